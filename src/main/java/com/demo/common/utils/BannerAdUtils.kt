/*
 * Turns a tap on a banner ad into navigation. setAdvertisementClick records the view through
 * Utils.postUserBrowsingHistory, then picks an ARouter route from the banner's urlflg code. Most
 * routes need a non-empty Utils.getUid() and send users without one to the login screen. Code 9
 * passes the banner's datalist to jump_APP, which opens an installed app or falls back to
 * goToMarket. One lazily created instance is shared through getInstance.
 */
package com.demo.common.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.demo.common.model.request.BannerAdRequest
import com.telvoto.baselibrary.utils.Base64utils
import com.telvoto.baselibrary.utils.Utils
import java.net.URLEncoder

/**
 * The private constructor leaves getInstance as the only way to get an instance.
 */
class BannerAdUtils private constructor() {
    companion object{
        /**
         * SYNCHRONIZED lazy initialisation means concurrent first calls still create exactly one
         * BannerAdUtils.
         */
        private val sInstance: BannerAdUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            BannerAdUtils()
        }

        fun getInstance(): BannerAdUtils {
            return sInstance
        }
    }

     /**
      * Does nothing at all when urlflg is empty. Unknown codes fall to the else branch, which
      * opens linkurl in the web page route only when linkurl is non-empty. Code 777 is matched so
      * that it opens nothing.
      */
     fun setAdvertisementClick(mContext: Context, banner: BannerAdRequest) {
        if (!TextUtils.isEmpty(banner.urlflg)){
            // History is posted before routing, so it is recorded even when the tap leads nowhere,
            // for example code 777 or an id of "0".
            Utils.postUserBrowsingHistory(banner.aid, "1")
            when (banner.urlflg) {
                "1" -> {
                    ARouter.getInstance().build("/ccmtv/webactivity")
                            .withString("title", banner.title)
                            .withString("url", banner.linkurl)
                            .navigation(mContext)
                }
                "2" -> if (Utils.getUid().isNotEmpty()) {
                    // Codes 2 and 3 share the same login fallback, which passes an empty source
                    // extra.
                    ARouter.getInstance().build("/app/NewInvitationFriend").withString("type", "home").navigation(mContext)
                } else {
                    ARouter.getInstance().build("/login/LoginActivity")
                            .withString("source", "")
                            .navigation(mContext)
                }
                "3" -> if (Utils.getUid().isNotEmpty()) {
                    ARouter.getInstance().build("/app/HelpTestActivity").withString("type", "home").navigation(mContext)
                } else {
                    ARouter.getInstance().build("/login/LoginActivity")
                            .withString("source", "")
                            .navigation(mContext)
                }
                "4" -> if (!banner!!.id.isNullOrEmpty() &&  banner.id != "0"){
                    if (Utils.getUid().isNotEmpty()) {
                       // Code 4 opens the user's own home page, so it passes no ID_KEY even though
                       // it checks the id.
                       ARouter.getInstance().build("/user/UserHomesActivity")
                                .withString("FROM_KEY", "FROM_USER")
                                .navigation( mContext )
                    } else {
                        ARouter.getInstance().build("/login/LoginActivity").navigation( mContext )
                    }
                }
                "5" ->                         //视频播放
                    if (!banner!!.id.isNullOrEmpty() && banner.id != "0")
                        // Video playback needs no login; the banner id is sent as the aid extra.
                        ARouter.getInstance().build("/activity/ccmtv_video")
                                .withString("aid", banner.id)
                                .navigation(mContext)
                "6" ->                         //用户 ID
                    if (!banner!!.id.isNullOrEmpty() && banner.id != "0") {
                        if (Utils.getUid().isNotEmpty()) {
                            // Codes 6 and 7 share the UserHomesActivity route and differ only in
                            // FROM_KEY. ID_KEY carries the banner id.
                            ARouter.getInstance().build("/user/UserHomesActivity")
                                    .withString("FROM_KEY", "FROM_OTHER")
                                    .withString("ID_KEY", banner.id)
                                    .navigation(mContext)
                        } else {
                            ARouter.getInstance().build("/login/LoginActivity").navigation(mContext)
                        }
                    }
                "7" ->                         //行家 ID
                    if (!banner!!.id.isNullOrEmpty() && banner.id != "0") {
                        if (Utils.getUid().isNotEmpty()) {
                            ARouter.getInstance().build("/user/UserHomesActivity")
                                    .withString("FROM_KEY", "FROM_EXPERT")
                                    .withString("ID_KEY", banner.id)
                                    .navigation(mContext)
                        } else {
                            ARouter.getInstance().build("/login/LoginActivity").navigation(mContext)
                        }
                    }
                "8" -> if (Utils.getUid().isNotEmpty()) {
                    ARouter.getInstance().build("/app/IntegralMallActivity").navigation(mContext)
                } else {
                    ARouter.getInstance().build("/login/LoginActivity").navigation(mContext)
                }

                "11" //明药详情
                -> ARouter.getInstance().build("/popular/MedicineMainActivity").navigation(mContext)
                "777" -> {}
                "0" ->                         //登录
                    if (Utils.getUid().isNotEmpty()) {
                        // A logged-in user is routed by id: "1" opens the invitation page, "2"
                        // opens the help test page, and any other id does nothing.
                        if (banner.id == "1") {
                            ARouter.getInstance().build("/app/NewInvitationFriend").withString("type", "home").navigation(mContext)
                        } else if (banner.id == "2") {
                            ARouter.getInstance().build("/app/HelpTestActivity").withString("type", "home").navigation(mContext)
                        }
                    } else {
                        ARouter.getInstance().build("/login/LoginActivity")
                                .withString("source", "")
                                .navigation(mContext)
                    }
                "888", "999" ->  //区分是否为 base 64链接
                    if (banner!!.linkurl.isNotEmpty()) {
                        // The uid is appended as a query parameter. Code 888 Base64-encodes it
                        // twice, while 999 appends it unchanged; for example, linkurl "page" with
                        // code 999 and uid "42" gives "page?uid=42".
                        if (Utils.getUid().isNotEmpty()) {
                            ARouter.getInstance().build("/ccmtv/webactivity")
                                    .withString("source", "")
                                    .withString("title", banner.title)
                                    .withString("url", banner.linkurl + (if (banner.linkurl.contains("?")) "&" else "?") + "uid=" + URLEncoder.encode(if (banner.urlflg == "888") {
                                        Base64utils.getBase64( Base64utils.getBase64( Utils.getUid() ) )
                                    }else {
                                        Utils.getUid()
                                    }, "UTF-8"))
                                    .navigation(mContext)
                        } else {
                            ARouter.getInstance().build("/login/LoginActivity").navigation(mContext)
                        }
                    }
                "9" ->  jump_APP(banner.datalist, mContext)
                else -> if (banner!!.linkurl.isNotEmpty()) {
                    ARouter.getInstance().build("/ccmtv/webactivity")
                            .withString("source", "")
                            .withString("title", banner.title)
                            .withString("url", banner.linkurl)
                            .navigation(mContext)
                }
            }
        }
    }

    /**
     * Returns at once when datalist is null. packageUrl may hold a launcher activity class name,
     * and the when maps four known names to the package that owns them. Any other value is used as
     * the package name as it is.
     */
    fun jump_APP(datalistBean: BannerAdRequest.DatalistBean?, context: Context) {
        if (datalistBean == null) return

        val packageUrl = when (datalistBean.packageUrl) {
            "com.telvoto.ccmtv.yun.activity.splash.SplashActivity" -> "com.telvoto.ccmtv.yun"
            "com.telvoto.ccmtv.learning.LunchActivity" -> "com.telvoto.ccmtv.learning"
            "com.telvoto.cloudinteract.SplashActivity" -> "com.telvoto.cloudinteract"
            "com.telvoto.ThinkingTrain.LunchActivity" -> "com.telvoto.ThinkingTrain"
            else -> datalistBean.packageUrl.toString()
        }

        // An installed app is opened through androidscheme as a VIEW intent when that is set, and
        // through its launch intent otherwise. When the app is missing, the user is sent to the
        // store page instead.
        if (isAppInstalled(context, packageUrl)==true) {
            try {
                if (!datalistBean.androidscheme.isNullOrEmpty()) {
                    val uri = Uri.parse(datalistBean.androidscheme)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // NEW_TASK lets the intent start from a context that is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } else {
                    context.startActivity(context.packageManager.getLaunchIntentForPackage(packageUrl))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // If no activity handles the scheme, or starting it throws, the code retries with
                // the package's launch intent.
                context.packageManager.getLaunchIntentForPackage(packageUrl)?.let { context.startActivity(it) }
            }

        } else {
            goToMarket(context, packageUrl)
        }
    }

    /**
     * Returns true when PackageManager resolves the package and false on NameNotFoundException.
     */
    fun isAppInstalled(context: Context, packageName: String): Boolean? {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun goToMarket(context: Context, packageName: String) {
        try {
            val uri = Uri.parse(String.format("market://details?id=%s",packageName))
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
