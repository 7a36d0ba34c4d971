/*
 * Shows one location as a marker on an AMap map view and lets the user open that location in an
 * external map app. initArgs reads the latitude, longitude and title strings from the launch
 * bundle. initWidget then sets up the title bar, places the marker and animates the camera to the
 * point. The title bar and its right icon reuse the same fields to re-center the map or open the
 * app-choice popup. The MapView is looked up by id at each use, and this activity forwards its
 * create, resume, pause, save and destroy callbacks to it.
 */
package com.demo.popular.activity

import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.PersistableBundle
import android.widget.TextView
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

class MapActivity : BaseActivity() {
    var title: String = ""
    var latitude: String = ""
    var longitude: String = ""
    override fun initArgs(bundle: Bundle): Boolean {
        latitude = bundle.getString("latitude").toString()
        longitude = bundle.getString("longitude").toString()
        title = bundle.getString("title").toString()
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_map
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        findViewById<MapView>(R.id.map_view).onCreate(savedInstanceState)
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(title)
        // Tapping anywhere on the title bar re-centers the camera on the stored point.
        titleBar.setOnClickListener {
            moveToPosition()
        }
        titleBar.setRightVisible(true)
        titleBar.setRightImageResource(R.drawable.open_other_map)
        titleBar.setRightClickListener {
            showSelectMap()
        }
        ImmersionBar.with(this)
            .transparentNavigationBar()
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
        // Only the position comes from the bundle; the title and snippet are fixed text. The
        // marker is not draggable, so the shown point always matches the coordinates used for
        // re-centering and for the external-map handoff.
        val markerOption = MarkerOptions().apply {
            position(LatLng(latitude.toDouble(), longitude.toDouble()))
                .title("示例中心")
                .snippet("示例市示例路1号")
                .draggable(false)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            resources,
                            R.drawable.alivc_info_seekbar_bg_red
                        )
                    )
                )
        }
        // showInfoWindow opens the bubble with that title and snippet right away instead of
        // waiting for a tap on the marker.
        findViewById<MapView>(R.id.map_view).map.addMarker(markerOption).showInfoWindow()
        findViewById<MapView>(R.id.map_view).map.uiSettings.apply {
            isCompassEnabled = true
        }
        // Centers on the marker once the map content is set up.
        moveToPosition()
    }

    private fun moveToPosition() {
        // Zoom 16 with tilt 0 and bearing 0 gives a flat, north-up view; animateCamera moves there
        // smoothly instead of jumping.
        val mCameraUpdate = CameraUpdateFactory.newCameraPosition(
            CameraPosition(
                LatLng(latitude.toDouble(), longitude.toDouble()),
                16f, 0f, 0f
            )
        )
        findViewById<MapView>(R.id.map_view).map.animateCamera(mCameraUpdate)
    }

    private fun showSelectMap() {
        // Each button launches one external map app with the same fixed label and the stored
        // coordinates, then dismisses the popup.
        val popup = object : BaseCenterPopup(mContext, R.layout.dialog_select_map_app) {
            override fun initPopupContent() {
                super.initPopupContent()
                val gaode = findViewById<TextView>(R.id.btn_gaode)
                val baidu = findViewById<TextView>(R.id.btn_baidu)
                val tencent = findViewById<TextView>(R.id.btn_tencent)
                gaode.setOnClickListener {
                    // Every provider call takes longitude before latitude; this one receives the
                    // raw strings, while the other two receive parsed doubles.
                    ThirdPartyMapsGuide.goToGaoDeMap(mContext, "示例中心", longitude, latitude)
                    dismiss()
                }
                baidu.setOnClickListener {
                    ThirdPartyMapsGuide.goToBaiduActivity(
                        mContext,
                        "示例中心",
                        longitude.toDouble(),
                        latitude.toDouble()
                    )
                    dismiss()
                }
                tencent.setOnClickListener {
                    ThirdPartyMapsGuide.goToTencentMap(
                        mContext,
                        "示例中心",
                        longitude.toDouble(),
                        latitude.toDouble()
                    )
                    dismiss()
                }
            }
        }
        // The popup closes on an outside tap or the back key.
        XPopup.Builder(mContext)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .hasNavigationBar(false).asCustom(popup).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        findViewById<MapView>(R.id.map_view).onDestroy()
    }

    override fun onResume() {
        super.onResume()
        //在activity执行onResume时执行mMapView.onResume()，实现地图生命周期管理
        findViewById<MapView>(R.id.map_view).onResume()
    }

    override fun onPause() {
        super.onPause()
        //在activity执行onPause时执行mMapView.onPause()，实现地图生命周期管理
        findViewById<MapView>(R.id.map_view).onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState(outState)，保存地图当前的状态
        findViewById<MapView>(R.id.map_view).onSaveInstanceState(outState)
    }

    /**
     * The persistable overload forwards only the plain bundle, so map state is saved in the same
     * place as in the single-argument version.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        findViewById<MapView>(R.id.map_view).onSaveInstanceState(outState)
    }
}
