/*
 * Holds a video comment response: status, error message and entries, each pairing one comment with
 * an untyped replies list.
 */
package com.demo.popular.bean

/*
视频评论数据实体类
* */
data class CommentDataVideo(
    val data: List<Data>,
    val errorMessage: String,
    val status: String
){

    data class Data(
        val comment: Comment,
        val replies: List<Any>
    ){
        /**
         * All fields are mutable Strings with defaults; counts such as likes hold text, defaulting
         * to "0".
         */
        data class Comment(

            var aid: String ="",// 视频id
            var content: String = "",//评论内容
            var create_time: String = "",//评论时间
            var faceicon: String = "",//用户头像地址
            var id: String = "",
            var likes: String = "0",//点赞数
            var replyes: String = "",//回复数
            var truename: String = "",//用户名称
            var uid: String = "",//用户id
            var liked: String = "0",

            )
    }
}
