/*
 * Holds an image value and a text value, both Ints, for one item.
 */
package com.telvoto.baselibrary.model

data class ShareModel(var ItemImage :Int,var ItemText:Int)
