/*
 * Carries an id and a name, both mutable strings defaulting to empty.
 */
package com.telvoto.ccmtv.yx.activity.integration

data class ShareBean(var id:String="",
                     var name:String="")
