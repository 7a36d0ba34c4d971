/*
 * Converts ApplyDelayModel to and from JSON objects with Moshi, mapping twelve string keys to the
 * model's twelve string properties. fromJson reads keys in any order into local slots and records
 * in a bitmask which keys arrived. If every key was present, it calls the plain constructor.
 * Otherwise it calls a cached reflective constructor, which gives missing properties their
 * empty-string defaults. toJson always writes all twelve keys in a fixed order, and the only
 * mutable state is that cached constructor, shared by all calls on one adapter instance.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApplyDelayModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ApplyDelayModel>() {
    /**
     * The order of keys here sets the index that selectName returns, and that index is also the
     * resultN slot and the mask bit (index i clears bit 1 shl i), so reordering keys means
     * changing all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "uid",
            "plan_time", "start_time", "end_time", "hos_id", "standard_kid",
            "content", "status", "errorMsg", "add_time", "name")
    /**
     * One String adapter serves every property, because all twelve are non-null Strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * The fallback branch of fromJson fills this on first use and later calls reuse it. It is
     * volatile so a value stored by one thread is seen by others. Two racing threads each look the
     * constructor up and store an equivalent one.
     */
    @Volatile
    private var constructorRef: Constructor<ApplyDelayModel>? = null

    override fun toString(): String {
        // A capacity of 37 equals the length of the built text: 21 + 15 + 1 characters.
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("ApplyDelayModel").append(')')
        }
    }

    public override fun fromJson(reader: JsonReader): ApplyDelayModel {
        var result0: String? = null
        var result1: String? = null
        var result2: String? = null
        var result3: String? = null
        var result4: String? = null
        var result5: String? = null
        var result6: String? = null
        var result7: String? = null
        var result8: String? = null
        var result9: String? = null
        var result10: String? = null
        var result11: String? = null
        // All bits start set and each key read clears its own bit, so a bit still set in the low
        // twelve marks a property absent from the JSON.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options is skipped together with its value, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws an exception naming the property instead of
                    // falling back to the default. A repeated key overwrites the earlier value.
                    result0 = stringAdapter.fromJson(reader)
                    if (result0 == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    result1 = stringAdapter.fromJson(reader)
                    if (result1 == null) {
                        throw Util.unexpectedNull("uid", "uid", reader)
                    }
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    result2 = stringAdapter.fromJson(reader)
                    if (result2 == null) {
                        throw Util.unexpectedNull("plan_time", "plan_time", reader)
                    }
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    result3 = stringAdapter.fromJson(reader)
                    if (result3 == null) {
                        throw Util.unexpectedNull("start_time", "start_time", reader)
                    }
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    result4 = stringAdapter.fromJson(reader)
                    if (result4 == null) {
                        throw Util.unexpectedNull("end_time", "end_time", reader)
                    }
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    result5 = stringAdapter.fromJson(reader)
                    if (result5 == null) {
                        throw Util.unexpectedNull("hos_id", "hos_id", reader)
                    }
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    result6 = stringAdapter.fromJson(reader)
                    if (result6 == null) {
                        throw Util.unexpectedNull("standard_kid", "standard_kid", reader)
                    }
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    result7 = stringAdapter.fromJson(reader)
                    if (result7 == null) {
                        throw Util.unexpectedNull("content", "content", reader)
                    }
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    result8 = stringAdapter.fromJson(reader)
                    if (result8 == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    result9 = stringAdapter.fromJson(reader)
                    if (result9 == null) {
                        throw Util.unexpectedNull("errorMsg", "errorMsg", reader)
                    }
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    result10 = stringAdapter.fromJson(reader)
                    if (result10 == null) {
                        throw Util.unexpectedNull("add_time", "add_time", reader)
                    }
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    result11 = stringAdapter.fromJson(reader)
                    if (result11 == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask0 = mask0 and 0x800.inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // This equals -4096 only when all twelve low bits were cleared, meaning every key
        // appeared, so every result is non-null here.
        if (mask0 == 0xfffff000.toInt()) {
            return ApplyDelayModel(result0!!, result1!!, result2!!, result3!!, result4!!, result5!!,
                    result6!!, result7!!, result8!!, result9!!, result10!!, result11!!)
        } else {
            // This reaches the defaults-aware constructor, which takes twelve Strings, then an Int
            // mask, then a marker parameter. For example, JSON with only id and name leaves mask0
            // = 0xFFFFF7FE, so bits 1 through 10 make uid through add_time take "".
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApplyDelayModel> = this.constructorRef ?: ApplyDelayModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Absent slots are passed as null, and so is the marker. The mask decides which of
            // those slots get their defaults.
            return localConstructor.newInstance(result0,
                    result1, result2, result3, result4, result5, result6, result7, result8, result9, result10,
                    result11, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: ApplyDelayModel?): Unit {
        // A null model is refused, so a caller that needs null output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, even empty strings, so the output always has all twelve keys
        // in options order.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("plan_time")
        stringAdapter.toJson(writer, value_.plan_time)
        writer.name("start_time")
        stringAdapter.toJson(writer, value_.start_time)
        writer.name("end_time")
        stringAdapter.toJson(writer, value_.end_time)
        writer.name("hos_id")
        stringAdapter.toJson(writer, value_.hos_id)
        writer.name("standard_kid")
        stringAdapter.toJson(writer, value_.standard_kid)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("errorMsg")
        stringAdapter.toJson(writer, value_.errorMsg)
        writer.name("add_time")
        stringAdapter.toJson(writer, value_.add_time)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
