/*
 * Runs a "More" sheet row's click. The three captured objects are the navigate callback, the row's
 * NavItem and the sheet's open flag.
 */
package lambdas;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import nav.NavItem;

/**
 * Click handler of a "More" sheet row (CasinoDetailContent kind 5): kind 9 closes the sheet and
 * goes to the row's route.
 */
public final class ItemLambda implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ItemLambda(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The switch holds only a default branch, so every kind runs the same body.
        switch (this.kind) {
            default: {
                Function1 onNavigate = (Function1) this.first;
                NavItem navItem = (NavItem) this.second;
                MutableState sheetOpen = (MutableState) this.third;
                // The sheet flag is cleared before onNavigate runs, so the sheet is already marked
                // closed when the route change happens.
                sheetOpen.setValue(Boolean.FALSE);
                onNavigate.invoke(navItem.route);
                return Unit.INSTANCE;
            }
        }
    }
}
