/*
 * Maps DownloadVideoDb objects to a SQLite table of the same name, with an auto-increment int id
 * and eleven text columns describing one download. Rows are looked up by videoId. Query code names
 * the columns through the static Property fields. The adapter methods copy the fields between the
 * model and ContentValues, prepared statements and cursors; the id-less insert query lets SQLite
 * assign the key. Update, delete and existence checks locate the row by id alone.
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

public final class DownloadVideoDb_Table extends ModelAdapter<DownloadVideoDb> {

  public static final Property<Integer> id = new Property<Integer>(DownloadVideoDb.class, "id");

  public static final Property<String> videoId = new Property<String>(DownloadVideoDb.class, "videoId");

  public static final Property<String> downProgress = new Property<String>(DownloadVideoDb.class, "downProgress");

  public static final Property<String> current = new Property<String>(DownloadVideoDb.class, "current");

  public static final Property<String> total = new Property<String>(DownloadVideoDb.class, "total");

  public static final Property<String> speed = new Property<String>(DownloadVideoDb.class, "speed");

  public static final Property<String> downURL = new Property<String>(DownloadVideoDb.class, "downURL");

  public static final Property<String> filePath = new Property<String>(DownloadVideoDb.class, "filePath");

  public static final Property<String> videoClass = new Property<String>(DownloadVideoDb.class, "videoClass");

  public static final Property<String> videoName = new Property<String>(DownloadVideoDb.class, "videoName");

  public static final Property<String> state = new Property<String>(DownloadVideoDb.class, "state");

  public static final Property<String> picUrl = new Property<String>(DownloadVideoDb.class, "picUrl");

  private final Class<DownloadVideoDb> ModelClass = DownloadVideoDb.class;

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,videoId,downProgress,current,total,speed,downURL,filePath,videoClass,videoName,state,picUrl};

  public DownloadVideoDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<DownloadVideoDb> getModelClass() {
    return ModelClass;
  }

  @Override
  public final DownloadVideoDb newInstance() {
    return new DownloadVideoDb();
  }

  @Override
  public final Property getProperty(String name) {
    String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`videoId`": {
        return videoId;
      }
      case "`downProgress`": {
        return downProgress;
      }
      case "`current`": {
        return current;
      }
      case "`total`": {
        return total;
      }
      case "`speed`": {
        return speed;
      }
      case "`downURL`": {
        return downURL;
      }
      case "`filePath`": {
        return filePath;
      }
      case "`videoClass`": {
        return videoClass;
      }
      case "`videoName`": {
        return videoName;
      }
      case "`state`": {
        return state;
      }
      case "`picUrl`": {
        return picUrl;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(DownloadVideoDb model, Number id) {
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(DownloadVideoDb model) {
    return model.id;
  }

  @Override
  public final ModelSaver<DownloadVideoDb> createSingleModelSaver() {
    return new AutoIncrementModelSaver<DownloadVideoDb>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, DownloadVideoDb model) {
    values.put("`videoId`", model.videoId != null ? model.videoId : null);
    values.put("`downProgress`", model.downProgress != null ? model.downProgress : null);
    values.put("`current`", model.current != null ? model.current : null);
    values.put("`total`", model.total != null ? model.total : null);
    values.put("`speed`", model.speed != null ? model.speed : null);
    values.put("`downURL`", model.downURL != null ? model.downURL : null);
    values.put("`filePath`", model.filePath != null ? model.filePath : null);
    values.put("`videoClass`", model.videoClass != null ? model.videoClass : null);
    values.put("`videoName`", model.videoName != null ? model.videoName : null);
    values.put("`state`", model.state != null ? model.state : null);
    values.put("`picUrl`", model.picUrl != null ? model.picUrl : null);
  }

  @Override
  public final void bindToContentValues(ContentValues values, DownloadVideoDb model) {
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DownloadVideoDb model, int start) {
    if (model.videoId != null) {
      statement.bindString(start + 1, model.videoId);
    } else {
      statement.bindNull(start + 1);
    }
    if (model.downProgress != null) {
      statement.bindString(start + 2, model.downProgress);
    } else {
      statement.bindNull(start + 2);
    }
    if (model.current != null) {
      statement.bindString(start + 3, model.current);
    } else {
      statement.bindNull(start + 3);
    }
    if (model.total != null) {
      statement.bindString(start + 4, model.total);
    } else {
      statement.bindNull(start + 4);
    }
    if (model.speed != null) {
      statement.bindString(start + 5, model.speed);
    } else {
      statement.bindNull(start + 5);
    }
    if (model.downURL != null) {
      statement.bindString(start + 6, model.downURL);
    } else {
      statement.bindNull(start + 6);
    }
    if (model.filePath != null) {
      statement.bindString(start + 7, model.filePath);
    } else {
      statement.bindNull(start + 7);
    }
    if (model.videoClass != null) {
      statement.bindString(start + 8, model.videoClass);
    } else {
      statement.bindNull(start + 8);
    }
    if (model.videoName != null) {
      statement.bindString(start + 9, model.videoName);
    } else {
      statement.bindNull(start + 9);
    }
    if (model.state != null) {
      statement.bindString(start + 10, model.state);
    } else {
      statement.bindNull(start + 10);
    }
    if (model.picUrl != null) {
      statement.bindString(start + 11, model.picUrl);
    } else {
      statement.bindNull(start + 11);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, DownloadVideoDb model) {
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DownloadVideoDb model) {
    statement.bindLong(1, model.id);
    if (model.videoId != null) {
      statement.bindString(2, model.videoId);
    } else {
      statement.bindNull(2);
    }
    if (model.downProgress != null) {
      statement.bindString(3, model.downProgress);
    } else {
      statement.bindNull(3);
    }
    if (model.current != null) {
      statement.bindString(4, model.current);
    } else {
      statement.bindNull(4);
    }
    if (model.total != null) {
      statement.bindString(5, model.total);
    } else {
      statement.bindNull(5);
    }
    if (model.speed != null) {
      statement.bindString(6, model.speed);
    } else {
      statement.bindNull(6);
    }
    if (model.downURL != null) {
      statement.bindString(7, model.downURL);
    } else {
      statement.bindNull(7);
    }
    if (model.filePath != null) {
      statement.bindString(8, model.filePath);
    } else {
      statement.bindNull(8);
    }
    if (model.videoClass != null) {
      statement.bindString(9, model.videoClass);
    } else {
      statement.bindNull(9);
    }
    if (model.videoName != null) {
      statement.bindString(10, model.videoName);
    } else {
      statement.bindNull(10);
    }
    if (model.state != null) {
      statement.bindString(11, model.state);
    } else {
      statement.bindNull(11);
    }
    if (model.picUrl != null) {
      statement.bindString(12, model.picUrl);
    } else {
      statement.bindNull(12);
    }
    statement.bindLong(13, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DownloadVideoDb model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DownloadVideoDb model) {
    model.id = cursor.getIntOrDefault("id");
    model.videoId = cursor.getStringOrDefault("videoId");
    model.downProgress = cursor.getStringOrDefault("downProgress");
    model.current = cursor.getStringOrDefault("current");
    model.total = cursor.getStringOrDefault("total");
    model.speed = cursor.getStringOrDefault("speed");
    model.downURL = cursor.getStringOrDefault("downURL");
    model.filePath = cursor.getStringOrDefault("filePath");
    model.videoClass = cursor.getStringOrDefault("videoClass");
    model.videoName = cursor.getStringOrDefault("videoName");
    model.state = cursor.getStringOrDefault("state");
    model.picUrl = cursor.getStringOrDefault("picUrl");
  }

  @Override
  public final boolean exists(DownloadVideoDb model, DatabaseWrapper wrapper) {
    return model.id > 0 && SQLite.selectCountOf()
    .from(DownloadVideoDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DownloadVideoDb model) {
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
    return "INSERT INTO `DownloadVideoDb`(`id`,`videoId`,`downProgress`,`current`,`total`,`speed`,`downURL`,`filePath`,`videoClass`,`videoName`,`state`,`picUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `DownloadVideoDb`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `videoId` TEXT, `downProgress` TEXT, `current` TEXT, `total` TEXT, `speed` TEXT, `downURL` TEXT, `filePath` TEXT, `videoClass` TEXT, `videoName` TEXT, `state` TEXT, `picUrl` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `DownloadVideoDb` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `DownloadVideoDb`(`videoId`,`downProgress`,`current`,`total`,`speed`,`downURL`,`filePath`,`videoClass`,`videoName`,`state`,`picUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`DownloadVideoDb`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `DownloadVideoDb` SET `id`=?,`videoId`=?,`downProgress`=?,`current`=?,`total`=?,`speed`=?,`downURL`=?,`filePath`=?,`videoClass`=?,`videoName`=?,`state`=?,`picUrl`=? WHERE `id`=?";
  }
}
