/*
 * Sends the crash module's messages and throwables to the platform log under one shared tag.
 */
package sdk.apm.monitor.app.util;

import android.util.Log;

/**
 * 描述: 崩溃模块日志
 */
public final class Logger {
    private static final String TAG = "CrashMonitor";

    private Logger() { }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void warn(Throwable t) {
        Log.w(TAG, t);
    }

    public static void error(Throwable t) {
        Log.e(TAG, "error", t);
    }
}
