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

        // Head tracking runs outside the control commands: a request starts it, in one of two
        // forms, or stops it, and while it runs the earbuds report the head's orientation as two
        // signed angles in degrees, horizontal then vertical.
        const val HEAD_TRACKING_REQUEST: Byte = 0x10
        const val HEAD_TRACKING_STOP: Byte = 0
        const val HEAD_TRACKING_START: Byte = 1
        const val HEAD_TRACKING_START_ALTERNATE: Byte = 2
        const val HEAD_ORIENTATION: Byte = 0x11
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

    private var headTrackingListener: ((horizontal: Int, vertical: Int) -> Unit)? = null

    fun startHeadTracking(alternate: Boolean, listener: (horizontal: Int, vertical: Int) -> Unit) {
        headTrackingListener = listener
        send(byteArrayOf(HEAD_TRACKING_REQUEST, if (alternate) HEAD_TRACKING_START_ALTERNATE else HEAD_TRACKING_START))
    }

    fun stopHeadTracking() {
        headTrackingListener = null
        send(byteArrayOf(HEAD_TRACKING_REQUEST, HEAD_TRACKING_STOP))
    }

    fun sendControlCommand(identifier: ControlCommandIdentifiers, value: ByteArray) {
        send(byteArrayOf(identifier.value) + value)
    }

    // Packets with an unknown identifier are dropped.
    fun receivePacket(packet: ByteArray) {
        if (packet.firstOrNull() == HEAD_ORIENTATION && packet.size >= 3) {
            headTrackingListener?.invoke(packet[1].toInt(), packet[2].toInt())
            return
        }
        val identifier = ControlCommandIdentifiers.entries.find { it.value == packet.firstOrNull() } ?: return
        val value = packet.copyOfRange(1, packet.size)
        controlCommandStatusList[identifier] = value
        listeners[identifier]?.toList()?.forEach { it.onControlCommandReceived(value) }
    }
}
