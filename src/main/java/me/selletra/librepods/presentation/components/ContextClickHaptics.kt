/*
 * Plays one context-click haptic through the given Compose HapticFeedback, without reading or
 * changing any animation state.
 */
package me.selletra.librepods.presentation.components

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

@Suppress("NOTHING_TO_INLINE")
private suspend inline fun contextClickHaptics(haptics: HapticFeedback) {
    haptics.performHapticFeedback(HapticFeedbackType.ContextClick)
}
