/*
 * Models a nested response: an outer code and message wrap a status layer, which holds a count,
 * parent groups of departments, and a flat list of the same shape.
 */
package com.telvoto.ccmtv.yx.depart

data class DepartmentResponse(
    var code: String?,
    var `data`: Data1?,
    var message: String?
) {
    data class Data1(
        var `data`: Data2?,
        var errorMessage: String?,
        var status: String?
    ) {
        data class Data2(
            var ad_count: Int = 0,
            var departments: List<Department1>?,
            var mime: List<Mime>?
        ) {
            data class Department1(
                var departments: List<Department>?,
                var id: String?,
                var name: String?
            ) {
                /**
                 * All properties are mutable and part of the generated equals and hashCode, so
                 * changing is_edit or checkPosition breaks lookups in hash-based collections.
                 */
                data class Department(
                    var id: String?,
                    var name: String?,
                    var video_count: String?,
                    var sub_status: String?,
                    var is_edit: Boolean,
                    var pid: String,
                    var checkPosition:Int=-1
                ){
                    /**
                     * Gives empty strings, false and -1, so pid is non-null even when empty.
                     */
                    constructor():this("","","","",false,"",-1)
                }
            }

            /**
             * Mime repeats Department's fields but is a distinct type, so converting between them
             * needs copying.
             */
            data class Mime(
                var id: String?,
                var name: String?,
                var video_count: String?,
                var sub_status: String?,
                var is_edit: Boolean,
                var pid: String,
                var checkPosition:Int=-1
            ){
                constructor():this("","","","",false,"",-1)
            }
        }
    }
}
