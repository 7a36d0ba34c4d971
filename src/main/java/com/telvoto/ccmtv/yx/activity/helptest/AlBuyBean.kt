/*
 * Holds the id and display name of one purchased item.
 */
package com.telvoto.ccmtv.yx.activity.helptest

data class AlBuyBean(var id: String = "", var name: String = "")
