/*
 * Maps SearchArticleDb objects to a SQLite table of the same name, with an auto-increment int id,
 * the text column articleName and the int column search_num. Rows are looked up by articleName.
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

public final class SearchArticleDb_Table extends ModelAdapter<SearchArticleDb> {

  public static final Property<Integer> id = new Property<Integer>(SearchArticleDb.class, "id");

  public static final Property<String> articleName = new Property<String>(SearchArticleDb.class, "articleName");

  public static final Property<Integer> search_num = new Property<Integer>(SearchArticleDb.class, "search_num");

  private final Class<SearchArticleDb> ModelClass = SearchArticleDb.class;

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,articleName,search_num};

  public SearchArticleDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<SearchArticleDb> getModelClass() {
    return ModelClass;
  }

  @Override
  public final SearchArticleDb newInstance() {
    return new SearchArticleDb();
  }

  @Override
  public final Property getProperty(String name) {
    String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`articleName`": {
        return articleName;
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
  public final void updateAutoIncrement(SearchArticleDb model, Number id) {
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(SearchArticleDb model) {
    return model.id;
  }

  @Override
  public final ModelSaver<SearchArticleDb> createSingleModelSaver() {
    return new AutoIncrementModelSaver<SearchArticleDb>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, SearchArticleDb model) {
    values.put("`articleName`", model.articleName != null ? model.articleName : null);
    values.put("`search_num`", model.search_num);
  }

  @Override
  public final void bindToContentValues(ContentValues values, SearchArticleDb model) {
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SearchArticleDb model, int start) {
    if (model.articleName != null) {
      statement.bindString(start + 1, model.articleName);
    } else {
      statement.bindNull(start + 1);
    }
    statement.bindLong(start + 2, model.search_num);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, SearchArticleDb model) {
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, SearchArticleDb model) {
    statement.bindLong(1, model.id);
    if (model.articleName != null) {
      statement.bindString(2, model.articleName);
    } else {
      statement.bindNull(2);
    }
    statement.bindLong(3, model.search_num);
    statement.bindLong(4, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, SearchArticleDb model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SearchArticleDb model) {
    model.id = cursor.getIntOrDefault("id");
    model.articleName = cursor.getStringOrDefault("articleName");
    model.search_num = cursor.getIntOrDefault("search_num");
  }

  @Override
  public final boolean exists(SearchArticleDb model, DatabaseWrapper wrapper) {
    return model.id > 0 && SQLite.selectCountOf()
    .from(SearchArticleDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SearchArticleDb model) {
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
    return "INSERT INTO `SearchArticleDb`(`id`,`articleName`,`search_num`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `SearchArticleDb`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `articleName` TEXT, `search_num` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SearchArticleDb` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `SearchArticleDb`(`articleName`,`search_num`) VALUES (?,?)";
  }

  @Override
  public final String getTableName() {
    return "`SearchArticleDb`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `SearchArticleDb` SET `id`=?,`articleName`=?,`search_num`=? WHERE `id`=?";
  }
}
