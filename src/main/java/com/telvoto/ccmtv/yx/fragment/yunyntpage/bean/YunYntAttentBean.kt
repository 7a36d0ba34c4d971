/*
 * Models a JSON response that Gson parses into a paged list of user entries, with SerializedName
 * mapping snake_case keys onto camelCase properties. Data carries the list, and PageInfo tells
 * whether another page exists.
 */
package com.telvoto.ccmtv.yx.fragment.yunyntpage.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so the class has a no-argument constructor, and keys missing from
 * the JSON keep these defaults.
 */
data class YunYntAttentBean(
    var code: String? = "",
    var data: Data = Data(),
    var message: String? = ""
) {
    data class Data(
        var errorMessage: String? = "",
        var list: List<DataList> = listOf(),
        @SerializedName("page_info")
        var pageInfo: PageInfo? = PageInfo(),
        var status: String? = ""
    ) {
        /**
         * Because hasNext defaults to false, a response without page_info details reads as the
         * last page.
         */
        data class PageInfo(
            @SerializedName("current_page")
            var currentPage: Int? = 0,
            @SerializedName("has_next")
            var hasNext: Boolean? = false,
            @SerializedName("page_size")
            var pageSize: Int? = 0
        )

        /**
         * One entry of the list; isConcern and userType arrive as Int codes, not Booleans.
         */
        data class DataList(
            @SerializedName("dt_count")
            var dtCount: Int? = 0,
            @SerializedName("fans_count")
            var fansCount: Int? = 0,
            @SerializedName("is_concern")
            var isConcern: Int? = 0,
            @SerializedName("read_count")
            var readCount: Int? = 0,
            @SerializedName("shequ_url")
            var shequUrl: String? = "",
            @SerializedName("sign_info")
            var signInfo: String? = "",
            var uid: String? = "",
            @SerializedName("user_avatar")
            var userAvatar: String? = "",
            @SerializedName("user_name")
            var userName: String? = "",
            @SerializedName("user_type")
            var userType: Int? = 0
        )
    }

}
