/*
 * Runs one of several small suspend bodies chosen by caseId: starting two data-load jobs, decoding
 * a JSON byte stream into a lazy sequence, handling session expiry and emitting an event,
 * registering a session observer, marking cache keys complete, or writing a key/value pair to a
 * store. A caller builds an instance holding the case's inputs in subject, first and second.
 * invoke then calls create to get a fresh copy bound to the given continuation and runs
 * invokeSuspend on that copy. For cases 0 and 3 the scope passed to invoke becomes the copy's
 * subject; the other cases carry their subject over unchanged.
 */
package app.zenrono.ui;

import app.zenrono.data.remote.LiveItem;
import app.zenrono.data.remote.LiveSnapshot;

import java.util.List;
import java.util.Set;

import app.dns.rules.ValueMapper;
import app.messages.MessagesUiState;
import app.messages.MessagesViewModel;
import app.zenrono.internal.MultiTypeHolder;
import app.zenrono.ui2.CoroutineLauncher;
import app.zenrono.ui2.CoroutineScope;
import app.zenrono.ui2.IllegalStateError;
import app.zenrono.ui3.TaxAppSupport;
import caching.ItemCache;
import checks.Intrinsics;
import clock.TimeUtils;
import kotlin.coroutines.Continuation;
import entries.CacheHandle;
import entries.CacheKey;
import functions.Callback2;
import androidx.compose.ui.input.pointer.PointerInputScope;
import io.ktor.utils.io.ByteReadChannel;
import json.DecodeMode;
import json.JsonDecoderConfig;
import json.JsonOptions;
import jsonreader.JsonTokenReader;
import jsonreader.ListDecoder;
import jsonreader.ObjectDecoder;
import kotlinx.serialization.KSerializer;
import lambdas.ContinuationBase;
import lists.CollectionExtensions;
import lists.EmptyLists;
import logging.LogLevel;
import logging.Logger;
import logs.ContextHolder;
import results.CoroutineUtils;
import app.zenrono.derived.FlagState;
import runtime.TimestampState;
import sequences.SequenceBuilder;
import sequences.SequenceCoroutine;
import session.SessionHandler;
import session.SessionManager;
import session.SessionObserver;
import sessiondata.SessionState;
import sessionevents.SessionEvent;
import sessionstatus.SessionExpired;
import sessionstatus.SessionScope;
import sets.KeepSet;
import storage.Store;
import storagewriters.StoreWriter;
import streams.StreamSource;
import strings.StringExtensions;
import types.TypeRef;
import typeutils.DimenUtils;
import ui.font.StreamReader;
import units.Unit;

/**
 * Suspend block shared by several call sites; {@code caseId} selects which body runs.
 */
public final class ActionCoroutineLibraryKinds extends ContinuationBase implements Callback2 {

    /**
     * Picks the branch in create, invoke and invokeSuspend; create keeps the value for every id
     * except those that fall to default, which are rebuilt with id 8.
     */
    public final int caseId;
    /**
     * Not final because create sets it after construction in cases 0 and 3, where it receives the
     * scope given to invoke.
     */
    public Object subject;
    public final Object first;
    public final Object second;

    /**
     * Used when the subject is known at construction, as in cases 1, 4, 5 and the default case.
     */
    public ActionCoroutineLibraryKinds(Object subject, Object first, Object second, Continuation continuationZ_, int i) {
        // The 2 matches the two arguments that invoke takes: the scope and the continuation.
        super(2, continuationZ_);
        this.caseId = i;
        this.subject = subject;
        this.first = first;
        this.second = second;
    }

    /**
     * Each call builds a new instance, so every run has its own continuation. The casts check that
     * first and second hold the types the chosen case reads; a mismatch throws ClassCastException
     * here, before any work starts.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuationZ_) {
        switch (this.caseId) {
            case 0:
                // The four-argument constructor leaves subject null, so the scope argument is
                // stored in it on the next line.
                ActionCoroutineLibraryKinds actionCoroutine = new ActionCoroutineLibraryKinds((PointerInputScope) this.first, (DataSource) this.second, continuationZ_, 0);
                actionCoroutine.subject = obj;
                return actionCoroutine;
            case 1:
                return new ActionCoroutineLibraryKinds((ByteReadChannel) this.subject, (TypeRef) this.first, (JsonDecoderConfig) this.second, continuationZ_, 1);
            case 3:
                ActionCoroutineLibraryKinds actionCoroutine2 = new ActionCoroutineLibraryKinds((SessionManager) this.first, (SessionState) this.second, continuationZ_, 3);
                actionCoroutine2.subject = obj;
                return actionCoroutine2;
            case 4:
                return new ActionCoroutineLibraryKinds((androidx.lifecycle.y_2) this.subject, (SessionHandler) this.first, (CoroutineScope) this.second, continuationZ_, 4);
            case 5:
                return new ActionCoroutineLibraryKinds((FlagState) this.subject, (ItemCache) this.first, (KeepSet) this.second, continuationZ_, 5);
            default:
                // Every id without its own case lands here and is rebuilt as case 8, the store
                // write.
                return new ActionCoroutineLibraryKinds((MultiTypeHolder) this.subject, (String) this.first, (String) this.second, continuationZ_, 8);
        }
    }

    /**
     * Casts the first argument to the scope type that the case expects; for cases other than 0 and
     * 3, create then ignores it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                // Cases 0 and 1 pass on invokeSuspend's result: the second launched job for case
                // 0, the decoded sequence for case 1.
                return ((ActionCoroutineLibraryKinds) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ActionCoroutineLibraryKinds) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3: {
                ActionCoroutineLibraryKinds actionCoroutine = (ActionCoroutineLibraryKinds) create((SessionScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                // The remaining cases drop invokeSuspend's result and always return Unit.
                actionCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                ActionCoroutineLibraryKinds actionCoroutine = (ActionCoroutineLibraryKinds) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                actionCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                ActionCoroutineLibraryKinds actionCoroutine = (ActionCoroutineLibraryKinds) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                actionCoroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                ActionCoroutineLibraryKinds actionCoroutine = (ActionCoroutineLibraryKinds) create((CoroutineScope) obj, (Continuation) obj2);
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
                CoroutineUtils.checkResult(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.subject;
                PointerInputScope repository = (PointerInputScope) this.first;
                DataSource dataSource = (DataSource) this.second;
                // Starts two jobs in the same scope over the same repository and data source,
                // which differ only by the number 1 or 2. The first launch's result is discarded.
                CoroutineLauncher.launch(coroutineScope, null, new DataLoadJob(repository, dataSource, null, 1), 1);
                return CoroutineLauncher.launch(coroutineScope, null, new DataLoadJob(repository, dataSource, null, 2), 1);
            }
            case 1: {
                CoroutineUtils.checkResult(obj);
                ByteReadChannel byteChannel = (ByteReadChannel) this.subject;
                Intrinsics.checkNotNullParameter(byteChannel, "<this>");
                StreamSource streamSource = new StreamSource(0, byteChannel);
                // The sequence's element type is the type argument of first, so a first of
                // List<Foo> yields Foo values.
                TypeRef typeRef = DimenUtils.argumentType((TypeRef) this.first);
                JsonDecoderConfig jsonDecoderConfig = (JsonDecoderConfig) this.second;
                KSerializer serializer = (KSerializer) TaxAppSupport.serializerFor(jsonDecoderConfig.serializersModule, typeRef);
                Intrinsics.checkNotNullParameter(serializer, "deserializer");
                StreamReader streamReader = new StreamReader(streamSource);
                // The token reader fills this 16384-char buffer from the byte stream as it reads,
                // rather than reading the whole body at once.
                char[] buffer = new char[16384];
                JsonOptions options = jsonDecoderConfig.configuration;
                JsonTokenReader jsonTokenReader = new JsonTokenReader(streamReader, buffer, options);
                // A leading '[' means the values are wrapped in one array, else they follow each other
                DecodeMode decodeMode;
                if (jsonTokenReader.peekToken() == 8) {
                    jsonTokenReader.consume((byte) 8);
                    decodeMode = DecodeMode.ARRAY_WRAPPED;
                } else {
                    decodeMode = DecodeMode.WHITESPACE_SEPARATED;
                }
                // Ordinal 0 gets ObjectDecoder and 1 gets ListDecoder. decodeMode was set just
                // above to one of two constants, and any other ordinal throws.
                int iOrdinal = decodeMode.ordinal();
                Object iterator;
                if (iOrdinal == 0) {
                    iterator = new ObjectDecoder(jsonDecoderConfig, jsonTokenReader, serializer);
                } else if (iOrdinal == 1) {
                    iterator = new ListDecoder(jsonDecoderConfig, jsonTokenReader, serializer);
                } else if (iOrdinal == 2) {
                    throw new IllegalStateException("AbstractJsonLexer.determineFormat must be called beforehand.");
                } else {
                    throw new IllegalStateError(0);
                }
                // The sequence is lazy, so values are decoded only when it is iterated. Decoding
                // errors therefore surface in the consumer, not here.
                return SequenceBuilder.build(new SequenceCoroutine(1, iterator));
            }
            case 3: {
                SessionScope sessionScope = (SessionScope) this.subject;
                CoroutineUtils.checkResult(obj);
                SessionManager sessionManager = (SessionManager) this.first;
                SessionState sessionState = (SessionState) this.second;
                ContextHolder contextHolder = sessionManager.log;
                // An expiry time equal to now counts as expired, because compareTo returns 0 and
                // the test is <= 0.
                if (sessionState.expiresAt.compareTo(TimeUtils.INSTANCE.now()) <= 0) {
                    LogLevel logLevel = LogLevel.DEBUG;
                    Logger logger = (Logger) contextHolder.logger;
                    String tag = (String) contextHolder.tag;
                    if (logger.isLoggable(logLevel)) {
                        // The message is written only when the logger accepts DEBUG, so nothing is
                        // logged when that level is off.
                        logger.log(logLevel, tag, null,
                                "Session expired while trying to refresh the session. Updating status...");
                    }
                    // Expiry is dispatched before the event below is emitted, so a listener sees
                    // the expired status first.
                    sessionManager.dispatch(new SessionExpired(sessionScope));
                }
                // Emitted whether or not the session had expired.
                SessionEvent sessionEvent = new SessionEvent(sessionScope);
                LogLevel logLevel = LogLevel.DEBUG;
                Logger logger = (Logger) contextHolder.logger;
                String tag = (String) contextHolder.tag;
                if (logger.isLoggable(logLevel)) {
                    logger.log(logLevel, tag, null, "Emitting event " + sessionEvent);
                }
                sessionManager.events.emit(sessionEvent);
                return unit;
            }
            case 4:
                // Builds a SessionObserver from the handler and scope in first and second, hands
                // it to the subject, and finishes with Unit.
                CoroutineUtils.checkResult(obj);
                ((androidx.lifecycle.y_2) this.subject).a(new SessionObserver((SessionHandler) this.first, (CoroutineScope) this.second));
                return unit;
            case 5: {
                CoroutineUtils.checkResult(obj);
                // Reads the current set once; keys added after this point are not visited in this
                // run.
                Iterable value = (Iterable) (Set) ((FlagState) this.subject).getValue();
                CacheHandle cacheHandle = (ItemCache) this.first;
                KeepSet keepSet = (KeepSet) this.second;
                for (CacheKey cacheKey : (Iterable<CacheKey>) value) {
                    // The back stack is read again for each key. For example, with keys {A, B, C},
                    // back stack [A] and keep set {B}, only C is marked complete.
                    if (!((List) cacheHandle.getState().backStack.flow.getValue()).contains(cacheKey) && !keepSet.contains(cacheKey)) {
                        cacheHandle.getState().markComplete(cacheKey);
                    }
                }
                return unit;
            }
            default: {
                CoroutineUtils.checkResult(obj);
                // Writes first as the key and second as the value into the store held in the
                // holder's primary slot.
                Store store = (Store) ((MultiTypeHolder) this.subject).primary;
                ((StoreWriter) store).put((String) this.first, (String) this.second);
                return unit;
            }
        }
    }

    /**
     * Leaves subject null; create fills it in for the cases that need it.
     */
    public ActionCoroutineLibraryKinds(Object first, Object second, Continuation continuationZ_, int i) {
        super(2, continuationZ_);
        this.caseId = i;
        this.first = first;
        this.second = second;
    }
}
