/*
 * Groups a nullable list of MedicalClasses under a nullable integer type.
 */
package com.demo.popular.activity.medicine.bean

import java.io.Serializable

data class Medical(
    val classes: ArrayList<MedicalClasses>?,
    val type: Int?
): Serializable
