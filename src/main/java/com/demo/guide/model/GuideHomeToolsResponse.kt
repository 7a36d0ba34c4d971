/*
 * Wraps a list of GuideSearchInitItem entries and a total in two status envelopes; every field has
 * a default, so each level builds with empty strings, an empty list and zero.
 */
package com.demo.guide.model

data class GuideHomeToolsResponse(
    var code: String = "",
    var data: Data = Data(),
    var message: String = ""
) {
    data class Data(
        var data: GuideHomeToolsResponse.Data.Data = GuideHomeToolsResponse.Data.Data(),
        var errorMessage: String = "",
        var status: String = "",
    ) {
        data class Data(
            var list: List<GuideSearchInitItem> = emptyList(),
            var total: Int = 0
        )
    }
}
