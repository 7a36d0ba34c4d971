/*
 * Describes a three-layer JSON response for Gson: an outer envelope with code and message, a
 * middle Data with msg and status, and an inner Data holding three lists. Every property has a
 * default, so Kotlin generates a no-argument constructor and any key missing from the JSON keeps
 * its default. The defaults are empty strings, zeros or empty lists.
 */
package com.telvoto.ccmtv.yx.fragment.inhospatil.bean

import com.google.gson.annotations.SerializedName

data class YntMoreMesBean(
        var code: String = "",
        var `data`: Data = Data(),
        var message: String = ""
) {
    /**
     * The `data` parameter holds the nested Data_2 declared below.
     */
    data class Data(
            var `data`: Data_2 = Data_2(),
            var msg: String = "",
            var status: Int = 0
    ) {
        /**
         * A response whose lists are absent still yields empty lists here.
         */
        data class Data_2(
                @SerializedName("article_type")
                var articleType: List<ArticleType> = listOf(),
                @SerializedName("moreinfo_data")
                var moreinfoData: List<MoreinfoData> = listOf(),
                @SerializedName("order_type")
                var orderType: List<OrderType> = listOf()
        ) {
            /**
             * Same key and name shape as OrderType, but a separate type, so the two lists cannot
             * be mixed.
             */
            data class ArticleType(
                    var key: String = "",
                    var name: String = ""
            )

            data class MoreinfoData(
                    @SerializedName("article_id")
                    var articleId: Int = 0,
                    @SerializedName("article_source")
                    var articleSource: String = "",
                    @SerializedName("article_type")
                    var articleType: String = "",
                    @SerializedName("collect_num")
                    var collectNum: String = "",
                    @SerializedName("content_url")
                    var contentUrl: String = "",
                    var cover: String = "",
                    var hits: String = "",
                    var id: String = "",
                    @SerializedName("is_read")
                    var isRead: Int = 0,
                    @SerializedName("is_show_read_status")
                    var isShowReadStatus: Int = 0,
                    @SerializedName("shequ_icon")
                    var shequIcon: String = "",
                    @SerializedName("shequ_name")
                    var shequName: String = "",
                    var shequ_url: String = "",
                    var title: String = "",
                    var uid: Int = 0,
                    @SerializedName("update_time")
                    var updateTime: String = "",
                    @SerializedName("zan_num")
                    var zanNum: String = "",
                    var points: String = "",
                    var credit_num: String = ""
            )

            data class OrderType(
                    var key: String = "",
                    var name: String = ""
            )
        }
    }
}
