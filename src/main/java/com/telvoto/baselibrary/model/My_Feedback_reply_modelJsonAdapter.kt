/*
 * Converts My_Feedback_reply_model to and from a JSON object with four string keys, all read
 * through one shared string adapter. fromJson skips unknown keys, rejects JSON null and clears one
 * mask bit per key it reads. It then builds the object directly when all keys arrived, or through
 * the default-argument constructor otherwise. toJson always writes all four keys.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class My_Feedback_reply_modelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<My_Feedback_reply_model>() {
  /**
   * The index of each name must match its branch number in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "username", "content",
      "create_time")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  @Volatile
  private var constructorRef: Constructor<My_Feedback_reply_model>? = null

  override fun toString(): String =
      buildString(45) {
          append("GeneratedJsonAdapter(").append("My_Feedback_reply_model").append(')') }

  override fun fromJson(reader: JsonReader): My_Feedback_reply_model {
    var uid: String? = null
        var username: String? = null
        var content: String? = null
        var create_time: String? = null
    // All bits start set. uid clears 0x01, username 0x02, content 0x04 and create_time 0x08, so
    // all four present leaves exactly the inverse of 0x0f.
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
          // A JSON null here throws instead of falling back to the default.
          uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
          mask0 = mask0 and 0x01.inv()
        }
        1 -> {
          username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
              "username", reader)
          mask0 = mask0 and 0x02.inv()
        }
        2 -> {
          content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
              "content", reader)
          mask0 = mask0 and 0x04.inv()
        }
        3 -> {
          create_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("create_time",
              "create_time", reader)
          mask0 = mask0 and 0x08.inv()
        }
      }
    }
    reader.endObject()
    // All four properties were present in the JSON.
    return if (mask0 == 0x0f.inv()) {
      My_Feedback_reply_model(
        uid = uid!!,
        username = username!!,
        content = content!!,
        create_time = create_time!!
      )
    } else {
      // For each bit still set, the parameter gets its declared default. Example: if only uid is
      // present, the mask keeps 0x02, 0x04 and 0x08, so username, content and create_time take
      // defaults. The trailing null fills the marker parameter.
      val localConstructor: Constructor<My_Feedback_reply_model> = this.constructorRef ?:
          My_Feedback_reply_model::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          uid,
          username,
          content,
          create_time,
          mask0,
          null
      )
    }
  }

  /**
   * Passing null throws; wrap with nullSafe to allow it.
   */
  override fun toJson(writer: JsonWriter, value_: My_Feedback_reply_model?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("create_time")
    stringAdapter.toJson(writer, value_.create_time)
    writer.endObject()
  }
}
