/*
 * Converts Gift_Title to and from a JSON object, reading navid, name and count with a string
 * adapter and isSelect with a primitive boolean adapter. Each property found clears one bit of
 * mask0, and the cached defaults constructor fills every property whose bit is still set, so all
 * four are optional on input. Writing always emits all four names.
 */
package com.telvoto.ccmtv.yx.activity.gift_card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Gift_TitleJsonAdapter(moshi: Moshi) : JsonAdapter<Gift_Title>() {
  /**
   * Positions 0 to 3 are the branch numbers that selectName yields in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("navid", "name", "count",
      "isSelect")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "navid")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSelect")

  @Volatile
  private var constructorRef: Constructor<Gift_Title>? = null

  /**
   * The capacity of 32 is the exact length of the built text.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Gift_Title").append(')') }

  override fun fromJson(reader: JsonReader): Gift_Title {
    var navid1: String? = null
    var name1: String? = null
    var count1: String? = null
    // This false is only a placeholder: when isSelect is absent, bit 3 stays set and the
    // constructor's default is used instead.
    var isSelect1: Boolean? = false
    // For example, input holding only navid and isSelect clears bits 0 and 3, giving 0xfffffff6,
    // so name and count take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          navid1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("navid", "navid",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          count1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // A JSON null for isSelect throws rather than falling back to the default.
          isSelect1 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelect",
              "isSelect", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Reflection runs only while constructorRef is empty; later decodes reuse the cached
    // constructor.
    val localConstructor = constructorRef
        ?: Gift_Title::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Boolean::class.javaPrimitiveType, Integer.TYPE,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // The trailing null fills the constructor's marker parameter.
    return localConstructor.newInstance(navid1, name1, count1, isSelect1, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: Gift_Title?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("navid")
    stringAdapter.toJson(writer, value.navid)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("count")
    stringAdapter.toJson(writer, value.count)
    writer.name("isSelect")
    booleanAdapter.toJson(writer, value.isSelect)
    writer.endObject()
  }
}
