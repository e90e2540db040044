/*
 * Composable functions for the audit ledger screen, plus three prebuilt composable slots.
 * LedgerScreen resolves an AuditLedgerViewModel when its defaults apply and collects the view
 * model's state. It fills a full-size lazy column through a remembered content builder and, when
 * the state holds an openEntry, shows a dismissible dialog for that row. VerifiedStatus draws a 16
 * dp skeleton, a check icon or a close icon for a null, true or false flag. Both functions open a
 * restart group and register a restart lambda with their current arguments, so Compose can re-run
 * them on their own.
 */
package o5;

import app.zenrono.ui.ComposeContentLambda;
import app.zenrono.ui.DispatchLambda;
import app.zenrono.ui.SectionItemContent;
import app.zenrono.ui.SwitchLambda2;

import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelStoreOwner;

import app.zenrono.data.AuditRow;

import app.ui.ViewModelAction;


import kotlin.reflect.KFunction;










import app.ui2.WidgetsKt;
import app.ui2.Widgets;

import app.theme.TextStyleDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import app.zenrono.compose.FoundationDp;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import app.zenrono.compose.FoundationLazy;
import androidx.compose.runtime.ScopeUpdateScope;
import app.zenrono.compose.MaterialComponents;

public abstract class AuditComposables {
    public static final ComposableLambda detailDialogSlot;
    public static final ComposableLambda placeholderSlot;
    public static final ComposableLambda verifiedBadgeSlot;

    static {
        // Each slot wraps a SectionItemContent built with its own selector (25, 26, 27) under a
        // fixed key, with tracking turned off.
        SectionItemContent sectionItemContent = new SectionItemContent(25);
        placeholderSlot = new ComposableLambdaImpl(-2058829273, false, sectionItemContent);
        verifiedBadgeSlot = new ComposableLambdaImpl(1330107375, false, new SectionItemContent(26));
        detailDialogSlot = new ComposableLambdaImpl(645877070, false, new SectionItemContent(27));
    }

    public static final void LedgerScreen(Modifier modifier, AuditLedgerViewModel auditLedgerViewModel, Composer composer, int changed) {
        AuditLedgerViewModel auditLedgerViewModel2;
        Modifier modifier2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1889689316);
        // 0x16 forces bits 2, 4 and 16 on, so (dirty & 19) equals 18 unless bit 1 of changed is
        // set. With changed 0, 22 & 19 = 18 and the first argument to shouldExecute is false. With
        // changed 1, 23 & 19 = 19 and it is true.
        int dirty = changed | 0x16;
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composerImpl.startDefaults();
            // When bit 1 of changed is set and the defaults are still valid, the caller's
            // arguments are reused as they are. Otherwise the modifier defaults to
            // Modifier.Companion and the view model comes from the nearest
            // LocalViewModelStoreOwner, failing with IllegalStateException when none is provided.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                modifier2 = modifier;
                auditLedgerViewModel2 = auditLedgerViewModel;
            } else {
                modifier2 = Modifier.Companion;
                ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Extras come from the owner only when it is an androidx.lifecycle.HasDefaultViewModelProviderFactory. Otherwise
                // the androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE default is used.
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                auditLedgerViewModel2 = (AuditLedgerViewModel) androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(AuditLedgerViewModel.class), owner, null, null, extras, composerImpl, 0, 0);
            }
            composerImpl.endDefaults();
            boolean compositionLocals = ComposerKt.isTraceInProgress();
            // Reading uiState.getValue() below subscribes this scope, so each new state emitted by
            // the view model recomposes the screen.
            androidx.compose.runtime.State uiState = androidx.compose.runtime.SnapshotStateKt.collectAsState(auditLedgerViewModel2.state, null, composerImpl, 0, 1);
            ClipboardManager localHandler = (ClipboardManager) composerImpl.consume(CompositionLocalsKt.getLocalClipboardManager());
            Modifier backgroundModifier = FoundationDp.backgroundColor(modifier2.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)), TextStyleDefaults.screenBackground, RectangleShapeKt.getRectangleShape());
            // The list builder is cached in the composer slot. It is rebuilt only when uiState or
            // the view model changes, or when the slot is still empty on first composition.
            boolean invalid = composerImpl.changed(uiState) | composerImpl.changedInstance(auditLedgerViewModel2);
            Object listContent = composerImpl.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (invalid || listContent == emptySlot) {
                listContent = new SwitchLambda2(uiState, 18, auditLedgerViewModel2);
                composerImpl.updateRememberedValue(listContent);
            }
            FoundationLazy.lazyColumnWithDefaults(backgroundModifier, null, null, null, (kotlin.jvm.functions.Function1) listContent, 510, composerImpl, 0);
            // Separate replace-group keys for the closed and open branches let the composer tell
            // them apart when openEntry switches between null and a row. The empty group keeps the
            // null branch present in the group structure.
            AuditRow auditRow = ((AuditLedgerUiState) uiState.getValue()).openEntry;
            if (auditRow == null) {
                composerImpl.startReplaceGroup(-1595315885);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1595315884);
                String casinoName = auditRow.getCasinoName();
                if (casinoName == null) {
                    casinoName = "Audit entry";
                }
                // The dismiss action is keyed on the view model alone and bound to its close
                // method, so the same reference survives a change of the open row. A row without a
                // casino name is titled "Audit entry".
                boolean viewModelChanged = composerImpl.changedInstance(auditLedgerViewModel2);
                Object onDismiss = composerImpl.rememberedValue();
                if (viewModelChanged || onDismiss == emptySlot) {
                    ViewModelAction viewModelAction = new ViewModelAction(0, auditLedgerViewModel2, AuditLedgerViewModel.class, "close", "close()V", 0, 0, 19);
                    composerImpl.updateRememberedValue(viewModelAction);
                    onDismiss = viewModelAction;
                }
                // The dialog body is a remembered lambda built with selector 3 over the row, the
                // view model, the clipboard manager and uiState.
                WidgetsKt.DismissibleDialog(casinoName, (kotlin.jvm.functions.Function0) ((KFunction) onDismiss), ComposableLambdaKt.rememberComposableLambda(983071818, true, new ComposeContentLambda(auditRow, auditLedgerViewModel2, localHandler, uiState, 3), composerImpl, 54), composerImpl, 384);
                composerImpl.endReplaceGroup();
            }
        } else {
            // On a skipped pass the incoming arguments are kept, so the restart lambda below
            // captures them unchanged.
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
            auditLedgerViewModel2 = auditLedgerViewModel;
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // When a restart scope exists, it gets a TwoArgumentRestart holding the original
            // changed bits, selector 8 and the resolved modifier and view model. A later restart
            // therefore reuses the same view model instance.
            restartScope.updateScope(new b5.TwoArgumentRestart(changed, 8, modifier2, auditLedgerViewModel2));
        }
    }

    public static final void VerifiedStatus(Boolean bool, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1915940945);
        // Bit 4 marks bool as changed and bit 2 as unchanged. With changed 0, an unchanged flag
        // gives 2 & 3 = 2 (first argument false), and a changed one gives 4 & 3 = 0 (true).
        int dirty = (composerImpl.changed(bool) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean compositionLocals = ComposerKt.isTraceInProgress();
            // null shows a 16 dp skeleton. TRUE shows a check labelled "Verified" in the faint
            // text colour. FALSE shows a close icon labelled "Hash mismatch" in a fixed colour.
            // Both icons are 16 dp.
            if (bool == null) {
                composerImpl.startReplaceGroup(1321726930);
                Widgets.skeletonBox(FoundationDp.sizeDp(Modifier.Companion, 16), composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else if (bool.equals(Boolean.TRUE)) {
                composerImpl.startReplaceGroup(-1976081987);
                ImageVector icon = icons.Icons.check();
                long tint = TextStyleDefaults.faintText;
                MaterialComponents.iconTinted(icon, "Verified", FoundationDp.sizeDp(Modifier.Companion, 16), tint, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (bool.equals(Boolean.FALSE)) {
                composerImpl.startReplaceGroup(-1975883587);
                ImageVector icon2 = icons.ForumIcons.close();
                long tint2 = ColorKt.Color(4293534305L);
                MaterialComponents.iconTinted(icon2, "Hash mismatch", FoundationDp.sizeDp(Modifier.Companion, 16), tint2, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1321723739);
                composerImpl.endReplaceGroup();
                throw new kotlin.NoWhenBranchMatchedException();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures the original changed bits and bool, with selector 14.
            restartScope.updateScope(new DispatchLambda(changed, 14, bool));
        }
    }
}
