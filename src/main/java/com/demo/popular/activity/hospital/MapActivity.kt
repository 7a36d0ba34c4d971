/*
 * Shows one hospital location on an AMap map view and offers to open it in an external map app.
 * Coordinates arrive as bundle strings in initArgs and are converted once. The converted pair
 * drives the marker, the camera and the Gaode and Tencent launches, while the untouched pair is
 * kept for the Baidu launch. The map view is looked up by id each time, and every lifecycle
 * callback is forwarded to it so it can create, draw, pause and free its map.
 */
package com.demo.popular.activity.hospital

import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.PersistableBundle
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.demo.popular.R
import com.gyf.immersionbar.ImmersionBar
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.dialog.BaseCenterPopup
import com.telvoto.baselibrary.utils.ThirdPartyMapsGuide
import com.lxj.xpopup.XPopup
import android.widget.TextView

class MapActivity : BaseActivity() {
    /**
     * Holds the converted value after initArgs; all six fields are filled there before initWidget
     * reads them.
     */
    var long: String = ""
    var latitude: String = ""
    /**
     * Keep the coordinates exactly as received, for the Baidu launch only.
     */
    var longBaidu: String = ""
    var latBaidu: String = ""
    var title: String = ""
    var hospitalName: String = ""
    override fun initArgs(bundle: Bundle): Boolean {
        long = bundle.getString("longitude").toString()
        latitude = bundle.getString("latitude").toString()
        //高德坐标解码
        longBaidu = long
        latBaidu = latitude
        // Converts the received pair; index 0 replaces long and index 1 replaces latitude, and the
        // marker, camera, Gaode and Tencent launches all read these converted values.
        val decrypt: DoubleArray = ThirdPartyMapsGuide.bd_decrypt(longBaidu.toDouble(), latitude.toDouble())
        long = decrypt[0].toString()
        latitude = decrypt[1].toString()
        title = bundle.getString("title").toString()
        hospitalName = bundle.getString("hospitalName").toString()

        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_map
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run after super.onCreate so the map view exists; passes saved state so the map can
        // restore itself.
        findViewById<MapView>(R.id.map_view).onCreate(savedInstanceState)
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.title = title
        // Tapping the title re-centres the camera on the marker.
        titleBar.setOnClickListener { moveToPosition() }
        titleBar.setRightVisible(true)
        titleBar.setRightImageResource(R.drawable.open_other_map)
        titleBar.setRightClickListener { showSelectMap() }

        ImmersionBar.with(this@MapActivity)
            .transparentNavigationBar()
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()

        //添加标记点
        val markerOption = MarkerOptions()
        markerOption.position(LatLng(latitude.toDouble(), long.toDouble()))
        var subject = ""
        var liveTitle = ""
        // Split on the full-width colon: a title "A：B" puts A in the info window title and B in
        // its snippet; without the colon the hospital name and the whole title are used.
        if (title.contains("：")) {
            subject = title.split("：")[0]
            liveTitle = title.split("：")[1]
        } else {
            subject = hospitalName
            liveTitle = title
        }
        markerOption.title(subject).snippet(liveTitle)
            .draggable(false)
            .icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources, R.drawable.alivc_info_seekbar_bg_red
                    )
                )
            )
        val marker = findViewById<MapView>(R.id.map_view).map.addMarker(markerOption)
        // Opens the info window right away so subject and snippet show without a tap.
        marker.showInfoWindow()
        findViewById<MapView>(R.id.map_view).map.uiSettings.isCompassEnabled = true
        moveToPosition()
    }

    /**
     * 移动到目标点
     */
    private fun moveToPosition() {
        // Target is the converted point at zoom 18, tilt 0 and bearing 0, animated rather than
        // jumped to.
        val update = CameraUpdateFactory.newCameraPosition(
            CameraPosition(
                LatLng(
                    latitude.toDouble(),
                    long.toDouble()
                ), 18f, 0f, 0f
            )
        )
        findViewById<MapView>(R.id.map_view).map.animateCamera(update)
    }


    private fun showSelectMap() {
        XPopup.Builder(mContext)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .hasNavigationBar(false)
            .asCustom(object :
                BaseCenterPopup(mContext,R.layout.dialog_select_map_app){
                override fun initPopupContent() {
                    super.initPopupContent()

                    val gaodeBtn = findViewById<TextView>(R.id.btn_gaode)
                    val baiduBtn = findViewById<TextView>(R.id.btn_baidu)
                    val tencentBtn = findViewById<TextView>(R.id.btn_tencent)

                    gaodeBtn.setOnClickListener {
                        ThirdPartyMapsGuide.goToGaoDeMap(this@MapActivity.mContext,hospitalName,latitude,long)
                        dismiss()
                    }

                    // Baidu gets the raw received coordinates, while Gaode and Tencent get the
                    // converted ones; every button dismisses the popup after launching.
                    baiduBtn.setOnClickListener {
                        ThirdPartyMapsGuide.goToBaiduActivity(this@MapActivity.mContext,hospitalName,latBaidu.toDouble(),longBaidu.toDouble())
                        dismiss()
                    }

                    tencentBtn.setOnClickListener {
                        ThirdPartyMapsGuide.goToTencentMap(this@MapActivity.mContext,hospitalName,latitude.toDouble(),long.toDouble())
                        dismiss()
                    }
                }
            })
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<MapView>(R.id.map_view).onDestroy()
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.map_view).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.map_view).onPause()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        findViewById<MapView>(R.id.map_view).onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.map_view).onSaveInstanceState(outState)
    }
}
