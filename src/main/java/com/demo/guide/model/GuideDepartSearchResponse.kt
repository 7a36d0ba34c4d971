/*
 * Models a nested JSON search response whose fields bind from fastjson: a code/message envelope
 * wraps a status layer, which wraps a publication with filter facets, a result list and a total
 * count. Every property is a mutable var with a default, so keys missing from the payload leave
 * empty strings, empty lists or zero instead of null.
 */
package com.demo.guide.model

import com.alibaba.fastjson.annotation.JSONField

data class GuideDepartSearchResponse(
    var code: String = "",
    var data: Data = Data(),
    var message: String = ""
) {
    data class Data(
        var data: Data = Data(),
        var errorMessage: String = "",
        var status: String = ""
    ) {
        data class Data(
            var publication: Publication = Publication()
        ) {
            data class Publication(
                var filters: Filters = Filters(),
                var list: List<Any> = listOf(),
                var total: Int = 0
            ) {
                data class Filters(
                    var departs: List<Depart> = listOf(),
                    @JSONField(name = "is_departs")
                    var isDeparts: Int = 0,
                    @JSONField(name = "sort_by")
                    var sortBy: List<SortBy> = listOf(),
                    var types: List<Type> = listOf()
                ) {
                    /**
                     * Sort options and type facets share this key plus doc_count shape.
                     */
                    data class SortBy(
                        @JSONField(name = "doc_count")
                        var docCount: Int = 0,
                        var key: String = ""
                    )

                    data class Type(
                        @JSONField(name = "doc_count")
                        var docCount: Int = 0,
                        var key: String = ""
                    )
                }
            }
        }
    }
}
