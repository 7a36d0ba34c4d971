/*
 * Converts FollowTop to and from JSON objects with the keys uid, keshi, icon and username. Reading
 * matches each key against options and reads its value through one shared String adapter. It also
 * records which keys appeared in a bit mask. The object is then built through a reflectively
 * looked-up constructor, which gives absent fields their declared defaults. Writing always emits
 * all four keys in a fixed order.
 */
package com.telvoto.ccmtv.yx.activity.follow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FollowTopJsonAdapter(moshi: Moshi) : JsonAdapter<FollowTop>() {

    /**
     * The index order here sets the when branches in fromJson: 0 uid, 1 keshi, 2 icon, 3 username,
     * and an unknown name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "keshi", "icon", "username")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uid")

    /**
     * Cached after the first lookup; two threads racing on it only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FollowTop>? = null

    // Lazily looks up the synthetic defaults constructor (fields, bit mask, marker)
    private fun getConstructor(): Constructor<FollowTop> {
        var c = constructorRef
        if (c == null) {
            c = FollowTop::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = c
        }
        return c!!
    }

    override fun fromJson(reader: JsonReader): FollowTop {
        var uid: String? = null

        var keshi: String? = null

        var icon: String? = null

        var username: String? = null
        // All bits set means every field takes its default, and each key read clears one bit (bit
        // 0 uid through bit 3 username). For example, with only uid and icon present, -1 and ~1
        // and ~4 gives 0xFFFFFFFA, so keshi and username default to "".
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If a key repeats, the later value overwrites the earlier one.
                    uid = stringAdapter.fromJson(reader)
                    // An explicit JSON null throws rather than falling back to the default,
                    // because defaults apply only to missing keys.
                    if (uid == null) {
                        throw Util.unexpectedNull("uid", "uid", reader)
                    }
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    keshi = stringAdapter.fromJson(reader)
                    if (keshi == null) {
                        throw Util.unexpectedNull("keshi", "keshi", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    icon = stringAdapter.fromJson(reader)
                    if (icon == null) {
                        throw Util.unexpectedNull("icon", "icon", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    username = stringAdapter.fromJson(reader)
                    if (username == null) {
                        throw Util.unexpectedNull("username", "username", reader)
                    }
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val c = getConstructor()
        // Fields that were never read are passed as null, and their set mask bits make the
        // constructor substitute defaults. The trailing null fills the marker parameter.
        return c.newInstance(uid, keshi, icon, username, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: FollowTop?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including empty strings, so output always carries all four keys.
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)

        writer.name("keshi")
        stringAdapter.toJson(writer, value.keshi)

        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)

        writer.name("username")
        stringAdapter.toJson(writer, value.username)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FollowTop)"
    }
}
