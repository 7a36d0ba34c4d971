/*
 * Holds the second form of comment request, keyed by dongtai_id, with a reset that clears it for
 * reuse.
 */
package com.demo.community.model.request

class PostSendCommentRequestV2 {
    var act: String = "addEssayRecommentTwo"//调用接口签名
    var uid: String = ""//用户id
    var dongtai_id: String = ""//动态id
    var flag: String = ""
    var content: String = ""//评论内容
    var extra: String = ""//其他id
    var type: String = ""//类型
    var pid: Int = 0//父级id

    /**
     * As in the first form, act is not cleared.
     */
    fun reset() {
        this.uid = ""
        this.flag = ""
        this.dongtai_id = ""
        this.content = ""
        this.extra = ""
        this.type = ""
        this.pid = 0
    }
}
