/*
 * Converts between MedalModel and a JSON object with the keys medal and data, handing each list to
 * a Moshi adapter for its element type. Reading records which keys appeared in a two-bit mask. If
 * both appeared, the constructor is called directly. Otherwise a cached reflective call to the
 * synthetic defaults constructor lets each missing list fall back to emptyList. Writing always
 * emits both keys in order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MedalModelJsonAdapter(moshi: Moshi) : JsonAdapter<MedalModel>() {

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("MedalModel").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("medal", "data")

    /**
     * Each list is read through an adapter built for a parameterized List type, so element parsing
     * depends on the adapters Moshi supplies for MedalBannerModel and MedalDataModel.
     */
    private val listOfMedalBannerModelAdapter: JsonAdapter<List<MedalBannerModel>> = moshi.adapter(Types.newParameterizedType(List::class.java, MedalBannerModel::class.java), emptySet(), "medal")

    private val listOfMedalDataModelAdapter: JsonAdapter<List<MedalDataModel>> = moshi.adapter(Types.newParameterizedType(List::class.java, MedalDataModel::class.java), emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<MedalModel>? = null

    override fun fromJson(reader: JsonReader): MedalModel {
        var medal: List<MedalBannerModel>? = null
        var data: List<MedalDataModel>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    medal = listOfMedalBannerModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medal", "medal", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // A JSON null list for either key is rejected rather than replaced by the
                    // empty default; this error names the property data_ and the JSON key data.
                    data = listOfMedalDataModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 were both cleared. Example: JSON holding only medal leaves
        // mask0 at 0xfffffffe, so data is passed as null with bit 1 set, and the constructor gives
        // it emptyList.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MedalModel(
                medal = medal as List<MedalBannerModel>,
                data = data as List<MedalDataModel>
            ).apply {
            }
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<MedalModel> = this.constructorRef ?:
                    MedalModel::class.java.getDeclaredConstructor(List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
                medal,
                data,
                mask0,
            /*DefaultConstructorMarker*/null)
    }

    /**
     * Requires a non-null value. Both lists are always written, so the output read back through
     * fromJson takes the direct constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: MedalModel?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("medal")
        listOfMedalBannerModelAdapter.toJson(writer, value_.medal)
        writer.name("data")
        listOfMedalDataModelAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
