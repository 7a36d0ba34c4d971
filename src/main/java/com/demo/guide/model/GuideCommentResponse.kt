/*
 * Nested mutable data classes model a comment-list reply: an outer code/message envelope wraps
 * Data with status and error text, which wraps one Data_2 of Commen entries. Nearly every
 * field is nullable, so readers must null-check.
 */
package com.demo.guide.model

data class GuideCommentResponse(var code: String?, var data: Data?, var message: String?) {

    data class Data(var data: Data_2?, var errorMessage: String?, var status: String?) {

        data class Data_2(var commens: MutableList<Commen>?, var comment_count: String?) {

            // The payload keeps its original "Data" label in the text form
            override fun toString(): String {
                // With no comments and count "3", this prints Data(commens=null, comment_count=3).
                return "Data(commens=" + commens + ", comment_count=" + comment_count + ")"
            }

            /**
             * Replies reuse Commen, so threads can nest to any depth; expend is the only field
             * with a default (false).
             */
            data class Commen(
                var can_del: Boolean,
                var content: String?,
                var created_at: String?,
                var icon: String?,
                var id: String?,
                var replies: MutableList<Commen>?,
                var reply_count: String?,
                var uid: String?,
                var username: String?,
                var to_uid: String?,
                var to_username: String?,
                var expend: Boolean = false

            )
        }
    }
}
