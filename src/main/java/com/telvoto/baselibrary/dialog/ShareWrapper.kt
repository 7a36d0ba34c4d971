/*
 * Shows a share dialog and sends the chosen entry to a new ShareHelper. share offers link sharing
 * plus a copy-link entry and reports the outcome through an optional callback. shareImage offers
 * the five platforms for a Bitmap and reports only through toasts. Both first build and show the
 * dialog through createUI, then configure a PlatformActionListener on the helper, and finally
 * attach the click listener. Each click runs one share and then dismisses the dialog.
 */
package com.telvoto.baselibrary.dialog

import android.content.Context
import android.graphics.Bitmap

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.telvoto.baselibrary.R
import com.telvoto.baselibrary.toast.UIToast

object ShareWrapper {


    /**
     * All text arguments default to empty strings. block receives true only from onComplete;
     * errors and cancels pass false, and a copy-link click never calls it.
     */
    fun share(context: Context, title: String = "", picurl: String = "", content: String = "", linkurl: String =
            "", block: ((Boolean) -> Unit)? = null) {
        val ui = createUI(context)
        val helper = ShareHelper()
        // The Context is passed so the WeChat link shares can attach the bundled app icon.
        helper.initConfig(object : PlatformActionListener {
            override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
                block?.invoke(true)
                UIToast.showMessage("分享成功")//成功
            }

            override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                UIToast.showMessage("分享失败")//失败
                block?.invoke(false)
            }

            override fun onCancel(platform: Platform, i: Int) {
                UIToast.showMessage("取消分享")//取消
                block?.invoke(false)
            }
        }, context)
        ui.setOnItemClickListener(object : ShareUI.onItemClickListener {
            override fun click(item: ShareItem) {
                when (item.type) {
                    ShareItem.QQ -> {
                        helper.shareQQ(title, content, picurl, linkurl)
                    }

                    ShareItem.QZONE -> {
                        helper.shareQZone(title, content, picurl, linkurl)
                    }

                    ShareItem.WXCHAT -> {
                        helper.share2WxFriend(title, content, picurl, linkurl)
                    }

                    ShareItem.WXCIRCLE -> {
                        helper.share2WxCircle(title, content, picurl, linkurl)
                    }

                    ShareItem.WEIBO -> {
                        // Weibo gets the link folded into the text. With content "news" and
                        // linkurl "L", the text becomes the fixed channel label, a colon, then
                        // "news~L". picurl fills the image URL parameter.
                        helper.share2Weibo(title, "示例频道:" + content + "~" + linkurl, picurl)
                    }
                    ShareItem.COPY -> {
                        // copy2Clipboard asserts a non-null context and link; the empty-string
                        // default keeps linkurl non-null, and the toast follows because the copy
                        // reports no result.
                        helper.copy2Clipboard(context, linkurl)
                        UIToast.showMessage("复制成功")
                    }
                }
                // The dialog is dismissed after every click, including item types that no branch
                // of the when matches.
                ui.dismiss()
            }
        })

    }

    fun shareImage(context: Context, bitmap: Bitmap) {
        // Passing false leaves out the copy entry, which is why the when below has no COPY branch.
        val ui = createUI(context, false)
        val helper = ShareHelper()
        helper.initConfig(object : PlatformActionListener {
            override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
                UIToast.showMessage("分享成功")//成功
            }

            override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                UIToast.showMessage("分享失败")//失败
            }

            override fun onCancel(platform: Platform, i: Int) {
                UIToast.showMessage("取消分享")//取消
            }
        }, context)
        ui.setOnItemClickListener(object : ShareUI.onItemClickListener {
            override fun click(item: ShareItem) {
                when (item.type) {
                    ShareItem.QQ -> {
                        helper.shareImg2QQ(bitmap)
                    }

                    ShareItem.QZONE -> {
                        helper.shareImg2QZone(bitmap)
                    }

                    ShareItem.WXCHAT -> {
                        helper.shareImg2WxFriend(bitmap)
                    }

                    ShareItem.WXCIRCLE -> {
                        helper.shareImg2WxCircle(bitmap)
                    }

                    ShareItem.WEIBO -> {
                        helper.shareImg2Weibo(bitmap)
                    }
                }
                ui.dismiss()
            }
        })

    }


    /**
     * The dialog is shown before its entries are set. The list is built in the order WeChat,
     * Moments, QQ, Weibo, QZone, with copy link added last only when hasCopy is true.
     */
    private fun createUI(context: Context, hasCopy: Boolean = true): ShareUI {
        val ui = ShareUI(context)
        ui.show()
        val list = mutableListOf<ShareItem>()
        val weibo = ShareItem(R.mipmap.ic_share_weibo, "微博", ShareItem.WEIBO)
        val qq = ShareItem(R.mipmap.ic_share_qq, "QQ", ShareItem.QQ)
        val qzone = ShareItem(R.mipmap.ic_share_qzone, "QQ空间", ShareItem.QZONE)
        val wxFriend = ShareItem(R.mipmap.ic_share_wechat_friend, "微信", ShareItem.WXCHAT)
        val wxCircle = ShareItem(R.mipmap.ic_share_wechat_circle, "微信朋友圈", ShareItem.WXCIRCLE)
        val copy = ShareItem(R.mipmap.ic_share_link, "复制链接", ShareItem.COPY)
        list.add(wxFriend)
        list.add(wxCircle)
        list.add(qq)
        list.add(weibo)
        list.add(qzone)

        if (hasCopy) {
            list.add(copy)
        }
        ui.setShareData(list)
        return ui
    }
}
