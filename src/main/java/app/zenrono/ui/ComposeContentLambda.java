/*
 * Renders four UI fragments from one three-argument function class, with $r8$classId choosing the
 * body inside invoke. The four bodies are the payout-evidence section of a casino detail page,
 * that page's header, the detail view of one audit ledger record, and a titled list panel with a
 * close action. The constructor stores four captured values in f$0 through f$3, and each branch
 * casts them to its own types before drawing. Every branch takes a Composer and a changed-flags
 * Integer from the second and third invoke arguments, asks the composer whether to run, and
 * otherwise skips to the end of its group. Click handlers are kept in the composer's remembered
 * slots and rebuilt only when the values they close over change.
 */
package app.zenrono.ui;

import app.zenrono.derived.ComposeHelpers;

import app.zenrono.data.AuditRow;
import app.zenrono.data.CasinoDetailRow;
import app.zenrono.data.PayoutEvidence;

import java.util.List;
import java.util.Locale;

import kotlinx.serialization.KSerializer;

import app.casino.ui2.CasinoDetailUiState;
import casino.CasinoFormat;

import o5.AuditEntryActions;
import o5.AuditLedgerUiState;
import o5.AuditLedgerViewModel;

import app.ui2.WidgetsKt;
import app.ui2.Widgets;

import app.theme.TextStyleDefaults;
import app.theme.TypographyDefs;

import app.stats.dashboard.ProofLinkAction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import app.zenrono.compose.FoundationDp;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.unit.TextUnitKt;
import app.zenrono.compose.UiValues;
import app.zenrono.compose.FoundationLazy;
import app.zenrono.compose.MaterialComponents;
import app.zenrono.compose.MaterialText;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

/**
 * Acts as a three-argument function value. No branch reads the first invoke argument, so callers
 * may pass any scope object there. Each instance serves the one branch fixed at construction.
 */
public final class ComposeContentLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch: 1, 2 and 3 each have their own case, and any other value, including 0,
     * falls to the default list panel.
     */
    public final int $r8$classId;
    /**
     * The four captured slots are untyped and their meaning depends on $r8$classId. A value of the
     * wrong type fails only at the cast inside invoke, as a ClassCastException.
     */
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;

    /**
     * The class id comes last, after the four captured values. Callers must pass the values in the
     * order the matching branch casts them: for id 1 that is payout evidence, operator name, link
     * opener and link target.
     */
    public ComposeContentLambda(Object first, Object second, Object third, Object fourth, int classId) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
        this.f$2 = third;
        this.f$3 = fourth;
    }

    /**
     * Returns Unit in every branch. Drawing happens as a side effect on the composer passed as the
     * second argument, and the changed flags come as the third.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.$r8$classId) {
            case 1: {
                PayoutEvidence payoutEvidence = (PayoutEvidence) this.f$0;
                String operatorName = (String) this.f$1;
                kotlin.jvm.functions.Function1 openLink = (kotlin.jvm.functions.Function1) this.f$2;
                String linkTarget = (String) this.f$3;
                Composer composer = (Composer) second;
                int changedFlags = (Integer) third;
                // Skip test: flags of 16 give 16 & 17 = 16, so shouldRun is false and the body may
                // be skipped. Flags of 17 give 17 and flags of 0 give 0, neither equal to 16, so
                // the body runs. shouldExecute also receives the low bit and makes the final
                // decision.
                boolean shouldRun = (changedFlags & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, changedFlags & 1)) {
                    boolean compositionLocals = ComposerKt.isTraceInProgress();
                    // A null evidence record means nothing has been observed. The text then
                    // explains that the question is open instead of showing zero counts.
                    if (payoutEvidence == null) {
                        // Each branch opens a replace group with its own key, so the composer
                        // keeps the slots of the unknown branch and the evidence branch apart when
                        // evidence appears or disappears between recompositions.
                        composerImpl.startReplaceGroup(1398514269);
                        StringBuilder unknownText = new StringBuilder("We cannot say. No withdrawal has been observed leaving a wallet we attribute to ");
                        unknownText.append(operatorName);
                        unknownText.append(", and no player has submitted a payout report for it.");
                        MaterialText.textWithDefaults(unknownText.toString(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.bodyStyle(), 131070, composer, 0, 0);
                        WidgetsKt.CaptionText("That is not evidence the operator withholds money. It means the question is open, and 30 of the 100 points ride on it, so they are not awarded.", FoundationDp.paddingDp(Modifier.Companion, 0.0f, 12, 0.0f, 0.0f), composer, 54);
                        composerImpl.endReplaceGroup();
                    } else {
                        // This group is closed at once and the evidence content is emitted after
                        // it. Its distinct key still records which branch ran.
                        composerImpl.startReplaceGroup(1399023599);
                        composerImpl.endReplaceGroup();
                        // Builds one sentence from the evidence counts. For example, 42
                        // withdrawals on 9 days across 5 addresses on 2 chains reads "...we
                        // observed 42 transfers leaving <operator>'s wallets on 9 separate days,
                        // across 5 addresses on 2 chains.", with each count and both days as
                        // CasinoFormat renders them.
                        StringBuilder summary = new StringBuilder("Yes, we have watched it happen. Between ");
                        summary.append(CasinoFormat.formatDay(payoutEvidence.getFirstDay()));
                        summary.append(" and ");
                        summary.append(CasinoFormat.formatDay(payoutEvidence.getLastDay()));
                        summary.append(" we observed ");
                        summary.append(CasinoFormat.formatCount(payoutEvidence.getWithdrawals()));
                        summary.append(" transfers leaving ");
                        summary.append(operatorName);
                        summary.append("'s wallets on ");
                        summary.append(CasinoFormat.formatCount(payoutEvidence.getDaysWithWithdrawals()));
                        summary.append(" separate days, ");
                        summary.append("across ");
                        summary.append(CasinoFormat.formatCount(payoutEvidence.getAddresses()));
                        summary.append(" addresses on ");
                        // The chain count is appended raw, not through formatCount. Only a size of
                        // exactly 1 takes the singular, so an empty chain list reads "0 chains.".
                        summary.append(payoutEvidence.getChains().size());
                        summary.append(" ");
                        summary.append(payoutEvidence.getChains().size() == 1 ? "chain." : "chains.");
                        MaterialText.textWithDefaults(summary.toString(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.bodyStyle(), 131070, composer, 0, 0);
                        Modifier.Companion modifier = Modifier.Companion;
                        // A 16 dp spacer separates the sentence from the figure grid below it.
                        BoxKt.Box(FoundationDp.heightDp(modifier, 16), composerImpl, 6);
                        // Each pair is a formatted value followed by its label. The four pairs
                        // repeat counts from the sentence and add deposits, which the sentence
                        // leaves out.
                        WidgetsKt.ChunkedGrid(kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{new kotlin.Pair(CasinoFormat.formatCount(payoutEvidence.getDaysWithWithdrawals()), "Days money left"), new kotlin.Pair(CasinoFormat.formatCount(payoutEvidence.getWithdrawals()), "Transfers out"), new kotlin.Pair(CasinoFormat.formatCount(payoutEvidence.getDeposits()), "Transfers in"), new kotlin.Pair(CasinoFormat.formatCount(payoutEvidence.getAddresses()), "Addresses watched")}), null, 2, composerImpl, 384);
                        // A limit of -1 joins every chain with no truncation, so the "..." marker
                        // never appears. With chains eth and tron the label becomes "CHAINS · ETH,
                        // TRON".
                        String joinedChains = kotlin.collections.CollectionsKt.joinToString(payoutEvidence.getChains(), ", ", "", "", -1, "...", null);
                        // Locale.ROOT makes the upper-casing the same whatever the device locale,
                        // so letters such as i do not take locale-specific upper-case forms.
                        Locale locale = Locale.ROOT;
                        String upperCase = joinedChains.toUpperCase(locale);
                        String chainsLabel = "CHAINS \u00b7 ".concat(upperCase);
                        TextStyle tinyLabelStyle = TextStyleDefaults.tinyLabelStyle();
                        MaterialText.textWithDefaults(chainsLabel, FoundationDp.paddingDp(modifier, 0.0f, 12, 0.0f, 0.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, tinyLabelStyle, 131068, composerImpl, 0, 0);
                        WidgetsKt.CaptionText("These are the wallets we have attributed to this operator, so every figure is a floor and never a total: wallets we have not found are invisible to us. An outgoing transfer is money leaving, which is not the same as proof that a named player was paid. Both facts are on a public ledger and you can check the same blocks we did.", FoundationDp.paddingDp(modifier, 0.0f, 14, 0.0f, 0.0f), composerImpl, 54);
                        BoxKt.Box(FoundationDp.heightDp(modifier, 20), composerImpl, 6);
                        // The proof-link action is rebuilt only when the opener or the target
                        // changes. Otherwise the same remembered instance goes to ActionButton on
                        // every recomposition. The empty-slot check covers the first composition,
                        // when nothing is stored yet.
                        boolean changedRef = composerImpl.changed(openLink) | composerImpl.changed(linkTarget);
                        Object rememberedValue = composerImpl.rememberedValue();
                        if (changedRef || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new ProofLinkAction(openLink, linkTarget, 1);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        // Tapping the button runs the remembered ProofLinkAction built from
                        // openLink and linkTarget.
                        WidgetsKt.ActionButton("See the addresses and check it yourself", (kotlin.jvm.functions.Function0) rememberedValue, null, null, null, false, 0L, composer, 6, 124);
                    }
                } else {
                    // Nothing changed and skipping is allowed, so the composer keeps what this
                    // group drew last time.
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                // Draws the detail page header from the row's name, the current payout evidence,
                // the captured text and a link opener.
                CasinoDetailRow casinoDetailRow = (CasinoDetailRow) this.f$0;
                String detailText = (String) this.f$1;
                UriHandler uriHandler = (UriHandler) this.f$2;
                State animatedState = (State) this.f$3;
                Composer composer = (Composer) second;
                int changedFlags = (Integer) third;
                boolean shouldRun = (changedFlags & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, changedFlags & 1)) {
                    boolean compositionLocals = ComposerKt.isTraceInProgress();
                    // The name comes from the row captured at construction. The payout evidence is
                    // read from the state on each run, so a new state value reaches the header
                    // when this group recomposes.
                    String name = casinoDetailRow.getName();
                    PayoutEvidence payoutEvidence = ((CasinoDetailUiState) animatedState.getValue()).payout;
                    // changedInstance compares the handler by identity. A new UriHandler yields a
                    // new function reference, and the same handler reuses the stored one.
                    boolean changed = composerImpl.changedInstance(uriHandler);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // A function reference bound to the handler's openUri, so the header can
                        // open a link by passing its URI string as the single argument.
                        rememberedValue = new DispatchingFunction(1, uriHandler, UriHandler.class, "openUri", "openUri(Ljava/lang/String;)V", 0, 0, 20);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    CasinoFormat.CasinoHeader(name, payoutEvidence, detailText, (kotlin.jvm.functions.Function1) (kotlin.reflect.KFunction) rememberedValue, composer, PayoutEvidence.$stable << 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                // Draws one audit record: its hash with a copy button, its JSON payload, when it
                // was recorded, a re-verify button and, once a check result exists, a verdict.
                AuditRow auditRow = (AuditRow) this.f$0;
                AuditLedgerViewModel auditLedgerViewModel = (AuditLedgerViewModel) this.f$1;
                ClipboardManager rowActions = (ClipboardManager) this.f$2;
                State animatedState = (MutableState) this.f$3;
                Composer composer = (Composer) second;
                int changedFlags = (Integer) third;
                boolean shouldRun = (changedFlags & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                androidx.compose.runtime.Applier contextHolder = composerImpl.getApplier();
                if (composerImpl.shouldExecute(shouldRun, changedFlags & 1)) {
                    boolean compositionLocals = ComposerKt.isTraceInProgress();
                    Modifier.Companion modifier = Modifier.Companion;
                    // Outer column: padding of 20 on every side sits outside a vertical scroll, so
                    // the whole record scrolls when it is taller than the space given. Its
                    // children are spaced 16 apart.
                    Modifier scrolled = ScrollKt.verticalScroll(FoundationDp.paddingDp(modifier, 20), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                    // iconSize serves as both the column spacing and the copy icon size, so
                    // changing it moves both.
                    float iconSize = 16;
                    Arrangement.HorizontalOrVertical spacedBy = FoundationDp.spacedByDp(iconSize);
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacedBy, horizontalAlignment, composer, 6);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier composed = ComposedModifierKt.materializeModifier(composer, scrolled);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // A layout node is emitted by hand. The code starts the node, creates it on
                    // first insertion or reuses the existing one on recomposition, then sets
                    // measure policy, resolved composition locals, key hash and modifier. The node
                    // must exist before any setter runs, and each node started here needs a
                    // matching end later in this branch.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeHelpers.set(columnPolicy, composer, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeHelpers.set(localMap, composer, setLocalMap);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeHelpers.set(keyHashValue, composer, setKeyHash);
                    Function1 nodeUpdater = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposeHelpers.reconcile(composer, nodeUpdater);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeHelpers.set(composed, composer, setModifier);
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    // An inner column with no spacing holds the hash title and the hash row. It
                    // reuses the node factory and setters fetched for the outer column.
                    MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(top, horizontalAlignment, composer, 0);
                    int keyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier composed2 = ComposedModifierKt.materializeModifier(composer, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.set(columnPolicy2, composer, setMeasurePolicy);
                    ComposeHelpers.set(localMap2, composer, setLocalMap);
                    aa.Outlines.setKeyHashAndReconcile(keyHash2, composer, setKeyHash, composer, nodeUpdater);
                    ComposeHelpers.set(composed2, composer, setModifier);
                    MaterialText.textWithDefaults("AUDIT HASH (SHA-256)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.titleStyle(), 131070, composer, 0, 0);
                    // gap is reused for the space under both titles and after the verdict.
                    // cornerRadius, innerPadding and boxFill are likewise shared by the hash
                    // row and the payload box, so the two boxes stay alike.
                    float gap = 8;
                    BoxKt.Box(FoundationDp.heightDp(modifier, gap), composer, 6);
                    float cornerRadius = 10;
                    // The clip comes before the background so the fill follows the 10 dp rounded
                    // corners. The background itself uses a rectangle shape and relies on the clip
                    // for rounding. Padding comes last so its 12 dp sits inside the fill.
                    Modifier clipped = ClipKt.clip(modifier, FoundationDp.roundedCornerShapeDp(cornerRadius));
                    long boxFill = TextStyleDefaults.mutedFill;
                    Shape rectangleShape = RectangleShapeKt.getRectangleShape();
                    Modifier background = FoundationDp.backgroundColor(clipped, boxFill, rectangleShape);
                    float innerPadding = 12;
                    Modifier padded = FoundationDp.paddingDp(background, innerPadding);
                    // The row centres the hash text and the copy button vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                    int keyHash3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier composed3 = ComposedModifierKt.materializeModifier(composer, padded);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.set(rowPolicy, composer, setMeasurePolicy);
                    ComposeHelpers.set(localMap3, composer, setLocalMap);
                    aa.Outlines.setKeyHashAndReconcile(keyHash3, composer, setKeyHash, composer, nodeUpdater);
                    ComposeHelpers.set(composed3, composer, setModifier);
                    String hash = auditRow.getHash();
                    // A missing hash is shown as empty text and does not fail.
                    String hashText = hash == null ? "" : hash;
                    androidx.compose.ui.text.font.FontFamily monoFont = TypographyDefs.monoFontFamily;
                    long hashFontSize = TextUnitKt.getSp(11);
                    long hashLineHeight = TextUnitKt.getSp(16);
                    long hashColor = TextStyleDefaults.faintText;
                    if (!(1.0f > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true gives the hash all the row width left after the 32
                    // dp copy box, so the button keeps its size however long the hash is.
                    MaterialText.textWithDefaults(hashText, new LayoutWeightElement(1.0f, true), hashColor, hashFontSize, null, monoFont, 0L, null, hashLineHeight, 0, false, 0, 0, null, 259944, composer, 0, 0);
                    Modifier size = FoundationDp.sizeDp(modifier, 32);
                    // The copy action closes over the clipboard manager and this row. It is
                    // rebuilt when either instance changes and reused otherwise.
                    boolean changed = composerImpl.changedInstance(rowActions) | composerImpl.changedInstance(auditRow);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new a0.TwoInputAction(rowActions, 18, auditRow);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // A 32 dp clickable square centres the 16 dp icon, giving a touch area larger
                    // than the icon itself.
                    Modifier clickable = FoundationDp.clickableWithDefaults(15, size, null, (kotlin.jvm.functions.Function0) rememberedValue, false);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int keyHash4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap4 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier composed4 = ComposedModifierKt.materializeModifier(composer, clickable);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.set(measurePolicy, composer, setMeasurePolicy);
                    ComposeHelpers.set(localMap4, composer, setLocalMap);
                    aa.Outlines.setKeyHashAndReconcile(keyHash4, composer, setKeyHash, composer, nodeUpdater);
                    ComposeHelpers.set(composed4, composer, setModifier);
                    // Icon vector is built once and cached
                    ImageVector imageVector = m6.j_2.a;
                    // When the shared field is still null, the path below is built in a 24 by 24
                    // viewport, filled with solid black, and stored in the field so later draws
                    // skip this block.
                    if (imageVector == null) {
                        ImageVector.Builder imageVectorBuilder = UiValues.imageVectorBuilder("Filled.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultTint = VectorKt.getDefaultFillType();
                        long black = UiValues.blackColor();
                        SolidColor fill = UiValues.solidColor(black);
                        // Three closed subpaths, started at 16,1, at 19,5 and at 19,21. The last
                        // one traces the rectangle from 8,7 to 19,21 inside the second.
                        PathBuilder pathBuilder = new PathBuilder();
                        pathBuilder.moveTo(16.0f, 1.0f);
                        pathBuilder.lineTo(4.0f, 1.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(14.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.lineTo(4.0f, 3.0f);
                        pathBuilder.horizontalLineToRelative(12.0f);
                        pathBuilder.lineTo(16.0f, 1.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(19.0f, 5.0f);
                        pathBuilder.lineTo(8.0f, 5.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(14.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(11.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.lineTo(21.0f, 7.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(19.0f, 21.0f);
                        pathBuilder.lineTo(8.0f, 21.0f);
                        pathBuilder.lineTo(8.0f, 7.0f);
                        pathBuilder.horizontalLineToRelative(11.0f);
                        pathBuilder.verticalLineToRelative(14.0f);
                        pathBuilder.close();
                        UiValues.addIconPath(imageVectorBuilder, pathBuilder.getNodes(), fill);
                        imageVector = imageVectorBuilder.build();
                        m6.j_2.a = imageVector;
                    }
                    long iconTint = TextStyleDefaults.mutedText;
                    // The icon draws at iconSize, 16 dp, tinted with the muted text colour. "Copy
                    // hash" is its content description.
                    MaterialComponents.iconTinted(imageVector, "Copy hash", FoundationDp.sizeDp(modifier, iconSize), iconTint, composer, 0);
                    aa.Outlines.endGroups(composerImpl, true, true, true);
                    // A further column node holds the payload title and the payload box.
                    MeasurePolicy columnPolicy3 = ColumnKt.columnMeasurePolicy(top, horizontalAlignment, composer, 0);
                    int keyHash5 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap5 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier composed5 = ComposedModifierKt.materializeModifier(composer, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.set(columnPolicy3, composer, setMeasurePolicy);
                    ComposeHelpers.set(localMap5, composer, setLocalMap);
                    aa.Outlines.setKeyHashAndReconcile(keyHash5, composer, setKeyHash, composer, nodeUpdater);
                    ComposeHelpers.set(composed5, composer, setModifier);
                    MaterialText.textWithDefaults("HASHED PAYLOAD", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.titleStyle(), 131070, composer, 0, 0);
                    BoxKt.Box(FoundationDp.heightDp(modifier, gap), composer, 6);
                    // Order matters here: full width, height bounded by heightInDp with 0 and 220,
                    // clip to the same 10 dp corners, fill, then scroll, then 12 dp padding.
                    // Because the padding follows the scroll, it moves with the content, and a
                    // long payload scrolls inside the bounded box instead of stretching the
                    // record.
                    Modifier payloadBox = FoundationDp.paddingDp(ScrollKt.verticalScroll(FoundationDp.backgroundColor(ClipKt.clip(FoundationDp.heightInDp(SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, 220, 1), FoundationDp.roundedCornerShapeDp(cornerRadius)), boxFill, rectangleShape), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), innerPadding);
                    MeasurePolicy measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash6 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap6 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier composed6 = ComposedModifierKt.materializeModifier(composer, payloadBox);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.set(measurePolicy2, composer, setMeasurePolicy);
                    ComposeHelpers.set(localMap6, composer, setLocalMap);
                    aa.Outlines.setKeyHashAndReconcile(keyHash6, composer, setKeyHash, composer, nodeUpdater);
                    ComposeHelpers.set(composed6, composer, setModifier);
                    // The view model's Json instance does the encoding, so its configuration
                    // decides how the shown text is laid out.
                    kotlinx.serialization.json.JsonElement payload = auditRow.getPayload();
                    String encodedPayload;
                    if (payload != null) {
                        Object result;
                        // Wrapping the encode keeps an exception from leaving composition. The
                        // exception is turned into a failure value instead.
                        try {
                            kotlinx.serialization.json.Json json = auditLedgerViewModel.json;
                            result = json.encodeToString((KSerializer) kotlinx.serialization.json.JsonElement.Companion.serializer(), payload);
                        } catch (Throwable e) {
                            result = kotlin.ResultKt.createFailure(e);
                        }
                        // A Throwable from encoding, or any result of type kotlin.Result.Failure, ends up as
                        // "{}", the same text shown for a missing payload. So "{}" on screen
                        // cannot tell an empty payload from a failed encode.
                        encodedPayload = (String) (result instanceof kotlin.Result.Failure ? null : result);
                        if (encodedPayload == null) {
                            encodedPayload = "{}";
                        }
                    } else {
                        encodedPayload = "{}";
                    }
                    androidx.compose.ui.text.font.FontFamily monoFontFamily = TypographyDefs.monoFontFamily;
                    long payloadFontSize = TextUnitKt.getSp(10.5);
                    long payloadLineHeight = TextUnitKt.getSp(15);
                    MaterialText.textWithDefaults(encodedPayload, null, TextStyleDefaults.grayText, payloadFontSize, null, monoFontFamily, 0L, null, payloadLineHeight, 0, false, 0, 0, null, 259946, composer, 0, 0);
                    // These two calls close the payload box and then its column, the reverse of
                    // the order in which they were opened.
                    composerImpl.endNode();
                    composerImpl.endNode();
                    // A divider separates the hash and payload from the record's metadata and
                    // actions.
                    Widgets.divider(null, composer, 0);
                    // The middle part is whatever formatRelativeTime returns for the row's
                    // creation time, framed by "Recorded " and " ago · UTC".
                    MaterialText.textWithDefaults(n4.AppOutlines.concat3("Recorded ", util.TimeFormat.formatRelativeTime(auditRow.getCreatedAt()), " ago \u00b7 UTC"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.tinyLabelStyle(), 131070, composer, 0, 0);
                    // While a re-verify runs, the label reads "Verifying…" and the same flag
                    // disables the button, so the check cannot be started again from here until it
                    // ends.
                    String buttonLabel = ((AuditLedgerUiState) animatedState.getValue()).reVerifying ? "Verifying…" : "Re-verify hash";
                    boolean changed2 = composerImpl.changedInstance(auditLedgerViewModel) | composerImpl.changedInstance(auditRow);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new AuditEntryActions(auditLedgerViewModel, auditRow, 0);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    WidgetsKt.ActionButton(buttonLabel, (kotlin.jvm.functions.Function0) rememberedValue2, null, null, null, !((AuditLedgerUiState) animatedState.getValue()).reVerifying, 0L, composer, 0, 92);
                    // Results are kept per hash in the state's verified map. A null result means
                    // this hash has no check result yet, so no verdict is shown.
                    Boolean verified = (Boolean) ((AuditLedgerUiState) animatedState.getValue()).verified.get(auditRow.getHash());
                    if (verified == null) {
                        composerImpl.startReplaceGroup(-525526695);
                        composerImpl.endReplaceGroup();
                    } else {
                        // The two branches use neighbouring keys, so the composer treats a shown
                        // verdict and a hidden verdict as different groups.
                        composerImpl.startReplaceGroup(-525526694);
                        boolean hashMatches = verified;
                        String verdict = hashMatches ? "Hash verified. The stored payload re-hashes to the stored hash exactly, so this record has not been altered." : "Hash mismatch. The payload does not re-hash to the stored hash. This record may have been tampered with.";
                        // Only the colour differs between outcomes: a match keeps faintText and a
                        // mismatch uses a fixed colour value. The remaining arguments leave the
                        // subtitle style as it is.
                        TextStyle verdictStyle = UiValues.copyTextStyle(TextStyleDefaults.subtitleStyle(), hashMatches ? TextStyleDefaults.faintText : ColorKt.Color(4293534305L), 0L, null, null, 0L, 0L, 16777214);
                        MaterialText.textWithDefaults(verdict, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, verdictStyle, 131070, composer, 0, 0);
                        composerImpl.endReplaceGroup();
                    }
                    // This spacer is a child of the outer column, so it adds gap height below the
                    // last item on top of the column's spacing of 16.
                    BoxKt.Box(FoundationDp.heightDp(Modifier.Companion, gap), composer, 6);
                    // Closes the outer scrolling column opened first in this branch. Every node
                    // started in this branch must be ended before it returns.
                    composerImpl.endNode();
                    boolean compositionLocals2 = ComposerKt.isTraceInProgress();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // The list panel is a header row with the uppercase title and a CLOSE action, then
                // a divider, then a lazy list of fixed height built from list.
                List list = (List) this.f$0;
                kotlin.jvm.functions.Function1 onItemSelected = (kotlin.jvm.functions.Function1) this.f$1;
                String title = (String) this.f$2;
                kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) this.f$3;
                Composer composer = (Composer) second;
                int changedFlags = (Integer) third;
                boolean shouldRun = (changedFlags & 17) != 16;
                int forceFlag = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    boolean compositionLocals = ComposerKt.isTraceInProgress();
                    Modifier.Companion modifier = Modifier.Companion;
                    // Full width with padding of 20 and 14. spaceBetween pushes the title to the
                    // start of the row and CLOSE to the end.
                    Modifier header = FoundationDp.paddingDp(SizeKt.fillMaxWidth(modifier, 1.0f), 20, 14);
                    Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, Alignment.Companion.getCenterVertically(), composer, 54);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier composed = ComposedModifierKt.materializeModifier(composer, header);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeHelpers.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeHelpers.set(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeHelpers.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeHelpers.set(composed, composer, ComposeUiNode.Companion.getSetModifier());
                    String upperTitle = title.toUpperCase(Locale.ROOT);
                    MaterialText.textWithDefaults(upperTitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.captionStyle(), 131070, composer, 0, 0);
                    TextStyle closeStyle = UiValues.copyTextStyle(TextStyleDefaults.headlineStyle(), TextStyleDefaults.mutedText, 0L, null, null, 0L, 0L, 16777214);
                    // Only the CLOSE text is clickable, and tapping it calls onClose directly,
                    // without a remembered wrapper.
                    MaterialText.textWithDefaults("CLOSE", FoundationDp.clickableWithDefaults(15, modifier, null, onClose, false), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, closeStyle, 131068, composer, 0, 0);
                    // The header row ends before the divider, so the divider is drawn below the
                    // row and not inside it.
                    composerImpl.endNode();
                    Widgets.divider(null, composer, 0);
                    // The list area is 440 dp tall however many items the list holds. Items beyond
                    // that height scroll inside the lazy column.
                    Modifier height = FoundationDp.heightDp(modifier, 440);
                    // changedInstance compares list by identity. A different list object or a
                    // changed onItemSelected rebuilds the content lambda, while the same list
                    // object keeps the stored one.
                    boolean changed = composerImpl.changedInstance(list) | composerImpl.changed(onItemSelected);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new app.zenrono.ui4.SwitchLambda(list, 18, onItemSelected);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // The remembered SwitchLambda is passed to the lazy column as its item
                    // content.
                    FoundationLazy.lazyColumnWithDefaults(height, null, null, null, (kotlin.jvm.functions.Function1) rememberedValue, 510, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
