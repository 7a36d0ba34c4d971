/*
 * Reads and writes BannerModel as a JSON object with keys img and url. fromJson collects the
 * values it finds and records which keys appeared in a bitmask. It then calls BannerModel's
 * default-argument constructor through reflection, so absent keys keep their "" defaults. toJson
 * always writes both keys. The reflected constructor is looked up once and cached.
 */
package com.telvoto.ccmtv.yx.activity.helptest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class BannerModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BannerModel>() {
  /**
   * The index order here is what selectName returns, so it must match the 0 and 1 branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("img", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "img")

  /**
   * Volatile makes a constructor cached by one thread visible to others; two threads racing may
   * both look it up, which only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BannerModel>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BannerModel").append(')') }

  override fun fromJson(reader: JsonReader): BannerModel {
    reader.beginObject()
    var img: String? = null
    var url: String? = null
    // Starts with every bit set, meaning "use default", and each key read clears its bit. For
    // example, only img present gives ...11110: img is passed as read and url falls back to "".
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here instead of falling back to the default.
          img = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("img", "img", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor takes both strings, the int mask and a marker parameter; the trailing null
    // fills that marker slot.
    val localConstructor: Constructor<BannerModel> = this.constructorRef ?:
        BannerModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
        }
    return localConstructor.newInstance(
        img,
        url,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: BannerModel?) {
    if (value == null) {
      // This adapter does not accept null; nullSafe() must wrap it to write a nullable value.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("img")
    stringAdapter.toJson(writer, value.img)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
