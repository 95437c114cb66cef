/*
 * Toggles bound to a setting on the earbuds, either a control command or an attribute handle.
 * Each shows the value the device last reported and follows its later reports through a listener
 * that is removed when the toggle leaves the screen; switching sends the new value (1 on, 2 off).
 */
package me.selletra.librepods.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
