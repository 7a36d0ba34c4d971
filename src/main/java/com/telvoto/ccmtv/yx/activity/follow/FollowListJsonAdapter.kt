/*
 * Converts FollowList to and from a JSON object. fromJson matches each key against options, reads
 * known fields through stringAdapter and tracks which fields appeared in mask0. It then calls the
 * FollowList constructor that takes that mask, so any field missing from the JSON keeps its
 * empty-string default. toJson writes all six fields in a fixed order.
 */
package com.telvoto.ccmtv.yx.activity.follow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FollowListJsonAdapter(moshi: Moshi) : JsonAdapter<FollowList>() {

    /**
     * selectName returns a name's index in this list, so the order must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "name", "icon", "keshi",
            "username", "isMyColleague")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "uid")

    @Volatile
    private var constructorRef: Constructor<FollowList>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FollowList)"

    override fun fromJson(reader: JsonReader): FollowList {
        var uid: String? = null
        var name: String? = null
        var icon: String? = null
        var keshi: String? = null
        var username: String? = null
        var isMyColleague: String? = null
        // All bits start set, which means every parameter uses its default, and reading a field
        // clears its bit, from bit 0 for uid up to bit 5 for isMyColleague.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws here rather than falling back to the default.
                    uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon",
                            "icon", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    keshi = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keshi",
                            "keshi", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
                            "username", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    isMyColleague = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isMyColleague", "isMyColleague", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // Example: if only uid and name are present, mask0 ends as 0xfffffffc, so icon, keshi,
        // username and isMyColleague take their empty-string defaults.
        val localConstructor: Constructor<FollowList>? = constructorRef
        return if (localConstructor == null) {
            // The parameters are the six values, the mask as an int and a marker, and the trailing
            // null is passed as the marker.
            val constructor = FollowList::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
            constructor.newInstance(uid, name, icon, keshi, username, isMyColleague, mask0, null)
        } else {
            localConstructor.newInstance(uid, name, icon, keshi, username, isMyColleague, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: FollowList?) {
        // A nullable write needs this adapter wrapped with nullSafe().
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
        writer.name("keshi")
        stringAdapter.toJson(writer, value.keshi)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("isMyColleague")
        stringAdapter.toJson(writer, value.isMyColleague)
        writer.endObject()
    }
}
