/*
 * Converts between a JSON object and an Advertisement_model using Moshi's streaming reader and
 * writer. Reading matches each key against a fixed name table, keeps the string in a local
 * variable, and clears one mask bit for each field it sees. If every field arrived, the
 * constructor is called directly. Otherwise a cached synthetic constructor receives the mask, so
 * missing fields take their empty-string defaults.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Advertisement_modelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Advertisement_model>() {
    /**
     * The position of each name here is the index that selectName returns, so the order must stay
     * aligned with when branches 0 to 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "linkurl",
            "picurl", "id", "startuppicurl", "urlflg", "aid")
    /**
     * One String adapter serves all seven fields because they share the same type and carry no
     * qualifiers.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * This is looked up lazily on the first partial object and then cached. It is volatile so
     * other threads see it, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Advertisement_model>? = null

    override fun fromJson(reader: JsonReader): Advertisement_model {
        var title: String? = null
        var linkurl: String? = null
        var picurl: String? = null
        var id: String? = null
        var startuppicurl: String? = null
        var urlflg: String? = null
        var aid: String? = null
        // The mask starts with all bits set. Bit n is cleared when the field at option index n is
        // read, so a set bit means that parameter takes its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default, and a
                    // repeated key overwrites the earlier value.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    linkurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkurl",
                            "linkurl", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    picurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picurl",
                            "picurl", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    startuppicurl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("startuppicurl", "startuppicurl", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    urlflg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlflg",
                            "urlflg", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    aid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aid", "aid",
                            reader)
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 has only the low seven bits cleared. For example, a body with just title and
        // id yields mask 0xfffffff6, which takes the reflective branch.
        if (mask == 0xffffff80.toInt()) {
            // All parameters were set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return Advertisement_model(
                title = title as String,
                linkurl = linkurl as String,
                picurl = picurl as String,
                id = id as String,
                startuppicurl = startuppicurl as String,
                urlflg = urlflg as String,
                aid = aid as String,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<Advertisement_model> = this.constructorRef ?:
            Advertisement_model::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The synthetic constructor takes the seven values, the mask and a null marker. Fields
            // still null have their bit set, so the constructor substitutes their defaults.
            return localConstructor.newInstance(
                title,
                linkurl,
                picurl,
                id,
                startuppicurl,
                urlflg,
                aid,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Advertisement_model?) {
        // A null model is rejected, so callers that need nullable output must wrap this adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("linkurl")
        stringAdapter.toJson(writer, value.linkurl)
        writer.name("picurl")
        stringAdapter.toJson(writer, value.picurl)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("startuppicurl")
        stringAdapter.toJson(writer, value.startuppicurl)
        writer.name("urlflg")
        stringAdapter.toJson(writer, value.urlflg)
        writer.name("aid")
        stringAdapter.toJson(writer, value.aid)
        writer.endObject()
    }

    /**
     * 41 is the exact length of GeneratedJsonAdapter(Advertisement_model), which is 21 plus 19
     * plus 1 characters.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("Advertisement_model").append(')')
        }
}
