package com.telvoto.cloudlibrary.activity.medical_examination

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.face.FaceDetectView
import com.telvoto.cloudlibrary.R
import com.lzy.okgo.model.Response
import com.yorhp.recordlibrary.OnScreenShotListener
import com.yorhp.recordlibrary.ScreenRecordUtil
import com.yorhp.recordlibrary.ScreenShotUtil
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.schedule
import kotlinx.coroutines.cancel
import org.json.JSONObject

/**
 * Applies the anti-cheat settings: requests screen capture when "screenshot" is "1", and sets up
 * the camera view for face-checked exams.
 */
class ExamScreenshotCallback internal constructor(var activity: Formal_examination2) :
    CommonStringCallback() {
    override fun onSuccess(result: String) {
        // The settings are nested two levels deep, under data.data.
        val json = JSONObject(result).getJSONObject("data").getJSONObject("data")
        LogUtil.e("防作弊-截屏控制", json.toString())
        if (json.has("screenshot")) {
            if (json.getString("screenshot") == "1") {
                ScreenShotUtil.getInstance().screenShot(
                    activity,
                    OnScreenShotListener { isRecord ->
                        Utils.saveWhether_or_not_run_backstage(false)

                        activity.ScreenRecord_bol = isRecord
                        // Refusing screen recording ends the exam: coroutines, the countdown, face
                        // detection and the recorder are released before the page closes.
                        if (isRecord) {
                            activity.initScreenshot()
                        } else {
                            // Cancelling coroutineScope is permanent; no later launch on this
                            // scope will run.
                            activity.coroutineScope.cancel()
                            //停止定时器
                            activity.timeUtils.stopCountdown()

                            //释放人脸检测
                            activity.findViewById<FaceDetectView>(R.id.faceDetectView)?.release()
                            //释放录屏组件
                            ScreenRecordUtil.getInstance().destroy()
                            activity.hideLoadingDialog()
                            // The finish task runs once, now, and then cancels its timer.
                            val finishTimer = Timer()
                            finishTimer.schedule(object : TimerTask() {
                                override fun run() {
                                    finishTimer.cancel()
                                    activity.finish()
                                }
                            }, Date())
                        }
                    })
            }
        }

        // The camera view is shown only for face-checked exams whose camera error flag is "0".
        if (activity.is_Face && activity.is_camera_errer == "0") {
            activity.findViewById<LinearLayout>(R.id.camera_layout).visibility = View.VISIBLE
            // 检查权限
            activity.applyPermissions()
            // 执行任务
            Timer().schedule(2000) {
                activity.runOnUiThread(kotlinx.coroutines.Runnable {
                    val pnPlayer = FrameLayout.LayoutParams(1, 1).apply {
                        gravity = Gravity.BOTTOM
                    }
                    activity.findViewById<LinearLayout>(R.id.camera_layout).layoutParams = pnPlayer

                    activity.findViewById<LinearLayout>(R.id.camera_layout_gone).visibility =
                        View.VISIBLE

                })
            }
        }
    }

    override fun onError(response: Response<String>) {
        super.onError(response)
        LogUtil.e("获取考卷失败", response.message())
        activity.hideLoadingDialog()
        activity.finish()//退出当前页面
    }
}
