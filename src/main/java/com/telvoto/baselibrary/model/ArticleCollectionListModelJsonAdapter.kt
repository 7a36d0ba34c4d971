/*
 * Converts JSON objects holding a "data" array to and from ArticleCollectionListModel, and hands
 * each array element to the adapter Moshi supplies for ArticleCollectionModel. fromJson matches
 * names against the options table and records in a bit mask whether "data" appeared. It then
 * either calls the primary constructor directly or, when "data" was absent, calls the Kotlin
 * default-argument constructor, which it finds by reflection and caches in constructorRef. toJson
 * always writes the single "data" field.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ArticleCollectionListModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ArticleCollectionListModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listOfArticleCollectionModelAdapter: JsonAdapter<List<ArticleCollectionModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ArticleCollectionModel::class.java),
      setOf(), "data")

  @Volatile
  private var constructorRef: Constructor<ArticleCollectionListModel>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ArticleCollectionListModel").append(')')
    }

  override fun fromJson(reader: JsonReader): ArticleCollectionListModel {
    var data_: List<ArticleCollectionModel>? = null
    // A bit is cleared for each property read; properties left set take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            data_ = listOfArticleCollectionModelAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("data_", "data", reader)
            mask0 = mask0 and (1 shl 0).inv()
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A value of -2 means only bit 0 was cleared, so "data" was read and the constructor can be
    // called without any defaults.
    if (mask0 == -2) {
      return ArticleCollectionListModel(
          data = data_ as List<ArticleCollectionModel>
      )
    }
    // When "data" is missing, mask0 stays -1 and the synthetic constructor taking an int mask and
    // a marker is used so the class default applies; the lookup is done once and then kept.
    val localConstructor: Constructor<ArticleCollectionListModel> = this.constructorRef
        ?: ArticleCollectionListModel::class.java.getDeclaredConstructor(List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(data_, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: ArticleCollectionListModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfArticleCollectionModelAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
