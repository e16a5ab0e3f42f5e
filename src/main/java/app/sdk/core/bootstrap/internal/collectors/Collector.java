package app.sdk.core.bootstrap.internal.collectors;

import app.bootstrap.CrashEnvironment;
import app.bootstrap.CrashType;
import sdk.crash.monitor.core.model.CrashContext;

import android.content.Context;

import org.json.JSONObject;

/**
 * 崩溃信息收集. The base fills in what every type shares: the type, the battery level the
 * BatteryMonitor last heard and the params the app added.
 */
abstract class Collector {
    protected final CrashType type;
    protected final Context context;
    protected final ActivityTracker activityTracker;
    protected final BatteryMonitor batteryMonitor;

    Collector(CrashType type, Context context, ActivityTracker activityTracker, BatteryMonitor batteryMonitor) {
        this.type = type;
        this.context = context;
        this.activityTracker = activityTracker;
        this.batteryMonitor = batteryMonitor;
    }

    public CrashContext assemble(CrashContext crash) {
        crash.put("crash_type", type.getTypeName());
        crash.put("battery", batteryMonitor.getBatteryLevel());
        crash.put("custom", new JSONObject(CrashEnvironment.getInstance().getParams()));
        return crash;
    }
}
