/*
 * Adds each drag step straight to the button's offset without animation; a tick fires when the
 * squared step length tops 350, so (15, 12) at 369 ticks and (10, 10) at 200 does not.
 */
package me.selletra.librepods.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

internal suspend fun styledButtonDragOffset(
    dragAmount: Offset,
    haptics: HapticFeedback,
    offsetAnimation: Animatable<Offset, AnimationVector2D>,
) {
    // Tick only on large drag steps
    if (dragAmount.getDistanceSquared() > 350) haptics.performHapticFeedback(HapticFeedbackType.SegmentFrequentTick)
    offsetAnimation.snapTo(offsetAnimation.value + dragAmount)
}
