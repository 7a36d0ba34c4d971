/*
 * Serializes TitleModel as a JSON object with the string keys id and name, and parses it back.
 * Parsing clears bit 0 for id and bit 1 for name in a mask. With both keys present the plain
 * constructor runs. Otherwise the reflected default-argument constructor, cached in
 * constructorRef, fills each missing field with an empty string. Writing always emits both keys.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TitleModelJsonAdapter(moshi: Moshi) : JsonAdapter<TitleModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Filled on the first partial object. Volatile makes the stored constructor visible across
     * threads, and concurrent first calls merely repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TitleModel>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("TitleModel").append(')') }

    override fun fromJson(reader: JsonReader): TitleModel {
        var id: String? = null
        var name: String? = null
        // Each set bit marks a property missing from the JSON, which then takes its default
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit null throws; only omitting the key lets the default apply.
                    id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC means both bits were cleared, so id and name are non-null here.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            TitleModel(
                id!!,
                name!!)
        } else {
            val localConstructor: Constructor<TitleModel> = this.constructorRef ?:
                    TitleModel::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorRef = it }
            // For {"name":"A"} the mask is 0xFFFFFFFD, so id's bit 0 stays set and the null passed
            // for id becomes the empty default.
            localConstructor.newInstance(id, name, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TitleModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
