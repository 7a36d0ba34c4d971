/*
 * Converts Medical_record to and from a JSON object with Moshi, matching keys through the options
 * table and decoding each value with a shared Boolean or String adapter. fromJson notes in a bit
 * mask which defaulted fields appeared. If all of them did, it calls the primary constructor;
 * otherwise it calls the Kotlin default-argument constructor, looked up by reflection and cached,
 * so absent fields take their declared defaults. A JSON null for any key, or a missing isHeader,
 * ends parsing with an exception.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class Medical_recordJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Medical_record>() {
    /**
     * The order of these names fixes the index that selectName returns, so it must match the when
     * branches and the mask bit positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isHeader", "name", "year", "month",
            "new_month", "id", "is_show", "type", "count")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isHeader")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    @Volatile
    private var constructorRef: Constructor<Medical_record>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("Medical_record").append(')')
    }

    override fun fromJson(reader: JsonReader): Medical_record {
        var isHeader: Boolean? = null
        var name: String? = null
        var year: String? = null
        var month: String? = null
        var newMonth: String? = null
        var id: String? = null
        // This starts at false where the others start at null; when is_show is absent its mask bit
        // stays set, so the constructor default replaces the value passed.
        var isShow: Boolean? = false
        var type: String? = null
        var count: String? = null
        // Each bit cleared marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // isHeader has no default, so it clears no mask bit; it is checked for
                    // presence only after the loop.
                    isHeader = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHeader",
                            "isHeader", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                    // Bit n stands for constructor parameter n, and name is parameter 1. A
                    // repeated key overwrites the earlier value and clears the same bit again.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    year = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year",
                            "year", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    month = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("month",
                            "month", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    newMonth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("new_month",
                            "new_month", reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    isShow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_show",
                            "is_show", reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    count = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                            "count", reader)
                    mask0 = mask0 and 256.inv()
                }
            }
        }
        reader.endObject()
        // Bits 1 through 8 sum to 510, so -511 means every defaulted field was present and none of
        // the !! checks can fail.
        return if (mask0 == -511) {
            Medical_record(
                isHeader = isHeader ?: throw Util.missingProperty("isHeader", "isHeader", reader),
                name = name!!,
                year = year!!,
                month = month!!,
                new_month = newMonth!!,
                id = id!!,
                is_show = isShow!!,
                type = type!!,
                count = count!!
            )
        } else {
            // The synthetic constructor takes the nine values, then the mask and a marker, and any
            // set bit makes Kotlin use that parameter's default. For example, JSON with only
            // isHeader and name gives mask -3, so the seven null locals are ignored.
            val localConstructorRef = this.constructorRef ?: Medical_record::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            localConstructorRef.newInstance(
                isHeader ?: throw Util.missingProperty("isHeader", "isHeader", reader),
                name,
                year,
                month,
                newMonth,
                id,
                isShow,
                type,
                count,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all nine keys, defaults included, under the names fromJson reads; a null value is
     * rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Medical_record?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isHeader")
        booleanAdapter.toJson(writer, value_.isHeader)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("year")
        stringAdapter.toJson(writer, value_.year)
        writer.name("month")
        stringAdapter.toJson(writer, value_.month)
        writer.name("new_month")
        stringAdapter.toJson(writer, value_.new_month)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("is_show")
        booleanAdapter.toJson(writer, value_.is_show)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("count")
        stringAdapter.toJson(writer, value_.count)
        writer.endObject()
    }
}
