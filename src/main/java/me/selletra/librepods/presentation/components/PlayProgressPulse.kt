/*
 * Plays a pulse on the progress value, rising to 1f and falling back to 0f.
 */
package me.selletra.librepods.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

internal suspend fun playProgressPulse(
    progressAnimation: Animatable<Float, AnimationVector1D>
) {
    progressAnimation.animateTo(1f, animationSpec = tween(175, easing = FastOutSlowInEasing))
    // Starts after the rise completes, so an uninterrupted pulse lasts 350 ms.
    progressAnimation.animateTo(0f, animationSpec = tween(175, easing = FastOutSlowInEasing))
}
