/*
 * Draws the content of one onboarding step inside an animated container: the step enum arrives as
 * the animated target state. It builds a full-size column that scrolls vertically and is padded,
 * then picks the step's screen by ordinal inside its own replace group. Two branches cache a
 * callback across recompositions and rebuild it only when its inputs change. Screens that need
 * data read the current OnboardingUiState from the held State, and the final step also receives
 * the onFinish callback.
 */
package app.onboarding;


import app.zenrono.data.onboarding.GeoInfo;

import kotlin.NoWhenBranchMatchedException;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;



import app.ui.ViewModelAction;

import kotlin.reflect.KFunction;

import app.zenrono.derived.ComposeHelpers;

import a0.TwoInputAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.zenrono.compose.FoundationDp;
import androidx.compose.ui.Alignment;

/**
 * Animated content that shows the screen for the current onboarding step.
 */
public final class OnboardingContent implements Function4 {

    public final PaddingValues padding;

    public final OnboardingViewModel viewModel;

    public final Function0 onFinish;

    public final State uiStateHolder;

    public OnboardingContent(PaddingValues padding, OnboardingViewModel viewModel, Function0 onFinish, State uiStateHolder) {
        this.padding = padding;
        this.viewModel = viewModel;
        this.onFinish = onFinish;
        this.uiStateHolder = uiStateHolder;
    }

    /**
     * Receives the animated scope, the target step, the composer and the changed bit flags.
     * Returns Unit once the column has been emitted or skipped.
     */
    @Override
    public final Object invoke(Object receiver, Object stepArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope) receiver;
        OnboardingStep step = (OnboardingStep) stepArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(step, "step");
        // If the caller has not already said whether the step changed, asks the composer about its
        // ordinal: 32 if it differs from last time, 16 if it is the same.
        if ((changed & 0x30) == 0) {
            int ordinal = step.ordinal();
            changed |= ((ComposerImpl) composer).changed(ordinal) ? 32 : 16;
        }
        // The body counts as unchanged only when the masked bits equal exactly 0x90. For example,
        // changed = 0x90 (step the same, bit 0 clear) gives false and lets the composer skip. 0xA0
        // or 0x91 gives true.
        boolean hasChanges = (changed & 0x91) != 144;
        int forced = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(hasChanges, forced)) {
            boolean localState = ComposerKt.isTraceInProgress();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The scroll state is remembered by the composer, so the scroll position survives
            // recompositions of the same step.
            Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            modifierCompanion.then(fill);
            Modifier scrolled = FoundationDp.paddingDp(ScrollKt.verticalScroll(fill, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 20, 0.0F);
            float spacing = 24;
            // The top padding is 24. The bottom padding is the outer PaddingValues' bottom inset
            // plus 24, so the last item clears whatever inset the caller reserved, e.g. 56 + 24 =
            // 80.
            Modifier padded = FoundationDp.paddingDp(scrolled, 0.0F, spacing, 0.0F, FoundationDp.bottomPaddingDp(padding) + spacing);
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            Alignment.Companion.getClass();
            // Children stack from the top and align to the start edge. These are the column's
            // measuring rules.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
            // On first composition a new layout node is built from the factory. Later passes reuse
            // the node already in the slot table. Every path that does not throw ends with endNode
            // below.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // Each value is pushed into the node through its setter: measure policy, composition
            // locals, key hash, then the materialized modifier.
            ComposeHelpers.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeHelpers.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeHelpers.set(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeHelpers.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeHelpers.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The screen is chosen by the step's ordinal: 0 welcome, 1 auth prompt, 2 username,
            // 3 location, 4 priorities, 5 setup complete. Reordering the OnboardingStep constants
            // changes which screen each step shows.
            int ordinal = step.ordinal();
            OnboardingViewModel viewModel = this.viewModel;
            // The composer's empty marker. A remembered slot holding it has never been written, so
            // a fresh callback must be stored.
            Object empty = Composer.Companion.getEmpty();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    State state = this.uiStateHolder;
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    // An ordinal outside 0 to 5 reaches this branch and throws
                                    // NoWhenBranchMatchedException.
                                    composerImpl.startReplaceGroup(1296950256);
                                    composerImpl.endReplaceGroup();
                                    throw new NoWhenBranchMatchedException();
                                }
                                // Each branch uses its own replace-group key, so switching steps
                                // replaces the old screen's slots instead of reusing them.
                                composerImpl.startReplaceGroup(1296963940);
                                // The geo info is read from the current UI state at composition
                                // time. Null geo is passed on as is.
                                GeoInfo geo = ((OnboardingUiState) state.getValue()).geo;
                                boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                                Function0 onFinish = this.onFinish;
                                boolean invalid = viewModelChanged | composerImpl.changed(onFinish);
                                Object remembered = composerImpl.rememberedValue();
                                // A new TwoInputAction is built only when the checks on viewModel
                                // or onFinish report true, or the stored value is the empty
                                // marker; otherwise the stored task is reused.
                                cachedTask: {
                                    if (!invalid) {
                                        Composer.Companion.getClass();
                                        if (remembered != empty) {
                                            break cachedTask;
                                        }
                                    }
                                    // The new action captures both the view model and onFinish,
                                    // which is why a change in either invalidates the cached one.
                                    remembered = new TwoInputAction(viewModel, 27, onFinish);
                                    composerImpl.updateRememberedValue(remembered);
                                }
                                // The last argument passes GeoInfo's stability flag as the changed
                                // bits.
                                OnboardingScreens.showSetupComplete(geo, (Function0) remembered, composer, GeoInfo.$stable);
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceGroup(1296961488);
                                // The priorities, location and username screens all take the whole
                                // current UI state plus the view model. None of them takes a
                                // remembered callback.
                                OnboardingScreens.showPrioritiesStep((OnboardingUiState) state.getValue(), viewModel, composer, OnboardingUiState.stableFlag | 0x40);
                                composerImpl.endReplaceGroup();
                            }
                        } else {
                            composerImpl.startReplaceGroup(1296958926);
                            OnboardingScreens.showLocationStep((OnboardingUiState) state.getValue(), viewModel, composer, OnboardingUiState.stableFlag | 0x40);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.startReplaceGroup(1296956430);
                        OnboardingScreens.showUsernameStep((OnboardingUiState) state.getValue(), viewModel, composer, OnboardingUiState.stableFlag | 0x40);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.startReplaceGroup(1296954275);
                    // The auth prompt gets the view model directly, with fixed changed bits of 8.
                    OnboardingScreens.showAuthPrompt(viewModel, composer, 8);
                    composerImpl.endReplaceGroup();
                }
            } else {
                composerImpl.startReplaceGroup(1296951701);
                // The welcome callback depends only on the view model instance. It is rebuilt when
                // that instance changes or the slot is still empty.
                boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                Object remembered = composerImpl.rememberedValue();
                cachedReference: {
                    if (!viewModelChanged) {
                        Composer.Companion.getClass();
                        if (remembered != empty) {
                            break cachedReference;
                        }
                    }
                    // A function reference bound to this view model's advanceToAuth, so tapping
                    // through the welcome screen calls it with no arguments.
                    ViewModelAction reference = new ViewModelAction(0, viewModel, OnboardingViewModel.class, "advanceToAuth", "advanceToAuth()V", 0, 0, 21);
                    composerImpl.updateRememberedValue(reference);
                    remembered = reference;
                }
                // The remembered reference is handed over as a no-argument callback.
                OnboardingScreens.showWelcome((Function0) (KFunction) remembered, composer, 0);
                composerImpl.endReplaceGroup();
            }
            // Closes the column node started above. It is reached only after the chosen branch has
            // closed its replace group.
            composerImpl.endNode();
        } else {
            // When skipped, the composer keeps the previous output for this whole group.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
