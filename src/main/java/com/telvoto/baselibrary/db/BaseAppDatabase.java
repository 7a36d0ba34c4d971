/*
 * The base part's own local database, holding the tables of com.telvoto.baselibrary.model.dbflow.
 * It has its own name, so it never shares a file with the app part's AppDatabase.
 */
package com.telvoto.baselibrary.db;

import com.raizlabs.android.dbflow.annotation.Database;

@Database(name = BaseAppDatabase.NAME, version = BaseAppDatabase.VERSION)
public class BaseAppDatabase {

    public static final String NAME = "BaseAppDatabase";

    /**
     * Version 2 added the findkey column of VideoPlayPositionDb (Migration_VideoPlayPositionDb).
     * The version only ever goes up.
     */
    public static final int VERSION = 2;
}
