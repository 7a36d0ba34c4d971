/*
 * Maps ExaminationScriptpaperDb objects to a SQLite table of the same name, with an auto-increment
 * int id and the text columns eid, config and datetiem_count. Rows are looked up by eid. Query code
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

public final class ExaminationScriptpaperDb_Table extends ModelAdapter<ExaminationScriptpaperDb> {

  public static final Property<Integer> id = new Property<Integer>(ExaminationScriptpaperDb.class, "id");

  public static final Property<String> eid = new Property<String>(ExaminationScriptpaperDb.class, "eid");

  public static final Property<String> config = new Property<String>(ExaminationScriptpaperDb.class, "config");

  public static final Property<String> datetiem_count = new Property<String>(ExaminationScriptpaperDb.class, "datetiem_count");

  private final Class<ExaminationScriptpaperDb> ModelClass = ExaminationScriptpaperDb.class;

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,eid,config,datetiem_count};

  public ExaminationScriptpaperDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ExaminationScriptpaperDb> getModelClass() {
    return ModelClass;
  }

  @Override
  public final ExaminationScriptpaperDb newInstance() {
    return new ExaminationScriptpaperDb();
  }

  @Override
  public final Property getProperty(String name) {
    String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`eid`": {
        return eid;
      }
      case "`config`": {
        return config;
      }
      case "`datetiem_count`": {
        return datetiem_count;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(ExaminationScriptpaperDb model, Number id) {
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(ExaminationScriptpaperDb model) {
    return model.id;
  }

  @Override
  public final ModelSaver<ExaminationScriptpaperDb> createSingleModelSaver() {
    return new AutoIncrementModelSaver<ExaminationScriptpaperDb>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ExaminationScriptpaperDb model) {
    values.put("`eid`", model.eid != null ? model.eid : null);
    values.put("`config`", model.config != null ? model.config : null);
    values.put("`datetiem_count`", model.datetiem_count != null ? model.datetiem_count : null);
  }

  @Override
  public final void bindToContentValues(ContentValues values, ExaminationScriptpaperDb model) {
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ExaminationScriptpaperDb model, int start) {
    if (model.eid != null) {
      statement.bindString(start + 1, model.eid);
    } else {
      statement.bindNull(start + 1);
    }
    if (model.config != null) {
      statement.bindString(start + 2, model.config);
    } else {
      statement.bindNull(start + 2);
    }
    if (model.datetiem_count != null) {
      statement.bindString(start + 3, model.datetiem_count);
    } else {
      statement.bindNull(start + 3);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ExaminationScriptpaperDb model) {
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ExaminationScriptpaperDb model) {
    statement.bindLong(1, model.id);
    if (model.eid != null) {
      statement.bindString(2, model.eid);
    } else {
      statement.bindNull(2);
    }
    if (model.config != null) {
      statement.bindString(3, model.config);
    } else {
      statement.bindNull(3);
    }
    if (model.datetiem_count != null) {
      statement.bindString(4, model.datetiem_count);
    } else {
      statement.bindNull(4);
    }
    statement.bindLong(5, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ExaminationScriptpaperDb model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ExaminationScriptpaperDb model) {
    model.id = cursor.getIntOrDefault("id");
    model.eid = cursor.getStringOrDefault("eid");
    model.config = cursor.getStringOrDefault("config");
    model.datetiem_count = cursor.getStringOrDefault("datetiem_count");
  }

  @Override
  public final boolean exists(ExaminationScriptpaperDb model, DatabaseWrapper wrapper) {
    return model.id > 0 && SQLite.selectCountOf()
    .from(ExaminationScriptpaperDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ExaminationScriptpaperDb model) {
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
    return "INSERT INTO `ExaminationScriptpaperDb`(`id`,`eid`,`config`,`datetiem_count`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `ExaminationScriptpaperDb`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `eid` TEXT, `config` TEXT, `datetiem_count` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ExaminationScriptpaperDb` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `ExaminationScriptpaperDb`(`eid`,`config`,`datetiem_count`) VALUES (?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`ExaminationScriptpaperDb`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ExaminationScriptpaperDb` SET `id`=?,`eid`=?,`config`=?,`datetiem_count`=? WHERE `id`=?";
  }
}
