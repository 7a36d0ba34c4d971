/*
 * Nullable data classes mirror a three-level response: outer code and message, inner status and
 * errorMessage, then a payload of banners, filters and most_query entries. Every level is
 * nullable, so callers must null-check each step before reading a list.
 */
package com.demo.guide.model

import com.demo.common.model.request.BannerAdRequest

// 导航查询 热词 筛选列表 tab 列表

data class GuideToolsResponse(

    var code: String?,
    var data: Data?,
    var message: String?

) {
    /**
     * Status and errorMessage here sit apart from the outer code, so both levels may need
     * checking.
     */
    data class Data(
        var data: Data1?,
        var errorMessage: String?,
        var status: String?
    ){

        /**
         * In Filters only departs and diseases forbid null elements; the other lists must be
         * iterated null-safely.
         */
        data class Data1(
            var banners: MutableList<BannerAdRequest>?,
            var filters: Filters?,
            var most_query: MutableList<MostQuery>?
        ) {
            // 热点浏览
            data class MostQuery(
                var query: String?,
                var ranking: String?
            )
            // 筛选相关
            data class Filters(
                var departs: MutableList<Depart>?, // 科室
                var diseases: MutableList<Depart>?, // 病症
                var teams: MutableList<Depart>?, // 专家 医生 团队
                var types: MutableList<Depart>?,
                var years: MutableList<Depart>?,
                var sort_by: MutableList<Depart>?
            )
        }
    }
}
