/*
 * Plays the reject haptic once through the given HapticFeedback, without reading or changing any
 * state.
 */
package me.selletra.librepods.presentation.components

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

@Suppress("NOTHING_TO_INLINE")
private suspend inline fun rejectHaptics(haptics: HapticFeedback) {
    haptics.performHapticFeedback(HapticFeedbackType.Reject)
}
