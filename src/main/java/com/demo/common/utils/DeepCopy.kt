package com.demo.common.utils

import com.google.gson.Gson

private val copier = Gson()

/**
 * A copy that shares no mutable state with the receiver: a collection becomes a new list, and a
 * map a new map, of copied items; any other object is copied field by field (through Gson) as its
 * own class, so a list of mixed item types keeps each item's type. Strings, numbers, booleans,
 * characters and enums are returned as they are.
 */
@Suppress("UNCHECKED_CAST")
fun <T> T.deepCopy(): T = copyOf(this) as T

private fun copyOf(value: Any?): Any? = when (value) {
    null, is String, is Number, is Boolean, is Char, is Enum<*> -> value
    is Collection<*> -> value.mapTo(ArrayList(value.size)) { copyOf(it) }
    is Map<*, *> -> value.entries.associateTo(LinkedHashMap()) { copyOf(it.key) to copyOf(it.value) }
    else -> copier.fromJson(copier.toJson(value), value.javaClass)
}
