/*
 * Pairs an answer-mode id with its name, both mapped by fastjson.
 */
package com.example.examination_study.model

import com.alibaba.fastjson.annotation.JSONField

data class ModeType(@JSONField(name = "id") val id: Int,
                    @JSONField(name = "name")
                    val name: String)
