/*
 * Converts GpExamSendNotice objects to and from JSON objects with Moshi. fromJson reads keys in
 * any order and matches each against the options table. It decodes seven strings through one
 * shared string adapter and one list of Resident through a list adapter. Each key seen clears one
 * bit in a mask. If all eight keys were seen it calls the ordinary constructor; otherwise it calls
 * a reflective constructor that takes the mask, and caches that constructor. toJson writes all
 * eight fields in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GpExamSendNoticeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GpExamSendNotice>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * when branches and the mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "leave_ks_id", "standard_kname", "manages", "basename", "realname", "username",
            "manages_ids")

    /**
     * One adapter decodes and encodes all seven string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "id"
    )

    private val listOfResidentAdapter: JsonAdapter<List<Resident>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Resident::class.java), emptySet(),
        "manages_ids")

    @Volatile
    private var constructorRef: Constructor<GpExamSendNotice>? = null

    override fun fromJson(reader: JsonReader): GpExamSendNotice {
        reader.beginObject()

        // Each bit cleared here marks a field that was present in the JSON
        var mask0 = -1
        var id: String? = null
        var leave_ks_id: String? = null
        var standard_kname: String? = null
        var manages: String? = null
        var basename: String? = null
        var realname: String? = null
        var username: String? = null
        var manages_ids: List<Resident>? = null

        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, and that name and its value are
            // then skipped.
            when (reader.selectName(options)) {
                0 -> {
                    // A present key with a JSON null throws instead of being stored, so every
                    // stored value is non-null.
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    // Bit n belongs to option index n: id clears bit 0 (value 1) and manages_ids
                    // clears bit 7 (0x80).
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    leave_ks_id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("leave_ks_id", "leave_ks_id", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    standard_kname = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("standard_kname", "standard_kname", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    manages = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("manages", "manages", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    basename = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("basename", "basename", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    realname = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("realname", "realname", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    username = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("username", "username", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    manages_ids = listOfResidentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("manages_ids", "manages_ids", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }// Unknown name, skip
            }
        }
        reader.endObject()

        // Starting from -1 (all 32 bits set), clearing bits 0 to 7 leaves 0xFFFFFF00, which is
        // -256. Any missing key leaves its bit set, so the value differs and the !! casts below
        // cannot fail.
        if (mask0 == -256) {
            return GpExamSendNotice(
                id = id!!,
                leave_ks_id = leave_ks_id!!,
                standard_kname = standard_kname!!,
                manages = manages!!,
                basename = basename!!,
                realname = realname!!,
                username = username!!,
                manages_ids = manages_ids!!)
        }

        // Some fields were absent: use the synthetic constructor so they get their default values
        val localConstructor: Constructor<GpExamSendNotice> = this.constructorRef
            ?: GpExamSendNotice::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // Absent fields are passed as null. In mask0 a still-set bit marks a position to take from
        // its default value, and the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            id,
            leave_ks_id,
            standard_kname,
            manages,
            basename,
            realname,
            username,
            manages_ids,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: GpExamSendNotice?) {
        // Null is rejected here; callers who need null written must wrap the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is always written, so JSON produced here and read back by fromJson takes the
        // all-present path.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)  // 非空字段，直接传入非 null 的 value_.id
        writer.name("leave_ks_id")
        stringAdapter.toJson(writer, value_.leave_ks_id)
        writer.name("standard_kname")
        stringAdapter.toJson(writer, value_.standard_kname)
        writer.name("manages")
        stringAdapter.toJson(writer, value_.manages)
        writer.name("basename")
        stringAdapter.toJson(writer, value_.basename)
        writer.name("realname")
        stringAdapter.toJson(writer, value_.realname)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("manages_ids")
        // The list goes through the Resident list adapter, which writes each element with Moshi's
        // adapter for Resident.
        listOfResidentAdapter.toJson(writer, value_.manages_ids)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GpExamSendNotice)"
}
