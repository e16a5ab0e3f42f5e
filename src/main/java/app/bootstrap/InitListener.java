package app.bootstrap;

/**
 * Asked before a crash is reported; returning false drops the report.
 */
public interface InitListener {
    boolean shouldHandle(Throwable throwable, Thread thread);
}
