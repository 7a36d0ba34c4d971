/*
 * Holds the fields for adding a video to a topic, and is Serializable so it can be stored whole.
 */
package com.demo.community.model.request

import java.io.Serializable

/**
 * 视频添加专题
 */
class PostVIdeoCollectRequest : Serializable {

    var title: String = ""//信息标题
    var keshi: String = ""//科室
    var keshiname: String = ""//科室名称
    var alivid: String = ""//信息对应视频id
    var cover: String = ""//专题封面
}
