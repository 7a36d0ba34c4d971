// Stand-in for DBFlow 4.2.x (com.raizlabs.android.dbflow): WHERE / ORDER BY / LIMIT of a query, and running it.
// Every value goes in as a bound argument.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public class Where<T> {
    enum Kind { SELECT, COUNT, DELETE, UPDATE }

    private final Class<T> table;
    private final Kind kind;
    private final Where<T> start;
    private final OperatorGroup conditions = OperatorGroup.clause();
    private final List<String> orderBy = new ArrayList<>();

    Where(Class<T> table, Kind kind, Where<T> start) {
        this.table = table;
        this.kind = kind;
        this.start = start;
    }

    private Where(Where<T> start) {
        this(start.table, start.kind, start);
    }

    ModelAdapter<T> adapter() {
        return FlowManager.getModelAdapter(table);
    }

    /** Writes the statement part before WHERE; overridden by From and Set. */
    void appendStart(StringBuilder sql, List<Object> args) {
        start.appendStart(sql, args);
    }

    private Where<T> where() {
        return start == null ? new Where<>(this) : this;
    }

    public Where<T> where(SQLOperator... operators) {
        Where<T> where = where();
        where.conditions.andAll(operators);
        return where;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        Where<T> where = where();
        where.orderBy.add(property.getQuery() + (ascending ? " ASC" : " DESC"));
        return where;
    }

    private String buildQuery(List<Object> args, int forcedLimit) {
        StringBuilder sql = new StringBuilder();
        appendStart(sql, args);
        if (conditions.size() > 0) {
            sql.append(" WHERE ");
            conditions.appendConditionToQuery(sql, args);
        }
        if (!orderBy.isEmpty()) {
            sql.append(" ORDER BY ");
            for (int i = 0; i < orderBy.size(); i++) {
                if (i > 0) sql.append(',');
                sql.append(orderBy.get(i));
            }
        }
        if (forcedLimit > 0) sql.append(" LIMIT ").append(forcedLimit);
        return sql.toString();
    }

    private DatabaseWrapper db() {
        return FlowManager.getWritableDatabaseForTable(table);
    }

    private static String[] toStringArgs(List<Object> args) {
        String[] out = new String[args.size()];
        for (int i = 0; i < out.length; i++) {
            Object value = args.get(i);
            if (value instanceof Boolean) out[i] = ((Boolean) value) ? "1" : "0";
            else out[i] = String.valueOf(value);
        }
        return out;
    }

    private FlowCursor rawQuery(DatabaseWrapper wrapper, int forcedLimit) {
        List<Object> args = new ArrayList<>();
        String sql = buildQuery(args, forcedLimit);
        return wrapper.rawQuery(sql, toStringArgs(args));
    }

    private boolean isQuery() {
        return kind == Kind.SELECT || kind == Kind.COUNT;
    }

    public T querySingle() {
        return querySingle(db());
    }

    public T querySingle(DatabaseWrapper wrapper) {
        FlowCursor cursor = rawQuery(wrapper, 1);
        try {
            if (cursor == null || !cursor.moveToFirst()) return null;
            ModelAdapter<T> adapter = adapter();
            T model = adapter.newInstance();
            adapter.loadFromCursor(cursor, model);
            return model;
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    public List<T> queryList() {
        return queryList(db());
    }

    public List<T> queryList(DatabaseWrapper wrapper) {
        List<T> list = new ArrayList<>();
        FlowCursor cursor = rawQuery(wrapper, -1);
        try {
            if (cursor == null) return list;
            ModelAdapter<T> adapter = adapter();
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        return list;
    }

    /** For a SELECT, the cursor of rows; any other statement is run and null is returned. */
    public FlowCursor query() {
        return query(db());
    }

    public FlowCursor query(DatabaseWrapper wrapper) {
        if (isQuery()) return rawQuery(wrapper, -1);
        execute(wrapper);
        return null;
    }

    public void execute() {
        execute(db());
    }

    public void execute(DatabaseWrapper wrapper) {
        if (isQuery()) {
            FlowCursor cursor = rawQuery(wrapper, -1);
            if (cursor != null) cursor.close();
            return;
        }
        List<Object> args = new ArrayList<>();
        String sql = buildQuery(args, -1);
        wrapper.execSQL(sql, args.toArray());
    }

    /** The row count for COUNT queries; the number of matching rows otherwise. */
    public long count() {
        return count(db());
    }

    public long count(DatabaseWrapper wrapper) {
        if (kind == Kind.COUNT) {
            FlowCursor cursor = rawQuery(wrapper, -1);
            try {
                return cursor != null && cursor.moveToFirst() ? cursor.getLong(0) : 0;
            } finally {
                if (cursor != null) cursor.close();
            }
        }
        FlowCursor cursor = rawQuery(wrapper, -1);
        try {
            return cursor == null ? 0 : cursor.getCount();
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    public boolean hasData() {
        return hasData(db());
    }

    public boolean hasData(DatabaseWrapper wrapper) {
        return count(wrapper) > 0;
    }
}
