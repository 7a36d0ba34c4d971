/*
 * The open-book record of one exam paper: its id, a config text and the seconds spent so far as a
 * decimal string. A paper with no stored row converts to a record whose eid is empty.
 */
package com.telvoto.baselibrary.model

import com.telvoto.baselibrary.model.dbflow.ExaminationScriptpaperDb

/**
 * 考试开卷记录
 */
data class Examination_script_paper(
    var eid: String = "",
    var config: String = "",
    var datetiem_count: String = "0"
) {
    companion object {
        @JvmStatic
        fun convert(db: ExaminationScriptpaperDb?): Examination_script_paper =
            if (db == null) Examination_script_paper() else Examination_script_paper(
                eid = db.eid ?: "",
                config = db.config ?: "",
                datetiem_count = db.datetiem_count ?: "0"
            )
    }
}
