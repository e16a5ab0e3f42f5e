/*
 * Stand-in for the logger in an outside ad SDK's component utils (com.bytedance.sdk.component.utils),
 * which no registry serves: both calls write to android.util.Log.
 */
package com.bytedance.sdk.component.utils;

import android.util.Log;

public final class pl_2 {

    private pl_2() { }

    public static void xj(Throwable t) {
        Log.w("pl_2", t);
    }

    public static void xj(String tag, String msg) {
        Log.d(tag, msg);
    }
}
