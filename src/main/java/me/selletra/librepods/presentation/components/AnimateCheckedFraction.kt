/*
 * Springs the checked fraction to its end value, suspending until it settles.
 */
package me.selletra.librepods.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec

internal suspend fun animateCheckedFraction(
    checked: Boolean,
    animatedFraction: Animatable<Float, AnimationVector1D>,
    progressAnimationSpec: SpringSpec<Float>
) {
    // Checked targets 1f and unchecked targets 0f; a newer animateTo on this Animatable cancels
    // this one.
    animatedFraction.animateTo(if (checked) 1f else 0f, progressAnimationSpec)
}
