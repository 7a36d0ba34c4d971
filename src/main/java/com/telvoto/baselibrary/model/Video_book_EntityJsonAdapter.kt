/*
 * Converts JSON objects to and from Video_book_Entity with Moshi. Reading matches each name
 * against a fixed option table and hands each value to an adapter for its type. It also records in
 * a bitmask which of the fifteen properties were seen. That mask decides whether the entity is
 * built with its ordinary constructor or with a cached reflective constructor that fills in
 * declared defaults. Writing emits all fifteen properties in the same order as the option table.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Video_book_EntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Video_book_Entity>() {
  /**
   * Each name's position in this table is both the index selectName returns and the bit cleared in
   * mask0 by fromJson, so reordering or inserting a name shifts every branch and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "name", "imgurl",
      "jianjie", "banner", "zz", "pageid", "currently", "pdfurl", "addtime", "bz",
      "current_position", "book_url", "money")

  /**
   * This one String adapter serves all twelve text properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "current_position")

  /**
   * Decodes book_url as a list of Video_book_chapter, using whatever adapter this Moshi instance
   * has for that element type.
   */
  private val mutableListOfVideo_book_chapterAdapter: JsonAdapter<MutableList<Video_book_chapter>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Video_book_chapter::class.java),
      emptySet(), "book_url")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "money")

  @Volatile
  private var constructorRef: Constructor<Video_book_Entity>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("Video_book_Entity").append(')')
  }

  override fun fromJson(reader: JsonReader): Video_book_Entity {
    var id: String? = null
    var title: String? = null
    var name: String? = null
    var imgurl: String? = null
    var jianjie: String? = null
    var banner: String? = null
    var zz: String? = null
    var pageid: String? = null
    var currently: String? = null
    var pdfurl: String? = null
    var addtime: String? = null
    var bz: String? = null
    // These start as primitive placeholders rather than null because newInstance cannot unbox null
    // into the int and double parameters; when the mask bit stays set, the declared default
    // replaces the placeholder anyway.
    var current_position: Int? = 0
    var book_url: MutableList<Video_book_chapter>? = null
    var money: Double? = 0.0
    // Starts with all bits set; bit i is cleared once the property at option index i has been
    // read.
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
          // A JSON null for any property throws a JsonDataException that names the property,
          // instead of storing null; a repeated name simply overwrites the earlier value.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          imgurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imgurl", "imgurl",
              reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          jianjie = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jianjie",
              "jianjie", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          banner = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("banner", "banner",
              reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          zz = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zz", "zz", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          pageid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageid", "pageid",
              reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          currently = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currently",
              "currently", reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          pdfurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pdfurl", "pdfurl",
              reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          addtime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addtime",
              "addtime", reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          bz = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bz", "bz", reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          current_position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "current_position", "current_position", reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          book_url = mutableListOfVideo_book_chapterAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("book_url", "book_url", reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          money = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("money", "money",
              reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
      }
    }
    reader.endObject()
    // Clearing all fifteen low bits leaves only the upper seventeen set, which is 0xffff8000. That
    // means every property appeared, so the non-null assertions hold and the plain constructor is
    // used. For example, an object with only "id" and "money" leaves bits 1 to 13 set, so the else
    // branch runs.
    if (mask0 == 0xffff8000.toInt()) {
      return Video_book_Entity(id!!, title!!, name!!, imgurl!!, jianjie!!, banner!!, zz!!,
          pageid!!, currently!!, pdfurl!!, addtime!!, bz!!, current_position!!, book_url!!,
          money!!)
    } else {
      // Looks up the constructor that takes the fifteen property types plus an int mask and a
      // marker, the form Kotlin uses for calls with default arguments.
      val localConstructor: Constructor<Video_book_Entity> = this.constructorRef ?:
          Video_book_Entity::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          MutableList::class.java, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passing mask0 makes the constructor substitute the declared default for every property
      // whose bit is still set; the trailing null fills the marker parameter.
      return localConstructor.newInstance(id, title, name, imgurl, jianjie, banner, zz, pageid,
          currently, pdfurl, addtime, bz, current_position, book_url, money, mask0, null)
    }
  }

  /**
   * Nulls are rejected rather than written, so a caller that needs JSON null output must wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Video_book_Entity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written unconditionally, even one that still holds its default, so the
    // output always carries all fifteen names.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("imgurl")
    stringAdapter.toJson(writer, value_.imgurl)
    writer.name("jianjie")
    stringAdapter.toJson(writer, value_.jianjie)
    writer.name("banner")
    stringAdapter.toJson(writer, value_.banner)
    writer.name("zz")
    stringAdapter.toJson(writer, value_.zz)
    writer.name("pageid")
    stringAdapter.toJson(writer, value_.pageid)
    writer.name("currently")
    stringAdapter.toJson(writer, value_.currently)
    writer.name("pdfurl")
    stringAdapter.toJson(writer, value_.pdfurl)
    writer.name("addtime")
    stringAdapter.toJson(writer, value_.addtime)
    writer.name("bz")
    stringAdapter.toJson(writer, value_.bz)
    writer.name("current_position")
    intAdapter.toJson(writer, value_.current_position)
    writer.name("book_url")
    mutableListOfVideo_book_chapterAdapter.toJson(writer, value_.book_url)
    writer.name("money")
    doubleAdapter.toJson(writer, value_.money)
    writer.endObject()
  }
}
