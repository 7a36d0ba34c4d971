package com.demo.popular.bean

import java.io.Serializable

//视频分类
data class VideoTypeModel(
    var id:String="",
    var text:String="",
    var checked:Boolean=false
):Serializable
