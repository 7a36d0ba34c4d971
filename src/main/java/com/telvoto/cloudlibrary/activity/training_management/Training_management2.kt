/*
 * Shows a paged list of training activities for one fid, filtered by activity type and by time
 * range, and lets the user sign in to an activity by scanning a code. Each filter sets fields such
 * as select_type, year_type and page. Every filter change resets page to 1 and calls getDataList,
 * whose response either replaces or extends training_adapter. A scan result goes to
 * activitiesSign; when the server's error reply carries status 5, quanxian checks GPS and
 * permission, startLocation asks the AMap client for one fix, and the location listener stores
 * lat, lng and addres and then calls activitiesSign again with them. A successful sign opens
 * Event_Details2 and sets Event_utils.is_new_teaching_activities, which onResume consumes to reset
 * the time filter and reload.
 */
package com.telvoto.cloudlibrary.activity.training_management

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.Date.DateUtil
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.Training_model
import com.telvoto.baselibrary.model.Training_type_model
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.api.ErrorEnum
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.EmptyView
import com.telvoto.baselibrary.widget.textview.BaseShapeTextView
import com.telvoto.cloudlibrary.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.json.JSONObject

class Training_management2 :BaseActivity() {
    /**
     * Total number of items the server reports for the current filters. Only page-1 responses
     * refresh it, and the load-more listener compares it with page * limit to decide whether
     * another page exists.
     */
    var count = 0
    /**
     * Last date picked for the custom start time, kept so that selectTime opens the picker on it
     * next time; while it is null the picker opens on today.
     */
    var current_start_Date: Date? = null
    /**
     * Same as current_start_Date, but for the custom end time.
     */
    private var current_end_Date: Date? = null

    /**
     * Reads fid and the page title from the launch bundle, each defaulting to an empty string when
     * absent; fid is sent with every request this screen makes.
     */
    override fun initArgs(bundle: Bundle): Boolean {
        fid = bundle.getString("fid", "")
        title = bundle.getString("name", "")
        return super.initArgs(bundle)
    }


    /**
     * Renames the getter on the JVM so that this String property does not clash with the platform
     * Activity's getTitle; initWidget shows this value in titleBar.
     */
    @get:JvmName("getTitle_2")
    var title : String = ""

    var fid: String = ""
    /**
     * One-based page index for getDataList. Filter changes, refresh and onResume reset it to 1,
     * and the load-more listener advances it.
     */
    var page: Int = 1
    /**
     * Page size sent to the server and also used in the load-more check.
     */
    val limit: Int = 20
    /**
     * Id of the chosen activity type; while it is empty, getDataList sends no type parameter.
     */
    var select_type: String = ""
    /**
     * Records which time button is selected: 0 to 3 are the four quick ranges and 4 is a custom
     * range from the start and end fields; submit turns it into year_type. It starts at 1,
     * matching the current-month button that initWidget highlights.
     */
    var select_time_type: Int = 1
    var select_time: String = ""
    var select_time2: String = ""
    /**
     * Text label of the applied time range, which getDataList matches literally to choose a
     * numeric year_type; an empty value or an unmatched label sends no time filter.
     */
    var year_type: String = ""
    /**
     * The type popup currently on screen, kept so that a type pick or the time tab can dismiss it.
     */
    var xpopup: BasePopupView? = null
    /**
     * Last non-empty scanned code. The location listener resends it after a fix, and it is passed
     * as the token to the scan_empty route.
     */
    var signStr: String = ""
    /**
     * Flag from the latest page-1 list response. A value of "1" makes activitiesSign attach
     * sign_info and marks detail launches after a sign as signed.
     */
    var is_location: String = "0"
    /**
     * Coordinates and address from the last accepted location fix. They stay empty strings until
     * one arrives, and activitiesSign sends them in sign_info.
     */
    var lng: String = ""
    var lat: String = ""
    var addres: String = ""
    /**
     * Request code whose permission result opens the scanner; LOCATION_CODE below is the one that
     * quanxian uses.
     */
    var REQUEST_CODE : Int= 2
    var LOCATION_CODE: Int = 1

    /**
     * Adapter for the type popup's list; getTypes fills it, and the popup built in
     * showAudit_list_type binds it.
     */
    val training_type_adapter: BaseQuickAdapter<Training_type_model, BaseViewHolder> =
        TrainingTypeAdapter(R.layout.item_training_management2).apply {
            setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    (adapter.getItem(position) as Training_type_model).apply {
                        // Picking a type stores its id as the filter, shows its name in the type
                        // tab, closes the popup, resets both tabs to the idle grey text and arrow,
                        // and reloads from the first page.
                        select_type = id

                        findViewById<TextView>(R.id.the_activity_type).text = type
                        xpopup?.dismiss()
                        findViewById<TextView>(R.id.the_activity_type).setTextColor(
                            ContextCompat.getColor(mContext, R.color.app_Text_color_666))
                        findViewById<ImageView>(R.id.the_activity_type_icon).setImageResource(R.mipmap.training_08)
                        findViewById<TextView>(R.id.time_to_screen).setTextColor(
                            ContextCompat.getColor(mContext, R.color.app_Text_color_666))
                        findViewById<ImageView>(R.id.time_to_screen_icon).setImageResource(R.mipmap.training_08)
                        page=1
                        getDataList()

                    }



                }
            })

        }

    /**
     * Adapter for the activity list; getDataList either replaces its data on page 1 or appends to
     * it on later pages.
     */
    val training_adapter: BaseQuickAdapter<Training_model, BaseViewHolder> =
        object : BaseQuickAdapter<Training_model, BaseViewHolder>(
            R.layout.item_training_management
        ) {
            override fun convert(
                helper: BaseViewHolder,
                item: Training_model
            ) {
                helper.setText(R.id.item_content, item.name)

                helper.setText(
                    R.id.item_time,
                    String.format(getString(R.string.label_training_4), item.add_time,item.end_time)
                )
                // The button label depends on sign and, for signs 1, 4 and 5, also on status. For
                // example, sign "4" with status "2" gives label_training_100, while sign "4" with
                // status "3" gives label_training_93. Signs 2, 3 and 6 each have their own label,
                // and any other sign falls back to label_training_100.
                helper.setText(
                    R.id._item_button,
                    when (item.sign) {
                        "1","4","5" ->
                            if (item.status=="1"||item.status=="2"){
                                getString(R.string.label_training_100)
                            }else{
                                getString(R.string.label_training_93)
                            }

                        "2" -> getString(R.string.label_training_92)
                        "3" -> getString(R.string.label_training_142)
                        "6" -> getString(R.string.label_training_143)

                        else -> getString(R.string.label_training_100)
                    }
                )
                // The background follows the same split: only signs 1, 4 and 5 with status 1 or 2
                // get training_05, and every other case gets training_06.
                helper.setBackgroundResource(
                    R.id._item_button,
                    when (item.sign){
                        "1","4","5"-> if (item.status=="1"||item.status=="2"){
                            R.mipmap.training_05
                        }else{
                            R.mipmap.training_06
                        }
                        "2","3","6" ->  R.mipmap.training_06
                        else ->R.mipmap.training_06


                        }
                )
                // The text colour matches the background, white on training_05 and grey otherwise,
                // so an unknown sign shows the label_training_100 text in grey on training_06.
                helper.setTextColorRes(
                    R.id._item_button,
                    when (item.sign){
                        "1","4","5"->
                            if (item.status=="1"||item.status=="2"){
                                R.color.colorWhiteNotice
                            }else{
                                R.color.app_Text_color_666
                            }
                        else->R.color.app_Text_color_666
                    }

                )
            }
        }.apply {
            // Opening an item passes its id, the screen's fid and the is_location value from the
            // last page-1 response, with is_sign fixed to "0" because no sign-in happened on this
            // path.
            setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    val data: Training_model = adapter.getItem(position) as Training_model
                    runActivity(
                        mContext,
                        Event_Details2::class.java,
                        Bundle().apply {
                            putString(
                                "id",
                                data.id
                            )
                            putString(
                                "fid",
                                fid
                            )
                            putString(
                                "is_location",
                                is_location
                            )

                            putString(
                                "is_sign",
                                "0"
                            )
                        })

                }
            })
        }

    override fun getContentLayoutId(): Int {
        return R.layout.training_management
    }

    /**
     * Wires the title-bar scan button, the list with its empty view, pull-to-refresh and
     * load-more, the type and time filter tabs and the time-range buttons, and finally builds the
     * AMap location client without starting it.
     */
    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(title)
        titleBar.setRightImageResource(R.mipmap.training_20)
        titleBar.setRightClickListener(View.OnClickListener {
            // The right title-bar icon starts the camera permission check, which leads on to the
            // scanner.
            requestCameraPermission()
        })
        titleBar.setRightVisible(true)
        findViewById<RecyclerView>(R.id.training_list).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.training_list).adapter =
            training_adapter
        // The EmptyView is bound to the list here, and getDataList toggles it after each response.
        findViewById<EmptyView>(R.id.emptyView).bind(
            findViewById<RecyclerView>(R.id.training_list)
        )

        // Refresh drops the current rows at once and requests page 1; finishRefresh runs right
        // after the request is sent, not when its response arrives.
        findViewById<SmartRefreshLayout>(R.id.pull_refresh_scrollview).setOnRefreshListener {
            page = 1
            training_adapter.data.clear()
            training_adapter.notifyDataSetChanged()
            getDataList()
            it.finishRefresh()
        }
        findViewById<SmartRefreshLayout>(R.id.pull_refresh_scrollview).setOnLoadmoreListener {
            // More pages exist while count exceeds the rows already covered. With count 45 and
            // limit 20, page 1 checks 45 > 20 and loads page 2, page 2 checks 45 > 40 and loads
            // page 3, and page 3 checks 45 > 60 and shows the no-more toast instead.
            if (count > page * limit) {
                page += 1
                getDataList()
            } else {
                UIToast.showMessage(R.string.label_training_29)
            }

            // Load-more is finished at once in both branches, without waiting for the new page.
            it.finishLoadmore()
        }


        // Opening the type popup first hides the time panel, so that only one filter panel is
        // visible.
        findViewById<LinearLayout>(R.id.type_layout).setOnClickListener(View.OnClickListener {
            findViewById<LinearLayout>(R.id.popwindow1).visibility = View.GONE
            showAudit_list_type()
        })
        // The time tab toggles the time panel and closes any type popup. The tab's colour and
        // arrow follow the panel's new visibility, blue with training_07 when shown and grey with
        // training_08 when hidden, while the type tab is reset to grey.
        findViewById<LinearLayout>(R.id.tiem_layout).setOnClickListener(View.OnClickListener {
            xpopup?.dismiss()
            findViewById<LinearLayout>(R.id.popwindow1).visibility =
                if (findViewById<LinearLayout>(R.id.popwindow1).visibility == View.VISIBLE) View.GONE else View.VISIBLE
            findViewById<TextView>(R.id.time_to_screen).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    if (findViewById<LinearLayout>(R.id.popwindow1).visibility == View.VISIBLE) R.color.app_colorMainBlue else R.color.app_Text_color_666
                )
            )
            findViewById<ImageView>(R.id.time_to_screen_icon).setImageResource(
                if (findViewById<LinearLayout>(R.id.popwindow1).visibility == View.VISIBLE) R.mipmap.training_07 else R.mipmap.training_08
            )
            findViewById<TextView>(R.id.the_activity_type).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.app_Text_color_666
                )
            )
            findViewById<ImageView>(R.id.the_activity_type_icon).setImageResource(
                R.mipmap.training_08
            )
        })
        // The default time filter is the current-month button's label, so the first getDataList
        // call already filters by it; the highlights below match the initial select_time_type of
        // 1.
        year_type = findViewById<TextView>(R.id.current_month).text.toString()
        setStatus(
            findViewById<TextView>(R.id.that_day),
            false
        )
        setStatus(
            findViewById<TextView>(R.id.recent_half_a_year),
            false
        )
        setStatus(
            findViewById<TextView>(R.id.current_month),
            true
        )
        setStatus(
            findViewById<TextView>(R.id.in_recent_year),
            false
        )
        // Each quick-range button highlights itself through setStatus2 and fills the start and end
        // fields with yyyyMMdd strings from DateUtil, so the custom fields always show the range
        // that the button stands for.
        findViewById<TextView>(R.id.that_day).setOnClickListener(View.OnClickListener {
            setStatus2(0)
            findViewById<BaseShapeTextView>(R.id.start_time).text =
                DateUtil.getCurrDate("yyyyMMdd")
            findViewById<BaseShapeTextView>(R.id.end_time).text =
                DateUtil.getCurrDate("yyyyMMdd")
        })
        // The current month runs from DateUtil's month start to its month end; the half-year and
        // one-year ranges end at the same month end.
        findViewById<TextView>(R.id.current_month).setOnClickListener(View.OnClickListener {
            setStatus2(1)
            findViewById<BaseShapeTextView>(R.id.start_time).text =
                DateUtil.getCurrMonthDate("yyyyMMdd")
            findViewById<BaseShapeTextView>(R.id.end_time).text =
                DateUtil.getCurrMonthDate_end("yyyyMMdd")
        })
        findViewById<TextView>(R.id.recent_half_a_year).setOnClickListener(View.OnClickListener {
            setStatus2(2)
            findViewById<BaseShapeTextView>(R.id.start_time).text =
                DateUtil.getCurrHalf_a_yearDate("yyyyMMdd")
            findViewById<BaseShapeTextView>(R.id.end_time).text =
                DateUtil.getCurrMonthDate_end("yyyyMMdd")
        })
        findViewById<TextView>(R.id.in_recent_year).setOnClickListener(View.OnClickListener {
            setStatus2(3)
            findViewById<BaseShapeTextView>(R.id.start_time).text =
                DateUtil.getCurrYearDate("yyyyMMdd")
            findViewById<BaseShapeTextView>(R.id.end_time).text =
                DateUtil.getCurrMonthDate_end("yyyyMMdd")
        })
        // Submit turns the highlighted button into year_type by copying that button's own label,
        // which getDataList then matches; for type 4 it uses the custom literal and also saves the
        // start and end texts. It then resets the time tab to its idle look, hides the panel and
        // reloads from page 1.
        findViewById<TextView>(R.id.submit_text).setOnClickListener(View.OnClickListener {
            when (select_time_type) {

                0 -> {
                    year_type = findViewById<TextView>(R.id.that_day).text.toString()
                }
                1 -> {
                    year_type = findViewById<TextView>(R.id.current_month).text.toString()
                }
                2 -> {
                    year_type =
                        findViewById<TextView>(R.id.recent_half_a_year).text.toString()
                }
                3 -> {
                    year_type = findViewById<TextView>(R.id.in_recent_year).text.toString()
                }
                4 -> {
                    // This literal must stay equal to the one that getDataList checks for
                    // year_type 5.
                    year_type = "自定义"
                    select_time =
                        findViewById<BaseShapeTextView>(R.id.start_time).text.toString()
                    select_time2 =
                        findViewById<BaseShapeTextView>(R.id.end_time).text.toString()
                }
                5 -> {
                    year_type = ""
                }
            }
            findViewById<TextView>(R.id.time_to_screen).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.app_Text_color_666
                )
            )
            findViewById<ImageView>(R.id.time_to_screen_icon).setImageResource(
                R.mipmap.training_08
            )

            findViewById<LinearLayout>(R.id.popwindow1).visibility = View.GONE
            page = 1
            getDataList()
        })
        // Tapping either date field switches to the custom range, type 4, which clears all
        // quick-button highlights, and then opens the picker on that field.
        findViewById<BaseShapeTextView>(R.id.start_time).setOnClickListener(View.OnClickListener {
            setStatus2(4)
            selectTime(
                true,
                findViewById<BaseShapeTextView>(R.id.start_time),
                current_start_Date
            )
        })
        findViewById<BaseShapeTextView>(R.id.end_time).setOnClickListener(View.OnClickListener {
            setStatus2(4)
            selectTime(
                false,
                findViewById<BaseShapeTextView>(R.id.end_time),
                current_end_Date
            )
        })
        // A tap on this area closes the time panel and resets the time tab without applying any
        // change.
        findViewById<View>(R.id.ishide_layout).setOnClickListener(View.OnClickListener {
            findViewById<LinearLayout>(R.id.popwindow1).visibility = View.GONE
            findViewById<TextView>(R.id.time_to_screen).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.app_Text_color_666
                )
            )
            findViewById<ImageView>(R.id.time_to_screen_icon).setImageResource(
                R.mipmap.training_08
            )
        })




        // The client is created once here and stopped right away; a location fix starts only from
        // startLocation after permission and GPS checks.
        // AMap's client refuses to be built before its privacy consent is given, as in YunExamActivity
        AMapLocationClient.updatePrivacyShow(mContext, true, true)
        AMapLocationClient.updatePrivacyAgree(mContext, true)
        mLocationClient = AMapLocationClient(getApplicationContext())
        //设置定位回调监听
        mLocationClient!!.setLocationListener(mLocationListener)
        //初始化AMapLocationClientOption对象
        mLocationOption = AMapLocationClientOption()
        //设置定位场景为签到
        val option = AMapLocationClientOption()

        // The SignIn purpose is set on an option object separate from mLocationOption;
        // mLocationOption is configured below and is the last option set on the client.
        option.locationPurpose =
            AMapLocationClientOption.AMapLocationPurpose.SignIn

        if (null != mLocationClient) {
            mLocationClient!!.setLocationOption(option)
            mLocationClient!!.stopLocation()
        }
        //设置高精度定位模式
        mLocationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        //设置单次定位
        mLocationOption!!.setOnceLocation(true)
        //获取最近精度最高的一次定位结果
        mLocationOption!!.setOnceLocationLatest(true)
        //设置返回逆地理地址信息
        mLocationOption!!.setNeedAddress(true)
        //不使用缓存定位
        mLocationOption!!.setLocationCacheEnable(false)
        //给定位客户端对象设置定位参数
        mLocationClient!!.setLocationOption(mLocationOption)
    }

    /**
     * Only the first grant result is read. For LOCATION_CODE that is ACCESS_FINE_LOCATION, since
     * quanxian puts it first; a grant starts a location fix and a denial shows the second sign
     * error popup. For REQUEST_CODE, a grant opens the scan route with request code 0, whose
     * result comes back in onActivityResult.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ARouter.getInstance().build("/activity/scan")
                    .withBoolean("FROM_KEY", true).navigation(this, 0)
            } else {
                // 权限请求被拒绝
                UIToast.showMessage(R.string.label_training_150)
            }
        } else if (requestCode == LOCATION_CODE) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //权限请求被同意
                startLocation()
            } else {
                //权限请求被拒绝
                showSign_err2_Lyout()
            }
        }
    }


    /**
     * Loads the type list and the first page of activities; the two requests are independent, and
     * either response may arrive first.
     */
    override fun initData() {
        super.initData()

        getTypes()

        getDataList()
    }

    /**
     * Asks for the camera through AndPermissionHelper and, on success, opens the scan route with
     * FROM_KEY true and request code 0, which onActivityResult matches.
     */
    fun requestCameraPermission() {
        AndPermissionHelper.getInstance().init(this)
            .permission(Manifest.permission.CAMERA)
            .callback(object : PermissionWithOutFinishCallBack() {
                override fun onSuccess() {
                    ARouter.getInstance().build("/activity/scan")
                        .withBoolean("FROM_KEY", true).navigation(this@Training_management2,0)

                }
            }).apply()
    }

    /**
     * 选择时间
     */
    fun selectTime(
        isStartTime: Boolean,
        textView: TextView,
        currentDate: Date?
    ) {
        // The picker allows dates between the year 2000 and the year 2100; Calendar counts months
        // from 0, so month 0 is January.
        val endDate = Calendar.getInstance()
        endDate.set(2100, 0, 1)
        val startDate = Calendar.getInstance()
        startDate.set(2000, 0, 1)
        val pvTime = TimePickerBuilder(
            mContext,
            OnTimeSelectListener { date, v ->
                val str_time = DateUtil.formatDate(date)
                // The picked date is formatted by DateUtil with its hyphens stripped, so the field
                // holds the same yyyyMMdd shape that the quick buttons write. The Date itself is
                // kept for the next opening.
                textView.text = str_time.replace("-", "")
                if (isStartTime) {
                    current_start_Date = date
                } else {
                    current_end_Date = date
                }
            }).setDate(endDate).setRangDate(startDate, endDate).build()
        // This replaces the initial date set in the builder: the picker opens on the last date
        // picked for this field, or on today if there is none.
        if (currentDate == null) {
            pvTime.setDate(Calendar.getInstance())
        } else {
            val calendar = Calendar.getInstance()
            calendar.time = currentDate
            pvTime.setDate(calendar)
        }
        pvTime.show()
    }



    /**
     * Draws one time button as selected, with white text on anniu3, or as idle, with main blue
     * text on anniu18.
     */
    fun setStatus(item: TextView, b: Boolean) {
        item.setTextColor(ContextCompat.getColor(mContext, if (b) R.color.colorWhiteNotice else R.color.app_colorMainBlue))
        item.background = ContextCompat.getDrawable(mContext, if (b) R.drawable.anniu3 else R.drawable.anniu18)
    }

    /**
     * Makes the button for num the only highlighted one and records num in select_time_type. Both
     * 4 (custom) and any other value clear every highlight, but only 4 updates select_time_type;
     * other values leave it unchanged.
     */
    fun setStatus2(num: Int) {
        when (num) {

            0 -> {
                select_time_type = 0
                setStatus(
                    findViewById<TextView>(R.id.that_day),
                    true
                )
                setStatus(
                    findViewById<TextView>(R.id.current_month),
                    false
                )
                setStatus(
                    findViewById<TextView>(R.id.recent_half_a_year),
                    false
                )
                setStatus(
                    findViewById<TextView>(R.id.in_recent_year),
                    false
                )
            }

            1 -> {
                select_time_type = 1
                setStatus(
                    findViewById<TextView>(R.id.current_month),
                    true
                )
                setStatus(
                    findViewById<TextView>(R.id.that_day),
                    false
                )
                setStatus(
                    findViewById<TextView>(R.id.recent_half_a_year),
                    false
                )
                setStatus(
                    findViewById<TextView>(R.id.in_recent_year),
                    false
                )
            }

            2 -> {
                select_time_type = 2
                setStatus(
                    findViewById<TextView>(R.id.recent_half_a_year),
                    true
                )
                setStatus(
                    findViewById<TextView>(R.id.that_day),
                    false
                )
                setStatus(
                    findViewById<TextView>(R.id.current_month),
                    false
                )
                setStatus(
                    findViewById<TextView>(R.id.in_recent_year),
                    false
                )
            }

            3 -> {
                select_time_type = 3
                setStatus(
                    findViewById<TextView>(R.id.in_recent_year),
                    true
                )
                setStatus(
                    findViewById<TextView>(R.id.that_day),
                    false
                )
                setStatus(
                    findViewById<TextView>(R.id.current_month),
                    false
                )
                setStatus(
                    findViewById<TextView>(R.id.recent_half_a_year),
                    false
                )
            }


            4 -> {
                select_time_type = 4
                setStatus(
                    findViewById<TextView>(R.id.that_day),
                    false
                )
                setStatus(
                    findViewById<TextView>(R.id.current_month),
                    false
                )
                setStatus(
                    findViewById<TextView>(R.id.recent_half_a_year),
                    false
                )
                setStatus(
                    findViewById<TextView>(R.id.in_recent_year),
                    false
                )
            }

            else -> {
                setStatus(
                    findViewById<TextView>(R.id.that_day),
                    false
                )
                setStatus(
                    findViewById<TextView>(R.id.current_month),
                    false
                )
                setStatus(
                    findViewById<TextView>(R.id.recent_half_a_year),
                    false
                )
                setStatus(
                    findViewById<TextView>(R.id.in_recent_year),
                    false
                )
            }
        }
    }

    /**
     * Shows the type list as a positioned popup offset 350 downward, with no background shadow.
     * While it is shown, the type tab is blue with training_07 and the time tab is reset; on
     * dismiss, the type tab goes back to grey. The instance is kept in xpopup so that other
     * handlers can close it.
     */
    fun showAudit_list_type() {
        xpopup = XPopup.Builder(mContext)
            .offsetY(350)
            .hasShadowBg(false)
            .hasStatusBarShadow(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun beforeShow(popupView: BasePopupView) {
                    super.beforeShow(popupView)
                    findViewById<TextView>(R.id.the_activity_type).setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.app_colorMainBlue
                        )
                    )
                    findViewById<ImageView>(R.id.the_activity_type_icon).setImageResource(
                        R.mipmap.training_07
                    )
                    findViewById<TextView>(R.id.time_to_screen).setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.app_Text_color_666
                        )
                    )
                    findViewById<ImageView>(R.id.time_to_screen_icon).setImageResource(
                        R.mipmap.training_08
                    )
                }

                override fun onDismiss(popupView: BasePopupView) {
                    findViewById<TextView>(R.id.the_activity_type).setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.app_Text_color_666
                        )
                    )
                    findViewById<ImageView>(R.id.the_activity_type_icon).setImageResource(
                        R.mipmap.training_08
                    )
                    super.onDismiss(popupView)
                }
            })
            .asCustom(object : PositionPopupView(mContext) {
                // The popup's list gets the shared training_type_adapter, so the data loaded by
                // getTypes appears without another request.
                override fun onCreate() {
                    super.onCreate()
                    val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
                    recyclerView.layoutManager = LinearLayoutManager(this@Training_management2.mContext)
                    recyclerView.adapter = training_type_adapter
                }

                override fun getImplLayoutId(): Int {
                    return R.layout.audit_list_type
                }
            })
            .show()
    }

    /**
     * Builds the list request from fid, page, limit and the current filters and posts it as a JSON
     * string. The response handler reads page when the response arrives, not when the request was
     * sent, to decide between replacing and appending.
     */
    fun getDataList() {
        val url: String = Urls.CCMTVAPP_GpApi
        val paramMap = JSONObject()
        paramMap.put("act",
            "getDataList")
        paramMap.put("uid",
            Utils.getUid())
        paramMap.put("fid",
            fid)
        paramMap.put("page", page)
        paramMap.put("limit", limit)


        // The type parameter is sent only after a type has been picked.
        if (select_type.length > 0) {
            paramMap.put("type",
                select_type)
        }
        // The applied label is matched against literal strings to choose a numeric year_type from
        // 1 to 5. A label not listed sends no year_type at all, so these literals must stay equal
        // to the button texts in the layout.
        if (year_type.length > 0) {
            when (year_type) {
                "最近半年" -> {
                    paramMap.put("year_type", 3)
                }
                "最近一年" -> {
                    paramMap.put("year_type", 4)
                }

                "当天" -> {
                    paramMap.put("year_type", 1)
                }

                "本月" -> {
                    paramMap.put("year_type", 2)
                }

                "自定义" -> {
                    // For a custom range, year carries both ends, read from the start and end
                    // fields at request time, each reformatted by DateUtil and joined with a
                    // tilde.
                    paramMap.put("year_type", 5)
                    paramMap.put(
                        "year",
                        "${DateUtil.format(
                            findViewById<BaseShapeTextView>(R.id.start_time).text.toString(),
                            "-",
                            "yyyy-MM-dd"
                        )}~${DateUtil.format(
                            findViewById<BaseShapeTextView>(R.id.end_time).text.toString(),
                            "-",
                            "yyyy-MM-dd"
                        )}"
                    )
                }

                else -> {}
            }
        }





        OkGoUtils.post(
            url,
            paramMap.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(s: String) {
                    // The list payload sits under data.dataList and holds count, an optional
                    // is_location and the list array.
                    val dataList = JSONObject(s).getJSONObject("data").getJSONObject("dataList")

                    // Only page 1 resets state: it records the total count and the is_location
                    // flag, defaulting the flag to "0" when it is missing, and replaces the rows;
                    // later pages only append.
                    if (page == 1) {
                        training_adapter.data.clear()
                        count = dataList.getInt("count")
                        if (dataList.has("is_location")) {
                            is_location = dataList.getString("is_location")
                        } else {
                            is_location = "0"
                        }

                        // Moshi parses the list array into Training_model objects, and
                        // setNewInstance installs the parsed list as the adapter's data.
                        training_adapter.setNewInstance(
                            Moshi.Builder()
                                .build()
                                .adapter<List<Training_model>>(
                                    Types.newParameterizedType(
                                        List::class.java,
                                        Training_model::class.java
                                    )
                                )
                                .fromJson(
                                    dataList.getJSONArray("list").toString()
                                ) as MutableList<Training_model>?
                        )
                    } else {
                        training_adapter.addData(
                            Moshi.Builder()
                                .build()
                                .adapter<List<Training_model>>(
                                    Types.newParameterizedType(
                                        List::class.java,
                                        Training_model::class.java
                                    )
                                )
                                .fromJson(dataList.getJSONArray("list").toString())!!
                        )
                    }
                    // After a new first page the list scrolls back to the top, and the empty view
                    // shows its empty state when the adapter holds no rows.
                    if (page == 1) {
                        findViewById<RecyclerView>(R.id.training_list).scrollToPosition(0)
                    }
                    findViewById<EmptyView>(R.id.emptyView).triggerOkOrEmpty(training_adapter.getData().size > 0)

                }
            }

        )
    }

    /**
     * Loads the activity types for fid. Unlike the list call, data.dataList here is a plain array,
     * and it replaces the popup adapter's rows.
     */
    fun getTypes() {
        val url: String = Urls.CCMTVAPP_GpApi
        val paramMap = JSONObject()
        paramMap.put("act",
            "getTypes")
        paramMap.put("uid",
            Utils.getUid())
        paramMap.put("fid",
            fid)

        OkGoUtils.post(url,
            paramMap.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(s: String) {
                    val dataList = JSONObject(s).getJSONObject("data").getJSONArray("dataList")

                    training_type_adapter.setNewInstance(
                        Moshi.Builder()
                            .build()
                            .adapter<List<Training_type_model>>(
                                Types.newParameterizedType(
                                    List::class.java,
                                    Training_type_model::class.java
                                )
                            )
                            .fromJson(
                                dataList.toString()
                            ) as MutableList<Training_type_model>?
                    )


                }
            }

        )
    }

    /**
     * Releases the location client before the base class tears the activity down.
     */
    override fun onDestroy() {
        mLocationClient?.onDestroy()
        super.onDestroy()
    }

    /**
     * After a successful sign-in sets the flag, returning here resets the time filter to the
     * current month, reloads page 1 and clears the flag so that this runs only once. The type
     * filter and the start and end fields are left as they were.
     */
    override fun onResume() {
        super.onResume()
        if (Event_utils.is_new_teaching_activities) {
            year_type = findViewById<TextView>(R.id.current_month).text.toString()
            select_time_type = 1
            setStatus(
                findViewById<TextView>(R.id.that_day),
                false
            )
            setStatus(
                findViewById<TextView>(R.id.recent_half_a_year),
                false
            )
            setStatus(
                findViewById<TextView>(R.id.current_month),
                true
            )
            setStatus(
                findViewById<TextView>(R.id.in_recent_year),
                false
            )
            page = 1
            Event_utils.is_new_teaching_activities = false
            getDataList()
        }


    }


    /**
     * Handles the scanner started with request code 0. A result_type of 1 with a non-empty string
     * stores it in signStr and signs in, and a result_type of 2 shows a toast. A missing intent,
     * missing extras or any other type does nothing.
     */
    override fun onActivityResult(requestCode:Int, resultCode:Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //处理扫描结果
        if (requestCode == 0) {
            if (null != data) {
                val bundle = data.extras
                if (bundle == null) {
                    return
                }
                if (bundle.getInt("result_type") == 1) {
                    signStr = bundle.getString("result_string") ?: ""
                    if (signStr.length > 0) {
                        activitiesSign(signStr)
                    }
                } else if (bundle.getInt("result_type") == 2) {
                    UIToast.showMessage(R.string.label_training_146)
                }
            }
        }
    }

    /**
     * Posts the scanned code with fid and device details: the brand and model, and the ANDROID_ID
     * from Settings.Secure. Location is attached only when is_location is "1", using whatever lat,
     * lng and addres hold at call time; these stay empty strings until the listener has stored a
     * fix.
     */
    fun activitiesSign(url: String) {
        val apiUrl: String = Urls.CCMTVAPP_GpApi
        val paramMap = JSONObject()
        paramMap.put("act",
            "activitiesSign")
        paramMap.put("uid",
            Utils.getUid())
        paramMap.put("fid",
            fid)
        paramMap.put("url",
            url)
        paramMap.put("phone_type",
            "Android")
        paramMap.put("phone_model",
            Build.BRAND + " " + Build.MODEL)
        paramMap.put(
            "phone_code",
            Settings.Secure.getString(
                contentResolver,
                Settings.Secure.ANDROID_ID
            )
        )
        if (is_location == "1") {
            // sign_info is nested as a JSON object holding place, lng and lat inside the request
            // body.
            val sign_info = JSONObject()
            sign_info.put("place",
                addres)
            sign_info.put("lng", lng)
            sign_info.put("lat", lat)
            paramMap.put("sign_info",
                sign_info)
        }
        OkGoUtils.post(apiUrl,
            paramMap.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(s: String) {
                    // On success, the flag makes onResume reload the list later, and the details
                    // screen opens for the id in data.dataList, with is_sign set to "1" only when
                    // location was required.
                    val sign_res = JSONObject(s).getJSONObject("data")


                    Event_utils.is_new_teaching_activities = true
                    runActivity(this@Training_management2.mContext,
                        Event_Details2::class.java,
                        Bundle().apply {
                            putString("id",
                                sign_res.getJSONObject("dataList").getString("id"))
                            putString("fid",
                                this@Training_management2.fid)
                            putString("is_location",
                                is_location)
                            putString("is_sign",
                                if (is_location != "1") "0" else "1")
                        })
                }

                override fun onError(response: Response<String>?) {
                    // The error body is parsed from the exception message, so this handler expects
                    // that message to be a JSON object holding code and data; any other message,
                    // such as a timeout's, is reported by the base handler.
                    val s = response!!.exception.message

                    val res = try {
                        JSONObject(s)
                    } catch (e: Exception) {
                        super.onError(response)
                        return
                    }


                    // A code other than 200 routes to the scan_empty screen with the scanned code
                    // as token. With code 200, a data.status of 5 starts the location path through
                    // quanxian, and any other status shows errorMessage in the first error popup.
                    // A reply lacking code, data or status does nothing.
                    if (res.has("code")) {
                        if (res.getInt("code") != ErrorEnum.SUCCESS_200.code) {
                            ARouter.getInstance().build("/activity/scan_empty")
                                .withString("token", signStr).navigation()
                        } else {

                            if (res.has("data")&&res.getJSONObject("data").has("status")){


                                if (res.getJSONObject("data").getInt("status")==5) {
                                    quanxian()
                                }else{
                                    showSign_err_Lyout(res.getJSONObject("data").getString("errorMessage"))
                                }


                            }




                        }

                    }
                }
            })
    }

    /**
     * Checks that GPS is enabled and that the fine location permission is held before starting a
     * fix. With GPS off it shows the second error popup, the same one shown when permission is
     * refused; a missing permission triggers a request whose result returns under LOCATION_CODE.
     */
    fun quanxian() {
        lm =
            mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (lm!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) { //gps定位
            if (ContextCompat.checkSelfPermission(
                    mContext,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Log.e("BRG", "没有权限")
                // The fine permission tested above is requested first, together with the coarse
                // one; the result comes back in onRequestPermissionsResult under LOCATION_CODE.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    LOCATION_CODE
                )

            } else {
                //执行权限申请通过的事件
                startLocation()
            }


        } else {
            showSign_err2_Lyout()

        }
    }

    /**
     * Shows a server error message in a popup with a shadowed background.
     */
    fun showSign_err_Lyout(err: String) {
        XPopup.Builder(mContext)
            .hasShadowBg(true)
            .hasStatusBarShadow(false)
            .asCustom(SignErrLayoutPopup(this, err, mContext))
            .show()
    }

    /**
     * Shows the popup used when GPS is off or location permission is denied.
     */
    fun showSign_err2_Lyout() {
        XPopup.Builder(mContext)
            .hasShadowBg(true)
            .hasStatusBarShadow(false)
            .asCustom(SignErr2LayoutPopup(this, mContext))
            .show()
    }

    /**
     * Starts the client configured in initWidget, and the listener below receives the fix; with a
     * null client this does nothing.
     */
    fun startLocation() {
        //启动定位
        mLocationClient?.startLocation()

    }

    /**
     * Location service handle set by quanxian for the GPS check.
     */
    var lm: LocationManager? = null

    //声明AMapLocationClient类对象
    var mLocationClient: AMapLocationClient? = null

    //声明定位回调监听器
    var mLocationListener: AMapLocationListener = object : AMapLocationListener {
        // Accepts only fixes of type 1 or 5 with error code 0, and logs anything else, so a failed
        // fix sends no sign request. An accepted fix stores lat, lng and addres, repeats the sign
        // request with signStr so that sign_info carries them, and then stops the client.
        override fun onLocationChanged(amapLocation: AMapLocation?) {
            if (amapLocation != null) {
                //仅在定位类型为1或5且没有错误码时处理定位结果
                if ((amapLocation.getLocationType() == 1 || amapLocation.getLocationType() == 5)
                    && amapLocation.getErrorCode() == 0
                ) {

                    //定位类型
                    val Type = amapLocation.getLocationType()
                    //获取纬度
                    lat = amapLocation.getLatitude().toString() + ""
                    //获取经度
                    lng = amapLocation.getLongitude().toString() + ""
                    //获取精度信息
                    val Accuracy = amapLocation.getAccuracy()
                    //地址信息
                    addres = amapLocation.getAddress()
                    //国家信息
                    val Country = amapLocation.getCountry()
                    //省信息
                    val Province = amapLocation.getProvince()
                    //城市信息
                    val City = amapLocation.getCity()
                    //城区信息
                    val District = amapLocation.getDistrict()
                    //街道信息
                    val Street = amapLocation.getStreet()
                    //街道门牌号信息
                    val StreetNum = amapLocation.getStreetNum()
                    //城市编码
                    val CityCode = amapLocation.getCityCode()
                    //地区编码
                    val ADCode = amapLocation.getAdCode()
                    //当前定位的建筑物或标志性建筑物
                    val POIName = amapLocation.getAoiName()
                    //室内定位的建筑物ID
                    val ConstructionId = amapLocation.getBuildingId()
                    //室内定位的楼层
                    val Floor = amapLocation.getFloor()
                    //获取GPS的当前状态
                    val GPSStatus: Int = amapLocation.getGpsAccuracyStatus()
                    //获取定位时间
                    val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val date = Date(amapLocation.getTime())
                    val time = df.format(date)

                    activitiesSign(signStr)
                    mLocationClient!!.stopLocation()
                } else {
                    //定位失败
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo())
                }
            }
        }
    }

    //声明定位参数
    var mLocationOption: AMapLocationClientOption? = null

}
