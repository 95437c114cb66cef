package me.selletra.librepods

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

object PointerEventLoop : PointerInputEventHandler {
    // Keeps awaiting pointer events for as long as the pointer input scope is active
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            while (true) {
                // Events are awaited but never consumed, so other handlers still receive them.
                awaitPointerEvent()
            }
        }
    }
}
