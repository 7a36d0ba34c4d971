/*
 * Holds a JSON response deserialized with fastjson: an outer envelope with code and message wraps
 * a page object, and that page holds a list of post-like records plus paging fields. Three levels
 * share the names Data and data, so Data inside the page refers to the innermost record class, not
 * to the page itself.
 */
package com.demo.community.model.response

import com.alibaba.fastjson.annotation.JSONField
import java.util.ArrayList

/**
 * Every envelope field is nullable, so callers must null-check data and its nested list before
 * reading records.
 */
data class PersonalCheck(
    var code: String?,
    var data: Data?,
    var message: String?
) {
    /**
     * Paging fields are typed differently: tcount arrives as a String, while tpage is an Int that
     * defaults to 0 when the key is absent. The element type of the data list is the nested record
     * class declared below, because the nested class name shadows the enclosing one here.
     */
    data class Data(
        var data: ArrayList<Data>?,
        var errorMessage: String?,
        var status: String?,
        var tcount: String?,
        var tpage: Int = 0
    ) {
        data class Data(
            @JSONField(name = "dongtai_id")
            var dongtaiId: String?,
            var uid: String?,
            var type: String?,
            var content: String = "",
            @JSONField(name = "zhuan_dongtai_id")
            var zhuanDongtaiId: String?,
            @JSONField(name = "zhuan_aid")
            var zhuanAid: String?,
            @JSONField(name = "zhuan_activity_id")
            var zhuanActivityId: String?,
            @JSONField(name = "tag_id")
            var tagId: String?,
            @JSONField(name = "is_top")
            var isTop: String?,
            @JSONField(name = "top_times")
            var topTimes: String?,
            var source: String?,
            @JSONField(name = "is_del")
            var isDel: String?,
            @JSONField(name = "create_time")
            var createTime: String?,
            @JSONField(name = "zhuan_top_dongtai_id")
            var zhuanTopDongtaiId: String?,
            var shamcollect: String?,
            var shamfavor: String?,
            var shamview: String?,
            var oldeid: String?,
            @JSONField(name = "is_hot")
            var isHot: String?,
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
            var icon: String?,
            var groupid: String?,
            @JSONField(name = "idcard_yz")
            var idcardYz: String?,
            var appcontent: String?,
            var appkeywords: String?,
            var yz: String?,
            var top_status2: String?,
            var top_level2: String?,
            var dent: Int = 0,
            var auth: Int = 0,
            var hospitalname: String?,
            var dlicon: String?,
            var clength: String?,
            var cell: String?,
            var tagtitle: String?,
            @JSONField(name = "is_favor")
            var isFavor: Int = 0,
            @JSONField(name = "is_collect")
            var isCollect: Int = 0,
            @JSONField(name = "is_care")
            var isCare: Int = 0,
            var transfernum: Any = 0,
            var commentnum: Any = 0,
            var favornum: Any = 0,
            var collectnum: Any = 0,
            var newname: String?,
            var tflag: String?,
            @JSONField(name = "is_mark")
            var isMark: Int = 0,
            var cate: String?,
            var shareurl: String = ""

        )
    }
}
