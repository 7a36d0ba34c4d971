/*
 * One group of a two-level filter list, or one choice inside a group: an id and name, the group's
 * choices (subclass) and the choice picked in it (select_expandable, null for none).
 */
package com.telvoto.baselibrary.model

/**
 * 筛选分组
 */
class Expandable {
    var id: String = ""
    var name: String = ""
    var subclass: MutableList<Expandable> = mutableListOf()
    var select_expandable: Expandable? = null
}
