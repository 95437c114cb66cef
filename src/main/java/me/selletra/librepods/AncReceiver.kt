/*
 * Maps an ANC_DATA broadcast to a noise control mode and stores it in shared Compose state.
 * Nothing is updated when no service is attached.
 */
package me.selletra.librepods

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.compose.runtime.MutableState
import me.selletra.librepods.constants.NoiseControlMode
import me.selletra.librepods.services.AirPodsService

class AncReceiver(
    private val service: AirPodsService?,
    private val availableModes: List<NoiseControlMode>,
    private val isOffModeEnabled: Boolean,
    private val currentAncMode: MutableState<NoiseControlMode>
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "me.selletra.librepods.ANC_DATA") {
            // The broadcast carries a 1-based mode index
            val newModeOrdinal = intent.getIntExtra("data", NoiseControlMode.TRANSPARENCY.ordinal + 1) - 1
            // A missing extra defaults to transparency, and an index outside the entries, such as
            // 0 giving -1, also falls back to transparency.
            val newMode = NoiseControlMode.entries.getOrElse(newModeOrdinal) {
                NoiseControlMode.TRANSPARENCY
            }

            if (service != null) {
                // An unavailable mode leaves the state unchanged, except OFF with off mode
                // disabled, which becomes transparency.
                if (newMode in availableModes) {
                    currentAncMode.value = newMode
                } else if (newMode == NoiseControlMode.OFF && !isOffModeEnabled) {
                    currentAncMode.value = NoiseControlMode.TRANSPARENCY
                }
                Log.d("QSActivity", "ANC Receiver updated mode to: ${currentAncMode.value} (available: ${availableModes.joinToString()})")
            }
        }
    }
}
