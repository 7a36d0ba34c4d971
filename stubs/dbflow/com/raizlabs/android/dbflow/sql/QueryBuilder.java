// Stand-in for DBFlow 4.2.x (com.raizlabs.android.dbflow): identifier quoting helpers.
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder {
    private static final char QUOTE = '`';

    /** Wraps the name in backticks unless it is already quoted or is a wildcard/expression. */
    public static String quoteIfNeeded(String name) {
        if (name != null && !isQuoted(name) && !name.equals("*") && !name.contains("(")) {
            return QUOTE + name.replace(".", "`.`") + QUOTE;
        }
        return name;
    }

    public static boolean isQuoted(String name) {
        return name.length() >= 2 && name.charAt(0) == QUOTE && name.charAt(name.length() - 1) == QUOTE;
    }

    public static String stripQuotes(String name) {
        String ret = name;
        if (ret != null && isQuoted(ret)) ret = ret.substring(1, ret.length() - 1);
        return ret;
    }
}
