/*
 * Converts VideoExpertDetailModel to and from JSON with Moshi. The constructor gets child adapters
 * from the given Moshi once: one String adapter for the nine text fields and list adapters for
 * relatedinfo and zjs. fromJson walks the object, maps each key to an index through options, reads
 * the value and clears one mask bit per field seen. The final mask then decides between calling
 * the primary constructor and a defaults constructor that is found by reflection and cached in
 * constructorRef. toJson writes all eleven keys back in the same fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VideoExpertDetailModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoExpertDetailModel>() {

    /**
     * The position of a name in this list is the index selectName returns, and the when branches
     * and mask bits in fromJson depend on it, so any reordering or insertion here must be made
     * there as well.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("mid", "title", "description", "keywords", "smalltitle", "picurl",
            "flag", "content", "hosks", "relatedinfo", "zjs")

    /**
     * This one adapter serves all nine String fields; the field name passed is only the first
     * one's.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "mid")

    private val listOfRelatedinfoModelAdapter: JsonAdapter<List<RelatedinfoModel>> =
        moshi.adapter<List<RelatedinfoModel>>(Types.newParameterizedType(List::class.java,
            RelatedinfoModel::class.java), emptySet(), "relatedinfo")

    private val listOfZjsModelAdapter: JsonAdapter<List<ZjsModel>> =
        moshi.adapter<List<ZjsModel>>(Types.newParameterizedType(List::class.java,
            ZjsModel::class.java), emptySet(), "zjs")

    @Volatile
    private var constructorRef: Constructor<VideoExpertDetailModel>? = null

    /**
     * A capacity of 44 is the exact length of the result: 21 characters for the prefix, 22 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("VideoExpertDetailModel").append(')') }

    override fun fromJson(reader: JsonReader): VideoExpertDetailModel {
        reader.beginObject()
        var mid: String? = null
        var title: String? = null
        var description: String? = null
        var keywords: String? = null
        var smalltitle: String? = null
        var picurl: String? = null
        var flag: String? = null
        var content: String? = null
        var hosks: String? = null
        var relatedinfo: List<RelatedinfoModel>? = null
        var zjs: List<ZjsModel>? = null
        // Starts with all 32 bits set, and each field seen clears its own bit, from bit 0 for mid
        // to bit 10 for zjs. If only mid and title arrive, mask ends as 0xfffffffc; all eleven
        // fields give 0xfffff800.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped together with their values, so extra fields
                    // in the input never make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default,
                    // and a repeated key simply overwrites the earlier value.
                    mid = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("mid", "mid", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("title", "title", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("description", "description", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    keywords = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("keywords", "keywords", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    smalltitle = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("smalltitle", "smalltitle", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    picurl = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("picurl", "picurl", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    flag = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("flag", "flag", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    content = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("content", "content", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    hosks = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("hosks", "hosks", reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    // A null list is rejected the same way, while an empty array gives an empty
                    // list.
                    relatedinfo = listOfRelatedinfoModelAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("relatedinfo", "relatedinfo", reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    zjs = listOfZjsModelAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("zjs", "zjs", reader)
                    mask = mask and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // Equality means all of the low eleven bits were cleared, so every local is non-null and
        // none of the !! assertions can fail.
        if (mask == 0xfffff800.toInt()) {
            // All parameters present, call the primary constructor directly
            @Suppress("UNCHECKED_CAST")
            return VideoExpertDetailModel(
                mid = mid!!,
                title = title!!,
                description = description!!,
                keywords = keywords!!,
                smalltitle = smalltitle!!,
                picurl = picurl!!,
                flag = flag!!,
                content = content!!,
                hosks = hosks!!,
                relatedinfo = relatedinfo!!,
                zjs = zjs!!
            )
        } else {
            // At least one parameter was not present, we need to use the defaults constructor
            var localConstructor: Constructor<VideoExpertDetailModel>? = this.constructorRef
            if (localConstructor == null) {
                // Kotlin's synthetic defaults constructor takes the eleven parameters, then an Int
                // bitmask and a marker. MutableList::class.java and List both map to
                // java.util.List on the JVM.
                localConstructor =
                    VideoExpertDetailModel::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, MutableList::class.java,
                        MutableList::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Each bit still set tells the constructor to use that parameter's declared default,
            // so the nulls passed for absent fields are ignored. The trailing null fills the
            // marker slot.
            return localConstructor!!.newInstance(
                mid,
                title,
                description,
                keywords,
                smalltitle,
                picurl,
                flag,
                content,
                hosks,
                relatedinfo,
                zjs,
                mask,
                null
            )
        }
    }

    /**
     * Every field is always written, empty strings and lists included, so output always holds all
     * eleven keys even when the model was built from defaults.
     */
    override fun toJson(writer: JsonWriter, value_: VideoExpertDetailModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options.
        writer.beginObject()
        writer.name("mid")
        stringAdapter.toJson(writer, value_.mid)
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
        writer.name("relatedinfo")
        listOfRelatedinfoModelAdapter.toJson(writer, value_.relatedinfo)
        writer.name("zjs")
        listOfZjsModelAdapter.toJson(writer, value_.zjs)
        writer.endObject()
    }
}
