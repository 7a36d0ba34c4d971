/*
 * Holds a version two post request that adds tag, article title and article content fields; act
 * starts empty and must be set by the caller.
 */
package com.demo.community.model.request

import com.telvoto.baselibrary.utils.Utils

/**
 * 发帖2.0
 */
class PostIssueRequestV2 {
    var act: String = ""
    var uid: String? = Utils.getUid()
    var type: String = ""//资源类型
    var tag_id: String = ""//标签id
    var content: String = ""//帖子
    var source: String = ""//来源
    var images: String = ""//[{"imgurl":"往oss上面传得路径","w":"宽度","h":"高度"}]
    var vid: String = ""//视频id
    var collection: String = ""//{"imgurl":"往oss上面传得路径","w":"宽度","h":"高度"}
    var arttitle: String = ""//文章标题
    var artcontent: String = ""//文章内容
    var keywords: String = ""//关键字 多个逗号隔开
    /**
     * Nullable unlike the other fields, though it starts empty.
     */
    var topic_act_id: String? = ""
}
