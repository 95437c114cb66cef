/*
 * Returned from a DisposableEffect, so Compose calls dispose when the effect leaves composition or
 * its keys change, removing the listener registered under attHandle from attManager.
 */
package me.selletra.librepods.composables

import androidx.compose.runtime.DisposableEffectResult
import me.selletra.librepods.utils.ATTHandles
import me.selletra.librepods.utils.ATTManager

class AttributeToggleDisposable(
    private val attManager: ATTManager,
    private val attHandle: ATTHandles,
    private val listener: AttributeToggleListener
) : DisposableEffectResult {
    override fun dispose() {
        attManager.unregisterListener(attHandle, listener)
    }
}
