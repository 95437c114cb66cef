/*
 * Springs a thumb fraction to its snapped position, suspending until it arrives or until another
 * animation on the same Animatable interrupts it.
 */
package me.selletra.librepods.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec

internal suspend fun animateFractionTo(
    animatedFraction: Animatable<Float, AnimationVector1D>,
    snappedFraction: Float,
    animationSpec: SpringSpec<Float>,
) {
    animatedFraction.animateTo(
        targetValue = snappedFraction,
        animationSpec = animationSpec
    )
}
