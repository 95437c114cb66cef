/*
 * Registers a broadcast receiver and returns the matching sticky intent, if any, choosing the path
 * by calling zan.zaa().
 */
package com.google.android.gms.internal.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import me.selletra.librepods.compat.ApiCompat;

public final class zao extends ContextCompat {
    @ResultIgnorabilityUnspecified
    @Deprecated
    public static Intent zaa(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        if (!zan.zaa()) {
            return context.registerReceiver(broadcastReceiver, intentFilter);
        }
        // zan.zaa() is called again for the flag: true marks the receiver exported, false passes 0.
        return ApiCompat.registerReceiverCompat(context, broadcastReceiver, intentFilter, zan.zaa() ? Context.RECEIVER_EXPORTED : 0);
    }
}
