/*
 * Converts Problem objects to and from JSON with Moshi, mapping server keys such as "id", "number"
 * and "type" onto properties with different names. Writing walks the properties in a fixed order
 * and hands each one to a delegate adapter, and the delegates are built once from the Moshi
 * instance. Reading collects values into locals and records in a bit mask which ones appeared. It
 * then calls Problem's synthetic defaults constructor by reflection, so absent keys take their
 * Kotlin defaults. The constructor found on the first read is cached in a volatile field that
 * every later read shares.
 */
package com.telvoto.baselibrary.model

import android.text.SpannableStringBuilder

import com.telvoto.baselibrary.widget.fill_in_the_blanks.AnswerRange
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Delegate adapters are resolved when the adapter is created, so the given Moshi must be able to
 * supply adapters for Option, Problem_img and AnswerRange lists.
 */
class ProblemJsonAdapter(moshi: Moshi): JsonAdapter<Problem>() {

    // 属性全部使用接口拉取数据的字段名(jsonName)
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "question_type",
        "number",
        "type_name",
        "question",
        "title_a",
        "judge_status",
        "true_answer",
        "user_answer",
        "descrip",
        "accuracy",
        "position",
        "type",
        "config",
        "title_config",
        "img_list",
        "rangeList",
        "answerList",
        "color",
        "subs",
        "sups",
        "isDelHTML")

    /**
     * This one String adapter serves every String property, in both directions, whatever name is
     * given here.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title_serial_number")
    /**
     * Used for both position and itemType.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "position")
    /**
     * Used for both config and title_config, which are each read as a list of Option.
     */
    private val mutableListOfOptionAdapter: JsonAdapter<List<Option>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Option::class.java),
        emptySet(), "options")
    private val mutableListOfProblem_imgAdapter: JsonAdapter<List<Problem_img>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Problem_img::class.java),
        emptySet(), "img_url")
    /**
     * Used for rangeList, subs and sups alike.
     */
    private val mutableListOfAnswerRangeAdapter: JsonAdapter<List<AnswerRange>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AnswerRange::class.java),
        emptySet(), "rangeList")
    private val mutableListOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "answerList")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isDelHTML")

    /**
     * 反序列化时使用的带默认参数的合成构造函数，查找一次后缓存。
     */
    @Volatile
    private var constructorRef: Constructor<Problem>? = null

    // 需要toJson将数据转化为json时，使用
    override fun toJson(writer: JsonWriter, value: Problem?) {
        // Null is rejected rather than written as JSON null, so a nullable Problem elsewhere needs
        // the nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same spelling as the options table, so output from here reads
        // back through fromJson with each key landing on its own index, for example
        // title_serial_number going out as "id".
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.title_serial_number)

        writer.name("question_type")
        stringAdapter.toJson(writer, value.question_type)

        writer.name("number")
        stringAdapter.toJson(writer, value.serial_number)

        writer.name("type_name")
        stringAdapter.toJson(writer, value.question_type_text)

        writer.name("question")
        stringAdapter.toJson(writer, value.problem)

        writer.name("title_a")
        stringAdapter.toJson(writer, value.problem2)

        writer.name("judge_status")
        stringAdapter.toJson(writer, value.judge_status)

        writer.name("true_answer")
        stringAdapter.toJson(writer, value.true_answer)

        writer.name("user_answer")
        stringAdapter.toJson(writer, value.user_answer)

        writer.name("descrip")
        stringAdapter.toJson(writer, value.descrip)

        writer.name("accuracy")
        stringAdapter.toJson(writer, value.accuracy)

        writer.name("position")
        intAdapter.toJson(writer, value.position)

        // itemType goes out under "type", the one key that fromJson treats as mandatory.
        writer.name("type")
        intAdapter.toJson(writer, value.itemType)

        writer.name("config")
        mutableListOfOptionAdapter.toJson(writer, value.options)

        writer.name("title_config")
        mutableListOfOptionAdapter.toJson(writer, value.title_config)

        writer.name("img_list")
        mutableListOfProblem_imgAdapter.toJson(writer, value.img_url)

        writer.name("rangeList")
        mutableListOfAnswerRangeAdapter.toJson(writer, value.rangeList)

        writer.name("answerList")
        mutableListOfStringAdapter.toJson(writer, value.answerList)

        writer.name("color")
        stringAdapter.toJson(writer, value.color)

        writer.name("subs")
        mutableListOfAnswerRangeAdapter.toJson(writer, value.subs)

        writer.name("sups")
        mutableListOfAnswerRangeAdapter.toJson(writer, value.sups)

        writer.name("isDelHTML")
        booleanAdapter.toJson(writer, value.isDelHTML)
        writer.endObject()
    }

    /**
     * The capacity of 29 equals the length of "GeneratedJsonAdapter(Problem)", so the builder
     * never has to grow.
     */
    override fun toString(): String {
        return StringBuilder(29).apply {
            append("GeneratedJsonAdapter(").append("Problem").append(')')
        }.toString()
    }

    // 需要fromJson将json转换成该类实体类是使用
    override fun fromJson(reader: JsonReader): Problem {
        // Each local stays null when its key is absent, and the value passed to the constructor
        // for it is then ignored because its mask bit is still set.
        var title_serial_number: String? = null
        var question_type: String? = null
        var serial_number: String? = null
        var question_type_text: String? = null
        var problem: String? = null
        var problem2: String? = null
        var judge_status: String? = null
        var true_answer: String? = null
        var user_answer: String? = null
        var descrip: String? = null
        var accuracy: String? = null
        // position and isDelHTML start non-null because they fill primitive int and boolean
        // parameters, and reflective invocation cannot unbox null even when the default will win.
        var position: Int? = 0
        var itemType: Int? = null
        var options_: List<Option>? = null
        var title_config: List<Option>? = null
        var img_url: List<Problem_img>? = null
        var rangeList: List<AnswerRange>? = null
        var answerList: List<String>? = null
        var color: String? = null
        var subs: List<AnswerRange>? = null
        var sups: List<AnswerRange>? = null
        var isDelHTML: Boolean? = false
        // A set bit i means constructor parameter i was not read and should take its default, and
        // -1 starts with all 32 bits set. For example, JSON holding only "id" and "type" leaves
        // mask0 = 0xfffffffe, so every defaultable parameter except the first uses its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key outside the table.
            when (reader.selectName(options)) {
                0 -> {
                    title_serial_number = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a known key throws a JsonDataException naming both
                    // the property and the key, instead of falling back to the default.
                    if (title_serial_number == null) {
                        throw Util.unexpectedNull("title_serial_number", "id", reader)
                    } else {
                        // 0xfffffffe clears bit 0, matching the first constructor parameter, and
                        // each later branch clears the bit at its own parameter position.
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                }
                1 -> {
                    question_type = stringAdapter.fromJson(reader)
                    if (question_type == null) {
                        throw Util.unexpectedNull("question_type", "question_type", reader)
                    } else {
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }
                }
                2 -> {
                    serial_number = stringAdapter.fromJson(reader)
                    if (serial_number == null) {
                        throw Util.unexpectedNull("serial_number", "number", reader)
                    } else {
                        mask0 = mask0 and 0xfffffffb.toInt()
                    }
                }
                3 -> {
                    question_type_text = stringAdapter.fromJson(reader)
                    if (question_type_text == null) {
                        throw Util.unexpectedNull("question_type_text", "type_name", reader)
                    } else {
                        mask0 = mask0 and 0xfffffff7.toInt()
                    }
                }
                4 -> {
                    problem = stringAdapter.fromJson(reader)
                    if (problem == null) {
                        throw Util.unexpectedNull("problem", "question", reader)
                    } else {
                        mask0 = mask0 and 0xffffffef.toInt()
                    }
                }
                5 -> {
                    problem2 = stringAdapter.fromJson(reader)
                    if (problem2 == null) {
                        throw Util.unexpectedNull("problem2", "title_a", reader)
                    } else {
                        mask0 = mask0 and 0xffffffdf.toInt()
                    }
                }
                6 -> {
                    judge_status = stringAdapter.fromJson(reader)
                    if (judge_status == null) {
                        throw Util.unexpectedNull("judge_status", "judge_status", reader)
                    } else {
                        mask0 = mask0 and 0xffffffbf.toInt()
                    }
                }
                7 -> {
                    true_answer = stringAdapter.fromJson(reader)
                    if (true_answer == null) {
                        throw Util.unexpectedNull("true_answer", "true_answer", reader)
                    } else {
                        mask0 = mask0 and 0xffffff7f.toInt()
                    }
                }
                8 -> {
                    user_answer = stringAdapter.fromJson(reader)
                    if (user_answer == null) {
                        throw Util.unexpectedNull("user_answer", "user_answer", reader)
                    } else {
                        mask0 = mask0 and 0xfffffeff.toInt()
                    }
                }
                9 -> {
                    descrip = stringAdapter.fromJson(reader)
                    if (descrip == null) {
                        throw Util.unexpectedNull("descrip", "descrip", reader)
                    } else {
                        mask0 = mask0 and 0xfffffdff.toInt()
                    }
                }
                10 -> {
                    accuracy = stringAdapter.fromJson(reader)
                    if (accuracy == null) {
                        throw Util.unexpectedNull("accuracy", "accuracy", reader)
                    } else {
                        mask0 = mask0 and 0xfffffbff.toInt()
                    }
                }
                11 -> {
                    // The value goes through a temporary so that the local keeps its non-null
                    // starting value until the null check passes.
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("position", "position", reader)
                    } else {
                        position = value
                        mask0 = mask0 and 0xfffff7ff.toInt()
                    }
                }
                12 -> {
                    // No mask bit is cleared for itemType, because its presence is checked at
                    // construction instead, where a missing "type" key throws.
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("itemType", "type", reader)
                    } else {
                        itemType = value
                    }
                }
                13 -> {
                    options_ = mutableListOfOptionAdapter.fromJson(reader)
                    if (options_ == null) {
                        throw Util.unexpectedNull("options_", "config", reader)
                    } else {
                        mask0 = mask0 and 0xffffdfff.toInt()
                    }
                }
                14 -> {
                    title_config = mutableListOfOptionAdapter.fromJson(reader)
                    if (title_config == null) {
                        throw Util.unexpectedNull("title_config", "title_config", reader)
                    } else {
                        mask0 = mask0 and 0xffffbfff.toInt()
                    }
                }
                15 -> {
                    img_url = mutableListOfProblem_imgAdapter.fromJson(reader)
                    if (img_url == null) {
                        throw Util.unexpectedNull("img_url", "img_list", reader)
                    } else {
                        mask0 = mask0 and 0xffff7fff.toInt()
                    }
                }
                16 -> {
                    rangeList = mutableListOfAnswerRangeAdapter.fromJson(reader)
                    if (rangeList == null) {
                        throw Util.unexpectedNull("rangeList", "rangeList", reader)
                    } else {
                        mask0 = mask0 and 0xfffeffff.toInt()
                    }
                }
                17 -> {
                    answerList = mutableListOfStringAdapter.fromJson(reader)
                    if (answerList == null) {
                        throw Util.unexpectedNull("answerList", "answerList", reader)
                    } else {
                        // 0xfff7ffff clears bit 19, not 17, because answerList is constructor
                        // parameter 19, and parameters 17 and 18 (a SpannableStringBuilder and an
                        // Int) have no JSON key. Bits 17 and 18 therefore stay set on every read,
                        // so those two parameters always take their defaults.
                        mask0 = mask0 and 0xfff7ffff.toInt()
                    }
                }
                18 -> {
                    color = stringAdapter.fromJson(reader)
                    if (color == null) {
                        throw Util.unexpectedNull("color", "color", reader)
                    } else {
                        // color is parameter 20 and so bit 20 (0xffefffff), and subs, sups and
                        // isDelHTML follow at bits 21, 22 and 23.
                        mask0 = mask0 and 0xffefffff.toInt()
                    }
                }
                19 -> {
                    subs = mutableListOfAnswerRangeAdapter.fromJson(reader)
                    if (subs == null) {
                        throw Util.unexpectedNull("subs", "subs", reader)
                    } else {
                        mask0 = mask0 and 0xffdfffff.toInt()
                    }
                }
                20 -> {
                    sups = mutableListOfAnswerRangeAdapter.fromJson(reader)
                    if (sups == null) {
                        throw Util.unexpectedNull("sups", "sups", reader)
                    } else {
                        mask0 = mask0 and 0xffbfffff.toInt()
                    }
                }
                21 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("isDelHTML", "isDelHTML", reader)
                    } else {
                        isDelHTML = value
                        mask0 = mask0 and 0xff7fffff.toInt()
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped to leave the reader positioned
                    // at the next key.
                    reader.skipValue()
                }
            }
        }
        // Closing the object first means malformed input fails before any Problem is built. The
        // constructor lookup that follows happens only while constructorRef is still null, so
        // concurrent first reads may each look it up, but they store the same constructor.
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<Problem> = this.constructorRef ?:
        Problem::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,

            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,

            List::class.java,
            List::class.java,
            List::class.java,

            List::class.java,
            SpannableStringBuilder::class.java,
            Int::class.javaPrimitiveType,

            List::class.java,
            String::class.java,
            List::class.java,
            List::class.java,
            Boolean::class.javaPrimitiveType,

            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the parameter order of the lookup: 24 values, then mask0 and the
        // marker. The null and 0 in slots 17 and 18 are never used, because their bits stay set,
        // and a missing itemType throws here.
        return localConstructor.newInstance(
            title_serial_number,
            question_type,
            serial_number,
            question_type_text,
            problem,
            problem2,
            judge_status,
            true_answer,
            user_answer,
            descrip,
            accuracy,
            position,
            itemType ?: throw Util.missingProperty("itemType", "type", reader),
            options_,
            title_config,
            img_url,
            rangeList,
            null,
            0,
            answerList,
            color,
            subs,
            sups,
            isDelHTML,
            mask0,
            null // DefaultConstructorMarker
        )
    }

}
