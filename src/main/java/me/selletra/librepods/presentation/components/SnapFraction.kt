/*
 * Jumps the fraction to a new value with no animation, stopping any animation running on it.
 */
package me.selletra.librepods.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun snapFraction(
    animatedFraction: Animatable<Float, AnimationVector1D>,
    newFraction: Float
) {
    animatedFraction.snapTo(newFraction)
}
