/*
 * Holds a start and end offset pair, both defaulting to zero.
 */
package com.telvoto.baselibrary.widget.fill_in_the_blanks

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnswerRange(var start: Int = 0,
                       var end: Int = 0,)
