/*
 * Converts Further_consultation to and from a JSON object with the string keys date_time, context
 * and curr_pos. fromJson reads the keys in any order, skips unknown ones and rejects JSON nulls. A
 * bitmask records which keys were seen, and it decides between calling the plain constructor and
 * calling the default-arguments constructor, which supplies empty strings. toJson always writes
 * all three keys.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Further_consultationJsonAdapter(moshi: Moshi) : JsonAdapter<Further_consultation>() {

    /**
     * selectName returns 0 for date_time, 1 for context, 2 for curr_pos, and -1 for any name not
     * listed.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("date_time",
                                "context",
                                "curr_pos")

    /**
     * A single String adapter is shared by all three fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "date_time")

    @Volatile
    private var constructorRef: Constructor<Further_consultation>? = null

    override fun toString(): String {
        // 42 is the exact length of the resulting text.
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("Further_consultation").append(')')
        }
    }


    override fun fromJson(reader: JsonReader): Further_consultation {
        var date_time: String? = null
        var context: String? = null
        var curr_pos: String? = null
        // Starts at -1 with every bit set; each key read clears bit 0, 1 or 2 in the options
        // order.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a field that cannot be null ends parsing with an exception.
                    date_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date_time", "date_time", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    context = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("context", "context", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    curr_pos = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("curr_pos", "curr_pos", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unrecognized keys are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means all three bits were cleared, so every local is non-null.
        return if (mask0 == 0xfffffff8.toInt()) {
            Further_consultation(
                date_time!!,
                context!!,
                curr_pos!!
            )
        } else {
            // For the input {"context":"x"}, mask0 is 0xfffffffd, so bits 0 and 2 stay set and
            // date_time and curr_pos become "", the declared defaults. The constructor is looked
            // up once and then reused.
            val localConstructor: Constructor<Further_consultation> = this.constructorRef ?:
            Further_consultation::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                date_time, context, curr_pos,
                mask0, null)
        }
    }


    override fun toJson(writer: JsonWriter, value_: Further_consultation?) {
        // A null value is refused here; a nullSafe wrapper must handle nulls.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("date_time")
        stringAdapter.toJson(writer, value_.date_time)
        writer.name("context")
        stringAdapter.toJson(writer, value_.context)
        writer.name("curr_pos")
        stringAdapter.toJson(writer, value_.curr_pos)
        writer.endObject()
    }
}
