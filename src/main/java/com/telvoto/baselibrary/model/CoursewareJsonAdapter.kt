/*
 * Converts Courseware objects to and from JSON objects with fifteen keys through Moshi. Moshi
 * supplies one adapter per value type. fromJson reads keys in any order into locals and records
 * which ones it has seen in a bitmask. It then builds the object with the primary constructor when
 * every key appeared, or otherwise with Kotlin's default-argument constructor, which it finds by
 * reflection and caches in constructorRef. toJson writes all fifteen keys in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CoursewareJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Courseware>() {
  /**
   * selectName returns a name's index in this list, and that index picks the branch and mask bit
   * in fromJson, so reordering entries means renumbering both. Matching is case-sensitive, so
   * "is_del" (6) and "Is_del" (14) are separate properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "http", "file_name",
      "file_path", "file_path_oss", "file_relative_path", "is_del", "is_upload",
      "current_progress", "type", "save_rul", "del_url", "file_video", "Is_upload", "Is_del")

  /**
   * Shared by every String property for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "is_del")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "current_progress")

  @Volatile
  private var constructorRef: Constructor<Courseware>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Courseware)"

  /**
   * A key whose JSON value is null throws through Util.unexpectedNull. A repeated key keeps its
   * last value.
   */
  override fun fromJson(reader: JsonReader): Courseware {
    var id: String? = null
    var http: String? = null
    var file_name: String? = null
    var file_path: String? = null
    var file_path_oss: String? = null
    var file_relative_path: String? = null
    // Boolean and Int locals start non-null because newInstance hands them to primitive
    // parameters, and a null there could not be unboxed even when the key is absent.
    var is_del: Boolean? = false
    var is_upload: Boolean? = false
    var current_progress: Int? = 0
    var type: Int? = 0
    var save_rul: String? = null
    var del_url: String? = null
    var file_video: String? = null
    var Is_upload: Boolean? = false
    var Is_del: Boolean? = false
    // Each cleared bit marks a property that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // Bit n belongs to option index n, from 0x1 for "id" up to 0x4000 for "Is_del". Clearing
          // is idempotent, so a duplicate key leaves the mask unchanged.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          http = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("http", "http",
              reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          file_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("file_name",
              "file_name", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          file_path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("file_path",
              "file_path", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          file_path_oss = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("file_path_oss", "file_path_oss", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          file_relative_path = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("file_relative_path", "file_relative_path", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          is_del = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_del", "is_del",
              reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          is_upload = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_upload",
              "is_upload", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          current_progress = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current_progress",
              "current_progress", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          save_rul = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("save_rul",
              "save_rul", reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          del_url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("del_url",
              "del_url", reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          file_video = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("file_video",
              "file_video", reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          Is_upload = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Is_upload",
              "Is_upload", reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          Is_del = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Is_del",
              "Is_del", reader)
          mask0 = mask0 and 0x4000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fifteen properties use bits 0 to 14, so when all are read the mask is -1 with its low
    // fifteen bits cleared, 0xffff8000, and the casts below hold because each cleared bit means a
    // non-null assignment. Example: a body lacking only "type" leaves bit 9 set, gives 0xffff8200
    // and takes the else branch.
    if (mask0 == 0xffff8000.toInt()) {
      // Every property was present, so the primary constructor can be used.
      return Courseware(
          id = id as String,
          http = http as String,
          file_name = file_name as String,
          file_path = file_path as String,
          file_path_oss = file_path_oss as String,
          file_relative_path = file_relative_path as String,
          is_del = is_del as Boolean,
          is_upload = is_upload as Boolean,
          current_progress = current_progress as Int,
          type = type as Int,
          save_rul = save_rul as String,
          del_url = del_url as String,
          file_video = file_video as String,
          Is_upload = Is_upload as Boolean,
          Is_del = Is_del as Boolean
      )
    } else {
      // Some properties are missing; the synthetic constructor fills in their defaults.
      val localConstructor: Constructor<Courseware> = this.constructorRef
          ?: Courseware::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
              String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments must follow the getDeclaredConstructor types: the fifteen values, then mask0,
      // whose set bits make the constructor use each parameter's default instead of the passed
      // value, then a null marker. Example: with only bit 9 set, type gets its default and the 0
      // passed for it is ignored.
      return localConstructor.newInstance(
          id,
          http,
          file_name,
          file_path,
          file_path_oss,
          file_relative_path,
          is_del,
          is_upload,
          current_progress,
          type,
          save_rul,
          del_url,
          file_video,
          Is_upload,
          Is_del,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes both the lower-case and capitalised is_del/is_upload pairs. A null value throws, so a
   * caller that needs JSON null must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Courseware?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("http")
    stringAdapter.toJson(writer, value_.http)
    writer.name("file_name")
    stringAdapter.toJson(writer, value_.file_name)
    writer.name("file_path")
    stringAdapter.toJson(writer, value_.file_path)
    writer.name("file_path_oss")
    stringAdapter.toJson(writer, value_.file_path_oss)
    writer.name("file_relative_path")
    stringAdapter.toJson(writer, value_.file_relative_path)
    writer.name("is_del")
    booleanAdapter.toJson(writer, value_.is_del)
    writer.name("is_upload")
    booleanAdapter.toJson(writer, value_.is_upload)
    writer.name("current_progress")
    intAdapter.toJson(writer, value_.current_progress)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("save_rul")
    stringAdapter.toJson(writer, value_.save_rul)
    writer.name("del_url")
    stringAdapter.toJson(writer, value_.del_url)
    writer.name("file_video")
    stringAdapter.toJson(writer, value_.file_video)
    writer.name("Is_upload")
    booleanAdapter.toJson(writer, value_.Is_upload)
    writer.name("Is_del")
    booleanAdapter.toJson(writer, value_.Is_del)
    writer.endObject()
  }
}
