/*
 * Converts MoreRecommondVideoModel to and from a JSON object with Moshi, using one shared String
 * adapter for all ten fields. fromJson matches each key by its position in options and stores it
 * in a nullable local. It then builds the model, filling keys that never appeared with the class
 * defaults. Unknown keys are skipped, and a JSON null for a known key throws. toJson writes all
 * ten fields in the same fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MoreRecommondVideoModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MoreRecommondVideoModel>() {
  /**
   * The order of names here sets the indexes 0 to 9 that selectName returns, so reordering them
   * means renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("videopaymoney", "money", "aid",
      "title", "picurl", "posttime", "hits", "flag", "label", "integral")

  /**
   * A single String adapter is reused for every field, because all ten properties are non-null
   * Strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "videopaymoney")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("MoreRecommondVideoModel").append(')') }

  override fun fromJson(reader: JsonReader): MoreRecommondVideoModel {
    // Locals start as null so an absent key can be told apart from a present one. A present key
    // whose value is JSON null throws through unexpectedNull instead of falling back to a default.
    var videopaymoney: String? = null
    var money: String? = null
    var aid: String? = null
    var title: String? = null
    var picurl: String? = null
    var posttime: String? = null
    var hits: String? = null
    var flag: String? = null
    var label: String? = null
    var integral: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched name in options, or -1 for any name not listed
      // there.
      when (reader.selectName(options)) {
        0 -> videopaymoney = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videopaymoney", "videopaymoney",
            reader)
        1 -> money = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("money", "money", reader)
        2 -> aid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aid", "aid", reader)
        3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        4 -> picurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picurl", "picurl", reader)
        5 -> posttime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("posttime", "posttime", reader)
        6 -> hits = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hits", "hits", reader)
        7 -> flag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag", "flag", reader)
        8 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
        9 -> integral = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("integral", "integral", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys get the same defaults the data class declares. For example, {"aid":"7"} yields
    // aid "7", integral "0", and "" for the other eight fields.
    return MoreRecommondVideoModel(
        videopaymoney = videopaymoney ?: "",
        money = money ?: "",
        aid = aid ?: "",
        title = title ?: "",
        picurl = picurl ?: "",
        posttime = posttime ?: "",
        hits = hits ?: "",
        flag = flag ?: "",
        label = label ?: "",
        integral = integral ?: "0"
        )
  }

  override fun toJson(writer: JsonWriter, value: MoreRecommondVideoModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written even when it holds its default, so encoding a model decoded from {}
    // outputs all ten keys, with integral set to "0".
    writer.beginObject()
    writer.name("videopaymoney")
    stringAdapter.toJson(writer, value.videopaymoney)
    writer.name("money")
    stringAdapter.toJson(writer, value.money)
    writer.name("aid")
    stringAdapter.toJson(writer, value.aid)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("picurl")
    stringAdapter.toJson(writer, value.picurl)
    writer.name("posttime")
    stringAdapter.toJson(writer, value.posttime)
    writer.name("hits")
    stringAdapter.toJson(writer, value.hits)
    writer.name("flag")
    stringAdapter.toJson(writer, value.flag)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("integral")
    stringAdapter.toJson(writer, value.integral)
    writer.endObject()
  }
}
