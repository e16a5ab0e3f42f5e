/*
 * Process-wide entry point that turns a crash type into an assembled CrashContext. init must run
 * once before getInstance, which throws otherwise. It owns one ActivityTracker and one
 * BatteryMonitor, which every collector shares. Collectors are created lazily per type and cached,
 * so each type reuses one collector for the life of the process.
 */
package app.sdk.core.bootstrap.internal.collectors;

import app.bootstrap.CrashType;
import sdk.crash.monitor.core.model.CrashContext;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class CrashContextAssembly {
    @SuppressLint("StaticFieldLeak")
    private static volatile CrashContextAssembly instance;
    @NonNull
    private Context context;
    /**
     * Cache of collectors keyed by crash type, filled on first use by getCollector.
     */
    private Map<CrashType, Collector> collectors = new HashMap<>();
    private ActivityTracker activityTracker;
    private BatteryMonitor batteryMonitor;

    private CrashContextAssembly(@NonNull Context context) {
        this.context = context;
        activityTracker = new ActivityTracker(context);
        batteryMonitor = new BatteryMonitor(context);
    }

    public static CrashContextAssembly getInstance() {
        if (instance == null) {
            throw new IllegalArgumentException("CrashContextAssembly not init");
        }
        return instance;
    }

    @Nullable
    private Collector getCollector(CrashType type) {
        Collector collector = collectors.get(type);
        if (collector != null) {
            return collector;
        }

        switch (type) {
            case JAVA:
                collector = new JavaCollector(context, activityTracker, batteryMonitor);
                break;
            case ANR:
                collector = new AnrCollector(context, activityTracker, batteryMonitor);
                break;
            case CUSTOM_JAVA:
                collector = new CustomJavaCollector(context, activityTracker, batteryMonitor);
                break;
            default:
                collector = null;
                break;
        }

        if (collector != null) {
            collectors.put(type, collector);
        }

        return collector;
    }

    public static void init(Context context) {
        // Only the first call creates the instance; later calls with a different context are
        // ignored.
        if (instance == null) {
            instance = new CrashContextAssembly(context);
        }
    }

    /**
     * 根据崩溃的类型生成 CrashContext
     */
    public CrashContext collect(CrashType type, CrashContext contextIn) {
        if (type == null) {
            return contextIn;
        }

        Collector collector = getCollector(type);
        if (collector != null) {
            return collector.assemble(contextIn);
        }

        return contextIn;
    }
}
