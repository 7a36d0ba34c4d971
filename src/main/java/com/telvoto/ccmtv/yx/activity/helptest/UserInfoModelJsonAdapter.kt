/*
 * Reads and writes UserInfoModel as a JSON object with uid, name and icon keys, using one shared
 * String adapter for all three. fromJson clears one mask bit for each key it finds and then calls
 * the reflectively cached synthetic defaults constructor. As a result, an absent key takes the
 * class's empty-string default, while an explicit null throws.
 */
package com.telvoto.ccmtv.yx.activity.helptest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserInfoModelJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfoModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("uid",
        "name",
        "icon")
    /**
     * Reused for name and icon as well as uid, since all three values are plain Strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "uid")

    @Volatile
    private var constructorRef: Constructor<UserInfoModel>? = null

    override fun toString(): String {
        // 35 is the exact length: 21 chars of "GeneratedJsonAdapter(", 13 of "UserInfoModel" and 1
        // for ')'.
        return buildString(35) {
            append("GeneratedJsonAdapter(")
            append("UserInfoModel")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): UserInfoModel {
        var uid: String? = null
        var name: String? = null
        var icon: String? = null
        // Bits 0, 1 and 2 stand for uid, name and icon; a bit still set tells the constructor to
        // use the default "".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
                    // Clears bit 0; if name is the only other key present, the mask ends as -1 &
                    // ~1 & ~2 = 0xfffffffc, so only icon defaults.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    icon = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("icon", "icon", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor = this.constructorRef ?:
        UserInfoModel::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Absent fields pass null, which is ignored because their bits are still set; for an empty
        // object the mask stays -1 and all three fields become "".
        return localConstructor.newInstance(
            uid,
            name,
            icon,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: UserInfoModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.endObject()
    }

}
