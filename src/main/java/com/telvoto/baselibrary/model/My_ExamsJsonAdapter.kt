/*
 * Converts My_Exams objects to and from JSON objects with nineteen string keys, using one shared
 * String adapter for every field. fromJson reads the object once and matches each key against
 * options by index. It stores each value in a local and clears that field's bit in mask0. After
 * the object ends, the mask decides between calling the plain constructor and calling a reflected
 * defaults constructor cached in constructorRef. toJson writes every property back in the same
 * fixed order as the options list.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class My_ExamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<My_Exams>() {
  /**
   * Position i in this list selects when-branch i in fromJson and clears bit i of mask0, so adding
   * or reordering a key means changing all three together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paper_name", "paper_status",
      "paper_time", "pid", "calendar_mth", "calendar_day", "show_type", "type_name", "type",
      "exam_score", "cate_name", "score_status", "start_end_time", "is_exercise", "status",
      "is_cheat", "score_show", "msg_title", "msg_content")

  /**
   * One String adapter serves all nineteen properties; a JSON null comes back from it as null,
   * which fromJson turns into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "paper_name")

  /**
   * Holds the Kotlin synthetic defaults constructor once reflection has found it, so the lookup
   * runs only when a read first lacks a key; volatile makes a stored value visible to other
   * threads.
   */
  @Volatile
  private var constructorRef: Constructor<My_Exams>? = null

  override fun toString(): String = "GeneratedJsonAdapter(My_Exams)"

  override fun fromJson(reader: JsonReader): My_Exams {
    var paper_name: String? = null
    var paper_status: String? = null
    var paper_time: String? = null
    var pid: String? = null
    var calendar_mth: String? = null
    var calendar_day: String? = null
    var show_type: String? = null
    var type_name: String? = null
    var type: String? = null
    var exam_score: String? = null
    var cate_name: String? = null
    var score_status: String? = null
    var start_end_time: String? = null
    var is_exercise: String? = null
    var status: String? = null
    var is_cheat: String? = null
    var score_show: String? = null
    var msg_title: String? = null
    var msg_content: String? = null
    // Starts with all 32 bits set; each key read clears its own bit, so a bit still set among the
    // low 19 marks a field absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here instead of reaching the non-null property; a repeated
          // key just overwrites the local and clears the same bit again.
          paper_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paper_name",
              "paper_name", reader)
          // 0xfffffffe clears bit 0; the masks below clear bits 1 through 18 in key order.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          paper_status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paper_status",
              "paper_status", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          paper_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paper_time",
              "paper_time", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          pid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pid", "pid", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          calendar_mth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("calendar_mth",
              "calendar_mth", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          calendar_day = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("calendar_day",
              "calendar_day", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          show_type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("show_type",
              "show_type", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          type_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type_name",
              "type_name", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          exam_score = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exam_score",
              "exam_score", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          cate_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cate_name",
              "cate_name", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          score_status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score_status",
              "score_status", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          start_end_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start_end_time",
              "start_end_time", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          is_exercise = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_exercise",
              "is_exercise", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          is_cheat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_cheat",
              "is_cheat", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          score_show = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score_show",
              "score_show", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          msg_title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg_title",
              "msg_title", reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          msg_content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg_content",
              "msg_content", reader)
          // This is the last field: once every key has been read, mask0 equals 0xfff80000, the
          // value tested below.
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        -1 -> {
          // A key outside options is stepped over together with its value, whatever its JSON type,
          // so extra fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All 19 fields present: use the primary constructor directly
    if (mask0 == 0xfff80000.toInt()) {
      // Every local was assigned a non-null value on this path, so none of the !! assertions can
      // fail here.
      return My_Exams(
        paper_name = paper_name!!,
        paper_status = paper_status!!,
        paper_time = paper_time!!,
        pid = pid!!,
        calendar_mth = calendar_mth!!,
        calendar_day = calendar_day!!,
        show_type = show_type!!,
        type_name = type_name!!,
        type = type!!,
        exam_score = exam_score!!,
        cate_name = cate_name!!,
        score_status = score_status!!,
        start_end_time = start_end_time!!,
        is_exercise = is_exercise!!,
        status = status!!,
        is_cheat = is_cheat!!,
        score_show = score_show!!,
        msg_title = msg_title!!,
        msg_content = msg_content!!
      )
    } else {
      // Reached when at least one key was absent; for example, missing only paper_name leaves
      // mask0 at 0xfff80001. The signature is the 19 String parameters plus the Int mask and the
      // DefaultConstructorMarker that Kotlin emits for constructors with default values.
      val localConstructor: Constructor<My_Exams>? = this.constructorRef
          ?: My_Exams::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Missing fields are passed as null; the constructor replaces each one whose mask bit is set
      // with its declared default, and the marker argument is always null.
      return localConstructor!!.newInstance(
          paper_name,
          paper_status,
          paper_time,
          pid,
          calendar_mth,
          calendar_day,
          show_type,
          type_name,
          type,
          exam_score,
          cate_name,
          score_status,
          start_end_time,
          is_exercise,
          status,
          is_cheat,
          score_show,
          msg_title,
          msg_content,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Every property is written, none omitted, in options order.
   */
  override fun toJson(writer: JsonWriter, value_: My_Exams?) {
    // Only non-null values are accepted here; nullable output needs the nullSafe() wrapper, which
    // handles null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paper_name")
    stringAdapter.toJson(writer, value_.paper_name)
    writer.name("paper_status")
    stringAdapter.toJson(writer, value_.paper_status)
    writer.name("paper_time")
    stringAdapter.toJson(writer, value_.paper_time)
    writer.name("pid")
    stringAdapter.toJson(writer, value_.pid)
    writer.name("calendar_mth")
    stringAdapter.toJson(writer, value_.calendar_mth)
    writer.name("calendar_day")
    stringAdapter.toJson(writer, value_.calendar_day)
    writer.name("show_type")
    stringAdapter.toJson(writer, value_.show_type)
    writer.name("type_name")
    stringAdapter.toJson(writer, value_.type_name)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("exam_score")
    stringAdapter.toJson(writer, value_.exam_score)
    writer.name("cate_name")
    stringAdapter.toJson(writer, value_.cate_name)
    writer.name("score_status")
    stringAdapter.toJson(writer, value_.score_status)
    writer.name("start_end_time")
    stringAdapter.toJson(writer, value_.start_end_time)
    writer.name("is_exercise")
    stringAdapter.toJson(writer, value_.is_exercise)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("is_cheat")
    stringAdapter.toJson(writer, value_.is_cheat)
    writer.name("score_show")
    stringAdapter.toJson(writer, value_.score_show)
    writer.name("msg_title")
    stringAdapter.toJson(writer, value_.msg_title)
    writer.name("msg_content")
    stringAdapter.toJson(writer, value_.msg_content)
    writer.endObject()
  }
}
