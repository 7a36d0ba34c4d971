/*
 * Reads and writes BigcaseMonthBean as a JSON object of seven nullable string keys through Moshi.
 * fromJson collects each value plus a flag noting whether its key appeared. It then builds the
 * bean with its no-argument constructor and assigns only the flagged properties, so absent keys
 * keep the bean's own defaults while explicit nulls overwrite them. toJson writes all seven keys
 * every time and emits null where a property is null.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * BigcaseMonthBean的生成JsonAdapter
 */
class BigcaseMonthBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BigcaseMonthBean>() {

    /**
     * The key order here fixes the indices that selectName returns, which the when branches in
     * fromJson rely on; reordering the names means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count",
        "id", "month", "new_month", "title", "type", "year")

    /**
     * One adapter serves all seven keys; because it is nullable, it returns null for a JSON null
     * instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "count")

    override fun fromJson(reader: JsonReader): BigcaseMonthBean {
        var count: String? = null
        var id: String? = null
        var month: String? = null
        var new_month: String? = null
        var title: String? = null
        var type: String? = null
        var year: String? = null

        // These presence flags, kept apart from the values, tell a missing key from one whose
        // value was null.
        var countValue: Boolean = false
        var idValue: Boolean = false
        var monthValue: Boolean = false
        var new_monthValue: Boolean = false
        var titleValue: Boolean = false
        var typeValue: Boolean = false
        var yearValue: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again, and its later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    count = nullableStringAdapter.fromJson(reader)
                    countValue = true
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    idValue = true
                }
                2 -> {
                    month = nullableStringAdapter.fromJson(reader)
                    monthValue = true
                }
                3 -> {
                    new_month = nullableStringAdapter.fromJson(reader)
                    new_monthValue = true
                }
                4 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    titleValue = true
                }
                5 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    typeValue = true
                }
                6 -> {
                    year = nullableStringAdapter.fromJson(reader)
                    yearValue = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key, so unknown fields never fail the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = BigcaseMonthBean()
        // Only overwrite properties whose keys were present, even when their value is null
        if (countValue) {
            result.count = count
        }
        if (idValue) {
            result.id = id
        }
        if (monthValue) {
            result.month = month
        }
        if (new_monthValue) {
            result.new_month = new_month
        }
        if (titleValue) {
            result.title = title
        }
        if (typeValue) {
            result.type = type
        }
        if (yearValue) {
            result.year = year
        }
        return result
    }

    /**
     * Output key order is fixed and matches the options list, whatever order the input had.
     */
    override fun toJson(writer: JsonWriter, value: BigcaseMonthBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableStringAdapter.toJson(writer, value.count)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("month")
        nullableStringAdapter.toJson(writer, value.month)
        writer.name("new_month")
        nullableStringAdapter.toJson(writer, value.new_month)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("year")
        nullableStringAdapter.toJson(writer, value.year)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("BigcaseMonthBean").append(')')
    }
}
