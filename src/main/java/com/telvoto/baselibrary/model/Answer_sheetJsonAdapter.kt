/*
 * Converts Answer_sheet entries to and from JSON objects whose keys match the property names.
 * fromJson accepts the keys in any order and reads them through shared String, Int and Boolean
 * adapters. It records each key it sees in a bit mask, then either calls the constructor directly
 * or calls a reflective constructor that applies the declared defaults for the keys that were
 * missing. isHeader has no default, so it is required on both paths. toJson always writes all six
 * keys in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Answer_sheetJsonAdapter(moshi: Moshi) : JsonAdapter<Answer_sheet>() {
    /**
     * Index n in this table matches bit n of the mask in fromJson, from id at 0 to basePosition at
     * 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "type", "position", "isHeader", "basePosition")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Int and Boolean are read as primitive types; a JSON null still comes back as null and is
     * rejected in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "type")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isHeader")

    /**
     * Filled on the first read that lacks a defaulted key, then reused by all later reads.
     */
    @Volatile
    private var constructorRef: Constructor<Answer_sheet>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(Answer_sheet)"
    }

    override fun fromJson(reader: JsonReader): Answer_sheet? {
        var id: String? = null
        var title: String? = null
        // These start at 0, like the declared defaults, but the mask decides whether a default is
        // applied, not these starting values.
        var type: Int? = 0
        var position: Int? = 0
        // isHeader starts as null because it has no default; if it stays null, the key was
        // missing.
        var isHeader: Boolean? = null
        var basePosition: Int? = 0
        // Bit n set means the parameter at index n was not read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    type = intAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    position = intAdapter.fromJson(reader)
                    if (position == null) {
                        throw Util.unexpectedNull("position", "position", reader)
                    }
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    isHeader = booleanAdapter.fromJson(reader)
                    if (isHeader == null) {
                        // Unlike the other keys, isHeader clears no mask bit, so bit 4 stays set
                        // on every path because the constructor has no default to apply for it.
                        throw Util.unexpectedNull("isHeader", "isHeader", reader)
                    }

                }
                5 -> {
                    basePosition = intAdapter.fromJson(reader)
                    if (basePosition == null) {
                        throw Util.unexpectedNull("basePosition", "basePosition", reader)
                    }
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffd0 has bits 0 to 3 and bit 5 clear and bit 4 set, which is the state after every
        // defaulted key was read. For example, {"id":"a","title":"b","isHeader":true} leaves the
        // mask at 0xfffffffc, so the reflective constructor fills type, position and basePosition
        // with 0.
        return if (mask0 == 0xffffffd0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            Answer_sheet(
                    id = id!!,
                    title = title!!,
                    type = type!!,
                    position = position!!,
                    isHeader = isHeader ?: throw Util.missingProperty("isHeader", "isHeader", reader),
                    basePosition = basePosition!!)
        } else {
            // Reflectively invoke the synthetic defaults constructor the first time this branch is taken
            val localConstructor = this.constructorRef
                    ?: Answer_sheet::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Missing defaulted values pass through as their starting 0 or null, and the
            // constructor replaces them because their mask bits are still set.
            localConstructor.newInstance(
                    id,
                    title,
                    type,
                    position,
                    isHeader ?: throw Util.missingProperty("isHeader", "isHeader", reader),
                    basePosition,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Answer_sheet?) {
        // Null values are rejected; callers that need them wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including defaults, so reading the output back sets all mask
        // bits clear except bit 4 and takes the direct constructor path.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.name("position")
        intAdapter.toJson(writer, value.position)
        writer.name("isHeader")
        booleanAdapter.toJson(writer, value.isHeader)
        writer.name("basePosition")
        intAdapter.toJson(writer, value.basePosition)
        writer.endObject()
    }
}
