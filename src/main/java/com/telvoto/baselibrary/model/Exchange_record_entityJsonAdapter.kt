/*
 * Converts Exchange_record_entity to and from a JSON object with four string fields using Moshi.
 * fromJson matches each name against options, reads every value through one shared string adapter,
 * and records in a bit mask which fields it saw. That mask then chooses between a direct
 * constructor call and a cached reflective one. toJson writes the same four names in a fixed
 * order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Exchange_record_entityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Exchange_record_entity>() {
    /**
     * The order here fixes the indices that selectName returns, so it must match branches 0 to 3
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "about",
            "money",
            "posttime")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<Exchange_record_entity>? = null

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("Exchange_record_entity").append(')')
        }

    override fun fromJson(reader: JsonReader): Exchange_record_entity? {
        var id: String? = null
        var about: String? = null
        var money: String? = null
        var posttime: String? = null
        // Starts with every bit set, and reading field n clears bit n, so a duplicate key clears
        // the same bit again and its later value wins.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null in any field throws JsonDataException rather than falling back
                    // to a default.
                    id = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    about = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("about", "about", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    money = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("money", "money", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    posttime = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("posttime", "posttime", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Once all four fields are read, bits 0 to 3 are clear, which leaves 0xfffffff0.
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            Exchange_record_entity(
                id as String,
                about as String,
                money as String,
                posttime as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    Exchange_record_entity::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: if only id and money arrive, bits 0 and 2 are cleared, giving 0xfffffffa,
            // so about and posttime keep their set bits and take their defaults; the trailing null
            // fills the marker parameter.
            localConstructor.newInstance(
                id,
                about,
                money,
                posttime,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Exchange_record_entity?) {
        // Null values have to be handled by wrapping this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("about")
        stringAdapter.toJson(writer, value_.about)
        writer.name("money")
        stringAdapter.toJson(writer, value_.money)
        writer.name("posttime")
        stringAdapter.toJson(writer, value_.posttime)
        writer.endObject()
    }
}
