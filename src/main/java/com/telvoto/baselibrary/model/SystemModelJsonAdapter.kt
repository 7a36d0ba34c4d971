/*
 * Converts SystemModel to and from a JSON object with keys system_id and system_name. fromJson
 * matches each name against the options table, reads values through one shared String adapter and
 * tracks which keys were seen in a bit mask. That mask picks either the plain constructor or a
 * reflective one cached in constructorRef, while toJson writes both keys.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SystemModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SystemModel>() {
    /**
     * Order matters: selectName returns 0 for system_id and 1 for system_name, matching the when
     * branches below, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("system_id", "system_name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "system_id")

    /**
     * Looked up only when an object arrives with a key missing; volatile so a value cached by one
     * thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<SystemModel>? = null

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("SystemModel").append(')') }

    override fun fromJson(reader: JsonReader): SystemModel {
        reader.beginObject()
        var system_id: String? = null
        var system_name: String? = null
        // A cleared bit marks a field that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null throws here instead of being stored, so the later casts to
                    // String cannot fail.
                    system_id = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("system_id", "system_id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    system_name = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("system_name", "system_name", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value -4 means bits 0 and 1 were both cleared, so both keys appeared and every
        // argument is known.
        if (mask0 == 0xfffffffc.toInt()) {
            return SystemModel(
                system_id = system_id as String,
                system_name = system_name as String
            )
        }
        // Missing fields take the model's default values via the synthetic constructor
        val localConstructor: Constructor<SystemModel> = this.constructorRef
            ?: SystemModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: if only system_id is present the mask is -2, so bit 1 stays set and system_name
        // is left to its default; the trailing null fills the marker parameter.
        return localConstructor.newInstance(system_id, system_name, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: SystemModel?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("system_id")
        this.stringAdapter.toJson(writer, value_.system_id)
        writer.name("system_name")
        this.stringAdapter.toJson(writer, value_.system_name)
        writer.endObject()
    }
}
