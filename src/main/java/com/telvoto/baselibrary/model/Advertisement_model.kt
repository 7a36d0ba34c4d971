/*
 * Holds one advertisement record of seven strings, each defaulting to empty, for Moshi
 * serialization.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Advertisement_model(var title: String="", var linkurl: String="", var picurl: String="", var id: String="", var startuppicurl: String="", var urlflg: String="", var aid: String="")
