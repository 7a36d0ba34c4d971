/*
 * Converts Data objects to and from JSON through Moshi, passing the list to a List<ListDataModel>
 * adapter and both strings to one String adapter. fromJson records in a bitmask which defaulted
 * keys were read and picks the primary or the cached default-argument constructor from it. toJson
 * always writes all three keys.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("listdata", "title", "zkid")

  /**
   * Types.newParameterizedType builds the List<ListDataModel> type, so Moshi resolves an adapter
   * that decodes each element as ListDataModel.
   */
  private val listOfListDataModelAdapter: JsonAdapter<List<ListDataModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ListDataModel::class.java),
      emptySet(), "listdata")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var constructorRef: Constructor<Data>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Data)"

  override fun fromJson(reader: JsonReader): Data {
    var listdata: List<ListDataModel>? = null
    var title: String? = null
    var zkid: String? = null
    // Cleared bits mark the defaulted properties that were read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // listdata has no default, so it owns no mask bit. A missing key is caught later by
        // Util.missingProperty, and a JSON null is caught here by unexpectedNull.
        0 -> listdata = listOfListDataModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("listdata", "listdata", reader)
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          zkid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zkid", "zkid",
              reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bit 0 is never cleared, so with title (0x2) and zkid (0x4) both read, the mask is
    // 0xfffffff9. Example: {"listdata":[],"title":"A"} leaves 0xfffffffd and goes to the else
    // branch, where the set bit 2 gives zkid its default "".
    if (mask0 == 0xfffffff9.toInt()) {
      // Every defaulted property was present, so the primary constructor can be used.
      return Data(
          listdata = listdata ?: throw Util.missingProperty("listdata", "listdata", reader),
          title = title as String,
          zkid = zkid as String
      )
    } else {
      // Some properties are missing; the synthetic constructor fills in their defaults.
      val localConstructor: Constructor<Data> = this.constructorRef
          ?: Data::class.java.getDeclaredConstructor(List::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The constructor only consults bits of parameters that have defaults, so the always-set bit
      // 0 has no effect. A null title or zkid is passed only when its bit selects the default.
      return localConstructor.newInstance(
          listdata ?: throw Util.missingProperty("listdata", "listdata", reader),
          title,
          zkid,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Null values throw rather than being written as JSON null, and the list adapter writes each
   * listdata element.
   */
  override fun toJson(writer: JsonWriter, value_: Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("listdata")
    listOfListDataModelAdapter.toJson(writer, value_.listdata)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("zkid")
    stringAdapter.toJson(writer, value_.zkid)
    writer.endObject()
  }
}
