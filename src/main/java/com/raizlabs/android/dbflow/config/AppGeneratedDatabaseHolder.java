/*
 * The database holder of the app part (com.telvoto.ccmtv.yx) in DBFlow's generated form. MyMainApp
 * hands it to FlowManager.init beside BaseGeneratedDatabaseHolder; it registers AppDatabase and its
 * table.
 */
package com.raizlabs.android.dbflow.config;

import com.telvoto.ccmtv.yx.old.activity.db.AppDatabase_Database;

public final class AppGeneratedDatabaseHolder extends DatabaseHolder {
  public AppGeneratedDatabaseHolder() {
    new AppDatabase_Database(this);
  }
}
