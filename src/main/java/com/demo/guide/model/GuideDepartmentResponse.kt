/*
 * Holds a reply whose inner status envelope carries a department tree of id and name nodes, at
 * most three levels deep, with every field nullable.
 */
package com.demo.guide.model

data class GuideDepartmentResponse(
    var code: String?,
    var data: Data?,
    var message: String?
) {
    data class Data(
        var data: List<GuideDepartmentResponse.Data.Data>?,
        var errorMessage: String?,
        var status: String?
    ) {
        data class Data(
            var id: String?,
            var name: String?,
            var subclass: List<Subclas?>?,
        ) {
            data class Subclas(
                var id: String?,
                var name: String?,
                var subclass: List<GuideDepartmentResponse.Data.Data.Subclas.Subclas?>?
            ) {
                /**
                 * The deepest level has no subclass list, so the tree cannot go further down.
                 */
                data class Subclas(
                    var id: String?,
                    var name: String?,
                )
            }
        }
    }
}
