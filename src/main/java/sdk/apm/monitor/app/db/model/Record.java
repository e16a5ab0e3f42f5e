/*
 * An immutable crash row as CrashReporter stores it: insertion time in milliseconds, the report's
 * crash_type, and the full report JSON.
 */
package sdk.apm.monitor.app.db.model;

/**
 * 描述: 崩溃记录
 */
public class Record {
    private final long time;
    private final String type;
    private final String json;

    public Record(long time, String type, String json) {
        this.time = time;
        this.type = type;
        this.json = json;
    }

    public long getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getJson() {
        return json;
    }
}
