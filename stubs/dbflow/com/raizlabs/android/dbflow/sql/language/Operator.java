// Stand-in for DBFlow 4.2.x (com.raizlabs.android.dbflow): column <operation> value.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class Operator<T> implements SQLOperator {
    private final NameAlias nameAlias;
    private final String operation;
    private final Object value;

    public Operator(NameAlias nameAlias, String operation, Object value) {
        this.nameAlias = nameAlias;
        this.operation = operation;
        this.value = value;
    }

    public String columnName() {
        return nameAlias.name();
    }

    public Object value() {
        return value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder sql, List<Object> args) {
        if (value == null && "=".equals(operation)) {
            sql.append(columnName()).append(" IS NULL");
        } else {
            sql.append(columnName()).append(operation).append('?');
            args.add(value);
        }
    }
}
