/*
 * Converts Hospital_training_entrance_model to and from a JSON object with the string keys img,
 * type and type_name. fromJson matches each key through options, reads its value with one shared
 * string adapter and records in a bit mask which keys it saw. That mask then chooses between the
 * plain constructor and a reflective default-filling one. toJson always writes all three keys in a
 * fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Hospital_training_entrance_modelJsonAdapter(moshi: Moshi) : JsonAdapter<Hospital_training_entrance_model>() {
  /**
   * The index order here is what the when branches 0, 1 and 2 match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("img", "type", "type_name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "img")

  @Volatile
  private var constructorRef: Constructor<Hospital_training_entrance_model>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Hospital_training_entrance_model)"

  override fun fromJson(reader: JsonReader): Hospital_training_entrance_model {
    reader.beginObject()
    var img: String? = null
    var type: String? = null
    var type_name: String? = null
    // Starts with every bit set, and reading img, type or type_name clears bit 1, 2 or 4; a
    // repeated key just overwrites the earlier value.
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          img = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("img", "img", reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          type_name = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("type_name", "type_name", reader)
          mask = mask and 0x4.inv()
        }
      }
    }
    reader.endObject()
    // -8 means all three low bits were cleared, so every key was present. With type missing the
    // mask ends at -6, and the bit still set tells the synthetic constructor to default that
    // parameter.
    if (mask == -8) {
      return Hospital_training_entrance_model(img as String, type as String, type_name as String)
    } else {
      // Read once into a local so the null check and the call use one value; the looked-up
      // constructor is cached for later calls.
      val localConstructorRef = constructorRef
      val constructor: Constructor<Hospital_training_entrance_model> =
          localConstructorRef ?: Hospital_training_entrance_model::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      return constructor.newInstance(img, type, type_name, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Hospital_training_entrance_model?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("img")
    stringAdapter.toJson(writer, value_.img)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("type_name")
    stringAdapter.toJson(writer, value_.type_name)
    writer.endObject()
  }
}
