/*
 * Converts TimeListModel to and from a JSON object with the string keys time, time_status and
 * time_class. fromJson reads the object in one pass, matches names through options, and clears one
 * mask bit per key seen. If all three keys appeared, it uses the plain constructor. Otherwise it
 * hands the mask to Kotlin's default-argument constructor, so absent fields become empty strings;
 * that constructor is found by reflection on first need and kept in constructorRef. toJson always
 * writes all three keys in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TimeListModelJsonAdapter(moshi: Moshi) : JsonAdapter<TimeListModel>() {
    /**
     * Positions 0, 1 and 2 select the matching when branches, which clear mask bits 1, 2 and 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("time",
        "time_status", "time_class")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "time")

    @Volatile
    private var constructorRef: Constructor<TimeListModel>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("TimeListModel").append(')') }

    override fun fromJson(reader: JsonReader): TimeListModel {
        var time: String? = null
        var time_status: String? = null
        var time_class: String? = null
        // Each set bit marks a property missing from the JSON, which then takes its default
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A key present with value null throws rather than defaulting; only an absent
                    // key leaves its bit set.
                    time = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time",
                        "time", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    time_status =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("time_status", "time_status", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    time_class =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("time_class", "time_class", reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 2 from -1 gives 0xFFFFFFF8, which is the value when every key was
        // read.
        return if (mask0 == 0xFFFFFFF8.toInt()) {
            TimeListModel(
                time!!,
                time_status!!,
                time_class!!)
        } else {
            val localConstructor: Constructor<TimeListModel> = this.constructorRef ?:
                    TimeListModel::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For {"time":"x"} the mask is 0xFFFFFFFE, so time_status and time_class, passed as
            // null, are replaced by their empty defaults. The trailing null fills the marker
            // parameter.
            localConstructor.newInstance(time, time_status, time_class, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TimeListModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("time")
        this.stringAdapter.toJson(writer, value_.time)
        writer.name("time_status")
        this.stringAdapter.toJson(writer, value_.time_status)
        writer.name("time_class")
        this.stringAdapter.toJson(writer, value_.time_class)
        writer.endObject()
    }
}
