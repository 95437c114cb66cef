/*
 * Builds a pointer handler that turns a long press and drag on a call control into a choice
 * between two press options. After the long press, the start hook opens the single-press dropdown
 * and sets the hovered row to 0. Each drag event maps the vertical distance from the touch point
 * to a row index and plays a haptic tick when that index changes. Release commits the hovered row
 * to both action states and reports it, while cancel only clears the drag state. All hooks share
 * the caller's state holders, so the dropdown UI reads the same hovered index and visibility.
 */
package me.selletra.librepods.presentation.components

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The caller owns every state holder. This function only reads and writes them, so the values it
 * changes are the ones the dropdown UI displays.
 */
@Suppress("LongParameterList")
internal fun callControlDragHandler(
    touchOffsetSingle: MutableState<Offset?>,
    showSinglePressDropdown: MutableState<Boolean>,
    lastDismissTimeSingle: MutableLongState,
    parentDragActiveSingle: MutableState<Boolean>,
    parentHoveredIndexSingle: MutableState<Int?>,
    scope: CoroutineScope,
    pressOnceText: String,
    pressTwiceText: String,
    onCallControlValueChanged: (Boolean) -> Unit,
    singlePressAction: MutableState<String>,
    doublePressAction: MutableState<String>,
    haptics: HapticFeedback,
    itemHeightPx: Float,
    previousIdxSingle: MutableState<Int?>
): PointerInputEventHandler = PointerInputEventHandler {
    // These hooks run only after a long press, so a quick tap never starts a selection.
    detectDragGesturesAfterLongPress(
        onDragStart = { offset ->
            onDragStart(
                touchOffsetSingle,
                showSinglePressDropdown,
                lastDismissTimeSingle,
                parentDragActiveSingle,
                parentHoveredIndexSingle,
                offset
            )
        },
        onDragEnd = {
            onDragEnd(
                scope,
                parentDragActiveSingle,
                parentHoveredIndexSingle,
                pressOnceText,
                pressTwiceText,
                onCallControlValueChanged,
                singlePressAction,
                doublePressAction,
                showSinglePressDropdown,
                lastDismissTimeSingle,
                haptics
            )
        },
        onDragCancel = {
            onDragCancel(parentDragActiveSingle, parentHoveredIndexSingle)
        },
        onDrag = { change, dragAmount ->
            onDrag(
                itemHeightPx,
                scope,
                touchOffsetSingle,
                previousIdxSingle,
                haptics,
                parentHoveredIndexSingle,
                change,
                dragAmount
            )
        }
    )
}

private fun onDragStart(
    touchOffsetSingle: MutableState<Offset?>,
    showSinglePressDropdown: MutableState<Boolean>,
    lastDismissTimeSingle: MutableLongState,
    parentDragActiveSingle: MutableState<Boolean>,
    parentHoveredIndexSingle: MutableState<Int?>,
    offset: Offset
) {
    val now = System.currentTimeMillis()
    touchOffsetSingle.value = offset
    // Don't reopen the dropdown right after it was dismissed
    if (!showSinglePressDropdown.value && now - lastDismissTimeSingle.longValue > 250L) {
        showSinglePressDropdown.value = true
    }
    // The time is recorded even when the dropdown was not opened, so each drag start restarts the
    // 250 ms window.
    lastDismissTimeSingle.longValue = now
    parentDragActiveSingle.value = true
    // Because the hovered row starts at 0, releasing without moving selects the first option.
    parentHoveredIndexSingle.value = 0
}

private fun onDrag(
    itemHeightPx: Float,
    scope: CoroutineScope,
    touchOffsetSingle: MutableState<Offset?>,
    previousIdxSingle: MutableState<Int?>,
    haptics: HapticFeedback,
    parentHoveredIndexSingle: MutableState<Int?>,
    change: PointerInputChange,
    dragAmount: Offset
) {
    val current = change.position
    val touch = touchOffsetSingle.value ?: current
    // The distance is measured from the long-press point, not from the popup's top edge.
    val posInPopupY = current.y - touch.y
    // With itemHeightPx 100, dragging 150 px down gives 1. toInt truncates toward zero, so
    // dragging up to 99 px up still gives 0, while dragging 150 px up gives -1.
    val idx = (posInPopupY / itemHeightPx).toInt()
    val previous = previousIdxSingle.value
    // A null previous index means this is the first recorded drag event, which also ticks.
    if (previous == null || idx != previous) {
        scope.launch { segmentTickHaptic(haptics) }
    }
    parentHoveredIndexSingle.value = idx
    previousIdxSingle.value = idx
}

private fun onDragEnd(
    scope: CoroutineScope,
    parentDragActiveSingle: MutableState<Boolean>,
    parentHoveredIndexSingle: MutableState<Int?>,
    pressOnceText: String,
    pressTwiceText: String,
    onCallControlValueChanged: (Boolean) -> Unit,
    singlePressAction: MutableState<String>,
    doublePressAction: MutableState<String>,
    showSinglePressDropdown: MutableState<Boolean>,
    lastDismissTimeSingle: MutableLongState,
    haptics: HapticFeedback
) {
    parentDragActiveSingle.value = false
    val hovered = parentHoveredIndexSingle.value
    if (hovered != null) {
        val options = listOf(pressOnceText, pressTwiceText)
        // Only rows 0 and 1 commit. A drag above or below the list leaves the actions and the
        // dropdown unchanged.
        if (hovered in options.indices) {
            val selected = options[hovered]
            singlePressAction.value = selected
            // The double-press action takes whichever option was not chosen, so the two actions
            // swap.
            doublePressAction.value = if (selected == pressOnceText) pressTwiceText else pressOnceText
            showSinglePressDropdown.value = false
            // Records the dismissal so that a new long press within 250 ms does not reopen the
            // dropdown.
            lastDismissTimeSingle.longValue = System.currentTimeMillis()
            // Reports true when the second option was chosen (hovered 1) and false for hovered 0.
            onCallControlValueChanged(selected != pressOnceText)
        }
    }
    if (parentHoveredIndexSingle.value != null) {
        parentHoveredIndexSingle.value?.let { idx ->
            if (idx in 0..1) {
                scope.launch {
                    gestureEndHaptic(haptics)
                }
            }
        }
    }
    // The index is cleared last so the checks above can still read the hovered row.
    parentHoveredIndexSingle.value = null
}

private fun onDragCancel(
    parentDragActiveSingle: MutableState<Boolean>,
    parentHoveredIndexSingle: MutableState<Int?>
) {
    // Cancel clears the drag state but leaves the dropdown and the actions as they were.
    parentDragActiveSingle.value = false
    parentHoveredIndexSingle.value = null
}
