/*
 * Wraps a response whose data holds a list of case records and a count string, with code
 * defaulting to 0.
 */
package com.telvoto.ThinkingTrain2.model

import java.io.Serializable

/**
 * 科室病例（精选病历）
 */
data class SectionCaseModel(var code: Int? = 0,var msg: String?, var data:Data?) {
    data class Data(var data: ArrayList<Case>?, var count: String?) {
        /**
         * Each case is Serializable, and is_choiceness and type default to 0 when omitted.
         */
        data class Case(var id: String?, var age: String?, var age_type: String?, var sex: String?, var icon: String?, var description: String?, var is_choiceness: Int? = 0,var type:Int? = 0):Serializable
    }

}
