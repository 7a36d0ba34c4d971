/*
 * A name and type pair; both keys are required in JSON.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TestModel(
    var name: String,
    var type: String
)
