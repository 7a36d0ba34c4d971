/*
 * Converts Resident_p objects to and from JSON objects whose fifteen keys all hold string values.
 * fromJson reads the keys in any order into local variables and records in a bit mask which keys
 * it saw. It then builds the object through a constructor that takes that mask, so absent keys
 * fall back to the class's defaults. toJson writes every property back under the same key names.
 * The reflective constructor lookup happens once and is kept in a field for later reads.
 */
package com.telvoto.ccmtv.yx.old.activity.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Resident_pJsonAdapter(moshi: Moshi) : JsonAdapter<Resident_p>() {
  /**
   * The position of each name here is the number selectName returns, so the branches in fromJson
   * must keep this order; a name not in the list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "username",
      "realname", "sex", "mobphone", "rid", "start_time", "end_time", "did", "dmid", "status",
      "ccmtvuid", "runame", "IDphoto", "sta_sta")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Holds the constructor found on the first fromJson call so later calls skip the reflective
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Resident_p>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Resident_p").append(')')
  }

  override fun fromJson(reader: JsonReader): Resident_p {
    var id: String? = null
    var username1: String? = null
    var realname: String? = null
    var sex: String? = null
    var mobphone: String? = null
    var rid: String? = null
    var start_time: String? = null
    var end_time: String? = null
    var did: String? = null
    var dmid: String? = null
    var status: String? = null
    var ccmtvuid: String? = null
    var runame: String? = null
    var iDphoto: String? = null
    var sta_sta: String? = null
    // Every bit starts set, and each key read clears its own bit, from bit 0 for id through bit 14
    // for sta_sta. For example, an object with only id and sex leaves mask0 as -1 with bits 0 and
    // 3 cleared, 0xfffffff6, so the constructor uses defaults for the other thirteen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here is rejected with an exception naming the key, rather than being
          // treated as a missing key.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // If a key repeats, its bit is already clear so the mask does not change, and the later
          // value replaces the earlier one.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          username1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
              "username", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          realname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("realname",
              "realname", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          sex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sex", "sex", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          mobphone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobphone",
              "mobphone", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          rid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rid", "rid", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          start_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start_time",
              "start_time", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          end_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("end_time",
              "end_time", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          did = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("did", "did", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          dmid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dmid", "dmid", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          ccmtvuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccmtvuid",
              "ccmtvuid", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          runame = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("runame", "runame",
              reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          iDphoto = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IDphoto", "IDphoto",
              reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          sta_sta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sta_sta", "sta_sta",
              reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed so the reader lands on the next name or
          // the end of the object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Looks up the constructor that takes the fifteen strings, the Int mask and Moshi's marker
    // type, in that parameter order, which must match the arguments passed below.
    val localConstructor = constructorRef ?:
        Resident_p::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
    // Fields whose bits are still set arrive here as null, and the constructor uses their defaults
    // instead; the trailing null fills the marker slot.
    return localConstructor.newInstance(id, username1, realname, sex, mobphone, rid, start_time,
        end_time, did, dmid, status, ccmtvuid, runame, iDphoto, sta_sta, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: Resident_p?) {
    // This adapter does not accept a null object; callers that need that must use the nullSafe
    // wrapper named in the message.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including any that were filled from defaults on reading, so the
    // output always has all fifteen keys.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("realname")
    stringAdapter.toJson(writer, value.realname)
    writer.name("sex")
    stringAdapter.toJson(writer, value.sex)
    writer.name("mobphone")
    stringAdapter.toJson(writer, value.mobphone)
    writer.name("rid")
    stringAdapter.toJson(writer, value.rid)
    writer.name("start_time")
    stringAdapter.toJson(writer, value.start_time)
    writer.name("end_time")
    stringAdapter.toJson(writer, value.end_time)
    writer.name("did")
    stringAdapter.toJson(writer, value.did)
    writer.name("dmid")
    stringAdapter.toJson(writer, value.dmid)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("ccmtvuid")
    stringAdapter.toJson(writer, value.ccmtvuid)
    writer.name("runame")
    stringAdapter.toJson(writer, value.runame)
    writer.name("IDphoto")
    stringAdapter.toJson(writer, value.IDphoto)
    writer.name("sta_sta")
    stringAdapter.toJson(writer, value.sta_sta)
    writer.endObject()
  }
}
