/*
 * Maps CalendarReminderDb objects to a SQLite table of the same name, with an auto-increment int id
 * and the text columns aid, calendar_id and uri. Rows are looked up by aid. Query code names the
 * columns through the static Property fields. The adapter methods copy the fields between the model
 * and ContentValues, prepared statements and cursors; the id-less insert query lets SQLite assign
 * the key. Update, delete and existence checks locate the row by id alone.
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

public final class CalendarReminderDb_Table extends ModelAdapter<CalendarReminderDb> {

  public static final Property<Integer> id = new Property<Integer>(CalendarReminderDb.class, "id");

  public static final Property<String> aid = new Property<String>(CalendarReminderDb.class, "aid");

  public static final Property<String> calendar_id = new Property<String>(CalendarReminderDb.class, "calendar_id");

  public static final Property<String> uri = new Property<String>(CalendarReminderDb.class, "uri");

  private final Class<CalendarReminderDb> ModelClass = CalendarReminderDb.class;

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,aid,calendar_id,uri};

  public CalendarReminderDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CalendarReminderDb> getModelClass() {
    return ModelClass;
  }

  @Override
  public final CalendarReminderDb newInstance() {
    return new CalendarReminderDb();
  }

  @Override
  public final Property getProperty(String name) {
    String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`aid`": {
        return aid;
      }
      case "`calendar_id`": {
        return calendar_id;
      }
      case "`uri`": {
        return uri;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(CalendarReminderDb model, Number id) {
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(CalendarReminderDb model) {
    return model.id;
  }

  @Override
  public final ModelSaver<CalendarReminderDb> createSingleModelSaver() {
    return new AutoIncrementModelSaver<CalendarReminderDb>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CalendarReminderDb model) {
    values.put("`aid`", model.aid != null ? model.aid : null);
    values.put("`calendar_id`", model.calendar_id != null ? model.calendar_id : null);
    values.put("`uri`", model.uri != null ? model.uri : null);
  }

  @Override
  public final void bindToContentValues(ContentValues values, CalendarReminderDb model) {
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CalendarReminderDb model, int start) {
    if (model.aid != null) {
      statement.bindString(start + 1, model.aid);
    } else {
      statement.bindNull(start + 1);
    }
    if (model.calendar_id != null) {
      statement.bindString(start + 2, model.calendar_id);
    } else {
      statement.bindNull(start + 2);
    }
    if (model.uri != null) {
      statement.bindString(start + 3, model.uri);
    } else {
      statement.bindNull(start + 3);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, CalendarReminderDb model) {
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, CalendarReminderDb model) {
    statement.bindLong(1, model.id);
    if (model.aid != null) {
      statement.bindString(2, model.aid);
    } else {
      statement.bindNull(2);
    }
    if (model.calendar_id != null) {
      statement.bindString(3, model.calendar_id);
    } else {
      statement.bindNull(3);
    }
    if (model.uri != null) {
      statement.bindString(4, model.uri);
    } else {
      statement.bindNull(4);
    }
    statement.bindLong(5, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CalendarReminderDb model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CalendarReminderDb model) {
    model.id = cursor.getIntOrDefault("id");
    model.aid = cursor.getStringOrDefault("aid");
    model.calendar_id = cursor.getStringOrDefault("calendar_id");
    model.uri = cursor.getStringOrDefault("uri");
  }

  @Override
  public final boolean exists(CalendarReminderDb model, DatabaseWrapper wrapper) {
    return model.id > 0 && SQLite.selectCountOf()
    .from(CalendarReminderDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CalendarReminderDb model) {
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
    return "INSERT INTO `CalendarReminderDb`(`id`,`aid`,`calendar_id`,`uri`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `CalendarReminderDb`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `aid` TEXT, `calendar_id` TEXT, `uri` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CalendarReminderDb` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `CalendarReminderDb`(`aid`,`calendar_id`,`uri`) VALUES (?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`CalendarReminderDb`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `CalendarReminderDb` SET `id`=?,`aid`=?,`calendar_id`=?,`uri`=? WHERE `id`=?";
  }
}
