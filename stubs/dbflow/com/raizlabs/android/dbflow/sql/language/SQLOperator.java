// Stand-in for DBFlow 4.2.x (com.raizlabs.android.dbflow): a condition; values are collected as bound arguments.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {
    /** Appends the condition with '?' placeholders to sql and its values to args. */
    void appendConditionToQuery(StringBuilder sql, List<Object> args);
}
