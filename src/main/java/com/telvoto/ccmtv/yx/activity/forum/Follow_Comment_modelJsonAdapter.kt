/*
 * Reads and writes Follow_Comment_model as a JSON object with one "id" field. fromJson records in
 * a bit mask whether "id" was present, then calls the model's defaults-aware constructor so a
 * missing id falls back to the declared default. toJson always writes the "id" field.
 */
package com.telvoto.ccmtv.yx.activity.forum

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Follow_Comment_modelJsonAdapter(moshi: Moshi) : JsonAdapter<Follow_Comment_model>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  @Volatile
  private var constructorRef: Constructor<Follow_Comment_model>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("Follow_Comment_model").append(')') }

  override fun fromJson(reader: JsonReader): Follow_Comment_model {
    var id: String? = null
    // All bits set means every constructor parameter takes its default; bit 0 stands for id.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for id fails with a data exception rather than being stored.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // Clearing bit 0 marks id as supplied: {"id":"7"} gives mask0 = -2 and id "7", while {}
          // leaves mask0 = -1 and yields id "".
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
    // The reflective constructor lookup happens on first use and is cached in the volatile field
    // for later calls.
    var constructorRef = constructorRef
    if (constructorRef == null) {
      constructorRef = Follow_Comment_model::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
    }
    return constructorRef!!.newInstance(id, mask0, null)
  }

  /**
   * A null value is rejected here; nullable writes need the adapter wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: Follow_Comment_model?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
