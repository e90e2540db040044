package app.zenrono.ui;

import app.zenrono.data.remote.LiveItem;
import app.zenrono.data.remote.LiveSnapshot;

import java.util.List;
import java.util.Set;

import app.dns.rules.ValueMapper;
import app.messages.MessagesUiState;
import app.messages.MessagesViewModel;
import app.zenrono.internal.MultiTypeHolder;
import kotlinx.coroutines.CoroutineScope;
import kotlin.NoWhenBranchMatchedException;
import io.ktor.serialization.kotlinx.SerializerLookupKt;
import androidx.navigation.compose.DialogNavigator;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.foundation.text.TextDragObserver;
import io.ktor.utils.io.ByteReadChannel;
import kotlinx.serialization.json.DecodeSequenceMode;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.internal.BufferedJsonLexer;
import kotlinx.serialization.json.internal.JsonIteratorKt;
import kotlinx.serialization.KSerializer;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.EmptyList;
import io.github.jan.supabase.logging.LogLevel;
import io.github.jan.supabase.logging.SupabaseLoggingProcessor;
import io.github.jan.supabase.logging.SupabaseLogger;
import kotlin.sequences.SequencesKt;
import session.SessionHandler;
import io.github.jan.supabase.auth.AuthImpl;
import session.SessionObserver;
import io.github.jan.supabase.auth.user.UserSession;
import io.github.jan.supabase.auth.event.AuthEvent;
import io.github.jan.supabase.auth.status.SessionStatus;
import io.github.jan.supabase.auth.status.RefreshFailureCause;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlinx.coroutines.flow.MutableSharedFlow;
import app.zenrono.compose.PrivateAccess;
import storage.Store;
import storagewriters.StoreWriter;
import io.ktor.utils.io.jvm.javaio.BlockingKt;
import java.io.InputStream;
import kotlin.text.StringsKt;
import io.ktor.util.reflect.TypeInfo;
import io.ktor.serialization.kotlinx.json.KotlinxSerializationJsonExtensionsKt;
import kotlinx.serialization.json.internal.Utf8InputStreamReader;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableLongState;

/**
 * Suspend block shared by several call sites; {@code caseId} selects which body runs.
 */
public final class ActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Picks the body in create, invoke and invokeSuspend. The expected range is 0 to 8, and create
     * turns any value above 7 into 8.
     */
    public final int caseId;
    /**
     * Not final because cases 0 and 3 receive it in create after construction. The other cases fix
     * it in the constructor.
     */
    public Object subject;
    public final Object first;
    public final Object second;

    /**
     * Used by the cases that carry their subject along. create copies it into every new instance.
     */
    public ActionCoroutine(Object subject, Object first, Object second, Continuation continuationZ_, int i) {
        super(2, continuationZ_);
        this.caseId = i;
        this.subject = subject;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationZ_) {
        // Only cases 0 and 3 take obj as their subject. The rest ignore obj and reuse this
        // instance's subject.
        switch (this.caseId) {
            case 0:
                ActionCoroutine actionCoroutine = new ActionCoroutine((PointerInputScope) this.first, (TextDragObserver) this.second, continuationZ_, 0);
                actionCoroutine.subject = obj;
                return actionCoroutine;
            case 1:
                return new ActionCoroutine((ByteReadChannel) this.subject, (TypeInfo) this.first, (Json) this.second, continuationZ_, 1);
            case 2:
                return new ActionCoroutine((String) this.subject, (MessagesViewModel) this.first, (String) this.second, continuationZ_, 2);
            case 3:
                ActionCoroutine actionCoroutine2 = new ActionCoroutine((AuthImpl) this.first, (UserSession) this.second, continuationZ_, 3);
                actionCoroutine2.subject = obj;
                return actionCoroutine2;
            case 4:
                return new ActionCoroutine((androidx.lifecycle.Lifecycle) this.subject, (SessionHandler) this.first, (CoroutineScope) this.second, continuationZ_, 4);
            case 5:
                return new ActionCoroutine((MutableState) this.subject, (DialogNavigator) this.first, (SnapshotStateList) this.second, continuationZ_, 5);
            case 6:
                return new ActionCoroutine((LiveSnapshot) this.subject, (MutableLongState) this.first, (MutableLongState) this.second, continuationZ_, 6);
            case 7:
                return new ActionCoroutine((LiveSnapshot) this.subject, (MutableState) this.first, (MutableState) this.second, continuationZ_, 7);
            default:
                return new ActionCoroutine((MultiTypeHolder) this.subject, (String) this.first, (String) this.second, continuationZ_, 8);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                // Cases 0 and 1 return what invokeSuspend returns, a launched job or a sequence.
                // The other cases drop it and return Unit.
                return ((ActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2: {
                ActionCoroutine actionCoroutine = (ActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                actionCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                ActionCoroutine actionCoroutine = (ActionCoroutine) create((RefreshFailureCause) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                actionCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                ActionCoroutine actionCoroutine = (ActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                actionCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                ActionCoroutine actionCoroutine = (ActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                actionCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                ActionCoroutine actionCoroutine = (ActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                actionCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 7: {
                ActionCoroutine actionCoroutine = (ActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                actionCoroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                ActionCoroutine actionCoroutine = (ActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                actionCoroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.subject;
                PointerInputScope repository = (PointerInputScope) this.first;
                TextDragObserver dataSource = (TextDragObserver) this.second;
                // Both loads, variants 1 and 2, start side by side in the scope with the same
                // repository and source. Only the second launch result goes back to the caller.
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DataLoadJob(repository, dataSource, null, 1));
                return kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DataLoadJob(repository, dataSource, null, 2));
            }
            case 1: {
                kotlin.ResultKt.throwOnFailure(obj);
                ByteReadChannel byteChannel = (ByteReadChannel) this.subject;
                Intrinsics.checkNotNullParameter(byteChannel, "<this>");
                InputStream streamSource = BlockingKt.toInputStream(byteChannel, null);
                TypeInfo typeRef = KotlinxSerializationJsonExtensionsKt.argumentTypeInfo((TypeInfo) this.first);
                Json jsonDecoderConfig = (Json) this.second;
                KSerializer serializer = (KSerializer) SerializerLookupKt.serializerForTypeInfo(jsonDecoderConfig.getSerializersModule(), typeRef);
                Intrinsics.checkNotNullParameter(serializer, "deserializer");
                Utf8InputStreamReader streamReader = new Utf8InputStreamReader(streamSource);
                // Fixed 16384-char buffer that the token reader fills from the stream.
                char[] buffer = new char[16384];
                JsonConfiguration options = jsonDecoderConfig.getConfiguration();
                BufferedJsonLexer jsonTokenReader = new BufferedJsonLexer(streamReader, buffer, options);
                // A leading '[' means the values are wrapped in one array, else they follow each other
                DecodeSequenceMode decodeMode;
                if (jsonTokenReader.peekNextToken() == 8) {
                    // Consumes the opening bracket so the list decoder begins at the first
                    // element.
                    jsonTokenReader.consumeNextToken((byte) 8);
                    decodeMode = DecodeSequenceMode.ARRAY_WRAPPED;
                } else {
                    decodeMode = DecodeSequenceMode.WHITESPACE_SEPARATED;
                }
                int iOrdinal = decodeMode.ordinal();
                Object iterator;
                // decodeMode is always one of the two values set above, so the last two branches
                // only guard the enum.
                if (iOrdinal == 0) {
                    iterator = JsonIteratorKt.JsonIterator(decodeMode, jsonDecoderConfig, jsonTokenReader, serializer);
                } else if (iOrdinal == 1) {
                    iterator = JsonIteratorKt.JsonIterator(decodeMode, jsonDecoderConfig, jsonTokenReader, serializer);
                } else if (iOrdinal == 2) {
                    throw new IllegalStateException("AbstractJsonLexer.determineFormat must be called beforehand.");
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                // Returns the decoder wrapped as a sequence rather than a decoded list.
                return SequencesKt.asSequence((java.util.Iterator) iterator);
            }
            case 2: {
                kotlin.ResultKt.throwOnFailure(obj);
                String str = (String) this.subject;
                // Null or blank ids are ignored. An id that is already active is not reopened, so
                // repeating the same id has no effect.
                if (str != null && !StringsKt.isBlank(str)) {
                    MessagesViewModel messagesViewModel = (MessagesViewModel) this.first;
                    String str2 = (String) this.second;
                    if (!Intrinsics.areEqual(((MessagesUiState) messagesViewModel.uiState.getValue()).activeId, str)) {
                        messagesViewModel.openConversation(str, str2);
                    }
                }
                return unit;
            }
            case 3: {
                RefreshFailureCause sessionScope = (RefreshFailureCause) this.subject;
                kotlin.ResultKt.throwOnFailure(obj);
                AuthImpl sessionManager = (AuthImpl) this.first;
                UserSession sessionState = (UserSession) this.second;
                SupabaseLogger contextHolder = sessionManager.getLogger();
                // An expiresAt equal to now already counts as expired. The expiry is dispatched
                // before the event below, and the event is emitted in both cases.
                if (sessionState.getExpiresAt().compareTo(kotlin.time.Clock.System.INSTANCE.now()) <= 0) {
                    LogLevel logLevel = LogLevel.DEBUG;
                    SupabaseLoggingProcessor logger = contextHolder.getProcessor();
                    String tag = contextHolder.getTag();
                    if (logger.isEnabled(logLevel)) {
                        logger.processLog(logLevel, tag, null,
                                "Session expired while trying to refresh the session. Updating status...");
                    }
                    sessionManager.setSessionStatus(new SessionStatus.RefreshFailure(sessionScope));
                }
                AuthEvent.RefreshFailure sessionEvent = new AuthEvent.RefreshFailure(sessionScope);
                LogLevel logLevel = LogLevel.DEBUG;
                SupabaseLoggingProcessor logger = contextHolder.getProcessor();
                String tag = contextHolder.getTag();
                // The message, including the event's toString, is built only when DEBUG is
                // loggable.
                if (logger.isEnabled(logLevel)) {
                    logger.processLog(logLevel, tag, null, "Emitting event " + sessionEvent);
                }
                ((MutableSharedFlow) PrivateAccess.get(sessionManager, AuthImpl.class, "_events")).tryEmit(sessionEvent);
                return unit;
            }
            case 4:
                kotlin.ResultKt.throwOnFailure(obj);
                ((androidx.lifecycle.Lifecycle) this.subject).addObserver(new SessionObserver((SessionHandler) this.first, (CoroutineScope) this.second));
                return unit;
            case 5: {
                kotlin.ResultKt.throwOnFailure(obj);
                Iterable value = (Iterable) (Set) ((MutableState) this.subject).getValue();
                DialogNavigator cacheHandle = (DialogNavigator) this.first;
                SnapshotStateList keepSet = (SnapshotStateList) this.second;
                // Every key in the set is marked complete unless it is still on the back stack or
                // in keepSet. The back stack is read anew for each key, and an empty set does
                // nothing.
                for (NavBackStackEntry cacheKey : (Iterable<NavBackStackEntry>) value) {
                    if (!((List) cacheHandle.getBackStack$navigation_compose_release().getValue()).contains(cacheKey) && !keepSet.contains(cacheKey)) {
                        cacheHandle.onTransitionComplete$navigation_compose_release(cacheKey);
                    }
                }
                return unit;
            }
            case 6: {
                kotlin.ResultKt.throwOnFailure(obj);
                MutableLongState timestampState = (MutableLongState) this.first;
                LiveSnapshot liveSnapshot = (LiveSnapshot) this.subject;
                // A missing snapshot or a missing last-write age is stored as -1, so -1 here means
                // no value.
                Long lastWriteAgo = liveSnapshot != null ? liveSnapshot.getLastWriteAgo() : null;
                timestampState.setLongValue(lastWriteAgo != null ? lastWriteAgo.longValue() : -1L);
                ((MutableLongState) this.second).setLongValue(System.currentTimeMillis());
                return unit;
            }
            case 7: {
                MutableState flagState = (MutableState) this.first;
                kotlin.ResultKt.throwOnFailure(obj);
                LiveSnapshot liveSnapshot2 = (LiveSnapshot) this.subject;
                List<LiveItem> items = liveSnapshot2 != null ? liveSnapshot2.getItems() : null;
                // A null snapshot or a null item list is handled as an empty list.
                List list = items == null ? EmptyList.INSTANCE : items;
                // The joined string serves as a change key. For example, items mapping to x and y
                // give "x;y".
                String joined = kotlin.collections.CollectionsKt.joinToString(list, ";", "", "", -1, "...", new ValueMapper(7));
                // Both states change only when the key differs. An equal key keeps the old list in
                // second even if a new list object arrived.
                if (!Intrinsics.areEqual(joined, (String) flagState.getValue())) {
                    flagState.setValue(joined);
                    ((MutableState) this.second).setValue(list);
                }
                return unit;
            }
            default: {
                kotlin.ResultKt.throwOnFailure(obj);
                // Writes first as the key and second as the value into the holder's primary store.
                Store store = (Store) ((MultiTypeHolder) this.subject).primary;
                ((StoreWriter) store).put((String) this.first, (String) this.second);
                return unit;
            }
        }
    }

    /**
     * Leaves subject null. Cases 0 and 3 set it in create.
     */
    public ActionCoroutine(Object first, Object second, Continuation continuationZ_, int i) {
        super(2, continuationZ_);
        this.caseId = i;
        this.first = first;
        this.second = second;
    }
}
