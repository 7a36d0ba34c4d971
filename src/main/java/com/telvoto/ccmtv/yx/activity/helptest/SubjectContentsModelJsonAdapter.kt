/*
 * Converts SubjectContentsModel to and from a JSON object with Moshi, using the four string keys
 * title, subtitle, img and btn_id. Reading walks the object once and fills nullable locals. It
 * records in a bitmask which keys appeared, then builds the object through a reflective
 * constructor that takes the mask and is cached after the first lookup. Writing emits all four
 * keys in a fixed order.
 */
package com.telvoto.ccmtv.yx.activity.helptest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubjectContentsModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubjectContentsModel>() {
    /**
     * The position of each name here is the number matched in fromJson's when branches, so
     * reordering these names would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle",
            "img", "btn_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "title")

    /**
     * Volatile so a lookup made on one thread is seen by others; two threads racing only repeat
     * the same reflection.
     */
    @Volatile private var constructorRef: Constructor<SubjectContentsModel>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SubjectContentsModel").append(')') }

    override fun fromJson(reader: JsonReader): SubjectContentsModel {

        reader.beginObject()
        var constructorRef = this.constructorRef

        var title: String? = null
        var subtitle: String? = null
        var img: String? = null
        var btn_id: String? = null
        // A set bit marks a parameter left to its Kotlin default: bit 0 is title, bit 1 is
        // subtitle, bit 2 is img and bit 3 is btn_id. With only title and img present, the mask
        // ends as 0xfffffffa, so subtitle and btn_id take their defaults.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null value is rejected here instead of
                    // falling back to the default.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    subtitle = stringAdapter.fromJson(reader)
                    if (subtitle == null) {
                        throw Util.unexpectedNull("subtitle", "subtitle", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    img = stringAdapter.fromJson(reader)
                    if (img == null) {
                        throw Util.unexpectedNull("img", "img", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    btn_id = stringAdapter.fromJson(reader)
                    if (btn_id == null) {
                        throw Util.unexpectedNull("btn_id", "btn_id", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()

        if (constructorRef == null) {
            // Kotlin's default-arguments constructor takes the four values, then the int mask,
            // then a marker parameter that is passed as null.
            constructorRef = SubjectContentsModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        }
        // Locals that are still null for absent keys are passed as they are, because their set
        // mask bits make the constructor ignore them.
        return constructorRef!!.newInstance(title, subtitle, img, btn_id, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: SubjectContentsModel?) {
        // Null is refused rather than written as JSON null; wrap the adapter with nullSafe() for
        // that.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("img")
        stringAdapter.toJson(writer, value.img)
        writer.name("btn_id")
        stringAdapter.toJson(writer, value.btn_id)
        writer.endObject()
    }
}
