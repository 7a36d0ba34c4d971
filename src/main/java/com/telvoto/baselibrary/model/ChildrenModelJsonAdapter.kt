/*
 * Converts ChildrenModel objects to and from JSON objects with Moshi, treating all eighteen
 * properties as strings. Reading walks the object's keys once and matches each against a prebuilt
 * name table. It stores each value in a local and clears one bit of an int mask per property seen,
 * and the mask then decides whether the plain constructor or the Kotlin defaults constructor
 * builds the result. Writing emits every property in one fixed order through the same shared
 * string adapter. The defaults constructor is looked up by reflection only the first time it is
 * needed, then kept in a field for later reads.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChildrenModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChildrenModel>() {

    /**
     * Positions in this table are the indices selectName returns, so this order must match the
     * branch numbers in fromJson and the bit each branch clears; adding a key means appending it
     * here and extending both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "pid", "aid",
            "authorid",
            "uid", "username", "content", "createtime", "sourceflg", "status", "yz", "ifcom",
            "is_from", "is_checked", "p_uid", "p_username", "lev", "icon")

    /**
     * One string adapter serves every property for both reading and writing; the trailing name
     * only labels the lookup, and the empty set means no qualifier annotations apply.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Caches the reflective constructor lookup; volatile so a value stored by one thread is
     * visible to others, and two threads racing here each perform the same lookup and store an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ChildrenModel>? = null

    override fun toString(): String {
        // The capacity 35 is exactly the length of the finished label, 21 + 13 + 1 characters, so
        // the builder never has to grow.
        val sb = StringBuilder(35)
        sb.append("GeneratedJsonAdapter(").append("ChildrenModel").append(')')
        return sb.toString()
    }

    /**
     * Reads one JSON object, ignores keys absent from the table, and throws as soon as any listed
     * key holds null; properties that never appear are left to the defaults that ChildrenModel's
     * defaults constructor applies.
     */
    override fun fromJson(reader: JsonReader): ChildrenModel {
        reader.beginObject()
        var id: String? = null
        var pid: String? = null
        var aid: String? = null
        var authorid: String? = null
        var uid: String? = null
        var username: String? = null
        var content: String? = null
        var createtime: String? = null
        var sourceflg: String? = null
        var status: String? = null
        var yz: String? = null
        var ifcom: String? = null
        var is_from: String? = null
        var is_checked: String? = null
        var p_uid: String? = null
        var p_username: String? = null
        var lev: String? = null
        var icon: String? = null
        // Starts with all 32 bits set; each property read clears the bit equal to its option
        // index, so a bit still set afterwards means that property was not supplied.
        var mask: Int = -1
        // A key repeated in the input overwrites the earlier value, and clearing its bit again
        // changes nothing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected with an exception naming the property and
                    // the reader's current path; it is never treated like a missing key.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    // Clears bit 0; the later branches clear bits 1 through 17 in option order,
                    // for example branch 5 masks with 0xffffffdf to clear bit 5.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    pid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pid", "pid",
                            reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    aid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aid", "aid",
                            reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    authorid = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("authorid", "authorid", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
                            reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    username = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("username", "username", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    content = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("content", "content", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    createtime = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("createtime", "createtime", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    sourceflg = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("sourceflg", "sourceflg", reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    yz = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yz", "yz",
                            reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    ifcom = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ifcom",
                            "ifcom", reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    is_from = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("is_from", "is_from", reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    is_checked = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("is_checked", "is_checked", reader)
                    mask = mask and 0xffffdfff.toInt()
                }
                14 -> {
                    p_uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("p_uid",
                            "p_uid", reader)
                    mask = mask and 0xffffbfff.toInt()
                }
                15 -> {
                    p_username = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("p_username", "p_username", reader)
                    mask = mask and 0xffff7fff.toInt()
                }
                16 -> {
                    lev = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lev", "lev",
                            reader)
                    mask = mask and 0xfffeffff.toInt()
                }
                17 -> {
                    icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon",
                            "icon", reader)
                    // Last property, bit 17; once all eighteen low bits are cleared, the mask
                    // equals 0xfffc0000.
                    mask = mask and 0xfffdffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace after the loop has drained every name, leaving the reader
        // just past this object.
        reader.endObject()
        // Example: if id and pid never appear, the mask ends as 0xfffc0003, this test fails, and
        // the defaults path runs with bits 0 and 1 still set.
        if (mask == 0xfffc0000.toInt()) {
            // Every property was read, so the primary constructor can be called directly
            return ChildrenModel(
                    id = id!!,
                    pid = pid!!,
                    aid = aid!!,
                    authorid = authorid!!,
                    uid = uid!!,
                    username = username!!,
                    content = content!!,
                    createtime = createtime!!,
                    sourceflg = sourceflg!!,
                    status = status!!,
                    yz = yz!!,
                    ifcom = ifcom!!,
                    is_from = is_from!!,
                    is_checked = is_checked!!,
                    p_uid = p_uid!!,
                    p_username = p_username!!,
                    lev = lev!!,
                    icon = icon!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor instead
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ChildrenModel> = this.constructorRef ?:
            ChildrenModel::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The mask argument tells the defaults constructor which parameters take their
            // declared defaults, namely those whose bits are still set. The final null fills the
            // marker parameter that keeps this constructor's signature distinct from the primary
            // one.
            return localConstructor.newInstance(
                    id, // id: String
                    pid, // pid: String
                    aid, // aid: String
                    authorid, // authorid: String
                    uid, // uid: String
                    username, // username: String
                    content, // content: String
                    createtime, // createtime: String
                    sourceflg, // sourceflg: String
                    status, // status: String
                    yz, // yz: String
                    ifcom, // ifcom: String
                    is_from, // is_from: String
                    is_checked, // is_checked: String
                    p_uid, // p_uid: String
                    p_username, // p_username: String
                    lev, // lev: String
                    icon, // icon: String
                    mask,
                    null
            )
        }
    }

    /**
     * Writes all eighteen properties in table order, while the read side accepts them in any
     * order; a null model is rejected, so callers that need null output must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ChildrenModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Each value goes through the shared string adapter, the same one fromJson reads with, so
        // a model written here reads back through fromJson with the same values.
        stringAdapter.toJson(writer, value_.id)
        writer.name("pid")
        stringAdapter.toJson(writer, value_.pid)
        writer.name("aid")
        stringAdapter.toJson(writer, value_.aid)
        writer.name("authorid")
        stringAdapter.toJson(writer, value_.authorid)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("createtime")
        stringAdapter.toJson(writer, value_.createtime)
        writer.name("sourceflg")
        stringAdapter.toJson(writer, value_.sourceflg)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("yz")
        stringAdapter.toJson(writer, value_.yz)
        writer.name("ifcom")
        stringAdapter.toJson(writer, value_.ifcom)
        writer.name("is_from")
        stringAdapter.toJson(writer, value_.is_from)
        writer.name("is_checked")
        stringAdapter.toJson(writer, value_.is_checked)
        writer.name("p_uid")
        stringAdapter.toJson(writer, value_.p_uid)
        writer.name("p_username")
        stringAdapter.toJson(writer, value_.p_username)
        writer.name("lev")
        stringAdapter.toJson(writer, value_.lev)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }
}
