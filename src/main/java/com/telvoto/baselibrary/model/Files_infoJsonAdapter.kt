/*
 * Reads and writes Files_info as a JSON object with the string fields url, show_oss_url and
 * url_name. fromJson fills locals and records in a bitmask which fields appeared. It then builds
 * the object with the plain constructor if all fields appeared, or with the default-arguments
 * constructor otherwise.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Files_infoJsonAdapter(moshi: Moshi) : JsonAdapter<Files_info>() {

    /**
     * The order here fixes what selectName returns: 0 for url, 1 for show_oss_url, 2 for url_name,
     * and -1 for any other name.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("url",
                                "show_oss_url",
                                "url_name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<Files_info>? = null

    override fun toString(): String {
        // A capacity of 32 is exactly the length of the finished text.
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("Files_info").append(')')
        }
    }


    override fun fromJson(reader: JsonReader): Files_info {
        var url: String? = null
        var show_oss_url: String? = null
        var url_name: String? = null
        // Every bit starts set, and reading a field clears its bit (bit 0 url, bit 1 show_oss_url,
        // bit 2 url_name), so a set bit marks a missing field; a repeated key overwrites the
        // value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here, because the field cannot hold null.
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    show_oss_url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("show_oss_url", "show_oss_url", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    url_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url_name", "url_name", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing the low three bits of -1 gives 0xfffffff8, so every field was read and the !!
        // cannot fail.
        return if (mask0 == 0xfffffff8.toInt()) {
            Files_info(
                url!!,
                show_oss_url!!,
                url_name!!
            )
        } else {
            // With only url present, mask0 is 0xfffffffe, so show_oss_url and url_name take their
            // declared defaults and the nulls passed for them are ignored.
            val localConstructor: Constructor<Files_info> = this.constructorRef ?:
            Files_info::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                url, show_oss_url, url_name,
                mask0, null)
        }
    }


    override fun toJson(writer: JsonWriter, value_: Files_info?) {
        // Every field is always written, in the same fixed order.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("show_oss_url")
        stringAdapter.toJson(writer, value_.show_oss_url)
        writer.name("url_name")
        stringAdapter.toJson(writer, value_.url_name)
        writer.endObject()
    }
}
