/*
 * Plays the gesture-end haptic, which the drag handler uses when a selection is committed.
 */
package me.selletra.librepods.presentation.components

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

internal fun gestureEndHaptic(haptics: HapticFeedback) {
    haptics.performHapticFeedback(HapticFeedbackType.GestureEnd)
}
