/*
 * Models the notice list reply the fragment parses with fastjson: a code and message wrapper
 * around a status block holding nullable-string notice items.
 */
package com.telvoto.ccmtv.yx.activity.message

data class PlatformMegResponse(
        var code:String?,
        var data: Data1?,
        var message:String?


) {
   data class Data1(var data: List<Data2>?,var errorMessage:String?,var status:String?) {
       data class Data2(var head_icon:String?,var cate_name:String?,var aid:String?,var app_content:String?,var app_img_url:String?,var app_mark_key:String?,var app_title:String?,var push_id:String?,var push_type:String?,var real_push_time:String?,var system:String?,var web_jump_url:String?)
    }
}
