/*
 * Swaps a shared background color state to a pressed tint chosen by isDarkTheme while a press
 * lasts.
 */
package me.selletra.librepods.composables

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

// Tints the background while pressed and restores it once the press is released.
internal class StyledToggleStyledToggle20_1_1_1(
    private val isDarkTheme: Boolean,
    private val backgroundColor: MutableState<Color>
) : suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        backgroundColor.value = Color(if (isDarkTheme) 0x40888888 else 0x40D9D9D9)
        // Suspends until the press ends; since its Boolean result is unused, a canceled press
        // resets the color the same as a released one, to a fixed color and not the earlier value.
        scope.tryAwaitRelease()
        backgroundColor.value = Color(if (isDarkTheme) 0xFF1C1C1E else 0xFFFFFFFF)
    }
}
