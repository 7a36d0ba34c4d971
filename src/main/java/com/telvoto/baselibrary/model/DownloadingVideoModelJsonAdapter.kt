/*
 * Converts DownloadingVideoModel to and from a JSON object with six keys, using Moshi. fromJson
 * reads the keys in any order and hands each one to a typed adapter. It records which keys were
 * present as bits in mask0, then builds the object one of two ways. If every key was read, it
 * calls the constructor directly. Otherwise it calls a defaults constructor found by reflection,
 * passing the mask so that missing properties take their declared defaults. toJson always writes
 * all six keys in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.lzy.okserver.download.DownloadTask
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DownloadingVideoModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DownloadingVideoModel>() {
    /**
     * selectName returns a position in this list, 0 to 5, and the when branches and mask bits
     * depend on it. Reordering these names means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isChecked",
            "isShow", "task", "iconUrl", "hasRegisterDownloadListener", "onlyUpdateProgress")

    /**
     * One adapter serves all four Boolean properties. A JSON null read through it is rejected in
     * fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isChecked")

    /**
     * These two nullable adapters accept a JSON null and store it, unlike the Boolean one.
     */
    private val nullableDownloadTaskAdapter: JsonAdapter<DownloadTask?> =
            moshi.adapter<DownloadTask?>(DownloadTask::class.java, emptySet(), "task")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "iconUrl")

    /**
     * Caches the reflective constructor lookup. If two threads race, both may look it up, but they
     * store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<DownloadingVideoModel>? = null

    override fun fromJson(reader: JsonReader): DownloadingVideoModel {
        // These starting values only fill argument slots. For any key that never appears, its mask
        // bit stays set and the defaults constructor ignores the value passed.
        var isChecked: Boolean? = false
        var isShow: Boolean? = false
        var task: DownloadTask? = null
        var iconUrl: String? = null
        var hasRegisterDownloadListener: Boolean? = false
        var onlyUpdateProgress: Boolean? = false
        // All 32 bits start set. Each key that is read clears its own bit (isChecked bit 0 through
        // onlyUpdateProgress bit 5). A set bit means "use the default".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the name is not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader on the next key.
                    reader.skipValue()
                }
                0 -> {
                    isChecked = booleanAdapter.fromJson(reader)
                    if (isChecked == null) {
                        throw Util.unexpectedNull("isChecked", "isChecked", reader)
                    }
                    // The bit is cleared only after the null check passes, so a rejected null
                    // never counts as set.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    isShow = booleanAdapter.fromJson(reader)
                    if (isShow == null) {
                        throw Util.unexpectedNull("isShow", "isShow", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // An explicit null is kept and clears bit 2, so it overrides whatever default
                    // task would otherwise get.
                    task = nullableDownloadTaskAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    hasRegisterDownloadListener = booleanAdapter.fromJson(reader)
                    if (hasRegisterDownloadListener == null) {
                        throw Util.unexpectedNull("hasRegisterDownloadListener",
                                "hasRegisterDownloadListener", reader)
                    }
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    onlyUpdateProgress = booleanAdapter.fromJson(reader)
                    if (onlyUpdateProgress == null) {
                        throw Util.unexpectedNull("onlyUpdateProgress", "onlyUpdateProgress",
                                reader)
                    }
                    mask0 = mask0 and 0x20.inv()
                }

            }
        }
        reader.endObject()
        // -1 with the low six bits cleared is -64 (…11000000). That value means every key appeared
        // and the plain constructor can take all the values, including the casts below.
        if (mask0 == -64) {
            // All parameters with defaults are set, invoke the constuctor directly
            return DownloadingVideoModel(
                    isChecked = isChecked as Boolean,
                    isShow = isShow as Boolean,
                    task = task,
                    iconUrl = iconUrl,
                    hasRegisterDownloadListener = hasRegisterDownloadListener as Boolean,
                    onlyUpdateProgress = onlyUpdateProgress as Boolean
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DownloadingVideoModel> =
                this.constructorRef ?:
                    DownloadingVideoModel::class.java.getDeclaredConstructor(Boolean::class.java,
                        Boolean::class.java, DownloadTask::class.java, String::class.java,
                        Boolean::class.java, Boolean::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: {"isChecked":true,"task":null} gives -1 & ~1 & ~4 = -6. Bits 1, 3, 4 and 5
            // stay set, so isShow, iconUrl, hasRegisterDownloadListener and onlyUpdateProgress get
            // their defaults. The final null fills the marker parameter.
            return localConstructor.newInstance(
                isChecked,
                isShow,
                task,
                iconUrl,
                hasRegisterDownloadListener,
                onlyUpdateProgress,
                mask0,
                null
            )
        }
    }

    /**
     * A null model is refused rather than written. Callers who need null support wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DownloadingVideoModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isChecked")
        booleanAdapter.toJson(writer, value_.isChecked)
        writer.name("isShow")
        booleanAdapter.toJson(writer, value_.isShow)
        writer.name("task")
        nullableDownloadTaskAdapter.toJson(writer, value_.task)
        writer.name("iconUrl")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("hasRegisterDownloadListener")
        booleanAdapter.toJson(writer, value_.hasRegisterDownloadListener)
        writer.name("onlyUpdateProgress")
        booleanAdapter.toJson(writer, value_.onlyUpdateProgress)
        writer.endObject()
    }

    override fun toString(): String {
        // 43 is only the starting capacity of the builder. The text is always
        // GeneratedJsonAdapter(DownloadingVideoModel).
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("DownloadingVideoModel").append(')')
        }
    }
}
