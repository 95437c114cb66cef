/*
 * Springs the progress value back to 0, undoing the rise to 1 started by styledButtonAnimations,
 * and suspends until it settles or is cancelled.
 */
package me.selletra.librepods.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec

internal suspend fun styledButtonDragStopProgress(
    progressAnimation: Animatable<Float, AnimationVector1D>,
    progressAnimationSpec: SpringSpec<Float>,
) {
    progressAnimation.animateTo(0f, progressAnimationSpec)
}
