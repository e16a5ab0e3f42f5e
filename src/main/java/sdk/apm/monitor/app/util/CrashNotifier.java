package sdk.apm.monitor.app.util;

import android.content.Context;
import android.util.Log;

public final class CrashNotifier {

    private CrashNotifier() { }

    /**
     * Tells the log which package crashed, how, and on which thread.
     */
    public static void notifyCrash(Context context, String type, String threadName) {
        Log.e("CrashMonitor", context.getPackageName() + " " + type + " crash on thread " + threadName);
    }
}
