/*
 * Mutable holder for an id, name and icon, all strings defaulting to empty.
 */
package com.demo.popular.bean

data class Advantage(
        var id:String="",
        var name:String="",
        var icon:String=""
)
