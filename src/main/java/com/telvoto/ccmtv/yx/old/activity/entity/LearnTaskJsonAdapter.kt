/*
 * Converts LearnTask objects to and from JSON objects with Moshi. fromJson matches each key to an
 * index in options and records each field it finds by clearing one bit in a mask. It then builds
 * the object through LearnTask's constructor for default arguments, which it finds once by
 * reflection and caches in constructorRef. toJson writes all ten properties in the same key order.
 */
package com.telvoto.ccmtv.yx.old.activity.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LearnTaskJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LearnTask>() {
    /**
     * The key order here fixes the index that selectName returns. The branches in fromJson, and
     * the bit each one clears, depend on that index, so reordering these keys alone would put
     * values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tasktitle",
        "starttime", "endtime", "taskid", "cid", "is_look", "msg_title", "msg_content",
        "ongoing", "rate_of_progress")

    /**
     * One adapter serves all nine String properties, and it is built with no qualifier
     * annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "tasktitle")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "rate_of_progress")

    @Volatile
    private var constructorRef: Constructor<LearnTask>? = null

    override fun fromJson(reader: JsonReader): LearnTask? {
        // Bit n stays set while field n is absent, so the default constructor fills it in
        var i = -1

        var tasktitle: String? = null
        var starttime: String? = null
        var endtime: String? = null
        var taskid: String? = null
        var cid: String? = null
        var isLook: String? = null
        var msgTitle: String? = null
        var msgContent: String? = null
        var ongoing: String? = null
        // A missing key leaves its local null or 0. The mask, not these values, tells the
        // constructor to use the property default instead.
        var rateOfProgress: Int = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws through Util.unexpectedNull rather than falling
                // back to the default; only an absent key gets the default.
                0 -> { tasktitle = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("tasktitle", "tasktitle", reader)
                    // For example, if only tasktitle and rate_of_progress arrive, i goes from -1
                    // (0xffffffff) to 0xfffffdfe, so the other eight properties take their
                    // defaults.
                    i = i and 0xfffffffe.toInt() }
                1 -> { starttime = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("starttime", "starttime", reader)
                    i = i and 0xfffffffd.toInt() }
                2 -> { endtime = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("endtime", "endtime", reader)
                    i = i and 0xfffffffb.toInt() }
                3 -> { taskid = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("taskid", "taskid", reader)
                    i = i and 0xfffffff7.toInt() }
                4 -> { cid = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("cid", "cid", reader)
                    i = i and 0xffffffef.toInt() }
                5 -> { isLook = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("is_look", "is_look", reader)
                    i = i and 0xffffffdf.toInt() }
                6 -> { msgTitle = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("msg_title", "msg_title", reader)
                    i = i and 0xffffffbf.toInt() }
                7 -> { msgContent = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("msg_content", "msg_content", reader)
                    i = i and 0xffffff7f.toInt() }
                8 -> { ongoing = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("ongoing", "ongoing", reader)
                    i = i and 0xfffffeff.toInt() }
                9 -> { rateOfProgress = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("rate_of_progress", "rate_of_progress", reader)
                    i = i and 0xfffffdff.toInt() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        var localConstructor: Constructor<LearnTask>? = constructorRef
        // This looks up Kotlin's synthetic constructor for default arguments: the ten properties,
        // then the int mask, then the marker parameter, which is passed as null.
        if (localConstructor == null) { localConstructor = LearnTask::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it } }
        return localConstructor!!.newInstance(tasktitle, starttime, endtime, taskid, cid, isLook, msgTitle, msgContent, ongoing, rateOfProgress, i, null) }

    /**
     * Every property is written, including empty strings and 0, in the same order as options, so
     * the output always has all ten keys.
     */
    override fun toJson(writer: JsonWriter, value: LearnTask?) { if (value == null) { throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject(); writer.name("tasktitle"); stringAdapter.toJson(writer, value.tasktitle)
        writer.name("starttime"); stringAdapter.toJson(writer, value.starttime)
        writer.name("endtime"); stringAdapter.toJson(writer, value.endtime)
        writer.name("taskid"); stringAdapter.toJson(writer, value.taskid)
        writer.name("cid"); stringAdapter.toJson(writer, value.cid)
        writer.name("is_look"); stringAdapter.toJson(writer, value.is_look)
        writer.name("msg_title"); stringAdapter.toJson(writer, value.msg_title)
        writer.name("msg_content"); stringAdapter.toJson(writer, value.msg_content)
        writer.name("ongoing"); stringAdapter.toJson(writer, value.ongoing)
        writer.name("rate_of_progress"); intAdapter.toJson(writer, value.rate_of_progress)
        writer.endObject() }

    /**
     * The capacity of 31 equals the length of the resulting text, GeneratedJsonAdapter(LearnTask),
     * so the builder never grows.
     */
    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("LearnTask").append(')') } }
