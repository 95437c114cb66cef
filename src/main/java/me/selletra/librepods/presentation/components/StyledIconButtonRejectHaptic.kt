/*
 * Plays the reject haptic and does nothing else, without needing a coroutine.
 */
package me.selletra.librepods.presentation.components

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

internal fun styledIconButtonRejectHaptic(haptics: HapticFeedback) {
    haptics.performHapticFeedback(HapticFeedbackType.Reject)
}
