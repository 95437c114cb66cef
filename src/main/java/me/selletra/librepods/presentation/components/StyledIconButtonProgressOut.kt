/*
 * Springs the press progress back to 0, suspending until it settles; animateTo cancels any running
 * progress animation, such as the press-in.
 */
package me.selletra.librepods.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec

internal suspend fun styledIconButtonProgressOut(
    progressAnimation: Animatable<Float, AnimationVector1D>,
    progressAnimationSpec: SpringSpec<Float>
) {
    progressAnimation.animateTo(0f, progressAnimationSpec)
}
