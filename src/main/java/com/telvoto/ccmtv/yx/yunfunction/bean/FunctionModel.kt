/*
 * Groups named Common_tools entries with an open flag defaulting to true.
 */
package com.telvoto.ccmtv.yx.yunfunction.bean

import com.telvoto.baselibrary.model.Common_tools

data class FunctionModel(
    var funcname:String = "",
    var commonTools : ArrayList<Common_tools>,
    var isOpen:Boolean = true
)
