/*
 * Pairs an integer sizeType with a fileSizeString, defaulting to zero and empty.
 */
package com.telvoto.baselibrary.model

data class FormetFile(
    var sizeType:Int = 0,
    var fileSizeString:String = ""
)
