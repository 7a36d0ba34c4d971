/*
 * Pairs a completion-status id with its name, both mapped by fastjson.
 */
package com.example.examination_study.model

import com.alibaba.fastjson.annotation.JSONField

data class StatusType(@JSONField(name = "id") val id: Int,
                      @JSONField(name = "name")
                      val name: String)
