/*
 * Converts Study_ItemInfo values to and from a JSON object with four string keys using Moshi.
 * fromJson reads each key it recognises through one shared string adapter and records which keys
 * appeared in a bit mask. It then builds the object through a cached reflective constructor that
 * fills any absent field with its Kotlin default. toJson writes all four keys in a fixed order.
 */
package com.telvoto.ccmtv.yx.old.activity.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Study_ItemInfoJsonAdapter(moshi: Moshi) : JsonAdapter<Study_ItemInfo>() {

    /**
     * The order of these names sets the index that selectName returns, and both the when branches
     * and the mask bits depend on that index, so inserting a name in the middle shifts every later
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "type_name", "credit",
            "year_data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<Study_ItemInfo>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("Study_ItemInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): Study_ItemInfo {
        var type: String? = null
        var type_name: String? = null
        var credit: String? = null
        var year_data: String? = null
        // All bits start set, and each key that is read clears its bit: type is bit 0, type_name
        // bit 1, credit bit 2, year_data bit 3. For JSON holding only type and credit, mask0 ends
        // as 0xFFFFFFFA, so type_name and year_data keep their defaults.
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
                    type = stringAdapter.fromJson(reader)
                    // An explicit JSON null throws here instead of falling back to the default.
                    // Only a key that is absent gets a default.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    type_name = stringAdapter.fromJson(reader)
                    if (type_name == null) {
                        throw Util.unexpectedNull("type_name", "type_name", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    credit = stringAdapter.fromJson(reader)
                    if (credit == null) {
                        throw Util.unexpectedNull("credit", "credit", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    year_data = stringAdapter.fromJson(reader)
                    if (year_data == null) {
                        throw Util.unexpectedNull("year_data", "year_data", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<Study_ItemInfo> = this.constructorRef ?:
                Study_ItemInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(type, type_name, credit, year_data, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Study_ItemInfo?) {
        // Null input throws here, so callers need nullSafe() for nullable values.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("type_name")
        stringAdapter.toJson(writer, value.type_name)
        writer.name("credit")
        stringAdapter.toJson(writer, value.credit)
        writer.name("year_data")
        stringAdapter.toJson(writer, value.year_data)
        writer.endObject()
    }
}
