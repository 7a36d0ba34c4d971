/*
 * Converts RelatedinfoModel to and from a JSON object with Moshi, handling eleven string fields
 * through one shared String adapter. fromJson reads each known key into a local variable and
 * clears that key's bit in a mask. It then builds the model directly when every key was seen.
 * Otherwise it uses the constructor that Kotlin generates for default arguments, found by
 * reflection and cached. toJson writes all eleven fields in a fixed order, and the cached
 * constructor is the only state kept between calls.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RelatedinfoModelJsonAdapter(moshi: Moshi): JsonAdapter<RelatedinfoModel>() {

    /**
     * The position of each name here is the index that selectName returns, and index n pairs with
     * bit 1 shl n in mask0, so adding or reordering names means moving the when branches and bits
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mid", "aid", "title", "description", "keywords", "smalltitle", "picurl", "flag", "content", "hosks", "label")


    /**
     * This one adapter serves every field. A JSON null read through it is turned into an
     * unexpectedNull error by the branches below, so no field can be null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, kotlin.collections.emptySet(), "mid")


    override fun toString(): String = StringBuilder(38).append("GeneratedJsonAdapter(").append("RelatedinfoModel").append(')').toString()

    /**
     * Volatile so that a constructor looked up on one thread is visible to others. If two threads
     * race, both do the lookup and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<RelatedinfoModel>? = null

    override fun fromJson(reader: JsonReader): RelatedinfoModel {
        var mid: String? = null
        var aid: String? = null
        var title: String? = null
        var description: String? = null
        var keywords: String? = null
        var smalltitle: String? = null
        var picurl: String? = null
        var flag: String? = null
        var content: String? = null
        var hosks: String? = null
        var label: String? = null
        val result: RelatedinfoModel
        // Starts with every bit set, and each field that is read clears its own bit. For example,
        // if all eleven keys are present, bits 0 through 10 are cleared, leaving 0xfffff800.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 for any name not in options. A repeated key simply overwrites the earlier
            // value, and its bit stays cleared.
            when (reader.selectName(options)) {
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                mid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mid", "mid", reader)
                mask0 = mask0 and (1.inv())
            }
            1 -> {
                aid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aid", "aid",
                reader)
                mask0 = mask0 and (2.inv())
            }
            2 -> {
                title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                "title", reader)
                mask0 = mask0 and (4.inv())
            }
            3 -> {
                description = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("description", "description", reader)
                mask0 = mask0 and (8.inv())
            }
            4 -> {
                keywords = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keywords",
                "keywords", reader)
                mask0 = mask0 and (16.inv())
            }
            5 -> {
                smalltitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smalltitle", "smalltitle", reader)
                mask0 = mask0 and (32.inv())
            }
            6 -> {
                picurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picurl",
                "picurl", reader)
                mask0 = mask0 and (64.inv())
            }
            7 -> {
                flag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag", "flag",
                reader)
                mask0 = mask0 and (128.inv())
            }
            8 -> {
                content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                "content", reader)
                mask0 = mask0 and (256.inv())
            }
            9 -> {
                hosks = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hosks",
                "hosks", reader)
                mask0 = mask0 and (512.inv())
            }
            10 -> {
                label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                "label", reader)
                mask0 = mask0 and (1024.inv())
            }
            }
        }
        reader.endObject()
        // Holds only when all eleven low bits were cleared, meaning every key appeared at least
        // once.
        if (mask0 == 0xfffff800.toInt()) {
            // Each !! is sound here because a cleared bit means its variable was assigned a
            // non-null string.
            result = RelatedinfoModel(
            mid!!,
            aid!!,
            title!!,
            description!!,
            keywords!!,
            smalltitle!!,
            picurl!!,
            flag!!,
            content!!,
            hosks!!,
            label!!
            )
        }
        else {
            // Reached when some key was missing. For example, with only mid and title present,
            // bits 0 and 2 are cleared and the rest stay set, and the set bits tell this
            // constructor which parameters take their default values.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RelatedinfoModel> = this.constructorRef ?:
            RelatedinfoModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
            // Missing fields are passed as null, with the mask just after them, and the final null
            // fills the DefaultConstructorMarker parameter.
            result = localConstructor.newInstance(
            mid,
            aid,
            title,
            description,
            keywords,
            smalltitle,
            picurl,
            flag,
            content,
            hosks,
            label,
            mask0,
            null
            )
        }

        return result
    }

    /**
     * A null model is rejected rather than written as JSON null, so callers must wrap this adapter
     * with nullSafe to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: RelatedinfoModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every field is always written, in the same order as options, with no key skipped.
        writer.beginObject()
        writer.name("mid")
        stringAdapter.toJson(writer, value_.mid)

        writer.name("aid")
        stringAdapter.toJson(writer, value_.aid)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        writer.name("keywords")
        stringAdapter.toJson(writer, value_.keywords)

        writer.name("smalltitle")
        stringAdapter.toJson(writer, value_.smalltitle)

        writer.name("picurl")
        stringAdapter.toJson(writer, value_.picurl)

        writer.name("flag")
        stringAdapter.toJson(writer, value_.flag)

        writer.name("content")
        stringAdapter.toJson(writer, value_.content)

        writer.name("hosks")
        stringAdapter.toJson(writer, value_.hosks)

        writer.name("label")
        stringAdapter.toJson(writer, value_.label)

        writer.endObject()
    }
}
