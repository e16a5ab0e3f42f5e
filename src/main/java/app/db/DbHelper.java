/*
 * Opens crash.db at schema version 1 and, when the file is first created, builds the record table
 * through RecordTable; the upgrade hook does nothing.
 */
package app.db;

import app.db.table.RecordTable;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 描述: 崩溃数据库
 */
class DbHelper extends SQLiteOpenHelper {

    DbHelper(Context context) {
        super(context, "crash.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        new RecordTable().createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
