/*
 * Converts JSON objects to and from ListDataModel through Moshi using the keys fid, logo and name.
 * fromJson clears one mask bit per key read. If all three keys appeared, it calls the constructor
 * directly. Otherwise it looks up the default-argument constructor once, caches it in
 * constructorRef, and passes the mask so that absent keys become empty strings. toJson always
 * writes all three keys.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ListDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ListDataModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fid",
      "logo",
      "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fid")

  @Volatile
  private var constructorRef: Constructor<ListDataModel>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ListDataModel").append(')')
  }

  override fun fromJson(reader: JsonReader): ListDataModel {
    var fid: String? = null
    var logo: String? = null
    var name: String? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws instead of taking the empty-string default.
          fid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fid", "fid", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          logo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logo", "logo",
              reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask = mask and 0xfffffffb.toInt()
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
    return if (mask == 0xfffffff8.toInt()) {
      ListDataModel(
          fid = fid!!,
          logo = logo!!,
          name = name!!
      )
    } else {
      // Parameters are the three strings, the int mask and the marker, matching the newInstance
      // arguments below.
      val localConstructorRef = constructorRef
          ?: ListDataModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
          }
      localConstructorRef.newInstance(
      fid,
      logo,
      name,
      mask,
      /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ListDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the options order, every property included.
    writer.beginObject()
    writer.name("fid")
    stringAdapter.toJson(writer, value_.fid)
    writer.name("logo")
    stringAdapter.toJson(writer, value_.logo)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
