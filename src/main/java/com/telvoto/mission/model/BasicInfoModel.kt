/*
 * Wraps a code and message around a single record of case and patient details.
 */
package com.telvoto.mission.model

import java.io.Serializable

data class BasicInfoModel(var code: String?, var msg: String?, var data: Data?) {

    /**
     * Every field is a nullable String, so values like age or date arrive as text and any of them
     * may be missing.
     */
    data class Data(
        var paper_id: String?,
        var system: String?,
        var case_name: String?,
        var name: String?,
        var age: String?,
        var sex: String?,
        var description: String?,
        var img: String?,
        var ks: String?,
        var patient_no: String?,
        var bed_no: String?,
        var sample_no: String?,
        var doctor: String?,
        var diagnosis: String?,
        var date: String?,
        var file_no: String?,
        var region: String?) : Serializable
}
