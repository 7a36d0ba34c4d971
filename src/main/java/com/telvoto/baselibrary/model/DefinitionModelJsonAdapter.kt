/*
 * Converts DefinitionModel to and from a JSON object, reading every property through one shared
 * string adapter. fromJson accepts keys in any order and records the ones it has seen in a bit
 * mask. If every key was present it calls the plain constructor; otherwise it calls the
 * default-argument constructor, so missing keys keep the class defaults. toJson always writes all
 * eight keys, and the only state kept between calls is the cached constructor.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "UNCHECKED_CAST", "MagicNumber")
public class DefinitionModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DefinitionModel>() {
    /**
     * The order of these keys sets the index that selectName returns, 0 for name up to 7 for
     * videoPath, and each bit in mask0 must match that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "path",
        "videoName",
        "videoTime",
        "iconUrl",
        "videoSize",
        "videoUrl",
        "videoPath",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )

    @Volatile
    private var constructorRef: Constructor<DefinitionModel>? = null

    override fun toString(): String  = buildString(37) {
            append("GeneratedJsonAdapter(").append("DefinitionModel").append(')') }

    override fun fromJson(reader: JsonReader): DefinitionModel {
        var name: String? = null
        var path: String? = null
        var videoName: String? = null
        var videoTime: String? = null
        var iconUrl: String? = null
        var videoSize: String? = null
        var videoUrl: String? = null
        var videoPath: String? = null
        // All 32 bits start set. Reading the key at index i clears bit i, so any bit still set
        // marks a property that should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields never make
                    // parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws here because the property is non-null. A repeated key
                    // just overwrites the earlier value.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    // This clears bit 0 with 0xfffffffe, and the later branches clear bits 1 to 7
                    // the same way.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    videoName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoName",
                            "videoName", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    videoTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoTime",
                            "videoTime", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
                            "iconUrl", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    videoSize = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoSize",
                            "videoSize", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    videoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoUrl",
                            "videoUrl", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    videoPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoPath",
                            "videoPath", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xffffff00 only when bits 0 to 7 are all cleared. That means every key
        // was read, so each local is non-null and the casts hold.
        if (mask0 == 0xffffff00.toInt()) {
            return DefinitionModel(
                name = name as String,
                path = path as String,
                videoName = videoName as String,
                videoTime = videoTime as String,
                iconUrl = iconUrl as String,
                videoSize = videoSize as String,
                videoUrl = videoUrl as String,
                videoPath = videoPath as String,
            )
        } else {
            // Kotlin's default-argument constructor takes the eight strings, the int mask and a
            // marker. It is looked up once and then cached.
            val localConstructor: Constructor<DefinitionModel> = this.constructorRef ?:
                DefinitionModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // A set bit makes the constructor ignore the null passed for that property. Example:
            // if only name and videoUrl arrive, bits 0 and 6 are cleared, mask0 is 0xffffffbe, and
            // the other six properties become empty strings.
            return localConstructor.newInstance(
                name,
                path,
                videoName,
                videoTime,
                iconUrl,
                videoSize,
                videoUrl,
                videoPath,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: DefinitionModel?) {
        if (value == null) {
            // A null model cannot be written as an object, so callers must wrap the adapter with
            // nullSafe() to write JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written even when it is empty, in the same order as options.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("path")
        stringAdapter.toJson(writer, value.path)
        writer.name("videoName")
        stringAdapter.toJson(writer, value.videoName)
        writer.name("videoTime")
        stringAdapter.toJson(writer, value.videoTime)
        writer.name("iconUrl")
        stringAdapter.toJson(writer, value.iconUrl)
        writer.name("videoSize")
        stringAdapter.toJson(writer, value.videoSize)
        writer.name("videoUrl")
        stringAdapter.toJson(writer, value.videoUrl)
        writer.name("videoPath")
        stringAdapter.toJson(writer, value.videoPath)
        writer.endObject()
    }
}
