/*
 * Press handler that holds a shared isPressed state true for one press, so composables reading it
 * can react.
 */
package me.selletra.librepods.composables

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

// Marks the toggle as pressed until the press is released.
internal class StyledToggleStyledToggle11_1_1(
    private val isPressed: MutableState<Boolean>
) : suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        isPressed.value = true
        // Release and cancellation both end here, because the returned Boolean is ignored.
        scope.tryAwaitRelease()
        isPressed.value = false
    }
}
