/*
 * Gathers details for custom Java crashes. It runs the base assembly, then attaches a builder
 * holding app version, battery level and memory. Unlike the ANR collector, it adds no process name
 * or activity data.
 */
package app.sdk.core.bootstrap.internal.collectors;

import app.bootstrap.CrashEnvironment;
import app.bootstrap.CrashType;
import sdk.crash.monitor.core.model.CrashContext;
import sdk.crash.monitor.core.model.CrashContextBuilder;

import android.content.Context;

/**
 * 自定义 java 崩溃信息
 */
@Deprecated
class CustomJavaCollector extends Collector {

    CustomJavaCollector(Context context, ActivityTracker activityTracker, BatteryMonitor batteryMonitor) {
        super(CrashType.CUSTOM_JAVA, context, activityTracker, batteryMonitor);
    }

    @Override
    public CrashContext assemble(CrashContext crash) {
        crash = super.assemble(crash);

        CrashContextBuilder builder = CrashContextBuilder.create(context);
        builder.setAppVersion(CrashEnvironment.getAppInfo().getAppVersion());
        builder.setBatteryLevel(CrashEnvironment.getDevice().getBatteryLevel());
        builder.setMemory(MemoryUtil.getMemory());
        // Stores a newly created builder on the crash after the base assembly has run.
        crash.setBuilder(builder);

        return crash;
    }
}
