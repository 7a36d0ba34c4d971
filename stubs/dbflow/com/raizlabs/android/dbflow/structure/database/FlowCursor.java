// Stand-in for DBFlow 4.2.x (com.raizlabs.android.dbflow): cursor with by-name getters that fall back to a
// default for a missing column or NULL.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

public class FlowCursor extends CursorWrapper {
    private final Cursor cursor;

    public static FlowCursor from(Cursor cursor) {
        return cursor instanceof FlowCursor ? (FlowCursor) cursor : new FlowCursor(cursor);
    }

    private FlowCursor(Cursor cursor) {
        super(cursor);
        this.cursor = cursor;
    }

    @Override
    public Cursor getWrappedCursor() {
        return cursor;
    }

    private boolean usable(int index) {
        return index != -1 && !cursor.isNull(index);
    }

    public String getStringOrDefault(int index, String defValue) {
        return usable(index) ? cursor.getString(index) : defValue;
    }

    public String getStringOrDefault(String columnName) {
        return getStringOrDefault(cursor.getColumnIndex(columnName), null);
    }

    public String getStringOrDefault(String columnName, String defValue) {
        return getStringOrDefault(cursor.getColumnIndex(columnName), defValue);
    }

    public int getIntOrDefault(int index, int defValue) {
        return usable(index) ? cursor.getInt(index) : defValue;
    }

    public int getIntOrDefault(String columnName) {
        return getIntOrDefault(cursor.getColumnIndex(columnName), 0);
    }

    public int getIntOrDefault(String columnName, int defValue) {
        return getIntOrDefault(cursor.getColumnIndex(columnName), defValue);
    }

    public long getLongOrDefault(int index, long defValue) {
        return usable(index) ? cursor.getLong(index) : defValue;
    }

    public long getLongOrDefault(String columnName) {
        return getLongOrDefault(cursor.getColumnIndex(columnName), 0);
    }

    public long getLongOrDefault(String columnName, long defValue) {
        return getLongOrDefault(cursor.getColumnIndex(columnName), defValue);
    }
}
