/*
 * Starts two concurrent coroutines in the receiver scope, one for animateProgressOut and one for
 * animateFractionTo toward snappedFraction, both using the same spring spec.
 */
package me.selletra.librepods.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.runSwitchAnimations(
    progressAnimation: Animatable<Float, AnimationVector1D>,
    progressAnimationSpec: SpringSpec<Float>,
    animatedFraction: Animatable<Float, AnimationVector1D>,
    snappedFraction: Float
) {
    // launch does not suspend, so this function returns before either animation ends; callers wait
    // for both by wrapping the call in coroutineScope.
    launch { animateProgressOut(progressAnimation, progressAnimationSpec) }
    launch {
        animateFractionTo(
            animatedFraction,
            snappedFraction,
            progressAnimationSpec
        )
    }
}
