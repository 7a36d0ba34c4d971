/*
 * Holds one record of nine string fields, each defaulting to an empty string, which
 * Task_centermodelJsonAdapter reads and writes as JSON.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Task_centermodel (

    var id: String ="",
    var title: String ="",
    var about: String ="",
    var button: String ="",
    var finish: String ="",
    var integral: String ="",
    var norm: String ="",
    var icon: String ="",
    var finishnum: String =""
)
