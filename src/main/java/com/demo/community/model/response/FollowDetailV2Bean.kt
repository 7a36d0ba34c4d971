/*
 * Describes the JSON reply for a single followed post as a three-level tree: an envelope with code
 * and message, an inner status block, and a Data_2 record. Data_2 holds the post's fields plus
 * nested objects for video, repost, article, activity, document and live content. The classes hold
 * no logic; fastjson fills them. @JSONField pairs snake_case keys with camelCase properties, while
 * some properties keep the raw key as their name. Every property has a default, so nested objects
 * start as empty instances, yet most are declared nullable, so a JSON null still reaches callers
 * and must be checked.
 */
package com.demo.community.model.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

/**
 * Outer envelope, not Serializable itself, so only Data_2 and the types nested in it can go
 * through Java serialization. Because every constructor parameter has a default, Kotlin also
 * generates a no-argument constructor.
 */
data class FollowDetailV2Bean(
    var code: String = "",
    var `data`: Data = Data(),
    var message: String = ""
) {
    /**
     * Middle layer carrying errorMessage and status beside the payload; it reuses the name data,
     * so a caller reaches the post as bean.data.data.
     */
    data class Data(
        var `data`: Data_2 = Data_2(),
        var errorMessage: String = "",
        var status: String = ""
    ) {
        /**
         * Post record. Flag types differ: isCare, isCollect, isFavor and isMark are Int, while
         * isDel, isHot and isTop are String, so a check like isHot == 1 does not compile and must
         * compare against the string form. The custom toString lists every property but prints the
         * label Data rather than the Data_2 a data class would produce. equals and hashCode come
         * from all these mutable vars, so changing one alters the hash.
         */
        data class Data_2(
            var appcontent: String = "",
            var appkeywords: String = "",
            var auth: Int = 0,
            var cate: Int = 0,
            var cell: String = "",
            var clength: Int = 0,
            var collectnum: Int = 0,
            var commentnum: Int = 0,
            var content: String = "",
            @JSONField(name = "create_time")
            var createTime: String = "",
            var dent: Int = 0,
            var dlicon: String = "",
            @JSONField(name = "dongtai_id")
            var dongtaiId: String = "",
            var favornum: Int = 0,
            var groupid: String = "",
            var hospitalname: String = "",
            var icon: String = "",
            @JSONField(name = "idcard_yz")
            var idcardYz: String = "",
            @JSONField(name = "is_care")
            var isCare: Int = 0,
            @JSONField(name = "is_collect")
            var isCollect: Int = 0,
            @JSONField(name = "is_del")
            var isDel: String = "",
            @JSONField(name = "is_favor")
            var isFavor: Int = 0,
            @JSONField(name = "is_hot")
            var isHot: String = "",
            @JSONField(name = "is_mark")
            var isMark: Int = 0,
            @JSONField(name = "is_top")
            var isTop: String = "",
            var newname: String = "",
            var oldeid: String = "",
            var shamcollect: String = "",
            var shamfavor: String = "",
            var shamview: String = "",
            var source: String = "",
            @JSONField(name = "tag_id")
            var tagId: String = "",
            var tagtitle: String = "",
            var tflag: String = "",
            @JSONField(name = "top_times")
            var topTimes: String = "",
            var transfernum: Int = 0,
            var type: String = "",
            var uid: String = "",
            @JSONField(name = "zhuan_activity_id")
            var zhuanActivityId: String = "",
            @JSONField(name = "zhuan_aid")
            var zhuanAid: String = "",
            @JSONField(name = "zhuan_dongtai_id")
            var zhuanDongtaiId: String = "",
            @JSONField(name = "zhuan_top_dongtai_id")
            var zhuanTopDongtaiId: String = "",
            var yz: String = "",
            var shareurl: String = "",
            var mvinfo: Mvinfo? = Mvinfo(),
            var videoinfo: List<Videoinfo>? = listOf(),
            var transferinfo: Transferinfo? = Transferinfo(),
            var imgurls: List<String>? = listOf(),
            var platinfo: Platinfo? = Platinfo(),
            var articleinfo: Articleinfo? = Articleinfo(),
            var actinfo: Actinfo? = Actinfo(),
            @JSONField(name = "ywg_data")
            var ywgdata: YwgData? = YwgData(),
            @JSONField(name = "doc_info")
            var docinfo: Docinfo? = Docinfo(),
            var live_info: LiveInfo? = LiveInfo()
        ) : Serializable {
            // Printed under the label "Data"
            override fun toString(): String =
                "Data(appcontent=$appcontent, appkeywords=$appkeywords, auth=$auth, cate=$cate, cell=$cell, " +
                    "clength=$clength, collectnum=$collectnum, commentnum=$commentnum, content=$content, " +
                    "createTime=$createTime, dent=$dent, dlicon=$dlicon, dongtaiId=$dongtaiId, favornum=$favornum, " +
                    "groupid=$groupid, hospitalname=$hospitalname, icon=$icon, idcardYz=$idcardYz, isCare=$isCare, " +
                    "isCollect=$isCollect, isDel=$isDel, isFavor=$isFavor, isHot=$isHot, isMark=$isMark, " +
                    "isTop=$isTop, newname=$newname, oldeid=$oldeid, shamcollect=$shamcollect, " +
                    "shamfavor=$shamfavor, shamview=$shamview, source=$source, tagId=$tagId, tagtitle=$tagtitle, " +
                    "tflag=$tflag, topTimes=$topTimes, transfernum=$transfernum, type=$type, uid=$uid, " +
                    "zhuanActivityId=$zhuanActivityId, zhuanAid=$zhuanAid, zhuanDongtaiId=$zhuanDongtaiId, " +
                    "zhuanTopDongtaiId=$zhuanTopDongtaiId, yz=$yz, shareurl=$shareurl, mvinfo=$mvinfo, " +
                    "videoinfo=$videoinfo, transferinfo=$transferinfo, imgurls=$imgurls, platinfo=$platinfo, " +
                    "articleinfo=$articleinfo, actinfo=$actinfo, ywgdata=$ywgdata, docinfo=$docinfo, " +
                    "live_info=$live_info)"

            // Video attached to the post; all four fields are non-null Strings, and video_id and
            // video_imgurl are renamed through @JSONField.
            data class Mvinfo(
                var duration: String = "",
                var mvurl: String = "",
                @JSONField(name = "video_id")
                var videoId: String = "",
                @JSONField(name = "video_imgurl")
                var videoImgurl: String = ""
            ) : Serializable

            // One entry of a videoinfo list. looknum, zannum and is_zan are typed Any?, so they
            // hold whatever JSON type arrives, number or string. Their default 0 is an Int, so
            // callers must check the runtime type before converting; 12 and "12" both have to be
            // read as the same count. is_charge is Int?, so a JSON null makes it null.
            data class Videoinfo(
                var id: String? = "",
                var title: String? = "",
                var alivid: String? = "",
                var duration: String? = "",
                var cover: String? = "",
                var mvurl: String? = "",
                var looknum: Any? = 0,
                var zannum: Any? = 0,
                var is_zan: Any? = 0,
                var is_charge: Int? = 0,
                var aid: String? = ""
            ) : Serializable

            // Repost payload that mirrors several Data_2 members (articleinfo, mvinfo, videoinfo,
            // imgurls, live_info), so a reposted item uses the same types. Data_2 maps the key
            // doc_info onto docinfo through @JSONField, while this class names its property
            // doc_info, so both read the same key by different routes. dt_delete and related_id
            // are likewise matched by their raw names.
            data class Transferinfo(
                var articleinfo: Articleinfo? = Articleinfo(),
                var doc_info: Docinfo? = Docinfo(),
                var clength: Int? = 0,
                var content: String? = "",
                @JSONField(name = "dongtai_id")
                var dongtaiId: String? = "",
                var dt_delete: Int? = 0,
                var mvinfo: Mvinfo? = Mvinfo(),
                var newname: String? = "",
                var cover: String? = "",
                var title: String? = "",
                var related_id: String? = "",
                var url: String? = "",
                var pubtime: String? = "",
                var transfertype: String? = "",
                var videoinfo: List<Videoinfo>? = listOf(),
                var imgurls: List<String>? = listOf(),
                @JSONField(name = "zhuan_dongtai_id")
                var zhuanDongtaiId: String? = "",
                @JSONField(name = "zhuan_top_dongtai_id")
                var zhuanTopDongtaiId: String? = "",
                var live_info: LiveInfo? = LiveInfo()
            ) : Serializable

            // postTime is filled from the key post_time and posttime from the key posttime; they
            // are separate properties, so a reply carrying only one key leaves the other at its
            // empty default.
            data class Platinfo(
                var aid: String? = "",
                var fid: String? = "",
                var mid: String? = "",
                var picurl: String? = "",
                @JSONField(name = "post_time")
                var postTime: String? = "",
                var posttime: String? = "",
                var title: String? = "",
                var truename: String? = "",
                var uid: String? = ""
            ) : Serializable

            // Article summary; unlike its sibling types, its two fields are non-null Strings with
            // empty defaults.
            data class Articleinfo(
                var contents: String = "",
                var title: String = ""
            ) : Serializable

            // Activity summary; activity_id, create_time, create_uid, end_time and start_time are
            // renamed, and all times stay raw Strings with no parsing.
            data class Actinfo(
                @JSONField(name = "activity_id")
                var activityId: String? = "",
                var awardnum: String? = "",
                var awardtype: String? = "",
                var cover: String? = "",
                @JSONField(name = "create_time")
                var createTime: String? = "",
                @JSONField(name = "create_uid")
                var createUid: String? = "",
                @JSONField(name = "end_time")
                var endTime: String? = "",
                var name: String? = "",
                @JSONField(name = "start_time")
                var startTime: String? = "",
                var truename: String? = "",
                var url: String? = ""
            ) : Serializable


            // Content block read from the key ywg_data; the trailing comma after url is allowed by
            // Kotlin and adds no parameter.
            data class YwgData(
                var id: String? = "",
                var type: String? = "",
                var related_id: String? = "",
                var picurl: String? = "",
                @JSONField(name = "create_time")
                var createTime: String? = "",
                var title: String? = "",
                @JSONField(name = "product_name")
                var productName: String? = "",
                var cover: String? = "",
                var url: String? = "",
            ) : Serializable

            // Document card used by both Data_2.docinfo and Transferinfo.doc_info; four keys are
            // renamed, while onerror_img keeps its raw name.
            data class Docinfo(
                @JSONField(name = "article_id")
                var articleId: String? = "",
                @JSONField(name = "activity_id")
                var activityId: String? = "",
                @JSONField(name = "article_type")
                var articleType: String? = "",
                @JSONField(name = "article_source")
                var articleSource: String? = "",
                var id: String? = "",
                var title: String? = "",
                var cover: String? = "",
                var onerror_img: String? = "",
                var url: String? = "",
            ) : Serializable

            // Live-stream card used by both Data_2 and Transferinfo; all fields are nullable
            // Strings, and the status arrives as a message String, with nothing here deriving it
            // from time.
            data class LiveInfo(
                var title: String? = "",
                var url: String? = "",
                var cover: String? = "",
                var live_status_msg: String? = "",
                var time: String? = "",
                var onerror_img: String? = "",

                ) : Serializable
        }
    }
}
