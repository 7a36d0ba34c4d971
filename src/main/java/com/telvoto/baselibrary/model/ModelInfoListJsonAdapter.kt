/*
 * Converts ModelInfoList to and from a JSON object with the keys url, name and link_url, using one
 * shared String adapter. fromJson clears one mask bit per key it reads. It then calls the primary
 * constructor if all three keys arrived. Otherwise it calls a lazily cached reflective constructor
 * that applies the empty-string defaults to the rest. toJson writes every key in order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [GeneratedJsonAdapter] for [ModelInfoList].
 */
public class ModelInfoListJsonAdapter(moshi: Moshi) : JsonAdapter<ModelInfoList>() {
  /**
   * Index 0 is url, 1 is name and 2 is link_url. selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "name", "link_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  @Volatile
  private var constructorRef: Constructor<ModelInfoList>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ModelInfoList").append(')') }

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "NAME_SHADOWING")
  public override fun fromJson(reader: JsonReader): ModelInfoList {
    var url: String? = null
    var name: String? = null
    var link_url: String? = null
    // Bits 1, 2 and 4 stand for url, name and link_url; clearing all three gives 0xfffffff8.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any of the three keys throws rather than keeping the default.
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          link_url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link_url",
              "link_url", reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three fields present: call the primary constructor directly
    return if (mask0 == 0xfffffff8.toInt()) {
      @Suppress("UNCHECKED_CAST")
      ModelInfoList(
        url = url!!,
        name = name!!,
        link_url = link_url!!
      )
    } else {
      // Example: a body with only url gives the mask 0xfffffffe, so name and link_url come out as
      // empty strings. The lookup runs once, and later calls reuse constructorRef.
      val localConstructor: Constructor<ModelInfoList> = this.constructorRef ?:
          ModelInfoList::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          url,
          name,
          link_url,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ModelInfoList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Empty strings are still written, so every key appears in the output.
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("link_url")
    stringAdapter.toJson(writer, value_.link_url)
    writer.endObject()
  }
}
