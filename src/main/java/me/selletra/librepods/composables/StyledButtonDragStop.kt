/*
 * Springs a button's press progress and drag offset back to rest at the same time, each with its
 * own spring spec.
 */
package me.selletra.librepods.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.animateOffsetAndProgressToZero(
    progressAnimation: Animatable<Float, AnimationVector1D>,
    progressAnimationSpec: SpringSpec<Float>,
    offsetAnimation: Animatable<Offset, AnimationVector2D>,
    offsetAnimationSpec: SpringSpec<Offset>,
) {
    // Separate coroutines let both springs run at once; one animateTo would suspend until done
    // before the next started.
    launch {
        progressAnimation.animateTo(0f, progressAnimationSpec)
    }

    launch {
        offsetAnimation.animateTo(Offset.Zero, offsetAnimationSpec)
    }
}
