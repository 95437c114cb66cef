/*
 * Springs the progress value back to zero, suspending until it gets there or until a newer
 * animation on the same Animatable cancels it.
 */
package me.selletra.librepods.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec

internal suspend fun resetProgressAnimation(
    progressAnimation: Animatable<Float, AnimationVector1D>,
    progressAnimationSpec: SpringSpec<Float>,
) {
    progressAnimation.animateTo(
        targetValue = 0f,
        animationSpec = progressAnimationSpec
    )
}
