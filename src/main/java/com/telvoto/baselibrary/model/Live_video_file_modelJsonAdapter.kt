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
class Live_video_file_modelJsonAdapter(moshi: Moshi) : JsonAdapter<Live_video_file_model>() {

    private val options: JsonReader.Options = JsonReader.Options.of("video_id", "url", "link_url", "name", "size", "object", "oss", "type", "current_progress", "is_upload")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "videoId")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "current_progress")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "is_upload")

    @Volatile
    private var constructorRef: Constructor<Live_video_file_model>? = null

    override fun fromJson(reader: JsonReader): Live_video_file_model {
        var videoId: String? = null
        var url: String? = null
        var link_url: String? = null
        var name: String? = null
        var size: String? = null
        var mobject: String? = null
        var oss: String? = null
        var type: String? = null
        var current_progress: Float? = 0f
        var is_upload: Boolean? = false
        reader.beginObject()
        var _mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { videoId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoId", "video_id", reader)
                       _mask = _mask and (0xfffffffe).toInt()
                }
                1 -> { url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                       _mask = _mask and (0xfffffffd).toInt()
                }
                2 -> { link_url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link_url", "link_url", reader)
                       _mask = _mask and (0xfffffffb).toInt()
                }
                3 -> { name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                       _mask = _mask and (0xfffffff7).toInt()
                }
                4 -> { size = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
                       _mask = _mask and (0xffffffef).toInt()
                }
                5 -> { mobject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobject", "object", reader)
                       _mask = _mask and (0xffffffdf).toInt()
                }
                6 -> { oss = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oss", "oss", reader)
                       _mask = _mask and (0xffffffbf).toInt()
                }
                7 -> { type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                       _mask = _mask and (0xffffff7f).toInt()
                }
                8 -> { current_progress = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current_progress", "current_progress", reader)
                       _mask = _mask and (0xfffffeff).toInt()
                }
                9 -> { is_upload = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_upload", "is_upload", reader)
                       _mask = _mask and (0xfffffdff).toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (_mask == (0xfffffc00).toInt()) {
            return Live_video_file_model(
                videoId = videoId!!,
                url = url!!,
                link_url = link_url!!,
                name = name!!,
                size = size!!,
                mobject = mobject!!,
                oss = oss!!,
                type = type!!,
                current_progress = current_progress!!,
                is_upload = is_upload!!)
        }
        var localConstructor = constructorRef
        if (localConstructor == null) {
            localConstructor = Live_video_file_model::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                java.lang.Float.TYPE,
                java.lang.Boolean.TYPE,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor
        }
        return localConstructor!!.newInstance(
            videoId,
            url,
            link_url,
            name,
            size,
            mobject,
            oss,
            type,
            current_progress,
            is_upload, _mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: Live_video_file_model?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("video_id")
        stringAdapter.toJson(writer, value_.videoId)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("link_url")
        stringAdapter.toJson(writer, value_.link_url)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("size")
        stringAdapter.toJson(writer, value_.size)
        writer.name("object")
        stringAdapter.toJson(writer, value_.mobject)
        writer.name("oss")
        stringAdapter.toJson(writer, value_.oss)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("current_progress")
        floatAdapter.toJson(writer, value_.current_progress)
        writer.name("is_upload")
        booleanAdapter.toJson(writer, value_.is_upload)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(43).append("GeneratedJsonAdapter(").append("Live_video_file_model")
            .append(')').toString()
    }
}
