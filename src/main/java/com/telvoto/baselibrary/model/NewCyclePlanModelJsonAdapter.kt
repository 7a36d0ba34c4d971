/*
 * Converts NewCyclePlanModel to and from JSON for Moshi. fromJson matches each key against a fixed
 * name table and reads the value with a shared String adapter or TeacherModel-list adapter. For
 * every property it sees, it clears one bit in a mask. If all eight were seen, it calls the
 * primary constructor. Otherwise it passes the mask to Kotlin's default-arguments constructor,
 * which is looked up by reflection once and cached, so absent keys get their declared defaults.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewCyclePlanModelJsonAdapter(moshi: Moshi) : JsonAdapter<NewCyclePlanModel>() {
  /**
   * The order of these keys sets the index that selectName returns, so it must match the branch
   * numbers and mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hos_kid", "hos_kname",
      "address", "cycle_time", "standard_kid", "standard_kname", "cycle_type", "user_arr")

  /**
   * One String adapter serves all seven string properties, for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "hos_kid")

  private val listOfTeacherModelAdapter: JsonAdapter<List<TeacherModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TeacherModel::class.java),
      emptySet(), "user_arr")

  @Volatile
  private var constructorRef: Constructor<NewCyclePlanModel>? = null

  /**
   * The capacity of 39 is the exact length of the built text: 21 + 17 + 1 characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("NewCyclePlanModel").append(')') }

  override fun fromJson(reader: JsonReader): NewCyclePlanModel {
    var hos_kid: String? = null
    var hos_kname: String? = null
    var address: String? = null
    var cycle_time: String? = null
    var standard_kid: String? = null
    var standard_kname: String? = null
    var cycle_type: String? = null
    var user_arr: List<TeacherModel>? = null
    // Starts with all bits set. Each property read clears its own bit, from bit 0 for hos_kid up
    // to bit 7 for user_arr, so a bit still set means that key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            hos_kid = stringAdapter.fromJson(reader)
            // An explicit JSON null is rejected with an exception, while a missing key is not an
            // error and falls back to the default.
            if (hos_kid == null) throw Util.unexpectedNull("hos_kid", "hos_kid", reader)
            mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
            hos_kname = stringAdapter.fromJson(reader)
            if (hos_kname == null) {
                throw Util.unexpectedNull("hos_kname", "hos_kname", reader)
            }
            mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
            address = stringAdapter.fromJson(reader)
            if (address == null) {
                throw Util.unexpectedNull("address", "address", reader)
            }
            mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
            cycle_time = stringAdapter.fromJson(reader)
            if (cycle_time == null) {
                throw Util.unexpectedNull("cycle_time", "cycle_time", reader)
            }
            mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
            standard_kid = stringAdapter.fromJson(reader)
            if (standard_kid == null) {
                throw Util.unexpectedNull("standard_kid", "standard_kid", reader)
            }
            mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
            standard_kname = stringAdapter.fromJson(reader)
            if (standard_kname == null) {
                throw Util.unexpectedNull("standard_kname", "standard_kname", reader)
            }
            mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
            cycle_type = stringAdapter.fromJson(reader)
            if (cycle_type == null) {
                throw Util.unexpectedNull("cycle_type", "cycle_type", reader)
            }
            mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
            user_arr = listOfTeacherModelAdapter.fromJson(reader)
            if (user_arr == null) {
                throw Util.unexpectedNull("user_arr", "user_arr", reader)
            }
            mask0 = mask0 and 0x00000080.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All eight properties were read, so no defaults are needed
    return if (mask0 == 0xffffff00.toInt()) {
      NewCyclePlanModel(
          hos_kid = hos_kid!!,
          hos_kname = hos_kname!!,
          address = address!!,
          cycle_time = cycle_time!!,
          standard_kid = standard_kid!!,
          standard_kname = standard_kname!!,
          cycle_type = cycle_type!!,
          user_arr = user_arr!!
      )
    } else {
      // The signature is the eight properties plus the int mask and the DefaultConstructorMarker
      // that Kotlin adds for default arguments.
      val localConstructor: Constructor<NewCyclePlanModel> = this.constructorRef ?:
          NewCyclePlanModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Absent properties arrive as null; the constructor ignores those where the mask bit is set
      // and uses "" or emptyList() instead.
      localConstructor.newInstance(
          hos_kid,
          hos_kname,
          address,
          cycle_time,
          standard_kid,
          standard_kname,
          cycle_type,
          user_arr,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NewCyclePlanModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including empty strings and empty lists, so the output always
    // holds all eight keys in this fixed order.
    writer.beginObject()
    writer.name("hos_kid")
    stringAdapter.toJson(writer, value_.hos_kid)
    writer.name("hos_kname")
    stringAdapter.toJson(writer, value_.hos_kname)
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("cycle_time")
    stringAdapter.toJson(writer, value_.cycle_time)
    writer.name("standard_kid")
    stringAdapter.toJson(writer, value_.standard_kid)
    writer.name("standard_kname")
    stringAdapter.toJson(writer, value_.standard_kname)
    writer.name("cycle_type")
    stringAdapter.toJson(writer, value_.cycle_type)
    writer.name("user_arr")
    listOfTeacherModelAdapter.toJson(writer, value_.user_arr)
    writer.endObject()
  }
}
