/*
 * Captures one fixed set of toggle arguments at construction and passes the same values to
 * restartControlCommandToggle on every call, so each restart sees identical inputs apart from the
 * composer and flags.
 */
package me.selletra.librepods.composables

import android.content.SharedPreferences
import androidx.compose.runtime.Composer
import me.selletra.librepods.utils.AACPManager

// Forwards the captured toggle arguments together with the composer and change flags.
class ControlCommandToggleRestarter(
    val text0: String,
    val text1: String,
    val text2: String,
    val identifier: AACPManager.Companion.ControlCommandIdentifiers,
    val flag0: Boolean,
    val flag1: Boolean,
    val key: String,
    val preferences: SharedPreferences,
    val onChange: Function1<*, *>,
    val value0: Int,
    val value1: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Both untyped arguments are cast here; passing anything other than a Composer and an Int
     * throws ClassCastException.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        return restartControlCommandToggle(
            text0, text1, text2, identifier, flag0, flag1, key, preferences, onChange,
            value0, value1, composer as Composer, changed as Int
        )
    }
}
