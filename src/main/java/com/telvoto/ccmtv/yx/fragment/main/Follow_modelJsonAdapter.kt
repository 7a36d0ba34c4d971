/*
 * Converts Follow_model to and from a JSON object with a single id field. fromJson records in
 * mask0 whether id appeared and then calls the Kotlin default-arguments constructor, so an absent
 * id takes the declared default. Other names are skipped. toJson always writes id.
 */
package com.telvoto.ccmtv.yx.fragment.main

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kotlin.collections.emptySet

class Follow_modelJsonAdapter(moshi: Moshi) : JsonAdapter<Follow_model>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  @Volatile
  private var constructorRef: Constructor<Follow_model>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Follow_model").append(')') }

  override fun fromJson(reader: JsonReader): Follow_model {
    var id: String? = null
    // Bit 0 stays set while id is unread, which tells the constructor to ignore the null id
    // argument. Example: {"x":1} leaves -1, while {"id":"3"} gives -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // id
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                reader)
            // Reached only with a non-null string, because a JSON null for id throws just above.
            mask0 = mask0 and 0xfffffffe.toInt()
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
    val localConstructorRef = this.constructorRef
    val localConstructor: Constructor<Follow_model>
    // The constructor is looked up once and cached in the volatile field. A race on the first
    // calls only repeats the lookup.
    if (localConstructorRef == null) {
      localConstructor =
          Follow_model::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    } else {
      localConstructor = localConstructorRef
    }
    return localConstructor.newInstance(id,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value: Follow_model?) {
    // Null throws instead of producing JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
