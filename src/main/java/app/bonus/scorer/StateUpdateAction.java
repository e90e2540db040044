package app.bonus.scorer;

import app.zenrono.ui.SuspendTaskContinuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import app.selection.CompletionCallback;

import n.AnimatedColor;
import n.AnimationEntry;
import n.MotionSpec;

import app.ui.host.SheetAnimationTask;
import app.ui.host.SheetHost;


import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.internal.FloatCompanionObject;
import androidx.compose.material3.SheetValue;

/**
 * Parameterless action with four untyped slots. What each slot must hold depends on the variant,
 * and a mismatch throws ClassCastException.
 */
public final class StateUpdateAction implements Function0 {

    public final int variant;

    public final Object first, second, third, fourth;

    public StateUpdateAction(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                final WeightPreset weight = (WeightPreset) first;
                final MutableState inWeight = (MutableState) second;
                final MutableState inTable = (MutableState) third;
                final MutableState inRoulette = (MutableState) fourth;
                // Throws NullPointerException when first is null, before any state is written.
                weight.getClass();
                // The weight field is always reset to the string "100", while the table and
                // roulette values come from the preset.
                inWeight.setValue("100");
                inTable.setValue(weight.tableValue);
                inRoulette.setValue(weight.rouletteValue);
                return Unit.INSTANCE;
            case 1:
                final Float min = (Float) first;
                final AnimationEntry interaction = (AnimationEntry) second;
                final Float max = (Float) third;
                final AnimationSpec stable_newState = (AnimationSpec) fourth;
                boolean areEqual = min.equals(interaction.initialValue);
                boolean areEqual2 = (areEqual & true);
                // restart the animation only when either bound changed
                if ((areEqual2 && max.equals(interaction.targetValue))) {
                    return Unit.INSTANCE;
                }
                // The new bounds are stored first, and the animation is then rebuilt from them.
                // The owner is flagged for refresh, and the animation restarts on the next frame.
                // If min and max both match the stored values, nothing is touched.
                interaction.initialValue = min;
                interaction.targetValue = max;
                interaction.animation = new TargetBasedAnimation(stable_newState, VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE), min, max, null);
                interaction.owner.refreshNeeded.setValue(Boolean.TRUE);
                interaction.finished = false;
                interaction.startOnNextFrame = true;
                return Unit.INSTANCE;
            case 2:
                final SheetHost sticky = (SheetHost) first;
                MotionSpec newState = (MotionSpec) second;
                MotionSpec newState2 = (MotionSpec) third;
                MotionSpec newState3 = (MotionSpec) fourth;
                // Specs are assigned in slot order. Variant 2 ignores fourth.
                sticky.primarySpec = newState;
                sticky.secondarySpec = newState2;
                sticky.tertiarySpec = newState3;
                return Unit.INSTANCE;
            default:
                final SheetHost temp_host = (SheetHost) first;
                final CoroutineScope scope_scope = (CoroutineScope) second;
                final AnimatedColor animationSpec = (AnimatedColor) third;
                final Function0 shouldExpand = (Function0) fourth;
                // an expanded sheet that can partially expand steps down instead of running the completion callback
                if ((((SheetValue) temp_host.sheetState.currentValueState.getValue()) == SheetValue.Expanded) && (temp_host.sheetState.getAnchors().positions.containsKey(SheetValue.PartiallyExpanded))) {
                    // These two launches do not wait on each other, and no completion handler is
                    // attached on this path.
                    kotlinx.coroutines.BuildersKt.launch(scope_scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendTaskContinuation(animationSpec, null, 15));
                    kotlinx.coroutines.BuildersKt.launch(scope_scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetAnimationTask(temp_host, null, 0));
                    return Unit.INSTANCE;
                }
                // Only this path passes shouldExpand on, through a completion handler on the task
                // started with argument 1.
                kotlinx.coroutines.BuildersKt.launch(scope_scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetAnimationTask(temp_host, null, 1)).invokeOnCompletion(new CompletionCallback(1, shouldExpand));
                return Unit.INSTANCE;
        }
    }

}
