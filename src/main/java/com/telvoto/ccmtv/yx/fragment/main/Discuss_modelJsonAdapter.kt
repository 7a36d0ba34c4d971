/*
 * Converts Discuss_model to and from a JSON object with a single id field. fromJson matches names
 * through options and records in mask0 whether id appeared. It then builds the object through the
 * Kotlin default-arguments constructor, so a missing id falls back to the declared default. toJson
 * always writes id.
 */
package com.telvoto.ccmtv.yx.fragment.main

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kotlin.collections.emptySet

class Discuss_modelJsonAdapter(moshi: Moshi) : JsonAdapter<Discuss_model>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  @Volatile
  private var constructorRef: Constructor<Discuss_model>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Discuss_model").append(')') }

  override fun fromJson(reader: JsonReader): Discuss_model {
    var id: String? = null
    // A set bit 0 means id was not read, and the constructor then uses the declared default
    // instead of the passed null. Example: {} leaves -1, while {"id":"7"} gives -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // id
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                reader)
            // Clearing bit 0 marks id as given. A JSON null never gets here because unexpectedNull
            // throws first.
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    val localConstructorRef = this.constructorRef
    val localConstructor: Constructor<Discuss_model>
    // The reflective lookup runs only until a constructor is stored in the volatile field.
    // Concurrent first calls may each look it up and store an equal constructor.
    if (localConstructorRef == null) {
      localConstructor =
          Discuss_model::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    } else {
      localConstructor = localConstructorRef
    }
    return localConstructor.newInstance(id,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value: Discuss_model?) {
    // A null value throws rather than writing JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
