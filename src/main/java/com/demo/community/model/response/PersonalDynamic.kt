/*
 * Models a JSON reply holding a paged list of content items as nested data classes read by
 * fastjson. The outer envelope carries code and message next to a Data page, whose list holds one
 * Data_2 per item along with page totals. Each item in turn nests objects for forwarded content,
 * videos, documents, activities, live sessions and platform posts. @JSONField maps snake_case keys
 * onto camelCase properties, while properties still spelled in snake_case are matched by their own
 * names. Only Data_2 and the classes nested in it implement Serializable, so single items, not
 * whole responses, can go through Java serialization.
 */
package com.demo.community.model.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

/**
 * Envelope of one response; data is nullable, so callers must check it before reading the page.
 */
data class PersonalDynamic(
        var code: String?,
        var data: Data?,
        var message: String?
) {
    /**
     * One page of results. tcount is a String while tpage is an Int defaulting to 0, so a page
     * number never reads as null; both the item list and its entries are nullable, so iterating
     * needs a null check at each level.
     */
    data class Data(
            var `data`: ArrayList<Data_2?>?,
            var errorMessage: String?,
            var status: String?,
            var tcount: String?,
            var tpage: Int=0
    ) {
        /**
         * One item of the list. The count fields collectnum, commentnum, favornum and transfernum
         * are typed Any?, so they hold whatever the parser produces, number or text, and must be
         * type-checked before arithmetic. show_time through check_remark, mvinfo, videoinfo and
         * articleinfo have no default, so every Kotlin constructor call must pass them. Nested
         * objects such as platinfo default to empty instances, so code that builds an item can
         * skip them. createTime and the zhuan ids are non-null Strings defaulting to empty.
         */
        data class Data_2(
            @JSONField(name = "dongtai_id")
            var dongtaiId: String?,
            var appcontent: String?,
            var appkeywords: String? = "",
            var auth: Int=0,
            var cate: String? = "",
            var imgurls: List<String?>? = listOf(),
            var cell: String? = "",
            var clength: Int?=0,
            var collectnum: Any? = 0,
            var commentnum: Any? = 0,
            var content: String? = "",
            @JSONField(name = "create_time")
            var createTime: String = "",
            var dent: Int=0,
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
            var isFavor: Int? =0,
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
            var zhuanAid: String ="",
            @JSONField(name = "zhuan_dongtai_id")
            var zhuanDongtaiId: String="",
            @JSONField(name = "zhuan_top_dongtai_id")
            var zhuanTopDongtaiId: String="",
            var yz: String? = "",
            var shareurl: String? = "",
            var show_time: String?,
            var top_status: String?,
            var cancel_top_time: String?,
            var top_level: String?,
            var top_time: String?,
            var view_auto_add_times: String?,
            var favor_auto_add_times: String?,
            var forward_source: String?,
            var cid: String?,
            var state: String?,
            var create_uid: String?,
            var check_state: String?,
            var check_uid: String?,
            var check_time: String?,
            var check_remark: String?,
            var platinfo: Platinfo? = Platinfo(),
            var mvinfo: MvInfo?,
            var videoinfo: List<VideoInfo?>?,
            var articleinfo: Articleinfo?,
            @JSONField(name = "ywg_data")
            var ywgdata: YwgData? = YwgData(),
            var actinfo: ActInfo? = ActInfo(),
            var transferinfo: TransferInfo? = TransferInfo(),
            @JSONField(name = "doc_info")
            var docinfo: DocInfo? = DocInfo(),
            var live_info: LiveInfo? = LiveInfo(),
        ):Serializable {
            // Hand-written string form that begins with "Data(" rather than the class name and
            // lists every constructor property in declaration order, with nested objects rendered
            // through their own toString; an item whose dongtaiId is 5 prints as Data(dongtaiId=5,
            // appcontent=..., and so on.
            override fun toString(): String =
                "Data(dongtaiId=$dongtaiId, appcontent=$appcontent, appkeywords=$appkeywords, auth=$auth, " +
                "cate=$cate, imgurls=$imgurls, cell=$cell, clength=$clength, collectnum=$collectnum, " +
                "commentnum=$commentnum, content=$content, createTime=$createTime, dent=$dent, dlicon=$dlicon, " +
                "favornum=$favornum, groupid=$groupid, hospitalname=$hospitalname, icon=$icon, " +
                "idcardYz=$idcardYz, isCare=$isCare, isCollect=$isCollect, isDel=$isDel, isFavor=$isFavor, " +
                "isHot=$isHot, isMark=$isMark, isTop=$isTop, newname=$newname, oldeid=$oldeid, " +
                "shamcollect=$shamcollect, shamfavor=$shamfavor, shamview=$shamview, source=$source, " +
                "tagId=$tagId, tagtitle=$tagtitle, tflag=$tflag, topTimes=$topTimes, transfernum=$transfernum, " +
                "type=$type, uid=$uid, zhuanActivityId=$zhuanActivityId, zhuanAid=$zhuanAid, " +
                "zhuanDongtaiId=$zhuanDongtaiId, zhuanTopDongtaiId=$zhuanTopDongtaiId, yz=$yz, " +
                "shareurl=$shareurl, show_time=$show_time, top_status=$top_status, " +
                "cancel_top_time=$cancel_top_time, top_level=$top_level, top_time=$top_time, " +
                "view_auto_add_times=$view_auto_add_times, favor_auto_add_times=$favor_auto_add_times, " +
                "forward_source=$forward_source, cid=$cid, state=$state, create_uid=$create_uid, " +
                "check_state=$check_state, check_uid=$check_uid, check_time=$check_time, " +
                "check_remark=$check_remark, platinfo=$platinfo, mvinfo=$mvinfo, videoinfo=$videoinfo, " +
                "articleinfo=$articleinfo, ywgdata=$ywgdata, actinfo=$actinfo, transferinfo=$transferinfo, " +
                "docinfo=$docinfo, live_info=$live_info)"

            // Document attached to an item; the article_id, article_source, article_type and
            // onerror_img keys map to camelCase properties, and every field defaults to an empty
            // string.
            data class DocInfo(
                @JSONField(name = "article_id")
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
            ):Serializable

            // Payload read from the ywg_data key. Its snake_case properties carry no @JSONField,
            // so they match the JSON keys by name; dt_delete is an Int defaulting to 0.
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
            ):Serializable

            // Activity attached to an item, with start_time and end_time kept as strings, so any
            // date comparison must parse them first.
            data class ActInfo(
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
            ):Serializable

            // Platform post details; the post_time key maps to postTime while a separate posttime
            // key lands in posttime, so the two values are kept apart.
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
            ):Serializable

            // Title and body text of an article attached directly to an item; both fields default
            // to empty strings.
            data class Articleinfo(
                var contents: String? = "",
                var title: String? = ""
            ):Serializable

            // Forwarded content inside an item. Its articleinfo, docinfo and mvinfo use the types
            // nested in Follow_modelv2 rather than the ones declared here. Its videoinfo and
            // live_info use this file's VideoInfo and LiveInfo, so changing either set of types
            // changes what this class can hold. zhuanDongtaiId and zhuanTopDongtaiId are nullable
            // here, unlike the non-null fields of the same name on Data_2.
            data class TransferInfo(
                var articleinfo: Follow_modelv2.Data.Data_2.Articleinfo? = Follow_modelv2.Data.Data_2.Articleinfo(),
                var docinfo: Follow_modelv2.Data.Data_2.DocInfo? = Follow_modelv2.Data.Data_2.DocInfo(),
                var clength: Int? = 0,
                var dt_delete: Int? = 0,
                var content: String? = "",
                @JSONField(name = "dongtai_id")
                var dongtaiId: String? = "",
                var mvinfo: Follow_modelv2.Data.Data_2.Mvinfo? = Follow_modelv2.Data.Data_2.Mvinfo(),
                var newname: String? = "",
                var cover: String? = "",
                var title: String? = "",
                var related_id: String? = "",
                var url: String? = "",
                var pubtime: String? = "",
                var transfertype: String? = "",
                var videoinfo: List<VideoInfo?>? = listOf(),
                var imgurls: List<String?>? = listOf(),
                @JSONField(name = "zhuan_dongtai_id")
                var zhuanDongtaiId: String? = "",
                @JSONField(name = "zhuan_top_dongtai_id")
                var zhuanTopDongtaiId: String? = "",
                var live_info: LiveInfo? = LiveInfo()
            ):Serializable

            // Single video attached directly to an item through mvinfo; duration is a string, so
            // it must be parsed before being used as a number.
            data class MvInfo(
                var duration: String? = "",
                var mvurl: String? = "",
                @JSONField(name = "video_id")
                var videoId: String? = "",
                @JSONField(name = "video_imgurl")
                var videoImgurl: String? = ""
            ):Serializable

            // Entry of a video list, used both by items and by forwarded content. looknum, zannum
            // and is_zan are Any? with Int 0 defaults, so they may hold a number or whatever else
            // the parser yields. is_charge is an Int defaulting to 0.
            data class VideoInfo(
                var aid: String? = "",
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
            ):Serializable

            // Live session attached to an item or to forwarded content; live_status_msg holds
            // status text as sent, and onerror_img keeps its snake_case name, so it is matched
            // without @JSONField.
            data class LiveInfo(
                var title: String? = "",
                var url: String? = "",
                var cover: String? = "",
                var live_status_msg: String? = "",
                var time: String? = "",
                var onerror_img: String? = ""
            ):Serializable
        }
    }
}
