/*
 * Describes the shape of a parsed response. An outer wrapper holds a code and a message around
 * Data, whose list holds ResultData items, and each item nests optional sub-objects. Almost every
 * field is nullable, so any level can be absent and readers must null-check along each chain, for
 * example data?.data?.firstOrNull()?.userinfo?.username. Only ResultData and the types under it
 * implement Serializable. That means one item can be serialized on its own, but the whole response
 * cannot.
 */
package com.demo.community.model.response

import java.io.Serializable

/**
 * All properties are var and are part of the generated equals and hashCode, so changing a field
 * after storing an instance in a hash-based collection breaks lookups.
 */
data class Follow_model(
    var code: String?,
    var `data`: Data?,
    var message: String?
) {
    /**
     * status and errorMessage sit at this level beside the outer code and message, and nothing in
     * these classes ties the two pairs together.
     */
    data class Data(
        var `data`: List<ResultData>?,
        var errorMessage: String?,
        var status: String?
    ){
        /**
         * Serializing an item also serializes every nested object it holds, which is why each
         * nested type implements Serializable too; copy() shares those nested objects rather than
         * duplicating them.
         */
        data class ResultData(
            var bottomtab: Bottomtab?,
            var cate: String?,
            var essayinfo: Essayinfo?,
            var groupid: String?,
            var id: String?,
            var imgurls: List<String?>?,
            var dent: Int?,
            var `is_official`: Int?,
            var mvinfo: Mvinfo?,
            var question_info: QuestionInfo?,
            var type: String?,
            var uid: String?,
            var userinfo: Userinfo?,
            var transferinfo: Transferinfo?
            ,var is_top: String?
        ): Serializable {
            data class Bottomtab(
                var collection: String?,
                var commention: String?,
                var favor: String?,
                var trantion: String?,
                var viewnum: String?
            ):Serializable
            /**
             * joiner is typed Any?, so serializing the enclosing item succeeds only when its
             * runtime value is null or serializable. is_activity and activity_status are non-null
             * Int, so the constructor needs a value for each.
             */
            data class Essayinfo(
                var cell: String?,
                var content: String?,
                var end_time: String?,
                var finish: Int?,
                var joiner: Any?,
                var start_time: String?,
                var title: String?,
                var is_activity:Int,//是否参加活动
                var activity_status: Int,
                var keywords: List<Keyword>?,
                var titlekeywords: List<Keyword>?,
                var topTitle: String?,
                var topkeywords: List<Keyword>?
            ):Serializable {
            }

            data class Mvinfo(
                var duration: String?,
                var mvurl: String?,
                var video_id: String?,
                var video_imgurl: String?
            ):Serializable

            data class QuestionInfo(
                var add_time: String?,
                var duration: String?,
                var id: String?,
                var mvurl: String?,
                var pro_analy: String?,
                var pro_answer: String?,
                var pro_content: String?,
                var pro_img: List<String?>?,
                var pro_info: List<ProInfo>?,
                var pro_title: String?,
                var pro_type: String?,
                var pro_videoid: String?,
                var status: String?,
                var pro_video_img: String?,
                var is_answer: Int?//是否已作答
            ):Serializable{
                /**
                 * ProInfo is reached only through pro_info and is serialized along with its item,
                 * so it must stay Serializable.
                 */
                data class ProInfo(
                    var answer: Int?,
                    var answernumer: Int?,
                    var is_correct: Int?,
                    var is_myanswer: Int?,
                    var percent: String?,
                    var title: String?
                ):Serializable
            }

            /**
             * is_care and is_mark are non-null, and is_mark is val, so it can only change through
             * copy().
             */
            data class Userinfo(
                var hospitalname: String?,
                var icon: String?,
                var auth: Int?,
                var `is_collect`: Int?,
                var dent: Int?,
                var `is_favor`: Int?,
                var `is_vip`: Int?,
                var uid: String?,
                var username: String?,
                var `is_care`: Int,
                val `is_mark`: Int
            ):Serializable

            /**
             * Keyword is the element type of three separate lists in Essayinfo, so any change to
             * its fields affects all three.
             */
            data class Keyword(
                var id: String?,
                var length: Int?,
                var name: String?,
                var start: Int?,
                var type: Int?,
                var mark: Int?,
            ):Serializable

            data class Transferinfo(
                var is_transfer: Int?,//是否转发
                var tranferpid: String?,//父级帖子id
                var toptranferpid: String?,//顶级帖子id
                var transfertype: Int?, //被转发的帖子类型
                var articlecoverurl: String?, //推文封面
                var articletitle: String?, //推文标题
                var articlecontent: String?, //推文摘要
                var articlepathurl: String?, //推文跳转地址
            ):Serializable
        }
    }
}
