/*
 * Converts between JSON objects and Feedback_model in both directions. fromJson reads the object
 * once and matches each key against options. It decodes values with the shared string, int or
 * boolean adapters and clears one mask bit per key it sees. The mask then picks either the plain
 * constructor or the default-argument constructor. toJson always writes all seven keys in a fixed
 * order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Feedback_modelJsonAdapter(moshi: Moshi) : JsonAdapter<Feedback_model>() {

  /**
   * selectName returns indexes in this order, so the when branches 0 to 6 must stay aligned with
   * it; the JSON key "open" is read into the local open_.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "id", "itemType",
      "show", "open", "Tname", "is_show")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "itemType")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "is_show")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Feedback_model").append(')')
  }

  override fun fromJson(reader: JsonReader): Feedback_model {
    var name: String? = null
    var id: String? = null
    var itemType: Int? = 0
    var show: String? = null
    var open_: String? = null
    var Tname: String? = null
    var is_show: Boolean? = false
    // Starts with every bit set; reading key n clears bit n, so bits still set afterwards mark
    // parameters that must take their defaults.
    var _mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for any known key throws here instead of falling back to the default.
          name = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("name", "name", reader)
          _mask = _mask and 0x1.inv()
        }
        1 -> {
          id = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("id", "id", reader)
          _mask = _mask and 0x2.inv()
        }
        2 -> {
          itemType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType",
              "itemType", reader)
          _mask = _mask and 0x4.inv()
        }
        3 -> {
          show = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("show", "show", reader)
          _mask = _mask and 0x8.inv()
        }
        4 -> {
          open_ = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("open_", "open", reader)
          _mask = _mask and 0x10.inv()
        }
        5 -> {
          Tname = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("Tname", "Tname", reader)
          _mask = _mask and 0x20.inv()
        }
        6 -> {
          is_show = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("is_show", "is_show", reader)
          _mask = _mask and 0x40.inv()
        }
      }
    }
    reader.endObject()
    // All seven fields present: call the primary constructor directly
    return if (_mask == 0xffffff80.toInt()) {
      // -1 with its low seven bits cleared is 0xffffff80, so every local was assigned a non-null
      // value and these !! casts hold.
      Feedback_model(
          name = name!!,
          id = id!!,
          itemType = itemType!!,
          show = show!!,
          open = open_!!,
          Tname = Tname!!,
          is_show = is_show!!
      )
    } else {
      // Kotlin's default-argument constructor takes the seven values, the int mask and a marker;
      // e.g. with only name and id present the mask is 0xfffffffc, so itemType, show, open, Tname
      // and is_show get 0, "", "", "" and false.
      val localConstructor: Constructor<Feedback_model> = this.constructorRef ?: Feedback_model::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing null fills the marker parameter.
      localConstructor.newInstance(
          name, 
          id, 
          itemType, 
          show, 
          open_, 
          Tname, 
          is_show, 
          _mask, 
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Feedback_model?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("itemType")
    intAdapter.toJson(writer, value_.itemType)
    writer.name("show")
    stringAdapter.toJson(writer, value_.show)
    writer.name("open")
    stringAdapter.toJson(writer, value_.open)
    writer.name("Tname")
    stringAdapter.toJson(writer, value_.Tname)
    writer.name("is_show")
    booleanAdapter.toJson(writer, value_.is_show)
    writer.endObject()
  }

  /**
   * Volatile so a constructor cached by one thread is visible to others; concurrent first calls
   * may each look it up, which only repeats work.
   */
  @Volatile
  private var constructorRef: Constructor<Feedback_model>? = null
}
