/*
 * The definition of BaseAppDatabase in DBFlow's generated form: it registers the adapter of each
 * table of com.telvoto.baselibrary.model.dbflow with the holder that creates it, and the migration
 * that brings a version 1 database to version 2.
 */
package com.telvoto.baselibrary.db;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.telvoto.baselibrary.model.dbflow.CalendarReminderDb_Table;
import com.telvoto.baselibrary.model.dbflow.DownloadVideoDb_Table;
import com.telvoto.baselibrary.model.dbflow.ExaminationProgressDb_Table;
import com.telvoto.baselibrary.model.dbflow.ExaminationScriptDb_Table;
import com.telvoto.baselibrary.model.dbflow.ExaminationScriptpaperDb_Table;
import com.telvoto.baselibrary.model.dbflow.HotsearchDb_Table;
import com.telvoto.baselibrary.model.dbflow.RecordVideoDb_Table;
import com.telvoto.baselibrary.model.dbflow.SearchArticleDb_Table;
import com.telvoto.baselibrary.model.dbflow.SearchUserDb_Table;
import com.telvoto.baselibrary.model.dbflow.UserDb_Table;
import com.telvoto.baselibrary.model.dbflow.UserFinglerDb_Table;
import com.telvoto.baselibrary.model.dbflow.VideoPlayPositionDb;
import com.telvoto.baselibrary.model.dbflow.VideoPlayPositionDb_Table;
import com.telvoto.baselibrary.utils.Migration_VideoPlayPositionDb;

public final class BaseAppDatabase_Database extends DatabaseDefinition {

  public BaseAppDatabase_Database(DatabaseHolder holder) {
    addMigration(2, new Migration_VideoPlayPositionDb(VideoPlayPositionDb.class));
    addModelAdapter(new CalendarReminderDb_Table(this), holder);
    addModelAdapter(new DownloadVideoDb_Table(this), holder);
    addModelAdapter(new ExaminationProgressDb_Table(this), holder);
    addModelAdapter(new ExaminationScriptDb_Table(this), holder);
    addModelAdapter(new ExaminationScriptpaperDb_Table(this), holder);
    addModelAdapter(new HotsearchDb_Table(this), holder);
    addModelAdapter(new RecordVideoDb_Table(this), holder);
    addModelAdapter(new SearchArticleDb_Table(this), holder);
    addModelAdapter(new SearchUserDb_Table(this), holder);
    addModelAdapter(new UserDb_Table(this), holder);
    addModelAdapter(new UserFinglerDb_Table(this), holder);
    addModelAdapter(new VideoPlayPositionDb_Table(this), holder);
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return BaseAppDatabase.class;
  }

  @Override
  public final String getDatabaseName() {
    return BaseAppDatabase.NAME;
  }

  @Override
  public final int getDatabaseVersion() {
    return BaseAppDatabase.VERSION;
  }
}
