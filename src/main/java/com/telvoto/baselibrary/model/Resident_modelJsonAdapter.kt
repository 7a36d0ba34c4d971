/*
 * Converts Resident_model objects to and from JSON objects using Moshi, mapping JSON keys such as
 * uid, realname and IDphoto onto properties with different names. Reading walks the object key by
 * key and sends each key through the options table to a delegate adapter for its type. It also
 * records in a bit mask which of the 21 properties arrived. That mask then picks between calling
 * the primary constructor directly and calling a reflected constructor that applies Kotlin default
 * values for absent keys. Writing emits every property in one fixed order, and the reflected
 * constructor is cached across calls in constructorRef.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Resident_modelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Resident_model>() {
  /**
   * Position in this list is the index selectName returns, so each when branch in fromJson and
   * each bit in mask0 depend on this order; inserting a key shifts every later branch and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "realname", "is_select",
      "IDphoto", "username", "mobphone", "ls_enrollment_year", "ksname", "base_name", "appraise_url",
      "sign", "hospital_kid", "is_temp", "wid", "files_info", "place", "lng", "lat", "sign_time",
      "curr_pos", "plan_name")

  /**
   * One string delegate serves all eighteen String properties, for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "is_select")

  /**
   * Requested for MutableList<Files_info> because fromJson casts the decoded list to MutableList
   * when it calls the constructor.
   */
  private val mutableListOfFiles_infoAdapter: JsonAdapter<List<Files_info>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Files_info::class.java),
      emptySet(), "files_info")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "curr_pos")

  /**
   * Holds the defaults-applying constructor after its first reflective lookup, so later reads skip
   * getDeclaredConstructor; Volatile makes a stored reference visible to other threads, and a race
   * between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Resident_model>? = null

  /**
   * Names this adapter by its target type; 36 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Resident_model").append(')') }

  /**
   * Throws if any present key holds JSON null and skips keys not in options; a key that appears
   * twice simply overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): Resident_model {
    var id: String? = null
    var name: String? = null
    // This false, like the 0 for curr_pos, is only a placeholder: when is_select is absent its
    // mask bit stays set, and the constructor substitutes the declared default instead.
    var is_select: Boolean? = false
    var imgUrl: String? = null
    var username: String? = null
    var mobphone: String? = null
    var ls_enrollment_year: String? = null
    var ksname: String? = null
    var base_name: String? = null
    var appraise_url: String? = null
    var sign: String? = null
    var hospital_kid: String? = null
    var is_temp: String? = null
    var wid: String? = null
    var files_info: List<Files_info>? = null
    var place: String? = null
    var lng: String? = null
    var lat: String? = null
    var sign_time: String? = null
    var curr_pos: Int? = 0
    var plan_name: String? = null
    // Each bit set means the property was absent and its default must be used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index into options, or -1 for a key it does not recognize.
      when (reader.selectName(options)) {
        0 -> {
          // A present but null value is rejected with an error naming both the property and its
          // JSON key, so leaving a key out, not sending null, is the only way to get a default.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "uid", reader)
          // Clearing bit 0 marks uid as present: -1 and not 1 leaves 0xfffffffe, and each later
          // branch clears its own bit the same way.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "realname",
              reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          is_select = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_select",
              "is_select", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          imgUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imgUrl",
              "IDphoto", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
              "username", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          mobphone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobphone",
              "mobphone", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          ls_enrollment_year = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("ls_enrollment_year", "ls_enrollment_year", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          ksname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ksname", "ksname",
              reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          base_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("base_name",
              "base_name", reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          appraise_url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appraise_url",
              "appraise_url", reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          sign = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sign", "sign",
              reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          hospital_kid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hospital_kid",
              "hospital_kid", reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          is_temp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_temp",
              "is_temp", reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          wid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wid", "wid", reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          files_info = mutableListOfFiles_infoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("files_info", "files_info", reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          place = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("place", "place",
              reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          lng = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          lat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          sign_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sign_time",
              "sign_time", reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          curr_pos = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("curr_pos",
              "curr_pos", reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          plan_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plan_name",
              "plan_name", reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the value in the stream, where the next selectName would
          // misread it, so the value is consumed too.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 0 to 20 stand for the 21 properties and bits 21 to 31 are never cleared, so 0xffe00000
    // means every key arrived. If only plan_name is missing, bit 20 stays set, mask0 is
    // 0xfff00000, and the else path runs.
    if (mask0 == 0xffe00000.toInt()) {
      // Every property was present, so the primary constructor can be called directly.
      return Resident_model(
          id = id as String,
          name = name as String,
          is_select = is_select as Boolean,
          imgUrl = imgUrl as String,
          username = username as String,
          mobphone = mobphone as String,
          ls_enrollment_year = ls_enrollment_year as String,
          ksname = ksname as String,
          base_name = base_name as String,
          appraise_url = appraise_url as String,
          sign = sign as String,
          hospital_kid = hospital_kid as String,
          is_temp = is_temp as String,
          wid = wid as String,
          files_info = files_info as MutableList<Files_info>,
          place = place as String,
          lng = lng as String,
          lat = lat as String,
          sign_time = sign_time as String,
          curr_pos = curr_pos as Int,
          plan_name = plan_name as String
      )
    } else {
      // Some properties were absent; use the synthetic constructor that fills in defaults.
      val localConstructor: Constructor<Resident_model> = this.constructorRef
          ?: Resident_model::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, MutableList::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the constructor's declared order, then mask0 so the constructor knows
      // which slots to replace with defaults, then a null marker that only distinguishes this
      // signature; absent properties pass their null, false or 0 placeholders here.
      return localConstructor.newInstance(
          id,
          name,
          is_select,
          imgUrl,
          username,
          mobphone,
          ls_enrollment_year,
          ksname,
          base_name,
          appraise_url,
          sign,
          hospital_kid,
          is_temp,
          wid,
          files_info,
          place,
          lng,
          lat,
          sign_time,
          curr_pos,
          plan_name,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Every property is written in the same order as options, under its JSON key rather than its
   * Kotlin name, so a written object carries all 21 keys and reads back through the
   * direct-constructor path.
   */
  override fun toJson(writer: JsonWriter, value_: Resident_model?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.id)
    writer.name("realname")
    stringAdapter.toJson(writer, value_.name)
    writer.name("is_select")
    booleanAdapter.toJson(writer, value_.is_select)
    writer.name("IDphoto")
    stringAdapter.toJson(writer, value_.imgUrl)
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("mobphone")
    stringAdapter.toJson(writer, value_.mobphone)
    writer.name("ls_enrollment_year")
    stringAdapter.toJson(writer, value_.ls_enrollment_year)
    writer.name("ksname")
    stringAdapter.toJson(writer, value_.ksname)
    writer.name("base_name")
    stringAdapter.toJson(writer, value_.base_name)
    writer.name("appraise_url")
    stringAdapter.toJson(writer, value_.appraise_url)
    writer.name("sign")
    stringAdapter.toJson(writer, value_.sign)
    writer.name("hospital_kid")
    stringAdapter.toJson(writer, value_.hospital_kid)
    writer.name("is_temp")
    stringAdapter.toJson(writer, value_.is_temp)
    writer.name("wid")
    stringAdapter.toJson(writer, value_.wid)
    writer.name("files_info")
    // The list delegate writes each Files_info element with the adapter Moshi supplies for that
    // type.
    mutableListOfFiles_infoAdapter.toJson(writer, value_.files_info)
    writer.name("place")
    stringAdapter.toJson(writer, value_.place)
    writer.name("lng")
    stringAdapter.toJson(writer, value_.lng)
    writer.name("lat")
    stringAdapter.toJson(writer, value_.lat)
    writer.name("sign_time")
    stringAdapter.toJson(writer, value_.sign_time)
    writer.name("curr_pos")
    // curr_pos is written as a JSON number through the Int delegate.
    intAdapter.toJson(writer, value_.curr_pos)
    writer.name("plan_name")
    stringAdapter.toJson(writer, value_.plan_name)
    writer.endObject()
  }
}
