/*
 * Holds a file's name and path, both required and never null.
 */
package com.demo.guide.model

data class GuideDownLoadResponse(
    var fileName: String,
    var filePath: String,
)
