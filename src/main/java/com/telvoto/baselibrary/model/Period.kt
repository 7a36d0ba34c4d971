/*
 * Holds one period record as mutable strings that all default to empty, and implements
 * Serializable so a whole instance can be passed through Java serialization.
 */
package com.telvoto.baselibrary.model

import java.io.Serializable

data class Period(
        var id: String = "",
        var uid: String = "",
        var period: String = "",
        var number: String = "",
        var status: String = "",
        var created_at: String = "",
        var updated_at: String = "",
        var periodCn: String = "",
        var exchanged: String = "",
        var periodPrompt: String = ""
):Serializable
