/*
 * Reads and writes Hospital_Img_model JSON with three string keys, any of which may be absent.
 * fromJson records in a bitmask which keys appeared. When all three are present it calls the plain
 * constructor; otherwise it reflectively calls Kotlin's default-argument constructor so that
 * absent fields keep their declared empty-string defaults. That reflected constructor is looked up
 * once and cached in a volatile field shared by all calls.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Hospital_Img_modelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Hospital_Img_model>() {
    /**
     * Indices 0, 1 and 2 correspond to mask bits 1, 2 and 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("img", "type", "type_name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "img")

    /**
     * Volatile makes a constructor cached by one thread visible to the others; a concurrent first
     * lookup by two threads just stores the result twice.
     */
    @Volatile
    private var constructorRef: Constructor<Hospital_Img_model>? = null

    override fun toString(): String =
            buildString(40) {
                append("GeneratedJsonAdapter(").append("Hospital_Img_model").append(')')
            }

    override fun fromJson(reader: JsonReader): Hospital_Img_model {
        reader.beginObject()
        var img: String? = null
        var type: String? = null
        var type_name: String? = null
        // Each cleared bit marks a property read from JSON; set bits fall back to defaults
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    img = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("img",
                            "img", reader)
                    // Clearing bit 0 marks img as supplied.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    type_name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type_name",
                            "type_name", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // Reading all three keys gives -1 and ~1 and ~2 and ~4 = -8, so in this branch none of the
        // values can be null.
        if (mask0 == -8) {
            return Hospital_Img_model(img!!, type!!, type_name!!)
        } else {
            var constructor = this.constructorRef
            if (constructor == null) {
                // The parameters are the three strings, the int mask and a marker type; set bits
                // in the mask tell the constructor which arguments to replace with defaults.
                constructor = Hospital_Img_model::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            }
            // Example: if only img was read, the mask is -2, so bits 1 and 2 are still set and
            // type and type_name become "".
            return constructor!!.newInstance(img, type, type_name, mask0, null)
        }
    }

    /**
     * All three fields are always written, defaults included; a null value throws unless the
     * adapter is wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: Hospital_Img_model?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("img")
        this.stringAdapter.toJson(writer, value_.img)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("type_name")
        this.stringAdapter.toJson(writer, value_.type_name)
        writer.endObject()
    }
}
