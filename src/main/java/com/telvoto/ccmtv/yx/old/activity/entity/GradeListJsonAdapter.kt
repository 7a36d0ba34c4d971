/*
 * Reads and writes GradeList as a JSON object of six string fields using Moshi's streaming API.
 * fromJson collects each recognized key's value and marks it in a bit mask, then builds the object
 * through a cached reflective constructor. Keys missing from the JSON therefore get the
 * empty-string defaults declared in GradeList. toJson writes all six keys back in a fixed order.
 */
package com.telvoto.ccmtv.yx.old.activity.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GradeListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GradeList>() {
    /**
     * The position of each name in this list is its branch number in fromJson and the mask bit
     * that the field clears, so the names and the branches must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("score_id", "detail_id",
        "score", "manage_id", "station_name", "detail_msg")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "score_id")

    /**
     * Looked up on the first fromJson call and reused afterwards, with volatile making the stored
     * reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<GradeList>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("GradeList").append(')')
    }

    override fun fromJson(reader: JsonReader): GradeList {
        var score_id: String? = null
        var detail_id: String? = null
        var score: String? = null
        var manage_id: String? = null
        var station_name: String? = null
        var detail_msg: String? = null
        // Starts with all bits set, and reading a key clears bit n for options index n. JSON
        // holding only score and station_name clears bits 2 and 4 (-1 & ~4 & ~16 = -21), so the
        // other four fields become empty strings.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are dropped, so extra fields in the payload do
                    // not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here raises an error naming the field. An absent key is allowed
                    // and falls back to the empty-string default.
                    score_id = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("score_id", "score_id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    detail_id = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("detail_id", "detail_id", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    score = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("score", "score", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    manage_id = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("manage_id", "manage_id", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    station_name = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("station_name", "station_name", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    detail_msg = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("detail_msg", "detail_msg", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                else -> {

                }
            }
        }
        reader.endObject()
        // Kotlin's defaults constructor takes the six strings, the Int mask and a marker. It uses
        // the default for every parameter whose bit is still set, which is why the unread nulls
        // below are never stored.
        val localConstructor: Constructor<GradeList> = this.constructorRef ?:
        GradeList::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        return localConstructor.newInstance(
            score_id,
            detail_id,
            score,
            manage_id,
            station_name,
            detail_msg,
            mask0,
            null
        )
    }

    /**
     * A null value throws rather than writing JSON null. Otherwise all six properties are written,
     * including empty strings.
     */
    override fun toJson(writer: JsonWriter, value: GradeList?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("score_id")
        stringAdapter.toJson(writer, value.score_id)
        writer.name("detail_id")
        stringAdapter.toJson(writer, value.detail_id)
        writer.name("score")
        stringAdapter.toJson(writer, value.score)
        writer.name("manage_id")
        stringAdapter.toJson(writer, value.manage_id)
        writer.name("station_name")
        stringAdapter.toJson(writer, value.station_name)
        writer.name("detail_msg")
        stringAdapter.toJson(writer, value.detail_msg)
        writer.endObject()
    }
}
