/*
 * Shows an exam's details before it starts and runs the checks that must pass before the exam
 * screen opens. setValue2 fills the page and several fields from one request, and later steps read
 * those fields: paper data, the face-check flags, the draft state and the camera-exception rule.
 * The start button leads through enter_the_examination and isEnvironmental_Science. From there,
 * either a face-verification chain (token, verify, result, download, upload, bind) or a direct
 * step reaches setValue3. setValue3 runs a short random countdown and then calls checkCheat, which
 * opens Colleage_Formal_examination2. Any failure in the face chain goes to RPEventError, which
 * hides the loading dialog and re-enables the start button.
 */
package com.telvoto.cloudlibrary.activity.collegeLearning.exam

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager.LayoutParams
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.security.realidentity.RPConfig
import com.alibaba.security.realidentity.RPEventListener
import com.alibaba.security.realidentity.RPResult
import com.alibaba.security.realidentity.RPVerify
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.db.DBFlowHelper
import com.telvoto.baselibrary.model.Exam_history
import com.telvoto.baselibrary.model.Examination_script_paper
import com.telvoto.baselibrary.model.Question_type
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.CameraUtils
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.SDCard
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.aliupload.AliUploadCallback
import com.telvoto.baselibrary.utils.aliupload.AliUploadUtils
import com.telvoto.baselibrary.utils.aliupload.AliuploadInfo
import com.telvoto.cloudlibrary.R
import com.telvoto.cloudlibrary.activity.baseline_map.Baseline_map2
import com.telvoto.cloudlibrary.activity.medical_examination.Examination_notes
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okserver.download.DownloadListener
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.yorhp.recordlibrary.OnScreenShotListener
import com.yorhp.recordlibrary.ScreenShotUtil

import java.io.File
import java.util.Random
import java.util.Timer
import java.util.TimerTask

import org.json.JSONException
import org.json.JSONObject

/**
 * Lifecycle counters, the shared timer and many request-filled fields tie the page together. Most
 * fields are written by setValue2 or the face chain and read by later steps, so setValue2 must
 * have succeeded before the start button does anything meaningful.
 */
class Colleage_Examination_instructions : BaseActivity() {

    /**
     * Exam id from the launching bundle; it is sent as "pid" in the detail, checkCheat and
     * draft-submit requests, and passed on to the next screens.
     */
    var my_exams_id = ""

    override fun initArgs(bundle: Bundle): Boolean {
        // Falls back to an empty string when the key is absent, so later requests send an empty
        // "pid" rather than failing here.
        my_exams_id = bundle.getString("my_exams_id","")
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.examination_instructions3
    }

    override fun initWidget() {
        super.initWidget()
        //标题栏
        titleBar.setTitle(R.string.label_medical_examination_105)
        // The right title action opens Examination_notes with id "2".
        titleBar.setRightText(R.string.label_medical_examination_11)
        titleBar.setRightVisible(true)

        titleBar.setRightClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (fastClick()) {
                    // Cancelling the timer first stops a running setValue3 countdown from firing
                    // checkCheat while the user is on the notes screen.
                    timer?.cancel()
                    timer = null
                    var bundle = Bundle()
                    bundle.putString("id", "2")
                    runActivity(mContext,Examination_notes::class.java,bundle)
                }
            }
        })

        //立即进入考试
        findViewById<FrameLayout>(R.id.examination_instructions_buttpm_layout)
            .setOnClickListener {
                // The button's clickability is switched by setValue2 (server "code" > 0),
                // setValue3 and RPEventError, so this listener only runs while the start flow is
                // allowed.
                enter_the_examination()
            }

        //进入考试--存在本地草稿
        findViewById<TextView>(R.id.transparent_text2).setOnClickListener {
            // Dismisses the draft overlay without submitting, so the stored local draft rows stay
            // in the database.
            findViewById<LinearLayout>(R.id.transparent_layer).visibility = View.GONE
            findViewById<LinearLayout>(R.id.transparent_layer1).visibility = View.GONE
        }

        // Submits the stored local draft for unsubmitted_eid; the overlay is hidden only after the
        // server accepts it.
        findViewById<TextView>(R.id.transparent_text1).setOnClickListener {
            examination_script1()
        }

        //内存不足
        findViewById<LinearLayout>(R.id.dialog_2).setOnClickListener {
            // Tapping the warning hides it and re-enables the start button. It opens Baseline_map2
            // only when the message text contains one of two given strings after its first
            // character (lastIndexOf > 0).
            findViewById<LinearLayout>(R.id.dialog_2).visibility = View.GONE
            findViewById<FrameLayout>(R.id.examination_instructions_buttpm_layout).isClickable = true
            LogUtil.e("dialog_2_text",findViewById<TextView>(R.id.dialog_2_text).text.toString()+"   "+findViewById<TextView>(R.id.dialog_2_text).text.toString().indexOf(getString(R.string.label_medical_examination_39)))
            if (findViewById<TextView>(R.id.dialog_2_text).text.toString().lastIndexOf(getString(R.string.label_medical_examination_39)) > 0 || findViewById<TextView>(R.id.dialog_2_text).text.toString().lastIndexOf(getString(R.string.label_medical_examination_40)) > 0){
                runActivity(mContext,Baseline_map2::class.java)
            }

        }

        //初始化题目列表
        findViewById<RecyclerView>(R.id.examination_instructions_list).layoutManager = LinearLayoutManager(this)
        // The adapter is a field, so setValue2 can replace its data later with setNewInstance
        // without rebuilding the list.
        findViewById<RecyclerView>(R.id.examination_instructions_list).adapter = question_type_adapter

        //遗失考试-----弹框
        findViewById<LinearLayout>(R.id.lost_examination_layout).setOnClickListener {
            // Each tap builds a new full-screen dialog but reuses the same history adapter, so the
            // rows always match the latest setValue2 result.
            val builder = AlertDialog.Builder(mContext)
            val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_item3, null)

            //初始化遗失考试列表
            view.findViewById<RecyclerView>(R.id.examination_instructions_list2).layoutManager = LinearLayoutManager(this)
            view.findViewById<RecyclerView>(R.id.examination_instructions_list2).adapter = examination_instructions_adapter
            examination_instructions_adapter.notifyDataSetChanged()

            val i_understand = view.findViewById<TextView>(R.id.i_understand)
            val dialog = builder.create()
            var dialog_window = dialog.window
            // The window attributes are set to MATCH_PARENT before show so the dialog fills the
            // screen.
            var dialog_lp = dialog_window!!.attributes
            dialog_lp.width = LayoutParams.MATCH_PARENT
            dialog_lp.height = LayoutParams.MATCH_PARENT
            dialog.window!!.attributes = dialog_lp
            // Not cancelable: back press and outside taps do nothing; only the i_understand view
            // closes it.
            dialog.setCancelable(false)
            dialog.show()
            // The content view is set after show(), replacing the window's content with the
            // inflated layout.
            dialog.window!!.setContentView(view)
            i_understand.setOnClickListener(UnderstandClickListener(dialog))
        }

        //解析按钮------跳转网页
        findViewById<LinearLayout>(R.id.result_analysis_layout).setOnClickListener {
            // Opens the shared web route with the server-given analysis_url plus the user id and
            // exam id as query parameters, e.g. "<analysis_url>?cuid=<uid>&pid=<my_exams_id>".
            ARouter.getInstance().build("/ccmtv/webactivity")
                .withString("url", analysis_url+"?cuid="+ Utils.getUid()+"&pid="+my_exams_id)
                .navigation()
        }
    }

    /**
     * Keeps a reference to the dialog it was created for and dismisses only that one on click.
     */
    private inner class UnderstandClickListener(dialog: AlertDialog) : View.OnClickListener {
        var dialog: AlertDialog? = null
        override fun onClick(v: View) {
            dialog!!.dismiss()
        }

        init {
            this.dialog = dialog
        }
    }

    override fun initData() {
            super.initData()
            // The first page load; later reloads come from onResume when reset is above zero.
            setValue2()
    }

    /**
     * reset counts pauses that should trigger a reload on resume. reset2 counts all pauses and
     * stops the history header from being added again.
     */
    var reset = 0//页面重置
    var reset2 = 0//页面重置
    override fun onResume() {
        // Reloads on every resume after a normal pause. A pause caused by the face-verification
        // flow sets reset to 0 in onPause, so returning from it does not reload the page mid-flow.
        if (reset > 0){
            setValue2()
        }
        super.onResume()
    }

    override fun onBackPressed() {
        LogUtil.e("考试打印","按了返回键")
        super.onBackPressed()

    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }


    override fun onPause() {
        // isIs_Face is set just before RPVerify.start. This pause is treated as the face SDK
        // taking over: the reload counter is cleared and the flag is consumed so that the next
        // ordinary pause counts again.
        if (isIs_Face){
            reset = 0
            isIs_Face = false
        }else{
            reset ++
        }
        // Counts every pause so setValue2 adds the history header only while reset2 is 0, i.e. on
        // loads before the first pause.
        reset2 ++
        super.onPause()
    }

    /**
     * Shared between setValue3, which creates it, and the title action and onDestroy, which cancel
     * it. It is null when no countdown is pending.
     */
    var timer: Timer? = null
    /**
     * Loads the exam details and spreads them across views and fields. Top-level keys (draft
     * state, face flags, messages, minSimilarityScore, radar_show) are read from the response
     * root, and paper fields are read from its "data" object. Missing optional keys fall back to
     * defaults. minSimilarityScore, radar_show and the paper fields are read with
     * getInt/getString, so a missing one makes JSONObject throw.
     */
    fun setValue2() {
        val url = Urls.CollegeLearning
        val json = JSONObject()
        json.put("act", "getExamDetails")
        json.put("uid", Utils.getUid())
        json.put("pid", my_exams_id)
        // The loading variant of the callback is used here; the face requests use the plain one
        // because they drive their own loading dialog.
        OkGoUtils.post(url, json.toString(), object : CommonStringLoadingCallback() {
            protected override fun onSuccess(response: String) {
                val json = JSONObject(response)
                val map:JSONObject = json.getJSONObject("data")
                // "unsubmitted" is "1" when the server reports an unfinished attempt;
                // unsubmitted_eid names it and keys the local draft rows.
                unsubmitted = if (json.has("unsubmitted")) json.getString("unsubmitted") else "0"
                // before_check decides whether isIs_Face... the face chain runs before the exam
                // (is_Face_recognition). face_recognition (is_Face, below) only controls the
                // page's face section and what the exam screen receives.
                is_Face_recognition = json.has("before_check") && json.getString("before_check") == "1"
                unsubmitted_eid = if (json.has("unsubmitted_eid")) json.getString("unsubmitted_eid") else "0"
                if (json.has("exam_history")) {
                    findViewById<TextView>(R.id.lost_examination).text = json.getString("exam_history")
                }
                if (json.has("result_analysis")) {
                    findViewById<TextView>(R.id.result_analysis2).text = json.getString("result_analysis")
                }
                analysis_url = if (json.has("analysis_url")) json.getString("analysis_url") else ""
                no_back = if (json.has("no_back")) json.getString("no_back") else ""
                // The draft overlay appears only when both hold: the server reports an unsubmitted
                // attempt, and local draft rows exist for that eid. For example, unsubmitted "1"
                // with zero stored rows keeps it hidden.
                if (unsubmitted == "1") {
                    val list = DBFlowHelper.findExamination_script_All(mContext, unsubmitted_eid)
                    if (list != null && list.size > 0) {
                        findViewById<LinearLayout>(R.id.transparent_layer).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.transparent_layer1).visibility = View.VISIBLE
                    } else {
                        findViewById<LinearLayout>(R.id.transparent_layer).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.transparent_layer1).visibility = View.GONE
                    }
                } else {
                    findViewById<LinearLayout>(R.id.transparent_layer).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.transparent_layer1).visibility = View.GONE
                }
                // Needed later by beforeExamDescribeVerifyResult as the lowest accepted face
                // comparison score.
                minSimilarityScore = json.getInt("minSimilarityScore")
                pid = map.getString("pid")
                findViewById<TextView>(R.id.examination_number).text = map.getString("pid")
                findViewById<TextView>(R.id.examination_instructions_name).text = map.getString("paper_name")
                findViewById<TextView>(R.id.examination_instructions).text = map.getString("paper_descrip")
                findViewById<TextView>(R.id.examination_instructions_time).text = map.getString("paper_time")
                findViewById<TextView>(R.id.length_of_examination).text = map.getString("paper_mins")
                paper_type = if (map.has("is_exercise")) {
                    map.getString("is_exercise")
                } else {
                    "0"
                }
                // An absent "face_recognition" key counts as "0", so the face section is shown
                // only when the server sends "1".
                is_Face = (if (json.has("face_recognition")) json.getString("face_recognition") else "0") == "1"
                findViewById<LinearLayout>(R.id.face_layout).visibility = if (is_Face) View.VISIBLE else View.INVISIBLE
                findViewById<TextView>(R.id.hint_msg).text = if (json.has("face_notice") && json.getString("face_notice").isNotEmpty()
                ) json.getString("face_notice") else getString(R.string.label_medical_examination_17)
                // The header layout depends on is_Face as it was at the first load. Later reloads
                // keep that header even if the flag changes.
                if (reset2 == 0) {
                    examination_instructions_adapter.addHeaderView(View.inflate(mContext, if (is_Face) R.layout.examination_instructions_list_item3 else R.layout.examination_instructions_list_item7, null) as LinearLayout)
                }
                findViewById<TextView>(R.id.examination_instructions_buttpm).text = if (json.has("start_msg")) json.getString("start_msg") else getString(R.string.label_medical_examination_18)
                face_code = if (json.has("face_code")) json.getString("face_code") else "0"
                findViewById<LinearLayout>(R.id.is_cheat).visibility = if (json.has("is_cheat") && json.getString("is_cheat") == "1"
                ) View.VISIBLE else View.GONE
                findViewById<TextView>(R.id.total_score_of_examination).text = map.getString("total_score")
                camera_exception_enter = if (map.has("camera_exception_enter")) map.getString("camera_exception_enter") else "0"
                findViewById<TextView>(R.id.number_of_examinations2).text = Html.fromHtml(map.getString("remain_num"))
                // Server "code" > 0 both colours the start button blue and makes it clickable; 0
                // or below gives a grey, inert button.
                findViewById<ImageView>(R.id.examination_instructions_buttpm_img).setImageResource(if (map.getInt("code") > 0) R.drawable.base_blue_button else R.drawable.base_gray_button)
                findViewById<FrameLayout>(R.id.examination_instructions_buttpm_layout).isClickable = map.getInt("code") > 0
                // Moshi maps the question-type array straight into model objects. A null result
                // from fromJson would fail at the !! cast below.
                val question_type_list = Moshi.Builder().build().adapter<List<Question_type>>(Types.newParameterizedType(List::class.java, Question_type::class.java)).fromJson(map.getJSONArray("question_list").toString())
                question_type_adapter.setNewInstance(question_type_list!! as MutableList<Question_type>)
                val exam_history_list = Moshi.Builder().build().adapter<List<Exam_history>>(Types.newParameterizedType(List::class.java, Exam_history::class.java)).fromJson(map.getJSONArray("exam_history").toString())
                examination_instructions_adapter.setNewInstance(exam_history_list!! as MutableList<Exam_history>)
                // The history entry point and its divider are hidden when the server returns no
                // past attempts.
                findViewById<LinearLayout>(R.id.lost_examination_layout).visibility = if (examination_instructions_adapter.data.size < 1) View.GONE else View.VISIBLE
                findViewById<View>(R.id.lost_examination_view).visibility = if (examination_instructions_adapter.data.size < 1) View.GONE else View.VISIBLE
                // radar_show "1" always shows the analysis link. Otherwise it is GONE with no
                // history and INVISIBLE with history, which keeps its layout space.
                findViewById<LinearLayout>(R.id.result_analysis_layout).visibility = if (json.getString("radar_show") != "1") if (examination_instructions_adapter.data.size < 1) View.GONE else View.INVISIBLE else View.VISIBLE
            }
        })
    }

    //进入考试
    fun enter_the_examination() {
        // fastClick gates repeated taps so one press starts only one check chain.
        if (!fastClick()) {
            return
        }
        // The environment check runs in the listener regardless of the ok value, after the
        // progress layer dialog_1 is shown.
        ScreenShotUtil.getInstance().screenShot(this, object : OnScreenShotListener {
            override fun screenShot(ok: Boolean) {
                findViewById<LinearLayout>(R.id.dialog_1).visibility = View.VISIBLE
                isEnvironmental_Science()
            }
        })
    }


    //判断环境
    fun isEnvironmental_Science() {
        // Decides whether the exam may start on this device: front camera present and usable, then
        // enough free storage. A missing or unusable camera is allowed only when
        // camera_exception_enter is "1", and then the face chain is skipped.
        val forwardCamera_cameraIdList = CameraUtils.getFontCamera() //获取可用摄像头
        if (forwardCamera_cameraIdList.size > 0) {
            // Only the first front camera id is tested.
            val isCanUse = CameraUtils.isCameraCanUse(forwardCamera_cameraIdList.get(0))
            if (isCanUse) {//摄像头可用
                //检查可用内存
                val avail_memory = SDCard.getAvailableInternalMemorySize(mContext)
                // Free storage is a formatted string. Any of these unit markers found after the
                // first character counts as enough space.
                if (avail_memory.lastIndexOf(getString(R.string.label_medical_examination_49)) > 0 || avail_memory.lastIndexOf(getString(R.string.label_medical_examination_50)) > 0 || avail_memory.lastIndexOf("GB") > 0 || avail_memory.lastIndexOf("TB") > 0) {
                    findViewById<LinearLayout>(R.id.dialog_1).visibility = View.GONE
                } else if (avail_memory.lastIndexOf(" M") > 0 && avail_memory.substring(0, avail_memory.indexOf(" M")).toInt() > 49) {
                    findViewById<LinearLayout>(R.id.dialog_1).visibility = View.GONE
                } else if (avail_memory.lastIndexOf(getString(R.string.label_medical_examination_51)) > 0 && avail_memory.substring(0, avail_memory.indexOf(getString(R.string.label_medical_examination_51))).toInt() > 49) {
                    findViewById<LinearLayout>(R.id.dialog_1).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.dialog_1).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.dialog_2).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.dialog_2_text).text = getString(R.string.label_medical_examination_52)
                    return
                }
                // The face chain runs only when before_check was "1". Otherwise the countdown
                // starts directly.
                if (is_Face_recognition){
                    beforeExamDescribeVerifyToken()
                }else{
                    setValue3()
                }
            } else {
                // is_camera_errer "1" is passed to the exam screen so it knows the camera check
                // was bypassed.
                if (camera_exception_enter == "1"){
                    is_camera_errer = "1"
                    findViewById<LinearLayout>(R.id.dialog_1).visibility = View.GONE
                    setValue3()
                }else{
                    findViewById<LinearLayout>(R.id.dialog_1).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.dialog_2).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.dialog_2_text).text = getString(R.string.label_medical_examination_53)
                }
            }
        } else {
            if (camera_exception_enter == "1"){
                is_camera_errer = "1"
                findViewById<LinearLayout>(R.id.dialog_1).visibility = View.GONE
                setValue3()
            }else{
                findViewById<LinearLayout>(R.id.dialog_1).visibility = View.GONE
                findViewById<LinearLayout>(R.id.dialog_2).visibility = View.VISIBLE
                findViewById<TextView>(R.id.dialog_2_text).text = getString(R.string.label_medical_examination_54)
            }
        }
    }

    /**
     * Filled in order by the face chain: token fields by beforeExamDescribeVerifyToken,
     * faceImageUrl and fileName by beforeExamDescribeVerifyResult, filePath by downloadFile, and
     * ImageId/ImageURL by inExamCreateUploadImage. bindBaseFaceImage sends the last two.
     */
    var faceImageUrl = ""
    var minSimilarityScore = 0
    var fileName = ""
    var filePath = ""
    var ImageId = ""
    var ImageURL = ""
    var token = ""
    var RequestId = ""
    var BizType = ""
    var BizId = ""

    //刷脸
    var isIs_Face = false

    //------------------------------------------------------比对人脸------------------------------------------------------
    fun beforeExamDescribeVerifyToken() {
        // The loading dialog stays up across the whole chain. It is hidden only by RPEventError or
        // by a successful bindBaseFaceImage.
        showLoadingDialog(false)
        val url = Urls.CollegeLearning
        val json = JSONObject()
        json.put("act", "beforeExamDescribeVerifyToken")
        json.put("uid", Utils.getUid())
        OkGoUtils.post(url, json.toString(), object : CommonStringCallback() {
            protected override fun onSuccess(response: String) {
                val json = JSONObject(response)
                // The verify token and business ids come from "data". BizType and BizId are reused
                // by beforeExamDescribeVerifyResult.
                token = json.getJSONObject("data").getString("VerifyToken")
                RequestId = json.getJSONObject("data").getString("RequestId")
                BizType = json.getJSONObject("data").getString("BizType")
                BizId = json.getJSONObject("data").getString("BizId")
                // Set before starting the SDK so the onPause it causes is told apart from a normal
                // pause.
                isIs_Face = true
                // Starts the platform's real-person verification with sound disabled; the outcome
                // arrives in rPEventListener.onFinish.
                RPVerify.start(mContext, token, RPConfig(RPConfig.Builder().apply { setNeedSound(false) }), rPEventListener)
            }

            override fun onError(response: Response<String>) {
                // The error body is JSON inside the exception message; a network failure's plain
                // or null message is shown as it is.
                val msg = response.exception.message
                RPEventError(try { JSONObject(msg!!).getString("errorMessage") } catch (e: Exception) { msg ?: "" })
            }
        })
    }

    //阿里人脸人机交互状态回调
    val rPEventListener: RPEventListener
        get() = object : RPEventListener {
            // A custom getter, so each read builds a new listener object. Only a pass continues
            // the chain; fail and not-audited both end in the same error message. Other result
            // values do nothing.
            override fun onFinish(auditResult: RPResult, code: String, msg: String) { //刷脸完成的回调
                if (auditResult == RPResult.AUDIT_PASS) {
                    beforeExamDescribeVerifyResult()
                } else if (auditResult == RPResult.AUDIT_FAIL) {
                    RPEventError(getString(R.string.label_medical_examination_55))
                } else if (auditResult == RPResult.AUDIT_NOT) {
                    RPEventError(getString(R.string.label_medical_examination_55))
                }
            }
        }

    /**
     * Common failure exit for the face and upload chain. It hides the loading dialog, shows the
     * message and restores the start button to its blue, clickable state so the user can retry.
     */
    fun RPEventError(error: String) {
        hideLoadingDialog()
        UIToast.showMessage(error)
        findViewById<ImageView>(R.id.examination_instructions_buttpm_img).setImageResource(R.drawable.base_blue_button)
        findViewById<FrameLayout>(R.id.examination_instructions_buttpm_layout).isClickable = true
    }

    /**
     * Asks the server for the verification result using BizType and BizId. It continues only when
     * VerifyStatus is "1" and FaceComparisonScore is at least minSimilarityScore. For example,
     * with minSimilarityScore 80 a score of 80 passes and 79 fails.
     */
    fun beforeExamDescribeVerifyResult() {
        val url = Urls.CollegeLearning
        val json = JSONObject()
        json.put("act", "examDescribeVerifyResult")
        json.put("uid", Utils.getUid())
        json.put("BizType", BizType)
        json.put("BizId", BizId)
        OkGoUtils.post(url, json.toString(), object : CommonStringCallback() {
            protected override fun onSuccess(response: String) {
                var json: JSONObject? = null
                val jsonObject = JSONObject(response)
                json = jsonObject.getJSONObject("data")
                // A missing VerifyStatus counts as a failure, not an error.
                if (json!!.has("VerifyStatus") && json.getString("VerifyStatus") == "1") {
                    if (minSimilarityScore <= json.getInt("FaceComparisonScore")) {
                        faceImageUrl = json.getJSONObject("Material").getString("FaceImageUrl")
                        // The file name is taken from the last slash before any query string,
                        // so it keeps its leading slash and drops the query.
                        val urlPath = faceImageUrl.substringBefore("?")
                        // For example, "x/y/face.jpg?k=v" gives urlPath "x/y/face.jpg" and
                        // fileName "/face.jpg".
                        fileName = urlPath.substring(urlPath.lastIndexOf("/"))
                        try {
                            Utils.getFileName("datumMap")
                        } catch (e: Exception) {
                            RPEventError(getString(R.string.label_medical_examination_55))
                        }
                        // Downloads the verified face image into the "datumMap" folder; its
                        // extension and local path feed the upload step.
                        downloadFile(fileName, faceImageUrl, "datumMap")
                    } else {
                        RPEventError(getString(R.string.label_medical_examination_55))
                    }
                } else {
                    RPEventError(getString(R.string.label_medical_examination_55))
                }
            }

            override fun onError(response: Response<String>) {
                val msg = response.exception.message
                RPEventError(try { JSONObject(msg!!).getString("errorMessage") } catch (e: Exception) { msg ?: "" })
            }
        })
    }

    //------------------------------------------------------下载人脸图片------------------------------------------------------
    fun downloadFile(file_name: String, downFilepath: String?, folderName: String?) {
        // Download callbacks drive the chain: onError and an ERROR finish end it, and a FINISH
        // status passes the file's extension on to inExamCreateUploadImage.
        OkGoUtils.downloadFile(file_name, downFilepath, folderName, object : DownloadListener(downFilepath) {
            override fun onStart(progress: Progress) {}
            override fun onProgress(progress: Progress) {}
            override fun onError(progress: Progress) {
                RPEventError(getString(R.string.label_medical_examination_55))
            }

            override fun onFinish(file: File, progress: Progress) {
                when (progress.status) {
                    Progress.ERROR -> RPEventError(getString(R.string.label_medical_examination_55))
                    Progress.FINISH -> {
                        filePath = file.path
                        // The extension is the text after the last dot, e.g. "/face.jpg" gives
                        // "jpg". With no dot, lastIndexOf gives -1, so the whole name is used.
                        val content_file_name_ext = file_name.substring(file_name.lastIndexOf(".") + 1, file_name.length)
                        inExamCreateUploadImage(content_file_name_ext)
                    }
                }
            }

            override fun onRemove(progress: Progress) {}
        })
    }

    //------------------------------------------------------获取阿里云信息------------------------------------------------------
    fun inExamCreateUploadImage(imageExt: String) {
        // Requests upload credentials for the face image. createType is fixed at "2", and pid is
        // the paper id from setValue2.
        val url = Urls.CollegeLearning
        val json = JSONObject()
        json.put("act", "examCreateUploadImage")
        json.put("uid", Utils.getUid())
        json.put("imageExt", imageExt)
        json.put("pid", pid)
        json.put("createType", "2")
        OkGoUtils.post(url, json.toString(), object : CommonStringCallback() {
            protected override fun onSuccess(response: String) {
                val json = JSONObject(response)
                val jsonObject = json.getJSONObject("data")
                // ImageId and ImageURL default to empty when absent and are later sent unchanged
                // to bindBaseFaceImage.
                ImageId = if (jsonObject.has("ImageId")) jsonObject.getString("ImageId") else ""
                ImageURL = if (jsonObject.has("ImageURL")) jsonObject.getString("ImageURL") else ""
                val uploadAuth = jsonObject.getString("UploadAuth")
                val uploadAddress = jsonObject.getString("UploadAddress")
                // UploadAuth, UploadAddress and cateId are required; a missing one makes the JSON
                // getters throw.
                uploadFile(uploadAuth, uploadAddress, jsonObject.getInt("cateId"))
            }

            override fun onError(response: Response<String>) {
                val json = JSONObject(response.exception.message!!)
                RPEventError(json.getString("errorMessage"))
            }
        })
    }

    //------------------------------------------------------上传阿里云------------------------------------------------------
    fun uploadFile(uploadAuth: String, uploadAddress: String, cateId: Int) {
        // Uploads the downloaded file at filePath with the server-given credentials and category.
        // On success it moves on to binding; on failure it goes to RPEventError.
        val info = AliuploadInfo()
        info.cateid = cateId
        info.filePath = filePath
        AliUploadUtils.uploadVideo(mContext, uploadAuth, uploadAddress, info, object : AliUploadCallback {
            override fun onUploadSucceed(info: Any) {
                Utils.getFileName("datumMap")
                bindBaseFaceImage()
            }

            override fun onUploadProgress(info: Any?, uploadedSize: Long, totalSize: Long) {}
            override fun onUploadFailed(info: Any?, code: String?, message: String?) {
                RPEventError(getString(R.string.label_medical_examination_55))
            }
        })
    }

    /**
     * Binds the uploaded image to this user and paper (bindType "2"). On success it hides the
     * loading dialog, shows the server message and starts the countdown to checkCheat.
     */
    @Throws(JSONException::class)
    fun bindBaseFaceImage() {
        val url = Urls.CollegeLearning
        val json = JSONObject()
        json.put("act", "bindBaseFaceImage")
        json.put("uid", Utils.getUid())
        json.put("ImageId", ImageId)
        json.put("ImageURL", ImageURL)
        json.put("pid", pid)
        json.put("bindType", "2")
        OkGoUtils.post(url, json.toString(), object : CommonStringCallback() {
            protected override fun onSuccess(response: String) {
                // The loading dialog opened by beforeExamDescribeVerifyToken is closed here on the
                // success path.
                hideLoadingDialog()
                var json: JSONObject? = null
                json = JSONObject(response)
                UIToast.showMessage(json.getString("errorMessage"))
                Utils.getFileName("datumMap")
                setValue3()
            }

            override fun onError(response: Response<String>) {
                RPEventError(getString(R.string.label_medical_examination_55))
            }
        })
    }

    //------------------------------------------------------开启考试------------------------------------------------------
    fun setValue3() {
        // Disables and greys the start button for the whole countdown. checkCheat re-enables it
        // after a successful launch, and RPEventError does so on face failures.
        findViewById<FrameLayout>(R.id.examination_instructions_buttpm_layout).isClickable = false
        findViewById<ImageView>(R.id.examination_instructions_buttpm_img).setImageResource(R.drawable.base_gray_button)
        //点击之后为按钮添加3-10s禁用时间
        val max = 10
        val min = 3
        val random = Random()
        // nextInt(10) gives 0..9 and % 8 folds this to 0..7, so ninth is 3..10. For example, 9 % 8
        // + 3 = 4.
        var ninth = random.nextInt(10) % (max - min + 1) + min
        // Replaces any previous timer reference. The title action and onDestroy cancel whatever
        // this field holds.
        timer = Timer()
        // The task runs at once and then every second on the timer thread, so ninth reaches 0 on
        // run number ninth. For example, ninth = 3 fires after about 2 seconds.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                ninth--
                if (ninth <= 0) {
                    timer?.cancel()
                    timer = null
                    // TimerTask runs off the main thread, so the request and the view work it
                    // triggers are posted to the UI thread.
                    runOnUiThread { checkCheat() }
                }
            }
        }, 0, 1000)
    }

    //------------------------------------------------------防作弊检测后进入考试------------------------------------------------------
    fun checkCheat() {
        // Sends device and app details for this exam. On success it opens the formal exam screen
        // with the page's flags and the lock state the server returned.
        val url = Urls.CollegeLearning
        val json = JSONObject()
        json.put("act", "checkCheat")
        json.put("uid", Utils.getUid())
        json.put("pid", my_exams_id)
        json.put("device_params", Utils.getDevice_params())
        json.put("version", Utils.getversionName())
        json.put("system_version", Utils.getSystemVersion())
        json.put("phone_model", Utils.getSystemModel())
        json.put("phone_manufacturer", Utils.getDeviceBrand())
        OkGoUtils.post(url, json.toString(), object : CommonStringLoadingCallback() {
            protected override fun onSuccess(response: String) {
                val jsonObject = JSONObject(response).getJSONObject("data")
                // Clears a stored background-run flag before opening the exam screen.
                Utils.saveWhether_or_not_run_backstage(false)
                runActivity(mContext, Colleage_Formal_examination2::class.java, Bundle().apply {
                    putString("my_exams_id", my_exams_id)
                    putString("is_camera_errer", is_camera_errer)
                    putBoolean("is_Face", is_Face)
                    putString("pid", pid)
                    putString("no_back", no_back)
                    putBoolean("is_examination", true)
                    // "remain" from the response is passed as "Unlock".
                    putString("Unlock", jsonObject.getString("remain"))
                    // Status 101 gives Lock "0" and is_Lock "1"; 103 gives both "0"; any other
                    // status gives both "1".
                    when (jsonObject.getInt("status")) {
                        101 -> {
                            putString("Lock", "0")
                            putString("is_Lock", "1")
                        }
                        103 -> {
                            putString("Lock", "0")
                            putString("is_Lock", "0")
                        }
                        else -> {
                            putString("Lock", "1")
                            putString("is_Lock", "1")
                        }
                    }
                })
                // Restores the start button's clickability after the exam screen is launched; its
                // image stays grey until the next setValue2 reload.
                findViewById<FrameLayout>(R.id.examination_instructions_buttpm_layout).isClickable = true
            }
        })
    }

    //------------------------------------------------------考试暂存信息上传------------------------------------------------------
    fun examination_script1() {
        // Reads the stored paper record for the unsubmitted attempt; its datetiem_count is sent as
        // "datetime".
        val examination_script_paper: Examination_script_paper = DBFlowHelper.findExamination_script_paper(mContext, unsubmitted_eid)


        val url = Urls.CollegeLearning
        val json = JSONObject()
        json.put("act", "examDisasterSubmit")
        json.put("uid", Utils.getUid())
        json.put("pid", my_exams_id)
        json.put("eid", unsubmitted_eid)
        json.put("datetime", examination_script_paper.datetiem_count)
        // Answers are keyed by option_id. A repeated option_id overwrites the earlier entry in the
        // JSONObject, so the last stored row wins.
        val answerJSONobj = JSONObject()
        // The same draft rows are read again after success to delete them, so rows added in
        // between are also removed.
        for (examination_script in DBFlowHelper.findExamination_script_All(mContext, unsubmitted_eid)) {
            answerJSONobj.put(examination_script.option_id,examination_script.option_name)
        }
        json.put("answer", answerJSONobj)
        var versionName = ""
        try {
            versionName = mContext.packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
        }
        // The device description is formatted from a string resource with the app version, OS
        // version, model and brand. An empty version is used if the package lookup fails.
        val device_params = String.format(getString(R.string.label_medical_examination_57), versionName, Utils.getSystemVersion(), Utils.getSystemModel(), Utils.getDeviceBrand())
        json.put("device_params", device_params)
        json.put("version", "V$versionName")
        json.put("system_version", Utils.getSystemVersion())
        json.put("phone_model", Utils.getSystemModel())
        json.put("phone_manufacturer", Utils.getDeviceBrand())
        OkGoUtils.post(url, json.toString(), object : CommonStringLoadingCallback() {
            protected override fun onSuccess(response: String) {
                var json: JSONObject? = null
                json = JSONObject(response)
                UIToast.showMessage(json.getString("errorMessage"))
                // Each draft row for this eid is deleted by option_id, so the overlay will not
                // reappear on the next load.
                for (examination_script in DBFlowHelper.findExamination_script_All(mContext, unsubmitted_eid)) {
                    DBFlowHelper.deleteExamination_scriptALL(mContext, unsubmitted_eid, examination_script.option_id)
                }
                findViewById<LinearLayout>(R.id.transparent_layer).visibility = View.GONE
                findViewById<LinearLayout>(R.id.transparent_layer1).visibility = View.GONE
            }
        })
    }

    //------------------------------------------------------题型列表------------------------------------------------------
    val question_type_adapter: BaseQuickAdapter<Question_type, BaseViewHolder> = object : BaseQuickAdapter<Question_type, BaseViewHolder>(R.layout.examination_instructions_list_item) {
        // Each question type row shows its name and its detail text.
        protected override fun convert(helper: BaseViewHolder, item: Question_type) {
            helper.setText(R.id.examination_instructions_1, item.type_name)
            helper.setText(R.id.examination_instructions_2, item.type_detail)
        }
    }

    /**
     * Written by setValue2. unsubmitted_eid keys the local draft rows used by the overlay and by
     * examination_script1.
     */
    var unsubmitted = "0"
    var unsubmitted_eid = "0"
    var is_Face_recognition = false

    var paper_type = "0"                    //0:正式考试 1:模拟考试
    var analysis_url = ""                            //解析网址
    var pid = ""                                    //试卷id
    var is_Face = false
    var no_back = ""
    var is_camera_errer = "0"//是否相机异常进入 0：否；1：是
    var camera_exception_enter = "0" //相机异常状态进入 0：不允许；1：允许

    /**
     * Filled from "face_code" by setValue2, defaulting to "0" when absent.
     */
    var face_code = "2"
    //遗失考试列表
    val examination_instructions_adapter: BaseQuickAdapter<Exam_history, BaseViewHolder> = object : BaseQuickAdapter<Exam_history, BaseViewHolder>(
        R.layout.examination_instructions_list_item4, null
    ) {
        // Rows are filled from Exam_history. The first column is a 1-based attempt number taken
        // from the item's position, e.g. the third row shows "3".
        protected override fun convert(helper: BaseViewHolder, item: Exam_history) {
            helper.setText(R.id.length_of_examination4, (getItemPosition(item) + 1).toString())
            helper.setText(R.id.length_of_examination5, item.start_time)
            helper.setText(R.id.length_of_examination6, item.exam_score)

            // The cheat column is filled only when is_Face is true: label and colour come from
            // is_cheat "0" or not. Otherwise the column is hidden by setGone below.
            if (is_Face)
                helper.setText(R.id.length_of_examination8,if (item.is_cheat=="0")R.string.label_medical_examination_36 else R.string.label_medical_examination_37)
            if (is_Face)helper.setTextColorRes(R.id.length_of_examination8,
                if (item.is_cheat=="0")R.color.app_Text_color_333 else R.color.app_Emphasis_colro_FF2B2A)
            helper.setGone(R.id.length_of_examination8, !is_Face)

            // This overwrites the score set above. score_show "0" shows a fixed label instead of
            // the score.
            helper.setText(R.id.length_of_examination6,if(item.score_show=="0")getString(R.string.label_medical_examination_38) else item.exam_score)
            // show_type > 0 marks the answer-sheet link as active (blue); the click handler uses
            // the same test.
            helper.setTextColorRes(R.id.length_of_examination7,
                if (item.show_type > 0) R.color.app_colorMainBlue else R.color.app_Text_color_999)
        }
    }.apply {
        // Child clicks are registered only for the answer-sheet view.
        addChildClickViewIds(R.id.length_of_examination7)
        setOnItemChildClickListener { adapter, view, i ->
            val exam_history = adapter.getItem(i) as Exam_history
            // Opens the answer sheet only when show_type > 0 and the fastClick gate passes.
            if (view.id == R.id.length_of_examination7 && exam_history.show_type > 0) {
                if (fastClick()) {
                    runActivity(mContext,Colleage_Check_the_answer_sheet::class.java,Bundle().apply {
                        putString("pid", pid)
                        putString("my_exams_id", my_exams_id)
                        putString("my_exams_eid", exam_history.eid)
                        // is_mock_exam is passed as paper_type != "1".
                        putBoolean("is_mock_exam", paper_type != "1")
                    })
                }
            }
        }
    }




}
