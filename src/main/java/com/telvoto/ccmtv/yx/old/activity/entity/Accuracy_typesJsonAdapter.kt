/*
 * Converts Accuracy_types to and from JSON objects with Moshi. fromJson reads the keys in any
 * order and skips unknown ones. It records in a bit mask which fields were seen, then builds the
 * object through a constructor that applies defaults, found by reflection and cached. toJson
 * writes both fields back in a fixed order.
 */
package com.telvoto.ccmtv.yx.old.activity.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Accuracy_typesJsonAdapter(moshi: Moshi) : JsonAdapter<Accuracy_types>() {
    /**
     * selectName returns the position of the key in this list, so the when branches below depend
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "accuracy")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    @Volatile
    private var constructorRef: Constructor<Accuracy_types>? = null


    override fun toString() = buildString(36) {
        append("GeneratedJsonAdapter(").append("Accuracy_types").append(')')
    }

    override fun fromJson(reader: JsonReader): Accuracy_types {
        reader.beginObject()
        var name: String? = null
        var accuracy: String? = null
        // Every bit starts set, meaning use the default, and each field read clears its bit. If
        // only accuracy arrives, mask0 ends as 0xfffffffd with bit 0 still set, so name falls back
        // to its default.
        var mask0= -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    accuracy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accuracy",
                            "accuracy", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()

        // The constructor is cached in a volatile field. Two threads may both look it up, which
        // only repeats the same lookup.
        val localConstructor: Constructor<Accuracy_types> = constructorRef ?:
        Accuracy_types::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }

        return localConstructor.newInstance(name, accuracy, mask0, null);
    }

    override fun toJson(writer: JsonWriter, value: Accuracy_types?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("accuracy")
        stringAdapter.toJson(writer, value.accuracy)
        writer.endObject()
    }
}
