/*
 * Converts JSON objects to and from Learn_notes_form_Teachers_model with Moshi, using fifteen
 * keys: one boolean and fourteen strings. Reading goes through the object once. Each key is
 * matched against a fixed option table, its value is stored, and that key's bit in an int mask is
 * cleared. Afterward the mask decides whether the plain constructor or a cached reflective
 * default-argument constructor builds the result. Writing emits every property in the same fixed
 * key order, and the cached constructor is the only shared mutable state.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Learn_notes_form_Teachers_modelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Learn_notes_form_Teachers_model>() {
  /**
   * selectName returns a key's index in this list, or -1 for any other key, so this order must
   * match the when branches and mask bits in fromJson; moving a name would store its value in the
   * wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isHeader",
      "id",
      "uid",
      "hosid",
      "note_type",
      "note_con",
      "study_exp",
      "note_evel",
      "note_sta",
      "is_del",
      "is_evel",
      "addtime",
      "careattime",
      "year",
      "month")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isHeader")

  /**
   * One adapter serves all fourteen string properties, and the "id" label is just the first of
   * them. Both adapters can yield null for a JSON null, which fromJson turns into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  @Volatile
  private var constructorRef: Constructor<Learn_notes_form_Teachers_model>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("Learn_notes_form_Teachers_model").append(')')
  }

  override fun fromJson(reader: JsonReader): Learn_notes_form_Teachers_model {
    // A local only counts where its mask bit has been cleared; for a missing key the value passed
    // along is ignored in favour of the property's default.
    var isHeader: Boolean? = false
    var id: String? = null
    var uid: String? = null
    var hosid: String? = null
    var note_type: String? = null
    var note_con: String? = null
    var study_exp: String? = null
    var note_evel: String? = null
    var note_sta: String? = null
    var is_del: String? = null
    var is_evel: String? = null
    var addtime: String? = null
    var careattime: String? = null
    var year: String? = null
    var month: String? = null
    // All bits set means no key seen yet; bit n is cleared when option n is read, so after the
    // loop a set bit marks a key absent from the JSON.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any key throws through Util.unexpectedNull rather than falling back to
          // a default; a repeated key simply overwrites the earlier value.
          isHeader = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHeader",
              "isHeader", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // Each branch clears only its own bit: after isHeader and id the mask is 0xfffffffc.
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          hosid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hosid", "hosid",
              reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          note_type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("note_type",
              "note_type", reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          note_con = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("note_con",
              "note_con", reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          study_exp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("study_exp",
              "study_exp", reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          note_evel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("note_evel",
              "note_evel", reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          note_sta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("note_sta",
              "note_sta", reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          is_del = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_del",
              "is_del", reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          is_evel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_evel",
              "is_evel", reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          addtime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addtime",
              "addtime", reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          careattime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("careattime",
              "careattime", reader)
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          year = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "year",
              reader)
          mask = mask and 0xffffdfff.toInt()
        }
        14 -> {
          month = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("month", "month",
              reader)
          mask = mask and 0xffffbfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    return if (mask == 0xffff8000.toInt()) {
      Learn_notes_form_Teachers_model(
          isHeader = isHeader!!,
          id = id!!,
          uid = uid!!,
          hosid = hosid!!,
          note_type = note_type!!,
          note_con = note_con!!,
          study_exp = study_exp!!,
          note_evel = note_evel!!,
          note_sta = note_sta!!,
          is_del = is_del!!,
          is_evel = is_evel!!,
          addtime = addtime!!,
          careattime = careattime!!,
          year = year!!,
          month = month!!
      )
    } else {
      // With a key missing, the Kotlin default-argument constructor takes the fifteen values plus
      // the int mask and a marker, and uses the default for each parameter whose bit is still set.
      val localConstructorRef = constructorRef
          ?: Learn_notes_form_Teachers_model::class.java.getDeclaredConstructor(Boolean::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
          }
      // Argument order must match the parameter list above; the mask passes unchanged, e.g.
      // 0xfffffffc when only isHeader and id were present.
      localConstructorRef.newInstance(
      isHeader,
      id,
      uid,
      hosid,
      note_type,
      note_con,
      study_exp,
      note_evel,
      note_sta,
      is_del,
      is_evel,
      addtime,
      careattime,
      year,
      month,
      mask,
      /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Learn_notes_form_Teachers_model?) {
    // Null input throws; wrapping this adapter with nullSafe() writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All properties are written in the same order as options, so reading this output back clears
    // every bit and takes the direct constructor path.
    writer.beginObject()
    writer.name("isHeader")
    booleanAdapter.toJson(writer, value_.isHeader)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("hosid")
    stringAdapter.toJson(writer, value_.hosid)
    writer.name("note_type")
    stringAdapter.toJson(writer, value_.note_type)
    writer.name("note_con")
    stringAdapter.toJson(writer, value_.note_con)
    writer.name("study_exp")
    stringAdapter.toJson(writer, value_.study_exp)
    writer.name("note_evel")
    stringAdapter.toJson(writer, value_.note_evel)
    writer.name("note_sta")
    stringAdapter.toJson(writer, value_.note_sta)
    writer.name("is_del")
    stringAdapter.toJson(writer, value_.is_del)
    writer.name("is_evel")
    stringAdapter.toJson(writer, value_.is_evel)
    writer.name("addtime")
    stringAdapter.toJson(writer, value_.addtime)
    writer.name("careattime")
    stringAdapter.toJson(writer, value_.careattime)
    writer.name("year")
    stringAdapter.toJson(writer, value_.year)
    writer.name("month")
    stringAdapter.toJson(writer, value_.month)
    writer.endObject()
  }
}
