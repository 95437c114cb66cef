/*
 * Runs three feedback steps for a styled button together: a haptic tick, a spring of the progress
 * value up to 1, and an instant reset of the offset to zero.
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

internal fun CoroutineScope.styledButtonAnimations(
    haptics: HapticFeedback,
    progressAnimation: Animatable<Float, AnimationVector1D>,
    progressAnimationSpec: SpringSpec<Float>,
    offsetAnimation: Animatable<Offset, AnimationVector2D>,
) {
    // Each step is its own launch in the receiver scope, so the spring neither waits for nor
    // blocks the haptic call or the snap.
    launch { haptics.performHapticFeedback(HapticFeedbackType.SegmentFrequentTick) }
    launch { progressAnimation.animateTo(1f, progressAnimationSpec) }
    launch { offsetAnimation.snapTo(Offset.Zero) }
}
