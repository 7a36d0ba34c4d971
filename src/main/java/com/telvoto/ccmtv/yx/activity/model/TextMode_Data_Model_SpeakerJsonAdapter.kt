/*
 * Converts a Speaker to and from JSON with Moshi, matching four string keys to its fields. While
 * reading, each key is looked up in a prebuilt options table and its value is kept in a local
 * variable. The Speaker is built once the object closes. Writing emits all four keys in a fixed
 * order. Both directions share one nullable String adapter.
 */
package com.telvoto.ccmtv.yx.activity.model

import com.telvoto.ccmtv.yx.activity.model.TextMode.Data.Model.Speaker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TextMode_Data_Model_SpeakerJsonAdapter(moshi: Moshi) : JsonAdapter<Speaker>() {
    
    /**
     * These indices, 0 to 3, must stay in the same order as the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("speakerid", "speaker_name",
        "start_time", "content")
    
    /**
     * The last argument only names a field for Moshi's lookup error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "speakerid")
    
    override fun toString(): String {
        // The capacity is 49 because the result has 21 + 27 + 1 characters.
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("TextMode.Data.Model.Speaker").append(')')
        }
    }
    
    override fun fromJson(reader: JsonReader): Speaker {
        // A missing key or a JSON null leaves its field null. If a key repeats, the last value
        // wins.
        var speakerid: String? = null
        var speaker_name: String? = null
        var start_time: String? = null
        var content: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    speakerid = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    speaker_name = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    start_time = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    content = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // For an unknown key, both the name and its value are skipped, so the reader
                    // lands on the next key. For example, "extra":1 is dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Speaker(
            speakerid = speakerid,
            speaker_name = speaker_name,
            start_time = start_time,
            content = content
        )
    }
    
    override fun toJson(writer: JsonWriter, value_: Speaker?) {
        // A null Speaker is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null field still goes through the string adapter. Whether its key appears depends on
        // the writer's serializeNulls setting.
        writer.name("speakerid")
        nullableStringAdapter.toJson(writer, value_.speakerid)
        writer.name("speaker_name")
        nullableStringAdapter.toJson(writer, value_.speaker_name)
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value_.start_time)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
