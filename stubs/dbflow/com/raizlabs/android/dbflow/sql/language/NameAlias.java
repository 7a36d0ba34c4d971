// Stand-in for DBFlow 4.2.x (com.raizlabs.android.dbflow): a column name.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

public class NameAlias {
    private final String name;

    public NameAlias(String name) {
        this.name = QueryBuilder.stripQuotes(name);
    }

    /** The quoted name, e.g. `findkey`. */
    public String name() {
        return QueryBuilder.quoteIfNeeded(name);
    }

    @Override
    public String toString() {
        return name();
    }
}
