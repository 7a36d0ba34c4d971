package com.telvoto.baselibrary.dialog

import android.graphics.Bitmap

/**
 * Image sharing to the social platforms (the counterpart of ShareInterface's link sharing).
 */
interface IshareImage {
    fun shareImg2WxFriend(bitmap: Bitmap?)
    fun shareImg2WxCircle(bitmap: Bitmap?)
    fun shareImg2Weibo(bitmap: Bitmap?)
    fun shareImg2QQ(bitmap: Bitmap?)
    fun shareImg2QZone(bitmap: Bitmap?)
}
