/*
 * Runs one of a fixed set of composable bodies chosen by kind, with no captured values, when
 * called with a Composer and an Integer of change flags. Kinds 1, 2, 5, 6 and 7 only unbox the
 * flags and call UpdateSheet or appContent with a fixed flag of 1 passed through
 * updateChangedFlags. Kinds 3, 4, 17, 18 and 27 read the flags and ask the ComposerImpl whether to
 * run; if not, they skip to the end of the current group. Any other kind throws
 * IllegalStateException.
 */
package app.zenrono.ui;

import kotlin.jvm.functions.Function2;
import icons.AppIcons;
import kotlin.Unit;
import app.navigation.AppNavigation;
import app.theme.ColorSchemeProvider;
import app.theme.TextStyleDefaults;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.zenrono.compose.FoundationDp;
import app.zenrono.compose.MaterialComponents;

/**
 * A single Function2 whose branch is chosen by kind. Each branch casts p1 and p2 to its own types,
 * so a caller passing the wrong kind fails with ClassCastException.
 */
public final class FunctionDispatcher implements Function2 {
    /**
     * The only state; set once by either constructor and read on every invoke.
     */
    public final int kind;

    public FunctionDispatcher(int i) {
        this.kind = i;
    }

    /**
     * Here kind is the second argument, whereas the one-argument constructor takes it directly.
     */
    public FunctionDispatcher(int mask, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 1: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // UpdateSheet takes the flags before the Composer, the reverse of the argument
                // order of appContent.
                UpdateSheetKt.UpdateSheet(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            }
            case 2: {
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                UpdateSheetKt.UpdateSheet(RecomposeScopeImplKt.updateChangedFlags(1), composer2);
                return unit;
            }
            case 3: {
                Composer composer3 = (Composer) p1;
                // Unboxes directly, so a null p2 throws NullPointerException here.
                int flags = (Integer) p2;
                // The cast throws ClassCastException for any Composer that is not a ComposerImpl.
                ComposerImpl composerImpl = (ComposerImpl) composer3;
                // The first argument is true unless the low two bits equal 2, and the second is
                // bit 0; for example flags 2 gives false and 0, while flags 1 or 3 give true with
                // bit 0 set.
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    boolean local = ComposerKt.isTraceInProgress();
                    // Composes the navigation content first and the update sheet after it, both
                    // with flags 0, inside the same group.
                    AppNavigation.appContent(composer3, 0);
                    UpdateSheetKt.UpdateSheet(0, composer3);
                } else {
                    // Leaves the group's previously composed content in place without running the
                    // body again.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer4 = (Composer) p1;
                int flags = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer4;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    boolean local = ComposerKt.isTraceInProgress();
                    ColorSchemeProvider.ThemePreview(6, composer4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer5 = (Composer) p1;
                ((Number) p2).intValue();
                // Kinds 5, 6 and 7 make the same call, so they compose identical content.
                AppNavigation.appContent(composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 6: {
                Composer composer6 = (Composer) p1;
                ((Number) p2).intValue();
                AppNavigation.appContent(composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 7: {
                Composer composer7 = (Composer) p1;
                ((Number) p2).intValue();
                AppNavigation.appContent(composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 17: {
                Composer composer8 = (Composer) p1;
                int flags = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer8;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    boolean local = ComposerKt.isTraceInProgress();
                    // Kinds 17, 18 and 27 draw the same icon: the default AppIcons vector with a
                    // null second argument, 16 as the size through sizeDp, and the mutedText color
                    // as tint.
                    ImageVector resources = AppIcons.defaultIcon();
                    long tint = TextStyleDefaults.mutedText;
                    MaterialComponents.iconTinted(resources, null, FoundationDp.sizeDp(Modifier.Companion, 16), tint, composer8, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer9 = (Composer) p1;
                int flags = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer9;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    boolean local = ComposerKt.isTraceInProgress();
                    ImageVector resources2 = AppIcons.defaultIcon();
                    long tint = TextStyleDefaults.mutedText;
                    MaterialComponents.iconTinted(resources2, null, FoundationDp.sizeDp(Modifier.Companion, 16), tint, composer9, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer10 = (Composer) p1;
                int flags = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer10;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    boolean local = ComposerKt.isTraceInProgress();
                    ImageVector resources3 = AppIcons.defaultIcon();
                    long tint = TextStyleDefaults.mutedText;
                    MaterialComponents.iconTinted(resources3, null, FoundationDp.sizeDp(Modifier.Companion, 16), tint, composer10, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default:
                // Reached by any kind without a case, such as 0 or 8, with the kind value included
                // in the message.
                throw new IllegalStateException("library kind " + kind + ": see FunctionDispatcherLibraryKinds");
        }
    }
}
