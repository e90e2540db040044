/*
 * Composes one of two fixed boxes as a three-argument composable lambda, picked by the index given
 * at construction. Index 1 lays out a padded, weighted, sized box aligned inside an item scope,
 * and any other index composes a plain 24-size box. Both branches skip their body when the
 * composer says nothing changed.
 */
package app.friends;

import aa.Intrinsics;

import ca.ArrayUtils;

import j1.Modifier;

import java.util.Iterator;

import k9.Unit;

import p.Layouts;

import q.Dimens;
import q.ItemScope;

import q1.Alignment;

import app.onboarding.OnboardingScreens;

import app.zenrono.derived.Composer;
import app.zenrono.derived.ComposerImpl;
import app.zenrono.derived.CompositionLocals;
import app.zenrono.derived.CompositionMarker;

import u.Box;
import u.ColumnScope;
import u.Padding;
import u.Sizing;

import w.LazyItemScope;

import app.ui2.WidgetsKt;

import z9.ComposeFunction3;

/**
 * Renders one of several fixed list entries, chosen by index.
 */
public final class ContentItemRendererLibraryKinds implements ComposeFunction3 {
    public final int index;

    public ContentItemRendererLibraryKinds(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.index;
        int sameFlag = 2;
        Unit unit = Unit.INSTANCE;
        boolean fallback = false;
        switch (i) {
            case 1:
                {
                    ItemScope itemScope = (ItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // When the caller left bits 1 and 2 of the changed flags empty, the composer
                    // is asked whether the item scope changed, which adds 4 if it did and 2 if
                    // not.
                    if ((intValue & 6) == 0) {
                        intValue |= ((ComposerImpl) composer).changed(itemScope) ? 4 : sameFlag;
                    }
                    // The body runs unless the masked bits equal 18. For example, flags 2 give 2 &
                    // 0x13 = 2, so the body runs.
                    boolean dirty = (intValue & 0x13) != 18;
                    int skipBit = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipBit, dirty)) {
                        CompositionMarker marker = CompositionLocals.marker;
                        // The modifier chain applies padding with paddingLarge, weight 1 and size
                        // paddingMedium, then aligns center-start through the item scope's
                        // modifier.
                        Box.box(Layouts.align(Sizing.size(Sizing.weight(Padding.padding(Modifier.Companion, 0.0f, Dimens.paddingLarge, 1), 1.0f), Dimens.paddingMedium), itemScope.scopeModifier, Alignment.centerStart), composer, 0);
                    } else {
                        // Skipping keeps what this group composed last time.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // The default body never reads its first argument, so no stability check is
                    // made and only the 0x11 mask against 16 decides.
                    boolean dirty = (intValue & 0x11) != 16;
                    int skipBit = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipBit, dirty)) {
                        Box.box(Sizing.size(Modifier.Companion, 24.0f), composer, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
