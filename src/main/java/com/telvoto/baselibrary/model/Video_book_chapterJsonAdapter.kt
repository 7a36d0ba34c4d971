/*
 * Reads and writes Video_book_chapter as a JSON object with the string keys title, pdfurl and cid,
 * using one String adapter for all three. fromJson clears one mask bit for each key it finds. If
 * all three keys were present, it calls the primary constructor. Otherwise the reflected
 * default-argument constructor, cached in constructorRef, fills each missing field with the
 * class's empty-string default. toJson writes every key in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Video_book_chapterJsonAdapter(moshi: Moshi) : JsonAdapter<Video_book_chapter>() {
    @Volatile
    private var constructorRef: Constructor<Video_book_chapter>? = null
    /**
     * Indexes follow this order, title 0, pdfurl 1, cid 2, matching the mask bits 1, 2 and 4
     * cleared below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "pdfurl", "cid")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "title")
    override fun toString(): String = "GeneratedJsonAdapter(Video_book_chapter)"
    override fun fromJson(reader: JsonReader): Video_book_chapter {
        var title: String? = null
        var pdfurl: String? = null
        var cid: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and (-1 - 1)
                }
                1 -> {
                    pdfurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pdfurl", "pdfurl", reader)
                    mask0 = mask0 and (-1 - 2)
                }
                2 -> {
                    cid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cid", "cid", reader)
                    mask0 = mask0 and (-1 - 4)
                }
                -1 -> {
                    // Names not in options come back as -1; skipping both the name and its value
                    // means extra keys never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field was read: use the primary constructor directly
        if (mask0 == -8) {
            return Video_book_chapter(title as String, pdfurl as String, cid as String)
        }
        // Example: the input {"cid":"7"} leaves mask0 at -1 & ~4 = -5, so this constructor builds
        // a chapter with title and pdfurl set to "" and cid set to "7".
        val localConstructor = constructorRef
        return if (localConstructor == null) {
            val constructor = Video_book_chapter::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
            constructor.newInstance(title, pdfurl, cid, mask0, null)
        } else {
            localConstructor.newInstance(title, pdfurl, cid, mask0, null)
        }
    }

    /**
     * Writes all three fields even when they still hold their empty defaults, so the output always
     * contains every key.
     */
    override fun toJson(writer: JsonWriter, value: Video_book_chapter?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("pdfurl")
        stringAdapter.toJson(writer, value.pdfurl)
        writer.name("cid")
        stringAdapter.toJson(writer, value.cid)
        writer.endObject()
    }
}
