/*
 * Jumps the fraction straight to newFraction with no animation, and stops any animateTo still
 * running on it.
 */
package me.selletra.librepods.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun snapFraction(animatedFraction: Animatable<Float, AnimationVector1D>, newFraction: Float) {
    animatedFraction.snapTo(newFraction)
}
