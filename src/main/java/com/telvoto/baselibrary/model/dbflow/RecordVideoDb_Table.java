/*
 * Maps RecordVideoDb objects to a SQLite table of the same name, with an auto-increment int id, the
 * text column videoId and the long column viewingTime. Rows are looked up by videoId. Query code
 * names the columns through the static Property fields. The adapter methods copy the fields between
 * the model and ContentValues, prepared statements and cursors; the id-less insert query lets
 * SQLite assign the key. Update, delete and existence checks locate the row by id alone.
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

public final class RecordVideoDb_Table extends ModelAdapter<RecordVideoDb> {

  public static final Property<Integer> id = new Property<Integer>(RecordVideoDb.class, "id");

  public static final Property<String> videoId = new Property<String>(RecordVideoDb.class, "videoId");

  public static final Property<Long> viewingTime = new Property<Long>(RecordVideoDb.class, "viewingTime");

  private final Class<RecordVideoDb> ModelClass = RecordVideoDb.class;

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,videoId,viewingTime};

  public RecordVideoDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<RecordVideoDb> getModelClass() {
    return ModelClass;
  }

  @Override
  public final RecordVideoDb newInstance() {
    return new RecordVideoDb();
  }

  @Override
  public final Property getProperty(String name) {
    String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`videoId`": {
        return videoId;
      }
      case "`viewingTime`": {
        return viewingTime;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(RecordVideoDb model, Number id) {
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(RecordVideoDb model) {
    return model.id;
  }

  @Override
  public final ModelSaver<RecordVideoDb> createSingleModelSaver() {
    return new AutoIncrementModelSaver<RecordVideoDb>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, RecordVideoDb model) {
    values.put("`videoId`", model.videoId != null ? model.videoId : null);
    values.put("`viewingTime`", model.viewingTime);
  }

  @Override
  public final void bindToContentValues(ContentValues values, RecordVideoDb model) {
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, RecordVideoDb model, int start) {
    if (model.videoId != null) {
      statement.bindString(start + 1, model.videoId);
    } else {
      statement.bindNull(start + 1);
    }
    statement.bindLong(start + 2, model.viewingTime);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, RecordVideoDb model) {
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, RecordVideoDb model) {
    statement.bindLong(1, model.id);
    if (model.videoId != null) {
      statement.bindString(2, model.videoId);
    } else {
      statement.bindNull(2);
    }
    statement.bindLong(3, model.viewingTime);
    statement.bindLong(4, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, RecordVideoDb model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, RecordVideoDb model) {
    model.id = cursor.getIntOrDefault("id");
    model.videoId = cursor.getStringOrDefault("videoId");
    model.viewingTime = cursor.getLongOrDefault("viewingTime");
  }

  @Override
  public final boolean exists(RecordVideoDb model, DatabaseWrapper wrapper) {
    return model.id > 0 && SQLite.selectCountOf()
    .from(RecordVideoDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(RecordVideoDb model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `RecordVideoDb`(`id`,`videoId`,`viewingTime`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `RecordVideoDb`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `videoId` TEXT, `viewingTime` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `RecordVideoDb` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `RecordVideoDb`(`videoId`,`viewingTime`) VALUES (?,?)";
  }

  @Override
  public final String getTableName() {
    return "`RecordVideoDb`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `RecordVideoDb` SET `id`=?,`videoId`=?,`viewingTime`=? WHERE `id`=?";
  }
}
