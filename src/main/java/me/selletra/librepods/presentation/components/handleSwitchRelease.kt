/*
 * On pointer release, decides whether the gesture was a tap or a drag and reports the new checked
 * value through onCheckedChange. It then springs progress and the thumb fraction to match,
 * suspending until both animations end.
 */
package me.selletra.librepods.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.coroutineScope

private suspend fun handleSwitchRelease(
    totalDrag: MutableFloatState,
    tapThreshold: Float,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    animatedFraction: Animatable<Float, AnimationVector1D>,
    progressAnimation: Animatable<Float, AnimationVector1D>,
    progressAnimationSpec: SpringSpec<Float>
) {
    // A drag shorter than the threshold counts as a tap and flips the state
    if (totalDrag.floatValue < tapThreshold) {
        val newChecked = !checked
        onCheckedChange(newChecked)
        // coroutineScope makes the launched animation jobs its children, so this call returns only
        // after both have finished.
        coroutineScope {
            runSwitchAnimations(
                progressAnimation = progressAnimation,
                progressAnimationSpec = progressAnimationSpec,
                animatedFraction = animatedFraction,
                snappedFraction = if (newChecked) 1f else 0f,
            )
        }
    } else {
        // Otherwise snap to whichever end the thumb is closer to
        val target = if (animatedFraction.value >= 0.5f) 1f else 0f
        // Ties resolve to checked: a fraction of 0.5 gives target 1 and reports true, while 0.49
        // gives 0 and false. The callback fires even when the result equals checked.
        onCheckedChange(target >= 0.5f)
        coroutineScope {
            runSwitchSettle(
                progressAnimation = progressAnimation,
                progressAnimationSpec = progressAnimationSpec,
                animatedFraction = animatedFraction,
                snappedFraction = target
            )
        }
    }
}
