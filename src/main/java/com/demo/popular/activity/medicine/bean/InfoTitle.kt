/*
 * Mutable title and selection flag, which default to empty and unselected; changing them changes
 * equals and hashCode.
 */
package com.demo.popular.activity.medicine.bean

data class InfoTitle(var title:String = "", var isSelected:Boolean = false)
