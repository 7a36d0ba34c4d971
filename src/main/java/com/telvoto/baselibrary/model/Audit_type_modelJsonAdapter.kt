/*
 * Reads and writes Audit_type_model as a JSON object with the two string keys funcname and fid
 * through Moshi. fromJson records in a bitmask which keys were read. When both keys arrive it
 * calls the primary constructor directly; otherwise it reflects once onto the synthetic
 * default-argument constructor, so Kotlin defaults fill the missing fields. toJson always writes
 * both keys.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Audit_type_model的JsonAdapter生成类
 */
class Audit_type_modelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Audit_type_model>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("funcname", "fid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "funcname")

    @Volatile
    private var constructorRef: Constructor<Audit_type_model>? = null

    override fun fromJson(reader: JsonReader): Audit_type_model {
        var funcname: String? = null
        var fid: String? = null
        // Bit 0 stands for funcname and bit 1 for fid; a set bit means the value is still missing
        // and its default should be used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    funcname = stringAdapter.fromJson(reader)
                    if (funcname == null) {
                        // A JSON null for a key that is present is rejected rather than treated as
                        // missing.
                        throw Util.unexpectedNull("funcname", "funcname", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    fid = stringAdapter.fromJson(reader)
                    if (fid == null) {
                        throw Util.unexpectedNull("fid", "fid", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both bits cleared the mask is -4 (0xfffffffc). If only funcname is present, the
        // mask stays -2, so the reflective path runs with fid null and bit 1 set.
        if (mask0 == 0xfffffffc.toInt()) {
            return Audit_type_model(
                funcname!!,
                fid!!
            )
        } else {
            // The looked-up constructor is stored in the volatile field, so later calls skip the
            // reflective lookup.
            @Suppress("UNCHECKED_CAST")
            val constructorRef = this.constructorRef ?:
                Audit_type_model::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return constructorRef.newInstance(funcname, fid, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Audit_type_model?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("funcname")
        stringAdapter.toJson(writer, value.funcname)
        writer.name("fid")
        stringAdapter.toJson(writer, value.fid)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("Audit_type_model").append(')')
    }
}
