/*
 * Seven mutable String fields, all defaulting to empty, so construction needs no arguments.
 */
package com.demo.popular.bean

data class ExpertBean(

    var id:String= "",
    var keshi:String= "",
    var hospital:String= "",
    var name:String= "",
    var avatar:String= "",
    var title:String= "",
    var expert_title:String= ""
)
