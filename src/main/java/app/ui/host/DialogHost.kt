/*
 * Hosts a dialog in its own window-level composition that is attached to the caller's composition,
 * plus two helpers: a luminance-based dark-color test and a lookup of animation specs from the
 * current motion scheme. DialogHost creates a DialogWrapper once per view and density. It shows
 * the wrapper when it enters composition and dismisses it when it leaves. After each recomposition
 * it pushes the latest callbacks, properties, scrim color and layout direction into the wrapper.
 */
package app.ui.host

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorModel
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import app.ui.internal.HostDefaults
import app.ui.tokens.MotionSpecKind
import java.util.UUID
import kotlin.math.max
import kotlin.math.min

internal val defaultInstance = HostDefaults()

@Composable
internal fun DialogHost(
    onDismissRequest: () -> Unit,
    scrimColor: Long,
    properties: DialogHostProperties,
    animatedColor: Animatable<Float, AnimationVector1D>,
    content: @Composable () -> Unit
) {
    val view = LocalView.current
    val viewDensity = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val composition = rememberCompositionContext()
    // The content lambda set below reads this state, so new content appears without rebuilding the
    // wrapper.
    val currentContent by rememberUpdatedState(content)
    val uniqueId = rememberSaveable { UUID.randomUUID() }
    val coroutineScope = rememberCoroutineScope()
    // Keyed only on view and density, so other argument changes reach the existing wrapper through
    // updateParameters rather than by recreating it.
    val dialogLayout = remember(view, viewDensity) {
        DialogWrapper(
            onDismissRequest,
            properties,
            scrimColor,
            view,
            layoutDirection,
            viewDensity,
            uniqueId,
            animatedColor,
            coroutineScope
        ).apply {
            // Attach the dialog's own composition to the surrounding one and show the latest content
            layout.setParentCompositionContext(composition)
            layout.content.value = { currentContent() }
            layout.shouldCreateComposition = true
            layout.createComposition()
        }
    }
    // Also runs when a new wrapper replaces the old one: the old wrapper is dismissed before the
    // new one is shown.
    DisposableEffect(dialogLayout) {
        dialogLayout.show()
        onDispose { dialogLayout.dismiss() }
    }
    SideEffect {
        dialogLayout.updateParameters(onDismissRequest, properties, scrimColor, layoutDirection)
    }
}

/**
 * Returns false for Color.Unspecified and throws IllegalArgumentException for a non-RGB color
 * space. For example, sRGB mid-gray (0.5 per channel) linearizes to about 0.214, which is at most
 * 0.5, so it counts as dark, while white gives 1.0 and does not.
 */
internal fun isDarkColor(color: Long): Boolean {
    val colorVal = Color(color.toULong())
    if (colorVal != Color.Unspecified) {
        val colorspace = colorVal.colorSpace
        require(colorspace.model == ColorModel.Rgb) {
            "The specified color must be encoded in an RGB color space. " +
                    "The supplied color space is ${colorspace.model}"
        }
        // The EOTF converts each gamma-encoded channel to linear light before weighting.
        val eotf = (colorspace as Rgb).eotf
        val r = eotf.invoke(colorVal.red.toDouble())
        val g = eotf.invoke(colorVal.green.toDouble())
        val b = eotf.invoke(colorVal.blue.toDouble())
        // Relative luminance, clamped to [0, 1]
        val y = ((b * 0.0722) + ((g * 0.7152) + (r * 0.2126))).toFloat()
        if (min(1.0f, max(0.0f, y)) <= 0.5) {
            return true
        }
    }
    return false
}

@Suppress("UNCHECKED_CAST")
@Composable
internal fun <T> motionSpec(kind: MotionSpecKind): FiniteAnimationSpec<T> {
    // Throws ClassCastException if a motion scheme other than StandardMotionScheme is provided.
    val motionScheme = LocalMotionScheme.current as StandardMotionScheme
    // The cast to T is not checked at runtime, so the caller's T must match the value type the
    // chosen spec animates.
    return when (kind) {
        MotionSpecKind.DefaultSpatial -> motionScheme.defaultSpatialSpec as FiniteAnimationSpec<T>
        MotionSpecKind.FastSpatial -> motionScheme.fastSpatialSpec as FiniteAnimationSpec<T>
        MotionSpecKind.SlowSpatial -> motionScheme.slowSpatialSpec as FiniteAnimationSpec<T>
        MotionSpecKind.DefaultEffects -> motionScheme.defaultEffectsSpec as FiniteAnimationSpec<T>
        MotionSpecKind.FastEffects -> motionScheme.fastEffectsSpec as FiniteAnimationSpec<T>
        MotionSpecKind.SlowEffects -> motionScheme.slowEffectsSpec as FiniteAnimationSpec<T>
    }
}
