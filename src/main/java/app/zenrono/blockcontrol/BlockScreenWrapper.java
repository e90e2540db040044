package app.zenrono.blockcontrol;

import app.zenrono.data.playcontrols.PlayControls;


import k9.i0_2;

import navigation.NavDrawer;

import app.zenrono.derived.q_2;

import z9.a_2;
import z9.k_2;
import z9.n_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class BlockScreenWrapper implements n_2 {
    public final int wrapperKind;
    public final Object payload;
    public final Object callback;
    public final boolean showControls;
    public final a_2 onAction;
    public final Object ignitionLevel;
    public final int changedFlags;

    /**
     * This constructor sets wrapperKind 0, so payload, callback and ignitionLevel hold a
     * PlayControls, a k_2 and an a_2. The casts in invoke depend on this pairing.
     */
    public BlockScreenWrapper(PlayControls payload, boolean showControls, k_2 callback, a_2 onAction, a_2 ignitionLevel, int changedFlags) {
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
        i0_2 unit = i0_2.a;
        // The incoming changed value is read but never used. The flags captured at construction,
        // with bit 0 set, go through q_2.B instead.
        switch(this.wrapperKind) {
            case 0: {
                PlayControls controls = (PlayControls)this.payload;
                k_2 onAction = (k_2)this.callback;
                a_2 ignitionLevel = (a_2)this.ignitionLevel;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BlockScreenKt.BlockActiveActions(controls, this.showControls, onAction, this.onAction, ignitionLevel, composer, changed);
                return unit;
            }
            default:
                String launcher = (String)this.payload;
                w1.g_2 label = (w1.g_2)this.callback;
                Modifier onMenuClick = (Modifier)this.ignitionLevel;
                Composer composer0 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                NavDrawer.drawerItem(launcher, label, this.showControls, this.onAction, onMenuClick, composer0, changed);
                return unit;
        }
    }

    /**
     * This constructor sets wrapperKind 1, so the same fields carry the drawer item's icon, label
     * and modifier. showControls holds the selected state here.
     */
    public BlockScreenWrapper(String icon, w1.g_2 label, boolean selected, a_2 onClick, Modifier modifier, int changedFlags) {
        this.wrapperKind = 1;
        this.payload = icon;
        this.callback = label;
        this.showControls = selected;
        this.onAction = onClick;
        this.ignitionLevel = modifier;
        this.changedFlags = changedFlags;
    }
}
