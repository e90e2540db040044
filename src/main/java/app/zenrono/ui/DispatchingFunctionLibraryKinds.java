/*
 * Implements Function1 as a single class whose invoke picks its behaviour by classId and applies
 * the one argument to the receiver held by the FunctionReference base. Most branches cast the
 * argument and the receiver, forward one call, and return that call's result or Unit. The key
 * branch turns a key press for a TextInputController into committed text, combining dead keys
 * along the way. When no text comes out, it runs a matching key binding on a scratch edit buffer
 * and reports whether the event was consumed. The session branch, given false, launches closers
 * for the registry's jobs and the pending job while a listener is set, then clears both.
 */
package app.zenrono.ui;

import account.ui.AccountUiState;
import account.ui.AccountViewModel;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import app.zenrono.ui2.CoroutineLauncher;
import async.ErrorSink;
import callable.FunctionReference;
import callbacks.CallbackRegistry;
import app.casino.ui.CasinosUiState;
import app.casino.ui.CasinosViewModel;
import app.compare.CompareUiState;
import app.compare.CompareViewModel;
import contextmenu.EditorSession;
import contextmenu.TextEditor;
import app.forum.ui.ForumUiState;
import app.forum.ui.ForumViewModel;
import app.forum.ui.ThreadUiState;
import app.forum.ui.ThreadViewModel;
import friends.FriendsUiState;
import friends.FriendsViewModel;
import geometry.PackedOffset;
import hosting.Host;
import hosting.HostBinding;
import hostrequests.HostRequest;
import inputs.Input;
import interaction.JobCloser;
import interaction.SessionState;
import interactions.Job;
import keyinput.KeyEventHolder;
import keyinput.KeyKind;
import keyinput.KeyMapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import lookup.Filter;
import lookup.LookupHolder;
import lookup.Marker;
import menu.NodeFinder;
import menu.NodeKeys;
import nodes.NodeUtils;
import pipeline.Pipeline;
import platform.TextListener;
import processing.Processor;
import requests.Request;
import resolve.Resolver;
import scatter.Registry;
import app.navigation.AppNavigation;
import search.SearchUiState;
import search.SearchViewModel;
import selection.EditBuffer;
import selection.EditBufferImpl;
import selection.SelectionState;
import stateflow.MutableStateFlow;
import support.NavigationHost;
import textinput.TextCommit;
import textinput.TextFieldValue;
import textlayout.TextRangeEquality;
import util.ArrayUtils;

public final class DispatchingFunctionLibraryKinds extends FunctionReference implements Function1 {
    /**
     * Chooses the branch of invoke and is fixed at construction; any value without its own case
     * falls through to the case-28 branch.
     */
    public final int classId;

    /**
     * The first seven arguments go unchanged to FunctionReference. The receiver must have the type
     * the chosen classId casts it to, or invoke throws ClassCastException.
     */
    public DispatchingFunctionLibraryKinds(int arity, Object receiver, Class owner, String name, String signature, int flags, int secondFlags, int classId) {
        super(arity, receiver, owner, name, signature, flags, secondFlags);
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.classId) {
            case 0: {
                TextCommit textInputToEmitForKey;
                KeyEvent event = ((KeyEventHolder) argument).event;
                TextInputController controller = (TextInputController) this.receiver;
                SelectionState selection = controller.selectionState;
                boolean editable = controller.editable;
                boolean consumed = true;
                // Only a key-down event (action 0) whose Unicode character is not a control
                // character can produce text. Every other event goes to the key-binding path.
                if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
                    DeadKeyState deadKeyState = controller.deadKey;
                    deadKeyState.getClass();
                    int unicodeChar = event.getUnicodeChar();
                    Integer codePoint;
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // The high bit marks a dead key; keep it to combine with the next character.
                        deadKeyState.pending = Integer.valueOf(unicodeChar & Integer.MAX_VALUE);
                        codePoint = null;
                    } else {
                        Integer pendingChar = deadKeyState.pending;
                        if (pendingChar != null) {
                            deadKeyState.pending = null;
                            // pending is cleared first, so an accent combines with at most one
                            // following key. getDeadChar returns 0 when that accent has no
                            // combination with this character, and then only the plain character
                            // is committed and the accent is lost.
                            int deadChar = KeyCharacterMap.getDeadChar(pendingChar.intValue(), unicodeChar);
                            if (deadChar != 0) {
                                codePoint = Integer.valueOf(deadChar);
                            } else {
                                codePoint = Integer.valueOf(unicodeChar);
                            }
                        } else {
                            codePoint = Integer.valueOf(unicodeChar);
                        }
                    }
                    // A dead key leaves codePoint null, so nothing is committed and the event
                    // still goes on to key-binding matching below.
                    textInputToEmitForKey = codePoint != null ? new TextCommit(new StringBuilder().appendCodePoint(codePoint.intValue()).toString(), 1) : null;
                } else {
                    textInputToEmitForKey = null;
                }
                if (textInputToEmitForKey != null) {
                    // On a read-only field the text is not dispatched and the event is reported as
                    // unconsumed, so other handlers can take it.
                    if (editable) {
                        controller.dispatch(ArrayUtils.singletonList(textInputToEmitForKey));
                        selection.pending = null;
                    } else {
                        consumed = false;
                    }
                } else {
                    int kind = KeyMapper.classify(event);
                    KeyKind.Companion.getClass();
                    // Only events that KeyMapper classifies as kind 2 are matched against key
                    // bindings; every other kind returns false.
                    if (kind == 2) {
                        KeyBinding binding = controller.keyBindings.match(event);
                        // A missing binding, or a repeatable binding on a read-only field, leaves
                        // the event unconsumed.
                        if (binding == null || (binding.repeatable && !editable)) {
                            consumed = false;
                        } else {
                            final Ref.BooleanRef handled = new Ref.BooleanRef();
                            // handled starts true and is shared with the binding context, which
                            // can set it to false; its final value becomes the result.
                            handled.element = true;
                            KeyBindingContextImpl ctx = new KeyBindingContextImpl(binding, controller, handled, 3);
                            TextFieldValue before = controller.snapshot;
                            // The binding edits a scratch buffer built from the snapshot,
                            // composition, current layout and selection, so the controller's value
                            // changes only through onTextChange.
                            EditBuffer buffer = new EditBufferImpl(before, controller.composition, controller.editor.currentLayout(), selection);
                            ctx.invoke(buffer);
                            // onTextChange is called only when the selection range or the text
                            // actually differs from the snapshot, and it receives a copy of the
                            // snapshot carrying the new text and selection.
                            if (!TextRangeEquality.equal(buffer.selection, before.selection) || !Intrinsics.areEqual(buffer.text, before.text)) {
                                Function1 onTextChange = controller.onTextChange;
                                long newSelection = buffer.selection;
                                onTextChange.invoke(TextFieldValue.copy(before, buffer.text, newSelection, 4));
                            }
                            ImeSession imeSession = controller.session;
                            if (imeSession != null) {
                                // A restart is requested whenever an IME session exists and a
                                // binding ran, even if the binding changed nothing.
                                imeSession.restartRequested = true;
                            }
                            consumed = handled.element;
                        }
                    } else {
                        consumed = false;
                    }
                }
                return Boolean.valueOf(consumed);
            }
            case 4: {
                // Hands the throwable to the ErrorSink and returns Unit, so the caller sees no
                // result.
                Throwable error = (Throwable) argument;
                ((ErrorSink) this.receiver).report(error);
                return Unit.INSTANCE;
            }
            case 7: {
                PackedOffset packedOffset = (PackedOffset) argument;
                long position = packedOffset.packedValue;
                TextEditor textEditor = (TextEditor) this.receiver;
                textEditor.getClass();
                // Without a node found under NodeKeys.KEY, nothing is launched. The packed
                // position goes both to the new session and to the launched coroutine.
                NodeFinder finder = (NodeFinder) NodeUtils.findNode(textEditor, NodeKeys.KEY);
                if (finder != null) {
                    EditorSession session = new EditorSession(textEditor, position);
                    CoroutineLauncher.launch(textEditor.getScope(), null, new SessionForegroundLauncher(textEditor, position, finder, session, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Registers the listener by appending it to the registry's listeners.
                Function1 listener = (Function1) argument;
                ((CallbackRegistry) this.receiver).listeners.add(listener);
                return Unit.INSTANCE;
            }
            case 12: {
                String text = (String) argument;
                // checkNotNullParameter throws on a null argument before the Resolver sees it.
                // Cases 13, 14 and 18 guard their argument the same way.
                Intrinsics.checkNotNullParameter(text, "p0");
                return ((Resolver) this.receiver).resolve(text);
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
                // Forwards the continuation unchanged and returns whatever the receiver returns.
                return ((io.ktor.utils.io.d0_2) this.receiver).g(continuation);
            }
            case 17: {
                Input input = (Input) argument;
                // Pipeline.process is static, so the receiver is passed explicitly as its first
                // argument.
                return Pipeline.process((Pipeline) this.receiver, input);
            }
            case 18: {
                HostRequest request = (HostRequest) argument;
                Intrinsics.checkNotNullParameter(request, "p0");
                // Each call builds a new HostBinding; nothing is cached between calls.
                return new HostBinding((Host) this.receiver, request);
            }
            case 25:
                return ((LookupHolder) this.receiver).map.get(argument);
            case 26:
                return Boolean.valueOf(((Filter) this.receiver).test(argument));
            // The argument is ignored and getClass only forces a null check on the receiver, so
            // the result is always TRUE.
            case 27:
                ((Marker) this.receiver).getClass();
                return Boolean.TRUE;
            default:
            case 28: {
                boolean booleanValue = ((Boolean) argument).booleanValue();
                SessionState sessionState = (SessionState) this.receiver;
                Registry registry = sessionState.jobs;
                // true only calls onEnable and leaves the registry and pendingJob untouched.
                if (booleanValue) {
                    sessionState.onEnable();
                } else {
                    // Closers are launched only while a listener is set, but the registry is
                    // cleared and pendingJob is reset in either case.
                    if (sessionState.listener != null) {
                        Object[] values = registry.values;
                        long[] keys = registry.keys;
                        // Groups 0 to lastGroup are visited. With keys.length 3, lastGroup is 1,
                        // so two words are read; a keys array shorter than 2 skips the scan.
                        int lastGroup = keys.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = keys[group];
                                // Each metadata byte below 0x80 marks an occupied slot.
                                if (((((~word) << 7) & word) & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // slotCount is 8 for every group before lastGroup and 7 for
                                    // lastGroup itself. For group 1 with lastGroup 1, ~0 is -1, -1
                                    // >>> 31 is 1, and 8 - 1 gives 7. A group whose mask test
                                    // equals the constant is not scanned at all.
                                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((255 & word) < 128) {
                                            // The value index is group * 8 + slot, so group 1,
                                            // slot 3 reads values[11]. Shifting word by 8 after
                                            // each slot keeps the current slot's byte in the low
                                            // bits.
                                            Job job = (Job) values[(group << 3) + slot];
                                            // Each job is closed in its own coroutine with mode 0,
                                            // while the pending job below uses mode 1.
                                            CoroutineLauncher.launch(sessionState.getScope(), null, new JobCloser(sessionState, job, null, 0), 3);
                                        }
                                        word >>= 8;
                                    }
                                    // Only the last group has fewer than 8 slots, so finishing it
                                    // ends the scan.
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
                        Job pendingJob = sessionState.pendingJob;
                        if (pendingJob != null) {
                            CoroutineLauncher.launch(sessionState.getScope(), null, new JobCloser(sessionState, pendingJob, null, 1), 3);
                        }
                    }
                    // clear runs right after the launches and does not wait for the closers. Each
                    // closer already holds its own Job reference.
                    registry.clear();
                    sessionState.pendingJob = null;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
