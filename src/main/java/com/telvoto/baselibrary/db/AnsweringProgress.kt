/*
 * The answering progress of an exam paper as top-level functions, for the exam screens that call
 * them without the DBFlowHelper class name. Both go through DBFlowHelper.
 */
@file:JvmName("AnsweringProgress")

package com.telvoto.baselibrary.db

import android.content.Context
import com.telvoto.baselibrary.model.dbflow.ExaminationProgressDb

/**
 * 存储答题进度
 */
fun saveProgress_of_answering_questions(context: Context?, eid: String, current: String) =
    DBFlowHelper.saveProgress_of_answering_questions(context, eid, current)

/**
 * 获取答题进度; a paper with no saved progress gives an unsaved row whose current is empty.
 */
fun getProgress_of_answering_questions(context: Context?, eid: String): ExaminationProgressDb =
    DBFlowHelper.getProgress_of_answering_questions(context, eid)
