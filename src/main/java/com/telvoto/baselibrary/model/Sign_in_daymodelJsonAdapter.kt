/*
 * Converts Sign_in_daymodel to and from a four-key JSON object through Moshi. fromJson accepts the
 * keys in any order and records which ones arrived in a bitmask. It then calls either the plain
 * constructor or a cached defaults constructor that gives missing fields their declared empty
 * defaults. toJson always writes all four keys in one fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Sign_in_daymodelJsonAdapter(moshi: Moshi) : JsonAdapter<Sign_in_daymodel>() {
  /**
   * The key order here sets the indexes selectName returns, from 0 for this_week up to 3 for
   * is_sign.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("this_week", "week_name",
      "week_time", "is_sign")
  /**
   * One String adapter serves all four fields, since every property is a String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "this_week")

  override fun toString(): String = "GeneratedJsonAdapter(Sign_in_daymodel)"

  override fun fromJson(reader: JsonReader): Sign_in_daymodel {
    var this_week: String? = null
    var week_name: String? = null
    var week_time: String? = null
    var is_sign: String? = null
    // Starts with every bit set; reading a field clears its own bit, so a bit still set means that
    // key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here rather than falling back to the default; a repeated
          // key just overwrites the earlier value.
          this_week = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("this_week",
              "this_week", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          week_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("week_name",
              "week_name", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          week_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("week_time",
              "week_time", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          is_sign = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_sign",
              "is_sign", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // This matches only when all four low bits were cleared. For example, if only this_week and
    // is_sign arrive, the mask is 0xfffffff6, and bits 1 and 2 send week_name and week_time to
    // their defaults.
    return if (mask0 == 0xfffffff0.toInt()) {
       Sign_in_daymodel(
          this_week = this_week!!,
          week_name = week_name!!,
          week_time = week_time!!,
          is_sign = is_sign!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val constructor: Constructor<Sign_in_daymodel> =
          this.constructorRef ?:
          Sign_in_daymodel::class.java.getDeclaredConstructor(kotlin.String::class.java,
          kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The mask tells the synthetic constructor which parameters take their defaults, so the
      // nulls held for absent keys are not used.
      val localVariable: Sign_in_daymodel =  constructor.newInstance(
          this_week,
          week_name,
          week_time,
          is_sign,
          mask0,
          null)
      localVariable
    }
  }

  override fun toJson(writer: JsonWriter, value_: Sign_in_daymodel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Writes every property, empty strings included, so the output always has all four keys.
    writer.beginObject()
    writer.name("this_week")
    stringAdapter.toJson(writer, value_.this_week)
    writer.name("week_name")
    stringAdapter.toJson(writer, value_.week_name)
    writer.name("week_time")
    stringAdapter.toJson(writer, value_.week_time)
    writer.name("is_sign")
    stringAdapter.toJson(writer, value_.is_sign)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<Sign_in_daymodel>? = null
}
