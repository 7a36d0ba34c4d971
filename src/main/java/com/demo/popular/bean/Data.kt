/*
 * Inner payload of CityBean with a nullable Province list plus nullable errorMessage and status.
 */
package com.demo.popular.bean

data class Data(
    val `data`: List<Province>?,
    val errorMessage: String?,
    val status: String?
)
