/*
 * Holds two top-level helpers: one routes a tapped banner by its urlflg code to a hospital search
 * screen, a login screen or an in-app web page, and one starts a repeating high-accuracy location
 * client for a given listener. The banner helper does nothing unless FastClickUtil.fastClick()
 * returns true, and also does nothing when urlflg is empty or is 0 or 777. The location helper
 * returns a client that is already running, so the caller holds it and decides when to stop it.
 */
package com.demo.popular

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.svideo.common.utils.FastClickUtil
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.demo.popular.activity.hospital.LLClientSearchHospitalActivity
import com.demo.popular.bean.mBanner
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.utils.Base64utils
import com.telvoto.baselibrary.utils.Utils
import java.net.URLEncoder

//点击跳转
fun setLLClientAdvertisementClick(mContext: Context, banner: mBanner) {
    // Routing proceeds only when fastClick() returns true.
    if (FastClickUtil.fastClick()) {
        if (banner.urlflg.isNotEmpty()) {
            when (banner.urlflg) {
                "0" -> { //什么都不跳转

                }
                "1"//搜索医院
                -> BaseActivity.runActivity(mContext, LLClientSearchHospitalActivity::class.java)
                "777" -> {

                }
                "888", "999" -> {
                    // The uid is joined with & when linkurl already has a query and with ?
                    // otherwise, so page?x=1 becomes page?x=1&uid=...; the value is URL-encoded
                    // after any Base64 step.
                    if (banner.linkurl.isNotEmpty()) {
                        // With no uid the user is sent to login and the function returns without
                        // opening the page.
                        val mUid: String = if (Utils.getUid().isEmpty()) {
                            ARouter.getInstance().build("/login/LoginActivity").navigation(mContext)
                            return
                        } else {
                            Utils.getLLCcmtvUid()
                        }

                        //"888" 的 uid 经过两次 Base64 编码
                        ARouter.getInstance().build("/ccmtv/webactivity").withString("source", "").withString("title", banner.title).withString("url", "${banner.linkurl}${if (banner.linkurl.contains("?")) "&" else "?"}uid=${URLEncoder.encode(if (banner.urlflg=="888") {
                            Base64utils.getBase64(Base64utils.getBase64(mUid))
                        } else {
                            mUid
                        }, "UTF-8")}")
                            .navigation(mContext)
                    }

                }
                else -> {
                    // Any other non-empty code opens linkurl unchanged, with no uid and no source
                    // extra.
                    if (banner.linkurl.isNotEmpty()) {
                        ARouter.getInstance().build("/ccmtv/webactivity").withString("title", banner.title)
                            .withString("url", banner.linkurl)
                            .navigation(mContext)
                    }
                }
            }

        }

    }
}
/**
 * 高德定位
 */
fun getGDLocation(context: Context, aMapLocationListener: AMapLocationListener): AMapLocationClient {
    // The location SDK refuses to build a client until the privacy consent flags are set.
    AMapLocationClient.updatePrivacyShow(context, true, true)
    AMapLocationClient.updatePrivacyAgree(context, true)
    //初始化定位
    val mLocationClient = AMapLocationClient(context)
    //初始化AMapLocationClientOption对象
    val mLocationOption = AMapLocationClientOption()

    //设置定位回调监听
    mLocationClient.setLocationListener(aMapLocationListener)
    //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
    mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
    //设置定位间隔,单位毫秒
    mLocationOption.interval = 2000
    //设置定位参数
    mLocationClient.setLocationOption(mLocationOption)
    //启动定位
    mLocationClient.startLocation()
    // Location is already running at this point, so the caller must stop the returned client to
    // end the two-second updates.
    return mLocationClient
}
