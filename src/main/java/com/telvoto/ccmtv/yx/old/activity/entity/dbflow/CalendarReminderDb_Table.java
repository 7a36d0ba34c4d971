/*
 * DBFlow ModelAdapter that maps CalendarReminderDb to the `CalendarReminderDb` table. It defines
 * column properties, the SQL strings, and binders that copy model fields into statements or
 * ContentValues and read them back from a cursor. id is an autoincrement primary key: the insert
 * query leaves it out and the database assigns it, while the compiled, update and delete queries
 * identify the row by it. The placeholder positions used by each bind method must match the column
 * order of the query it serves.
 */
package com.telvoto.ccmtv.yx.old.activity.entity.dbflow;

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

  /**
   * Typed column handles used to build queries, as in id.eq(model.id) in
   * getPrimaryConditionClause.
   */
  public static final Property<Integer> id = new Property<Integer>(CalendarReminderDb.class, "id");

  public static final Property<String> aid = new Property<String>(CalendarReminderDb.class, "aid");

  public static final Property<String> calendar_id = new Property<String>(CalendarReminderDb.class, "calendar_id");

  public static final Property<String> uri = new Property<String>(CalendarReminderDb.class, "uri");

  /**
   * The order id, aid, calendar_id, uri matches the column order of the creation and compiled
   * insert queries.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,aid,calendar_id,uri};

  public CalendarReminderDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CalendarReminderDb> getModelClass() {
    return CalendarReminderDb.class;
  }

  @Override
  public final CalendarReminderDb newInstance() {
    return new CalendarReminderDb();
  }

  @Override
  public final Property getProperty(String allFields) {
    // Quoting first means "aid" and "`aid`" both match the backticked labels below; any name not
    // among the four columns throws.
    allFields = QueryBuilder.quoteIfNeeded(allFields);
    switch (allFields) {
      case "`id`": {
        return id;
      }
      case "`aid`": {
        return aid;
      }
      case "`uri`": {
        return uri;
      }
      case "`calendar_id`": {
        return calendar_id;
      }
      default:  {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(CalendarReminderDb model, Number id) {
    // Writes the database-generated key into the model so that later update, delete and exists
    // calls find the row; the Number is narrowed to int.
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(CalendarReminderDb model) {
    return model.id;
  }

  @Override
  public final ModelSaver<CalendarReminderDb> createSingleModelSaver() {
    // The auto-increment saver relies on updateAutoIncrement and getAutoIncrementingId above to
    // track the generated id.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CalendarReminderDb model) {
    // id is left out, so an insert from these values lets the database assign it.
    values.put("`aid`", (model.aid != null ? model.aid : null));
    values.put("`calendar_id`", (model.calendar_id != null ? model.calendar_id : null));
    values.put("`uri`", (model.uri != null ? model.uri : null));
  }

  @Override
  public final void bindToContentValues(ContentValues values, CalendarReminderDb model) {
    // The full form puts id first and then reuses the insert binding for the other three columns.
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CalendarReminderDb model,
      int start) {
    // start shifts the positions. With start 0, aid, calendar_id and uri fill placeholders 1–3 of
    // the insert query; bindToStatement passes 1, so they land at 2–4 after id at 1.
    statement.bindStringOrNull(1 + start, model.aid != null ? model.aid : null);
    statement.bindStringOrNull(2 + start, model.calendar_id != null ? model.calendar_id : null);
    statement.bindStringOrNull(3 + start, model.uri != null ? model.uri : null);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, CalendarReminderDb model) {
    // Fills the four placeholders of getCompiledStatementQuery, id first.
    statement.bindLong(1 , model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, CalendarReminderDb model) {
    // Five placeholders: positions 1–4 are the SET values, and id is bound again at 5 for the
    // WHERE clause.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.aid != null ? model.aid : null);
    statement.bindStringOrNull(3, model.calendar_id != null ? model.calendar_id : null);
    statement.bindStringOrNull(4, model.uri != null ? model.uri : null);
    statement.bindLong(5, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CalendarReminderDb model) {
    // The delete query's only placeholder is the id.
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CalendarReminderDb model) {
    // The OrDefault readers give a default instead of failing when a column is absent or null.
    model.id = cursor.getIntOrDefault("id");
    model.aid = cursor.getStringOrDefault("aid");
    model.calendar_id = cursor.getStringOrDefault("calendar_id");
    model.uri = cursor.getStringOrDefault("uri");
  }

  @Override
  public final boolean exists(CalendarReminderDb model, DatabaseWrapper wrapper) {
    // An id of 0 or less counts as never saved and skips the count query. A new
    // CalendarReminderDb() has id 0, so this returns false without touching the database.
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
  public final String getCreationQuery() {
    // AUTOINCREMENT is what lets inserts omit id and read back a generated key.
    return "CREATE TABLE IF NOT EXISTS `CalendarReminderDb`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `aid` TEXT, `calendar_id` TEXT, `uri` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // This three-column insert pairs with bindToInsertValues/bindToInsertStatement, which skip id.
    return "INSERT INTO `CalendarReminderDb`(`aid`,`calendar_id`,`uri`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `CalendarReminderDb`(`id`,`aid`,`calendar_id`,`uri`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // id is also written in SET, with the same value as the WHERE match, so the key is unchanged.
    return "UPDATE `CalendarReminderDb` SET `id`=?,`aid`=?,`calendar_id`=?,`uri`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CalendarReminderDb` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`CalendarReminderDb`";
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }
}
