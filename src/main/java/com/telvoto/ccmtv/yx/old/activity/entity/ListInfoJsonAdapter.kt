/*
 * Reads and writes ListInfo as a JSON object of eleven string fields with Moshi's streaming reader
 * and writer. fromJson matches each key against a precomputed options table and hands its value to
 * one shared String adapter. It rejects explicit nulls and records which fields appeared in a
 * bitmask. It then builds the object through the reflected default-arguments constructor, so
 * absent fields take the data class defaults. toJson writes all eleven fields in a fixed order,
 * and the cached constructor is the only state kept between calls.
 */
package com.telvoto.ccmtv.yx.old.activity.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ListInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ListInfo>() {
    /**
     * selectName returns the position of the matched name in this list, so the order here must
     * match the numbered branches in fromJson; reordering one without the other would put values
     * into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "uid", "plan_time", "start_time",
        "end_time",
        "hos_id",
        "standard_kid",
        "content",
        "status", "add_time", "name")

    /**
     * One adapter serves every property, and the null checks in fromJson treat a null result from
     * it as an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Volatile makes a constructor cached by one thread visible to the others; two threads racing
     * here may both run the lookup, which only repeats the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<ListInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "ListInfo" + ")"

    override fun fromJson(reader: JsonReader): ListInfo {
        reader.beginObject()
        // Each cleared bit marks a property read from JSON; set bits fall back to the constructor defaults
        var constructorSentinel = -1
        var id: String? = null
        var uid: String? = null
        var plan_time: String? = null
        var start_time: String? = null
        var end_time: String? = null
        var hos_id: String? = null
        var standard_kid: String? = null
        var content: String? = null
        var status: String? = null
        var add_time: String? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields in the
                    // input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null throws rather than falling back to
                    // the default; only a key that is absent keeps the default.
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                    // Example: starting from -1 with every bit set, an object holding only id
                    // leaves -2, so the constructor applies defaults to every property except id.
                    constructorSentinel = constructorSentinel and 0xfffffffe.toInt()
                }
                1 -> {
                    uid = stringAdapter.fromJson(reader)
                    if (uid == null) throw Util.unexpectedNull("uid", "uid", reader)
                    constructorSentinel = constructorSentinel and 0xfffffffd.toInt()
                }
                2 -> {
                    plan_time = stringAdapter.fromJson(reader)
                    if (plan_time == null) throw Util.unexpectedNull("plan_time", "plan_time", reader)
                    constructorSentinel = constructorSentinel and 0xfffffffb.toInt()
                }
                3 -> {
                    start_time = stringAdapter.fromJson(reader)
                    if (start_time == null) throw Util.unexpectedNull("start_time", "start_time", reader)
                    constructorSentinel = constructorSentinel and 0xfffffff7.toInt()
                }
                4 -> {
                    end_time = stringAdapter.fromJson(reader)
                    if (end_time == null) throw Util.unexpectedNull("end_time", "end_time", reader)
                    constructorSentinel = constructorSentinel and 0xffffffef.toInt()
                }
                5 -> {
                    hos_id = stringAdapter.fromJson(reader)
                    if (hos_id == null) throw Util.unexpectedNull("hos_id", "hos_id", reader)
                    constructorSentinel = constructorSentinel and 0xffffffdf.toInt()
                }
                6 -> {
                    standard_kid = stringAdapter.fromJson(reader)
                    if (standard_kid == null) throw Util.unexpectedNull("standard_kid", "standard_kid", reader)
                    constructorSentinel = constructorSentinel and 0xffffffbf.toInt()
                }
                7 -> {
                    content = stringAdapter.fromJson(reader)
                    if (content == null) throw Util.unexpectedNull("content", "content", reader)
                    constructorSentinel = constructorSentinel and 0xffffff7f.toInt()
                }
                8 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) throw Util.unexpectedNull("status", "status", reader)
                    constructorSentinel = constructorSentinel and 0xfffffeff.toInt()
                }
                9 -> {
                    add_time = stringAdapter.fromJson(reader)
                    if (add_time == null) throw Util.unexpectedNull("add_time", "add_time", reader)
                    constructorSentinel = constructorSentinel and 0xfffffdff.toInt()
                }
                10 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) throw Util.unexpectedNull("name", "name", reader)
                    // If all eleven keys appear, the low eleven bits of the mask end up clear and
                    // no default is applied.
                    constructorSentinel = constructorSentinel and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // The synthetic default-arguments constructor is looked up once and cached
        val localConstructor: Constructor<ListInfo> = this.constructorRef
            ?: ListInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // Unread properties are passed as null, and the constructor replaces each one whose bit is
        // still set with its default, so those nulls never reach the object; the trailing null
        // fills the marker parameter.
        return localConstructor.newInstance(
            id,
            uid,
            plan_time,
            start_time,
            end_time,
            hos_id,
            standard_kid,
            content,
            status,
            add_time,
            name,
            constructorSentinel,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ListInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written even when it equals its default, so the output always carries
        // all eleven keys, in the same order as the options table.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("plan_time")
        stringAdapter.toJson(writer, value.plan_time)
        writer.name("start_time")
        stringAdapter.toJson(writer, value.start_time)
        writer.name("end_time")
        stringAdapter.toJson(writer, value.end_time)
        writer.name("hos_id")
        stringAdapter.toJson(writer, value.hos_id)
        writer.name("standard_kid")
        stringAdapter.toJson(writer, value.standard_kid)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("add_time")
        stringAdapter.toJson(writer, value.add_time)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
