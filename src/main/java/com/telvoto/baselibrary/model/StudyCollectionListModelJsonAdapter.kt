/*
 * Reads and writes StudyCollectionListModel as a JSON object whose one key, "data", holds a list
 * parsed by Moshi's adapter for List<StudyCollectionModel>. fromJson notes in mask0 whether "data"
 * was seen. It then builds the model either directly or through a cached reflective constructor
 * that takes the mask.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * 已收集JSON适配器
 */
class StudyCollectionListModelJsonAdapter(moshi: Moshi) : JsonAdapter<StudyCollectionListModel>() {
    /**
     * selectName returns 0 for "data" and -1 for any other key, which chooses the when branch
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfStudyCollectionModelAdapter: JsonAdapter<List<StudyCollectionModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, StudyCollectionModel::class.java),
            emptySet(),
            "data")

    override fun toString(): String {
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("StudyCollectionListModel").append(')') }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): StudyCollectionListModel? {
        var data:List<StudyCollectionModel>? = null
        // All bits start set. Clearing bit 0 records that "data" was read, so a value of -1 at the
        // end means the key was absent.
        var  mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    // data != null
                    data = listOfStudyCollectionModelAdapter.fromJson(reader)
                    // An explicit JSON null for "data" throws instead of being kept.
                    if(data == null) {
                        throw Util.unexpectedNull("data_",
                            "data",
                            reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"data":[]} ends at 0xfffffffe and calls the constructor directly, while {}
        // stays at -1 and goes through the mask constructor with data null.
        return if (mask0 == 0xfffffffe.toInt()) {
            StudyCollectionListModel(data!!)
        } else {
            // The Int mask and the marker select the Kotlin default-arguments constructor, which
            // applies a parameter's default wherever its bit is set; it is looked up once and then
            // cached.
            val localConstructor: Constructor<StudyCollectionListModel> =
                this.constructorRef ?: StudyCollectionListModel::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<StudyCollectionListModel>? = null

    override fun toJson(writer: JsonWriter, value_: StudyCollectionListModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        // "data" is always written, even when the list is empty.
        listOfStudyCollectionModelAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
