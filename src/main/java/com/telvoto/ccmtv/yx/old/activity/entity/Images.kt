/*
 * Holds an image path with its type and type name, each defaulting to empty string.
 */
package com.telvoto.ccmtv.yx.old.activity.entity

data class Images(
        var path: String = "",
        var type: String = "",
        var type_name: String = ""
)
