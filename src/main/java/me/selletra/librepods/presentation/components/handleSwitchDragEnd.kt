/*
 * Ends a press on a switch: a short drag toggles the state, a longer one keeps the side nearest
 * the thumb, and in both cases the new state is reported before the settle animations run.
 */
package me.selletra.librepods.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.coroutineScope

internal suspend fun handleSwitchDragEnd(
    totalDrag: MutableFloatState,
    tapThreshold: Float,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    animatedFraction: Animatable<Float, AnimationVector1D>,
    progressAnimation: Animatable<Float, AnimationVector1D>,
    progressAnimationSpec: SpringSpec<Float>,
) {
    // A drag shorter than the threshold counts as a tap and toggles the switch
    if (totalDrag.floatValue < tapThreshold) {
        val newChecked = !checked
        onCheckedChange(newChecked)
        // Tap example: if checked is false, newChecked is true, so the thumb springs to 1f.
        val snappedFraction = if (newChecked) 1f else 0f
        // coroutineScope suspends until both launched animations finish, so this function returns
        // only after the switch has settled.
        coroutineScope {
            animateTapSwitch(
                progressAnimation = progressAnimation,
                progressAnimationSpec = progressAnimationSpec,
                animatedFraction = animatedFraction,
                snappedFraction = snappedFraction
            )
        }
    } else {
        // Otherwise snap to whichever side the thumb was released closer to
        val snappedFraction = if (animatedFraction.value >= 0.5f) 1f else 0f
        // The state is reported even when it has not changed. Releasing the thumb at exactly 0.5
        // snaps it to 1f and reports true, while releasing it at 0.49 snaps it to 0f and reports
        // false.
        onCheckedChange(snappedFraction >= 0.5f)
        coroutineScope {
            animateDragSwitch(
                progressAnimation = progressAnimation,
                progressAnimationSpec = progressAnimationSpec,
                animatedFraction = animatedFraction,
                snappedFraction = snappedFraction
            )
        }
    }
}
