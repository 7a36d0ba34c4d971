/*
 * Shows the exam instructions screen, loads the exam's settings from the server, and after the
 * user taps start and grants permissions, runs a short countdown before opening
 * ExamsFormalActivity. initBindData calls setValue2, which fills the fields that later go into the
 * launch Bundle. A click flows through enter_the_examination, then setValue3, which either
 * launches directly for exercise papers or calls checkCheat first to get the lock state. The
 * screen holds this state in its own fields, so setValue2 has to finish before start is tapped for
 * the server values to be forwarded.
 */
package com.example.examination_study.activity.medicalexams

import android.os.Bundle
import android.os.Handler
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.common.base.BaseBindActivity
import com.example.examination_study.databinding.ActivityExamsinstructionBinding
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.yorhp.recordlibrary.ScreenShotUtil
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask

class ExamsInstructionActivity : BaseBindActivity<ActivityExamsinstructionBinding>(), View.OnClickListener, OnItemClickListener {
    /**
     * Created by setValue3 and cancelled and set to null on the tick where the countdown reaches
     * zero, or when the activity is destroyed.
     */
    var timer: Timer? = null

    var my_exams_id = ""
    /**
     * Stays "0" when the detail response has no unsubmitted key; setValue2 handles
     * unsubmitted_eid, analysis_url and no_back the same way.
     */
    var unsubmitted = "0"
    var unsubmitted_eid = "0"
    var analysis_url = ""
    var is_Face_recognition = false
    var pid = ""
    var is_camera_errer = "0"
    var paper_type = "0"
    var is_Face = false
    var is_two_seat = false
    var screenshot = false
    /**
     * setValue2 reads this with getInt and no fallback, so a response without the key throws
     * JSONException inside the success callback.
     */
    var minSimilarityScore = 0
    /**
     * Set to true while the screenshot consent and permission flow is open, and cleared on cancel,
     * on failure, or one second after success.
     */
    private var onResumeNoRefresh = false
    var timerFace: Timer? = null

    var type = 0

    /*  人脸验证*/
    var isIs_Face = false
    var toast = false
    var noFaceLockToast = true
    var face_code = "2"
    var reset = 0
    var reset2 = 0
    var face_check_msg = ""
    var rand_time_face = "3"
    /**
     * Number of seconds parsed by setValue3; with "3", the ticks at 0 s, 1 s and 2 s bring the
     * count to 2, 1 and 0, so the launch happens on the third tick, about two seconds after the
     * tap.
     */
    var rand_time_start = "3"
    /*考试说明*/
    var exam_explain = ""
    var camera_exception_enter = "0"
    var token = ""
    var RequestId = ""
    var BizType = ""
    var BizId = ""
    var faceImageUrl = ""
    var fileName = ""
    var filePath = ""
    var ImageId = ""
    var ImageURL = ""
    var no_back = ""

    var testmodel = 0//正式考试或者模拟考试

    /**
     * Both the title back arrow and the start button go through this activity's onClick.
     */
    override fun init() {
        binding.title.titleBackImg.setOnClickListener(this)
        binding.title.titleTv.text = "考试须知"
        binding.examinationInstructionsButtpm.setOnClickListener(this)
    }

    /**
     * my_exams_id falls back to an empty string, and testmodel and type stay 0 unless their keys
     * are present; the return value comes from the base class.
     */
    override fun initArgs(bundle: Bundle): Boolean {
        my_exams_id = bundle.getString("my_exams_id", "")
        if (bundle.containsKey("testmodel")) {
            testmodel = bundle.getInt("testmodel", 0)//需要保存到下一级
            LogUtil.e("卡卡西考试须知ExamsInstructionActivity", "考试模式$testmodel")
        }
        if (bundle.containsKey("type")) {
            type = bundle.getInt("type", 0)
        }
        return super.initArgs(bundle)
    }

    override fun initBindData() {
        setValue2()
    }

    /**
     * Posts getExamDetails207 with the user id and my_exams_id as pid. Optional keys fall back to
     * defaults, but data, minSimilarityScore and data.pid are required and throw when missing.
     */
    fun setValue2() {
        val url = Urls.Medical_examination
        val params = JSONObject()
        params.put("act", "getExamDetails207")
        params.put("uid", Utils.getUid())
        params.put("pid", my_exams_id)
        params.put("phone_manufacturer", Utils.getDeviceBrand())//厂商mobile_type
        OkGoUtils.post(url, params.toString(),
                object : CommonStringLoadingCallback() {
                    override fun onSuccess(result: String) {
                        val o = JSONObject(result)
                        val data = o.getJSONObject("data")
                        unsubmitted = if (o.has("unsubmitted")) o.getString("unsubmitted") else "0"
                        // True only when before_check exists and is exactly the string "1"; any
                        // other value or a missing key gives false.
                        is_Face_recognition = o.has("before_check") && o.getString("before_check") == "1"
                        unsubmitted_eid = if (o.has("unsubmitted_eid")) o.getString("unsubmitted_eid") else "0"
                        analysis_url = if (o.has("analysis_url")) o.getString("analysis_url") else ""
                        no_back = if (o.has("no_back")) o.getString("no_back") else ""
                        minSimilarityScore = o.getInt("minSimilarityScore")
                        pid = data.getString("pid")
                        // The is_exercise value, where "1" later makes setValue3 launch directly
                        // without the checkCheat request.
                        paper_type = if (data.has("is_exercise")) data.getString("is_exercise") else "0"
                        toast = if (o.has("toast")) o.getString("toast") == "1" else false
                        // Only ever turns the flag off, and only for the string "0", so a missing
                        // key keeps the default true.
                        if (o.has("no_face_lock_toast") && o.getString("no_face_lock_toast") == "0") {
                            noFaceLockToast = false
                        }
                    }

                })
    }

    /**
     * Matches on view identity, so only the two views wired in init do anything.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.title.titleBackImg -> finish()
            binding.examinationInstructionsButtpm -> enter_the_examination()
        }
    }

    fun enter_the_examination() {
        // Nothing happens unless fastClick() returns true.
        if (fastClick()) {
            if (screenshot) {
                onResumeNoRefresh = true
                // The permission request runs only after the screenshot callback reports pass; a
                // refusal clears the flag and shows a toast instead.
                ScreenShotUtil.getInstance().screenShot(this) { pass ->
                    if (pass) {
                        AndPermissionHelper.getInstance().init(this).permission(
                                "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").callback(object : PermissionWithOutFinishCallBack() {
                            override fun onSuccess() {
                                val handler = Handler()
                                // The Handler is created on the thread running this callback, and
                                // the flag is cleared one second later rather than at once.
                                handler.postDelayed({ onResumeNoRefresh = false }, 1000)
                                setValue3()
                            }

                            override fun onCancel() {
                                super.onCancel()
                                onResumeNoRefresh = false
                            }

                            override fun onFailed(code: Int) {
                                super.onFailed(code)
                                onResumeNoRefresh = false
                            }
                        }).apply()
                    } else {
                        onResumeNoRefresh = false
                        UIToast.showMessage("请同意权限保证考试正常进行")
                    }
                }
            } else
                AndPermissionHelper.getInstance().init(this).permission(
                        "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").callback(object : PermissionWithOutFinishCallBack() {
                    // In this branch setValue3 is reached only when is_Face is false.
                    override fun onSuccess() {
                        if (is_Face) {
                            if (face_code == "1") {
                            }
                        } else {
                            setValue3()
                        }
                    }

                    override fun onCancel() {
                        super.onCancel()
                    }

                    override fun onFailed(code: Int) {
                        super.onFailed(code)
                    }
                }).apply()
        }

    }

    /**
     * Disables the start button, then schedules a task every 1000 ms starting at once; each tick
     * moves to the UI thread before it changes recLen or the views.
     */
    fun setValue3() {
        binding.examinationInstructionsButtpm.isClickable = false
        // parseInt throws NumberFormatException if rand_time_start is not a plain integer.
        var recLen = Integer.parseInt(rand_time_start)
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    // recLen is captured by the task, so every tick decrements the same counter.
                    recLen--
                    if (recLen < 1) {
                        if (timer != null) {
                            timer!!.cancel()
                        }
                        timer = null
                        // Exercise papers launch with is_Face and is_examination set to false and
                        // carry testmodel, which the checkCheat path does not forward.
                        if (paper_type == "1") {
                            if (isDestroyed || isFinishing) {
                                return@runOnUiThread
                            }
                            runActivity(mContext, ExamsFormalActivity::class.java, Bundle().apply {
                                putString("my_exams_id", my_exams_id)
                                putString("is_camera_errer", is_camera_errer)
                                putBoolean("is_Face", false)
                                putString("pid", pid)
                                putString("no_back", no_back)
                                putBoolean("is_examination", false)
                                putBoolean("is_two_seat", is_two_seat)
                                putBoolean("screenshot", screenshot)
                                putInt("testmodel", testmodel)
                            })
                        } else {
                            // Stops before the network call if the activity is already closing
                            // when the countdown ends.
                            if (isDestroyed || isFinishing) {
                                return@runOnUiThread
                            }
                            checkCheat()
                        }
                    }

                    // Runs on every tick, including the final one, so the button stays disabled
                    // during the countdown.
                    binding.examinationInstructionsButtpm.isClickable = false
                }
            }
        }, 0, 1000)
    }

    /*检测是否停止考试*/
    fun checkCheat() {
        // Sends the exam id together with the device, app version, system version, model and
        // manufacturer details. The response's data.remain becomes the Unlock extra, and
        // data.status chooses the Lock flags.
        val url = Urls.Medical_examination
        val params = JSONObject()
        params.put("act", "checkCheat")
        params.put("uid", Utils.getUid())
        params.put("pid", my_exams_id)
        params.put("device_params", Utils.getDevice_params())
        params.put("version", Utils.getversionName())
        params.put("system_version", Utils.getSystemVersion())
        params.put("phone_model", Utils.getSystemModel())
        params.put("phone_manufacturer", Utils.getDeviceBrand())//厂商mobile_type
        OkGoUtils.post(url, params.toString(),
                object : CommonStringLoadingCallback() {
                    override fun onSuccess(result: String) {
                        val data = JSONObject(result).getJSONObject("data")
                        // Saves false through Utils before the exam screen opens.
                        Utils.saveWhether_or_not_run_backstage(false)
                        val bundle = Bundle()
                        bundle.putString("my_exams_id", my_exams_id)
                        bundle.putString("is_camera_errer", is_camera_errer)
                        bundle.putBoolean("is_Face", is_Face)//开启人脸验证
                        bundle.putString("pid", pid)
                        bundle.putString("no_back", no_back)
                        bundle.putBoolean("is_examination", true)
                        bundle.putString("Unlock", data.getString("remain"))
                        bundle.putBoolean("toast", toast)
                        bundle.putBoolean("noFaceLockToast", noFaceLockToast)
                        bundle.putBoolean("is_two_seat", is_two_seat)
                        bundle.putBoolean("screenshot", screenshot)
                        // Status 103 gives Lock "0" and is_Lock "0", and 101 gives Lock "0" and
                        // is_Lock "1". Any other code, for example 200, gives "1" for both.
                        when (data.getInt("status")) {
                            103 -> {
                                bundle.putString("Lock", "0")
                                bundle.putString("is_Lock", "0")
                            }
                            101 -> {
                                bundle.putString("Lock", "0")
                                bundle.putString("is_Lock", "1")
                            }
                            else -> {
                                bundle.putString("Lock", "1")
                                bundle.putString("is_Lock", "1")
                            }
                        }
                        runActivity(mContext, ExamsFormalActivity::class.java, bundle)
                        // The button becomes clickable again only here, after a successful
                        // checkCheat; the exercise branch leaves it disabled.
                        binding.examinationInstructionsButtpm.isClickable = true
                    }

                })

    }

    override fun onDestroy() {
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }
}
