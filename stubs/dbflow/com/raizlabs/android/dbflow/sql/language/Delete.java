// Stand-in for DBFlow 4.2.x (com.raizlabs.android.dbflow): DELETE statement start.
package com.raizlabs.android.dbflow.sql.language;

public class Delete {
    public <T> From<T> from(Class<T> table) {
        return new From<>(this, table);
    }
}
