package app.sdk.core.tasks;

/**
 * Work handed to AppInitializer.postTask; it runs on the common handler's thread.
 */
public interface TaskCallback {
    void call();
}
