package app.sdk.core.tasks;

import sdk.apm.monitor.app.util.Logger;

public final class TaskDispatcher {

    private TaskDispatcher() { }

    /**
     * A failing callback is logged, so the thread running it goes on with later work.
     */
    public static void execute(TaskCallback callback) {
        try {
            callback.call();
        } catch (Throwable t) {
            Logger.error(t);
        }
    }
}
