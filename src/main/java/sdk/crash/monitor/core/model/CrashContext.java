/*
 * Collects one report as a JSON object and merges the builder's fields only inside toJsonString.
 * Values set on the builder after setBuilder therefore still appear in the output.
 */
package sdk.crash.monitor.core.model;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * 描述: 崩溃信息. The report's own fields, plus those of its builder, read when it is turned into
 * JSON.
 */
public class CrashContext {
    private final JSONObject json = new JSONObject();
    private CrashContextBuilder builder;

    public static CrashContext create(long time, Context context, Thread thread, Throwable throwable) {
        CrashContext crash = new CrashContext();
        crash.put("crash_time", time);
        // A null thread puts null, which org.json treats as removing the key, so the report then
        // has no crash_thread.
        crash.put("crash_thread", thread == null ? null : thread.getName());
        crash.put("data", Log.getStackTraceString(throwable));
        return crash;
    }

    public void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            Log.w("CrashContext", e);
        }
    }

    public void setBuilder(CrashContextBuilder builder) {
        this.builder = builder;
    }

    public String toJsonString() {
        if (builder == null) {
            return json.toString();
        }
        try {
            // Merges into a copy made through a string, which leaves this report's own fields
            // unchanged. Builder keys overwrite report keys of the same name.
            JSONObject all = new JSONObject(json.toString());
            JSONObject header = builder.toJson();
            for (Iterator<String> keys = header.keys(); keys.hasNext(); ) {
                String key = keys.next();
                all.put(key, header.get(key));
            }
            return all.toString();
        } catch (JSONException e) {
            // On a merge failure, the report goes out without the builder's fields.
            return json.toString();
        }
    }
}
