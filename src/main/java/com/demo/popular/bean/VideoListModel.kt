package com.demo.popular.bean

import java.io.Serializable

//热门视频列表
data class VideoListModel(
    var id:String="",
    var name:String="",
    var pic_url:String="",//封面url
    var title:String="",//标题
    var time_length:String="",//时长 单位 秒
    var uname:String="",
    var good_num:String="0",//喜欢数量
    var comment_num:String="0",//评论数量
    var video_url:String="",//视频地址
    var ali_vid:String="",//视频vid
    var nickname:String="",//昵称
    var icon:String="",//头像
    var text:String="",//个性签名
    var is_good:Boolean=false,//已赞
    var is_collect:Boolean=false,//已收藏
    var uid:String=""//发布人id
): Serializable
