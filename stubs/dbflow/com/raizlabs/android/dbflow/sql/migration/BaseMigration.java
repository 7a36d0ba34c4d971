// Stand-in for DBFlow 4.2.x (com.raizlabs.android.dbflow): migration with empty pre/post hooks.
package com.raizlabs.android.dbflow.sql.migration;

public abstract class BaseMigration implements Migration {
    @Override
    public void onPreMigrate() {
    }

    @Override
    public void onPostMigrate() {
    }
}
