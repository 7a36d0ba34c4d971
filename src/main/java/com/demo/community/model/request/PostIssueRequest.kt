/*
 * Holds the fields of a community post request; act starts empty, so the caller must set it before
 * sending.
 */
package com.demo.community.model.request

import com.telvoto.baselibrary.utils.Utils

/**
 * 社区发帖
 */
class PostIssueRequest {

    var act: String = ""
    var uid: String? = Utils.getUid()
    var type: String = ""//资源类型
    var content: String = ""//帖子
    var source: String = ""//来源
    /**
     * A JSON array held as a string, so the caller must serialize the images itself.
     */
    var imgurl: String = ""//[{"imgurl":"往oss上面传得路径","w":"宽度","h":"高度"}]
    var video_id: String = ""//视频id
    var video_imgurl: String = ""//{"imgurl":"往oss上面传得路径","w":"宽度","h":"高度"}
    var keywords: String = ""//关键字 多个逗号隔开
    var is_transfer: Int? = null//是否转发
    var id: String? = null//转发id
    var cate: Int? = null//分类

}
