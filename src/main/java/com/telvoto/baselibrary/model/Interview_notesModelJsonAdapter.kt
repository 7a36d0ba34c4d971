/*
 * Reads and writes Interview_notesModel as a JSON object keyed details_id, time, status and
 * status_name. One string adapter parses every value. fromJson skips unknown keys, rejects
 * explicit nulls and clears a bit in mask for each key it meets. It then builds the model directly
 * or, when keys were absent, through Kotlin's default-argument constructor so the empty-string
 * defaults fill the gaps.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Interview_notesModelJsonAdapter(moshi: Moshi) : JsonAdapter<Interview_notesModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("details_id", "time", "status",
      "status_name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "details_id")

  @Volatile
  private var constructorRef: Constructor<Interview_notesModel>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Interview_notesModel)"

  override fun fromJson(reader: JsonReader): Interview_notesModel {
    reader.beginObject()
    var details_id: String? = null
    var time: String? = null
    var status: String? = null
    var status_name: String? = null
    // Bits 1, 2, 4 and 8 stand for the four fields; a duplicate key clears the same bit again and
    // keeps the last value.
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          details_id = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("details_id", "details_id", reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          status_name = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("status_name", "status_name", reader)
          mask = mask and 0x8.inv()
        }
      }
    }
    reader.endObject()
    // -16 is -1 with the low four bits cleared. A document holding only details_id and time leaves
    // mask at -4, so status and status_name take their empty-string defaults.
    if (mask == -16) {
      return Interview_notesModel(details_id as String, time as String, status as String,
          status_name as String)
    } else {
      // Read into a local once so the check and the use agree; the reflective lookup runs only
      // while nothing is cached.
      val localConstructorRef = constructorRef
      val constructor: Constructor<Interview_notesModel> =
          localConstructorRef ?: Interview_notesModel::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      // The trailing null fills the marker parameter that sets the synthetic constructor's
      // signature apart from the public one.
      return constructor.newInstance(details_id, time, status, status_name, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Interview_notesModel?) {
    // A null model throws instead of writing JSON null, so callers needing nulls must wrap this
    // adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("details_id")
    stringAdapter.toJson(writer, value_.details_id)
    writer.name("time")
    stringAdapter.toJson(writer, value_.time)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("status_name")
    stringAdapter.toJson(writer, value_.status_name)
    writer.endObject()
  }
}
