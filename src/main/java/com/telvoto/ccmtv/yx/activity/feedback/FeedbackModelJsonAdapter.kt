/*
 * Maps a JSON object with "id", "name" and "check" members to FeedbackModel and back, using Moshi.
 * fromJson reads the strings through stringAdapter and the flag through booleanAdapter, and throws
 * on explicit nulls. For each member it reads, it clears one mask bit. It then calls
 * FeedbackModel's default-arguments constructor, found once by reflection and cached in
 * constructorRef, so any member that is missing takes its declared default. toJson always writes
 * all three members.
 */
package com.telvoto.ccmtv.yx.activity.feedback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedbackModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<FeedbackModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "check")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "check")

    @Volatile
    private var constructorRef: Constructor<FeedbackModel>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("FeedbackModel").append(')')
    }

    override fun fromJson(reader: JsonReader): FeedbackModel {
        var id: String? = null
        var name: String? = null
        // check starts as false, not null, because the constructor's third parameter is a
        // primitive boolean and reflection cannot unbox null, even when the mask bit makes the
        // default apply.
        var check: Boolean? = false
        // Every bit starts set (all defaults); bits 0, 1 and 2 are cleared for id, name and check
        // as they are read.
        var mask = -1
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
            // Unknown name, skip it.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    // A JSON null for check throws instead of becoming false.
                    check = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("check",
                            "check", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }

        reader.endObject()
        // The lookup order must match the constructor: two strings, a primitive boolean, the int
        // mask, and the marker.
        val localConstructor = constructorRef ?: FeedbackModel::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
        )
                .also { constructorRef = it }
        // For {"id":"a"} the mask is 0xfffffffe, so name and check come from their defaults.
        return localConstructor.newInstance(
                id,
                name,
                check,
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: FeedbackModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("check")
        booleanAdapter.toJson(writer, value.check)

        writer.endObject()
    }
}
