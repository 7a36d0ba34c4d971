/*
 * Reads and writes Video_book_m objects as JSON objects with twelve string fields through Moshi.
 * fromJson matches each name against the fixed options list and reads every value through one
 * shared String adapter. It records in a bitmask which fields appeared, then builds the object
 * through a constructor it finds by reflection and caches, passing the twelve values, the mask and
 * a marker. toJson writes the same twelve names in the same order.
 */
package com.telvoto.ccmtv.yx.old.activity.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Video_book_mJsonAdapter(moshi: Moshi) : JsonAdapter<Video_book_m>() {
    /**
     * The position of each name in this list is the number selectName returns, so the when
     * branches in fromJson depend on this exact order; reordering names here without renumbering
     * the branches would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "uid", "bid", "oid", "title",
			"money", "num", "yz", "logistics", "freight", "banner", "payment")

    /**
     * One String adapter serves all twelve fields, both when reading and when writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
			emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<Video_book_m>? = null

    /**
     * 34 is only the initial StringBuilder capacity; the resulting text is
     * GeneratedJsonAdapter(Video_book_m).
     */
    override fun toString(): String = buildString(34) {
		append("GeneratedJsonAdapter(").append("Video_book_m").append(')')
	}

    override fun fromJson(reader: JsonReader): Video_book_m {
        var id: String? = null
        var uid: String? = null
        var bid: String? = null
        var oid: String? = null
        var title: String? = null
        var money: String? = null
        var num: String? = null
        var yz: String? = null
        var logistics: String? = null
        var freight: String? = null
        var banner: String? = null
        var payment: String? = null
        // Each cleared bit marks a property read from the JSON; set bits fall back to defaults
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
                    // A JSON null for any known field throws through Util.unexpectedNull instead
                    // of falling back to a default; a repeated name just overwrites the earlier
                    // value, and its bit stays cleared.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
				        reader)
                    // Clearing bit 0 turns -1 (all ones) into 0xfffffffe; if only id and title are
                    // read, the mask ends as 0xffffffee, leaving bits 1 to 3 and 5 to 11 set, so
                    // those ten fields take their defaults.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
				        reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    bid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bid", "bid",
				        reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    oid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oid", "oid",
				        reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
				        "title", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    money = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("money",
				        "money", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    num = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("num", "num",
				        reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    yz = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yz", "yz",
				        reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    logistics = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logistics", "logistics", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    freight = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freight", "freight", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    banner = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("banner", "banner", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    payment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payment", "payment", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
            }
        }
        // Missing fields are not an error at this point; their bits simply stay set in mask0.
        reader.endObject()
        // The Kotlin default-argument constructor takes the twelve Strings, then the int mask,
        // then a DefaultConstructorMarker; nulls passed for fields whose bit is still set are
        // replaced by the class's default values.
        val localConstructor: Constructor<Video_book_m> = this.constructorRef
            ?: Video_book_m::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // These arguments must follow the parameter order of the lookup above; the trailing null
        // fills the marker slot.
        return localConstructor.newInstance(
            id,
            uid,
            bid,
            oid,
            title,
            money,
            num,
            yz,
            logistics,
            freight,
            banner,
            payment,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Video_book_m?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All twelve fields are written every time, in the same order as the options list, with no
        // check for default values.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("bid")
        stringAdapter.toJson(writer, value.bid)
        writer.name("oid")
        stringAdapter.toJson(writer, value.oid)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("money")
        stringAdapter.toJson(writer, value.money)
        writer.name("num")
        stringAdapter.toJson(writer, value.num)
        writer.name("yz")
        stringAdapter.toJson(writer, value.yz)
        writer.name("logistics")
        stringAdapter.toJson(writer, value.logistics)
        writer.name("freight")
        stringAdapter.toJson(writer, value.freight)
        writer.name("banner")
        stringAdapter.toJson(writer, value.banner)
        writer.name("payment")
        stringAdapter.toJson(writer, value.payment)
        writer.endObject()
    }
}
