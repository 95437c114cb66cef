/*
 * Suspends while the progress value springs to 1f and returns once it settles or another animation
 * interrupts it.
 */
package me.selletra.librepods.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec

suspend fun animateProgressToEnd(progressAnimation: Animatable<Float, AnimationVector1D>, progressAnimationSpec: SpringSpec<Float>) {
    progressAnimation.animateTo(1f, progressAnimationSpec)
}
