/*
 * Converts JSON objects to and from WorkMate through Moshi, with uid as an Int and four String
 * fields. fromJson starts locals at WorkMate's defaults and overwrites each one whose key appears.
 * It then calls the primary constructor directly, so no mask or reflection is needed.
 */
package com.telvoto.ccmtv.yx.activity.workmate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WorkMateJsonAdapter(moshi: Moshi) : JsonAdapter<WorkMate>() {
    /**
     * The index order must match the fromJson branches, from uid at 0 to follow at 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "icon", "username", "name", "follow")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf<Annotation>(), "uid")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf<Annotation>(), "icon")
    override fun toString(): String {
        return "GeneratedJsonAdapter(WorkMate)"
    }

    override fun fromJson(reader: JsonReader): WorkMate {
        // These starting values copy WorkMate's defaults, so a default changed there must also
        // change here or absent keys will decode differently.
        var uid = -1
        var icon = ""
        var username = ""
        var name = ""
        var follow = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws. Example: {"uid":7,"x":1} gives WorkMate(7, "", "", "", "").
                0 -> uid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
                1 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                2 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username", reader)
                3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                4 -> follow = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("follow", "follow", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WorkMate(uid, icon, username, name, follow)
    }

    override fun toJson(writer: JsonWriter, value: WorkMate?) {
        // Null is refused; uid is written as a number and the other four fields as strings.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        intAdapter.toJson(writer, value.uid)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("follow")
        stringAdapter.toJson(writer, value.follow)
        writer.endObject()
    }
}
