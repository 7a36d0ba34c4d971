/*
 * Converts Department to and from a JSON object with the string keys id and name. fromJson records
 * which of the two keys arrived in a bit mask. If both arrived it uses the plain constructor;
 * otherwise it uses the cached default-argument constructor. toJson always writes both keys.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "UNCHECKED_CAST", "MagicNumber")
public class DepartmentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Department>() {
    /**
     * Index 0 is id and index 1 is name, matching bits 0 and 1 of mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<Department>? = null

    override fun toString(): String  = buildString(32) {
            append("GeneratedJsonAdapter(").append("Department").append(')') }

    override fun fromJson(reader: JsonReader): Department {
        var id: String? = null
        var name: String? = null
        // All bits start set. Reading id clears bit 0 and reading name clears bit 1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for either key throws, since both properties are non-null
                    // strings.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffc only when both low bits were cleared, so both locals are
        // non-null.
        if (mask0 == 0xfffffffc.toInt()) {
            return Department(
                id = id as String,
                name = name as String,
            )
        } else {
            val localConstructor: Constructor<Department> = this.constructorRef ?:
                Department::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // Example: if only id arrives, mask0 is 0xfffffffe, and the bit 1 that is still set
            // makes the constructor use the default for name.
            return localConstructor.newInstance(
                id,
                name,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Department?) {
        if (value == null) {
            // Null models are rejected here; wrap the adapter with nullSafe() to write JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
