/*
 * Holds a record's id, name, approval and revision times as strings, a favorite flag and a
 * non-null feature list.
 */
package com.demo.popular.activity.medicine.bean

data class Common(
    val approved_at: String?,
    val favorited: Boolean?,
    val features: List<String>,
    val id: String?,
    val name: String?,
    val revised_at: String?
)
