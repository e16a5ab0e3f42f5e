/*
 * Gathers the fields every crash report shares, starting from the package name. Each setter
 * overwrites its own key, and CrashContext reads the whole object when it builds its JSON.
 */
package sdk.crash.monitor.core.model;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述: 崩溃公共信息 (app version, battery, memory, foreground).
 */
public class CrashContextBuilder {
    private final JSONObject header = new JSONObject();

    public static CrashContextBuilder create(Context context) {
        CrashContextBuilder builder = new CrashContextBuilder();
        builder.put("package_name", context.getPackageName());
        return builder;
    }

    public void setAppVersion(String appVersion) {
        put("app_version", appVersion);
    }

    public void setBatteryLevel(int batteryLevel) {
        put("battery_level", batteryLevel);
    }

    public void setMemory(JSONObject memory) {
        put("memory", memory);
    }

    public void setForeground(boolean foreground) {
        put("is_foreground", foreground);
    }

    /**
     * Returns the live object, not a copy, so later setters change what the next merge reads.
     */
    JSONObject toJson() {
        return header;
    }

    /**
     * Every key passes through here, so the JSONException of put is handled in one place.
     */
    private void put(String key, Object value) {
        try {
            header.put(key, value);
        } catch (JSONException e) {
            // only non-finite numbers fail, and none are put
        }
    }
}
