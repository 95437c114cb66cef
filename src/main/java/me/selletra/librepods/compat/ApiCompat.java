/*
 * Static helpers that choose between a newer Android call and an older fallback by comparing
 * Build.VERSION.SDK_INT with the level the newer call needs, most often TIRAMISU (33), and S (31)
 * for font weight and Bluetooth permissions. The methods share no state
 * and each stands alone. Where no older equivalent is called, some return a fixed value such as
 * -1, 0, 0f or false instead of acting; where one is called, arguments the older call cannot take
 * are dropped. getPackageInfoCompat reports a missing package by rethrowing the checked exception
 * through sneakyThrow.
 */
package me.selletra.librepods.compat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class ApiCompat {
    /**
     * Compat helper for {@link BluetoothDevice#disconnect()} which was only added in Android 13
     */
    public static int disconnectCompat(BluetoothDevice device) {
        // Below API 33 the device is left untouched and -1 comes back in place of the platform
        // result.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? device.disconnect() : -1;
    }

    /**
     * Compat helper for {@link Bundle#getParcelable(String)} which was added in Android 13
     */
    public static Object getBundleParcelableCompat(Bundle bundle, String key, Class clazz) {
        // Before API 33 the untyped getter runs, so clazz is ignored and the result is not checked
        // against it.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? bundle.getParcelable(key, clazz)
                : bundle.getParcelable(key);
    }

    /**
     * Compat helper for {@link EdgeEffect#getDistance()} which was added in Android 13
     */
    public static float getDistanceCompat(EdgeEffect edgeEffect) {
        // Older releases always report a distance of 0f.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? edgeEffect.getDistance() : 0f;
    }

    /**
     * Compat helper for {@link Configuration#fontWeightAdjustment} which was added in Android 12
     */
    public static int getFontWeightAdjustmentCompat(Configuration configuration) {
        // Below S the adjustment reads as 0.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? configuration.fontWeightAdjustment : 0;
    }

    /**
     * Compat helper for {@link PackageManager#getPackageInfo(String, PackageManager.PackageInfoFlags)} which was added in API 33
     */
    @SuppressWarnings("deprecation") // backwards compatibility
    public static PackageInfo getPackageInfoCompat(PackageManager packageManager, String packageName, long flags) {
        try {
            // On API 33 and above flags are wrapped in PackageInfoFlags; below it they are cast to
            // int, keeping only the low 32 bits, so 1L << 32 becomes 0.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags))
                    : packageManager.getPackageInfo(packageName, (int) flags);
        } catch (PackageManager.NameNotFoundException e) {
            // Rethrown unchecked so callers need not declare it
            throw sneakyThrow(e);
        }
    }

    /**
     * Compat helper for {@link Intent#getParcelableArrayListExtra(String, Class)} which was added in Android 13
     */
    @SuppressWarnings("rawtypes") // backwards compatibility
    public static ArrayList getParcelableArrayListExtraCompat(Intent intent, String name, Class clazz) {
        // Before API 33 clazz is ignored and the untyped extra getter is used;
        // getParcelableExtraCompat below splits the same way.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? intent.getParcelableArrayListExtra(name, clazz) : intent.getParcelableArrayListExtra(name);
    }

    /**
     * Compat helper for {@link Intent#getParcelableExtra(String, Class)} which was added in Android 13
     */
    public static Object getParcelableExtraCompat(Intent intent, String name, Class clazz) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? intent.getParcelableExtra(name, clazz) : intent.getParcelableExtra(name);
    }

    /**
     * Compat helper for {@link String#isBlank()}
     */
    public static boolean isBlankCompat(String s) {
        // Returns true for an empty string because the loop never runs; a tab-and-space string
        // returns true, while a space followed by a stops at a and returns false. A null s throws
        // at s.length().
        for (int i = 0, n = s.length(); i < n; i++) {
            if (!Character.isWhitespace(s.charAt(i))) return false;
        }
        return true;
    }

    /**
     * Compat helper for {@link BoringLayout#isBoring(CharSequence, TextPaint, TextDirectionHeuristic, boolean, BoringLayout.Metrics)} which was added in Android 13
     */
    public static BoringLayout.Metrics isBoringCompat(
            CharSequence text,
            TextPaint paint,
            TextDirectionHeuristic textDir,
            boolean useFallbackLineSpacing,
            BoringLayout.Metrics metrics
    ) {
        // The four-argument isBoring has no fallback line spacing parameter, so
        // useFallbackLineSpacing is dropped before API 33.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? BoringLayout.isBoring(text, paint, textDir, useFallbackLineSpacing, metrics)
                : BoringLayout.isBoring(text, paint, textDir, metrics);
    }

    /**
     * Compat helper for {@link Layout#isFallbackLineSpacingEnabled()} which was added in Android 13
     */
    public static boolean isFallbackLineSpacingEnabledCompat(Layout layout) {
        // Short-circuit keeps the call off releases below 33, which always yield false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && layout.isFallbackLineSpacingEnabled();
    }

    /**
     * We return true for certain permissions on older Android versions where they were implicitly granted
     */
    public static boolean isImplicitlyGranted(String permission) {
        // POST_NOTIFICATIONS counts as granted below API 33 and the three Bluetooth permissions
        // below S; for example on API 30 BLUETOOTH_SCAN gives true, on API 32 false. Any other
        // name, or null, gives false, since equals is called on the constant.
        return (
                Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                        && Manifest.permission.POST_NOTIFICATIONS.equals(permission)
        ) || (
                Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                        && (Manifest.permission.BLUETOOTH_CONNECT.equals(permission)
                        || Manifest.permission.BLUETOOTH_SCAN.equals(permission)
                        || Manifest.permission.BLUETOOTH_ADVERTISE.equals(permission))
        );
    }

    /**
     * Compat helper for {@link EdgeEffect#EdgeEffect(Context, AttributeSet)}
     */
    public static EdgeEffect newEdgeEffectCompat(Context context, AttributeSet attrs) {
        // Below API 33 attrs is discarded and only the context reaches the constructor.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new EdgeEffect(context, attrs) : new EdgeEffect(context);
    }

    /**
     * Compat helper for {@link EdgeEffect#onPullDistance(float, float)}
     */
    public static float onPullDistanceCompat(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } else {
            // onPull returns nothing, so the full requested deltaDistance is reported as consumed;
            // for example 0.2f returns 0.2f.
            edgeEffect.onPull(deltaDistance, displacement);
            return deltaDistance;
        }
    }

    /**
     * Compat helper for {@link Context#registerReceiver(BroadcastReceiver, IntentFilter, int)}
     *
     * @param receiver     The BroadcastReceiver to handle the broadcast.
     * @param filter       The IntentFilter describing the broadcasts to be received.
     * @param exportedFlag Flags passed to the receiver registration on Android 13 and later.
     * @return The first sticky intent found that matches filter, or null if there are none.
     */
    @SuppressLint({"UnspecifiedRegisterReceiverFlag", "ResultIgnorabilityUnspecified"})
    @Nullable
    public static Intent registerReceiverCompat(Context context, @Nullable BroadcastReceiver receiver, @NonNull IntentFilter filter, int exportedFlag) {
        // exportedFlag reaches the platform only on API 33 and above and is dropped earlier.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? context.registerReceiver(receiver, filter, exportedFlag) : context.registerReceiver(receiver, filter);
    }

    /**
     * Compat helper for {@link BluetoothDevice#setAlias(String)} which was added in Android 13
     */
    public static int setAliasCompat(BluetoothDevice device, String alias) {
        // As with disconnectCompat, older releases get -1 and the alias is not set.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? device.setAlias(alias) : -1;
    }

    /**
     * The cast to T is unchecked and erased, so the checked exception leaves unwrapped; the
     * RuntimeException return type only lets callers write throw sneakyThrow(e), and no value is
     * ever returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
