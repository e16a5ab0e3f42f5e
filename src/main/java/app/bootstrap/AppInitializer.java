/*
 * Sets up crash reporting once, in the application's main process only, through static methods.
 * The shorter initialize overloads pass false for the message-listener and sync flags and end in
 * the six-argument version, which is synchronized on the class and guarded by initDone. That
 * version prepares the crash environment and crash handler at once, then posts database opening
 * and process setup to the common handler. postTask also goes through that handler, while
 * setListener and addParams go to the CrashEnvironment instance.
 */
package app.bootstrap;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import app.crash.CrashHandler;
import app.crash.CrashLogger;
import app.db.DbManager;
import app.sdk.core.tasks.TaskCallback;
import app.sdk.core.tasks.TaskDispatcher;
import app.sdk.core.bootstrap.process.ProcessManager;
import app.sdk.core.bootstrap.component.ComponentFactory;
import app.sdk.core.bootstrap.internal.CommonHandler;
import app.sdk.core.bootstrap.internal.collectors.CrashContextInitializer;

import java.util.Map;

public final class AppInitializer {
    /**
     * Set only when a main-process call passes every check. After that, every initialize call
     * returns at once, even with null arguments, because this test comes before the null checks.
     */
    private static boolean initDone = false;
    private static boolean debugMode = false;
    private static boolean syncMode = false;
    private static boolean foregroundOnly = false;

    public static synchronized void initialize(@NonNull Context context,
                                               @NonNull InitParams params,
                                               boolean isCrash,
                                               boolean isMsgListener,
                                               boolean isSync,
                                               final boolean isDebug) {
        if (initDone) {
            return;
        }
        if (context == null) {
            throw new IllegalArgumentException("context must be not null.");
        }
        if (params == null) {
            throw new IllegalArgumentException("params must be not null.");
        }

        // A non-Application context is swapped for its application context, so an activity passed
        // in is not held by the crash setup or by the posted task.
        if (!(context instanceof Application)) {
            context = context.getApplicationContext();
        }
        // process manager
        if (!ProcessManager.isMainProcess(context)) {
            // Reporting runs in the main process only. Returning here leaves initDone false, so the
            // next call in this other process goes through every check again.
            return;
        }
        CrashEnvironment.setup(context, params);
        CrashContextInitializer.init(context);
        if (isCrash || isMsgListener) {
            CrashHandler cm = CrashHandler.getInstance();
            if (isCrash) {
                cm.setListener(new CrashLogger(context));
            }
            // Set when either crash or message listening is requested. Only a crash request
            // attaches a CrashLogger, so isMsgListener alone fetches the handler without giving it
            // a listener.
            foregroundOnly = true;
        }
        syncMode = isSync;
        initDone = true;
        debugMode = isDebug;


        // The parameter context is reassigned above, so it is not effectively final; this copy
        // lets the anonymous Runnable capture it.
        Context appContext = context;
        // Runs later through the common handler, after initialize has returned and initDone is
        // already true. The database is opened before process setup, and components start only in
        // debug mode.
        CommonHandler.getHandler().post (new Runnable() {
            @Override
            public void run() {
                DbManager.getInstance().open(appContext);
                ProcessHelper.initProcess(appContext);
                if (isDebug) {
                    ComponentFactory.create(appContext).start();
                }
            }
        });
    }

    public static synchronized void initialize(@NonNull Context context,
                                               @NonNull InitParams params,
                                               boolean isCrash,
                                               boolean isDebug) {
        // For example, initialize(ctx, p, true, false) becomes initialize(ctx, p, true, false,
        // false), which then calls the six-argument form with isMsgListener false and isSync
        // false.
        initialize(context, params, isCrash, false, isDebug);
    }

    public static synchronized void initialize(@NonNull Context context,
                                               @NonNull InitParams params,
                                               boolean isCrash,
                                               boolean isMsg,
                                               final boolean isDebug) {
        initialize(context, params, isCrash, isMsg, false, isDebug);
    }


    /**
     * The callback is handed to TaskDispatcher through the common handler rather than run on the
     * caller's thread.
     */
    public static void postTask(final TaskCallback callback) {
        CommonHandler.getHandler().post (new Runnable() {
            @Override
            public void run() {
                TaskDispatcher.execute(callback);
            }
        });
    }

    public static void setListener(InitListener listener) {
        CrashEnvironment.getInstance().setListener(listener);
    }

    public static void addParams(Map<? extends String, ? extends String> params) {
        // A null or empty map returns here, so nothing reaches the environment for it.
        if (params == null || params.isEmpty()) {
            return;
        }
        CrashEnvironment.getInstance().putParams(params);
    }

    @Deprecated
    public static void setCustomTag(String tagEvent) {
        // A custom tag is reported only while the environment config is enabled; otherwise the
        // call does nothing.
        if (!CrashEnvironment.getConfig().isEnabled()) {
            return;
        }
        CrashHandler.reportCustom(tagEvent);
    }

}
