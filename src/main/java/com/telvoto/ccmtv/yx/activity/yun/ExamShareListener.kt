/*
 * Shows a toast for each share outcome. After a successful share in the "tumour" community, it
 * also calls the script interface's fallback with the shared link.
 */
package com.telvoto.ccmtv.yx.activity.yun

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.telvoto.baselibrary.toast.UIToast

class ExamShareListener(community: String, scriptinterface: ExamJavaScriptinterface,linkurl:String) : PlatformActionListener {
    private var community: String = community
    private var scriptinterface: ExamJavaScriptinterface = scriptinterface
    private var linkurl: String = linkurl
    override fun onComplete(platform: Platform, action: Int, hashMap: HashMap<String, Any>) {
        UIToast.showMessage("分享成功")
        // For every other community, a successful share only shows the toast.
        if (community == "tumour") {
            scriptinterface.shareFallBackInterface(linkurl)
        }

    }

    override fun onError(platform: Platform, action: Int, throwable: Throwable) {
        UIToast.showMessage("分享失败")
    }

    override fun onCancel(platform: Platform, action: Int) {
        UIToast.showMessage("取消分享")
    }
}
