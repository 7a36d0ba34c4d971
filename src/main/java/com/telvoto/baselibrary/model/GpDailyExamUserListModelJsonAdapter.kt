/*
 * Converts GpDailyExamUserListModel to and from a JSON object whose twelve keys all hold strings.
 * fromJson reads the keys in any order by matching them against the shared options table. It
 * stores each value in a local and clears one bit of mask0 for each key it sees. The mask then
 * decides between calling the constructor directly and calling the cached reflective defaults
 * constructor. toJson writes the same twelve keys back in a fixed order, and one String adapter
 * handles every field in both directions.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GpDailyExamUserListModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GpDailyExamUserListModel>() {
  /**
   * The position of each name in this list is the index selectName returns, so the list must stay
   * in step with the when branches and with the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("realname", "name", "score", "uid", "gp_uid",
      "daily_exam_id", "leave_ks_id", "standard_kname", "standard_kid", "year", "month", "week")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "realname")

  /**
   * Holds the defaults constructor after its first lookup, so later partial objects skip the
   * reflective search; volatile makes a stored value visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<GpDailyExamUserListModel>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GpDailyExamUserListModel").append(')')
    }

  override fun fromJson(reader: JsonReader): GpDailyExamUserListModel? {
    var realname: String? = null
    var name: String? = null
    var score: String? = null
    var uid: String? = null
    var gp_uid: String? = null
    var daily_exam_id: String? = null
    var leave_ks_id: String? = null
    var standard_kname: String? = null
    var standard_kid: String? = null
    var year: String? = null
    var month: String? = null
    var week: String? = null
    // Starts with every bit set; the key at options index i clears bit i, so a low bit still set
    // after the loop means that key never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          realname = stringAdapter.fromJson(reader)
          // A key that is present with a JSON null value fails here, while an absent key only
          // leaves its bit set and later takes its default.
          if (realname == null) {
            throw Util.unexpectedNull("realname", "realname", reader)
          }
          // A repeated key overwrites the earlier value; clearing a bit that is already cleared
          // changes nothing.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          score = stringAdapter.fromJson(reader)
          if (score == null) {
            throw Util.unexpectedNull("score", "score", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          uid = stringAdapter.fromJson(reader)
          if (uid == null) {
            throw Util.unexpectedNull("uid", "uid", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          gp_uid = stringAdapter.fromJson(reader)
          if (gp_uid == null) {
            throw Util.unexpectedNull("gp_uid", "gp_uid", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          daily_exam_id = stringAdapter.fromJson(reader)
          if (daily_exam_id == null) {
            throw Util.unexpectedNull("daily_exam_id", "daily_exam_id", reader)
          }
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          leave_ks_id = stringAdapter.fromJson(reader)
          if (leave_ks_id == null) {
            throw Util.unexpectedNull("leave_ks_id", "leave_ks_id", reader)
          }
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          standard_kname = stringAdapter.fromJson(reader)
          if (standard_kname == null) {
            throw Util.unexpectedNull("standard_kname", "standard_kname", reader)
          }
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          standard_kid = stringAdapter.fromJson(reader)
          if (standard_kid == null) {
            throw Util.unexpectedNull("standard_kid", "standard_kid", reader)
          }
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          year = stringAdapter.fromJson(reader)
          if (year == null) {
            throw Util.unexpectedNull("year", "year", reader)
          }
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          month = stringAdapter.fromJson(reader)
          if (month == null) {
            throw Util.unexpectedNull("month", "month", reader)
          }
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          week = stringAdapter.fromJson(reader)
          if (week == null) {
            throw Util.unexpectedNull("week", "week", reader)
          }
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        -1 -> {
          // Keys not listed in options land here; both the name and its whole value are consumed,
          // so the reader stays positioned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If all twelve keys were seen, bits 0 to 11 are cleared and exactly 0xfffff000 remains, so
    // every local is non-null and the !! checks below cannot fail.
    if (mask0 == 0xfffff000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GpDailyExamUserListModel(
          realname = realname!!,
          name = name!!,
          score = score!!,
          uid = uid!!,
          gp_uid = gp_uid!!,
          daily_exam_id = daily_exam_id!!,
          leave_ks_id = leave_ks_id!!,
          standard_kname = standard_kname!!,
          standard_kid = standard_kid!!,
          year = year!!,
          month = month!!,
          week = week!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
      val localConstructor: Constructor<GpDailyExamUserListModel> =
          this.constructorRef ?: GpDailyExamUserListModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Kotlin's defaults constructor replaces each argument whose mask bit is set. For example,
      // JSON lacking only "week" leaves mask0 as 0xfffff800, with bit 11 set, so week takes its
      // default and the null passed for it is ignored. The trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          realname,
          name,
          score,
          uid,
          gp_uid,
          daily_exam_id,
          leave_ks_id,
          standard_kname,
          standard_kid,
          year,
          month,
          week,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: GpDailyExamUserListModel?) {
    // A null model must be handled by a nullSafe wrapper, because this adapter rejects it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is always written, in the same order as options, so fromJson reading this output
    // back takes the direct-constructor path.
    writer.beginObject()
    writer.name("realname")
    stringAdapter.toJson(writer, value.realname)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("score")
    stringAdapter.toJson(writer, value.score)
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("gp_uid")
    stringAdapter.toJson(writer, value.gp_uid)
    writer.name("daily_exam_id")
    stringAdapter.toJson(writer, value.daily_exam_id)
    writer.name("leave_ks_id")
    stringAdapter.toJson(writer, value.leave_ks_id)
    writer.name("standard_kname")
    stringAdapter.toJson(writer, value.standard_kname)
    writer.name("standard_kid")
    stringAdapter.toJson(writer, value.standard_kid)
    writer.name("year")
    stringAdapter.toJson(writer, value.year)
    writer.name("month")
    stringAdapter.toJson(writer, value.month)
    writer.name("week")
    stringAdapter.toJson(writer, value.week)
    writer.endObject()
  }
}
