/*
 * Settles a switch after a drag with two concurrent spring animations sharing one spec: progress
 * eases to zero, and the thumb fraction moves to its snapped end.
 */
package me.selletra.librepods.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.animateDragSwitch(
    progressAnimation: Animatable<Float, AnimationVector1D>,
    progressAnimationSpec: SpringSpec<Float>,
    animatedFraction: Animatable<Float, AnimationVector1D>,
    snappedFraction: Float,
) {
    // Each launch returns at once, so this function does not wait for the animations to finish;
    // the caller's scope waits for both children.
    launch {
        resetProgressAnimation(progressAnimation, progressAnimationSpec)
    }
    launch {
        animateFractionTo(animatedFraction, snappedFraction, progressAnimationSpec)
    }
}
