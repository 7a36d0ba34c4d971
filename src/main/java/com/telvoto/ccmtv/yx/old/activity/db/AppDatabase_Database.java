/*
 * The definition of AppDatabase (version 5) in DBFlow's generated form: it registers the adapter of
 * the app's own table left under old/activity/entity/dbflow with the holder that creates it.
 */
package com.telvoto.ccmtv.yx.old.activity.db;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.telvoto.ccmtv.yx.old.activity.entity.dbflow.CalendarReminderDb_Table;

public final class AppDatabase_Database extends DatabaseDefinition {

  public AppDatabase_Database(DatabaseHolder holder) {
    addModelAdapter(new CalendarReminderDb_Table(this), holder);
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return AppDatabase.class;
  }

  @Override
  public final String getDatabaseName() {
    return AppDatabase.NAME;
  }

  @Override
  public final int getDatabaseVersion() {
    return AppDatabase.VERSION;
  }
}
