/*
 * Coroutine bodies that share one SuspendLambda class, with kind selecting the work. invoke calls
 * create, which builds a fresh instance holding the same captured values and the new continuation,
 * and then runs invokeSuspend once with Unit. Kind 0 returns a verified cached or freshly
 * downloaded APK for a release. Kind 1 launches a pending installer intent, kind 4 runs a callback
 * when a flag is set, and kinds 6 and 7 pass a string to a view model. Kind 8 verifies audit rows
 * and merges the results into a ledger UI state. No body suspends, and any other kind throws
 * IllegalStateException.
 */
package app.updater;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import app.zenrono.data.AuditRow;
import app.zenrono.data.AuditVerify;
import app.zenrono.update.Release;

import o5.AuditLedgerUiState;
import o5.AuditLedgerViewModel;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.casino.ui2.CasinoDetailViewModel;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;

import app.forum.ui.ThreadViewModel;

import kotlinx.serialization.json.Json;

import androidx.compose.runtime.MutableState;

// One coroutine body per kind; the captured values live in first and second.
public final class UpdateSuspendTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Fixed at construction; only 0, 1, 4, 6, 7 and 8 are handled by create, invoke and
     * invokeSuspend.
     */
    public final int kind;
    public Object first;
    public final Object second;

    public UpdateSuspendTask(Object first, Object second, kotlin.coroutines.Continuation continuation, int kind) {
        // Arity 2 matches the Function2 shape: scope and continuation.
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The scope argument is ignored; only the captured pair and the new continuation go into
        // the copy.
        switch (this.kind) {
            case 0:
                return new UpdateSuspendTask((Context) this.first, (Release) this.second, continuation, 0);
            case 1:
                return new UpdateSuspendTask((Context) this.first, (MutableState) this.second, continuation, 1);
            case 4:
                return new UpdateSuspendTask((kotlin.jvm.functions.Function0) this.first, (MutableState) this.second, continuation, 4);
            case 6:
                return new UpdateSuspendTask((CasinoDetailViewModel) this.first, (String) this.second, continuation, 6);
            case 7:
                return new UpdateSuspendTask((ThreadViewModel) this.first, (String) this.second, continuation, 7);
            case 8:
                return new UpdateSuspendTask((List) this.first, (AuditLedgerViewModel) this.second, continuation, 8);
            default:
                // Kinds 2, 3 and 5, and any value outside the handled set, are rejected here.
                throw new IllegalStateException("library kind " + kind + ": see UpdateSuspendTaskLibraryKinds");
        }
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        switch (this.kind) {
            case 0:
                // Only kind 0 returns the body's result, which is the APK File; the other kinds
                // discard it and return Unit.
                return ((UpdateSuspendTask) create((CoroutineScope) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                UpdateSuspendTask updateSuspendTask = (UpdateSuspendTask) create((CoroutineScope) input, (kotlin.coroutines.Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                updateSuspendTask.invokeSuspend(unit);
                return unit;
            case 4:
                UpdateSuspendTask updateSuspendTask3 = (UpdateSuspendTask) create((CoroutineScope) input, (kotlin.coroutines.Continuation) continuation);
                Unit unit3 = Unit.INSTANCE;
                updateSuspendTask3.invokeSuspend(unit3);
                return unit3;
            case 6:
                UpdateSuspendTask updateSuspendTask4 = (UpdateSuspendTask) create((CoroutineScope) input, (kotlin.coroutines.Continuation) continuation);
                Unit unit4 = Unit.INSTANCE;
                updateSuspendTask4.invokeSuspend(unit4);
                return unit4;
            case 7:
                UpdateSuspendTask updateSuspendTask5 = (UpdateSuspendTask) create((CoroutineScope) input, (kotlin.coroutines.Continuation) continuation);
                Unit unit5 = Unit.INSTANCE;
                updateSuspendTask5.invokeSuspend(unit5);
                return unit5;
            case 8:
                UpdateSuspendTask updateSuspendTask6 = (UpdateSuspendTask) create((CoroutineScope) input, (kotlin.coroutines.Continuation) continuation);
                Unit unit6 = Unit.INSTANCE;
                updateSuspendTask6.invokeSuspend(unit6);
                return unit6;
            default:
                throw new IllegalStateException("library kind " + kind + ": see UpdateSuspendTaskLibraryKinds");
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            boolean claimed;
            int taskKind = this.kind;
            Unit unit = Unit.INSTANCE;
            Object captured = this.second;
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspendMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            boolean outcome = true;
            switch (taskKind) {
                case 0:
                    // This rethrows if the coroutine was resumed with a failure; on the first
                    // start, result is Unit.
                    kotlin.ResultKt.throwOnFailure(result);
                    File file = AppUpdater.cachedApkFile((Context) this.first, (Release) captured);
                    String sha256 = ((Release) captured).sha256;
                    // Fast path: an existing file whose SHA-256 hex matches the release's value,
                    // ignoring case, is reused without any network request.
                    if (file.exists() && kotlin.text.StringsKt.equals(AppUpdater.sha256Hex(file), sha256, true)) {
                        return file;
                    }
                    // Before a new download, every entry directly in cacheDir/updates is deleted;
                    // listFiles returns null when the directory cannot be listed, and delete
                    // failures are ignored.
                    File updatesDir = new File(((Context) this.first).getCacheDir(), "updates");
                    updatesDir.mkdirs();
                    File[] staleFiles = updatesDir.listFiles();
                    if (staleFiles != null) {
                        for (File staleFile : staleFiles) {
                            staleFile.delete();
                        }
                    }
                    // The download goes to the final path plus ".part", so a path P is written as
                    // P.part and a partial file never sits at the final path.
                    File partFile = new File(aa.Outlines.concat(file.getPath(), ".part"));
                    OkHttpClient client = (OkHttpClient) AppUpdater.lazyTag.getValue();
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(((Release) captured).url);
                    // execute() blocks the calling thread, so this body must run on a thread where
                    // blocking network I/O is allowed.
                    Response response = client.newCall(new Request(requestBuilder)).execute();
                    try {
                        // A response that is not successful fails with its status code; the
                        // handler below still passes the response to CloseableKt.closeFinally.
                        if (!response.isSuccessful()) {
                            throw new IllegalStateException(("download: HTTP " + response.code()).toString());
                        }
                        // Opening the stream truncates any earlier part file.
                        FileOutputStream fileOutputStream = new FileOutputStream(partFile);
                        try {
                            ResponseBody body = response.body();
                            kotlin.jvm.internal.Intrinsics.checkNotNull(body);
                            // The body streams into the file in chunks of DEFAULT_BUFFER_SIZE,
                            // which is 8192 bytes; a null body fails the checkNotNull above first.
                            kotlin.io.ByteStreamsKt.copyTo(body.source().inputStream(), fileOutputStream, kotlin.io.ConstantsKt.DEFAULT_BUFFER_SIZE);
                        } catch (Throwable streamError) {
                            // closeFinally closes the stream and attaches any close failure to
                            // streamError as a suppressed exception.
                            kotlin.io.CloseableKt.closeFinally(fileOutputStream, streamError);
                            throw streamError;
                        }
                        // On success the stream is closed inside the outer try, so a close failure
                        // still reaches the handler that closes the response.
                        fileOutputStream.close();
                    } catch (Throwable responseError) {
                        kotlin.io.CloseableKt.closeFinally(response, responseError);
                        throw responseError;
                    }
                    response.close();
                    // The completed part file is hashed; on a mismatch it is deleted and the task
                    // fails, so unverified bytes never reach the final path.
                    if (!kotlin.text.StringsKt.equals(AppUpdater.sha256Hex(partFile), sha256, true)) {
                        partFile.delete();
                        throw new IllegalStateException("download does not match the published SHA-256; discarded");
                    }
                    // If the rename fails, the task fails and the verified part file is left in
                    // place.
                    if (partFile.renameTo(file)) {
                        return file;
                    }
                    throw new IllegalStateException("could not move the download into place");
                case 1:
                    kotlin.ResultKt.throwOnFailure(result);
                    // The captured state holds the pending installer Intent; when it is null, the
                    // body does nothing.
                    Intent intent = (Intent) ((MutableState) captured).getValue();
                    if (intent != null) {
                        // installState is cleared before launching, so a later run of this task
                        // does not start the same intent again.
                        AppUpdater.installState.setValue(null);
                        try {
                            ((Context) this.first).startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        } catch (ActivityNotFoundException notFound) {
                            Json lazyDefault = AppUpdater.lazyDefault;
                            // A missing installer activity is reported as a failed install instead
                            // of propagating.
                            AppUpdater.onInstallFinished(false, "no installer activity");
                        }
                    }
                    return unit;
                case 4:
                    kotlin.ResultKt.throwOnFailure(result);
                    // The callback runs only when the captured flag is true.
                    if (((Boolean) ((MutableState) captured).getValue()).booleanValue()) {
                        ((kotlin.jvm.functions.Function0) this.first).invoke();
                    }
                    return unit;
                case 6:
                    // Kinds 6 and 7 pass the captured string directly to their view model and
                    // return Unit.
                    kotlin.ResultKt.throwOnFailure(result);
                    ((CasinoDetailViewModel) this.first).loadCasino((String) captured);
                    return unit;
                case 7:
                    kotlin.ResultKt.throwOnFailure(result);
                    ((ThreadViewModel) this.first).setQuery((String) captured);
                    return unit;
                case 8:
                    kotlin.ResultKt.throwOnFailure(result);
                    Iterable iterable = (List) this.first;
                    // For a list, the expected size is its length; for example, 30 rows give
                    // mapCapacity 41, and any result below 16 is raised to 16.
                    int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    // A LinkedHashMap keeps row order; rows that share a hash keep only the later
                    // row's verification result.
                    LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                    for (Object element : iterable) {
                        // Each row is keyed by its hash and maps to the result of verifying its
                        // payload against that hash.
                        linkedHashMap.put(((AuditRow) element).getHash(), AuditVerify.INSTANCE.verify(((AuditRow) element).getPayload(), ((AuditRow) element).getHash()));
                    }
                    kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = ((AuditLedgerViewModel) captured).mutableState;
                    Object value;
                    AuditLedgerUiState uiState;
                    // This compare-and-set loop rereads and retries if another writer changed the
                    // state between the read and the write, so a concurrent update is not
                    // overwritten.
                    do {
                        value = mutableStateFlow.getValue();
                        uiState = (AuditLedgerUiState) value;
                    } while (!mutableStateFlow.compareAndSet(value, AuditLedgerUiState.copy$default(uiState, false, null, null, kotlin.collections.MapsKt.plus(uiState.verified, linkedHashMap), null, 47)));
                    return unit;
                default:
                    throw new IllegalStateException("library kind " + kind + ": see UpdateSuspendTaskLibraryKinds");
            }
        } catch (Throwable thrown) {
            // The original throwable is rethrown unwrapped, so a checked IOException from the
            // download reaches the caller as is.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is converted; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
