/*
 * Maps ExaminationScriptDb objects to a SQLite table of the same name, with an auto-increment int
 * id and the text columns eid, option_id and option_name. Rows are looked up by the pair eid and
 * option_id. Query code names the columns through the static Property fields. The adapter methods
 * copy the fields between the model and ContentValues, prepared statements and cursors; the id-less
 * insert query lets SQLite assign the key. Update, delete and existence checks locate the row by id
 * alone.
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

public final class ExaminationScriptDb_Table extends ModelAdapter<ExaminationScriptDb> {

  public static final Property<Integer> id = new Property<Integer>(ExaminationScriptDb.class, "id");

  public static final Property<String> eid = new Property<String>(ExaminationScriptDb.class, "eid");

  public static final Property<String> option_id = new Property<String>(ExaminationScriptDb.class, "option_id");

  public static final Property<String> option_name = new Property<String>(ExaminationScriptDb.class, "option_name");

  private final Class<ExaminationScriptDb> ModelClass = ExaminationScriptDb.class;

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,eid,option_id,option_name};

  public ExaminationScriptDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ExaminationScriptDb> getModelClass() {
    return ModelClass;
  }

  @Override
  public final ExaminationScriptDb newInstance() {
    return new ExaminationScriptDb();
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
      case "`option_id`": {
        return option_id;
      }
      case "`option_name`": {
        return option_name;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(ExaminationScriptDb model, Number id) {
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(ExaminationScriptDb model) {
    return model.id;
  }

  @Override
  public final ModelSaver<ExaminationScriptDb> createSingleModelSaver() {
    return new AutoIncrementModelSaver<ExaminationScriptDb>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ExaminationScriptDb model) {
    values.put("`eid`", model.eid != null ? model.eid : null);
    values.put("`option_id`", model.option_id != null ? model.option_id : null);
    values.put("`option_name`", model.option_name != null ? model.option_name : null);
  }

  @Override
  public final void bindToContentValues(ContentValues values, ExaminationScriptDb model) {
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ExaminationScriptDb model, int start) {
    if (model.eid != null) {
      statement.bindString(start + 1, model.eid);
    } else {
      statement.bindNull(start + 1);
    }
    if (model.option_id != null) {
      statement.bindString(start + 2, model.option_id);
    } else {
      statement.bindNull(start + 2);
    }
    if (model.option_name != null) {
      statement.bindString(start + 3, model.option_name);
    } else {
      statement.bindNull(start + 3);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ExaminationScriptDb model) {
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ExaminationScriptDb model) {
    statement.bindLong(1, model.id);
    if (model.eid != null) {
      statement.bindString(2, model.eid);
    } else {
      statement.bindNull(2);
    }
    if (model.option_id != null) {
      statement.bindString(3, model.option_id);
    } else {
      statement.bindNull(3);
    }
    if (model.option_name != null) {
      statement.bindString(4, model.option_name);
    } else {
      statement.bindNull(4);
    }
    statement.bindLong(5, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ExaminationScriptDb model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ExaminationScriptDb model) {
    model.id = cursor.getIntOrDefault("id");
    model.eid = cursor.getStringOrDefault("eid");
    model.option_id = cursor.getStringOrDefault("option_id");
    model.option_name = cursor.getStringOrDefault("option_name");
  }

  @Override
  public final boolean exists(ExaminationScriptDb model, DatabaseWrapper wrapper) {
    return model.id > 0 && SQLite.selectCountOf()
    .from(ExaminationScriptDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ExaminationScriptDb model) {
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
    return "INSERT INTO `ExaminationScriptDb`(`id`,`eid`,`option_id`,`option_name`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `ExaminationScriptDb`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `eid` TEXT, `option_id` TEXT, `option_name` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ExaminationScriptDb` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `ExaminationScriptDb`(`eid`,`option_id`,`option_name`) VALUES (?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`ExaminationScriptDb`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ExaminationScriptDb` SET `id`=?,`eid`=?,`option_id`=?,`option_name`=? WHERE `id`=?";
  }
}
