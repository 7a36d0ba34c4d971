/*
 * One hot search word of the medicine home data: the words shown, the search type, the code
 * searched for and the medicine class type.
 */
package com.demo.popular.activity.medicine.bean

import java.io.Serializable

data class Hot(
    val query: String?,
    val search_type: String?,
    val q: String?,
    val type: String?
): Serializable
