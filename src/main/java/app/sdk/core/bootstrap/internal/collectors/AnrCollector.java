/*
 * Gathers ANR crash details. After the base collector's assembly, it attaches a fresh builder with
 * app version, battery level and memory, adds the process name, and passes the activity tracker to
 * ActivityInfoAttacher.
 */
package app.sdk.core.bootstrap.internal.collectors;

import app.bootstrap.CrashEnvironment;
import app.bootstrap.CrashType;
import sdk.crash.monitor.core.model.CrashContext;
import sdk.crash.monitor.core.model.CrashContextBuilder;
import sdk.crash.monitor.core.util.ActivityInfoAttacher;
import sdk.crash.monitor.core.util.ProcessNameUtil;

import android.content.Context;

/**
 * anr 崩溃信息
 */
class AnrCollector extends Collector {
    AnrCollector(Context context, ActivityTracker activityTracker, BatteryMonitor batteryMonitor) {
        super(CrashType.ANR, context, activityTracker, batteryMonitor);
    }

    @Override
    public CrashContext assemble(CrashContext crash) {
        // The base assembly runs first, and the fields below are added to the context it returns.
        crash = super.assemble(crash);

        CrashContextBuilder builder = CrashContextBuilder.create(context);
        builder.setAppVersion(CrashEnvironment.getAppInfo().getAppVersion());
        // The battery level comes from CrashEnvironment, not from the batteryMonitor handed to
        // this collector.
        builder.setBatteryLevel(CrashEnvironment.getDevice().getBatteryLevel());
        builder.setMemory(MemoryUtil.getMemory());
        crash.setBuilder(builder);
        String processName = ProcessNameUtil.getProcessName(context);
        crash.put("process_name", processName);
        // Runs after setBuilder so the attacher receives the same builder that is now stored on
        // the crash.
        ActivityInfoAttacher.attachActivities(crash, builder, activityTracker);

        return crash;
    }
}
