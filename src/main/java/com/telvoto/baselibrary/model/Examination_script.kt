/*
 * One saved answer of an exam paper as the exam screens read it: the paper id, the question id
 * (option_id) and the answer given (option_name), copied from its ExaminationScriptDb row.
 */
package com.telvoto.baselibrary.model

import com.telvoto.baselibrary.model.dbflow.ExaminationScriptDb

/**
 * 考试答案暂存
 */
data class Examination_script(
    var eid: String = "",
    var option_id: String = "",
    var option_name: String = ""
) {
    companion object {
        @JvmStatic
        fun convert(db: ExaminationScriptDb): Examination_script = Examination_script(
            eid = db.eid ?: "",
            option_id = db.option_id ?: "",
            option_name = db.option_name ?: ""
        )
    }
}
