/*
 * Holds a comment request. reset returns every field except act to its default, so one instance
 * can be refilled and sent again.
 */
package com.demo.community.model.request

class PostSendCommentRequest {
    var act: String = "addEssayRecomment"//调用接口签名
    var uid: String = ""//用户id
    var username: String = ""//用户昵称
    var eid: String = ""//原文id
    var flag: String = ""//域
    var content: String = ""//评论内容
    var extra: String = ""//其他id
    var type: String = ""//类型
    var pid: Int = 0//父级id
    var cate: Int = 0//分类

    /**
     * act is left alone, so the endpoint signature survives a reset.
     */
    fun reset() {
        this.uid = ""
        this.username = ""
        this.eid = ""
        this.flag = ""
        this.content = ""
        this.extra = ""
        this.type = ""
        this.pid = 0
        this.cate = 0
    }
}
