/*
 * Records Android activity lifecycle events and turns them into JSON for crash reports. The
 * constructor registers one set of lifecycle callbacks on the Application. Each callback resolves
 * a display name and stores it with a wall-clock timestamp. Created activities join an alive list,
 * and destroyed ones leave it and are appended to a finished list. A resumed counter drives the
 * foreground flag. toJson and getRecentTasks read this state on demand, while the callbacks keep
 * updating it from the main thread.
 */
package app.sdk.core.bootstrap.internal.collectors;

import sdk.apm.monitor.app.util.Logger;
import sdk.crash.monitor.core.ActivityNameResolver;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityTracker {
    /**
     * Kept parallel to aliveTimes: entry i of each list describes the same activity, so both are
     * added to together and removed at the same index.
     */
    private List<String> aliveActivities = new ArrayList<>();
    private List<Long> aliveTimes = new ArrayList<>();

    /**
     * Each name/time pair holds the most recent callback of that kind; the name stays null and the
     * time 0 until that callback first fires.
     */
    private String startedActivity;
    private long startedTime;
    private String resumedActivity;
    private long resumedTime;
    private String pausedActivity;
    private long pausedTime;
    private String stoppedActivity;
    private long stoppedTime;
    private String createdActivity;
    private long createdTime;

    /**
     * Parallel to finishedTimes and only appended to here, one entry per destroyed activity.
     */
    private List<String> finishedActivities = new ArrayList<>();
    private List<Long> finishedTimes = new ArrayList<>();

    /**
     * Net count of resumes minus pauses; for example two resumes then one pause leaves 1, so the
     * app still counts as foreground.
     */
    private int resumedCount = 0;
    private boolean foreground = false;

    private Context context;
    /**
     * Static, so one resolver is shared by every tracker; while it is null the activity's fully
     * qualified class name is used instead.
     */
    private static ActivityNameResolver nameResolver;
    private Application application;

    ActivityTracker(@NonNull Context context) {
        this.context = context;
        if (context instanceof Application) {
            this.application = (Application) context;
        }

        // Instance field initializers run before the constructor body, so lifecycleCallbacks is
        // already assigned when this registers it.
        registerCallbacks();
    }

    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            createdActivity = nameResolver == null ? activity.getClass().getName() : nameResolver.resolve(activity);
            createdTime = System.currentTimeMillis();

            // Added in step with aliveTimes so the two lists keep matching indexes.
            aliveActivities.add(createdActivity);
            aliveTimes.add(createdTime);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedActivity = nameResolver == null ? activity.getClass().getName() : nameResolver.resolve(activity);
            startedTime = System.currentTimeMillis();
        }

        @Override
        public void onActivityResumed(Activity activity) {
            resumedActivity = nameResolver == null ? activity.getClass().getName() : nameResolver.resolve(activity);
            resumedTime = System.currentTimeMillis();
            foreground = true;
            resumedCount++;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            pausedActivity = nameResolver == null ? activity.getClass().getName() : nameResolver.resolve(activity);
            pausedTime = System.currentTimeMillis();
            resumedCount--;
            // Uses <= rather than == so the flag still clears if pauses outnumber resumes, for
            // example after the count has gone negative.
            if (resumedCount <= 0) {
                foreground = false;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            stoppedActivity = nameResolver == null ? activity.getClass().getName() : nameResolver.resolve(activity);
            stoppedTime = System.currentTimeMillis();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            String name = nameResolver == null ? activity.getClass().getName() : nameResolver.resolve(activity);
            // indexOf returns the first match, so when two alive instances share a name the oldest
            // entry is removed; it returns -1 for an activity created before registration, and
            // nothing is removed then.
            int index = aliveActivities.indexOf(name);
            if (index >= 0 && index < aliveActivities.size()) {
                aliveActivities.remove(index);
                aliveTimes.remove(index);
            }

            // Recorded even when no alive entry matched.
            finishedActivities.add(name);
            finishedTimes.add(System.currentTimeMillis());
        }
    };

    private void registerCallbacks() {
        // When the context is not an Application, nothing is registered and every recorded field
        // keeps its initial value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && application != null) {
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    private JSONArray buildFinishedActivities() {
        JSONArray jsonArray = new JSONArray();
        if (finishedActivities == null || finishedActivities.isEmpty()) {
            return jsonArray;
        }

        try {
            int length = finishedActivities.size();
            for (int i = 0; i < length; i++) {
                // Relies on the finished lists having equal length; any Throwable ends the loop
                // and returns the entries built so far.
                jsonArray.put(buildActivityJson(finishedActivities.get(i), finishedTimes.get(i)));
            }
        } catch (Throwable e) {
            return jsonArray;
        }

        return jsonArray;
    }

    private JSONArray buildAliveActivities() {
        JSONArray jsonArray = new JSONArray();
        if (aliveActivities == null || aliveActivities.isEmpty()) {
            return jsonArray;
        }

        try {
            int length = aliveActivities.size();
            for (int i = 0; i < length; i++) {
                jsonArray.put(buildActivityJson(aliveActivities.get(i), aliveTimes.get(i)));
            }
        } catch (Throwable e) {
            return jsonArray;
        }

        return jsonArray;
    }

    /**
     * Used for both the last-event entries and the list entries; a put failure is logged and the
     * partly filled object is still returned.
     */
    private JSONObject buildActivityJson(String name, long time) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", name);
            jsonObject.put("time", time);
        } catch (JSONException e) {
            Logger.warn(e);
        }

        return jsonObject;
    }

    public JSONArray getRecentTasks() {
        JSONArray jsonArray = new JSONArray();
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager == null) {
                return jsonArray;
            }
            // Asks the platform for at most five running tasks; on API 21 and later the platform
            // only returns the caller's own tasks.
            List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(5);
            if (tasks == null) {
                return jsonArray;
            }

            for (ActivityManager.RunningTaskInfo recentTaskInfo : tasks) {
                if (recentTaskInfo == null || recentTaskInfo.baseActivity == null) {
                    continue;
                }
                // A JSONException skips only this task, while any other Exception ends the whole
                // scan and returns the tasks gathered so far.
                try {
                    JSONObject object = new JSONObject();
                    object.put("id", recentTaskInfo.id);
                    object.put("package_name", recentTaskInfo.baseActivity.getPackageName());
                    object.put("description", recentTaskInfo.description);
                    object.put("number_of_activities", recentTaskInfo.numActivities);
                    object.put("number_of_running_activities", recentTaskInfo.numRunning);
                    object.put("topActivity", recentTaskInfo.topActivity.toString());
                    object.put("baseActivity", recentTaskInfo.baseActivity.toString());
                    jsonArray.put(object);
                } catch (JSONException e) {
                }
            }
        } catch (Exception e) {
        }

        return jsonArray;
    }

    public boolean isForeground() {
        return foreground;
    }

    /**
     * Builds a snapshot of the five last-event pairs plus the alive and finished lists; a
     * JSONException returns whatever keys were already added.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("last_create_activity", buildActivityJson(createdActivity, createdTime));
            jsonObject.put("last_start_activity", buildActivityJson(startedActivity, startedTime));
            jsonObject.put("last_resume_activity", buildActivityJson(resumedActivity, resumedTime));
            jsonObject.put("last_pause_activity", buildActivityJson(pausedActivity, pausedTime));
            jsonObject.put("last_stop_activity", buildActivityJson(stoppedActivity, stoppedTime));
            jsonObject.put("alive_activities", buildAliveActivities());
            jsonObject.put("finish_activities", buildFinishedActivities());
        } catch (JSONException e) {
        }
        return jsonObject;
    }
}
