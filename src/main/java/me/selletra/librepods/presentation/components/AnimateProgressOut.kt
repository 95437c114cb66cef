/*
 * Springs the progress animation back to zero with the caller's spec, suspending until it settles
 * or the calling coroutine is cancelled.
 */
package me.selletra.librepods.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec

internal suspend fun animateProgressOut(
    progressAnimation: Animatable<Float, AnimationVector1D>,
    progressAnimationSpec: SpringSpec<Float>
) {
    progressAnimation.animateTo(0f, animationSpec = progressAnimationSpec)
}
