/*
 * Converts Home_Learning_info to and from a JSON object through Moshi. fromJson matches each name
 * against a fixed options table and decodes the value with one shared String adapter. It clears
 * one bit of a mask for each field it sees. It then builds the object through Kotlin's
 * default-argument constructor, so absent fields keep their declared defaults. That constructor is
 * found by reflection on first use and cached, and toJson writes the fields back in the same
 * order.
 */
package com.telvoto.ccmtv.yx.old.activity.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Home_Learning_infoJsonAdapter(moshi: Moshi) : JsonAdapter<Home_Learning_info>() {
    /**
     * selectName returns the index in this list, so the when branches 0 to 4 depend on this exact
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "picurl",
            "title",
            "money",
            "charge")
    /**
     * One adapter decodes and encodes every field, since all five properties are non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Volatile so a constructor cached by one thread is visible to others; a race between threads
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Home_Learning_info>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Home_Learning_info)"

    override fun fromJson(reader: JsonReader): Home_Learning_info {
        // All bits set means every parameter takes its default, and each decoded field clears its
        // own bit. For example, with only id and title present the mask is -1 & ~1 & ~4 =
        // 0xfffffffa, so picurl, money and charge stay empty.
        var localMaskResult = -1
        var result0: String? = null
        var result1: String? = null
        var result2: String? = null
        var result3: String? = null
        var result4: String? = null

        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null for any field throws here instead of being stored, because the
                    // properties cannot hold null.
                    result0 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                    localMaskResult = localMaskResult and 0xfffffffe.toInt()
                }
                1 -> {
                    result1 = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("picurl",
                                    "picurl",
                                    reader)
                    localMaskResult = localMaskResult and 0xfffffffd.toInt()
                }
                2 -> {
                    result2 = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title",
                                    "title",
                                    reader)
                    localMaskResult = localMaskResult and 0xfffffffb.toInt()
                }
                3 -> {
                    result3 = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("money",
                                    "money",
                                    reader)
                    localMaskResult = localMaskResult and 0xfffffff7.toInt()
                }
                4 -> {
                    result4 = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("charge",
                                    "charge",
                                    reader)
                    localMaskResult = localMaskResult and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, or it would be read as the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructorRef = constructorRef
        return if (localConstructorRef == null) {
            // The signature is the five Strings, then the Int mask and the marker type that Kotlin
            // adds to a constructor with default arguments.
            val constructorResult =
                    Home_Learning_info::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorResult
            constructorResult
        } else {
            // The nulls held for missing fields are ignored because their mask bits are still set;
            // the trailing null fills the marker slot.
            localConstructorRef
        }.newInstance(result0, result1, result2, result3, result4, localMaskResult, null)
    }

    override fun toJson(writer: JsonWriter, value: Home_Learning_info?) {
        if (value == null) {
            throw NullPointerException(
                    "value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, empty strings included, so the output always carries all five
        // names.
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("picurl")
        this.stringAdapter.toJson(writer, value.picurl)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("money")
        this.stringAdapter.toJson(writer, value.money)
        writer.name("charge")
        this.stringAdapter.toJson(writer, value.charge)
        writer.endObject()
    }
}
