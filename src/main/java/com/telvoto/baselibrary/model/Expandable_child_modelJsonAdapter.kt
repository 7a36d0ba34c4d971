/*
 * Turns JSON objects into Expandable_child_model instances and back, using Moshi adapters for
 * strings, booleans, a nullable BaseNode and lists of BaseNode. fromJson reads fields in any order
 * and records which ones arrived in a bit mask. If all ten arrived, it calls the constructor
 * directly. Otherwise it calls the synthetic defaults constructor through reflection, and that
 * lookup is cached in constructorRef. toJson always writes all ten keys in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.chad.library.adapter.base.entity.node.BaseNode
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Expandable_child_modelJsonAdapter(moshi: Moshi) : JsonAdapter<Expandable_child_model>() {
  /**
   * Each index selectName returns is a position in this list, so the when branches in fromJson
   * must keep the same order as these names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "act_name",
      "preliminary_selection", "single_choice", "is_select", "is_head", "select_expandable",
      "childNode", "select_expandables")

  /**
   * This one adapter is shared by every String field, and "id" is only the field name Moshi
   * reports if the lookup fails.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "preliminary_selection")

  private val nullableBaseNodeAdapter: JsonAdapter<BaseNode?> = moshi.adapter(BaseNode::class.java,
      emptySet(), "select_expandable")

  /**
   * childNode and select_expandables share this adapter, which is resolved from the parameterized
   * type MutableList<BaseNode>.
   */
  private val mutableListOfBaseNodeAdapter: JsonAdapter<MutableList<BaseNode>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, BaseNode::class.java),
      emptySet(), "childNode")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("Expandable_child_model").append(')') }

  @Volatile
  private var constructorRef: Constructor<Expandable_child_model>? = null

  override fun fromJson(reader: JsonReader): Expandable_child_model? {
    var id: String? = null
    var name: String? = null
    var act_name: String? = null
    // This starts as false rather than null because the reflective call passes it to a primitive
    // boolean parameter, which cannot take null.
    var preliminary_selection: Boolean? = false
    var single_choice: String? = null
    var is_select: Boolean? = false
    var is_head: Boolean? = false
    var select_expandable: BaseNode? = null
    var childNode: MutableList<BaseNode>? = null
    var select_expandables: MutableList<BaseNode>? = null
    // All bits start set, and each field read clears its own bit (bit 0 for id up to bit 9 for
    // select_expandables), so a set bit means the field was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key gives -1 and is skipped together with its value, so extra JSON fields are
      // ignored.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          // A JSON null for a required field throws at once instead of falling back to the
          // default.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          } else {
            mask0 = mask0 and (1.inv())
          }
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          } else {
            mask0 = mask0 and (2.inv())
          }
        }
        2 -> {
          act_name = stringAdapter.fromJson(reader)
          if (act_name == null) {
            throw Util.unexpectedNull("act_name", "act_name", reader)
          } else {
            mask0 = mask0 and (4.inv())
          }
        }
        3 -> {
          preliminary_selection = booleanAdapter.fromJson(reader)
          if (preliminary_selection == null) {
            throw Util.unexpectedNull("preliminary_selection", "preliminary_selection", reader)
          } else {
            mask0 = mask0 and (8.inv())
          }
        }
        4 -> {
          single_choice = stringAdapter.fromJson(reader)
          if (single_choice == null) {
            throw Util.unexpectedNull("single_choice", "single_choice", reader)
          } else {
            mask0 = mask0 and (16.inv())
          }
        }
        5 -> {
          is_select = booleanAdapter.fromJson(reader)
          if (is_select == null) {
            throw Util.unexpectedNull("is_select", "is_select", reader)
          } else {
            mask0 = mask0 and (32.inv())
          }
        }
        6 -> {
          is_head = booleanAdapter.fromJson(reader)
          if (is_head == null) {
            throw Util.unexpectedNull("is_head", "is_head", reader)
          } else {
            mask0 = mask0 and (64.inv())
          }
        }
        // This field may be null, and its bit is cleared anyway, so an explicit JSON null replaces
        // any default.
        7 -> {
          select_expandable = nullableBaseNodeAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          childNode = mutableListOfBaseNodeAdapter.fromJson(reader)
          if (childNode == null) {
            throw Util.unexpectedNull("childNode", "childNode", reader)
          } else {
            mask0 = mask0 and (256.inv())
          }
        }
        9 -> {
          select_expandables = mutableListOfBaseNodeAdapter.fromJson(reader)
          if (select_expandables == null) {
            throw Util.unexpectedNull("select_expandables", "select_expandables", reader)
          } else {
            mask0 = mask0 and (512.inv())
          }
        }
      }
    }
    reader.endObject()
    // With all ten low bits cleared the mask is 0xfffffc00. For example, JSON with only id and
    // name leaves the mask at 0xfffffffc, which takes the reflective branch.
    if (mask0 == 0xfffffc00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Expandable_child_model(
          id = id!!,
          name = name!!,
          act_name = act_name!!,
          preliminary_selection = preliminary_selection!!,
          single_choice = single_choice!!,
          is_select = is_select!!,
          is_head = is_head!!,
          select_expandable = select_expandable,
          childNode = childNode!!,
          select_expandables = select_expandables!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Expandable_child_model> =
          this.constructorRef ?:
          Expandable_child_model::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          BaseNode::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the synthetic constructor to use the declared default for every parameter
      // whose bit is still set, and the trailing null fills the DefaultConstructorMarker slot.
      return localConstructor.newInstance(id, name, act_name, preliminary_selection, single_choice,
          is_select, is_head, select_expandable, childNode, select_expandables, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Expandable_child_model?) {
    if (value_ == null) {
      // Only non-null values are accepted, so callers needing null output must wrap this adapter
      // with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("act_name")
    stringAdapter.toJson(writer, value_.act_name)
    writer.name("preliminary_selection")
    booleanAdapter.toJson(writer, value_.preliminary_selection)
    writer.name("single_choice")
    stringAdapter.toJson(writer, value_.single_choice)
    writer.name("is_select")
    booleanAdapter.toJson(writer, value_.is_select)
    writer.name("is_head")
    booleanAdapter.toJson(writer, value_.is_head)
    writer.name("select_expandable")
    nullableBaseNodeAdapter.toJson(writer, value_.select_expandable)
    writer.name("childNode")
    mutableListOfBaseNodeAdapter.toJson(writer, value_.childNode)
    writer.name("select_expandables")
    mutableListOfBaseNodeAdapter.toJson(writer, value_.select_expandables)
    writer.endObject()
  }
}
