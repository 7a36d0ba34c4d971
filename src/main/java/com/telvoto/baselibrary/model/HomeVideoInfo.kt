/*
 * Holds one video record decoded from JSON, covering prices, counters, playback addresses,
 * membership flags and course-credit settings. Nearly every value is kept as a String, including
 * counts, prices and 0/1 flags, while the later course flags are nullable Ints and the timer is a
 * nullable Long. The nested AliInfo, SmvpurlModel and YwgInfo objects stay null unless the payload
 * supplies them. Every property is a mutable var, so callers can change fields such as progress or
 * zanflg in place after decoding.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter at compile time. A key missing from the JSON falls back to its
 * constructor default, so trySeeTime becomes "60" and vipPayMoney becomes "0". A JSON null for a
 * non-nullable String such as title makes the generated adapter throw JsonDataException, while the
 * nullable Int and Long flags accept null.
 */
@JsonClass(generateAdapter = true)
data class HomeVideoInfo(
    var videopaymoney: String = "",
    var aid: String = "",// 文章ID 视频ID
    var fid: String = "",// 文章分类ID
    var title: String = "",
    var mid: String = "",// 发布者id
    var hits: String = "",// 阅读数
    var money: String = "",// 视频价格
    var down_num: String = "",// 下载数
    var digg_num: String = "",// 点赞数
    var picurl: String = "",
    var keywords: String = "",
    var flag: String = "",
    var vtime: String = "",// 视频时长
    var audiourl: String = "",// 音频播放地址
    var alivid: String = "",// 阿里云视频点播ID
    var label: String = "",
    var tag: String = "",
    var vipflg_str: String = "",// 会员标志
    var subject: String = "",// 视频课程
    var isFortyEight: String = "",// 是否48小时内发布的视频 0:不是 1:是
    var broadcast_time: String = "",// 视频播放秒数
    var userMoney: String = "",
    var personalmoney: String = "",
    var zanflg: String = "",// 是否已点赞 0:未点赞 1:已点赞
    var downflg: String = "",
    var collectionflg: String = "",
    var my_video_id: String = "",
    var video_class: String = "",// 资料 1
    var keshi_name: String = "",// 科室名字
    var videoplaystyle: String = "",// 用来区分横屏和竖屏 1:横 2:竖
    var isshare: String = "",
    var videourl: String = "",// 视频播放地址
    var relevantContent: String = "",
    var content: String = "",
    var introduction: String = "",
    var adVideo: String = "",
    var adVideourl: String = "",
    var uvgStatus: String = "",
    var adurl: String = "",
    var coursevideourl: String = "",
    var aliinfo: AliInfo? = null,
    var smvpurl: SmvpurlModel? = null,

    var vipDiscount: String = "",// 打折率
    var trySeeTime: String = "60", // 试看时间
    var vipPayMoney: String = "0",
    var experts : String = "",
    var currentTime : String = "",
    var progress : Int = 0,

    var is_ywg_set_points: Int? = 0, // 专属会员课的课程是否设置积分 0-否 1-是
    var is_ywg_set_credit: Int? = 0, // 是否设置学分 0-否 1-是
    var is_ywg_open_ques: Int? = 0, // 是否开启问答专属 0-否 1-是
    var is_get_points: Int? = 0, // 是否需要完成课程获取积分 0-否 1-是
    var is_get_credit: Int? = 0, // 是否需要完成课程获取学分 0-否 1-是
    var is_get_ques_money: Int? = 0, // 是否需要完成课程获取问答豆 0-否 1-是
    var is_related_ywg: Int? = 0, // 是否为专属会员课的课程 0-否 1-是
    var ywg_product_uid: String? = "", // 专属会员对应课uid
    var is_show_credit_form: Int? = 0, // 是否显示提交学分申报表 0-不显示 1-显示
    var ywg_info: YwgInfo? = null, // 专属会员课程对象
    var timer_single_time : Long? = 0, // 载入时规定的有效观看时长，单位秒
    var is_show_ai_analysis_btn: Int? = 0, // 视频是否显示【AI解析】按钮	0-不显示 1-显示
    var evaluate_type : Int? = 0 // 是否有课程设置评估 0-没有 1-有
)
