/*
 * Converts Expandable_model objects to and from JSON with Moshi. fromJson reads one object's keys
 * in any order through the shared options table and the per-type adapters. It records in a bit
 * mask which constructor parameters were read, then builds the object through Kotlin's
 * default-argument constructor, found once by reflection and cached. isExpanded is not a
 * constructor parameter, so it is assigned on the built object afterwards. toJson writes the same
 * keys back in a fixed order, with the childNode property going to the dataList key.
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

class Expandable_modelJsonAdapter(moshi: Moshi) : JsonAdapter<Expandable_model>() {
    /**
     * The index of each name here is the value selectName returns, so the when branches in
     * fromJson must follow this order; inserting or moving a key shifts every later branch and its
     * mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "act_name",
            "preliminary_selection", "single_choice", "is_select", "is_head", "select_expandable",
            "dataList", "select_expandables", "isExpanded")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "preliminary_selection")

    /**
     * This is the only adapter whose result is accepted as null, so a JSON null for
     * select_expandable is kept rather than rejected.
     */
    private val nullableExpandable_child_modelAdapter: JsonAdapter<Expandable_child_model?> =
            moshi.adapter(Expandable_child_model::class.java, emptySet(), "select_expandable")

    private val mutableListOfBaseNodeAdapter: JsonAdapter<MutableList<BaseNode>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, BaseNode::class.java),
            emptySet(), "childNode")

    private val mutableListOfExpandable_child_modelAdapter:
            JsonAdapter<MutableList<Expandable_child_model>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            Expandable_child_model::class.java), emptySet(), "select_expandables")

    @Volatile
    private var constructorRef: Constructor<Expandable_model>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("Expandable_model").append(')')
    }

    override fun fromJson(reader: JsonReader): Expandable_model {
        var id: String? = null
        var name: String? = null
        var actName: String? = null
        // Booleans start at false because the primitive constructor slot cannot take null; when
        // the key is missing, its mask bit stays set and the constructor uses the property's
        // default instead of this value.
        var preliminarySelection: Boolean? = false
        var singleChoice: String? = null
        var isSelect: Boolean? = false
        var isHead: Boolean? = false
        var selectExpandable: Expandable_child_model? = null
        var childNode: MutableList<BaseNode>? = null
        var selectExpandables: MutableList<Expandable_child_model>? = null
        var isExpanded: Boolean? = null
        // All 32 bits start set, and reading option n clears bit n, for n up to 9. A bit that is
        // still set tells the synthetic constructor to use that parameter's default. For example,
        // reading only id and name leaves 0xfffffffc.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null field throws rather than falling back to the
                    // property default.
                    id = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    actName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("act_name", "act_name", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    preliminarySelection = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("preliminary_selection",
                            "preliminary_selection", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    singleChoice = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("single_choice", "single_choice", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    isSelect = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("is_select", "is_select", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    isHead = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("is_head", "is_head", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    selectExpandable = nullableExpandable_child_modelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    // The JSON key dataList fills the childNode parameter, and the error message
                    // names both so a failure can be traced from either side.
                    childNode = mutableListOfBaseNodeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("childNode", "dataList", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    selectExpandables = mutableListOfExpandable_child_modelAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("select_expandables", "select_expandables",
                            reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                // Clears no mask bit because isExpanded is set after construction, not passed to
                // the constructor.
                10 -> isExpanded = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isExpanded", "isExpanded", reader)
            }
        }
        reader.endObject()
        // The parameter types must match the synthetic constructor exactly: the ten properties,
        // then the Int mask and the marker type. Any change to Expandable_model's primary
        // constructor needs the same change here.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<Expandable_model> =
                this.constructorRef ?: Expandable_model::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Expandable_child_model::class.java,
                MutableList::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter that follows the mask.
        return localConstructor.newInstance(
            id,
            name,
            actName,
            preliminarySelection,
            singleChoice,
            isSelect,
            isHead,
            selectExpandable,
            childNode,
            selectExpandables,
            mask0,
            null
        ).apply {
            // Keeps the object's own isExpanded value when the key was absent from the JSON.
            this.isExpanded = isExpanded ?: this.isExpanded
        }
    }

    override fun toJson(writer: JsonWriter, value: Expandable_model?) {
        // Null is rejected here; callers that need null output must use the nullSafe wrapper named
        // in the message.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven keys are written every time, in the order below, whichever of them were
        // present when the object was read.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("act_name")
        stringAdapter.toJson(writer, value.act_name)
        writer.name("preliminary_selection")
        booleanAdapter.toJson(writer, value.preliminary_selection)
        writer.name("single_choice")
        stringAdapter.toJson(writer, value.single_choice)
        writer.name("is_select")
        booleanAdapter.toJson(writer, value.is_select)
        writer.name("is_head")
        booleanAdapter.toJson(writer, value.is_head)
        writer.name("select_expandable")
        nullableExpandable_child_modelAdapter.toJson(writer, value.select_expandable)
        writer.name("dataList")
        mutableListOfBaseNodeAdapter.toJson(writer, value.childNode)
        writer.name("select_expandables")
        mutableListOfExpandable_child_modelAdapter.toJson(writer, value.select_expandables)
        writer.name("isExpanded")
        booleanAdapter.toJson(writer, value.isExpanded)
        writer.endObject()
    }
}
