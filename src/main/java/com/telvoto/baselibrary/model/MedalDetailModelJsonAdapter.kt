/*
 * Converts between a JSON object and MedalDetailModel using Moshi, with nineteen string fields.
 * Reading walks the object once. It matches each key against a fixed options table, stores the
 * string in a local and clears that field's bit in a mask; unknown keys are skipped. If every
 * field was seen, the plain constructor is called. Otherwise the Kotlin synthetic defaults
 * constructor is looked up once by reflection, cached, and handed the mask so missing fields take
 * their defaults. Writing emits all nineteen keys in one fixed order, using the same names that
 * reading accepts.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MedalDetailModelJsonAdapter(moshi: Moshi) : JsonAdapter<MedalDetailModel>() {

    /**
     * The builder capacity of 38 is exactly the length of the result,
     * GeneratedJsonAdapter(MedalDetailModel): 21 plus 16 plus 1 characters.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("MedalDetailModel").append(')')
    }

    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must follow this exact order. A new key needs a new branch with the next index and
     * the next mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "sort", "classify", "grade", "condition", "integral", "experience", "about", "reward", "status", "pcurl", "icon", "d_icon", "count", "type", "reward_status", "completion", "achieve")

    /**
     * One String adapter serves every field, since all nineteen properties are strings; whenever
     * it returns null for a field, fromJson raises the unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Holds the defaults constructor after the first reflective lookup. It is volatile so other
     * threads see the stored value; a race only repeats the same lookup and stores an equal
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MedalDetailModel>? = null

    override fun fromJson(reader: JsonReader): MedalDetailModel {
        var id: String? = null
        var name: String? = null
        var sort: String? = null
        var classify: String? = null
        var grade: String? = null
        var condition: String? = null
        var integral: String? = null
        var experience: String? = null
        var about: String? = null
        var reward: String? = null
        var status: String? = null
        var pcurl: String? = null
        var icon: String? = null
        var dIcon: String? = null
        var count: String? = null
        var type: String? = null
        var rewardStatus: String? = null
        var completion: String? = null
        var achieve: String? = null
        // Starts with all 32 bits set. Each field read clears its own bit, from bit 0 for id up to
        // bit 18 (0x40000) for achieve, so a bit still set among the low 19 marks a field absent
        // from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any field is rejected with the JsonDataException built by
                    // unexpectedNull instead of being stored. A repeated key simply overwrites the
                    // earlier value, since its bit is already clear.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    sort = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    classify = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("classify", "classify", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    grade = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grade", "grade", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    condition = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("condition", "condition", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    integral = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("integral", "integral", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    experience = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("experience", "experience", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    about = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("about", "about", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    reward = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reward", "reward", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    pcurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pcurl", "pcurl", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    // The JSON key d_icon is held in the local dIcon and passed to the constructor
                    // parameter d_icon.
                    dIcon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("d_icon", "d_icon", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    count = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    rewardStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reward_status", "reward_status", reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    completion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completion", "completion", reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    achieve = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("achieve", "achieve", reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName followed by skipValue discards the whole pair, including any nested
                    // object or array, so keys outside the options table do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfff80000 has the low 19 bits clear and the upper 13 bits set, which mask0 reaches only
        // when every field was read. Example: if only achieve is missing, bit 18 stays set and
        // mask0 ends as 0xfffc0000, so the reflective path runs instead. The non-null casts below
        // are therefore reached only when every local holds a string.
        if (mask0 == 0xfff80000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MedalDetailModel(
                id = id as String,
                name = name as String,
                sort = sort as String,
                classify = classify as String,
                grade = grade as String,
                condition = condition as String,
                integral = integral as String,
                experience = experience as String,
                about = about as String,
                reward = reward as String,
                status = status as String,
                pcurl = pcurl as String,
                icon = icon as String,
                d_icon = dIcon as String,
                count = count as String,
                type = type as String,
                reward_status = rewardStatus as String,
                completion = completion as String,
                achieve = achieve as String
            ).apply {
            }
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<MedalDetailModel> = this.constructorRef ?:
                    MedalDetailModel::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The lookup above asks for 19 String parameters, an int mask and the marker class,
        // matching the constructor Kotlin emits for default arguments. The arguments here must
        // keep that order, followed by mask0 and a null marker. Absent fields pass null, and each
        // set bit tells that constructor to use the parameter's declared default instead.
        return localConstructor.newInstance(
                id,
                name,
                sort,
                classify,
                grade,
                condition,
                integral,
                experience,
                about,
                reward,
                status,
                pcurl,
                icon,
                dIcon,
                count,
                type,
                rewardStatus,
                completion,
                achieve,
                mask0,  /*DefaultConstructorMarker*/null)
    }

    /**
     * Requires a non-null value; wrapping the adapter with nullSafe handles null. All nineteen
     * keys are always written in options order, so output read back through fromJson clears every
     * bit and takes the direct constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: MedalDetailModel?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("sort")
        stringAdapter.toJson(writer, value_.sort)
        writer.name("classify")
        stringAdapter.toJson(writer, value_.classify)
        writer.name("grade")
        stringAdapter.toJson(writer, value_.grade)
        writer.name("condition")
        stringAdapter.toJson(writer, value_.condition)
        writer.name("integral")
        stringAdapter.toJson(writer, value_.integral)
        writer.name("experience")
        stringAdapter.toJson(writer, value_.experience)
        writer.name("about")
        stringAdapter.toJson(writer, value_.about)
        writer.name("reward")
        stringAdapter.toJson(writer, value_.reward)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("pcurl")
        stringAdapter.toJson(writer, value_.pcurl)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("d_icon")
        stringAdapter.toJson(writer, value_.d_icon)
        writer.name("count")
        stringAdapter.toJson(writer, value_.count)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("reward_status")
        stringAdapter.toJson(writer, value_.reward_status)
        writer.name("completion")
        stringAdapter.toJson(writer, value_.completion)
        writer.name("achieve")
        stringAdapter.toJson(writer, value_.achieve)
        writer.endObject()
    }
}
