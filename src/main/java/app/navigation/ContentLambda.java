package app.navigation;

import app.zenrono.data.AuditRow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import o5.AuditComposables;
import o5.AuditLedgerUiState;

/**
 * R8-merged composable lambdas taking (Composer, changed) over two captured values; kind selects
 * the body.
 * Kind 9: the trailing slot of an audit ledger row: the row's VerifiedStatus, read from the
 * screen state's verified map under the row's hash (as the audit detail dialog reads it).
 * (LedgerScreen's restart, `(changed, 8, modifier, viewModel)`, is b5.TwoArgumentRestart kind 8.)
 */
public final class ContentLambda implements Function2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public ContentLambda(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        switch (this.kind) {
            case 9: {
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    AuditRow row = (AuditRow) this.first;
                    Boolean verified = (Boolean) ((AuditLedgerUiState) ((State) this.second).getValue()).verified.get(row.getHash());
                    AuditComposables.VerifiedStatus(verified, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ContentLambda: no body for kind " + this.kind);
        }
    }
}
