/*
 * A titled block of content text, with both fields possibly null.
 */
package com.demo.popular.activity.medicine.bean

data class Info(
    val content: String?,
    val title: String?
)
