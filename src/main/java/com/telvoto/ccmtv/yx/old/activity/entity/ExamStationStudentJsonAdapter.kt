/*
 * Converts between JSON objects and ExamStationStudent instances using Moshi's streaming reader
 * and writer. fromJson reads each of ten known keys as a non-null string and records which keys
 * appeared in a bit mask. It then passes the values and the mask to a reflective constructor that
 * is looked up once and cached. toJson writes the same ten keys back in the same order.
 */
package com.telvoto.ccmtv.yx.old.activity.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ExamStationStudentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExamStationStudent>() {
    /**
     * The position of each name here is the number selectName returns, and it decides which when
     * branch and mask bit belong to that field, so the names and the branches must stay in the
     * same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "realname",
        "IDphoto", "score_id", "detail_id", "score", "site_detail_id", "errormsg", "have_score",
        "basename")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "user_id")

    /**
     * Filled on the first fromJson call and reused afterwards, with volatile making the stored
     * reference visible to other threads. Two threads racing may both look it up, and each stores
     * an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ExamStationStudent>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ExamStationStudent").append(')')
    }

    override fun fromJson(reader: JsonReader): ExamStationStudent {
        var user_id: String? = null
        var realname: String? = null
        var iDphoto: String? = null
        var score_id: String? = null
        var detail_id: String? = null
        var score: String? = null
        var site_detail_id: String? = null
        var errormsg: String? = null
        var have_score: String? = null
        var basename: String? = null
        // All bits start set, meaning every parameter uses its default, and reading a key clears
        // its own bit. For example, JSON with only user_id and score clears bits 0 and 5, leaving
        // -34, so the other eight parameters take ExamStationStudent's declared defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options is skipped together with its value, so extra keys in
                    // the payload are ignored rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a known key raises an error naming the field. A key that is
                    // absent is not an error and keeps its default, and if a key repeats, the
                    // later value wins.
                    user_id = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("user_id", "user_id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    realname = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("realname", "realname", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    iDphoto = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("IDphoto", "IDphoto", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    score_id = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("score_id", "score_id", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    detail_id = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("detail_id", "detail_id", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    score = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("score", "score", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    site_detail_id = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("site_detail_id", "site_detail_id", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    errormsg = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("errormsg", "errormsg", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    have_score = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("have_score", "have_score", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    basename = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("basename", "basename", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                else -> {

                }
            }
        }
        reader.endObject()
        // This signature is the form Kotlin generates for constructors with default values: the
        // ten strings, an Int mask and a marker. That constructor substitutes the default for each
        // parameter whose mask bit is still set.
        val localConstructor: Constructor<ExamStationStudent> = this.constructorRef ?:
        ExamStationStudent::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // Fields that were never read are passed as null here. The mask, not the null, tells the
        // constructor to use their defaults, and the trailing null fills the marker slot.
        return localConstructor.newInstance(
            user_id,
            realname,
            iDphoto,
            score_id,
            detail_id,
            score,
            site_detail_id,
            errormsg,
            have_score,
            basename,
            mask0,
            null
        )
    }

    /**
     * Always writes all ten keys in the options order. A null instance throws instead of producing
     * JSON null; wrapping the adapter with nullSafe is what handles nulls.
     */
    override fun toJson(writer: JsonWriter, value: ExamStationStudent?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.user_id)
        writer.name("realname")
        stringAdapter.toJson(writer, value.realname)
        writer.name("IDphoto")
        stringAdapter.toJson(writer, value.IDphoto)
        writer.name("score_id")
        stringAdapter.toJson(writer, value.score_id)
        writer.name("detail_id")
        stringAdapter.toJson(writer, value.detail_id)
        writer.name("score")
        stringAdapter.toJson(writer, value.score)
        writer.name("site_detail_id")
        stringAdapter.toJson(writer, value.site_detail_id)
        writer.name("errormsg")
        stringAdapter.toJson(writer, value.errormsg)
        writer.name("have_score")
        stringAdapter.toJson(writer, value.have_score)
        writer.name("basename")
        stringAdapter.toJson(writer, value.basename)
        writer.endObject()
    }
}
