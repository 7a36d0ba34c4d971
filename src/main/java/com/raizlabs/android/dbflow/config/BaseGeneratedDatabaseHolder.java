/*
 * The database holder of the base part (com.telvoto.baselibrary) in DBFlow's generated form. The
 * Application hands it to FlowManager.init, which registers BaseAppDatabase and its tables.
 */
package com.raizlabs.android.dbflow.config;

import com.telvoto.baselibrary.db.BaseAppDatabase_Database;

public final class BaseGeneratedDatabaseHolder extends DatabaseHolder {
  public BaseGeneratedDatabaseHolder() {
    new BaseAppDatabase_Database(this);
  }
}
