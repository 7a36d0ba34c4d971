/*
 * An exam paper as examStart returns it (JSON names in Examination_paperJsonAdapter: "data" fills
 * problems). initData and initData2 turn the flat question list into what the exam screens show:
 * each run of questions sharing one stem gets a stem row ahead of it, every row learns its index
 * (position) and its stem's index (basePosition), the answer sheet is built with one header per
 * question type, mposition maps each question number to its row and answer_status marks the
 * answered questions by question id. initData also brings back the answers saved on this device
 * for the paper. The delHTMLof functions strip HTML from the question texts once per row.
 */
package com.telvoto.baselibrary.model

import android.content.Context
import com.squareup.moshi.JsonClass
import com.telvoto.baselibrary.db.DBFlowHelper
import com.telvoto.baselibrary.utils.Utils
import org.json.JSONObject

/**
 * 试卷
 */
@JsonClass(generateAdapter = true)
data class Examination_paper(
    var paper_name: String = "",        //试卷名称
    var paper_descrip: String = "",     //试卷描述
    var total_score: String = "",       //总分
    var number_of_topics: String = "",  //题目数
    var showtime: String = "",          //已用时间 mm:ss 或 hh:mm:ss
    var eid: String = "",               //试卷id
    var question_num: Int = 0,          //题目数量
    var minss: Int = 0,                 //考试时长(分钟)
    var ss: Int = 0,                    //考试时长(秒)
    var remain_time: Int = 0,           //剩余时间(秒)
    var redis_key: String = "",
    var problems: MutableList<Problem> = mutableListOf(),
    var answer_sheet: MutableList<Answer_sheet> = mutableListOf(),
    var answer_status: MutableMap<String, Boolean> = mutableMapOf(),  //题目id -> 是否已作答
    var mposition: MutableMap<String, Int> = mutableMapOf()          //题号 -> 在problems中的下标
) {

    /**
     * Prepares a paper for answering: builds the rows and the answer sheet, then applies the answers
     * saved on this device for [eid] (see DBFlowHelper.saveExamination_script).
     */
    fun initData(context: Context, eid: String, q_types: JSONObject) {
        build(q_types)
        for (script in DBFlowHelper.findExamination_script_All(context, eid)) {
            val problem = problems.firstOrNull {
                it.title_serial_number == script.option_id && stemTypeOf(it.itemType) != STEM_ROW
                        && it.itemType != Question_Types.FOOTERVIEW.type
            } ?: continue
            if (problem.options.isNotEmpty()) {
                // Choices are saved as their texts, several joined by $$.
                val chosen = script.option_name.split("$$")
                problem.options.forEach {
                    it.option_type = if (it.option_text in chosen || Utils.delHTMLTag(it.option_text) in chosen) "1" else "0"
                }
            } else {
                problem.user_answer = script.option_name
            }
            if (script.option_name.isNotEmpty()) {
                answer_status[problem.title_serial_number] = true
            } else {
                answer_status.remove(problem.title_serial_number)
            }
        }
    }

    /**
     * Prepares a handed-in paper for review: the rows and the answer sheet, with the answers as the
     * server sent them.
     */
    fun initData2(context: Context, eid: String, q_types: JSONObject) {
        build(q_types)
    }

    /**
     * Strips HTML from the first half of the rows; true when any row changed.
     */
    suspend fun delHTMLof(): Boolean = delHTML(0, problems.size / 2)

    /**
     * Strips HTML from the second half of the rows; true when any row changed.
     */
    suspend fun delHTMLof2(): Boolean = delHTML(problems.size / 2, problems.size)

    /**
     * Strips HTML from every row; true when any row changed.
     */
    suspend fun delHTMLof3(): Boolean = delHTML(0, problems.size)

    /**
     * Same stripping as the question adapters do on binding; isDelHTML makes it happen once.
     */
    private fun delHTML(from: Int, to: Int): Boolean {
        var changed = false
        for (i in from until to) {
            val item = problems.getOrNull(i) ?: break
            if (item.isDelHTML || item.itemType == Question_Types.FOOTERVIEW.type) continue
            item.problem = Utils.delHTMLTag(item.problem)
            item.problem2 = Utils.delHTMLTag(item.problem2)
            item.options.forEach {
                it.option_value = Utils.delHTMLTag(it.option_text)
                it.option_text = Utils.delHTMLTag(it.option_text)
            }
            item.isDelHTML = true
            changed = true
        }
        return changed
    }

    /**
     * Rebuilds problems, answer_sheet, mposition and answer_status from the server's questions.
     * A footer row (itemType 0) in problems ends up last.
     */
    private fun build(q_types: JSONObject) {
        val hasFooter = problems.any { it.itemType == Question_Types.FOOTERVIEW.type }
        // Stem rows of an earlier build are made again, so building twice gives the same rows.
        val questions = problems.filter {
            it.itemType != Question_Types.FOOTERVIEW.type && stemTypeOf(it.itemType) != STEM_ROW
        }
        problems.clear()
        answer_sheet.clear()
        mposition.clear()
        var stem: Problem? = null
        var lastType: String? = null
        for (question in questions) {
            val stemType = stemTypeOf(question.itemType)
            if (stemType == null) {
                stem = null
                question.basePosition = problems.size
            } else {
                // A new stem row starts whenever the type or the shared text changes.
                if (stem == null || stem.itemType != stemType || stem.problem != question.problem) {
                    stem = Problem(
                        question_type = question.question_type,
                        question_type_text = question.question_type_text,
                        problem = question.problem,
                        itemType = stemType,
                        title_config = question.title_config,
                        img_url = question.img_url,
                        position = problems.size,
                        basePosition = problems.size
                    )
                    problems.add(stem)
                }
                question.basePosition = stem.position
            }
            question.position = problems.size
            if (question.question_type != lastType) {
                lastType = question.question_type
                val name = q_types.optString(question.question_type)
                answer_sheet.add(Answer_sheet(
                    title = if (name.isNotEmpty()) name else question.question_type_text,
                    type = question.itemType,
                    position = question.position,
                    isHeader = true,
                    basePosition = question.basePosition
                ))
            }
            answer_sheet.add(Answer_sheet(
                id = question.title_serial_number,
                title = question.serial_number,
                type = question.itemType,
                position = question.position,
                isHeader = false,
                basePosition = question.basePosition
            ))
            mposition[question.serial_number] = question.position
            if (question.user_answer.isNotEmpty() || question.options.any { it.option_type == "1" }) {
                answer_status[question.title_serial_number] = true
            }
            problems.add(question)
        }
        if (hasFooter) {
            problems.add(Problem())
        }
    }

    private companion object {
        /** Marks a row that is itself a stem row. */
        const val STEM_ROW = -1

        /**
         * The stem row type for question types that share a stem, STEM_ROW for stem rows, null
         * for questions that stand alone.
         */
        fun stemTypeOf(itemType: Int): Int? = when (itemType) {
            Question_Types.COMMON_QUESTIONS.type -> Question_Types.COMMON_QUESTIONS_TITLE.type
            Question_Types.COMMON_ANSWER_QUESTIONS.type -> Question_Types.COMMON_ANSWER_QUESTIONS_TITLE.type
            Question_Types.PUBLIC_CASE_ANALYSIS.type -> Question_Types.PUBLIC_CASE_ANALYSIS_TITLE.type
            Question_Types.CASE_ANALYSIS_OBJECTIVE.type -> Question_Types.CASE_ANALYSIS_OBJECTIVE_TITLE.type
            Question_Types.COMMON_QUESTIONS_TITLE.type,
            Question_Types.COMMON_ANSWER_QUESTIONS_TITLE.type,
            Question_Types.PUBLIC_CASE_ANALYSIS_TITLE.type,
            Question_Types.CASE_ANALYSIS_OBJECTIVE_TITLE.type -> STEM_ROW
            else -> null
        }
    }
}
