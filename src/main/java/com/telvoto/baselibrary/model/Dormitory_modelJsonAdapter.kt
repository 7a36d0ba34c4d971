/*
 * Reads and writes a Dormitory_model as a flat JSON object with 33 keys, using the Moshi streaming
 * API. fromJson matches each key to an index in `options` and decodes the value with one of three
 * shared adapters. It clears one bit per key it sees, in mask0 and mask1. If every key was present
 * it calls the primary constructor directly. Otherwise it calls Kotlin's default-argument
 * constructor, looked up by reflection once and cached, so that missing keys fall back to the
 * model's parameter defaults. toJson writes every property back under the same key names, in the
 * same order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds no per-call state apart from the cached constructor, so one instance can serve many reads
 * and writes.
 */
class Dormitory_modelJsonAdapter(moshi: Moshi) : JsonAdapter<Dormitory_model>() {
  /**
   * The order of these names is load-bearing. selectName returns the position of the matched name,
   * and that position is the mask bit cleared in fromJson: indices 0–31 map to bits 0–31 of mask0,
   * and index 32 maps to bit 0 of mask1. Reordering or inserting a name shifts those bits and the
   * constructor argument order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uid", "rid", "did", "dmid",
      "ccmtvuid", "name", "runame", "IDphoto", "sta_sta", "username", "realname", "phone",
      "building", "number", "sex", "mobphone", "member_sex", "total_num", "living_num", "numZn",
      "address", "start_time", "canBedNum", "end_time", "create_time", "status", "reson", "type",
      "appl_type", "isOutAddress", "refused_reson", "exit_title")

  /**
   * Shared by every non-null String property; a JSON null for any of them is rejected in fromJson
   * rather than by this adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isOutAddress")

  /**
   * Used only for refused_reson, the one property that may legally be null in JSON.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "refused_reson")

  /**
   * Filled lazily on the first read that lacks a key. Concurrent first reads may each look it up,
   * and the last write stands.
   */
  @Volatile
  private var constructorRef: Constructor<Dormitory_model>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("Dormitory_model").append(')') }

  override fun fromJson(reader: JsonReader): Dormitory_model {
    var id: String? = null
    var uid: String? = null
    var rid: String? = null
    var did: String? = null
    var dmid: String? = null
    var ccmtvuid: String? = null
    var name: String? = null
    var runame: String? = null
    var iDphoto: String? = null
    var staSta: String? = null
    var username: String? = null
    var realname: String? = null
    var phone: String? = null
    var building: String? = null
    var number: String? = null
    var sex: String? = null
    var mobphone: String? = null
    var memberSex: String? = null
    var totalNum: String? = null
    var livingNum: String? = null
    var numZn: String? = null
    var address: String? = null
    var startTime: String? = null
    var canBedNum: String? = null
    var endTime: String? = null
    var createTime: String? = null
    var status: String? = null
    var reson: String? = null
    var type: String? = null
    var applType: String? = null
    // Starts as false, but an absent isOutAddress still leaves bit 30 set, so the model's own
    // default, not this value, decides the result on the reflective path.
    var isOutAddress: Boolean? = false
    var refusedReson: String? = null
    var exitTitle: String? = null
    // Every bit starts set, meaning "not seen yet". Each recognised key clears its own bit, so a
    // set bit at the end marks a key that was absent.
    var mask0 = -1
    // Only bit 0 is used here, for exit_title, because mask0 has no room for a 33rd key.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys not in `options` are consumed and ignored, so extra server fields do not fail the
          // read.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a non-null property throws through Util.unexpectedNull,
          // naming both the property and the JSON key. If a key repeats, the later value
          // overwrites the earlier one and the bit simply stays cleared.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // For example, 0xfffffffe has every bit set except bit 0, so ANDing with it clears only
          // the bit for index 0.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          rid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rid", "rid", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          did = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("did", "did", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          dmid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dmid", "dmid", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          ccmtvuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccmtvuid",
              "ccmtvuid", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          runame = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("runame", "runame",
              reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          iDphoto = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IDphoto",
              "IDphoto", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          staSta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sta_sta", "sta_sta",
              reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
              "username", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          realname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("realname",
              "realname", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
              reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          building = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("building",
              "building", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number",
              reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          sex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sex", "sex", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          mobphone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobphone",
              "mobphone", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          memberSex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("member_sex",
              "member_sex", reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          totalNum = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total_num",
              "total_num", reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          livingNum = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("living_num",
              "living_num", reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          numZn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numZn", "numZn",
              reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
              "address", reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          startTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start_time",
              "start_time", reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          canBedNum = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canBedNum",
              "canBedNum", reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("end_time",
              "end_time", reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("create_time",
              "create_time", reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          reson = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reson", "reson",
              reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          applType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appl_type",
              "appl_type", reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          // The same null rule applies to the Boolean adapter; only a real true or false is
          // accepted.
          isOutAddress = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOutAddress",
              "isOutAddress", reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          // A null here is accepted and still clears bit 31, so an explicit null counts as present
          // and overrides any default.
          refusedReson = nullableStringAdapter.fromJson(reader)
          // Clears bit 31. 0x7fffffff already fits in Int, so no toInt conversion is needed,
          // unlike the other masks.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          exitTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exit_title",
              "exit_title", reader)
          // Index 32 is the first that does not fit in mask0, so it clears bit 0 of mask1 instead.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // All 33 keys were seen only when mask0 is fully cleared and mask1 has just bit 0 cleared. For
    // example, if refused_reson alone is missing, mask0 ends as 0x80000000, which fails this test
    // and takes the reflective path. The `!!` below cannot fail on this path, because every
    // cleared bit came with an assigned value.
    if (mask0 == 0 && mask1 == 0xfffffffe.toInt()) {
      return Dormitory_model(
        id = id!!,
        uid = uid!!,
        rid = rid!!,
        did = did!!,
        dmid = dmid!!,
        ccmtvuid = ccmtvuid!!,
        name = name!!,
        runame = runame!!,
        IDphoto = iDphoto!!,
        sta_sta = staSta!!,
        username = username!!,
        realname = realname!!,
        phone = phone!!,
        building = building!!,
        number = number!!,
        sex = sex!!,
        mobphone = mobphone!!,
        member_sex = memberSex!!,
        total_num = totalNum!!,
        living_num = livingNum!!,
        numZn = numZn!!,
        address = address!!,
        start_time = startTime!!,
        canBedNum = canBedNum!!,
        end_time = endTime!!,
        create_time = createTime!!,
        status = status!!,
        reson = reson!!,
        type = type!!,
        appl_type = applType!!,
        isOutAddress = isOutAddress!!,
        refused_reson = refusedReson,
        exit_title = exitTitle!!
      )
    }
    // Reached when at least one key was absent. The unassigned locals are passed as null or false,
    // and the masks tell the constructor which parameters to replace with defaults.
    @Suppress("UNCHECKED_CAST")
    var localConstructor = (constructorRef
        as Constructor<Dormitory_model>?)
    if (localConstructor == null) {
      // The parameter types must match Dormitory_model's properties in declaration order, followed
      // by one Int mask per 32 parameters and the default-constructor marker. Adding, removing or
      // retyping a property changes this signature.
      localConstructor = Dormitory_model::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).apply { constructorRef =
              this }
    }
    // The arguments follow the same order as the lookup above. mask0 and mask1 go in unchanged,
    // and null fills the marker slot.
    return localConstructor!!.newInstance(
        id,
        uid,
        rid,
        did,
        dmid,
        ccmtvuid,
        name,
        runame,
        iDphoto,
        staSta,
        username,
        realname,
        phone,
        building,
        number,
        sex,
        mobphone,
        memberSex,
        totalNum,
        livingNum,
        numZn,
        address,
        startTime,
        canBedNum,
        endTime,
        createTime,
        status,
        reson,
        type,
        applType,
        isOutAddress,
        refusedReson,
        exitTitle,
        mask0,
        mask1,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Dormitory_model?) {
    // A null model is rejected outright; callers that need nullable output must wrap this adapter
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including ones that equal their defaults, so a round trip through
    // fromJson always takes the direct-constructor path if refused_reson is also written.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("rid")
    stringAdapter.toJson(writer, value.rid)
    writer.name("did")
    stringAdapter.toJson(writer, value.did)
    writer.name("dmid")
    stringAdapter.toJson(writer, value.dmid)
    writer.name("ccmtvuid")
    stringAdapter.toJson(writer, value.ccmtvuid)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("runame")
    stringAdapter.toJson(writer, value.runame)
    writer.name("IDphoto")
    stringAdapter.toJson(writer, value.IDphoto)
    writer.name("sta_sta")
    stringAdapter.toJson(writer, value.sta_sta)
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("realname")
    stringAdapter.toJson(writer, value.realname)
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("building")
    stringAdapter.toJson(writer, value.building)
    writer.name("number")
    stringAdapter.toJson(writer, value.number)
    writer.name("sex")
    stringAdapter.toJson(writer, value.sex)
    writer.name("mobphone")
    stringAdapter.toJson(writer, value.mobphone)
    writer.name("member_sex")
    stringAdapter.toJson(writer, value.member_sex)
    writer.name("total_num")
    stringAdapter.toJson(writer, value.total_num)
    writer.name("living_num")
    stringAdapter.toJson(writer, value.living_num)
    writer.name("numZn")
    stringAdapter.toJson(writer, value.numZn)
    writer.name("address")
    stringAdapter.toJson(writer, value.address)
    writer.name("start_time")
    stringAdapter.toJson(writer, value.start_time)
    writer.name("canBedNum")
    stringAdapter.toJson(writer, value.canBedNum)
    writer.name("end_time")
    stringAdapter.toJson(writer, value.end_time)
    writer.name("create_time")
    stringAdapter.toJson(writer, value.create_time)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("reson")
    stringAdapter.toJson(writer, value.reson)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("appl_type")
    stringAdapter.toJson(writer, value.appl_type)
    writer.name("isOutAddress")
    booleanAdapter.toJson(writer, value.isOutAddress)
    writer.name("refused_reson")
    // A null refused_reson is passed to the writer as a JSON null; whether the key then appears
    // depends on the writer's own null settings.
    nullableStringAdapter.toJson(writer, value.refused_reson)
    writer.name("exit_title")
    stringAdapter.toJson(writer, value.exit_title)
    // Closing the object here pairs with beginObject above; the key order written matches
    // `options`, though fromJson does not rely on it.
    writer.endObject()
  }
}
