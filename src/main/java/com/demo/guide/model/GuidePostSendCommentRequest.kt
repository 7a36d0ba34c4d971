/*
 * Holds mutable comment-post fields that a caller can reuse after clearing them with reset.
 */
package com.demo.guide.model

class GuidePostSendCommentRequest {

    var pid = 0
    var act = "postCommentV3"
    var uid = ""
    var publication_id = ""
    var flag = ""
    var type = ""
    var content = ""
    var extra = ""

    /**
     * Resets every field except act, so the action name survives reuse.
     */
    fun reset() {
        uid = ""
        publication_id = ""
        flag = ""
        content = ""
        extra = ""
        type = ""
        pid = 0
    }
}
