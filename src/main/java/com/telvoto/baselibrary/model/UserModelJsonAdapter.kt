/*
 * Converts UserModel to and from JSON objects whose 34 keys all carry string values, and uses one
 * shared Moshi String adapter for every property. Reading matches each key against a fixed name
 * table, stores the value in a local, and clears that property's bit in two Int masks, while
 * unknown keys are skipped. When every key was seen it calls the primary constructor directly;
 * otherwise it passes the masks to UserModel's Kotlin default-argument constructor, which is found
 * once by reflection and cached. Writing emits all 34 keys in one fixed order. Each property's
 * when-branch number, mask bit and constructor parameter position must stay aligned.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Parsed values live only in locals of fromJson, so the only mutable field is the cached
 * constructor.
 */
class UserModelJsonAdapter(moshi: Moshi) : JsonAdapter<UserModel>() {

    /**
     * selectName returns the position of the matched name in this table, so each position here
     * must equal the number of its when branch in fromJson. For example, "sex" is position 23 and
     * is handled by branch 23. Reordering or inserting names shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("IDphoto", "base_id",
            "base_name", "ccmtvuid", "createtime", "edu_highest_education", "email",
            "exam_situation_is_ep", "gp_type", "hosaname", "hosarea", "hosid", "id",
            "is_continue", "is_show_exam_situation_is_ep", "isdisable", "ls_enrollment_year",
            "mobphone", "month", "plan_endtime", "plan_starttime", "realname", "rid", "sex",
            "standard_kid", "standard_name", "status", "status_name", "truename", "uid",
            "username", "year", "character_id", "character_name")

    /**
     * Every UserModel property is read and written through this single adapter, since all of them
     * are strings. Any null it returns while reading is turned into an error by fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "IDphoto")

    @Volatile
    private var constructorRef: Constructor<UserModel>? = null

    /**
     * The returned text names only the target type and carries no parsed data.
     */
    override fun toString(): String = "GeneratedJsonAdapter(UserModel)"

    /**
     * Reads one JSON object into a UserModel. Keys may arrive in any order, and a key seen twice
     * keeps its last value. A key whose value reads as null throws from Util.unexpectedNull
     * instead of storing null. An absent key leaves its local null and its mask bit set, so the
     * constructor supplies the default instead.
     */
    override fun fromJson(reader: JsonReader): UserModel {

        // There is one nullable local per property, and null here means the key has not been read
        // yet. The masks, not these locals, decide which constructor runs.
        var mutable_sex:String? = null
        var mutable_year:String? = null

        var mutable_IDphoto:String? = null
        var mutable_base_id:String? = null
        var mutable_base_name:String? = null
        var mutable_ccmtvuid:String? = null
        var mutable_createtime:String? = null
        var mutable_edu_highest_education:String? = null
        var mutable_email:String? = null
        var mutable_exam_situation_is_ep:String? = null
        var mutable_gp_type:String? = null
        var mutable_hosaname:String? = null
        var mutable_hosarea:String? = null
        var mutable_hosid:String? = null
        var mutable_id:String? = null
        var mutable_is_continue:String? = null
        var mutable_is_show_exam_situation_is_ep:String? = null
        var mutable_isdisable:String? = null
        var mutable_ls_enrollment_year:String? = null
        var mutable_mobphone:String? = null
        var mutable_month:String? = null
        var mutable_plan_endtime:String? = null
        var mutable_plan_starttime:String? = null
        var mutable_realname:String? = null
        var mutable_rid:String? = null
        var mutable_standard_kid:String? = null
        var mutable_standard_name:String? = null
        var mutable_status:String? = null
        var mutable_status_name:String? = null
        var mutable_truename:String? = null
        var mutable_uid:String? = null
        var mutable_username:String? = null
        var mutable_character_id:String? = null
        var mutable_character_name:String? = null
        // Bit i of mask0 stands for the property at constructor position i (0 to 31), and bit i of
        // mask1 for position 32 + i. All bits start set, which means absent, and each branch
        // clears its own bit once its value is stored.
        var mask0 = -1
        // Only bits 0 and 1 of mask1 are ever cleared, for character_id and character_name, so its
        // other 30 bits stay set throughout.
        var mask1 = -1
        // Fails unless the next token opens an object, so a top-level array or string never
        // reaches the loop.
        reader.beginObject()
        // When a key matches, selectName consumes it and returns its table position. For a key not
        // in the table it returns -1 without consuming it, which is why the -1 branch still calls
        // skipName.
        while (reader.hasNext()) { when (reader.selectName(options)) {
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // Skips the whole value, including any nested object or array, so keys outside the
                // table do not stop parsing.
                reader.skipValue()
            }
            0 -> {
                // Example: {"IDphoto":"a"} stores "a" and turns mask0 from -1 into -2 by clearing
                // bit 0. {"IDphoto":null} throws here instead.
                mutable_IDphoto = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IDphoto", "IDphoto", reader)
                mask0 = mask0 and 0x1.inv()
            }
            1 -> {
                mutable_base_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("base_id", "base_id", reader)
                mask0 = mask0 and 0x2.inv()
            }
            2 -> {
                mutable_base_name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("base_name", "base_name", reader)
                mask0 = mask0 and 0x4.inv()
            }
            3 -> {
                mutable_ccmtvuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccmtvuid", "ccmtvuid", reader)
                mask0 = mask0 and 0x8.inv()
            }
            4 -> {
                mutable_createtime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createtime", "createtime", reader)
                mask0 = mask0 and 0x10.inv()
            }
            5 -> {
                mutable_edu_highest_education = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("edu_highest_education", "edu_highest_education", reader)
                mask0 = mask0 and 0x20.inv()
            }
            6 -> {
                mutable_email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                mask0 = mask0 and 0x40.inv()
            }
            7 -> {
                mutable_exam_situation_is_ep = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("exam_situation_is_ep", "exam_situation_is_ep", reader)
                mask0 = mask0 and 0x80.inv()
            }
            8 -> {
                mutable_gp_type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gp_type", "gp_type", reader)
                mask0 = mask0 and 0x100.inv()
            }
            9 -> {
                mutable_hosaname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hosaname", "hosaname", reader)
                mask0 = mask0 and 0x200.inv()
            }
            10 -> {
                mutable_hosarea = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hosarea", "hosarea", reader)
                mask0 = mask0 and 0x400.inv()
            }
            11 -> {
                mutable_hosid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hosid", "hosid", reader)
                mask0 = mask0 and 0x800.inv()
            }
            12 -> {
                mutable_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                mask0 = mask0 and 0x1000.inv()
            }
            13 -> {
                mutable_is_continue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_continue", "is_continue", reader)
                mask0 = mask0 and 0x2000.inv()
            }
            14 -> {
                mutable_is_show_exam_situation_is_ep = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("is_show_exam_situation_is_ep", "is_show_exam_situation_is_ep", reader)
                mask0 = mask0 and 0x4000.inv()
            }
            15 -> {
                mutable_isdisable = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isdisable", "isdisable", reader)
                mask0 = mask0 and 0x8000.inv()
            }
            16 -> {
                mutable_ls_enrollment_year = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ls_enrollment_year", "ls_enrollment_year", reader)
                mask0 = mask0 and 0x10000.inv()
            }
            17 -> {
                mutable_mobphone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobphone", "mobphone", reader)
                mask0 = mask0 and 0x20000.inv()
            }
            18 -> {
                mutable_month = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("month", "month", reader)
                mask0 = mask0 and 0x40000.inv()
            }
            19 -> {
                mutable_plan_endtime = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("plan_endtime", "plan_endtime", reader)
                mask0 = mask0 and 0x80000.inv()
            }
            20 -> {
                mutable_plan_starttime = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("plan_starttime", "plan_starttime", reader)
                mask0 = mask0 and 0x100000.inv()
            }
            21 -> {
                mutable_realname = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("realname", "realname", reader)
                mask0 = mask0 and 0x200000.inv()
            }
            22 -> {
                mutable_rid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rid", "rid", reader)
                mask0 = mask0 and 0x400000.inv()
            }
            23 -> {
                // sex keeps position 23 in the name table, the mask and the constructor, even
                // though its local is declared first above.
                mutable_sex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sex", "sex", reader)
                mask0 = mask0 and 0x800000.inv()
            }
            24 -> {
                mutable_standard_kid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("standard_kid", "standard_kid", reader)
                mask0 = mask0 and 0x1000000.inv()
            }
            25 -> {
                mutable_standard_name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("standard_name", "standard_name", reader)
                mask0 = mask0 and 0x2000000.inv()
            }
            26 -> {
                mutable_status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                mask0 = mask0 and 0x4000000.inv()
            }
            27 -> {
                mutable_status_name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status_name", "status_name", reader)
                mask0 = mask0 and 0x8000000.inv()
            }
            28 -> {
                mutable_truename = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("truename", "truename", reader)
                mask0 = mask0 and 0x10000000.inv()
            }
            29 -> {
                mutable_uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
                mask0 = mask0 and 0x20000000.inv()
            }
            30 -> {
                mutable_username = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("username", "username", reader)
                mask0 = mask0 and 0x40000000.inv()
            }
            31 -> {
                mutable_year = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "year", reader)
                // 0x80000000 would be a Long literal in Kotlin, so bit 31 is cleared with
                // 0x7fffffff, the Int with every bit set except the sign bit. After this, mask0 is
                // non-negative.
                mask0 = mask0 and 0x7fffffff
            }
            32 -> {
                mutable_character_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("character_id", "character_id", reader)
                // Position 32 maps to bit 0 of mask1, because mask0 has room for only 32
                // properties.
                mask1 = mask1 and 0x1.inv()
            }
            33 -> {
                mutable_character_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("character_name", "character_name", reader)
                mask1 = mask1 and 0x2.inv()
            }
        } }
        // Consumes the closing brace, leaving the reader just past this object so that any
        // enclosing read can continue.
        reader.endObject()
        // The direct path needs every key. mask0 == 0 means all 32 bits were cleared, and mask1 ==
        // -4 is -1 with bits 0 and 1 cleared (binary ...11111100). Any missing key sends the read
        // to the reflective branch; for example, a missing email at bit 6 leaves mask0 = -65.
        return if (mask0 == 0 && mask1 == -4) {
            // Each !! holds here, because a cleared bit means its branch stored a non-null string.
            UserModel(
                IDphoto = mutable_IDphoto!!,
                base_id = mutable_base_id!!,
                base_name = mutable_base_name!!,
                ccmtvuid = mutable_ccmtvuid!!,
                createtime = mutable_createtime!!,
                edu_highest_education = mutable_edu_highest_education!!,
                email = mutable_email!!,
                exam_situation_is_ep = mutable_exam_situation_is_ep!!,
                gp_type = mutable_gp_type!!,
                hosaname = mutable_hosaname!!,
                hosarea = mutable_hosarea!!,
                hosid = mutable_hosid!!,
                id = mutable_id!!,
                is_continue = mutable_is_continue!!,
                is_show_exam_situation_is_ep = mutable_is_show_exam_situation_is_ep!!,
                isdisable = mutable_isdisable!!,
                ls_enrollment_year = mutable_ls_enrollment_year!!,
                mobphone = mutable_mobphone!!,
                month = mutable_month!!,
                plan_endtime = mutable_plan_endtime!!,
                plan_starttime = mutable_plan_starttime!!,
                realname = mutable_realname!!,
                rid = mutable_rid!!,
                sex = mutable_sex!!,
                standard_kid = mutable_standard_kid!!,
                standard_name = mutable_standard_name!!,
                status = mutable_status!!,
                status_name = mutable_status_name!!,
                truename = mutable_truename!!,
                uid = mutable_uid!!,
                username = mutable_username!!,
                year = mutable_year!!,
                character_id = mutable_character_id!!,
                character_name = mutable_character_name!!
            )

        } else { val constructorRef = this.constructorRef ?:
        UserModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The constructor is looked up with 34 String parameter types, two Integer.TYPE and
            // Util.DEFAULT_CONSTRUCTOR_MARKER, then stored in constructorRef so that later reads
            // skip reflection. Its arguments are the 34 strings in parameter order, then mask0,
            // mask1 and null for the marker. Kotlin's default-argument constructor uses a
            // parameter's default wherever its mask bit is still set, so the null locals of absent
            // keys are replaced rather than stored. The argument order must match UserModel's
            // parameter order exactly.
            constructorRef.newInstance(mutable_IDphoto, mutable_base_id, mutable_base_name,
                    mutable_ccmtvuid, mutable_createtime, mutable_edu_highest_education,
                    mutable_email, mutable_exam_situation_is_ep, mutable_gp_type, mutable_hosaname,
                    mutable_hosarea, mutable_hosid, mutable_id, mutable_is_continue,
                    mutable_is_show_exam_situation_is_ep, mutable_isdisable, mutable_ls_enrollment_year,
                    mutable_mobphone, mutable_month, mutable_plan_endtime, mutable_plan_starttime,
                    mutable_realname, mutable_rid, mutable_sex, mutable_standard_kid,
                    mutable_standard_name, mutable_status, mutable_status_name, mutable_truename,
                    mutable_uid, mutable_username, mutable_year, mutable_character_id,
                    mutable_character_name, mask0, mask1, null)
        }
    }

    /**
     * Writes every property unconditionally, so each UserModel becomes an object with all 34 keys,
     * in the same order as the name table.
     */
    override fun toJson(writer: JsonWriter, value_: UserModel?) {
        // A null model is rejected rather than written as JSON null, so nullable values need the
        // nullSafe() wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call must be followed by exactly one value write before the next name, and
        // JsonWriter enforces this alternation.
        writer.beginObject()
        writer.name("IDphoto")
        stringAdapter.toJson(writer, value_.IDphoto)
        writer.name("base_id")
        stringAdapter.toJson(writer, value_.base_id)
        writer.name("base_name")
        stringAdapter.toJson(writer, value_.base_name)
        writer.name("ccmtvuid")
        stringAdapter.toJson(writer, value_.ccmtvuid)
        writer.name("createtime")
        stringAdapter.toJson(writer, value_.createtime)
        writer.name("edu_highest_education")
        stringAdapter.toJson(writer, value_.edu_highest_education)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("exam_situation_is_ep")
        stringAdapter.toJson(writer, value_.exam_situation_is_ep)
        writer.name("gp_type")
        stringAdapter.toJson(writer, value_.gp_type)
        writer.name("hosaname")
        stringAdapter.toJson(writer, value_.hosaname)
        writer.name("hosarea")
        stringAdapter.toJson(writer, value_.hosarea)
        writer.name("hosid")
        stringAdapter.toJson(writer, value_.hosid)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("is_continue")
        stringAdapter.toJson(writer, value_.is_continue)
        writer.name("is_show_exam_situation_is_ep")
        stringAdapter.toJson(writer, value_.is_show_exam_situation_is_ep)
        writer.name("isdisable")
        stringAdapter.toJson(writer, value_.isdisable)
        writer.name("ls_enrollment_year")
        stringAdapter.toJson(writer, value_.ls_enrollment_year)
        writer.name("mobphone")
        stringAdapter.toJson(writer, value_.mobphone)
        writer.name("month")
        stringAdapter.toJson(writer, value_.month)
        writer.name("plan_endtime")
        stringAdapter.toJson(writer, value_.plan_endtime)
        writer.name("plan_starttime")
        stringAdapter.toJson(writer, value_.plan_starttime)
        writer.name("realname")
        stringAdapter.toJson(writer, value_.realname)
        writer.name("rid")
        stringAdapter.toJson(writer, value_.rid)
        writer.name("sex")
        stringAdapter.toJson(writer, value_.sex)
        writer.name("standard_kid")
        stringAdapter.toJson(writer, value_.standard_kid)
        writer.name("standard_name")
        stringAdapter.toJson(writer, value_.standard_name)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("status_name")
        stringAdapter.toJson(writer, value_.status_name)
        writer.name("truename")
        stringAdapter.toJson(writer, value_.truename)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("year")
        // year is written at position 31, with character_id and character_name after it, matching
        // the bit order of the read masks, although reading accepts keys in any order.
        stringAdapter.toJson(writer, value_.year)
        writer.name("character_id")
        stringAdapter.toJson(writer, value_.character_id)
        writer.name("character_name")
        stringAdapter.toJson(writer, value_.character_name)
        // Closes the object. Without it, the writer would be left inside an unfinished object.
        writer.endObject()
    }
}
