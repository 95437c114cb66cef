package me.selletra.librepods.presentation.screens

import android.os.Build

internal object BuildVersionCompat {
    // Full SDK version; below API 36 it is derived from the major SDK level.
    fun sdkIntFull(): Int {
        // On API 35 this gives 3500000, a full version with minor part zero.
        return if (Build.VERSION.SDK_INT < 36) Build.VERSION.SDK_INT * 100000 else Build.VERSION::class.java.getField("SDK_INT_FULL").getInt(null)
    }
}
