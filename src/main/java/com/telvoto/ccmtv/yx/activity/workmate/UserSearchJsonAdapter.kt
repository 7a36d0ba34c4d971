/*
 * Converts JSON objects with six string keys to and from UserSearch through Moshi. fromJson reads
 * keys in any order and clears a bit in a mask for each key it finds. It then passes the values
 * and the mask to a constructor found by reflection, which fills in the absent fields with its
 * defaults. That constructor is looked up once and cached. toJson writes all six keys in a fixed
 * order.
 */
package com.telvoto.ccmtv.yx.activity.workmate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserSearchJsonAdapter(moshi: Moshi) : JsonAdapter<UserSearch>() {
    /**
     * The key order fixes the indexes that selectName returns, from uid at 0 to attentionflg at 5,
     * and these must match the branches and bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "name", "icon", "username", "keshi", "attentionflg")
    /**
     * One String adapter serves all six fields in both directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf<Annotation>(), "uid")

    /**
     * Cache for the constructor, filled on the first fromJson; threads that race each look it up
     * and store an equal result.
     */
    @Volatile
    private var constructorRef: Constructor<UserSearch>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserSearch)"
    }

    override fun fromJson(reader: JsonReader): UserSearch {
        var uid: String? = null
        var name: String? = null
        var icon: String? = null
        var username: String? = null
        var keshi: String? = null
        var attentionflg: String? = null
        // Each cleared bit marks a field read from the JSON; set bits fall back to the constructor defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a known key throws rather than falling back to the default.
                    uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
                    // Example: reading only uid and name clears bits 0 and 1, so -1 becomes -4 and
                    // the constructor defaults the other four fields.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    keshi = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keshi", "keshi", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    attentionflg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attentionflg", "attentionflg", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // selectName gives -1 for unlisted keys; skipping both the name and the value
                    // keeps the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Parameters are six Strings, the int mask and the marker type; a missing field is passed
        // as null with its bit still set.
        val localConstructor: Constructor<UserSearch> = this.constructorRef
            ?: UserSearch::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker slot.
        return localConstructor.newInstance(uid, name, icon, username, keshi, attentionflg, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: UserSearch?) {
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
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("keshi")
        stringAdapter.toJson(writer, value.keshi)
        writer.name("attentionflg")
        stringAdapter.toJson(writer, value.attentionflg)
        writer.endObject()
    }
}
