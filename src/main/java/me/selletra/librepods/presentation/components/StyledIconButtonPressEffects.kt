/*
 * Starts a styled icon button's press feedback: a tick haptic, the progress value springing toward
 * 1, and the drag offset jumping back to zero.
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

internal fun CoroutineScope.styledIconButtonPressEffects(
    haptics: HapticFeedback,
    progressAnimation: Animatable<Float, AnimationVector1D>,
    progressAnimationSpec: SpringSpec<Float>,
    offsetAnimation: Animatable<Offset, AnimationVector2D>
) {
    // Each effect runs in its own child coroutine of the receiver scope, so this returns at once
    // and no effect waits for another.
    launch {
        haptics.performHapticFeedback(HapticFeedbackType.SegmentFrequentTick)
    }
    launch {
        progressAnimation.animateTo(1f, progressAnimationSpec)
    }
    launch {
        offsetAnimation.snapTo(Offset.Zero)
    }
}
