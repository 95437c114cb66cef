/*
 * Springs the fraction to a snapped target chosen by the caller, suspending until it settles or is
 * interrupted.
 */
package me.selletra.librepods.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec

internal suspend fun settleFraction(
    animatedFraction: Animatable<Float, AnimationVector1D>,
    snappedFraction: Float,
    progressAnimationSpec: SpringSpec<Float>
) {
    animatedFraction.animateTo(snappedFraction, progressAnimationSpec)
}
