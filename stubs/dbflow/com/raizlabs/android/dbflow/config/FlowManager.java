// Stand-in for DBFlow 4.2.x (com.raizlabs.android.dbflow): loads the database holders named in FlowConfig and
// finds the adapter and database of each model class.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.HashSet;
import java.util.Set;

public class FlowManager {
    private static final DatabaseHolder GLOBAL = new DatabaseHolder() {
    };
    private static final Set<Class<? extends DatabaseHolder>> loadedHolders = new HashSet<>();
    private static FlowConfig config;

    /**
     * Loads each holder of the config that is not loaded yet. With a new context (e.g. a new
     * application instance) the databases opened so far are closed and every holder is loaded again.
     */
    public static synchronized void init(FlowConfig flowConfig) {
        if (config != null && config.getContext() != flowConfig.getContext()) destroy();
        config = flowConfig;
        for (Class<? extends DatabaseHolder> holderClass : flowConfig.databaseHolders()) {
            if (loadedHolders.contains(holderClass)) continue;
            try {
                DatabaseHolder holder = holderClass.newInstance();
                GLOBAL.add(holder);
                loadedHolders.add(holderClass);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot load database holder " + holderClass.getName(), e);
            }
        }
    }

    public static synchronized void destroy() {
        for (DatabaseDefinition definition : GLOBAL.getDatabaseDefinitions()) definition.close();
        GLOBAL.clear();
        loadedHolders.clear();
        config = null;
    }

    public static synchronized Context getContext() {
        if (config == null) {
            throw new IllegalStateException("You must call FlowManager.init(FlowConfig) first");
        }
        return config.getContext();
    }

    public static synchronized DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition definition = GLOBAL.getDatabaseForTable(table);
        if (definition == null) {
            throw new IllegalArgumentException("Model class " + table
                    + " is not registered with a database. Did you add its database holder to FlowManager.init?");
        }
        return definition;
    }

    public static DatabaseWrapper getWritableDatabaseForTable(Class<?> table) {
        return getDatabaseForTable(table).getWritableDatabase();
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        return getDatabaseForTable(modelClass).getModelAdapterForTable(modelClass);
    }
}
