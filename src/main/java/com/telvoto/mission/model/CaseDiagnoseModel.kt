/*
 * Mutable holder for a response carrying code, msg and a nullable list of Data entries, each of
 * which is serializable on its own.
 */
package com.telvoto.mission.model

import java.io.Serializable
import java.util.ArrayList

data class CaseDiagnoseModel(
        var code: String?,
        var msg: String?,
        var data: ArrayList<Data>?
) {
    /**
     * check is the only non-nullable field and the only one with a default (0), so every other
     * argument must be passed, even as null.
     */
    data class Data(
            var id: String?,
            var name: String?,
            var pinyin: String?,
            var audit_status: String?,
            var error_msg: String?,
            var audit_time: String?,
            var create_time: String?,
            var modified_time: String?,
            var is_delete: String?,
            var hosid: String?,
            var pinyin2: String?,
            var check: Int = 0,
            var type: String?
    ) : Serializable
}
