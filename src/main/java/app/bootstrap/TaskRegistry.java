/*
 * Holds registration state: listener lists keyed by crash type, string parameters, several task
 * lists and one init listener. The getters return the live collections themselves, so changes a
 * caller makes show up here. The two setters are package-private, so only code in app.bootstrap
 * can add parameters or replace the listener.
 */
package app.bootstrap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TaskRegistry {

    private Map<CrashType, List<ComponentListener>> listenersByKey = new HashMap<>();
    private Map<String, String> params = new HashMap<>();

    /**
     * CopyOnWriteArrayList lets one thread iterate while another adds, at the cost of copying the
     * backing array on every write.
     */
    private final List<Object> pendingTasks = new CopyOnWriteArrayList<>();

    private final List<Object> tasks = new CopyOnWriteArrayList<>();
    private final List<Object> runningTasks = new CopyOnWriteArrayList<>();
    private final List<Object> startupTasks = new CopyOnWriteArrayList<>();

    private InitListener listener = null;

    @NonNull
    public List<Object> getPendingTasks() {
        return pendingTasks;
    }

    @NonNull
    public List<Object> getTasks() {
        return tasks;
    }

    @Nullable
    public InitListener getListener() {
        return listener;
    }

    public Map<String, String> getParams() {
        return params;
    }

    @Nullable
    public List<ComponentListener> getListeners(CrashType key) {
        // Returns null, not an empty list, for a crash type with no registered listeners.
        return listenersByKey.get(key);
    }



    void putParams(Map<? extends String, ? extends String> params) {
        // For a key that is already present, the new value replaces the old one.
        this.params.putAll(params);
    }

    void setListener(InitListener listener) {
        this.listener = listener;
    }

}
