package sdk.apm.monitor.app;

import app.bootstrap.Collector;
import app.db.DbManager;
import sdk.apm.monitor.app.db.model.Record;
import sdk.apm.monitor.app.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述: 崩溃上报. Keeps each report as a record in the crash database.
 */
public class CrashReporter {
    private static final CrashReporter instance = new CrashReporter();

    public static CrashReporter getInstance() {
        return instance;
    }

    private CrashReporter() { }

    /**
     * The record's type is the report's crash_type; a report that is not JSON is not kept.
     */
    public void send(String json) {
        try {
            String type = new JSONObject(json).optString("crash_type");
            DbManager.getInstance().insert(new Record(System.currentTimeMillis(), type, json));
        } catch (JSONException e) {
            Logger.error(e);
        }
    }

    /**
     * Sends on the Collector's background thread.
     */
    public void sendAsync(final String json) {
        Collector.getInstance().execute(() -> send(json));
    }
}
