/*
 * Converts ChooseItem to and from a JSON object keyed by id, name and pid. Reading matches each
 * key against a prebuilt options table and reads its value through one shared String adapter from
 * the Moshi instance. It builds the object only after the closing brace. Writing emits all three
 * keys in a fixed order.
 */
package com.telvoto.ccmtv.yx.activity.dwaywithyou

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChooseItemJsonAdapter(moshi: Moshi) : JsonAdapter<ChooseItem>() {

    /**
     * selectName returns the index of a key in this list, so the order here must match the 0, 1
     * and 2 branches in fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "name", "pid")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ChooseItem")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ChooseItem {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var pid: String? = null
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped along with its value, and a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of taking the empty default, which
                    // only absent keys get.
                    id = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    pid = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pid", "pid", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields absent from the JSON fall back to the class defaults
        return ChooseItem(
                id = id ?: "",
                name = name ?: "",
                pid = pid ?: ""
        )
    }

    override fun toJson(writer: JsonWriter, value: ChooseItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("pid")
        stringAdapter.toJson(writer, value.pid)
        writer.endObject()
    }
}
