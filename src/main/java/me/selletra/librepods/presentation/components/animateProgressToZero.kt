/*
 * Springs the progress animatable to 0 with the given spec and suspends until it settles; a newer
 * animateTo on the same Animatable cancels this one.
 */
package me.selletra.librepods.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec

internal suspend fun animateProgressToZero(
    progressAnimation: Animatable<Float, AnimationVector1D>,
    progressAnimationSpec: SpringSpec<Float>
) {
    progressAnimation.animateTo(0f, progressAnimationSpec)
}
