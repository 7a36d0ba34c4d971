/*
 * Converts MyMedalModel to and from JSON objects with Moshi, treating all eleven properties as
 * strings. fromJson accepts keys in any order and matches each name to its slot in options. Each
 * property it reads clears one bit in an int mask. When every key has arrived it calls the primary
 * constructor; otherwise it hands the mask to the Kotlin defaults constructor, found by reflection
 * and cached in constructorRef, so absent keys take their declared defaults. toJson always writes
 * all eleven keys.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyMedalModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MyMedalModel>() {
    /**
     * The position of each name here is the index selectName returns, which is both the when
     * branch in fromJson and the mask bit that branch clears, so adding or reordering names must
     * keep all three in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "classify",
            "condition", "integral", "experience", "about", "status", "icon", "d_icon", "grade")

    /**
     * This single adapter reads and writes every property, not only id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Cached after the first reflective lookup; volatile so other threads see the stored value,
     * and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MyMedalModel>? = null

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("MyMedalModel").append(')') }

    override fun fromJson(reader: JsonReader): MyMedalModel {
        // All bits start set; the branch for index n clears bit n, so a set bit among the low
        // eleven marks a key that never appeared.
        var mask = -1
        var id: String? = null
        var name: String? = null
        var classify: String? = null
        var condition: String? = null
        var integral: String? = null
        var experience: String? = null
        var about: String? = null
        var status: String? = null
        var icon: String? = null
        var d_icon: String? = null
        var grade: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null raises a JsonDataException instead of storing null,
                    // whereas a missing key is left to the constructor default.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)

                    // Clears bit 0; a repeated key simply overwrites the earlier value and leaves
                    // the mask unchanged.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)

                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    classify = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("classify", "classify", reader)

                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    condition = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("condition", "condition", reader)

                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    integral = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("integral", "integral", reader)

                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    experience = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("experience", "experience", reader)

                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    about = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("about", "about", reader)

                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    status = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("status", "status", reader)

                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon",
                            "icon", reader)

                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    d_icon = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("d_icon", "d_icon", reader)

                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    grade = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("grade", "grade", reader)

                    mask = mask and 0xfffffbff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader positioned at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all eleven keys read, bits 0–10 are cleared and only the upper 21 stay set, giving
        // 0xfffff800; if grade is missing, bit 10 stays set, the mask is 0xfffffc00, and the else
        // branch runs.
        if (mask == 0xfffff800.toInt()) {
            // All parameters were read, invoke directly
            return MyMedalModel(
                    id = id as String,
                    name = name as String,
                    classify = classify as String,
                    condition = condition as String,
                    integral = integral as String,
                    experience = experience as String,
                    about = about as String,
                    status = status as String,
                    icon = icon as String,
                    d_icon = d_icon as String,
                    grade = grade as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<MyMedalModel> = this.constructorRef ?:
                    MyMedalModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The synthetic constructor substitutes the default for each parameter whose bit is
            // still set in mask, so the nulls passed for absent keys are not used; the trailing
            // marker argument is always null.
            return localConstructor.newInstance(
                    id,
                    name,
                    classify,
                    condition,
                    integral,
                    experience,
                    about,
                    status,
                    icon,
                    d_icon,
                    grade,
                    mask,
                    /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * A null model throws instead of writing JSON null, so callers needing that must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MyMedalModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, and since every key is always present,
        // reading this output back takes the direct-constructor path.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("classify")
        stringAdapter.toJson(writer, value_.classify)

        writer.name("condition")
        stringAdapter.toJson(writer, value_.condition)

        writer.name("integral")
        stringAdapter.toJson(writer, value_.integral)

        writer.name("experience")
        stringAdapter.toJson(writer, value_.experience)

        writer.name("about")
        stringAdapter.toJson(writer, value_.about)

        writer.name("status")
        stringAdapter.toJson(writer, value_.status)

        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)

        writer.name("d_icon")
        stringAdapter.toJson(writer, value_.d_icon)

        writer.name("grade")
        stringAdapter.toJson(writer, value_.grade)

        writer.endObject()
    }
}
