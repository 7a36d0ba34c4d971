/*
 * Converts HomeVideoInfo values to and from JSON objects using Moshi, matching 61 JSON keys to the
 * class's constructor parameters. fromJson reads keys in any order into local variables and
 * records which parameters it has seen by clearing bits in two 32-bit masks. When the masks show
 * that every tracked field arrived, it calls the constructor directly. Otherwise it calls the
 * Kotlin defaults constructor, which it looks up once by reflection and caches in constructorRef.
 * toJson writes every property back under the same names and in the same order as the key table.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi is used only here in the constructor, to fetch the delegate adapters. After construction,
 * the only state that changes is the cached reflective constructor.
 */
class HomeVideoInfoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<HomeVideoInfo>() {

    /**
     * The position of each name in this list is the index that selectName returns, and fromJson's
     * when branches and mask bits are keyed by that index. Inserting or reordering a name
     * therefore means renumbering every later branch, its mask bit and the expected mask1 value.
     * For example, "aid" is index 1, so it clears bit 1 of mask0; "progress" is index 47, so it
     * clears bit 15 of mask1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("videopaymoney", "aid", "fid",
            "title", "mid",
            "hits", "money", "down_num", "digg_num", "picurl", "keywords", "flag", "vtime",
            "audiourl", "alivid", "label", "tag", "vipflg_str", "subject", "isFortyEight",
            "broadcast_time", "userMoney", "personalmoney", "zanflg", "downflg", "collectionflg"
            , "my_video_id", "video_class", "keshi_name", "videoplaystyle", "isshare",
            "videourl", "relevantContent", "content",
            "introduction", "adVideo", "adVideourl", "uvgStatus",
            "adurl", "coursevideourl", "aliinfo", "smvpurl", "vipDiscount", "trySeeTime",
            "vipPayMoney", "experts", "currentTime", "progress",
            "is_ywg_set_points", "is_ywg_set_credit", "is_ywg_open_ques", "is_get_points", "is_get_credit",
            "is_get_ques_money", "is_related_ywg", "ywg_product_uid", "is_show_credit_form",
            "ywg_info", "timer_single_time", "is_show_ai_analysis_btn", "evaluate_type")

    /**
     * One non-null String adapter is shared by every required text field. The last argument is
     * only the label Moshi attaches to this lookup; it does not limit which fields use the
     * adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "videopaymoney")

    /**
     * AliInfo is read through a nullable adapter, so a JSON null or a missing key both leave
     * aliinfo as null.
     */
    private val nullableAliInfoAdapter: JsonAdapter<AliInfo?> =
            moshi.adapter<AliInfo?>(AliInfo::class.java, emptySet(), "aliinfo")

    private val nullableSmvpurlModelAdapter: JsonAdapter<SmvpurlModel?> =
            moshi.adapter<SmvpurlModel?>(SmvpurlModel::class.java, emptySet(), "smvpurl")

    /**
     * Uses the primitive int type because progress is a non-null Int. This matches the primitive
     * slot that progress takes in the reflective constructor signature.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "progress")

    /**
     * Uses the boxed Integer class so that JSON null can come back as a Kotlin null. This adapter
     * is shared by all the nullable Int fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Integer::class.java, emptySet(), "is_ywg_set_points")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "ywg_product_uid")

    private val nullableYwgInfoAdapter: JsonAdapter<YwgInfo?> =
            moshi.adapter<YwgInfo?>(YwgInfo::class.java, emptySet(), "ywg_info")

    /**
     * Uses the boxed java.lang.Long class so that timer_single_time can be null. This matches the
     * Long object type in the defaults constructor signature.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter<Long?>(java.lang.Long::class.java, emptySet(), "timer_single_time")

    /**
     * Holds the defaults constructor after its first lookup, so later slow-path reads skip the
     * reflective search. Volatile makes a constructor stored by one thread visible to others. Two
     * threads that race may each look it up, and each stores an equivalent Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<HomeVideoInfo>? = null

    /**
     * Returns a fixed label naming the target type, with a buffer sized for that text. It carries
     * no field data.
     */
    override fun toString(): String =
            buildString(35) {
                append("GeneratedJsonAdapter(").append("HomeVideoInfo").append(')')
            }

    /**
     * Reads exactly one JSON object. The result comes either from a direct constructor call, when
     * every tracked key was present, or from the defaults constructor driven by the two masks. A
     * required String key holding JSON null stops the read with the exception built by
     * Util.unexpectedNull. Keys not in the options table are skipped, and a repeated key keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader): HomeVideoInfo {
        // Every local starts as null, meaning "not seen". That initial value only matters when the
        // matching mask bit is still set, and in that case the defaults constructor ignores it.
        var videopaymoney: String? = null
        var aid: String? = null
        var fid: String? = null
        var title: String? = null
        var mid: String? = null
        var hits: String? = null
        var money: String? = null
        var down_num: String? = null
        var digg_num: String? = null
        var picurl: String? = null
        var keywords: String? = null
        var flag: String? = null
        var vtime: String? = null
        var audiourl: String? = null
        var alivid: String? = null
        var label: String? = null
        var tag: String? = null
        var vipflg_str: String? = null
        var subject: String? = null
        var isFortyEight: String? = null
        var broadcast_time: String? = null
        var userMoney: String? = null
        var personalmoney: String? = null
        var zanflg: String? = null
        var downflg: String? = null
        var collectionflg: String? = null
        var my_video_id: String? = null
        var video_class: String? = null
        var keshi_name: String? = null
        var videoplaystyle: String? = null
        var isshare: String? = null
        var videourl: String? = null
        var relevantContent: String? = null
        var content: String? = null
        var introduction: String? = null
        var adVideo: String? = null
        var adVideourl: String? = null
        var uvgStatus: String? = null
        var adurl: String? = null
        var coursevideourl: String? = null
        var aliinfo: AliInfo? = null
        var smvpurl: SmvpurlModel? = null
        var vipDiscount: String? = null
        var trySeeTime: String? = null
        var vipPayMoney: String? = null
        var experts: String? = null
        var currentTime: String? = null
        // 0 is just a placeholder for the primitive slot. It reaches the object only if the
        // progress key was read, which clears bit 15 of mask1; otherwise the declared default wins
        // in the slow path.
        var progress = 0
        // Starts with all 32 bits set, one per parameter index 0 to 31. In the Kotlin defaults
        // constructor, a set bit means "use the declared default" and a cleared bit means "use the
        // passed value". Each key read clears its own bit.
        var mask0 = -0x1
        var is_ywg_set_points: Int? = null
        var is_ywg_set_credit: Int? = null
        var is_ywg_open_ques: Int? = null
        var is_get_points: Int? = null
        var is_get_credit: Int? = null
        var is_get_ques_money: Int? = null
        var is_related_ywg: Int? = null
        var ywg_product_uid: String? = null
        var is_show_credit_form: Int? = null
        var ywg_info: YwgInfo? = null
        var timer_single_time: Long? = null
        var is_show_ai_analysis_btn: Int? = null
        var evaluate_type: Int? = null

        // Covers parameter indexes 32 to 60, with bit = index − 32. Bits 29 to 31 have no
        // parameter, so they stay set throughout.
        var mask1 = -0x1
        // The input must be a JSON object; the reader rejects any other token at this point.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against the prebuilt options and returns its index,
            // or -1 when the key is not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
                // A JSON null for a required String fails immediately rather than being left for
                // the constructor. An absent key is a different case: it leaves the bit set and
                // the default applies.
                0 -> {
                    videopaymoney = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("videopaymoney", "videopaymoney", reader)

                    // 0x01.inv() is 0xfffffffe, so the AND clears only bit 0 and leaves the other
                    // fields' bits untouched. If the key appears twice, clearing the bit again
                    // changes nothing.
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    aid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aid",
                            "aid", reader)

                    // The bit always equals the options index: index 1 is 0x02, that is 1 shl 1.
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    fid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fid",
                            "fid", reader)

                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)

                    mask0 = mask0 and 0x08.inv()
                }
                4 -> {
                    mid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mid",
                            "mid", reader)

                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    hits = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hits",
                            "hits", reader)

                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    money = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("money",
                            "money", reader)

                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    down_num = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("down_num", "down_num", reader)

                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    digg_num = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("digg_num", "digg_num", reader)

                    mask0 = mask0 and 0x100.inv()
                }
                // Index 9 maps to 0x200, which is 1 shl 9. The same pattern continues up to index
                // 23 with 0x800000.
                9 -> {
                    picurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picurl",
                            "picurl", reader)

                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    keywords = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("keywords", "keywords", reader)

                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    flag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag",
                            "flag", reader)

                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    vtime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vtime",
                            "vtime", reader)

                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    audiourl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audiourl", "audiourl", reader)

                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    alivid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alivid",
                            "alivid", reader)

                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)

                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag",
                            "tag", reader)

                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    vipflg_str = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("vipflg_str", "vipflg_str", reader)

                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    subject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject",
                            "subject", reader)

                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    isFortyEight = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isFortyEight", "isFortyEight", reader)

                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    broadcast_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "broadcast_time", "broadcast_time", reader)

                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    userMoney = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userMoney", "userMoney", reader)

                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    personalmoney = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personalmoney", "personalmoney", reader)

                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    zanflg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zanflg",
                            "zanflg", reader)

                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    downflg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("downflg", "downflg", reader)

                    // From index 24 on, the mask is written as a complement literal: 0xfeffffff
                    // equals (1 shl 24).inv(). toInt() is needed because that literal is too large
                    // for Int, so Kotlin types it as Long; converting it to Int keeps the low 32
                    // bits.
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    collectionflg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "collectionflg", "collectionflg", reader)

                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    my_video_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("my_video_id", "my_video_id", reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    video_class = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_class", "video_class", reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    keshi_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keshi_name", "keshi_name", reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    videoplaystyle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoplaystyle", "videoplaystyle", reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    isshare = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isshare", "isshare", reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    videourl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videourl", "videourl", reader)
                    // 0x7fffffff already fits in Int and clears bit 31, the sign bit. Once all 32
                    // keys from index 0 to 31 are read, mask0 becomes exactly 0.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    relevantContent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relevantContent", "relevantContent", reader)
                    // Index 32 is the first parameter tracked by mask1, so it clears bit 0 of
                    // mask1: 0xfffffffe.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {
                    content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                34 -> {
                    introduction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("introduction", "introduction", reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                35 -> {
                    adVideo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adVideo", "adVideo", reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                36 -> {
                    adVideourl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adVideourl", "adVideourl", reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                37 -> {
                    uvgStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uvgStatus", "uvgStatus", reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                38 -> {
                    adurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adurl", "adurl", reader)
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
                39 -> {
                    coursevideourl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coursevideourl", "coursevideourl", reader)
                    mask1 = mask1 and 0xffffff7f.toInt()
                }
                40 -> {
                    // No mask bit is cleared here, so bit 8 of mask1 stays set whether or not
                    // aliinfo is present. The same holds for smvpurl at bit 9.
                    aliinfo = nullableAliInfoAdapter.fromJson(reader)
                }
                41 -> {
                    smvpurl = nullableSmvpurlModelAdapter.fromJson(reader)
                }
                42 -> {
                    vipDiscount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vipDiscount", "vipDiscount", reader)
                    // vipDiscount is index 42, which is bit 42 − 32 = 10 of mask1. So the mask is
                    // 0xfffffbff, with only 0x400 cleared.
                    mask1 = mask1 and 0xfffffbff.toInt()
                }
                43 -> {
                    trySeeTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trySeeTime", "trySeeTime", reader)
                    mask1 = mask1 and 0xfffff7ff.toInt()
                }
                44 -> {
                    vipPayMoney = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vipPayMoney", "vipPayMoney", reader)
                    mask1 = mask1 and 0xffffefff.toInt()
                }
                45 -> {
                    experts = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("experts", "experts", reader)
                    mask1 = mask1 and 0xffffdfff.toInt()
                }
                46 -> {
                    currentTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentTime", "currentTime", reader)
                    mask1 = mask1 and 0xffffbfff.toInt()
                }
                47 -> {
                    // progress is the only non-null primitive field. Reading it clears bit 15
                    // (0xffff7fff), which makes the parsed value, not the placeholder 0, reach the
                    // object.
                    progress = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress", "progress", reader)
                    mask1 = mask1 and 0xffff7fff.toInt()
                }
                48 -> {
                    // For nullable fields, a JSON null still clears the bit. An explicit null is
                    // therefore passed through as null, while an absent key leaves the bit set for
                    // the default.
                    is_ywg_set_points = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffeffff.toInt()
                }
                49 -> {
                    is_ywg_set_credit = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffdffff.toInt()
                }
                50 -> {
                    is_ywg_open_ques = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffbffff.toInt()
                }
                51 -> {
                    is_get_points = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfff7ffff.toInt()
                }
                52 -> {
                    is_get_credit = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffefffff.toInt()
                }
                53 -> {
                    is_get_ques_money = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffdfffff.toInt()
                }
                54 -> {
                    is_related_ywg = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffbfffff.toInt()
                }
                55 -> {
                    // ywg_product_uid is the only nullable String field. It follows the same rule:
                    // an explicit null clears bit 23 and is passed as null.
                    ywg_product_uid = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xff7fffff.toInt()
                }
                56 -> {
                    is_show_credit_form = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfeffffff.toInt()
                }
                57 -> {
                    // Like aliinfo and smvpurl, this branch leaves its bit, bit 25 of mask1,
                    // untouched.
                    ywg_info = nullableYwgInfoAdapter.fromJson(reader)
                }
                58 -> {
                    timer_single_time = nullableLongAdapter.fromJson(reader)
                    // Index 58 maps to bit 26 of mask1, so the mask is 0xfbffffff, with 0x04000000
                    // cleared.
                    mask1 = mask1 and 0xfbffffff.toInt()
                }
                59 -> {
                    is_show_ai_analysis_btn = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xf7ffffff.toInt()
                }
                60 -> {
                    evaluate_type = nullableIntAdapter.fromJson(reader)
                    // The last index, 60, maps to bit 28 (0xefffffff). Bits 29 to 31 never have a
                    // branch.
                    mask1 = mask1 and 0xefffffff.toInt()
                }
            }
        }
        // Consumes the closing brace, so the reader is positioned after this object for whatever
        // the caller reads next.
        reader.endObject()
        // 0xe2000300 is the value mask1 has when every branch that clears a bit has run. It keeps
        // bits 8, 9 and 25 (aliinfo, smvpurl, ywg_info) and the unused bits 29 to 31 set. mask0
        // must be 0, meaning all 32 first keys were present. Because of that check, every !! below
        // is applied to a variable already assigned a non-null value.
        if (mask0 == 0 && mask1 == 0xe2000300.toInt()) {
            // All parameters with reflection defaults are present.
            return HomeVideoInfo(
                    videopaymoney = videopaymoney!!,
                    aid = aid!!,
                    fid = fid!!,
                    title = title!!,
                    mid = mid!!,
                    hits = hits!!,
                    money = money!!,
                    down_num = down_num!!,
                    digg_num = digg_num!!,
                    picurl = picurl!!,
                    keywords = keywords!!,
                    flag = flag!!,
                    vtime = vtime!!,
                    audiourl = audiourl!!,
                    alivid = alivid!!,
                    label = label!!,
                    tag = tag!!,
                    vipflg_str = vipflg_str!!,
                    subject = subject!!,
                    isFortyEight = isFortyEight!!,
                    broadcast_time = broadcast_time!!,
                    userMoney = userMoney!!,
                    personalmoney = personalmoney!!,
                    zanflg = zanflg!!,
                    downflg = downflg!!,
                    collectionflg = collectionflg!!,
                    my_video_id = my_video_id!!,
                    video_class = video_class!!,
                    keshi_name = keshi_name!!,
                    videoplaystyle = videoplaystyle!!,
                    isshare = isshare!!,
                    videourl = videourl!!,
                    relevantContent = relevantContent!!,
                    content = content!!,
                    introduction = introduction!!,
                    adVideo = adVideo!!,
                    adVideourl = adVideourl!!,
                    uvgStatus = uvgStatus!!,
                    adurl = adurl!!,
                    coursevideourl = coursevideourl!!,
                    aliinfo = aliinfo,
                    smvpurl = smvpurl,
                    vipDiscount = vipDiscount!!,
                    trySeeTime = trySeeTime!!,
                    vipPayMoney = vipPayMoney!!,
                    experts = experts!!,
                    currentTime = currentTime!!,
                    progress = progress,
                    is_ywg_set_points = is_ywg_set_points,
                    is_ywg_set_credit = is_ywg_set_credit,
                    is_ywg_open_ques = is_ywg_open_ques,
                    is_get_points = is_get_points,
                    is_get_credit = is_get_credit,
                    is_get_ques_money = is_get_ques_money,
                    is_related_ywg = is_related_ywg,
                    ywg_product_uid = ywg_product_uid,
                    is_show_credit_form = is_show_credit_form,
                    ywg_info = ywg_info,
                    timer_single_time = timer_single_time,
                    is_show_ai_analysis_btn = is_show_ai_analysis_btn,
                    evaluate_type = evaluate_type
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            var localConstructor = constructorRef
            // The reflective lookup happens only on the first call that takes this branch; after
            // that, the cached constructor is reused.
            if (localConstructor == null) {
                // The parameter types must match the defaults constructor exactly. That means the
                // 61 declared types in order (a primitive int for progress, boxed types for the
                // nullable Int and Long fields), then one primitive int per 32 parameters (two
                // masks), then the marker class. Any mismatch makes this lookup throw
                // NoSuchMethodException.
                localConstructor = HomeVideoInfo::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, AliInfo::class.java,
                        SmvpurlModel::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, YwgInfo::class.java, Long::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            }

            // Passes every local, even those never read, followed by mask0, mask1 and a null for
            // the marker slot. The constructor uses a passed value only where its bit is cleared.
            // For example, JSON holding only "aid" gives mask0 = 0xfffffffd, so aid is used and
            // everything else takes its default. An exception thrown inside the constructor comes
            // out wrapped in InvocationTargetException.
            return localConstructor!!.newInstance(
                    videopaymoney,
                    aid,
                    fid,
                    title,
                    mid,
                    hits,
                    money,
                    down_num,
                    digg_num,
                    picurl,
                    keywords,
                    flag,
                    vtime,
                    audiourl,
                    alivid,
                    label,
                    tag,
                    vipflg_str,
                    subject,
                    isFortyEight,
                    broadcast_time,
                    userMoney,
                    personalmoney,
                    zanflg,
                    downflg,
                    collectionflg,
                    my_video_id,
                    video_class,
                    keshi_name,
                    videoplaystyle,
                    isshare,
                    videourl,
                    relevantContent,
                    content,
                    introduction,
                    adVideo,
                    adVideourl,
                    uvgStatus,
                    adurl,
                    coursevideourl,
                    aliinfo,
                    smvpurl,
                    vipDiscount,
                    trySeeTime,
                    vipPayMoney,
                    experts,
                    currentTime,
                    progress,
                    is_ywg_set_points,
                    is_ywg_set_credit,
                    is_ywg_open_ques,
                    is_get_points,
                    is_get_credit,
                    is_get_ques_money,
                    is_related_ywg,
                    ywg_product_uid,
                    is_show_credit_form,
                    ywg_info,
                    timer_single_time,
                    is_show_ai_analysis_btn,
                    evaluate_type,
                    mask0, mask1,
                    null

            )
        }

    }

    /**
     * Writes every property of a non-null value as one JSON object. The key names mirror the
     * options table, so output from here reads back through fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: HomeVideoInfo?) {
        // Null is rejected, not written as JSON null. Callers that need to serialize null must
        // wrap this adapter with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The order of the writes is the options order. It does not affect parsing, which matches
        // keys by name.
        writer.beginObject()
        writer.name("videopaymoney")
        stringAdapter.toJson(writer, value_.videopaymoney)
        writer.name("aid")
        stringAdapter.toJson(writer, value_.aid)
        writer.name("fid")
        stringAdapter.toJson(writer, value_.fid)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("mid")
        stringAdapter.toJson(writer, value_.mid)
        writer.name("hits")
        stringAdapter.toJson(writer, value_.hits)
        writer.name("money")
        stringAdapter.toJson(writer, value_.money)
        writer.name("down_num")
        stringAdapter.toJson(writer, value_.down_num)
        writer.name("digg_num")
        stringAdapter.toJson(writer, value_.digg_num)
        writer.name("picurl")
        stringAdapter.toJson(writer, value_.picurl)
        writer.name("keywords")
        stringAdapter.toJson(writer, value_.keywords)
        writer.name("flag")
        stringAdapter.toJson(writer, value_.flag)
        writer.name("vtime")
        stringAdapter.toJson(writer, value_.vtime)
        writer.name("audiourl")
        stringAdapter.toJson(writer, value_.audiourl)
        writer.name("alivid")
        stringAdapter.toJson(writer, value_.alivid)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("tag")
        stringAdapter.toJson(writer, value_.tag)
        writer.name("vipflg_str")
        stringAdapter.toJson(writer, value_.vipflg_str)
        writer.name("subject")
        stringAdapter.toJson(writer, value_.subject)
        writer.name("isFortyEight")
        stringAdapter.toJson(writer, value_.isFortyEight)
        writer.name("broadcast_time")
        stringAdapter.toJson(writer, value_.broadcast_time)
        writer.name("userMoney")
        stringAdapter.toJson(writer, value_.userMoney)
        writer.name("personalmoney")
        stringAdapter.toJson(writer, value_.personalmoney)
        writer.name("zanflg")
        stringAdapter.toJson(writer, value_.zanflg)
        writer.name("downflg")
        stringAdapter.toJson(writer, value_.downflg)
        writer.name("collectionflg")
        stringAdapter.toJson(writer, value_.collectionflg)
        writer.name("my_video_id")
        stringAdapter.toJson(writer, value_.my_video_id)
        writer.name("video_class")
        stringAdapter.toJson(writer, value_.video_class)
        writer.name("keshi_name")
        stringAdapter.toJson(writer, value_.keshi_name)
        writer.name("videoplaystyle")
        stringAdapter.toJson(writer, value_.videoplaystyle)
        writer.name("isshare")
        stringAdapter.toJson(writer, value_.isshare)
        writer.name("videourl")
        stringAdapter.toJson(writer, value_.videourl)
        writer.name("relevantContent")
        stringAdapter.toJson(writer, value_.relevantContent)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("introduction")
        stringAdapter.toJson(writer, value_.introduction)
        writer.name("adVideo")
        stringAdapter.toJson(writer, value_.adVideo)
        writer.name("adVideourl")
        stringAdapter.toJson(writer, value_.adVideourl)
        writer.name("uvgStatus")
        stringAdapter.toJson(writer, value_.uvgStatus)
        writer.name("adurl")
        stringAdapter.toJson(writer, value_.adurl)
        writer.name("coursevideourl")
        stringAdapter.toJson(writer, value_.coursevideourl)
        writer.name("aliinfo")
        // A null aliinfo is handed to the writer as null. Whether the key then appears in the
        // output depends on the writer's serializeNulls setting; the same applies to every
        // nullable field below.
        nullableAliInfoAdapter.toJson(writer, value_.aliinfo)
        writer.name("smvpurl")
        nullableSmvpurlModelAdapter.toJson(writer, value_.smvpurl)
        writer.name("vipDiscount")
        stringAdapter.toJson(writer, value_.vipDiscount)
        writer.name("trySeeTime")
        stringAdapter.toJson(writer, value_.trySeeTime)
        writer.name("vipPayMoney")
        stringAdapter.toJson(writer, value_.vipPayMoney)
        writer.name("experts")
        stringAdapter.toJson(writer, value_.experts)
        writer.name("currentTime")
        stringAdapter.toJson(writer, value_.currentTime)
        writer.name("progress")
        // progress is a primitive, so it is always written as a number, including 0.
        intAdapter.toJson(writer, value_.progress)
        writer.name("is_ywg_set_points")
        nullableIntAdapter.toJson(writer, value_.is_ywg_set_points)
        writer.name("is_ywg_set_credit")
        nullableIntAdapter.toJson(writer, value_.is_ywg_set_credit)
        writer.name("is_ywg_open_ques")
        nullableIntAdapter.toJson(writer, value_.is_ywg_open_ques)
        writer.name("is_get_points")
        nullableIntAdapter.toJson(writer, value_.is_get_points)
        writer.name("is_get_credit")
        nullableIntAdapter.toJson(writer, value_.is_get_credit)
        writer.name("is_get_ques_money")
        nullableIntAdapter.toJson(writer, value_.is_get_ques_money)
        writer.name("is_related_ywg")
        nullableIntAdapter.toJson(writer, value_.is_related_ywg)
        writer.name("ywg_product_uid")
        // The nullable String adapter lets a null ywg_product_uid through instead of failing,
        // unlike the required text fields above.
        nullableStringAdapter.toJson(writer,  value_.ywg_product_uid)
        writer.name("is_show_credit_form")
        nullableIntAdapter.toJson(writer,  value_.is_show_credit_form)
        writer.name("ywg_info")
        nullableYwgInfoAdapter.toJson(writer,  value_.ywg_info)
        writer.name("timer_single_time")
        nullableLongAdapter.toJson(writer,  value_.timer_single_time)
        writer.name("is_show_ai_analysis_btn")
        nullableIntAdapter.toJson(writer,  value_.is_show_ai_analysis_btn)
        writer.name("evaluate_type")
        nullableIntAdapter.toJson(writer,  value_.evaluate_type)
        // Closes the object. The writer requires every beginObject to be balanced before the
        // enclosing value can continue.
        writer.endObject()
    }
}
