// Stand-in for DBFlow 4.2.x (com.raizlabs.android.dbflow): conditions joined by AND / OR.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

public class OperatorGroup implements SQLOperator {
    private final List<SQLOperator> conditions = new ArrayList<>();
    private final List<String> separators = new ArrayList<>();

    public static OperatorGroup clause() {
        return new OperatorGroup();
    }

    public OperatorGroup and(SQLOperator operator) {
        return add("AND", operator);
    }

    public OperatorGroup andAll(SQLOperator... operators) {
        for (SQLOperator operator : operators) and(operator);
        return this;
    }

    private OperatorGroup add(String separator, SQLOperator operator) {
        if (operator != null) {
            conditions.add(operator);
            separators.add(separator);
        }
        return this;
    }

    public int size() {
        return conditions.size();
    }

    @Override
    public void appendConditionToQuery(StringBuilder sql, List<Object> args) {
        boolean wrap = conditions.size() > 1;
        if (wrap) sql.append('(');
        for (int i = 0; i < conditions.size(); i++) {
            if (i > 0) sql.append(' ').append(separators.get(i)).append(' ');
            conditions.get(i).appendConditionToQuery(sql, args);
        }
        if (wrap) sql.append(')');
    }
}
