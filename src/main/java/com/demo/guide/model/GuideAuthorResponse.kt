/*
 * Nests mutable, nullable data classes: an outer code and message wrap a status, error text and a
 * list of entries.
 */
package com.demo.guide.model

import java.util.ArrayList

data class GuideAuthorResponse(

    var code: String?,
    var data: GuideAuthorResponse.Data?,
    var message: String?

) {

    data class Data(

        var data: ArrayList<GuideAuthorResponse.Data.Data1>?,
        var errorMessage: String?,
        var status: String?

    ) {
        /**
         * Each entry keeps index as a nullable String, not a number.
         */
        data class Data1(

            var id: String?,
            var index: String?,
            var team: String?

        )
    }




}
