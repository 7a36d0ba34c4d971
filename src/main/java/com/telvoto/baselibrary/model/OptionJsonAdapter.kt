/*
 * Converts Option to and from JSON objects through Moshi. fromJson reads each known name with a
 * shared String or Boolean adapter and clears a bit in a mask for every field it finds. It then
 * builds Option through Kotlin's default-arguments constructor, so absent fields keep Option's
 * declared defaults. toJson writes all five names back in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OptionJsonAdapter(moshi: Moshi) : JsonAdapter<Option>() {
    /**
     * Index order here sets the when branches in fromJson: 0 is option_id and 4 is answerIsShow.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "option_id", "option_name", "option_value", "checked",
        "answerIsShow")

    /**
     * One String adapter serves all four String properties, both when reading and when writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "option_id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "answerIsShow")

    /**
     * Filled by the first fromJson call and reused afterwards; volatile lets other threads see the
     * stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<Option>? = null

    /**
     * A capacity of 28 matches the 21 + 6 + 1 characters of the result.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Option").append(')')
    }

    override fun fromJson(reader: JsonReader): Option {
        var option_id: String? = null
        var option_text: String? = null
        var option_value: String? = null
        var option_type: String? = null
        // Only a placeholder: if answerIsShow is absent, its mask bit stays set and Option's
        // default of true is used instead.
        var answerIsShow: Boolean = false

        // Each bit still set marks a field that was absent and takes its default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {

            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws rather than falling back to the default.
                    option_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("option_id",
            "option_id", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    option_text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("option_text",
            "option_name", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    option_value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("option_value",
            "option_value", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    option_type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("option_type",
            "checked", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    answerIsShow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answerIsShow",
            "answerIsShow", reader)
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()

        // Kotlin's default-arguments constructor of Option takes the five values plus the mask and
        // a marker.
        val constructor = constructorRef ?:
            Option::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }

        // Example: JSON with only option_id and checked clears bits 1 and 8, leaving the mask as
        // ...11110110, so option_text and option_value become empty and answerIsShow becomes true.
        return constructor.newInstance(
            option_id,
            option_text,
            option_value,
            option_type,
            answerIsShow,
            mask,
            /* DefaultConstructorMarker */ null)
    }

    /**
     * Writes every property, defaults included, under the same JSON names that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, value: Option?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("option_id")
        stringAdapter.toJson(writer, value.option_id)
        writer.name("option_name")
        stringAdapter.toJson(writer, value.option_text)
        writer.name("option_value")
        stringAdapter.toJson(writer, value.option_value)
        writer.name("checked")
        stringAdapter.toJson(writer, value.option_type)
        writer.name("answerIsShow")
        booleanAdapter.toJson(writer, value.answerIsShow)
        writer.endObject()
    }
}
