/*
 * Declares the DBFlow database by name and schema version, both exposed as constants for the
 * annotation.
 */
package com.telvoto.ccmtv.yx.old.activity.db;

import com.raizlabs.android.dbflow.annotation.Database;

@Database(name = AppDatabase.NAME, version = AppDatabase.VERSION)
public class AppDatabase {

    public static final String NAME = "AppDatabase";

    public static final int VERSION = 5;

}
