/*
 * One stored search term and how often it was searched, copied from its HotsearchDb row.
 */
package com.telvoto.baselibrary.model

import com.telvoto.baselibrary.model.dbflow.HotsearchDb

/**
 * 热门搜索
 */
data class Hot_search_grid(
    var id: Int = 0,
    var Hot_search_name: String = "",
    var search_num: Int = 0
) {
    companion object {
        @JvmStatic
        fun convert(db: HotsearchDb): Hot_search_grid = Hot_search_grid(
            id = db.id,
            Hot_search_name = db.Hot_search_name ?: "",
            search_num = db.search_num
        )
    }
}
