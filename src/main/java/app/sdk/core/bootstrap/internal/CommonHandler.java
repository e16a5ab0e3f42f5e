/*
 * Lazily starts one HandlerThread, crash_common, and returns a Handler on its looper;
 * synchronized, so concurrent first callers share the one thread.
 */
package app.sdk.core.bootstrap.internal;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * 描述: 公共后台线程. One handler thread, started on first use.
 */
public final class CommonHandler {
    private static Handler handler;

    private CommonHandler() { }

    public static synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("crash_common");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
