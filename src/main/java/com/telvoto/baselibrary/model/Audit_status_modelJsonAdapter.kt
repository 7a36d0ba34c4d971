/*
 * Reads and writes Audit_status_model as a JSON object with the keys status_id and status_name.
 * fromJson records which keys arrived in a bit mask. It builds the model directly when both keys
 * arrived, and otherwise goes through the cached defaults constructor so that missing keys take
 * the model's empty-string defaults.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class Audit_status_modelJsonAdapter(moshi: Moshi) : JsonAdapter<Audit_status_model>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status_id", "status_name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status_id")

  @Volatile
  private var constructorRef: Constructor<Audit_status_model>? = null

  /**
   * Capacity 40 matches the length of the built text.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("Audit_status_model").append(')') }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): Audit_status_model {
    var status_id: String? = null
    var status_name: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            status_id = stringAdapter.fromJson(reader)
            if (status_id == null) {
                // An explicit JSON null for status_id is an error, unlike a missing key, which
                // takes the default.
                throw Util.unexpectedNull("status_id", "status_id", reader)
            }
            mask0 = mask0 and 0x1.inv()
        }
        1 -> {
            status_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status_name",
              "status_name", reader)
            mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing 0x1 and 0x2 from -1 leaves 0xfffffffc, so only input with both keys reaches the
    // direct constructor. A body with just status_name leaves 0xfffffffd, and status_id becomes an
    // empty string.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with reflection defaults are present.
      return Audit_status_model(
        status_id!!,
        status_name!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        localConstructor = Audit_status_model::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The mask makes the constructor apply the empty-string default to each argument whose bit
      // is still set, ignoring the null passed in that slot.
      return localConstructor!!.newInstance(
        status_id,
        status_name,
        mask0,
        null
      )
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: Audit_status_model?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status_id")
    stringAdapter.toJson(writer, value.status_id)
    writer.name("status_name")
    stringAdapter.toJson(writer, value.status_name)
    writer.endObject()
  }
}
