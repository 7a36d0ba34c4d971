/*
 * Converts Training_top_Bean to and from JSON with Moshi, passing each property to a nested
 * adapter for its type. fromJson matches key names against a fixed option list and reads each
 * value. It records in a bit mask which properties arrived, and that mask picks between the
 * primary constructor and a cached synthetic default-argument constructor. toJson writes all
 * eleven properties in one fixed order. The option list, the when branches and the mask bits must
 * stay aligned, so adding a property means touching all three.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Training_top_BeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Training_top_Bean>() {
    /**
     * selectName returns the position in this list, so index 0 is isHeader and 10 is itemInfos,
     * matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isHeader", "url", "id", "name",
            "link_url", "curr_upload", "vaseName", "content", "last_pos", "bigcaseMonthBean",
            "itemInfos")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isHeader")
    /**
     * This one String adapter serves url, id, name, link_url, vaseName and content, just as
     * intAdapter serves both curr_upload and last_pos.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "url")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "curr_upload")
    private val training_filesBeanAdapter: JsonAdapter<Training_filesBean> =
            moshi.adapter(Training_filesBean::class.java, emptySet(), "bigcaseMonthBean")

    /**
     * Built from a parameterized type so that Moshi decodes each list element as
     * Training_filesBean.
     */
    private val arrayListOfTraining_filesBeanAdapter: JsonAdapter<ArrayList<Training_filesBean>> =
            moshi.adapter(Types.newParameterizedType(ArrayList::class.java, Training_filesBean::class.java),
                    emptySet(), "itemInfos")

    @Volatile
    private var constructorRef: Constructor<Training_top_Bean>? = null
    override fun toString(): String {
        // 39 is the exact length of GeneratedJsonAdapter(Training_top_Bean), used as initial
        // capacity.
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("Training_top_Bean").append(')')
        }
    }

    public override fun fromJson(reader: JsonReader): Training_top_Bean? {
        var isHeader: Boolean? =
            null
        var bigcaseMonthBean: Training_filesBean? = null
        var url: String? = null
        var id: String? = null
        var name: String? = null
        var link_url: String? = null
        // The 0 only satisfies the compiler: if the key is absent, its mask bit stays set and the
        // constructor's default replaces it.
        var curr_upload: Int = 0
        var vaseName: String? = null
        var content: String? = null
        var last_pos: Int = 0
        var itemInfos: ArrayList<Training_filesBean>? = null
        // Starts with every bit set, and reading property index i clears bit i; isHeader never
        // clears bit 0 because it is required and checked separately below.
        var mask: Int = -1
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here rather than counting as absent; only a
                    // missing key falls back to a default.
                    isHeader = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHeader",
                    "isHeader", reader)
                }
                1 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                    reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    link_url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link_url",
                    "link_url", reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    curr_upload = (intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "curr_upload", "curr_upload", reader)).toInt()
                    mask = mask and 32.inv()
                }
                6 -> {
                    vaseName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vaseName",
                    "vaseName", reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                    "content", reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    last_pos = (intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("last_pos",
                            "last_pos", reader)).toInt()
                    mask = mask and 256.inv()
                }
                9 -> {
                    bigcaseMonthBean = training_filesBeanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bigcaseMonthBean", "bigcaseMonthBean",
                            reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    itemInfos = arrayListOfTraining_filesBeanAdapter.fromJson(reader)?:
                            throw  Util.unexpectedNull("itemInfos",
                                "itemInfos",
                                reader)

                    mask = mask and 1024.inv()
                }
            }
        }
        reader.endObject()

        // All defaulted properties were present: call the primary constructor directly.
        if (mask == 0xfffff801.toInt()) {
            // Reached only when mask is 0xfffff801, meaning bits 1 to 10 were cleared and bit 0
            // was left alone. Each bit is cleared right after a non-null read, so the assertions
            // below hold.
            if (isHeader == null) throw Util.missingProperty("isHeader", "isHeader", reader)
            return Training_top_Bean(isHeader, url!!, id!!, name!!, link_url!!, curr_upload,
                    vaseName!!, content!!, last_pos, bigcaseMonthBean!!, itemInfos!!)
        } else {
            // Example: if only url is missing, bit 1 stays set and mask is 0xfffff803, so this
            // constructor receives that mask and uses the Kotlin default for url instead of the
            // null passed in.
            val localConstructor: Constructor<Training_top_Bean> =
                    this.constructorRef ?:
                    Training_top_Bean::class.java.getDeclaredConstructor(Boolean::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, Int::class.java, String::class.java, String::class.java,
                            Int::class.java, Training_filesBean::class.java, ArrayList::class.java, Int::class.java,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            if (isHeader == null) throw Util.missingProperty("isHeader", "isHeader", reader)
            // The trailing null fills the DefaultConstructorMarker slot, and the argument order
            // must match the parameter types looked up above.
            return localConstructor.newInstance(isHeader, url, id, name, link_url, curr_upload,
                    vaseName, content, last_pos, bigcaseMonthBean, itemInfos, mask, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: Training_top_Bean?) {
        // A null bean is rejected, so callers that want JSON null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is written, defaults included, in the same order as the option list.
        writer.name("isHeader")
        booleanAdapter.toJson(writer, value_.isHeader)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("link_url")
        stringAdapter.toJson(writer, value_.link_url)
        writer.name("curr_upload")
        intAdapter.toJson(writer, value_.curr_upload)
        writer.name("vaseName")
        stringAdapter.toJson(writer, value_.vaseName)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("last_pos")
        intAdapter.toJson(writer, value_.last_pos)
        writer.name("bigcaseMonthBean")
        training_filesBeanAdapter.toJson(writer, value_.bigcaseMonthBean)
        writer.name("itemInfos")
        arrayListOfTraining_filesBeanAdapter.toJson(writer, value_.itemInfos)
        writer.endObject()
    }
}
