/*
 * Launches two coroutines in the receiver scope that together spring progress back to 0 and the
 * thumb fraction to snappedFraction, both with one spec.
 */
package me.selletra.librepods.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.runSwitchSettle(
    progressAnimation: Animatable<Float, AnimationVector1D>,
    progressAnimationSpec: SpringSpec<Float>,
    animatedFraction: Animatable<Float, AnimationVector1D>,
    snappedFraction: Float
) {
    // Both jobs are children of the receiver scope, so a caller inside coroutineScope resumes only
    // after both springs finish.
    launch { animateProgressToZero(progressAnimation, progressAnimationSpec) }
    launch {
        animateFractionToSnapped(
            animatedFraction,
            snappedFraction,
            progressAnimationSpec
        )
    }
}
