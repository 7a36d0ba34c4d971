/*
 * Converts Video_book_aboutvideo to and from a JSON object with four string keys: aid, title,
 * vtime and picurl. One shared String adapter reads and writes all four keys. fromJson records in
 * a bit mask which keys it read. If all four were read, it calls the four-argument constructor;
 * otherwise it calls the Kotlin default-argument constructor, found by reflection and cached in
 * constructorRef. toJson always writes all four keys in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Video_book_aboutvideoJsonAdapter(moshi: Moshi) : JsonAdapter<Video_book_aboutvideo>() {
    /**
     * Holds the default-argument constructor after the first lookup, so later partial objects skip
     * the reflection step; it is volatile so a value stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<Video_book_aboutvideo>? = null
    /**
     * The key order here fixes the indexes selectName returns: aid is 0, title 1, vtime 2, picurl
     * 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("aid", "title", "vtime", "picurl")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "aid")
    override fun toString(): String = "GeneratedJsonAdapter(Video_book_aboutvideo)"
    override fun fromJson(reader: JsonReader): Video_book_aboutvideo {
        var aid: String? = null
        var title: String? = null
        var vtime: String? = null
        var picurl: String? = null
        // Starts with every bit set; reading key i clears bit i, so a bit still set marks a field
        // the constructor must fill with its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for the key throws instead of falling back to the
                    // default.
                    aid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aid", "aid", reader)
                    mask0 = mask0 and (-1 - 1)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and (-1 - 2)
                }
                2 -> {
                    vtime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vtime", "vtime", reader)
                    mask0 = mask0 and (-1 - 4)
                }
                3 -> {
                    picurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picurl", "picurl", reader)
                    mask0 = mask0 and (-1 - 8)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field was read: use the primary constructor directly
        if (mask0 == -16) {
            return Video_book_aboutvideo(aid as String, title as String, vtime as String, picurl as String)
        }
        // Example: with only aid and title present, mask0 is -1 & ~1 & ~2 = -4, so this path runs
        // with mask -4 and vtime and picurl take their defaults; their null locals are only
        // placeholders.
        val localConstructor = constructorRef
        return if (localConstructor == null) {
            val constructor = Video_book_aboutvideo::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
            constructor.newInstance(aid, title, vtime, picurl, mask0, null)
        } else {
            localConstructor.newInstance(aid, title, vtime, picurl, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Video_book_aboutvideo?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("aid")
        stringAdapter.toJson(writer, value.aid)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("vtime")
        stringAdapter.toJson(writer, value.vtime)
        writer.name("picurl")
        stringAdapter.toJson(writer, value.picurl)
        writer.endObject()
    }
}
