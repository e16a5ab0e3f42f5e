package app.bootstrap;

import app.sdk.core.bootstrap.internal.CommonHandler;
import app.task.TaskManager;

import android.content.Context;

/**
 * 描述: 进程初始化
 */
public final class ProcessHelper {

    private ProcessHelper() { }

    /**
     * Starts the scheduled tasks on the common handler.
     */
    public static void initProcess(Context context) {
        TaskManager.create(CommonHandler.getHandler(), context).executeAll();
    }
}
