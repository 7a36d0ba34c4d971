/*
 * Maps a JSON object with ten string members to ManageItem and back, using Moshi. fromJson matches
 * each member name against the options list, reads its value through the shared stringAdapter, and
 * rejects explicit nulls. For each member it reads, fromJson clears one bit in a mask. It then
 * calls ManageItem's Kotlin default-arguments constructor through reflection, caching that
 * constructor in constructorRef; any parameter whose bit is still set takes its default. toJson
 * writes all ten members back in a fixed order.
 */
package com.telvoto.ccmtv.yx.activity.dwaywithyou

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ManageItemJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ManageItem>() {
    /**
     * The position of each name here is the index that selectName returns, and it must match the
     * when branches 0 to 9 in fromJson; unknown names give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "aid",
            "ali_video_id", "imgurl", "mvtitle", "mvstatus", "mvcheckremark", "isend", "sharelink",
            "shareicon")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Volatile lets a constructor found on one thread be seen by others; if two threads race, the
     * lookup just runs twice and stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ManageItem>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ManageItem").append(')')
    }

    override fun fromJson(reader: JsonReader): ManageItem {
        reader.beginObject()
        // Starting at -1 sets every bit, which means every parameter uses its default; each member
        // read clears its own bit, so reading only "id" and "aid" leaves 0xfffffffc and the other
        // eight take defaults.
        var mask = -1
        var id: String? = null
        var aid: String? = null
        var aliVideoId: String? = null
        var imgurl: String? = null
        var mvtitle: String? = null
        var mvstatus: String? = null
        var mvcheckremark: String? = null
        var isend: String? = null
        var sharelink: String? = null
        var shareicon: String? = null
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the next hasNext and
                    // selectName would read the leftover value.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws the JsonDataException from Util.unexpectedNull
                    // instead of falling back to the default; only a missing member gets the
                    // default.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    // Clears bit 0, the bit for the first constructor parameter, id.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    aid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aid", "aid",
                            reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    aliVideoId = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("ali_video_id", "ali_video_id", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    imgurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imgurl",
                            "imgurl", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    mvtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mvtitle",
                            "mvtitle", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    mvstatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mvstatus",
                            "mvstatus", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    mvcheckremark = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("mvcheckremark", "mvcheckremark", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    isend = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isend",
                            "isend", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    sharelink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sharelink",
                            "sharelink", reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    shareicon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareicon",
                            "shareicon", reader)
                    // Clears bit 9, the bit for shareicon, the tenth and last parameter; higher
                    // bits stay set and match no parameter.
                    mask = mask and 0xfffffdff.toInt()
                }
            }
        }

        // Fails if the object is not closed here, so trailing members cannot slip past.
        reader.endObject()
        // The parameter list must match the synthetic constructor exactly (ten strings, the int
        // mask, the marker type), or getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor = constructorRef ?: ManageItem::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
        )
                .also { constructorRef = it }
        // Fields that were not read are passed as null, and the constructor replaces them with
        // defaults because their mask bits are set; the final null fills the marker parameter.
        return localConstructor.newInstance(
                id,
                aid,
                aliVideoId,
                imgurl,
                mvtitle,
                mvstatus,
                mvcheckremark,
                isend,
                sharelink,
                shareicon,
                mask,
                null
        )
    }

    /**
     * A null value throws; a nullSafe wrapper must handle nulls before this method is called.
     */
    override fun toJson(writer: JsonWriter, value: ManageItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every member is written in the same order as options, whether or not it was present in
        // the JSON that was read.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("aid")
        stringAdapter.toJson(writer, value.aid)

        writer.name("ali_video_id")
        stringAdapter.toJson(writer, value.ali_video_id)

        writer.name("imgurl")
        stringAdapter.toJson(writer, value.imgurl)

        writer.name("mvtitle")
        stringAdapter.toJson(writer, value.mvtitle)

        writer.name("mvstatus")
        stringAdapter.toJson(writer, value.mvstatus)

        writer.name("mvcheckremark")
        stringAdapter.toJson(writer, value.mvcheckremark)

        writer.name("isend")
        stringAdapter.toJson(writer, value.isend)

        writer.name("sharelink")
        stringAdapter.toJson(writer, value.sharelink)

        writer.name("shareicon")
        stringAdapter.toJson(writer, value.shareicon)

        writer.endObject()
    }
}
