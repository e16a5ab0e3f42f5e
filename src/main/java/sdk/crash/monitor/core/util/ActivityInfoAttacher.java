package sdk.crash.monitor.core.util;

import app.sdk.core.bootstrap.internal.collectors.ActivityTracker;
import sdk.crash.monitor.core.model.CrashContext;
import sdk.crash.monitor.core.model.CrashContextBuilder;

public final class ActivityInfoAttacher {

    private ActivityInfoAttacher() { }

    /**
     * The activity stages and recent tasks go on the crash; the foreground flag on its builder.
     */
    public static void attachActivities(CrashContext crash, CrashContextBuilder builder, ActivityTracker tracker) {
        crash.put("activity_trace", tracker.toJson());
        crash.put("running_tasks", tracker.getRecentTasks());
        builder.setForeground(tracker.isForeground());
    }
}
