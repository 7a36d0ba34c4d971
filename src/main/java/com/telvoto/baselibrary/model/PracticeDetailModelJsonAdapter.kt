/*
 * Converts a JSON object to a PracticeDetailModel and back with Moshi, treating all twelve
 * properties as strings. fromJson reads names in any order through the options table and marks
 * each field it finds by clearing that field's bit in a mask. It then uses either the plain
 * constructor or the cached default-argument constructor. toJson writes every property back under
 * the same names in a fixed order. The options order, the when branch indices and the bit
 * positions must stay aligned.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PracticeDetailModelJsonAdapter(moshi: Moshi) : JsonAdapter<PracticeDetailModel>() {
    /**
     * selectName returns a position in this list, so position i maps to branch i and to bit i of
     * mask0; reordering one without the others sends values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("aid", "mid", "title", "hits",
            "posttime", "picurl", "keywords", "money", "videopaymoney", "flag", "raid", "label")

    /**
     * One String adapter is reused for every field, both when reading and when writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "aid")

    /**
     * Caches the reflective default-argument constructor, which is looked up on first need. If two
     * threads race, both look it up and either write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<PracticeDetailModel>? = null

    override fun fromJson(reader: JsonReader): PracticeDetailModel {
        var aid: String? = null
        var mid: String? = null
        var title: String? = null
        var hits: String? = null
        var posttime: String? = null
        var picurl: String? = null
        var keywords: String? = null
        var money: String? = null
        var videopaymoney: String? = null
        var flag: String? = null
        var raid: String? = null
        var label: String? = null
        // Starts with all bits set, and each field read clears its own bit, so a set bit means the
        // field was absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here instead of being stored, so each local stays null
                    // only when its key is absent. A repeated key just overwrites the value, and
                    // its bit is already clear.
                    aid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aid", "aid",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    mid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mid", "mid",
                            reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    hits = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hits",
                            "hits", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    posttime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("posttime",
                            "posttime", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    picurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picurl",
                            "picurl", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    keywords = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keywords",
                            "keywords", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    money = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("money",
                            "money", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    videopaymoney = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videopaymoney",
                            "videopaymoney", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    flag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag",
                            "flag", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    raid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("raid",
                            "raid", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                            "label", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Twelve fields use bits 0 to 11, so 0xfffff000 means every field was present and every !!
        // below holds, and the direct constructor is used.
        @Suppress("UNCHECKED_CAST")
        return if (mask0 == 0xfffff000.toInt()) {
            PracticeDetailModel(
                    aid = aid!!,
                    mid = mid!!,
                    title = title!!,
                    hits = hits!!,
                    posttime = posttime!!,
                    picurl = picurl!!,
                    keywords = keywords!!,
                    money = money!!,
                    videopaymoney = videopaymoney!!,
                    flag = flag!!,
                    raid = raid!!,
                    label = label!!
            )
        } else {
            // Otherwise the Kotlin default-argument constructor also takes the mask, and its set
            // bits name the parameters that get defaults. Example: JSON with only aid and title
            // gives -1 and ~1 and ~4 = 0xfffffffa. Bits 1 and 3 to 11 stay set, so those ten
            // parameters get defaults and the null locals passed for them are ignored.
            val localConstructor: Constructor<PracticeDetailModel> =
                    this.constructorRef ?:
                    PracticeDetailModel::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot, which only sets this
            // constructor's signature apart.
            localConstructor.newInstance(
                    aid,
                    mid,
                    title,
                    hits,
                    posttime,
                    picurl,
                    keywords,
                    money,
                    videopaymoney,
                    flag,
                    raid,
                    label,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes all twelve properties in the same order as the options table. A null model throws
     * unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PracticeDetailModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("aid")
        stringAdapter.toJson(writer, value_.aid)
        writer.name("mid")
        stringAdapter.toJson(writer, value_.mid)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("hits")
        stringAdapter.toJson(writer, value_.hits)
        writer.name("posttime")
        stringAdapter.toJson(writer, value_.posttime)
        writer.name("picurl")
        stringAdapter.toJson(writer, value_.picurl)
        writer.name("keywords")
        stringAdapter.toJson(writer, value_.keywords)
        writer.name("money")
        stringAdapter.toJson(writer, value_.money)
        writer.name("videopaymoney")
        stringAdapter.toJson(writer, value_.videopaymoney)
        writer.name("flag")
        stringAdapter.toJson(writer, value_.flag)
        writer.name("raid")
        stringAdapter.toJson(writer, value_.raid)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    /**
     * Capacity 41 is the exact result length: 21 for "GeneratedJsonAdapter(", 19 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("PracticeDetailModel").append(')')
        }
}
