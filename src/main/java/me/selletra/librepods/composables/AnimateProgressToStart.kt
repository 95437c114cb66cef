/*
 * Springs the progress value back to 0f and suspends until the spring settles or another animation
 * on it takes over.
 */
package me.selletra.librepods.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec

suspend fun animateProgressToStart(progressAnimation: Animatable<Float, AnimationVector1D>, progressAnimationSpec: SpringSpec<Float>) {
    progressAnimation.animateTo(0f, progressAnimationSpec)
}
