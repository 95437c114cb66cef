/*
 * Springs the fraction animatable from its current value to snappedFraction with the shared spec,
 * suspending until done; for example 0.62 moves to 1 on release.
 */
package me.selletra.librepods.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec

internal suspend fun animateFractionToSnapped(
    animatedFraction: Animatable<Float, AnimationVector1D>,
    snappedFraction: Float,
    progressAnimationSpec: SpringSpec<Float>
) {
    animatedFraction.animateTo(snappedFraction, progressAnimationSpec)
}
