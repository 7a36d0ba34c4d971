/*
 * Maps UserDb objects to the SQLite table named user, whose columns are an auto-increment long id
 * and a nullable text username. Query code refers to the columns through the static Property
 * fields. The adapter methods move the username between the model and ContentValues, prepared
 * statements or cursor rows. The id-less insert query lets SQLite assign the key, which
 * updateAutoIncrement stores back in the model. The compiled insert query binds the id explicitly.
 * Updates, deletes and existence checks select the row by id only.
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

public final class UserDb_Table extends ModelAdapter<UserDb> {


  public static final Property<Long> id = new Property<Long>(UserDb.class, "id");

  public static final Property<String> username = new Property<String>(UserDb.class, "username");

  private final Class<UserDb> ModelClass = UserDb.class;

  /**
   * The order id, username matches the column order of the creation query and of the compiled
   * insert query.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,username};

  public UserDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<UserDb> getModelClass() {
    return ModelClass;
  }

  @Override
  public final UserDb newInstance() {
    return new UserDb();
  }

  /**
   * The name is quoted first, so bare and backtick-quoted forms both match. Names from any other
   * column or table throw.
   */
  @Override
  public final Property getProperty(String name) {
    String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`username`": {
        return username;
      }
      case "`id`": {
        return id;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(UserDb model, Number id) {
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(UserDb model) {
    return model.id;
  }

  @Override
  public final ModelSaver<UserDb> createSingleModelSaver() {
    return new AutoIncrementModelSaver<UserDb>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Only username is put, so the key is left for SQLite to assign.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, UserDb model) {
    values.put("`username`", model.username != null ? model.username : null);
  }

  @Override
  public final void bindToContentValues(ContentValues values, UserDb model) {
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  /**
   * Binds one placeholder at start + 1. That is index 1 for the insert query when start is 0, and
   * index 2 when bindToStatement has already bound the id at 1.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UserDb model, int start) {
    if (model.username != null) {
      statement.bindString(start + 1, model.username);
    } else {
      statement.bindNull(start + 1);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, UserDb model) {
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Binds three placeholders: id for SET, username, then id again for the WHERE clause.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, UserDb model) {
    statement.bindLong(1, model.id);
    if (model.username != null) {
      statement.bindString(2, model.username);
    } else {
      statement.bindNull(2);
    }
    statement.bindLong(3, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, UserDb model) {
    statement.bindLong(1, model.id);
  }

  /**
   * Columns that are absent or NULL leave id at 0 and username at null. exists then treats such a
   * model as unsaved.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, UserDb model) {
    model.id = cursor.getLongOrDefault("id");
    model.username = cursor.getStringOrDefault("username");
  }

  /**
   * Returns false for an id of 0 or below without querying. Otherwise it counts the rows matching
   * the primary-key clause.
   */
  @Override
  public final boolean exists(UserDb model, DatabaseWrapper wrapper) {
    return model.id > 0 && SQLite.selectCountOf()
    .from(UserDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UserDb model) {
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
    return "INSERT INTO `user`(`id`,`username`) VALUES (?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `user`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `username` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `user` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `user`(`username`) VALUES (?)";
  }

  /**
   * The table is named user rather than after the model class, so raw SQL against it must use that
   * name.
   */
  @Override
  public final String getTableName() {
    return "`user`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `user` SET `id`=?,`username`=? WHERE `id`=?";
  }
}
