/*
 * Converts Task_centermodel to and from a JSON object with nine string keys. fromJson starts every
 * local at an empty string, overwrites it when the matching key arrives, skips unknown keys and
 * builds the model with its ordinary constructor, so it needs no presence mask or reflection.
 * toJson writes all nine keys in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Task_centermodelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Task_centermodel>() {
    /**
     * Position is the selectName index, from id at 0 to finishnum at 8, and the when branches
     * below rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "about", "button",
            "finish", "integral", "norm", "icon", "finishnum")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("Task_centermodel").append(')') }

    override fun fromJson(reader: JsonReader): Task_centermodel {
        reader.beginObject()
        // Starting at an empty string makes an absent key yield the same value the model declares
        // as its default.
        var id: String? = ""
        var title: String? = ""
        var about: String? = ""
        var button: String? = ""
        var finish: String? = ""
        var integral: String? = ""
        var norm: String? = ""
        var icon: String? = ""
        var finishnum: String? = ""
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null throws instead of being stored, and a repeated key simply overwrites
                // the earlier value.
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                1 -> title = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("title", "title", reader)
                2 -> about = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("about", "about", reader)
                3 -> button = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("button", "button", reader)
                4 -> finish = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("finish", "finish", reader)
                5 -> integral = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("integral", "integral", reader)
                6 -> norm = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("norm", "norm", reader)
                7 -> icon = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("icon", "icon", reader)
                8 -> finishnum = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("finishnum", "finishnum", reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The !! checks cannot fail because every local starts non-null and is only ever assigned
        // non-null values. Example: {"id":"7","x":1} gives id "7", ignores x and leaves the other
        // eight fields empty.
        return Task_centermodel(
            id = id!!,
            title = title!!,
            about = about!!,
            button = button!!,
            finish = finish!!,
            integral = integral!!,
            norm = norm!!,
            icon = icon!!,
            finishnum = finishnum!!
        )
    }

    override fun toJson(writer: JsonWriter, value_: Task_centermodel?) {
        // Empty fields are written as empty strings, so reading the output back yields an equal
        // model.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("about")
        this.stringAdapter.toJson(writer, value_.about)
        writer.name("button")
        this.stringAdapter.toJson(writer, value_.button)
        writer.name("finish")
        this.stringAdapter.toJson(writer, value_.finish)
        writer.name("integral")
        this.stringAdapter.toJson(writer, value_.integral)
        writer.name("norm")
        this.stringAdapter.toJson(writer, value_.norm)
        writer.name("icon")
        this.stringAdapter.toJson(writer, value_.icon)
        writer.name("finishnum")
        this.stringAdapter.toJson(writer, value_.finishnum)
        writer.endObject()
    }
}
