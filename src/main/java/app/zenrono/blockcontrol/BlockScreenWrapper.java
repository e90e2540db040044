/*
 * Composable call wrapper with two forms, picked by the constructor used: wrapperKind 0 renders
 * BlockScreenKt.BlockActiveActions and wrapperKind 1 renders NavDrawer.drawerItem. The Object
 * fields are shared between the two forms. invoke casts them back to the types that the matching
 * constructor stored and forwards them with a Composer and the adjusted flags.
 */
package app.zenrono.blockcontrol;

import app.zenrono.data.playcontrols.PlayControls;


import kotlin.Unit;

import nav.NavDrawer;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class BlockScreenWrapper implements Function2 {
    /**
     * Either 0 or 1, fixed by the constructor used. It selects the branch in invoke and so the
     * casts applied to payload, callback and ignitionLevel.
     */
    public final int wrapperKind;
    public final Object payload;
    public final Object callback;
    public final boolean showControls;
    public final Function0 onAction;
    public final Object ignitionLevel;
    public final int changedFlags;

    /**
     * This constructor sets wrapperKind 0, so payload, callback and ignitionLevel hold a
     * PlayControls, a Function1 and an Function0. The casts in invoke depend on this pairing.
     */
    public BlockScreenWrapper(PlayControls payload, boolean showControls, Function1 callback, Function0 onAction, Function0 ignitionLevel, int changedFlags) {
        this.wrapperKind = 0;
        this.payload = payload;
        this.showControls = showControls;
        this.callback = callback;
        this.onAction = onAction;
        this.ignitionLevel = ignitionLevel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed;
        Unit unit = Unit.INSTANCE;
        switch(this.wrapperKind) {
            case 0: {
                PlayControls controls = (PlayControls)this.payload;
                Function1 onAction = (Function1)this.callback;
                Function0 ignitionLevel = (Function0)this.ignitionLevel;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                // Bit 0 is ORed in before updateChangedFlags, so the value passed always has it
                // set; for example, stored flags 6 become 7.
                changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The Function1 is read from the callback field and the Function0 from the
                // onAction field, so the local named onAction and this.onAction are different
                // objects.
                BlockScreenKt.BlockActiveActions(controls, this.showControls, onAction, this.onAction, ignitionLevel, composer, changed);
                return unit;
            }
            default:
                String launcher = (String)this.payload;
                ImageVector label = (ImageVector)this.callback;
                Modifier onMenuClick = (Modifier)this.ignitionLevel;
                Composer composer0 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                NavDrawer.drawerItem(launcher, label, this.showControls, this.onAction, onMenuClick, composer0, changed);
                return unit;
        }
    }

    /**
     * Sets wrapperKind 1. The String goes into payload, the ImageVector into callback and the
     * Modifier into ignitionLevel, while selected and onClick reuse showControls and onAction.
     * drawerItem receives them in that order at invoke.
     */
    public BlockScreenWrapper(String icon, ImageVector label, boolean selected, Function0 onClick, Modifier modifier, int changedFlags) {
        this.wrapperKind = 1;
        this.payload = icon;
        this.callback = label;
        this.showControls = selected;
        this.onAction = onClick;
        this.ignitionLevel = modifier;
        this.changedFlags = changedFlags;
    }
}
