/*
 * Converts between JSON and VideoCommetsModel using Moshi, reading "count" as a string and "data"
 * as a list decoded through the VideoCommetDataModel adapter. A bit mask tracks which of the two
 * keys appeared. When both are present the plain constructor runs; otherwise a cached reflective
 * constructor applies the class defaults.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [VideoCommetsModel].
 */
class VideoCommetsModelJsonAdapter(moshi: Moshi) : JsonAdapter<VideoCommetsModel>() {
  /**
   * Index 0 is "count" and bit 0 of mask0; index 1 is "data" and bit 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "count")

  private val listOfVideoCommetDataModelAdapter:
      JsonAdapter<List<VideoCommetDataModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      VideoCommetDataModel::class.java), emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<VideoCommetsModel>? = null

  /**
   * Capacity 39 is the label's exact length: a 21-character prefix, the 17-character class name
   * and the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("VideoCommetsModel").append(')')
  }

  override fun fromJson(reader: JsonReader): VideoCommetsModel {
    var count: String? = null
    var data_: List<VideoCommetDataModel>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            count = stringAdapter.fromJson(reader)
            if (count == null) {
                throw Util.unexpectedNull("count", "count", reader)
            }
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            data_ = listOfVideoCommetDataModelAdapter.fromJson(reader)
            if (data_ == null) {
                // The error carries both the local name data_ and the JSON key data, together with
                // the reader's path.
                throw Util.unexpectedNull("data_", "data", reader)
            }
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
    // 0xfffffffc means bits 0 and 1 were both cleared. Example: {"count":"3"} leaves mask0 at
    // 0xfffffffe, so the else branch builds the object and data defaults to listOf().
    return if (mask0 == 0xfffffffc.toInt()) {
      VideoCommetsModel(
        count = count!!,
        data = data_!!
      )
    } else {
      val localConstructor: Constructor<VideoCommetsModel> = this.constructorRef ?:
          VideoCommetsModel::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // When "data" was absent, data_ is still null, but its mask bit is set, so the constructor
      // uses the default instead of that null.
      localConstructor.newInstance(
          count,
          data_,
          mask0,
          null
      )
    }
  }

  /**
   * Both keys are always written, count before data, and a null argument is refused instead of
   * being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: VideoCommetsModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    stringAdapter.toJson(writer, value_.count)
    writer.name("data")
    listOfVideoCommetDataModelAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
