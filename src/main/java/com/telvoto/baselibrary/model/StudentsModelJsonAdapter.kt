/*
 * Converts StudentsModel to and from a JSON object of eight string keys. fromJson walks the object
 * once, storing each known key through the single stringAdapter and clearing one mask bit per key;
 * unknown keys are skipped. When all eight keys were seen, it calls the constructor directly.
 * Otherwise it passes the mask to the Kotlin defaults constructor, which is looked up by
 * reflection once and kept in constructorRef. toJson writes all eight keys back in the order
 * listed in options.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StudentsModelJsonAdapter(moshi: Moshi) : JsonAdapter<StudentsModel>() {
    /**
     * Indices 0 to 7 from selectName follow this order and must stay in step with the when
     * branches and mask bits below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("realname",
            "edu_highest_education",
            "exam_situation_is_ep",
            "standard_name",
            "startime",
            "endtime",
            "uid",
            "cycle_url")

    /**
     * One String adapter serves all eight fields, since every property has the same type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "realname")

    /**
     * Holds the defaults constructor after the first object that is missing a key; volatile so a
     * value stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<StudentsModel>? = null

    /**
     * A capacity of 35 fits exactly: 21 characters of prefix, 13 of type name and one parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("StudentsModel").append(')') }

    override fun fromJson(reader: JsonReader): StudentsModel {
        var realname: String? = null
        var edu_highest_education: String? = null
        var exam_situation_is_ep: String? = null
        var standard_name: String? = null
        var startime: String? = null
        var endtime: String? = null
        var uid: String? = null
        var cycle_url: String? = null
        // Bit n stays set until the key at index n is read, and set bits tell the defaults
        // constructor which parameters fall back to their defaults. Reading only realname and uid
        // clears bits 0 and 6, leaving 0xffffffbe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // Key order in the JSON does not matter because each branch is chosen by the key's
                // index; a repeated key overwrites the earlier value.
                0 -> {
                    // A JSON null for any key throws via Util.unexpectedNull instead of falling
                    // back to the default.
                    realname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("realname",
                            "realname", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    edu_highest_education = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("edu_highest_education",
                            "edu_highest_education",reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    exam_situation_is_ep = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exam_situation_is_ep",
                            "exam_situation_is_ep",reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    standard_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("standard_name",
                            "standard_name",reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    startime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startime", "startime", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    endtime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endtime",
                            "endtime",reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid",
                            "uid",reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    cycle_url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cycle_url",
                            "cycle_url",reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff00 means all eight keys were read, so no default is needed and reflection is
        // skipped.
        return if (mask0 == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            StudentsModel(
                    realname = realname as String,
                    edu_highest_education = edu_highest_education as String,
                    exam_situation_is_ep = exam_situation_is_ep as String,
                    standard_name = standard_name as String,
                    startime = startime as String,
                    endtime =endtime as String,
                    uid = uid as String,
                    cycle_url = cycle_url as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                StudentsModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // The trailing null fills the marker parameter. Fields never read are passed as null
            // because their set mask bits make the constructor ignore them.
            localConstructor.newInstance(
                    realname,
                    edu_highest_education,
                    exam_situation_is_ep,
                    standard_name,
                    startime,
                    endtime,
                    uid,
                    cycle_url,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StudentsModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are written every time, even when values still equal their defaults, so
        // the output always has the full set.
        writer.beginObject()
        writer.name("realname")
        stringAdapter.toJson(writer, value_.realname)
        writer.name("edu_highest_education")
        stringAdapter.toJson(writer, value_.edu_highest_education)
        writer.name("exam_situation_is_ep")
        stringAdapter.toJson(writer, value_.exam_situation_is_ep)
        writer.name("standard_name")
        stringAdapter.toJson(writer, value_.standard_name)
        writer.name("startime")
        stringAdapter.toJson(writer, value_.startime)
        writer.name("endtime")
        stringAdapter.toJson(writer, value_.endtime)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("cycle_url")
        stringAdapter.toJson(writer, value_.cycle_url)
        writer.endObject()
    }
}
