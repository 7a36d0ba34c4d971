/*
 * Converts between JSON objects and MessageBean instances with Moshi, mapping each of the twelve
 * snake_case keys to the matching String property. fromJson matches keys by index against options
 * and records in a bitmask which properties were present. It then builds the bean through
 * MessageBean's default-argument constructor, so absent keys keep their empty-string defaults;
 * that constructor is looked up once by reflection and cached in constructorRef. toJson writes all
 * twelve properties back under the same keys, and one String adapter from the supplied Moshi reads
 * and writes every value.
 */
package com.telvoto.ccmtv.yx.old.activity.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DeferredResultUnused")
class MessageBeanJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MessageBean>() {
    /**
     * Position in this list is the index selectName returns, so it must stay in step with the
     * branches of fromJson's when and with the bit each branch clears; adding or reordering a key
     * means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("catid2", "name", "icon",
            "count", "content", "aid", "create_time", "slave_id", "master_id", "catid1", "web_flg",
            "is_message_flg")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "catid2")

    @Volatile
    private var constructorRef:
            Constructor<MessageBean>? = null


    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("MessageBean").append(')') }

    /**
     * Each property starts as null and is set only when its key appears. A JSON null for any known
     * key throws through Util.unexpectedNull instead of falling back to the default, unknown keys
     * are skipped, and if a key repeats the later value wins.
     */
    override fun fromJson(reader: JsonReader): MessageBean = reader.run {
        var catid2: String? = null
        var name: String? = null
        var icon: String? = null
        var count: String? = null
        var content: String? = null
        var aid: String? = null
        var createTime: String? = null
        var slaveId: String? = null
        var masterId: String? = null
        var catid1: String? = null
        var webFlg: String? = null
        var isMessageFlg: String? = null
        // Each bit still set in mask0 marks a field that falls back to its default value.
        var mask0 = -1
        beginObject()
        while (hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not listed
            // there.
            when (selectName(this@MessageBeanJsonAdapter.options)) {
                -1 -> { skipName(); skipValue() }
                // Index i clears bit i of mask0, here bit 0, so a body holding only catid2 leaves
                // mask0 as 0xfffffffe, which is -2.
                0 -> {
                    catid2 = stringAdapter.fromJson(reader)
                    if (catid2 == null) throw Util.unexpectedNull("catid2", "catid2", reader) else
                        mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) throw Util.unexpectedNull("name", "name", reader) else
                        mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    icon = stringAdapter.fromJson(reader)
                    if (icon == null) throw Util.unexpectedNull("icon", "icon", reader) else
                        mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    count = stringAdapter.fromJson(reader)
                    if (count == null) throw Util.unexpectedNull("count", "count", reader) else
                        mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    content = stringAdapter.fromJson(reader)
                    if (content == null) throw Util.unexpectedNull("content", "content", reader) else
                        mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    aid = stringAdapter.fromJson(reader)
                    if (aid == null) throw Util.unexpectedNull("aid", "aid", reader) else
                        mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    createTime = stringAdapter.fromJson(reader)
                    if (createTime == null) throw Util.unexpectedNull("create_time", "create_time",
                            reader) else
                        mask0 = mask0 and 0xffffffbf.toInt()
                }
                // Clears bit 7; for example, if only name and slave_id arrive, bits 1 and 7 are
                // cleared and mask0 ends as 0xffffff7d, which is -131.
                7 -> {
                    slaveId = stringAdapter.fromJson(reader)
                    if (slaveId == null) throw Util.unexpectedNull("slave_id", "slave_id", reader) else
                        mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    masterId = stringAdapter.fromJson(reader)
                    if (masterId == null) throw Util.unexpectedNull("master_id", "master_id", reader) else
                        mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    catid1 = stringAdapter.fromJson(reader)
                    if (catid1 == null) throw Util.unexpectedNull("catid1", "catid1", reader) else
                        mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    webFlg = stringAdapter.fromJson(reader)
                    if (webFlg == null) throw Util.unexpectedNull("web_flg", "web_flg", reader) else
                        mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    isMessageFlg = stringAdapter.fromJson(reader)
                    if (isMessageFlg == null) throw Util.unexpectedNull("is_message_flg", "is_message_flg",
                            reader) else
                        mask0 = mask0 and 0xfffff7ff.toInt()
                }
            }
        }
        endObject()
        // Reads the volatile field once into a local so the null check and the later use see the
        // same value.
        val localConstructor: Constructor<MessageBean>? = constructorRef
        val result = (if (localConstructor == null) {
            // Looks up the Kotlin default-argument constructor: twelve Strings, then an Int
            // bitmask and the marker type, which receives the trailing null. For each bit set in
            // the mask, that constructor ignores the passed argument and uses the declared
            // default, so the nulls left for missing keys never reach the properties.
            val newConstructor = MessageBean::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this@MessageBeanJsonAdapter.constructorRef = newConstructor
            newConstructor
        } else {
            localConstructor
        }).newInstance(catid2, name, icon, count, content, aid, createTime, slaveId,
            masterId, catid1, webFlg, isMessageFlg, mask0, null)
        result
    }

    /**
     * Writes every property, empty strings included, as a JSON string under its key in the same
     * order as options; there is no skipping of defaults.
     */
    override fun toJson(writer: JsonWriter, value: MessageBean?): Unit {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.run {
            beginObject()
            name("catid2")
            stringAdapter.toJson(writer, value.catid2)
            name("name")
            stringAdapter.toJson(writer, value.name)
            name("icon")
            stringAdapter.toJson(writer, value.icon)
            name("count")
            stringAdapter.toJson(writer, value.count)
            name("content")
            stringAdapter.toJson(writer, value.content)
            name("aid")
            stringAdapter.toJson(writer, value.aid)
            name("create_time")
            stringAdapter.toJson(writer, value.create_time)
            name("slave_id")
            stringAdapter.toJson(writer, value.slave_id)
            name("master_id")
            stringAdapter.toJson(writer, value.master_id)
            name("catid1")
            stringAdapter.toJson(writer, value.catid1)
            name("web_flg")
            stringAdapter.toJson(writer, value.web_flg)
            name("is_message_flg")
            stringAdapter.toJson(writer, value.is_message_flg)
            endObject()
        }
    }
}
