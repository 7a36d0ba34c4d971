/*
 * Converts between JSON objects and AssignKsDetailModel using Moshi's streaming JsonReader and
 * JsonWriter. Construction resolves two delegate adapters from the supplied Moshi once: one for
 * strings and one for lists of Hospital. Both directions reuse these delegates. Reading matches
 * each incoming key against a fixed name table by index and holds values in locals until the
 * object closes. It then builds the model only if all 33 keys arrived with non-null values.
 * Writing emits the same 33 keys in table order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Holds only the option table and two delegates, all set during construction. The Moshi argument
 * is used only to look up those delegates and is not kept.
 */
class AssignKsDetailModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<AssignKsDetailModel>() {
  /**
   * The position of each name here is the number selectName returns in fromJson, so
   * "assign_config" is 0, "hospital_list" is 14 and "year" is 32. Inserting, removing or
   * reordering a name shifts every later index, and the when branches must be changed to match.
   * Keys are matched exactly, including case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("assign_config",
        "attendance_kid",
        "base_id",
        "basename",
        "createtime",
        "current_hospital_kid",
        "cycle_year",
        "day",
        "details_id",
        "edu_highest_education",
        "exam_situation_is_pass_through",
        "hos_area",
        "hosarea",
        "hosid",
        "hospital_list",
        "id",
        "into_ks_id",
        "is_assign",
        "is_be",
        "is_leave",
        "ls_enrollment_year",
        "ls_hoase_physician_category",
        "ls_training_years",
        "month",
        "plan_endtime",
        "plan_starttime",
        "realname",
        "standard_kid",
        "status",
        "uid",
        "username",
        "week",
        "year")

  /**
   * One String adapter serves all 32 string properties for both reading and writing, not only the
   * property named in this lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "assign_config")

  /**
   * Built with Types.newParameterizedType so Moshi resolves an adapter for List<Hospital> rather
   * than a raw List. Decoding each element is left to whatever adapter Moshi has for Hospital.
   */
  private val listOfHospitalAdapter: JsonAdapter<List<Hospital>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Hospital::class.java), emptySet(), "hospital_list")

  /**
   * The capacity of 41 equals the result's length: 21 characters for "GeneratedJsonAdapter(", 19
   * for "AssignKsDetailModel" and 1 for the closing parenthesis, so the builder never has to grow.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AssignKsDetailModel").append(')')
  }

  /**
   * Expects the reader to be positioned at the start of a JSON object and consumes it through its
   * closing brace. Nulls are caught in two stages: an explicit JSON null for a key fails at once
   * while reading, whereas an absent key is only detected after the object closes. Both failures
   * raise a JsonDataException naming the property and the reader path. If a key appears twice, the
   * later value replaces the earlier one because the local is simply reassigned.
   */
  override fun fromJson(reader: JsonReader): AssignKsDetailModel {
    // Every local starts as null, meaning "not seen yet". A non-null value after the loop proves
    // the key was present with a non-null value.
    var assign_config: String? = null
    var attendance_kid: String? = null
    var base_id: String? = null
    var basename: String? = null
    var createtime: String? = null
    var current_hospital_kid: String? = null
    var cycle_year: String? = null
    var day: String? = null
    var details_id: String? = null
    var edu_highest_education: String? = null
    var exam_situation_is_pass_through: String? = null
    var hos_area: String? = null
    var hosarea: String? = null
    var hosid: String? = null
    var hospital_list: List<Hospital>? = null
    var id: String? = null
    var into_ks_id: String? = null
    var is_assign: String? = null
    var is_be: String? = null
    var is_leave: String? = null
    var ls_enrollment_year: String? = null
    var ls_hoase_physician_category: String? = null
    var ls_training_years: String? = null
    var month: String? = null
    var plan_endtime: String? = null
    var plan_starttime: String? = null
    var realname: String? = null
    var standard_kid: String? = null
    var status: String? = null
    var uid: String? = null
    var username: String? = null
    var week: String? = null
    var year: String? = null
    // beginObject throws if the next token is not an object, so a JSON array or a bare string in
    // place of this model fails here before any field is read.
    reader.beginObject()
    while(reader.hasNext()) {
      // selectName consumes the key and returns its index when it matches an option. With no match
      // it returns -1 without consuming the key, which is why the -1 branch has to skip the name
      // itself.
      when (reader.selectName(options)) {
        // A JSON null is rejected here rather than stored. For example, {"assign_config": null}
        // throws even if every other key is present and valid.
        0 -> {
          assign_config = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("assign_config", "assign_config", reader)
        }
        1 -> {
          attendance_kid = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("attendance_kid", "attendance_kid", reader)
        }
        2 -> {
          base_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("base_id",
              "base_id", reader)
        }
        3 -> {
          basename = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("basename",
              "basename", reader)
        }
        4 -> {
          createtime = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("createtime", "createtime", reader)
        }
        5 -> {
          current_hospital_kid = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("current_hospital_kid", "current_hospital_kid",
              reader)
        }
        6 -> {
          cycle_year = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("cycle_year", "cycle_year", reader)
        }
        7 -> {
          day = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day", reader)
        }
        8 -> {
          details_id = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("details_id", "details_id", reader)
        }
        9 -> {
          edu_highest_education = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("edu_highest_education", "edu_highest_education",
              reader)
        }
        10 -> {
          exam_situation_is_pass_through = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("exam_situation_is_pass_through",
              "exam_situation_is_pass_through", reader)
        }
        11 -> {
          hos_area = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hos_area",
              "hos_area", reader)
        }
        // "hosarea" is a separate key from "hos_area" at index 11. Each is required on its own, so
        // a payload carrying only one of them fails.
        12 -> {
          hosarea = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hosarea",
              "hosarea", reader)
        }
        13 -> {
          hosid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hosid", "hosid",
              reader)
        }
        // The whole array goes to the list delegate, which consumes it along with every Hospital
        // element. An empty array is accepted and yields an empty list, while null is rejected
        // like any other field.
        14 -> {
          hospital_list = listOfHospitalAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("hospital_list", "hospital_list", reader)
        }
        15 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        16 -> {
          into_ks_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("into_ks_id",
              "into_ks_id", reader)
        }
        17 -> {
          is_assign = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("is_assign", "is_assign", reader)
        }
        18 -> {
          is_be = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_be", "is_be",
              reader)
        }
        19 -> {
          is_leave = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_leave",
              "is_leave", reader)
        }
        20 -> {
          ls_enrollment_year = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("ls_enrollment_year", "ls_enrollment_year", reader)
        }
        21 -> {
          ls_hoase_physician_category = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("ls_hoase_physician_category",
              "ls_hoase_physician_category", reader)
        }
        22 -> {
          ls_training_years = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("ls_training_years", "ls_training_years", reader)
        }
        23 -> {
          month = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("month", "month",
              reader)
        }
        24 -> {
          plan_endtime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plan_endtime",
              "plan_endtime", reader)
        }
        25 -> {
          plan_starttime = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("plan_starttime", "plan_starttime", reader)
        }
        26 -> {
          realname = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("realname", "realname", reader)
        }
        27 -> {
          standard_kid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("standard_kid",
              "standard_kid", reader)
        }
        28 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        29 -> {
          uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
        }
        30 -> {
          username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
              "username", reader)
        }
        31 -> {
          week = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("week", "week", reader)
        }
        32 -> {
          year = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "year", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the value together with any nested object or array it contains, so
          // unknown keys whose values have any shape are tolerated.
          reader.skipValue()
        }
      }
    }
    // Closing the object here leaves the reader positioned just after it, so an enclosing array or
    // object can continue reading from the right token.
    reader.endObject()
    // Properties are checked in the order of these constructor arguments. When several keys are
    // missing, the exception names the first of them in this list; for example, with "day" and
    // "year" both absent it reports "day".
    return AssignKsDetailModel(
        assign_config = assign_config ?: throw Util.missingProperty("assign_config",
            "assign_config", reader),
        attendance_kid = attendance_kid ?: throw Util.missingProperty("attendance_kid",
            "attendance_kid", reader),
        base_id = base_id ?: throw Util.missingProperty("base_id", "base_id", reader),
        basename = basename ?: throw Util.missingProperty("basename", "basename", reader),
        createtime = createtime ?: throw Util.missingProperty("createtime", "createtime", reader),
        current_hospital_kid = current_hospital_kid ?: throw
            Util.missingProperty("current_hospital_kid", "current_hospital_kid", reader),
        cycle_year = cycle_year ?: throw Util.missingProperty("cycle_year", "cycle_year", reader),
        day = day ?: throw Util.missingProperty("day", "day", reader),
        details_id = details_id ?: throw Util.missingProperty("details_id", "details_id", reader),
        edu_highest_education = edu_highest_education ?: throw
            Util.missingProperty("edu_highest_education", "edu_highest_education", reader),
        exam_situation_is_pass_through = exam_situation_is_pass_through ?: throw
            Util.missingProperty("exam_situation_is_pass_through",
            "exam_situation_is_pass_through", reader),
        hos_area = hos_area ?: throw Util.missingProperty("hos_area", "hos_area", reader),
        hosarea = hosarea ?: throw Util.missingProperty("hosarea", "hosarea", reader),
        hosid = hosid ?: throw Util.missingProperty("hosid", "hosid", reader),
        hospital_list = hospital_list ?: throw Util.missingProperty("hospital_list",
            "hospital_list", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        into_ks_id = into_ks_id ?: throw Util.missingProperty("into_ks_id", "into_ks_id", reader),
        is_assign = is_assign ?: throw Util.missingProperty("is_assign", "is_assign", reader),
        is_be = is_be ?: throw Util.missingProperty("is_be", "is_be", reader),
        is_leave = is_leave ?: throw Util.missingProperty("is_leave", "is_leave", reader),
        ls_enrollment_year = ls_enrollment_year ?: throw
            Util.missingProperty("ls_enrollment_year", "ls_enrollment_year", reader),
        ls_hoase_physician_category = ls_hoase_physician_category ?: throw
            Util.missingProperty("ls_hoase_physician_category", "ls_hoase_physician_category",
            reader),
        ls_training_years = ls_training_years ?: throw
            Util.missingProperty("ls_training_years", "ls_training_years", reader),
        month = month ?: throw Util.missingProperty("month", "month", reader),
        plan_endtime = plan_endtime ?: throw Util.missingProperty("plan_endtime", "plan_endtime",
            reader),
        plan_starttime = plan_starttime ?: throw Util.missingProperty("plan_starttime",
            "plan_starttime", reader),
        realname = realname ?: throw Util.missingProperty("realname", "realname", reader),
        standard_kid = standard_kid ?: throw Util.missingProperty("standard_kid", "standard_kid",
            reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
        username = username ?: throw Util.missingProperty("username", "username", reader),
        week = week ?: throw Util.missingProperty("week", "week", reader),
        year = year ?: throw Util.missingProperty("year", "year", reader)
    )
  }

  /**
   * A null model is refused with a NullPointerException instead of being written as a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: AssignKsDetailModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the option table, and none is omitted, so the output
    // always carries all 33 names. Each value goes through the same delegate used to read that
    // key.
    writer.beginObject()
    writer.name("assign_config")
    stringAdapter.toJson(writer, value_.assign_config)
    writer.name("attendance_kid")
    stringAdapter.toJson(writer, value_.attendance_kid)
    writer.name("base_id")
    stringAdapter.toJson(writer, value_.base_id)
    writer.name("basename")
    stringAdapter.toJson(writer, value_.basename)
    writer.name("createtime")
    stringAdapter.toJson(writer, value_.createtime)
    writer.name("current_hospital_kid")
    stringAdapter.toJson(writer, value_.current_hospital_kid)
    writer.name("cycle_year")
    stringAdapter.toJson(writer, value_.cycle_year)
    writer.name("day")
    stringAdapter.toJson(writer, value_.day)
    writer.name("details_id")
    stringAdapter.toJson(writer, value_.details_id)
    writer.name("edu_highest_education")
    stringAdapter.toJson(writer, value_.edu_highest_education)
    writer.name("exam_situation_is_pass_through")
    stringAdapter.toJson(writer, value_.exam_situation_is_pass_through)
    writer.name("hos_area")
    stringAdapter.toJson(writer, value_.hos_area)
    writer.name("hosarea")
    stringAdapter.toJson(writer, value_.hosarea)
    writer.name("hosid")
    stringAdapter.toJson(writer, value_.hosid)
    writer.name("hospital_list")
    // hospital_list is written as a JSON array by the list delegate, which encodes each Hospital
    // in turn.
    listOfHospitalAdapter.toJson(writer, value_.hospital_list)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("into_ks_id")
    stringAdapter.toJson(writer, value_.into_ks_id)
    writer.name("is_assign")
    stringAdapter.toJson(writer, value_.is_assign)
    writer.name("is_be")
    stringAdapter.toJson(writer, value_.is_be)
    writer.name("is_leave")
    stringAdapter.toJson(writer, value_.is_leave)
    writer.name("ls_enrollment_year")
    stringAdapter.toJson(writer, value_.ls_enrollment_year)
    writer.name("ls_hoase_physician_category")
    stringAdapter.toJson(writer, value_.ls_hoase_physician_category)
    writer.name("ls_training_years")
    stringAdapter.toJson(writer, value_.ls_training_years)
    writer.name("month")
    stringAdapter.toJson(writer, value_.month)
    writer.name("plan_endtime")
    stringAdapter.toJson(writer, value_.plan_endtime)
    writer.name("plan_starttime")
    stringAdapter.toJson(writer, value_.plan_starttime)
    writer.name("realname")
    stringAdapter.toJson(writer, value_.realname)
    writer.name("standard_kid")
    stringAdapter.toJson(writer, value_.standard_kid)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("week")
    stringAdapter.toJson(writer, value_.week)
    writer.name("year")
    stringAdapter.toJson(writer, value_.year)
    // This closes the object opened above, and the writer needs the begin and end calls to
    // balance. Any new property must therefore be written between them, as a name call followed by
    // its value.
    writer.endObject()
  }
}
