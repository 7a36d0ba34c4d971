// Stand-in for DBFlow 4.2.x (com.raizlabs.android.dbflow): UPDATE statement start.
package com.raizlabs.android.dbflow.sql.language;

public class Update<T> {
    final Class<T> table;

    Update(Class<T> table) {
        this.table = table;
    }

    public Set<T> set(SQLOperator... conditions) {
        return new Set<>(this, conditions);
    }
}
