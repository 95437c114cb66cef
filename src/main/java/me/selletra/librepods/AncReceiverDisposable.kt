/*
 * Unregisters the wrapped ANC receiver from the given context when the Compose effect is disposed.
 */
package me.selletra.librepods

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult

class AncReceiverDisposable(
    private val context: Context,
    private val ancReceiver: AncReceiver
) : DisposableEffectResult {
    override fun dispose() {
        context.unregisterReceiver(ancReceiver)
    }
}
