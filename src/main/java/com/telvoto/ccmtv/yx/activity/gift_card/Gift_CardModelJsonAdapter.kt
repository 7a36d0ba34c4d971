/*
 * Converts Gift_CardModel to and from a JSON object with seventeen string members, all read and
 * written through one shared String adapter. Reading matches each key against a fixed name table
 * and stores the value in a local. It also clears one bit of a mask for each key seen. The mask
 * then goes to a reflectively found default-argument constructor, so keys that are absent take the
 * model's defaults. That constructor is looked up on the first read and cached for later reads,
 * while writing emits every property in the table's order.
 */
package com.telvoto.ccmtv.yx.activity.gift_card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Gift_CardModelJsonAdapter(moshi: Moshi) : JsonAdapter<Gift_CardModel>() {

    /**
     * Index i of this table is what selectName returns for a matching key. The same i is the bit
     * cleared in mask0 and the argument position in the constructor call, so reordering names here
     * without changing the when branches and the argument list would put values into the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
            "money", "use", "picurl", "usagetime", "label", "validperiod", "handsel", "type",
            "givername", "detailspicurl", "vipflg", "salt", "username", "words", "learninglink")

    /**
     * Every member is a plain String, so this one adapter serves all seventeen; "id" is only the
     * field name Moshi reports if the lookup fails.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Null until the first fromJson finds the constructor. Volatile, so a constructor stored by
     * one thread is seen by the others; two threads racing on the first read may both look it up,
     * which only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Gift_CardModel>? = null

    override fun toString(): String {
        // 36 is only an initial capacity; the builder grows if the text is longer.
        return StringBuilder(36).apply {
            append("GeneratedJsonAdapter(").append("Gift_CardModel").append(')')
        }.toString()
    }

    /**
     * Throws if the reader is not at an object or if any known key holds JSON null. Keys missing
     * from the table are skipped, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): Gift_CardModel {
        var id0: String? = null
        var title1: String? = null
        var money2: String? = null
        var use3: String? = null
        var picurl4: String? = null
        var usagetime5: String? = null
        var label6: String? = null
        var validperiod7: String? = null
        var handsel8: String? = null
        var type9: String? = null
        var givername10: String? = null
        var detailspicurl11: String? = null
        var vipflg12: String? = null
        var salt13: String? = null
        var username14: String? = null
        var words15: String? = null
        var learninglink16: String? = null
        reader.beginObject()
        // All bits start set, meaning every parameter takes its default; each key read clears its
        // bit. Example: an object holding only id and money clears bits 0 and 2, leaving
        // 0xfffffffa, so those two come from JSON and the other fifteen from defaults. An empty
        // object leaves -1, and every argument is null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id0 = stringAdapter.fromJson(reader)
                    // An explicit JSON null throws here rather than falling back to the default,
                    // because the bit is cleared only after a non-null value has been read.
                    if (id0 == null) throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    title1 = stringAdapter.fromJson(reader)
                    if (title1 == null) throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    money2 = stringAdapter.fromJson(reader)
                    if (money2 == null) throw Util.unexpectedNull("money", "money", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    use3 = stringAdapter.fromJson(reader)
                    if (use3 == null) throw Util.unexpectedNull("use", "use", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    picurl4 = stringAdapter.fromJson(reader)
                    if (picurl4 == null) throw Util.unexpectedNull("picurl", "picurl", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    usagetime5 = stringAdapter.fromJson(reader)
                    if (usagetime5 == null) throw Util.unexpectedNull("usagetime", "usagetime", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    label6 = stringAdapter.fromJson(reader)
                    if (label6 == null) throw Util.unexpectedNull("label", "label", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    validperiod7 = stringAdapter.fromJson(reader)
                    if (validperiod7 == null) throw Util.unexpectedNull("validperiod", "validperiod", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    handsel8 = stringAdapter.fromJson(reader)
                    if (handsel8 == null) throw Util.unexpectedNull("handsel", "handsel", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    type9 = stringAdapter.fromJson(reader)
                    if (type9 == null) throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    givername10 = stringAdapter.fromJson(reader)
                    if (givername10 == null) throw Util.unexpectedNull("givername", "givername", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    detailspicurl11 = stringAdapter.fromJson(reader)
                    if (detailspicurl11 == null) throw Util.unexpectedNull("detailspicurl", "detailspicurl", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    vipflg12 = stringAdapter.fromJson(reader)
                    if (vipflg12 == null) throw Util.unexpectedNull("vipflg", "vipflg", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    salt13 = stringAdapter.fromJson(reader)
                    if (salt13 == null) throw Util.unexpectedNull("salt", "salt", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    username14 = stringAdapter.fromJson(reader)
                    if (username14 == null) throw Util.unexpectedNull("username", "username", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    words15 = stringAdapter.fromJson(reader)
                    if (words15 == null) throw Util.unexpectedNull("words", "words", reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    learninglink16 = stringAdapter.fromJson(reader)
                    if (learninglink16 == null) throw Util.unexpectedNull("learninglink",
                            "learninglink", reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed as well as the name; otherwise the next
                    // selectName would land on that value instead of a name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader is left just past this object for any
        // enclosing adapter.
        reader.endObject()
        val localConstructor: Constructor<Gift_CardModel> = this.constructorRef
                ?: kotlin.run {
                    // The signature is the seventeen String parameters in table order, then the
                    // Int bit mask, then the marker type that Kotlin's default-argument
                    // constructor takes. getDeclaredConstructor throws NoSuchMethodException if
                    // the model has no such constructor.
                    val newConstructor = Gift_CardModel::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).apply { this@Gift_CardModelJsonAdapter.constructorRef = this }
                    newConstructor
                }
        // The nulls held for absent keys sit in parameters whose mask bit is still set, so the
        // constructor replaces them with defaults. The trailing null fills the marker parameter.
        return localConstructor.newInstance(id0, title1, money2, use3,
                picurl4, usagetime5, label6, validperiod7,
                handsel8, type9, givername10, detailspicurl11,
                vipflg12, salt13, username14, words15,
                learninglink16, mask0, null)
    }

    /**
     * Writes all seventeen members in table order, whatever order they were read in. A null model
     * throws instead of writing JSON null; callers who need null must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Gift_CardModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Each property is passed straight to the String adapter, so every key is written on every
        // call and none is left out.
        stringAdapter.toJson(writer, value.id)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("money")
        stringAdapter.toJson(writer, value.money)

        writer.name("use")
        stringAdapter.toJson(writer, value.use)

        writer.name("picurl")
        stringAdapter.toJson(writer, value.picurl)

        writer.name("usagetime")
        stringAdapter.toJson(writer, value.usagetime)

        writer.name("label")
        stringAdapter.toJson(writer, value.label)

        writer.name("validperiod")
        stringAdapter.toJson(writer, value.validperiod)

        writer.name("handsel")
        stringAdapter.toJson(writer, value.handsel)

        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("givername")
        stringAdapter.toJson(writer, value.givername)

        writer.name("detailspicurl")
        stringAdapter.toJson(writer, value.detailspicurl)

        writer.name("vipflg")
        stringAdapter.toJson(writer, value.vipflg)

        writer.name("salt")
        stringAdapter.toJson(writer, value.salt)

        writer.name("username")
        stringAdapter.toJson(writer, value.username)

        writer.name("words")
        stringAdapter.toJson(writer, value.words)

        writer.name("learninglink")
        stringAdapter.toJson(writer, value.learninglink)

        writer.endObject()
    }
}
