/*
 * Builds the play-controls screen in Jetpack Compose by calling the composer directly.
 * PlayControlsScreen gets a BlockControlViewModel keyed by the signed-in user id and collects its
 * state. It then shows one of three bodies: a spinner while loading, SignInPrompt when signed out,
 * or ActiveBlockCard followed by BlockActiveActions or StartBlockSection, depending on whether the
 * controls report an active block. Two remembered values live in the screen: an int state that
 * starts at 24, and a nullable hours value that shows ScheduledBlockCard as a bottom sheet while
 * it is non-null. Each composable opens a restart group, folds its argument comparisons into a
 * dirty bit mask to decide whether it may skip, and registers a restart lambda with the same
 * arguments when the group ends; formatTimestamp is a plain helper for display text.
 */
package app.zenrono.blockcontrol;

import app.zenrono.derived.ComposeHelpers;

import app.zenrono.ui.DispatchAction;
import app.zenrono.ui.StateValueSupplier;
import app.ui.StateSetter;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.zenrono.data.auth.AuthRepository;
import app.zenrono.data.playcontrols.PlayControls;





import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;


import n4.AppOutlines;

import app.zenrono.ui4.SwitchLambda;




import app.ui2.WidgetsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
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
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import app.zenrono.compose.FoundationDp;
import androidx.compose.ui.platform.CompositionLocalsKt;
import app.zenrono.compose.UiValues;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.zenrono.compose.MaterialComponents;
import app.zenrono.compose.MaterialText;

/**
 * Holds only static members: the duration list, composables that each take a Composer and a
 * changed bit mask as their last two parameters, and the timestamp formatter.
 */
public abstract class BlockScreenKt {

    // Block lengths offered when starting a block: label and duration in hours.
    public static final List durationOptions = kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{
            new kotlin.Pair("24 hours", 24),
            new kotlin.Pair("7 days", 168),
            new kotlin.Pair("30 days", 720),
            new kotlin.Pair("6 months", 4368),
            new kotlin.Pair("1 year", 8760)
    });

    /**
     * Shows an EXTEND row with "+7 days" and "+30 days" buttons, then one more button chosen by
     * control.getCooloffUntil(). Callers pass changed with three bits per parameter: 4 means
     * changed, 2 means unchanged, 6 means static. For the first slot, the 8 bit selects comparison
     * by instance instead of by equality.
     */
    public static final void BlockActiveActions(
            PlayControls control, boolean isBlocking, kotlin.jvm.functions.Function1 onDurationPicked, kotlin.jvm.functions.Function0 onEndBlock,
            kotlin.jvm.functions.Function0 onCancelCooloff, Composer composer, int changed
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group key is constant for this call site and pairs with endRestartGroup at the end
        // of the method; every start must meet its end on both the run and skip paths.
        composerImpl.startRestartGroup(848399307);
        int dirty;
        // Mask 6 is the caller's verdict for control; only when the caller left it clear does the
        // composer compare control itself, writing 4 for changed or 2 for same.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(control) : composerImpl.changedInstance(control)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same scheme for the later parameters, three bits each: isBlocking uses 16/32,
        // onDurationPicked 128/256, onEndBlock 1024/2048 and onCancelCooloff 8192/16384.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(isBlocking) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onDurationPicked) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onEndBlock) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onCancelCooloff) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 plus the low bit of each slot, and 9362 is 2+16+128+1024+8192, the
        // "same" bit of all five. The test is false only when every argument is unchanged and bit
        // 0 (forced recomposition) is clear. For example, if isBlocking changed, it writes 32
        // instead of 16, the masked value differs, and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            boolean compositionLocals = ComposerKt.isTraceInProgress();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            float topPadding = 20;
            // 20dp top padding for the whole section; the same value is reused as the top padding
            // of the last button.
            Modifier columnModifier = FoundationDp.paddingDp(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Companion.getClass();
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composerImpl, 0);
            int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Node emission keeps a fixed order: take the key hash and locals, materialize the
            // modifier, then create the node when inserting or reuse it otherwise. After that it
            // sets the measure policy, locals, key hash and modifier; the final endNode closes
            // this column.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set(columnMeasurePolicy, composerImpl, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(localMap, composerImpl, setLocalMap);
            Integer hashKey = compoundKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.set(hashKey, composerImpl, setCompositeKeyHash);
            Function1 applyCompositeKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeHelpers.reconcile(composerImpl, applyCompositeKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(materialized, composerImpl, setModifier);
            TextStyle textStyle = app.theme.TextStyleDefaults.captionStyle();
            float gap = 8;
            // Caption with an 8dp bottom gap; the same 8dp is the spacing between the two row
            // buttons.
            MaterialText.textWithDefaults("EXTEND", FoundationDp.paddingDp(modifierCompanion, 0.0F, 0.0F, 0.0F, gap), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, 131068, composerImpl, 0, 0);
            // The row stacks its children left to right, 8dp apart and top aligned; its node is
            // closed by the endNode right after the second button.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(FoundationDp.spacedByDp(gap), Alignment.Companion.getTop(), composerImpl, 6);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(rowMeasurePolicy, composerImpl, setMeasurePolicy);
            ComposeHelpers.set(rowLocalMap, composerImpl, setLocalMap);
            aa.Outlines.setKeyHashAndReconcile(rowKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyCompositeKeyHash);
            ComposeHelpers.set(rowModifier, composerImpl, setModifier);
            long start = app.theme.TextStyleDefaults.onSurfaceSubtle;
            // All three buttons in this method get !isBlocking in the same argument slot, so they
            // flip together when isBlocking changes.
            boolean end = !isBlocking;
            // Weight 1 with fill true gives each extend button an equal half of the row width
            // after the 8dp gap.
            Modifier weightedModifier = RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true);
            // 0x380 is the onDurationPicked slot; it equals 256 only when that callback was
            // reported changed, which forces both remembered click handlers to be rebuilt around
            // the new callback.
            boolean pickerChanged = (dirty & 0x380) == 256;
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The cached handler is kept unless the callback changed or the slot is still empty on
            // first composition; breaking out of the block skips the rebuild.
            extendWeek: {
                if (!pickerChanged) {
                    Composer.Companion.getClass();
                    if (remembered != empty) {
                        break extendWeek;
                    }
                }
                // This button passes index 0 to DurationPickerAction and the next passes 1.
                // Remembered slots are matched by position, so the two lookups must keep this
                // order on every composition.
                remembered = new DurationPickerAction(0, onDurationPicked);
                composerImpl.updateRememberedValue(remembered);
            }
            WidgetsKt.ActionButton("+7 days", (kotlin.jvm.functions.Function0) remembered, weightedModifier, null, null, end, start, composerImpl, 6, 24);
            Modifier weightedModifier2 = RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true);
            Object remembered2 = composerImpl.rememberedValue();
            extendMonth: {
                if (!pickerChanged) {
                    Composer.Companion.getClass();
                    if (remembered2 != empty) {
                        break extendMonth;
                    }
                }
                remembered2 = new DurationPickerAction(1, onDurationPicked);
                composerImpl.updateRememberedValue(remembered2);
            }
            WidgetsKt.ActionButton("+30 days", (kotlin.jvm.functions.Function0) remembered2, weightedModifier2, null, null, end, start, composerImpl, 6, 24);
            // Closes the row; the remaining button is a direct child of the column.
            composerImpl.endNode();
            // A non-null cool-off time shows the cancel-cool-off button in place of the end-block
            // button.
            if (control.getCooloffUntil() != null) {
                // Each branch has its own replace-group key, so switching branches discards the
                // other branch's slots instead of mismatching them.
                composerImpl.startReplaceGroup(188545510);
                // dirty >> 9 & 0x70 moves the onCancelCooloff bits (13-15) into ActionButton's
                // second slot (bits 4-6); 0x186 marks the label and modifier slots static.
                WidgetsKt.ActionButton("Keep the block (cancel cool-off)", onCancelCooloff,
                        FoundationDp.paddingDp(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F), null, null, end, 0L,
                        composerImpl, dirty >> 9 & 0x70 | 0x186, 88);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(188794068);
                // The label reads "Working…" while isBlocking is true. dirty >> 6 & 0x70 moves the
                // onEndBlock bits (10-12) into the same onClick slot. 0x180 marks only the
                // modifier static, because this label changes with isBlocking.
                WidgetsKt.ActionButton(isBlocking ? "Working\u2026" : "End block (24-hour wait)", onEndBlock,
                        FoundationDp.paddingDp(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F), null, null, end, start,
                        composerImpl, dirty >> 6 & 0x70 | 0x180, 24);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer column.
            composerImpl.endNode();
        } else {
            // No argument changed and nothing was forced, so the composer keeps this group's
            // previous output.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this group read state that can invalidate it; BlockScreenWrapper
        // then re-invokes this method with the same arguments and the original changed mask.
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new BlockScreenWrapper(control, isBlocking, onDurationPicked, onEndBlock,
                    onCancelCooloff, changed));
        }
    }

    /**
     * Screen entry point. viewModel is resolved from the ViewModelStoreOwner on every run that
     * does not skip defaults, so a value passed by a caller is overwritten on those runs.
     */
    public static final void PlayControlsScreen(
            kotlin.jvm.functions.Function0 onSignIn, BlockControlViewModel viewModel, Composer composer, int changed
    ) {
        // Fails fast with a Kotlin null-parameter exception if onSignIn is null.
        Intrinsics.checkNotNullParameter(onSignIn, "onSignIn");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(333723550);
        // onSignIn's slot gets 4 or 2; 0x10 marks the viewModel slot as same, so that slot never
        // forces a run.
        int dirty = changed | (composerImpl.changedInstance(onSignIn) ? 4 : 2) | 0x10;
        // 0x13 keeps bit 0, onSignIn's 2 bit and viewModel's 16 bit. 18 is 2 + 16, so the test is
        // false only when onSignIn is unchanged and no recomposition is forced.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composerImpl.startDefaults();
            int dirtyAfterDefaults;
            // On a forced recomposition whose defaults are still valid, the default computation is
            // skipped and viewModel keeps the value passed in, which the restart lambda supplies
            // from the last run.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyAfterDefaults = dirty & ~0x70;
            } else {
                ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                if (owner == null) {
                    // Thrown when no owner is in scope, for example when the screen is composed
                    // outside an activity, fragment or navigation entry.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Owners that supply default creation extras pass them on; any other owner gets
                // androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE.
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                // Keyed by the signed-in user: back from the sign-in route the screen gets a view
                // model that loads that user's controls, not the one made while signed out.
                String signedInKey = new AuthRepository().getCurrentUserId();
                // Repeated calls with the same owner and key return the instance already stored,
                // so the screen keeps one view model per user across recompositions.
                viewModel = (BlockControlViewModel) androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(BlockControlViewModel.class), owner, signedInKey, null, extras, composerImpl, 0, 0);
                // Clears the viewModel slot bits once defaults have been computed.
                dirtyAfterDefaults = dirty & ~0x70;
            }
            composerImpl.endDefaults();
            boolean compositionLocals = ComposerKt.isTraceInProgress();
            // Collects the view model's state flow; each uiState.getValue() read below ties this
            // group to it, so a new state recomposes the screen.
            androidx.compose.runtime.State uiState = androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.state, null, composerImpl, 0, 1);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object rememberedMessages = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedMessages == empty) {
                // Remembered once: an int state starting at 24, shared by the activity-result
                // callback, the permission effect and the confirm action below.
                rememberedMessages = SnapshotIntStateKt.mutableIntStateOf(24);
                composerImpl.updateRememberedValue(rememberedMessages);
            }
            MutableIntState messages = (MutableIntState) rememberedMessages;
            Object rememberedHours = composerImpl.rememberedValue();
            if (rememberedHours == empty) {
                // Structural equality means that setting the same hours again does not trigger
                // recomposition.
                rememberedHours = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedHours);
            }
            // Hours of the block waiting for confirmation; null while no dialog is shown.
            MutableState scheduleDialogHours = (MutableState) rememberedHours;
            // Launcher for an activity result. Its callback is rebuilt around the current view
            // model when that instance changes, and rememberLauncherForActivityResult delivers
            // results to the latest callback.
            androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult permissionContract = new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult();
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object rememberedCallback = composerImpl.rememberedValue();
            if (viewModelChanged || rememberedCallback == empty) {
                rememberedCallback = new SwitchLambda(viewModel, 8, messages);
                composerImpl.updateRememberedValue(rememberedCallback);
            }
            androidx.activity.compose.ManagedActivityResultLauncher launcher = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(permissionContract, (kotlin.jvm.functions.Function1) rememberedCallback, composerImpl, 0);
            // The second launcher requests a runtime permission; its callback captures nothing
            // from this screen, so it is remembered once.
            androidx.activity.result.contract.ActivityResultContracts.RequestPermission activityContract = new androidx.activity.result.contract.ActivityResultContracts.RequestPermission();
            Object rememberedResult = composerImpl.rememberedValue();
            if (rememberedResult == empty) {
                rememberedResult = new app.codec.ValueDecoder(9);
                composerImpl.updateRememberedValue(rememberedResult);
            }
            androidx.activity.compose.ManagedActivityResultLauncher permissionLauncher = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(activityContract, (kotlin.jvm.functions.Function1) rememberedResult, composerImpl, 48);
            // The effect is keyed on needsVpnPermission. It is cancelled and relaunched each time
            // that value changes, and other state changes do not restart it.
            Boolean effectTrigger = ((BlockUiState) uiState.getValue()).needsVpnPermission;
            // Rebuilding the block when uiState, context, viewModel or launcher change keeps its
            // captures current for the next launch; a run already in progress keeps the block it
            // started with.
            boolean effectChanged = composerImpl.changed(uiState) | composerImpl.changedInstance(context) | composerImpl.changedInstance(viewModel)
                    | composerImpl.changedInstance(launcher);
            Object rememberedEffect = composerImpl.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new VpnPermissionCheck(context, viewModel, launcher, uiState, messages, null);
                composerImpl.updateRememberedValue(rememberedEffect);
            }
            EffectsKt.LaunchedEffect(effectTrigger, (kotlin.jvm.functions.Function2) rememberedEffect, composerImpl, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            modifierCompanion.getClass();
            // Scrolls the whole column vertically; the remembered scroll state keeps the position
            // across recompositions.
            Modifier scrollModifier = ScrollKt.verticalScroll(fillMaxSize, ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
            float horizontalPadding = 20;
            // 20dp horizontal padding inside the scroll area, then 12dp top and 24dp bottom.
            Modifier columnModifier = FoundationDp.paddingDp(FoundationDp.paddingDp(scrollModifier, horizontalPadding, 0.0F), 0.0F, 12, 0.0F, 24);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Companion.getClass();
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composerImpl, 0);
            int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set(columnMeasurePolicy, composerImpl, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(localMap, composerImpl, setLocalMap);
            Integer hashKey = compoundKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.set(hashKey, composerImpl, setCompositeKeyHash);
            Function1 applyCompositeKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeHelpers.reconcile(composerImpl, applyCompositeKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(materialized, composerImpl, setModifier);
            MaterialText.textWithDefaults("Play controls", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, app.theme.TextStyleDefaults.sizedStyle(26), 131070, composerImpl, 0, 0);
            TextStyle bodyStyle = app.theme.TextStyleDefaults.subtitleStyle();
            MaterialText.textWithDefaults("Block every gambling site on this device. Starting is instant; ending takes 24 hours.", FoundationDp.paddingDp(modifierCompanion, 0.0F, 4, 0.0F, horizontalPadding), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, 131068, composerImpl, 0, 0);
            // Exactly one body is shown, checked in order: loading comes before signed-out, which
            // comes before the controls.
            if (((BlockUiState) uiState.getValue()).isLoading) {
                composerImpl.startReplaceGroup(1073138147);
                // A full-width box with 40dp vertical padding centers the spinner.
                Modifier boxModifier = FoundationDp.paddingDp(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 40);
                MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.set(boxMeasurePolicy, composerImpl, setMeasurePolicy);
                ComposeHelpers.set(boxLocalMap, composerImpl, setLocalMap);
                aa.Outlines.setKeyHashAndReconcile(boxKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyCompositeKeyHash);
                ComposeHelpers.set(boxMaterialized, composerImpl, setModifier);
                MaterialComponents.circularProgressIndicatorWithDefaults(null, app.theme.TextStyleDefaults.accent, 0.0F, 0L, 0, 0.0F, 61, composerImpl, 0);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else if (!((BlockUiState) uiState.getValue()).isSignedIn) {
                composerImpl.startReplaceGroup(1073153930);
                // dirtyAfterDefaults & 0xe passes on only onSignIn's slot bits, which sit where
                // SignInPrompt expects its first parameter.
                SignInPrompt(onSignIn, composerImpl, dirtyAfterDefaults & 0xe);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1091862748);
                PlayControls controls = ((BlockUiState) uiState.getValue()).playControls;
                // The state's blocking flag is passed to ActiveBlockCard as statusError, where it
                // sets the card's first flag to false even while a block is active.
                boolean statusError = ((BlockUiState) uiState.getValue()).blocking;
                String statusMessage = ((BlockUiState) uiState.getValue()).statusMessage;
                boolean startChanged = composerImpl.changedInstance(context) | composerImpl.changedInstance(permissionLauncher)
                        | composerImpl.changedInstance(viewModel);
                Object rememberedStart = composerImpl.rememberedValue();
                if (startChanged || rememberedStart == empty) {
                    // The start handler captures the view model, context and permission launcher,
                    // and is rebuilt when any of those instances change.
                    rememberedStart = new d1.ContextLauncherCallback(viewModel, context, permissionLauncher, 6);
                    composerImpl.updateRememberedValue(rememberedStart);
                }
                kotlin.jvm.functions.Function0 onStart = (kotlin.jvm.functions.Function0) rememberedStart;
                // The stability value of PlayControls serves as the whole changed mask for
                // ActiveBlockCard and BlockActiveActions. Those callees compare every argument
                // whose slot this value leaves clear.
                int stable = PlayControls.$stable;
                ActiveBlockCard(controls, statusError, statusMessage, onStart, composerImpl, stable);
                PlayControls control = ((BlockUiState) uiState.getValue()).playControls;
                // playControls is read again; a null value and an inactive block both fall through
                // to the start section.
                if (control != null && control.getBlockActive()) {
                    composerImpl.startReplaceGroup(-1091404506);
                    boolean working = ((BlockUiState) uiState.getValue()).isSubmitting;
                    // Three handlers for the active block: extend through SingleCaptureLambda, end
                    // through BlockRepositoryAction 0, and cancel cool-off through
                    // BlockRepositoryAction 1. Each is rebuilt only when the view model instance
                    // changes.
                    boolean extendChanged = composerImpl.changedInstance(viewModel);
                    Object rememberedExtend = composerImpl.rememberedValue();
                    if (extendChanged || rememberedExtend == empty) {
                        rememberedExtend = new l9.SingleCaptureLambda(13, viewModel);
                        composerImpl.updateRememberedValue(rememberedExtend);
                    }
                    kotlin.jvm.functions.Function1 onDurationPicked = (kotlin.jvm.functions.Function1) rememberedExtend;
                    boolean endChanged = composerImpl.changedInstance(viewModel);
                    Object rememberedEnd = composerImpl.rememberedValue();
                    if (endChanged || rememberedEnd == empty) {
                        rememberedEnd = new BlockRepositoryAction(viewModel, 0);
                        composerImpl.updateRememberedValue(rememberedEnd);
                    }
                    kotlin.jvm.functions.Function0 onEndBlock = (kotlin.jvm.functions.Function0) rememberedEnd;
                    boolean cancelChanged = composerImpl.changedInstance(viewModel);
                    Object rememberedCancel = composerImpl.rememberedValue();
                    if (cancelChanged || rememberedCancel == empty) {
                        rememberedCancel = new BlockRepositoryAction(viewModel, 1);
                        composerImpl.updateRememberedValue(rememberedCancel);
                    }
                    BlockActiveActions(control, working, onDurationPicked, onEndBlock, (kotlin.jvm.functions.Function0) rememberedCancel,
                            composerImpl, stable);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1091019424);
                    boolean working = ((BlockUiState) uiState.getValue()).isSubmitting;
                    Object rememberedPicker = composerImpl.rememberedValue();
                    if (rememberedPicker == empty) {
                        // Wraps scheduleDialogHours. The state object never changes, so the
                        // wrapper is built once, and flag 48 tells StartBlockSection that its
                        // second argument is static.
                        rememberedPicker = new StateSetter(scheduleDialogHours, 14);
                        composerImpl.updateRememberedValue(rememberedPicker);
                    }
                    StartBlockSection(working, (kotlin.jvm.functions.Function1) rememberedPicker, composerImpl, 48);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
            // The error text sits inside the column under whichever body was chosen; the empty
            // replace group keeps the group layout identical when there is no error.
            String errorMessage = ((BlockUiState) uiState.getValue()).error;
            if (errorMessage == null) {
                composerImpl.startReplaceGroup(-1090295699);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1090295698);
                // The title style is recoloured with WidgetsKt.badColor for the error message.
                TextStyle errorStyle = UiValues.copyTextStyle(app.theme.TextStyleDefaults.titleStyle(), WidgetsKt.badColor, 0L, null, null, 0L, 0L, 16777214);
                MaterialText.textWithDefaults(errorMessage, FoundationDp.paddingDp(modifierCompanion, 0.0F, 16, 0.0F, 0.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, 131068, composerImpl, 0, 0);
                composerImpl.endReplaceGroup();
            }
            // Closes the scroll column, so the sheet below is not one of its children.
            composerImpl.endNode();
            // A non-null value shows the confirmation sheet for that many hours.
            Integer scheduleHours = (Integer) scheduleDialogHours.getValue();
            if (scheduleHours == null) {
                composerImpl.startReplaceGroup(-885915045);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-885915044);
                int pendingHours = scheduleHours.intValue();
                Object rememberedDismiss = composerImpl.rememberedValue();
                if (rememberedDismiss == empty) {
                    // The dismiss handler wraps the same state object and is remembered once.
                    rememberedDismiss = new StateValueSupplier(scheduleDialogHours, 9);
                    composerImpl.updateRememberedValue(rememberedDismiss);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) rememberedDismiss;
                // The confirm action is rebuilt whenever the pending hours change; picking 168
                // after 24 yields a handler built with 168.
                boolean confirmChanged = composerImpl.changed(pendingHours) | composerImpl.changedInstance(context)
                        | composerImpl.changedInstance(permissionLauncher) | composerImpl.changedInstance(viewModel);
                Object rememberedConfirm = composerImpl.rememberedValue();
                if (confirmChanged || rememberedConfirm == empty) {
                    VpnPermissionAction confirmAction = new VpnPermissionAction(pendingHours, viewModel, context,
                            scheduleDialogHours, messages, permissionLauncher);
                    composerImpl.updateRememberedValue(confirmAction);
                    rememberedConfirm = confirmAction;
                }
                ScheduledBlockCard(pendingHours, onDismiss, (kotlin.jvm.functions.Function0) rememberedConfirm, composerImpl, 48);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            // The restart lambda carries the resolved viewModel, so a forced recomposition that
            // skips defaults reuses it.
            updateScope.updateScope(new b5.TwoArgumentRestart(changed, 15, onSignIn, viewModel));
        }
    }

    /**
     * Wraps a card around content built from onSignIn; only that callback is compared, in mask 6.
     */
    public static final void SignInPrompt(kotlin.jvm.functions.Function0 onSignIn, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1192272992);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onSignIn) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // (dirty & 3) != 2 is false only when onSignIn is unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean compositionLocals = ComposerKt.isTraceInProgress();
            // rememberComposableLambda keeps one lambda object for this key and swaps in new
            // content, so flag 48 can mark CardContainer's content slot static.
            WidgetsKt.CardContainer(null, ComposableLambdaKt.rememberComposableLambda(599997364, true, new app.zenrono.ui2.ComposeContentLambda(9, onSignIn), composerImpl, 54), composerImpl, 48, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new app.bonus.scorer.MultiActionCallback(changed, 3, onSignIn));
        }
    }

    /**
     * Shows one button per durationOptions entry, each calling onDurationPicked with that entry's
     * hours through IntValueCallback. Only isBlocking is compared here; the onDurationPicked slot
     * comes from the caller unchanged.
     */
    public static final void StartBlockSection(
            boolean isBlocking, kotlin.jvm.functions.Function1 onDurationPicked, Composer composer, int changed
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-252360531);
        int dirty = (composerImpl.changed(isBlocking) ? 4 : 2) | changed;
        // 0x13 covers bit 0, isBlocking's same bit and the 16 bit of the callback slot, which only
        // the caller sets. PlayControlsScreen passes 48, so the section skips when isBlocking is
        // unchanged; a caller passing 0 there makes the test always true.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean compositionLocals = ComposerKt.isTraceInProgress();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = FoundationDp.paddingDp(modifierCompanion, 0.0F, 20, 0.0F, 0.0F);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Companion.getClass();
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composerImpl, 0);
            int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(columnMeasurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeHelpers.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeHelpers.set(compoundKeyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeHelpers.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeHelpers.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
            TextStyle textStyle = app.theme.TextStyleDefaults.captionStyle();
            float gap = 8;
            MaterialText.textWithDefaults("START A BLOCK", FoundationDp.paddingDp(modifierCompanion, 0.0F, 0.0F, 0.0F, gap), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, 131068, composerImpl, 0, 0);
            // The loop sits in one replace group, so its remembered slots stay together as one
            // block.
            composerImpl.startReplaceGroup(-1055516257);
            for (kotlin.Pair option : (List<kotlin.Pair>) durationOptions) {
                String label = (String) option.getFirst();
                // Hours arrive as boxed numbers, for example 168 for the "7 days" entry.
                int hours = ((Number) option.getSecond()).intValue();
                long start = app.theme.TextStyleDefaults.onSurfaceSubtle;
                boolean end = !isBlocking;
                Modifier buttonModifier = FoundationDp.paddingDp(Modifier.Companion, 0.0F, 0.0F, 0.0F, gap);
                // The handler at each loop position is rebuilt on first composition, and
                // afterwards only if that position's hours change, which the fixed list never
                // does.
                boolean hoursChanged = composerImpl.changed(hours);
                Object remembered = composerImpl.rememberedValue();
                pick: {
                    if (!hoursChanged) {
                        Composer.Companion.getClass();
                        if (remembered != Composer.Companion.getEmpty()) {
                            break pick;
                        }
                    }
                    remembered = new l0.IntValueCallback(hours, 1, onDurationPicked);
                    composerImpl.updateRememberedValue(remembered);
                }
                // 384 (0x180) marks the modifier static; ActionButton compares the label and
                // handler itself.
                WidgetsKt.ActionButton(label, (kotlin.jvm.functions.Function0) remembered, buttonModifier, null, null, end, start, composerImpl, 384, 24);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            boolean compositionLocals2 = ComposerKt.isTraceInProgress();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            // The restart lambda re-invokes this method with the same flag, callback and changed
            // mask.
            updateScope.updateScope(new DispatchAction(isBlocking, onDurationPicked, changed));
        }
    }

    /**
     * Card summarizing the block state. It uses the BlockActiveActions slot scheme for four
     * parameters: 2/4, 16/32, 128/256 and 1024/2048.
     */
    public static final void ActiveBlockCard(
            PlayControls blockStatus, boolean statusError, String statusMessage, kotlin.jvm.functions.Function0 onStart, Composer composer,
            int changed
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(711785223);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(blockStatus) : composerImpl.changedInstance(blockStatus)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(statusError) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(statusMessage) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onStart) ? 2048 : 1024;
        }
        // 0x493 and 1170 (2+16+128+1024) test the four same bits together with bit 0.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            boolean compositionLocals = ComposerKt.isTraceInProgress();
            // Null controls count as no active block.
            boolean blockActive = blockStatus != null && blockStatus.getBlockActive();
            // The first flag is true only for an active block without the error flag; the second
            // is the raw active flag.
            WidgetsKt.CardContainer(null, ComposableLambdaKt.rememberComposableLambda(1699842611, true, new BlockStatusCardContent(blockActive && !statusError, blockActive, blockStatus, statusMessage,
                            onStart), composerImpl, 54), composerImpl, 48, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new j5.ActiveBlockCardRestart(blockStatus, statusError, statusMessage, onStart, changed));
        }
    }

    /**
     * Bottom sheet titled "Before the block starts". hours and onStart are compared here, while
     * onDismiss's slot (16/32) comes only from the caller.
     */
    public static final void ScheduledBlockCard(
            int hours, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onStart, Composer composer, int changed
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1428939961);
        int dirty = (composerImpl.changed(hours) ? 4 : 2) | changed | (composerImpl.changedInstance(onStart) ? 256 : 128);
        // 0x93 against 146 (2+16+128) skips only when hours and onStart are unchanged, the caller
        // marked onDismiss same or static (PlayControlsScreen passes 48), and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean compositionLocals = ComposerKt.isTraceInProgress();
            // The URI handler is read from the composition and handed to the sheet content.
            UriHandler density = (UriHandler) composerImpl.consume(CompositionLocalsKt.getLocalUriHandler());
            // 438 is 6+48+384, marking the title, onDismiss and content slots of bottomSheet
            // static.
            WidgetsKt.bottomSheet("Before the block starts", onDismiss,
                    ComposableLambdaKt.rememberComposableLambda(33367337, true, new BlockSheetContent(hours, onStart, density), composerImpl, 54), composerImpl, 438);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new d1.ScheduledBlockCardRestart(hours, onDismiss, onStart, changed));
        }
    }

    // Turns a UTC timestamp like "2024-01-31T12:00:00..." into local display text; an em dash when absent or unparsable.
    public static final String formatTimestamp(String iso) {
        // Held separately so that the failure branch at the end has a value to return.
        Object fallback = "\u2014";
        Object result;
        try {
            if (iso == null) {
                return "\u2014";
            }
            Locale locale = Locale.US;
            // The pattern covers year through seconds; the US locale keeps digit and month parsing
            // independent of the device language.
            DateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
            parser.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Only the first 19 characters are parsed, and they are read as UTC, so any fraction
            // or zone suffix is dropped. Shorter or differently shaped input makes parse throw
            // ParseException, which is caught below.
            Date date = parser.parse(kotlin.text.StringsKt.take(iso, 19));
            if (date == null) {
                return "\u2014";
            }
            // This formatter's zone is never set, so it uses the device default; 12:00:00 UTC
            // shows as 13:00 on a device one hour ahead.
            result = new SimpleDateFormat("d MMM yyyy, HH:mm", locale).format(date);
        } catch (Throwable error) {
            // Any throwable is wrapped as a Kotlin Result failure instead of being rethrown.
            result = kotlin.ResultKt.createFailure(error);
        }
        // A success holds the formatted String; a failure returns the em dash.
        return (String) (!(result instanceof kotlin.Result.Failure) ? result : fallback);
    }
}
