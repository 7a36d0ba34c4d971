/*
 * Serializable record of one item's name, id and checked state.
 */
package com.telvoto.baselibrary.model

import java.io.Serializable

/**
 * All fields have defaults, so ItemBean() is empty and unchecked.
 */
data class ItemBean(
    var name:String = "",
    var id: String = "",
    var isCheck: Boolean= false
):Serializable
