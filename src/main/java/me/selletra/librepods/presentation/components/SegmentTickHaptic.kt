/*
 * Plays the segment-tick haptic, launched in a coroutine each time the dragged row index changes.
 */
package me.selletra.librepods.presentation.components

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

internal fun segmentTickHaptic(haptics: HapticFeedback) {
    haptics.performHapticFeedback(HapticFeedbackType.SegmentTick)
}
