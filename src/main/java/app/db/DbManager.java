/*
 * Lazily created singleton that opens a writable SQLite database through DbHelper and routes
 * record inserts and table-existence checks to a RecordTable.
 */
package app.db;

import sdk.apm.monitor.app.util.Logger;
import sdk.apm.monitor.app.db.model.Record;
import app.db.table.RecordTable;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * 描述: DB 管理操作
 */
public class DbManager {

    /**
     * The field is volatile so the double-checked locking in getInstance publishes a fully
     * constructed instance.
     */
    private volatile static DbManager instance;
    private SQLiteDatabase database;
    private RecordTable table;

    public static DbManager getInstance() {
        if (instance == null) {
            synchronized (DbManager.class) {
                if (instance == null) {
                    instance = new DbManager();
                }
            }
        }
        return instance;
    }

    private DbManager() { }

    public synchronized void insert(Record r) {
        if (table != null) {
            table.insert(database, r);
        }
    }

    /**
     * If opening fails, the error is logged but the table is still created, so insert and exists
     * then run with whatever database was held before.
     */
    public void open(Context context) {
        try {
            DbHelper helper = new DbHelper(context);
            database = helper.getWritableDatabase();
        } catch (Throwable t) {
            Logger.error(t);
        }
        table = new RecordTable();
    }

    public synchronized boolean exists(String tableName) {
        // Returns false until open has been called.
        return table != null && table.tableExists(database, tableName);
    }
}
