/*
 * Converts Commodity to and from a JSON object with the keys id, name, money and imgs. fromJson
 * accepts keys in any order by matching each name against options by index, skips unknown keys,
 * and clears one bit of mask0 for each known key it reads. A null value for a known key throws. If
 * all four keys arrived, the primary constructor is called directly. Otherwise the synthetic
 * default-arguments constructor is called reflectively with the mask, so the missing fields take
 * their empty defaults. toJson always writes all four keys in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommodityJsonAdapter(moshi: Moshi) : JsonAdapter<Commodity>() {
    /**
     * The indices 0 to 3 in this list are the case values in fromJson's when branches, so the two
     * must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name",
            "money",
            "imgs")

    /**
     * A single non-null String adapter is shared by all four fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Caches the reflective constructor so the lookup runs once per adapter instance, and being
     * volatile makes a value cached on one thread visible to other threads.
     */
    @Volatile private var constructorRef: Constructor<Commodity>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Commodity").append(')')
    }

    override fun fromJson(reader: JsonReader): Commodity {

        var id: String? = null
        var name: String? = null
        var money: String? = null
        var imgs: String? = null
        // Starts with all bits set, and bits 0 to 3 are cleared as id, name, money and imgs are
        // read. For example, reading only id and money gives -1 & ~1 & ~4 = -6.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    money = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("money",
                            "money", reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    imgs = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imgs",
                            "imgs", reader)
                    mask0 = mask0 and (8.inv())
                }
            }
        }
        reader.endObject()
        // -16 is -1 with its low four bits cleared, which means every known key appeared at least
        // once.
        return if (mask0 == -16) {
            // All parameters of the primary constructor are present, use it.
            Commodity(
                    id = id!!,
                    name = name!!,
                    money = money!!,
                    imgs = imgs!!
            )
        } else {
            // At least one parameter of the primary constructor is absent, call the constructor
            // with reflection.
            val localConstructor: Constructor<Commodity>? = constructorRef
                    ?: Commodity::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }
            // Bits still set in mask0 tell the synthetic constructor which parameters to replace
            // with defaults, so the null values passed for absent fields are ignored.
            localConstructor!!.newInstance(
                    id,
                    name,
                    money,
                    imgs,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Commodity?) {
        // Null values are rejected here, so callers must wrap the adapter with nullSafe() to write
        // them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("money")
        stringAdapter.toJson(writer, value_.money)
        writer.name("imgs")
        stringAdapter.toJson(writer, value_.imgs)
        writer.endObject()
    }
}
