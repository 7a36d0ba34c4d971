/*
 * Converts between JSON objects and VideoCommetDataModel using Moshi. Reading walks the object's
 * keys once and matches each one against a fixed name table. It decodes the 18 string properties
 * through one shared String adapter and "children" through a List<ChildrenModel> adapter, and a
 * bit mask records which keys were seen. When every key was seen it calls the ordinary
 * constructor; otherwise it calls a defaults constructor found by reflection and cached in a
 * volatile field. Writing always emits all 19 keys in one fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [VideoCommetDataModel].
 */
class VideoCommetDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<VideoCommetDataModel>() {
  /**
   * Names are matched by position: index 0 ("id") through 18 ("children") is both the when-branch
   * number in fromJson and the bit cleared in mask0, so reordering or inserting a name here must
   * be mirrored in both places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "pid", "aid", "authorid",
      "uid", "username", "content", "createtime", "sourceflg", "status", "yz", "ifcom", "is_from",
      "is_checked", "p_uid", "p_username", "lev", "icon", "children")

  /**
   * One String adapter, obtained once from the Moshi instance, is reused for all 18 string
   * properties in both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Handles the children array as a List<ChildrenModel>, passing each element to the adapter Moshi
   * resolves for ChildrenModel.
   */
  private val listOfChildrenModelAdapter: JsonAdapter<List<ChildrenModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChildrenModel::class.java),
      emptySet(), "children")

  @Volatile
  private var constructorRef: Constructor<VideoCommetDataModel>? = null

  /**
   * Capacity 42 is the label's exact length: a 21-character prefix, the 20-character class name
   * and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("VideoCommetDataModel").append(')')
  }

  /**
   * Keys may arrive in any order and unknown keys are skipped. An explicit null for any known key
   * throws, and a repeated key keeps its last value. Missing keys are allowed and fall back to the
   * constructor's defaults through the mask.
   */
  override fun fromJson(reader: JsonReader): VideoCommetDataModel {
    // Each local stays null until its key is read, and a JSON null is rejected on read, so a null
    // left after the loop always means the key was absent.
    var id: String? = null
    var pid: String? = null
    var aid: String? = null
    var authorid: String? = null
    var uid: String? = null
    var username: String? = null
    var content: String? = null
    var createtime: String? = null
    var sourceflg: String? = null
    var status: String? = null
    var yz: String? = null
    var ifcom: String? = null
    var is_from: String? = null
    var is_checked: String? = null
    var p_uid: String? = null
    var p_username: String? = null
    var lev: String? = null
    var icon: String? = null
    var children: List<ChildrenModel>? = null
    // All 32 bits start set. Reading the key at option index n clears bit n, so after the loop any
    // bit still set among bits 0-18 marks an absent property.
    var mask0 = -1
    // Fails unless the reader is positioned at a JSON object, so an array or scalar is rejected
    // before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the table index of the next key, or -1 when the key is not in the
      // table.
      when (reader.selectName(options)) {
        0 -> {
            id = stringAdapter.fromJson(reader)
            if (id == null) {
                // unexpectedNull builds a JsonDataException that names the property, the JSON key
                // and the reader's path; throwing it keeps a null from ever reaching the non-null
                // constructor parameters.
                throw Util.unexpectedNull("id", "id", reader)
            }
            // 0xfffffffe clears only bit 0. Each later branch clears its own bit the same way,
            // e.g. 0xfffffffd for bit 1 (pid) and 0xfffbffff for bit 18 (children).
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            pid = stringAdapter.fromJson(reader)
            if (pid == null) {
                throw Util.unexpectedNull("pid", "pid", reader)
            }
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            aid = stringAdapter.fromJson(reader)
            if (aid == null) {
                throw Util.unexpectedNull("aid", "aid", reader)
            }
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            authorid = stringAdapter.fromJson(reader)
            if (authorid == null) {
                throw Util.unexpectedNull("authorid", "authorid", reader)
            }
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            uid = stringAdapter.fromJson(reader)
            if (uid == null) {
                throw Util.unexpectedNull("uid", "uid", reader)
            }
            mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
            username = stringAdapter.fromJson(reader)
            if (username == null) {
                throw Util.unexpectedNull("username", "username", reader)
            }
            mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
            content = stringAdapter.fromJson(reader)
            if (content == null) {
                throw Util.unexpectedNull("content", "content", reader)
            }
            mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
            createtime = stringAdapter.fromJson(reader)
            if (createtime == null) {
                throw Util.unexpectedNull("createtime", "createtime", reader)
            }
            mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
            sourceflg = stringAdapter.fromJson(reader)
            if (sourceflg == null) {
                throw Util.unexpectedNull("sourceflg", "sourceflg", reader)
            }
            mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
            status = stringAdapter.fromJson(reader)
            if (status == null) {
                throw Util.unexpectedNull("status", "status", reader)
            }
            mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
            yz = stringAdapter.fromJson(reader)
            if (yz == null) {
                throw Util.unexpectedNull("yz", "yz", reader)
            }
            mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
            ifcom = stringAdapter.fromJson(reader)
            if (ifcom == null) {
                throw Util.unexpectedNull("ifcom", "ifcom", reader)
            }
            mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
            is_from = stringAdapter.fromJson(reader)
            if (is_from == null) {
                throw Util.unexpectedNull("is_from", "is_from", reader)
            }
            mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
            is_checked = stringAdapter.fromJson(reader)
            if (is_checked == null) {
                throw Util.unexpectedNull("is_checked", "is_checked", reader)
            }
            mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
            p_uid = stringAdapter.fromJson(reader)
            if (p_uid == null) {
                throw Util.unexpectedNull("p_uid", "p_uid", reader)
            }
            mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
            p_username = stringAdapter.fromJson(reader)
            if (p_username == null) {
                throw Util.unexpectedNull("p_username", "p_username", reader)
            }
            mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
            lev = stringAdapter.fromJson(reader)
            if (lev == null) {
                throw Util.unexpectedNull("lev", "lev", reader)
            }
            mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
            icon = stringAdapter.fromJson(reader)
            if (icon == null) {
                throw Util.unexpectedNull("icon", "icon", reader)
            }
            mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
            // The list adapter consumes the whole array before the null check and the mask update
            // run.
            children = listOfChildrenModelAdapter.fromJson(reader)
            if (children == null) {
                throw Util.unexpectedNull("children", "children", reader)
            }
            mask0 = mask0 and 0xfffbffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The key and its value must both be consumed, or the next selectName would start inside
          // the skipped value; skipValue also passes over a nested object or array whole.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, which leaves any data that follows the object in the reader for
    // the caller.
    reader.endObject()
    // 0xfff80000 has only bits 19-31 set, so bits 0-18 were all cleared and all 19 keys appeared;
    // the !! assertions below therefore cannot fail. Example: a payload lacking only "icon" leaves
    // bit 17 set, so mask0 is 0xfffa0000 and the else branch runs.
    return if (mask0 == 0xfff80000.toInt()) {
      VideoCommetDataModel(
        id = id!!,
        pid = pid!!,
        aid = aid!!,
        authorid = authorid!!,
        uid = uid!!,
        username = username!!,
        content = content!!,
        createtime = createtime!!,
        sourceflg = sourceflg!!,
        status = status!!,
        yz = yz!!,
        ifcom = ifcom!!,
        is_from = is_from!!,
        is_checked = is_checked!!,
        p_uid = p_uid!!,
        p_username = p_username!!,
        lev = lev!!,
        icon = icon!!,
        children = children!!
      )
    } else {
      // The lookup signature is the 19 property types, then an Int mask, then the marker type. It
      // must match the data class's parameter list exactly, or getDeclaredConstructor throws
      // NoSuchMethodException. The constructor that is found is stored in constructorRef for
      // reuse.
      val localConstructor: Constructor<VideoCommetDataModel> = this.constructorRef ?:
          VideoCommetDataModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Absent properties are passed as null alongside the mask. The constructor substitutes the
      // class's default wherever the matching mask bit is set, and the trailing null fills the
      // marker parameter.
      localConstructor.newInstance(
          id,
          pid,
          aid,
          authorid,
          uid,
          username,
          content,
          createtime,
          sourceflg,
          status,
          yz,
          ifcom,
          is_from,
          is_checked,
          p_uid,
          p_username,
          lev,
          icon,
          children,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property unconditionally, in the same order as the options table, so the output
   * always holds all 19 keys; a null argument is refused instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: VideoCommetDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each name call must come before its value, since JsonWriter rejects a value inside an object
    // that has no pending name.
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("pid")
    stringAdapter.toJson(writer, value_.pid)
    writer.name("aid")
    stringAdapter.toJson(writer, value_.aid)
    writer.name("authorid")
    stringAdapter.toJson(writer, value_.authorid)
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("createtime")
    stringAdapter.toJson(writer, value_.createtime)
    writer.name("sourceflg")
    stringAdapter.toJson(writer, value_.sourceflg)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("yz")
    stringAdapter.toJson(writer, value_.yz)
    writer.name("ifcom")
    stringAdapter.toJson(writer, value_.ifcom)
    writer.name("is_from")
    stringAdapter.toJson(writer, value_.is_from)
    writer.name("is_checked")
    stringAdapter.toJson(writer, value_.is_checked)
    writer.name("p_uid")
    stringAdapter.toJson(writer, value_.p_uid)
    writer.name("p_username")
    stringAdapter.toJson(writer, value_.p_username)
    writer.name("lev")
    stringAdapter.toJson(writer, value_.lev)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("children")
    // Each child is written by the ChildrenModel adapter that Moshi resolved for the list.
    listOfChildrenModelAdapter.toJson(writer, value_.children)
    writer.endObject()
  }
}
