/*
 * Converts Address to and from JSON with Moshi. fromJson walks the object once, stores each
 * recognised value in a local variable and clears one mask bit per field read, skipping unknown
 * keys. After the object closes, the mask decides whether all five values can go straight to the
 * constructor or whether the cached defaults constructor must fill the gaps. toJson emits the five
 * fields as JSON strings in declaration order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Address>() {
  /**
   * Indices 0 to 4 returned by selectName follow this order; they must stay in step with the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "place", "lng", "range",
      "lat")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Looked up lazily in the reflective branch and kept for later calls, so reflection lookup is
   * not repeated.
   */
  @Volatile
  private var constructorRef: Constructor<Address>? = null

  /**
   * 29 is the exact length of GeneratedJsonAdapter(Address): 21 + 7 + 1.
   */
  override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(").append("Address").append(')')
      }

  override fun fromJson(reader: JsonReader): Address? {
    var id: String? = null
    var place: String? = null
    var lng: String? = null
    var range: String? = null
    var lat: String? = null
    // Bit n stays set until the field with index n is read; -1 means nothing has been seen yet.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped too, so nested objects or arrays under unknown keys are consumed
          // whole.
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          place = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("place", "place",
              reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          // lng and lat are kept as raw strings here; a numeric JSON value is passed to the String
          // adapter rather than converted.
          lng = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          range = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("range", "range", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          lat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFE0 has the five low bits clear, meaning every field arrived. A body lacking only lat
    // leaves mask0 at 0xFFFFFFEF, so lat is defaulted reflectively.
    if (mask0 == 0xFFFFFFE0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Address(
          id = id!!,
          place = place!!,
          lng = lng!!,
          range = range!!,
          lat = lat!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Address> = this.constructorRef ?:
          Address::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Locals still null for absent keys are passed as-is; the mask bits tell the constructor to
      // replace them with empty strings.
      return localConstructor.newInstance(
          id,
          place,
          lng,
          range,
          lat,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Address?) {
    if (value_ == null) {
      // Only a non-null Address can be written; a nullable target needs the nullSafe wrapper named
      // in the message.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("place")
    stringAdapter.toJson(writer, value_.place)
    writer.name("lng")
    stringAdapter.toJson(writer, value_.lng)
    writer.name("range")
    stringAdapter.toJson(writer, value_.range)
    writer.name("lat")
    stringAdapter.toJson(writer, value_.lat)
    writer.endObject()
  }
}
