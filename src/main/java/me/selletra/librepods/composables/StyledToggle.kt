/*
 * Toggles bound to a setting on the earbuds, either a control command or an attribute handle.
 * Each shows the value the device last reported and follows its later reports through a listener
 * that is removed when the toggle leaves the screen; switching sends the new value (1 on, 2 off).
 */
package me.selletra.librepods.composables

import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import com.kyant.backdrop.Backdrop
import me.selletra.librepods.presentation.components.StyledListScope
import me.selletra.librepods.presentation.components.StyledToggle
import me.selletra.librepods.services.AirPodsService
import me.selletra.librepods.utils.AACPManager.Companion.ControlCommandIdentifiers
import me.selletra.librepods.utils.AACPManager.ControlCommandListener
import me.selletra.librepods.utils.ATTHandles

private fun ByteArray?.isOn() = this?.firstOrNull() == 1.toByte()

private fun onOff(enabled: Boolean) = byteArrayOf(if (enabled) 1 else 2)

class StyledToggleStyledToggleListener1_1(private val checked: MutableState<Boolean>) : ControlCommandListener {
    override fun onControlCommandReceived(value: ByteArray) {
        checked.value = value.isOn()
    }
}

class StyledToggleStyledToggleListener2_1(private val checked: MutableState<Boolean>) : (ByteArray) -> Unit {
    override fun invoke(value: ByteArray) {
        checked.value = value.isOn()
    }
}

@Composable
fun StyledListScope.StyledToggle(title: String, description: String?, controlCommandIdentifier: ControlCommandIdentifiers, enabled: Boolean = true) {
    val service = AirPodsService.current ?: return
    val checked = remember(service) { mutableStateOf(service.aacpManager.controlCommandStatusList[controlCommandIdentifier].isOn()) }
    DisposableEffect(service, controlCommandIdentifier) {
        val listener = StyledToggleStyledToggleListener1_1(checked)
        service.aacpManager.registerControlCommandListener(controlCommandIdentifier, listener)
        StyledToggleStyledToggleLambda41Lambda40OnDispose1(service, controlCommandIdentifier, listener)
    }
    StyledToggle(title = title, subtitle = description, checked = checked.value, enabled = enabled) {
        service.aacpManager.sendControlCommand(controlCommandIdentifier, onOff(it))
    }
}

@Composable
fun StyledListScope.StyledToggle(title: String, description: String?, attHandle: ATTHandles, enabled: Boolean = true) {
    val service = AirPodsService.current ?: return
    val checked = remember(service) { mutableStateOf(service.attManager.read(attHandle).isOn()) }
    DisposableEffect(service, attHandle) {
        val listener = StyledToggleStyledToggleListener2_1(checked)
        service.attManager.registerListener(attHandle, listener)
        StyledToggleStyledToggleLambda75Lambda74OnDispose1(service.attManager, attHandle, listener)
    }
    StyledToggle(title = title, subtitle = description, checked = checked.value, enabled = enabled) {
        service.attManager.write(attHandle, onOff(it))
    }
}

// Restart entries of the compiled toggles and button; the Compose runtime restarts the toggles
// above on its own, so these have nothing left to do.
@Suppress("UNUSED_PARAMETER")
fun recomposeControlCommandToggle(
    title: String, label: String, description: String, identifier: ControlCommandIdentifiers, enabled: Boolean,
    independent: Boolean, key: String, preferences: SharedPreferences, onChange: Function1<*, *>, changed: Int,
    default: Int, composer: Composer, force: Int,
) = Unit

@Suppress("UNUSED_PARAMETER")
fun restartControlCommandToggle(
    title: String, label: String, description: String, identifier: ControlCommandIdentifiers, enabled: Boolean,
    independent: Boolean, key: String, preferences: SharedPreferences, onChange: Function1<*, *>, changed: Int,
    default: Int, composer: Composer, force: Int,
) = Unit

@Suppress("UNUSED_PARAMETER")
fun recomposeStateToggle(
    title: String, label: String, description: String, state: MutableState<*>, key: String,
    preferences: SharedPreferences, enabled: Boolean, independent: Boolean, onChange: Function1<*, *>, changed: Int,
    default: Int, composer: Composer, force: Int,
) = Unit

@Suppress("UNUSED_PARAMETER")
fun styledButtonLambda0(
    onClick: () -> Unit, backdrop: Backdrop, modifier: Modifier, enabled: Boolean, tint: Color, surfaceColor: Color,
    radius: Float, content: Function3<*, *, *, *>, changed: Int, default: Int, composer: Composer, force: Int,
) = Unit
