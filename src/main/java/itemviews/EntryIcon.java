package itemviews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import app.theme.TextStyleDefaults;
import app.zenrono.compose.MaterialComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import nav.NavItem;

/**
 * Composable lambda for an entry's leading icon, picked by kind. Kind 1: the icon of a NavItem
 * (the rows of the "More" sheet), in the muted colour.
 */
public final class EntryIcon implements Function2 {
    public final int kind;
    public final Object item;

    public EntryIcon(int kind, Object item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = (Integer) changedArg;
        switch (this.kind) {
            case 1:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    MaterialComponents.iconTinted(((NavItem) this.item).icon, null, Modifier.Companion, TextStyleDefaults.mutedText, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("No entry icon for kind " + this.kind);
        }
    }
}
