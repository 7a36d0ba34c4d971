/*
 * Reads and writes MeetingCollectionListModel as a JSON object with one data key, decoded as a
 * list through Moshi's adapter for List of MeetingCollectionModel. fromJson skips unknown keys and
 * rejects a JSON null for data. It falls back to the default-argument constructor when data is
 * absent.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MeetingCollectionListModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MeetingCollectionListModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfMeetingCollectionModelAdapter:
            JsonAdapter<List<MeetingCollectionModel>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            MeetingCollectionModel::class.java), emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<MeetingCollectionListModel>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("MeetingCollectionListModel").append(')')
    }

    override fun fromJson(reader: JsonReader): MeetingCollectionListModel {
        var data_: List<MeetingCollectionModel>? = null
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
                    data_ = listOfMeetingCollectionModelAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("data_", "data", reader)
                    // -2 is -1 with bit 0 cleared, marking data, constructor parameter 0, as
                    // present.
                    mask0 = mask0 and -2
                }
            }
        }
        reader.endObject()
        // The primary constructor runs only when data was read. Otherwise the mask stays -1, and
        // the cached default-argument constructor substitutes the empty list.
        return if (mask0 == -2) {
            MeetingCollectionListModel(
                data = data_!!
            )
        } else {
            val localConstructorRef = this.constructorRef ?: MeetingCollectionListModel::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            localConstructorRef.newInstance(
                data_,
                mask0,
                null
            )
        }
    }

    /**
     * Always writes the data key, even when the list is empty.
     */
    override fun toJson(writer: JsonWriter, value_: MeetingCollectionListModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfMeetingCollectionModelAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
