/*
 * Contract for sharing a link to WeChat friends, WeChat Moments, Sina Weibo, QQ and QZone, and for
 * copying a link to the clipboard. The two initConfig overloads supply the result listener and,
 * optionally, a Context that implementations may use while sharing.
 */
package com.telvoto.baselibrary.dialog

import android.content.Context

import cn.sharesdk.framework.PlatformActionListener

interface ShareInterface {

    /**
     * 初始化
     */
    fun initConfig(listener: PlatformActionListener?)


    /**
     * 初始化
     */
    fun initConfig(listener: PlatformActionListener?,context: Context?)

    /**
     * 分享到微信好友
     */
    fun share2WxFriend(title: String?, content: String?, picUrl: String?, detailUrl: String?)

    /**
     * 分享到微信朋友圈
     */
    fun share2WxCircle(title: String?, content: String?, picUrl: String?, detailUrl: String?)

    /**
     * 分享到新浪微博
     */
    fun share2Weibo(title: String?, content: String?, detailUrl: String?)


    /**
     * 分享到QQ
     */
    fun shareQQ(title: String?, content: String?, picUrl: String?, detailUrl: String?)

    /**
     * 分享到QQ空间
     */
    fun shareQZone(title: String?, content: String?, picUrl: String?, detailUrl: String?)


    /**
     * Copies the link using the clipboard of the given Context.
     */
    fun copy2Clipboard(context: Context?, detailUrl: String?)
}
