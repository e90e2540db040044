/*
 * Immutable state for the alerts screen: whether loading is in progress, an optional error message
 * and the alert list, which must not be null. Equality and hashing cover all three fields, so two
 * states with equal contents compare equal.
 */
package app.stats.dashboard;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AlertsUiState {
    public final List alerts;
    public final String error;
    public final boolean loading;

    public AlertsUiState(boolean z, String str, List list) {
        Intrinsics.checkNotNullParameter(list, "alerts");
        this.loading = z;
        this.error = str;
        this.alerts = list;
    }

    /**
     * Mask bit 2 keeps the old error and bit 4 keeps the old alerts, while loading always comes
     * from z; for example, mask 6 with z false keeps the error and alerts and sets loading to
     * false.
     */
    public static AlertsUiState copy$default(AlertsUiState alertsUiState, boolean z, String str, List list, int i) {
        if ((i & 2) != 0) {
            str = alertsUiState.error;
        }
        if ((i & 4) != 0) {
            list = alertsUiState.alerts;
        }
        // Throws NullPointerException if the source state is null, before anything is built.
        alertsUiState.getClass();
        Intrinsics.checkNotNullParameter(list, "alerts");
        return new AlertsUiState(z, str, list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlertsUiState)) {
            return false;
        }
        AlertsUiState alertsUiState = (AlertsUiState) obj;
        if (this.loading != alertsUiState.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, alertsUiState.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alerts, alertsUiState.alerts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (loading hash × 31 + error hash) × 31 + alerts hash, and a null error
        // contributes 0.
        int hashCode = Boolean.hashCode(this.loading) * 31;
        String str = this.error;
        return this.alerts.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "AlertsUiState(loading=" + this.loading + ", error=" + this.error + ", alerts=" + this.alerts + ")";
    }
}
