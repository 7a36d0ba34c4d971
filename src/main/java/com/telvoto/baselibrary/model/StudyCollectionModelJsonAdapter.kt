/*
 * Converts StudyCollectionModel to and from a flat JSON object of eight string keys, all read and
 * written through one shared String adapter. fromJson records each key it reads as a cleared bit
 * in mask0. If all eight keys were present it calls the primary constructor; otherwise it uses a
 * reflective constructor, cached in constructorRef, that fills each missing field with the class's
 * empty-string default. toJson emits all eight keys in declaration order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * 已收集JSON适配器
 */
class StudyCollectionModelJsonAdapter(moshi: Moshi) : JsonAdapter<StudyCollectionModel>() {
    /**
     * Order matters: selectName returns the position in this list, so title is index 0 through
     * cont_type at 7, matching the when branches and bits 0 to 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title","id","picurl","charge","money","cid","content_url","cont_type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("StudyCollectionModel").append(')') }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): StudyCollectionModel? {
        var title:String? = null
        var id:String? = null
        var picurl:String? = null
        var charge:String? = null
        var money:String? = null
        var cid:String? = null
        var content_url:String? = null
        var cont_type:String? = null
        // Starts with every bit set, and each branch clears the bit for its field; for example,
        // title clears bit 0 (0xfffffffe) and cont_type clears bit 7 (0xffffff7f).
        var  mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    // title != null
                    title = stringAdapter.fromJson(reader)
                    // A key present with a JSON null value throws instead of falling back to the
                    // default; only an absent key gets the default.
                    if(title == null) {
                        throw Util.unexpectedNull("title",
                            "title",
                            reader)
                    }
                    // If the same key appears twice, the later value is kept, and clearing an
                    // already-cleared bit changes nothing.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // id != null
                    id = stringAdapter.fromJson(reader)
                    if(id == null) {
                        throw Util.unexpectedNull("id",
                            "id",
                            reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // picurl != null
                    picurl = stringAdapter.fromJson(reader)
                    if(picurl == null) {
                        throw Util.unexpectedNull("picurl",
                            "picurl",
                            reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // charge != null
                    charge = stringAdapter.fromJson(reader)
                    if(charge == null) {
                        throw Util.unexpectedNull("charge",
                            "charge",
                            reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // money != null
                    money = stringAdapter.fromJson(reader)
                    if(money == null) {
                        throw Util.unexpectedNull("money",
                            "money",
                            reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // cid != null
                    cid =  stringAdapter.fromJson(reader)
                    if (cid == null) {
                        throw Util.unexpectedNull("cid",
                            "cid",
                            reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // content_url != null
                    content_url = stringAdapter.fromJson(reader)
                    if(content_url == null) {
                        throw Util.unexpectedNull("content_url",
                            "content_url",
                            reader)
                    }
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    // cont_type != null
                    cont_type = stringAdapter.fromJson(reader)
                    if(cont_type == null) {
                        throw Util.unexpectedNull("cont_type",
                            "cont_type",
                            reader)
                    }
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole unknown value, including any nested objects or
                    // arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff00 is the mask with bits 0 to 7 all cleared, meaning all eight keys were seen.
        // Example: {"title":"A","id":"1"} leaves 0xfffffffc, so the else branch runs and the other
        // six fields become "".
        return if (mask0 == 0xffffff00.toInt()) {
            // Every local is non-null here, because each bit was cleared only after a null check,
            // so these !! cannot fail.
            StudyCollectionModel(title!!,
                id!!,
                picurl!!,
                charge!!,
                money!!,
                cid!!,
                content_url!!,
                cont_type!!)
        } else {
            // The extra Int and marker parameters pick the Kotlin default-arguments constructor,
            // which is looked up once and then reused through constructorRef.
            val localConstructor: Constructor<StudyCollectionModel> =
                this.constructorRef ?: StudyCollectionModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Passing null for a missing field works because its bit is still set in mask0, which
            // tells the constructor to substitute the default.
            localConstructor.newInstance(
                title,
                id,
                picurl,
                charge,
                money,
                cid,
                content_url,
                cont_type,
                mask0,
                null
            )
        }
    }

    /**
     * Marked volatile so that a constructor stored by one thread is seen by others; concurrent
     * first calls may each look it up and store an equivalent one.
     */
    @Volatile
    private var constructorRef: Constructor<StudyCollectionModel>? = null

    override fun toJson(writer: JsonWriter, value_: StudyCollectionModel?) {
        // Nullable values must go through nullSafe(), since this adapter never writes a JSON null
        // for the model itself.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every field is written even when it holds "", so the output always has all eight keys
        // and reads back through the direct constructor path.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("picurl")
        stringAdapter.toJson(writer, value_.picurl)
        writer.name("charge")
        stringAdapter.toJson(writer, value_.charge)
        writer.name("money")
        stringAdapter.toJson(writer, value_.money)
        writer.name("cid")
        stringAdapter.toJson(writer, value_.cid)
        writer.name("content_url")
        stringAdapter.toJson(writer, value_.content_url)
        writer.name("cont_type")
        stringAdapter.toJson(writer, value_.cont_type)
        writer.endObject()
    }
}
