/*
 * Builds a tap handler that toggles the double-press dropdown. A tap while it is shown closes it
 * and records the dismiss time. A tap while it is hidden opens it at the tap position, unless it
 * was dismissed less than 250 ms ago.
 */
package me.selletra.librepods.presentation.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler

internal fun callControlTapHandler(
    showDoublePressDropdown: MutableState<Boolean>,
    lastDismissTimeDouble: MutableLongState,
    touchOffsetDouble: MutableState<Offset?>
): PointerInputEventHandler = PointerInputEventHandler {
    detectTapGestures(
        onTap = { offset ->
            onTap(showDoublePressDropdown, lastDismissTimeDouble, touchOffsetDouble, offset)
        }
    )
}

private fun onTap(
    showDoublePressDropdown: MutableState<Boolean>,
    lastDismissTimeDouble: MutableLongState,
    touchOffsetDouble: MutableState<Offset?>,
    offset: Offset
) {
    val now = System.currentTimeMillis()
    if (showDoublePressDropdown.value) {
        showDoublePressDropdown.value = false
        lastDismissTimeDouble.longValue = now
    } else {
        // Don't reopen the dropdown right after it was dismissed
        if (now - lastDismissTimeDouble.longValue > 250L) {
            // The offset is stored only when opening, so the dropdown can be placed where the user
            // tapped.
            touchOffsetDouble.value = offset
            showDoublePressDropdown.value = true
        }
    }
}
