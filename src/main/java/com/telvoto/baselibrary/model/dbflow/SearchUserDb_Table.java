/*
 * Maps SearchUserDb objects to and from a SQLite table of the same name, whose columns are an
 * auto-increment long id, a nullable text User_search_name and an integer search_num. Query code
 * names these columns through the static Property fields. The adapter methods copy model fields
 * into ContentValues or prepared statements and read them back from cursor rows. There are two
 * insert forms: getInsertStatementQuery leaves id out so SQLite assigns it, and
 * getCompiledStatementQuery binds id first through bindToStatement. Updates, deletes and existence
 * checks all find the row by id alone.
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

public final class SearchUserDb_Table extends ModelAdapter<SearchUserDb> {


  /**
   * Primary-key column, and the only one compared in getPrimaryConditionClause, so every update,
   * delete and exists check goes through it.
   */
  public static final Property<Long> id = new Property<Long>(SearchUserDb.class, "id");

  public static final Property<String> User_search_name = new Property<String>(SearchUserDb.class, "User_search_name");

  public static final Property<Integer> search_num = new Property<Integer>(SearchUserDb.class, "search_num");

  private final Class<SearchUserDb> ModelClass = SearchUserDb.class;

  /**
   * The order id, name, count matches the column order of the creation query and of the compiled
   * insert query.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,User_search_name,search_num};

  public SearchUserDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<SearchUserDb> getModelClass() {
    return ModelClass;
  }

  @Override
  public final SearchUserDb newInstance() {
    return new SearchUserDb();
  }

  /**
   * The name is quoted first, so "id" and "`id`" both return the same Property. Any other name
   * throws IllegalArgumentException instead of returning null.
   */
  @Override
  public final Property getProperty(String name) {
    String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`search_num`": {
        return search_num;
      }
      case "`id`": {
        return id;
      }
      case "`User_search_name`": {
        return User_search_name;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Takes the key SQLite generated and stores it in the model as a long, so later update and
   * delete calls bind the real row id.
   */
  @Override
  public final void updateAutoIncrement(SearchUserDb model, Number id) {
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(SearchUserDb model) {
    return model.id;
  }

  @Override
  public final ModelSaver<SearchUserDb> createSingleModelSaver() {
    return new AutoIncrementModelSaver<SearchUserDb>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Leaves id out, so an insert built from these values lets SQLite assign the key. A null name is
   * stored as SQL NULL.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, SearchUserDb model) {
    values.put("`User_search_name`", model.User_search_name != null ? model.User_search_name : null);
    values.put("`search_num`", model.search_num);
  }

  /**
   * Adds id on top of the insert values, for writes that must carry the existing key.
   */
  @Override
  public final void bindToContentValues(ContentValues values, SearchUserDb model) {
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  /**
   * Indexes are offset by start. With start 0 the name and count fill placeholders 1 and 2 of the
   * id-less insert query. With start 1, as bindToStatement passes, they fill 2 and 3 after the id.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SearchUserDb model, int start) {
    if (model.User_search_name != null) {
      statement.bindString(start + 1, model.User_search_name);
    } else {
      statement.bindNull(start + 1);
    }
    statement.bindLong(start + 2, model.search_num);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, SearchUserDb model) {
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Binds four placeholders: id as the SET value, name, count, then id again for the WHERE clause.
   * The row therefore keeps its key.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, SearchUserDb model) {
    statement.bindLong(1, model.id);
    if (model.User_search_name != null) {
      statement.bindString(2, model.User_search_name);
    } else {
      statement.bindNull(2);
    }
    statement.bindLong(3, model.search_num);
    statement.bindLong(4, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, SearchUserDb model) {
    statement.bindLong(1, model.id);
  }

  /**
   * Columns that are missing or NULL give the cursor's defaults: 0 for the numbers and null for
   * the name.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, SearchUserDb model) {
    model.id = cursor.getLongOrDefault("id");
    model.User_search_name = cursor.getStringOrDefault("User_search_name");
    model.search_num = cursor.getIntOrDefault("search_num");
  }

  /**
   * A model with id 0 or below reports false without running the count query, so a model that was
   * never saved costs no database work.
   */
  @Override
  public final boolean exists(SearchUserDb model, DatabaseWrapper wrapper) {
    return model.id > 0 && SQLite.selectCountOf()
    .from(SearchUserDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SearchUserDb model) {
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
    return "INSERT INTO `SearchUserDb`(`id`,`User_search_name`,`search_num`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `SearchUserDb`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `User_search_name` TEXT, `search_num` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SearchUserDb` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `SearchUserDb`(`User_search_name`,`search_num`) VALUES (?,?)";
  }

  @Override
  public final String getTableName() {
    return "`SearchUserDb`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `SearchUserDb` SET `id`=?,`User_search_name`=?,`search_num`=? WHERE `id`=?";
  }
}
