// Stand-in for DBFlow 4.2.x (com.raizlabs.android.dbflow): the table adapter that the generated _Table
// classes extend: SQL texts, binding of model fields, cursor loading, and save/insert/update/delete.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public abstract class ModelAdapter<T> {
    private final DatabaseDefinition databaseDefinition;
    private ModelSaver<T> modelSaver;

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public abstract Class<T> getModelClass();

    public abstract T newInstance();

    public abstract String getTableName();

    public abstract String getCreationQuery();

    public abstract String getInsertStatementQuery();

    public abstract String getCompiledStatementQuery();

    public abstract String getUpdateStatementQuery();

    public abstract String getDeleteStatementQuery();

    public abstract IProperty[] getAllColumnProperties();

    public abstract Property getProperty(String columnName);

    public abstract void bindToInsertValues(ContentValues values, T model);

    public abstract void bindToContentValues(ContentValues values, T model);

    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

    public abstract void bindToStatement(DatabaseStatement statement, T model);

    public abstract void bindToUpdateStatement(DatabaseStatement statement, T model);

    public abstract void bindToDeleteStatement(DatabaseStatement statement, T model);

    public abstract void loadFromCursor(FlowCursor cursor, T model);

    public abstract boolean exists(T model, DatabaseWrapper wrapper);

    public abstract OperatorGroup getPrimaryConditionClause(T model);

    public void bindToInsertStatement(DatabaseStatement statement, T model) {
        bindToInsertStatement(statement, model, 0);
    }

    public void updateAutoIncrement(T model, Number id) {
    }

    public Number getAutoIncrementingId(T model) {
        throw new IllegalStateException(getModelClass() + " has no autoincrementing column");
    }

    public String getAutoIncrementingColumnName() {
        throw new IllegalStateException(getModelClass() + " has no autoincrementing column");
    }

    /** True when the model carries an id of its own (greater than 0). */
    public boolean hasAutoIncrement(T model) {
        Number id = getAutoIncrementingId(model);
        return id != null && id.longValue() > 0;
    }

    public ModelSaver<T> createSingleModelSaver() {
        return new ModelSaver<>();
    }

    public synchronized ModelSaver<T> getModelSaver() {
        if (modelSaver == null) {
            modelSaver = createSingleModelSaver();
            modelSaver.setModelAdapter(this);
        }
        return modelSaver;
    }

    public DatabaseStatement getInsertStatement(DatabaseWrapper wrapper) {
        return wrapper.compileStatement(getInsertStatementQuery());
    }

    public DatabaseStatement getCompiledStatement(DatabaseWrapper wrapper) {
        return wrapper.compileStatement(getCompiledStatementQuery());
    }

    public DatabaseStatement getUpdateStatement(DatabaseWrapper wrapper) {
        return wrapper.compileStatement(getUpdateStatementQuery());
    }

    public DatabaseStatement getDeleteStatement(DatabaseWrapper wrapper) {
        return wrapper.compileStatement(getDeleteStatementQuery());
    }

    private DatabaseWrapper writable() {
        return FlowManager.getWritableDatabaseForTable(getModelClass());
    }

    public boolean exists(T model) {
        return exists(model, writable());
    }

    public boolean save(T model) {
        return getModelSaver().save(model, writable());
    }

    public long insert(T model) {
        return getModelSaver().insert(model, writable());
    }

    public boolean update(T model) {
        return getModelSaver().update(model, writable());
    }

    public boolean delete(T model) {
        return getModelSaver().delete(model, writable());
    }

}
