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

/**
 * A value counts as on only when its first byte is 1; null, an empty array or any other first
 * byte, such as 2, reads as off.
 */
private fun ByteArray?.isOn() = this?.firstOrNull() == 1.toByte()

/**
 * Off is sent as 2, not 0, which isOn reads back as off because only a first byte of 1 counts as
 * on.
 */
private fun onOff(enabled: Boolean) = byteArrayOf(if (enabled) 1 else 2)

/**
 * Holds the toggle's own state and writes each control command report into it, so the switch
 * redraws when the device changes the setting by itself.
 */
class ControlCommandToggleListener(private val checked: MutableState<Boolean>) : ControlCommandListener {
    override fun onControlCommandReceived(value: ByteArray) {
        checked.value = value.isOn()
    }
}

/**
 * Does the same for attribute handles, but as a plain function type, which is the listener type
 * the attribute manager's registerListener takes here.
 */
class AttributeToggleListener(private val checked: MutableState<Boolean>) : (ByteArray) -> Unit {
    override fun invoke(value: ByteArray) {
        checked.value = value.isOn()
    }
}

@Composable
fun StyledListScope.StyledToggle(title: String, description: String?, controlCommandIdentifier: ControlCommandIdentifiers, enabled: Boolean = true) {
    val service = AirPodsService.current ?: return
    // Keyed on the service only, so a new identifier with the same service keeps the old checked
    // value until its first report arrives, while the listener below is re-registered for it.
    val checked = remember(service) { mutableStateOf(service.aacpManager.controlCommandStatusList[controlCommandIdentifier].isOn()) }
    DisposableEffect(service, controlCommandIdentifier) {
        val listener = ControlCommandToggleListener(checked)
        service.aacpManager.registerControlCommandListener(controlCommandIdentifier, listener)
        // DisposableEffect runs this disposable when the toggle leaves the composition or the
        // service or identifier changes, before a new listener is registered.
        ControlCommandToggleDisposable(service, controlCommandIdentifier, listener)
    }
    StyledToggle(title = title, subtitle = description, checked = checked.value, enabled = enabled) {
        // Only the command is sent; checked is not set here, so the switch moves when the device
        // reports the new value through the listener.
        service.aacpManager.sendControlCommand(controlCommandIdentifier, onOff(it))
    }
}

@Composable
fun StyledListScope.StyledToggle(title: String, description: String?, attHandle: ATTHandles, enabled: Boolean = true) {
    val service = AirPodsService.current ?: return
    // The starting value comes from the attribute manager's read of the handle and is kept across
    // recompositions for as long as the service instance stays the same.
    val checked = remember(service) { mutableStateOf(service.attManager.read(attHandle).isOn()) }
    DisposableEffect(service, attHandle) {
        val listener = AttributeToggleListener(checked)
        service.attManager.registerListener(attHandle, listener)
        AttributeToggleDisposable(service.attManager, attHandle, listener)
    }
    StyledToggle(title = title, subtitle = description, checked = checked.value, enabled = enabled) {
        // As with control commands, the switch follows the device's later report rather than the
        // tap.
        service.attManager.write(attHandle, onOff(it))
    }
}
