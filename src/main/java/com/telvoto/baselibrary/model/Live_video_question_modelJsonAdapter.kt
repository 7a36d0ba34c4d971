/*
 * Converts between JSON objects and Live_video_question_model values with Moshi. Reading walks the
 * object's keys and matches each one to one of seventeen fixed names. Each value is decoded through
 * a per-type delegate adapter taken from the Moshi instance at construction, and a bit mask
 * records which keys appeared. If every key appeared, the model is built directly; otherwise a
 * reflected constructor that accepts the mask fills in defaults for the absent ones. The two
 * transient list adapters are neither read nor written and always keep their defaults. Writing
 * emits the seventeen other properties in the same fixed order through the same delegates, and the
 * cached constructor is the only mutable state.
 */
package com.telvoto.baselibrary.model

import com.chad.library.adapter.base.BaseQuickAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Live_video_question_modelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Live_video_question_model>() {
  /**
   * Holds the defaults-taking constructor once it has been looked up, so later partial objects
   * skip the reflective search; it is marked volatile so a value written by one thread becomes
   * visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<Live_video_question_model>? = null

  /**
   * The order of these names fixes the index selectName returns, and with it the case number in
   * fromJson and the bit each field clears; inserting a name shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "pid", "qid", "number",
      "type_name", "name", "descrip", "total_score", "weight", "btn_text", "question_score",
      "show_form_btn", "question_type", "is_edit", "small_imgs", "large_imgs", "fileList")

  /**
   * One String delegate serves all thirteen string fields; the last argument only names the
   * property in error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Requests the primitive boolean type, matching is_edit's non-null Boolean and the primitive
   * parameter in the reflected constructor signature.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "is_edit")

  /**
   * Built for List<String> and shared by small_imgs and large_imgs, whose decoded values are held
   * as MutableList.
   */
  private val mutableListOfStringAdapter: JsonAdapter<MutableList<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "small_imgs")

  private val mutableListOfLive_video_file_modelAdapter:
      JsonAdapter<MutableList<Live_video_file_model>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Live_video_file_model::class.java),
      emptySet(), "fileList")

  /**
   * The capacity 47 is the exact result length: the 21-character prefix, the 25-character model
   * name, and the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("Live_video_question_model").append(')') }

  /**
   * Reads one JSON object and builds the model, taking the direct constructor when all keys are
   * present and the mask-aware reflected one otherwise.
   */
  override fun fromJson(reader: JsonReader): Live_video_question_model {
    var type: String? = null
    var pid: String? = null
    var qid: String? = null
    var number: String? = null
    var type_name: String? = null
    var name: String? = null
    var descrip: String? = null
    var total_score: String? = null
    var weight: String? = null
    var btn_text: String? = null
    var question_score: String? = null
    var show_form_btn: String? = null
    var question_type: String? = null
    // Starts as false rather than null because the reflective path passes it to a primitive
    // boolean parameter; if the key is absent, its mask bit stays set and the declared default
    // replaces this placeholder.
    var is_edit: Boolean? = false
    var small_imgs: MutableList<String>? = null
    var large_imgs: MutableList<String>? = null
    var fileList: MutableList<Live_video_file_model>? = null
    // Starts with all 32 bits set, and case i clears bit i, so after the loop any set bit among
    // the low 17 marks a key that never appeared; bits 17 and 18, the transient adapters, stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched name in options, or -1 for any other key.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the reader
          // stays aligned on the next name.
          reader.skipValue()
        }
        0 -> {
          // A JSON null for any key throws a JsonDataException naming the property and path
          // instead of storing null; a repeated key simply overwrites, so the last occurrence
          // wins.
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          // The bits double case by case: type clears 1, pid clears 2, qid clears 4, and so on up
          // to 65536 for fileList in case 16.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          pid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pid", "pid", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          qid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qid", "qid", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number",
              reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          type_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type_name",
              "type_name", reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          descrip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("descrip", "descrip",
              reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          total_score = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total_score",
              "total_score", reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          weight = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weight", "weight",
              reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          btn_text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("btn_text",
              "btn_text", reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          question_score = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("question_score",
              "question_score", reader)
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          show_form_btn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("show_form_btn",
              "show_form_btn", reader)
          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          question_type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("question_type",
              "question_type", reader)
          mask0 = mask0 and 4096.inv()
        }
        13 -> {
          is_edit = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_edit", "is_edit",
              reader)
          mask0 = mask0 and 8192.inv()
        }
        14 -> {
          small_imgs = mutableListOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("small_imgs", "small_imgs", reader)
          mask0 = mask0 and 16384.inv()
        }
        15 -> {
          large_imgs = mutableListOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("large_imgs", "large_imgs", reader)
          mask0 = (mask0 and 32768.inv())
        }
        16 -> {
          fileList = mutableListOfLive_video_file_modelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("fileList", "fileList", reader)
          mask0 = (mask0 and 65536.inv())
        }
      }
    }
    reader.endObject()
    // 0xfffe0000 is -1 with exactly the low 17 bits cleared, meaning every key was read; each such
    // read already rejected null, so the !! operators below cannot fail.
    if (mask0 == 0xfffe0000.toInt()) {
      return Live_video_question_model(
        type = type!!,
        pid = pid!!,
        qid = qid!!,
        number = number!!,
        type_name = type_name!!,
        name = name!!,
        descrip = descrip!!,
        total_score = total_score!!,
        weight = weight!!,
        btn_text = btn_text!!,
        question_score = question_score!!,
        show_form_btn = show_form_btn!!,
        question_type = question_type!!,
        is_edit = is_edit!!,
        small_imgs = small_imgs!!,
        large_imgs = large_imgs!!,
        fileList = fileList!!
      )
    } else {
      // The signature lists the 19 property types in declaration order, then an Int mask and the
      // marker class that identify the constructor variant applying defaults.
      val constructorRef = this.constructorRef ?:
          Live_video_question_model::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, MutableList::class.java, MutableList::class.java,
          MutableList::class.java, BaseQuickAdapter::class.java, BaseQuickAdapter::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // If two threads race here, both perform the lookup and the later write simply
              // replaces an equivalent Constructor.
              this.constructorRef = it }
      // Each parameter whose bit is still set takes its declared default instead of the passed
      // placeholder. For example, JSON lacking only "weight" leaves bit 8 set, so the mask is
      // 0xfffe0000 or 256, and weight and the two adapters are defaulted.
      return constructorRef.newInstance(
      type,
      pid,
      qid,
      number,
      type_name,
      name,
      descrip,
      total_score,
      weight,
      btn_text,
      question_score,
      show_form_btn,
      question_type,
      is_edit,
      small_imgs,
      large_imgs,
      fileList,
      /* adapter */ null,
      /* small_imgadapter */ null,
      mask0,
      null
      )
    }
  }

  /**
   * Writes every property but the two transient adapters unconditionally, so the output always
   * contains all seventeen names in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value_: Live_video_question_model?) {
    if (value_ == null) {
      // A null model is rejected here; callers that need to write JSON null must wrap this adapter
      // with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("pid")
    stringAdapter.toJson(writer, value_.pid)
    writer.name("qid")
    stringAdapter.toJson(writer, value_.qid)
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.name("type_name")
    stringAdapter.toJson(writer, value_.type_name)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("descrip")
    stringAdapter.toJson(writer, value_.descrip)
    writer.name("total_score")
    stringAdapter.toJson(writer, value_.total_score)
    writer.name("weight")
    stringAdapter.toJson(writer, value_.weight)
    writer.name("btn_text")
    stringAdapter.toJson(writer, value_.btn_text)
    writer.name("question_score")
    stringAdapter.toJson(writer, value_.question_score)
    writer.name("show_form_btn")
    stringAdapter.toJson(writer, value_.show_form_btn)
    writer.name("question_type")
    stringAdapter.toJson(writer, value_.question_type)
    writer.name("is_edit")
    // is_edit is a non-null Boolean, so the primitive delegate always receives a value.
    booleanAdapter.toJson(writer, value_.is_edit)
    writer.name("small_imgs")
    mutableListOfStringAdapter.toJson(writer, value_.small_imgs)
    writer.name("large_imgs")
    mutableListOfStringAdapter.toJson(writer, value_.large_imgs)
    writer.name("fileList")
    mutableListOfLive_video_file_modelAdapter.toJson(writer, value_.fileList)
    writer.endObject()
  }
}
