/*
 * Converts EntryManagerListModel to and from a JSON object with keys curr_list and preview_list.
 * fromJson reads each list with one shared list adapter and clears a bit in mask0 for every key it
 * finds. If both keys were found, it calls the constructor directly. Otherwise it calls a defaults
 * constructor, found by reflection and cached, so missing lists become empty. toJson writes both
 * lists in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EntryManagerListModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EntryManagerListModel>() {
    /**
     * Positions 0 and 1 here are the indices that the when branches and mask bits use.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("curr_list", "preview_list")

    /**
     * The same List<EntryManagerModel> adapter reads and writes both properties.
     */
    private val listOfEntryManagerModelAdapter: JsonAdapter<List<EntryManagerModel>> =
            moshi.adapter<List<EntryManagerModel>>(Types.newParameterizedType(List::class.java,
            EntryManagerModel::class.java), emptySet(), "curr_list")

    /**
     * Caches the reflective lookup. Concurrent first calls may both do the lookup, but each stores
     * the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<EntryManagerListModel>? = null

    override fun fromJson(reader: JsonReader): EntryManagerListModel {
        var curr_list: List<EntryManagerModel>? = null
        var preview_list: List<EntryManagerModel>? = null
        // Bit 0 tracks curr_list and bit 1 tracks preview_list. A bit still set at the end selects
        // that property's default.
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
                    curr_list = listOfEntryManagerModelAdapter.fromJson(reader)
                    // An explicit JSON null throws, while a missing key gets the default. The two
                    // cases are treated differently.
                    if (curr_list == null) {
                        throw Util.unexpectedNull("curr_list", "curr_list", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    preview_list = listOfEntryManagerModelAdapter.fromJson(reader)
                    if (preview_list == null) {
                        throw Util.unexpectedNull("preview_list", "preview_list", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }

            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is -4, meaning both lists were read and non-null.
        if (mask0 == -4) {
            // All parameters with defaults are set, invoke the constuctor directly
            return EntryManagerListModel(
                    curr_list = curr_list as List<EntryManagerModel>,
                    preview_list = preview_list as List<EntryManagerModel>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<EntryManagerListModel> =
                this.constructorRef ?:
                    EntryManagerListModel::class.java.getDeclaredConstructor(List::class.java,
                        List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: {"curr_list":[]} leaves mask0 at -2. Bit 1 is still set, so preview_list
            // becomes emptyList() even though null is passed for it.
            return localConstructor.newInstance(
                curr_list,
                preview_list,
                mask0,
                null
            )
        }
    }

    /**
     * A null model throws. Both keys are always written, even when the lists are empty.
     */
    override fun toJson(writer: JsonWriter, value_: EntryManagerListModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("curr_list")
        listOfEntryManagerModelAdapter.toJson(writer, value_.curr_list)
        writer.name("preview_list")
        listOfEntryManagerModelAdapter.toJson(writer, value_.preview_list)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("EntryManagerListModel").append(')')
        }
    }
}
