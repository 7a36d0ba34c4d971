/*
 * Converts MakeApplyDelayModel to and from a JSON object keyed by its six property names. Reading
 * matches each key against a fixed option list and records which fields appeared in a bit mask. If
 * all six appeared, it calls the primary constructor; otherwise it calls a cached reflective
 * defaults constructor that fills in the missing ones. Writing emits all six keys in declaration
 * order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MakeApplyDelayModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MakeApplyDelayModel>() {
  /**
   * selectName returns the index in this list, so this order must match the when branches in
   * fromJson; a key that matches nothing gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("standard_kid", "keshi_status",
      "keshi_class", "jmname", "standard_name", "time_list")

  /**
   * All five String properties share this one adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "standard_kid")

  private val listOfTimeListModelAdapter: JsonAdapter<List<TimeListModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TimeListModel::class.java),
      emptySet(), "time_list")

  /**
   * Holds the cached defaults constructor; a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MakeApplyDelayModel>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MakeApplyDelayModel").append(')') }

  override fun fromJson(reader: JsonReader): MakeApplyDelayModel {
    var standard_kid: String? = null
    var keshi_status: String? = null
    var keshi_class: String? = null
    var jmname: String? = null
    var standard_name: String? = null
    var time_list: List<TimeListModel>? = null
    // Starts with every bit set; clearing bit i marks option i as read, so a bit still set means
    // use the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Consumes the unknown key and its value, so the reader stays at the next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          standard_kid = stringAdapter.fromJson(reader)
          // An explicit JSON null fails here rather than falling back to the default.
          if (standard_kid == null) {
            throw Util.unexpectedNull("standard_kid", "standard_kid", reader)
          }
          // Clears bit 0; each later branch clears the bit for its own index, up to bit 5 for
          // time_list.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          keshi_status = stringAdapter.fromJson(reader)
          if (keshi_status == null) {
            throw Util.unexpectedNull("keshi_status", "keshi_status", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          keshi_class = stringAdapter.fromJson(reader)
          if (keshi_class == null) {
            throw Util.unexpectedNull("keshi_class", "keshi_class", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          jmname = stringAdapter.fromJson(reader)
          if (jmname == null) {
            throw Util.unexpectedNull("jmname", "jmname", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          standard_name = stringAdapter.fromJson(reader)
          if (standard_name == null) {
            throw Util.unexpectedNull("standard_name", "standard_name", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          time_list = listOfTimeListModelAdapter.fromJson(reader)
          if (time_list == null) {
            throw Util.unexpectedNull("time_list", "time_list", reader)
          }
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // All six low bits are cleared only when every field was read, so the non-null assertions
    // cannot fail.
    if (mask0 == 0xffffffc0.toInt()) {
      return MakeApplyDelayModel(
        standard_kid = standard_kid!!,
        keshi_status = keshi_status!!,
        keshi_class = keshi_class!!,
        jmname = jmname!!,
        standard_name = standard_name!!,
        time_list = time_list!!
      )
    }
    // At least one field was missing; for example, reading only standard_kid and time_list gives
    // 0xffffffde, and set bits 1 to 4 make the Kotlin defaults constructor use empty strings.
    val localConstructor: Constructor<MakeApplyDelayModel> = this.constructorRef ?:
        MakeApplyDelayModel::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Missing fields are passed as null; the trailing null fills the marker parameter.
    return localConstructor.newInstance(standard_kid, keshi_status, keshi_class, jmname,
        standard_name, time_list, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: MakeApplyDelayModel?) {
    // A null model is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("standard_kid")
    stringAdapter.toJson(writer, value_.standard_kid)
    writer.name("keshi_status")
    stringAdapter.toJson(writer, value_.keshi_status)
    writer.name("keshi_class")
    stringAdapter.toJson(writer, value_.keshi_class)
    writer.name("jmname")
    stringAdapter.toJson(writer, value_.jmname)
    writer.name("standard_name")
    stringAdapter.toJson(writer, value_.standard_name)
    writer.name("time_list")
    listOfTimeListModelAdapter.toJson(writer, value_.time_list)
    writer.endObject()
  }
}
