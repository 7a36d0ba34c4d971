package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Auto Generated, DO NOT EDIT!
 */
class Live_video_modelJsonAdapter(moshi: Moshi) : JsonAdapter<Live_video_model>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "time", "score")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<Live_video_model>? = null

    override fun fromJson(reader: JsonReader): Live_video_model {
        var id: String? = null
        var name: String? = null
        var time: String? = null
        var score: String? = null
        reader.beginObject()
        var _mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                       _mask = _mask and (0xfffffffe).toInt()
                }
                1 -> { name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                       _mask = _mask and (0xfffffffd).toInt()
                }
                2 -> { time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
                       _mask = _mask and (0xfffffffb).toInt()
                }
                3 -> { score = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score", "score", reader)
                       _mask = _mask and (0xfffffff7).toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (_mask == (0xfffffff0).toInt()) {
            return Live_video_model (
                id = id!!,
                name = name!!,
                time = time!!,
                score = score!!)
        }
        var localConstructor = constructorRef
        if (localConstructor == null) {
            localConstructor = Live_video_model::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor
        }
        return localConstructor!!.newInstance(
            id,
            name,
            time,
            score, _mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: Live_video_model?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("time")
        stringAdapter.toJson(writer, value_.time)
        writer.name("score")
        stringAdapter.toJson(writer, value_.score)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(38).append("GeneratedJsonAdapter(").append("Live_video_model")
            .append(')').toString()
    }
}
