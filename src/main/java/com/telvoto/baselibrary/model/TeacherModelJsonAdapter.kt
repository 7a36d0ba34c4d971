/*
 * Reads and writes TeacherModel as a JSON object with the string keys is_dot and content_str.
 * fromJson walks the object once, matching names through options, and clears one bit of mask0 for
 * each key it sees. If both keys appeared, it calls the plain constructor. Otherwise it calls
 * Kotlin's default-argument constructor, which is looked up by reflection once and kept in
 * constructorRef. toJson always writes both keys in the same order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TeacherModelJsonAdapter(moshi: Moshi) : JsonAdapter<TeacherModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("is_dot",
        "content_str")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "is_dot")

    /**
     * Filled the first time a partial object is parsed. Volatile makes the stored constructor
     * visible to other threads, and concurrent first calls only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TeacherModel>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TeacherModel").append(')') }

    override fun fromJson(reader: JsonReader): TeacherModel {
        var is_dot: String? = null
        var content_str: String? = null
        // Each set bit marks a property missing from the JSON, which then takes its default
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A key that is present with JSON null throws, while a missing key falls back
                    // to its default. A repeated key overwrites the earlier value, and clearing
                    // the same bit again changes nothing.
                    is_dot =
                        this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("is_dot", "is_dot", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    content_str =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("content_str", "content_str", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, so both keys were read and the !! casts
        // hold.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            TeacherModel(
                is_dot!!,
                content_str!!)
        } else {
            val localConstructor: Constructor<TeacherModel> = this.constructorRef ?:
                    TeacherModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // For {"content_str":"a"} the mask is 0xFFFFFFFD, so bit 0 is still set and the
            // constructor replaces the null passed for is_dot with its default. The trailing null
            // fills the marker parameter.
            localConstructor.newInstance(is_dot, content_str, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TeacherModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_dot")
        this.stringAdapter.toJson(writer, value_.is_dot)
        writer.name("content_str")
        this.stringAdapter.toJson(writer, value_.content_str)
        writer.endObject()
    }
}
