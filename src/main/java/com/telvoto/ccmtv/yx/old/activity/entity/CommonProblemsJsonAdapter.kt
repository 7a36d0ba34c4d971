/*
 * Reads and writes CommonProblems as a JSON object of six string fields through Moshi. fromJson
 * matches each key against a fixed option list and rejects null values. It tracks in a bit mask
 * which of the six fields appeared. It then passes that mask to a cached reflective constructor,
 * so missing fields get their declared defaults.
 */
package com.telvoto.ccmtv.yx.old.activity.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommonProblemsJsonAdapter(moshi: Moshi) : JsonAdapter<CommonProblems>() {

    /**
     * The index order here fixes both the when branch numbers and the mask bit each field clears:
     * uid is bit 0 and icon is bit 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "content", "posttime",
            "id", "username", "icon")

    /**
     * One non-null String adapter serves all six fields, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "uid")
    @Volatile
    private var constructorRef: Constructor<CommonProblems>? = null


    override fun toString() = buildString(36) {
        append("GeneratedJsonAdapter(").append("CommonProblems").append(')')
    }

    override fun fromJson(reader: JsonReader): CommonProblems {
        reader.beginObject()
        var uid: String? = null
        var content: String? = null
        var posttime: String? = null
        var id: String? = null
        var username: String? = null
        var icon: String? = null
        // Starts with all bits set, and each key read clears its own bit; for example, content
        // clears bit 1 with 0xfffffffd. If only uid and id arrive, mask0 ends as 0xfffffff6. That
        // leaves bits 1, 2, 4 and 5 set, so those four fields take their defaults.
        var mask0= -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws instead of falling back to the default; only an
                    // absent key yields the default.
                    uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                            "content", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    posttime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("posttime",
                            "posttime", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
                            "username", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
                            reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

            }
        }
        reader.endObject()

        // The parameter list is six Strings, the mask Int and a marker, matching the newInstance
        // call below.
        val localConstructor: Constructor<CommonProblems> = constructorRef ?:
        CommonProblems::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }

        return localConstructor.newInstance(uid, content, posttime, id, username, icon, mask0, null);
    }

    override fun toJson(writer: JsonWriter, value: CommonProblems?) {
        // toJson always writes all six keys in option order. A null value must be wrapped with
        // nullSafe to be written.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("posttime")
        stringAdapter.toJson(writer, value.posttime)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.endObject()
    }
}
