/*
 * Reads and writes Training_type_model as JSON with Moshi, using one String adapter for all three
 * properties. fromJson tracks in a bit mask which keys arrived. It then calls either the primary
 * constructor or a cached synthetic default-argument constructor. toJson always writes all three
 * keys in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Training_type_modelJsonAdapter(moshi: Moshi) : JsonAdapter<Training_type_model>() {

    /**
     * The positions in this list are the indices matched by fromJson's when branches and also the
     * mask bits 0, 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "hosid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")


    @Volatile
    private var constructorRef: Constructor<Training_type_model>? = null

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("Training_type_model").append(')')
        }
    }


    override fun fromJson(reader: JsonReader): Training_type_model? {
        var id: String? = null
        var type: String? = null
        var hosid: String? = null
        // Bits 0 to 2 are cleared as id, type and hosid are read, while unknown keys are skipped
        // and leave the mask unchanged.
        var mask: Int = -1
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws; only a missing key falls back to the empty-string
                    // default.
                    id = stringAdapter.fromJson(reader) ?: throw  Util.unexpectedNull("id", "id", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw  Util.unexpectedNull("type", "type", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    hosid = stringAdapter.fromJson(reader) ?: throw  Util.unexpectedNull("hosid", "hosid", reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()

        // All properties were present: call the primary constructor directly.
        return if (mask == 0xfffffff8.toInt()) {
            // Taken when mask is 0xfffffff8, meaning all three reads ran, so the non-null
            // assertions hold.
            Training_type_model(id!!, type!!, hosid!!)
        } else {
            var localConstructor: Constructor<Training_type_model> = this.constructorRef ?:
                                      Training_type_model::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: JSON holding only id gives mask 0xfffffffe, and bits 1 and 2 still set make
            // the constructor use "" for type and hosid.
            localConstructor.newInstance(id, type, hosid, mask, null)

        }

    }

    override fun toJson(writer: JsonWriter, value_: Training_type_model?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("hosid")
        stringAdapter.toJson(writer, value_.hosid)
        writer.endObject()
    }


}
