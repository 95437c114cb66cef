/*
 * Screens that choose what a stem press does. A bud is 0 for left and 1 for right; a press type is
 * the number of presses, or 4 for press and hold. The app carries out these actions itself, so the
 * choice is kept through AirPodsViewModel.setPressAction under the bud and type.
 */
package me.selletra.librepods.presentation.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import me.selletra.librepods.R
import me.selletra.librepods.presentation.components.StyledList
import me.selletra.librepods.presentation.components.StyledListItem
import me.selletra.librepods.presentation.components.StyledScaffold
import me.selletra.librepods.presentation.components.StyledToggle
import me.selletra.librepods.presentation.viewmodel.AirPodsViewModel
import me.selletra.librepods.utils.AACPManager.Companion.ControlCommandIdentifiers

private val budNames = listOf(R.string.stem_left, R.string.stem_right)

private val pressTypes = listOf(1 to R.string.press_once, 2 to R.string.press_twice, 3 to R.string.press_three_times, 4 to R.string.press_and_hold)

private val stemActions = listOf(R.string.play_pause, R.string.next_track, R.string.previous_track, R.string.noise_control, R.string.digital_assistant)

private val callActions = listOf(R.string.default_option, R.string.call_action_mute, R.string.call_action_end)

private const val DIGITAL_ASSISTANT = 4

@Composable
fun StemBudScreen(vm: AirPodsViewModel, which: Int, onPick: (Int) -> Unit) {
    StyledScaffold(title = stringResource(budNames[which])) {
        StyledList(label = stringResource(R.string.stem_presses)) {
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
    val key = "stem_${which}_$type"
    val purchased = isPurchased()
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
        if (type == 4) UnlockButton(nav) { UnlockAdvancedFeaturesLabel() }
    }
}

// Action 0 answers a call, 1 mutes or hangs up. With the built-in action on, the earbuds handle it.
@Composable
fun CallControlScreen(vm: AirPodsViewModel, action: Int, onToggle: (Boolean) -> Unit) {
    val builtIn = vm.controlCommandValue(ControlCommandIdentifiers.CALL_MANAGEMENT_CONFIG)?.getOrNull(1) != 3.toByte()
    StyledScaffold(title = stringResource(listOf(R.string.answer_call, R.string.mute_unmute)[action])) {
        StyledList(label = stringResource(R.string.call_controls)) {
            StyledToggle(
                title = stringResource(R.string.call_action_built_in),
                subtitle = stringResource(R.string.call_action_built_in_description),
                checked = builtIn,
                onCheckedChange = onToggle,
            )
        }
    }
}

@Composable
fun CallCustomScreen(vm: AirPodsViewModel, onPick: (Int, Int) -> Unit) {
    StyledScaffold(title = stringResource(R.string.call_custom_title)) {
        Text(stringResource(R.string.call_custom_screen_description), Modifier.padding(16.dp))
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
    StyledScaffold(title = stringResource(pressTypes.first { it.first == type }.second)) {
        StyledList(label = stringResource(budNames[which])) {
            callActions.forEachIndexed { action, name ->
                StyledListItem(name = stringResource(name), selected = vm.pressAction(key) == action, onClick = { vm.setPressAction(key, action) })
            }
        }
    }
}
