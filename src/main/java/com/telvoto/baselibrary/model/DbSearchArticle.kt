/*
 * One stored article search and how often it was searched, copied from its SearchArticleDb row.
 * The id is the row's key, which deleteArticle takes back as a string.
 */
package com.telvoto.baselibrary.model

import com.telvoto.baselibrary.model.dbflow.SearchArticleDb

/**
 * 文章搜索记录
 */
data class DbSearchArticle(
    var id: Int = 0,
    var articleName: String = "",
    var search_num: Int = 0
) {
    companion object {
        @JvmStatic
        fun convert(db: SearchArticleDb): DbSearchArticle = DbSearchArticle(
            id = db.id,
            articleName = db.articleName ?: "",
            search_num = db.search_num
        )
    }
}
