/*
 * Converts a JSON object with the string keys video_id, video_name, video_time, CoverURL and
 * status to and from VideoTrainIntroModel using Moshi's streaming reader and writer. fromJson
 * gathers each key into a nullable local, skips unknown keys, and builds the model only after the
 * closing brace. toJson writes the same five keys in a fixed order, and both directions share one
 * String adapter.
 */
package com.telvoto.ccmtv.yx.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoTrainIntroModelJsonAdapter(moshi: Moshi) : JsonAdapter<VideoTrainIntroModel>() {

  /**
   * The position of each name in this list is the index that selectName returns, so the list must
   * stay in step with the 0 to 4 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("video_id", "video_name", "video_time",
      "CoverURL", "status")

  /**
   * This one String adapter, with no qualifier annotations, serves all five fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "video_id")

  override fun fromJson(reader: JsonReader): VideoTrainIntroModel {
    var video_id: String? = null
    var video_name: String? = null
    var video_time: String? = null
    var CoverURL: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one. A JSON null for a known key
      // throws at once instead of waiting for the missing-property check.
      when (reader.selectName(options)) {
        0 -> video_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_id",
            "video_id", reader)
        1 -> video_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_name",
            "video_name", reader)
        2 -> video_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_time",
            "video_time", reader)
        3 -> CoverURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("CoverURL",
            "CoverURL", reader)
        4 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key never seen is still null and throws here, so an object lacking only status fails
    // even when the other four keys are present.
    return VideoTrainIntroModel(
        video_id = video_id ?: throw Util.missingProperty("video_id", "video_id", reader),
        video_name = video_name ?: throw Util.missingProperty("video_name", "video_name", reader),
        video_time = video_time ?: throw Util.missingProperty("video_time", "video_time", reader),
        CoverURL = CoverURL ?: throw Util.missingProperty("CoverURL", "CoverURL", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: VideoTrainIntroModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("video_id")
    stringAdapter.toJson(writer, value.video_id)
    writer.name("video_name")
    stringAdapter.toJson(writer, value.video_name)
    writer.name("video_time")
    stringAdapter.toJson(writer, value.video_time)
    writer.name("CoverURL")
    stringAdapter.toJson(writer, value.CoverURL)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  /**
   * The capacity of 42 is the exact result length: 21 characters of prefix, 20 for the name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("VideoTrainIntroModel").append(')')
  }
}
