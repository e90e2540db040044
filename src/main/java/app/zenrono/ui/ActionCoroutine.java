/*
 * Runs one of three short coroutine bodies. Case 2 opens a conversation in a MessagesViewModel.
 * Case 6 records how long ago a live snapshot was written, plus the current time. Case 7 publishes
 * a snapshot's item list, but only when its joined text has changed. invoke builds a fresh copy
 * through create with the given continuation, carrying subject, first and second across unchanged,
 * then runs invokeSuspend on that copy with Unit. None of the bodies suspends, so each finishes in
 * a single invokeSuspend call, and any other caseId makes every entry point throw
 * IllegalStateException.
 */
package app.zenrono.ui;

import app.zenrono.data.remote.LiveItem;
import app.zenrono.data.remote.LiveSnapshot;

import java.util.List;

import app.dns.rules.ValueMapper;
import app.messages.MessagesUiState;
import app.messages.MessagesViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableLongState;

/**
 * Suspend block shared by several call sites; {@code caseId} selects which body runs.
 */
public final class ActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Only 2, 6 and 7 are handled; every other value throws in create, invoke and invokeSuspend
     * alike.
     */
    public final int caseId;
    public Object subject;
    public final Object first;
    public final Object second;

    public ActionCoroutine(Object subject, Object first, Object second, Continuation continuationZ_, int i) {
        // The arity 2 given to the superclass matches the two-argument invoke, which receives a
        // scope and a continuation.
        super(2, continuationZ_);
        this.caseId = i;
        this.subject = subject;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationZ_) {
        // obj is ignored: each case reuses this instance's subject.
        switch (this.caseId) {
            case 2:
                // These casts fix each case's expected types, so a value of the wrong type fails
                // here with ClassCastException before any body runs; a null subject still passes
                // the String cast.
                return new ActionCoroutine((String) this.subject, (MessagesViewModel) this.first, (String) this.second, continuationZ_, 2);
            case 6:
                return new ActionCoroutine((LiveSnapshot) this.subject, (MutableLongState) this.first, (MutableLongState) this.second, continuationZ_, 6);
            case 7:
                return new ActionCoroutine((LiveSnapshot) this.subject, (MutableState) this.first, (MutableState) this.second, continuationZ_, 7);
            default:
                throw new IllegalStateException("library kind " + caseId + ": see ActionCoroutineLibraryKinds");
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 2: {
                // The new instance, not this one, runs the body, so this one can be launched
                // again; whatever invokeSuspend returns is dropped and Unit is returned instead.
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
            default:
                throw new IllegalStateException("library kind " + caseId + ": see ActionCoroutineLibraryKinds");
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 2: {
                // Rethrows a failure carried by the resume value before any state is read.
                kotlin.ResultKt.throwOnFailure(obj);
                String str = (String) this.subject;
                // A null or blank id does nothing; for example, an id of only spaces is skipped.
                if (str != null && !StringsKt.isBlank(str)) {
                    MessagesViewModel messagesViewModel = (MessagesViewModel) this.first;
                    String str2 = (String) this.second;
                    // Reopening is skipped when the requested id is already the active one, so
                    // repeated launches with the same id call openConversation only once.
                    if (!Intrinsics.areEqual(((MessagesUiState) messagesViewModel.state.getValue()).activeId, str)) {
                        messagesViewModel.openConversation(str, str2);
                    }
                }
                return unit;
            }
            case 6: {
                kotlin.ResultKt.throwOnFailure(obj);
                MutableLongState timestampState = (MutableLongState) this.first;
                LiveSnapshot liveSnapshot = (LiveSnapshot) this.subject;
                // A null snapshot and a null lastWriteAgo both end up stored as -1; a snapshot
                // reporting 4200 stores 4200.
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
                // A null snapshot or null item list is treated as the empty list, which joins to
                // an empty string.
                List list = items == null ? EmptyList.INSTANCE : items;
                // Each item goes through ValueMapper(7) and the results are joined with ";"; a
                // limit of -1 means no truncation, so the "..." marker is not appended.
                String joined = kotlin.collections.CollectionsKt.joinToString(list, ";", "", "", -1, "...", new ValueMapper(7));
                // first holds the previously joined key, and both states are written only when the
                // key differs; keys "a;b" then "a;b" leave both states untouched.
                if (!Intrinsics.areEqual(joined, (String) flagState.getValue())) {
                    flagState.setValue(joined);
                    ((MutableState) this.second).setValue(list);
                }
                return unit;
            }
            default:
                throw new IllegalStateException("library kind " + caseId + ": see ActionCoroutineLibraryKinds");
        }
    }
}
