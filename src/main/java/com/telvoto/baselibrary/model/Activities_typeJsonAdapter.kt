/*
 * Converts Activities_type to and from JSON with Moshi. fromJson reads known keys through one
 * shared String adapter and records in a bit mask which keys arrived. That mask then picks either
 * the plain constructor or a cached reflective one that gives missing fields their empty defaults;
 * toJson writes all four fields back.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Activities_typeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Activities_type>() {
  /**
   * Key order here fixes the indices selectName returns: id 0, type 1, start_time 2, time_limit 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "start_time",
      "time_limit")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Filled on the first object that lacks a key and reused afterwards; volatile so a stored
   * reference is visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<Activities_type>? = null

  /**
   * Capacity 37 is exactly the length of GeneratedJsonAdapter(Activities_type): 21 + 15 + 1.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("Activities_type").append(')') }

  override fun fromJson(reader: JsonReader): Activities_type? {
    var id: String? = null
    var type: String? = null
    var start_time: String? = null
    var time_limit: String? = null
    // Starts with every bit set; reading a field clears its bit, so any bit still set marks a key
    // absent from the input.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a present key throws rather than falling back to the empty default; a
          // repeated key simply overwrites the earlier value.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          start_time = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("start_time", "start_time", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          time_limit = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("time_limit", "time_limit", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
      }
    }
    reader.endObject()
    // All four low bits clear means every field was read. If only id and type arrive, mask0 is
    // 0xFFFFFFFC and the reflective branch runs.
    if (mask0 == 0xFFFFFFF0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Activities_type(
          id = id!!,
          type = type!!,
          start_time = start_time!!,
          time_limit = time_limit!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Activities_type> = this.constructorRef ?:
          Activities_type::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The defaults constructor substitutes empty strings for every argument whose mask bit is
      // still set; the trailing null fills its marker parameter.
      return localConstructor.newInstance(
          id,
          type,
          start_time,
          time_limit,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Activities_type?) {
    if (value_ == null) {
      // Fields are always written in this fixed order, and none is ever omitted, including those
      // holding the empty default.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("start_time")
    stringAdapter.toJson(writer, value_.start_time)
    writer.name("time_limit")
    stringAdapter.toJson(writer, value_.time_limit)
    writer.endObject()
  }
}
