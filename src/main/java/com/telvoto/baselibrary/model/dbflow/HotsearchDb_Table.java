/*
 * Maps HotsearchDb objects to a SQLite table of the same name, with an auto-increment int id, the
 * text column Hot_search_name and the int column search_num. Rows are looked up by Hot_search_name.
 * Query code names the columns through the static Property fields. The adapter methods copy the
 * fields between the model and ContentValues, prepared statements and cursors; the id-less insert
 * query lets SQLite assign the key. Update, delete and existence checks locate the row by id alone.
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

public final class HotsearchDb_Table extends ModelAdapter<HotsearchDb> {

  public static final Property<Integer> id = new Property<Integer>(HotsearchDb.class, "id");

  public static final Property<String> Hot_search_name = new Property<String>(HotsearchDb.class, "Hot_search_name");

  public static final Property<Integer> search_num = new Property<Integer>(HotsearchDb.class, "search_num");

  private final Class<HotsearchDb> ModelClass = HotsearchDb.class;

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,Hot_search_name,search_num};

  public HotsearchDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<HotsearchDb> getModelClass() {
    return ModelClass;
  }

  @Override
  public final HotsearchDb newInstance() {
    return new HotsearchDb();
  }

  @Override
  public final Property getProperty(String name) {
    String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`Hot_search_name`": {
        return Hot_search_name;
      }
      case "`search_num`": {
        return search_num;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(HotsearchDb model, Number id) {
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(HotsearchDb model) {
    return model.id;
  }

  @Override
  public final ModelSaver<HotsearchDb> createSingleModelSaver() {
    return new AutoIncrementModelSaver<HotsearchDb>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, HotsearchDb model) {
    values.put("`Hot_search_name`", model.Hot_search_name != null ? model.Hot_search_name : null);
    values.put("`search_num`", model.search_num);
  }

  @Override
  public final void bindToContentValues(ContentValues values, HotsearchDb model) {
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, HotsearchDb model, int start) {
    if (model.Hot_search_name != null) {
      statement.bindString(start + 1, model.Hot_search_name);
    } else {
      statement.bindNull(start + 1);
    }
    statement.bindLong(start + 2, model.search_num);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, HotsearchDb model) {
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, HotsearchDb model) {
    statement.bindLong(1, model.id);
    if (model.Hot_search_name != null) {
      statement.bindString(2, model.Hot_search_name);
    } else {
      statement.bindNull(2);
    }
    statement.bindLong(3, model.search_num);
    statement.bindLong(4, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, HotsearchDb model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, HotsearchDb model) {
    model.id = cursor.getIntOrDefault("id");
    model.Hot_search_name = cursor.getStringOrDefault("Hot_search_name");
    model.search_num = cursor.getIntOrDefault("search_num");
  }

  @Override
  public final boolean exists(HotsearchDb model, DatabaseWrapper wrapper) {
    return model.id > 0 && SQLite.selectCountOf()
    .from(HotsearchDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(HotsearchDb model) {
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
    return "INSERT INTO `HotsearchDb`(`id`,`Hot_search_name`,`search_num`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `HotsearchDb`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `Hot_search_name` TEXT, `search_num` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `HotsearchDb` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `HotsearchDb`(`Hot_search_name`,`search_num`) VALUES (?,?)";
  }

  @Override
  public final String getTableName() {
    return "`HotsearchDb`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `HotsearchDb` SET `id`=?,`Hot_search_name`=?,`search_num`=? WHERE `id`=?";
  }
}
