/*
 * Maps a JSON object with the keys tid, title and time to VideoTrainNotStartModel and back through
 * Moshi's streaming API. fromJson gathers values into nullable locals, ignores other keys and
 * checks for missing ones after endObject. toJson emits the three keys in a fixed order.
 */
package com.telvoto.ccmtv.yx.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoTrainNotStartModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<VideoTrainNotStartModel>() {

  /**
   * The indices 0, 1 and 2 of these names must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tid", "title", "time")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tid")

  override fun fromJson(reader: JsonReader): VideoTrainNotStartModel {
    var tid: String? = null
    var title: String? = null
    var time: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A later duplicate key replaces the earlier value. An explicit JSON null throws
      // immediately.
      when (reader.selectName(options)) {
        0 -> tid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tid", "tid", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VideoTrainNotStartModel(
        tid = tid ?: throw Util.missingProperty("tid", "tid", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        time = time ?: throw Util.missingProperty("time", "time", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: VideoTrainNotStartModel?) {
    // Nullable values must be written through nullSafe(), which handles null before this method is
    // reached.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tid")
    stringAdapter.toJson(writer, value.tid)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("time")
    stringAdapter.toJson(writer, value.time)
    writer.endObject()
  }

  /**
   * The capacity of 45 is the exact length: 21 for the prefix, 23 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("VideoTrainNotStartModel").append(')')
  }
}
