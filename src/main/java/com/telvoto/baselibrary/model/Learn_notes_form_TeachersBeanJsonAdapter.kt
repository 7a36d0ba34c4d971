/*
 * Converts Learn_notes_form_TeachersBean to and from a JSON object with eighteen fixed keys.
 * Seventeen of them are read and written as strings through one shared string adapter, and
 * note_annex goes through an org.json JSONArray adapter. fromJson walks the object once, matches
 * each name against the options table and records each field it fills by clearing one bit of a
 * mask. After the object ends, that mask decides between the plain constructor and a cached
 * reflective one that lets missing fields take their defaults. toJson needs no mask and writes
 * every field in the same key order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.json.JSONArray
import java.lang.reflect.Constructor

public class Learn_notes_form_TeachersBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Learn_notes_form_TeachersBean>() {
  /**
   * A key's position here is the index selectName returns, so key n maps to branch n in fromJson
   * and to bit 1 shl n in the presence mask; inserting a key in the middle shifts every later
   * branch and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uid", "cli_id",
      "add_sta", "hosid", "patname", "note_type", "note_con", "study_exp", "note_annex",
      "note_evel", "note_sta", "is_del", "is_evel", "addtime", "careattime", "year", "month")

  /**
   * Looked up once at construction and shared by all seventeen string properties, for both reading
   * and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  /**
   * Also looked up at construction, so building this adapter fails if the given Moshi instance
   * cannot supply an adapter for JSONArray.
   */
  private val jSONArrayAdapter: JsonAdapter<JSONArray> = moshi.adapter<JSONArray>(JSONArray::class.java,
      emptySet(), "note_annex")

  /**
   * Left null until the first decode that finds a key missing, then reused; volatile so a
   * reference stored by one thread is seen by others, and concurrent first calls at worst look the
   * constructor up more than once.
   */
  @Volatile
  private var constructorRef: Constructor<Learn_notes_form_TeachersBean>? = null

  /**
   * Names the bean type this adapter handles, which is what appears when the adapter itself is
   * printed.
   */
  override fun toString(): String {
    val s = StringBuilder(51)
    s.append("GeneratedJsonAdapter(").append("Learn_notes_form_TeachersBean").append(')')
    return s.toString()
  }

  override fun fromJson(reader_: JsonReader): Learn_notes_form_TeachersBean {
    // Presence mask: it starts at -1 with every bit set, and reading key n clears bit 1 shl n, so
    // any low bit still set after the loop marks a key the input never supplied.
    var id_ = -1
    var id_1: String? = null
    var uid: String? = null
    var cli_id: String? = null
    var add_sta: String? = null
    var hosid: String? = null
    var patname: String? = null
    var note_type: String? = null
    var note_con: String? = null
    var study_exp: String? = null
    var note_annex: JSONArray? = null
    var note_evel: String? = null
    var note_sta: String? = null
    var is_del: String? = null
    var is_evel: String? = null
    var addtime: String? = null
    var careattime: String? = null
    var year: String? = null
    var month: String? = null
    reader_.beginObject()
    while (reader_.hasNext()) {
      // selectName yields the key's index in options, or -1 for any other name; a repeated key is
      // read again, the later value wins, and its bit simply stays cleared.
      when (reader_.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader_.skipName()
          reader_.skipValue()
        }
        0 -> {
          id_1 = stringAdapter.fromJson(reader_)
          // An explicit JSON null fails at once with an error naming the key, unlike an absent
          // key, which is tolerated here and resolved through the mask after the loop.
          if (id_1 == null) {
            throw Util.unexpectedNull("id", "id", reader_)
          }
          id_ = id_ and (1.inv())
        }
        1 -> {
          uid = stringAdapter.fromJson(reader_)
          if (uid == null) {
            throw Util.unexpectedNull("uid", "uid", reader_)
          }
          id_ = id_ and (2.inv())
        }
        2 -> {
          cli_id = stringAdapter.fromJson(reader_)
          if (cli_id == null) {
            throw Util.unexpectedNull("cli_id", "cli_id", reader_)
          }
          id_ = id_ and (4.inv())
        }
        3 -> {
          add_sta = stringAdapter.fromJson(reader_)
          if (add_sta == null) {
            throw Util.unexpectedNull("add_sta", "add_sta", reader_)
          }
          id_ = id_ and (8.inv())
        }
        4 -> {
          hosid = stringAdapter.fromJson(reader_)
          if (hosid == null) {
            throw Util.unexpectedNull("hosid", "hosid", reader_)
          }
          id_ = id_ and (16.inv())
        }
        5 -> {
          patname = stringAdapter.fromJson(reader_)
          if (patname == null) {
            throw Util.unexpectedNull("patname", "patname", reader_)
          }
          id_ = id_ and (32.inv())
        }
        6 -> {
          note_type = stringAdapter.fromJson(reader_)
          if (note_type == null) {
            throw Util.unexpectedNull("note_type", "note_type", reader_)
          }
          id_ = id_ and (64.inv())
        }
        7 -> {
          note_con = stringAdapter.fromJson(reader_)
          if (note_con == null) {
            throw Util.unexpectedNull("note_con", "note_con", reader_)
          }
          id_ = id_ and (128.inv())
        }
        8 -> {
          study_exp = stringAdapter.fromJson(reader_)
          if (study_exp == null) {
            throw Util.unexpectedNull("study_exp", "study_exp", reader_)
          }
          id_ = id_ and (256.inv())
        }
        9 -> {
          // Same rule as the string keys, but decoded by the JSONArray adapter; its bit is 512
          // because note_annex is key 9.
          note_annex = jSONArrayAdapter.fromJson(reader_)
          if (note_annex == null) {
            throw Util.unexpectedNull("note_annex", "note_annex", reader_)
          }
          id_ = id_ and (512.inv())
        }
        10 -> {
          note_evel = stringAdapter.fromJson(reader_)
          if (note_evel == null) {
            throw Util.unexpectedNull("note_evel", "note_evel", reader_)
          }
          id_ = id_ and (1024.inv())
        }
        11 -> {
          note_sta = stringAdapter.fromJson(reader_)
          if (note_sta == null) {
            throw Util.unexpectedNull("note_sta", "note_sta", reader_)
          }
          id_ = id_ and (2048.inv())
        }
        12 -> {
          is_del = stringAdapter.fromJson(reader_)
          if (is_del == null) {
            throw Util.unexpectedNull("is_del", "is_del", reader_)
          }
          id_ = id_ and (4096.inv())
        }
        13 -> {
          is_evel = stringAdapter.fromJson(reader_)
          if (is_evel == null) {
            throw Util.unexpectedNull("is_evel", "is_evel", reader_)
          }
          id_ = id_ and (8192.inv())
        }
        14 -> {
          addtime = stringAdapter.fromJson(reader_)
          if (addtime == null) {
            throw Util.unexpectedNull("addtime", "addtime", reader_)
          }
          id_ = id_ and (16384.inv())
        }
        15 -> {
          careattime = stringAdapter.fromJson(reader_)
          if (careattime == null) {
            throw Util.unexpectedNull("careattime", "careattime", reader_)
          }
          id_ = id_ and (32768.inv())
        }
        16 -> {
          year = stringAdapter.fromJson(reader_)
          if (year == null) {
            throw Util.unexpectedNull("year", "year", reader_)
          }
          id_ = id_ and (65536.inv())
        }
        17 -> {
          month = stringAdapter.fromJson(reader_)
          if (month == null) {
            throw Util.unexpectedNull("month", "month", reader_)
          }
          id_ = id_ and (131072.inv())
        }
      }
    }
    // Consumes the closing brace before any construction, leaving the reader just past this object
    // for whatever adapter called this one.
    reader_.endObject()
    // -262144 is -1 with its low eighteen bits cleared, meaning all eighteen keys were seen.
    // Example: input lacking only month keeps bit 17 set, giving -262144 + 131072 = -131072, so
    // the reflective branch runs.
    if (id_ == -262144) {
      // All parameters present, invoke the constructor.
      return Learn_notes_form_TeachersBean(id_1!!, uid!!, cli_id!!, add_sta!!, hosid!!, patname!!,
          note_type!!, note_con!!, study_exp!!, note_annex!!, note_evel!!, note_sta!!, is_del!!,
          is_evel!!, addtime!!, careattime!!, year!!, month!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructorRef: Constructor<Learn_notes_form_TeachersBean> = this.constructorRef
          ?: Learn_notes_form_TeachersBean::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, JSONArray::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order; absent fields pass null, and the remaining
      // mask tells Kotlin's default-argument constructor which parameters to replace with their
      // defaults, while the trailing null fills the marker parameter.
      return localConstructorRef.newInstance(id_1, uid, cli_id, add_sta, hosid, patname,
          note_type, note_con, study_exp, note_annex, note_evel, note_sta, is_del, is_evel, addtime,
          careattime, year, month, id_, null)
    }
  }

  override fun toJson(writer_: JsonWriter, value_: Learn_notes_form_TeachersBean?) {
    // Only a non-null bean can be written; this adapter never emits a JSON null for the whole
    // object.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written unconditionally, so the output always holds all eighteen keys in
    // the same order as the options table.
    writer_.beginObject()
    writer_.name("id")
    stringAdapter.toJson(writer_, value_.id)
    writer_.name("uid")
    stringAdapter.toJson(writer_, value_.uid)
    writer_.name("cli_id")
    stringAdapter.toJson(writer_, value_.cli_id)
    writer_.name("add_sta")
    stringAdapter.toJson(writer_, value_.add_sta)
    writer_.name("hosid")
    stringAdapter.toJson(writer_, value_.hosid)
    writer_.name("patname")
    stringAdapter.toJson(writer_, value_.patname)
    writer_.name("note_type")
    stringAdapter.toJson(writer_, value_.note_type)
    writer_.name("note_con")
    stringAdapter.toJson(writer_, value_.note_con)
    writer_.name("study_exp")
    stringAdapter.toJson(writer_, value_.study_exp)
    writer_.name("note_annex")
    // The one property routed through the JSONArray adapter, so the shape of this value in the
    // output depends on that adapter.
    jSONArrayAdapter.toJson(writer_, value_.note_annex)
    writer_.name("note_evel")
    stringAdapter.toJson(writer_, value_.note_evel)
    writer_.name("note_sta")
    stringAdapter.toJson(writer_, value_.note_sta)
    writer_.name("is_del")
    stringAdapter.toJson(writer_, value_.is_del)
    writer_.name("is_evel")
    stringAdapter.toJson(writer_, value_.is_evel)
    writer_.name("addtime")
    stringAdapter.toJson(writer_, value_.addtime)
    writer_.name("careattime")
    stringAdapter.toJson(writer_, value_.careattime)
    writer_.name("year")
    stringAdapter.toJson(writer_, value_.year)
    writer_.name("month")
    stringAdapter.toJson(writer_, value_.month)
    // Closes the object opened above, keeping begin and end balanced so an enclosing writer can
    // continue after this bean.
    writer_.endObject()
  }
}
