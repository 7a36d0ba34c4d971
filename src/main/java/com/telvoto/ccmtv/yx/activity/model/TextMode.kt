/*
 * Models a paged response as three layers: an outer envelope, a status wrapper, and a page of
 * speaker entries together with a total_page count.
 */
package com.telvoto.ccmtv.yx.activity.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

//文字直播实体
data class TextMode(
    var code: String?,
    var message: String?,
    var data: Data?
) {
    data class Data(
        var status: String?,
        var msg: String?,
        var data: Model?
    ) {
        data class Model(
            var speaker_data: ArrayList<Speaker>?,
            var total_page: Int?
        ) {
            /**
             * Only Speaker gets a generated Moshi adapter. It is Serializable, so a speaker list
             * can go through Java serialization.
             */
            @JsonClass(generateAdapter = true)
            data class Speaker(
                var speakerid: String?,
                var speaker_name: String?,
                var start_time: String?,
                var content: String?
            ) : Serializable
        }
    }
}
