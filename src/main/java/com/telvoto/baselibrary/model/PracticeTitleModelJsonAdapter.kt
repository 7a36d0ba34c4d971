/*
 * Converts PracticeTitleModel to and from a JSON object with a single "title" string key, using a
 * string adapter obtained from the given Moshi. Reading records in a bit mask which keys appeared.
 * It then either calls the constructor directly or, when title never appeared, calls a reflected
 * constructor that takes that mask and a marker, cached in constructorRef.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PracticeTitleModelJsonAdapter(moshi: Moshi) : JsonAdapter<PracticeTitleModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var constructorRef: Constructor<PracticeTitleModel>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PracticeTitleModel").append(')') }

  override fun fromJson(reader: JsonReader): PracticeTitleModel {
    var title: String? = null
    reader.beginObject()
    var mask0 = -1
    while (reader.hasNext()) {
      // selectName returns the position of the name in options, or -1 for any other key.
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          // Clearing bit 0 records that title was present; a repeated title key just overwrites
          // the earlier value.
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
    // Starting from -1, reading title leaves 0xfffffffe. Any other value means title never
    // appeared, and its still-set bit 0 tells the mask constructor to use the default.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PracticeTitleModel(
        title = title!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<PracticeTitleModel> = this.constructorRef ?:
          PracticeTitleModel::class.java.getDeclaredConstructor(String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          title,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PracticeTitleModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
