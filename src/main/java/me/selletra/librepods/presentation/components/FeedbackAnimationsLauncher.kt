/*
 * Starts three child coroutines in the receiver scope: a tick haptic, a spring of progress up to
 * 1, and an instant reset of the drag offset to zero. The function returns once they are launched,
 * without waiting for any of them.
 */
package me.selletra.librepods.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("NOTHING_TO_INLINE")
private suspend inline fun CoroutineScope.launchFeedbackAnimations(
    haptics: HapticFeedback,
    progressAnimation: Animatable<Float, AnimationVector1D>,
    progressAnimationSpec: SpringSpec<Float>,
    offsetAnimation: Animatable<Offset, AnimationVector2D>
) {
    launch { haptics.performHapticFeedback(HapticFeedbackType.SegmentFrequentTick) }
    // This is the only long-running child, and cancelling the receiver scope stops it partway.
    launch { progressAnimation.animateTo(1f, progressAnimationSpec) }
    // Snapping clears the drag offset in one frame while progress is still springing.
    launch { offsetAnimation.snapTo(Offset.Zero) }
}
