/*
 * Holds the fields of a request that forwards an article. The user fields are filled when the
 * object is built, and the caller sets the rest before sending.
 */
package com.demo.community.model.request

import com.telvoto.baselibrary.utils.Utils

/**
 * 文章转发
 */
class PostForwardRequest {

    var act: String = "transferEssay"//调用接口签名
    /**
     * These values are read once when the object is built, so later changes to the login are not
     * picked up.
     */
    var uid: String? = Utils.getUid()//用户id
    var username: String? = Utils.getNickName()//用户昵称
    var title: String = ""//转发标题
    var titlekeywords: String = ""//转发标题关键词
    var tranfertype: String = ""//转发类型
    var tranferpid: String = "" //原文id
    var toptranferpid: String = ""//父级原文id
    var articlecoverurl: String = ""//文章封面
    var articletitle: String = ""//文章标题
    var articlecontent: String = ""//文章正文
    var articlepathurl: String = ""//文章来源
}
