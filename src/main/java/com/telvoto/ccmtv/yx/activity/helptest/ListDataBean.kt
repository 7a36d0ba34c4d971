/*
 * Holds one mutable list entry whose string fields default to empty and whose two flags default to
 * false, so it can be built with no arguments.
 */
package com.telvoto.ccmtv.yx.activity.helptest

data class ListDataBean(var title: String = "",
                        var subtitle: String = "",
                        var img: String = "",
                        var id: String = "",
                        var price: String = "",
                        var type: String = "",
                        var isCheck: Boolean = false,
                        var tag: Boolean = false)
