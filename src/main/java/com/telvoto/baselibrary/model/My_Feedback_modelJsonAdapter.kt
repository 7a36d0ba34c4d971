/*
 * Converts My_Feedback_model to and from a JSON object with seven keys, handing each value to an
 * adapter obtained from the Moshi instance passed in. fromJson reads keys in any order, skips
 * unknown ones, rejects JSON null and tracks in a bit mask which keys arrived. toJson writes every
 * property in a fixed order. reply goes through the My_Feedback_reply_model adapter and imgsurl
 * through a list-of-strings adapter.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class My_Feedback_modelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<My_Feedback_model>() {
  /**
   * The position of each name is the index selectName returns, so this order must match the when
   * branches in fromJson; reordering only one side stores values in the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "username", "mobphone",
      "content", "create_time", "reply", "imgsurl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val my_Feedback_reply_modelAdapter: JsonAdapter<My_Feedback_reply_model> =
      moshi.adapter(My_Feedback_reply_model::class.java, emptySet(), "reply")

  private val mutableListOfStringAdapter: JsonAdapter<MutableList<String>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
      emptySet(), "imgsurl")

  @Volatile
  private var constructorRef: Constructor<My_Feedback_model>? = null

  override fun toString(): String =
      buildString(39) {
          append("GeneratedJsonAdapter(").append("My_Feedback_model").append(')') }

  override fun fromJson(reader: JsonReader): My_Feedback_model {
    var id: String? = null
        var username: String? = null
        var mobphone: String? = null
        var content: String? = null
        var create_time: String? = null
        var reply: My_Feedback_reply_model? = null
        var imgsurl: MutableList<String>? = null
    // Starts with all bits set, and each property read clears its bit (id 0x01 through imgsurl
    // 0x40), so a bit still set after the loop marks a key absent from the JSON. A repeated key
    // clears the same bit again, and its later value replaces the earlier one.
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
          // An explicit JSON null throws instead of being stored, since every property is
          // non-nullable; the branches below do the same.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x01.inv()
        }
        1 -> {
          username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
              "username", reader)
          mask0 = mask0 and 0x02.inv()
        }
        2 -> {
          mobphone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobphone",
              "mobphone", reader)
          mask0 = mask0 and 0x04.inv()
        }
        3 -> {
          content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
              "content", reader)
          mask0 = mask0 and 0x08.inv()
        }
        4 -> {
          create_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("create_time",
              "create_time", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          reply = my_Feedback_reply_modelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reply",
              "reply", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          imgsurl = mutableListOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "imgsurl", "imgsurl", reader)
          mask0 = mask0 and 0x40.inv()
        }
      }
    }
    reader.endObject()
    // All seven properties were present in the JSON.
    return if (mask0 == 0x7f.inv()) {
      // Reached only when bits 0x01 to 0x40 are all cleared, so each !! sees a value that was
      // read.
      My_Feedback_model(
        id = id!!,
        username = username!!,
        mobphone = mobphone!!,
        content = content!!,
        create_time = create_time!!,
        reply = reply!!,
        imgsurl = imgsurl!!
      )
    } else {
      // Some key was missing. The extra Int parameter takes the mask, and for each bit still set
      // the constructor ignores the passed null and uses that parameter's default. Example: with
      // only id and reply present, bits 0x01 and 0x20 are cleared, so username, mobphone, content,
      // create_time and imgsurl take defaults.
      val localConstructor: Constructor<My_Feedback_model> = this.constructorRef ?:
          My_Feedback_model::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          My_Feedback_reply_model::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          id,
          username,
          mobphone,
          content,
          create_time,
          reply,
          imgsurl,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: My_Feedback_model?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("mobphone")
    stringAdapter.toJson(writer, value_.mobphone)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("create_time")
    stringAdapter.toJson(writer, value_.create_time)
    writer.name("reply")
    my_Feedback_reply_modelAdapter.toJson(writer, value_.reply)
    writer.name("imgsurl")
    mutableListOfStringAdapter.toJson(writer, value_.imgsurl)
    writer.endObject()
  }
}
