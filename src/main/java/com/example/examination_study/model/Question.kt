/*
 * Carries one question record that fastjson maps from snake_case JSON keys.
 */
package com.example.examination_study.model

import com.alibaba.fastjson.annotation.JSONField

/**
 * Only judge and userId are nullable.
 */
data class Question(@JSONField(name = "id")val id :String,
                    @JSONField(name = "judge")val judge :String?,
                    @JSONField(name = "user_id")val userId:String?,
                    @JSONField(name = "is_need_vip")val isNeedVip:Int)
