/*
 * Holds a comment count, zero by default, alongside a required list of comments.
 */
package com.telvoto.baselibrary.model

data class CollegeCommentsModel(
    var count: Int = 0,
    var list: List<CommentsListModel>
)
