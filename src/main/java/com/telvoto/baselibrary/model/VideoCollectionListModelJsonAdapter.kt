/*
 * Converts VideoCollectionListModel to and from a JSON object with one data key, passing the list
 * to Moshi's adapter for List<VideoCollectionModel>. fromJson records which parameters were read
 * in a bit mask. It then uses the primary constructor if data was read, or else a reflected
 * defaults constructor that is cached after its first lookup.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VideoCollectionListModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VideoCollectionListModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listOfVideoCollectionModelAdapter:
      JsonAdapter<List<VideoCollectionModel>> =
          moshi.adapter(Types.newParameterizedType(List::class.java, VideoCollectionModel::class.java),
      emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<VideoCollectionListModel>? = null

  override fun toString(): String = "GeneratedJsonAdapter(VideoCollectionListModel)"

  override fun fromJson(reader: JsonReader): VideoCollectionListModel? = reader.run {
    var data: List<VideoCollectionModel>? = null
    var mask0 = -1
    beginObject()
    while (hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for data throws instead of taking the empty default.
          data = listOfVideoCollectionModelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("data_", "data", reader)
          // Clearing bit 0 marks data as read, so mask0 becomes exactly 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // If no data key appeared, mask0 stays -1 with every bit set, so the defaults constructor
    // fills data with listOf(). Unknown keys never change the mask.
    return@run if (mask0 == 0xfffffffe.toInt()) {
      VideoCollectionListModel(
          data = data!!
      )
    } else {
      // Concurrent first calls may each reflect and store the constructor, and any of the stored
      // results works.
      val localConstructor = this@VideoCollectionListModelJsonAdapter.constructorRef ?:
          VideoCollectionListModel::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this@VideoCollectionListModelJsonAdapter.constructorRef = it }
      localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: VideoCollectionListModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.run {
      beginObject()
      this.name("data")
      listOfVideoCollectionModelAdapter.toJson(writer, value_.data)
      endObject()
    }
  }
}
