package app.zenrono.ui;

import account.ui.AccountUiState;
import account.ui.AccountViewModel;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import kotlinx.coroutines.JobNode;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import app.casino.ui.CasinosUiState;
import app.casino.ui.CasinosViewModel;
import app.compare.CompareUiState;
import app.compare.CompareViewModel;
import contextmenu.EditorSession;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import app.forum.ui.ForumUiState;
import app.forum.ui.ForumViewModel;
import app.forum.ui.ThreadUiState;
import app.forum.ui.ThreadViewModel;
import friends.FriendsUiState;
import friends.FriendsViewModel;
import hosting.Host;
import hosting.HostBinding;
import hostrequests.HostRequest;
import io.ktor.client.plugins.HttpTimeoutConfig;
import io.ktor.client.engine.okhttp.OkHttpEngine;
import interaction.JobCloser;
import androidx.compose.foundation.AbstractClickableNode;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.collection.MutableLongObjectMap;
import app.zenrono.compose.PrivateAccess;
import androidx.compose.ui.input.key.KeyEventType;
import app.zenrono.compose.FoundationKeyInput;
import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.DeadKeyCombiner;
import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.foundation.text.UndoManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.datetime.internal.format.Predicate;
import lookup.LookupHolder;
import kotlinx.datetime.internal.format.Truth;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.ui.platform.UriHandler;
import processing.Processor;
import requests.Request;
import io.github.jan.supabase.plugins.MainPlugin;
import app.navigation.AppNavigation;
import search.SearchUiState;
import search.SearchViewModel;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.foundation.text.selection.TextPreparedSelectionState;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.navigation.NavHostController;
import java.util.List;
import androidx.compose.ui.text.input.CommitTextCommand;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.geometry.Offset;
import app.zenrono.compose.UiValues;

/**
 * One Function1 that stands in for many function references. classId picks the branch in invoke,
 * and receiver is cast to the type that branch expects. A classId paired with the wrong receiver
 * throws ClassCastException on the first call. Any classId without its own case, 29 included, runs
 * the last branch.
 */
public final class DispatchingFunction extends FunctionReferenceImpl implements Function1 {
    public final int classId;

    /**
     * arity, receiver, owner, name, signature and both flag words go to FunctionReferenceImpl
     * unchanged; only classId is kept here.
     */
    public DispatchingFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int secondFlags, int classId) {
        super(arity, receiver, owner, name, signature, flags);
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.classId) {
            // Returns whether the key event was consumed; false reports the event as not handled.
            case 0: {
                CommitTextCommand textInputToEmitForKey;
                KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) argument).getNativeKeyEvent();
                TextFieldKeyInput controller = (TextFieldKeyInput) this.receiver;
                TextPreparedSelectionState selection = controller.getPreparedSelectionState();
                boolean editable = controller.getEditable();
                boolean consumed = true;
                // Only action 0 (KeyEvent.ACTION_DOWN) can produce text. getUnicodeChar is 0 for
                // keys with no character, and 0 is an ISO control character, so those keys skip
                // this block and go to the binding lookup.
                if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
                    DeadKeyCombiner deadKeyState = (DeadKeyCombiner) PrivateAccess.get(controller, TextFieldKeyInput.class, "keyCombiner");
                    deadKeyState.getClass();
                    int unicodeChar = event.getUnicodeChar();
                    Integer codePoint;
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // The high bit marks a dead key; keep it to combine with the next character.
                        PrivateAccess.set(deadKeyState, DeadKeyCombiner.class, "deadKeyCode", Integer.valueOf(unicodeChar & Integer.MAX_VALUE));
                        codePoint = null;
                    } else {
                        // A stored dead key is used once. It is cleared before combining, so only
                        // the very next character can pick it up.
                        Integer pendingChar = (Integer) PrivateAccess.get(deadKeyState, DeadKeyCombiner.class, "deadKeyCode");
                        if (pendingChar != null) {
                            PrivateAccess.set(deadKeyState, DeadKeyCombiner.class, "deadKeyCode", null);
                            int deadChar = KeyCharacterMap.getDeadChar(pendingChar.intValue(), unicodeChar);
                            // getDeadChar returns 0 when the accent and the character don't
                            // combine. In that case the plain character is emitted and the accent
                            // is dropped.
                            if (deadChar != 0) {
                                codePoint = Integer.valueOf(deadChar);
                            } else {
                                codePoint = Integer.valueOf(unicodeChar);
                            }
                        } else {
                            codePoint = Integer.valueOf(unicodeChar);
                        }
                    }
                    // A dead key on its own yields a null codePoint, so no text is emitted and the
                    // event falls through to the binding lookup. appendCodePoint writes characters
                    // above U+FFFF as a surrogate pair.
                    textInputToEmitForKey = codePoint != null ? new CommitTextCommand(new StringBuilder().appendCodePoint(codePoint.intValue()).toString(), 1) : null;
                } else {
                    textInputToEmitForKey = null;
                }
                if (textInputToEmitForKey != null) {
                    // When the field is not editable, the character is not dispatched and the
                    // event is reported unconsumed.
                    if (editable) {
                        PrivateAccess.call(controller, TextFieldKeyInput.class, "apply", new Class[]{List.class}, CollectionsKt.listOf(textInputToEmitForKey));
                        selection.resetCachedX();
                    } else {
                        consumed = false;
                    }
                } else {
                    int kind = FoundationKeyInput.keyEventTypeOf(event);
                    KeyEventType.Companion.getClass();
                    // Only classification 2 is matched against key bindings; every other kind is
                    // reported unconsumed.
                    if (kind == 2) {
                        KeyCommand binding = (KeyCommand) FoundationKeyInput.mapKeyCommand(PrivateAccess.get(controller, TextFieldKeyInput.class, "keyMapping"), event);
                        // The event stays unconsumed if no binding matches, or if a repeatable
                        // binding fires on a non-editable field.
                        if (binding == null || (binding.getEditsText() && !editable)) {
                            consumed = false;
                        } else {
                            // Starts true. The binding context may set it to false, and its final
                            // value becomes the result.
                            final Ref.BooleanRef handled = new Ref.BooleanRef();
                            handled.element = true;
                                                        TextFieldValue before = controller.getValue();
                            // Edits run against a scratch buffer built from the snapshot, so
                            // nothing reaches the field before the comparison below.
                            TextFieldPreparedSelection buffer = new TextFieldPreparedSelection(before, controller.getOffsetMapping(), controller.getState().getLayoutResult(), selection);
                            PrivateAccess.call(null, TextFieldKeyInput.class, "process_ZmokQxo$lambda$1", new Class[]{KeyCommand.class, TextFieldKeyInput.class, Ref.BooleanRef.class, TextFieldPreparedSelection.class}, binding, controller, handled, buffer);
                            // onTextChange fires only when the selection or the text actually
                            // changed, so a binding that changes nothing raises no callback. The
                            // copy keeps the snapshot's other fields.
                            if (!UiValues.sameTextRange(FoundationKeyInput.preparedSelectionOf(buffer), UiValues.selectionOf(before)) || !Intrinsics.areEqual(buffer.getText$foundation(), before.getText())) {
                                Function1 onTextChange = (Function1) PrivateAccess.get(controller, TextFieldKeyInput.class, "onValueChange");
                                long newSelection = FoundationKeyInput.preparedSelectionOf(buffer);
                                onTextChange.invoke(buffer.getValue());
                            }
                            // The restart is requested whenever a binding ran, even if nothing
                            // changed.
                            UndoManager imeSession = controller.getUndoManager();
                            if (imeSession != null) {
                                imeSession.forceNextSnapshot();
                            }
                            consumed = handled.element;
                        }
                    } else {
                        consumed = false;
                    }
                }
                return Boolean.valueOf(consumed);
            }
            // Cases 1 to 3 behave identically. Null text fails at the check with an exception
            // naming p0.
            case 1: {
                String text = (String) argument;
                Intrinsics.checkNotNullParameter(text, "p0");
                AppNavigation.navigateToDetail((NavHostController) this.receiver, text);
                return Unit.INSTANCE;
            }
            case 2: {
                String text = (String) argument;
                Intrinsics.checkNotNullParameter(text, "p0");
                AppNavigation.navigateToDetail((NavHostController) this.receiver, text);
                return Unit.INSTANCE;
            }
            case 3: {
                String text = (String) argument;
                Intrinsics.checkNotNullParameter(text, "p0");
                AppNavigation.navigateToDetail((NavHostController) this.receiver, text);
                return Unit.INSTANCE;
            }
            case 4: {
                Throwable error = (Throwable) argument;
                ((JobNode) this.receiver).invoke(error);
                return Unit.INSTANCE;
            }
            // Read, copy with the new text, then compareAndSet. The loop repeats after a lost
            // race, so an update made between the read and the write is not overwritten. Cases 6,
            // 11, 16, 21 to 24 and the last branch use the same retry.
            case 5: {
                String text = (String) argument;
                Intrinsics.checkNotNullParameter(text, "p0");
                AccountViewModel accountViewModel = (AccountViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = accountViewModel.mutableUiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, AccountUiState.copy((AccountUiState) value, null, null, null, null, null, 0, 0, 0, 0, 0, null, false, text, false, false, false, null, false, null, 2080767)));
                return Unit.INSTANCE;
            }
            case 6: {
                String text = (String) argument;
                Intrinsics.checkNotNullParameter(text, "p0");
                AccountViewModel accountViewModel = (AccountViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = accountViewModel.mutableUiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, AccountUiState.copy((AccountUiState) value, null, null, null, null, null, 0, 0, 0, 0, 0, null, false, null, false, false, false, text, false, null, 1835007)));
                return Unit.INSTANCE;
            }
            // Reached from PointerEventLambda case 1 with the press position. If no node is found
            // under NodeKeys.KEY, nothing is launched and Unit is still returned.
            case 7: {
                Offset packedOffset = (Offset) argument;
                long position = packedOffset.getPackedValue();
                DelegatingNode textEditor = (DelegatingNode) this.receiver;
                textEditor.getClass();
                TextContextMenuProvider finder = (TextContextMenuProvider) CompositionLocalConsumerModifierNodeKt.currentValueOf((CompositionLocalConsumerModifierNode) textEditor, TextContextMenuProviderKt.getLocalTextContextMenuDropdownProvider());
                if (finder != null) {
                    EditorSession session = new EditorSession(textEditor, position);
                    kotlinx.coroutines.BuildersKt.launch(textEditor.getCoroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SessionForegroundLauncher(textEditor, position, finder, session, null));
                }
                return Unit.INSTANCE;
            }
            // Each call adds the listener; this branch does no duplicate check.
            case 8: {
                Function1 listener = (Function1) argument;
                ((TextContextMenuBuilderScope) this.receiver).addFilter$foundation(listener);
                return Unit.INSTANCE;
            }
            // Cases 9 and 10 write with a single set instead of the compareAndSet loop.
            case 9: {
                String text = (String) argument;
                Intrinsics.checkNotNullParameter(text, "p0");
                SearchViewModel searchViewModel = (SearchViewModel) this.receiver;
                searchViewModel.getClass();
                MutableStateFlow mutableStateFlow = searchViewModel.mutableUiState;
                mutableStateFlow.set(null, SearchUiState.copy((SearchUiState) mutableStateFlow.getValue(), null, text, null, false, null, 13));
                return Unit.INSTANCE;
            }
            case 10: {
                String text = (String) argument;
                Intrinsics.checkNotNullParameter(text, "p0");
                SearchViewModel searchViewModel = (SearchViewModel) this.receiver;
                searchViewModel.getClass();
                MutableStateFlow mutableStateFlow = searchViewModel.mutableUiState;
                mutableStateFlow.set(null, SearchUiState.copy((SearchUiState) mutableStateFlow.getValue(), null, null, text, false, null, 11));
                return Unit.INSTANCE;
            }
            case 11: {
                String text = (String) argument;
                Intrinsics.checkNotNullParameter(text, "p0");
                CasinosViewModel casinosViewModel = (CasinosViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = casinosViewModel.mutableUiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, CasinosUiState.copy((CasinosUiState) value, false, null, null, text, null, 23)));
                return Unit.INSTANCE;
            }
            // Cases 12 to 14, 17 and 18 return the callee's result instead of Unit.
            case 12: {
                String text = (String) argument;
                Intrinsics.checkNotNullParameter(text, "p0");
                return ((MainPlugin) this.receiver).resolveUrl(text);
            }
            case 13: {
                Request request = (Request) argument;
                Intrinsics.checkNotNullParameter(request, "p0");
                return ((Processor) this.receiver).apply(request);
            }
            case 14: {
                Request request = (Request) argument;
                Intrinsics.checkNotNullParameter(request, "p0");
                return ((Processor) this.receiver).applyAll(request);
            }
            case 15: {
                Continuation continuation = (Continuation) argument;
                return ((io.ktor.utils.io.ByteWriteChannel) this.receiver).flushAndClose(continuation);
            }
            case 16: {
                String text = (String) argument;
                Intrinsics.checkNotNullParameter(text, "p0");
                CompareViewModel compareViewModel = (CompareViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = compareViewModel.mutableUiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, CompareUiState.copy((CompareUiState) value, false, null, null, null, null, false, text, 127)));
                return Unit.INSTANCE;
            }
            case 17: {
                HttpTimeoutConfig input = (HttpTimeoutConfig) argument;
                return PrivateAccess.call(this.receiver, OkHttpEngine.class, "createOkHttpClient", new Class[]{HttpTimeoutConfig.class}, input);
            }
            case 18: {
                HostRequest request = (HostRequest) argument;
                Intrinsics.checkNotNullParameter(request, "p0");
                return new HostBinding((Host) this.receiver, request);
            }
            case 19: {
                String text = (String) argument;
                Intrinsics.checkNotNullParameter(text, "p0");
                ((UriHandler) this.receiver).openUri(text);
                return Unit.INSTANCE;
            }
            case 20: {
                String text = (String) argument;
                Intrinsics.checkNotNullParameter(text, "p0");
                ((UriHandler) this.receiver).openUri(text);
                return Unit.INSTANCE;
            }
            case 21: {
                String text = (String) argument;
                Intrinsics.checkNotNullParameter(text, "p0");
                ForumViewModel forumViewModel = (ForumViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = forumViewModel.mutableState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, ForumUiState.copy((ForumUiState) value, false, null, null, 0L, 0, false, false, null, text, null, null, null, 7679)));
                return Unit.INSTANCE;
            }
            case 22: {
                String text = (String) argument;
                Intrinsics.checkNotNullParameter(text, "p0");
                ForumViewModel forumViewModel = (ForumViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = forumViewModel.mutableState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, ForumUiState.copy((ForumUiState) value, false, null, null, 0L, 0, false, false, null, null, null, text, null, 6143)));
                return Unit.INSTANCE;
            }
            case 23: {
                String text = (String) argument;
                Intrinsics.checkNotNullParameter(text, "p0");
                ForumViewModel forumViewModel = (ForumViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = forumViewModel.mutableState;
                // Same retry as the do-while loops: the return happens only once compareAndSet
                // succeeds.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, ForumUiState.copy((ForumUiState) value, false, null, null, 0L, 0, false, false, null, null, text, null, null, 7167))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 24: {
                String text = (String) argument;
                Intrinsics.checkNotNullParameter(text, "p0");
                ThreadViewModel threadViewModel = (ThreadViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = threadViewModel.mutableState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, ThreadUiState.copy((ThreadUiState) value, false, null, null, null, null, text, false, null, 959)));
                return Unit.INSTANCE;
            }
            case 25:
                // The looked-up value is returned directly, with no null check.
                return ((LookupHolder) this.receiver).map.get(argument);
            case 26:
                return Boolean.valueOf(((Predicate) this.receiver).test(argument));
            // The argument is ignored and the answer is always TRUE. The receiver is only
            // null-checked.
            case 27:
                ((Truth) this.receiver).getClass();
                return Boolean.TRUE;
            // true calls onEnable. false launches a JobCloser for every registered job and for the
            // pending job, but only when a listener is set. It then empties the registry and
            // clears pendingJob in every case.
            case 28: {
                boolean booleanValue = ((Boolean) argument).booleanValue();
                AbstractClickableNode sessionState = (AbstractClickableNode) this.receiver;
                MutableLongObjectMap registry = (MutableLongObjectMap) PrivateAccess.get(sessionState, AbstractClickableNode.class, "currentKeyPressInteractions");
                if (booleanValue) {
                    PrivateAccess.call(sessionState, AbstractClickableNode.class, "initializeIndicationAndInteractionSourceIfNeeded", new Class[0]);
                } else {
                    // Without a listener, jobs are removed from the registry without any JobCloser
                    // launched.
                    if (PrivateAccess.get(sessionState, AbstractClickableNode.class, "interactionSource") != null) {
                        Object[] values = registry.values;
                        long[] keys = registry.metadata;
                        // keys holds one metadata word per group of 8 slots. With fewer than 2
                        // words nothing is scanned.
                        int lastGroup = keys.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = keys[group];
                                // Each metadata byte below 0x80 marks an occupied slot.
                                if (((((~word) << 7) & word) & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // Worked example: for group < lastGroup, group - lastGroup is
                                    // negative, its complement is non-negative, and >>> 31 gives
                                    // 0, so 8 slots. For group == lastGroup, ~0 is -1 and >>> 31
                                    // gives 1, so 7 slots.
                                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((255 & word) < 128) {
                                            // The slot index is group * 8 + slot; for example,
                                            // group 2, slot 3 reads values[19].
                                            PressInteraction.Press job = (PressInteraction.Press) values[(group << 3) + slot];
                                            kotlinx.coroutines.BuildersKt.launch(sessionState.getCoroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new JobCloser(sessionState, job, null, 0));
                                        }
                                        word >>= 8;
                                    }
                                    // Only the last group has 7 slots, so the loop exits after it.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        PressInteraction.Press pendingJob = (PressInteraction.Press) PrivateAccess.get(sessionState, AbstractClickableNode.class, "indirectPointerPressInteraction");
                        if (pendingJob != null) {
                            kotlinx.coroutines.BuildersKt.launch(sessionState.getCoroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new JobCloser(sessionState, pendingJob, null, 1));
                        }
                    }
                    // Clearing comes after the closers are launched, and each closer was already
                    // handed its Job.
                    registry.clear();
                    PrivateAccess.set(sessionState, AbstractClickableNode.class, "indirectPointerPressInteraction", null);
                }
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) argument;
                Intrinsics.checkNotNullParameter(text, "p0");
                FriendsViewModel friendsViewModel = (FriendsViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = friendsViewModel.mutableUiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, FriendsUiState.copy((FriendsUiState) value, null, null, null, text, 31)));
                return Unit.INSTANCE;
            }
        }
    }
}
