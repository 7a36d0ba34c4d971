/*
 * Holds one item of guide search data as it is read from or written to JSON with fastjson. The
 * @JSONField names bind snake_case JSON keys to camelCase properties, and every other property
 * uses its own name as the key.
 */
package com.demo.guide.model

import com.alibaba.fastjson.annotation.JSONField

/**
 * Because every parameter has a default, Kotlin generates a no-argument constructor. The var
 * properties also get setters. Keys missing from the input keep those defaults, such as empty
 * strings, zero or false.
 */
data class GuideSearchInitItem(
    var aid: String? = "",
    var downed: Boolean? = false,
    @JSONField(name = "download_count")
    var downloadCount: Int? = 0,
    @JSONField(name = "fail_reason")
    var failReason: String? = "",
    @JSONField(name = "favorite_count")
    var favoriteCount: Int = 0,
    var favorited: Boolean = false,
    var fid: String? = "",
    var hits: Int = 0,
    var id: Int? = 0,
    var keshi: String? = "",
    var label: String? = "",
    @JSONField(name = "label_tag")
    var labelTag: String? = "",
    @JSONField(name = "like_count")
    var likeCount: Int? = 0,
    var liked: Boolean? = false,
    var picurl: String? = "",
    var posttime: String = "",
    @JSONField(name = "published_at")
    var publishedAt: String? = "",
    var status: String? = "",
    @JSONField(name = "status_button")
    var statusButton: String? = "",
    var tag: Int = 0,
    @JSONField(name = "team_str")
    var teamStr: String? = "",
    var teams: List<String>? = emptyList(),
    var title: String = "",
    var type: String? = "",
    @JSONField(name = "type_int")
    var typeInt: Int? = 0,
    var url: String? = "",
    var vtime: String? = "",
    var yz: String? = ""
)
