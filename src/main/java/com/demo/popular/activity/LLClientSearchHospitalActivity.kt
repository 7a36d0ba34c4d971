/*
 * Shows a hospital search screen with a placeholder hospital list, a city picker and a department
 * filter, both opened as popups under the filter bar. initWidget styles the bars, binds clicks and
 * the list, then asks for location permissions; once they are granted, an AMap client takes a
 * single fix. That fix writes the province to the header and moves it to the front of cityList as
 * the selected entry. cityList, departmentList, currentCity, locationCity and popup are shared
 * between the location callback and each popup built by showPop. When permission is denied, a
 * settings dialog is shown, and the checks run again on return or by polling on one brand.
 */
package com.demo.popular.activity

import android.Manifest
import android.animation.ValueAnimator
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.ServiceSettings
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.popular.R
import com.demo.popular.bean.LLClientDataBean
import com.demo.popular.getGDLocation
import com.demo.popular.view.BaseShadowPopupView
import com.gyf.immersionbar.ImmersionBar
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.dialog.TipsDialog
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import com.lxj.xpopup.XPopup
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LLClientSearchHospitalActivity : BaseActivity() {
    var mLocationClient: AMapLocationClient? = null
    /**
     * Holds the popup most recently built by showPop; it stays null until the first tap, and the
     * location callback refreshes whichever popup is stored here.
     */
    var popup: BaseShadowPopupView?=null
    /**
     * Passed to hospitalAdapter's constructor, and read in convert to find the last row.
     */
    val hospitalList = ArrayList<LLClientDataBean>()
    val departmentList = ArrayList<LLClientDataBean>()
    val cityList = ArrayList<LLClientDataBean>()
    /**
     * -1.0 for either coordinate marks that no fix has arrived yet; the province click checks for
     * it to retry location.
     */
    var latitude: Double = -1.0
    var longitude: Double = -1.0

    override fun getContentLayoutId(): Int=R.layout.activity_ll_client_search_hospital

    /**
     * Sizes the status bar spacer, binds clicks and the list, and only then starts the permission
     * flow, so the location callback always finds tv_province ready to write.
     */
    override fun initWidget() {
        super.initWidget()
        ImmersionBar.with(this).transparentNavigationBar()
            .statusBarColor(R.color.white).statusBarDarkFont(true)
            .navigationBarDarkIcon(true).init()
        val statusBarView: View = findViewById(R.id.view_title_bar)
        statusBarView.layoutParams.height= Utils.getStatusBarHeight(mContext)
        hideTitleBar()
        initClick()
        initRv()

        initPermission()
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.img_back).setOnClickListener({
            finish()
        })

        findViewById<TextView>(R.id.tv_province).setOnClickListener({
            // With no fix yet, this retries permissions and location, but the city popup still
            // opens at once with the current cityList.
            if (latitude==-1.0||longitude==-1.0){
                initPermission()
            }
            showPop(1)
        })

        findViewById<LinearLayout>(R.id.ll_sift).setOnClickListener({
            // Highlights the filter title and icon while the department popup is open; onDismiss
            // restores the plain look if no department was chosen.
            if (findViewById<TextView>(R.id.sift_title).text.toString()=="筛选") {
                findViewById<TextView>(R.id.sift_title).text = "筛选"
                findViewById<TextView>(R.id.sift_title).setTextColor(Color.parseColor("#1173D6"))
                findViewById<ImageView>(R.id.sift_img)
                    .setImageResource(R.mipmap.ll_client_search_hospital_sifted)
            }
            showPop(2)
        })
    }

    private fun initRv() {
        findViewById<RecyclerView>(R.id.rv_hospital_list).layoutManager=LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.rv_hospital_list).adapter=hospitalAdapter
        // Shown in place of the rows whenever the adapter's list is empty.
        hospitalAdapter.setEmptyView(R.layout.ll_client_empty_view)
    }

    override fun initData() {
        super.initData()
        // Adds twenty empty beans, so convert draws twenty rows that all look the same.
        for (index in 0 until 20){
            hospitalAdapter.addData(LLClientDataBean())
        }

        // Index 0 is the catch-all entry; the popup hides its icon, and picking it clears the
        // filter instead of selecting a department.
        departmentList.add(LLClientDataBean(department_name = "不限"))
        for (index in 0 until 50){
            // At index 5 the long name goes in before that iteration's normal entry. The list ends
            // up with 1 + 50 + 1 = 52 items, with the long name at position 6.
            if (index==5){
                departmentList.add(LLClientDataBean(department_name = "儿童口腔病、阑尾炎儿童口腔病、阑尾炎儿童口腔病、阑尾炎儿童口腔病、阑尾炎儿童口腔病、阑尾炎儿童口腔病、阑尾炎儿童口腔病、阑尾炎儿童口腔病、阑尾炎儿童口腔病、阑尾炎儿童口腔病、阑尾炎儿童口腔病、阑尾炎"))
            }
            departmentList.add(LLClientDataBean(department_name = "耳鼻喉头颈外科"))
        }

        // None of the three cities starts selected; a location fix or a tap selects one.
        cityList.add(LLClientDataBean(city = "南京"))
        cityList.add(LLClientDataBean(city = "上海市"))
        cityList.add(LLClientDataBean(city = "马鞍山"))
    }


    private fun initPermission() {
        //动态申请权限
        var needRequest=false
        // If any one of the three permissions is missing, all three are requested together, and
        // the answer arrives in onRequestPermissionsResult.
        for (element in permissions) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(
                    this.mContext, element
                )
            ) {
                needRequest=true
            }
        }
        if (needRequest) {
            ActivityCompat.requestPermissions(this, permissions, this.PERMISSION_REQUEST_CODE)
        }else{
            // Everything is already granted, so location starts without a dialog.
            initLocation()
        }
    }

    /**
     * Property initializers run during construction, before initWidget, so this array exists when
     * initPermission first reads it.
     */
    val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
    )


    private fun initLocation() {
        // The AMap SDK expects these privacy consent calls to happen before its location service
        // is used.
        ServiceSettings.updatePrivacyAgree(this.mContext, true)
        ServiceSettings.updatePrivacyShow(this.mContext, true, true)
        // Destroys any earlier client before making a new one, because permission retries and
        // polling can call this more than once.
        mLocationClient?.onDestroy()
        mLocationClient=getGDLocation(this.mContext,object : AMapLocationListener {
            override fun onLocationChanged(location: AMapLocation?) {
                location?.also {
                    if (location != null) {
                        // An errorCode of 0 is a successful fix; any other code is logged, and the
                        // client is stopped.
                        if (location.errorCode == 0) {
                            val locationType: Int = location.locationType
                            latitude=(location.latitude)
                            longitude=(location.longitude)
                            val accuracy = location.accuracy
                            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            val date = Date(location.time)
                            sdf.format(date)
                            //城市
                            findViewById<TextView>(R.id.tv_province).text=(location.province)
                            locationCity = location.province
                            currentCity = location.province

                            //停止定位
                            mLocationClient?.onDestroy()

                            // Moves the located province to the front as the only selected entry.
                            // For example, [南京, 上海市, 马鞍山] with province 上海市 becomes [上海市
                            // (selected), 南京, 马鞍山]. A province not in the list is just added in
                            // front, so the list grows to four. If a name appears twice, only the
                            // last match is removed.
                            var removeToIndex=-1
                            cityList.also {
                                for (index in 0 until cityList.size) {
                                    if (it[index].city==currentCity){
                                        removeToIndex=index
                                    }
                                }
                                if (removeToIndex!=-1){
                                    it.removeAt(removeToIndex)
                                }
                                for (index in it) {
                                    index.is_selected = false
                                }
                                it.add(
                                    0,
                                    LLClientDataBean(is_selected = true, city = currentCity)
                                )
                            }
                            // Asks the stored popup, if any, to animate and refresh; that may be a
                            // department popup if that was the last one opened.
                            popup?.notifyDataChanged()
                        } else {
                            LogUtil.e(
                                "AmapError",
                                "location Error, ErrCode:" + location.errorCode + ", errInfo:" + location.errorInfo
                            )
                            // latitude and longitude stay at -1.0 here, so the next tap on the
                            // province retries.
                            mLocationClient?.onDestroy()
                        }
                    }
                }
            }
        })
    }


    /**
     * 权限申请结果回调
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults array (an interrupted request) and any single denial both lead to
        // the settings dialog; location starts only when every result is granted.
        if (PERMISSION_REQUEST_CODE == requestCode) {
            if (grantResults.isNotEmpty()) {
                for (grantResult in grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        runToSystemSetting()
                        return
                    }
                }
                initLocation()
            } else {
                runToSystemSetting()
            }
        }
    }

    /**
     * Request code for the settings screen; onActivityResult matches it to recheck permissions.
     */
    private val SETTING_REQUESTCODE = 112
    private val PERMISSION_REQUEST_CODE = 100
    /**
     * 跳转系统权限设置页,显示提示弹窗
     */
    private fun runToSystemSetting() {
        // Confirm opens this app's details page in system settings and falls back to the general
        // settings screen; cancel only shows a toast.
        val dialog = TipsDialog(mContext, "请求获取访问位置权限")
            .setClicklistener(object : TipsDialog.ClickListenerInterface {
                override fun doConfirm(context: Context) {
                    val intent = Intent()
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    intent.data = Uri.parse("package:" + mContext.packageName)
                    try {
                        startActivityForResult(intent, SETTING_REQUESTCODE)
                    } catch (e: ActivityNotFoundException) {
                        // Some devices have no app-details settings screen, so the same intent is
                        // retried with the general settings action.
                        intent.action = Settings.ACTION_SETTINGS
                        try {
                            startActivityForResult(intent, SETTING_REQUESTCODE)
                        } catch (e1: Exception) {
                            e1.printStackTrace()
                        }
                    }
                    // On the special-cased brand, starts permission polling right away instead of
                    // waiting for onActivityResult.
                    getPermissionForMei()
                }

                override fun doCancel(context: Context) {
                    UIToast.showMessage("请打开定位权限获取当前定位")
                }
            })
            .setCancleButton("取消")
            .setConfirmButton("去设置")
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    private fun getPermissionForMei() {
        // Only for one manufacturer string: it rechecks every 500 ms while any permission is
        // missing, and starts location once all are granted. On other brands this does nothing.
        val brand = Build.MANUFACTURER //手机品牌
        if (brand.lowercase(Locale.getDefault()) == "meizu") {//魅族手机进行特殊处理
            var needRequest=false
            for (element in permissions) {
                if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(
                        this.mContext, element
                    )
                ) {
                    needRequest=true
                }
            }
            if (needRequest) {
                // A Handler created with no arguments uses the current thread's looper; here that
                // is the main thread, because this runs from a dialog click.
                val handler = Handler()
                handler.postDelayed({
                    getPermissionForMei()
                }, 500)
            } else {
                initLocation()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            SETTING_REQUESTCODE -> {
                val brand = Build.MANUFACTURER //手机品牌
                // Other brands recheck when they come back from settings; the special-cased brand
                // skips this because it is already polling from doConfirm.
                if (brand.lowercase(Locale.getDefault()) != "meizu") {
                    initPermission()
                }
            }
        }
    }

    /**
     * Created while the activity is being constructed. Each row loads the same image, with
     * placeholder and error drawables and GlideRoundTransform applied.
     */
    private val hospitalAdapter = object :BaseQuickAdapter<LLClientDataBean, BaseViewHolder>(R.layout.item_search_hospital,hospitalList){
        override fun convert(holder: BaseViewHolder, item: LLClientDataBean) {
            Glide.with(context)
                .load("https://cdn.example/upload_files/video/eeb23fd59f0773536dc23796f8a8511e.jpg")
                .apply(
                    RequestOptions().placeholder(R.mipmap.img_default).error(
                        R.mipmap.img_default
                    ).transform(GlideRoundTransform(mContext, 4))
                )
                .into(holder.getView(R.id.iv_cover))

            val llAll = holder.getView<LinearLayout>(R.id.ll_all)
            val lp = llAll.layoutParams as LinearLayout.LayoutParams
            // On first bind, the view's tag keeps the margin from the layout, so recycled rows can
            // get it back after being used as the last row.
            if (llAll.tag == null) {
                llAll.tag = lp.bottomMargin
            }
            // Only the last row, position 19 with twenty placeholders, gets an extra 30 dp bottom
            // margin; every other row resets to the stored margin, because views are reused.
            if (holder.position==hospitalList.size-1){
                lp.bottomMargin=Utils.dp2px(mContext,30f)
            } else {
                lp.bottomMargin=llAll.tag as Int
            }
        }
    }.apply {
        setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Every row opens the same info screen, and no data about the tapped item is
                // passed.
                runActivity(mContext,LLClientHospitalInfoActivity::class.java)
            }
        })
    }

    /**
     * Stops the location client before the activity is torn down, so no callback writes to views
     * that are gone.
     */
    override fun onDestroy() {
        mLocationClient?.onDestroy()
        mLocationClient = null
        super.onDestroy()
    }

    /**
     * currentCity and locationCity start empty, and initPopupContent skips its reorder while
     * currentCity is empty.
     */
    var currentDepartment=""
    var currentCity=""
    var locationCity=""

    // type为1时显示城市列表，否则显示科室列表
    private fun showPop(type:Int){
        // A new popup is built on each call, but its adapter wraps the shared list itself, so
        // selection flags carry over between openings. Type 1 shows cities; any other value shows
        // departments.
        popup=object : BaseShadowPopupView(mContext, R.layout.pop_view_city_list) {
            var rv:RecyclerView?=null
            var llAll:LinearLayout?=null
            val adapter=object :BaseQuickAdapter<LLClientDataBean, BaseViewHolder>(
                R.layout.item_search_hospital_department, if (type==1)cityList else departmentList){
                override fun convert(holder: BaseViewHolder, item: LLClientDataBean) {
                    item.also {
                        // The is_selected flag alone decides whether the check mark shows.
                        if (it.is_selected) {
                            holder.setVisible(R.id.iv_selected, true)
                        } else {
                            holder.setVisible(R.id.iv_selected, false)
                        }

                        if (type == 1) {
                            holder.setText(R.id.tv_title, it.city)
                            holder.getView<ImageView>(R.id.iv_department).visibility=View.GONE
                        } else {
                            holder.setText(R.id.tv_title, it.department_name)
                            // Position 0 of the department list is the catch-all entry, so its
                            // icon is hidden.
                            if (holder.position==0){
                                holder.getView<ImageView>(R.id.iv_department).visibility=View.GONE
                            }else{
                                holder.getView<ImageView>(R.id.iv_department).visibility=View.VISIBLE
                            }
                        }
                        // The divider is hidden only under the last row of whichever list is
                        // showing.
                        if (holder.position==if (type == 1)cityList.size-1 else departmentList.size-1){
                            holder.setVisible(R.id.deliver,false)
                        }else{
                            holder.setVisible(R.id.deliver,true)
                        }
                    }
                }
            }.apply {
                setOnItemClickListener(object :OnItemClickListener{
                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                        // Single choice: every city is cleared, then the tapped one is marked,
                        // stored as currentCity and shown in the header.
                        if (type==1){
                            for (index in cityList) {
                                index.is_selected=false
                            }
                            cityList[position].is_selected=true
                            currentCity=cityList[position].city
                            this@LLClientSearchHospitalActivity.findViewById<TextView>(R.id.tv_province).text=currentCity
                        }else{
                            for (index in departmentList) {
                                index.is_selected=false
                            }
                            // Position 0 resets the title text, color and icon and leaves no
                            // department selected, so the next department popup has nothing to
                            // scroll to.
                            if (position!=0){
                                departmentList[position].is_selected=true
                                currentDepartment=departmentList[position].department_name
                                this@LLClientSearchHospitalActivity.findViewById<TextView>(R.id.sift_title).text=currentDepartment
                                this@LLClientSearchHospitalActivity.findViewById<TextView>(R.id.sift_title).setTextColor(Color.parseColor("#1173D6"))
                                this@LLClientSearchHospitalActivity.findViewById<ImageView>(R.id.sift_img).setImageResource(R.mipmap.ll_client_search_hospital_sifted)
                            }else{
                                this@LLClientSearchHospitalActivity.findViewById<TextView>(R.id.sift_title).text="筛选"
                                this@LLClientSearchHospitalActivity.findViewById<TextView>(R.id.sift_title).setTextColor(Color.parseColor("#2F3339"))
                                this@LLClientSearchHospitalActivity.findViewById<ImageView>(R.id.sift_img).setImageResource(R.mipmap.ll_client_search_hospital_unsifted)
                            }
                        }
                        // Rows are redrawn before dismissing, and dismissing runs onDismiss, which
                        // only restyles the title if it still shows the default text.
                        notifyDataSetChanged()
                        dismiss()
                    }
                })
            }

            override fun initPopupContent() {
                super.initPopupContent()
                bindView()

                // When the user has not picked a city other than the located one, this repeats the
                // move-to-front. [上海市 (selected), 南京, 马鞍山] keeps its order, with a fresh selected
                // bean at index 0.
                if (type==1&&
                    currentCity.isNotEmpty()&&locationCity== currentCity){
                    var removeToIndex=-1
                    cityList.also {
                        for (index in 0 until cityList.size) {
                            if (it[index].city==currentCity){
                                removeToIndex=index
                            }
                        }
                        if (removeToIndex!=-1){
                            it.removeAt(removeToIndex)
                        }
                        it.add(
                            0,
                            LLClientDataBean(is_selected = true, city = currentCity)
                        )
                    }
                    adapter.notifyDataSetChanged()
                }

                // rv is set only by bindView, which runs just above, so the non-null assertions
                // depend on that order.
                rv!!.layoutManager=LinearLayoutManager(mContext)
                rv!!.adapter=adapter


                // Finds the last selected index in the list being shown, or -1 if nothing is
                // selected.
                val latest = if (type==1)cityList else departmentList
                var position=-1
                for (index in latest.indices) {
                    if (latest[index].is_selected){
                        position=index
                    }
                }

                if (position!=-1) {
                    val position1 = position
                    val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(mContext) {
                        // Aligns the target row with the top of the list instead of just bringing
                        // it into view.
                        override fun getVerticalSnapPreference(): Int {
                            return SNAP_TO_START
                        }

                        // The value is milliseconds per pixel, so multiplying it slows the scroll.
                        // A target at position 3 moves ten times slower per pixel, while one at
                        // position 25 uses the default speed, which keeps short and long scrolls
                        // close in length.
                        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                            return if (position1 < 5) {
                                10 * super.calculateSpeedPerPixel(displayMetrics)
                            } else if (position1 < 10) {
                                4 * super.calculateSpeedPerPixel(displayMetrics)
                            } else if (position1 < 20) {
                                2 * super.calculateSpeedPerPixel(displayMetrics)
                            } else {
                                super.calculateSpeedPerPixel(displayMetrics)
                            }
                        }
                    }

                    // The 500 ms delay gives the popup time to attach and lay out the list before
                    // the scroll starts.
                    val handler = Handler()
                    handler.postDelayed({
                        smoothScroller.targetPosition=position1
                        rv!!.layoutManager!!.startSmoothScroll(smoothScroller)
                    }, 500)
                }
            }

            private fun bindView() {
                rv = findViewById(R.id.rv_department_list)
                llAll= findViewById(R.id.ll_height_view)
            }

            // Inserts at index 0 of the shared list the adapter wraps.
            fun addData(data:LLClientDataBean){
                adapter.addData(0,data)
            }

            // llAll is set only by bindView, so this expects initPopupContent to have run. It
            // grows llAll by 20 px from its measured height over 200 ms, then redraws the rows.
            override fun notifyDataChanged() {
                val longHeight= getLongHeight(llAll!!)
                animatorDismiss(longHeight,longHeight+20,llAll!!)
                adapter.notifyDataSetChanged()
            }

            private fun animatorDismiss(start:Int, end:Int, view: View) {
                // On each animation frame, the animated value is written back as the view's
                // height.
                val animator = ValueAnimator.ofInt(start, end)
                val layoutParams= view.layoutParams
                animator.addUpdateListener {
                    val value = it.animatedValue as Int
                    layoutParams.height = value
                    view.layoutParams = layoutParams
                }
                animator.duration = 200
                animator.start()
            }
            private fun getLongHeight(v:View):Int{
                // measure(0, 0) passes UNSPECIFIED specs of size 0, so measuredHeight is the
                // view's natural content height.
                v.measure(0, 0)
                return v.measuredHeight
            }

            // Undoes the highlight that the filter-bar click applies while the title still shows
            // the default text. A chosen department keeps its blue title.
            override fun onDismiss() {
                super.onDismiss()
                if (this@LLClientSearchHospitalActivity.findViewById<TextView>(R.id.sift_title).text.toString()=="筛选") {
                    this@LLClientSearchHospitalActivity.findViewById<TextView>(R.id.sift_title).text = "筛选"
                    this@LLClientSearchHospitalActivity.findViewById<TextView>(R.id.sift_title)
                        .setTextColor(Color.parseColor("#2F3339"))
                    this@LLClientSearchHospitalActivity.findViewById<ImageView>(R.id.sift_img)
                        .setImageResource(R.mipmap.ll_client_search_hospital_unsifted)
                }
            }
        }

        // Both popup types attach under ll_sift and close on back press or an outside touch. Their
        // height is capped by the value from Utils.getScreenWidth, and mContext must be an
        // Activity for that cast.
        XPopup.Builder(mContext)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .enableDrag(false)
            .hasShadowBg(true)
            .maxHeight(Utils.getScreenWidth(mContext as Activity))
            .isLightStatusBar(true)
            .hasNavigationBar(false)
            .atView(findViewById<LinearLayout>(R.id.ll_sift)) //指定依附的View
            .asCustom(popup)
            .show()
    }
}
