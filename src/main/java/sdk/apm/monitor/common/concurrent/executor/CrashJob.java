package sdk.apm.monitor.common.concurrent.executor;

/**
 * A job for the Collector's background thread.
 */
public interface CrashJob extends Runnable {
}
