/*
 * Maps Problem_img to a JSON object with "src" and "thumb" string keys. Keys are matched through
 * options and unknown keys are skipped. Each key read clears its bit in a mask that starts at -1.
 * The final mask decides between the plain constructor and a reflected constructor, cached in
 * constructorRef, that fills in defaults for absent keys.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Problem_imgJsonAdapter(moshi: Moshi) : JsonAdapter<Problem_img>() {
  private val options: JsonReader.Options = JsonReader.Options.of("src", "thumb")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "src")

  @Volatile
  private var constructorRef: Constructor<Problem_img>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Problem_img").append(')') }

  override fun fromJson(reader: JsonReader): Problem_img {
    var src: String? = null
    var thumb: String? = null
    reader.beginObject()
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          src = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("src", "src", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          thumb = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumb", "thumb",
              reader)
          // Bit 1 stands for thumb, the second parameter, just as bit 0 stands for src.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading both keys gives 0xfffffffc; reading only src gives 0xfffffffd, so thumb takes its
    // default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Problem_img(
        src = src!!,
        thumb = thumb!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Problem_img> = this.constructorRef ?:
          Problem_img::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          src,
          thumb,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Problem_img?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both properties are always written, even when they hold empty strings.
    writer.beginObject()
    writer.name("src")
    stringAdapter.toJson(writer, value_.src)
    writer.name("thumb")
    stringAdapter.toJson(writer, value_.thumb)
    writer.endObject()
  }
}
