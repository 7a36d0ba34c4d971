/*
 * Converts TaskVideoList values to and from a JSON object with seven string keys using Moshi.
 * fromJson matches each key against options, reads the value with one shared string adapter,
 * rejects nulls and clears a bit per key found. It then calls a cached reflective constructor that
 * applies the empty-string defaults for every key still marked absent. toJson always writes all
 * seven keys, in the same order as options.
 */
package com.telvoto.ccmtv.yx.old.activity.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TaskVideoListJsonAdapter(moshi: Moshi) : JsonAdapter<TaskVideoList>() {

    /**
     * The index of each name here is what selectName returns, and it picks both the when branch
     * and the mask bit. Reordering this list without changing the branches would store values in
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("aid", "title", "picurl",
            "vtime", "is_show", "type", "status")

    /**
     * A single String adapter serves every field. The "aid" argument only names the property used
     * in its error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "aid")

    @Volatile
    private var constructorRef: Constructor<TaskVideoList>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("TaskVideoList").append(')')
    }

    override fun fromJson(reader: JsonReader): TaskVideoList {
        var aid: String? = null
        var title: String? = null
        var picurl: String? = null
        var vtime: String? = null
        var is_show: String? = null
        var type: String? = null
        var status: String? = null
        // Bits 0 through 6 stand for aid through status. For {"aid":"7","title":"x"}, bits 0 and 1
        // are cleared and mask0 becomes 0xFFFFFFFC (-4), so picurl, vtime, is_show, type and
        // status become "". A repeated key overwrites the earlier value and leaves its bit
        // cleared.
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
                    aid = stringAdapter.fromJson(reader)
                    // A present but null value throws with the key's name and the reader's path,
                    // rather than being replaced by "".
                    if (aid == null) {
                        throw Util.unexpectedNull("aid", "aid", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    picurl = stringAdapter.fromJson(reader)
                    if (picurl == null) {
                        throw Util.unexpectedNull("picurl", "picurl", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    vtime = stringAdapter.fromJson(reader)
                    if (vtime == null) {
                        throw Util.unexpectedNull("vtime", "vtime", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    is_show = stringAdapter.fromJson(reader)
                    if (is_show == null) {
                        throw Util.unexpectedNull("is_show", "is_show", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<TaskVideoList> = this.constructorRef ?:
                TaskVideoList::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
        // Values left null here are ones whose bit is still set, so the constructor replaces them
        // with defaults. The final null fills the marker slot.
        return localConstructor.newInstance(aid, title, picurl, vtime, is_show, type, status,
                mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: TaskVideoList?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("aid")
        stringAdapter.toJson(writer, value.aid)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("picurl")
        stringAdapter.toJson(writer, value.picurl)
        writer.name("vtime")
        stringAdapter.toJson(writer, value.vtime)
        writer.name("is_show")
        stringAdapter.toJson(writer, value.is_show)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
