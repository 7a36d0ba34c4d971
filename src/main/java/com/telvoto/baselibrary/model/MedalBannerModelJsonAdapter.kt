/*
 * Converts MedalBannerModel to and from JSON objects that hold six string fields, with one shared
 * String adapter doing every value. fromJson matches each key against a prebuilt name table and
 * clears one bit of a mask per field it reads. It then builds the object either directly or
 * through a reflective defaults constructor that is cached across calls. toJson writes all six
 * fields in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MedalBannerModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MedalBannerModel>() {
  /**
   * The order here fixes the index that selectName returns, which picks the branch in fromJson and
   * the mask bit that branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "status", "grade",
      "cont", "allnum")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  @Volatile
  private var constructorRef: Constructor<MedalBannerModel>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("MedalBannerModel").append(')') }

  override fun fromJson(reader: JsonReader): MedalBannerModel {
    var id: String? = null
    var name: String? = null
    var status: String? = null
    var grade: String? = null
    var cont: String? = null
    var allnum: String? = null
    // All bits start set, and reading the field at index i clears bit i, so a set bit means that
    // field never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values instead of failing the parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a field throws at once rather than being stored, and the same holds
          // for every field below.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          grade = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grade", "grade", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          cont = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cont", "cont", reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          allnum = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allnum", "allnum", reader)
          mask0 = mask0 and 32.inv()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 5 of -1 leaves ...11000000, which is -64, so this branch is taken only
    // when all six fields were read.
    if (mask0 == -64) {
//      All properties were read, so the full constructor applies
      return MedalBannerModel(id as String, name as String, status as String, grade as String,
          cont as String, allnum as String)
    } else {
//      Some properties are missing, fall back to the defaults constructor

      var localConstructor = constructorRef
      if (localConstructor == null) {
        // The lookup runs only while the cached reference is empty, and the result is stored in
        // the volatile field so later calls reuse it.
        localConstructor = MedalBannerModel::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Missing fields are passed as null, and the mask marks them for defaults; for example, with
      // only id and name read, mask0 is -1 and not 1 and not 2, which is -4.
      return localConstructor!!.newInstance(id, name, status, grade, cont, allnum, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: MedalBannerModel?) {
    if (value_ == null) {
      // Serialization requires a value, so a null object must go through a nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("grade")
    stringAdapter.toJson(writer, value_.grade)
    writer.name("cont")
    stringAdapter.toJson(writer, value_.cont)
    writer.name("allnum")
    stringAdapter.toJson(writer, value_.allnum)
    writer.endObject()
  }
}
