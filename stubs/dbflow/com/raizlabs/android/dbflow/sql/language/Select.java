// Stand-in for DBFlow 4.2.x (com.raizlabs.android.dbflow): SELECT columns (or COUNT) of a query.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class Select {
    final boolean count;
    private final IProperty[] properties;

    Select(boolean count, IProperty[] properties) {
        this.count = count;
        this.properties = properties;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(this, table);
    }

    String columns() {
        StringBuilder sb = new StringBuilder();
        if (properties == null || properties.length == 0) {
            sb.append(count ? "COUNT(*)" : "*");
        } else {
            if (count) sb.append("COUNT(");
            for (int i = 0; i < properties.length; i++) {
                if (i > 0) sb.append(',');
                sb.append(properties[i].getQuery());
            }
            if (count) sb.append(')');
        }
        return sb.toString();
    }
}
