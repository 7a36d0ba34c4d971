/*
 * Maps ExaminationProgressDb objects to a SQLite table of the same name, with an auto-increment int
 * id and the text columns eid and current. Rows are looked up by eid. Query code names the columns
 * through the static Property fields. The adapter methods copy the fields between the model and
 * ContentValues, prepared statements and cursors; the id-less insert query lets SQLite assign the
 * key. Update, delete and existence checks locate the row by id alone.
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

public final class ExaminationProgressDb_Table extends ModelAdapter<ExaminationProgressDb> {

  public static final Property<Integer> id = new Property<Integer>(ExaminationProgressDb.class, "id");

  public static final Property<String> eid = new Property<String>(ExaminationProgressDb.class, "eid");

  public static final Property<String> current = new Property<String>(ExaminationProgressDb.class, "current");

  private final Class<ExaminationProgressDb> ModelClass = ExaminationProgressDb.class;

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,eid,current};

  public ExaminationProgressDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ExaminationProgressDb> getModelClass() {
    return ModelClass;
  }

  @Override
  public final ExaminationProgressDb newInstance() {
    return new ExaminationProgressDb();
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
      case "`current`": {
        return current;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(ExaminationProgressDb model, Number id) {
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(ExaminationProgressDb model) {
    return model.id;
  }

  @Override
  public final ModelSaver<ExaminationProgressDb> createSingleModelSaver() {
    return new AutoIncrementModelSaver<ExaminationProgressDb>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ExaminationProgressDb model) {
    values.put("`eid`", model.eid != null ? model.eid : null);
    values.put("`current`", model.current != null ? model.current : null);
  }

  @Override
  public final void bindToContentValues(ContentValues values, ExaminationProgressDb model) {
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ExaminationProgressDb model, int start) {
    if (model.eid != null) {
      statement.bindString(start + 1, model.eid);
    } else {
      statement.bindNull(start + 1);
    }
    if (model.current != null) {
      statement.bindString(start + 2, model.current);
    } else {
      statement.bindNull(start + 2);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ExaminationProgressDb model) {
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ExaminationProgressDb model) {
    statement.bindLong(1, model.id);
    if (model.eid != null) {
      statement.bindString(2, model.eid);
    } else {
      statement.bindNull(2);
    }
    if (model.current != null) {
      statement.bindString(3, model.current);
    } else {
      statement.bindNull(3);
    }
    statement.bindLong(4, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ExaminationProgressDb model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ExaminationProgressDb model) {
    model.id = cursor.getIntOrDefault("id");
    model.eid = cursor.getStringOrDefault("eid");
    model.current = cursor.getStringOrDefault("current");
  }

  @Override
  public final boolean exists(ExaminationProgressDb model, DatabaseWrapper wrapper) {
    return model.id > 0 && SQLite.selectCountOf()
    .from(ExaminationProgressDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ExaminationProgressDb model) {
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
    return "INSERT INTO `ExaminationProgressDb`(`id`,`eid`,`current`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `ExaminationProgressDb`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `eid` TEXT, `current` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ExaminationProgressDb` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `ExaminationProgressDb`(`eid`,`current`) VALUES (?,?)";
  }

  @Override
  public final String getTableName() {
    return "`ExaminationProgressDb`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ExaminationProgressDb` SET `id`=?,`eid`=?,`current`=? WHERE `id`=?";
  }
}
