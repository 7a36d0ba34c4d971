/*
 * Wraps a code and message around a tree of nodes nested through children of the same type.
 */
package com.telvoto.mission.model

import java.io.Serializable

data class AccessoryModel(var code: String?, var msg: String?, var data: List<Data>?) {

    /**
     * Omitted flags default to unanswered, unselected and collapsed.
     */
    data class Data(
        var id: String?,
        var name: String?,
        var pid: String?,
        var type: String?,
        var template: String?,
        var children: List<Data>?,
        var isSubmit: Int = 0, // 0未回答，1已回答
        var isSelected: Int = 0, // 0未选中，1已选中
        var visible: Boolean = false, // 是否展开
        var report: List<ReportModel.Data.Resource>?) : Serializable
}
