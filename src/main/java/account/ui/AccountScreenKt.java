/*
 * Renders the account screen as a composable that takes an AccountViewModel from the current
 * ViewModelStoreOwner and collects its uiState flow. With no user id and loading over, it emits a
 * column holding a not-signed-in panel and a Sign in button that calls onSignIn. Otherwise it
 * emits a lazy list from a remembered AccountListContent, then a username sheet and a delete sheet
 * while their flags are set. Each sheet's close callback is a ViewModelAction naming a method on
 * that same view model.
 */
package account.ui;

import app.ui.ViewModelAction;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ui2.WidgetsKt;



import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;



import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import lambdas.AccountListContent;
import app.zenrono.data.auth.AuthRepository;
import app.zenrono.ui.ScreenLambda2;
import app.zenrono.ui.SectionItemContent;






import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;

import app.zenrono.derived.ComposeHelpers;


import app.theme.TextStyleDefaults;


import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import app.zenrono.compose.FoundationDp;
import app.zenrono.compose.FoundationLazy;

public abstract class AccountScreenKt {

    /**
     * Each is created once when the class loads and wraps a SectionItemContent with its own
     * selector 1, 2 or 3 under a fixed key; the false argument leaves them untracked.
     */
    public static final ComposableLambdaImpl loadingSection = new ComposableLambdaImpl(-1974656553, false, new SectionItemContent(1));
    public static final ComposableLambdaImpl sameAccountNote = new ComposableLambdaImpl(1490177146, false, new SectionItemContent(2));
    public static final ComposableLambdaImpl tailSpacer = new ComposableLambdaImpl(-1550008133, false, new SectionItemContent(3));

    /**
     * keyFlags carries the caller's change bits, three per parameter in argument order: 0xe
     * onSignedOut, 0x70 onOpenPlayControls, 0x380 onSignIn, 0x1c00 modifier, 0xe000 viewModel.
     * Within a slot 4 means changed and 2 means unchanged, and bit 0 decides whether existing
     * defaults may be kept.
     */
    public static final void AccountScreen(Function0 onSignedOut, Function0 onOpenPlayControls, Function0 onSignIn, Modifier modifier, AccountViewModel viewModel, Composer composer, int keyFlags) {
        Modifier modifier2;
        AccountViewModel viewModel2;
        Intrinsics.checkNotNullParameter(onSignedOut, "onSignedOut");
        Intrinsics.checkNotNullParameter(onOpenPlayControls, "onOpenPlayControls");
        Intrinsics.checkNotNullParameter(onSignIn, "onSignIn");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1039881383);
        // Worked example: with no callback changed the low bits are 2|16|128 = 0x92, so bits is
        // 0x2c92 and 0x2c92 & 0x2493 = 0x2492 = 9362, the value that lets the body be skipped. A
        // changed onSignedOut puts 4 in place of 2, and the masked value drops to 0x2490. The
        // constant 0x2c00 makes the modifier and viewModel slots always match the unchanged
        // pattern.
        int bits = keyFlags | (composerImpl.changedInstance(onSignedOut) ? 4 : 2) | (composerImpl.changedInstance(onOpenPlayControls) ? 32 : 16)
                | (composerImpl.changedInstance(onSignIn) ? 256 : 128) | 0x2c00;
        if (composerImpl.shouldExecute((bits & 0x2493) != 9362, bits & 1)) {
            composerImpl.startDefaults();
            int dirty;
            // With bit 0 set and defaults still valid, the stored defaults group is skipped and
            // the caller's modifier and viewModel are used as passed.
            if ((keyFlags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                viewModel2 = viewModel;
                // Both branches clear the viewModel slot (0xe000) from dirty, leaving only
                // callback bits for the masks read later.
                dirty = bits & ~0xe000;
                modifier2 = modifier;
            } else {
                // Fresh defaults: the modifier becomes the empty Modifier whatever was passed, and
                // the view model comes from the owner in LocalViewModelStoreOwner.
                modifier2 = Modifier.Companion;
                ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                // Without an owner there is no store to hold the view model, so composition fails
                // here.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                // Keyed by the signed-in user: back from a sign-in (the sign-in route) the screen
                // gets a view model that loads that user, not the one made while signed out.
                String accountKey = new AuthRepository().getCurrentUserId();
                // The owner's store returns the existing instance for the same class and key, so
                // recomposition keeps one view model per user id; a null id is passed as the key
                // unchanged.
                viewModel2 = (AccountViewModel) androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(AccountViewModel.class), owner, accountKey, null, creationExtras, composerImpl, 0, 0);
                dirty = bits & ~0xe000;
            }
            composerImpl.endDefaults();
            // collectAsState subscribes to uiState and recomposes this scope on each new value;
            // the reads below use its current value.
            androidx.compose.runtime.State uiState = androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel2.uiState, null, composerImpl, 0, 1);
            UriHandler handler = (UriHandler) composerImpl.consume(CompositionLocalsKt.getLocalUriHandler());
            String userId = ((AccountUiState) uiState.getValue()).userId;
            Shape shape = RectangleShapeKt.getRectangleShape();
            // The signed-out layout needs both a null user id and loading false; while loading is
            // true the list branch below runs even without a user id.
            if (userId == null && !((AccountUiState) uiState.getValue()).loading) {
                composerImpl.startReplaceGroup(-492453155);
                Modifier fillMaxSize = FoundationDp.backgroundColor(modifier2.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)), TextStyleDefaults.screenBackground, shape);
                Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composerImpl, 0);
                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize);
                kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
                // Emits the column node by hand: it is created on first insertion and reused
                // otherwise. Then its measure policy, composition locals, key hash and modifier
                // are applied in that order before its children are composed.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeHelpers.set(columnMeasurePolicy, composerImpl, setMeasurePolicy);
                Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeHelpers.set(localMap, composerImpl, setCompositionLocals);
                Integer setHash = hashCode;
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                ComposeHelpers.set(setHash, composerImpl, setKeyHash);
                kotlin.jvm.functions.Function1 finishUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                ComposeHelpers.reconcile(composerImpl, finishUpdate);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeHelpers.set(materialize, composerImpl, setModifier);
                WidgetsKt.messagePanel(438, 8, null, "Account", "Not signed in", "Sign in to see your profile, your contributions and your settings.", composerImpl);
                // The button sits in a top-start Box under two padding steps, reusing the node
                // constructor and setters taken for the column.
                Modifier buttonModifier = FoundationDp.paddingDp(FoundationDp.paddingDp(Modifier.Companion, 20, 0.0f), 0.0f, 8, 0.0f, 0.0f);
                MeasurePolicy rememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialize2 = ComposedModifierKt.materializeModifier(composerImpl, buttonModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.set(rememberBoxMeasurePolicy, composerImpl, setMeasurePolicy);
                ComposeHelpers.set(localMap2, composerImpl, setCompositionLocals);
                aa.Outlines.setKeyHashAndReconcile(hashCode1, composerImpl, setKeyHash, composerImpl, finishUpdate);
                ComposeHelpers.set(materialize2, composerImpl, setModifier);
                // The flag moves onSignIn's bits from 0x380 into the second slot 0x70 and marks
                // the literal first argument with 6. Example: a changed onSignIn sets 256, and 256
                // >> 3 = 32, giving 38; an unchanged one sets 128, giving 16 | 6 = 22.
                WidgetsKt.ActionButton("Sign in", onSignIn, null, null, null, false, 0L, composerImpl, dirty >> 3 & 0x70 | 6, 124);
                // These two endNode calls close the Box and then the Column, pairing the two
                // startReusableNode calls.
                composerImpl.endNode();
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
                // This path returns early, so it closes the restart group itself; skipping that
                // would leave the composer's groups unbalanced. The scope receives a SectionAction
                // built from the resolved modifier and view model with selector 0.
                ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new SectionAction(onSignedOut, onOpenPlayControls, onSignIn, modifier2, viewModel2, keyFlags, 0));
                    return;
                }
                return;
            }
            // An empty replace group keeps this path's group layout distinct from the signed-out
            // one.
            composerImpl.startReplaceGroup(-491840037);
            composerImpl.endReplaceGroup();
            Modifier fillMaxSize2 = FoundationDp.backgroundColor(modifier2.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)), TextStyleDefaults.screenBackground, shape);
            // The remembered list content is rebuilt only when one of its inputs changes: the
            // state object, the view model, onOpenPlayControls (value 32 in slot 0x70), the URI
            // handler or onSignedOut (value 4 in slot 0xe). onSignIn is not tested because
            // AccountListContent does not receive it.
            boolean changed = composerImpl.changed(uiState) | composerImpl.changedInstance(viewModel2) | (dirty & 0x70) == 32
                    | composerImpl.changedInstance(handler) | (dirty & 0xe) == 4;
            Object listContent = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Composer.Companion.getEmpty() marks a slot that was never written, as on first composition.
            if (changed || listContent == empty) {
                listContent = new AccountListContent(uiState, viewModel2, onOpenPlayControls, handler, onSignedOut, 1);
                composerImpl.updateRememberedValue(listContent);
            }
            FoundationLazy.lazyColumnWithDefaults(fillMaxSize2, null, null, null, (Function1) listContent, 510, composerImpl, 0);
            // The username sheet is composed only while usernameSheetOpen is set; the else branch
            // leaves an empty group in its place.
            if (((AccountUiState) uiState.getValue()).usernameSheetOpen) {
                composerImpl.startReplaceGroup(-484946412);
                boolean viewModelChanged = composerImpl.changedInstance(viewModel2);
                Object closeUsernameSheet = composerImpl.rememberedValue();
                // The close callback is recreated only when the view model instance changes or the
                // slot is still empty.
                if (viewModelChanged || closeUsernameSheet == empty) {
                    closeUsernameSheet = new ViewModelAction(0, viewModel2, AccountViewModel.class, "closeUsernameSheet", "closeUsernameSheet()V", 0, 0, 4);
                    composerImpl.updateRememberedValue(closeUsernameSheet);
                }
                // The sheet body is a remembered composable lambda under a fixed key, built from
                // the view model, selector 3 and the state object.
                WidgetsKt.bottomSheet("Forum username", (Function0) closeUsernameSheet,
                        ComposableLambdaKt.rememberComposableLambda(2099229783, true, new ScreenLambda2(viewModel2, 3, uiState), composerImpl, 54), composerImpl, 390);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-483402085);
                composerImpl.endReplaceGroup();
            }
            // This flag is checked independently of the username sheet, so both sheets are
            // composed when both flags are set.
            if (((AccountUiState) uiState.getValue()).deleteSheetOpen) {
                composerImpl.startReplaceGroup(-483313580);
                boolean viewModelChanged = composerImpl.changedInstance(viewModel2);
                Object closeDeleteSheet = composerImpl.rememberedValue();
                if (viewModelChanged || closeDeleteSheet == empty) {
                    closeDeleteSheet = new ViewModelAction(0, viewModel2, AccountViewModel.class, "closeDeleteSheet", "closeDeleteSheet()V", 0, 0, 6);
                    composerImpl.updateRememberedValue(closeDeleteSheet);
                }
                // Unlike the username sheet body, this one also receives onSignedOut.
                WidgetsKt.bottomSheet("Delete account", (Function0) closeDeleteSheet,
                        ComposableLambdaKt.rememberComposableLambda(-2014004264, true, new AccountScreenLambda(viewModel2, onSignedOut, uiState, 3), composerImpl, 54), composerImpl, 390);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-481584741);
                composerImpl.endReplaceGroup();
            }
        } else {
            // Skipped: nothing is emitted and the caller's modifier and view model are kept for
            // the restart scope.
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
            viewModel2 = viewModel;
        }
        ScopeUpdateScope endRestartGroup2 = composerImpl.endRestartGroup();
        if (endRestartGroup2 == null) {
            return;
        }
        // The shared exit registers the restart with the same arguments and selector 1.
        endRestartGroup2.updateScope(new SectionAction(onSignedOut, onOpenPlayControls, onSignIn, modifier2, viewModel2, keyFlags, 1));
    }
}
