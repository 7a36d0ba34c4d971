/*
 * Top-level result that combines Classes with a nullable hot list.
 */
package com.demo.popular.activity.medicine.bean

import java.io.Serializable

data class MedicalClassficationModel(
        val classes: Classes?,
        val hot: List<Hot>?
): Serializable
