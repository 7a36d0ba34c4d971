/*
 * Bundles user info, subject info and banners for Moshi, with btn_id defaulting to an empty
 * string.
 */
package com.telvoto.ccmtv.yx.activity.helptest

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TestHelpStarHomeModel(
    var user_info: UserInfoModel,
    var subject_info:SubjectInfoModel,
    var banners:List<BannerModel>,
    var btn_id: String = ""
)
