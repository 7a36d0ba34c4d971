/*
 * Models a JSON response of three levels: an envelope with code and message, a page section with
 * status, error text, tcount and tpage, and a list of feed item records. Fastjson fills the
 * properties from the response; @JSONField maps snake_case keys such as dongtai_id onto camelCase
 * properties, and all other properties match their JSON keys by name. Each item carries optional
 * sub-objects (video, activity, document, live, transfer and other info), each modelled by its own
 * nested class. Every constructor parameter has a default, so Kotlin also generates a no-argument
 * constructor, and a key missing from the JSON leaves its default value in place.
 */
package com.demo.community.model.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

/**
 * The envelope level. code and message default to empty strings, and data defaults to an empty
 * page section, so reading data.data never fails on null when the response lacks that key.
 */
data class Follow_modelv2(
    var code: String = "",
    var `data`: Data = Data(),
    var message: String = ""
) {
    /**
     * The page section. Its data list holds the item records declared as the nested Data class. It
     * defaults to an empty list, so an absent or empty page gives zero items rather than null.
     * tcount is held as a String while tpage is an Int, so the two need different handling when
     * compared or used in arithmetic.
     */
    data class Data(
        var `data`: List<Data_2> = listOf(),
        var errorMessage: String = "",
        var status: String = "",
        var tcount: String = "",
        var tpage: Int = 0
    ) {
        /**
         * One feed item, and the only level that implements Serializable together with all its
         * nested info types; the envelope and page section do not. Fields typed Any? (collectnum,
         * commentnum, favornum, transfernum) keep whatever JSON value arrives, number or string,
         * so callers must check the runtime type before doing arithmetic. isexpand has no matching
         * annotation and defaults to false when the key is absent. Nested info objects default to
         * empty instances, but their nullable types mean a JSON null still replaces the default.
         */
        data class Data_2(
            var isexpand: Boolean = false,
            @JSONField(name = "dongtai_id")
            var dongtaiId: String = "",
            var appcontent: String? = "",
            var appkeywords: String? = "",
            var auth: Int = 0,
            var cate: String? = "",
            var imgurls: List<String>? = listOf(),
            var cell: String? = "",
            var clength: Int? = 0,
            var collectnum: Any? = 0,
            var commentnum: Any? = 0,
            var content: String? = "",
            @JSONField(name = "create_time")
            var createTime: String = "",
            var dent: Int = 0,
            var dlicon: String? = "",
            var favornum: Any? = 0,
            var groupid: String? = "",
            var hospitalname: String? = "",
            var icon: String? = "",
            @JSONField(name = "idcard_yz")
            var idcardYz: String? = "",
            @JSONField(name = "is_care")
            var isCare: Int? = 0,
            @JSONField(name = "is_collect")
            var isCollect: Int? = 0,
            @JSONField(name = "is_del")
            var isDel: String? = "",
            @JSONField(name = "is_favor")
            var isFavor: Int? = 0,
            @JSONField(name = "is_hot")
            var isHot: String? = "",
            @JSONField(name = "is_mark")
            var isMark: Int? = 0,
            @JSONField(name = "is_top")
            var isTop: String? = "",
            var newname: String? = "",
            var oldeid: String? = "",
            var shamcollect: String? = "",
            var shamfavor: String? = "",
            var shamview: String? = "",
            var source: String? = "",
            @JSONField(name = "tag_id")
            var tagId: String? = "",
            var tagtitle: String? = "",
            var tflag: String? = "",
            @JSONField(name = "top_times")
            var topTimes: String? = "",
            var transfernum: Any? = 0,
            var type: String? = "",
            var uid: String? = "",
            @JSONField(name = "zhuan_activity_id")
            var zhuanActivityId: String? = "",
            @JSONField(name = "zhuan_aid")
            var zhuanAid: String = "",
            @JSONField(name = "zhuan_dongtai_id")
            var zhuanDongtaiId: String = "",
            @JSONField(name = "zhuan_top_dongtai_id")
            var zhuanTopDongtaiId: String = "",
            var yz: String? = "",
            var shareurl: String? = "",
            var mvinfo: Mvinfo? = Mvinfo(),
            @JSONField(name = "ywg_data")
            var ywgdata: YwgData? = YwgData(),
            var actinfo: Actinfo? = Actinfo(),
            var transferinfo: Transferinfo? = Transferinfo(),
            var platinfo: Platinfo? = Platinfo(),
            var articleinfo:Articleinfo? = Articleinfo(),
            var videoinfo:  List<Videoinfo>? = listOf(),
            @JSONField(name = "doc_info")
            var docinfo:  DocInfo? = DocInfo(),
            var live_info:  LiveInfo? = LiveInfo()
        ): Serializable {
            // Document details of an item, read from the doc_info key on the item and from the
            // docinfo key inside Transferinfo. Every field is a nullable String that defaults to
            // empty.
            data class DocInfo(@JSONField(name = "article_id")
                               var articleId: String? = "",
                               @JSONField(name = "article_source")
                               var articleSource: String? = "",
                               @JSONField(name = "article_type")
                               var articleType: String? = "",
                               var cover: String? = "",
                               var id: String? = "",
                               @JSONField(name = "onerror_img")
                               var onerrorImg: String? = "",
                               var title: String? = "",
                               var url: String? = ""
            ) : Serializable{}
            // Activity details of an item. Both the time fields and the creator id are kept as raw
            // strings, with no parsing into dates or numbers.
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
            ) : Serializable {

            }
            // Platform post details. The post_time key fills postTime and a plain posttime key
            // fills posttime separately, so a response carrying only one form leaves the other as
            // an empty string.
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
            // One video entry. It appears as a list on both the item and Transferinfo, so a single
            // item can carry several videos. looknum, zannum and is_zan are typed Any? and, like
            // the item counters, may hold either a number or a string.
            data class Videoinfo(var aid: String? = "",
                                      var id: String? = "",
                                      var title: String? = "",
                                      var alivid: String? = "",
                                      var is_charge: Int? = 0,
                                      var duration: String? = "",
                                      var cover: String? = "",
                                var mvurl: String? = "",
                                var looknum: Any? = 0,
                                var zannum: Any? = 0,
                                var is_zan: Any? = 0
            ) :Serializable{
            }
            // Article text and title, also reused inside Transferinfo. The trailing comma after
            // title is allowed by Kotlin and has no effect.
            data class Articleinfo(
                var contents: String? = "",
                var title: String? = "",
            ) : Serializable {

            }
            // Single-video details. It is separate from the Videoinfo list and is filled from the
            // mvinfo key on both the item and Transferinfo.
            data class Mvinfo(
                var duration: String? = "",
                var mvurl: String? = "",
                @JSONField(name = "video_id")
                var videoId: String? = "",
                @JSONField(name = "video_imgurl")
                var videoImgurl: String? = ""
            ) : Serializable

            // Details filled from the ywg_data key. Its snake_case property names match their JSON
            // keys directly, so these fields need no @JSONField annotations.
            data class YwgData(
                var id: String? = "",
                var dt_delete: Int? = 0,
                var type: String? = "",
                var related_id: String? = "",
                var picurl: String? = "",
                var create_time: String? = "",
                var title: String? = "",
                var product_name: String? = "",
                var cover: String? = "",
                var url: String? = ""
            ) : Serializable

            // The embedded item that a transfer refers to. It repeats the item's content, media
            // and id fields and reuses the same nested types, so the same rendering logic can read
            // both. Unlike the item, its zhuan id fields are nullable. This means a JSON null can
            // clear them, whereas on the item they stay non-null Strings.
            data class Transferinfo(
                var articleinfo: Articleinfo? = Articleinfo(),
                var docinfo: DocInfo? = DocInfo(),
                var clength: Int? = 0,
                var dt_delete: Int? = 0,
                var content: String? = "",
                @JSONField(name = "dongtai_id")
                var dongtaiId: String? = "",
                var mvinfo: Mvinfo? = Mvinfo(),
                var newname: String? = "",
                var cover: String? = "",
                var title: String? = "",
                var related_id: String? = "",
                var url: String? = "",
                var pubtime: String? = "",
                var transfertype: String? = "",
                var videoinfo:  List<Videoinfo>? = listOf(),
                var imgurls: List<String>? = listOf(),
                @JSONField(name = "zhuan_dongtai_id")
                var zhuanDongtaiId: String? = "",
                @JSONField(name = "zhuan_top_dongtai_id")
                var zhuanTopDongtaiId: String? = "",
                var live_info: LiveInfo? = LiveInfo()

            ) : Serializable

            // Live details, read from the live_info key on both the item and Transferinfo. The
            // Kotlin property names match the snake_case keys directly, so no annotation is
            // needed.
            data class LiveInfo(
                var title: String? = "",
                var url: String? = "",
                var cover: String? = "",
                var live_status_msg: String? = "",
                var time: String? = "",
                var onerror_img: String? = ""
            ) : Serializable {

            }
        }
    }
}
