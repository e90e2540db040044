/*
 * Draws parts of an account screen and a thread disclaimer as Compose content, with one function
 * object whose selector picks the part. Selectors 2 to 5 are lazy-list item bodies. Selectors 3
 * and 4 wrap cards whose bodies are new instances with selectors 0 and 1 over the same state, so
 * the profile row and the contributions grid read one shared value. The shared MutableState must
 * hold an AccountUiState for selectors 0 to 4, a ThreadUiState for 5 and a String for any other
 * selector, because each branch casts it. Every branch skips its body when the composer allows it.
 */
package account.ui;

import kotlin.jvm.internal.Intrinsics;

import app.forum.ui.ThreadUiState;

import app.zenrono.data.ForumOperator;

import app.zenrono.derived.ComposeHelpers;

import app.ui.StateSetter;

import app.theme.TextStyleDefaults;


import app.ui2.WidgetsKt;

import app.zenrono.compose.RemoteImages;






import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.ArraysKt;









import kotlin.text.StringsKt;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.zenrono.compose.UiValues;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import app.zenrono.compose.FoundationDp;
import app.zenrono.compose.MaterialText;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.style.TextOverflow;

public final class AccountScreenContent implements Function3 {
    /**
     * Chooses the branch in invoke; it is fixed at construction and never changes.
     */
    public final int selector;
    /**
     * Untyped state read by every branch; what it must hold depends on the selector, as the branch
     * casts show.
     */
    public final MutableState state;

    public AccountScreenContent(MutableState state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    /**
     * Arguments are the receiver scope, the Composer and the changed bitmask. The scope is only
     * null-checked, never used for layout, and every branch returns Unit.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int selector = this.selector;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        boolean unset = false;
        switch (selector) {
            case 0: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$NkPubCard");
                // False only when bit 4 is set and bit 0 is clear. For example, changed 16 masks
                // to 16, so needsCheck is false and the composer may skip; changed 17 masks to 17,
                // so needsCheck is true.
                boolean needsCheck = (changed & 0x11) != 16;
                int flag = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                androidx.compose.runtime.Applier contextHolder = impl.getApplier();
                // When this is false, skipToGroupEnd keeps the previously composed content in
                // place of rebuilding it.
                if (impl.shouldExecute(needsCheck, flag)) {
                    boolean locals = ComposerKt.isTraceInProgress();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Alignment.Companion.getClass();
                    Arrangement.HorizontalOrVertical arrangement = FoundationDp.spacedByDp(14);
                    // Outer row with 14 dp between children and every child centred vertically.
                    MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getCenterVertically(), composer, 54);
                    // Folds the composer's long key hash into the int the node setter expects.
                    int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap localState = impl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Each layout node follows one order: start a reusable node, create it on
                    // first insertion or reuse the existing one, then set measure policy, locals,
                    // key hash and modifier. Every start is closed by an endNode, and the nesting
                    // here is row, then box, then column.
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    // The setter functions are fetched once here and reused for the nested box and
                    // column nodes below.
                    Function2 setMeasure = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeHelpers.set(rowMeasure, composer, setMeasure);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeHelpers.set(localState, composer, setLocals);
                    Integer hashInt = hashCode;
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeHelpers.set(hashInt, composer, setHash);
                    Function1 updater = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposeHelpers.reconcile(composer, updater);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeHelpers.set(modifier, composer, setModifier);
                    String avatar = ((AccountUiState) state.getValue()).avatarUrl;
                    // A blank URL such as "  " counts as no avatar and falls through to the
                    // initial-letter circle.
                    if (avatar != null && !StringsKt.isBlank(avatar)) {
                        // The two branches use separate replace groups with distinct keys, so
                        // switching between image and initial replaces the slot content rather
                        // than reusing the other branch's slots.
                        impl.startReplaceGroup(-1863033631);
                        String avatarUrl = ((AccountUiState) state.getValue()).avatarUrl;
                        ContentScale.Companion.getClass();
                        RemoteImages.remoteImage(avatarUrl, ClipKt.clip(FoundationDp.sizeDp(modifierCompanion, 48), RoundedCornerShapeKt.getCircleShape()), composer, 0);
                        impl.endReplaceGroup();
                    } else {
                        impl.startReplaceGroup(-1863653724);
                        // A 48 dp circle, the same size as the image branch, filled with the
                        // accent colour at 14% alpha, so the row keeps its layout either way.
                        Modifier modifier1 = FoundationDp.backgroundColor(ClipKt.clip(FoundationDp.sizeDp(modifierCompanion, 48), RoundedCornerShapeKt.getCircleShape()), UiValues.colorWithAlpha(TextStyleDefaults.accent, 0.14F), RectangleShapeKt.getRectangleShape());
                        // Centres the single letter inside the circle.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int hashCode1 = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap localState1 = impl.getCurrentCompositionLocalMap();
                        Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier1);
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        ComposeHelpers.set(boxPolicy, composer, setMeasure);
                        ComposeHelpers.set(localState1, composer, setLocals);
                        aa.Outlines.setKeyHashAndReconcile(hashCode1, composer, setHash, composer, updater);
                        ComposeHelpers.set(modifier2, composer, setModifier);
                        // Without an avatar, show the first letter of the username, else of the e-mail.
                        String username = ((AccountUiState) state.getValue()).username;
                        if (username == null) {
                            username = ((AccountUiState) state.getValue()).email;
                            if (username == null) {
                                username = "?";
                            }
                        }
                        String initial = StringsKt.take(username, 1).toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(initial, "toUpperCase(...)");
                        MaterialText.textWithDefaults(initial, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.smallLabelStyle(), 131070, composer, 0, 0);
                        // Closes the box node; the replace group closes right after.
                        impl.endNode();
                        impl.endReplaceGroup();
                    }
                    // This guards the weight passed to LayoutWeightElement below. With the constant 1.0 it
                    // never fails, but a weight of zero or less would reach Require.fail.
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // A weight of 1 with fill, so the text column takes all row width left after
                    // the 48 dp circle and the spacing.
                    LayoutWeightElement boxMeasure = new LayoutWeightElement(1.0F, true);
                    // Children stack from the top and align to the start edge.
                    MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int hashCode2 = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap localState2 = impl.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, boxMeasure);
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    ComposeHelpers.set(columnMeasure, composer, setMeasure);
                    ComposeHelpers.set(localState2, composer, setLocals);
                    aa.Outlines.setKeyHashAndReconcile(hashCode2, composer, setHash, composer, updater);
                    ComposeHelpers.set(modifier3, composer, setModifier);
                    String username1 = ((AccountUiState) state.getValue()).username;
                    // A null username shows the fixed placeholder; an empty string is shown as it
                    // is.
                    String displayName = username1 == null ? "No username set" : username1;
                    TextStyle key = TextStyleDefaults.titleStyle();
                    TextOverflow.Companion.getClass();
                    MaterialText.textWithDefaults(displayName, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, key, 110590, composer, 0, 0);
                    String subtitle = kotlin.collections.CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{((AccountUiState) state.getValue()).email, ((AccountUiState) state.getValue()).country}), " · ", "", "", -1, "...", null);
                    TextStyle key1 = TextStyleDefaults.captionStyle();
                    MaterialText.textWithDefaults(subtitle, FoundationDp.paddingDp(modifierCompanion, 0.0F, 4, 0.0F, 0.0F), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, key1, 110588, composer, 0, 0);
                    // The first endNode closes the column, and the second closes the row opened at
                    // the top of this branch.
                    impl.endNode();
                    impl.endNode();
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$NkPubCard");
                boolean needsCheck = (changed & 0x11) != 16 ? true : unset;
                int flag = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsCheck, flag)) {
                    boolean locals = ComposerKt.isTraceInProgress();
                    // Heading drawn above the three statistics.
                    WidgetsKt.sectionTitle("Contributions", null, composer, 6);
                    Pair[] pairs = new Pair[3];
                    // Only hours earned get an "h" suffix: 12 becomes "12h". The verified and
                    // pending counts are shown as bare numbers.
                    String hours = ((AccountUiState) state.getValue()).hoursEarned + "h";
                    pairs[0] = new Pair(hours, "Hours earned");
                    String verified = String.valueOf(((AccountUiState) state.getValue()).verifiedSubmissions);
                    pairs[1] = new Pair(verified, "Verified");
                    String pending = String.valueOf(((AccountUiState) state.getValue()).pendingHours);
                    pairs[2] = new Pair(pending, "Pending");
                    // Each pair is value first, then label, in the fixed order hours, verified,
                    // pending.
                    WidgetsKt.statGrid(kotlin.collections.CollectionsKt.listOf(pairs), null, 3, composer, 384);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                boolean needsCheck = (changed & 0x11) != 16 ? true : unset;
                int flag = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsCheck, flag)) {
                    boolean locals = ComposerKt.isTraceInProgress();
                    String username = ((AccountUiState) state.getValue()).username;
                    // Header title is the fixed word "Account"; the second line is the username,
                    // or "Your account" when it is null.
                    WidgetsKt.pageHeader(6, 12, null, "Account", username == null ? "Your account" : username, null, composer);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                boolean needsCheck = (changed & 0x11) != 16;
                int flag = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsCheck, flag)) {
                    boolean locals = ComposerKt.isTraceInProgress();
                    // The card body is a selector-0 instance over the same state.
                    // rememberComposableLambda keeps it across recompositions under its int key.
                    WidgetsKt.card(null, ComposableLambdaKt.rememberComposableLambda(-212761593, true, new AccountScreenContent(state, 0), composer, 54), composer, 48, 1);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                boolean needsCheck = (changed & 0x11) != 16 ? true : unset;
                int flag = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsCheck, flag)) {
                    boolean locals = ComposerKt.isTraceInProgress();
                    // Same as selector 3 but with a selector-1 body, which gives the contributions
                    // grid.
                    WidgetsKt.card(null, ComposableLambdaKt.rememberComposableLambda(1042020424, true, new AccountScreenContent(state, 1), composer, 54), composer, 48, 1);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                boolean needsCheck = (changed & 0x11) != 16 ? true : unset;
                int flag = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsCheck, flag)) {
                    boolean locals = ComposerKt.isTraceInProgress();
                    // This selector alone treats the shared state as a ThreadUiState.
                    ForumOperator operator = ((ThreadUiState) state.getValue()).operator;
                    StringBuilder builder = new StringBuilder("This thread is a member's own account");
                    // A null operator leaves out both the "of dealing with" clause and the
                    // commission clause.
                    if (operator != null) {
                        builder.append(" of dealing with " + operator.getName());
                    }
                    builder.append(", not a finding by Larkspur");
                    // The commission clause is added only for a non-null operator whose commercial
                    // flag is set.
                    if (operator != null && operator.getCommercial()) {
                        builder.append(", and we earn a commission when someone signs up to that operator through us");
                    }
                    // With a null operator the text reads: the fixed opening, ", not a finding by"
                    // clause, then this closing sentence. A commercial operator adds its name and
                    // the commission clause between the opening and the closing.
                    String text = builder.append(". The score above is computed from recorded data by code that cannot read this page.").toString();
                    TextStyle key = TextStyleDefaults.subtitleStyle();
                    // Nested padding: 20 dp on the horizontal pair first, then 12 dp on one side
                    // from the outer call.
                    MaterialText.textWithDefaults(text, FoundationDp.paddingDp(FoundationDp.paddingDp(Modifier.Companion, 20, 0.0F), 0.0F, 12, 0.0F, 0.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, key, 131068, composer, 0, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$NkPubCard");
                boolean needsCheck = (changed & 0x11) != 16 ? true : unset;
                int flag = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsCheck, flag)) {
                    boolean locals = ComposerKt.isTraceInProgress();
                    // The fixed pair list gives option key first and label second; the picker
                    // shows these two options.
                    List list = kotlin.collections.CollectionsKt.listOf(new Pair[]{new Pair("us", "United States"), new Pair("eu", "Europe")});
                    // Here the state must hold a String, the key of the chosen option.
                    String selected = (String) state.getValue();
                    Object cached = impl.rememberedValue();
                    Composer.Companion.getClass();
                    // The setter is built only on first composition, while the slot is still
                    // empty. Later recompositions reuse the same remembered instance.
                    if (cached == Composer.Companion.getEmpty()) {
                        cached = new StateSetter(state, 20);
                        impl.updateRememberedValue(cached);
                    }
                    // The picker gets the option list, the current key and the remembered setter,
                    // which writes a new choice back into the state.
                    WidgetsKt.optionPicker(list, selected, (Function1) cached, null, composer, 390);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
