package com.telvoto.ccmtv.yx.fragment.inhospatil.bean

/**
 * The reply of getYntIndexFollowList: the accounts the user follows on the home tab's third page,
 * the "more" address, and whether following needs a verified identity.
 */
data class YntFollowListBean(
    var code: String? = "",
    var `data`: Data = Data()
) {
    data class Data(
        var status: String? = "",
        var needCheckAuthentication: String? = "",
        var isPersonalAuthentication: Int = 0,
        var ywg_more_url: String? = "",
        var list: List<DataList> = listOf()
    ) {
        data class DataList(
            var uid: String = "",
            var author: String = "",
            var avatar: String = "",
            var unReadNum: Int = 0,
            var userType: String = "",
            var userTypeName: String = "",
            var homePage: String = "",
            var isConcern: Int = 0
        )
    }
}
