package com.demo.popular.bean

/**
 * Counts and duration are kept as strings, so arithmetic or sorting needs parsing first; an empty
 * default means absent, not zero.
 */
data class VideoArticleBean(
    var aid: String = "",//	视频id
    var type: String = "",// 视频类型
    var title: String = "",
    var cover: String = "",
    var duration: String = "",//	视频时长
    var likes: String = "",//	点赞数
    var favorites: String = "",//	收藏数
    var comments: String = "",//	评论数
    var hits: String = "",//	点击量
    var subtitle: String = "",
    var expert_id: String = "",//	专家id
    var keshi: String = "",//	科室
    var hospital: String = "",//	所属医院
    var expert_title: String = "",//	专家职称
    var expert_name: String = "",//	专家名字
    var avatar: String = ""//	专家头像
)
