/*
 * One question item read from JSON keys, except idcheck, which has no JSON name and so is held
 * only by the app.
 */
package com.example.examination_study.model

import com.alibaba.fastjson.annotation.JSONField

/**
 * id is a nullable Any that defaults to a new Object, so it takes whatever JSON type arrives;
 * value is an untyped list.
 */
data class DIYSetQuestionDataXX(
    var idcheck: Boolean = false, //选中状态
    @JSONField(name ="id")
    var `id`: Any? = Any(),
    @JSONField(name ="is_buy")
    var isBuy: Int = 0,
    @JSONField(name ="level")
    var level: Int = 0,
    @JSONField(name ="name")
    var name: String = "",
    @JSONField(name ="num")
    var num: Int = 0,
    @JSONField(name ="pid")
    var pid: String = "",
    @JSONField(name ="sort")
    var sort: Int = 0,
    @JSONField(name ="value")
    var `value`: List<Any> = listOf()
)
