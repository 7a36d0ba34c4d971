/*
 * Classification node with nested sub classes; the mutable isSelected flag also counts in equals
 * and hashCode.
 */
package com.demo.popular.activity.medicine.bean

import java.io.Serializable

data class MedicalClasses(
    val code: String?,
    val id: String?,
    val name: String?,
    val sub_classes: ArrayList<SonMedicalClasses>?,
    val type: String?,
    var isSelected:Boolean = false
): Serializable
