package app.navigation;

import app.zenrono.data.AuditRow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import o5.AuditComposables;
import o5.AuditLedgerUiState;
import o5.AuditLedgerViewModel;

/**
 * R8-merged composable lambdas taking (Composer, changed); kind selects the body.
 * Kind 8: restart lambda of AuditComposables.AuditDetailSheet (modifier and view model captured).
 * Kind 9: the trailing slot of an audit ledger row: the row's VerifiedStatus, read from the
 * screen state's verified map under the row's hash (as the audit detail dialog reads it).
 */
public final class ContentLambda implements Function2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public ContentLambda(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public ContentLambda(Object first, int kind, Object second) {
        this.changed = 0;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changedArg = ((Integer) changedObject).intValue();
        switch (this.kind) {
            case 8:
                AuditComposables.AuditDetailSheet((Modifier) this.first, (AuditLedgerViewModel) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 9: {
                if (composer.shouldExecute((changedArg & 3) != 2, changedArg & 1)) {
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
