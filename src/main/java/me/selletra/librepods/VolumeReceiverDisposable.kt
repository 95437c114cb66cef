/*
 * Unregisters the wrapped volume receiver from its context when the Compose effect owning this
 * result is disposed.
 */
package me.selletra.librepods

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult

class VolumeReceiverDisposable(
    private val context: Context,
    private val volumeReceiver: VolumeReceiver
) : DisposableEffectResult {
    override fun dispose() {
        context.unregisterReceiver(volumeReceiver)
    }
}
