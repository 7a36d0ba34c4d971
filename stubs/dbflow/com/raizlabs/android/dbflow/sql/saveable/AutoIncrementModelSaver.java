// Stand-in for DBFlow 4.2.x (com.raizlabs.android.dbflow): saver for tables with an autoincrement key: a model
// without an id is inserted without it and gets the new row id; a model with one inserts it explicitly.
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class AutoIncrementModelSaver<T> extends ModelSaver<T> {

    @Override
    public synchronized long insert(T model, DatabaseWrapper wrapper) {
        boolean hasAutoIncrement = getModelAdapter().hasAutoIncrement(model);
        DatabaseStatement statement = hasAutoIncrement
                ? getModelAdapter().getCompiledStatement(wrapper)
                : getModelAdapter().getInsertStatement(wrapper);
        try {
            if (hasAutoIncrement) getModelAdapter().bindToStatement(statement, model);
            else getModelAdapter().bindToInsertStatement(statement, model);
            long id = statement.executeInsert();
            if (id > INSERT_FAILED) getModelAdapter().updateAutoIncrement(model, id);
            return id;
        } finally {
            statement.close();
        }
    }
}
