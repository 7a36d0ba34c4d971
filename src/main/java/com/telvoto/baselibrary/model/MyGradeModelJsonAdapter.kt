/*
 * Converts MyGradeModel to and from a JSON object with ten string properties using Moshi. fromJson
 * matches each name against the options table, reads its value with the shared string adapter and
 * clears that property's bit in a mask. When all ten were read it calls the primary constructor
 * directly. Otherwise it hands the mask to a cached reflective constructor, so absent properties
 * take the model's defaults. toJson always writes all ten properties in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyGradeModelJsonAdapter(moshi: Moshi) : JsonAdapter<MyGradeModel>() {
  /**
   * The order of these names sets the index that selectName returns, and both the when branches
   * and the mask bits in fromJson depend on that index, so reordering here means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uid", "classify", "mid", 
      "completion1", "completion2", "reward_status", "status", "completion", "achieve")

  /**
   * This one String adapter serves all ten properties; fromJson rejects any null result with
   * Util.unexpectedNull, so no property may be JSON null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  // Cached synthetic constructor that applies the model's default values for missing properties.
  @Volatile
  private var constructorRef: Constructor<MyGradeModel>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MyGradeModel)"

  override fun fromJson(reader: JsonReader): MyGradeModel {
    var id: String? = null
    var uid: String? = null
    var classify: String? = null
    var mid: String? = null
    var completion1: String? = null
    var completion2: String? = null
    var reward_status: String? = null
    var status: String? = null
    var completion: String? = null
    var achieve: String? = null
    // Each cleared bit marks a property that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the property's position in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        0 -> {
          // If a name appears twice, the later value overwrites the earlier one and the bit simply
          // stays cleared.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // Index n clears bit 1 shl n; for example, reading only "id" and "mid" clears bits 0x1
          // and 0x8, so mask0 ends at -10.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          classify = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("classify",
              "classify", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          mid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mid", "mid", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          completion1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completion1",
              "completion1", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          completion2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completion2",
              "completion2", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          reward_status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reward_status",
              "reward_status", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          completion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completion",
              "completion", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          achieve = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("achieve",
              "achieve", reader)
          mask0 = mask0 and 0x200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the value unread, so the reader would go out of step with
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1024 is -1 with the low ten bits cleared, which means every property was read; if only
    // "achieve" is missing, mask0 is -512 and the else branch runs.
    if (mask0 == -1024) {
      // All properties were present.
      return MyGradeModel(
          id = id as String,
          uid = uid as String,
          classify = classify as String,
          mid = mid as String,
          completion1 = completion1 as String,
          completion2 = completion2 as String,
          reward_status = reward_status as String,
          status = status as String,
          completion = completion as String,
          achieve = achieve as String
      )
    } else {
      // The lookup runs only on the first partial object; two threads may both resolve the
      // constructor, and whichever stores last is the one reused.
      val localConstructor: Constructor<MyGradeModel> = this.constructorRef
          ?: MyGradeModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Missing properties are passed as null, and the set bits in mask0 tell the constructor
      // which of these arguments to replace with defaults.
      return localConstructor.newInstance(
          id,
          uid,
          classify,
          mid,
          completion1,
          completion2,
          reward_status,
          status,
          completion,
          achieve,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MyGradeModel?) {
    if (value_ == null) {
      // A null model is rejected rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("classify")
    stringAdapter.toJson(writer, value_.classify)
    writer.name("mid")
    stringAdapter.toJson(writer, value_.mid)
    writer.name("completion1")
    stringAdapter.toJson(writer, value_.completion1)
    writer.name("completion2")
    stringAdapter.toJson(writer, value_.completion2)
    writer.name("reward_status")
    stringAdapter.toJson(writer, value_.reward_status)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("completion")
    stringAdapter.toJson(writer, value_.completion)
    writer.name("achieve")
    stringAdapter.toJson(writer, value_.achieve)
    writer.endObject()
  }
}
