/*
 * Maps UserFinglerDb objects to a SQLite table of the same name, with an auto-increment int id and
 * two nullable text columns, userid and onoff. Query code names the columns through the static
 * Property fields. The adapter methods copy both strings between the model and ContentValues,
 * prepared statements and cursors. The id-less insert query lets SQLite assign the key, which
 * updateAutoIncrement narrows into the int field. The compiled insert query binds the id
 * explicitly. Update, delete and existence checks locate the row by id alone.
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

public final class UserFinglerDb_Table extends ModelAdapter<UserFinglerDb> {


  /**
   * Typed Integer to match the model's int field, even though statements bind it with bindLong.
   */
  public static final Property<Integer> id = new Property<Integer>(UserFinglerDb.class, "id");

  public static final Property<String> userid = new Property<String>(UserFinglerDb.class, "userid");

  public static final Property<String> onoff = new Property<String>(UserFinglerDb.class, "onoff");

  private final Class<UserFinglerDb> ModelClass = UserFinglerDb.class;

  /**
   * The order id, userid, onoff matches the column order of the creation query and of the compiled
   * insert query.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,userid,onoff};

  public UserFinglerDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<UserFinglerDb> getModelClass() {
    return ModelClass;
  }

  @Override
  public final UserFinglerDb newInstance() {
    return new UserFinglerDb();
  }

  /**
   * The name is quoted first, so "onoff" and "`onoff`" both resolve. Unknown names throw
   * IllegalArgumentException.
   */
  @Override
  public final Property getProperty(String name) {
    String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`onoff`": {
        return onoff;
      }
      case "`userid`": {
        return userid;
      }
      case "`id`": {
        return id;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * intValue keeps only the low 32 bits of the generated row id. Keys up to 2147483647 arrive
   * unchanged.
   */
  @Override
  public final void updateAutoIncrement(UserFinglerDb model, Number id) {
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(UserFinglerDb model) {
    return model.id;
  }

  @Override
  public final ModelSaver<UserFinglerDb> createSingleModelSaver() {
    return new AutoIncrementModelSaver<UserFinglerDb>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Leaves id out so SQLite can assign it. Null strings are stored as SQL NULL.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, UserFinglerDb model) {
    values.put("`userid`", model.userid != null ? model.userid : null);
    values.put("`onoff`", model.onoff != null ? model.onoff : null);
  }

  @Override
  public final void bindToContentValues(ContentValues values, UserFinglerDb model) {
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  /**
   * Binds userid and onoff at start + 1 and start + 2. With start 0 these are placeholders 1 and 2
   * of the insert query. With start 1, after bindToStatement binds id, they are 2 and 3.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UserFinglerDb model, int start) {
    if (model.userid != null) {
      statement.bindString(start + 1, model.userid);
    } else {
      statement.bindNull(start + 1);
    }
    if (model.onoff != null) {
      statement.bindString(start + 2, model.onoff);
    } else {
      statement.bindNull(start + 2);
    }
  }

  /**
   * The int id is widened to long for binding and fills placeholder 1 of the compiled insert
   * query.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, UserFinglerDb model) {
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Binds four placeholders: id, userid, onoff, then id again for the WHERE clause, so the key is
   * unchanged.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, UserFinglerDb model) {
    statement.bindLong(1, model.id);
    if (model.userid != null) {
      statement.bindString(2, model.userid);
    } else {
      statement.bindNull(2);
    }
    if (model.onoff != null) {
      statement.bindString(3, model.onoff);
    } else {
      statement.bindNull(3);
    }
    statement.bindLong(4, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, UserFinglerDb model) {
    statement.bindLong(1, model.id);
  }

  /**
   * getIntOrDefault gives 0 for an absent or NULL id, and exists treats 0 as not saved.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, UserFinglerDb model) {
    model.id = cursor.getIntOrDefault("id");
    model.userid = cursor.getStringOrDefault("userid");
    model.onoff = cursor.getStringOrDefault("onoff");
  }

  /**
   * An id of 0 or less returns false without a count query.
   */
  @Override
  public final boolean exists(UserFinglerDb model, DatabaseWrapper wrapper) {
    return model.id > 0 && SQLite.selectCountOf()
    .from(UserFinglerDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UserFinglerDb model) {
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
    return "INSERT INTO `UserFinglerDb`(`id`,`userid`,`onoff`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `UserFinglerDb`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userid` TEXT, `onoff` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `UserFinglerDb` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `UserFinglerDb`(`userid`,`onoff`) VALUES (?,?)";
  }

  @Override
  public final String getTableName() {
    return "`UserFinglerDb`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `UserFinglerDb` SET `id`=?,`userid`=?,`onoff`=? WHERE `id`=?";
  }
}
