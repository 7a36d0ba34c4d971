/*
 * Converts Contact_us_model to and from JSON objects holding the string fields "ser" and "qq",
 * handing each value to a String adapter taken from the Moshi instance. Reading walks the object,
 * matches names against a prebuilt options table and records in a bitmask which fields appeared.
 * Writing always emits both fields in the same order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "UNCHECKED_CAST")
class Contact_us_modelJsonAdapter(moshi: Moshi) : JsonAdapter<Contact_us_model>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ser", "qq")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ser")

    @Volatile
    private var constructorRef: Constructor<Contact_us_model>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("Contact_us_model").append(')')
    }

    override fun fromJson(reader: JsonReader): Contact_us_model = reader.run {
        var ser: String? = null
        var qq: String? = null
        // Bit cleared for each field read; the default-args constructor fills the rest
        var mask0 = -1
        beginObject()
        while (hasNext()) {
            // selectName returns the field's index in options (0 for ser, 1 for qq) or -1 for any
            // other name, whose value is skipped so unknown keys are ignored.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    // An explicit JSON null for a present field throws instead of falling back to
                    // a default.
                    ser = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ser", "ser", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    qq = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qq", "qq", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        endObject()
        // 0xfffffffc means bits 0 and 1 were both cleared, so both fields were read and the plain
        // constructor is enough; reading only ser leaves 0xfffffffe and takes the other branch.
        if (mask0 == 0xfffffffc.toInt()) Contact_us_model(ser as String, qq as String)
        else {
            // The reflective constructor is looked up on first need and cached in constructorRef;
            // concurrent first calls may each look it up, and either result is stored.
            val localConstructor: Constructor<Contact_us_model> =
                this@Contact_us_modelJsonAdapter.constructorRef
                    ?: Contact_us_model::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{this@Contact_us_modelJsonAdapter.constructorRef=it}
            localConstructor.newInstance(ser, qq, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Contact_us_model?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("ser")
            stringAdapter.toJson(writer, value_.ser)
            name("qq")
            stringAdapter.toJson(writer, value_.qq)
            endObject()
        }
    }
}
