/*
 * Describes a province by code, name and city list; every property is read-only and nullable.
 */
package com.demo.popular.bean

data class Province(
    val cityList: List<City>?,
    val code: String?,
    val name: String?
)
