/*
 * Holds a status, an error message and a list of entries, each pairing one Comment with an untyped
 * replies list.
 */
package com.demo.popular.bean

data class CommentData(
    val data: List<Data>,
    val errorMessage: String,
    val status: String
) {
    data class Data(
        val comment: Comment,
        val replies: List<Any>

    ) {
        /**
         * Only liked and likes are var, so those two can change after construction.
         */
        data class Comment(
                val aid: String,
                val content: String,
                val create_time: String,
                val faceicon: String,
                val id: String,
                var liked: String,
                var likes: String,
                val replies: String,
                val truename: String,
                val uid: String
        )
    }
}
