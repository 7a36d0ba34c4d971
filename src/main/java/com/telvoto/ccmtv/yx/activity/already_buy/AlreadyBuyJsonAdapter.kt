/*
 * Converts between JSON objects and AlreadyBuy values using Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed name table and reads every recognised value as a
 * non-null string. It also records in a bitmask which fields appeared, then builds the object
 * through a reflected constructor that receives that mask, caching the constructor after first
 * use. toJson writes all eleven fields back under the same names in a fixed order. One string
 * adapter, taken from the Moshi instance at construction, serves every field in both directions.
 */
package com.telvoto.ccmtv.yx.activity.already_buy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * json解析器
 */
class AlreadyBuyJsonAdapter(moshi: Moshi) : JsonAdapter<AlreadyBuy>() {

  /**
   * The position of each name here is the index selectName returns, so the numbered branches in
   * fromJson depend on this exact order; a key not in the table yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("aid", "fid", "cid",
      "posttime", "paymoney", "vipflg", "title", "hits", "flg", "picurl", "label")

  /**
   * Shared by all eleven fields; in fromJson a JSON null coming out of it is turned into an error
   * rather than stored.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "aid")

  @Volatile
  private var constructorRef: Constructor<AlreadyBuy>? = null

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("AlreadyBuy").append(')')
  }

  override fun fromJson(reader: JsonReader): AlreadyBuy {
    var aid: String? = null
    var fid: String? = null
    var cid: String? = null
    var posttime: String? = null
    var paymoney: String? = null
    var vipflg: String? = null
    var title: String? = null
    var hits: String? = null
    var flg: String? = null
    var picurl: String? = null
    var label: String? = null
    // Starts with all bits set, and each field read clears its own bit; reading only aid and cid
    // gives -1 and 0xfffffffe and 0xfffffffb = 0xfffffffa, so bits left set mark the parameters
    // absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present but holds null throws a JsonDataException naming the field,
          // instead of falling back to the constructor's default.
          aid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aid", "aid",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          fid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fid", "fid",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          cid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cid", "cid",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          posttime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("posttime",
              "posttime", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          paymoney = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymoney",
              "paymoney", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          vipflg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vipflg",
              "vipflg", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          hits = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hits", "hits",
              reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          flg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flg", "flg", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          picurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picurl",
              "picurl", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
              reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The whole unknown value is consumed, nested objects or arrays included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The volatile field is read once so the null check and the call below use the same reference.
    val localConstructor: Constructor<AlreadyBuy>? = constructorRef
    return if (localConstructor == null) {
      // This signature matches Kotlin's defaults constructor: the eleven strings, then the int
      // mask that selects defaults, then the marker parameter, which is always passed as null.
      val constructor = AlreadyBuy::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
      constructor.newInstance(aid, fid, cid, posttime, paymoney, vipflg, title, hits, flg, picurl,
          label, mask0, null)
    } else {
      localConstructor.newInstance(aid, fid, cid, posttime, paymoney, vipflg, title, hits, flg,
          picurl, label, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: AlreadyBuy?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order and spelling as the options table, so output from this
    // method can be read back by fromJson.
    writer.beginObject()
    writer.name("aid")
    stringAdapter.toJson(writer, value.aid)
    writer.name("fid")
    stringAdapter.toJson(writer, value.fid)
    writer.name("cid")
    stringAdapter.toJson(writer, value.cid)
    writer.name("posttime")
    stringAdapter.toJson(writer, value.posttime)
    writer.name("paymoney")
    stringAdapter.toJson(writer, value.paymoney)
    writer.name("vipflg")
    stringAdapter.toJson(writer, value.vipflg)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("hits")
    stringAdapter.toJson(writer, value.hits)
    writer.name("flg")
    stringAdapter.toJson(writer, value.flg)
    writer.name("picurl")
    stringAdapter.toJson(writer, value.picurl)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.endObject()
  }
}
