/*
 * Response to deleting a label: an outer code and message wrap a nested result.
 */
package com.demo.community.model.response

/**
 * 删除标签
 */
data class DeleteLabel(
    var code: String?,
    var message: String?,
    var data: Data?
){
    /**
     * Inner result carries status, errorMessage and a list of strings, all nullable.
     */
    data class Data(
        var status: String?,
        var errorMessage: String?,
        var data: List<String>?
    )
}
