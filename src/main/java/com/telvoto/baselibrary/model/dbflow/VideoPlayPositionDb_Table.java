/*
 * Maps VideoPlayPositionDb objects to a SQLite table of the same name. The table is keyed by an
 * auto-increment long videoID and also holds a nullable text findkey and a long mCurrentPosition.
 * Query code names the columns through the static Property fields. The adapter methods copy model
 * fields into ContentValues or prepared statements and read them back from cursors. The id-less
 * insert query leaves videoID to SQLite, and updateAutoIncrement stores the generated value back.
 * Updates, deletes and existence checks match on videoID only, never on findkey.
 */
package com.telvoto.baselibrary.model.dbflow;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class VideoPlayPositionDb_Table extends ModelAdapter<VideoPlayPositionDb> {


  /**
   * This is the table's primary key and auto-increment column, so getPrimaryConditionClause and
   * every WHERE clause compare against it.
   */
  public static final Property<Long> videoID = new Property<Long>(VideoPlayPositionDb.class, "videoID");

  public static final Property<String> findkey = new Property<String>(VideoPlayPositionDb.class, "findkey");

  public static final Property<Long> mCurrentPosition = new Property<Long>(VideoPlayPositionDb.class, "mCurrentPosition");

  private final Class<VideoPlayPositionDb> ModelClass = VideoPlayPositionDb.class;

  /**
   * The order videoID, findkey, mCurrentPosition matches the creation query and the compiled
   * insert query.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{videoID,findkey,mCurrentPosition};

  public VideoPlayPositionDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<VideoPlayPositionDb> getModelClass() {
    return ModelClass;
  }

  @Override
  public final VideoPlayPositionDb newInstance() {
    return new VideoPlayPositionDb();
  }

  /**
   * The name is quoted first, so bare and backtick-quoted names match. Any other name throws
   * rather than returning null.
   */
  @Override
  public final Property getProperty(String name) {
    String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`mCurrentPosition`": {
        return mCurrentPosition;
      }
      case "`videoID`": {
        return videoID;
      }
      case "`findkey`": {
        return findkey;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Stores the row id SQLite generated into videoID, the field the delete, update and exists paths
   * later bind.
   */
  @Override
  public final void updateAutoIncrement(VideoPlayPositionDb model, Number id) {
    model.videoID = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(VideoPlayPositionDb model) {
    return model.videoID;
  }

  @Override
  public final ModelSaver<VideoPlayPositionDb> createSingleModelSaver() {
    return new AutoIncrementModelSaver<VideoPlayPositionDb>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Leaves videoID out so SQLite can assign it. A null findkey is stored as SQL NULL, and the
   * position is stored as a long.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, VideoPlayPositionDb model) {
    values.put("`findkey`", model.findkey != null ? model.findkey : null);
    values.put("`mCurrentPosition`", model.mCurrentPosition);
  }

  @Override
  public final void bindToContentValues(ContentValues values, VideoPlayPositionDb model) {
    values.put("`videoID`", model.videoID);
    bindToInsertValues(values, model);
  }

  /**
   * Binds findkey and the position at start + 1 and start + 2. With start 0 they fill placeholders
   * 1 and 2 of the insert query. With start 1 they fill 2 and 3 after bindToStatement binds
   * videoID.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, VideoPlayPositionDb model, int start) {
    if (model.findkey != null) {
      statement.bindString(start + 1, model.findkey);
    } else {
      statement.bindNull(start + 1);
    }
    statement.bindLong(start + 2, model.mCurrentPosition);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, VideoPlayPositionDb model) {
    statement.bindLong(1, model.videoID);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Binds four placeholders: videoID for SET, findkey, position, then videoID again for the WHERE
   * clause.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, VideoPlayPositionDb model) {
    statement.bindLong(1, model.videoID);
    if (model.findkey != null) {
      statement.bindString(2, model.findkey);
    } else {
      statement.bindNull(2);
    }
    statement.bindLong(3, model.mCurrentPosition);
    statement.bindLong(4, model.videoID);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, VideoPlayPositionDb model) {
    statement.bindLong(1, model.videoID);
  }

  /**
   * Columns that are absent or NULL leave videoID and mCurrentPosition at 0 and findkey at null.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, VideoPlayPositionDb model) {
    model.videoID = cursor.getLongOrDefault("videoID");
    model.findkey = cursor.getStringOrDefault("findkey");
    model.mCurrentPosition = cursor.getLongOrDefault("mCurrentPosition");
  }

  /**
   * A videoID of 0 or below returns false without touching the database. Otherwise it counts the
   * rows with that key.
   */
  @Override
  public final boolean exists(VideoPlayPositionDb model, DatabaseWrapper wrapper) {
    return model.videoID > 0 && SQLite.selectCountOf()
    .from(VideoPlayPositionDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * The clause holds only the videoID equality, so two rows with the same findkey are still
   * distinct.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(VideoPlayPositionDb model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(videoID.eq(model.videoID));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "videoID";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `VideoPlayPositionDb`(`videoID`,`findkey`,`mCurrentPosition`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `VideoPlayPositionDb`(`videoID` INTEGER PRIMARY KEY AUTOINCREMENT, `findkey` TEXT, `mCurrentPosition` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `VideoPlayPositionDb` WHERE `videoID`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `VideoPlayPositionDb`(`findkey`,`mCurrentPosition`) VALUES (?,?)";
  }

  @Override
  public final String getTableName() {
    return "`VideoPlayPositionDb`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `VideoPlayPositionDb` SET `videoID`=?,`findkey`=?,`mCurrentPosition`=? WHERE `videoID`=?";
  }
}
