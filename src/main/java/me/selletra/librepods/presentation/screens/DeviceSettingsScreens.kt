/*
 * Screens for the settings the earbuds hold, each reading what the device last reported through
 * AirPodsViewModel and writing changes back to it. Advanced features stay disabled until bought.
 * Attribute values keep one setting per byte: for transparency [on, amplification, balance, tone,
 * conversation boost, noise reduction]; for the hearing aid [on, amplification, balance, tone,
 * left hearing level, right hearing level].
 */
package me.selletra.librepods.presentation.screens

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import me.selletra.librepods.R
import me.selletra.librepods.composables.StyledToggle
import me.selletra.librepods.presentation.components.StyledList
import me.selletra.librepods.presentation.components.StyledListItem
import me.selletra.librepods.presentation.components.StyledListScope
import me.selletra.librepods.presentation.components.StyledScaffold
import me.selletra.librepods.presentation.components.StyledToggle
import me.selletra.librepods.presentation.viewmodel.AirPodsViewModel
import me.selletra.librepods.presentation.viewmodel.AppSettingsViewModel
import me.selletra.librepods.presentation.viewmodel.EqualizerState
import me.selletra.librepods.utils.ATTHandles
import me.selletra.librepods.utils.AACPManager.Companion.ControlCommandIdentifiers
import kotlin.math.hypot
import kotlin.math.roundToInt

/**
 * Defaults for the six attribute bytes when the earbuds report fewer. The toggle bytes start at 2,
 * which reads as off because only 1 counts as on.
 */
private val attributeDefaults = byteArrayOf(2, 50, 50, 50, 0, 0)

/**
 * Starts from a copy of the defaults and lays the reported bytes over it from index 0, so a short
 * report keeps the defaults for its missing tail. For example, a report of [1, 70] gives [1, 70,
 * 50, 50, 0, 0], and no report gives the defaults unchanged.
 */
private fun AirPodsViewModel.attribute(handle: ATTHandles): ByteArray =
    attributeDefaults.copyOf().also { (attValue(handle) ?: byteArrayOf()).copyInto(it) }

/**
 * Rebuilds the whole value from the last report and changes only the byte at index. All six bytes
 * are written back, so every other setting keeps what the device last said.
 */
private fun AirPodsViewModel.setAttributeByte(handle: ATTHandles, index: Int, value: Int) =
    setAttValue(handle, attribute(handle).also { it[index] = value.toByte() })

/**
 * Checked only when the byte is exactly 1, so 0, 2 or a missing byte all show as off.
 */
@Composable
private fun StyledListScope.AttributeToggle(vm: AirPodsViewModel, title: String, handle: ATTHandles, index: Int, enabled: Boolean = true) =
    StyledToggle(title = title, checked = vm.attribute(handle)[index] == 1.toByte(), enabled = enabled) {
        // Switching on writes 1 and switching off writes 2, never 0.
        vm.setAttributeByte(handle, index, if (it) 1 else 2)
    }

/**
 * The slider starts from the attribute byte read as a signed Int, and each move writes only that
 * byte back through setAttributeByte.
 */
@Composable
private fun StyledListScope.AttributeSlider(vm: AirPodsViewModel, title: String, handle: ATTHandles, index: Int) =
    StyledSlider(title, vm.attribute(handle)[index].toInt()) { vm.setAttributeByte(handle, index, it) }

// Amplification, balance and tone sit in bytes 1 to 3 of both transparency and hearing aid values.
@Composable
private fun StyledListScope.SoundSliders(vm: AirPodsViewModel, handle: ATTHandles) {
    AttributeSlider(vm, stringResource(R.string.amplification), handle, 1)
    AttributeSlider(vm, stringResource(R.string.balance), handle, 2)
    AttributeSlider(vm, stringResource(R.string.tone), handle, 3)
}

// A swing of this many degrees on one axis is a gesture: up and down a nod, side to side a shake.
private const val GESTURE_SWING = 20

// While shown, the earbuds report the head's orientation; each report shows its angles and how far
// the head moved since the one before, and the first swing since the last gesture names the next.
@Composable
private fun HeadGestureTest(vm: AirPodsViewModel, alternate: Boolean) {
    // Holds the last horizontal and vertical angle and the distance moved since the report before.
    // It starts at (0, 0, 0), so the first report's distance is measured from zero.
    val orientation = remember { mutableStateOf(Triple(0, 0, 0)) }
    // A string resource id: the prompt until a gesture is seen, then the name of the latest
    // gesture.
    val gesture = remember { mutableStateOf(R.string.shake_your_head_or_nod) }
    // Keyed on vm, so tracking starts once per view model and stops when the test leaves the
    // screen or vm changes.
    DisposableEffect(vm) {
        // The positions seen since the last gesture. It lives inside the effect, so it starts
        // empty each time tracking starts.
        val swing = mutableListOf<Pair<Int, Int>>()
        vm.startHeadTracking(alternate) { horizontal, vertical ->
            val (lastHorizontal, lastVertical, _) = orientation.value
            // The distance is the straight-line step between reports. For example, moving from (0,
            // 0) to (3, 4) gives hypot(3, 4) = 5.
            orientation.value = Triple(horizontal, vertical, hypot((horizontal - lastHorizontal).toFloat(), (vertical - lastVertical).toFloat()).roundToInt())
            swing += horizontal to vertical
            // The spread of each axis over the whole swing, from its lowest to its highest value,
            // not from the first position.
            val across = swing.maxOf { it.first } - swing.minOf { it.first }
            val upDown = swing.maxOf { it.second } - swing.minOf { it.second }
            // For example, horizontals of 5, 10 and 27 give a spread of 22, which meets the
            // threshold of 20. It is a shake unless the up-and-down spread is also at least 22.
            if (maxOf(across, upDown) >= GESTURE_SWING) {
                // A tie between the two axes counts as a nod.
                gesture.value = if (upDown >= across) R.string.head_tracking_yes_gesture_detected else R.string.head_tracking_no_gesture_detected
                // Clearing the swing means the next gesture is measured only from positions after
                // this one.
                swing.clear()
            }
        }
        // Without this, head tracking would keep running after the test is gone.
        onDispose { vm.stopHeadTracking() }
    }
    // Reading the state here makes the text below recompose on every report.
    val (horizontal, vertical, velocity) = orientation.value
    Text(stringResource(gesture.value), Modifier.padding(16.dp))
    Text(stringResource(R.string.head_tracking_horizontal, horizontal), Modifier.padding(horizontal = 16.dp))
    Text(stringResource(R.string.head_tracking_vertical, vertical), Modifier.padding(horizontal = 16.dp))
    Text(stringResource(R.string.head_tracking_velocity, velocity), Modifier.padding(horizontal = 16.dp))
}

@Composable
fun HeadTrackingScreen(vm: AirPodsViewModel, nav: () -> Unit) {
    // Once pressed, the test stays on for as long as this screen is shown; nothing sets it back to
    // false.
    val testing = remember { mutableStateOf(false) }
    val alternate = viewModel<AppSettingsViewModel>().isEnabled("use_alternate_head_tracking_packets")
    StyledScaffold(title = stringResource(R.string.head_tracking)) {
        StyledList {
            // The head gestures toggle is bound to a control command and stays disabled until
            // isPurchased() is true.
            StyledToggle(
                title = stringResource(R.string.head_gestures),
                description = stringResource(R.string.head_gestures_details),
                controlCommandIdentifier = ControlCommandIdentifiers.HEAD_GESTURES,
                enabled = isPurchased(),
            )
        }
        UnlockButton(nav, HeadTrackingScreenLabels.unlockAdvancedFeaturesLabel)
        // The test button is not gated by purchase.
        Button(onClick = { testing.value = true }, modifier = Modifier.padding(16.dp), content = HeadTrackingScreenLabels.testHeadGesturesLabel)
        // Composing HeadGestureTest is what starts head tracking, so tracking only runs after the
        // button is pressed.
        if (testing.value) HeadGestureTest(vm, alternate)
    }
}

@Composable
fun AccessibilitySettingsScreen(vm: AirPodsViewModel, nav: () -> Unit, onTransparencyCustomization: () -> Unit) {
    // One purchase check gates both controls below.
    val purchased = isPurchased()
    StyledScaffold(title = stringResource(R.string.accessibility)) {
        StyledList {
            ControlCommandSlider(vm, stringResource(R.string.tone_volume), ControlCommandIdentifiers.CHIME_VOLUME, purchased)
            StyledToggle(
                title = stringResource(R.string.volume_control),
                description = stringResource(R.string.volume_control_description),
                controlCommandIdentifier = ControlCommandIdentifiers.VOLUME_SWIPE_MODE,
                enabled = purchased,
            )
            // Opening transparency customization is not gated by purchase.
            StyledListItem(name = stringResource(R.string.customize_transparency_mode), onClick = onTransparencyCustomization)
        }
        UnlockButton(nav, accessibilityUnlockAdvancedFeaturesLabel)
    }
}

@Composable
fun TransparencySettingsScreen(vm: AirPodsViewModel) {
    val handle = ATTHandles.TRANSPARENCY
    StyledScaffold(title = stringResource(R.string.transparency_mode)) {
        StyledList {
            // Byte 0 of the transparency value is its on switch; bytes 4 and 5 below are
            // conversation boost and noise reduction.
            AttributeToggle(vm, stringResource(R.string.customize_transparency_mode), handle, 0)
            SoundSliders(vm, handle)
            AttributeToggle(vm, stringResource(R.string.conversation_boost), handle, 4)
            AttributeToggle(vm, stringResource(R.string.ambient_noise_reduction), handle, 5)
        }
    }
}

@Composable
fun AdaptiveStrengthScreen(vm: AirPodsViewModel, nav: () -> Unit) {
    StyledScaffold(title = stringResource(R.string.adaptive_audio)) {
        StyledList {
            ControlCommandSlider(vm, stringResource(R.string.customize_adaptive_audio), ControlCommandIdentifiers.AUTO_ANC_STRENGTH, isPurchased())
        }
        UnlockButton(nav, adaptiveStrengthUnlockAdvancedFeaturesLabel)
    }
}

@Composable
fun HearingAidScreen(vm: AirPodsViewModel, onAdjustments: () -> Unit, onTestHearingProfile: () -> Unit) {
    StyledScaffold(title = stringResource(R.string.hearing_aid)) {
        StyledList {
            // Byte 0 of the hearing aid value switches it on, with the same 1-on, 2-off rule as
            // the other toggles.
            AttributeToggle(vm, stringResource(R.string.enable_hearing_aid), ATTHandles.HEARING_AID, 0)
            StyledListItem(name = stringResource(R.string.adjustments), onClick = onAdjustments)
            StyledListItem(name = stringResource(R.string.update_hearing_test), onClick = onTestHearingProfile)
        }
    }
}

@Composable
fun HearingAidAdjustmentsScreen(vm: AirPodsViewModel) {
    val handle = ATTHandles.HEARING_AID
    StyledScaffold(title = stringResource(R.string.adjustments)) {
        StyledList {
            // The same sliders as transparency, on bytes 1 to 3 of the hearing aid value.
            SoundSliders(vm, handle)
        }
    }
}

@Composable
fun UpdateHearingTestRoute(vm: AirPodsViewModel) {
    StyledScaffold(title = stringResource(R.string.hearing_test)) {
        Text(stringResource(R.string.hearing_test_value_instruction), Modifier.padding(16.dp))
        StyledList {
            // Bytes 4 and 5 of the hearing aid value hold the left and right hearing levels.
            AttributeSlider(vm, stringResource(R.string.left), ATTHandles.HEARING_AID, 4)
            AttributeSlider(vm, stringResource(R.string.right), ATTHandles.HEARING_AID, 5)
        }
    }
}

@Composable
fun HearingProtectionScreen(vm: AirPodsViewModel, nav: () -> Unit) {
    StyledScaffold(title = stringResource(R.string.hearing_protection)) {
        StyledList {
            // This toggle is bound to an ATT handle rather than to a control command.
            StyledToggle(
                title = stringResource(R.string.loud_sound_reduction),
                description = stringResource(R.string.loud_sound_reduction_description),
                attHandle = ATTHandles.LOUD_SOUND_REDUCTION,
                enabled = isPurchased(),
            )
        }
        UnlockButton(nav) { UnlockAdvancedFeaturesLabel() }
    }
}

// Pattern 2 is the custom curve, 1 the default; bands run from -12 to 12 dB.
@Composable
fun EqualizerScreen(state: EqualizerState, onEqChange: (Boolean) -> Unit, onBandChange: (Float, Float, Float) -> Unit) {
    val eq = state.customEq
    StyledList(label = stringResource(R.string.equalizer)) {
        // Switching the toggle passes true or false to onEqChange, and EqualizerRoute turns that
        // into pattern 2 or 1.
        StyledToggle(title = stringResource(R.string.custom), checked = eq.pattern == 2, onCheckedChange = onEqChange)
        // Each band slider is enabled only under the custom pattern. It sends its new value with
        // the other two bands unchanged; a fractional band shows truncated toward zero.
        StyledSlider(stringResource(R.string.equalizer_low), eq.band1.toInt(), eq.pattern == 2, -12..12) { onBandChange(it.toFloat(), eq.band2, eq.band3) }
        StyledSlider(stringResource(R.string.equalizer_mid), eq.band2.toInt(), eq.pattern == 2, -12..12) { onBandChange(eq.band1, it.toFloat(), eq.band3) }
        StyledSlider(stringResource(R.string.equalizer_high), eq.band3.toInt(), eq.pattern == 2, -12..12) { onBandChange(eq.band1, eq.band2, it.toFloat()) }
    }
    // Reset zeroes all three bands but leaves the pattern as it is.
    TextButton(onClick = { onBandChange(0f, 0f, 0f) }, content = EqualizerScreenContent.resetLabel)
}

@Composable
fun EqualizerRoute(vm: AirPodsViewModel) {
    // Both callbacks copy this one snapshot, so each change rewrites the whole EQ_CONFIG value
    // from it.
    val state = vm.equalizerState
    StyledScaffold(title = stringResource(R.string.equalizer)) {
        EqualizerScreen(
            state = state,
            onEqChange = { vm.setEqualizer(state.copy(customEq = state.customEq.copy(pattern = if (it) 2 else 1))) },
            onBandChange = { b1, b2, b3 -> vm.setEqualizer(state.copy(customEq = state.customEq.copy(band1 = b1, band2 = b2, band3 = b3))) },
        )
    }
}

// Mode 0 lets the earbuds choose, 1 and 2 keep the microphone on one side.
@Composable
fun MicrophoneSettingsRoute(vm: AirPodsViewModel) {
    // The first byte of the MIC_MODE status. A missing or empty status reads as 0, automatic.
    val current = vm.controlCommandValue(ControlCommandIdentifiers.MIC_MODE)?.firstOrNull()?.toInt() ?: 0
    StyledScaffold(title = stringResource(R.string.microphone)) {
        StyledList(label = stringResource(R.string.microphone_mode)) {
            // A row's position in this list is the mode byte it sends, so the order must match the
            // modes: automatic 0, right 1, left 2.
            listOf(R.string.microphone_automatic, R.string.microphone_always_right, R.string.microphone_always_left).forEachIndexed { mode, name ->
                StyledListItem(
                    name = stringResource(name),
                    selected = current == mode,
                    onClick = { vm.setControlCommandValue(ControlCommandIdentifiers.MIC_MODE, byteArrayOf(mode.toByte())) },
                )
            }
        }
    }
}
