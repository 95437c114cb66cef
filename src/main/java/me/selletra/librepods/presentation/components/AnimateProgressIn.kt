/*
 * Springs a progress Animatable up to 1f, suspending until it arrives or another animation on it
 * takes over.
 */
package me.selletra.librepods.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec

internal suspend fun animateProgressIn(
    progressAnimation: Animatable<Float, AnimationVector1D>,
    progressAnimationSpec: SpringSpec<Float>
) {
    progressAnimation.animateTo(1f, animationSpec = progressAnimationSpec)
}
