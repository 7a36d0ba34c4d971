/*
 * Converts Gift_SendModel to and from a JSON object with five string properties, using one shared
 * string adapter for every value. Reading stores each known name in a local and clears one bit in
 * mask0 for each of the first four properties it sees. It then builds the object through a
 * defaults constructor, which it finds by reflection and caches after first use. Writing emits all
 * five names in a fixed order.
 */
package com.telvoto.ccmtv.yx.activity.gift_card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Gift_SendModelJsonAdapter(moshi: Moshi) : JsonAdapter<Gift_SendModel>() {
  /**
   * The position of each name here is the case number that selectName returns in fromJson, so this
   * order must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("linkurl", "title", "shareicon",
      "description", "show")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "linkurl")

  /**
   * Volatile so a constructor cached by one thread is seen by others; concurrent first calls may
   * each look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<Gift_SendModel>? = null

  /**
   * The capacity of 36 is exactly the length of the resulting text.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Gift_SendModel").append(')') }

  override fun fromJson(reader: JsonReader): Gift_SendModel {
    var linkurl: String? = null
    var title: String? = null
    var shareicon: String? = null
    var description: String? = null
    var show: String? = null
    // All bits start set, and bits 0 to 3 stand for linkurl, title, shareicon and description; a
    // bit still set at construction makes that parameter take its default. For example, input with
    // only title and show clears bit 1, leaving mask0 at 0xfffffffd.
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
          // An explicit JSON null is rejected here rather than treated as an absent property.
          linkurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkurl",
              "linkurl", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          shareicon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareicon",
              "shareicon", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        // show clears no bit because it is passed without a default; its presence is checked only
        // when constructing.
        4 -> show = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("show", "show",
            reader)
      }
    }
    reader.endObject()
    val localConstructor = constructorRef
        ?: Gift_SendModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Integer.TYPE,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // A missing show throws here, after the whole object has been consumed; the trailing null
    // fills the constructor's marker parameter.
    return localConstructor.newInstance(linkurl, title, shareicon, description,
        show ?: throw Util.missingProperty("show", "show", reader), mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: Gift_SendModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("linkurl")
    stringAdapter.toJson(writer, value.linkurl)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("shareicon")
    stringAdapter.toJson(writer, value.shareicon)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("show")
    stringAdapter.toJson(writer, value.show)
    writer.endObject()
  }
}
