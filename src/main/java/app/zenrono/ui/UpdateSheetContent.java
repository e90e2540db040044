/*
 * Supplies two composable bodies selected by caseId. Case 0 builds a scrollable Modifier for a
 * TextFieldScrollerPosition. It remembers a delta handler, wraps it in a ScrollableState, wraps
 * that together with the position, and passes the result to scrollable with the position's
 * orientation. The other case lays out a padded column explaining why install permission is
 * needed, with the release version, optional notes and a must-install notice, plus a settings
 * button and, for optional releases, a Later button. Both cases use the composer's remembered
 * slots, so their reads must happen in the same order on every recomposition.
 */
package app.zenrono.ui;

import android.content.Context;

import app.zenrono.update.Release;
import app.updater.UnknownSourcesSettingsAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.TextFieldScrollKt;
import app.zenrono.compose.PrivateAccess;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.gestures.ScrollableStateKt;
import app.zenrono.derived.ComposeHelpers;
import kotlin.text.StringsKt;
import app.theme.TextStyleDefaults;
import kotlin.Unit;
import app.ui2.WidgetsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import app.zenrono.compose.FoundationDp;
import app.zenrono.compose.MaterialText;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/**
 * Composable body with two variants: case 0 builds the scroll modifier of a {@link FloatState},
 * the other case fills the sheet asking for permission to install a downloaded update.
 */
public final class UpdateSheetContent implements Function3 {
    /**
     * 0 selects the scroll modifier; any other value selects the sheet body.
     */
    public final int caseId;
    /**
     * Holds a TextFieldScrollerPosition in case 0 and a Release otherwise.
     */
    public final Object model;
    /**
     * In case 0 this is the enabled input for scrolling; otherwise it marks a release that must be
     * installed, which shows the must-install notice and hides Later.
     */
    public final boolean mandatory;
    /**
     * Holds a MutableInteractionSource in case 0 and a Context otherwise.
     */
    public final Object payload;

    public UpdateSheetContent(int i, Object model, Object payload, boolean z) {
        this.caseId = i;
        this.model = model;
        this.mandatory = z;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // This is the value a remembered slot holds before its first write, so comparing against
        // it detects the first composition.
        Object empty = Composer.Companion.getEmpty();
        switch (this.caseId) {
            case 0: {
                TextFieldScrollerPosition floatState = (TextFieldScrollerPosition) this.model;
                // Reads the position's orientation State through PrivateAccess by field name; its
                // value feeds both the direction check and the scrollable call.
                State orientationState = (State) PrivateAccess.get(floatState, TextFieldScrollerPosition.class, "orientation$delegate");
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.payload;
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ComposerImpl composerImpl3 = (ComposerImpl) composer;
                // The group key must match on every pass so the composer finds the same remembered
                // slots; endReplaceGroup closes the group before the modifier is returned.
                composerImpl3.startReplaceableGroup(-2137546592);
                boolean isRtl = composerImpl3.consume(CompositionLocalsKt.getLocalLayoutDirection()) == LayoutDirection.Rtl;
                // Horizontal scrolling runs the other way in right-to-left layouts
                boolean reverseDirection = (Orientation) orientationState.getValue() == Orientation.Vertical || !isRtl;
                // The delta handler is rebuilt only when the position instance changes; otherwise
                // the remembered lambda is reused.
                boolean zChanged2 = composerImpl3.changed(floatState);
                Object objRememberedValue3 = composerImpl3.rememberedValue();
                if (zChanged2 || objRememberedValue3 == empty) {
                    objRememberedValue3 = (Function1) delta -> PrivateAccess.call(null, TextFieldScrollKt.class, "textFieldScrollable$lambda$1$0$0", new Class<?>[]{TextFieldScrollerPosition.class, float.class}, floatState, delta);
                    composerImpl3.updateRememberedValue(objRememberedValue3);
                }
                // Wrapping the handler in rememberUpdatedState lets the once-created
                // ScrollableState below always call the newest handler without being rebuilt.
                State deltaState = SnapshotStateKt.rememberUpdatedState((Function1) objRememberedValue3, composerImpl3, 0);
                Object objRememberedValue4 = composerImpl3.rememberedValue();
                // This slot has no change check, so the ScrollableState is created on first
                // composition and kept, forwarding each delta through deltaState.
                if (objRememberedValue4 == empty) {
                    ScrollableState scrollOffsetImpl = ScrollableStateKt.ScrollableState((Function1) delta -> PrivateAccess.call(null, ScrollableStateKt.class, "rememberScrollableState$lambda$0$0", new Class<?>[]{State.class, float.class}, deltaState, delta));
                    composerImpl3.updateRememberedValue(scrollOffsetImpl);
                    objRememberedValue4 = scrollOffsetImpl;
                }
                ScrollableState scrollOffset = (ScrollableState) objRememberedValue4;
                // The non-short-circuit | makes both changed calls run, so the composer reads its
                // slots in the same order on every pass.
                boolean zChanged3 = composerImpl3.changed(scrollOffset) | composerImpl3.changed(floatState);
                Object objRememberedValue5 = composerImpl3.rememberedValue();
                if (zChanged3 || objRememberedValue5 == empty) {
                    // Builds the wrapping ScrollableState by class name through
                    // PrivateAccess.construct from the inner state and the position, and rebuilds
                    // it when either one changes.
                    objRememberedValue5 = PrivateAccess.construct("androidx.compose.foundation.text.TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1", new Class<?>[]{ScrollableState.class, TextFieldScrollerPosition.class}, scrollOffset, floatState);
                    composerImpl3.updateRememberedValue(objRememberedValue5);
                }
                ScrollableState offsetProvider = (ScrollableState) objRememberedValue5;
                // Scrolling is enabled only when the flag is set and the maximum is nonzero, so a
                // maximum of 0 disables it even with the flag set; reverseDirection is true for
                // vertical and for horizontal left-to-right, and false only for horizontal
                // right-to-left.
                Modifier modifierScrollable = ScrollableKt.scrollable(Modifier.Companion, offsetProvider, (Orientation) orientationState.getValue(), this.mandatory && floatState.getMaximum() != 0.0f, reverseDirection, null, interactionSource);
                composerImpl3.endReplaceGroup();
                return modifierScrollable;
            }
            default: {
                Release release = (Release) this.model;
                Context context = (Context) this.payload;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                // The column scope receiver must be non-null, otherwise checkNotNullParameter
                // throws.
                Intrinsics.checkNotNullParameter(columnScope, "$this$NkPubSheet");
                // z is false only when the masked value is 16; shouldExecute may then skip the
                // body, and skipToGroupEnd runs instead.
                boolean z = (iIntValue2 & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, iIntValue2 & 1)) {
                    Modifier modifierL = FoundationDp.paddingDp(Modifier.Companion, 20);
                    Arrangement.HorizontalOrVertical arrangement = FoundationDp.spacedByDp(12);
                    // Children are start-aligned and spaced 12 dp apart, inside 20 dp of padding
                    // set on the modifier above.
                    MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 6);
                    // The key hash, composition locals and materialized modifier are captured
                    // before startNode so they can be applied once the node exists.
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalStateL = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifierC = ComposedModifierKt.materializeModifier(composer, modifierL);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startNode();
                    // On first composition a new layout node is created; on later passes the
                    // existing node is reused.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Each setter writes one value into the node, in this order: measure policy,
                    // locals, key hash, then modifier.
                    ComposeHelpers.set(columnMeasure, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeHelpers.set(compositionLocalStateL, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeHelpers.set(hashCode, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeHelpers.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeHelpers.set(modifierC, composer, ComposeUiNode.Companion.getSetModifier());
                    MaterialText.textWithDefaults("Zenrono " + release.version + " is downloaded and checked. Because this copy did not come from Google Play, Android needs your permission once to let Zenrono install its own updates.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.bodyStyle(), 131070, composer, 0, 0);
                    MaterialText.textWithDefaults("Turn on \"Allow from this source\" on the next screen, then come back. After that, updates install on their own.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.bodyStyle(), 131070, composer, 0, 0);
                    // Blank notes are folded into null, so a single null check decides whether the
                    // notes line appears.
                    String str = release.notes;
                    if (str == null || StringsKt.isBlank(str)) {
                        str = null;
                    }
                    // Each branch opens a group with its own key, so notes appearing or vanishing
                    // between passes insert or remove a group instead of misaligning later slots.
                    if (str == null) {
                        composerImpl.startReplaceableGroup(-1248853429);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceableGroup(-1248853428);
                        MaterialText.textWithDefaults("What's new: " + str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.subtitleStyle(), 131070, composer, 0, 0);
                        composerImpl.endReplaceGroup();
                    }
                    if (this.mandatory) {
                        composerImpl.startReplaceableGroup(-1248734698);
                        MaterialText.textWithDefaults("This version fixes something the one you have cannot do without, so it has to be installed to keep using the app.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.subtitleStyle(), 131070, composer, 0, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceableGroup(-1248476189);
                        composerImpl.endReplaceGroup();
                    }
                    // The settings action is rebuilt only when a different Context instance
                    // arrives.
                    boolean zChanged = composerImpl.changedInstance(context);
                    Object objRememberedValue = composerImpl.rememberedValue();
                    if (zChanged || objRememberedValue == empty) {
                        objRememberedValue = new UnknownSourcesSettingsAction(context);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    WidgetsKt.ActionButton("Open settings", (Function0) objRememberedValue, null, null, null, false, 0L, composer, 6, 124);
                    // Mandatory releases get an empty group instead of Later, so the sheet offers
                    // no way to put the update off.
                    if (this.mandatory) {
                        composerImpl.startReplaceableGroup(-1247589341);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceableGroup(-1247682558);
                        Object objRememberedValue2 = composerImpl.rememberedValue();
                        // DismissAction(3) takes no changing inputs, so it is created once and
                        // reused on later passes.
                        if (objRememberedValue2 == empty) {
                            objRememberedValue2 = new DismissAction(3);
                            composerImpl.updateRememberedValue(objRememberedValue2);
                        }
                        WidgetsKt.textButton("Later", (Function0) objRememberedValue2, null, false, composer, 54, 12);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the column node opened by startNode, after all of its children have
                    // been emitted.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
