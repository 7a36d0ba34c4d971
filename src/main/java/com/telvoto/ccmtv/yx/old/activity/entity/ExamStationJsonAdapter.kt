/*
 * Converts ExamStation objects to and from JSON for Moshi. fromJson reads known keys by index into
 * locals, skips unknown ones, and records in mask0 which fields arrived. It then calls the
 * default-arguments constructor so that absent keys take the class defaults. That constructor is
 * found by reflection once and cached in constructorRef; toJson writes all six fields and rejects
 * null.
 */
package com.telvoto.ccmtv.yx.old.activity.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExamStationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExamStation>() {
    /**
     * Index n here is branch n in fromJson, so both orders must stay matched.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "station_name", "s_time",
            "e_time", "site_name", "no_score")

    /**
     * One adapter serves all six string fields; a JSON null read through it throws instead of
     * being stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Cached after the first lookup; racing first calls just repeat the same reflection.
     */
    @Volatile
    private var constructorRef: Constructor<ExamStation>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "ExamStation" + ")"

    override fun fromJson(reader: JsonReader): ExamStation {
        var id: String? = null
        var station_name: String? = null
        var s_time: String? = null
        var e_time: String? = null
        var site_name: String? = null
        var no_score: String? = null
        // Bit n stays set while field n is absent, telling the constructor to use that parameter's
        // default.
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
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    // Clears bit 0; if only id and s_time arrive, mask0 ends as 0xfffffffa, so the
                    // other four take defaults.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    station_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("station_name",
                            "station_name", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    s_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s_time", "s_time",
                            reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    e_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("e_time", "e_time",
                            reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    site_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("site_name",
                            "site_name", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    no_score = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("no_score",
                            "no_score", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // This constructor takes the six values, the int mask and a marker, hence eight parameter
        // types.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?:
                ExamStation::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // Absent fields pass null here, but their set mask bits make the constructor use the
        // defaults instead.
        return localConstructor.newInstance(
                id,
                station_name,
                s_time,
                e_time,
                site_name,
                no_score,
                mask0,
                null
        )
    }

    /**
     * Null is refused rather than written; wrapping with nullSafe() lets a JSON null be produced.
     */
    override fun toJson(writer: JsonWriter, value: ExamStation?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("station_name")
        stringAdapter.toJson(writer, value.station_name)
        writer.name("s_time")
        stringAdapter.toJson(writer, value.s_time)
        writer.name("e_time")
        stringAdapter.toJson(writer, value.e_time)
        writer.name("site_name")
        stringAdapter.toJson(writer, value.site_name)
        writer.name("no_score")
        stringAdapter.toJson(writer, value.no_score)
        writer.endObject()
    }
}
