/*
 * Plain id and name pair, both defaulting to empty strings.
 */
package com.telvoto.ccmtv.yx.activity.feedback.data

data class DataTitleItem(var id: String="", var name: String="")
