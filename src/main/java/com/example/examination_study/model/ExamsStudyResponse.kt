/*
 * Holds a parsed response of study questions: an outer code and message wrap a status block, whose
 * list holds one entry per question, and each entry reports its view type to a multi-type list
 * adapter.
 */
package com.example.examination_study.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin also gives a no-argument constructor and an empty
 * instance.
 */
data class ExamsStudyResponse(
    val code: String = "",
    val `data`: Data = Data(),
    val message: String = ""
) {
    /**
     * Inside this class, `Data` in the list type means the nested question class below, not this
     * class.
     */
    data class Data(
        val `data`: ArrayList<Data_2> = ArrayList(),
        val errorMessage: String = "",
        val status: String = ""
    ) {
        /**
         * answerStr, collection, statistics and itemType are var so they can change after parsing;
         * itemType stays 0 unless set.
         */
        data class Data_2(
            @SerializedName("answer_str")
             var answerStr: String = "",
            var collection: Int = 0,
            @SerializedName("comment_num")
            val commentNum: String = "",
            val config: List<QuestionStudyConfig> = listOf(),
            val descrip: String = "",
            val difficulty: String = "",
            val fid: String = "",
            val id: String = "",
            val judge: String = "",
            val note: String = "",
            val question: String = "",
            @SerializedName("question_title")
            val questionTitle: String = "",
            @SerializedName("question_type")
            val questionType: String = "",
            @SerializedName("is_need_vip")
            val isNeedVip: Int = 0,
             var statistics: String = "",
            val type: String = "",
            override var itemType: Int = 0
        ) : MultiItemEntity
    }
}
