/*
 * Converts YwgInfo objects to and from JSON objects with 25 string-valued keys through Moshi.
 * fromJson reads the keys in any order and matches each one against a fixed name table. It stores
 * each value in a local variable and records in a bit mask which of the first twenty keys
 * appeared. The mask then decides whether the YwgInfo constructor is called directly or its
 * defaults-aware constructor is called by reflection; that constructor is looked up once and then
 * cached. toJson writes every property back under the same key names, in table order, using two
 * shared string adapters: one rejects null and one allows it.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see YwgInfo
 */
@OptIn(ExperimentalStdlibApi::class)
public class YwgInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<YwgInfo>() {
  /**
   * The position of each name in this list is the index selectName returns, and the branch with
   * that number in fromJson handles it. Adding, removing or reordering a name therefore means
   * renumbering those branches and the mask bit each one clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "mo_uid", "points",
      "read_time", "is_credit", "credit_num", "credit_get_rule", "credit_video_progress",
      "credit_question_linkurl", "credit_project_name", "credit_project_code",
      "credit_project_address", "credit_explain_tip", "credit_project_information", "is_question",
      "question_show_type", "question_show_time", "question_linkurl", "question_points",
      "question_language", "is_open_emsl", "ai_role_id", "ai_role_name", "ai_role_avatar",
      "ai_role_emsl_url")

  /**
   * Shared by every key whose value must not be JSON null. The name passed here only labels the
   * adapter; the null error for each key comes from Util.unexpectedNull in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by the six keys whose value may be JSON null: credit_question_linkurl and the five keys
   * from is_open_emsl onward.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "credit_question_linkurl")

  @Volatile
  private var constructorRef: Constructor<YwgInfo>? = null

  /**
   * A capacity of 29 is exactly the length of the text built here, so the builder never grows.
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("YwgInfo").append(')') }

  public override fun fromJson(reader: JsonReader): YwgInfo {
    // Each local stays null until its key is read. After the loop, null means the key was absent
    // or, for the nullable keys, was present as JSON null.
    var id: String? = null
    var mo_uid: String? = null
    var points: String? = null
    var read_time: String? = null
    var is_credit: String? = null
    var credit_num: String? = null
    var credit_get_rule: String? = null
    var credit_video_progress: String? = null
    var credit_question_linkurl: String? = null
    var credit_project_name: String? = null
    var credit_project_code: String? = null
    var credit_project_address: String? = null
    var credit_explain_tip: String? = null
    var credit_project_information: String? = null
    var is_question: String? = null
    var question_show_type: String? = null
    var question_show_time: String? = null
    var question_linkurl: String? = null
    var question_points: String? = null
    var question_language: String? = null
    var is_open_emsl: String? = null
    var ai_role_id: String? = null
    var ai_role_name: String? = null
    var ai_role_avatar: String? = null
    var ai_role_emsl_url: String? = null
    // All 32 bits start set. Reading key n, for n from 0 to 19, clears bit n, so any bit still set
    // marks a key that never appeared.
    var mask = -1
    // Throws if the next token does not open an object, so a JSON array or bare string fails
    // before any key is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options. The reader is then still positioned on
      // that name, so both the name and its value must be skipped.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws here instead of being stored. For every non-null key, a cleared bit
          // therefore guarantees the local holds a string. A repeated key overwrites the earlier
          // value and leaves the bit cleared.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and 0xFFFFFFFE.toInt()
        }
        1 -> {
          mo_uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mo_uid", "mo_uid",
              reader)
          mask = mask and 0xFFFFFFFD.toInt()
        }
        2 -> {
          points = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points",
              reader)
          mask = mask and 0xFFFFFFFB.toInt()
        }
        3 -> {
          read_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("read_time",
              "read_time", reader)
          mask = mask and 0xFFFFFFF7.toInt()
        }
        4 -> {
          is_credit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_credit",
              "is_credit", reader)
          mask = mask and 0xFFFFFFEF.toInt()
        }
        5 -> {
          credit_num = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("credit_num",
              "credit_num", reader)
          mask = mask and 0xFFFFFFDF.toInt()
        }
        6 -> {
          credit_get_rule = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("credit_get_rule", "credit_get_rule", reader)
          mask = mask and 0xFFFFFFBF.toInt()
        }
        7 -> {
          credit_video_progress = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("credit_video_progress", "credit_video_progress", reader)
          mask = mask and 0xFFFFFF7F.toInt()
        }
        8 -> {
          // JSON null is accepted here and still clears bit 8. An explicit null therefore reaches
          // the constructor as null instead of letting its default apply; only a missing key keeps
          // the default.
          credit_question_linkurl = nullableStringAdapter.fromJson(reader)
          // $mask is inverted, so &, not &&, clears the bits.
          @Suppress("BitwiseOperatorUsage")
          mask = mask and 0xFFFFFEFF.toInt()
        }
        9 -> {
          credit_project_name = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("credit_project_name", "credit_project_name", reader)
          mask = mask and 0xFFFFFDFF.toInt()
        }
        10 -> {
          credit_project_code = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("credit_project_code", "credit_project_code", reader)
          mask = mask and 0xFFFFFBFF.toInt()
        }
        11 -> {
          credit_project_address = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("credit_project_address", "credit_project_address", reader)
          mask = mask and 0xFFFFF7FF.toInt()
        }
        12 -> {
          credit_explain_tip = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("credit_explain_tip", "credit_explain_tip", reader)
          mask = mask and 0xFFFFEFFF.toInt()
        }
        13 -> {
          credit_project_information = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("credit_project_information", "credit_project_information",
                  reader)
          mask = mask and 0xFFFFDFFF.toInt()
        }
        14 -> {
          is_question = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("is_question", "is_question", reader)
          mask = mask and 0xFFFFBFFF.toInt()
        }
        15 -> {
          question_show_type = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("question_show_type", "question_show_type", reader)
          mask = mask and 0xFFFF7FFF.toInt()
        }
        16 -> {
          question_show_time = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("question_show_time", "question_show_time", reader)
          mask = mask and 0xFFFEFFFF.toInt()
        }
        17 -> {
          question_linkurl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("question_linkurl", "question_linkurl", reader)
          mask = mask and 0xFFFDFFFF.toInt()
        }
        18 -> {
          question_points = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("question_points", "question_points", reader)
          mask = mask and 0xFFFBFFFF.toInt()
        }
        19 -> {
          question_language = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("question_language", "question_language", reader)
          mask = mask and 0xFFF7FFFF.toInt()
        }
        // These five keys clear no mask bit, so their presence never changes which constructor is
        // chosen. Whether absent or null, their locals are passed on as null.
        20 -> is_open_emsl = nullableStringAdapter.fromJson(reader)
        21 -> ai_role_id = nullableStringAdapter.fromJson(reader)
        22 -> ai_role_name = nullableStringAdapter.fromJson(reader)
        23 -> ai_role_avatar = nullableStringAdapter.fromJson(reader)
        24 -> ai_role_emsl_url = nullableStringAdapter.fromJson(reader)
        else -> {  }
      }
    }
    // Must follow the loop so the reader ends positioned just past this object, ready for whatever
    // the caller reads next.
    reader.endObject()
    // With all twenty keys read, bits 0 through 19 are cleared: -1 and not 0xFFFFF gives
    // 0xFFF00000. Every cast below then succeeds, because each cleared bit implies a non-null
    // local. If credit_num is missing, bit 5 stays set, the mask is 0xFFF00020, and the else
    // branch runs.
    if (mask == 0xFFF00000.toInt()) {
      // All parameters with default values are present, so the primary constructor is used.
      return YwgInfo(
        id = id as String,
        mo_uid = mo_uid as String,
        points = points as String,
        read_time = read_time as String,
        is_credit = is_credit as String,
        credit_num = credit_num as String,
        credit_get_rule = credit_get_rule as String,
        credit_video_progress = credit_video_progress as String,
        credit_question_linkurl = credit_question_linkurl,
        credit_project_name = credit_project_name as String,
        credit_project_code = credit_project_code as String,
        credit_project_address = credit_project_address as String,
        credit_explain_tip = credit_explain_tip as String,
        credit_project_information = credit_project_information as String,
        is_question = is_question as String,
        question_show_type = question_show_type as String,
        question_show_time = question_show_time as String,
        question_linkurl = question_linkurl as String,
        question_points = question_points as String,
        question_language = question_language as String,
        is_open_emsl = is_open_emsl,
        ai_role_id = ai_role_id,
        ai_role_name = ai_role_name,
        ai_role_avatar = ai_role_avatar,
        ai_role_emsl_url = ai_role_emsl_url,
      )
    } else {
      // Some defaults are needed, so the synthetic defaults constructor is called reflectively.
      val localConstructor: Constructor<YwgInfo> = this.constructorRef ?:
          YwgInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments must follow the declared parameter order exactly, followed by the mask and a
      // null marker. The constructor uses its default for each parameter whose bit is still set
      // and ignores the passed null local. A missing non-null key thus gets its default instead of
      // failing the cast.
      return localConstructor.newInstance(id, mo_uid, points, read_time, is_credit, credit_num,
          credit_get_rule, credit_video_progress, credit_question_linkurl, credit_project_name,
          credit_project_code, credit_project_address, credit_explain_tip,
          credit_project_information, is_question, question_show_type, question_show_time,
          question_linkurl, question_points, question_language, is_open_emsl, ai_role_id,
          ai_role_name, ai_role_avatar, ai_role_emsl_url, mask,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Takes a nullable value only to match the JsonAdapter signature. Callers that need null written
   * must wrap this adapter with nullSafe, as the message says.
   */
  public override fun toJson(writer: JsonWriter, value_: YwgInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all 25 keys in the same order as options, regardless of which keys were present when
    // the object was read. Reading back this output always clears bits 0 through 19 and takes the
    // direct constructor path.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("mo_uid")
    stringAdapter.toJson(writer, value_.mo_uid)
    writer.name("points")
    stringAdapter.toJson(writer, value_.points)
    writer.name("read_time")
    stringAdapter.toJson(writer, value_.read_time)
    writer.name("is_credit")
    stringAdapter.toJson(writer, value_.is_credit)
    writer.name("credit_num")
    stringAdapter.toJson(writer, value_.credit_num)
    writer.name("credit_get_rule")
    stringAdapter.toJson(writer, value_.credit_get_rule)
    writer.name("credit_video_progress")
    stringAdapter.toJson(writer, value_.credit_video_progress)
    writer.name("credit_question_linkurl")
    // Nullable properties go through the null-tolerant adapter, which writes JSON null for them.
    // Whether the writer then keeps or drops the name depends on its serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.credit_question_linkurl)
    writer.name("credit_project_name")
    stringAdapter.toJson(writer, value_.credit_project_name)
    writer.name("credit_project_code")
    stringAdapter.toJson(writer, value_.credit_project_code)
    writer.name("credit_project_address")
    stringAdapter.toJson(writer, value_.credit_project_address)
    writer.name("credit_explain_tip")
    stringAdapter.toJson(writer, value_.credit_explain_tip)
    writer.name("credit_project_information")
    stringAdapter.toJson(writer, value_.credit_project_information)
    writer.name("is_question")
    stringAdapter.toJson(writer, value_.is_question)
    writer.name("question_show_type")
    stringAdapter.toJson(writer, value_.question_show_type)
    writer.name("question_show_time")
    stringAdapter.toJson(writer, value_.question_show_time)
    writer.name("question_linkurl")
    stringAdapter.toJson(writer, value_.question_linkurl)
    writer.name("question_points")
    stringAdapter.toJson(writer, value_.question_points)
    writer.name("question_language")
    stringAdapter.toJson(writer, value_.question_language)
    writer.name("is_open_emsl")
    // The last five properties are written even when null, so a round trip turns an absent key
    // into an explicit null entry; fromJson treats that the same as absence.
    nullableStringAdapter.toJson(writer, value_.is_open_emsl)
    writer.name("ai_role_id")
    nullableStringAdapter.toJson(writer, value_.ai_role_id)
    writer.name("ai_role_name")
    nullableStringAdapter.toJson(writer, value_.ai_role_name)
    writer.name("ai_role_avatar")
    nullableStringAdapter.toJson(writer, value_.ai_role_avatar)
    writer.name("ai_role_emsl_url")
    nullableStringAdapter.toJson(writer, value_.ai_role_emsl_url)
    // Closes the object opened by beginObject; every name written in between must be followed by
    // exactly one value for the writer to accept this call.
    writer.endObject()
  }
}
