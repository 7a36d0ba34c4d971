/*
 * Converts JSON objects to and from Exam_history with Moshi, reading six fixed keys by their index
 * in options and writing them back in the same fixed order. fromJson records which keys arrived in
 * a bit mask. When all six are present it calls the constructor directly. Otherwise it calls
 * Kotlin's default-arguments constructor through reflection and caches that Constructor in
 * constructorRef after the first lookup. Both directions share the String and Int adapters taken
 * from the Moshi instance given at construction.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Exam_historyJsonAdapter(moshi: Moshi) : JsonAdapter<Exam_history>() {
  private val options: JsonReader.Options = JsonReader.Options.of("eid", "start_time", "exam_score",
      "show_type", "is_cheat", "score_show")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "eid")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "show_type")

  /**
   * Cached across calls. It is volatile so one thread sees a lookup another thread stored; if two
   * threads race, each simply finds the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Exam_history>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Exam_history").append(')') }

  override fun fromJson(reader: JsonReader): Exam_history {
    var eid: String? = null
    var start_time: String? = null
    var exam_score: String? = null
    // Starts at 0 rather than null because the reflective path passes it to a primitive int
    // parameter, which cannot take null. While bit 0x8 stays set, the constructor ignores this 0.
    var show_type: Int? = 0
    var is_cheat: String? = null
    var score_show: String? = null
    // Every bit starts set, and each key read clears its own bit (0x1 for eid up to 0x20 for
    // score_show). A bit that is still set marks a parameter left to its default.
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
          eid = stringAdapter.fromJson(reader)
          // An explicit JSON null is rejected for every key, whereas a key that is absent falls
          // back to its default.
          if (eid == null) {
            throw Util.unexpectedNull("eid", "eid", reader)
          }
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          start_time = stringAdapter.fromJson(reader)
          if (start_time == null) {
            throw Util.unexpectedNull("start_time", "start_time", reader)
          }
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          exam_score = stringAdapter.fromJson(reader)
          if (exam_score == null) {
            throw Util.unexpectedNull("exam_score", "exam_score", reader)
          }
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          show_type = intAdapter.fromJson(reader)
          if (show_type == null) {
            throw Util.unexpectedNull("show_type", "show_type", reader)
          }
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          is_cheat = stringAdapter.fromJson(reader)
          if (is_cheat == null) {
            throw Util.unexpectedNull("is_cheat", "is_cheat", reader)
          }
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          score_show = stringAdapter.fromJson(reader)
          if (score_show == null) {
            throw Util.unexpectedNull("score_show", "score_show", reader)
          }
          mask0 = mask0 and 0x20.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has only the low six bits clear, meaning all six keys were read. For example,
    // with only eid and show_type present, mask0 is 0xfffffff6, so the reflective branch runs and
    // bits 0x2, 0x4, 0x10 and 0x20 tell it to default the other four.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Exam_history(
          eid = eid!!,
          start_time = start_time!!,
          exam_score = exam_score!!,
          show_type = show_type!!,
          is_cheat = is_cheat!!,
          score_show = score_show!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Exam_history> = this.constructorRef ?: Exam_history::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask fills the default-arguments constructor's bitmask slot, and the trailing null
      // fills its marker parameter.
      return localConstructor.newInstance(
          eid,
          start_time,
          exam_score,
          show_type,
          is_cheat,
          score_show,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Exam_history?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eid")
    stringAdapter.toJson(writer, value_.eid)
    writer.name("start_time")
    stringAdapter.toJson(writer, value_.start_time)
    writer.name("exam_score")
    stringAdapter.toJson(writer, value_.exam_score)
    writer.name("show_type")
    intAdapter.toJson(writer, value_.show_type)
    writer.name("is_cheat")
    stringAdapter.toJson(writer, value_.is_cheat)
    writer.name("score_show")
    stringAdapter.toJson(writer, value_.score_show)
    writer.endObject()
  }
}
