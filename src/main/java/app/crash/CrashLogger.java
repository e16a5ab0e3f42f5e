/*
 * CrashListener that logs every crash: it builds a crash context, shows a crash notification,
 * completes the context as a JAVA crash and sends it asynchronously.
 */
package app.crash;

import sdk.apm.monitor.app.CrashReporter;
import app.bootstrap.CrashType;
import sdk.apm.monitor.app.util.CrashNotifier;
import app.sdk.core.bootstrap.internal.collectors.CrashContextAssembly;
import sdk.crash.monitor.core.model.CrashContext;

import android.content.Context;

public class CrashLogger implements CrashListener {
    private Context context;
    public CrashLogger(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldLog(Throwable e) {
        return true;
    }

    @Override
    public void onCrash(long crashTime, Thread thread, Throwable e) {
        CrashContext ctx = CrashContext.create(
                crashTime, context, thread, e);
        CrashType mode = CrashType.JAVA;
        // The notification uses the name of the thread running this callback, not the thread
        // argument.
        CrashNotifier.notifyCrash(context, mode.getTypeName(), Thread.currentThread().getName());
        ctx = CrashContextAssembly.getInstance().collect(mode, ctx);
        CrashReporter.getInstance().sendAsync(ctx.toJsonString());
    }
}
