/*
 * Converts JSON objects to and from Study_Details using the same scheme as the adapter above.
 * Known keys are read as non-null strings, and a three-bit mask records which ones arrived. A
 * cached default-arguments constructor then gives the missing ones their empty-string defaults.
 * Writing emits all three keys in declaration order.
 */
package com.telvoto.ccmtv.yx.old.activity.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Study_DetailsJsonAdapter(moshi: Moshi) : JsonAdapter<Study_Details>() {
    private val options: JsonReader.Options = JsonReader.Options.of("teach_name", "tea_name",
            "sign_time")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "teach_name")

    @Volatile
    private var constructorRef: Constructor<Study_Details>? = null

    /**
     * 35 is the exact length: 21 prefix characters, 13 for the class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("Study_Details").append(')')
    }

    override fun fromJson(reader: JsonReader): Study_Details {
        var teach_name: String? = null
        var tea_name: String? = null
        var sign_time: String? = null
        // Example: a body with only tea_name clears bit 1, leaving 0xfffffffd, so teach_name and
        // sign_time become empty strings.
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
                    // An explicit null is an error here, even though a missing key yields the
                    // default empty string.
                    teach_name = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("teach_name", "teach_name", reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    tea_name = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("tea_name", "tea_name", reader)

                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    sign_time = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sign_time", "sign_time", reader)

                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Parameters are the three Strings, the int mask and the DefaultConstructorMarker;
        // changing Study_Details' constructor requires changing this list to match.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<Study_Details>? = constructorRef ?:
                Study_Details::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return localConstructor!!.newInstance(
                teach_name,
                tea_name,
                sign_time,
                mask0,
                null
        )
    }

    /**
     * All three keys are written every time, so reading this output back clears every mask bit and
     * uses no defaults.
     */
    override fun toJson(writer: JsonWriter, value: Study_Details?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("teach_name")
        stringAdapter.toJson(writer, value.teach_name)

        writer.name("tea_name")
        stringAdapter.toJson(writer, value.tea_name)

        writer.name("sign_time")
        stringAdapter.toJson(writer, value.sign_time)

        writer.endObject()
    }
}
