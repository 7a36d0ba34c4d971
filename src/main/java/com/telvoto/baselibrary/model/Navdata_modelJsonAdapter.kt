/*
 * Moshi's generated adapter for Navdata_model, in the form of the other *JsonAdapter.kt files here:
 * five string keys, the default-argument constructor for absent ones.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Navdata_modelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Navdata_model>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "title",
            "count",
            "show",
            "linkurl"
    )

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<Navdata_model>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("Navdata_model").append(')')
    }

    override fun fromJson(reader: JsonReader): Navdata_model {
        var id: String? = null
        var title: String? = null
        var count: String? = null
        var show: String? = null
        var linkurl: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    count = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    show = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("show", "show", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    linkurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkurl", "linkurl", reader)
                    mask0 = mask0 and 16.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -32) {
            return Navdata_model(id as String, title as String, count as String, show as String, linkurl as String)
        } else {
            val constructor: Constructor<Navdata_model> = this.constructorRef
                    ?: Navdata_model::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType!!,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            return constructor.newInstance(id, title, count, show, linkurl, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Navdata_model?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("count")
        stringAdapter.toJson(writer, value_.count)
        writer.name("show")
        stringAdapter.toJson(writer, value_.show)
        writer.name("linkurl")
        stringAdapter.toJson(writer, value_.linkurl)
        writer.endObject()
    }
}
