/*
 * Renders one fixed piece of list content per instance, chosen by an integer index given at
 * construction. The content comes from a three-argument function that the Compose runtime calls
 * with a receiver, the Composer and an integer of change flags. Index 0 forwards to a composable
 * lambda passed as the first argument. Every other index treats that argument as a LazyItemScope
 * it never reads, and emits a spacer, a heading, a caption, a padded column of placeholder boxes
 * or a small stacked text header. Each branch first asks the Composer whether it must run; if not,
 * it calls skipToGroupEnd so the output from the previous composition stays in place. The instance
 * holds no mutable state besides the final index.
 */
package app.zenrono.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.zenrono.derived.ComposeHelpers;
import app.theme.TextStyleDefaults;
import app.ui2.WidgetsKt;
import app.ui2.Widgets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.layout.MeasurePolicy;
import app.zenrono.compose.FoundationDp;
import app.zenrono.compose.MaterialText;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;

/**
 * Item content for the list screens and the HTTP retry predicates, selected by index.
 */
public final class SectionItemContent implements Function3 {
    /**
     * Branch selector, read on every invoke. It is final, so an instance always draws the same
     * item. Indices 17 and 18, any negative value and anything above 28 have no case and land in
     * the default branch.
     */
    public final int sectionIndex;

    /**
     * Accepts any int with no range check. An unmatched index does not fail; it silently renders
     * the default caption.
     */
    public SectionItemContent(int sectionIndex) {
        this.sectionIndex = sectionIndex;
    }

    /**
     * The runtime calls this once per composition of the item. recorder must be a ComposerImpl
     * because every branch casts to it. value must be a non-null Integer: null throws
     * NullPointerException on unboxing, and a wrong argument type throws ClassCastException. Every
     * path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object what, Object recorder, Object value) {
        // The start alignment is computed before the switch for every index, but only the three
        // column branches (1, 10 and 13) pass it to columnMeasurePolicy.
        Alignment.Horizontal alignment = Alignment.Companion.getStart();
        // Holds the arrangement spaced by 12 that the two placeholder branches build. It is
        // declared outside the switch so both branches can assign the same variable.
        Arrangement.HorizontalOrVertical m;
        switch (this.sectionIndex) {
            // Index 0 wraps another composable. It casts the first argument to a two-argument
            // function and calls it with the composer and the flag bits that belong to that
            // function.
            case 0:
                Function2 content = (Function2) what;
                Composer composer = (Composer) recorder;
                int i = ((Integer) value).intValue();
                // When the values 2 and 4 (mask 6) are both clear, the caller gave no verdict on
                // the lambda. changedInstance then compares it with the instance stored from the
                // last composition and records 4 for changed or 2 for same.
                if ((i & 6) == 0) {
                    i |= ((ComposerImpl) composer).changedInstance(content) ? 4 : 2;
                }
                // The values 1, 2 and 16 (mask 19) decide whether skipping is allowed. Example:
                // incoming flags 16 with an unchanged lambda become 18, and 18 & 19 is 18, so z is
                // false and the composer may skip. A changed lambda gives 20 instead, 20 & 19 is
                // 16, so z is true and the body runs.
                boolean z = (i & 19) != 18;
                // With z false the body still runs unless the composer is currently able to skip.
                // The low flag bit is passed along so the composer can take it into account.
                if (((ComposerImpl) composer).shouldExecute(z, i & 1)) {
                    boolean compositionLocal = ComposerKt.isTraceInProgress();
                    // Only the lambda's own slot values 2, 4 and 8 (mask 14) are forwarded. This
                    // keeps the wrapper's values 1 and 16 out of the inner call's flags.
                    content.invoke(composer, i & 14);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                // Unit is returned whether the body ran or was skipped, matching the Unit result
                // the function type expects.
                return Unit.INSTANCE;
            // Loading placeholder: a column padded by 20 and spaced by 12, holding four full-width
            // boxes that are 56 tall.
            case 1:
                LazyItemScope item = (LazyItemScope) what;
                Composer composer2 = (Composer) recorder;
                int i2 = ((Integer) value).intValue();
                // Every LazyItemScope branch uses this same skip test. With mask 17, flags of 16
                // give 16 and allow a skip. Flags of 0, 1 or 17 give something other than 16, so
                // the body runs. The scope object itself is never read.
                if (((ComposerImpl) composer2).shouldExecute((i2 & 17) != 16, i2 & 1)) {
                    boolean compositionLocal2 = ComposerKt.isTraceInProgress();
                    Modifier m2 = FoundationDp.paddingDp(Modifier.Companion, 20);
                    m = FoundationDp.spacedByDp(12);
                    // The measure policy is built from the spaced arrangement and the start
                    // alignment. It is later bound to the node through the setMeasurePolicy
                    // setter.
                    MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(m, alignment, (Composer) composer2, 6);
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    // The 64-bit composite key is folded to an int with Long.hashCode. That int is
                    // what the key-hash setter is given further down.
                    int i3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    // materializeModifier resolves any composed modifiers against this composer
                    // before the node stores the result.
                    Modifier materialized = ComposedModifierKt.materializeModifier((Composer) composer2, m2);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode must come before createNode or useNode, and endNode below
                    // must close it after the children. The composer expects these calls to stay
                    // balanced.
                    composerImpl.startReusableNode();
                    // On first composition the composer is inserting, so a fresh layout node is
                    // built from the constructor. On recomposition the existing node is reused
                    // instead.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // Measure policy, resolved locals and key hash are bound to the node before
                    // its modifier, with the reconcile step between them. Keep this order when
                    // editing any of the three column branches, since all three repeat it.
                    ComposeHelpers.set(columnMeasure, (Composer) composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeHelpers.set(locals, (Composer) composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeHelpers.set(i3, (Composer) composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeHelpers.reconcile((Composer) composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeHelpers.set(materialized, (Composer) composer2, ComposeUiNode.Companion.getSetModifier());
                    // A replaceable group with a fixed key wraps the repeated placeholders so the
                    // loop's children sit together in the slot table. The group is closed by
                    // endReplaceGroup before the node is closed.
                    composerImpl.startReplaceableGroup(-1960366321);
                    // The do-while draws a box and then tests i4 < 4, so i4 runs 1, 2, 3, 4 and
                    // exactly four boxes appear. Changing the bound to n gives n boxes, but never
                    // fewer than one, because the body runs before the first test.
                    int i4 = 0;
                    do {
                        i4++;
                        Widgets.skeletonBox(FoundationDp.heightDp(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 56), (Composer) composer2, 6);
                    } while (i4 < 4);
                    // The group and the node close in the reverse order they opened, because the
                    // group lives inside the node.
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                    boolean compositionLocal3 = ComposerKt.isTraceInProgress();
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Caption under the account section. It uses the nested padding chain shared by every
            // caption branch, wrapping the modifier in two paddingDp calls with 20 and then 16.
            case 2:
                LazyItemScope item2 = (LazyItemScope) what;
                Composer composer3 = (Composer) recorder;
                int i6 = ((Integer) value).intValue();
                if (((ComposerImpl) composer3).shouldExecute((i6 & 17) != 16, i6 & 1)) {
                    boolean compositionLocal4 = ComposerKt.isTraceInProgress();
                    WidgetsKt.captionText("This is the same account as brightfold.example. Signing out here does not sign you out there.", FoundationDp.paddingDp(FoundationDp.paddingDp(Modifier.Companion, 20, 0.0f), 0.0f, 16, 0.0f, 0.0f), (Composer) composer3, 54);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 3 draws a gap 24 tall. The branches at 6, 9, 12, 15, 21, 24 and 27 are
            // identical, and index 16 is the only gap with a height of 16.
            case 3:
                LazyItemScope item3 = (LazyItemScope) what;
                Composer composer4 = (Composer) recorder;
                int i7 = ((Integer) value).intValue();
                if (((ComposerImpl) composer4).shouldExecute((i7 & 17) != 16, i7 & 1)) {
                    boolean compositionLocal5 = ComposerKt.isTraceInProgress();
                    SpacerKt.Spacer(FoundationDp.heightDp(Modifier.Companion, 24), (Composer) composer4, 6);
                } else {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Heading block for the alerts list. The leading 438, 8 and null are passed unchanged
            // to titleSubtitle in every heading branch, followed by the small label, the title and
            // the subtitle.
            case 4:
                LazyItemScope item4 = (LazyItemScope) what;
                Composer composer5 = (Composer) recorder;
                int i8 = ((Integer) value).intValue();
                if (((ComposerImpl) composer5).shouldExecute((i8 & 17) != 16, i8 & 1)) {
                    boolean compositionLocal6 = ComposerKt.isTraceInProgress();
                    WidgetsKt.titleSubtitle(438, 8, null, "Monitoring", "What moved", "Score changes, licence changes and sanctions hits, as the checks find them. An alert stays open until somebody resolves it.", (Composer) composer5);
                } else {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Caption explaining how alerts are raised and when they close, padded the same way as
            // index 2.
            case 5:
                LazyItemScope item5 = (LazyItemScope) what;
                Composer composer6 = (Composer) recorder;
                int i9 = ((Integer) value).intValue();
                if (((ComposerImpl) composer6).shouldExecute((i9 & 17) != 16, i9 & 1)) {
                    boolean compositionLocal7 = ComposerKt.isTraceInProgress();
                    WidgetsKt.captionText("Alerts are raised by the same automated checks that compute a score. They are findings, not accusations, and they close when the underlying data changes.", FoundationDp.paddingDp(FoundationDp.paddingDp(Modifier.Companion, 20, 0.0f), 0.0f, 16, 0.0f, 0.0f), (Composer) composer6, 54);
                } else {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                LazyItemScope item6 = (LazyItemScope) what;
                Composer composer7 = (Composer) recorder;
                int i10 = ((Integer) value).intValue();
                if (((ComposerImpl) composer7).shouldExecute((i10 & 17) != 16, i10 & 1)) {
                    boolean compositionLocal8 = ComposerKt.isTraceInProgress();
                    SpacerKt.Spacer(FoundationDp.heightDp(Modifier.Companion, 24), (Composer) composer7, 6);
                } else {
                    ((ComposerImpl) composer7).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Heading for the ranked operator list, with the same fixed leading arguments as the
            // other headings.
            case 7:
                LazyItemScope item7 = (LazyItemScope) what;
                Composer composer8 = (Composer) recorder;
                int i11 = ((Integer) value).intValue();
                if (((ComposerImpl) composer8).shouldExecute((i11 & 17) != 16, i11 & 1)) {
                    boolean compositionLocal9 = ComposerKt.isTraceInProgress();
                    WidgetsKt.titleSubtitle(438, 8, null, "Operators", "The index", "Every operator we watch, ranked by what the checks found. Nobody can pay to move up.", (Composer) composer8);
                } else {
                    ((ComposerImpl) composer8).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Caption about how scores are computed and which buttons are paid links.
            case 8:
                LazyItemScope item8 = (LazyItemScope) what;
                Composer composer9 = (Composer) recorder;
                int i12 = ((Integer) value).intValue();
                if (((ComposerImpl) composer9).shouldExecute((i12 & 17) != 16, i12 & 1)) {
                    boolean compositionLocal10 = ComposerKt.isTraceInProgress();
                    WidgetsKt.captionText("Scores are computed by a published algorithm from recorded data. Visit buttons are paid affiliate links. The score itself is not.", FoundationDp.paddingDp(FoundationDp.paddingDp(Modifier.Companion, 20, 0.0f), 0.0f, 16, 0.0f, 0.0f), (Composer) composer9, 54);
                } else {
                    ((ComposerImpl) composer9).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                LazyItemScope item9 = (LazyItemScope) what;
                Composer composer10 = (Composer) recorder;
                int i13 = ((Integer) value).intValue();
                if (((ComposerImpl) composer10).shouldExecute((i13 & 17) != 16, i13 & 1)) {
                    boolean compositionLocal11 = ComposerKt.isTraceInProgress();
                    SpacerKt.Spacer(FoundationDp.heightDp(Modifier.Companion, 24), (Composer) composer10, 6);
                } else {
                    ((ComposerImpl) composer10).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Larger loading placeholder, with five full-width boxes that are 80 tall. They sit in
            // the same padded, 12-spaced column that index 1 builds.
            case 10:
                LazyItemScope item10 = (LazyItemScope) what;
                Composer composer11 = (Composer) recorder;
                int i14 = ((Integer) value).intValue();
                if (((ComposerImpl) composer11).shouldExecute((i14 & 17) != 16, i14 & 1)) {
                    boolean compositionLocal12 = ComposerKt.isTraceInProgress();
                    Modifier m3 = FoundationDp.paddingDp(Modifier.Companion, 20);
                    m = FoundationDp.spacedByDp(12);
                    MeasurePolicy columnMeasure2 = ColumnKt.columnMeasurePolicy(m, alignment, (Composer) composer11, 6);
                    ComposerImpl composerImpl2 = (ComposerImpl) composer11;
                    int i15 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier((Composer) composer11, m3);
                    Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(constructor2);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeHelpers.set(columnMeasure2, (Composer) composer11, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeHelpers.set(compositionLocalMap, (Composer) composer11, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeHelpers.set(i15, (Composer) composer11, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeHelpers.reconcile((Composer) composer11, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeHelpers.set(materialized2, (Composer) composer11, ComposeUiNode.Companion.getSetModifier());
                    // The group key differs from the one in index 1, so the two placeholder
                    // layouts are tracked as separate groups.
                    composerImpl2.startReplaceableGroup(-1091154444);
                    // Same do-while shape as index 1 with a bound of 5: i16 runs 1 to 5 and five
                    // boxes are drawn.
                    int i16 = 0;
                    do {
                        i16++;
                        Widgets.skeletonBox(FoundationDp.heightDp(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 80), (Composer) composer11, 6);
                    } while (i16 < 5);
                    composerImpl2.endReplaceGroup();
                    composerImpl2.endNode();
                    boolean compositionLocal13 = ComposerKt.isTraceInProgress();
                } else {
                    ((ComposerImpl) composer11).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Not-found heading, shown in place of an operator's details.
            case 11:
                LazyItemScope item11 = (LazyItemScope) what;
                Composer composer12 = (Composer) recorder;
                int i18 = ((Integer) value).intValue();
                if (((ComposerImpl) composer12).shouldExecute((i18 & 17) != 16, i18 & 1)) {
                    boolean compositionLocal14 = ComposerKt.isTraceInProgress();
                    WidgetsKt.titleSubtitle(438, 8, null, "Operator", "Casino not found", "It may have been removed, or the link is wrong.", (Composer) composer12);
                } else {
                    ((ComposerImpl) composer12).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                LazyItemScope item12 = (LazyItemScope) what;
                Composer composer13 = (Composer) recorder;
                int i19 = ((Integer) value).intValue();
                if (((ComposerImpl) composer13).shouldExecute((i19 & 17) != 16, i19 & 1)) {
                    boolean compositionLocal15 = ComposerKt.isTraceInProgress();
                    SpacerKt.Spacer(FoundationDp.heightDp(Modifier.Companion, 24), (Composer) composer13, 6);
                } else {
                    ((ComposerImpl) composer13).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Board header: a column with top arrangement and no spacing of its own, holding three
            // stacked texts. The gaps between the texts come only from their top paddings of 10
            // and 12.
            case 13:
                LazyItemScope item13 = (LazyItemScope) what;
                Composer composer14 = (Composer) recorder;
                int i20 = ((Integer) value).intValue();
                if (((ComposerImpl) composer14).shouldExecute((i20 & 17) != 16, i20 & 1)) {
                    boolean compositionLocal16 = ComposerKt.isTraceInProgress();
                    Modifier m4 = FoundationDp.paddingDp(FoundationDp.paddingDp(Modifier.Companion, 20, 0.0f), 0.0f, 20, 0.0f, 0.0f);
                    Arrangement.Vertical vertical = Arrangement.INSTANCE.getTop();
                    // The flags argument here is 0, while the spaced columns in indices 1 and 10
                    // pass 6.
                    MeasurePolicy columnMeasure3 = ColumnKt.columnMeasurePolicy(vertical, alignment, (Composer) composer14, 0);
                    ComposerImpl composerImpl3 = (ComposerImpl) composer14;
                    int i21 = Long.hashCode(composerImpl3.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap2 = composerImpl3.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier((Composer) composer14, m4);
                    Function0 constructor3 = ComposeUiNode.Companion.getConstructor();
                    composerImpl3.startReusableNode();
                    if (composerImpl3.getInserting()) {
                        composerImpl3.createNode(constructor3);
                    } else {
                        composerImpl3.useNode();
                    }
                    ComposeHelpers.set(columnMeasure3, (Composer) composer14, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeHelpers.set(compositionLocalMap2, (Composer) composer14, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeHelpers.set(i21, (Composer) composer14, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeHelpers.reconcile((Composer) composer14, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeHelpers.set(materialized3, (Composer) composer14, ComposeUiNode.Companion.getSetModifier());
                    // Small label in caption style. Its modifier argument is null, unlike the two
                    // texts below.
                    MaterialText.textWithDefaults("Community", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.captionStyle(), 131070, (Composer) composer14, 0, 0);
                    // 38 is passed to sizedStyle for the large headline text that follows.
                    TextStyle boardStyle = TextStyleDefaults.sizedStyle(38);
                    MaterialText.textWithDefaults("THE BOARD", FoundationDp.paddingDp(Modifier.Companion, 0.0f, 10, 0.0f, 0.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, boardStyle, 131068, (Composer) composer14, 0, 0);
                    // Body style for the description paragraph, which sits 12 below the headline.
                    TextStyle bodyStyle = TextStyleDefaults.bodyStyle();
                    MaterialText.textWithDefaults("Questions, payout reports and arguments about scores, from people who use these operators. Posting needs an account; reading never does.", FoundationDp.paddingDp(Modifier.Companion, 0.0f, 12, 0.0f, 0.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, 131068, (Composer) composer14, 0, 0);
                    // Closes the node opened above. No replaceable group wraps these children,
                    // because their count is fixed at three.
                    composerImpl3.endNode();
                } else {
                    ((ComposerImpl) composer14).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Disclaimer under the board header. It uses subtitle style and MaterialText directly
            // instead of captionText, with 12 rather than 16 in the second padding call.
            case 14:
                LazyItemScope item14 = (LazyItemScope) what;
                Composer composer15 = (Composer) recorder;
                int i22 = ((Integer) value).intValue();
                if (((ComposerImpl) composer15).shouldExecute((i22 & 17) != 16, i22 & 1)) {
                    boolean compositionLocal17 = ComposerKt.isTraceInProgress();
                    TextStyle subtitleStyle = TextStyleDefaults.subtitleStyle();
                    MaterialText.textWithDefaults("Posts are written by members and are their own accounts of what happened, not findings by Brightfold. Scores are computed from recorded data and nothing posted here changes one.", FoundationDp.paddingDp(FoundationDp.paddingDp(Modifier.Companion, 20, 0.0f), 0.0f, 12, 0.0f, 0.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, 131068, (Composer) composer15, 0, 0);
                } else {
                    ((ComposerImpl) composer15).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                LazyItemScope item15 = (LazyItemScope) what;
                Composer composer16 = (Composer) recorder;
                int i23 = ((Integer) value).intValue();
                if (((ComposerImpl) composer16).shouldExecute((i23 & 17) != 16, i23 & 1)) {
                    boolean compositionLocal18 = ComposerKt.isTraceInProgress();
                    SpacerKt.Spacer(FoundationDp.heightDp(Modifier.Companion, 24), (Composer) composer16, 6);
                } else {
                    ((ComposerImpl) composer16).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 16 is the only shorter gap, 16 tall.
            case 16:
                LazyItemScope item16 = (LazyItemScope) what;
                Composer composer17 = (Composer) recorder;
                int i24 = ((Integer) value).intValue();
                if (((ComposerImpl) composer17).shouldExecute((i24 & 17) != 16, i24 & 1)) {
                    boolean compositionLocal19 = ComposerKt.isTraceInProgress();
                    SpacerKt.Spacer(FoundationDp.heightDp(Modifier.Companion, 16), (Composer) composer17, 6);
                } else {
                    ((ComposerImpl) composer17).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Indices 17 and 18 have no case. Index 19 begins the overview of what the index
            // watches.
            case 19:
                LazyItemScope item17 = (LazyItemScope) what;
                Composer composer18 = (Composer) recorder;
                int i25 = ((Integer) value).intValue();
                if (((ComposerImpl) composer18).shouldExecute((i25 & 17) != 16, i25 & 1)) {
                    boolean compositionLocal20 = ComposerKt.isTraceInProgress();
                    WidgetsKt.titleSubtitle(438, 8, null, "The index", "What we watch", "Every operator here is scored from government licensing data, sanctions lists, and what players actually report. Nobody can pay to be ranked higher.", (Composer) composer18);
                } else {
                    ((ComposerImpl) composer18).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Caption matching index 8 plus one sentence about commercial arrangements. Both texts
            // live in separate branches, so editing one does not change the other.
            case 20:
                LazyItemScope item18 = (LazyItemScope) what;
                Composer composer19 = (Composer) recorder;
                int i26 = ((Integer) value).intValue();
                if (((ComposerImpl) composer19).shouldExecute((i26 & 17) != 16, i26 & 1)) {
                    boolean compositionLocal21 = ComposerKt.isTraceInProgress();
                    WidgetsKt.captionText("Scores are computed by a published algorithm from recorded data. A commercial arrangement is an input to one of them. Visit buttons are paid affiliate links. The score itself is not.", FoundationDp.paddingDp(FoundationDp.paddingDp(Modifier.Companion, 20, 0.0f), 0.0f, 16, 0.0f, 0.0f), (Composer) composer19, 54);
                } else {
                    ((ComposerImpl) composer19).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                LazyItemScope item19 = (LazyItemScope) what;
                Composer composer20 = (Composer) recorder;
                int i27 = ((Integer) value).intValue();
                if (((ComposerImpl) composer20).shouldExecute((i27 & 17) != 16, i27 & 1)) {
                    boolean compositionLocal22 = ComposerKt.isTraceInProgress();
                    SpacerKt.Spacer(FoundationDp.heightDp(Modifier.Companion, 24), (Composer) composer20, 6);
                } else {
                    ((ComposerImpl) composer20).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Contributors heading.
            case 22:
                LazyItemScope item20 = (LazyItemScope) what;
                Composer composer21 = (Composer) recorder;
                int i28 = ((Integer) value).intValue();
                if (((ComposerImpl) composer21).shouldExecute((i28 & 17) != 16, i28 & 1)) {
                    boolean compositionLocal23 = ComposerKt.isTraceInProgress();
                    WidgetsKt.titleSubtitle(438, 8, null, "Contributors", "Who does the work", "Verified submissions are the evidence this index rests on. Hours are earned by data other people can check, not by posting.", (Composer) composer21);
                } else {
                    ((ComposerImpl) composer21).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Caption on how contribution hours are granted.
            case 23:
                LazyItemScope item21 = (LazyItemScope) what;
                Composer composer22 = (Composer) recorder;
                int i29 = ((Integer) value).intValue();
                if (((ComposerImpl) composer22).shouldExecute((i29 & 17) != 16, i29 & 1)) {
                    boolean compositionLocal24 = ComposerKt.isTraceInProgress();
                    WidgetsKt.captionText("Hours are granted when a submission is verified against a source we can re-check. Nothing here is bought.", FoundationDp.paddingDp(FoundationDp.paddingDp(Modifier.Companion, 20, 0.0f), 0.0f, 16, 0.0f, 0.0f), (Composer) composer22, 54);
                } else {
                    ((ComposerImpl) composer22).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                LazyItemScope item22 = (LazyItemScope) what;
                Composer composer23 = (Composer) recorder;
                int i30 = ((Integer) value).intValue();
                if (((ComposerImpl) composer23).shouldExecute((i30 & 17) != 16, i30 & 1)) {
                    boolean compositionLocal25 = ComposerKt.isTraceInProgress();
                    SpacerKt.Spacer(FoundationDp.heightDp(Modifier.Companion, 24), (Composer) composer23, 6);
                } else {
                    ((ComposerImpl) composer23).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Ledger heading. This branch only displays text about on-device re-hashing; it does
            // no hashing itself.
            case 25:
                LazyItemScope item23 = (LazyItemScope) what;
                Composer composer24 = (Composer) recorder;
                int i31 = ((Integer) value).intValue();
                if (((ComposerImpl) composer24).shouldExecute((i31 & 17) != 16, i31 & 1)) {
                    boolean compositionLocal26 = ComposerKt.isTraceInProgress();
                    WidgetsKt.titleSubtitle(438, 8, null, "Evidence", "The audit ledger", "Every audit is SHA-256 hashed the moment it is generated. Each row below was re-hashed on this device, so the tick is this phone's own arithmetic and not our claim.", (Composer) composer24);
                } else {
                    ((ComposerImpl) composer24).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Caption on where ledger entries are produced and what stays on the device.
            case 26:
                LazyItemScope item24 = (LazyItemScope) what;
                Composer composer25 = (Composer) recorder;
                int i32 = ((Integer) value).intValue();
                if (((ComposerImpl) composer25).shouldExecute((i32 & 17) != 16, i32 & 1)) {
                    boolean compositionLocal27 = ComposerKt.isTraceInProgress();
                    WidgetsKt.captionText("The browser does not write this ledger. Entries are produced server side from data nobody outside can touch; reading and verifying are the parts that belong on your device.", FoundationDp.paddingDp(FoundationDp.paddingDp(Modifier.Companion, 20, 0.0f), 0.0f, 16, 0.0f, 0.0f), (Composer) composer25, 54);
                } else {
                    ((ComposerImpl) composer25).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                LazyItemScope item25 = (LazyItemScope) what;
                Composer composer26 = (Composer) recorder;
                int i33 = ((Integer) value).intValue();
                if (((ComposerImpl) composer26).shouldExecute((i33 & 17) != 16, i33 & 1)) {
                    boolean compositionLocal28 = ComposerKt.isTraceInProgress();
                    SpacerKt.Spacer(FoundationDp.heightDp(Modifier.Companion, 24), (Composer) composer26, 6);
                } else {
                    ((ComposerImpl) composer26).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Members heading for the community list.
            case 28:
                LazyItemScope item26 = (LazyItemScope) what;
                Composer composer27 = (Composer) recorder;
                int i34 = ((Integer) value).intValue();
                if (((ComposerImpl) composer27).shouldExecute((i34 & 17) != 16, i34 & 1)) {
                    boolean compositionLocal29 = ComposerKt.isTraceInProgress();
                    WidgetsKt.titleSubtitle(438, 8, null, "Community", "Members", "The people behind the reports. Add someone to message them; messages are private and encrypted on our side.", (Composer) composer27);
                } else {
                    ((ComposerImpl) composer27).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Default covers index 29 and every unmatched value, including 17, 18 and negatives,
            // and draws the direct-messages caption. A new index needs its own case, or it will
            // show this text.
            default:
                LazyItemScope item27 = (LazyItemScope) what;
                Composer composer28 = (Composer) recorder;
                int i35 = ((Integer) value).intValue();
                if (((ComposerImpl) composer28).shouldExecute((i35 & 17) != 16, i35 & 1)) {
                    boolean compositionLocal30 = ComposerKt.isTraceInProgress();
                    WidgetsKt.captionText("Direct messages are encrypted at rest and screened for abuse before they are stored. We can read them; nobody else can.", FoundationDp.paddingDp(FoundationDp.paddingDp(Modifier.Companion, 20, 0.0f), 0.0f, 16, 0.0f, 0.0f), (Composer) composer28, 54);
                } else {
                    ((ComposerImpl) composer28).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
