package com.telvoto.cloudlibrary.activity.learningtask.bean

//上传任务列表数据
data class UploadListBean(
    var id: String = "",//文件id
    var filename: String = "",//名称
    var down_url: String = "",//下载地址
    var addtime: String = "",//添加时间
    var imgurl: String = "",
    var task_is_upload: String = "no" //是否是任务自己的上传文件 no 不是
)
