/*
 * Route guidance in the map apps installed on the device (Gaode, Baidu, Tencent), and the
 * conversion of Baidu coordinates to the ones Gaode and Tencent use.
 */
package com.telvoto.baselibrary.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.telvoto.baselibrary.toast.UIToast
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object ThirdPartyMapsGuide {
    private const val X_PI = Math.PI * 3000.0 / 180.0

    @JvmStatic
    fun goToGaoDeMap(context: Context, name: String?, lat: String?, lng: String?) =
        open(context, "com.autonavi.minimap", "androidamap://route?sourceApplication=app&dname=${Uri.encode(name ?: "")}&dlat=$lat&dlon=$lng&dev=0&t=0", "高德地图")

    @JvmStatic
    fun goToBaiduActivity(context: Context, name: String?, lat: Double, lng: Double) =
        open(context, "com.baidu.BaiduMap", "baidumap://map/direction?destination=latlng:$lat,$lng|name:${Uri.encode(name ?: "")}&mode=driving", "百度地图")

    @JvmStatic
    fun goToTencentMap(context: Context, name: String?, lat: Double, lng: Double) =
        open(context, "com.tencent.map", "qqmap://map/routeplan?type=drive&to=${Uri.encode(name ?: "")}&tocoord=$lat,$lng", "腾讯地图")

    /** Baidu (BD-09) longitude and latitude as GCJ-02 longitude and latitude. */
    @JvmStatic
    fun bd_decrypt(bdLon: Double, bdLat: Double): DoubleArray {
        val x = bdLon - 0.0065
        val y = bdLat - 0.006
        val z = sqrt(x * x + y * y) - 0.00002 * sin(y * X_PI)
        val theta = atan2(y, x) - 0.000003 * cos(x * X_PI)
        return doubleArrayOf(z * cos(theta), z * sin(theta))
    }

    private fun open(context: Context, pkg: String, uri: String, appName: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(pkg)
        if (intent.resolveActivity(context.packageManager) == null) {
            UIToast.showMessage("请先安装$appName")
            return
        }
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
