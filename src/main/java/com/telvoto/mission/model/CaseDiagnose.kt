/*
 * Mutable holders for a response in which every field is nullable: code and msg sit beside one
 * child Data and a list of Data, and both use the same nested type.
 */
package com.telvoto.mission.model

import java.io.Serializable
import java.util.ArrayList

data class CaseDiagnose(
    var code: String?,
    var msg: String?,
    var uuid: String?,
    var question: String?,
    var child: Data?,
    var data: ArrayList<Data>?
) {

    /**
     * Only Data implements Serializable, so the outer class and Record cannot be written with Java
     * serialization.
     */
    data class Data(
            var id: String?,
            var question: String?,
            var name: String?,
            var pid: String?,
            var type_name: String?,
            var answer: String?,
            var score_type: String?,
            var head_img: String?,
            var user_img: String?,
            var uuid: String?
    ) : Serializable


    data class Record(
            var name: String?,
            var question_id: String?,
            var question_name: String?
    )

}
