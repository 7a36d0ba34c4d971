/*
 * Holds a response made of a status code, a message and a list of case entries.
 */
package com.telvoto.ThinkingTrain2.model

import java.io.Serializable

data class ChoicenessCase(
    var code: String?,
    var msg: String?,
    var data: List<Data>?
) {
    /**
     * Entries are Serializable, and is_unlock is 1 when the constructor call omits it.
     */
    data class Data(
        var id: String?,
        var name: String?,
        var icon: String?,
        var description: String?,
        var ks: String?,
        var sort: String?,
        var type: String?,
        var is_unlock: Int? = 1
    ):Serializable
}
