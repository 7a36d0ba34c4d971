/*
 * Converts Hospital objects to and from JSON objects whose eleven keys all carry string values,
 * using Moshi. fromJson matches each key against a fixed options table by index and reads every
 * value through one shared String adapter. It builds the Hospital only after the closing brace has
 * been consumed. toJson writes all eleven fields back in the same fixed order. Every field is
 * required and must be non-null in both directions.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HospitalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Hospital>() {
    /**
     * The order of these names sets the indices that selectName returns in fromJson, so reordering
     * them means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address",
            "base_id",
            "createtime",
            "hosid",
            "hospital_kid",
            "is_exam",
            "level",
            "name",
            "number",
            "pid",
            "type")

    /**
     * A single String adapter serves every field because all eleven are strings; the trailing name
     * only labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "address")

    /**
     * The capacity of 30 equals the length of the resulting label, 21 + 8 + 1 characters, so the
     * builder never grows.
     */
    override fun toString(): String =
            buildString(30) {
                append("GeneratedJsonAdapter(").append("Hospital").append(')')
            }

    /**
     * Unknown keys are skipped, and a repeated key keeps its last value. An explicit JSON null
     * throws at once, and a key that is absent throws only after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): Hospital {
        reader.beginObject()
        var address: String? = null
        var base_id: String? = null
        var createtime: String? = null
        var hosid: String? = null
        var hospital_kid: String? = null
        var is_exam: String? = null
        var level: String? = null
        var name: String? = null
        var number: String? = null
        var pid: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not listed
            // there.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both the name and its value must be skipped so that the reader is left at
                    // the next name or at the end of the object.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Rejecting null here separates an explicit null value from an absent key,
                    // which is reported later by missingProperty.
                    address = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
                }
                1 -> {
                    base_id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("base_id", "base_id", reader)
                }
                2 -> {
                    createtime = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createtime", "createtime", reader)
                    continue
                }
                3 -> {
                    hosid = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hosid", "hosid", reader)
                }
                4 -> {
                    hospital_kid = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hospital_kid", "hospital_kid", reader)
                }
                5 -> {
                    is_exam = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_exam", "is_exam", reader)
                }
                6 -> {
                    level = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level", reader)
                }
                7 -> {
                    name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                8 -> {
                    number = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number", reader)
                }
                9 -> {
                    pid = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pid", "pid", reader)
                }
                10 -> {
                    type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
            }
        }
        // The object must be closed before construction so that the reader's position is correct
        // for whatever reads next.
        reader.endObject()
        // The checks run in argument order, so the first absent field is the one reported: for
        // {"address":"x"} the error names base_id.
        return Hospital(
                address = address ?: throw Util.missingProperty("address", "address", reader),
                base_id = base_id ?: throw Util.missingProperty("base_id", "base_id", reader),
                createtime = createtime ?: throw Util.missingProperty("createtime", "createtime", reader),
                hosid = hosid ?: throw Util.missingProperty("hosid", "hosid", reader),
                hospital_kid = hospital_kid ?: throw Util.missingProperty("hospital_kid", "hospital_kid", reader),
                is_exam = is_exam ?: throw Util.missingProperty("is_exam", "is_exam", reader),
                level = level ?: throw Util.missingProperty("level", "level", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                number = number ?: throw Util.missingProperty("number", "number", reader),
                pid = pid ?: throw Util.missingProperty("pid", "pid", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    /**
     * This adapter never writes JSON null itself; callers with a nullable Hospital must wrap it
     * with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: Hospital?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is always written, in options order, so the output reads back through
        // fromJson without a missing-property error.
        writer.beginObject()
        writer.name("address")
        this.stringAdapter.toJson(writer, value_.address)
        writer.name("base_id")
        this.stringAdapter.toJson(writer, value_.base_id)
        writer.name("createtime")
        this.stringAdapter.toJson(writer, value_.createtime)
        writer.name("hosid")
        this.stringAdapter.toJson(writer, value_.hosid)
        writer.name("hospital_kid")
        this.stringAdapter.toJson(writer, value_.hospital_kid)
        writer.name("is_exam")
        this.stringAdapter.toJson(writer, value_.is_exam)
        writer.name("level")
        this.stringAdapter.toJson(writer, value_.level)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("number")
        this.stringAdapter.toJson(writer, value_.number)
        writer.name("pid")
        this.stringAdapter.toJson(writer, value_.pid)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
