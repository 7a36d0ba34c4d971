/*
 * Converts EntryManagerUserModel to and from a JSON object whose 23 keys all carry strings, in the
 * shape of a Moshi generated adapter. Reading matches each key by its index in options, reads the
 * value through the one shared stringAdapter, and records which keys were seen in a bitmask. When
 * every key was seen, the primary constructor is called. Otherwise the bitmask goes to Kotlin's
 * synthetic default-argument constructor, which is found by reflection once and cached in
 * constructorRef. Writing emits all 23 keys in the same fixed order that options lists them.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EntryManagerUserModelJsonAdapter(moshi: Moshi) : JsonAdapter<EntryManagerUserModel>() {
  /**
   * selectName returns the position of a key in this list, so the order here fixes both the when
   * branch and the mask bit each property uses; a key not in the list returns -1. Adding a
   * property means appending a name here, a branch, a bit and a constructor argument, all in
   * matching positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "standard_kid", "character_id",
      "character_name", "select_unit", "ls_hoase_physician_category", "plan_starttime",
      "plan_endtime", "standard_name", "is_continue", "username", "truename",
      "realname", "mobphone", "sex", "ls_enrollment_year", "edu_education", "exam_situation_is_ep",
      "edu_highest_education", "base_name", "hosaname", "is_show_exam_situation_is_ep",
      "IDphoto")

  /**
   * All 23 properties are String, so this one adapter serves every read and write. It yields null
   * when the JSON value is null, which fromJson turns into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  /**
   * Cache for the reflective constructor lookup, volatile so a value written by one thread is seen
   * by others. Two threads racing on the first lookup each find an equivalent constructor, so the
   * second write only replaces it with the same signature.
   */
  @Volatile
  private var constructorRef: Constructor<EntryManagerUserModel>? = null

  /**
   * The capacity 43 is the exact length of the result: 21 characters of prefix, 21 of the class
   * name and one closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("EntryManagerUserModel").append(')') }

  /**
   * Reads one JSON object and throws if a listed key holds null. Unlisted keys are ignored. For a
   * repeated key the last value wins, because the branch just assigns again and its bit is already
   * clear.
   */
  override fun fromJson(reader: JsonReader): EntryManagerUserModel {
    var uid: String? = null
    var standard_kid: String? = null
    var character_id: String? = null
    var character_name: String? = null
    var select_unit: String? = null
    var ls_hoase_physician_category: String? = null
    var plan_starttime: String? = null
    var plan_endtime: String? = null
    var standard_name: String? = null
    var is_continue: String? = null
    var username: String? = null
    var truename: String? = null
    var realname: String? = null
    var mobphone: String? = null
    var sex: String? = null
    var ls_enrollment_year: String? = null
    var edu_education: String? = null
    var exam_situation_is_ep: String? = null
    var edu_highest_education: String? = null
    var base_name: String? = null
    var hosaname: String? = null
    var is_show_exam_situation_is_ep: String? = null
    var IDphoto: String? = null
    // Starts with all 32 bits set. Each property read clears bit n, where n is its index in
    // options, so a set bit in positions 0 through 22 marks a property absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          uid = stringAdapter.fromJson(reader)
          if (uid == null) {
            // A key present with a JSON null is rejected instead of falling back to a default;
            // only a missing key leaves its bit set for the default path.
            throw Util.unexpectedNull("uid", "uid", reader)
          }
          mask0 = mask0 and (1 shl 0).inv()
        }

        1 -> {
          standard_kid = stringAdapter.fromJson(reader)
          if (standard_kid == null) {
            throw Util.unexpectedNull("standard_kid", "standard_kid", reader)
          }
          mask0 = mask0 and (1 shl 1).inv()
        }

        2 -> {
          character_id = stringAdapter.fromJson(reader)
          if (character_id == null) {
            throw Util.unexpectedNull("character_id", "character_id", reader)
          }
          mask0 = mask0 and (1 shl 2).inv()
        }

        3 -> {
          character_name = stringAdapter.fromJson(reader)
          if (character_name == null) {
            throw Util.unexpectedNull("character_name", "character_name", reader)
          }
          mask0 = mask0 and (1 shl 3).inv()
        }

        4 -> {
          select_unit = stringAdapter.fromJson(reader)
          if (select_unit == null) {
            throw Util.unexpectedNull("select_unit", "select_unit", reader)
          }
          mask0 = mask0 and (1 shl 4).inv()
        }

        5 -> {
          ls_hoase_physician_category = stringAdapter.fromJson(reader)
          if (ls_hoase_physician_category == null) {
            throw Util.unexpectedNull("ls_hoase_physician_category",
                "ls_hoase_physician_category", reader)
          }
          mask0 = mask0 and (1 shl 5).inv()
        }

        6 -> {
          plan_starttime = stringAdapter.fromJson(reader)
          if (plan_starttime == null) {
            throw Util.unexpectedNull("plan_starttime", "plan_starttime", reader)
          }
          mask0 = mask0 and (1 shl 6).inv()
        }

        7 -> {
          plan_endtime = stringAdapter.fromJson(reader)
          if (plan_endtime == null) {
            throw Util.unexpectedNull("plan_endtime", "plan_endtime", reader)
          }
          mask0 = mask0 and (1 shl 7).inv()
        }

        8 -> {
          standard_name = stringAdapter.fromJson(reader)
          if (standard_name == null) {
            throw Util.unexpectedNull("standard_name", "standard_name", reader)
          }
          mask0 = mask0 and (1 shl 8).inv()
        }

        9 -> {
          is_continue = stringAdapter.fromJson(reader)
          if (is_continue == null) {
            throw Util.unexpectedNull("is_continue", "is_continue", reader)
          }
          mask0 = mask0 and (1 shl 9).inv()
        }

        10 -> {
          username = stringAdapter.fromJson(reader)
          if (username == null) {
            throw Util.unexpectedNull("username", "username", reader)
          }
          mask0 = mask0 and (1 shl 10).inv()
        }

        11 -> {
          truename = stringAdapter.fromJson(reader)
          if (truename == null) {
            throw Util.unexpectedNull("truename", "truename", reader)
          }
          mask0 = mask0 and (1 shl 11).inv()
        }

        12 -> {
          realname = stringAdapter.fromJson(reader)
          if (realname == null) {
            throw Util.unexpectedNull("realname", "realname", reader)
          }
          mask0 = mask0 and (1 shl 12).inv()
        }

        13 -> {
          mobphone = stringAdapter.fromJson(reader)
          if (mobphone == null) {
            throw Util.unexpectedNull("mobphone", "mobphone", reader)
          }
          mask0 = mask0 and (1 shl 13).inv()
        }

        14 -> {
          sex = stringAdapter.fromJson(reader)
          if (sex == null) {
            throw Util.unexpectedNull("sex", "sex", reader)
          }
          mask0 = mask0 and (1 shl 14).inv()
        }

        15 -> {
          ls_enrollment_year = stringAdapter.fromJson(reader)
          if (ls_enrollment_year == null) {
            throw Util.unexpectedNull("ls_enrollment_year", "ls_enrollment_year", reader)
          }
          mask0 = mask0 and (1 shl 15).inv()
        }

        16 -> {
          edu_education = stringAdapter.fromJson(reader)
          if (edu_education == null) {
            throw Util.unexpectedNull("edu_education", "edu_education", reader)
          }
          mask0 = mask0 and (1 shl 16).inv()
        }

        17 -> {
          exam_situation_is_ep = stringAdapter.fromJson(reader)
          if (exam_situation_is_ep == null) {
            throw Util.unexpectedNull("exam_situation_is_ep", "exam_situation_is_ep", reader)
          }
          mask0 = mask0 and (1 shl 17).inv()
        }

        18 -> {
          edu_highest_education = stringAdapter.fromJson(reader)
          if (edu_highest_education == null) {
            throw Util.unexpectedNull("edu_highest_education", "edu_highest_education", reader)
          }
          mask0 = mask0 and (1 shl 18).inv()
        }

        19 -> {
          base_name = stringAdapter.fromJson(reader)
          if (base_name == null) {
            throw Util.unexpectedNull("base_name", "base_name", reader)
          }
          mask0 = mask0 and (1 shl 19).inv()
        }

        20 -> {
          hosaname = stringAdapter.fromJson(reader)
          if (hosaname == null) {
            throw Util.unexpectedNull("hosaname", "hosaname", reader)
          }
          mask0 = mask0 and (1 shl 20).inv()
        }

        21 -> {
          is_show_exam_situation_is_ep = stringAdapter.fromJson(reader)
          if (is_show_exam_situation_is_ep == null) {
            throw Util.unexpectedNull("is_show_exam_situation_is_ep",
                "is_show_exam_situation_is_ep", reader)
          }
          mask0 = mask0 and (1 shl 21).inv()
        }

        22 -> {
          IDphoto = stringAdapter.fromJson(reader)
          if (IDphoto == null) {
            throw Util.unexpectedNull("IDphoto", "IDphoto", reader)
          }
          mask0 = mask0 and (1 shl 22).inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue together consume the key and its whole value, including nested
          // objects or arrays, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is left after this object for whatever the caller
    // reads next.
    reader.endObject()
    // All 23 properties were present: call the primary constructor directly.
    if (mask0 == 0xff800000.toInt()) {
      return EntryManagerUserModel(
        uid = uid!!,
        standard_kid = standard_kid!!,
        character_id = character_id!!,
        character_name = character_name!!,
        select_unit = select_unit!!,
        ls_hoase_physician_category = ls_hoase_physician_category!!,
        plan_starttime = plan_starttime!!,
        plan_endtime = plan_endtime!!,
        standard_name = standard_name!!,
        is_continue = is_continue!!,
        username = username!!,
        truename = truename!!,
        realname = realname!!,
        mobphone = mobphone!!,
        sex = sex!!,
        ls_enrollment_year = ls_enrollment_year!!,
        edu_education = edu_education!!,
        exam_situation_is_ep = exam_situation_is_ep!!,
        edu_highest_education = edu_highest_education!!,
        base_name = base_name!!,
        hosaname = hosaname!!,
        is_show_exam_situation_is_ep = is_show_exam_situation_is_ep!!,
        IDphoto = IDphoto!!
      )
    } else {
      // The lookup names 23 String parameters followed by an int mask and the marker class,
      // matching the signature Kotlin gives the synthetic constructor it emits for default
      // arguments. If the properties of EntryManagerUserModel change, this list must change with
      // them.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<EntryManagerUserModel> = this.constructorRef ?:
          EntryManagerUserModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // Null is passed for each missing property, and the mask tells the constructor which
      // arguments to replace with their declared defaults, a set bit meaning use the default. The
      // final null fills the marker parameter.
      return localConstructor.newInstance(
          uid,
          standard_kid,
          character_id,
          character_name,
          select_unit,
          ls_hoase_physician_category,
          plan_starttime,
          plan_endtime,
          standard_name,
          is_continue,
          username,
          truename,
          realname,
          mobphone,
          sex,
          ls_enrollment_year,
          edu_education,
          exam_situation_is_ep,
          edu_highest_education,
          base_name,
          hosaname,
          is_show_exam_situation_is_ep,
          IDphoto,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property unconditionally as a JSON string, so the output always has all 23 keys
   * and reads back on the direct constructor path.
   */
  override fun toJson(writer: JsonWriter, value: EntryManagerUserModel?) {
    // Rejects a null model rather than writing JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names are written in the order of options, though fromJson does not depend on key order.
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("standard_kid")
    stringAdapter.toJson(writer, value.standard_kid)
    writer.name("character_id")
    stringAdapter.toJson(writer, value.character_id)
    writer.name("character_name")
    stringAdapter.toJson(writer, value.character_name)
    writer.name("select_unit")
    stringAdapter.toJson(writer, value.select_unit)
    writer.name("ls_hoase_physician_category")
    stringAdapter.toJson(writer, value.ls_hoase_physician_category)
    writer.name("plan_starttime")
    stringAdapter.toJson(writer, value.plan_starttime)
    writer.name("plan_endtime")
    stringAdapter.toJson(writer, value.plan_endtime)
    writer.name("standard_name")
    stringAdapter.toJson(writer, value.standard_name)
    writer.name("is_continue")
    stringAdapter.toJson(writer, value.is_continue)
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("truename")
    stringAdapter.toJson(writer, value.truename)
    writer.name("realname")
    stringAdapter.toJson(writer, value.realname)
    writer.name("mobphone")
    stringAdapter.toJson(writer, value.mobphone)
    writer.name("sex")
    stringAdapter.toJson(writer, value.sex)
    writer.name("ls_enrollment_year")
    stringAdapter.toJson(writer, value.ls_enrollment_year)
    writer.name("edu_education")
    stringAdapter.toJson(writer, value.edu_education)
    writer.name("exam_situation_is_ep")
    stringAdapter.toJson(writer, value.exam_situation_is_ep)
    writer.name("edu_highest_education")
    stringAdapter.toJson(writer, value.edu_highest_education)
    writer.name("base_name")
    stringAdapter.toJson(writer, value.base_name)
    writer.name("hosaname")
    stringAdapter.toJson(writer, value.hosaname)
    writer.name("is_show_exam_situation_is_ep")
    stringAdapter.toJson(writer, value.is_show_exam_situation_is_ep)
    writer.name("IDphoto")
    stringAdapter.toJson(writer, value.IDphoto)
    writer.endObject()
  }
}
