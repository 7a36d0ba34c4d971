package com.demo.community.model.request

/**
 * 资源定义
 */
class PostResourceData(
    /**
     * 本地文件path
     */
    var path: String = "",

    /**
     * 本地文件上传到oss之后生成的地址
     */
    var ossPath: String = "",

    /**
     * 类型
     */
    var type: Int = 0,

    /**
     * 视频id（视频才有）
     */
    var video_id: String = ""
)
