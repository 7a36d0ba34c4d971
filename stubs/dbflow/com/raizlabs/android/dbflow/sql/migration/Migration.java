// Stand-in for DBFlow 4.2.x (com.raizlabs.android.dbflow): a schema change run when the database version rises.
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public interface Migration {
    void onPreMigrate();

    void migrate(DatabaseWrapper database);

    void onPostMigrate();
}
