/*
 * Starts a button's press: progress springs up to 1 while the drag offset is cleared at once.
 */
package me.selletra.librepods.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.animateOffsetAndProgress(
    progressAnimation: Animatable<Float, AnimationVector1D>,
    progressAnimationSpec: SpringSpec<Float>,
    offsetAnimation: Animatable<Offset, AnimationVector2D>,
) {
    launch {
        progressAnimation.animateTo(1f, progressAnimationSpec)
    }
    // Own coroutine so the reset doesn't wait for the progress spring; the offset jumps to zero
    // without animating.
    launch {
        offsetAnimation.snapTo(Offset.Zero)
    }
}
