/*
 * Installs itself as the default uncaught-exception handler and, for each crash not dropped by a
 * 20-second throttle, asks the init listener whether to handle it, reports it and passes it to the
 * CrashListener. It then forwards the crash to the extra handlers and to the handler that was
 * default before. reportCustom sends a user-defined message through the same context assembly and
 * reporter.
 */
package app.crash;

import app.bootstrap.CrashEnvironment;
import sdk.apm.monitor.app.CrashReporter;
import app.bootstrap.CrashType;
import app.bootstrap.InitListener;
import sdk.apm.monitor.app.util.ErrorReporter;
import sdk.apm.monitor.app.util.Logger;
import app.sdk.core.bootstrap.internal.collectors.CrashContextAssembly;
import sdk.crash.monitor.core.model.CrashContext;
import app.bootstrap.Collector;
import sdk.apm.monitor.common.concurrent.executor.CrashJob;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashSet;
import java.util.List;

/**
 * 描述: 异常处理
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static CrashHandler instance;
    private Thread.UncaughtExceptionHandler defaultHandler;
    private HashSet<Thread.UncaughtExceptionHandler> extraHandlers = new HashSet<>();
    private CrashListener listener;
    /**
     * Read from SystemClock.uptimeMillis so the throttle window ignores wall-clock changes.
     */
    private long lastCrashTime = -1;

    public static CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }

        return instance;
    }

    private CrashHandler() {
        installHandler();
    }

    /**
     * Runs on the collector executor: the message goes under "data" with a user-defined flag, is
     * assembled as CUSTOM_JAVA, and is sent only if assembly returns a context. Failures are
     * swallowed.
     */
    public static void reportCustom(final String msg) {
        if (msg == null) {
            return;
        }

        Collector.getInstance().execute(new CrashJob() {
            @Override
            public void run() {
                try {
                    CrashContext ctx = new CrashContext();
                    ctx.put("data", msg);
                    ctx.put("userdefine",1);
                    ctx = CrashContextAssembly.getInstance().collect(CrashType.CUSTOM_JAVA, ctx);
                    if (ctx != null) {
                        CrashReporter.getInstance().send(ctx.toJsonString());
                    }
                } catch (Throwable t) {
                }
            }
        });
    }

    public void setListener(CrashListener listener) {
        this.listener = listener;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // ignore crashes arriving within 20s of the previous one
        if ((SystemClock.uptimeMillis() - lastCrashTime < 20000L)) {
            // For example, a last crash at uptime 100000 and this one at 115000 give 15000, under
            // 20000, so the method returns before the try and the chained handlers never see this
            // crash.
            return;
        }

        final long crashTime = System.currentTimeMillis();

        try {
            lastCrashTime = SystemClock.uptimeMillis();
            boolean allow = shouldReport(thread, throwable);
            if (allow) {
                reportCrash(thread, throwable);
            }
            if (allow) {
                final CrashListener l = listener;
                // Returning here still runs the finally block, so the chained handlers still get
                // the crash.
                if (l == null || !l.shouldLog(throwable)) {
                    return;
                }

                l.onCrash(crashTime, thread, throwable);
                Log.d("crash_dispatcher", "end dispose "+throwable);
            }
        } catch (Throwable t) {
            Logger.warn(t);
        } finally {
            dispatchToExtras(thread, throwable);
        }
    }

    private void installHandler() {
        Thread.UncaughtExceptionHandler eh = Thread.getDefaultUncaughtExceptionHandler();

        if (eh == this) {
            return;
        }

        Thread.setDefaultUncaughtExceptionHandler(this);

        // Only the first replaced handler becomes defaultHandler; later ones join extraHandlers.
        if (defaultHandler == null) {
            defaultHandler = eh;
        } else {
            extraHandlers.add(eh);
        }
    }

    /**
     * Calls ErrorReporter.report once per entry in the environment's task list, logging and
     * continuing if a call fails.
     */
    private void reportCrash(Thread t, Throwable e) {
        List<Object> cl = CrashEnvironment.getInstance().getTasks();

        for (Object c : cl) {
            try {
                ErrorReporter.report(e);
            } catch (Throwable t2) {
                Logger.error(t2);
            }
        }
    }

    /**
     * Returns false only when an init listener exists and rejects the crash; if shouldHandle
     * throws, the crash is still handled.
     */
    private boolean shouldReport(Thread t, Throwable e) {
        InitListener l = CrashEnvironment.getInstance().getListener();
        if (l != null) {
            try {
                if (!l.shouldHandle(e, t)) {
                    return false;
                }
            } catch (Throwable t2) {
            }
        }

        return true;
    }

    private void dispatchToExtras(Thread t, Throwable e) {
        try {
            for (Thread.UncaughtExceptionHandler eh : extraHandlers) {
                try {
                    eh.uncaughtException(t, e);
                } catch (Throwable tt) {}
            }

            // Called last, after every extra handler; anything it throws is swallowed.
            defaultHandler.uncaughtException(t, e);
        } catch (Throwable tt) {

        }
    }
}
