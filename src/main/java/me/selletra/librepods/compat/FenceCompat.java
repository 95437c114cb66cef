/*
 * Orders earlier writes before later ones, using the VarHandle fence on API 33 and above and
 * otherwise a pass through the static LOCK monitor.
 */
package me.selletra.librepods.compat;

import android.os.Build;

import java.lang.invoke.VarHandle;

/**
 * Issues a store-store memory fence, falling back to an empty synchronized block
 * where {@link VarHandle#storeStoreFence()} is unavailable.
 */
public final class FenceCompat {
    private static final Object LOCK = new Object();

    public static void storeStoreFence() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // A missing method raises NoSuchMethodError, which is swallowed so execution falls
            // through to the lock.
            try {
                VarHandle.storeStoreFence();
                return;
            } catch (NoSuchMethodError ignored) {
            }
        }
        // Fallback: empty synchronized block
        synchronized (LOCK) {
            // Nothing
        }
    }
}
