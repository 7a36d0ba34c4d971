/*
 * Every field defaults to empty, so a value absent from the response never reads as null.
 */
package com.demo.guide.model

// 获取视频
data class GuideVideoksResponse(
    var code: String="",
    var data: Data = Data(),
    var message: String=""
) {

    /**
     * The default list is created fresh for each instance, so no two responses share it.
     */
    data class Data(
        var data: ArrayList<Data_2> = ArrayList(),
        var errorMessage: String = "",
        var status: String = ""
    ) {

        data class Data_2(
            var id: String = "",
            var name: String = ""
        ) {
            // keeps the item printed under the name "Data"
            override fun toString(): String = "Data(id=$id, name=$name)"
        }
    }
}
