/*
 * Converts SingleStationExam to and from a JSON object with ten string fields. fromJson matches
 * each name against the options list, reads each value through the one shared String adapter, and
 * records in a bitmask which fields were present. It then builds the object through Kotlin's
 * synthetic default-arguments constructor, which it finds by reflection once and caches in
 * constructorRef. toJson writes all ten fields back out in the same order.
 */
package com.telvoto.ccmtv.yx.old.activity.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SingleStationExamJsonAdapter(moshi: Moshi) : JsonAdapter<SingleStationExam>() {
  /**
   * selectName returns a name's index in this list, so the order here must match the when branches
   * in fromJson; any name not in the list comes back as -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("exam_name", "s_time", "e_time",
      "is_more", "type_name", "base_name", "detail_id", "status", "status_n", "exam_id")

  /**
   * This single adapter serves all ten fields, both when reading and when writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "exam_name")

  @Volatile
  private var constructorRef: Constructor<SingleStationExam>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SingleStationExam").append(')')
  }

  override fun fromJson(reader: JsonReader): SingleStationExam {
    var exam_name: String? = null
    var s_time: String? = null
    var e_time: String? = null
    var is_more: String? = null
    var type_name: String? = null
    var base_name: String? = null
    var detail_id: String? = null
    var status: String? = null
    var status_n: String? = null
    var exam_id: String? = null
    // Each bit still set marks a parameter that takes its default value
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws instead of falling back to the default. A field that is absent
          // keeps null here, and its bit stays set.
          exam_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exam_name",
              "exam_name", reader)
          // Each branch clears only its own bit. For example, if only exam_name and exam_id are
          // present, mask0 ends as 0xfffffdfe, so the other eight parameters take their defaults.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          s_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s_time", "s_time",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          e_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("e_time", "e_time",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          is_more = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_more",
              "is_more", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          type_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type_name",
              "type_name", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          base_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("base_name",
              "base_name", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          detail_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detail_id",
              "detail_id", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          status_n = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status_n",
              "status_n", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          exam_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exam_id",
              "exam_id", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?: SingleStationExam::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // The nulls passed for unread fields are not used, because the constructor puts defaults in
    // place of every parameter whose bit is still set. The final null fills the marker slot.
    return localConstructor.newInstance(
        exam_name,
        s_time,
        e_time,
        is_more,
        type_name,
        base_name,
        detail_id,
        status,
        status_n,
        exam_id,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: SingleStationExam?) {
    // This adapter does not write JSON null itself; nullSafe() adds that.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All ten fields are always written, even when they hold default values, so an object written
    // here and read back sets every bit in the mask.
    writer.beginObject()
    writer.name("exam_name")
    stringAdapter.toJson(writer, value.exam_name)
    writer.name("s_time")
    stringAdapter.toJson(writer, value.s_time)
    writer.name("e_time")
    stringAdapter.toJson(writer, value.e_time)
    writer.name("is_more")
    stringAdapter.toJson(writer, value.is_more)
    writer.name("type_name")
    stringAdapter.toJson(writer, value.type_name)
    writer.name("base_name")
    stringAdapter.toJson(writer, value.base_name)
    writer.name("detail_id")
    stringAdapter.toJson(writer, value.detail_id)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("status_n")
    stringAdapter.toJson(writer, value.status_n)
    writer.name("exam_id")
    stringAdapter.toJson(writer, value.exam_id)
    writer.endObject()
  }
}
