/*
 * Models an article list response that Gson fills from JSON, with code and message around a Data
 * holding the articles and user_type. The @SerializedName annotations map snake_case keys onto
 * camelCase properties, and unannotated properties must match their JSON keys by name.
 */
package com.telvoto.ccmtv.yx.fragment.inhospatil.bean

import com.google.gson.annotations.SerializedName

/**
 * 文章列表
 */
data class YntArticalBean
(
    var code:String="",
    var data:Data=Data(),
    var message:String=""
){
    // Defaults are an empty list and user_type 1, so Data() made in code starts with no articles.
    data class Data
        (
        var list:List<YntArtical> = emptyList(),
        var user_type:Int=1
    ){
        // A single article entry, where flags such as is_read and is_top_now are Ints and
        // is_user_zan and is_user_collect are Booleans.
        data class YntArtical
            (
            @SerializedName("article_id")
            var articleId:Int=0,
            @SerializedName("article_source")
            var articleSource:String="",
            @SerializedName("article_type")
            var articleType:String="",
            @SerializedName("is_move_now")
            var isMoveNow:Int=0,
            @SerializedName("is_read")
            var isRead:Int=0,
            @SerializedName("is_show_read_status")
            var isShowReadStatus:Int=0,
            @SerializedName("is_top_now")
            var isTopNow:Int=0,
            var title:String="",
            var author:String="",
            var points:String="",
            var credit_num:String="",
            var uid:String="",
            var fid:Int=0,
            var link:String="",
            var compilation_detail_id:String?,
            var compilation_detail_type:String?,
            var hit_num:Int=0,
            var zan_num:Int=0,
            var collect_num:Int=0,
            var picurl:String?,
            var is_user_zan:Boolean=false,
            var is_user_collect:Boolean=false,
            var home_page:String?,
            var logo_url:String?,
            var article_time:String,
            )

    }
}
