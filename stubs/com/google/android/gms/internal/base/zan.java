// Stand-in for the Play services helper that zao calls (the library is served only as an AAR,
// which this Maven build cannot take): tells whether receivers must declare an export flag,
// which Android asks for from API 33 on.
package com.google.android.gms.internal.base;

import android.os.Build;

public final class zan {
    private zan() {}

    public static boolean zaa() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
