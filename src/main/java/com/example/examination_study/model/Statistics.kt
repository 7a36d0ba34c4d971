/*
 * Holds answer counts keyed error, not and right, plus accuracy and total question count, which
 * arrive as strings.
 */
package com.example.examination_study.model

import com.alibaba.fastjson.annotation.JSONField

data class Statistics(
    @JSONField(name = "error")
    val error: Int,
    @JSONField(name = "not")
    val not: Int,
    @JSONField(name = "right")
    val right: Int,
    @JSONField(name = "right_rate") //正确率
    val rightRate: String,
    @JSONField(name = "total") //总题数
    val total: String
)
