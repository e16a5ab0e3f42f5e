package app.bootstrap;

import sdk.apm.monitor.common.concurrent.executor.CrashJob;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 描述: 后台执行器. One background thread, so jobs run one after another in the order given.
 */
public final class Collector {
    private static final Collector instance = new Collector();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static Collector getInstance() {
        return instance;
    }

    private Collector() { }

    public void execute(CrashJob job) {
        executor.execute(job);
    }
}
