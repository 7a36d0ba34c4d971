/*
 * Holds one user grade record as strings that all default to empty. Moshi builds its JSON adapter
 * from the annotation, and Serializable allows Java serialization of instances.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MyGradeModel(

        var id: String = "",
        //用户id
        var uid: String = "",
        //分类id
        var classify: String = "",
        //具体id
        var mid: String = "",

        var completion1: String = "",

        var completion2: String = "",

        //是否领取奖励
        var reward_status: String = "",

        //状态
        var status: String = "",

        //总完成度
        var completion: String = "",

        //模组的成绩
        var achieve: String = ""
) : Serializable
