package com.demo.popular.activity.medicine.bean

import java.io.Serializable

//二级分类
data class SonMedicalClasses(
    val code: String?,
    val id: String?,
    val name: String?,
    val type: String?
):Serializable
