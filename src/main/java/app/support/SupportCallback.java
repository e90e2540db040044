/*
 * Click handler that runs one of two actions chosen by variant. For 0 it puts a ticket row into a
 * copy of the view model's UI state, for 3 it passes a nav item's route to a one-argument
 * callback, and any other variant throws IllegalStateException. first and second hold whatever
 * each branch casts them to.
 */
package app.support;

import app.zenrono.data.SupportTicketRow;

import kotlin.collections.MapsKt;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Map;

import kotlin.Unit;

import nav.NavItem;

/** Zero-argument callback whose behaviour is selected by {@code variant}. */
public final class SupportCallback implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;

    public SupportCallback(Object first, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Map emptyMap = kotlin.collections.MapsKt.emptyMap();
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    // Open the clicked ticket.
                    SupportViewModel viewModel = (SupportViewModel) first;
                    SupportTicketRow row = (SupportTicketRow) second;
                    MutableStateFlow flow = viewModel.state;
                    Object value;
                    // The loop rereads the state and retries compareAndSet until no other writer
                    // slipped in between, so a concurrent update is never lost to a copy of a
                    // stale value.
                    while (!flow.compareAndSet(value = flow.getValue(),
                            SupportUiState.copy((SupportUiState) value, false, false, null, null, null, null, null, null, null, row, 1023))) {}
                    return unit;
                }
            case 3:
                {
                    ((Function1) first).invoke(((NavItem) second).route);
                    return unit;
                }
            default:
                throw new IllegalStateException("library kind " + variant + ": see SupportCallbackLibraryKinds");
        }
    }
}
