/*
 * Builds the fixed set of scheduled tasks for a Handler and starts them with executeAll.
 */
package app.task;

import sdk.apm.monitor.app.util.Logger;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 定时任务管理
 */
public final class TaskManager {
    private List<ScheduledTask> tasks = new ArrayList<>(3);

    public static TaskManager create(Handler handler, Context context) {
        return new TaskManager(handler, context);
    }

    private TaskManager(Handler handler, Context context) {
        // Device-id polling starts at once and retries every 15000 ms until an id is found.
        tasks.add(new DeviceIdTask(handler, 0,15000));
    }

    public void executeAll() {
        Logger.info("[ScheduleTaskManager] execute, task size=" + tasks.size());
        for (ScheduledTask task : tasks) {
            try {
                // Exceptions are ignored so one failing task does not stop the rest.
                task.schedule();
            } catch (Throwable t) {
            }
        }
    }

}
