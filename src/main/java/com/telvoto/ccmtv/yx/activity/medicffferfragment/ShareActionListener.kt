/*
 * Turns a ShareSDK share outcome into a toast for success, failure or cancellation. Its three
 * fields are set once in the constructor and are read only in onComplete.
 */
package com.telvoto.ccmtv.yx.activity.medicffferfragment

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.telvoto.baselibrary.toast.UIToast

class ShareActionListener: PlatformActionListener {
    private val community: String?
    private val owner: YWGJavaScriptinterface
    private val linkUrl: String?

    constructor(
        community: String?,
        owner: YWGJavaScriptinterface,
        linkUrl: String?
    ) {
        this.community = community
        this.owner = owner
        this.linkUrl = linkUrl
    }

    override fun onComplete(
        platform: Platform,
        i: Int,
        hashMap: HashMap<String, Any>
    ) {
        UIToast.showMessage("分享成功")
        // Only a completed share whose community is exactly "tumour" reports linkUrl back to the
        // owner; a null community never matches, so no callback is made.
        if (community == "tumour") {
            owner.shareFallBackInterface(linkUrl)
        }
    }

    override fun onError(
        platform: Platform,
        i: Int,
        throwable: Throwable
    ) {
        UIToast.showMessage("分享失败")
    }

    override fun onCancel(platform: Platform, i: Int) {
        UIToast.showMessage("取消分享")
    }
}
