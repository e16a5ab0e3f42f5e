package app.crash;

/**
 * Told of each crash that CrashHandler lets through.
 */
public interface CrashListener {
    boolean shouldLog(Throwable e);

    void onCrash(long crashTime, Thread thread, Throwable e);
}
