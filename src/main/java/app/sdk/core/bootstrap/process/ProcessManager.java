package app.sdk.core.bootstrap.process;

import sdk.crash.monitor.core.util.ProcessNameUtil;

import android.content.Context;

public final class ProcessManager {

    private ProcessManager() { }

    /**
     * The main process is the one named after the package.
     */
    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(ProcessNameUtil.getProcessName(context));
    }
}
