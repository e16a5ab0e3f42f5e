/*
 * Base for a typed SQLite table: subclasses supply the column map and the conversion of an item to
 * ContentValues. This class builds the CREATE TABLE statement with an auto-increment _id key and
 * performs inserts.
 */
package app.db.table;

import sdk.apm.monitor.app.util.Logger;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;

public abstract class TableBase<T> {
    protected final String tableName;
    protected final String idColumn = "_id";

    protected TableBase(String tableName) {
        this.tableName = tableName;
    }

    public void createTable(SQLiteDatabase db) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("CREATE TABLE ");
            sb.append(tableName);
            sb.append(" (");
            sb.append(idColumn);
            sb.append(" INTEGER PRIMARY KEY AUTOINCREMENT, ");
            // Column order follows HashMap iteration order, not the order in which columns were
            // added.
            HashMap<String, String> columns = getColumns();
            // With a null map no table is created.
            if (columns != null) {
                for (String column : columns.keySet()) {
                    sb.append(column);
                    sb.append(" ");
                    sb.append(columns.get(column));
                    sb.append(",");
                }

                // Drops the trailing comma; for example, table t with {name: TEXT} yields CREATE
                // TABLE t (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT).
                sb.delete(sb.length() - 1, sb.length());

                sb.append(")");

                db.execSQL(sb.toString());
            }

        } catch (Exception e) {
            Logger.warn(e);
        }
    }

    public void insert(SQLiteDatabase db, T item) {
        // A null database or item is ignored; conversion or insert exceptions are logged, not
        // thrown.
        if (db == null || item == null) {
            return;
        }
        try {
            ContentValues cv = toContentValues(item);
            db.insert(tableName, null, cv);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    protected abstract ContentValues toContentValues(T item);

    protected abstract HashMap<String, String> getColumns();
}
