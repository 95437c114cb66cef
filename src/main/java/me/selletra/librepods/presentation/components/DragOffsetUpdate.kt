/*
 * Applies one drag step to an offset animation only while enabled, snapping so the offset follows
 * the pointer without lag, and ticks haptically on large steps.
 */
package me.selletra.librepods.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

@Suppress("NOTHING_TO_INLINE")
private suspend inline fun updateDragOffset(
    enabled: Boolean,
    dragAmount: Offset,
    haptics: HapticFeedback,
    offsetAnimation: Animatable<Offset, AnimationVector2D>
) {
    if (enabled) {
        // Squared length avoids a square root; 350 means a step longer than about 18.7 units, e.g.
        // (15, 12) gives 369 and ticks.
        if (dragAmount.getDistanceSquared() > 350f)
            haptics.performHapticFeedback(HapticFeedbackType.SegmentFrequentTick)
        offsetAnimation.snapTo(offsetAnimation.value + dragAmount)
    }
}
