/*
 * Reads and writes PracticeModel with Moshi and maps the JSON key data to the list property.
 * fromJson uses a bit mask to track which of the three defaulted string fields appeared. It calls
 * the plain constructor when all three were present and the cached default-argument constructor
 * otherwise. The list has no default and must be present.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PracticeModelJsonAdapter(moshi: Moshi) : JsonAdapter<PracticeModel>() {
    /**
     * Position i here is branch i of the when in fromJson and, for the strings, bit i of mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "errorMessage", "status",
            "topicon")

    /**
     * Built from a parameterized List<Data> type, so Moshi resolves the element adapter for Data.
     */
    private val listOfDataAdapter: JsonAdapter<List<Data>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Data::class.java), emptySet(),
            "list")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "errorMessage")

    @Volatile
    private var constructorRef: Constructor<PracticeModel>? = null

    override fun fromJson(reader: JsonReader): PracticeModel {
        var list: List<Data>? = null
        var errorMessage: String? = null
        var status: String? = null
        var topicon: String? = null
        // Bit 0 belongs to list and is never cleared because list is required. Bits 1 to 3 are
        // cleared when errorMessage, status and topicon are read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for data throws at once, while a missing data key is caught after
                // the loop by missingProperty.
                0 -> list = listOfDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list",
                        "data", reader)
                1 -> {
                    errorMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorMessage",
                            "errorMessage", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    topicon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topicon",
                            "topicon", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 means bits 1 to 3 are clear, so all three strings were read. Example: JSON
        // with only data and status leaves 0xfffffffb, which does not match, so the
        // default-argument constructor fills errorMessage and topicon with empty strings.
        @Suppress("UNCHECKED_CAST")
        return if (mask0 == 0xfffffff1.toInt()) {
            PracticeModel(
                    list = list ?: throw Util.missingProperty("list", "data", reader),
                    errorMessage = errorMessage!!,
                    status = status!!,
                    topicon = topicon!!
            )
        } else {
            val localConstructor: Constructor<PracticeModel> =
                    this.constructorRef ?:
                    PracticeModel::class.java.getDeclaredConstructor(List::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells this constructor which string arguments to drop in favour of
            // defaults, and the trailing null fills the marker slot.
            localConstructor.newInstance(
                    list ?: throw Util.missingProperty("list", "data", reader),
                    errorMessage,
                    status,
                    topicon,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Always writes all four keys, with list under data. A null model throws unless the adapter is
     * wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PracticeModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfDataAdapter.toJson(writer, value_.list)
        writer.name("errorMessage")
        stringAdapter.toJson(writer, value_.errorMessage)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("topicon")
        stringAdapter.toJson(writer, value_.topicon)
        writer.endObject()
    }

    /**
     * 35 is the exact length: 21, plus 13 for the class name, plus 1.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("PracticeModel").append(')')
        }
}
