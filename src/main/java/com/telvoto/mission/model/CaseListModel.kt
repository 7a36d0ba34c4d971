/*
 * Holds a response made of code, msg and a nested Data, which pairs a list of Model entries with a
 * count kept as a string.
 */
package com.telvoto.mission.model

import java.io.Serializable

data class CaseListModel(
    var code: String?,
    var msg: String?,
    var data: Data?
) {
    data class Data(
        var data: List<Model>?,
        var count: String?
    ) {
        /**
         * Only Model implements Serializable, so Data and the outer class cannot go through
         * java.io serialization; total_score is the one Int field and defaults to 0 when omitted.
         */
        data class Model(
            var id: String?,
            var case_name: String?,
            var age: String?,
            var is_3d: String?,
            var sex: String?,
            var system_id: String?,
            var icon: String?,
            var img: String?,
            var head_img: String?,
            var description: String?,
            var ks_name: String?,
            var system_name: String?,
            var total_score: Int? = 0,
            var study_id: String?,
            var study_status: String?,
            var type: String?,
            var exam_id: String?,
            var time_status: String?,
            var study_status_name: String?
        ) : Serializable
    }
}
