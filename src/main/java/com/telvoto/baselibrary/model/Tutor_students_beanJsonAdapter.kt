/*
 * Converts between JSON objects and Tutor_students_bean instances using Moshi. fromJson matches
 * each incoming key against a fixed list of twelve names and reads the value with a shared String
 * or Int adapter. It records in a bitmask which string fields appeared. That mask then chooses
 * between calling the primary constructor directly and calling, through reflection, the
 * constructor that takes the mask so that absent fields can take their Kotlin defaults. toJson
 * writes all twelve keys back in the same order, and the only mutable state is the cached
 * reflective constructor.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class Tutor_students_beanJsonAdapter(moshi: Moshi) : JsonAdapter<Tutor_students_bean>() {
    /**
     * A name's position in this list is the index selectName returns, so the order must match the
     * when branches in fromJson: index 0 is uid and index 11 is curr_pos.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "username", "realname", 
        "sex", "basename", "mobphone", "ls_enrollment_year", "photo", "ksname", "teacher", "student_id", 
        "curr_pos")

    /**
     * This one adapter reads and writes all eleven String properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), 
        "uid")

    /**
     * Handles curr_pos, the only Int property.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "curr_pos")

    /**
     * Set on the first fromJson call that lacks some string field, then reused. Volatile so other
     * threads see the stored reference; two threads racing may both look it up, and each stores an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Tutor_students_bean>? = null

    /**
     * Returns a fixed text naming the bean type; 41 is only the initial capacity of the builder.
     */
    public override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("Tutor_students_bean").append(')')
        }
    }

    /**
     * A JSON null for any key throws unexpectedNull at once, while a missing key is dealt with
     * only after the object ends. A repeated key overwrites the earlier value, and its mask bit
     * simply stays cleared.
     */
    public override fun fromJson(reader: JsonReader): Tutor_students_bean {
        reader.beginObject()
        var uid: String? = null
        var username: String? = null
        var realname: String? = null
        var sex: String? = null
        var basename: String? = null
        var mobphone: String? = null
        var ls_enrollment_year: String? = null
        var photo: String? = null
        var ksname: String? = null
        var teacher: String? = null
        var student_id: String? = null
        var curr_pos: Int? = null
        // All 32 bits start set, and reading string field number n (0 to 10) clears bit n. A bit
        // still set afterwards means that parameter never appeared; curr_pos has no bit.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uid", "uid", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    username = stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("username", "username", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    realname = stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("realname", "realname", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    sex = stringAdapter.fromJson(reader) ?: throw unexpectedNull("sex", "sex", 
                        reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    basename = stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("basename", "basename", reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    mobphone = stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("mobphone", "mobphone", reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    ls_enrollment_year = stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("ls_enrollment_year", "ls_enrollment_year", reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    photo = stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("photo", "photo", reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    ksname = stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("ksname", "ksname", reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    teacher = stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("teacher", "teacher", reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    student_id = stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("student_id", "student_id", reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    // Because curr_pos clears no mask bit, a missing curr_pos always ends in
                    // missingProperty, whichever branch runs below.
                    curr_pos = intAdapter.fromJson(reader) ?: throw unexpectedNull("curr_pos", 
                        "curr_pos", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is fully consumed before any missing-property check, so an absent field is
        // reported only after the closing brace.
        reader.endObject()
        // -2048 is -1 with its low eleven bits cleared, meaning every string field was read. Here
        // only curr_pos can still be missing.
        if (mask == -2048) {
            @Suppress("UNCHECKED_CAST")
            return Tutor_students_bean(
                uid = uid ?: throw missingProperty("uid", "uid", reader),
                username = username ?: throw missingProperty("username", "username", reader),
                realname = realname ?: throw missingProperty("realname", "realname", reader),
                sex = sex ?: throw missingProperty("sex", "sex", reader),
                basename = basename ?: throw missingProperty("basename", "basename", reader),
                mobphone = mobphone ?: throw missingProperty("mobphone", "mobphone", reader),
                ls_enrollment_year = ls_enrollment_year ?: throw
                        missingProperty("ls_enrollment_year", "ls_enrollment_year", reader),
                photo = photo ?: throw missingProperty("photo", "photo", reader),
                ksname = ksname ?: throw missingProperty("ksname", "ksname", reader),
                teacher = teacher ?: throw missingProperty("teacher", "teacher", reader),
                student_id = student_id ?: throw missingProperty("student_id", "student_id", reader),
                curr_pos = curr_pos ?: throw missingProperty("curr_pos", "curr_pos", reader)
            )
        } else {
            // Example: if only photo (bit 7, value 128) is absent, mask ends as -2048 + 128 =
            // -1920. The constructor then receives null for photo with that bit set, so it uses
            // photo's default.
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<Tutor_students_bean>? = this.constructorRef
            if (localConstructor == null) {
                // The parameter types are eleven Strings, curr_pos, the Int mask and the marker
                // class. This list must follow the bean's constructor signature, or the lookup
                // throws NoSuchMethodException.
                localConstructor = Tutor_students_bean::class.java.getDeclaredConstructor(String::
                        class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, Int::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Arguments follow the lookup's order, and the final null fills the marker parameter.
            // Strings that were absent are passed as null, and their set mask bits tell the
            // constructor to replace them.
            return localConstructor!!.newInstance(
                uid,
                username,
                realname,
                sex,
                basename,
                mobphone,
                ls_enrollment_year,
                photo,
                ksname,
                teacher,
                student_id,
                curr_pos ?: throw missingProperty("curr_pos", "curr_pos", reader),
                mask,
                null
            )
        }
    }

    /**
     * Writes every property every time, in the same order as options, so the output always carries
     * all twelve keys. Reading that output back therefore takes the direct-constructor branch.
     */
    public override fun toJson(writer: JsonWriter, value_: Tutor_students_bean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key/value pairs must stay between beginObject and endObject, with each name written
        // immediately before its value.
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("realname")
        stringAdapter.toJson(writer, value_.realname)
        writer.name("sex")
        stringAdapter.toJson(writer, value_.sex)
        writer.name("basename")
        stringAdapter.toJson(writer, value_.basename)
        writer.name("mobphone")
        stringAdapter.toJson(writer, value_.mobphone)
        writer.name("ls_enrollment_year")
        stringAdapter.toJson(writer, value_.ls_enrollment_year)
        writer.name("photo")
        stringAdapter.toJson(writer, value_.photo)
        writer.name("ksname")
        stringAdapter.toJson(writer, value_.ksname)
        writer.name("teacher")
        stringAdapter.toJson(writer, value_.teacher)
        writer.name("student_id")
        stringAdapter.toJson(writer, value_.student_id)
        writer.name("curr_pos")
        intAdapter.toJson(writer, value_.curr_pos)
        writer.endObject()
    }
}
