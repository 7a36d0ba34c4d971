package com.telvoto.mission.model

import java.io.Serializable

/**
 * Every field is nullable, so callers must handle a missing code, message or list.
 */
data class DisposeModel(
    var code: String?,
    var msg: String?,
    var data: List<Data>?,
) {


    /**
     * Data nests recursively through children, forming a tree; level and isSelected default to 0
     * but accept null, while isSubmit is a non-null Int.
     */
    data class Data(
        var id: String?,
        var pid: String?,
        var gid: String?,
        var type: String?,
        var treatment: String?,
        var pinyin: String?,
        var level: Int? = 0,
        var audit_status: String?,
        var error_msg: String?,
        var audit_time: String?,
        var is_delete: String?,
        var create_time: String?,
        var modified_time: String?,
        var hosid: String?,
        var pinyin2: String?,
        var children: List<Data>?,
        var isSelected: Int? = 0,
        var isSubmit: Int = 0
    )

    /**
     * Only Dispose implements Serializable, unlike DisposeModel and Data.
     */
    data class Dispose(
        var id:String?,
        var name:String?,
        var type_name:String?
    ):Serializable

}
