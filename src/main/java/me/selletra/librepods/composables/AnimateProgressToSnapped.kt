/*
 * Springs the fraction to a value the caller passes in, rather than a fixed 0 or 1, and suspends
 * until it arrives.
 */
package me.selletra.librepods.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec

suspend fun animateProgressToSnapped(animatedFraction: Animatable<Float, AnimationVector1D>, snappedFraction: Float, progressAnimationSpec: SpringSpec<Float>) {
    animatedFraction.animateTo(snappedFraction, progressAnimationSpec)
}
