/*
 * Gson data classes for a paged list response, nested three deep: an outer envelope, an inner
 * envelope, then a page holding the items. A caller reaches the items through
 * response.data.data.listData. Every constructor parameter has a default, so Kotlin also generates
 * a no-arg constructor; Gson builds objects through it, and any key missing from the JSON keeps
 * its default.
 */
package com.telvoto.ccmtv.yx.activity.ywgcredit.bean

import com.google.gson.annotations.SerializedName

/**
 * Outer envelope with code and message. data starts as an empty Data, so it stays non-null when
 * the JSON has no data key.
 */
data class CreditMoreListBean(
        var code: String = "",
        var data: Data = Data(),
        var message: String? = "") {

        /**
         * Inner envelope that repeats the outer shape, but its text field is read from the key msg
         * rather than message.
         */
        data class Data(
                var code: String = "",
                var data: Data_2 = Data_2(),
                var msg: String? = "") {

                data class Data_2(
                        var count: Int? = 0,
                        @SerializedName("list_data")
                        var listData: List<Data_3>? = emptyList(),
                        @SerializedName("total_page")
                        var totalPage: Int? = 0) {

                        // Printed under the name Data, like the enclosing type.
                        override fun toString(): String {
                                // listData prints through the list's own toString, which calls
                                // Data_3.toString for each item, so nested items also appear as
                                // Data(...).
                                return "Data(count=$count, listData=$listData, totalPage=$totalPage)"
                        }

                        /**
                         * One list entry. Counters such as collectNum, hits and zanNum are Int,
                         * and the flags such as isCollect and isZan are Int too. creditNum, money
                         * and isCredit are String, so the JSON must send those as strings.
                         * product_url has no annotation, so Gson reads it from the key
                         * product_url.
                         */
                        data class Data_3(
                                @SerializedName("collect_num")
                                var collectNum: Int? = 0,
                                @SerializedName("collect_range")
                                var collectRange: String? = "",
                                @SerializedName("collect_type")
                                var collectType: String? = "",
                                @SerializedName("content_url")
                                var contentUrl: String? = "",
                                var cover: String? = "",
                                @SerializedName("credit_num")
                                var creditNum: String? = "",
                                @SerializedName("hit_range")
                                var hitRange: String? = "",
                                @SerializedName("hit_type")
                                var hitType: String? = "",
                                var hits: Int? = 0,
                                var id: String? = "",
                                @SerializedName("is_collect")
                                var isCollect: Int? = 0,
                                @SerializedName("is_continue")
                                var isContinue: Int? = 0,
                                @SerializedName("is_credit")
                                var isCredit: String? = "",
                                @SerializedName("is_read")
                                var isRead: Int? = 0,
                                @SerializedName("is_zan")
                                var isZan: Int? = 0,
                                var money: String? = "",
                                @SerializedName("product_icon")
                                var productIcon: String? = "",
                                @SerializedName("product_name")
                                var productName: String? = "",
                                var product_url: String? = "",
                                var title: String? = "",
                                var uid: String? = "",
                                @SerializedName("update_time")
                                var updateTime: String? = "",
                                @SerializedName("zan_num")
                                var zanNum: Int? = 0,
                                @SerializedName("zan_range")
                                var zanRange: String? = "",
                                @SerializedName("zan_type")
                                var zanType: String? = "") {

                                // Printed under the name Data, like the enclosing type.
                                override fun toString(): String {
                                        // Fields appear in constructor order, and a null property
                                        // prints as the text null.
                                        return "Data(collectNum=$collectNum, collectRange=$collectRange, collectType=$collectType" +
                                                ", contentUrl=$contentUrl, cover=$cover, creditNum=$creditNum, hitRange=$hitRange" +
                                                ", hitType=$hitType, hits=$hits, id=$id, isCollect=$isCollect, isContinue=$isContinue" +
                                                ", isCredit=$isCredit, isRead=$isRead, isZan=$isZan, money=$money, productIcon=$productIcon" +
                                                ", productName=$productName, product_url=$product_url, title=$title, uid=$uid" +
                                                ", updateTime=$updateTime, zanNum=$zanNum, zanRange=$zanRange, zanType=$zanType)"
                                }
                        }
                }
        }
}
