/*
 * Sends share requests through ShareSDK to WeChat friends, WeChat Moments, Sina Weibo, QQ and
 * QZone, and can also copy a link to the clipboard. initConfig stores the result listener and an
 * optional Context. Each share method then builds a fresh Platform.ShareParams, looks up the
 * platform by name, attaches the stored listener and calls share. Link shares fill in a title,
 * text, image URL and link. The WeChat and Weibo image shares pass a Bitmap directly, while the QQ
 * and QZone ones first write it to a file through ShareUtil and pass the path. Without a Context,
 * the WeChat link shares carry no bundled app icon.
 */
package com.telvoto.baselibrary.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.ClipboardManager
import android.text.TextUtils

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.telvoto.baselibrary.R

class ShareHelper : ShareInterface, IshareImage {
    /**
     * Result listener set by initConfig and attached to the platform in every share method, so it
     * stays null if initConfig was never called.
     */
    private var mPlatformActionListener: PlatformActionListener? = null
    /**
     * Optional Context, used only to decode the bundled app icon for the two WeChat link shares.
     */
    private var mContext: Context? = null

    override fun initConfig(listener: PlatformActionListener?) {
        // Delegates with a null Context, so the WeChat link shares that follow will leave out the
        // image data.
        this.initConfig(listener, null)
    }

    override fun initConfig(listener: PlatformActionListener?, context: Context?) {
        mPlatformActionListener = listener
        mContext = context
    }


    /**
     * 分享到微信好友
     */
    @SuppressLint("ResourceType")
    override fun share2WxFriend(title: String?, content: String?, picUrl: String?, detailUrl:
    String?) {
        val sp = Platform.ShareParams()
        sp.shareType = Platform.SHARE_WEBPAGE
        sp.title = title
        sp.text = content
        sp
                .imageUrl = picUrl

        // The image data is set next to the image URL and is decoded from a bundled mipmap; it is
        // added only when initConfig received a Context.
        mContext?.let {
            sp.setImageData(BitmapFactory.decodeResource(it.resources, R.mipmap
                    .app_icon_noyuan, null))
        }
        sp.url = detailUrl
        val wechat = ShareSDK.getPlatform(Wechat.NAME)
        wechat.platformActionListener = mPlatformActionListener
        // 执行图文分享
        wechat.share(sp)
    }

    /**
     * 分享到微信朋友圈
     */
    @SuppressLint("ResourceType")
    override fun share2WxCircle(title: String?, content: String?, picUrl: String?, detailUrl: String?) {
        val sp = Platform.ShareParams()
        sp.shareType = Platform.SHARE_WEBPAGE
        sp.title = title
        sp.text = content
        sp
                .imageUrl = picUrl
        mContext?.let {
            sp.setImageData(BitmapFactory.decodeResource(it.resources, R.mipmap
                    .app_icon_noyuan, null))
        }
        sp.url = detailUrl
        // Same parameters as share2WxFriend; only the target platform differs, WechatMoments
        // instead of Wechat.
        val wechatFavorite = ShareSDK.getPlatform(WechatMoments.NAME)
        wechatFavorite.platformActionListener = mPlatformActionListener
        // 执行图文分享
        wechatFavorite.share(sp)
    }

    /** Weibo takes no link of its own: the link goes into the text. */
    fun share2Weibo(title: String?, content: String?, linkUrl: String?, imageUrl: String?) =
        share2Weibo(title, (content ?: "") + (linkUrl ?: ""), imageUrl)

    /**
     * 分享到新浪微博
     */
    override fun share2Weibo(title: String?, content: String?, imageUrl: String?) {
        // Unlike the WeChat methods, no share type is set here. The third parameter is used as the
        // image URL and is applied only when it is non-empty.
        val sp = Platform.ShareParams()
        sp.title = title
        sp.text = content
        if (!TextUtils.isEmpty(imageUrl)) {
            sp.imageUrl = imageUrl
        }
        val weibo = ShareSDK.getPlatform(SinaWeibo.NAME)
        weibo.platformActionListener = mPlatformActionListener
        weibo.share(sp)
    }

    /**
     * 分享到QQ
     */
    override fun shareQQ(title: String?, content: String?, picUrl: String?, detailUrl: String?) {
        // QQ takes the link through titleUrl rather than url, as the WeChat shares do.
        val qq = Platform.ShareParams()
        qq.title = title //分享标题
        qq.text = content //分享内容
        qq.imageUrl = picUrl //网络图片url
        qq.titleUrl = detailUrl  //网友点进链接后，可以看到分享的详情
        val qz = ShareSDK.getPlatform(QQ.NAME)
        qz.platformActionListener = mPlatformActionListener
        qz.share(qq)
    }

    /**
     * 分享到QQ空间
     */
    override fun shareQZone(title: String?, content: String?, picUrl: String?, detailUrl: String?) {
        val sp = Platform.ShareParams()
        sp.title = title
        sp.text = content
        sp.titleUrl = detailUrl
        sp.imageUrl = picUrl
        // site is a fixed channel label string, while siteUrl reuses the same detail link as
        // titleUrl.
        sp.site = "示例频道"
        sp.siteUrl = detailUrl
        val qZone = ShareSDK.getPlatform(QZone.NAME)
        qZone.platformActionListener = mPlatformActionListener
        qZone.share(sp)
    }

    override fun copy2Clipboard(context: Context?, detailUrl: String?) {
        // Both arguments are asserted non-null, so a null context or URL throws
        // NullPointerException; the system clipboard service is cast to the android.text
        // ClipboardManager, whose text property sets the clip.
        val cm = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Trimming with it <= ' ' removes leading and trailing spaces and control characters, so a
        // link padded with spaces and a newline is stored without them.
        cm.text = detailUrl!!.trim { it <= ' ' }
    }

    override fun shareImg2WxFriend(bitmap: Bitmap?) {
        val sp = Platform.ShareParams()
        // Image-only share: the Bitmap goes in as image data with no title, text or link.
        sp.shareType = Platform.SHARE_IMAGE
        sp.setImageData(bitmap)
        val wechat = ShareSDK.getPlatform(Wechat.NAME)
        wechat.platformActionListener = mPlatformActionListener
        // 执行图片分享
        wechat.share(sp)
    }

    override fun shareImg2WxCircle(bitmap: Bitmap?) {
        val sp = Platform.ShareParams()
        sp.shareType = Platform.SHARE_IMAGE
        sp.setImageData(bitmap)
        val wechatMon = ShareSDK.getPlatform(WechatMoments.NAME)
        wechatMon.platformActionListener = mPlatformActionListener
        // 执行图片分享
        wechatMon.share(sp)
    }

    override fun shareImg2Weibo(bitmap: Bitmap?) {
        val sp = Platform.ShareParams()
        sp.shareType = Platform.SHARE_IMAGE
        sp.setImageData(bitmap)
        val sina = ShareSDK.getPlatform(SinaWeibo.NAME)
        sina.platformActionListener = mPlatformActionListener
        // 执行图片分享
        sina.share(sp)
    }

    override fun shareImg2QQ(bitmap: Bitmap?) {
        val sp = Platform.ShareParams()
        sp.shareType = Platform.SHARE_IMAGE
        // QQ gets a file path instead of image data: ShareUtil saves the bitmap under the name
        // share.jpg, the same name the QZone image share passes.
        val storeFile = ShareUtil.saveFile(bitmap, "share.jpg")
        sp.imagePath = storeFile.absolutePath
        val qq = ShareSDK.getPlatform(QQ.NAME)
        qq.platformActionListener = mPlatformActionListener
        qq.share(sp)
    }

    override fun shareImg2QZone(bitmap: Bitmap?) {
        val sp = Platform.ShareParams()
        sp.shareType = Platform.SHARE_IMAGE
        val storeFile = ShareUtil.saveFile(bitmap, "share.jpg")
        sp.imagePath = storeFile.absolutePath
        val zone = ShareSDK.getPlatform(QZone.NAME)
        zone.platformActionListener = mPlatformActionListener
        zone.share(sp)
    }
}
