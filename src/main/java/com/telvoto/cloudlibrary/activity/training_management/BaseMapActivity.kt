/*
 * Lets the user pick a place on an AMap map and then either posts it with a range to the server or
 * returns it to the calling screen. initWidget starts continuous location and sets up the map;
 * each location fix fills the address, longitude and latitude views. Picking a point from the
 * input-tip dialog or from Address_List goes through setMarker, which stops location, so later
 * fixes no longer overwrite the chosen point. Submit reads the point back from those same views.
 * The lifecycle overrides use mapView and mLocationClient with !!, so they rely on initWidget
 * having run.
 */
package com.telvoto.cloudlibrary.activity.training_management

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.PoiItem
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.dialog.MyProgressBarDialogTools
import com.telvoto.baselibrary.model.PoiOverlay
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R

import kotlinx.android.synthetic.main.activity_base_map.*

import org.json.JSONObject

class BaseMapActivity : BaseActivity(), TextWatcher, Inputtips.InputtipsListener, PoiSearch.OnPoiSearchListener {

    /**
     * onPoiSearched only handles a result whose query equals this value.
     */
    var query: PoiSearch.Query? = null // Poi查询条件类
        private set
    var poiSearch: PoiSearch? = null// POI搜索
        private set
    var poiResult: PoiResult? = null
    var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null
    var aMap: AMap? = null
    private var search_list: RecyclerView? = null
    /**
     * Empty until the first successful fix; it is passed to InputtipsQuery to scope the tips to
     * that city.
     */
    var city = ""
    /**
     * Kept so that initWidget can hand the saved state to mapView.onCreate later.
     */
    var instanceState: Bundle? = null
    /**
     * Defaults to "1", which posts the point with a range. "0" hides the search button and range
     * field and returns the point to the caller instead.
     */
    var is_save_icon = "1"
    var title = ""
    var currentPage: Int = 0
        private set
    var dialog: Dialog? = null
    /**
     * These three are written only by the location listener, not by setMarker, so they hold the
     * last fix rather than the picked point.
     */
    var address = ""         //当前位置
    var du_wei: Double = 0.0         //当前位置 维度
    var du_jing: Double = 0.0         //当前位置 经度

    override fun onCreate(savedInstanceState: Bundle?) {
        instanceState = savedInstanceState
        super.onCreate(savedInstanceState)
    }

    override fun initArgs(bundle: Bundle): Boolean {
        is_save_icon = bundle.getString("is_save_icon", "1")
        title = bundle.getString("title", "")

        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_base_map
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(title)
        // Both views are visible for any value except "0", not only for "1".
        searchButton.visibility = if (is_save_icon == "0") View.GONE else View.VISIBLE
        et_fan_layout.visibility = if (is_save_icon != "0") View.VISIBLE else View.GONE

        //初始化定位
        initLocation()
        // Must run before mapView.map is read, because initMap configures that map.
        mapView.onCreate(instanceState)

        if (aMap == null) {
            aMap = mapView!!.map
        }

        initMap()

        keyWord.setOnClickListener({
            showCustomDialogView()// 显示对话框
        })

        //地址搜索
        searchButton.setOnClickListener {
            // Request code 1 is matched in onActivityResult, which only accepts result code 2.
            val intent = Intent(this, Address_List::class.java)
            startActivityForResult(intent, 1)
        }

        //取消
        tv_cancle.setOnClickListener {
            finish()
        }

        //提交
        tv_submit.setOnClickListener {
            // In save mode, a range that is empty or only whitespace shows a toast and sends
            // nothing.
            if (is_save_icon == "1") {
                val s = et_fan.text.toString()
                if (s.trim() == "") {
                    UIToast.showMessage(R.string.label_training_139)
                    return@setOnClickListener
                }
                activitiesAddLocation()
            } else {
                // Pick mode returns lng and lat as text copied from the views, with result code 1.
                val intent = Intent()
                intent.putExtra("address", tv_address.text.toString().trim())
                intent.putExtra("lng", tv_jing.text.toString().trim())
                intent.putExtra("lat", tv_wei.text.toString().trim())
                setResult(1, intent)
                finish()
            }
        }
    }

    override fun onPause() {
        mapView!!.onPause()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Nothing restarts location in onResume, so no more fixes arrive after the screen has been
        // stopped once.
        mLocationClient!!.stopLocation()// 停止定位
    }

    override fun onResume() {
        super.onResume()
        mapView!!.onResume()
    }

    override fun onDestroy() {
        // The map is destroyed before super.onDestroy; mLocationClient must be non-null here.
        mapView!!.onDestroy()
        mLocationClient!!.onDestroy()
        super.onDestroy()
    }

    /**
     * 初始化 高德定位
     */
    fun initLocation() {
        //初始化client
        mLocationClient = AMapLocationClient(applicationContext)
        //设置定位回调监听
        mLocationClient!!.setLocationListener(mLocationListener)
        // 初始化定位参数
        mLocationOption = AMapLocationClientOption()
        //设置定位场景，目前支持三种场景（签到、出行、运动，默认无场景）
        mLocationOption!!.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn)
        //设置定位模式
        mLocationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        //设置定位间隔,单位毫秒,默认为2000ms，最低1000ms。默认连续定位 切最低时间间隔为1000ms
        //单次定位最小时间间隔为1s
        mLocationOption!!.setInterval(1000)
        //设置定位参数
        mLocationOption!!.isNeedAddress = true
        // 设置定位参数
        if (null != mLocationClient) {
            // The options are applied first. Stop then start restarts continuous location with a
            // 1000 ms interval and address lookup, so location.address is filled in the listener.
            mLocationClient!!.setLocationOption(mLocationOption)
            mLocationClient!!.stopLocation()
            mLocationClient!!.startLocation()
        }
    }

    /**
     * 初始化 高德地图
     */
    fun initMap() {
        //以下为定位 需要的MyLocationStyle 如果不设置以下显示样式 为默认模式
        //初始化定位蓝点样式类
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(1)
        myLocationStyle.interval(2000)//设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        // An alpha of 0 makes the accuracy circle's border invisible, and the next line does the
        // same for its fill.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0))//设置定位蓝点精度圆圈的边框颜色的方法。
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))//设置定位蓝点精度圆圈的填充颜色的方法。

        aMap!!.myLocationStyle = myLocationStyle
        val mUiSettings = aMap!!.uiSettings//实例化UiSettings类对象
        mUiSettings.isMyLocationButtonEnabled = true //显示默认的定位按钮
        aMap!!.isMyLocationEnabled = true// 可触发定位并显示当前位置
        // Same zoom level of 16.3 that setMarker uses, so picking a point keeps the scale.
        aMap!!.moveCamera(CameraUpdateFactory.zoomTo(16.3f))
        myLocationStyle.showMyLocation(true)//设置是否显示定位小蓝点，用于满足只想使用定位，不想使用定位小蓝点的场景，设置false以后图面上不再有定位蓝点的概念，但是会持续回调位置信息。
    }

    /**
     *从全局地图当中 地图标点
     */
    fun setMarker(latLng: LatLng, address: String) {
        val markerOption = MarkerOptions()
        markerOption.isFlat = true// 平贴地图
        markerOption.icon(BitmapDescriptorFactory
                .fromResource(R.mipmap.map_marker))
        markerOption.position(latLng)
        // Stopping location here keeps the listener from replacing the picked coordinates with the
        // next fix.
        mLocationClient?.stopLocation()
        // Clears earlier markers so only the newly picked marker remains.
        aMap!!.clear(true)
        val marker = this.aMap!!.addMarker(markerOption)

        aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.3f))
        // The views get the marker's position. For example, LatLng(31.2, 121.4) shows "121.4" as
        // longitude and "31.2" as latitude.
        tv_jing.text = marker.position.longitude.toString()
        tv_wei.text = marker.position.latitude.toString()
        tv_address.text = address
    }

    override fun onPoiSearched(result: PoiResult?, rcode: Int) {
        // The progress dialog is hidden for every result code. Codes other than REQUEST_SUC show
        // nothing.
        MyProgressBarDialogTools.hide()
        if (rcode == REQUEST_SUC) {
            if (result != null && result.query != null) {// 搜索poi的结果
                if (result.query == query) {// 是否是同一条
                    poiResult = result
                    val poiItems = poiResult!!.pois// 取得第一页的poiitem数据，页数从数字0开始
                    val suggestionCities = poiResult!!.searchSuggestionCitys// 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息
                    // The overlay's old markers are removed before the new ones are added, and
                    // zoomToSpan fits the camera to all of them.
                    if (poiItems != null && poiItems.size > 0) {
                        aMap!!.clear()// 清理之前的图标
                        //显示poi列表
                        val poiOverlay = PoiOverlay(aMap, poiItems)
                        poiOverlay.removeFromMap()
                        poiOverlay.addToMap()
                        poiOverlay.zoomToSpan()
                    } else if (suggestionCities != null && suggestionCities.size > 0) {
                        UIToast.showMessage(R.string.label_training_138)
                    } else {
                        UIToast.showMessage(R.string.label_training_138)
                    }
                }
            } else {
                UIToast.showMessage(R.string.label_training_138)
            }
        }
    }

    override fun onPoiItemSearched(poiItem: PoiItem?, rcode: Int) {

    }

    override fun onGetInputtips(list: List<Tip>, rCode: Int) {
        if (rCode == REQUEST_SUC) {
            // The tips replace the earlier ones, so only the tips for the latest text are shown.
            mIntipAdapter!!.setList(list)
            // search_list is set only after the dialog has been shown once; otherwise the adapter
            // is updated without being attached.
            if (search_list != null)
                search_list!!.adapter = mIntipAdapter
            mIntipAdapter!!.notifyDataSetChanged()
        } else {
            UIToast.showMessage("错误码 :" + rCode)
        }
    }

    //文字改变输入
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

    }

    /**
     * Every non-empty change sends an async tip request for the whole text within city. The reply
     * comes back in onGetInputtips.
     */
    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        if (!TextUtils.isEmpty(charSequence)) {
            val inputquery = InputtipsQuery(charSequence.toString(), city)
            val inputTips = Inputtips(this, inputquery)
            inputTips.setInputtipsListener(this)
            inputTips.requestInputtipsAsyn()
        } else {
            // Clearing the text empties the list without sending a request.
            if (mIntipAdapter != null) {
                mIntipAdapter!!.data.clear()
                mIntipAdapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {

    }

    private fun showCustomDialogView() {
        // Each tap on keyWord builds a new dialog, and search_list is pointed at that dialog's
        // RecyclerView.
        dialog = Dialog(this, R.style.ActionSheetDialogStyle)

        val inflater = LayoutInflater.from(this)
        val v = inflater.inflate(R.layout.dialog_map_search,
                null)
        val my_keyWord = v.findViewById(R.id.my_keyWord) as EditText
        val searchButton = v.findViewById(R.id.bt_searchButton) as Button
        search_list = v.findViewById<RecyclerView>(R.id.search_list)

        search_list!!.layoutManager = LinearLayoutManager(mContext)
        // This activity is the text watcher, so typing in the dialog drives onTextChanged.
        my_keyWord.addTextChangedListener(this)
        dialog?.setContentView(v)
        val dialogWindow = dialog?.window
        dialogWindow!!.setGravity(Gravity.BOTTOM)

        // The dialog is anchored at the bottom and fills the window.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialogWindow.setAttributes(dialogWindow.attributes)
        dialog?.show()
    }

    //对话框搜索列表
    var mIntipAdapter=object :BaseQuickAdapter<Tip,BaseViewHolder>(R.layout.adapter_address_list) {
        // An address that is null or empty hides the second row, leaving only the name.
        override fun convert(helper: BaseViewHolder, item: Tip) {
            helper.setText(R.id.address_title,item.name)
            helper.setText(R.id.address_content,if (item.address==null) "" else item.address)
            helper.setGone(R.id.address_content,item.address==null || item.address=="")
        }
    }.apply {
        this.setOnItemClickListener { adapter, view, position ->
            val item=adapter.getItem(position) as Tip
            // The dialog closes on any tap, even when the tip is then ignored.
            if(dialog!=null) dialog!!.dismiss()
            // A tip that carries no point is ignored when tapped.
            if (item.point == null) return@setOnItemClickListener
            // The LatLng takes the tip point's latitude first, then its longitude, matching
            // LatLng's argument order.
            val lng= LatLng(item.point.latitude,item.point.longitude)
            setMarker(lng,item.name)
        }
    }

    /**
     * Activity回调函数
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 // 根据requestCode识别是哪个Activity返回的数据
            -> if (resultCode == 2) { // 根据resultCode识别操作是否成功
                // A result with code 2 must carry an intent. A missing coordinate extra defaults
                // to 0.0, which places the marker at 0,0.
                val jing = data!!.getDoubleExtra("lng", 0.0)
                val wei = data.getDoubleExtra("lat", 0.0)
                val latLng = LatLng(wei, jing)
                // The place text becomes the label shown in tv_address.
                val address = data.getStringExtra("place")
                setMarker(latLng, address)
            }
            else -> {
            }
        }
    }

    //  添加地址
    fun activitiesAddLocation() {

        // Posts the place, lng, lat and range as trimmed strings taken from the views, together
        // with the user id.
        val url = Urls.CCMTVAPP_GpApi
        val jsonParam = JSONObject()
        jsonParam.put("act", "getActivitiesUsers")
        jsonParam.put("uid", Utils.getUid())
        jsonParam.put("place", tv_address.text.toString().trim())
        jsonParam.put("lng", tv_jing.text.toString().trim())
        jsonParam.put("lat", tv_wei.text.toString().trim())
        jsonParam.put("range", et_fan.text.toString().trim())
        OkGoUtils.post(url, jsonParam.toString(), object : CommonStringLoadingCallback() {

            override fun onSuccess(json: String) {
                // The server's errorMessage is shown in every successful reply.
                // Event_utils.is_addres is set afterwards, and the screen stays open.
                val jsonObject = JSONObject(json)
                var data = jsonObject.getJSONObject("data")
                UIToast.showMessage(data.getString("errorMessage"))
                Event_utils.is_addres = true
            }
        })
    }

    /**
     * Each fix with errorCode 0 overwrites the shown address and coordinates until a point is
     * picked by search or tap, which stops further fixes; it also fills city, which scopes input
     * tips.
     */
    var mLocationListener = AMapLocationListener { location ->
        if (location != null) {
            // Only errorCode 0 updates the fields. Other codes are logged and leave the earlier
            // values in place.
            if (location.errorCode == 0) {
                //解析定位结果
                address = location.address        //地址
                du_wei = location.latitude           //维度
                du_jing = location.longitude         //经度
                location.accuracy                //获取精度信息
                city = location.city           //城市信息
                tv_address.text = address
                tv_jing.text = du_jing.toString()
                tv_wei.text = du_wei.toString()
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                LogUtil.e("AmapError", "location Error, ErrCode:"
                        + location.errorCode + ", errInfo:"
                        + location.errorInfo)
            }
        }
    }
    var DEFAULT_CITY = "上海"
    val RESULT_CODE_INPUTTIPS = 101
    /**
     * Both the POI and input-tip callbacks compare their result code against this value.
     */
    val REQUEST_SUC = 1000
}
