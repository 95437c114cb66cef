/*
 * While enabled, moves the button's offset by each drag step, ticking haptically on large steps.
 */
package me.selletra.librepods.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

internal suspend fun styledIconButtonDragOffset(
    enabled: Boolean,
    dragAmount: Offset,
    haptics: HapticFeedback,
    offsetAnimation: Animatable<Offset, AnimationVector2D>
) {
    if (enabled) {
        // Tick only for larger drag steps
        if (dragAmount.getDistanceSquared() > 350f) {
            // The squared length skips a square root: a step of (15, 12) gives 369 and ticks,
            // while (10, 10) gives 200.
            haptics.performHapticFeedback(HapticFeedbackType.SegmentFrequentTick)
        }
        // Adding the step to the current value accumulates the drag.
        offsetAnimation.snapTo(offsetAnimation.value + dragAmount)
    }
}
