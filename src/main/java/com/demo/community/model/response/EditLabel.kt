/*
 * Response to adding or editing a label, nested three levels deep, each level named Data.
 */
package com.demo.community.model.response

import java.io.Serializable

/**
 * 添加或者编辑标签
 */
data class EditLabel(
    var code: String?,
    var message: String?,
    var data: Data?
) {
    /**
     * The middle level has its own code and msg, apart from the outer code and message.
     */
    data class Data(
        var code: String?,
        var msg: String?,
        var data: Data_2?
    ) {
        /**
         * The innermost label record is Serializable, unlike the levels that wrap it.
         */
        data class Data_2(
            var tag_id: String?,
            var title: String?,
            var pid: String?
        ): Serializable
    }
}
