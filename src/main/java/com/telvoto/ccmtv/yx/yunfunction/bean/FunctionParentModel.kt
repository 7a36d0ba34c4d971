/*
 * Holds one system's record with two function lists, one for the admin page and one for the home
 * page, plus a mutable open flag that records state.
 */
package com.telvoto.ccmtv.yx.yunfunction.bean

/**
 * Every field has a default except admin_funclist and home_funclist, which callers must always
 * pass; the generated equals also compares open, so the same system with a different open state is
 * unequal.
 */
data class FunctionParentModel(
        var system_id: String="",
        var system_name: String="",

        var domain_name: String="",
        var admin_fids: String="",//管理员页面下的fids
        var home_fids: String="",//首页下的fids
        var icon: String="",
        var position: String="",
        var deleted: String="",
        var remark: String="",
        var created_at: String="",
        var admin_funclist: MutableList<CommonToolsNew>,//管理员页面下的功能列表
        var home_funclist: MutableList<CommonToolsNew>,//首页下的功能列表
        var new_system_menu:String="0",
        //状态记录
        var open: Boolean = true
)
