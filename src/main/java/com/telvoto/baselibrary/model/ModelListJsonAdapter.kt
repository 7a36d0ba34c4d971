/*
 * Converts ModelList to and from a JSON object keyed id, name, content and file_list. fromJson
 * reads the keys in any order and records in a bit mask which ones appeared. If all four are
 * present it calls the plain constructor; otherwise it uses a cached reflective constructor that
 * lets missing fields take their defaults. toJson always writes all four keys.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ModelListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ModelList>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the branch
     * numbers 0 to 3 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "content",
        "file_list")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val arrayListOfModelInfoListAdapter: JsonAdapter<ArrayList<ModelInfoList>> =
            moshi.adapter(Types.newParameterizedType(ArrayList::class.java,
                ModelInfoList::class.java), emptySet(), "file_list")

    @Volatile
    private var constructorRef: Constructor<ModelList>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ModelList").append(')')
    }

    override fun fromJson(reader: JsonReader): ModelList? {
        var id: String? = null
        var name: String? = null
        var content: String? = null
        var file_list: ArrayList<ModelInfoList>? = null
        // Starts with every bit set; reading id, name, content or file_list clears bit 0, 1, 2 or
        // 3 respectively.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key present with a JSON null throws rather than falling back to a default,
                    // and a repeated key simply overwrites the earlier value.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                        "content", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    file_list = arrayListOfModelInfoListAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("file_list", "file_list", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Only the low four bits can be cleared, so 0xfffffff0 means every key was read. With just
        // id and name, mask0 is 0xfffffffc and the reflective path runs.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters were present in the JSON
            return ModelList(id = id!!, name = name!!, content = content!!, file_list =
                    file_list!!)
        }
        // The constructor taking the mask and marker uses the still-set bits to substitute
        // ModelList defaults for the null arguments. The lookup is cached, and racing first calls
        // just repeat it.
        val localConstructorRef = this.constructorRef ?:
                ModelList::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, ArrayList::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructorRef.newInstance(id, name, content, file_list, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ModelList?) {
        // Null input is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("file_list")
        arrayListOfModelInfoListAdapter.toJson(writer, value_.file_list)
        writer.endObject()
    }
}
