/*
 * Shows the details of one online exam and controls entry to it. On start the details request
 * fills the paper fields, the question-type list and the attempt history, and it sets the flags
 * that later steps read: the face flag, the face type, camera-exception entry and the face
 * countdown length. Tapping start hands a screenshot call a listener bound to this activity.
 * isEnvironmental_Science checks the camera and free memory, then runs either the token-based
 * real-person check or a local face capture. Success in the real-person listener reaches
 * setValue3, failures reach RPEventError, and checkCheat opens the exam screen. The two timers are
 * shared state and are cancelled on destroy.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.security.realidentity.RPEventListener
import com.alibaba.security.realidentity.RPResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.Exam_history
import com.telvoto.baselibrary.model.Question_type
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.CameraUtils
import com.telvoto.baselibrary.utils.FaceCompareUtil
import com.telvoto.baselibrary.utils.FaceVerifyUtil
import com.telvoto.baselibrary.utils.SDCard
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import com.yorhp.recordlibrary.ScreenShotUtil

import java.util.Timer

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * 考试说明: the paper's details, the question types and past attempts of one online exam
 * (my_exams_id), then the checks before entry (camera, free memory, face) and a short countdown
 * before the exam screen opens.
 */
open class Examination_instructions : BaseActivity() {

    /**
     * Exam id, sent as pid in the details and anti-cheat requests and passed on to the exam and
     * answer sheet screens.
     */
    var my_exams_id = ""
    var type = 1

    /**
     * Paper id from the details data, which differs from my_exams_id; the exam screen and the
     * answer sheet screen both receive it.
     */
    var pid = ""
    var paper_type = "0"            //0:正式考试 1:模拟考试
    var no_back = ""
    /**
     * True only when the details response has face_recognition "1"; it shows the face notice,
     * starts the photo check and is passed to the exam screen.
     */
    var is_Face = false
    var face_code = "2"
    var face_type = "0"             //1: 阿里实人认证, other: 本地人脸比对
    var is_camera_errer = "0"       //是否相机异常进入 0：否；1：是
    var camera_exception_enter = "0"
    var rand_time_face = "3"        //人脸识别前的倒计时（秒）
    /**
     * Set from the details response, 0 when the key is absent.
     */
    var minSimilarityScore = 0
    /**
     * Baseline photo URL from getBaseFaceStatus; checkOldPhoto treats an empty value as a missing
     * photo.
     */
    var baseImageUrl = ""

    var token = ""
    var requestId = ""
    var bizType = ""
    var bizId = ""
    /**
     * Set when the user is sent away to supply a baseline photo; onResume clears it before
     * re-running the check, so the check runs once per return.
     */
    var needVerify = false

    /**
     * Entry countdown started by setValue3; the notes button and onDestroy cancel it.
     */
    var timer: Timer? = null
    /**
     * Face countdown started after a local face capture; onDestroy cancels it.
     */
    var timerFace: Timer? = null

    override fun initArgs(bundle: Bundle): Boolean {
        my_exams_id = bundle.getString("my_exams_id", bundle.getString("pid", ""))   // the push "olineTest" route gives it as pid
        type = bundle.getInt("type", 1)
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int = R.layout.activity_examination_instructions

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(R.string.label_medical_examination_102)
        titleBar.setRightText(R.string.label_medical_examination_11)
        titleBar.setRightVisible(true)
        // Leaving for the notes screen stops a running entry countdown, so it does not keep
        // ticking while that screen is shown.
        titleBar.setRightClickListener {
            if (fastClick()) {
                timer?.cancel()
                timer = null
                runActivity(mContext, Examination_notes::class.java, Bundle().apply { putString("id", "1") })
            }
        }
        // The start button's clickability is the gate the rest of the class toggles: it is off
        // while the grey image shows or a countdown runs, and on again after a failure, a closed
        // warning or a launched exam.
        findViewById<FrameLayout>(R.id.examination_instructions_buttpm_layout).setOnClickListener {
            enter_the_examination()
        }
        // Tapping the warning dialog closes it and allows another start attempt.
        findViewById<LinearLayout>(R.id.dialog_2).setOnClickListener {
            findViewById<LinearLayout>(R.id.dialog_2).visibility = View.GONE
            findViewById<FrameLayout>(R.id.examination_instructions_buttpm_layout).isClickable = true
        }
        findViewById<RecyclerView>(R.id.examination_instructions_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.examination_instructions_list).adapter = question_type_adapter
        findViewById<RecyclerView>(R.id.examination_instructions_list2).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.examination_instructions_list2).adapter = exam_history_adapter
    }

    override fun initData() {
        super.initData()
        // The details load runs in lifecycleScope, so it is bound to this activity's lifecycle.
        lifecycleScope.launch { getDetailsTask() }
    }

    override fun onResume() {
        super.onResume()
        // Back from the baseline photo screen: check the photo again before a face exam starts.
        if (needVerify) {
            needVerify = false
            lifecycleScope.launch { onResumeVerify() }
        }
    }

    /**
     * Timer tasks run on the timer's own thread, so both are cancelled here; otherwise scheduled
     * ticks could continue after the activity is gone.
     */
    override fun onDestroy() {
        timer?.cancel()
        timerFace?.cancel()
        super.onDestroy()
    }

    //------------------------------------------------------试卷详情------------------------------------------------------
    open fun setValue2() {
        val json = JSONObject()
        json.put("act", "getExamDetails")
        json.put("uid", Utils.getUid())
        json.put("pid", my_exams_id)
        OkGoUtils.post(Urls.Medical_examination, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(response: String) {
                // Some values come from the top level of the response and others from its data
                // object; getString, getInt and getJSONObject throw when a key is missing, while
                // the opt calls fall back to the defaults shown.
                val json = JSONObject(response)
                val map = json.getJSONObject("data")
                pid = map.getString("pid")
                no_back = json.optString("no_back", "")
                minSimilarityScore = json.optInt("minSimilarityScore", 0)
                rand_time_face = json.optString("rand_time_face", "3")
                face_type = json.optString("face_type", "0")
                is_Face = json.optString("face_recognition", "0") == "1"
                face_code = json.optString("face_code", "0")
                paper_type = map.optString("is_exercise", "0")
                camera_exception_enter = map.optString("camera_exception_enter", "0")
                findViewById<TextView>(R.id.examination_instructions_name).text = map.getString("paper_name")
                findViewById<TextView>(R.id.examination_instructions).text = map.getString("paper_descrip")
                findViewById<TextView>(R.id.examination_instructions_time).text = map.getString("paper_time")
                findViewById<TextView>(R.id.length_of_examination).text = map.getString("paper_mins")
                findViewById<TextView>(R.id.total_score_of_examination).text = map.getString("total_score")
                // remain_num is rendered as HTML, so markup in it shows as styled text.
                findViewById<TextView>(R.id.number_of_examinations2).text = Html.fromHtml(map.getString("remain_num"))
                findViewById<LinearLayout>(R.id.face_layout).visibility = if (is_Face) View.VISIBLE else View.INVISIBLE
                findViewById<TextView>(R.id.hint_msg).text = json.optString("face_notice", "").ifEmpty { getString(R.string.label_medical_examination_17) }
                // The cheat notice shows only for is_cheat "1"; any other value or a missing key
                // hides it.
                findViewById<LinearLayout>(R.id.is_cheat).visibility = if (json.optString("is_cheat") == "1") View.VISIBLE else View.GONE
                findViewById<TextView>(R.id.examination_instructions_buttpm).text = json.optString("start_msg", "").ifEmpty { getString(R.string.label_medical_examination_18) }
                // A code above zero opens the entry; zero or below leaves the button grey.
                val open = map.getInt("code") > 0
                findViewById<ImageView>(R.id.examination_instructions_buttpm_img).setImageResource(if (open) R.drawable.base_blue_button else R.drawable.base_gray_button)
                findViewById<FrameLayout>(R.id.examination_instructions_buttpm_layout).isClickable = open
                // Moshi parses both lists, and a null result becomes an empty list. question_list
                // must be present, while a missing exam_history is parsed as "[]", which hides the
                // history section below.
                val moshi = Moshi.Builder().build()
                val types = moshi.adapter<List<Question_type>>(Types.newParameterizedType(List::class.java, Question_type::class.java))
                    .fromJson(map.getJSONArray("question_list").toString()) ?: listOf()
                question_type_adapter.setNewInstance(types.toMutableList())
                val history = moshi.adapter<List<Exam_history>>(Types.newParameterizedType(List::class.java, Exam_history::class.java))
                    .fromJson(map.optJSONArray("exam_history")?.toString() ?: "[]") ?: listOf()
                exam_history_adapter.setNewInstance(history.toMutableList())
                findViewById<LinearLayout>(R.id.lost_examination_layout).visibility = if (history.isEmpty()) View.GONE else View.VISIBLE
                // The baseline photo check starts only for face exams.
                if (is_Face) lifecycleScope.launch { verifyPhotoTask() }
            }
        })
    }

    //------------------------------------------------------人脸底图------------------------------------------------------
    /** A face exam needs a verified baseline photo; without one the user is sent to upload it. */
    fun checkCenterPhoto() {
        val json = JSONObject()
        json.put("act", "getBaseFaceStatus")
        json.put("uid", Utils.getUid())
        OkGoUtils.post(Urls.Medical_examination, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(response: String) {
                val data = JSONObject(response).getJSONObject("data")
                // Status "0" means a baseline record exists, so its photo URL is checked next. Any
                // other status sets needVerify before showing the bind dialog, so coming back to
                // this screen repeats the check.
                if (data.getString("status") == "0") {
                    baseImageUrl = data.optString("ImageURL", "")
                    lifecycleScope.launch { checkOldPhotoTask() }
                } else {
                    needVerify = true
                    XPopup.Builder(mContext).asCustom(BindCenterPopupView(this@Examination_instructions,
                        getString(R.string.label_medical_examination_69), mContext, R.layout.dialog_quit)).show()
                }
            }
        })
    }

    /** A verified baseline record without its photo has to be uploaded again. */
    fun checkOldPhoto() {
        // Only an empty URL triggers the upload prompt; a non-empty one leaves this method with no
        // effect.
        if (baseImageUrl.isEmpty()) {
            needVerify = true
            XPopup.Builder(mContext).asCustom(ConfirmUploadPopupView(getString(R.string.label_medical_examination_68),
                this, mContext, R.layout.dialog_quit)).show()
        }
    }

    //------------------------------------------------------进入考试------------------------------------------------------
    fun enter_the_examination() {
        // fastClick gates repeated taps, and a rejected tap does nothing.
        if (!fastClick()) {
            return
        }
        ScreenShotUtil.getInstance().screenShot(this, ScreenShotListener(this))
    }

    /** Camera and free memory are checked before a face exam; then the face check runs. */
    fun isEnvironmental_Science() {
        // Only the first front camera is tested. With none, or with one that cannot be used, the
        // flow goes to the camera-exception branch or to the camera error dialog.
        val cameras = CameraUtils.getFontCamera()
        if (cameras.size > 0 && CameraUtils.isCameraCanUse(cameras[0])) {
            val avail_memory = SDCard.getAvailableInternalMemorySize(mContext)
            // Free space counts as enough when the size text contains one of two unit strings, GB
            // or TB at any index past 0, or " M" with a number above 49 before it. For example,
            // "120.5 MB" gives 120.5, which passes; "30 MB" gives 30, which fails and shows the
            // low-memory dialog.
            val enough = avail_memory.lastIndexOf(getString(R.string.label_medical_examination_49)) > 0 ||
                    avail_memory.lastIndexOf(getString(R.string.label_medical_examination_50)) > 0 ||
                    avail_memory.lastIndexOf("GB") > 0 || avail_memory.lastIndexOf("TB") > 0 ||
                    (avail_memory.lastIndexOf(" M") > 0 && avail_memory.substring(0, avail_memory.indexOf(" M")).trim().toDouble() > 49)
            findViewById<LinearLayout>(R.id.dialog_1).visibility = View.GONE
            if (!enough) {
                findViewById<LinearLayout>(R.id.dialog_2).visibility = View.VISIBLE
                findViewById<TextView>(R.id.dialog_2_text).text = getString(R.string.label_medical_examination_52)
                return
            }
            // face_type "1" asks the server for a verify token handled by VerifyTokenCallback; any
            // other value runs the local face capture.
            if (face_type == "1") {
                val json = JSONObject()
                json.put("act", "examDescribeVerifyToken")
                json.put("uid", Utils.getUid())
                OkGoUtils.post(Urls.Medical_examination, json.toString(), VerifyTokenCallback(this))
            } else {
                val util = FaceVerifyUtil(this)
                util.verify(object : FaceVerifyUtil.FaceVerifyListener {
                    override fun onResult(faceList: ArrayList<String>) {
                        // After each capture a timer ticks every 1000 ms with no delay. Its count
                        // starts at rand_time_face, or at 3 when that value is not a whole number.
                        timerFace = Timer()
                        timerFace!!.schedule(FaceCountdownTask(this@Examination_instructions,
                            Ref.IntRef().apply { element = rand_time_face.toIntOrNull() ?: 3 }, faceList, util), 0, 1000)
                    }

                    // A cancelled capture goes to RPEventError with the message it gave, which
                    // also makes the button usable again.
                    override fun onCancel(message: String) {
                        RPEventError(message)
                    }
                })
            }
        } else if (camera_exception_enter == "1") {
            // The server lets this exam open with a broken camera, flagged through is_camera_errer.
            is_camera_errer = "1"
            findViewById<LinearLayout>(R.id.dialog_1).visibility = View.GONE
            setValue3()
        } else {
            findViewById<LinearLayout>(R.id.dialog_1).visibility = View.GONE
            findViewById<LinearLayout>(R.id.dialog_2).visibility = View.VISIBLE
            findViewById<TextView>(R.id.dialog_2_text).text = getString(R.string.label_medical_examination_53)
        }
    }

    /** Compares the captured faces with the baseline photo. */
    open fun authentication(faceList: ArrayList<String>, instance: FaceVerifyUtil) {
        // The comparison result goes to AuthenticationFaceListener, which also receives the
        // capture util and this activity.
        FaceCompareUtil.instance.compare(faceList, AuthenticationFaceListener(instance, this))
    }

    /**
     * The custom getter has no backing field, so each read builds a new listener. Only AUDIT_PASS
     * continues to the countdown; any other result shows the failure text.
     */
    val rPEventListener: RPEventListener
        get() = object : RPEventListener {
            override fun onFinish(auditResult: RPResult, code: String, msg: String) {
                if (auditResult == RPResult.AUDIT_PASS) {
                    setValue3()
                } else {
                    RPEventError(getString(R.string.label_medical_examination_55))
                }
            }
        }

    /** The common exit of every failed check: the start button is on again for a retry. */
    fun RPEventError(error: String) {
        hideLoadingDialog()
        UIToast.showMessage(error)
        findViewById<ImageView>(R.id.examination_instructions_buttpm_img).setImageResource(R.drawable.base_blue_button)
        findViewById<FrameLayout>(R.id.examination_instructions_buttpm_layout).isClickable = true
    }

    /** A 3–10 second countdown, then the anti-cheat check opens the exam. */
    fun setValue3() {
        // The button is disabled and greyed first, so a further tap cannot start a second timer
        // while this one runs.
        findViewById<FrameLayout>(R.id.examination_instructions_buttpm_layout).isClickable = false
        findViewById<ImageView>(R.id.examination_instructions_buttpm_img).setImageResource(R.drawable.base_gray_button)
        timer = Timer()
        // (3..10).random() includes both ends, so the tick count starts anywhere from 3 to 10; the
        // task first fires at once and then every 1000 ms.
        timer!!.schedule(ExaminationCountdownTask(this, Ref.IntRef().apply { element = (3..10).random() }), 0, 1000)
    }

    open fun checkCheat() {
        // Besides the exam id, the anti-cheat request carries the app version, OS version, phone
        // model and brand.
        val json = JSONObject()
        json.put("act", "checkCheat")
        json.put("uid", Utils.getUid())
        json.put("pid", my_exams_id)
        json.put("version", Utils.getversionName())
        json.put("system_version", Utils.getSystemVersion())
        json.put("phone_model", Utils.getSystemModel())
        json.put("phone_manufacturer", Utils.getDeviceBrand())
        OkGoUtils.post(Urls.Medical_examination, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(response: String) {
                val data = JSONObject(response).getJSONObject("data")
                // The stored flag is set to false just before the exam screen opens.
                Utils.saveWhether_or_not_run_backstage(false)
                runActivity(mContext, Formal_examination2::class.java, Bundle().apply {
                    putString("my_exams_id", my_exams_id)
                    putString("is_camera_errer", is_camera_errer)
                    putBoolean("is_Face", is_Face)
                    putString("pid", pid)
                    putString("no_back", no_back)
                    putBoolean("is_examination", true)
                    // Unlock gets data.remain as text, or "0" when it is absent.
                    putString("Unlock", data.optString("remain", "0"))
                    // 101: unlocked with the lock on; 103: both off; any other status: locked.
                    when (data.optInt("status")) {
                        101 -> { putString("Lock", "0"); putString("is_Lock", "1") }
                        103 -> { putString("Lock", "0"); putString("is_Lock", "0") }
                        else -> { putString("Lock", "1"); putString("is_Lock", "1") }
                    }
                })
                // The button is clickable again after the launch, so returning to this screen
                // allows another start.
                findViewById<FrameLayout>(R.id.examination_instructions_buttpm_layout).isClickable = true
            }
        })
    }

    //------------------------------------------------------题型列表 / 考试记录------------------------------------------------------
    val question_type_adapter: BaseQuickAdapter<Question_type, BaseViewHolder> =
        object : BaseQuickAdapter<Question_type, BaseViewHolder>(R.layout.examination_instructions_list_item) {
            override fun convert(helper: BaseViewHolder, item: Question_type) {
                helper.setText(R.id.examination_instructions_1, item.type_name)
                helper.setText(R.id.examination_instructions_2, item.type_detail)
            }
        }

    val exam_history_adapter: BaseQuickAdapter<Exam_history, BaseViewHolder> =
        object : BaseQuickAdapter<Exam_history, BaseViewHolder>(R.layout.examination_instructions_list_item4) {
            override fun convert(helper: BaseViewHolder, item: Exam_history) {
                // The row number is the item's list position plus one, so the first attempt shows
                // 1.
                helper.setText(R.id.length_of_examination4, (getItemPosition(item) + 1).toString())
                helper.setText(R.id.length_of_examination5, item.start_time)
                // score_show "0" shows a placeholder text instead of the score; any other value
                // shows exam_score.
                helper.setText(R.id.length_of_examination6, if (item.score_show == "0") getString(R.string.label_medical_examination_38) else item.exam_score)
            }
        }.apply {
            // Only this child view is registered, so the listener below only fires for it.
            addChildClickViewIds(R.id.length_of_examination7)
            setOnItemChildClickListener { adapter, view, i ->
                val exam_history = adapter.getItem(i) as Exam_history
                // The answer sheet opens only for that view, for an attempt with show_type above
                // zero, and for a tap that passes fastClick.
                if (view.id == R.id.length_of_examination7 && exam_history.show_type > 0 && fastClick()) {
                    runActivity(mContext, Check_the_answer_sheet::class.java, Bundle().apply {
                        putString("pid", pid)
                        putString("my_exams_id", my_exams_id)
                        // my_exams_eid identifies the chosen attempt, while pid and my_exams_id
                        // identify the paper and the exam.
                        putString("my_exams_eid", exam_history.eid)
                        putBoolean("is_mock_exam", paper_type != "1")
                    })
                }
            }
        }
}
