package a0;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import app.zenrono.data.AuditRow;
import app.zenrono.data.CasinoDetailRow;
import app.zenrono.data.ForumThread;
import app.zenrono.data.MemberRow;
import app.zenrono.data.onboarding.PriorityOption;

import app.casino.ui2.CasinoDetailViewModel;
import casino.CasinoLinks;
import app.messages.Conversation;
import app.messages.MessagesViewModel;
import app.onboarding.OnboardingUiState;
import app.onboarding.OnboardingViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.AndroidClipboardManager;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.IntSize;
import app.zenrono.compose.UiValues;
import app.zenrono.compose.PrivateAccess;
import app.zenrono.compose.SelectionHandles;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.internal.AtomicInt;
import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.foundation.text.Handle;

/**
 * Each instance runs one of thirty actions picked by label; first and second hold that action's
 * two inputs, and their types depend on the label, since they are cast on every call.
 */
public final class l_2 implements kotlin.jvm.functions.Function0 {
    public final int label;
    public final Object first;
    public final Object second;

    /**
     * The argument order is first, label, second, which differs from the field order, so callers
     * pass the label in the middle.
     */
    public l_2(Object obj, int i10, Object obj2) {
        this.label = i10;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * This constructor always sets label 14, and it stores the block under the type that case 14
     * casts it back to.
     */
    public l_2(kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function1 block) {
        this.label = 14;
        this.first = scope;
        this.second = (kotlin.coroutines.jvm.internal.SuspendLambda) block;
    }

    @Override
    public final Object invoke() {
        switch (this.label) {
            case 0: {
                TextFieldValue newValue = (TextFieldValue) this.first;
                MutableState valueState = (MutableState) this.second;
                // The state is written only when the b or c component differs from the current
                // value, so a value that differs in other components alone is not stored.
                if (!UiValues.sameTextRange(UiValues.selectionOf(newValue), UiValues.selectionOf((TextFieldValue) valueState.getValue())) || !kotlin.jvm.internal.Intrinsics.areEqual(UiValues.compositionOf(newValue), UiValues.compositionOf((TextFieldValue) valueState.getValue()))) {
                    valueState.setValue(newValue);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                return kotlin.collections.MapsKt.mapOf(new kotlin.Pair((coil3.fetch.Fetcher.Factory) this.first, (kotlin.reflect.KClass) this.second));
            case 2:
                ((kotlin.jvm.internal.Ref.ObjectRef) this.first).element = ((kotlin.jvm.functions.Function0) this.second).invoke();
                return kotlin.Unit.INSTANCE;
            case 3:
                return UiValues.intOffsetOf(UiValues.roundOffset(UiValues.contextMenuPosition((androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider) this.first, (LayoutCoordinates) ((kotlin.jvm.functions.Function0) this.second).invoke())));
            case 4: {
                androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem owner = (androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem) this.first;
                owner.getOnClick().invoke((androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession) this.second);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                Context context = (Context) this.first;
                TextClassification textClassification = (TextClassification) this.second;
                String text = textClassification.getText();
                // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
                PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, textClassification.getIntent(), 201326592);
                // From API 34 the intent is sent with explicit activity options and a cancellation
                // is only logged. Earlier versions rethrow the cancellation unchecked.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        activity.send(ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED).toBundle());
                    } catch (PendingIntent.CanceledException e) {
                        Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                    }
                } else {
                    try {
                        activity.send();
                    } catch (PendingIntent.CanceledException e) {
                        // sneakyThrow never returns; the throw keyword only marks this path as
                        // ending.
                        throw sneakyThrow(e);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.runtime.tooling.CompositionErrorContextImpl owner = (androidx.compose.runtime.tooling.CompositionErrorContextImpl) this.first;
                Object target = this.second;
                ComposerImpl composition = owner.composer;
                androidx.compose.runtime.SlotTable slotTable = composition.slotTable;
                androidx.compose.runtime.SlotReader reader = slotTable.openReader();
                androidx.compose.runtime.tooling.ObjectLocation location = null;
                try {
                    // find the first group whose node or slot holds the target
                    int next;
                    // The outer loop is labelled so that a match in the slot loop can leave both
                    // loops at once.
                    search:
                    for (int group = 0; group < slotTable.groupsSize; group = next) {
                        checkNode:
                        {
                            if (reader.isNode(group)) {
                                Object node = reader.node(group);
                                if (node != target) {
                                    // A value also matches when it is a RememberObserverHolder whose getWrapped() returns
                                    // the target.
                                    RememberObserverHolder holder = node instanceof RememberObserverHolder ? (RememberObserverHolder) node : null;
                                    if ((holder != null ? holder.getWrapped() : null) != target) {
                                        break checkNode;
                                    }
                                }
                                location = new androidx.compose.runtime.tooling.ObjectLocation(group, null);
                                // This unlabelled break leaves the group loop itself, not just the
                                // block, so a node match ends the search with a null slot index.
                                break;
                            }
                        }
                        int[] groups = reader.groups;
                        int slotStart = androidx.compose.runtime.SlotTableKt.slotAnchor(groups, group);
                        next = group + 1;
                        // Group records are five ints wide. A group's slot count is the next
                        // group's start minus its own, and for the last group the end comes from
                        // reader.e. For example, starts of 10 and 14 give 4 slots.
                        int slotCount = (next < reader.groupsSize ? groups[next * 5 + 4] : reader.slotsSize) - slotStart;
                        int slot = 0;
                        while (slot < slotCount) {
                            Object value = reader.groupGet(group, slot);
                            if (value != target) {
                                RememberObserverHolder holder = value instanceof RememberObserverHolder ? (RememberObserverHolder) value : null;
                                if ((holder != null ? holder.getWrapped() : null) != target) {
                                    slot++;
                                    continue;
                                }
                            }
                            Integer slotIndex = slot;
                            location = new androidx.compose.runtime.tooling.ObjectLocation(group, slotIndex);
                            break search;
                        }
                    }
                } finally {
                    // The reader is closed in finally even if a lookup throws. The path lookup
                    // below opens and closes its own reader for the same reason.
                    reader.close();
                }
                List list;
                if (location != null) {
                    int groupIndex = location.group;
                    Integer slotIndex = location.dataOffset;
                    androidx.compose.runtime.SlotReader pathReader = slotTable.openReader();
                    List path;
                    try {
                        path = androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt.traceForGroup(pathReader, groupIndex, slotIndex);
                    } finally {
                        pathReader.close();
                    }
                    // When nothing matched, the fixed list kotlin.collections.EmptyList.INSTANCE is used instead of a path.
                    list = kotlin.collections.CollectionsKt.plus(path, composition.parentStackTrace());
                } else {
                    list = kotlin.collections.EmptyList.INSTANCE;
                }
                return new androidx.compose.runtime.tooling.ComposeStackTrace(list, composition.C);
            }
            case 7: {
                okhttp3.internal.http2.Http2Connection connection = (okhttp3.internal.http2.Http2Connection) this.first;
                okhttp3.internal.http2.Http2Stream stream = (okhttp3.internal.http2.Http2Stream) this.second;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // A listener IOException is logged and the stream is then given
                    // PROTOCOL_ERROR. A second failure at that point is ignored, so this task
                    // always returns normally.
                    connection.getListener$okhttp().onStream(stream);
                } catch (IOException e) {
                    okhttp3.internal.platform.Platform.Companion.get().log("Http2Connection.Listener failure for " + connection.getConnectionName$okhttp(), 4, e);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        stream.close(okhttp3.internal.http2.ErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException ignored) {
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                okhttp3.internal.http2.Http2Connection.ReaderRunnable readerTask = (okhttp3.internal.http2.Http2Connection.ReaderRunnable) this.first;
                okhttp3.internal.http2.Settings settings = (okhttp3.internal.http2.Settings) this.second;
                // The reader's connection, its settings-listener queue and its streams' write
                // windows are private to OkHttp: its public applyAndAckSettings merges the
                // settings, acknowledges them, hands them to the listener (label 9's work) and
                // widens each open stream's write window by the change.
                readerTask.applyAndAckSettings(false, settings);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                okhttp3.internal.http2.Http2Connection connection = (okhttp3.internal.http2.Http2Connection) this.first;
                connection.getListener$okhttp().onSettings(connection, (okhttp3.internal.http2.Settings) ((kotlin.jvm.internal.Ref.ObjectRef) this.second).element);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) this.first;
                io.ktor.http.content.OutgoingContent.WriteChannelContent source = (io.ktor.http.content.OutgoingContent.WriteChannelContent) this.second;
                return (io.ktor.utils.io.ByteChannel) io.ktor.utils.io.ByteWriteChannelOperationsKt.writer(kotlinx.coroutines.GlobalScope.INSTANCE, context, false, (kotlin.jvm.functions.Function2) PrivateAccess.construct("io.ktor.client.engine.okhttp.OkHttpEngineKt$convertToOkHttpBody$3$1", new Class<?>[]{io.ktor.http.content.OutgoingContent.class, kotlin.coroutines.Continuation.class}, source, null)).getChannel();
            }
            case 11: {
                CasinoDetailViewModel casinoDetailViewModel = (CasinoDetailViewModel) this.first;
                String name = (String) this.second;
                casinoDetailViewModel.currentSlug = null;
                casinoDetailViewModel.loadCasino(name);
                return kotlin.Unit.INSTANCE;
            }
            case 12:
                ((kotlin.jvm.functions.Function1) this.first).invoke("https://casino-guide.example/go/" + CasinoLinks.toSlug(((CasinoDetailRow) this.second).getName()));
                return kotlin.Unit.INSTANCE;
            case 13:
                return kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor((String) this.first, kotlinx.serialization.descriptors.PolymorphicKind.SEALED.INSTANCE, new SerialDescriptor[0], (kotlin.jvm.functions.Function1) builder -> PrivateAccess.call(null, kotlinx.serialization.SealedClassSerializer.class, "descriptor_delegate$lambda$0$0", new Class<?>[]{kotlinx.serialization.SealedClassSerializer.class, kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder.class}, this.second, builder));
            case 14: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.first;
                kotlin.coroutines.jvm.internal.SuspendLambda block = (kotlin.coroutines.jvm.internal.SuspendLambda) this.second;
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) PrivateAccess.construct("androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt$addBasicTextFieldTextContextMenuComponents$1$textFieldSuspendItem$1$1", new Class<?>[]{kotlin.jvm.functions.Function1.class, kotlin.coroutines.Continuation.class}, block, null));
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                androidx.compose.foundation.text.selection.TextFieldSelectionManager manager = (androidx.compose.foundation.text.selection.TextFieldSelectionManager) this.first;
                long magnifierSize = ((IntSize) ((MutableState) this.second).getValue()).getPackedValue();
                Offset dragPosition = SelectionHandles.currentDragPosition(manager);
                // unspecified offset unless a position can be computed
                long offset = 9205357640488583168L;
                if (dragPosition != null) {
                    long position = dragPosition.getPackedValue();
                    AnnotatedString text = manager.getTransformedText$foundation();
                    if (text != null && text.getText().length() != 0) {
                        Handle handle = (Handle) manager.getDraggingHandle();
                        int handleIndex = handle == null ? -1 : handle.ordinal() + 1;
                        if (handleIndex != -1) {
                            long selectionOffset;
                            // Handle indices 1 and 2 read the high 32 bits of manager.n().b, index
                            // 3 reads the low 32 bits, and any other index throws.
                            if (handleIndex != 1 && handleIndex != 2) {
                                if (handleIndex != 3) {
                                    throw new kotlin.NoWhenBranchMatchedException();
                                }
                                selectionOffset = UiValues.selectionOf(manager.getValue$foundation()) & 0xffffffffL;
                            } else {
                                selectionOffset = UiValues.selectionOf(manager.getValue$foundation()) >> 32;
                            }
                            int transformedOffset = (int) selectionOffset;
                            LegacyTextFieldState fieldState = manager.getState$foundation();
                            TextLayoutResultProxy layout;
                            if (fieldState != null && (layout = fieldState.getLayoutResult()) != null) {
                                LegacyTextFieldState fieldState2 = manager.getState$foundation();
                                AnnotatedString layoutText;
                                if (fieldState2 != null && (layoutText = fieldState2.getTextDelegate().getText()) != null) {
                                    // The offset is mapped through manager.b.g and then clamped to
                                    // the range 0 to the layout text length.
                                    int originalOffset = kotlin.ranges.RangesKt.coerceIn(manager.getOffsetMapping$foundation().originalToTransformed(transformedOffset), 0, layoutText.getText().length());
                                    float x = Float.intBitsToFloat((int) (SelectionHandles.translateDecorationToInnerCoordinates(layout, position) >> 32));
                                    TextLayoutResult layoutResult = layout.getValue();
                                    MultiParagraph paragraphs = layoutResult.getMultiParagraph();
                                    int line = paragraphs.getLineForOffset(originalOffset);
                                    float lineLeft = layoutResult.getLineLeft(line);
                                    float lineRight = layoutResult.getLineRight(line);
                                    // The min and max are taken because lineLeft and lineRight can
                                    // come in either order.
                                    float clampedX = kotlin.ranges.RangesKt.coerceIn(x, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                    // If x lies further outside the line than half the magnifier
                                    // width, the offset stays unspecified; a zero magnifier size
                                    // skips this test. For example, with a width of 100 and x 60
                                    // past the line edge, nothing is shown.
                                    if (UiValues.sameIntSize(magnifierSize, 0L) || !(Math.abs(x - clampedX) > (int) (magnifierSize >> 32) / 2)) {
                                        float lineTop = paragraphs.getLineTop(line);
                                        // This is the line's vertical centre, so a top of 10 and a
                                        // bottom of 30 give 20.
                                        float centerY = (paragraphs.getLineBottom(line) - lineTop) / 2 + lineTop;
                                        // x goes into the high 32 bits and centerY into the low 32
                                        // bits, both as raw float bits.
                                        offset = (long) Float.floatToRawIntBits(clampedX) << 32
                                                | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                    }
                                }
                            }
                        }
                    }
                }
                return UiValues.offsetOf(offset);
            }
            case 16:
                ((kotlin.jvm.functions.Function1) this.first).invoke(((ForumThread) this.second).getId());
                return kotlin.Unit.INSTANCE;
            case 17:
                ((kotlinx.coroutines.channels.Channel) this.first).offer((Float) this.second);
                return kotlin.Unit.INSTANCE;
            case 18: {
                List emptyList = kotlin.collections.EmptyList.INSTANCE;
                androidx.compose.ui.platform.ClipboardManager clipboard = (androidx.compose.ui.platform.ClipboardManager) this.first;
                AuditRow auditRow = (AuditRow) this.second;
                String hash = auditRow.getHash();
                CharSequence clipText = hash;
                // A null hash is copied as an empty string.
                if (clipText == null) {
                    hash = "";
                    clipText = hash;
                }
                // The span styles of an AnnotatedString and their clipboard encoding are internal
                // to Compose ui; the public setText does the same: each span style becomes an
                // annotation of the copied text, and the text is set as the primary clip.
                clipboard.setText(new AnnotatedString(clipText.toString(), kotlin.collections.CollectionsKt.emptyList()));
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                Object node = this.first;
                androidx.compose.ui.graphics.drawscope.ContentDrawScope measureScope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) this.second;
                PrivateAccess.call(null, node.getClass(), "getOutline$lambda$0", new Class<?>[]{node.getClass(), androidx.compose.ui.graphics.drawscope.ContentDrawScope.class}, node, measureScope);
                return kotlin.Unit.INSTANCE;
            }
            case 20:
                ((kotlin.jvm.internal.Ref.ObjectRef) this.first).element = androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf((androidx.compose.foundation.FocusableNode) this.second, androidx.compose.ui.layout.PinnableContainerKt.getLocalPinnableContainer());
                return kotlin.Unit.INSTANCE;
            case 21: {
                androidx.compose.material3.SheetState sheetState = (androidx.compose.material3.SheetState) this.first;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.second;
                // The case always returns TRUE, but the coroutine is launched only when the check
                // accepts PartiallyExpanded.
                if ((Boolean) sheetState.getAnchoredDraggableState$material3().getConfirmValueChange$material3().invoke(SheetValue.PartiallyExpanded)) {
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) PrivateAccess.construct("androidx.compose.material3.ModalBottomSheetKt$ModalBottomSheet$3$1$2", new Class<?>[]{androidx.compose.material3.SheetState.class, kotlin.coroutines.Continuation.class}, sheetState, null));
                }
                return Boolean.TRUE;
            }
            case 22: {
                kotlin.jvm.functions.Function2 callback = (kotlin.jvm.functions.Function2) this.first;
                MemberRow memberRow = (MemberRow) this.second;
                String id = memberRow.getId();
                String forumUsername = memberRow.getForumUsername();
                // "Member" stands in when the member has no forum username.
                callback.invoke(id, forumUsername == null ? "Member" : forumUsername);
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.first;
                androidx.compose.material3.TooltipState sheetState = (androidx.compose.material3.TooltipState) this.second;
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) PrivateAccess.construct("androidx.compose.material3.internal.BasicTooltipKt$anchorSemantics$1$1$1", new Class<?>[]{androidx.compose.material3.TooltipState.class, kotlin.coroutines.Continuation.class}, sheetState, null));
                return Boolean.TRUE;
            }
            case 24: {
                MessagesViewModel messagesViewModel = (MessagesViewModel) this.first;
                Conversation conversation = (Conversation) this.second;
                messagesViewModel.openConversation(conversation.partnerId, conversation.partnerName);
                return kotlin.Unit.INSTANCE;
            }
            case 25:
                return "Only found " + ((kotlin.jvm.internal.Ref.IntRef) this.first).element + " digits in a row, but need to parse " + PrivateAccess.call(this.second, kotlinx.datetime.internal.format.parser.NumberSpanParserOperation.class, "getWhatThisExpects", new Class<?>[0]);
            case 26: {
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.first;
                String id = ((PriorityOption) this.second).getId();
                kotlinx.coroutines.flow.MutableStateFlow uiStateFlow = onboardingViewModel.uiStateFlow;
                Set priorities = ((OnboardingUiState) uiStateFlow.getValue()).priorities;
                // This toggles the id: it is removed if present and added otherwise.
                Set updated = priorities.contains(id) ? kotlin.collections.SetsKt.minus(priorities, id) : kotlin.collections.SetsKt.plus(priorities, id);
                uiStateFlow.setValue(OnboardingUiState.copy$default((OnboardingUiState) uiStateFlow.getValue(), null, null, null, false, null, false, updated, false, 447));
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.first;
                kotlin.jvm.functions.Function0 onFinished = (kotlin.jvm.functions.Function0) this.second;
                String userId = onboardingViewModel.userId;
                kotlinx.coroutines.flow.MutableStateFlow uiStateFlow = onboardingViewModel.uiStateFlow;
                OnboardingUiState current = (OnboardingUiState) uiStateFlow.getValue();
                // The flag is set before the launch, while current keeps the state from before
                // this update for the coroutine to use.
                uiStateFlow.setValue(OnboardingUiState.copy$default(current, null, null, null, false, null, false, null, true, 383));
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(onboardingViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new p0_2(userId, onboardingViewModel, onFinished, current, null, 14));
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                androidx.compose.runtime.NextFrameEndCallbackQueue holder = (androidx.compose.runtime.NextFrameEndCallbackQueue) this.first;
                androidx.compose.runtime.Recomposer recomposer = (androidx.compose.runtime.Recomposer) this.second;
                // recomposer.onNewFrameAwaiter() runs only when holder.isFrameOngoing reports 0.
                if (((AtomicInt) PrivateAccess.get(holder, androidx.compose.runtime.NextFrameEndCallbackQueue.class, "isFrameOngoing")).get() == 0) {
                    PrivateAccess.call(recomposer, androidx.compose.runtime.Recomposer.class, "onNewFrameAwaiter", new Class<?>[0]);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                MutableScatterSet set = (MutableScatterSet) this.first;
                ControlledComposition composition = (ControlledComposition) this.second;
                Object[] elements = set.elements;
                long[] metadata = set.metadata;
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int groupIndex = 0;
                    while (true) {
                        long group = metadata[groupIndex];
                        // skip groups where no slot is full
                        if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Every group except the last covers 8 slots and the last covers 7;
                            // after the last group the loop stops.
                            int slotsInGroup = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                            for (int slot = 0; slot < slotsInGroup; slot++) {
                                // A low byte below 128 marks a full slot, and the element index is
                                // groupIndex times 8 plus slot.
                                if ((255 & group) < 128) {
                                    composition.recordWriteOf(elements[(groupIndex << 3) + slot]);
                                }
                                group >>= 8;
                            }
                            if (slotsInGroup != 8) {
                                break;
                            }
                        }
                        if (groupIndex == lastIndex) {
                            break;
                        }
                        groupIndex++;
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
