/*
 * Converts Commodity_module to and from a JSON object with the keys title and good. The good array
 * goes through a list adapter obtained from Moshi, which converts each element as a Commodity.
 * fromJson records the keys it has seen in mask0 and uses the primary constructor only when both
 * keys were present; otherwise it calls the reflective default-arguments constructor. toJson
 * writes both keys every time.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Commodity_moduleJsonAdapter(moshi: Moshi) : JsonAdapter<Commodity_module>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title",
            "good")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * The parameterized type MutableList<Commodity> lets Moshi supply a collection adapter that
     * converts each element as a Commodity.
     */
    private val mutableListOfCommodityAdapter: JsonAdapter<MutableList<Commodity>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, Commodity::class.java),
            emptySet(), "commodities")

    @Volatile private var constructorRef: Constructor<Commodity_module>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("Commodity_module").append(')')
    }

    override fun fromJson(reader: JsonReader): Commodity_module {

        var title: String? = null
        var commodities: MutableList<Commodity>? = null
        // Bit 0 tracks title and bit 1 tracks good. For example, if only good is present, the mask
        // ends at -1 & ~2 = -3.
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
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    commodities = mutableListOfCommodityAdapter.fromJson(reader) ?: throw
                            // The error reports both the Kotlin property name and the JSON key,
                            // because the two differ here.
                            Util.unexpectedNull("commodities", "good", reader)
                    mask0 = mask0 and (2.inv())
                }
            }
        }
        reader.endObject()
        // -4 means both low bits were cleared, so both keys appeared.
        return if (mask0 == -4) {
            // All parameters of the primary constructor are present, use it.
            Commodity_module(
                    title = title!!,
                    commodities = commodities!!
            )
        } else {
            // At least one parameter of the primary constructor is absent, call the constructor
            // with reflection.
            val localConstructor: Constructor<Commodity_module>? = constructorRef
                    ?: Commodity_module::class.java.getDeclaredConstructor(String::class.java,
                            MutableList::class.java, Int::class.java,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // When good is missing, the mask makes the constructor use the default empty mutable
            // list instead of the null passed in.
            localConstructor!!.newInstance(
                    title,
                    commodities,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Commodity_module?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("good")
        mutableListOfCommodityAdapter.toJson(writer, value_.commodities)
        writer.endObject()
    }
}
