/*
 * What the device screens read and write. Everything goes through the running AirPodsService, so
 * the screens show the values the earbuds report; until the service runs, isReady() is false.
 * Stem and call press actions are handled by the app, so they are kept in its own preferences.
 */
package me.selletra.librepods.presentation.viewmodel

import android.content.Context
import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.ViewModel
import me.selletra.librepods.services.AirPodsService
import me.selletra.librepods.utils.AACPManager.Companion.ControlCommandIdentifiers
import me.selletra.librepods.utils.ATTHandles

data class CustomEq(val pattern: Int, val band1: Float, val band2: Float, val band3: Float)

data class EqualizerState(val customEq: CustomEq)

fun getDemoState() = EqualizerState(CustomEq(pattern = 1, band1 = 0f, band2 = 0f, band3 = 0f))

class AirPodsViewModel : ViewModel() {
    private val service get() = AirPodsService.current

    fun isReady(): Boolean = service != null

    val deviceName: String get() = service?.deviceName.orEmpty()

    // Left, right and case levels in percent.
    val battery: List<Int> get() = service?.earbuds?.battery?.toList().orEmpty()

    val deviceInfo: List<String>
        get() = service?.earbuds?.let { listOf(it.modelName, it.modelNumber, it.serialNumber, it.version) }.orEmpty()

    fun rename(name: String) {
        service?.rename(name)
    }

    fun controlCommandValue(identifier: ControlCommandIdentifiers): ByteArray? =
        service?.aacpManager?.controlCommandStatusList?.get(identifier)

    fun setControlCommandValue(identifier: ControlCommandIdentifiers, value: ByteArray) {
        service?.aacpManager?.sendControlCommand(identifier, value)
    }

    fun startHeadTracking(alternate: Boolean, listener: (horizontal: Int, vertical: Int) -> Unit) {
        service?.aacpManager?.startHeadTracking(alternate, listener)
    }

    fun stopHeadTracking() {
        service?.aacpManager?.stopHeadTracking()
    }

    fun attValue(handle: ATTHandles): ByteArray? = service?.attManager?.read(handle)

    fun setAttValue(handle: ATTHandles, value: ByteArray) {
        service?.attManager?.write(handle, value)
    }

    // Bands are sent in whole decibels.
    val equalizerState: EqualizerState
        get() = controlCommandValue(ControlCommandIdentifiers.EQ_CONFIG)?.let {
            EqualizerState(CustomEq(it[0].toInt(), it[1].toFloat(), it[2].toFloat(), it[3].toFloat()))
        } ?: getDemoState()

    fun setEqualizer(state: EqualizerState) = with(state.customEq) {
        setControlCommandValue(
            ControlCommandIdentifiers.EQ_CONFIG,
            byteArrayOf(pattern.toByte(), band1.toInt().toByte(), band2.toInt().toByte(), band3.toInt().toByte()),
        )
    }

    private val actions get() = service?.getSharedPreferences("actions", Context.MODE_PRIVATE)

    private val pressActions = mutableStateMapOf<String, Int>()

    fun pressAction(key: String): Int = pressActions[key] ?: actions?.getInt(key, 0) ?: 0

    fun setPressAction(key: String, action: Int) {
        actions?.edit()?.putInt(key, action)?.apply()
        pressActions[key] = action
    }
}
