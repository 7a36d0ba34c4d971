// Stand-in for DBFlow 4.2.x (com.raizlabs.android.dbflow): the table of a SELECT or DELETE.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class From<T> extends Where<T> {
    private final Select select;

    From(Select select, Class<T> table) {
        super(table, select.count ? Kind.COUNT : Kind.SELECT, null);
        this.select = select;
    }

    From(Delete delete, Class<T> table) {
        super(table, Kind.DELETE, null);
        this.select = null;
    }

    @Override
    void appendStart(StringBuilder sql, List<Object> args) {
        if (select != null) {
            sql.append("SELECT ").append(select.columns()).append(" FROM ").append(adapter().getTableName());
        } else {
            sql.append("DELETE FROM ").append(adapter().getTableName());
        }
    }
}
