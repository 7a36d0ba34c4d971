/*
 * Pairs a Medicine list with a total count; either may be null.
 */
package com.demo.popular.activity.medicine.bean

data class MedicineList(val list: List<Medicine>?, val total: Int?)
