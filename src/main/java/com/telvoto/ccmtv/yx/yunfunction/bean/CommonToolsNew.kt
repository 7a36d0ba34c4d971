/*
 * Holds one function-menu entry whose flags and URLs are strings, most of them defaulting to "0",
 * and nests child entries of the same type to form a tree.
 */
package com.telvoto.ccmtv.yx.yunfunction.bean

/**
 * children defaults to null, not an empty list.
 */
data class CommonToolsNew(
    var fid:String = "",
    var funcname:String = "",
    var pid:String = "",
    var level:String = "",
    var icon:String = "",
    var url:String = "",
    var position:String = "",
    var deleted:String = "",
    var remark:String = "",
    var created_at:String = "",
    var is_show_new:String = "0",
    var app_url:String = "0",
    var location:Boolean = false,
    var children:List<CommonToolsNew>? = null,
    var app_yuansheng:String= "0",
    var wx_url:String= "0",
    var pc_url:String= "0",
    var is_manage:String = "0",
    var role_name:String = "0",
    var open:Boolean = true
)
