/*
 * Immutable pair of a code and a name, either of which may be null.
 */
package com.demo.popular.bean

data class City(
    val code: String?,
    val name: String?
)
