/*
 * Returned from a DisposableEffect, so when the effect leaves composition or its keys change, the
 * listener for one control command identifier is removed from the service's AACP manager.
 */
package me.selletra.librepods.composables

import androidx.compose.runtime.DisposableEffectResult
import me.selletra.librepods.services.AirPodsService
import me.selletra.librepods.utils.AACPManager

class ControlCommandToggleDisposable(
    private val service: AirPodsService,
    private val controlCommandIdentifier: AACPManager.Companion.ControlCommandIdentifiers,
    private val listener: ControlCommandToggleListener
) : DisposableEffectResult {
    override fun dispose() {
        // The manager is read from the service when dispose runs, not when this object is built.
        service.aacpManager.unregisterControlCommandListener(
            controlCommandIdentifier,
            listener
        )
    }
}
