/*
 * Suspends while the fraction springs to 1 when checked or to 0 when unchecked, then returns once
 * it settles or is cancelled.
 */
package me.selletra.librepods.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec

suspend fun animateFraction(checked: Boolean, animatedFraction: Animatable<Float, AnimationVector1D>, progressAnimationSpec: SpringSpec<Float>) {
    val targetFrac = if (checked) 1f else 0f
    animatedFraction.animateTo(targetFrac, progressAnimationSpec)
}
