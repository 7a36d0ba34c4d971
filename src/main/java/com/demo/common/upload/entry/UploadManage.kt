/*
 * Holds one uploaded video record as mutable string fields that all default to empty, so
 * no-argument construction works.
 */
package com.demo.common.upload.entry

data class UploadManage(
        var id:String = "",
        var aid:String = "",
        var ali_video_id:String = "",
        var imgurl:String = "",
        var mvtitle:String = "",
        var mvstatus:String = "",
        var mvurl:String = "",
        var mvcheckremark:String = "",
        var sharelink:String = "",
        var shareicon:String = ""
)
