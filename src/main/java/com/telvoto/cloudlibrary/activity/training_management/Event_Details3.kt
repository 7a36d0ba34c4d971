/*
 * Shows the details of one training activity for review. It reads id, fid and w_id from the launch
 * bundle, then posts two requests: activitiesSelct, whose dataList fills almost every view and the
 * shared Event_utils lists, and getActivitiesUsers, which sets Event_utils.residents and the
 * participant count. The row click handlers open child screens with fid, id and, where needed,
 * Event_utils.http, while onResume re-reads the Event_utils list sizes into the count labels. The
 * pass button posts activitiesWork with status "1", stores the returned status and closes the
 * screen. The embedded map shows the check-in location and is driven through this activity's
 * onCreate, onResume, onPause and onDestroy.
 */
package com.telvoto.cloudlibrary.activity.training_management

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.Address
import com.telvoto.baselibrary.model.Courseware
import com.telvoto.baselibrary.model.Event_Details_Leave_bean
import com.telvoto.baselibrary.model.Resident_model
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.android.synthetic.main.event_details3.*

import java.util.Timer

import org.json.JSONObject

class Event_Details3 : BaseActivity() {
    /**
     * Primary record id from the "id" extra. It is sent as id to activitiesSelct and
     * getActivitiesUsers, as primaryId to activitiesWork, and is the key of the status saved after
     * activitiesSelct.
     */
    var id = ""
    /**
     * From the "w_id" extra. It is sent as w_id to activitiesSelct and as id to activitiesWork,
     * and is the key of the status saved after a successful activitiesWork.
     */
    var w_id = ""
    var fid = ""
    /**
     * Taken from mapView in initWidget. The map click handlers dereference it with !!, so they
     * depend on initWidget having run first.
     */
    var aMap: AMap? = null
    /**
     * Status sent by activitiesWork and saved under w_id on success. The pass button sets it to
     * "1" just before the call.
     */
    var w_status = ""
    var must_speaker = ""
    /**
     * Set from dataList "wid"; a non-empty value makes the title bar's right text visible.
     */
    var wid = ""
    /**
     * Changes only when the server reports is_cost "1". In every other case it keeps whatever
     * value it had before, which is "" on the first load.
     */
    var is_cost = "" //1 设置费用类型
    /**
     * The server's set_time multiplied by 1000, so a value of 60 is stored as 60000.
     */
    var set_time: Long = 0 //时间
    var select_cost = 0 //选择费用类型
    /**
     * Starts at "0" and becomes "2" once activitiesSelct returns a non-empty wid.
     */
    var event_right_type = "0"
    var ing = ""
    /**
     * Replaced by dataList is_code. "1" shows dynamic_icon1 and fixed_icon2, and any other value
     * shows dynamic_icon2 and fixed_icon1.
     */
    var is_code = "1"
    /**
     * Becomes "2" when the response has no is_upload_files key.
     */
    var is_upload_files = ""
    /**
     * Gate for the assessment button: "1" opens exam_url, and anything else toasts
     * no_enter_exam_alert. It falls back to "0" when is_show_exam is "1" but the key is missing.
     */
    var is_enter_exam = ""
    var no_enter_exam_alert = ""
    var exam_url = ""
    /**
     * True only when is_video_upd equals "1". It is left unchanged when that key is absent.
     */
    var is_video_ed = false
    var is_hand_ed = false
    var is_photo_ed = false
    var is_video = ""
    /**
     * Copied from dataList "message". It is passed as "remarks" only to the photo screen.
     */
    var remarks = ""
    /**
     * Parsed from location_info with Moshi. The location row dereferences it with !!, and that row
     * is visible only when location_info was present.
     */
    var address: Address? = null
    /**
     * Copied from dataList "hint".
     */
    var submit_layout3_text = ""
    /**
     * Cancelled and set to null in onStop, so a later stop finds it null and skips the cancel.
     */
    var timer: Timer? = null
    /**
     * The saved state kept from onCreate so that initWidget can pass it to mapView.onCreate.
     */
    var instanceState: Bundle? = null
    /**
     * When true, each onResume reloads the activity through activitiesSelct. It is set once the
     * after-class assessment has been opened.
     */
    var is_enter_exam_go = false
    /**
     * Holds the popup from the most recent showSubmit_Lyout call; each call replaces it.
     */
    var submit_xpopup: BasePopupView? = null
    override fun getContentLayoutId(): Int {
        return R.layout.event_details3
    }

    /**
     * Missing keys fall back to "", so every later request and child bundle then carries empty
     * ids.
     */
    override fun initArgs(bundle: Bundle): Boolean {
        id = bundle.getString("id", "")
        fid = bundle.getString("fid", "")
        w_id = bundle.getString("w_id", "")
        return super.initArgs(bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the value is already set if the base class runs
        // initWidget during its own onCreate.
        instanceState = savedInstanceState
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        // The map view must get the pause before the activity finishes pausing, matching the
        // resume forwarded in onResume.
        mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        // Any exception from cancelling is only printed, so super.onStop still runs.
        try {
            if (timer != null) {
                timer!!.cancel()
                timer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onStop()
    }

    /**
     * Reloads the whole screen first if the assessment was opened. It then recounts seven labels
     * from the current Event_utils list sizes, so any change made to those lists while another
     * screen was in front shows on return. For example, with 3 photos, photo_num shows
     * label_training_127 formatted with "3".
     */
    override fun onResume() {
        super.onResume()
        mapView.onResume()
        if (is_enter_exam_go) {
            activitiesSelct()
        }
        // These counts reflect the lists as they are now. activitiesSelct's success handler
        // rewrites several of them again when its response arrives.
        teaching_num.text = String.format(
            getString(R.string.label_training_85),
            Event_utils.teaching_data.size.toString()
        )
        photo_num.text = String.format(
            getString(R.string.label_training_127),
            Event_utils.photos!!.size.toString()
        )
        hand_num.text = String.format(
            getString(R.string.label_training_127),
            Event_utils.hands!!.size.toString()
        )
        coursewares_num.text = String.format(
            getString(R.string.label_training_127),
            Event_utils.courseware_data!!.size.toString()
        )
        lecturer_num.text = String.format(
            getString(R.string.label_training_85),
            Event_utils.lecturer_data!!.size.toString()
        )
        partivipant_num.text = String.format(
            getString(R.string.label_training_85),
            Event_utils.residents.size.toString()
        )
        video_num.text = String.format(
            getString(R.string.label_training_127),
            Event_utils.videoList.size.toString()
        )
    }

    override fun initWidget() {
        super.initWidget()
        // The map view has to receive onCreate before mapView.map is read and before the onResume
        // and onPause forwarding is used.
        mapView.onCreate(instanceState)
        if (aMap == null) {
            aMap = mapView.map
        }
        titleBar.setTitle(R.string.label_training_11)
        titleBar.setRightText(R.string.label_training_119)
        titleBar.setRightClickListener { }

        // Tapping the overlay hides it and clears every marker, so the next open of the location
        // row starts from an empty map with one new marker.
        amap_layout.setOnClickListener {
            amap_layout.visibility = View.GONE
            aMap!!.clear()
        }

        brief_introduction.setOnClickListener {
            // The popup opens only when the introduction text is non-empty. A response without
            // "introduce" sets the text to "", so the tap then does nothing.
            if (brief_introduction.getText().length > 0) {
                showIntroduction()
            }
        }

        //通过
        submit_layout2.setOnClickListener {
            // The pass action sends status "1" with no errormsg. On success, activitiesWork closes
            // this screen.
            w_status = "1"
            activitiesWork("")
        }
        close_layout.setOnClickListener {
            // Opens the popup built around this activity; the reference is kept in submit_xpopup.
            showSubmit_Lyout()
        }


        //二维码地址
        code_address_layout.setOnClickListener {
            amap_layout.visibility = View.VISIBLE
            val markers = ArrayList<MarkerOptions>()
            val point = LatLng(
                address!!.lat.toDouble(),
                address!!.lng.toDouble()
            )
            markers.add(
                MarkerOptions().position(point)
                    .title(getString(R.string.label_training_126))
                    .snippet(address!!.place)
                    .draggable(false)
            )
            if (markers.size > 0) {
                // With false, addMarkers leaves the camera alone. moveCamera then centres on the
                // first added marker at zoom level 16.
                val objects = aMap!!.addMarkers(markers, false)
                aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(objects[0].position, 16f))
                mapView.visibility = View.VISIBLE
            } else {
                mapView.visibility = View.GONE
            }
        }
        //课件
        open_Coursewares.setOnClickListener {
            // The courseware, photo, hand-drawing, works and share rows all open Event_Courseware.
            // They differ in title, category (0, 1, 2, 3 and 5) and type ("2" for courseware and
            // share, "0" for the others), and only the photo row adds remarks.
            runActivity(
                mContext,
                Event_Courseware::class.java,
                Bundle().apply {
                    // Event_utils.http is "" until activitiesSelct has succeeded, so a tap before
                    // then passes an empty value.
                    putString("http", Event_utils.http)
                    putString("fid", fid)
                    putString("id", id)
                    putString("title", getString(R.string.label_training_53))
                    putInt("category", 0)
                    putString("type", "2")
                })
        }
        //照片
        photo_layout.setOnClickListener {
            runActivity(
                mContext,
                Event_Courseware::class.java,
                Bundle().apply {
                    putString("http", Event_utils.http)
                    putString("fid", fid)
                    putString("id", id)
                    putString("title", getString(R.string.label_training_110))
                    putInt("category", 1)
                    putString("remarks", remarks)
                    putString("type", "0")
                })
        }
        //手绘
        hand_layout.setOnClickListener {
            runActivity(
                mContext,
                Event_Courseware::class.java,
                Bundle().apply {
                    putString("http", Event_utils.http)
                    putString("fid", fid)
                    putString("id", id)
                    putString("title", getString(R.string.label_training_17))
                    putInt("category", 2)
                    putString("type", "0")
                })
        }
        //作品集
        ll_video_cell.setOnClickListener {
            runActivity(
                mContext,
                Event_Courseware::class.java,
                Bundle().apply {
                    putString("http", Event_utils.http)
                    putString("fid", fid)
                    putString("id", id)
                    putString("title", getString(R.string.label_training_111))
                    putInt("category", 3)
                    putString("type", "0")
                })
        }
        //参训人员
        selectParticipant.setOnClickListener {
            // The participant, lecturer, leave and teacher rows each pass fid, id and type "2" to
            // their own screen.
            runActivity(
                mContext,
                Event_Details_Participant::class.java,
                Bundle().apply {
                    putString("fid", fid)
                    putString("id", id)
                    putString("type", "2")
                })
        }
        //讲师
        lecturer_layout.setOnClickListener {
            runActivity(
                mContext,
                Event_Details_lecturer::class.java,
                Bundle().apply {
                    putString("fid", fid)
                    putString("id", id)
                    putString("type", "2")
                })
        }
        // 请假
        leave_layout.setOnClickListener {
            runActivity(
                mContext,
                Event_Details_Leave::class.java,
                Bundle().apply {
                    putString("fid", fid)
                    putString("id", id)
                    putString("type", "2")
                })
        }
        //评估
        after_class_assessment.setOnClickListener {
            // Opens the assessment page in the web activity only while is_enter_exam is "1",
            // else shows the server's alert; the details reload on return from the exam.
            if (is_enter_exam == "1") {
                // Set before navigating so that onResume reloads the details when the user comes
                // back from the exam page.
                is_enter_exam_go = true
                // Routes by path through ARouter. The url is whatever exam_url the last
                // activitiesSelct supplied, which may be "" if the server omitted it.
                ARouter.getInstance().build("/ccmtv/webactivity")
                    .withString("url", exam_url)
                    .navigation()
            } else {
                UIToast.showMessage(no_enter_exam_alert)
            }
        }
        //指导教师
        teaching_layout.setOnClickListener {
            runActivity(
                mContext,
                Event_Details_Teaching::class.java,
                Bundle().apply {
                    putString("fid", fid)
                    putString("id", id)
                    putString("type", "2")
                })
        }
        //课后随笔
        openAccompanying_notes.setOnClickListener {
            // The notes screen gets http instead of type, unlike the other non-courseware rows.
            runActivity(
                mContext,
                Event_Details_Accompanying_notes_Students::class.java,
                Bundle().apply {
                    putString("fid", fid)
                    putString("id", id)
                    putString("http", Event_utils.http)
                })
        }
        //分享
        share_layout.setOnClickListener {
            runActivity(mContext, Event_Courseware::class.java, Bundle().apply {
                putString("http", Event_utils.http)
                putString("fid", fid)
                putString("id", id)
                putString("title", getString(R.string.label_training_128))
                putInt("category", 5)
                putString("type", "2")
            })
        }
    }

    /**
     * Resets shared Event_utils state so that data from an earlier screen does not show before the
     * response arrives. photos, hands, teaching_data and leave_data are instead cleared inside
     * activitiesSelct's handler, and residents is replaced by getActivitiesUsers.
     */
    override fun initData() {
        super.initData()
        Event_utils.accompanying_notes_datas.clear() //课后随笔
        Event_utils.activity_record_data = "" //活动记录
        Event_utils.http = ""
        Event_utils.courseware_data.clear() //课件
        Event_utils.lecturer_data.clear()
        Event_utils.videoList.clear()
        // Both requests are posted back to back. Their handlers write different views and fields,
        // so the order in which the responses arrive does not change the result.
        activitiesSelct()
        getActivitiesUsers()
    }

    override fun onDestroy() {
        // Releases the map view before the activity itself is destroyed.
        mapView.onDestroy()
        super.onDestroy()
    }

    //弹窗_介绍
    fun showIntroduction() {
        // Builds a custom XPopup that receives this activity and the context.
        XPopup.Builder(mContext).asCustom(
            Event_Details3IntroductionPopup(
                this@Event_Details3,
                mContext
            )
        ).show()
    }

    //数据-活动状态更新
    fun activitiesWork(errormsg: String) {
        val maps = JSONObject()
        maps.put("act", "activitiesWork")
        maps.put("uid", Utils.getUid())
        maps.put("id", w_id)
        maps.put("fid", fid)
        maps.put("primaryId", id)
        maps.put("status", w_status)
        // An empty errormsg leaves the key out of the request entirely rather than sending "".
        if (errormsg.length > 0) {
            maps.put("errormsg", errormsg)
        }
        OkGoUtils.post(Urls.CCMTVAPP_GpApi, maps.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String) {
                    val maps1 = JSONObject()
                    // This entry is keyed by w_id, whereas the entry saved after activitiesSelct
                    // is keyed by id.
                    maps1.put(w_id, w_status)
                    Utils.saveEvent_details_status(maps1.toString())
                    UIToast.showMessage(
                        JSONObject(result).getJSONObject("data").getString("errorMessage")
                    )
                    // Closes the screen only after a successful response; a failed request leaves
                    // the screen open.
                    finish()
                }
            })
    }

    //弹窗-提交和关闭
    fun showSubmit_Lyout() {
        // Shows the popup over a shadowed background, without a status-bar shadow.
        submit_xpopup = XPopup.Builder(mContext)
            .hasShadowBg(true).hasStatusBarShadow(false)
            .asCustom(Event_Details3RejectPopup(this@Event_Details3, mContext)).show()
    }

    //获取活动信息
    fun activitiesSelct() {
        // Requests the activity details. The success handler walks data.dataList in a fixed order,
        // setting flags, text, visibility and the Event_utils lists. Optional keys are guarded by
        // has() and fall back to "" or to hiding a row; keys read directly with getString or
        // getJSONArray are required.
        val maps = JSONObject()
        maps.put("act", "activitiesSelct")
        maps.put("uid", Utils.getUid())
        maps.put("id", id)
        maps.put("w_id", w_id)
        maps.put("fid", fid)
        OkGoUtils.post(Urls.CCMTVAPP_GpApi, maps.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String) {
                    // If data or dataList is missing, JSONObject throws here and no view is
                    // updated.
                    val dataList = JSONObject(result).getJSONObject("data")
                        .getJSONObject("dataList")
                    if (dataList.has("wid")) {
                        wid = dataList.getString("wid")
                        // wid is read here and again further down; this first read only toggles
                        // the title bar's right text.
                        titleBar.setRightVisible(!TextUtils.isEmpty(wid))
                    }
                    brief_introduction.text =
                        if (dataList.has("introduce")) dataList.getString("introduce") else ""
                    Event_utils.activity_record_data =
                        if (dataList.has("record")) dataList.getString("record") else ""
                    // The required-courseware marker shows only for must_upload_kejian "1"; an
                    // absent key hides it.
                    x_Coursewares.visibility =
                        if (dataList.has("must_upload_kejian") && dataList.getString("must_upload_kejian") == "1") View.VISIBLE else View.GONE
                    //考核
                    if (dataList.has("exam_config_isshow") && dataList.getString("exam_config_isshow") == "1") {
                        if (dataList.has("is_exam") && dataList.getString("is_exam") == "1") {
                            exam_dynamic_icon.setBackgroundResource(R.drawable.monopoly)
                            exam_fixed_icon.setBackgroundResource(R.drawable.anniu55)
                            appraisal_template.text =
                                if (dataList.has("exam_moban_title")) dataList.getString("exam_moban_title") else ""
                            appraisal_template_layout.visibility = View.VISIBLE
                        } else {
                            exam_dynamic_icon.setBackgroundResource(R.drawable.anniu55)
                            exam_fixed_icon.setBackgroundResource(R.drawable.monopoly)
                            appraisal_template_layout.visibility = View.GONE
                        }
                        exam_layout.visibility = View.VISIBLE
                    } else {
                        exam_layout.visibility = View.GONE
                    }
                    //考核数据
                    if (dataList.has("is_show_exam") && dataList.getString("is_show_exam") == "1") {
                        after_class_assessment.visibility = View.VISIBLE
                        after_class_assessment_text.text = if (dataList.has("exam_num_info")) dataList.getString("exam_num_info") else ""
                        is_enter_exam = if (dataList.has("is_enter_exam")) dataList.getString("is_enter_exam") else "0"
                        no_enter_exam_alert =
                            if (dataList.has("no_enter_exam_alert")) dataList.getString("no_enter_exam_alert") else ""
                        exam_url = if (dataList.has("exam_url")) dataList.getString("exam_url") else ""
                    } else {
                        after_class_assessment.visibility = View.GONE
                    }
                    //费用类型
                    if (dataList.has("is_cost") && dataList.getString("is_cost") == "1") {
                        is_cost = dataList.getString("is_cost")
                        expense_type_layout.visibility = View.VISIBLE
                        val jsonArray = dataList.getJSONArray("cost_list")
                        val length = jsonArray.length()
                        for (i in 0 until length) {
                            val cost_list = jsonArray.getJSONObject(i)
                            if (cost_list.getString("id") == dataList.getString("cost_id")) {
                                expense_type2.text = cost_list.getString("cost_type")
                            }
                        }
                        // An absent or empty cost_money shows "".
                        expense_moeny2.text =
                            if (dataList.has("cost_money") && dataList.getString("cost_money").length > 0) dataList.getString(
                                "cost_money"
                            ) else ""
                    } else {
                        expense_type_layout.visibility = View.GONE
                    }
                    //是否提交和填写总结
                    if (dataList.has("wid")) {
                        wid = dataList.getString("wid")
                        // A non-empty wid restores the right text, shows it and sets
                        // event_right_type to "2". An empty wid changes neither of those here.
                        if (!TextUtils.isEmpty(wid)) {
                            titleBar.setRightText(R.string.label_training_119)
                            titleBar.setRightVisible(true)
                            event_right_type = "2"
                        }
                    }
                    if (dataList.has("is_video_upd")) {
                        val tag = dataList.getString("is_video_upd")
                        is_video_ed = !TextUtils.isEmpty(tag) && tag == "1"
                    }
                    // is_share "1" shows both the share row and its view; any other value or a
                    // missing key hides both.
                    share_layout.visibility =
                        if (dataList.has("is_share") && dataList.getString("is_share") == "1") View.VISIBLE else View.GONE
                    share_view.visibility =
                        if (dataList.has("is_share") && dataList.getString("is_share") == "1") View.VISIBLE else View.GONE
                    if (dataList.has("location_info")) {
                        // location_info is parsed twice: with Moshi into address, which the map
                        // uses, and as a JSONObject, where place and range are read directly and
                        // are required.
                        address =
                            Moshi.Builder().build().adapter(Address::class.java).fromJson(
                                dataList.getJSONObject("location_info").toString()
                            )!!
                        code_address.text = dataList.getJSONObject("location_info")
                            .getString("place")
                        code_address_num.text = dataList.getJSONObject("location_info")
                            .getString("range")
                    }
                    // All four location rows share this single visibility, which depends only on
                    // whether the key is present.
                    val locationInfo =
                        if (dataList.has("location_info")) View.VISIBLE else View.GONE
                    code_address_layout.visibility = locationInfo
                    code_address_view.visibility = locationInfo
                    code_address_num_layout.visibility = locationInfo
                    code_address_num_view.visibility = locationInfo
                    is_video =
                        if (dataList.has("is_video")) dataList.getString(
                            "is_video"
                        ) else ""
                    is_upload_hand.visibility =
                        if (dataList.has("is_upload_hand") && dataList.getString("is_upload_hand") == "1") View.VISIBLE else View.GONE
                    // name, type_name, add_time, end_time, place, message, hint, http, ing,
                    // is_code, set_time, kejian, status_sub, work_status and is_speaker are read
                    // without has() checks. If any one is missing, the handler throws at that
                    // point and leaves the views after it unchanged.
                    activity_name.text = dataList.getString("name")
                    the_activity_type.text = dataList.getString("type_name")
                    the_activity_level.text =
                        if (dataList.has("level")) dataList.getString("level") else ""
                    start_time.text = dataList.getString("add_time")
                    end_time.text = dataList.getString("end_time")
                    place.text = dataList.getString("place")
                    remarks = dataList.getString("message")
                    submit_layout3_text = dataList.getString("hint")
                    // From this point, the child screens launched from the rows receive this value
                    // as "http".
                    Event_utils.http = dataList.getString("http")
                    ing = dataList.getString("ing")
                    is_code = dataList.getString("is_code")
                    is_upload_files =
                        if (dataList.has("is_upload_files")) dataList.getString("is_upload_files") else "2"
                    //动态
                    val dynamic: Int
                    //固定
                    val fixed: Int
                    if (is_code == "1") {
                        dynamic = View.VISIBLE
                        fixed = View.GONE
                    } else {
                        dynamic = View.GONE
                        fixed = View.VISIBLE
                    }
                    // The icons are switched in pairs: dynamic_icon1 with fixed_icon2, and
                    // dynamic_icon2 with fixed_icon1. For example, is_code "0" hides dynamic_icon1
                    // and fixed_icon2 and shows the other two.
                    dynamic_icon1.visibility = dynamic
                    dynamic_icon2.visibility = fixed
                    fixed_icon2.visibility = dynamic
                    fixed_icon1.visibility = fixed
                    set_time = dataList.getLong("set_time") * 1000
                    //课件
                    Event_utils.courseware_data.clear()
                    // Each courseware entry takes url_name as its file_name and url as its file_path.
                    // show_oss_url is optional and defaults to "".
                    val length1 = dataList.getJSONArray("kejian").length()
                    // The courseware list is rebuilt from scratch on every load, in server order.
                    for (i in 0 until length1) {
                        val kejian1 = dataList.getJSONArray("kejian").getJSONObject(i)
                        Event_utils.courseware_data!!.add(
                            Courseware(
                                file_name = kejian1.getString("url_name"),
                                file_path = kejian1.getString("url"),
                                file_path_oss = if (kejian1.has("show_oss_url")) kejian1.getString("show_oss_url") else "",
                                is_upload = true
                            )
                        )
                    }
                    // Written immediately after the rebuild, so the label matches the list even
                    // before any onResume.
                    coursewares_num.text = String.format(
                        getString(R.string.label_training_127),
                        Event_utils.courseware_data!!.size.toString()
                    )
                    val maps1 = JSONObject()
                    // Saves {id: status_sub} through the same call that activitiesWork uses with
                    // w_id.
                    maps1.put(id, dataList.getString("status_sub"))
                    Utils.saveEvent_details_status(maps1.toString())
                    val work_status = dataList.getString("work_status")
                    if (work_status != null) {
                        // "0" shows the reject and pass buttons; "1" hides them; "2" hides them
                        // and shows work_errormsg as the review reason. Any other value leaves
                        // these views as they were.
                        if (work_status == "0") {
                            status_img.setImageResource(R.mipmap.training_39)
                            approval_layout.visibility = View.VISIBLE
                            reason_for_review.visibility = View.GONE
                            close_layout.visibility = View.VISIBLE
                            submit_layout2.visibility = View.VISIBLE
                            approval_status.text = getString(R.string.label_training_123)
                        } else if (work_status == "1") {
                            status_img.setImageResource(R.mipmap.training_35)
                            approval_layout.visibility = View.VISIBLE
                            reason_for_review.visibility = View.GONE
                            close_layout.visibility = View.GONE
                            submit_layout2.visibility = View.GONE
                            approval_status.text = getString(R.string.label_training_124)
                        } else if (work_status == "2") {
                            status_img.setImageResource(R.mipmap.training_38)
                            approval_layout.visibility = View.VISIBLE
                            reason_for_review.visibility = View.VISIBLE
                            close_layout.visibility = View.GONE
                            submit_layout2.visibility = View.GONE
                            reason_for_review.text = dataList.getString("work_errormsg")
                            approval_status.text = getString(R.string.label_training_125)
                        }
                    }
                    //照片
                    Event_utils.photos.clear()
                    // Photo ids are numbered from 1 in array order, so three entries get "1", "2"
                    // and "3". Each path comes from the entry's "photo" key, and show_oss_url is
                    // optional.
                    if (dataList.has("photo")) {
                        val photo_length = dataList.getJSONArray("photo").length()
                        for (i in 0 until photo_length) {
                            val photo =
                                dataList.getJSONArray("photo").getJSONObject(i)
                            Event_utils.photos!!.add(
                                Courseware(
                                    id = (i + 1).toString(),
                                    file_path = photo.getString("photo"),
                                    file_path_oss = if (photo.has("show_oss_url")) photo.getString("show_oss_url") else "",
                                    is_upload = true
                                )
                            )
                        }
                    }
                    photo_num.text = java.lang.String.format(
                        getString(R.string.label_training_127),
                        Event_utils.photos!!.size.toString()
                    )
                    //手绘
                    Event_utils.hands.clear()
                    // Hand drawings need url and url_name. hand_num is written only when the key
                    // exists; when it does not, the list is still cleared and onResume's recount
                    // updates the label.
                    if (dataList.has("hand")) {
                        val hand_length = dataList.getJSONArray("hand").length()
                        for (i in 0 until hand_length) {
                            val hand =
                                dataList.getJSONArray("hand").getJSONObject(i)
                            Event_utils.hands!!.add(
                                Courseware(
                                    id = (i + 1).toString(),
                                    file_path = hand.getString("url"),
                                    file_path_oss = if (hand.has("show_oss_url")) hand.getString("show_oss_url") else "",
                                    file_name = hand.getString("url_name"),
                                    is_upload = true,
                                )
                            )
                        }
                        hand_num.text = java.lang.String.format(
                            getString(R.string.label_training_127),
                            Event_utils.hands!!.size.toString()
                        )
                    }
                    //作品集
                    Event_utils.videoList.clear()
                    // Each works entry needs url, file_video and url_name. Ids are numbered from
                    // 1, as for photos.
                    if (dataList.has("_recorder")) {
                        val _recorder = dataList.getJSONArray("_recorder").length()
                        for (i in 0 until _recorder) {
                            val video =
                                dataList.getJSONArray("_recorder").getJSONObject(i)
                            Event_utils.videoList!!.add(
                                Courseware(
                                    id = (i + 1).toString(),
                                    file_path = video.getString("url"),
                                    file_video = video.getString("file_video"),
                                    file_name = video.getString("url_name"),
                                    is_upload = true,
                                )
                            )
                        }
                    }
                    video_num.text = java.lang.String.format(
                        getString(R.string.label_training_127),
                        Event_utils.videoList!!.size.toString()
                    )
                    //讲师
                    Event_utils.lecturer_data.clear()
                    // Lecturers load only for is_speaker "1" together with a speaker array. This
                    // handler only ever makes lecturer_layout visible and never hides it.
                    if (dataList.getString("is_speaker") == "1") {
                        if (dataList.has("speaker")) {
                            val speaker_length = dataList.getJSONArray("speaker").length()
                            for (i in 0 until speaker_length) {
                                val speaker =
                                    dataList.getJSONArray("speaker").getJSONObject(i)
                                Event_utils.lecturer_data!!.add(
                                    Resident_model(
                                        id=speaker.getString("uid"),
                                        name=speaker.getString("realname"),
                                        is_select=false,
                                        username=speaker.getString("username"),
                                    )
                                )
                            }
                            lecturer_layout.visibility = View.VISIBLE
                        }
                    }
                    lecturer_num.text = java.lang.String.format(
                        getString(R.string.label_training_85),
                        Event_utils.lecturer_data!!.size.toString()
                    )
                    //指导老师
                    Event_utils.teaching_data.clear()
                    // Teachers load only when is_teachers is "1". Any other value hides the row,
                    // but the list has already been cleared, so onResume then counts 0.
                    if (dataList.has("is_teachers") && dataList.getString("is_teachers") == "1") {
                        if (dataList.has("teachers")) {
                            val teachers_length = dataList.getJSONArray("teachers").length()
                            for (i in 0 until teachers_length) {
                                val teachers =
                                    dataList.getJSONArray("teachers").getJSONObject(i)
                                // Teachers are appended to teaching_data, which this handler
                                // clears first.
                                Event_utils.teaching_data!!.add(
                                    Resident_model(
                                        id=teachers.getString("uid"),
                                        name=teachers.getString("realname"),
                                        is_select=false,
                                        username=teachers.getString("username"),
                                    )
                                )
                            }
                            teaching_layout.visibility = View.VISIBLE
                            teaching_num.text = java.lang.String.format(
                                getString(R.string.label_training_85),
                                Event_utils.teaching_data!!.size.toString()
                            )
                        }
                    } else {
                        teaching_layout.visibility = View.GONE
                    }

                    // Leave records are replaced only when userLeaveList exists; each entry is
                    // parsed with Moshi. The row shows only when at least one record was parsed.
                    // Without the key, leave_data keeps its earlier contents and the row is
                    // hidden.
                    if (dataList.has("userLeaveList")) {
                        Event_utils.leave_data.clear()
                        val length3 = dataList.getJSONArray("userLeaveList").length()
                        for (i in 0 until length3) {
                            Event_utils.leave_data.add(
                                Moshi.Builder().build()
                                    .adapter(Event_Details_Leave_bean::class.java).fromJson(
                                        dataList.getJSONArray("userLeaveList")
                                            .getJSONObject(i).toString()
                                    )!!
                            )
                        }
                        leave_text.text = String.format(
                            getString(R.string.label_training_85),
                            Event_utils.leave_data!!.size.toString()
                        )
                        leave_layout.visibility =
                            if (Event_utils.leave_data!!.size > 0) View.VISIBLE else View.GONE
                    } else {
                        leave_layout.visibility = View.GONE
                    }

                    // The training fields are filled whenever is_show_train exists. Its value then
                    // picks the rows: "1" shows wy, train and dw; "2" shows wy, train, trainNo,
                    // pay_number and keshi; "3" shows wy, train, dw and train_title; any other
                    // value, or no key, hides all seven rows.
                    if (dataList.has("is_show_train")) {
                        train_text.text =
                            if (dataList.has("train_name")) dataList.getString("train_name") else ""
                        pay_number_text.text =
                            if (dataList.has("pay_number")) dataList.getString("pay_number") else ""
                        keshi_text.text =
                            if (dataList.has("keshi")) dataList.getString("keshi") else ""
                        trainNo_text.text =
                            if (dataList.has("train_no")) dataList.getString("train_no") else ""
                        company_text.text =
                            if (dataList.has("company")) dataList.getString("company") else ""
                        train_title_text.text =
                            if (dataList.has("train_title")) dataList.getString("train_title") else ""
                        when (dataList.getString("is_show_train")) {
                            "1" -> {
                                wy_layout.visibility = View.VISIBLE
                                train_layout.visibility = View.VISIBLE
                                dw_layout.visibility = View.VISIBLE
                                trainNo_layout.visibility = View.GONE
                                pay_number_layout.visibility = View.GONE
                                keshi_layout.visibility = View.GONE
                                train_title_layout.visibility = View.GONE
                            }
                            "2" -> {
                                wy_layout.visibility = View.VISIBLE
                                train_layout.visibility = View.VISIBLE
                                trainNo_layout.visibility = View.VISIBLE
                                pay_number_layout.visibility = View.VISIBLE
                                keshi_layout.visibility = View.VISIBLE
                                dw_layout.visibility = View.GONE
                                train_title_layout.visibility = View.GONE
                            }
                            "3" -> {
                                wy_layout.visibility = View.VISIBLE
                                train_layout.visibility = View.VISIBLE
                                dw_layout.visibility = View.VISIBLE
                                train_title_layout.visibility = View.VISIBLE
                                trainNo_layout.visibility = View.GONE
                                pay_number_layout.visibility = View.GONE
                                keshi_layout.visibility = View.GONE
                            }
                            else -> {
                                wy_layout.visibility = View.GONE
                                train_layout.visibility = View.GONE
                                trainNo_layout.visibility = View.GONE
                                pay_number_layout.visibility = View.GONE
                                keshi_layout.visibility = View.GONE
                                dw_layout.visibility = View.GONE
                                train_title_layout.visibility = View.GONE
                            }
                        }
                    } else {
                        wy_layout.visibility = View.GONE
                        train_layout.visibility = View.GONE
                        trainNo_layout.visibility = View.GONE
                        pay_number_layout.visibility = View.GONE
                        keshi_layout.visibility = View.GONE
                        dw_layout.visibility = View.GONE
                        train_title_layout.visibility = View.GONE
                    }
                }
            })
    }

    //获取活动参与人员
    fun getActivitiesUsers() {
        // Posts act "getActivitiesUsers" with the same uid, id and fid as activitiesSelct, but
        // without w_id.
        val maps = JSONObject()
        maps.put("act", "getActivitiesUsers")
        maps.put("uid", Utils.getUid())
        maps.put("id", id)
        maps.put("fid", fid)
        OkGoUtils.post(Urls.CCMTVAPP_GpApi, maps.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String) {
                    // Replaces Event_utils.residents with a new mutable list parsed by Moshi from
                    // data.dataList as a list of Resident_model. A null parse result throws at the
                    // !!, and then the count label is not updated.
                    Event_utils.residents = Moshi.Builder().build().adapter<List<Resident_model>>(
                        Types.newParameterizedType(MutableList::class.java, Resident_model::class.java)
                    ).fromJson(
                        JSONObject(result).getJSONObject("data").getJSONArray("dataList").toString()
                    )!!.toMutableList()
                    // Written here as well as in onResume, so the count shows without waiting for
                    // the user to leave and return.
                    partivipant_num.text = String.format(
                        getString(R.string.label_training_85),
                        Event_utils.residents.size.toString()
                    )
                }
            })
    }
}
