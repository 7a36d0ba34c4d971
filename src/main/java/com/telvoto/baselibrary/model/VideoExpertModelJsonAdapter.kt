/*
 * Converts VideoExpertModel objects to and from JSON objects with Moshi. The init block builds a
 * table of twelve property names and gets the String adapters. fromJson reads each name by its
 * index in that table and keeps its value in a local variable. It also clears one mask bit for
 * each name it sees, then builds the model either directly or through a reflected constructor that
 * applies defaults. toJson writes the same twelve names in the same order, and the only shared
 * state is the cached reflected constructor.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [VideoExpertModel].
 */
class VideoExpertModelJsonAdapter(moshi: Moshi) : JsonAdapter<VideoExpertModel>() {
    /**
     * Indexes 0 to 11 in this table choose both the when branch in fromJson and the mask bit it
     * clears, so names, branches and bits must stay in the same order.
     */
    private val options: Options
    private val stringAdapter: JsonAdapter<String>
    private val nullableStringAdapter: JsonAdapter<String?>

    @Volatile
    private var constructorRef: Constructor<VideoExpertModel>? = null
    override fun toString(): String {
        return "GeneratedJsonAdapter(VideoExpertModel)"
    }

    override fun fromJson(reader: JsonReader): VideoExpertModel {
        reader.beginObject()
        // Starts with every bit set; reading the property at option index n clears bit n, so any
        // set bit among the low twelve marks a property missing from the JSON.
        var mask = -1
        var videopaymoney: String? = null
        var money: String? = null
        var title: String? = null
        var description: String? = null
        var smalltitle: String? = null
        var flag: String? = null
        var keywords: String? = null
        var aid: String? = null
        var picurl: String? = null
        var content: String? = null
        var url: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped along with their values, so extra JSON properties
                    // are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any of the first ten properties throws at once through the
                    // elvis, reporting the property name and the reader's path.
                    videopaymoney = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("videopaymoney", "videopaymoney", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    money = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("money", "money", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("description", "description", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    smalltitle = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("smalltitle", "smalltitle", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    flag = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("flag", "flag", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    keywords = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("keywords", "keywords", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    aid = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("aid", "aid", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    picurl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("picurl", "picurl", reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    content = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("content", "content", reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    // url and type accept null, and an explicit null still clears the bit, so the
                    // constructor gets null rather than the default for that property.
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
            }
        }
        // Every name and value has been consumed by the loop, so the reader now sits at the
        // closing brace that endObject expects.
        reader.endObject()
        // All twelve fields present: use the primary constructor, otherwise the defaults constructor
        return if (mask == 0xfffff000.toInt()) {
            // On this branch every non-null local was assigned, so none of the !! assertions can
            // fail.
            VideoExpertModel(
                    videopaymoney!!,
                    money!!,
                    title!!,
                    description!!,
                    smalltitle!!,
                    flag!!,
                    keywords!!,
                    aid!!,
                    picurl!!,
                    content!!,
                    url,
                    type)
        } else {
            // Example: JSON without type leaves bit 0x800 set, giving mask 0xfffff800, so this
            // branch runs and the constructor substitutes the declared default for type.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Kotlin's defaults constructor takes the twelve properties, then the Int mask,
                // then a marker parameter that is passed as null below.
                localConstructor = VideoExpertModel::class.java.getDeclaredConstructor(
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
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // Missing non-null properties are passed here as null; the constructor reads the mask
            // to know which arguments to replace.
            val newInstance = localConstructor!!.newInstance(
                    videopaymoney,
                    money,
                    title,
                    description,
                    smalltitle,
                    flag,
                    keywords,
                    aid,
                    picurl,
                    content,
                    url,
                    type,
                    mask,
                    null)
            newInstance
        }
    }

    override fun toJson(writer: JsonWriter, value_: VideoExpertModel?) {
        // A null model is rejected; callers that need null written must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes the twelve properties in option-table order, so output read back by fromJson sets
        // every bit and takes the direct constructor path.
        writer.name("videopaymoney")
        stringAdapter.toJson(writer, value_.videopaymoney)
        writer.name("money")
        stringAdapter.toJson(writer, value_.money)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("smalltitle")
        stringAdapter.toJson(writer, value_.smalltitle)
        writer.name("flag")
        stringAdapter.toJson(writer, value_.flag)
        writer.name("keywords")
        stringAdapter.toJson(writer, value_.keywords)
        writer.name("aid")
        stringAdapter.toJson(writer, value_.aid)
        writer.name("picurl")
        stringAdapter.toJson(writer, value_.picurl)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("url")
        // url and type pass through the nullable adapter, so a null value is written as a JSON
        // null instead of throwing.
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    init {
        val options = Options.of("videopaymoney",
                "money",
                "title",
                "description",
                "smalltitle",
                "flag",
                "keywords",
                "aid",
                "picurl",
                "content",
                "url",
                "type")
        this.options = options
        val emptySet = emptySet<Annotation>()
        // Both adapters come from the same String lookup; the non-null rule for the first ten
        // properties is kept by the elvis checks in fromJson, not by the adapter.
        stringAdapter = moshi.adapter(
                String::class.java,
                emptySet,
                "videopaymoney")

        nullableStringAdapter = moshi.adapter(
                String::class.java,
                emptySet(),
                "url")
    }
}
