/*
 * Converts Interview_notes_m to and from a JSON object with Moshi, following the same pattern as
 * the other generated adapters. fromJson reads names in any order, skips unknown ones, and marks
 * each recognised field by clearing its bit in an Int mask. It then calls the reflective
 * default-argument constructor, so fields missing from the JSON take their declared empty-string
 * defaults. toJson always writes all four fields.
 */
package com.telvoto.ccmtv.yx.old.activity.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Interview_notes_mJsonAdapter(moshi: Moshi) : JsonAdapter<Interview_notes_m>() {
    /**
     * The when branches 0 to 3 correspond to positions in this list, so reordering names here
     * changes which result variable each value lands in.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "details_id",
            "time",
            "status",
            "status_name")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "details_id")

    /**
     * Cached after the first fromJson call so reflection runs once per adapter instance.
     */
    @Volatile
    private var constructorRef: Constructor<Interview_notes_m>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Interview_notes_m)"

    override fun fromJson(reader: JsonReader): Interview_notes_m {
        // Bit n stands for the nth constructor parameter. For example, JSON holding only
        // details_id and status clears bits 0 and 2, giving 0xfffffffa, so time and status_name
        // fall back to empty string.
        var localMaskResult = -1
        var result0: String? = null
        var result1: String? = null
        var result2: String? = null
        var result3: String? = null

        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A null value is rejected with a JsonDataException naming the field, not
                    // replaced by the default.
                    result0 = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("details_id",
                                    "details_id",
                                    reader)
                    localMaskResult = localMaskResult and 0xfffffffe.toInt()
                }
                1 -> {
                    result1 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time",
                            "time", reader)
                    localMaskResult = localMaskResult and 0xfffffffd.toInt()
                }
                2 -> {
                    result2 = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status",
                                    "status",
                                    reader)
                    localMaskResult = localMaskResult and 0xfffffffb.toInt()
                }
                3 -> {
                    result3 = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status_name",
                                    "status_name",
                                    reader)
                    localMaskResult = localMaskResult and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value keeps the reader aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructorRef = constructorRef
        return if (localConstructorRef == null) {
            // The extra Int and marker parameters select Kotlin's synthetic constructor that
            // applies defaults for the set mask bits.
            val constructorResult =
                    Interview_notes_m::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorResult
            constructorResult
        } else {
            // The result variables left null for absent fields are passed through but not used,
            // because their bits are still set.
            localConstructorRef
        }.newInstance(result0, result1, result2, result3, localMaskResult, null)
    }

    override fun toJson(writer: JsonWriter, value: Interview_notes_m?) {
        if (value == null) {
            throw NullPointerException(
                    "value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in a fixed order, whatever order they were read in.
        writer.beginObject()
        writer.name("details_id")
        this.stringAdapter.toJson(writer, value.details_id)
        writer.name("time")
        this.stringAdapter.toJson(writer, value.time)
        writer.name("status")
        this.stringAdapter.toJson(writer, value.status)
        writer.name("status_name")
        this.stringAdapter.toJson(writer, value.status_name)
        writer.endObject()
    }
}
