/*
 * The main device screen and the small screens around it. The listening mode and the media volume
 * follow the ANC_DATA and VOLUME_CHANGED broadcasts through AncReceiver and VolumeReceiver, which
 * are registered while the screen is shown. Features outside the free set stay disabled, with an
 * unlock button, until PurchaseViewModel reports them bought.
 */
package me.selletra.librepods.presentation.screens

import android.content.Context
import android.content.IntentFilter
import android.media.AudioManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import me.selletra.librepods.AncReceiver
import me.selletra.librepods.AncReceiverDisposable
import me.selletra.librepods.R
import me.selletra.librepods.VolumeReceiver
import me.selletra.librepods.VolumeReceiverDisposable
import me.selletra.librepods.compat.ApiCompat
import me.selletra.librepods.composables.StyledToggle
import me.selletra.librepods.constants.NoiseControlMode
import me.selletra.librepods.presentation.components.StyledList
import me.selletra.librepods.presentation.components.StyledListItem
import me.selletra.librepods.presentation.components.StyledListScope
import me.selletra.librepods.presentation.components.StyledScaffold
import me.selletra.librepods.presentation.navigation.NavigationRootIcons
import me.selletra.librepods.presentation.viewmodel.AirPodsViewModel
import me.selletra.librepods.presentation.viewmodel.PurchaseViewModel
import me.selletra.librepods.services.AirPodsService
import me.selletra.librepods.utils.AACPManager.Companion.ControlCommandIdentifiers

/**
 * An exhaustive when over the enum, so adding a mode will not compile until it has a label.
 */
internal val NoiseControlMode.label
    get() = when (this) {
        NoiseControlMode.OFF -> R.string.off
        NoiseControlMode.NOISE_CANCELLATION -> R.string.noise_cancellation
        NoiseControlMode.TRANSPARENCY -> R.string.transparency
        NoiseControlMode.ADAPTIVE -> R.string.adaptive
    }

/**
 * Reads isPurchased from the PurchaseViewModel of the nearest ViewModelStoreOwner on each
 * composition, so every caller under that owner shares one purchase state.
 */
@Composable
internal fun isPurchased(): Boolean = viewModel<PurchaseViewModel>().isPurchased

// Shown under the features it unlocks until they are bought.
@Composable
internal fun UnlockButton(nav: () -> Unit, label: @Composable RowScope.() -> Unit) {
    // Nothing at all is drawn once bought, so the button's space disappears from the layout.
    if (!isPurchased()) Button(onClick = nav, modifier = Modifier.padding(16.dp), content = label)
}

// A 0 to 100 setting held in one byte of a control command or attribute value.
@Composable
internal fun StyledListScope.StyledSlider(title: String, value: Int, enabled: Boolean = true, range: IntRange = 0..100, onChange: (Int) -> Unit) =
    item { _, _ ->
        Text(title, Modifier.padding(horizontal = 16.dp))
        // The slider works in floats and the value is cut down with toInt, so a drag to 42.7
        // reports 42; the caller must pass the new value back in for the thumb to move.
        Slider(
            value = value.toFloat(),
            onValueChange = { onChange(it.toInt()) },
            valueRange = range.first.toFloat()..range.last.toFloat(),
            enabled = enabled,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
    }

/**
 * Only the first byte of the reported value is used; a missing or empty value shows 50.
 */
@Composable
internal fun StyledListScope.ControlCommandSlider(vm: AirPodsViewModel, title: String, identifier: ControlCommandIdentifiers, enabled: Boolean) =
    StyledSlider(title, vm.controlCommandValue(identifier)?.firstOrNull()?.toInt() ?: 50, enabled) {
        // Values from 0 to 100 fit in one byte unchanged, so the slider position is sent as is.
        vm.setControlCommandValue(identifier, byteArrayOf(it.toByte()))
    }

// Drawn over the screen that waits for the service, hiding it and taking its touches until then.
@Composable
fun LoadingScreen() {
    // zIndex 1 draws the box above siblings left at the default 0, and the opaque background
    // colour hides them.
    Box(
        Modifier.zIndex(1f).fillMaxSize().background(MaterialTheme.colorScheme.background).pointerInput(Unit) {},
        contentAlignment = Alignment.Center,
    ) { CircularProgressIndicator() }
}

/**
 * Each on… callback opens one destination; the Int ones pass the bud or call action number on to
 * the screen they open.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AirPodsSettingsRoute(
    vm: AirPodsViewModel,
    onRename: () -> Unit,
    onHearingProtection: () -> Unit,
    onHearingAid: () -> Unit,
    onStemBud: (Int) -> Unit,
    onPurchase: () -> Unit,
    onAdaptiveStrength: () -> Unit,
    onEqualizer: () -> Unit,
    onHeadTracking: () -> Unit,
    onAccessibility: () -> Unit,
    onVersionInfo: () -> Unit,
    onTroubleshooting: () -> Unit,
    onCallControl: (Int) -> Unit,
    onCallCustom: () -> Unit,
    onMicrophoneSettings: () -> Unit,
    onAppSettings: () -> Unit,
) {
    val context = LocalContext.current
    val service = AirPodsService.current
    // The device numbers modes from 1 and entries index from 0, so a report of 3 gives index 2,
    // TRANSPARENCY; a missing report becomes 0, index -1, and getOrElse also falls back to
    // TRANSPARENCY, as it does for 5 or more.
    val mode = remember(service) {
        val reported = vm.controlCommandValue(ControlCommandIdentifiers.LISTENING_MODE)?.firstOrNull()?.toInt() ?: 0
        mutableStateOf(NoiseControlMode.entries.getOrElse(reported - 1) { NoiseControlMode.TRANSPARENCY })
    }
    // Keyed on the service, so a new service instance unregisters the old receiver through its
    // disposable and registers a new one sharing the same mode state.
    DisposableEffect(service) {
        val receiver = AncReceiver(service, NoiseControlMode.entries, true, mode)
        // Registered as not exported, so other apps cannot deliver this action to it.
        ApiCompat.registerReceiverCompat(context, receiver, IntentFilter("me.selletra.librepods.ANC_DATA"), Context.RECEIVER_NOT_EXPORTED)
        AncReceiverDisposable(context, receiver)
    }
    // The non-null assertion throws if the system returns no AudioManager.
    val audioManager = context.getSystemService(AudioManager::class.java)!!
    // Read once when first composed; after that only VolumeReceiver and the slider below change
    // it.
    val volume = remember { mutableIntStateOf(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)) }
    DisposableEffect(audioManager) {
        val receiver = VolumeReceiver(audioManager, volume)
        // Unlike the ANC receiver, this one is registered as exported.
        ApiCompat.registerReceiverCompat(context, receiver, IntentFilter("android.media.VOLUME_CHANGED_ACTION"), Context.RECEIVER_EXPORTED)
        VolumeReceiverDisposable(context, receiver)
    }
    // Read once here so that every purchase-gated row in this composition uses the same value.
    val purchased = isPurchased()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(vm.deviceName) },
                actions = { IconButton(onClick = onAppSettings, content = NavigationRootIcons.settingsIcon) },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
            StyledList(label = stringResource(R.string.battery)) {
                // zip pairs the labels with battery levels by position and stops at the shorter
                // list, so fewer than three levels drop rows from the end and any beyond three are
                // ignored.
                listOf(R.string.left, R.string.right, R.string.case_alt).zip(vm.battery).forEach { (name, level) ->
                    StyledListItem(name = stringResource(name), trailingContent = { Text("$level%") })
                }
            }
            StyledList(label = stringResource(R.string.noise_control)) {
                // Sends ordinal plus 1, the inverse of the decoding above: ADAPTIVE, ordinal 3, is
                // sent as 4; the selection mark moves only when mode changes, since the tap itself
                // does not set it.
                NoiseControlMode.entries.forEach { entry ->
                    StyledListItem(
                        name = stringResource(entry.label),
                        selected = mode.value == entry,
                        onClick = { vm.setControlCommandValue(ControlCommandIdentifiers.LISTENING_MODE, byteArrayOf((entry.ordinal + 1).toByte())) },
                    )
                }
                // Adaptive strength has its own screen and takes no part in the single-choice list
                // above.
                StyledListItem(name = stringResource(R.string.adaptive_audio), onClick = onAdaptiveStrength)
            }
            StyledList(label = stringResource(R.string.volume_control)) {
                // The range runs up to the stream's maximum index, for example 0..15 when that is
                // 15, so slider steps are volume steps.
                StyledSlider(stringResource(R.string.media), volume.intValue, range = 0..audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) {
                    // Flags of 0 change the volume without showing the system volume panel; the
                    // local state is set at once so the slider does not wait for the broadcast.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, it, 0)
                    volume.intValue = it
                }
            }
            StyledList(label = stringResource(R.string.audio)) {
                // Only this toggle is gated by purchase; personalized volume below stays enabled.
                StyledToggle(
                    title = stringResource(R.string.conversational_awareness),
                    description = stringResource(R.string.conversational_awareness_description),
                    controlCommandIdentifier = ControlCommandIdentifiers.CONVERSATION_DETECT_CONFIG,
                    enabled = purchased,
                )
                // This toggle passes no enabled value, so it takes the default of true.
                StyledToggle(
                    title = stringResource(R.string.personalized_volume),
                    description = stringResource(R.string.personalized_volume_description),
                    controlCommandIdentifier = ControlCommandIdentifiers.ADAPTIVE_VOLUME_CONFIG,
                )
                // The equalizer and microphone rows only navigate and are not gated here.
                StyledListItem(name = stringResource(R.string.equalizer), onClick = onEqualizer)
                StyledListItem(name = stringResource(R.string.microphone), onClick = onMicrophoneSettings)
            }
            // Placed under the audio list, whose gated toggle it unlocks; it vanishes once
            // purchased.
            UnlockButton(onPurchase) { UnlockAdvancedFeaturesLabel() }
            // Both hearing rows only navigate; any gating happens on the screens they open.
            StyledList(label = stringResource(R.string.hearing_health)) {
                StyledListItem(name = stringResource(R.string.hearing_aid), onClick = onHearingAid)
                StyledListItem(name = stringResource(R.string.hearing_protection), onClick = onHearingProtection)
            }
            StyledList(label = stringResource(R.string.stem_presses)) {
                // 0 and 1 are the bud numbers that Screen.StemBud expects, left and right.
                StyledListItem(name = stringResource(R.string.stem_left), onClick = { onStemBud(0) })
                StyledListItem(name = stringResource(R.string.stem_right), onClick = { onStemBud(1) })
            }
            StyledList(label = stringResource(R.string.call_controls)) {
                // 0 and 1 are the call actions of Screen.CallControl, answer and mute or hang up.
                StyledListItem(name = stringResource(R.string.answer_call), onClick = { onCallControl(0) })
                StyledListItem(name = stringResource(R.string.mute_unmute), onClick = { onCallControl(1) })
                StyledListItem(name = stringResource(R.string.call_custom), onClick = onCallCustom)
            }
            StyledList {
                // Shows the current name as its description and opens the rename screen.
                StyledListItem(name = stringResource(R.string.name), description = vm.deviceName, onClick = onRename)
                StyledListItem(name = stringResource(R.string.head_tracking), onClick = onHeadTracking)
                StyledListItem(name = stringResource(R.string.accessibility), onClick = onAccessibility)
                StyledListItem(name = stringResource(R.string.version), onClick = onVersionInfo)
                StyledListItem(name = stringResource(R.string.troubleshooting), onClick = onTroubleshooting)
            }
        }
    }
}

@Composable
fun RenameScreen(vm: AirPodsViewModel) {
    // Remembered without a key, so typed text survives recomposition and starts from the device
    // name when the screen is first shown.
    val name = remember { mutableStateOf(vm.deviceName) }
    StyledScaffold(title = stringResource(R.string.name)) {
        OutlinedTextField(value = name.value, onValueChange = { name.value = it }, modifier = Modifier.padding(16.dp))
        // Saves the typed text unchanged, empty or not, and leaves the screen open.
        Button(onClick = { vm.rename(name.value) }, modifier = Modifier.padding(16.dp)) { Text(stringResource(R.string.save)) }
    }
}

@Composable
fun VersionScreen(vm: AirPodsViewModel) {
    StyledScaffold(title = stringResource(R.string.version)) {
        StyledList(label = stringResource(R.string.device_info)) {
            // The four labels are paired with deviceInfo by position, so that list must be in the
            // order model name, model number, serial number, version; zip drops anything past the
            // shorter list.
            listOf(R.string.model_name, R.string.model_number, R.string.serial_number, R.string.version).zip(vm.deviceInfo).forEach { (name, value) ->
                StyledListItem(name = stringResource(name), description = value)
            }
        }
    }
}
