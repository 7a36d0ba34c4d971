/*
 * Models a review response that fastjson reads as three nested envelopes: the outer code and
 * message, a middle status and errorMessage, and an inner payload with per-entry statistics, a
 * paper id and overall totals. JSONField maps the payload's snake_case keys onto camelCase
 * properties. Every property has a default, so any key or level missing from the JSON leaves an
 * empty value, never null.
 */
package com.example.examination_study.model

import com.alibaba.fastjson.annotation.JSONField

/**
 * 回顾响应实体类
 */
data class DiySetReviewResponse(
    var code: String = "",
    var data: Data = Data(),
    var message: String = ""
) {
    /**
     * The data property names the innermost class by its full nested path, so it points to the
     * payload class, not to this class of the same name.
     */
    data class Data(
        var data: DiySetReviewResponse.Data.Data_2 = DiySetReviewResponse.Data.Data_2(),
        var errorMessage: String = "",
        var status: String = ""
    ) {
        data class Data_2(
            @JSONField(name = "list_statistics")
            var listStatistics: List<Statistics> = emptyList(),
            @JSONField(name = "paper_id")
            var paperId: String = "",
            @JSONField(name = "total_statistics")
            var totalStatistics: TotalStatistics = TotalStatistics()
        ) {
            /**
             * Holds one entry's right, error and not counts against its total, while rightRate
             * stays the server's string; nothing here checks that the counts add up.
             */
            data class Statistics(
                var error: Int = 0,
                var fid: String = "",
                var name: String = "",
                var not: Int = 0,
                var right: Int = 0,
                @JSONField(name = "right_rate")
                var rightRate: String = "",
                var total: Int = 0
            )

            /**
             * Holds the same counts as Statistics for the whole set, without fid or name.
             */
            data class TotalStatistics(
                var error: Int = 0,
                var not: Int = 0,
                var right: Int = 0,
                @JSONField(name = "right_rate")
                var rightRate: String = "",
                var total: Int = 0
            )
        }
    }
}
