/*
 * Holds id, name, avatar, title and keshi as mutable strings, each defaulting to empty.
 */
package com.demo.popular.bean

data class Expert(
        var id:String="",
        var name:String="",
        var avatar:String="",
        var title:String="",
        var keshi:String=""
)
