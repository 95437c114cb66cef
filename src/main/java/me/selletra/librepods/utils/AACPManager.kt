/*
 * The earbuds' control channel. A control command is one identifier byte followed by its value;
 * the device answers each change with the value it now holds, which is kept in
 * controlCommandStatusList and handed to the listeners of that identifier.
 */
package me.selletra.librepods.utils

import androidx.compose.runtime.mutableStateMapOf

class AACPManager(private val send: (ByteArray) -> Unit) {
    companion object {
        enum class ControlCommandIdentifiers(val value: Byte) {
            LISTENING_MODE(0x01),
            CONVERSATION_DETECT_CONFIG(0x02),
            ADAPTIVE_VOLUME_CONFIG(0x03),
            AUTO_ANC_STRENGTH(0x04),
            CALL_MANAGEMENT_CONFIG(0x05),
            MIC_MODE(0x06),
            CHIME_VOLUME(0x07),
            VOLUME_SWIPE_MODE(0x08),
            EQ_CONFIG(0x09),
            HEAD_GESTURES(0x0A),
        }
    }

    fun interface ControlCommandListener {
        fun onControlCommandReceived(value: ByteArray)
    }

    val controlCommandStatusList = mutableStateMapOf<ControlCommandIdentifiers, ByteArray>()
    private val listeners = mutableMapOf<ControlCommandIdentifiers, MutableList<ControlCommandListener>>()

    fun registerControlCommandListener(identifier: ControlCommandIdentifiers, listener: ControlCommandListener) {
        listeners.getOrPut(identifier) { mutableListOf() }.add(listener)
    }

    fun unregisterControlCommandListener(identifier: ControlCommandIdentifiers, listener: ControlCommandListener) {
        listeners[identifier]?.remove(listener)
    }

    fun sendControlCommand(identifier: ControlCommandIdentifiers, value: ByteArray) {
        send(byteArrayOf(identifier.value) + value)
    }

    // Packets with an unknown identifier are dropped.
    fun receivePacket(packet: ByteArray) {
        val identifier = ControlCommandIdentifiers.entries.find { it.value == packet.firstOrNull() } ?: return
        val value = packet.copyOfRange(1, packet.size)
        controlCommandStatusList[identifier] = value
        listeners[identifier]?.toList()?.forEach { it.onControlCommandReceived(value) }
    }
}
