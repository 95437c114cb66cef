/*
 * Attribute reads and writes on the earbuds, for the settings that live in handles rather than
 * control commands. A write is confirmed by a notification carrying the handle's new value.
 */
package me.selletra.librepods.utils

import androidx.compose.runtime.mutableStateMapOf

enum class ATTHandles(val value: Int) {
    TRANSPARENCY(0x18),
    LOUD_SOUND_REDUCTION(0x1B),
    HEARING_AID(0x2A),
}

class ATTManager(private val write: (ATTHandles, ByteArray) -> Unit) {
    val values = mutableStateMapOf<ATTHandles, ByteArray>()
    private val listeners = mutableMapOf<ATTHandles, MutableList<(ByteArray) -> Unit>>()

    fun read(handle: ATTHandles): ByteArray? = values[handle]

    fun write(handle: ATTHandles, value: ByteArray) = write.invoke(handle, value)

    fun registerListener(handle: ATTHandles, listener: (ByteArray) -> Unit) {
        listeners.getOrPut(handle) { mutableListOf() }.add(listener)
    }

    fun unregisterListener(handle: ATTHandles, listener: (ByteArray) -> Unit) {
        listeners[handle]?.remove(listener)
    }

    fun onNotification(handle: ATTHandles, value: ByteArray) {
        values[handle] = value
        listeners[handle]?.toList()?.forEach { it(value) }
    }
}
