/*
 * Outer response wrapper holding a nullable code, a nullable message and a nullable Data, which in
 * turn holds the Province list.
 */
package com.demo.popular.bean

data class CityBean(
    val code: String?,
    val `data`: Data?,
    val message: String?
)
