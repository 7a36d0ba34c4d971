/*
 * Holds one purchasable item as string fields that all default to empty, and implements
 * java.io.Serializable so whole instances can be serialized.
 */
package com.demo.chatgpt.model

import java.io.Serializable

data class Purchase(
    var id: String? = "",
    var payment_content: String? = "",
    var frequency: String? = "",
    var price: String? = "",
    var status: String? = "",
    var create_time: String? = "",
    var update_time: String? = "",
    var sort_id: String? = "",
    var is_recommend: String = "",
    var type: String = "",
    var remark: String = ""
) : Serializable
