/*
 * One named group of question items, where is_select arrives as an Int flag and the item list
 * defaults to empty.
 */
package com.example.examination_study.model

import com.alibaba.fastjson.annotation.JSONField

data class DIYSetQuestionDataX(
    @JSONField(name ="data")
    var `data`: List<DIYSetQuestionDataXX> = listOf(),
    @JSONField(name ="is_select")

    var isSelect: Int = 0,
    @JSONField(name ="name")
    var name: String = ""
)
