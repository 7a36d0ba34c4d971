/*
 * Converts EntryManagerModel to and from a JSON object holding five string fields: title, year,
 * month, type and standard_kid_. fromJson accepts the names in any order, skips unknown ones and
 * throws on an explicit JSON null. It also records in a bit mask which fields appeared, and that
 * mask decides whether the plain constructor or the reflective defaults constructor builds the
 * result. The reflected constructor is cached in a shared field, so the lookup normally happens
 * once per adapter. toJson writes the same five names in a fixed order through one shared string
 * adapter.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EntryManagerModelJsonAdapter(moshi: Moshi) : JsonAdapter<EntryManagerModel>() {
    /**
     * The index order here matches the selectName branches below, from 0 for title to 4 for
     * standard_kid_, and each index also picks the mask bit that field clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "year", "month", "type", "standard_kid_")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    @Volatile
    private var constructorRef: Constructor<EntryManagerModel>? = null
    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "EntryManagerModel" + ")")
    }

    override fun fromJson(reader: JsonReader): EntryManagerModel {
        var title: String?
        var year: String?
        var month: String?
        var type: String?
        var standard_kid_: String?
        var mask0 = -1
        reader.beginObject()
        var title0: String? = null
        var year0: String? = null
        var month0: String? = null
        var type0: String? = null
        var standard_kid_0: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "title", reader)
                    title0 = title
                    // mask0 starts at -1 (all bits set), and each field clears its own bit, so
                    // title clears bit 0. A repeated key overwrites the earlier value and clears
                    // the same bit again.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    year = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("year", "year", reader)
                    year0 = year
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    month = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("month", "month", reader)
                    month0 = month
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    type = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)
                    type0 = type
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    standard_kid_ = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("standard_kid_", "standard_kid_", reader)
                    standard_kid_0 = standard_kid_
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Once all five fields are read, bits 0 to 4 are cleared and -1 becomes 0xffffffe0. Every
        // local is then non-null, so the !! assertions below cannot fail.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return EntryManagerModel(
                    title = title0!!,
                    year = year0!!,
                    month = month0!!,
                    type = type0!!,
                    standard_kid_ = standard_kid_0!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<EntryManagerModel> =
                constructorRef ?: EntryManagerModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also {
                    // The volatile write makes the cached constructor visible to other threads.
                    // Two concurrent first calls may both look it up, which only repeats the
                    // lookup.
                    constructorRef = it
                }
            // Bits still set in mask0 mark the parameters that were never read, and the
            // constructor supplies defaults for their null locals. For example, reading only title
            // and year leaves 0xfffffffc, so bits 2, 3 and 4 request defaults for month, type and
            // standard_kid_.
            return localConstructor.newInstance(
                    /* title = */ title0,
                    /* year = */ year0,
                    /* month = */ month0,
                    /* type = */ type0,
                    /* standard_kid_ = */ standard_kid_0,
                    /* mask0 = */ mask0,
                    /* constructorIgnored = */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: EntryManagerModel?) {
        // A null model is rejected here rather than written as JSON null. Wrapping the adapter
        // with nullSafe is what lets null values through.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are always written in the order of options. fromJson accepts any order, so the
        // output reads back into an equal set of values.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("year")
        stringAdapter.toJson(writer, value_.year)
        writer.name("month")
        stringAdapter.toJson(writer, value_.month)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("standard_kid_")
        stringAdapter.toJson(writer, value_.standard_kid_)
        writer.endObject()
    }
}
