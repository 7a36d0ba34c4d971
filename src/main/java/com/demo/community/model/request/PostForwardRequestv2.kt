/*
 * Carries a second form of forward request that sends only the source id, the text and the
 * keywords, instead of copied article fields.
 */
package com.demo.community.model.request

import com.telvoto.baselibrary.utils.Utils

/**
 * 转发v2
 */
class PostForwardRequestv2 {
    var act: String = "saveTransferDynamic"//调用接口签名
    var uid: String? = Utils.getUid()//用户id
    var dongtai_id: String = ""//转发源id
    var content: String = ""//转发标题
    var keywords: String = ""//转发关键词
    var forward_source: String = ""//转发来源
}
