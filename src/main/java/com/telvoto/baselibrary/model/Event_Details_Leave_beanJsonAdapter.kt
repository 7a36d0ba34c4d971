/*
 * Reads and writes Event_Details_Leave_bean as a JSON object of four strings. fromJson clears one
 * mask bit per known key it finds, rejects JSON nulls and skips unknown keys. If every key arrived
 * it calls the primary constructor. Otherwise it calls the cached defaults-aware constructor, so
 * each absent field gets its declared default. toJson writes all four keys in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION", "UNCHECKED_CAST", "PackageDirectoryMismatch",
    "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName",
    "RedundantVisibilityModifier", "PropertyName", "RedundantSetter", "RedundantGetter",
    "LiftReturnOrAssignment", "ArrayInDataClass")
public class Event_Details_Leave_beanJsonAdapter : JsonAdapter<Event_Details_Leave_bean> {
  public constructor(moshi: Moshi) {
    // One string adapter serves all four fields.
    this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "uid")
  }

  @Volatile
  private var constructorRef: Constructor<Event_Details_Leave_bean>? = null

  /**
   * This order must match the when branches: uid is 0, realname 1, sign 2 and leave_msg 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "realname", "sign",
      "leave_msg")

  private final val stringAdapter: JsonAdapter<String>

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("Event_Details_Leave_bean").append(')')
  }

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  public override fun fromJson(reader: JsonReader): Event_Details_Leave_bean {
    // These starting values only fill the slot. When a key is absent its bit stays set and the
    // constructor uses its own default in place of this value.
    var uid: String? = ""
    var realname: String? = ""
    var sign: String? = ""
    var leave_msg: String? = ""
    // Bit n matches option n and constructor parameter n; a set bit means the constructor should
    // use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          realname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("realname",
              "realname", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          sign = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sign", "sign", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          leave_msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leave_msg",
              "leave_msg", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: input {"uid":"7"} leaves mask0 at ~0x1, which is not ~0xf, so realname, sign and
    // leave_msg are defaulted through the reflective path with bits 1 to 3 still set.
    if (mask0 == 0x0000000f.inv()) {
         // Event_Details_Leave_bean(kotlin.String,kotlin.String,kotlin.String,kotlin.String)
      return Event_Details_Leave_bean(
        uid = uid as kotlin.String,
        realname = realname as kotlin.String,
        sign = sign as kotlin.String,
        leave_msg = leave_msg as kotlin.String)
    }
    // Looked up once and cached. Concurrent first calls may each do the lookup and store the same
    // constructor.
    val constructorRef: Constructor<Event_Details_Leave_bean> = this.constructorRef ?:
        Event_Details_Leave_bean::class.java.getDeclaredConstructor(kotlin.String::class.java,
        kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java,
        kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return constructorRef.newInstance(
        uid,
        realname,
        sign,
        leave_msg,
        mask0,
        null)
  }

  public override fun toJson(writer: JsonWriter, value_: Event_Details_Leave_bean?) {
    // A null value is rejected here, not written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("realname")
    stringAdapter.toJson(writer, value_.realname)
    writer.name("sign")
    stringAdapter.toJson(writer, value_.sign)
    writer.name("leave_msg")
    stringAdapter.toJson(writer, value_.leave_msg)
    writer.endObject()
  }
}
