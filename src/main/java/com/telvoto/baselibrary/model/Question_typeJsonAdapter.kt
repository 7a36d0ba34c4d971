/*
 * Moshi adapter that turns a JSON object with two string keys into a Question_type and back.
 * fromJson records which keys it saw in a bitmask. If both keys appear, it calls the normal
 * constructor. Otherwise it uses a defaults constructor, which it looks up once by reflection and
 * caches. toJson always writes both fields.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Question_typeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Question_type>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type_name", "type_detail")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type_name")

  /**
   * Volatile so other threads see the cached constructor. If two threads race, each may do the
   * lookup, but both get the same result.
   */
  @Volatile
  private var constructorRef: Constructor<Question_type>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Question_type").append(')')
    }

  override fun fromJson(reader: JsonReader): Question_type {
    var type_name: String? = null
    var type_detail: String? = null
    // All bits start set. Bit 0 is cleared when type_name is read and bit 1 when type_detail is
    // read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws instead of falling back to the default.
          type_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type_name",
              "type_name", reader)
          mask0 = mask0 and (0x1).inv()
        }
        1 -> {
          type_detail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type_detail",
              "type_detail", reader)
          mask0 = mask0 and (0x2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 and 1 cleared is -4, meaning both keys were read.
    if (mask0 == -4) {
      return Question_type(
          type_name = type_name as String,
          type_detail = type_detail as String
      )
    }
    // Some fields were missing: use the synthetic defaults constructor with the mask
    val localConstructor: Constructor<Question_type> = this.constructorRef ?: run {
      // Set mask bits make the defaults constructor use "" for that parameter. For example, with
      // only type_name present the mask is -3, so type_detail defaults.
      val constructor = Question_type::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
      constructor
    }
    return localConstructor.newInstance(
        type_name,
        type_detail,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Question_type?) {
    // A null value is rejected, so null needs nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type_name")
    stringAdapter.toJson(writer, value_.type_name)
    writer.name("type_detail")
    stringAdapter.toJson(writer, value_.type_detail)
    writer.endObject()
  }
}
