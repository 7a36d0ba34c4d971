/*
 * Reads and writes Practice_Main_model as a JSON object with "id", "name" and "checked" string
 * keys, all through one string adapter from Moshi. fromJson clears one mask bit per key it reads.
 * It then builds the model directly when all three keys were seen, or else through the reflected
 * mask-taking constructor, so missing keys keep their empty defaults. toJson always writes all
 * three keys.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Practice_Main_modelJsonAdapter(moshi: Moshi) : JsonAdapter<Practice_Main_model>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "checked")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * The reflective lookup result is stored here on first use and reused by later reads.
   */
  @Volatile
  private var constructorRef: Constructor<Practice_Main_model>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("Practice_Main_model").append(')') }

  override fun fromJson(reader: JsonReader): Practice_Main_model {
    var id: String? = null
    var name: String? = null
    var checked: String? = null
    reader.beginObject()
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any key throws rather than falling back to the default.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          checked = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checked",
              "checked", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all three bits gives 0xfffffff8. For example, reading id and checked but not name
    // leaves 0xfffffffa, so bit 1 stays set and name gets its default.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Practice_Main_model(
        id = id!!,
        name = name!!,
        checked = checked!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Practice_Main_model> = this.constructorRef ?:
          Practice_Main_model::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments follow declaration order, then the mask and a null marker; fields that were not
      // read are passed as null and replaced by their defaults.
      localConstructor.newInstance(
          id,
          name,
          checked,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Practice_Main_model?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("checked")
    stringAdapter.toJson(writer, value_.checked)
    writer.endObject()
  }
}
