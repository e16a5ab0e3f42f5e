/*
 * Writes a throwable and its stack trace to the error log.
 */
package sdk.apm.monitor.app.util;

import android.util.Log;

public final class ErrorReporter {

    private ErrorReporter() { }

    public static void report(Throwable t) {
        Log.e("CrashMonitor", "crash reported", t);
    }
}
