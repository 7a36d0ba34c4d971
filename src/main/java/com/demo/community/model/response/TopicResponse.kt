/*
 * Holds a topic list reply in three nested layers, every field nullable and mutable.
 */
package com.demo.community.model.response

data class TopicResponse(
        var code: String?,
        var data: Data?,
        var message: String?
) {
    data class Data(
            var `data`: List<Data1?>?,
            var errorMessage: String?,
            var status: String?
    ) {
        data class Data1(
                var id: String?,
                var num: String?,
                var title: String?
        )
    }
}
