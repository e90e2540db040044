/*
 * Holds four untyped captured values and a variant, and when invoked, runs one of four state
 * updates on them. The first fills form state from a weight preset. The second retargets an
 * infinite-transition animation when its bounds move. The third installs three motion specs on a
 * bottom sheet. The last handles a dismiss request by stepping an expanded sheet down to its
 * partially expanded state, or otherwise hiding it and then running a callback. Each slot's
 * expected type depends on the variant, so the values must be passed in the order each branch
 * casts them.
 */
package app.bonus.scorer;

import app.zenrono.ui.SuspendTaskContinuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;


import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;

import app.zenrono.compose.MaterialComponents;
import androidx.compose.material3.SheetState;


import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.internal.FloatCompanionObject;
import androidx.compose.material3.SheetValue;

public final class StateUpdateAction implements Function0 {

    public final int variant;

    /**
     * Slots read only through casts in invoke; their meaning changes with the variant.
     */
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
                // Fails with NullPointerException on a null preset before any of the three states
                // is written, so a partial update cannot happen.
                weight.getClass();
                // The weight text is always reset to "100", whichever preset is chosen; only table
                // and roulette come from the preset.
                inWeight.setValue("100");
                inTable.setValue(weight.table);
                inRoulette.setValue(weight.roulette);
                return Unit.INSTANCE;
            case 1:
                final Float min = (Float) first;
                final InfiniteTransition.TransitionAnimationState interaction = (InfiniteTransition.TransitionAnimationState) second;
                final Float max = (Float) third;
                final AnimationSpec stable_newState = (AnimationSpec) fourth;
                // Float.equals is used, so NaN matches NaN while 0.0 and -0.0 count as different,
                // and either case can trigger an update.
                boolean areEqual = min.equals(interaction.getInitialValue$animation_core());
                boolean areEqual2 = (areEqual & true);
                // restart the animation only when either bound changed
                if ((areEqual2 && max.equals(interaction.getTargetValue$animation_core()))) {
                    return Unit.INSTANCE;
                }
                // Passes the third slot as the animation spec so that the new bounds animate with
                // it.
                interaction.updateValues$animation_core(min, max, stable_newState);
                return Unit.INSTANCE;
            case 2:
                final SheetState sticky = (SheetState) first;
                FiniteAnimationSpec newState = (FiniteAnimationSpec) second;
                FiniteAnimationSpec newState2 = (FiniteAnimationSpec) third;
                FiniteAnimationSpec newState3 = (FiniteAnimationSpec) fourth;
                // The three specs go to show, hide and drag motion in slot order, so swapping
                // constructor arguments swaps the behaviours.
                sticky.setShowMotionSpec$material3(newState);
                sticky.setHideMotionSpec$material3(newState2);
                sticky.setAnchoredDraggableMotionSpec$material3(newState3);
                return Unit.INSTANCE;
            default:
                final SheetState temp_host = (SheetState) first;
                final CoroutineScope scope_scope = (CoroutineScope) second;
                final Animatable animationSpec = (Animatable) third;
                final Function0 shouldExpand = (Function0) fourth;
                // an expanded sheet that can partially expand steps down instead of running the completion callback
                if (((temp_host.getCurrentValue()) == SheetValue.Expanded) && (temp_host.getHasPartiallyExpandedState())) {
                    // Runs the animatable task and the partial-expand task as two separate
                    // coroutines in the same scope, and does not wait for either one before
                    // returning.
                    kotlinx.coroutines.BuildersKt.launch(scope_scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendTaskContinuation(animationSpec, null, 15));
                    kotlinx.coroutines.BuildersKt.launch(scope_scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, MaterialComponents.sheetPartialExpandTask(temp_host));
                    // On this path the fourth-slot callback is never invoked.
                    return Unit.INSTANCE;
                }
                // invokeOnCompletion fires however the hide job ends, including cancellation, so
                // the callback still runs if the scope is cancelled mid-hide.
                kotlinx.coroutines.BuildersKt.launch(scope_scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, MaterialComponents.sheetHideTask(temp_host)).invokeOnCompletion(cause -> { shouldExpand.invoke(); return Unit.INSTANCE; });
                return Unit.INSTANCE;
        }
    }

}
