/*
 * Models a credit-list response in three nested levels, from the outer envelope through a status
 * wrapper and a page down to individual items. Gson fills it, using SerializedName to map
 * snake_case keys onto camelCase properties. Every constructor parameter has a default, so keys
 * missing from the JSON keep those defaults.
 */
package com.telvoto.ccmtv.yx.activity.ywgcredit.bean

import com.google.gson.annotations.SerializedName

/**
 * Outer envelope holding code and message beside the non-null Data, so callers can chain into
 * data.data without a null check when the key is absent.
 */
data class MyCredieBean(
    var code: String? = "",
    var data: Data = Data(),
    var message: String? = ""
) {
    /**
     * Carries its own msg and status, kept apart from the outer code and message.
     */
    data class Data(
        var data: Data_2 = Data_2(),
        var msg: String? = "",
        var status: String? = ""
    ) {
        /**
         * Totals are nullable Ints that default to 0, and listData defaults to an empty list.
         */
        data class Data_2(
            @SerializedName("list_data")
            var listData: List<Data_3>? = listOf(),
            @SerializedName("total_count")
            var totalCount: Int?=0,
            @SerializedName("total_credit")
            var totalCredit: Int?=0,
            @SerializedName("total_page")
            var totalPage: Int?=0
        ) {
            // Printed under the name "Data", like the enclosing levels
            override fun toString(): String =
                "Data(listData=" + listData + ", totalCount=" + totalCount + ", totalCredit=" + totalCredit +
                    ", totalPage=" + totalPage + ")"

            /**
             * Every field, creditNum included, is a String that defaults to empty, so numeric use
             * needs parsing.
             */
            data class Data_3(
                var aid: String? = "",
                @SerializedName("cont_type")
                var contType: String? = "",
                @SerializedName("content_url")
                var contentUrl: String? = "",
                @SerializedName("credit_num")
                var creditNum: String? = "",
                var fid: String? = "",
                var id: String? = "",
                var picurl: String? = "",
                @SerializedName("return_reason")
                var returnReason: String? = "",
                var title: String? = "",
                @SerializedName("ywg_detail_id")
                var ywgDetailId: String? = "",
                @SerializedName("cloud_id")
                var cloudId: String? = "",
                @SerializedName("certificate_url")
                var certificateUrl: String? = ""
            ) {
                // Printed under the name "Data", like the enclosing levels
                override fun toString(): String =
                    "Data(aid=" + aid + ", contType=" + contType + ", contentUrl=" + contentUrl + ", creditNum=" +
                        creditNum + ", fid=" + fid + ", id=" + id + ", picurl=" + picurl + ", returnReason=" +
                        returnReason + ", title=" + title + ", ywgDetailId=" + ywgDetailId + ", cloudId=" +
                        cloudId + ", certificateUrl=" + certificateUrl + ")"
            }
        }
    }
}
