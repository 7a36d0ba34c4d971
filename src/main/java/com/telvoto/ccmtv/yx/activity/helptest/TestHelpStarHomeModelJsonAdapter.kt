/*
 * Reads and writes TestHelpStarHomeModel as a JSON object with the keys user_info, subject_info,
 * banners and btn_id, handing each value to a delegate adapter obtained from Moshi at
 * construction. fromJson collects the values into locals while scanning the object, then builds
 * the model through Kotlin's synthetic defaults constructor, which is looked up by reflection once
 * and cached. A bitmask records which defaultable parameters were supplied, so an absent btn_id
 * falls back to the class default while the other three keys are required.
 */
package com.telvoto.ccmtv.yx.activity.helptest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TestHelpStarHomeModelJsonAdapter(moshi: Moshi) : JsonAdapter<TestHelpStarHomeModel>() {

    /**
     * selectName returns an index into this list, so the when branches 0 to 3 depend on this exact
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user_info",
        "subject_info",
        "banners",
        "btn_id")
    private val userInfoModelAdapter: JsonAdapter<UserInfoModel> =
        moshi.adapter(UserInfoModel::class.java, emptySet(), "user_info")

    private val subjectInfoModelAdapter: JsonAdapter<SubjectInfoModel> =
        moshi.adapter(SubjectInfoModel::class.java, emptySet(), "subject_info")

    private val listOfBannerModelAdapter: JsonAdapter<List<BannerModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BannerModel::class.java), emptySet(), "banners")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "btn_id")

    @Volatile
    private var constructorRef: Constructor<TestHelpStarHomeModel>? = null
    override fun toString(): String {
        // Capacity 43 is the exact result length: 21 chars of "GeneratedJsonAdapter(", 21 of the
        // model name and 1 for ')'.
        return buildString(43) {
            append("GeneratedJsonAdapter(")
            append("TestHelpStarHomeModel")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TestHelpStarHomeModel {
        var user_info: UserInfoModel? = null
        var subject_info: SubjectInfoModel? = null
        var banners: List<BannerModel>? = null
        var btn_id: String? = null
        // Each set bit tells the synthetic constructor to use the declared default for that
        // parameter, so starting at -1 means everything defaults until seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here; a repeated key just overwrites the
                    // earlier value.
                    user_info = userInfoModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_info", "user_info", reader)
                }
                1 -> {
                    subject_info = subjectInfoModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject_info", "subject_info", reader)
                }
                2 -> banners = listOfBannerModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("banners", "banners", reader)
                3 -> {
                    btn_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("btn_id", "btn_id", reader)
                    // Clears bit 3 (0xfffffff7 is ~8), btn_id's parameter position, turning -1
                    // into -9 so the parsed value is used instead of the default.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor = this.constructorRef ?:
            TestHelpStarHomeModel::class.java.getDeclaredConstructor( UserInfoModel::class.java,
                SubjectInfoModel::class.java,
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Missing required keys throw only after the whole object is consumed; btn_id may still be
        // null here, which the constructor ignores while its mask bit is set, and the trailing
        // null fills the marker parameter.
        return localConstructor.newInstance(
            user_info ?: throw Util.missingProperty("user_info", "user_info", reader),
            subject_info ?: throw Util.missingProperty("subject_info", "subject_info", reader),
            banners ?: throw Util.missingProperty("banners", "banners", reader),
            btn_id,
            mask0,
            null
        )

    }

    override fun toJson(writer: JsonWriter, value: TestHelpStarHomeModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_info")
        userInfoModelAdapter.toJson(writer, value.user_info)
        writer.name("subject_info")
        subjectInfoModelAdapter.toJson(writer, value.subject_info)
        writer.name("banners")
        listOfBannerModelAdapter.toJson(writer, value.banners)
        writer.name("btn_id")
        stringAdapter.toJson(writer, value.btn_id)
        writer.endObject()
    }

}
