// Stand-in for DBFlow 4.2.x (com.raizlabs.android.dbflow): the database handle that queries run on.
package com.raizlabs.android.dbflow.structure.database;

public interface DatabaseWrapper {
    void execSQL(String query);

    /** Runs a statement with bound arguments (null, numbers, booleans, strings, byte[]). */
    void execSQL(String query, Object[] bindArgs);

    DatabaseStatement compileStatement(String rawQuery);

    FlowCursor rawQuery(String query, String[] selectionArgs);
}
