/*
 * Converts SmvpurlModel to and from a JSON object with three string keys. fromJson reads each
 * known key through the shared stringAdapter and clears that key's bit in a mask. It then uses the
 * mask to call either the plain constructor or a defaults constructor found by reflection and
 * cached in constructorRef. toJson writes the same keys in the same order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SmvpurlModelJsonAdapter(moshi: Moshi) : JsonAdapter<SmvpurlModel>() {
    /**
     * selectName returns a key's position in this list, so this order must match branches 0 to 2
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fluentFile",
            "SDFile",
            "hdefinitionFile")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "fluentFile")

    @Volatile
    private var constructorRef: Constructor<SmvpurlModel>? = null

    /**
     * A capacity of 34 is the exact length of the returned text.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SmvpurlModel").append(')') }

    override fun fromJson(reader: JsonReader): SmvpurlModel {
        var fluentFile: String? = null
        var sDFile: String? = null
        var hdefinitionFile: String? = null
        // Starts with all bits set, and bits 0 to 2 are cleared as the three keys are read. Any
        // bit left set makes the defaults constructor use that parameter's default; with only
        // fluentFile present, the mask ends as 0xfffffffe.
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
                    // A JSON null throws rather than storing null, and a repeated key just
                    // overwrites the earlier value.
                    fluentFile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fluentFile",
                            "fluentFile", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    sDFile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("SDFile", "SDFile",
                            reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    hdefinitionFile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hdefinitionFile",
                            "hdefinitionFile", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            SmvpurlModel(
                    fluentFile = fluentFile as String,
                    SDFile = sDFile as String,
                    hdefinitionFile = hdefinitionFile as String
                    )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                SmvpurlModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            localConstructor.newInstance(
                    fluentFile,
                    sDFile,
                    hdefinitionFile,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SmvpurlModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is always written, even when its value equals a default.
        writer.beginObject()
        writer.name("fluentFile")
        stringAdapter.toJson(writer, value_.fluentFile)
        writer.name("SDFile")
        stringAdapter.toJson(writer, value_.SDFile)
        writer.name("hdefinitionFile")
        stringAdapter.toJson(writer, value_.hdefinitionFile)
        writer.endObject()
    }
}
