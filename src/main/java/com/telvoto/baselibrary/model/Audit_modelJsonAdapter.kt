/*
 * Converts Audit_model objects to and from JSON objects with Moshi, using one shared String
 * adapter for all thirteen keys. fromJson stores each known value in a local and clears that key's
 * bit in a mask. The final mask then selects either the plain constructor or a defaults
 * constructor found by reflection and cached in constructorRef. toJson writes every property back
 * in a fixed key order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class Audit_modelJsonAdapter(moshi: Moshi) : JsonAdapter<Audit_model>() {
  /**
   * Each name's position here is the index selectName returns, so it must match the numbered
   * branches in fromJson. Adding or reordering a key means renumbering those branches and their
   * mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "fid", "title", "tableName",
      "primaryId", "realname", "keshiname", "is_look", "status", "type_name", "url", "type", "wid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  @Volatile
  private var constructorRef: Constructor<Audit_model>? = null

  /**
   * The capacity 33 equals the length of GeneratedJsonAdapter(Audit_model).
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Audit_model").append(')') }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): Audit_model {
    var id: String? = null
    var fid: String? = null
    var title: String? = null
    var tableName: String? = null
    var primaryId: String? = null
    var realname: String? = null
    var keshiname: String? = null
    var is_look: String? = null
    var status: String? = null
    var type_name: String? = null
    var url: String? = null
    var type: String? = null
    var wid: String? = null
    // Starts with all bits set, and each key read clears its own bit, from id 0x1 through wid
    // 0x1000, so bits still set afterwards mark keys absent from the JSON. A repeated key
    // overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = stringAdapter.fromJson(reader)
            if (id == null) {
                // A key present with a JSON null fails with a JsonDataException naming the key,
                // whereas an absent key is left to the defaults path.
                throw Util.unexpectedNull("id", "id", reader)
            }
            mask0 = mask0 and 0x1.inv()
        }
        1 -> {
            fid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fid",
              "fid", reader)
            mask0 = mask0 and 0x2.inv()
        }
        2 -> {
            title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
              "title", reader)
            mask0 = mask0 and 0x4.inv()
        }
        3 -> {
            tableName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tableName",
              "tableName", reader)
            mask0 = mask0 and 0x8.inv()
        }
        4 -> {
            primaryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primaryId",
              "primaryId", reader)
            mask0 = mask0 and 0x10.inv()
        }
        5 -> {
            realname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("realname",
              "realname", reader)
            mask0 = mask0 and 0x20.inv()
        }
        6 -> {
            keshiname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keshiname",
              "keshiname", reader)
            mask0 = mask0 and 0x40.inv()
        }
        7 -> {
            is_look = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_look", "is_look",
              reader)
            mask0 = mask0 and 0x80.inv()
        }
        8 -> {
            status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
            mask0 = mask0 and 0x100.inv()
        }
        9 -> {
            type_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type_name",
              "type_name", reader)
            mask0 = mask0 and 0x200.inv()
        }
        10 -> {
            url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
              reader)
            mask0 = mask0 and 0x400.inv()
        }
        11 -> {
            type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
            mask0 = mask0 and 0x800.inv()
        }
        12 -> {
            wid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wid", "wid",
              reader)
            mask0 = mask0 and 0x1000.inv()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 12 from -1 leaves 0xffffe000, which means every key arrived and all
    // locals are non-null. For example, JSON with only id and title gives 0xfffffffa, which takes
    // the reflective branch.
    if (mask0 == 0xffffe000.toInt()) {
      // All parameters with reflection defaults are present.
      return Audit_model(
        id!!,
        fid!!,
        title!!,
        tableName!!,
        primaryId!!,
        realname!!,
        keshiname!!,
        is_look!!,
        status!!,
        type_name!!,
        url!!,
        type!!,
        wid!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The signature is the thirteen Strings plus the int mask and marker type that Kotlin adds
        // to a constructor with default arguments. Without such a constructor this throws
        // NoSuchMethodException.
        localConstructor = Audit_model::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Absent keys go in as null, and their still-set bits tell the constructor to use defaults.
      // The trailing null fills the marker slot.
      return localConstructor!!.newInstance(
        id,
        fid,
        title,
        tableName,
        primaryId,
        realname,
        keshiname,
        is_look,
        status,
        type_name,
        url,
        type,
        wid,
        mask0,
        null
      )
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: Audit_model?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, in the options order, so values that came from defaults are
    // emitted as ordinary keys.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("fid")
    stringAdapter.toJson(writer, value.fid)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("tableName")
    stringAdapter.toJson(writer, value.tableName)
    writer.name("primaryId")
    stringAdapter.toJson(writer, value.primaryId)
    writer.name("realname")
    stringAdapter.toJson(writer, value.realname)
    writer.name("keshiname")
    stringAdapter.toJson(writer, value.keshiname)
    writer.name("is_look")
    stringAdapter.toJson(writer, value.is_look)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("type_name")
    stringAdapter.toJson(writer, value.type_name)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("wid")
    stringAdapter.toJson(writer, value.wid)
    writer.endObject()
  }
}
