/*
 * Converts Examination_paper objects to and from JSON objects with Moshi. Each value is handed to
 * an adapter fetched once from the Moshi instance. fromJson matches each key against a fixed name
 * table and records which properties it saw in a bit mask. It then calls either the primary
 * constructor or a reflectively found constructor that fills absent properties with their
 * defaults. toJson writes all fifteen keys in table order. The cached constructor is the only
 * state shared between calls.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Examination_paperJsonAdapter(moshi: Moshi) : JsonAdapter<Examination_paper>() {
  /**
   * Index order here must match the when branches in fromJson and the bit each branch clears.
   * Position 11, "data", feeds the problems property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paper_name", "paper_descrip",
      "total_score", "number_of_topics", "showtime", "eid", "question_num", "minss", "ss",
      "remain_time", "redis_key", "data", "answer_sheet", "answer_status", "mposition")

  /**
   * One String adapter serves every text key; the last argument only names the property in Moshi's
   * error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "paper_name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "question_num")

  private val mutableListOfProblemAdapter: JsonAdapter<MutableList<Problem>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Problem::class.java),
      emptySet(), "problems")

  private val mutableListOfAnswer_sheetAdapter: JsonAdapter<MutableList<Answer_sheet>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Answer_sheet::class.java),
      emptySet(), "answer_sheet")

  /**
   * Boolean::class.javaObjectType gives the map boxed Boolean values, since generic type arguments
   * must be reference types.
   */
  private val mutableMapOfStringBooleanAdapter: JsonAdapter<MutableMap<String, Boolean>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      Boolean::class.javaObjectType), emptySet(), "answer_status")

  private val mutableMapOfStringIntAdapter: JsonAdapter<MutableMap<String, Int>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      Int::class.javaObjectType), emptySet(), "mposition")

  @Volatile
  private var constructorRef: Constructor<Examination_paper>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("Examination_paper").append(')') }

  /**
   * Properties are read in whatever order the keys arrive, so the object can only be built once
   * endObject has been reached.
   */
  override fun fromJson(reader: JsonReader): Examination_paper {
    var paper_name: String? = null
    var paper_descrip: String? = null
    var total_score: String? = null
    var number_of_topics: String? = null
    var showtime: String? = null
    var eid: String? = null
    // The Int locals start at 0 rather than null. When a key is absent its bit stays set, and the
    // defaults constructor uses the declared default instead of this 0.
    var question_num: Int? = 0
    var minss: Int? = 0
    var ss: Int? = 0
    var remain_time: Int? = 0
    var redis_key: String? = null
    var problems: MutableList<Problem>? = null
    var answer_sheet: MutableList<Answer_sheet>? = null
    var answer_status: MutableMap<String, Boolean>? = null
    var mposition: MutableMap<String, Int>? = null
    // All bits start set, and each key clears its own bit, bits 0 to 14 in table order. Repeated
    // keys overwrite the earlier value and clear the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here, naming the property and key, instead of falling
          // back to a default.
          paper_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paper_name",
              "paper_name", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          paper_descrip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paper_descrip",
              "paper_descrip", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          total_score = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total_score",
              "total_score", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          number_of_topics = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("number_of_topics", "number_of_topics", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          showtime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showtime",
              "showtime", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          eid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eid", "eid", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          question_num = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("question_num",
              "question_num", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          minss = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minss", "minss", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          ss = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ss", "ss", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          remain_time = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remain_time",
              "remain_time", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          redis_key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redis_key",
              "redis_key", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          // The error reports property problems together with its JSON key data.
          problems = mutableListOfProblemAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("problems", "data", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          answer_sheet = mutableListOfAnswer_sheetAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("answer_sheet", "answer_sheet", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          answer_status = mutableMapOfStringBooleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("answer_status", "answer_status", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          mposition = mutableMapOfStringIntAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("mposition", "mposition", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its whole value drops unknown keys, nested objects
          // included, without failing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bits 15 and up stay set once all fifteen keys were seen. For example, 0xffffffff with
    // bits 0 to 14 cleared gives 0xffff8000.
    if (mask0 == 0xffff8000.toInt()) {
      // Every property was read, so the primary constructor can be called directly.
      val intparam0 = question_num!!
      val intparam1 = minss!!
      val intparam2 = ss!!
      val intparam3 = remain_time!!
      val result = Examination_paper(
          paper_name = paper_name as String,
          paper_descrip = paper_descrip as String,
          total_score = total_score as String,
          number_of_topics = number_of_topics as String,
          showtime = showtime as String,
          eid = eid as String,
          question_num = intparam0,
          minss = intparam1,
          ss = intparam2,
          remain_time = intparam3,
          redis_key = redis_key as String,
          problems = problems as MutableList<Problem>,
          answer_sheet = answer_sheet as MutableList<Answer_sheet>,
          answer_status = answer_status as MutableMap<String, Boolean>,
          mposition = mposition as MutableMap<String, Int>
      )
      return result
    }
    // The parameter list is the fifteen property types, then an int mask, then the marker type,
    // matching the constructor Kotlin emits for default arguments.
    val localConstructor = constructorRef ?:
        Examination_paper::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java,
        String::class.java, MutableList::class.java, MutableList::class.java,
        MutableMap::class.java, MutableMap::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // For example, JSON holding only paper_name and eid clears bits 0 and 5, so mask0 is
    // 0xffffffde. The other thirteen parameters then take their declared defaults, and the
    // trailing null fills the marker slot.
    return localConstructor.newInstance(
        paper_name,
        paper_descrip,
        total_score,
        number_of_topics,
        showtime,
        eid,
        question_num,
        minss,
        ss,
        remain_time,
        redis_key,
        problems,
        answer_sheet,
        answer_status,
        mposition,
        mask0,
        null
    )
  }

  /**
   * Every property is written, because none is nullable, so the output carries all keys that
   * fromJson reads.
   */
  override fun toJson(writer: JsonWriter, value_: Examination_paper?) {
    // This adapter rejects a null root value; the message points to nullSafe for callers that need
    // one.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paper_name")
    stringAdapter.toJson(writer, value_.paper_name)
    writer.name("paper_descrip")
    stringAdapter.toJson(writer, value_.paper_descrip)
    writer.name("total_score")
    stringAdapter.toJson(writer, value_.total_score)
    writer.name("number_of_topics")
    stringAdapter.toJson(writer, value_.number_of_topics)
    writer.name("showtime")
    stringAdapter.toJson(writer, value_.showtime)
    writer.name("eid")
    stringAdapter.toJson(writer, value_.eid)
    writer.name("question_num")
    intAdapter.toJson(writer, value_.question_num)
    writer.name("minss")
    intAdapter.toJson(writer, value_.minss)
    writer.name("ss")
    intAdapter.toJson(writer, value_.ss)
    writer.name("remain_time")
    intAdapter.toJson(writer, value_.remain_time)
    writer.name("redis_key")
    stringAdapter.toJson(writer, value_.redis_key)
    // The problems property is written under the key data, the same key that fromJson maps back to
    // it.
    writer.name("data")
    mutableListOfProblemAdapter.toJson(writer, value_.problems)
    writer.name("answer_sheet")
    mutableListOfAnswer_sheetAdapter.toJson(writer, value_.answer_sheet)
    writer.name("answer_status")
    mutableMapOfStringBooleanAdapter.toJson(writer, value_.answer_status)
    writer.name("mposition")
    mutableMapOfStringIntAdapter.toJson(writer, value_.mposition)
    writer.endObject()
  }
}
