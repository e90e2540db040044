/*
 * Owns the audit ledger state: a MutableStateFlow that starts with loading true, no error, no
 * entries, an empty verified map and no open row. It is exposed read-only as state for
 * LedgerScreen to collect, while AuditEntryActions write mutableState directly.
 */
package o5;

import app.zenrono.ui.SuspendTaskContinuation;

import androidx.lifecycle.ViewModel;

import app.zenrono.data.SocialRepository;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;

import n.JsonBuilderLambda;

import kotlinx.serialization.json.Json;

public final class AuditLedgerViewModel extends ViewModel {
    public final MutableStateFlow mutableState;
    public final SocialRepository repository = new SocialRepository();
    public final StateFlow state;
    public final Json json;

    public AuditLedgerViewModel() {
        MutableStateFlow mutableStateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new AuditLedgerUiState(true, false, null, EmptyList.INSTANCE, kotlin.collections.MapsKt.emptyMap(), null));
        this.mutableState = mutableStateFlow;
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableStateFlow);
        this.json = kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, new JsonBuilderLambda(17));
        // The SuspendTaskContinuation (selector 10) is launched during construction, so it starts
        // as soon as the instance exists. It is cancelled together with the view model scope.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendTaskContinuation(this, null, 10));
    }
}
