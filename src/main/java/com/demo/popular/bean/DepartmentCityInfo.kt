/*
 * Mutable holder for id, name and icon, plus an is_selected flag that starts false and can be
 * changed later.
 */
package com.demo.popular.bean

data class DepartmentCityInfo(
        var id:String="",
        var name:String="",
        var icon:String="",
        var is_selected:Boolean=false
)
