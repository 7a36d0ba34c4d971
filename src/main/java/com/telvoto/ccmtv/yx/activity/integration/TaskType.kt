/*
 * Holds a task's eight fields as mutable strings, each defaulting to empty, even the points and
 * count.
 */
package com.telvoto.ccmtv.yx.activity.integration

/**
 * As a data class, equality and copy cover all eight constructor fields.
 */
data class TaskType(
    /**  任务id*/
    var id: String = "",
    /**  任务标题*/
    var title: String = "",
    /**  任务描述*/
    var about: String = "",
    var button: String = "",
    /**  任务完成状态*/
    var finish: String = "",
    /** 获得积分*/
    var integral: String = "",
    /** 限制*/
    var norm: String = "",
    /** 已完成次数*/
    var finishnum: String = ""
)
