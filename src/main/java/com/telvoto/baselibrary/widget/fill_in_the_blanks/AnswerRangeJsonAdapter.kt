/*
 * Converts AnswerRange to and from a JSON object with integer start and end keys. fromJson records
 * which keys appeared in a bitmask. When both are present it calls the plain constructor;
 * otherwise it passes the mask to the default-filling constructor, which is found by reflection
 * and cached.
 */
package com.telvoto.baselibrary.widget.fill_in_the_blanks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AnswerRangeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnswerRange>() {
  private val options: JsonReader.Options = JsonReader.Options.of("start", "end")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "start")

  /**
   * Cached after the first reflective lookup; volatile so that other threads see it.
   */
  @Volatile
  private var constructorRef: Constructor<AnswerRange>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AnswerRange").append(')') }

  override fun fromJson(reader: JsonReader): AnswerRange {
    var start: Int? = 0
    var end: Int? = 0
    // All bits start set; bit 0 clears when start is read, and bit 1 clears when end is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here rather than falling back to the default.
          start = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start", "start",
            reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          end = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("end", "end", reader)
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
    // 0xfffffffc means both keys were read. If only start was read, mask0 stays 0xfffffffe, so end
    // gets its default of 0.
    return if (mask0 == 0xfffffffc.toInt()) {
      AnswerRange(
        start = start!!,
        end = end!!
      )
    } else {
      val localConstructor: Constructor<AnswerRange> = this.constructorRef ?:
          AnswerRange::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          start,
          end,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AnswerRange?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written, start first.
    writer.beginObject()
    writer.name("start")
    intAdapter.toJson(writer, value_.start)
    writer.name("end")
    intAdapter.toJson(writer, value_.end)
    writer.endObject()
  }
}
