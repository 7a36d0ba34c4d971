/*
 * Converts a DownloadVideoModel to and from a JSON object through Moshi, using one delegate
 * adapter per property type, each looked up once when this adapter is built. fromJson reads keys
 * in any order into local variables and records which of the sixteen properties appeared in a
 * bitmask. If all sixteen appeared, it calls the primary constructor. Otherwise it calls a
 * defaults-aware constructor found by reflection and cached in constructorRef. toJson writes every
 * property under the same key names in a fixed order. The cached constructor is the only state
 * kept between calls.
 */
package com.telvoto.baselibrary.model

import com.lzy.okgo.model.Progress
import com.lzy.okserver.download.DownloadTask
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DownloadVideoModelJsonAdapter(moshi: Moshi) : JsonAdapter<DownloadVideoModel>() {
    /**
     * Key order matters: selectName returns the index into this list, and index i picks both the
     * branch in fromJson and the mask bit it clears (1 shl i), so reordering keys also reorders
     * those bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("videoUrl", "videoPath",
            "videoName", "iconUrl", "videoTime", "videoSize", "currentSize", "checkBoxStatus", "isChecked",
            "isShow", "aid", "isVisibility", "last_look_time", "fraction", "progress", "task"
    )

    /**
     * One instance serves every String property; the property name passed here only labels this
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "videoUrl")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isChecked")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "fraction")

    /**
     * These delegates are resolved eagerly in the constructor. The Moshi instance must be able to
     * supply adapters for Progress and DownloadTask, or building this adapter fails.
     */
    private val nullableProgressAdapter: JsonAdapter<Progress?> = moshi.adapter(Progress::class.java, emptySet(),
            "progress")

    private val nullableDownloadTaskAdapter: JsonAdapter<DownloadTask?> = moshi.adapter(DownloadTask::class.java,
            emptySet(), "task")

    /**
     * Filled on the first fromJson call that meets a missing key, and volatile so other threads
     * see it. Threads racing on that first call may each look up the constructor and store an
     * equivalent one.
     */
    @Volatile
    private var constructorRef: Constructor<DownloadVideoModel>? = null

    override fun toString(): String {
        return StringBuilder(40)
                .append("GeneratedJsonAdapter(").append("DownloadVideoModel").append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): DownloadVideoModel {

        var videoUrl: String? = null
        var videoPath: String? = null
        var videoName: String? = null
        var iconUrl: String? = null
        var videoTime: String? = null
        var videoSize: String? = null
        var currentSize: String? = null
        var checkBoxStatus: String? = null
        // The primitive-typed values start as non-null values. When their key is absent, the
        // reflective call can still unbox them, and the constructor then ignores them in favour of
        // the declared default.
        var isChecked: Boolean? = false
        var isShow: Boolean? = false
        var last_look_time: String? = null
        var aid: String? = null
        var isVisibility: String? = null
        var fraction: Float? = 0f
        var progress: Progress? = null
        var task: DownloadTask? = null
        // All 32 bits start set, and reading the key at options index i clears bit i. A bit still
        // set among the low 16 therefore marks a property absent from the JSON.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key is repeated, its value is read again and overwrites the earlier one, and
            // the bit simply stays clear.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a non-null property fails here with a
                    // JsonDataException naming the property. It does not fall back to the
                    // property's default.
                    videoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "videoUrl", "videoUrl",
                            reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    videoPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "videoPath", "videoPath",
                            reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    videoName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "videoName", "videoName",
                            reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "iconUrl", "iconUrl",
                            reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    videoTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "videoTime", "videoTime",
                            reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    videoSize = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "videoSize", "videoSize",
                            reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    currentSize = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "currentSize", "currentSize",
                            reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    checkBoxStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "checkBoxStatus",
                            "checkBoxStatus", reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    isChecked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isChecked", "isChecked",
                            reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    isShow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isShow", "isShow",
                            reader)
                    mask0 = mask0 and (512.inv())
                }
                10 -> {
                    aid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "aid", "aid", reader)
                    mask0 = mask0 and (1024.inv())
                }
                11 -> {
                    isVisibility = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isVisibility", "isVisibility",
                            reader)
                    mask0 = mask0 and (2048.inv())
                }
                12 -> {
                    last_look_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "last_look_time", "last_look_time",
                            reader)
                    mask0 = mask0 and (4096.inv())
                }
                13 -> {
                    fraction = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "fraction", "fraction",
                            reader)
                    mask0 = mask0 and (8192.inv())
                }
                14 -> {
                    // Progress is nullable, so an explicit null is accepted and still clears the
                    // bit. That null then replaces the model's default instead of triggering it.
                    progress = nullableProgressAdapter.fromJson(reader)
                    mask0 = mask0 and (16384.inv())
                }
                15 -> {
                    task = nullableDownloadTaskAdapter.fromJson(reader)
                    mask0 = mask0 and (32768.inv())
                }
            // Unknown name, skip it.
                -1 -> {
                    // The name must be skipped before the value so the reader stays positioned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The primary constructor is used only when bits 0–15 are all cleared. The casts below
        // then hold because every branch either assigned a non-null value or threw. Example: if
        // only "videoUrl" is missing, mask0 stays 0xffff0001, so the else branch runs and bit 0
        // tells the constructor to default videoUrl.
        if (mask0 == 0xffff0000.toInt()) {
            // Every property was present, so the primary constructor can be called directly
            return DownloadVideoModel(
                    videoUrl = videoUrl as String,
                    videoPath = videoPath as String,
                    videoName = videoName as String,
                    iconUrl = iconUrl as String,
                    videoTime = videoTime as String,
                    videoSize = videoSize as String,
                    currentSize = currentSize as String,
                    checkBoxStatus = checkBoxStatus as String,
                    isChecked = isChecked as Boolean,
                    isShow = isShow as Boolean,
                    aid = aid as String,
                    isVisibility = isVisibility as String,
                    last_look_time = last_look_time as String,
                    fraction = fraction as Float,
                    progress = progress,
                    task = task
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<DownloadVideoModel> = this.constructorRef
                    ?: DownloadVideoModel::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                            String::class.java, String::class.java, String::class.java,
                            Float::class.javaPrimitiveType, Progress::class.java, DownloadTask::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // Arguments follow the constructor's parameter order, and bit i of mask0 must line up
            // with parameter i. Here aid, isVisibility and last_look_time sit at indices 10–12 in
            // both options and this list. The trailing null fills the marker parameter that
            // distinguishes this constructor.
            return localConstructor.newInstance(
                    videoUrl,
                    videoPath,
                    videoName,
                    iconUrl,
                    videoTime,
                    videoSize,
                    currentSize,
                    checkBoxStatus,
                    isChecked,
                    isShow,
                    aid,
                    isVisibility,
                    last_look_time,
                    fraction,
                    progress,
                    task,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes every property under the key fromJson reads for it, so the output can be parsed back
     * by this adapter. progress and task are handed to their nullable delegates as they are.
     */
    override fun toJson(writer: JsonWriter, value_: DownloadVideoModel?) {
        // A null model is rejected outright; callers that need to write nulls must use nullSafe()
        // on this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("videoUrl")
        stringAdapter.toJson(writer, value_.videoUrl)
        writer.name("videoPath")
        stringAdapter.toJson(writer, value_.videoPath)
        writer.name("videoName")
        stringAdapter.toJson(writer, value_.videoName)
        writer.name("iconUrl")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("videoTime")
        stringAdapter.toJson(writer, value_.videoTime)
        writer.name("videoSize")
        stringAdapter.toJson(writer, value_.videoSize)
        writer.name("currentSize")
        stringAdapter.toJson(writer, value_.currentSize)
        writer.name("checkBoxStatus")
        stringAdapter.toJson(writer, value_.checkBoxStatus)
        writer.name("isChecked")
        booleanAdapter.toJson(writer, value_.isChecked)
        writer.name("isShow")
        booleanAdapter.toJson(writer, value_.isShow)
        writer.name("aid")
        stringAdapter.toJson(writer, value_.aid)
        writer.name("isVisibility")
        stringAdapter.toJson(writer, value_.isVisibility)
        writer.name("last_look_time")
        stringAdapter.toJson(writer, value_.last_look_time)
        writer.name("fraction")
        floatAdapter.toJson(writer, value_.fraction)
        writer.name("progress")
        nullableProgressAdapter.toJson(writer, value_.progress)
        writer.name("task")
        nullableDownloadTaskAdapter.toJson(writer, value_.task)
        writer.endObject()
    }
}
