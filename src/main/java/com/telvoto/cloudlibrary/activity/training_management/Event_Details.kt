/*
 * Shows the details of one training activity loaded from the server and lets the user open its
 * sub-pages, show a refreshing QR code, submit it or delete it. initData clears the shared
 * Event_utils lists and posts two requests: activitiesSelct fills the views, several fields and
 * the Event_utils lists, and picks the page state from status_sub, while getActivitiesUsers fills
 * the participant list. The click handlers wired in initWidget read fields that only
 * activitiesSelct fills (event_right_type, ing, is_cost, allkeshi_map, set_time, address), so they
 * act on defaults until that response arrives. While the QR popup is showing, a Timer whose period
 * is set_time can request a new code image on every tick; the timer is cancelled when the popup is
 * dismissed and on stop, back and destroy. onResume re-reads the list counts from Event_utils and
 * reloads the details after the exam page has been opened.
 */
package com.telvoto.cloudlibrary.activity.training_management

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.svideo.common.utils.FastClickUtil
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.telvoto.baselibrary.Date.DateUtil
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.enums.ActionEnum
import com.telvoto.baselibrary.model.Address
import com.telvoto.baselibrary.model.Courseware
import com.telvoto.baselibrary.model.Event_Details_Leave_bean
import com.telvoto.baselibrary.model.Resident_model
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import com.telvoto.cloudlibrary.activity.circulationOptions.AuditCirculationOptionsActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.io.File
import java.util.ArrayList
import java.util.Timer

import kotlinx.android.synthetic.main.event_details.*
import org.json.JSONObject

/**
 * Most state is kept as plain strings holding server flags compared against "0", "1", "2" and so
 * on. Apart from the launch arguments, each field is overwritten by every successful
 * activitiesSelct response.
 */
class Event_Details : BaseActivity() {
    /**
     * 活动ID
     */
    var id=""

    /**
     * 项目ID
     */
    var fid=""

    /**
     * 必须关联专家 默认为0  1表示必须关联专家
     */
    var must_speaker=""

    /**
     * 是否显示培训信息  默认是0  1表示显示
     */
    var show_train=""

    /**
     * 等于2时显示“删除”按钮
     */
    var is_show_btn=""
    /**
     * 工作流类型ID
     */
    var wid=""

    /**
     * 是否启用费用 1开启
     */
    var is_cost=""

    /**
     * 右上角按钮类型 1二维码 2审批流
     */
    var event_right_type="0"

    /**
     * 活动进行状态，为1时右上角可打开二维码
     */
    var ing=""

    /**
     * 考勤方式，决定动态/固定图标的显示
     */
    var is_code="1"

    /**
     * 课件上传类型，传给课件页
     */
    var is_upload_files=""

    /**
     * 1表示可以进入测评考试
     */
    var is_enter_exam=""

    /**
     * 是否可进考试提示
     */
    var no_enter_exam_alert=""

    /**
     * 考试路由
     */
    var exam_url=""

    /**
     * video数据
     */
    var is_video=""

    /**
     * Set to true just before the exam page is opened. Nothing shown here sets it back to false,
     * so every later onResume reloads the details.
     */
    var is_enter_exam_go=false

    /**
     * Derived from is_video_upd in the details response and sent to the video page as type "1"
     * when true, "0" otherwise.
     */
    var is_video_ed=false

    /**
     * Set by the status_sub branch: true for statuses "2", "3" and "6", false for "1", "4" and
     * "5". It goes to the photo page as its type.
     */
    var is_photo_ed=false

    /**
     * Follows the same status rule as is_photo_ed and is sent to the hand page as its type.
     */
    var is_hand_ed=false

    /**
     * Holds the QR refresh timer from startTimer, or null when no refresh is running. It is
     * cancelled on popup dismiss, onStop, onBackPressed, the back key and onDestroy.
     */
    var timer: Timer?=null
    /**
     * 备注 文字
     */
    var remarks=""
    /**
     * 提交提示文字
     */
    var submit_layout3_text=""
    /**
     * 费用类型
     */
    val allkeshi_map:MutableMap<String,String> = mutableMapOf();

    /**
     * Parsed from location_info. It stays null when the response has no such key, and in that case
     * code_address_layout is hidden, so its click handler can dereference it with !!.
     */
    var address: Address?=null

    /**
     * 秒转毫秒后的值
     */
    var set_time:Long =0



    /**
     * 选中的条目
     */
    var select_cost:Int =0

    /**
     * 拍照开关，传给拍照页
     */
    var open_photo="0"

    /**
     * Keeps the saved state from onCreate so that initWidget, which takes no arguments, can pass
     * it to mapView.onCreate.
     */
    var instanceState: Bundle?=null
    /**
     * The current QR popup. Its isShow flag stops a second popup from being stacked, and the timer
     * tick checks it before requesting a code.
     */
    var QrCode_Lyout: BasePopupView?=null
    /**
     * Target view for the refreshed QR code. The timer tick dereferences it with !!, so it must be
     * assigned before any tick reaches activitiesCode.
     */
    var code_img: ImageView? = null


    /**
     * The map behind mapView. It is fetched once and cleared when the map overlay is closed.
     */
    var aMap: AMap? = null


    /**
     * Reads the launch extras. A missing id or fid becomes "", and a missing must_speaker or
     * show_train becomes "0". Every request sends id and fid, so the server sees whatever the
     * caller passed.
     */
    override fun initArgs(bundle: Bundle): Boolean {
        id=bundle.getString("id","")
        fid=bundle.getString("fid","")
        must_speaker=bundle.getString("must_speaker","0")
        show_train=bundle.getString("show_train","0")
        is_show_btn=bundle.getString("is_show_btn","")
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.event_details
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Stored before super.onCreate so the bundle is already in place if the base class builds
        // the widgets while it runs.
        instanceState=savedInstanceState
        super.onCreate(savedInstanceState)
    }

    /**
     * Forwards the pause to the map before the activity pauses.
     */
    override fun onPause() {
        mapView.onPause()
        super.onPause()
    }
    /**
     * Wires every click handler once. The handlers read fields at click time, so a tap made before
     * the details response gets the defaults, for example event_right_type "0", which does
     * nothing.
     */
    override fun initWidget() {
        super.initWidget()
        // The MapView needs its lifecycle calls forwarded (onCreate here, plus onPause, onResume
        // and onDestroy below); without them the map does not draw or release its resources.
        mapView.onCreate(instanceState)
        // Fetches the map only once, so calling this again keeps the same AMap.
        if (aMap == null) {
            aMap = mapView.map
        }
            getTitleBar().setTitle(R.string.label_training_11)
            // The show_train launch flag sets the first visibility of these three rows. Each
            // activitiesSelct response later overrides them through is_show_train.
            train_layout.visibility=if(show_train=="1")View.VISIBLE else View.GONE
            pay_number_layout.visibility=if(show_train=="1")View.VISIBLE else View.GONE
            keshi_layout.visibility=if(show_train=="1")View.VISIBLE else View.GONE
            // The right title-bar button does what event_right_type says. activitiesSelct sets "2"
            // when wid is non-empty and then may set "1" in the status branch, which runs later.
            // Example: wid "7" with status_sub "2" ends as "1", so the button opens the QR code,
            // not the workflow page.
            getTitleBar().setRightClickListener(object:View.OnClickListener{
                override fun onClick(v: View?) {
                    when(event_right_type){
                        "1"->{
                            // Only ing "1" opens the QR popup; "0" and "2" show their messages,
                            // and any other value does nothing.
                            when(ing){
                                "0"->{
                                    UIToast.showMessage(R.string.label_training_117)
                                }
                                "1"->{
                                    showQrCode_Lyout()
                                }
                                "2"->{
                                    UIToast.showMessage(R.string.label_training_118)
                                }
                            }
                        }
                        "2"->{
                            // Opens the workflow page with the workflow type id from the details
                            // response under the key WID_KEY.
                            runActivity(mContext, AuditCirculationOptionsActivity::class.java, Bundle().apply {
                                putString("WID_KEY", wid)
                            })
                        }
                        else ->{}
                    }
                }
            })

            // Tapping the map overlay hides it and removes all markers, so the next open of the
            // location starts from an empty map with one new marker.
            amap_layout.setOnClickListener(object:View.OnClickListener{
                override fun onClick(v: View?) {
                    amap_layout.setVisibility(View.GONE)
                    aMap!!.clear()
                }
            })
        // This first delete visibility comes from the is_show_btn argument. activitiesSelct later
        // replaces it using is_del and a non-empty id.
        delete.visibility=if(is_show_btn.trim()=="2")View.VISIBLE else View.GONE
        brief_introduction.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                // The introduction popup opens only when there is introduction text to show.
                if(brief_introduction.text.isNotEmpty()){
                    showIntroduction()
                }
            }
        })

        delete.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                // Delete is refused with a message while video_is_uploading is true.
                if(video_is_uploading){
                    UIToast.showMessage(R.string.label_training_115)
                }else {
                    showDelete_Lyout();
                }
            }
        })

        submit_layout2.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                showSubmit_Lyout()
            }
        })

        close_layout.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })

        // Shows the activity location: one marker for the parsed address, titled with a string
        // resource and with the place as its snippet.
        code_address_layout.setOnClickListener(object: View.OnClickListener {
            override fun onClick(p0: View?) {
                amap_layout.setVisibility(View.VISIBLE)
                val ll: MutableList<MarkerOptions> = ArrayList()
                val latLng: LatLng = LatLng(
                    address!!.lat.toDouble(),
                    address!!.lng.toDouble()
                )
                val markerOption = MarkerOptions().position(latLng)
                    .title(getString(R.string.label_training_126)).snippet(address!!.place)
                    .draggable(false)
                    // The list always holds exactly this one marker, so the branch below always
                    // makes the map visible.
                    ll.add( markerOption)

                if (ll.size > 0) {
                    // Markers are added with the second argument false, and then the camera is
                    // moved to the first marker at zoom level 16.
                    val markers =
                        aMap!!.addMarkers(ll as ArrayList<MarkerOptions>, false)
                    aMap!!.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            (markers[0]  as Marker).position, 16F
                        )
                    )
                    mapView.setVisibility(View.VISIBLE)
                } else {
                    mapView.setVisibility(View.GONE)
                }
            }
        })

        // Opens the shared courseware page with category 0. The type is "1" only when
        // is_upload_files is "1"; any other value, including the default "2", sends "2".
        open_Coursewares.setOnClickListener(object: View.OnClickListener {
            override fun onClick(p0: View?) {
                runActivity(mContext, Event_Courseware::class.java, Bundle().apply {
                    putString("http", Event_utils.http)
                    putString("fid",fid)
                    putString("id",id)
                    putString("title",getString(R.string.label_training_53))
                    putInt("category",0)
                    putString("type",if(is_upload_files!="1")"2" else "1")
                })
            }
        })
        // Same page with category 1. It also passes open_photo and the remarks text from the
        // details response, and type "1" only when is_photo_ed is true.
        photo_layout.setOnClickListener(object: View.OnClickListener {
            override fun onClick(p0: View?) {
                runActivity(mContext, Event_Courseware::class.java, Bundle().apply {
                    putString("http", Event_utils.http)
                    putString("fid",fid)
                    putString("id",id)
                    putString("open_photo",open_photo)
                    putString("title",getString(R.string.label_training_110))
                    putInt("category",1)
                    putString("remarks",remarks)
                    putString("type",if(is_photo_ed)"1" else "0")
                })
            }
        })

        // Same page with category 2; the type follows is_hand_ed.
        hand_layout.setOnClickListener(object: View.OnClickListener {
            override fun onClick(p0: View?) {
                runActivity(mContext, Event_Courseware::class.java, Bundle().apply {
                    putString("http", Event_utils.http)
                    putString("fid",fid)
                    putString("id",id)
                    putString("title",getString(R.string.label_training_17))
                    putInt("category",2)
                    putString("type",if(is_hand_ed)"1" else "0")
                })
            }
        })

        // Same page with category 3; the type follows is_video_ed, which comes from is_video_upd.
        ll_video_cell.setOnClickListener(object: View.OnClickListener {
            override fun onClick(p0: View?) {
                runActivity(mContext, Event_Courseware::class.java, Bundle().apply {
                    putString("http", Event_utils.http)
                    putString("fid",fid)
                    putString("id",id)
                    putString("title",getString(R.string.label_training_111))
                    putInt("category",3)
                    putString("type",if(is_video_ed)"1" else "0")
                })
            }
        })

        // The participant, lecturer and teaching pages are opened with type "2", and the leave
        // page below with type "1".
        selectParticipant.setOnClickListener(object: View.OnClickListener {
            override fun onClick(p0: View?) {
                runActivity(mContext, Event_Details_Participant::class.java, Bundle().apply {
                    putString("fid",fid)
                    putString("id",id)
                    putString("type","2")
                })
            }
        })

        lecturer_layout.setOnClickListener(object: View.OnClickListener {
            override fun onClick(p0: View?) {
                runActivity(mContext, Event_Details_lecturer::class.java, Bundle().apply {
                    putString("fid",fid)
                    putString("id",id)
                    putString("type","2")
                })
            }
        })

        leave_layout.setOnClickListener(object: View.OnClickListener {
            override fun onClick(p0: View?) {
                runActivity(mContext, Event_Details_Leave::class.java, Bundle().apply {
                    putString("fid",fid)
                    putString("id",id)
                    putString("type","1")
                })
            }
        })

        // The exam page opens only when is_enter_exam is "1". Otherwise the server's
        // no_enter_exam_alert is shown, which is "" when the response had none. The go flag is set
        // first so that returning triggers a details reload.
        after_class_assessment.setOnClickListener(object: View.OnClickListener {
            override fun onClick(p0: View?) {
                if(is_enter_exam=="1"){
                    is_enter_exam_go=true
                    // Navigates by route path and passes exam_url from the details response.
                    ARouter.getInstance().build("/ccmtv/webactivity")
                        .withString("url", exam_url)
                        .navigation()
                }else{
                    UIToast.showMessage(no_enter_exam_alert)
                }
            }
        })

        teaching_layout.setOnClickListener(object: View.OnClickListener {
            override fun onClick(p0: View?) {
                runActivity(mContext, Event_Details_Teaching::class.java, Bundle().apply {
                    putString("fid",fid)
                    putString("id",id)
                    putString("type","2")
                })
            }
        })

        // Opens the accompanying-notes page with the activity ids and the http value from the
        // details response.
        openAccompanying_notes.setOnClickListener(object: View.OnClickListener {
            override fun onClick(p0: View?) {
                runActivity(mContext, Event_Details_Accompanying_notes_Students::class.java, Bundle().apply {
                    putString("fid",fid)
                    putString("id",id)
                    putString("http",Event_utils.http)
                })
            }
        })

        // Same page with category 5. The type is always "1", whatever the status.
        share_layout.setOnClickListener(object: View.OnClickListener {
            override fun onClick(p0: View?) {
                runActivity(mContext, Event_Courseware::class.java, Bundle().apply {
                    putString("http", Event_utils.http)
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
     * Clears the shared Event_utils values before requesting, so lists left from another activity
     * are not shown or counted. The two requests run at once and their responses may arrive in
     * either order.
     */
    override fun initData() {
        super.initData()
        Event_utils.accompanying_notes_datas.clear()
        Event_utils.activity_record_data=""
        Event_utils.http=""
        Event_utils.courseware_data.clear()
        Event_utils.lecturer_data.clear()
        Event_utils.videoList.clear()
        activitiesSelct()
        getActivitiesUsers()
        val filter = IntentFilter()
        filter.addAction(ActionEnum.EVENT_DETAIL_SELECT_VIDEO.action)
        // The receiver appends recorded video paths to Event_utils.videoList. It is registered
        // here and unregistered in onDestroy.
        mReceiver = VideoReceiver()
        // On Android 13 and later the export flag is passed, and RECEIVER_NOT_EXPORTED keeps
        // broadcasts from other apps from reaching this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(mReceiver, filter)
        }

    }
    var mReceiver: VideoReceiver?=null


    /**
     * Releases in reverse of setup: unregisters the receiver, destroys the map view and stops any
     * QR refresh timer.
     */
    override fun onDestroy() {
        mReceiver?.apply {
            unregisterReceiver(this)
        }
        mapView.onDestroy()
        timer?.cancel()
        timer?.purge()
        timer=null
        super.onDestroy()
    }

    var video_is_uploading=false

    /**
     * A nested class, not an inner one, so it cannot touch this screen's fields. It only appends
     * to Event_utils.videoList, with the current time, the current http value and the file's name
     * and path.
     */
    class VideoReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // The path comes from the VIDEO_PATH_KEY extra of the EVENT_DETAIL_SELECT_VIDEO
            // broadcast.
            val path = intent.getStringExtra("VIDEO_PATH_KEY")
            val mVideo = File(path)
            Event_utils.videoList.add(
                Courseware(
                    DateUtil.getCurrDate("yyyy-MM-dd HH:mm:ss"),
                    Event_utils.http,
                    mVideo.name,
                    mVideo.path,
                    "",
                    "",
                    false,
                    false,
                    0
                )
            )
        }
    }

    /**
     * 显示删除布局
     */
    fun showDelete_Lyout() {
        // Opens the confirmation popup for deleting, passing this activity to it.
        XPopup.Builder(mContext)
            .hasShadowBg(true)
            .hasStatusBarShadow(false)
            .asCustom(DeleteLayoutPopup(this, mContext))
            .show()
    }

    /**
     * 简介详情布局
     */
    fun showIntroduction() {
        // Opens the popup that shows the full introduction text.
        XPopup.Builder(mContext)
            .asCustom(IntroductionPopup(this, mContext))
            .show()
    }


    /**
     * 删除活动
     */
    fun deleteData() {
        // Posts the deleteData action for this id and fid. On success it raises
        // Event_utils.is_new_teaching_activities, shows the server's data.errorMessage text and
        // closes the screen. Failures go to the callback's default handling.
        OkGoUtils.post(Urls.CCMTVAPP_GpApi,JSONObject().apply {
            put("act","deleteData")
            put("uid",Utils.getUid())
            put("id",id)
            put("fid",fid)
        }.toString(),object:CommonStringLoadingCallback(){
            override fun onSuccess(str: String) {
                Event_utils.is_new_teaching_activities=true
                UIToast.showMessage(JSONObject(str).getJSONObject("data").getString( "errorMessage"))
                finish()
            }

        })
    }

    /**
     * 显示是否提交的布局
     */
    var submit_xpopup:BasePopupView?=null
    /**
     * The popup is kept in submit_xpopup so that submitData can dismiss it once the request ends.
     */
    fun showSubmit_Lyout(){
        submit_xpopup=XPopup.Builder(mContext)
            .hasShadowBg(true)
            .hasStatusBarShadow(false)
            .asCustom(SubmitLayoutPopup(this, mContext))
        submit_xpopup!!.show();
    }

    /**
     * 显示二维码布局
     */
    fun showQrCode_Lyout(){
        // Builds a popup only when none is showing, so repeated taps, or a status "2" reload while
        // it is open, do not stack popups.
        if(QrCode_Lyout==null||!QrCode_Lyout!!.isShow) {
            QrCode_Lyout = XPopup.Builder(mContext)
                .hasShadowBg(true)
                .hasStatusBarShadow(false)
                .setPopupCallback(object : SimpleCallback() {
                    // Dismissing stops the refresh timer. OkGo's cancelAll then cancels every
                    // pending OkGo request, including any details or participant request still in
                    // flight.
                    override fun onDismiss(popupView: BasePopupView?) {
                        timer?.cancel()
                        timer?.purge()
                        timer = null
                        OkGo.getInstance().cancelAll()
                        super.onDismiss(popupView)
                    }

                })
                .asCustom(QrCodePopup(this, mContext)).apply {
                    show()
                }
        }
    }

    /**
     * 发起定时器
     */
    fun startTimer(){
        // kotlin.concurrent.timer runs the block at a fixed rate with no initial delay, so the
        // first tick is immediate. The period is set_time in milliseconds, e.g. set_time from the
        // server 30 gives 30000 ms. Timer rejects a period of zero, which is set_time's value
        // until the details arrive.
        timer=kotlin.concurrent.timer("",false,0,set_time){
            // Ticks run on the timer's own thread, so the check and the request are moved to the
            // UI thread, where the views are read.
            runOnUiThread {
                // A tick does nothing while the popup is closed, but the timer keeps running until
                // it is cancelled.
                if (QrCode_Lyout != null && QrCode_Lyout!!.isShow) {
                    activitiesCode(code_img!!);
                }
            }
        }
    }


    /**
     * 请求二维码
     */
     fun activitiesCode( code_img:ImageView) {
        // Requests a fresh QR code image. With is_cost "1" it adds the typed amount and the cost
        // id found by looking up the spinner's displayed name in allkeshi_map. If the name is not
        // a key, the lookup gives null, and JSONObject.put with null leaves cost_id out.
        OkGoUtils.post(Urls.CCMTVAPP_GpApi,JSONObject().apply {
            put("act","activitiesCode")
            put("uid",Utils.getUid())
            put("id",id)
            put("fid",fid)
            if(is_cost=="1"){
                put("cost_money",expense_moeny.text.toString())
                put("cost_id",allkeshi_map!![expense_type.text.toString()])
            }
        }.toString(),object: CommonStringCallback() {
            override fun onSuccess(str: String) {
                // The image is not loaded once the activity is being destroyed, because the
                // response can arrive after the screen closed.
                if(!FastClickUtil.isDestroy(this@Event_Details)){
                    // data.dataList in the response is passed straight to loadImage as the image
                    // source.
                    code_img.loadImage(JSONObject(str ).getJSONObject("data").getString("dataList"))
                }
            }
        })
    }


    /**
     * 提交数据
     */
    fun submitData() {
        // Submits the activity with the same cost fields as the QR request. The submit popup is
        // dismissed on both error and success.
        OkGoUtils.post(Urls.CCMTVAPP_GpApi,JSONObject().apply {
            put("act","submitData")
            put("uid",Utils.getUid())
            put("id",id)
            put("fid",fid)
            if(is_cost=="1"){
                put("cost_money",expense_moeny.text.toString())
                put("cost_id",allkeshi_map!![expense_type.text.toString()])
            }
        }.toString(),object:CommonStringLoadingCallback(){
            override fun onError(response: Response<String?>?) {
                super.onError(response)
                submit_xpopup?.apply {
                    submit_xpopup!!.dismiss();
                }
            }

            override fun onSuccess(str: String) {
                submit_xpopup?.apply {
                    submit_xpopup!!.dismiss();
                }



                // Records status "4" for this id locally straight away; the reload below records
                // the server's status_sub again.
                Utils.saveEvent_details_status(JSONObject().apply {
                    put(id,"4")
                }.toString())

                // After showing the server message, it clears the shared lists and reloads both
                // requests, the same way initData does, so the page is rebuilt for the new status.
                UIToast.showMessage(JSONObject(str).getJSONObject("data").getString("errorMessage"))
                Event_utils.accompanying_notes_datas.clear()
                Event_utils.activity_record_data=""
                Event_utils.http=""
                Event_utils.courseware_data.clear()
                Event_utils.lecturer_data.clear()
                Event_utils.videoList.clear()
                activitiesSelct()
                getActivitiesUsers()
            }

        })
    }

    /**
     * Fills the cost spinner with the names in allkeshi_map. mutableMapOf keeps insertion order,
     * so the names follow cost_list and select_cost, a cost_list position, selects the matching
     * entry.
     */
    fun initthe_activity_type(){
        expense_type.setTextColor(Color.BLACK)
        // Duplicate cost_type names share one key, and the later id wins. After a duplicate,
        // cost_list positions no longer line up with spinner positions.
        expense_type.attachDataSource(allkeshi_map.keys.toList())
        expense_type.setArrowDrawable(getResources().getDrawable(R.mipmap.down_icon))
        expense_type.addOnItemClickListener(ActivityTypeItemClickListener)
        expense_type.setSelectedIndex(select_cost);
    }

    /**
     * 请求详情数据
     */
    fun activitiesSelct() {
        // Loads the activity details and applies them to the views, fields and Event_utils lists.
        // Keys read without a has() check (name, type_name, add_time, end_time, place, message,
        // hint, http, ing, is_code, set_time, kejian, status_sub, is_speaker) must be present,
        // since org.json getString and getJSONArray throw when a key is missing.
        OkGoUtils.post(Urls.CCMTVAPP_GpApi,JSONObject().apply {
            put("act","activitiesSelct")
            put("uid",Utils.getUid())
            put("id",id)
            put("fid",fid)
        }.toString(),object:CommonStringLoadingCallback(){
            override fun onSuccess(str: String) {
                val eventDetailsData = JSONObject(str ).getJSONObject("data").getJSONObject("dataList")
                //设置简介
                brief_introduction.text=if(eventDetailsData.has( "introduce"))eventDetailsData.getString("introduce") else ""
                //设置是否拍照
                open_photo=if(eventDetailsData.has( "open_photo"))eventDetailsData.getString("open_photo") else "0"
                //设置学习记录
                Event_utils.activity_record_data=if(eventDetailsData.has( "record"))eventDetailsData.getString("record") else ""
                //必须上传课件 1是
                x_Coursewares.visibility=if(eventDetailsData.has( "must_upload_kejian")&&eventDetailsData.getString("must_upload_kejian")=="1")View.VISIBLE else View.GONE
                //测评
                if(eventDetailsData.has( "exam_config_isshow") && eventDetailsData.getString("exam_config_isshow")=="1"){
                    // is_exam "1" swaps which exam icon gets the selected background and shows the
                    // template title row; otherwise the template row is hidden.
                    if(eventDetailsData.has( "is_exam") && eventDetailsData.getString("is_exam")=="1"){
                        exam_dynamic_icon.setBackgroundResource(R.drawable.monopoly)
                        exam_fixed_icon.setBackgroundResource(R.drawable.anniu55)
                        appraisal_template.text=if(eventDetailsData.has( "exam_moban_title"))eventDetailsData.getString("exam_moban_title") else ""
                        appraisal_template_layout.visibility=View.VISIBLE
                    }else{
                        exam_dynamic_icon.setBackgroundResource(R.drawable.anniu55)
                        exam_fixed_icon.setBackgroundResource(R.drawable.monopoly)
                        appraisal_template_layout.visibility=View.GONE
                    }
                    exam_layout.visibility=View.VISIBLE
                }else{
                    exam_layout.visibility=View.GONE
                }
                //课后测评
                if(eventDetailsData.has( "is_show_exam") && eventDetailsData.getString("is_show_exam")=="1"){
                    after_class_assessment.visibility=View.VISIBLE
                    after_class_assessment_text.text=if(eventDetailsData.has( "exam_num_info"))eventDetailsData.getString("exam_num_info") else ""
                    is_enter_exam=if(eventDetailsData.has( "is_enter_exam"))eventDetailsData.getString("is_enter_exam") else "0"
                    no_enter_exam_alert=if(eventDetailsData.has( "no_enter_exam_alert"))eventDetailsData.getString("no_enter_exam_alert") else ""
                    exam_url=if(eventDetailsData.has( "exam_url"))eventDetailsData.getString("exam_url") else ""
                }else{
                    after_class_assessment.visibility=View.GONE
                }
                //费用类型
                if(eventDetailsData.has( "is_cost") && eventDetailsData.getString("is_cost")=="1"){
                    is_cost=eventDetailsData.getString("is_cost")
                    expense_type_layout.visibility=View.VISIBLE
                    var cost_list = eventDetailsData.getJSONArray("cost_list");
                    allkeshi_map.clear()
                    (0..cost_list.length()-1).forEach {
                        var cost_object = cost_list.getJSONObject(it);
                        allkeshi_map!!.put(cost_object.getString("cost_type"),cost_object.getString("id"))
                        if(cost_object.getString("id")==eventDetailsData.getString("cost_id")){
                            expense_type2.text=cost_object.getString("cost_type")
                            select_cost =it
                        }
                    }
                    // The spinner is set up only when at least one cost entry exists.
                    if(allkeshi_map!!.size>0){
                        initthe_activity_type()
                    }

                    // The editable and read-only amount views both receive cost_money, or "" when
                    // it is absent or empty. The status branch decides which of the two is
                    // visible.
                    expense_moeny.setText(if(eventDetailsData.has( "cost_money") && eventDetailsData.getString("cost_money").length>0)eventDetailsData.getString("cost_money") else "")
                    expense_moeny2.text=if(eventDetailsData.has( "cost_money") && eventDetailsData.getString("cost_money").length>0)eventDetailsData.getString("cost_money") else ""
                }else{
                    expense_type_layout.visibility=View.GONE
                }
                //工作流类型
                if(eventDetailsData.has("wid")){
                    wid=eventDetailsData.getString("wid")
                    if(!TextUtils.isEmpty(wid)){
                        getTitleBar().setRightText(R.string.label_training_119)
                        getTitleBar().setRightVisible(true)
                        event_right_type="2"
                    }
                }

                if(eventDetailsData.has( "is_video_upd")){
                    val is_video_upd=eventDetailsData.getString("is_video_upd")
                    // An empty is_video_upd counts as false; otherwise only "1" is true.
                    is_video_ed=if(TextUtils.isEmpty(is_video_upd))false else is_video_upd=="1"
                }

                //分享布局显示
                share_layout.visibility = if(eventDetailsData.has( "is_share") && eventDetailsData.getString("is_share")=="1")View.VISIBLE else View.GONE
                share_view.visibility = if(eventDetailsData.has( "is_share") && eventDetailsData.getString("is_share")=="1")View.VISIBLE else View.GONE

                //活动地点
                if(eventDetailsData.has( "location_info")){
                    // Parses location_info with Moshi into the address used by the map, and shows
                    // its place and range.
                    address=Moshi.Builder().build().adapter(Address::class.java).fromJson(eventDetailsData.getJSONObject("location_info").toString())!!
                    code_address.text=eventDetailsData.getJSONObject( "location_info").getString( "place")
                    code_address_num.text=eventDetailsData.getJSONObject( "location_info").getString( "range")
                }

                // All four location rows follow the same check, so they appear and disappear
                // together.
                code_address_layout.visibility=if(eventDetailsData.has( "location_info"))View.VISIBLE else View.GONE
                code_address_view.visibility=if(eventDetailsData.has( "location_info"))View.VISIBLE else View.GONE
                code_address_num_layout.visibility=if(eventDetailsData.has( "location_info"))View.VISIBLE else View.GONE
                code_address_num_view.visibility=if(eventDetailsData.has( "location_info"))View.VISIBLE else View.GONE
                //视频
                is_video=if(eventDetailsData.has( "is_video"))eventDetailsData.getString("is_video") else ""
                //添加备注手写版
                is_upload_hand.visibility=if(eventDetailsData.has( "is_upload_hand") && eventDetailsData.getString("is_upload_hand")=="1")View.VISIBLE else View.GONE
                //活动名称
                activity_name.text=eventDetailsData.getString("name")
                //活动类型
                the_activity_type.text=eventDetailsData.getString("type_name")
                //活动级别
                the_activity_level.text=if(eventDetailsData.has("level"))eventDetailsData.getString("level")else ""
                start_time.text=eventDetailsData.getString("add_time")
                end_time.text=eventDetailsData.getString("end_time")
                place.text=eventDetailsData.getString("place")
                remarks=eventDetailsData.getString("message")
                submit_layout3_text=eventDetailsData.getString("hint")
                Event_utils.http=eventDetailsData.getString("http")
                ing=eventDetailsData.getString("ing")
                // The delete button shows only when this screen has an activity id and the server
                // sends is_del "1".
                delete.visibility=if((id!=null&&id.isNotEmpty())&&eventDetailsData.has("is_del") && eventDetailsData.getString("is_del")=="1")View.VISIBLE else View.GONE
                is_code=eventDetailsData.getString("is_code")
                is_upload_files=if(eventDetailsData.has("is_upload_files"))eventDetailsData.getString("is_upload_files") else "2"
                // Despite their names, is_code_gone is VISIBLE and is_code_visble is GONE when
                // is_code is "1". So is_code "1" shows dynamic_icon1 and fixed_icon2, and any
                // other value shows dynamic_icon2 and fixed_icon1.
                var is_code_gone=if(is_code=="1")View.VISIBLE else View.GONE
                var is_code_visble=if(is_code=="1")View.GONE else View.VISIBLE
                dynamic_icon1.visibility=is_code_gone
                dynamic_icon2.visibility=is_code_visble
                fixed_icon2.visibility=is_code_gone
                fixed_icon1.visibility=is_code_visble

                // set_time arrives in seconds and is kept in milliseconds for the timer.
                set_time=eventDetailsData.getLong( "set_time")*1000L

                //课件
                Event_utils.courseware_data.clear()
                (0..eventDetailsData.getJSONArray("kejian").length()-1).forEach {
                    eventDetailsData.getJSONArray("kejian").getJSONObject(it).apply {
                        Event_utils.courseware_data.add( Courseware("","",getString( "url_name"),getString( "url"),if(has("show_oss_url"))getString( "show_oss_url") else "","",false,true))
                    }
                }
                coursewares_num.text= String.format(getString(R.string.label_training_127), Event_utils.courseware_data.size.toString())
                //活动状态
                Utils.saveEvent_details_status(JSONObject().apply {
                    put(id,eventDetailsData.getString("status_sub"))
                }.toString())

                // status_sub decides the page state. Statuses "2", "3" and "6" show close and
                // submit and the editable cost fields. Statuses "4" and "5" hide close and submit
                // and show the read-only cost text. Status "1" hides close and submit. Status "0"
                // and unknown values change nothing.
                when(eventDetailsData.getString("status_sub")){
                    "0"->{

                    }
                    "1"->{
                        status_img.setImageResource(R.mipmap.training_36)
                        approval_layout.visibility=View.VISIBLE
                        approval_status.text=getString(R.string.label_training_120)
                        reason_for_review.visibility=View.GONE
                        // In status "1" the QR button is offered only while ing is "1".
                        if(eventDetailsData.getString("ing")=="1"){
                            getTitleBar().setRightImageResource(R.mipmap.training_16)
                            getTitleBar().setRightVisible(true)
                            event_right_type="1"
                        }
                        is_photo_ed=false
                        is_hand_ed=false
                        close_layout.visibility=View.GONE
                        submit_layout2.visibility=View.GONE
                    }
                    "2"->{
                        status_img.setImageResource(R.mipmap.training_34)
                        approval_layout.visibility=View.VISIBLE
                        approval_status.text=getString(R.string.label_training_121)
                        reason_for_review.visibility=View.GONE
                        getTitleBar().setRightImageResource(R.mipmap.training_16)
                        getTitleBar().setRightVisible(true)
                        event_right_type="1"
                        close_layout.visibility=View.VISIBLE
                        submit_layout2.visibility=View.VISIBLE
                        is_photo_ed=true
                        is_hand_ed=true

                        expense_type.visibility=View.VISIBLE
                        expense_type2.visibility=View.GONE
                        expense_moeny.visibility=View.VISIBLE
                        expense_moeny2.visibility=View.GONE

                        // In status "2" the QR button is always offered, and the QR popup opens as
                        // soon as the details arrive.
                        showQrCode_Lyout()
                    }
                    "3"->{
                        status_img.setImageResource(R.mipmap.training_37)
                        approval_layout.visibility=View.VISIBLE
                        approval_status.text=getString(R.string.label_training_122)
                        reason_for_review.visibility=View.GONE
                        close_layout.visibility=View.VISIBLE
                        submit_layout2.visibility=View.VISIBLE

                        is_photo_ed=true
                        is_hand_ed=true

                        expense_type.visibility=View.VISIBLE
                        expense_type2.visibility=View.GONE
                        expense_moeny.visibility=View.VISIBLE
                        expense_moeny2.visibility=View.GONE
                    }
                    "4"->{
                        status_img.setImageResource(R.mipmap.training_39)
                        approval_layout.visibility=View.VISIBLE
                        reason_for_review.visibility=View.GONE
                        close_layout.visibility=View.GONE
                        submit_layout2.visibility=View.GONE
                        approval_status.text=getString(R.string.label_training_123)

                        expense_type.visibility=View.GONE
                        expense_type2.visibility=View.VISIBLE
                        expense_moeny.visibility=View.GONE
                        expense_moeny2.visibility=View.VISIBLE

                        is_photo_ed=false
                        is_hand_ed=false
                    }
                    "5"->{
                        status_img.setImageResource(R.mipmap.training_35)
                        approval_layout.visibility=View.VISIBLE
                        reason_for_review.visibility=View.GONE
                        close_layout.visibility=View.GONE
                        submit_layout2.visibility=View.GONE
                        approval_status.text=getString(R.string.label_training_124)
                        expense_type.visibility=View.GONE
                        expense_type2.visibility=View.VISIBLE
                        expense_moeny.visibility=View.GONE
                        expense_moeny2.visibility=View.VISIBLE
                        is_photo_ed=false
                        is_hand_ed=false
                    }
                    "6"->{
                        status_img.setImageResource(R.mipmap.training_38)
                        approval_layout.visibility=View.VISIBLE
                        reason_for_review.visibility=View.VISIBLE
                        submit_layout2.visibility=View.GONE
                        // Status "6" shows the server's errormsg as the review reason, so that key
                        // must be present for this status.
                        reason_for_review.text=eventDetailsData.getString("errormsg")
                        approval_status.text=getString(R.string.label_training_125)
                        close_layout.visibility=View.VISIBLE
                        submit_layout2.visibility=View.VISIBLE
                        is_photo_ed=true
                        is_hand_ed=true
                        expense_type.visibility=View.VISIBLE
                        expense_type2.visibility=View.GONE
                        expense_moeny.visibility=View.VISIBLE
                        expense_moeny2.visibility=View.GONE
                    }
                    else->{

                    }
                }

                // Photos are numbered from 1 in the first field. photo_num is updated here only
                // when the photo key exists; onResume updates it in every case.
                Event_utils.photos.clear()
                if(eventDetailsData.has("photo")){
                    (0..eventDetailsData.getJSONArray("photo").length()-1).forEach {
                        eventDetailsData.getJSONArray("photo").getJSONObject(it).apply {
                            Event_utils.photos.add(Courseware((it+1).toString(),"","",getString( "photo"),if(has("show_oss_url"))getString( "show_oss_url") else "","",false,true))
                        }
                    }
                    photo_num.text=String.format(getString(R.string.label_training_127), Event_utils.photos.size.toString())
                }

                // Hand items are rebuilt the same way, and their count is shown even when the list
                // is empty.
                Event_utils.hands.clear()
                if(eventDetailsData.has("hand")){
                    (0..eventDetailsData.getJSONArray("hand").length()-1).forEach {
                        eventDetailsData.getJSONArray("hand").getJSONObject(it).apply {
                            Event_utils.hands.add(Courseware((it+1).toString(),"",getString( "url_name"),getString( "url"),if(has("show_oss_url"))getString( "show_oss_url") else "","",false,true))
                        }
                    }
                }
                hand_num.text=String.format(getString(R.string.label_training_127) ,Event_utils.hands.size.toString())

                // Replaces videoList, including entries added by the broadcast receiver, with the
                // server's _recorder entries; each entry must carry file_video.
                Event_utils.videoList.clear()
                if(eventDetailsData.has("_recorder")){
                    (0..eventDetailsData.getJSONArray("_recorder").length()-1).forEach {
                        eventDetailsData.getJSONArray("_recorder").getJSONObject(it).apply {
                            Event_utils.videoList.add( Courseware((it+1).toString(),"",getString( "url_name"),getString( "url"),"","",false,true,0,0,"","",getString( "file_video")))
                        }
                    }
                }

                video_num.text=String.format(getString(R.string.label_training_127) ,Event_utils.videoList.size.toString())

                Event_utils.lecturer_data.clear()
                // Speakers are loaded only when is_speaker is "1". The lecturer row is made
                // visible here and is never hidden by this method.
                if(eventDetailsData.getString("is_speaker")=="1"&&eventDetailsData.has("speaker")){
                    (0..eventDetailsData.getJSONArray("speaker").length()-1).forEach {
                        eventDetailsData.getJSONArray("speaker").getJSONObject(it).apply {
                            Event_utils.lecturer_data.add( Resident_model(getString( "uid"),getString( "realname"),false,username = getString( "username")))
                        }
                    }
                    lecturer_layout.visibility=View.VISIBLE
                }
                lecturer_num.text= String.format(getString(R.string.label_training_85), Event_utils.lecturer_data.size.toString())
                Event_utils.teaching_data.clear()
                // Teachers need both is_teachers "1" and a teachers array. With the flag but no
                // array, the row keeps its previous visibility and count.
                if(eventDetailsData.has("is_teachers")&&eventDetailsData.getString("is_teachers")=="1"){
                    if(eventDetailsData.has("teachers")){
                        (0..eventDetailsData.getJSONArray("teachers").length()-1).forEach {
                            eventDetailsData.getJSONArray("teachers").getJSONObject(it).apply {
                                Event_utils.teaching_data.add( Resident_model(getString( "uid"),getString( "realname"),false,username = getString( "username")))
                            }
                        }
                        teaching_num.text=String.format(getString(R.string.label_training_85), Event_utils.teaching_data.size.toString())
                        teaching_layout.visibility=View.VISIBLE
                    }

                }else{
                    teaching_layout.visibility=View.GONE
                }
                Event_utils.leave_data.clear()
                // The leave row appears only when userLeaveList has at least one entry; each entry
                // is parsed by Moshi into Event_Details_Leave_bean.
                if(eventDetailsData.has("userLeaveList")){
                    (0..eventDetailsData.getJSONArray("userLeaveList").length()-1).forEach {
                        eventDetailsData.getJSONArray("userLeaveList").getJSONObject(it).apply {
                            Event_utils.leave_data.add(Moshi.Builder().build().adapter(Event_Details_Leave_bean::class.java).fromJson(this.toString())!!)
                        }
                    }
                    leave_text.text=String.format(getString(R.string.label_training_85), Event_utils.leave_data.size.toString())
                    leave_layout.visibility=if(Event_utils.leave_data.size>0)View.VISIBLE else View.GONE
                }else{
                    leave_layout.visibility=View.GONE
                }



                // is_show_train picks which training rows show: "1" shows wy, train and dw; "2"
                // shows wy, train, trainNo, pay_number and keshi; "3" shows wy, train, dw and
                // train_title. Any other value, or a missing key, hides all seven.
                if(eventDetailsData.has("is_show_train")){
                    train_text.text=if(eventDetailsData.has("train_name"))eventDetailsData.getString("train_name") else ""
                    pay_number_text.text=if(eventDetailsData.has("pay_number"))eventDetailsData.getString("pay_number") else ""
                    keshi_text.text=if(eventDetailsData.has("keshi"))eventDetailsData.getString("keshi") else ""
                    trainNo_text.text=if(eventDetailsData.has("train_no"))eventDetailsData.getString("train_no") else ""
                    company_text.text=if(eventDetailsData.has("company"))eventDetailsData.getString("company") else ""
                    train_title_text.text=if(eventDetailsData.has("train_title"))eventDetailsData.getString("train_title") else ""
                    when(eventDetailsData.getString("is_show_train")){
                        "1"->{
                            wy_layout.visibility=View.VISIBLE
                            train_layout.visibility=View.VISIBLE
                            dw_layout.visibility=View.VISIBLE
                            trainNo_layout.visibility=View.GONE
                            pay_number_layout.visibility=View.GONE
                            keshi_layout.visibility=View.GONE
                            train_title_layout.visibility=View.GONE
                        }
                        "2"->{
                            wy_layout.visibility=View.VISIBLE
                            train_layout.visibility=View.VISIBLE
                            trainNo_layout.visibility=View.VISIBLE
                            pay_number_layout.visibility=View.VISIBLE
                            keshi_layout.visibility=View.VISIBLE
                            dw_layout.visibility=View.GONE
                            train_title_layout.visibility=View.GONE
                        }
                        "3"->{
                            wy_layout.visibility=View.VISIBLE
                            train_layout.visibility=View.VISIBLE
                            dw_layout.visibility=View.VISIBLE
                            train_title_layout.visibility=View.VISIBLE
                            trainNo_layout.visibility=View.GONE
                            pay_number_layout.visibility=View.GONE
                            keshi_layout.visibility=View.GONE

                        }
                        else->{
                            wy_layout.visibility=View.GONE
                            train_layout.visibility=View.GONE
                            trainNo_layout.visibility=View.GONE
                            pay_number_layout.visibility=View.GONE
                            keshi_layout.visibility=View.GONE
                            dw_layout.visibility=View.GONE
                            train_title_layout.visibility=View.GONE
                        }
                    }
                }else{
                    wy_layout.visibility=View.GONE
                    train_layout.visibility=View.GONE
                    trainNo_layout.visibility=View.GONE
                    pay_number_layout.visibility=View.GONE
                    keshi_layout.visibility=View.GONE
                    dw_layout.visibility=View.GONE
                    train_title_layout.visibility=View.GONE
                }
            }

        })
    }

    /**
     * 请求参与人员数据
     */
    fun getActivitiesUsers() {
        // Replaces Event_utils.residents with the participants parsed from data.dataList and shows
        // their count.
        OkGoUtils.post(Urls.CCMTVAPP_GpApi,JSONObject().apply {
            put("act","getActivitiesUsers")
            put("uid",Utils.getUid())
            put("id",id)
            put("fid",fid)
        }.toString(),object:CommonStringLoadingCallback(){
            override fun onSuccess(str: String) {
                val residentModel = JSONObject(str ).getJSONObject("data").getJSONArray("dataList")
                Event_utils.residents=
                    Moshi.Builder().build().adapter<List<Resident_model>>(
                        Types.newParameterizedType(
                            List::class.java,
                            Resident_model::class.java
                        )
                    ).fromJson(residentModel.toString())!!.toMutableList()
                partivipant_num.text=String.format(getString(R.string.label_training_85), Event_utils.residents.size.toString())
            }

        })
    }


    /**
     * Stops the QR refresh when the screen is no longer visible. Nothing shown here restarts it
     * when the screen returns.
     */
    override fun onStop() {
        try {
            timer?.cancel()
            timer=null
        }catch ( e: Exception){
            e.printStackTrace()
        }
        super.onStop()
    }

    /**
     * Stops the QR refresh before the default back handling closes the screen.
     */
    override fun onBackPressed() {
        try {
            timer?.cancel()
            timer=null
        }catch ( e: Exception){
            e.printStackTrace()
        }
        super.onBackPressed()
    }

    /**
     * Only back is consumed here; it stops the timer and closes the screen. Other keys go to the
     * default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            try {
                timer?.cancel()
                timer=null
            }catch ( e: Exception){
                e.printStackTrace()
            }
            // The screen is closed directly after stopping the timer, and returning true marks the
            // back key as handled.
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    /**
     * Resumes the map after the activity. It then re-reads every count from Event_utils, so
     * changes made to those lists while the user was away show on return, and it reloads the
     * details once the exam page has been opened.
     */
    override fun onResume() {
        super.onResume()
        mapView.onResume()
        if(is_enter_exam_go){
            activitiesSelct()
        }
        teaching_num.text=String.format(getString(R.string.label_training_85), Event_utils.teaching_data.size.toString())
        photo_num.text=String.format(getString(R.string.label_training_127), Event_utils.photos.size.toString())
        hand_num.text=String.format(getString(R.string.label_training_127) ,Event_utils.hands.size.toString())
        coursewares_num.text= String.format(getString(R.string.label_training_127), Event_utils.courseware_data.size.toString())
        lecturer_num.text=String.format(getString(R.string.label_training_85), Event_utils.lecturer_data.size.toString())
        partivipant_num.text=String.format(getString(R.string.label_training_85), Event_utils.residents.size.toString())
        video_num.text=String.format(getString(R.string.label_training_127) ,Event_utils.videoList.size.toString())
    }

}
