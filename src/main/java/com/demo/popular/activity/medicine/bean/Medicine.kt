/*
 * Medicine entry with its name in several forms, company, ingredient, indication and type, all as
 * nullable strings.
 */
package com.demo.popular.activity.medicine.bean

data class Medicine(
    val company_name: String?,
    val id: String?,
    val indication: String?,
    val ingredient: String?,
    val name: String?,
    val name_commerce: String?,
    val name_en: String?,
    val name_pinyin: String?,
    val type: String?
)
