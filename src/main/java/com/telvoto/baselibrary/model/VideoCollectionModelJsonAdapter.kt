/*
 * Converts JSON objects to and from VideoCollectionModel with Moshi, matching the eleven string
 * fields by key name. fromJson collects each value into a nullable local and records which keys
 * were seen in a bitmask. If every key was seen, it calls the primary constructor directly;
 * otherwise it calls the synthetic defaults constructor so that missing fields fall back to their
 * declared defaults. That reflected constructor is looked up once and cached in a volatile field
 * shared by all later calls. toJson always writes all eleven keys back in one fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VideoCollectionModelJsonAdapter(moshi: Moshi) : JsonAdapter<VideoCollectionModel>() {
    /**
     * The order of these names sets the index that selectName returns, so index n matches branch n
     * in fromJson and bit n in the mask; reordering this list without changing those branches and
     * bit masks would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("videopaymoney", "money", "title",
        "hits", "picurl", "posttime", "aid", "cid", "flag", "id", "label")

    /**
     * Every property is a String, so this one adapter reads and writes all eleven fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "videopaymoney")

    /**
     * This is filled in the first time a read is missing at least one key. Volatile makes a stored
     * value visible to other threads; if two threads race, both look up the same constructor and
     * one result simply overwrites the other.
     */
    @Volatile
    private var constructorRef: Constructor<VideoCollectionModel>? = null

    override fun toString(): String = buildString (42) {
        append("GeneratedJsonAdapter(").append("VideoCollectionModel").append(')')
    }

    override fun fromJson(reader: JsonReader): VideoCollectionModel {
        var videopaymoney: String? = null
        var money: String? = null
        var title: String? = null
        var hits: String? = null
        var picurl: String? = null
        var posttime: String? = null
        var aid: String? = null
        var cid: String? = null
        var flag: String? = null
        var id: String? = null
        var label: String? = null
        reader.beginObject()
        // The mask starts with all bits set, and each key that is read clears its own bit: key 0
        // clears bit 0 with 0xfffffffe, and key 10 clears bit 10 with 0xfffffbff. For example, if
        // only title and id arrive, only bits 2 and 9 end up cleared.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value, including any nested object or array, are
                    // consumed so the reader is positioned at the next name.
                    reader.skipValue()
                }
                0 -> {
                    videopaymoney = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected rather than replaced by the default; the
                    // thrown exception names the property and the reader's path. If a key appears
                    // twice, the later value wins and the same bit is cleared again, which has no
                    // further effect.
                    if (videopaymoney == null) throw Util.unexpectedNull("videopaymoney",
                        "videopaymoney", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    money = stringAdapter.fromJson(reader)
                    if (money == null) throw Util.unexpectedNull("money", "money",
                        reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) throw Util.unexpectedNull("title", "title",
                        reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    hits = stringAdapter.fromJson(reader)
                    if (hits == null) throw Util.unexpectedNull("hits", "hits", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    picurl = stringAdapter.fromJson(reader)
                    if (picurl == null) throw Util.unexpectedNull("picurl", "picurl",
                        reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    posttime = stringAdapter.fromJson(reader)
                    if (posttime == null) throw Util.unexpectedNull("posttime",
                        "posttime", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    aid = stringAdapter.fromJson(reader)
                    if (aid == null) throw Util.unexpectedNull("aid", "aid", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    cid = stringAdapter.fromJson(reader)
                    if (cid == null) throw Util.unexpectedNull("cid", "cid", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    flag = stringAdapter.fromJson(reader)
                    if (flag == null) throw Util.unexpectedNull("flag", "flag", reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) throw Util.unexpectedNull("label", "label",
                        reader)
                    mask = mask and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffff800 has exactly the low eleven bits clear, so this holds only when every key was
        // read, and that is what makes the non-null assertions below safe.
        if (mask == 0xfffff800.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return VideoCollectionModel(
                videopaymoney = videopaymoney!!,
                money = money!!,
                title = title!!,
                hits = hits!!,
                picurl = picurl!!,
                posttime = posttime!!,
                aid = aid!!,
                cid = cid!!,
                flag = flag!!,
                id = id!!,
                label = label!!
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<VideoCollectionModel> = this.constructorRef ?:
            VideoCollectionModel::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // Each bit still set in the mask tells the defaults constructor to use the declared
        // default "" for that parameter instead of the null passed in. With only title read, bit 2
        // is clear, so title keeps its parsed value and the other ten fields become "". The
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
            videopaymoney,
            money,
            title,
            hits,
            picurl,
            posttime,
            aid,
            cid,
            flag,
            id,
            label,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: VideoCollectionModel?) {
        // A null model cannot be written by this adapter; wrapping it with nullSafe() handles null
        // before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven keys are written every time, even when a field still holds its default, in
        // the same order as the options list.
        writer.beginObject()
        writer.name("videopaymoney")
        stringAdapter.toJson(writer, value_.videopaymoney)
        writer.name("money")
        stringAdapter.toJson(writer, value_.money)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("hits")
        stringAdapter.toJson(writer, value_.hits)
        writer.name("picurl")
        stringAdapter.toJson(writer, value_.picurl)
        writer.name("posttime")
        stringAdapter.toJson(writer, value_.posttime)
        writer.name("aid")
        stringAdapter.toJson(writer, value_.aid)
        writer.name("cid")
        stringAdapter.toJson(writer, value_.cid)
        writer.name("flag")
        stringAdapter.toJson(writer, value_.flag)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
