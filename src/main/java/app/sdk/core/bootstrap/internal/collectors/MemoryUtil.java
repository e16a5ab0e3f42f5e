package app.sdk.core.bootstrap.internal.collectors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's heap: its limit, what is taken from the system and what of that is free, in bytes.
 */
final class MemoryUtil {

    private MemoryUtil() { }

    static JSONObject getMemory() {
        Runtime runtime = Runtime.getRuntime();
        JSONObject memory = new JSONObject();
        try {
            memory.put("max", runtime.maxMemory());
            memory.put("total", runtime.totalMemory());
            memory.put("free", runtime.freeMemory());
        } catch (JSONException e) {
        }
        return memory;
    }
}
