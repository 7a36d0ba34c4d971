/*
 * Reads and writes MeetingCollectionModel as a JSON object with the keys title, id, picurl and
 * cid, using one shared String adapter. fromJson matches each key against the options table and
 * records in a bit mask which fields it saw. If every key arrived, it builds the object with the
 * primary constructor. Otherwise it uses a cached reflective constructor that fills the absent
 * fields with their defaults. toJson always writes all four keys in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [GeneratedJsonAdapter] for [MeetingCollectionModel].
 */
public class MeetingCollectionModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<MeetingCollectionModel>() {
  /**
   * The key order here fixes the indices that selectName returns: 0 is title, 1 is id, 2 is picurl
   * and 3 is cid, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "id", "picurl", "cid")

  /**
   * One String adapter serves all four properties, and the key name given here only labels it. A
   * null result from it is turned into an error by fromJson rather than stored.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Filled on the first object that lacks some keys and reused after that. Volatile so other
   * threads see the stored reference; a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MeetingCollectionModel>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MeetingCollectionModel").append(')') }

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "NAME_SHADOWING")
  public override fun fromJson(reader: JsonReader): MeetingCollectionModel {
    var title: String? = null
    var id: String? = null
    var picurl: String? = null
    var cid: String? = null
    // Starts with every bit set, and each key read clears its own bit (title 1, id 2, picurl 4,
    // cid 8). Bits still set afterwards mark the properties that take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of falling back to the default empty string.
          // The same holds for every key.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          picurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picurl", "picurl",
              reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          cid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cid", "cid", reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four fields present: call the primary constructor directly
    return if (mask0 == 0xfffffff0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      MeetingCollectionModel(
        title = title!!,
        id = id!!,
        picurl = picurl!!,
        cid = cid!!
      )
    } else {
      // Example: a body with only title and id leaves the mask at 0xfffffffc. Bits 4 and 8 stay
      // set, so this constructor, which also takes the mask and marker, gives picurl and cid empty
      // strings.
      val localConstructor: Constructor<MeetingCollectionModel> = this.constructorRef ?:
          MeetingCollectionModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter. The nulls passed for missing fields are
      // ignored because their mask bits are still set.
      localConstructor.newInstance(
          title,
          id,
          picurl,
          cid,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MeetingCollectionModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are written even when they hold empty strings, so output read back by fromJson
    // takes the primary-constructor path.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("picurl")
    stringAdapter.toJson(writer, value_.picurl)
    writer.name("cid")
    stringAdapter.toJson(writer, value_.cid)
    writer.endObject()
  }
}
