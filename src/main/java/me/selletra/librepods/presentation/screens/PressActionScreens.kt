/*
 * Screens that choose what a stem press does. A bud is 0 for left and 1 for right; a press type is
 * the number of presses, or 4 for press and hold. The app carries out these actions itself, so the
 * choice is kept through AirPodsViewModel.setPressAction under the bud and type.
 */
package me.selletra.librepods.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import me.selletra.librepods.R
import me.selletra.librepods.presentation.components.StyledList
import me.selletra.librepods.presentation.components.StyledListItem
import me.selletra.librepods.presentation.components.StyledScaffold
import me.selletra.librepods.presentation.components.callControlDragHandler
import me.selletra.librepods.presentation.components.callControlTapHandler
import me.selletra.librepods.presentation.viewmodel.AirPodsViewModel
import me.selletra.librepods.utils.AACPManager.Companion.ControlCommandIdentifiers

/**
 * Indexed by bud number, 0 for left and 1 for right.
 */
private val budNames = listOf(R.string.stem_left, R.string.stem_right)

/**
 * Pairs each press type number with its label; the number goes into the preference key.
 */
private val pressTypes = listOf(1 to R.string.press_once, 2 to R.string.press_twice, 3 to R.string.press_three_times, 4 to R.string.press_and_hold)

/**
 * A stored stem action is an index into this list, so reordering it would change what saved
 * choices mean.
 */
private val stemActions = listOf(R.string.play_pause, R.string.next_track, R.string.previous_track, R.string.noise_control, R.string.digital_assistant)

/**
 * A stored call action is an index into this list, starting with 0 for the default.
 */
private val callActions = listOf(R.string.default_option, R.string.call_action_mute, R.string.call_action_end)

/**
 * The position of the digital assistant in stemActions.
 */
private const val DIGITAL_ASSISTANT = 4

@Composable
fun StemBudScreen(vm: AirPodsViewModel, which: Int, onPick: (Int) -> Unit) {
    StyledScaffold(title = stringResource(budNames[which])) {
        StyledList(label = stringResource(R.string.stem_presses)) {
            // Each row's description is the action stored under a key such as "stem_0_2", for the
            // left bud's double press. It shows play/pause (0) when nothing is stored.
            pressTypes.forEach { (type, name) ->
                StyledListItem(
                    name = stringResource(name),
                    description = stringResource(stemActions[vm.pressAction("stem_${which}_$type")]),
                    onClick = { onPick(type) },
                )
            }
        }
    }
}

// The digital assistant on a long press is an advanced feature.
@Composable
fun StemPressActionScreen(vm: AirPodsViewModel, which: Int, type: Int, nav: () -> Unit) {
    // For example, the right bud's press and hold uses the key "stem_1_4".
    val key = "stem_${which}_$type"
    val purchased = isPurchased()
    // type must be one of 1 to 4; any other value makes first throw NoSuchElementException.
    StyledScaffold(title = stringResource(pressTypes.first { it.first == type }.second)) {
        StyledList(label = stringResource(budNames[which])) {
            stemActions.forEachIndexed { action, name ->
                StyledListItem(
                    name = stringResource(name),
                    selected = vm.pressAction(key) == action,
                    enabled = action != DIGITAL_ASSISTANT || type != 4 || purchased,
                    onClick = { vm.setPressAction(key, action) },
                )
            }
        }
        // The unlock button appears only on the press and hold screen, the one case that is gated.
        if (type == 4) UnlockButton(nav) { UnlockAdvancedFeaturesLabel() }
    }
}

// The two call actions share the single and the double press: answering takes one, muting or
// hanging up the other. The answer row picks by a long press and a drag over its dropdown, the
// other row by a tap. The earbuds hold this as CALL_MANAGEMENT_CONFIG: [0, 2] answers with a double
// press, [0, 3] with a single one.
@Composable
fun CallControlScreen(vm: AirPodsViewModel, action: Int, onToggle: (Boolean) -> Unit) {
    val pressOnce = stringResource(R.string.press_once)
    val pressTwice = stringResource(R.string.press_twice)
    val options = listOf(pressOnce, pressTwice)
    // Swaps the two press labels, since the two call actions always take different presses.
    fun other(option: String) = if (option == pressOnce) pressTwice else pressOnce
    // Answering is on the double press only when byte 1 is exactly 2. A missing value or one
    // shorter than two bytes means the single press.
    val answerTwice = vm.controlCommandValue(ControlCommandIdentifiers.CALL_MANAGEMENT_CONFIG)?.getOrNull(1) == 2.toByte()
    // Keyed on answerTwice, so a new report from the earbuds resets both rows to it.
    val singlePressAction = remember(answerTwice) { mutableStateOf(if (answerTwice) pressTwice else pressOnce) }
    // The mute row always holds the press the answer row does not.
    val doublePressAction = remember(answerTwice) { mutableStateOf(other(singlePressAction.value)) }
    val showSinglePressDropdown = remember { mutableStateOf(false) }
    val showDoublePressDropdown = remember { mutableStateOf(false) }
    // Each dropdown's last dismiss time is recorded here when it closes and handed to that row's
    // handler.
    val lastDismissTimeSingle = remember { mutableLongStateOf(0L) }
    val lastDismissTimeDouble = remember { mutableLongStateOf(0L) }
    val touchOffsetSingle = remember { mutableStateOf<Offset?>(null) }
    val touchOffsetDouble = remember { mutableStateOf<Offset?>(null) }
    val parentDragActiveSingle = remember { mutableStateOf(false) }
    val parentHoveredIndexSingle = remember { mutableStateOf<Int?>(null) }
    val previousIdxSingle = remember { mutableStateOf<Int?>(null) }
    val scope = rememberCoroutineScope()
    val haptics = LocalHapticFeedback.current
    // The dropdown row height in pixels, passed to the drag handler.
    val itemHeightPx = with(LocalDensity.current) { 48.dp.toPx() }
    // Rebuilt only when its keys change; the other states it gets are remembered and stay the same
    // objects.
    val dragHandler = remember(singlePressAction, doublePressAction, onToggle) {
        callControlDragHandler(
            touchOffsetSingle, showSinglePressDropdown, lastDismissTimeSingle, parentDragActiveSingle, parentHoveredIndexSingle,
            scope, pressOnce, pressTwice, onToggle, singlePressAction, doublePressAction, haptics, itemHeightPx, previousIdxSingle,
        )
    }
    val tapHandler = remember { callControlTapHandler(showDoublePressDropdown, lastDismissTimeDouble, touchOffsetDouble) }
    // Sets the answer press, gives mute the other one, and reports true when answering moves to
    // the double press. For example, pick(pressTwice) shows "twice" on the answer row and "once"
    // on the mute row, and calls onToggle(true).
    fun pick(answer: String) {
        singlePressAction.value = answer
        doublePressAction.value = other(answer)
        onToggle(answer != pressOnce)
    }
    // action picks the title: 0 for answer call, 1 for mute or unmute.
    StyledScaffold(title = stringResource(listOf(R.string.answer_call, R.string.mute_unmute)[action])) {
        StyledList(label = stringResource(R.string.call_controls)) {
            StyledListItem(name = stringResource(R.string.answer_call), trailingContent = {
                CallPressPicker(singlePressAction.value, options, showSinglePressDropdown, lastDismissTimeSingle, true, parentHoveredIndexSingle.value, Modifier.pointerInput(dragHandler, dragHandler), ::pick)
            })
            StyledListItem(name = stringResource(R.string.mute_unmute), trailingContent = {
                CallPressPicker(doublePressAction.value, options, showDoublePressDropdown, lastDismissTimeDouble, false, null, Modifier.pointerInput(tapHandler, tapHandler)) {
                    // Choosing a press for muting picks the other press for answering, so both
                    // rows go through pick.
                    pick(other(it))
                }
            })
        }
    }
}

// The press a call action takes, and the dropdown that offers both; a dragged one marks the option
// under the finger.
@Composable
private fun CallPressPicker(
    current: String,
    options: List<String>,
    expanded: MutableState<Boolean>,
    lastDismissTime: MutableLongState,
    dragged: Boolean,
    hovered: Int?,
    modifier: Modifier,
    onPick: (String) -> Unit,
) = Box {
    // The modifier carrying the row's pointer input sits on the shown press, not on the dropdown.
    Text(current, modifier.padding(8.dp))
    fun dismiss() {
        expanded.value = false
        // Stamps the dismiss time, which the row's handler receives.
        lastDismissTime.longValue = System.currentTimeMillis()
    }
    // A dropdown opened under a held finger must not take focus, or the drag leaves the row.
    DropdownMenu(expanded = expanded.value, onDismissRequest = ::dismiss, properties = PopupProperties(focusable = !dragged)) {
        options.forEachIndexed { index, option ->
            DropdownMenuItem(
                text = { Text(option) },
                onClick = { dismiss(); onPick(option) },
                modifier = if (index == hovered) Modifier.background(MaterialTheme.colorScheme.surfaceVariant) else Modifier,
            )
        }
    }
}

@Composable
fun CallCustomScreen(vm: AirPodsViewModel, onPick: (Int, Int) -> Unit) {
    StyledScaffold(title = stringResource(R.string.call_custom_title)) {
        Text(stringResource(R.string.call_custom_screen_description), Modifier.padding(16.dp))
        // One list per bud, each with a row per press type under keys such as "call_1_3".
        budNames.forEachIndexed { bud, budName ->
            StyledList(label = stringResource(budName)) {
                pressTypes.forEach { (type, name) ->
                    StyledListItem(
                        name = stringResource(name),
                        description = stringResource(callActions[vm.pressAction("call_${bud}_$type")]),
                        onClick = { onPick(bud, type) },
                    )
                }
            }
        }
    }
}

@Composable
fun CallStemPressActionScreen(vm: AirPodsViewModel, which: Int, type: Int) {
    val key = "call_${which}_$type"
    // As on the stem screen, type must be 1 to 4 or first throws.
    StyledScaffold(title = stringResource(pressTypes.first { it.first == type }.second)) {
        StyledList(label = stringResource(budNames[which])) {
            callActions.forEachIndexed { action, name ->
                StyledListItem(name = stringResource(name), selected = vm.pressAction(key) == action, onClick = { vm.setPressAction(key, action) })
            }
        }
    }
}
