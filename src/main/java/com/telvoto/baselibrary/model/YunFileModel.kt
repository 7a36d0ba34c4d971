/*
 * Pairs a file name with its path, both mutable and empty by default.
 */
package com.telvoto.baselibrary.model

data class YunFileModel(
    var fileName: String = "",
    var filePath: String = ""
)
