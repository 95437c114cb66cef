/*
 * Plays a toggle haptic chosen from the value before the flip: unchecked yields ToggleOn and
 * checked yields ToggleOff, so calling it after the state has flipped would play the opposite
 * type.
 */
package me.selletra.librepods.presentation.components

import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

private suspend fun performToggleHaptic(haptics: HapticFeedback, currentChecked: State<Boolean>) {
    haptics.performHapticFeedback(if (!currentChecked.value) HapticFeedbackType.ToggleOn else HapticFeedbackType.ToggleOff)
}
