/*
 * Maps a JSON object with nine string fields onto ArticleCollectionModel and back. fromJson
 * matches each name against options, and the index it gets back picks both the field and the bit
 * cleared in mask0. The order of names in options, the when branches and the shifts must therefore
 * stay aligned. Once the object closes, a fully populated mask goes straight to the primary
 * constructor; otherwise the cached default-argument constructor fills the gaps. toJson writes all
 * nine fields in the same fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ArticleCollectionModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ArticleCollectionModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("aid", "title", "picurl",
      "posttime", "cid", "type", "videoclass", "cont_type", "content_url")

  /**
   * One String adapter serves all nine fields and is built once for each adapter instance.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "aid")

  @Volatile
  private var constructorRef: Constructor<ArticleCollectionModel>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ArticleCollectionModel").append(')')
    }

  override fun fromJson(reader: JsonReader): ArticleCollectionModel {
    var aid: String? = null
    var title: String? = null
    var picurl: String? = null
    var posttime: String? = null
    var cid: String? = null
    var type: String? = null
    var videoclass: String? = null
    var contType: String? = null
    var contentUrl: String? = null
    // A bit is cleared for each property read; properties left set take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for any field is rejected with an exception naming both the Kotlin
            // property and the JSON key, rather than falling back to the default; only an absent
            // key takes the default.
            aid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aid", "aid",
                reader)
            mask0 = mask0 and (1 shl 0).inv()
          }
        1 -> {
            title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                reader)
            mask0 = mask0 and (1 shl 1).inv()
          }
        2 -> {
            picurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picurl",
                "picurl", reader)
            mask0 = mask0 and (1 shl 2).inv()
          }
        3 -> {
            posttime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("posttime",
                "posttime", reader)
            mask0 = mask0 and (1 shl 3).inv()
          }
        4 -> {
            cid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cid", "cid",
                reader)
            mask0 = mask0 and (1 shl 4).inv()
          }
        5 -> {
            type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                reader)
            mask0 = mask0 and (1 shl 5).inv()
          }
        6 -> {
            videoclass = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoclass",
                "videoclass", reader)
            mask0 = mask0 and (1 shl 6).inv()
          }
        7 -> {
            contType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cont_type",
                "cont_type", reader)
            mask0 = mask0 and (1 shl 7).inv()
          }
        8 -> {
            contentUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content_url",
                "content_url", reader)
            mask0 = mask0 and (1 shl 8).inv()
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing nine bits from -1 gives -512, the complement of 511, which means every key
    // appeared; if only "aid" and "title" were read, mask0 is -4 and the reflective path runs
    // instead.
    if (mask0 == -512) {
      return ArticleCollectionModel(
          aid = aid as String,
          title = title as String,
          picurl = picurl as String,
          posttime = posttime as String,
          cid = cid as String,
          type = type as String,
          videoclass = videoclass as String,
          cont_type = contType as String,
          content_url = contentUrl as String
      )
    }
    // The constructor taking nine strings, the int mask and the default-constructor marker is
    // looked up the first time it is needed and stored in the volatile field, so later calls skip
    // reflection.
    val localConstructor: Constructor<ArticleCollectionModel> = this.constructorRef
        ?: ArticleCollectionModel::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Fields still null are passed as null; the bits still set in mask0 tell the constructor to
    // replace them with the declared defaults, and the marker argument is null.
    return localConstructor.newInstance(aid, title, picurl, posttime, cid, type, videoclass,
        contType, contentUrl, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: ArticleCollectionModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, empty strings included, so a round trip produces all nine keys even
    // when the input lacked some of them.
    writer.beginObject()
    writer.name("aid")
    stringAdapter.toJson(writer, value_.aid)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("picurl")
    stringAdapter.toJson(writer, value_.picurl)
    writer.name("posttime")
    stringAdapter.toJson(writer, value_.posttime)
    writer.name("cid")
    stringAdapter.toJson(writer, value_.cid)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("videoclass")
    stringAdapter.toJson(writer, value_.videoclass)
    writer.name("cont_type")
    stringAdapter.toJson(writer, value_.cont_type)
    writer.name("content_url")
    stringAdapter.toJson(writer, value_.content_url)
    writer.endObject()
  }
}
