/*
 * Reads and writes EntryManagerUsersModel as a JSON object with three user lists and two string
 * fields. fromJson matches each key against a fixed option table and hands the value to a shared
 * list adapter or string adapter. It records in a bit mask which of the two string fields arrived.
 * When both arrived it calls the primary constructor; otherwise it calls the defaults-aware
 * constructor through reflection and caches that lookup. toJson always writes all five keys in one
 * fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION", "UNCHECKED_CAST", "PackageDirectoryMismatch",
    "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName",
    "RedundantVisibilityModifier", "PropertyName", "RedundantSetter", "RedundantGetter",
    "LiftReturnOrAssignment", "ArrayInDataClass")
public class EntryManagerUsersModelJsonAdapter : JsonAdapter<EntryManagerUsersModel> {
  public constructor(moshi: Moshi) {
    // One list adapter serves history_list, need_list and week_list, and one string adapter serves
    // both _open fields, so each type is resolved once per Moshi instance.
    this.listOfUserModelAdapter = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
        UserModel::class.java), emptySet(), "history_list")
    this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "history_list_open")
  }

  /**
   * Set by the first fromJson call that misses a string field and reused by later calls; volatile
   * so other threads see the cached value.
   */
  @Volatile
  private var constructorRef: Constructor<EntryManagerUsersModel>? = null

  /**
   * selectName returns a key's position in this list, so this order must match the when branches
   * in fromJson, from 0 for history_list to 4 for week_list.
   */
  private val options: JsonReader.Options = JsonReader.Options
      .of("history_list",
      "history_list_open",
      "need_list",
      "need_list_open",
      "week_list")

  private final val listOfUserModelAdapter: JsonAdapter<MutableList<UserModel>>

  private final val stringAdapter: JsonAdapter<String>

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("EntryManagerUsersModel").append(')')
  }

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  public override fun fromJson(reader: JsonReader): EntryManagerUsersModel {
    var history_list: MutableList<UserModel>? = null
    var history_list_open: String? = null
    var need_list: MutableList<UserModel>? = null
    var need_list_open: String? = null
    var week_list: MutableList<UserModel>? = null
    // All bits start set. Bit 1 stands for history_list_open and bit 3 for need_list_open, and
    // each is cleared once its key is read. The list fields clear no bit because they have no
    // default and are checked as required after the loop.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present key holding JSON null throws here, which is reported differently from an
          // absent key.
          history_list = listOfUserModelAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("history_list", "history_list", reader)
        }
        1 -> {
          history_list_open = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("history_list_open", "history_list_open", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          need_list = listOfUserModelAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("need_list", "need_list", reader)
        }
        3 -> {
          need_list_open = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("need_list_open", "need_list_open", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          week_list = listOfUserModelAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("week_list", "week_list", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // ~0xa has only bits 1 and 3 cleared. Example: if only history_list_open arrives, mask0 is
    // ~0x2, so this test fails and need_list_open is filled by the reflective path.
    if (mask0 == 0x0000000a.inv()) {
      // All defaulted properties were present, so the primary constructor is used.
      return EntryManagerUsersModel(
        history_list = history_list ?: throw Util.missingProperty("history_list", "history_list",
            reader),
        history_list_open = history_list_open as String,
        need_list = need_list ?: throw Util.missingProperty("need_list", "need_list", reader),
        need_list_open = need_list_open as String,
        week_list = week_list ?: throw Util.missingProperty("week_list", "week_list", reader))
    }
    // The trailing Int and marker parameters fit Kotlin's synthetic default constructor, which
    // substitutes the default for every parameter whose mask bit is still set, so the null passed
    // for an absent string is never used.
    val constructorRef: Constructor<EntryManagerUsersModel> = this.constructorRef ?:
        EntryManagerUsersModel::class.java.getDeclaredConstructor(java.util.List::class.java,
        java.lang.String::class.java, java.util.List::class.java, java.lang.String::class.java,
        java.util.List::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return constructorRef.newInstance(
        history_list ?: throw Util.missingProperty("history_list", "history_list", reader),
        history_list_open,
        need_list ?: throw Util.missingProperty("need_list", "need_list", reader),
        need_list_open,
        week_list ?: throw Util.missingProperty("week_list", "week_list", reader),
        mask0,
        null)
  }

  public override fun toJson(writer: JsonWriter, value_: EntryManagerUsersModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("history_list")
    listOfUserModelAdapter.toJson(writer, value_.history_list)
    writer.name("history_list_open")
    stringAdapter.toJson(writer, value_.history_list_open)
    writer.name("need_list")
    listOfUserModelAdapter.toJson(writer, value_.need_list)
    writer.name("need_list_open")
    stringAdapter.toJson(writer, value_.need_list_open)
    writer.name("week_list")
    listOfUserModelAdapter.toJson(writer, value_.week_list)
    writer.endObject()
  }
}
