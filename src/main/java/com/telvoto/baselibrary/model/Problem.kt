/*
 * One row of an exam paper: a question as the server sends it (the JSON names are in
 * ProblemJsonAdapter: "id" fills title_serial_number, "type" fills itemType, "config" fills
 * options), or a stem row that Examination_paper inserts ahead of the questions sharing it, or the
 * empty footer row (itemType 0). position and basePosition are indexes into the paper's problem
 * list that Examination_paper.initData assigns. content, rangeList, answerList, subs and sups hold
 * the built text of a fill-in-the-blank question.
 */
package com.telvoto.baselibrary.model

import android.text.SpannableStringBuilder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.squareup.moshi.JsonClass
import com.telvoto.baselibrary.widget.fill_in_the_blanks.AnswerRange

/**
 * 试题
 */
@JsonClass(generateAdapter = true)
data class Problem(
    var title_serial_number: String = "",  //题目id
    var question_type: String = "",        //题型id
    var serial_number: String = "",        //题号
    var question_type_text: String = "",   //题型名称
    var problem: String = "",              //题干
    var problem2: String = "",             //小题题干
    var judge_status: String = "",         //对错
    var true_answer: String = "",          //正确答案
    var user_answer: String = "",          //用户答案
    var descrip: String = "",              //解析
    var accuracy: String = "",             //正确率
    var position: Int = 0,                 //在试卷中的下标
    override var itemType: Int,            //布局类型，见Question_Types
    var options: MutableList<Option> = mutableListOf(),
    var title_config: MutableList<Option> = mutableListOf(),
    var img_url: MutableList<Problem_img> = mutableListOf(),
    var rangeList: MutableList<AnswerRange> = mutableListOf(),
    var content: SpannableStringBuilder? = null,
    var basePosition: Int = 0,             //所属题干在试卷中的下标
    var answerList: MutableList<String> = mutableListOf(),
    var color: String = "#3897F9",
    var subs: MutableList<AnswerRange> = mutableListOf(),
    var sups: MutableList<AnswerRange> = mutableListOf(),
    var isDelHTML: Boolean = false         //是否已去除html标签
) : MultiItemEntity {

    /**
     * The empty row: the footer at the end of a list, and the start of a stem row.
     */
    constructor() : this(itemType = Question_Types.FOOTERVIEW.type)
}
