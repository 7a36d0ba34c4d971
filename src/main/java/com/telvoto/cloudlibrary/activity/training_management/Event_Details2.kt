/*
 * Shows the details of one training activity, loaded by a single "activitiesSelct" POST and spread
 * over text views, status icons and optional sections. initArgs reads id, fid, is_location and
 * is_sign from the launch bundle. initData clears the shared Event_utils lists, then requests the
 * activity; its success callback fills fields such as appraise_url, exam_url and the sign-in
 * coordinates, which the click handlers set up in initWidget read later. The title bar's right
 * button either opens a leave popup or an evaluation page, depending on the text last set on it. A
 * successful leave request reloads the details, and the MapView is driven through the activity's
 * lifecycle callbacks.
 */
package com.telvoto.cloudlibrary.activity.training_management

import android.os.Bundle
import android.text.TextPaint
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.Address
import com.telvoto.baselibrary.model.Courseware
import com.telvoto.baselibrary.model.Resident_model
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

import org.json.JSONObject

class Event_Details2: BaseActivity() {
    /**
     * Set from the response flag isShowUpload, true only when it is "1"; it decides whether the
     * accompanying-notes row is shown.
     */
    var accompanying_notes_isShow: Boolean = false
    /**
     * Saved in onCreate so initWidget can pass it to MapView.onCreate; it is null on a fresh
     * start.
     */
    var instanceState: Bundle? = null
    /**
     * Holds the leave popup so the success callback of activitiesAddLeave can dismiss it; stays
     * null until the popup is first built.
     */
    var leave_xpopup: BasePopupView? = null
    /**
     * Taken from the MapView once in initWidget and dereferenced with !! by the map click
     * handlers, so those handlers depend on initWidget having run.
     */
    var aMap: AMap? = null
    /**
     * Stay 0.0 until the response carries sign_info; opening the map before that places the marker
     * at latitude 0, longitude 0.
     */
    var location_info_lat: Double = 0.0
    var location_info_lng: Double = 0.0
    /**
     * Both come from the launch bundle, are sent with every request, and are forwarded to each
     * child screen.
     */
    var id: String = ""
    var fid: String = ""
    /**
     * Only the exact string "1" counts as set: is_location gates the sign-in section and is_sign
     * gates the sign result panel.
     */
    var is_location: String = ""
    var address: Address? = null
    /**
     * Opened in the web activity when the title bar shows one of the two evaluation labels.
     */
    var appraise_url: String = ""
    var is_sign: String = ""
    /**
     * Only "1" lets the assessment row open exam_url; any other value shows no_enter_exam_alert as
     * a toast instead. It defaults to "0" when the response omits it.
     */
    var is_enter_exam: String = ""
    var no_enter_exam_alert: String = ""
    var exam_url: String = ""
    /**
     * The sign_info place, used as the map marker's snippet.
     */
    var location_info_place_text: String = ""
    var sign_time: String = ""
    /**
     * Decides the evaluation label: a non-blank score picks label_training_153, a blank one picks
     * label_training_154.
     */
    var score: String = ""
    override fun initArgs(bundle: Bundle): Boolean {
        // Missing keys become "", which never equals "1", so an absent flag behaves like off.
        id = bundle.getString("id","")
        fid = bundle.getString("fid","")
        is_location = bundle.getString("is_location","")
        is_sign = bundle.getString("is_sign","")
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.event_details2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        instanceState = savedInstanceState
        super.onCreate(savedInstanceState)
    }

    /**
     * Forwards the pause to the MapView before the activity itself pauses, as the AMap MapView
     * expects its host's lifecycle calls.
     */
    override fun onPause() {
        findViewById<MapView>(R.id.mapView).onPause()
        super.onPause()
    }

    override fun initWidget() {
        super.initWidget()
        // The AMap MapView must get onCreate before its map is used, so this runs before aMap is
        // read below.
        findViewById<MapView>(R.id.mapView).onCreate(instanceState)
        // Fetches the map only once, so repeated initWidget calls reuse the same AMap instance.
        if (aMap == null) {
            aMap = findViewById<MapView>(R.id.mapView).map
        }
        titleBar.setTitle(R.string.label_training_11)

        // The right button has no state of its own: the handler compares the displayed text with
        // the string resources. If the text is the leave label, it opens the leave popup. Either
        // evaluation label opens appraise_url. Any other text does nothing.
        titleBar.setRightClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (titleBar.rightText == getString(R.string.label_training_104)) {
                    showLeave_Lyout()
                } else if (titleBar.rightText == getString(R.string.label_training_153)) {//去评价--有分数
                    ARouter.getInstance().build("/ccmtv/webactivity")
                            .withString("url", appraise_url)
                            .navigation()
                } else if (titleBar.rightText == getString(R.string.label_training_154)) {//去评价--没分数
                    ARouter.getInstance().build("/ccmtv/webactivity")
                            .withString("url", appraise_url)
                            .navigation()
                }
            }
        })
        // Hides the sign result panel, which activitiesSelct shows when is_sign is "1".
        findViewById<TextView>(R.id.submit_text2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                findViewById<LinearLayout>(R.id.submit_layout4).visibility = View.GONE
            }
        })
        // Tapping the map overlay hides it and clears all markers, so the next open adds one fresh
        // marker instead of stacking them.
        findViewById<LinearLayout>(R.id.amap_layout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                findViewById<LinearLayout>(R.id.amap_layout).visibility = View.GONE
                aMap!!.clear()
            }
        })
        // The popup only opens when the introduction text is non-empty; with no "introduce" key
        // the text is set to "", so tapping does nothing.
        findViewById<TextView>(R.id.brief_introduction).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (findViewById<TextView>(R.id.brief_introduction).text.isNotEmpty()) {
                    showIntroduction()
                }
            }
        })
        // Shows the map overlay with one fixed sign-in marker at the stored coordinates.
        // addMarkers returns the created markers, and the camera moves to the first at zoom 16.
        // The address line reads the visible location_info_place text. When sign is "6" with
        // back_sign, that text is the back_sign place, while the marker still uses the sign_info
        // coordinates.
        findViewById<TextView>(R.id.location_info_place).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                findViewById<LinearLayout>(R.id.amap_layout).visibility = View.VISIBLE
                //初始化数据
                val markers: MutableList<MarkerOptions> = ArrayList<MarkerOptions>()
                val latLng =
                    LatLng(location_info_lat, location_info_lng)
                markers.add(MarkerOptions().position(latLng).title("签到").snippet(location_info_place_text).draggable(false)
                )
                //单人地图展示，固定位置，
                if (markers.size > 0) {
                    val adp: MutableList<Marker> = aMap!!.addMarkers(ArrayList(markers), false)
                    aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(adp[0].position, 16f))
                    findViewById<MapView>(R.id.mapView).visibility = View.VISIBLE
                } else {
                    findViewById<MapView>(R.id.mapView).visibility = View.GONE
                }
                // Overwrites the plain time set by activitiesSelct with a prefixed form each time
                // the map is opened.
                findViewById<TextView>(R.id.time_start).text = "时间：${sign_time}"
                findViewById<TextView>(R.id.attendance_addr).text = "地点：${findViewById<TextView>(R.id.location_info_place).text}"
            }
        })
        // Opens Event_Courseware for the courseware list with category 0 and type "2".
        // Event_utils.http is whatever the last successful load stored, and initData leaves it ""
        // until then.
        findViewById<LinearLayout>(R.id.open_Coursewares).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                runActivity(mContext,Event_Courseware::class.java,Bundle().apply {
                    putString("http",Event_utils.http)
                    putString("fid",fid)
                    putString("id",id)
                    putString("title",getString(R.string.label_training_53))
                    putInt("category",0)
                    putString("type","2")
                })
            }
        })
        // Same screen as the courseware row, with category 3 and type "0" for the video list.
        findViewById<LinearLayout>(R.id.ll_video_cell).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                runActivity(mContext,Event_Courseware::class.java,Bundle().apply {
                    putString("http",Event_utils.http)
                    putString("fid",fid)
                    putString("id",id)
                    putString("title",getString(R.string.label_training_111))
                    putInt("category",3)
                    putString("type","0")
                })
            }
        })
        // Opens the lecturer list, which activitiesSelct fills in Event_utils.lecturer_data.
        findViewById<LinearLayout>(R.id.lecturer_layout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                runActivity(mContext,Event_Details_lecturer::class.java,Bundle().apply {
                    putString("fid",fid)
                    putString("id",id)
                    putString("type","2")
                })
            }
        })
        // The exam page only opens when is_enter_exam is "1". Otherwise the server-provided alert
        // is shown, which may be "" if the response had none.
        findViewById<LinearLayout>(R.id.after_class_assessment).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (is_enter_exam != "1") {
                    UIToast.showMessage(no_enter_exam_alert)
                    return
                }
                ARouter.getInstance().build("/ccmtv/webactivity")
                    .withString("url", exam_url)
                    .navigation()
            }
        })
        // Opens the tutoring-teacher list, which activitiesSelct fills in
        // Event_utils.teaching_data.
        findViewById<LinearLayout>(R.id.teaching_layout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                runActivity(mContext,Event_Details_Teaching::class.java,Bundle().apply {
                    putString("fid",fid)
                    putString("id",id)
                    putString("type","2")
                })
            }
        })

        // Accompanying notes use category 4 and type "1". This row is only visible when
        // isShowUpload is "1".
        findViewById<LinearLayout>(R.id.openAccompanying_notes).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                runActivity(mContext,Event_Courseware::class.java,Bundle().apply {
                    putString("fid",fid)
                    putString("id",id)
                    putString("http",Event_utils.http)
                    putString("type","1")
                    putString("title",getString(R.string.label_training_112))
                    putInt("category",4)
                })
            }
        })
        // Share uses category 5 and type "1"; the row and its divider are shown only when is_share
        // is "1".
        findViewById<LinearLayout>(R.id.share_layout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                runActivity(mContext,Event_Courseware::class.java,Bundle().apply {
                    putString("http",Event_utils.http)
                    putString("fid",fid)
                    putString("id",id)
                    putString("title",getString(R.string.label_training_128))
                    putInt("category",5)
                    putString("type","1")
                })
            }
        })

    }

    /**
     * Resets the shared Event_utils state before requesting, so lists left over from a previously
     * opened activity are not shown while the request is pending.
     */
    override fun initData() {
        super.initData()
        Event_utils.accompanying_notes_datas.clear()
        Event_utils.activity_record_data = ""
        Event_utils.http = ""
        Event_utils.courseware_data.clear()
        Event_utils.lecturer_data.clear()
        Event_utils.videoList.clear()
        activitiesSelct()
    }

    override fun onDestroy() {
        // Releases the MapView before the activity is destroyed.
        findViewById<MapView>(R.id.mapView).onDestroy()
        super.onDestroy()
    }
    /**
     * Builds a centered popup from teaching_leave_toast and keeps it in leave_xpopup. Submitting
     * trims the text; blank input only shows label_training_159, while non-blank input posts the
     * request. The popup stays open until the request succeeds.
     */
    fun showLeave_Lyout() {
        leave_xpopup = XPopup.Builder(mContext)
            .hasShadowBg(true)
            .hasStatusBarShadow(false)
            .asCustom(object : CenterPopupView(mContext) {
                override fun onCreate() {
                    super.onCreate()
                    val close_text = findViewById<TextView>(R.id.close_text)
                    val submit_text = findViewById<TextView>(R.id.submit_text)
                    val submit_layout3_text = findViewById<EditText>(R.id.submit_layout3_text)
                    close_text.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            dismiss()
                        }
                    })
                    submit_text.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            if (submit_layout3_text.text.toString().trim().isNotEmpty()) {
                                activitiesAddLeave(submit_layout3_text.text.toString().trim())
                            }else{
                                UIToast.showMessage(R.string.label_training_159)
                            }
                        }
                    })
                }
                override fun getImplLayoutId(): Int {
                    return R.layout.teaching_leave_toast
                }
            }).show()
    }
    /**
     * Reuses the item_activity_record layout as a read-only viewer by hiding its submit button,
     * edit field and divider. The text is copied from brief_introduction when the popup is
     * created, so it shows whatever the last load set.
     */
    fun showIntroduction() {
        XPopup.Builder(mContext)
            .asCustom(object : CenterPopupView(mContext) {
                override fun onCreate() {
                    super.onCreate()
                    val item_title = findViewById<TextView>(R.id.item_title)//标题
                    val item_close = findViewById<TextView>(R.id.item_close)//关闭
                    val item_submit = findViewById<TextView>(R.id.item_submit)//提交
                    val item_submit_edit = findViewById<EditText>(R.id.item_edit)//修改区域
                    val item_view = findViewById<View>(R.id.item_view)//修改区域分割线
                    val item_data_sc = findViewById<NestedScrollView>(R.id.item_data_sc)//显示ScrollView
                    val item_data = findViewById<TextView>(R.id.item_data)//展示数据
                    val tp: TextPaint = item_title.getPaint()
                    tp.isFakeBoldText = true
                    item_title.setText(getString(R.string.label_training_84))
                    item_data.text = this@Event_Details2.findViewById<TextView>(R.id.brief_introduction).text.toString()
                    item_close.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            dismiss()
                        }
                    })
                    item_submit.visibility = View.GONE
                    item_view.visibility = View.GONE
                    item_submit_edit.visibility = View.GONE
                    item_data_sc.visibility = View.VISIBLE
                }

                override fun getImplLayoutId(): Int {
                    return R.layout.item_activity_record
                }
            })
            .show()
    }
    /**
     * 点添加假
     *  请假内容
     */
    fun activitiesAddLeave(leave_msg: String) {
        // Posts a leave request with the trimmed message. On success it hides the right button,
        // dismisses the popup, shows data.errorMessage from the response and reloads the details.
        // That reload can show the button again if is_leave is still "1" or the evaluation
        // condition holds.
        var url = Urls.CCMTVAPP_GpApi
        val params = JSONObject()
        params.put("act", "activitiesAddLeave")
        params.put("uid", Utils.getUid())
        params.put("id", id)
        params.put("fid",fid)
        params.put("leave_msg", leave_msg)
        OkGoUtils.post(url, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(response: String) {
                //请假成功后隐藏请假按钮
                titleBar.setRightVisible(false)
                if (leave_xpopup != null) {
                    leave_xpopup!!.dismiss()
                }
                // org.json throws JSONException if "data" or "errorMessage" is absent, so the
                // reply must carry both.
                UIToast.showMessage(JSONObject(response).getJSONObject("data").getString("errorMessage"))
                activitiesSelct()
            }
        })
    }

    /**
     * 获取活动信息
     */
    fun activitiesSelct() {
        // Fetches the activity and renders it. Keys read with getString or getJSONArray must be
        // present, since org.json throws JSONException for a missing key. These are name,
        // type_name, add_time, end_time, place, http, appraise_url, sign, status_sub,
        // is_show_appraise, kejian and is_speaker. Every other key is guarded with has() and falls
        // back to "" or a hidden view.
        var url = Urls.CCMTVAPP_GpApi
        val params = JSONObject()
        params.put("act", "activitiesSelct")
        params.put("uid", Utils.getUid())
        params.put("id", id)
        params.put("fid",fid)
        OkGoUtils.post(url, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(response: String) {
                var data = JSONObject(response).getJSONObject("data").getJSONObject("dataList")
                findViewById<TextView>(R.id.activity_name).text = data.getString("name")
                findViewById<TextView>(R.id.the_activity_type).text = data.getString("type_name")
                findViewById<TextView>(R.id.the_activity_level).text = if (data.has("level")) {
                    data.getString("level")
                } else {
                    ""
                }
                findViewById<TextView>(R.id.start_time).text = data.getString("add_time")
                findViewById<TextView>(R.id.end_time).text = data.getString("end_time")
                findViewById<TextView>(R.id.place).text = data.getString("place")//活动地址（活动形式）
                // Stored in the shared object because the courseware, video, notes and share rows
                // pass it on in their bundles.
                Event_utils.http = data.getString("http")
                appraise_url = data.getString("appraise_url")
                findViewById<TextView>(R.id.tips_msg).text = if (data.has("tips_msg")) {
                    data.getString("tips_msg")
                } else {
                    ""
                }
                // The tips row is only shown when tips_msg exists and is non-blank after trimming;
                // for example, "  " hides it.
                findViewById<LinearLayout>(R.id.tips_msg_layout).visibility = if(data.has("tips_msg")&&data.getString("tips_msg").trim().isNotEmpty()){
                    View.VISIBLE
                }else{
                    View.GONE
                }
                findViewById<TextView>(R.id.brief_introduction).text = if (data.has("introduce")) {//活动简介
                    data.getString("introduce")
                } else {
                    ""
                }
                // When the exam row is hidden, is_enter_exam, no_enter_exam_alert and exam_url
                // keep their earlier values, but the row cannot be tapped.
                if (data.has("is_show_exam") && data.getString("is_show_exam") == "1") {
                    findViewById<LinearLayout>(R.id.after_class_assessment).visibility =
                        View.VISIBLE
                    findViewById<TextView>(R.id.after_class_assessment_text).text =
                        if (data.has("exam_num_info")) {
                            data.getString("exam_num_info")
                        } else {
                            ""
                        }
                    is_enter_exam = if (data.has("is_enter_exam")) {
                        data.getString("is_enter_exam")
                    } else {
                        "0"
                    }
                    no_enter_exam_alert = if (data.has("no_enter_exam_alert")) {
                        data.getString("no_enter_exam_alert")
                    } else {
                        ""
                    }
                    exam_url = if (data.has("exam_url")) {
                        data.getString("exam_url")
                    } else {
                        ""
                    }
                } else {
                    findViewById<LinearLayout>(R.id.after_class_assessment).visibility =
                        View.GONE
                }
                findViewById<LinearLayout>(R.id.share_layout).visibility =
                    if (data.has("is_share") && data.getString("is_share") == "1") {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                findViewById<View>(R.id.share_view).visibility =
                    if (data.has("is_share") && data.getString("is_share") == "1") {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // Sets the leave label, but the evaluation check further down runs later. When
                // both conditions hold, the evaluation label is the one left on the button.
                // Nothing here hides the button when is_leave is not "1".
                if (data.has("is_leave") && data.getString("is_leave") == "1") {
                    titleBar.setRightText(R.string.label_training_104)//请假
                    titleBar.setRightVisible(true)
                }
                // The sign-in section needs is_location "1" from the launch bundle and a sign_info
                // object. Inside this branch, sign_time and sign_info's place, lat and lng must be
                // present.
                if (is_location == "1" && data.has("sign_info")) {
                    location_info_place_text =
                        if (data.has("sign_info")) data.getJSONObject("sign_info")
                            .getString("place") else ""
                    location_info_lat =
                        if (data.has("sign_info")) data.getJSONObject("sign_info")
                            .getDouble("lat") else 0.0
                    location_info_lng =
                        if (data.has("sign_info")) data.getJSONObject("sign_info")
                            .getDouble("lng") else 0.0
                    sign_time = data.getString("sign_time")
                    findViewById<TextView>(R.id.location_info_place).text =
                        location_info_place_text
                    findViewById<TextView>(R.id.location_info_time).text =
                        data.getString("sign_time")
                    findViewById<TextView>(R.id.time_start).text =
                        data.getString("sign_time")
                    findViewById<LinearLayout>(R.id.sign_layout).visibility =
                        if (data.has("sign_info")) View.VISIBLE else View.GONE
                    // With is_sign "1", the result panel submit_layout4 is shown with the sign-in
                    // time and place. When sign is "6" and back_sign exists, back_time and the
                    // back_sign place replace both the panel's values and the section's values.
                    // sign_ok_text uses label_training_155 for "6" and label_training_156
                    // otherwise.
                    if (is_sign == "1") {
                        findViewById<TextView>(R.id.time_start2).text =
                            data.getString("sign_time")
                        findViewById<TextView>(R.id.attendance_addr2).text =
                            location_info_place_text
                        if (data.getString("sign") == "6") {
                            if (data.has("back_sign")) {
                                findViewById<TextView>(R.id.location_info_place).text =
                                    if (data.has("back_sign")) data.getJSONObject(
                                        "back_sign"
                                    ).getString("place") else ""
                                findViewById<TextView>(R.id.location_info_time).text =
                                    data.getString("back_time")
                                findViewById<TextView>(R.id.time_start2).text =
                                    data.getString("back_time")
                                findViewById<TextView>(R.id.attendance_addr2).text =
                                    if (data.has("back_sign")) data.getJSONObject(
                                        "back_sign"
                                    ).getString("place") else ""
                            }
                            findViewById<TextView>(R.id.sign_ok_text).text = getString(R.string.label_training_155)
                        }else{
                            findViewById<TextView>(R.id.sign_ok_text).text = getString(R.string.label_training_156)
                        }
                        findViewById<LinearLayout>(R.id.submit_layout4).visibility =
                            View.VISIBLE
                    }
                } else {
                    findViewById<LinearLayout>(R.id.sign_layout).visibility =
                        View.GONE
                }
                // A missing score becomes "", which selects the no-score evaluation label below.
                score = if (data.has("score")) data.getString("score") else ""
                // All three conditions must hold. For example, status_sub "0", sign "6",
                // is_show_appraise "1" and score "85" give label_training_153; the same with score
                // "" gives label_training_154. A status_sub of "1" never shows the evaluation
                // button here.
                if (data.getString("status_sub") != "1" && (data.getString("sign") == "2" || data.getString("sign") == "6") && data.getString("is_show_appraise") == "1") {//2 去评价
                    titleBar.setRightText(
                        if (score.trim().isNotEmpty()) {
                            R.string.label_training_153
                        }else {
                            R.string.label_training_154
                        }
                    )
                    titleBar.setRightVisible(true)
                }
                accompanying_notes_isShow =
                    data.has("isShowUpload") && data.getString("isShowUpload") == "1"
                findViewById<LinearLayout>(R.id.openAccompanying_notes).visibility =
                    if (accompanying_notes_isShow) View.VISIBLE else View.GONE
                // Only the sign codes "1" to "6" update the status views; any other value leaves
                // the text, icon and reason as they were from layout or a previous load.
                when (data.getString("sign")) {
                    "1" -> {
                        findViewById<TextView>(R.id.approval_status).text =
                            getString(R.string.label_training_93)
                        findViewById<TextView>(R.id.reason_for_review).visibility = View.GONE
                        // Codes "1", "4" and "5" share this icon choice: status_sub "1" or "2"
                        // gives training_27, anything else gives training_28.
                        findViewById<ImageView>(R.id.status_img).setImageResource(if (data.getString("status_sub") == "2"||data.getString("status_sub") == "1") {
                            R.mipmap.training_27
                        } else {
                            R.mipmap.training_28
                        })
                    }
                    "2" -> {//去评价
                        findViewById<TextView>(R.id.reason_for_review).visibility = View.GONE
                        findViewById<TextView>(R.id.approval_status).text =
                            getString(R.string.label_training_92)//待评价
                        findViewById<ImageView>(R.id.status_img).setImageResource(R.mipmap.training_26)
                    }
                    "3" -> {//审批
                        // Codes "3", "4" and "5" format leave_msg into the reason line, so the
                        // response must carry leave_msg for them.
                        findViewById<TextView>(R.id.reason_for_review).text =
                            String.format(
                                getString(R.string.label_training_102),
                                data.getString("leave_msg")
                            )
                        findViewById<TextView>(R.id.reason_for_review).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.approval_status).text =
                            getString(R.string.label_training_142)//审批中
                        findViewById<ImageView>(R.id.status_img).setImageResource(R.mipmap.training_41)
                    }
                    "4" -> {//被驳回时间
                        findViewById<TextView>(R.id.reason_for_review).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.reason_for_review).text =
                            String.format(
                                getString(R.string.label_training_158),
                                data.getString("leave_msg")
                            )
                        findViewById<TextView>(R.id.approval_status).text =
                            getString(R.string.label_training_93)

                        findViewById<ImageView>(R.id.status_img).setImageResource(if (data.getString("status_sub") == "2"||data.getString("status_sub") == "1") {
                            R.mipmap.training_27
                        } else {
                            R.mipmap.training_28
                        })

                    }
                    "5" -> {//被禁止
                        findViewById<TextView>(R.id.reason_for_review).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.reason_for_review).text =
                            String.format(
                                getString(R.string.label_training_163),
                                data.getString("leave_msg")
                            )
                        findViewById<TextView>(R.id.approval_status).text =
                            getString(R.string.label_training_93)

                        findViewById<ImageView>(R.id.status_img).setImageResource(if (data.getString("status_sub") == "2"||data.getString("status_sub") == "1") {
                            R.mipmap.training_27
                        } else {
                            R.mipmap.training_28
                        })

                    }

                    "6" -> {//已签到
                        findViewById<TextView>(R.id.reason_for_review).visibility = View.GONE
                        findViewById<TextView>(R.id.approval_status).text =
                            getString(R.string.label_training_143)//已签到
                        findViewById<ImageView>(R.id.status_img).setImageResource(R.mipmap.training_26)
                    }
                }

                //视频
                Event_utils.videoList.clear()
                // Recordings are optional, and each entry must have url_name, url and file_video.
                // The first constructor argument is a 1-based index string, so three entries get
                // "1", "2" and "3".
                if (data.has("_recorder")) {
                    for (i in 0 until data.getJSONArray("_recorder").length()) {
                        var item =
                            data.getJSONArray("_recorder").getJSONObject(i)
                        Event_utils.videoList.add(
                            Courseware(
                            (i + 1).toString(),
                            file_name = item.getString("url_name"),
                            file_path = item.getString("url"),
                            is_upload = true,
                            file_video = item.getString("file_video")
                        )
                        )
                    }
                }
                // The video count is always rewritten, so it shows 0 when _recorder is absent or
                // empty.
                findViewById<TextView>(R.id.video_num).text = String.format(
                    getString(
                        R.string.label_training_127
                    ), Event_utils.videoList.size.toString()
                )

                //课件
                Event_utils.courseware_data.clear()
                // kejian is read without a has() check, so the response must always include it,
                // even as an empty array.
                for (i in 0 until data.getJSONArray("kejian").length()) {
                    var item = data.getJSONArray("kejian").getJSONObject(i)
                    Event_utils.courseware_data.add(
                        Courseware(
                        file_name = item.getString("url_name"),
                        file_path_oss = if (item.has("show_oss_url")) {
                            item.getString("show_oss_url")
                        } else {
                            ""
                        },
                        file_path = item.getString("url"),
                        is_upload = true
                    )
                    )
                }
                findViewById<TextView>(R.id.coursewares_num).text = String.format(
                    getString(
                        R.string.label_training_127
                    ), Event_utils.courseware_data.size.toString()
                )
                // Unlike the video list, note entries get a 0-based index string, so three files
                // get "0", "1" and "2".
                Event_utils.accompanying_notes_datas.clear()
                if (data.has("files")) {
                    for (i in 0 until data.getJSONArray("files").length()) {
                        var item = data.getJSONArray("files").getJSONObject(i)
                        Event_utils.accompanying_notes_datas.add(
                            Courseware(
                            (i).toString(),
                            file_name = item.getString("url_name"),
                            file_path = item.getString("url"),
                            file_path_oss = if (item.has("show_oss_url")) {
                                item.getString("show_oss_url")
                            } else {
                                ""
                            },
                            is_upload = true
                        )
                        )
                    }
                    // The notes count is only updated here when "files" exists; onResume also
                    // rewrites it from the same shared list.
                    findViewById<TextView>(R.id.notes_num).text = String.format(
                        getString(
                            R.string.label_training_127
                        ), Event_utils.accompanying_notes_datas.size.toString()
                    )
                }

                //讲师
                Event_utils.lecturer_data.clear()
                // Lecturers need is_speaker "1" plus a speaker array, with uid, realname and
                // username on each entry. The row is made visible here but never hidden, so
                // otherwise it keeps its layout visibility.
                if (data.getString("is_speaker") == "1" && data.has("speaker")) {
                    for (i in 0 until data.getJSONArray("speaker").length()) {
                        var item = data.getJSONArray("speaker").getJSONObject(i)
                        Event_utils.lecturer_data.add(
                            Resident_model(
                            employee_id = item.getString("uid"),
                            name = item.getString("realname"),
                            employees_number = item.getString("username")
                        )
                        )
                    }
                    findViewById<LinearLayout>(R.id.lecturer_layout).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.lecturer_num).text = String.format(
                        getString(
                            R.string.label_training_85
                        ), Event_utils.lecturer_data.size.toString()
                    )
                }

                //辅导老师
                if (data.has("is_teachers") && data.getString("is_teachers") == "1") {
                    // Teachers are added to Event_utils.teaching_data, which is cleared
                    // before the loop in this method.
                    Event_utils.teaching_data.clear()
                    // With is_teachers "1" but no teachers array, the list is left empty and the
                    // row's visibility and count are not changed.
                    if (data.has("teachers")) {
                        for (i in 0 until data.getJSONArray("teachers").length()) {
                            var item = data.getJSONArray("teachers").getJSONObject(i)
                            Event_utils.teaching_data.add(
                                Resident_model(
                                employee_id = item.getString("uid"),
                                name = item.getString("realname"),
                                employees_number = item.getString("username")
                            )
                            )
                        }
                        findViewById<TextView>(R.id.teaching_num).text = String.format(
                            getString(
                                R.string.label_training_85
                            ), Event_utils.teaching_data.size.toString()
                        )

                        findViewById<LinearLayout>(R.id.teaching_layout).visibility = View.VISIBLE
                    }
                } else {
                    // Any is_teachers value other than "1", or a missing key, hides the tutoring
                    // row; teaching_data is then left as it was.
                    findViewById<LinearLayout>(R.id.teaching_layout).visibility = View.GONE
                }
            }

        })
    }

    /**
     * Resumes the MapView after the activity and recomputes the notes count from the shared list.
     * Each time this screen comes back to the front, the count matches whatever that list holds
     * then.
     */
    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.mapView).onResume()
        findViewById<TextView>(R.id.notes_num).text = String.format(
            getString(
                R.string.label_training_127
            ), Event_utils.accompanying_notes_datas.size.toString()
        )

    }
}
