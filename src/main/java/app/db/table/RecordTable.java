/*
 * Maps Record objects to rows of the record table: toContentValues and getColumns use the same
 * three column names, time, type and json, which must stay in step.
 */
package app.db.table;

import sdk.apm.monitor.app.db.model.Record;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;

/**
 * 描述: 崩溃记录表. One row per report: its time, type and JSON.
 */
public class RecordTable extends TableBase<Record> {

    public RecordTable() {
        super("record");
    }

    @Override
    protected ContentValues toContentValues(Record item) {
        ContentValues cv = new ContentValues();
        cv.put("time", item.getTime());
        cv.put("type", item.getType());
        cv.put("json", item.getJson());
        return cv;
    }

    @Override
    protected HashMap<String, String> getColumns() {
        HashMap<String, String> columns = new HashMap<>();
        columns.put("time", "INTEGER");
        columns.put("type", "TEXT");
        columns.put("json", "TEXT");
        return columns;
    }

    /**
     * False for a null database (one that failed to open).
     */
    public boolean tableExists(SQLiteDatabase db, String name) {
        if (db == null) {
            return false;
        }
        // sqlite_master lists each table, so a row comes back only when a table of that name
        // exists; the try block closes the cursor on either outcome.
        try (Cursor c = db.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{name})) {
            // moveToFirst is false on an empty result.
            return c.moveToFirst();
        }
    }
}
