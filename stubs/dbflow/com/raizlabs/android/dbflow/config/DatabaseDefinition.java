// Stand-in for DBFlow 4.2.x (com.raizlabs.android.dbflow): one database: its table adapters and migrations,
// opened through SQLiteOpenHelper (tables created on first open, migrations run on a version rise).
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.sql.migration.Migration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.AndroidDatabase;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class DatabaseDefinition {
    private final Map<Integer, List<Migration>> migrationMap = new TreeMap<>();
    private final Map<Class<?>, ModelAdapter> modelAdapters = new LinkedHashMap<>();
    private SQLiteOpenHelper openHelper;

    public abstract Class<?> getAssociatedDatabaseClassFile();

    public abstract int getDatabaseVersion();

    public String getDatabaseName() {
        return getAssociatedDatabaseClassFile().getSimpleName();
    }

    public String getDatabaseFileName() {
        return getDatabaseName() + ".db";
    }

    protected <T> void addModelAdapter(ModelAdapter<T> modelAdapter, DatabaseHolder holder) {
        holder.putDatabaseForTable(modelAdapter.getModelClass(), this);
        modelAdapters.put(modelAdapter.getModelClass(), modelAdapter);
    }

    protected void addMigration(int version, Migration migration) {
        List<Migration> list = migrationMap.get(version);
        if (list == null) {
            list = new ArrayList<>();
            migrationMap.put(version, list);
        }
        list.add(migration);
    }

    @SuppressWarnings("unchecked")
    public <T> ModelAdapter<T> getModelAdapterForTable(Class<T> table) {
        return modelAdapters.get(table);
    }

    public synchronized DatabaseWrapper getWritableDatabase() {
        if (openHelper == null) openHelper = new Helper(FlowManager.getContext());
        return AndroidDatabase.from(openHelper.getWritableDatabase());
    }

    public synchronized void close() {
        if (openHelper != null) {
            openHelper.close();
            openHelper = null;
        }
    }

    private void createTables(DatabaseWrapper db) {
        for (ModelAdapter adapter : modelAdapters.values()) db.execSQL(adapter.getCreationQuery());
    }

    private void executeMigrations(DatabaseWrapper db, int oldVersion, int newVersion) {
        for (Map.Entry<Integer, List<Migration>> entry : migrationMap.entrySet()) {
            int version = entry.getKey();
            if (version > oldVersion && version <= newVersion) {
                for (Migration migration : entry.getValue()) {
                    migration.onPreMigrate();
                    migration.migrate(db);
                    migration.onPostMigrate();
                }
            }
        }
    }

    private final class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, getDatabaseFileName(), null, getDatabaseVersion());
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            DatabaseWrapper wrapper = AndroidDatabase.from(db);
            createTables(wrapper);
            executeMigrations(wrapper, -1, getDatabaseVersion());
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            DatabaseWrapper wrapper = AndroidDatabase.from(db);
            createTables(wrapper);
            executeMigrations(wrapper, oldVersion, newVersion);
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            createTables(AndroidDatabase.from(db));
        }
    }
}
