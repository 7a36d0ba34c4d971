// Stand-in for DBFlow 4.2.x (com.raizlabs.android.dbflow): the SET part of an UPDATE; values are bound.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class Set<T> extends Where<T> {
    private final SQLOperator[] assignments;

    Set(Update<T> update, SQLOperator[] assignments) {
        super(update.table, Kind.UPDATE, null);
        this.assignments = assignments;
    }

    @Override
    void appendStart(StringBuilder sql, List<Object> args) {
        sql.append("UPDATE ").append(adapter().getTableName()).append(" SET ");
        for (int i = 0; i < assignments.length; i++) {
            if (i > 0) sql.append(',');
            SQLOperator op = assignments[i];
            if (op instanceof Operator) {
                Operator<?> operator = (Operator<?>) op;
                sql.append(operator.columnName()).append("=?");
                args.add(operator.value());
            } else {
                op.appendConditionToQuery(sql, args);
            }
        }
    }
}
