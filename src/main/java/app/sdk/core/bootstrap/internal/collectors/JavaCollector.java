/*
 * Builds a Java crash report: the base class first adds type, battery and custom params, then a
 * builder with app version, battery level and heap figures is set on the crash, and
 * ActivityInfoAttacher is given the crash, builder and activity tracker.
 */
package app.sdk.core.bootstrap.internal.collectors;

import app.bootstrap.CrashEnvironment;
import app.bootstrap.CrashType;
import sdk.crash.monitor.core.model.CrashContext;
import sdk.crash.monitor.core.model.CrashContextBuilder;
import sdk.crash.monitor.core.util.ActivityInfoAttacher;

import android.content.Context;

/**
 * java 崩溃信息
 */
class JavaCollector extends Collector {
    JavaCollector(Context context, ActivityTracker activityTracker, BatteryMonitor batteryMonitor) {
        super(CrashType.JAVA, context, activityTracker, batteryMonitor);
    }

    /**
     * The builder fields of the other collectors, then the activity data.
     */
    @Override
    public CrashContext assemble(CrashContext crash) {
        crash = super.assemble(crash);

        CrashContextBuilder builder = CrashContextBuilder.create(context);
        builder.setAppVersion(CrashEnvironment.getAppInfo().getAppVersion());
        // This battery figure comes from the sticky broadcast at collect time, separate from the
        // BatteryMonitor value the base stores.
        builder.setBatteryLevel(CrashEnvironment.getDevice().getBatteryLevel());
        builder.setMemory(MemoryUtil.getMemory());
        crash.setBuilder(builder);
        ActivityInfoAttacher.attachActivities(crash, builder, activityTracker);

        return crash;
    }
}
