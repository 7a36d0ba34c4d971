/*
 * Nullable data classes hold a response with code, message and a Data block listing Items.
 */
package com.demo.community.model.response

import java.io.Serializable

data class LabelResponse(
    var code: String?,
    var data: Data?,
    var message: String?
) {
    data class Data(
        var data: List<Item>?,
        var errorMessage: String?,
        var status: String?
    ) {
        /**
         * Items form a tree through children; only Item is Serializable.
         */
        data class Item(
            var id: String?,
            var title: String?,
            var pid: String?,
            var children: ArrayList<Item>?
        ): Serializable
    }
}
