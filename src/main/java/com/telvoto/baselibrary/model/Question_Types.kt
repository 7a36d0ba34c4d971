/*
 * Maps each question kind to the integer code stored in type, with 0 for the list footer. Since
 * type is a var, assigning it changes that constant for every user.
 */
package com.telvoto.baselibrary.model

enum class Question_Types(var type: Int) {

    A1(1),                      //A1
    MCQ(2),                     //多项选择题
    TOFF(3),                    //判断题
    COMPLETION(4),              //填空题
    DEFINITION(5),              //名词解释
    CASE_ANALYSIS(6),           //病例分析
    COMMON_QUESTIONS(7),        //共同(干)题目
    COMMON_ANSWER_QUESTIONS(8), //共同答案的题
    QUESTIONS_AND_ANSWER(9),    //问答题
    SAQ(10),                    //简答题
    PUBLIC_CASE_ANALYSIS(11),   //共用病例分析
    A2(12),                     //A2
    CASE_ANALYSIS_OBJECTIVE(13),//病例分析客观
    IMAGE_QUESTION(14),         //影像题

    /**
     * Title entries use 100 plus the base kind's code. For example, COMMON_QUESTIONS is 7 and its
     * title is 107.
     */
    COMMON_QUESTIONS_TITLE(107),        //共同(干)题目-标题
    COMMON_ANSWER_QUESTIONS_TITLE(108), //共同答案的题-标题
    PUBLIC_CASE_ANALYSIS_TITLE(111),    //共用病例分析
    CASE_ANALYSIS_OBJECTIVE_TITLE(113), //病例分析客观-标题

    FOOTERVIEW(0),              //footerview

}
