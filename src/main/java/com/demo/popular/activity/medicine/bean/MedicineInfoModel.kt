/*
 * Detail result with a nullable Common header, a non-null list of info sections and share data.
 */
package com.demo.popular.activity.medicine.bean

data class MedicineInfoModel(
    val common: Common?,
    val info: List<Info>,
    val share: Share
)
