/*
 * Starts the fraction and pulse animations as sibling coroutines in the receiver scope, so they
 * run concurrently and this returns at once.
 */
package me.selletra.librepods.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchSwitchAnimations(
    progressAnimation: Animatable<Float, AnimationVector1D>,
    checked: Boolean,
    animatedFraction: Animatable<Float, AnimationVector1D>,
    progressAnimationSpec: SpringSpec<Float>
) {
    launch { animateCheckedFraction(checked, animatedFraction, progressAnimationSpec) }
    // Only start a pulse when none is already in progress
    if (!(progressAnimation.value > 0f)) {
        launch { playProgressPulse(progressAnimation) }
    }
}
