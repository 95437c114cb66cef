/*
 * Holds isPressed true for the length of a press; tryAwaitRelease returns on both release and
 * cancel, so the flag is cleared in either case.
 */
package me.selletra.librepods.presentation.components

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

private suspend fun PressGestureScope.trackPress(
    isPressed: MutableState<Boolean>,
    offset: Offset
) {
    isPressed.value = true
    tryAwaitRelease()
    isPressed.value = false
}
