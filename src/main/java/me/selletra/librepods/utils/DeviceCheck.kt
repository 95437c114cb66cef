/*
 * Whether this phone can talk to the earbuds. Only the module hooked into the Bluetooth stack can
 * tell for certain; without it, the user may bypass the check, which is kept in the "settings"
 * preferences.
 */
package me.selletra.librepods.utils

import android.content.SharedPreferences

object XposedState {
    // Set by the hook module when it is loaded into the Bluetooth process; never set otherwise.
    @JvmStatic
    var bluetoothScopeEnabled: Boolean = false

    fun isAvailable(): Boolean = bluetoothScopeEnabled
}

private const val BYPASS_KEY = "bypass_device_check"

fun isSupported(sharedPreferences: SharedPreferences): Boolean =
    sharedPreferences.getBoolean(BYPASS_KEY, false)

fun bypassDeviceCheck(sharedPreferences: SharedPreferences) {
    sharedPreferences.edit().putBoolean(BYPASS_KEY, true).apply()
}

fun removeDeviceCheckBypass(sharedPreferences: SharedPreferences) {
    sharedPreferences.edit().remove(BYPASS_KEY).apply()
}
