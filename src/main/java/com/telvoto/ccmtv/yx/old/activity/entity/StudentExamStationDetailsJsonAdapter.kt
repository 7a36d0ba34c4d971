/*
 * Converts JSON objects to and from StudentExamStationDetails, treating all ten properties as
 * non-null strings read and written through one String adapter. Reading matches each known key by
 * its position in options and records which properties arrived in a bit mask. It then builds the
 * object through Kotlin's default-arguments constructor, which is found by reflection and cached,
 * so absent keys take the class's declared defaults. Writing always emits all ten keys in a fixed
 * order.
 */
package com.telvoto.ccmtv.yx.old.activity.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StudentExamStationDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<StudentExamStationDetails>() {
    /**
     * Key order matters: selectName returns an index into this list, and that index is both the
     * case number and the mask bit in fromJson, so reordering keys means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("score_id", "score",
            "station_id", "station_name", "s_time", "e_time", "point_name", "site_name",
            "check_score", "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "score_id")

    @Volatile
    private var constructorRef: Constructor<StudentExamStationDetails>? = null

    /**
     * Capacity 47 is the exact length of the result: 21 characters of prefix, 25 for the class
     * name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("StudentExamStationDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): StudentExamStationDetails {
        var score_id: String? = null
        var score: String? = null
        var station_id: String? = null
        var station_name: String? = null
        var s_time: String? = null
        var e_time: String? = null
        var point_name: String? = null
        var site_name: String? = null
        var check_score: String? = null
        var status: String? = null
        // All 32 bits start set, which means "use the default". Each key read clears its bit, so
        // for a body holding only score_id and status, bits 1 through 8 stay set and those eight
        // parameters fall back to their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options give -1 and are skipped along with their values; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected with an error naming the property, while a
                    // missing key falls back to the default instead.
                    score_id = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("score_id", "score_id", reader)

                    // Clears bit 0 for parameter 0; case n clears bit n the same way, up to
                    // 0xfffffdff for bit 9.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    score = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("score", "score", reader)

                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    station_id = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("station_id", "station_id", reader)

                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    station_name = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("station_name", "station_name", reader)

                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    s_time = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("s_time", "s_time", reader)

                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    e_time = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("e_time", "e_time", reader)

                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    point_name = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("point_name", "point_name", reader)

                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    site_name = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("site_name", "site_name", reader)

                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    check_score = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("check_score", "check_score", reader)

                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    status = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)

                    mask0 = mask0 and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // The lookup asks for ten Strings, the int mask and the DefaultConstructorMarker, which is
        // the signature of Kotlin's default-arguments constructor.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<StudentExamStationDetails>? = constructorRef ?:
                StudentExamStationDetails::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // Fields never read are passed as null, and the constructor ignores them because their
        // mask bits are still set; the trailing null fills the marker slot.
        return localConstructor!!.newInstance(
                score_id,
                score,
                station_id,
                station_name,
                s_time,
                e_time,
                point_name,
                site_name,
                check_score,
                status,
                mask0,
                null
        )
    }

    /**
     * Null input throws instead of writing a JSON null; callers that need nulls wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: StudentExamStationDetails?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("score_id")
        stringAdapter.toJson(writer, value.score_id)

        writer.name("score")
        stringAdapter.toJson(writer, value.score)

        writer.name("station_id")
        stringAdapter.toJson(writer, value.station_id)

        writer.name("station_name")
        stringAdapter.toJson(writer, value.station_name)

        writer.name("s_time")
        stringAdapter.toJson(writer, value.s_time)

        writer.name("e_time")
        stringAdapter.toJson(writer, value.e_time)

        writer.name("point_name")
        stringAdapter.toJson(writer, value.point_name)

        writer.name("site_name")
        stringAdapter.toJson(writer, value.site_name)

        writer.name("check_score")
        stringAdapter.toJson(writer, value.check_score)

        writer.name("status")
        stringAdapter.toJson(writer, value.status)

        writer.endObject()
    }
}
