/*
 * Plays a Reject haptic; unlike the other drag-stop helpers it does not suspend, so it needs no
 * coroutine.
 */
package me.selletra.librepods.presentation.components

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

internal fun styledButtonDragStopReject(haptics: HapticFeedback) {
    haptics.performHapticFeedback(HapticFeedbackType.Reject)
}
