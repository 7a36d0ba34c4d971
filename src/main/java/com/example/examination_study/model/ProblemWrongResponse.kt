/*
 * Models a three-deep response envelope whose innermost list holds selectable items with id and
 * name.
 */
package com.example.examination_study.model

data class ProblemWrongResponse(
    var code: String = "",
    var `data`: Data = Data(),
    var message: String = ""
) {
    data class Data(
        var `data`: Data = Data(),
        var errorMessage: String = "",
        var status: String = ""
    ) {
        data class Data(
            var `data`: List<Data> = listOf()
        ) {
            data class Data(
                var isselect: Boolean,
                var id: String = "",
                var name: String = ""
            )
        }
    }
}
