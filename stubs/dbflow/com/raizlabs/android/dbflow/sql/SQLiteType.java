// Stand-in for DBFlow 4.2.x (com.raizlabs.android.dbflow): SQLite column types.
package com.raizlabs.android.dbflow.sql;

public enum SQLiteType {
    INTEGER, REAL, TEXT, BLOB
}
