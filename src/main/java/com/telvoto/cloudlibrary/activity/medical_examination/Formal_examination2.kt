/*
 * Runs a timed exam: it posts a start request for the paper, lists the questions of
 * examination_paper in one RecyclerView, and attaches option and text listeners to each row. With
 * pattern true the whole list scrolls; otherwise the adapter holds one question, its shared stem
 * if any, and a trailing empty Problem, and buttons, flings and the answer card swap that content.
 * Face photos and screenshots are saved per paper and pass through inExamCreateUploadImage,
 * uploadFile and bindBaseFaceImage. Submission through examination_instructions_timing first
 * uploads stored photos one by one while is_last is 2, then examination_script1 posts the stored
 * answers and opens the result screen.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.Date.DateUtil
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BaseApplication
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.db.DBFlowHelper
import com.telvoto.baselibrary.db.saveProgress_of_answering_questions
import com.telvoto.baselibrary.model.Answer_sheet
import com.telvoto.baselibrary.model.Examination_paper
import com.telvoto.baselibrary.model.Examination_script
import com.telvoto.baselibrary.model.Problem
import com.telvoto.baselibrary.model.Question_Types
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Build_options
import com.telvoto.baselibrary.utils.loadtext
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.RxFileUtils
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.aliupload.AliUploadCallback
import com.telvoto.baselibrary.utils.aliupload.AliUploadUtils
import com.telvoto.baselibrary.utils.aliupload.AliuploadInfo
import com.telvoto.baselibrary.utils.text_html.BitmapUtils
import com.telvoto.baselibrary.widget.code.PhoneCode
import com.telvoto.baselibrary.widget.face.FaceDetectView
import com.telvoto.baselibrary.widget.fill_in_the_blanks.FillBlankView
import com.telvoto.baselibrary.widget.textview.BaseShapeTextView
import com.telvoto.cloudlibrary.R
import com.telvoto.cloudlibrary.activity.medical_examination.timetext.TimeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lzy.okgo.model.Response
import com.yorhp.recordlibrary.OnScreenShotListener
import com.yorhp.recordlibrary.ScreenRecordUtil
import com.yorhp.recordlibrary.ScreenShotUtil

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.Executors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

import org.json.JSONArray
import org.json.JSONObject

/**
 * Hooks into BaseActivity through getContentLayoutId, initArgs, initWidget and initData, and
 * overrides the lifecycle callbacks to pause and resume the camera, the countdown and the lock
 * checks; most state sits in public fields, which the popup and callback classes built with this
 * activity can reach.
 */
class Formal_examination2 : BaseActivity() {
    override fun getContentLayoutId(): Int {
        return R.layout.formal_examination_new
    }

    /**
     * True whenever the "Lock" extra is anything other than "0"; initWidget then opens the
     * unlock-code popup at once.
     */
    var Lock = false
    /**
     * Only fScreenRecord_bol reads this flag; a screenshot is taken when it is true and
     * upload_screen is 1 at the same moment.
     */
    var ScreenRecord_bol = false
    /**
     * String extras are later compared with "0" or "1", while is_examination, is_Face and toast
     * arrive as booleans. is_slide is read from the "no_back" key, and a value of "1" blocks
     * backward swipes and answer-card jumps. An absent "Lock" or "is_Lock" extra reads as "0", so
     * both flags stay false.
     */
    override fun initArgs(bundle: Bundle): Boolean {
        my_exams_id = bundle.getString("my_exams_id", "")
        is_examination = bundle.getBoolean("is_examination", true)
        is_slide = bundle.getString("no_back", "0")
        is_camera_errer = bundle.getString("is_camera_errer", "")
        is_Face = bundle.getBoolean("is_Face", false)
        toast = bundle.getBoolean("toast", false)
        Unlock = bundle.getString("Unlock", "0")
        // Any value other than "0" turns the flag on, so "1" and "2" behave alike.
        Lock = bundle.getString("Lock", "0") != "0"
        is_Lock = bundle.getString("is_Lock", "0") != "0"
        return super.initArgs(bundle)
    }

    var onebyone_display = "0" //判断是否开启逐题显示

    var no_back = "0"
    var is_examination = true

    var my_exams_id = ""
    /**
     * true shows every problem in one scrolling list; false shows a single question with its
     * shared stem, and only then do flings in onFling change the question through
     * setmDetectorData.
     */
    var pattern = true
    /**
     * Wires every view: title bar, question list with the shared linearLayout and adapter, the
     * fling detector, the previous and next buttons, the lock popup, and the camera overlay with
     * its collapse, drag and restore handlers.
     */
    override fun initWidget() {
        super.initWidget()
        titleBar!!.setTitle(R.string.label_medical_examination_8)
        titleBar!!.setRightImageResource(R.mipmap.examination_instructions_icon30)
        titleBar!!.setRightVisible(true)
        //交卷
        titleBar!!.setLeftClickListener(View.OnClickListener {
            hand_in_papersXpopup()
        })
//        说明
        titleBar!!.setRightClickListener(InitWidgetClickListener(this))
        //题目列表
        findViewById<RecyclerView>(R.id.examination_recycler).setLayoutManager(linearLayout)
        findViewById<RecyclerView>(R.id.examination_recycler).setAdapter(adapter)
        // dispatchTouchEvent passes every touch to this detector before normal dispatch, so flings
        // are seen even over rows that handle touches themselves.
        mDetector = GestureDetector(
            applicationContext,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent?,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    var data = true
                    // Swipe rules: more than 100 px of horizontal travel with under 100 px of
                    // vertical drift. A right-to-left swipe from x 500 to x 350 gives 150, so
                    // setmDetectorData(true) moves forward; a left-to-right swipe from 350 to 500
                    // gives -150 and moves back.
                    if (!pattern && e1 != null && e2 != null) {
                        if (e1!!.x - e2!!.x > 100 && Math.abs(e1!!.y - e2!!.y) < 100) {
                            data = setmDetectorData(true)
                        } else if (e1.x - e2.x < -100 && Math.abs(e1.y - e2.y) < 100) {
                            // Backward movement is refused while is_slide is "1"; returning true
                            // still marks the fling as handled.
                            if (is_slide == "1") {
                                UIToast.showMessage(R.string.label_medical_examination_76)
                                return true
                            }
                            data = setmDetectorData(false)
                        }
                        // A short or diagonal swipe leaves data at true, so the fling is reported
                        // as handled without moving.
                        return data
                    }
                    // In full-list mode, or when either event is missing, the default listener
                    // result is returned.
                    return super.onFling(e1, e2, velocityX, velocityY)
                }
            })

        findViewById<TextView>(R.id.last_question).setOnClickListener {
            setmDetectorData(false)
        }
        findViewById<TextView>(R.id.next_question).setOnClickListener {
            setmDetectorData(true)
        }
        if (Lock) { //锁屏
            forced_unlock_code()
        }
        // Face capture needs both is_Face and an is_camera_errer of "0"; initFace then builds the
        // photo schedule and the camera layout is shown.
        if (is_Face && is_camera_errer == "0") {
            initFace()
            findViewById<LinearLayout>(R.id.camera_layout).visibility = View.VISIBLE //拍照布局
        } else {
            findViewById<LinearLayout>(R.id.camera_layout).visibility = View.GONE //拍照布局
        }
        findViewById<TextView>(R.id.hand_in_papers).setOnClickListener(View.OnClickListener {
            hand_in_papersXpopup()
        })
        // Collapsing does not set the camera layout to GONE; it shrinks it to a 1×1 pixel block at
        // the bottom and shows the small camera_layout_gone handle that can restore it.
        findViewById<TextView>(R.id.face_gone).setOnClickListener(View.OnClickListener {
            val params = FrameLayout.LayoutParams(1, 1)
            params.gravity = Gravity.BOTTOM
            findViewById<LinearLayout>(R.id.camera_layout).layoutParams =
                params
            findViewById<LinearLayout>(R.id.camera_layout_gone).visibility = View.VISIBLE
        })
        // Lets the user drag the collapsed handle. The return value decides whether the click
        // listener below runs: on ACTION_UP, endTime2 minus startTime2 is the press length, and
        // above 100 ms the event is consumed so no click fires. A 60 ms tap returns false and
        // restores the camera; a 400 ms drag does not. On DOWN and MOVE, endTime2 still holds the
        // previous gesture's time, so the difference is negative and those events pass through.
        findViewById<LinearLayout>(R.id.camera_layout_gone).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startTime2 = System.currentTimeMillis()
                        startX1 = event.rawX
                        startY1 = event.rawY
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // Moves by the raw-screen delta since the previous event and then resets
                        // the start point, so offsets add up step by step instead of being
                        // measured from the press point.
                        v.x = v.x + event.rawX - startX1
                        v.y = v.y + event.rawY - startY1
                        startX1 = event.rawX
                        startY1 = event.rawY
                    }

                    MotionEvent.ACTION_UP -> {
                        endX1 = event.rawX
                        endY1 = event.rawY
                        endTime2 = System.currentTimeMillis()
                    }
                }
                return if ((endTime2 - startTime2 > 100.0)) true else false
            }
        })
        // Restoring sets the camera layout back to full size aligned to the end, hides the handle
        // and restarts the preview; when FaceDetectView reports it has not been initialised,
        // applyPermissions runs, and startDetect follows only if storage and camera access are
        // granted.
        findViewById<LinearLayout>(R.id.camera_layout_gone).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                params.gravity = Gravity.END
                findViewById<LinearLayout>(R.id.camera_layout).layoutParams =
                    params
                findViewById<LinearLayout>(R.id.camera_layout_gone).visibility = View.GONE
                findViewById<FaceDetectView>(R.id.faceDetectView).startCameraPreview()
                if(!findViewById<FaceDetectView>(R.id.faceDetectView).isHasInit()){
                    applyPermissions()
                }
            }
        })
        // This clears the examCache folder; saveFacePicToLocal and getFileName work under
        // ccmtvCache/examination instead, so photos waiting there are not removed here.
        RxFileUtils.delAllFile(BitmapUtils.getSDCardPath() + "/ccmtvCache/examCache/") //删除考试缓存文件
    }

    /**
     * Takes one screenshot when both gates are open. The capture result arrives in the listener,
     * and saving runs on a new Thread with isface 2, which puts the file in the screen folder and
     * later sends bindType "5".
     */
    fun fScreenRecord_bol() {
        if (ScreenRecord_bol && upload_screen == 1) {
            ScreenShotUtil.getInstance().screenShot(this, object : OnScreenShotListener {
                private var thread: Thread? = null
                override fun screenShot(ok: Boolean) {
                    val bitmap = ScreenShotUtil.getInstance().getScreenShot()
                    // A failed capture or a null bitmap ends here without touching upload_screen.
                    if (!ok || bitmap == null) return
                    thread = Thread(SavePicRunnable(bitmap, 2))
                    thread?.start()
                }
            })
        }
    }

    /**
     * The left title button, the hand-in button and the back key all open this same confirmation
     * popup; a new popup instance is built on every call.
     */
    fun hand_in_papersXpopup() {
        XPopup.Builder(mContext)
            .hasShadowBg(true)
            .hasStatusBarShadow(false)
            .asCustom(HandInPapersPopup(this, mContext))
            .show()
    }

    /**
     * Set to 1 when writing a face photo fails and back to 0 after a photo bind succeeds;
     * screenshots never change it.
     */
    var upload = 0
    var lockXpopup: BasePopupView? = null
    /**
     * Screenshot gate: fScreenRecord_bol needs it at 1, and each end of the screenshot chain shown
     * here, on success or failure, puts it back to 0.
     */
    var upload_screen = 0
    var xpopup: BasePopupView? = null
    /**
     * Built once and kept, so repeated calls reuse the same blurred popup; it ignores back presses
     * and outside taps, and the isShow check keeps a second call from showing it twice.
     * examination_instructions_timing dismisses it before submitting.
     */
    fun lockXpopup() {
        if (lockXpopup == null) {
            lockXpopup = XPopup.Builder(mContext)
                .hasBlurBg(true)
                .hasStatusBarShadow(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(object : CenterPopupView(mContext!!) {
                    override fun getImplLayoutId(): Int {
                        return R.layout.xpopup_lock
                    }
                    override fun onCreate() {
                        super.onCreate()
                    }
                })
        }
        if (!lockXpopup!!.isShow) {
            lockXpopup!!.show()
        }
    }
    /**
     * A fresh answer-card popup is built each time and kept in xpopup so that card_adapter's item
     * click can close it.
     */
    fun showCard() {
        xpopup = XPopup.Builder(mContext)
            .offsetY(50)
            .hasShadowBg(false)
            .hasStatusBarShadow(false)
            .asCustom(AnswerCardPopup(this, mContext))
            .show()
    }
    fun showErrorProblem() {
        XPopup.Builder(mContext)
            .hasShadowBg(false)
            .hasStatusBarShadow(false)
            .asCustom(ErrorProblemPopup(this, mContext))
            .show()
    }

    /**
     * Device identifier sent by checkOtherDevice and handed to the countdown in onRestart.
     */
    var mac = ""
    var timeUtils: TimeUtils = TimeUtils()
    /**
     * Time value handed to timeUtils.startCountdown in onRestart, together with last_num, mac and
     * interval_seconds.
     */
    var secondTime = 0
    var needFaceNow = false
    var interval_seconds = 0
    var force: BasePopupView? = null
    /**
     * Counts both onResume and onPause calls. It is 0 during the first onResume, so the camera
     * restart there is skipped on the first showing; after that resume and a pause it reads 2, and
     * the camera restarts on every later return.
     */
    var iii = 0
    /**
     * Entry point for submitting. The instructions popup is created once and cannot be dismissed
     * by the user; the unlock-code and lock popups are closed first so they are not left over it.
     * With face capture on, a loading dialog is shown and stored photos are uploaded before the
     * paper goes; otherwise the paper is submitted straight away.
     */
    fun examination_instructions_timing() {
        if (force == null) force = XPopup.Builder(mContext)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .hasStatusBarShadow(false)
            .asCustom(InstructionsPopup(this, mContext))
        if (unlock_code != null && unlock_code!!.isShow) unlock_code!!.dismiss()
        if (lockXpopup != null && lockXpopup!!.isShow) lockXpopup!!.dismiss()
        if (!force!!.isShow) force!!.show()
        if (is_Face && is_camera_errer == "0") {
            showLoadingDialog(false)
            // is_last 2 marks the final photo sweep: bindBaseFaceImage calls getFileName again
            // only while it is 2, and the onError and upload-failure paths set it back to 0, so a
            // sweep stopped that way never reaches examination_script1.
            is_last = 2
            getFileName()
        } else {
            examination_script1()
        }
    }

    var is_Face = false
    var is_Lock = false

    var toast = false
    /**
     * Makes the code field focusable, including by touch, and routes key events from its inner
     * EditText to PhoneCodeKeyListener.
     */
    fun setkeylistener(pc_1: PhoneCode) {
        pc_1.isFocusable = true
        pc_1.isFocusableInTouchMode = true
        pc_1.getEt_code().setOnKeyListener(PhoneCodeKeyListener(pc_1))
    }

    var unlock_code: BasePopupView? = null
    /**
     * Created on first use and then reused; checkCode sets unlock_code to null after a "101"
     * reply, so the next lock builds a new popup. It cannot be closed by back press or outside
     * tap.
     */
    fun forced_unlock_code() {
        if (unlock_code == null) unlock_code = XPopup.Builder(mContext)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .dismissOnBackPressed(false)
            .hasStatusBarShadow(false)
            .asCustom(ForcedUnlockCodePopup(this, mContext))
        if (!unlock_code!!.isShow) unlock_code!!.show()
    }

    /**
     * Shown when checkCode gets status "102"; a new popup is built on each call, and it cannot be
     * closed by back press or outside tap.
     */
    fun no_code_remind() {
        XPopup.Builder(mContext)
            .offsetY(0)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .hasStatusBarShadow(false)
            .asCustom(NoCodeRemindPopup(this, mContext))
            .show()
    }

    /**
     * 2 while the submission photo sweep runs and 0 otherwise; the upload chain reads it to decide
     * whether to continue with getFileName.
     */
    var is_last = 0
    /**
     * Posts the examScreenshot request with device details; the reply goes to
     * ExamScreenshotCallback, which receives this activity.
     */
    fun examScreenshot() {
        showLoadingDialog(false)
        OkGoUtils.post(
            Urls.Medical_examination, JSONObject()
                .put("act", "examScreenshot")
                .put("uid", Utils.getUid())
                .put("pid", my_exams_id)
                .put("source", "Android")
                .put("device_params", Utils.getDevice_params())
                .put("version", Utils.getversionName())
                .put("system_version", Utils.getSystemVersion())
                .put("phone_model", Utils.getSystemModel())
                .put("phone_manufacturer", Utils.getDeviceBrand())
                .toString(),
            ExamScreenshotCallback(this)
        )
    }

    /**
     * The request body is built twice, once for the log line and once for the post, so a field
     * added to one must be added to the other. The act is examStart when is_examination is true
     * and simulationExamStart otherwise.
     */
    fun doPaperStarts() {
        showLoadingDialog(false)
        LogUtil.e(
            "我要看的", JSONObject()
                .put("act", if (is_examination) "examStart" else "simulationExamStart")
                .put("uid", Utils.getUid())
                .put("pid", my_exams_id)
                .put("source", "Android")
                .put("device_params", Utils.getDevice_params())
                .put("version", Utils.getversionName())
                .put("system_version", Utils.getSystemVersion())
                .put("phone_model", Utils.getSystemModel())
                .put("phone_manufacturer", Utils.getDeviceBrand())
                .toString()
        )
        OkGoUtils.post(
            Urls.Medical_examination, JSONObject()
                .put("act", if (is_examination) "examStart" else "simulationExamStart")
                .put("uid", Utils.getUid())
                .put("pid", my_exams_id)
                .put("source", "Android")
                .put("device_params", Utils.getDevice_params())
                .put("version", Utils.getversionName())
                .put("system_version", Utils.getSystemVersion())
                .put("phone_model", Utils.getSystemModel())
                .put("phone_manufacturer", Utils.getDeviceBrand())
                .toString(),
            DoPaperStartsCallback(this)
        )
    }

    /**
     * Restarts the countdown with false as its first argument and the stored time fields. If
     * timeUtils.CURR_COUNT is below 1 after that, the paper state is saved with
     * examination_paper.ss and the submission flow starts at once, without the hand-in
     * confirmation.
     */
    override fun onRestart() {
        super.onRestart()
        timeUtils.startCountdown(
            false,
            secondTime,
            findViewById<TextView>(R.id.time_text),
            examination_paper.eid,
            last_num,
            this,
            mac,
            interval_seconds
        )
        if (timeUtils.CURR_COUNT < 1) {
            DBFlowHelper.saveExamination_script_paper2(
                BaseApplication.getInstance(),
                examination_paper.eid,
                "",
                examination_paper.ss.toLong()
            )
            examination_instructions_timing()
        }
    }

    /**
     * Switches between full-list and single-question views while keeping the place. The anchor is
     * the first visible row, or the next row when the top child is more than 100 px above the list
     * top; for example, top -150 at row 4 picks row 5. Title rows are replaced by the row after
     * them.
     */
    fun setPatternData() {
        val firstVisiblePosition: Int
        firstVisiblePosition = if (findViewById<RecyclerView>(R.id.examination_recycler).getChildAt(0).top < -100 && adapter.getItemCount() > linearLayout.findFirstVisibleItemPosition() + 1) {
            linearLayout.findFirstVisibleItemPosition() + 1
        } else {
            linearLayout.findFirstVisibleItemPosition()
        }
        var item: Problem
        // Title rows are skipped so the anchor is the question under the title, which exists in
        // both layouts.
        item = if (adapter.getItem(firstVisiblePosition).itemType == Question_Types.COMMON_QUESTIONS_TITLE.type) {
            adapter.getItem(firstVisiblePosition + 1)
        } else if (adapter.getItem(firstVisiblePosition).itemType == Question_Types.COMMON_ANSWER_QUESTIONS_TITLE.type) {
            adapter.getItem(firstVisiblePosition + 1)
        } else if (adapter.getItem(firstVisiblePosition).itemType == Question_Types.PUBLIC_CASE_ANALYSIS_TITLE.type) {
            adapter.getItem(firstVisiblePosition + 1)
        } else if (adapter.getItem(firstVisiblePosition).itemType == Question_Types.CASE_ANALYSIS_OBJECTIVE_TITLE.type) {
            adapter.getItem(firstVisiblePosition + 1)
        } else {
            adapter.getItem(firstVisiblePosition)
        }
        curr_Problem_data.clear()
        // In full-list mode the adapter gets the whole problems list; otherwise curr_Problem_data
        // holds the stem at item.basePosition followed by the question, or the question alone.
        if (pattern) {
            adapter.setNewInstance(examination_paper.problems)
        } else {
            if (item.itemType == Question_Types.COMMON_QUESTIONS.type) {
                curr_Problem_data.add(adapter.getItem(item.basePosition))
                curr_Problem_data.add(item)
            } else if (item.itemType == Question_Types.COMMON_ANSWER_QUESTIONS.type) {
                curr_Problem_data.add(adapter.getItem(item.basePosition))
                curr_Problem_data.add(item)
            } else if (item.itemType == Question_Types.PUBLIC_CASE_ANALYSIS.type) {
                curr_Problem_data.add(adapter.getItem(item.basePosition))
                curr_Problem_data.add(item)
            } else if (item.itemType == Question_Types.CASE_ANALYSIS_OBJECTIVE.type) {
                curr_Problem_data.add(adapter.getItem(item.basePosition))
                curr_Problem_data.add(item)
            } else {
                curr_Problem_data.add(item)
            }
            adapter.setNewInstance(curr_Problem_data)
        }
        // An empty Problem is appended after either list; setmDetectorData counts this trailing
        // entry when it works out which row is current.
        adapter.data.add(Problem())
        // getItemPosition finds the anchor in the new list, so the view lands on the same question
        // after the switch.
        findViewById<RecyclerView>(R.id.examination_recycler).smoothScrollToPosition(adapter.getItemPosition(item))
    }

    /**
     * Moves one question forward when is_left is true and back otherwise, then rebuilds
     * adapter.data. The current question is read from the shape of adapter.data, which ends with
     * an empty Problem: size 2 means [question, empty] and size 3 means [stem, question, empty].
     * Returns true in every path, so callers treat the move as handled even when a toast refuses
     * it.
     */
    fun setmDetectorData(is_left: Boolean): Boolean {
        val problem: Problem
        problem = if (is_left) {
            when (adapter.data.size) {
                1 -> {
                    adapter.data[0]
                }
                2 -> {
                    adapter.data[0]
                }
                3 -> {
                    adapter.data[1]
                }
                else -> {
                    adapter.data[adapter.data.size - 2]
                }
            }
        } else {
            // Going back from the first sub-question of a group leaves the whole group: if data[1]
            // sits right after its stem, its index minus 1 equals basePosition and the stem
            // becomes the start. Example: a stem at 10 and a question at 11 with basePosition 10
            // give 11 - 1 = 10, so the start is 10 and the target is 9.
            if (adapter.data.size > 2) {
                if (examination_paper.problems.indexOf(adapter.data[1]) - 1 == adapter.data[1].basePosition) {
                    adapter.data[0]
                } else {
                    adapter.data[1]
                }
            } else {
                adapter.data[0]
            }
        }
        // problem.position serves as the index into examination_paper.problems for the bounds
        // checks and for the target index.
        val position = problem.position
        //上一题
        if (!is_left) {
            // No step back from position 0, nor from position 1 when that entry is question "1",
            // which treats a leading title row as the start.
            if (position <= 0) {
                UIToast.showMessage(R.string.label_medical_examination_74)
                return true
            } else if (position == 1 && examination_paper.problems[position].serial_number == "1") {
                UIToast.showMessage(R.string.label_medical_examination_74)
                return true
            }
        } else {
            // Forward movement stops before an entry whose itemType is 0.
            if (examination_paper.problems.size <= position || examination_paper.problems[position + 1].itemType == 0) {
                UIToast.showMessage(R.string.label_medical_examination_75)
                return true
            }
        }
        // Forward adds 1 and backward subtracts 1; a target with itemType 0 is not displayed.
        val index = if (is_left) position + 1 else position - 1
        val item = examination_paper.problems[index]
        if (item.itemType != 0) {
            adapter.data.clear()
            // Sub-question types bring their stem from basePosition first; title types bring the
            // question right after them, at index + 1; all other types stand alone.
            if (item.itemType == Question_Types.COMMON_QUESTIONS.type) {
                adapter.addData(examination_paper.problems[item.basePosition])
                adapter.addData(item)
            } else if (item.itemType == Question_Types.COMMON_ANSWER_QUESTIONS.type) {
                adapter.addData(examination_paper.problems[item.basePosition])
                adapter.addData(item)
            } else if (item.itemType == Question_Types.PUBLIC_CASE_ANALYSIS.type) {
                adapter.addData(examination_paper.problems[item.basePosition])
                adapter.addData(item)
            } else if (item.itemType == Question_Types.CASE_ANALYSIS_OBJECTIVE.type) {
                adapter.addData(examination_paper.problems[item.basePosition])
                adapter.addData(item)
            } else if (item.itemType == Question_Types.COMMON_QUESTIONS_TITLE.type) {
                adapter.addData(item)
                adapter.addData(examination_paper.problems[index + 1])
            } else if (item.itemType == Question_Types.COMMON_ANSWER_QUESTIONS_TITLE.type) {
                adapter.addData(item)
                adapter.addData(examination_paper.problems[index + 1])
            } else if (item.itemType == Question_Types.PUBLIC_CASE_ANALYSIS_TITLE.type) {
                adapter.addData(item)
                adapter.addData(examination_paper.problems[index + 1])
            } else if (item.itemType == Question_Types.CASE_ANALYSIS_OBJECTIVE_TITLE.type) {
                adapter.addData(item)
                adapter.addData(examination_paper.problems[index + 1])
            } else {
                adapter.addData(item)
            }
            // Progress is saved only on forward moves while is_slide is "1", both locally and
            // through saveExamActiveNum. The serial number comes from curr_Problem_data, using its
            // second entry when it has more than one, not from the rows just added.
            if (is_left && is_slide == "1") {
                saveProgress_of_answering_questions(
                    mContext,
                    examination_paper.eid,
                    if (curr_Problem_data.size > 1) curr_Problem_data[1].serial_number else curr_Problem_data[0].serial_number
                )
                saveExamActiveNum(if (curr_Problem_data.size > 1) curr_Problem_data[1].serial_number else curr_Problem_data[0].serial_number)
            }
        }
        // The trailing empty Problem is re-added so the next call reads the same list shapes.
        adapter.data.add(Problem())
        return true
    }

    /**
     * The detector's result is ignored: every event still goes through normal dispatch, so taps,
     * scrolls and text input keep working while flings are watched. mDetector must be set in
     * initWidget before any touch arrives.
     */
    override  fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        mDetector!!.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    var mDetector: GestureDetector? = null
    /**
     * Opens the paper at the question recorded in active_num, which is looked up in
     * examination_paper.mposition to get an index; a non-empty active_num with no entry there
     * throws at the !!. An empty value starts at the first problem.
     */
    fun Formal_jump() {
        val item: Problem
        item = if (active_num.length > 0) {
            examination_paper.problems[examination_paper.mposition[active_num]!!]
        } else {
            examination_paper.problems[0]
        }
        curr_Problem_data.clear()
        init_curr_Problem_data(item)
    }

    /**
     * Fills curr_Problem_data with the same pairing as setmDetectorData and gives it to the
     * adapter. For title rows the next question is read at item.basePosition + 1, so a title row's
     * basePosition must be its own index in problems.
     */
    fun init_curr_Problem_data(item: Problem) {
        if (item.itemType == Question_Types.COMMON_QUESTIONS.type) {
            curr_Problem_data.add(examination_paper.problems[item.basePosition])
            curr_Problem_data.add(item)
        } else if (item.itemType == Question_Types.COMMON_ANSWER_QUESTIONS.type) {
            curr_Problem_data.add(examination_paper.problems[item.basePosition])
            curr_Problem_data.add(item)
        } else if (item.itemType == Question_Types.PUBLIC_CASE_ANALYSIS.type) {
            curr_Problem_data.add(examination_paper.problems[item.basePosition])
            curr_Problem_data.add(item)
        } else if (item.itemType == Question_Types.CASE_ANALYSIS_OBJECTIVE.type) {
            curr_Problem_data.add(examination_paper.problems[item.basePosition])
            curr_Problem_data.add(item)
        } else if (item.itemType == Question_Types.COMMON_QUESTIONS_TITLE.type) {
            curr_Problem_data.add(item)
            curr_Problem_data.add(examination_paper.problems[item.basePosition + 1])
        } else if (item.itemType == Question_Types.COMMON_ANSWER_QUESTIONS_TITLE.type) {
            curr_Problem_data.add(item)
            curr_Problem_data.add(examination_paper.problems[item.basePosition + 1])
        } else if (item.itemType == Question_Types.PUBLIC_CASE_ANALYSIS_TITLE.type) {
            curr_Problem_data.add(item)
            curr_Problem_data.add(examination_paper.problems[item.basePosition + 1])
        } else if (item.itemType == Question_Types.CASE_ANALYSIS_OBJECTIVE_TITLE.type) {
            curr_Problem_data.add(item)
            curr_Problem_data.add(examination_paper.problems[item.basePosition + 1])
        } else {
            curr_Problem_data.add(item)
        }
        adapter.setNewInstance(curr_Problem_data)
        // The trailing empty Problem matches the list shape that setmDetectorData expects.
        adapter.data.add(Problem())
    }

    /**
     * The two requests are sent back to back and are not chained; each callback handles its own
     * reply.
     */
    override fun initData() {
        super.initData()
        doPaperStarts()
        examScreenshot()
    }

    /**
     * Records the current question number on the server; the reply goes to
     * SaveExamActiveNumCallback, and nothing here waits for it.
     */
    fun saveExamActiveNum(num: String) {
        OkGoUtils.post(
            Urls.Medical_examination, JSONObject()
                .put("act", "saveExamActiveNum")
                .put("uid", Utils.getUid())
                .put("pid", my_exams_id)
                .put("num", num)
                .put("eid", examination_paper.eid)
                .toString(),
            SaveExamActiveNumCallback()
        )
    }

    //试卷内反馈
    fun questionFeedback(
        context: String,
        err1: Boolean,
        err2: Boolean,
        err3: Boolean,
        err4: Boolean,
        xPopup: BasePopupView
    ) {
        // Each ticked box adds its label in err1 to err4 order; with none ticked, an empty array
        // is sent. The question id comes from error_Section, so it must already point at the
        // reported question, and the popup is handed to the callback.
        val error_types = JSONArray()
        if (err1) {
            error_types.put(getString(R.string.label_medical_examination_77))
        }
        if (err2) {
            error_types.put(getString(R.string.label_medical_examination_78))
        }
        if (err3) {
            error_types.put(getString(R.string.label_medical_examination_79))
        }
        if (err4) {
            error_types.put(getString(R.string.label_medical_examination_80))
        }
        OkGoUtils.post(
            Urls.Medical_examination, JSONObject()
                .put("act", "questionFeedback")
                .put("uid", Utils.getUid())
                .put("pid", my_exams_id)
                .put("eid", examination_paper.eid)
                .put("qid", error_Section.title_serial_number)
                .put("content", context)
                .put("error_types", error_types)
                .put("source", getString(R.string.label_medical_examination_8))
                .toString(),
            QuestionFeedbackCallback(xPopup)
        )
    }

    //动态权限申请
    fun applyPermissions() {
        // Asks for storage read, storage write and camera together; startDetect runs only from
        // onSuccess, and no other outcome is handled here.
        AndPermissionHelper.getInstance()
            .init(this)
            .permission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .callback(object : PermissionWithOutFinishCallBack() {
                override fun onSuccess() {
                    startDetect()
                }
            })
            .apply()
    }

    /**
     * Builds the screenshot schedule in seconds: 180 first, then three more, each adding a random
     * whole 1 to 5 minutes, since 1 + random()*5 lies in [1, 6) and toInt truncates. Example with
     * draws 2, 5, 1: 180, 300, 600, 660.
     */
    fun initScreenshot() { //初始化截屏每次间隔时间
        screenlong_list.add(180)
        for (i in 0..2) {
            val aa = 1 + Math.random() * 5
            val iAmount = aa.toInt()
            screenlong_list.add(screenlong_list[screenlong_list.size - 1] + iAmount * 60.toLong())
        }
    }

    /**
     * Builds the photo schedule: 30 first, then a second entry of 240 plus 1 to 5 minutes counted
     * from zero, not from 30, and two more entries, each adding the same kind of step to the last
     * one. Example with draws 2, 1, 5: 30, 360, 660, 1200. is_top is set to 1 afterwards.
     */
    fun initFace() { //初始化拍照每次间隔时间
        randomlong_list.add(30)
        for (i in 0..2) {
            val aa = 1 + Math.random() * 5
            val iAmount = aa.toInt()
            if (i > 0) {
                randomlong_list.add(randomlong_list[randomlong_list.size - 1] + iAmount * 60.toLong() + 240)
            } else {
                randomlong_list.add(iAmount * 60.toLong() + 240)
            }
        }
        LogUtil.e("拍照时间", randomlong_list.toString())
        is_top = 1
    }

    /**
     * Touch bookkeeping for dragging camera_layout_gone; only the start and end times decide
     * whether a click fires.
     */
    private var startTime2: Long = 0
    private var endTime2: Long = 0
    private var startX1 = 0f
    private var startY1 = 0f
    private var endX1 = 0f
    private var endY1 = 0f
    var face_lock_status = 0 //人脸锁屏状态 0 未锁屏  1 已经锁屏

    //开始识别
    fun startDetect() {
        // FaceDetectView is initialised and its camera opened before detectConfig is changed, and
        // the preview is started only after all the settings are filled in.
        findViewById<FaceDetectView>(R.id.faceDetectView).setFramePreViewListener(FacePreviewListener(this))
        findViewById<LinearLayout>(R.id.camera_layout).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.camera_layout_gone).visibility = View.GONE
        findViewById<FaceDetectView>(R.id.faceDetectView).initView()
        findViewById<FaceDetectView>(R.id.faceDetectView).initCamera()
        findViewById<FaceDetectView>(R.id.faceDetectView).detectConfig.CameraType = 1
        findViewById<FaceDetectView>(R.id.faceDetectView).detectConfig.EnableFaceDetect = true // 开启人脸检测功能
        findViewById<FaceDetectView>(R.id.faceDetectView).detectConfig.MinDetectTime = 100 // 设置最小识别时间
        findViewById<FaceDetectView>(R.id.faceDetectView).detectConfig.Simple = 0.2f
        findViewById<FaceDetectView>(R.id.faceDetectView).detectConfig.MaxDetectTime = 2000 // 设置最大识别时间
        findViewById<FaceDetectView>(R.id.faceDetectView).detectConfig.EnableIdleSleepOption = true // 启动空闲休眠功能，这里配置为启动
        findViewById<FaceDetectView>(R.id.faceDetectView).detectConfig.IdleSleepOptionJudgeTime = 10000 // 识别空闲判定时间，单位毫秒
        findViewById<FaceDetectView>(R.id.faceDetectView).startCameraPreview()
    }

    //结束识别
    fun endDetect() {
        // Both calls use ?., so a null lookup skips them; otherwise the preview stops and the
        // drawn face border is cleared.
        findViewById<FaceDetectView>(R.id.faceDetectView)?.stopCameraPreview()
        findViewById<FaceDetectView>(R.id.faceDetectView)?.faceRectView?.clearBorder()
    }

    /**
     * Wraps saveFacePicToLocal in a Runnable so a bitmap can be written off the UI thread; isface
     * defaults to 0, a plain photo.
     */
    fun SavePicRunnable(bitmap: Bitmap, isface: Int = 0): Runnable {
        return Runnable { saveFacePicToLocal(bitmap, isface) }
    }

    //isface 0 拍照，1 训练人脸识别，2截屏
    fun saveFacePicToLocal(bitmap: Bitmap, isface: Int = 0) {
        // The file name is a yyyyMMddHHmmss stamp, so two saves in the same second write to one
        // file. The folder is examination/<eid>/ for photos, with a noface/ or screen/ subfolder
        // for isface 1 or 2. On success the path goes to filePath and the upload chain starts with
        // the same isface.
        val calendar: Calendar = GregorianCalendar()
        val df = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
        val fileName = df.format(calendar.time)
        val path: String
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            if (isface == 1) { //训练人脸库
                path = Environment.getExternalStorageDirectory()
                    .absolutePath + "/ccmtvCache/examination/" + examination_paper.eid + "/noface/"
            } else if (isface != 2) { //普通人脸拍照
                path = Environment.getExternalStorageDirectory()
                    .absolutePath + "/ccmtvCache/examination/" + examination_paper.eid + "/"
            } else { //截屏
                path = Environment.getExternalStorageDirectory()
                    .absolutePath + "/ccmtvCache/examination/" + examination_paper.eid + "/screen/"
            }
        } else
            path = ""
        val file = File(path, "$fileName.jpg")
        try {
            val dirs = File(path)
            if (!dirs.exists()) {
                dirs.mkdirs()
            }
            if (!file.exists()) {
                file.createNewFile()
            }
            val fos = FileOutputStream(file)
            val bos = BufferedOutputStream(fos)
            // The bitmap is written at JPEG quality 100, the stream is closed and the bitmap is
            // recycled, so the caller must not draw or reuse it afterwards.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bos.flush()
            bos.close()
            bitmap.recycle()
            // uploadFile reads this field rather than a parameter, so it must still hold this path
            // when the upload starts.
            filePath = file.path
            inExamCreateUploadImage("jpg", isface)

        } catch (e: IOException) {
            LogUtil.e("人脸识别", "保存失败$e," + file.toString())
            e.printStackTrace()
            if (isface != 2) {
                upload = 1
            } else upload_screen = 0
        }
    }

    /**
     * Filled from the examCreateUploadImage reply and sent back unchanged by bindBaseFaceImage.
     */
    var ImageId = ""
    var ImageURL = ""

    //本地图片路径
    var filePath = ""

    //根据本地图片生成上传
    fun getFileName() {
        // Scans only the top level of examination/<eid>/, so the noface/ and screen/ subfolders
        // are skipped. It uploads the first file it finds and returns; a successful bind deletes
        // that file and calls back here while is_last is 2, so files go one at a time. A missing
        // folder behaves like an empty one.
        val path =
            Environment.getExternalStorageDirectory().absolutePath + "/ccmtvCache/examination/" + examination_paper.eid + "/"
        val files = File(path).listFiles() ?: arrayOf<File>()
        for (file in Arrays.asList(*files)) {
            if (file.isDirectory) continue  //子目录
            else {
                filePath = file.path
                inExamCreateUploadImage("jpg")
                return
            }
        }
        // Runs only when no photo is left to upload, so the paper is submitted once, after the
        // last bind.
        examination_script1()
    }

    //生成图片
    fun inExamCreateUploadImage(imageExt: String, isface: Int = 0) {
        // A reply carrying a "code" key is an error: its message is shown, the loading dialog is
        // hidden, and is_last or upload_screen is reset by isface. Status 1 gives the upload
        // credentials and category id, which go to uploadFile with the same isface; any other
        // status only shows the message and, for screenshots, resets upload_screen.
        OkGoUtils.post(
            Urls.Medical_examination, JSONObject()
                .put("act", "examCreateUploadImage")
                .put("uid", Utils.getUid())
                .put("imageExt", imageExt)
                .put("pid", my_exams_id)
                .put("eid", examination_paper.eid)
                .put("createType", "3")
                .toString(), object : CommonStringCallback() {
                override fun onSuccess(go: String) {
                    val jsonObject = JSONObject(go)
                    if (jsonObject.has("code")) {
                        UIToast.showMessage(jsonObject.getString("errorMessage"))
                        hideLoadingDialog()
                        if (isface != 2) {
                            is_last = 0
                        } else {
                            upload_screen = 0
                        }
                    } else if (jsonObject.getInt("status") == 1) {
                        val data = jsonObject.getJSONObject("data")
                        ImageId = if (data.has("ImageId")) data.getString("ImageId") else ""
                        ImageURL = if (data.has("ImageURL")) data.getString("ImageURL") else ""
                        val uploadAuth = data.getString("UploadAuth")
                        val uploadAddress = data.getString("UploadAddress")
                        val cateId = data.getInt("cateId")
                        uploadFile(uploadAuth, uploadAddress, cateId, isface)
                    } else {
                        UIToast.showMessage(jsonObject.getString("errorMessage"))
                        if (isface == 2) {
                            upload_screen = 0
                        }
                    }
                }

                override fun onError(response: Response<String>) {
                    hideLoadingDialog()
                    if (isface != 2) {
                        is_last = 0
                    } else {
                        upload_screen = 0
                    }
                }
            }
        )
    }

    /**
     * The image is sent through AliUploadUtils.uploadVideo with the category and the path in
     * filePath. Success moves on to bindBaseFaceImage with the same isface; failure shows a retry
     * toast and clears is_last for photos, or clears upload_screen for screenshots.
     */
    fun uploadFile(
        UploadAuth: String,
        UploadAddress: String,
        cateId: Int,
        isface: Int = 0
    ) {
        //上传图片
        val aliuploadInfo = AliuploadInfo()
        aliuploadInfo.cateid = cateId
        aliuploadInfo.filePath = filePath
        AliUploadUtils.uploadVideo(
            mContext,
            UploadAuth,
            UploadAddress,
            aliuploadInfo,
            object : AliUploadCallback {
                override fun onUploadSucceed(uploadInfo: Any) {
                    val fileInfo = uploadInfo as UploadFileInfo
                    LogUtil.e("上传图片", "成功" + fileInfo.vodInfo)
                    LogUtil.e("上传图片", "成功" + fileInfo.filePath)
                    bindBaseFaceImage(isface)
                }

                override fun onUploadFailed(uploadInfo: Any?, code: String?, message: String?) {
                    LogUtil.e("上传图片", "失败")
                    if (isface != 2) {
                        UIToast.showMessage("交卷失败，请重新交卷")
                        is_last = 0
                    } else {
                        upload_screen = 0
                    }
                    hideLoadingDialog()
                }

                override fun onUploadProgress(uploadInfo: Any?, uploadedSize: Long, totalSize: Long) {
                    LogUtil.e("上传图片进度", "$uploadedSize/$totalSize")
                }
            })
    }

    /**
     * bindType is "4" for isface 1, "5" for isface 2 and "3" otherwise. On success, a photo clears
     * upload, drops the first photo time if it is already below timeUtils.last_ss, and deletes the
     * local file; a screenshot clears upload_screen and drops its first time the same way.
     * Example: a schedule of 30, 360 with last_ss 45 drops 30.
     */
    fun bindBaseFaceImage(isface: Int = 0) {
        OkGoUtils.post(
            Urls.Medical_examination, JSONObject()
                .put("act", "bindBaseFaceImage")
                .put("uid", Utils.getUid())
                .put("ImageId", ImageId)
                .put("ImageURL", ImageURL)
                .put("pid", my_exams_id)
                .put("eid", examination_paper.eid)
                .put(
                    "bindType", if (isface == 1)
                        "4" else if (isface == 2) "5" else "3"
                )
                .toString(), object : CommonStringCallback() {
                override fun onSuccess(go: String) {
                    val jsonObject = JSONObject(go)
                    if (jsonObject.has("code")) {
                        UIToast.showMessage(jsonObject.getString("errorMessage"))
                        hideLoadingDialog()
                        is_last = 0
                        if (isface != 2) {
                            is_last = 0
                        } else {
                            upload_screen = 0
                        }
                    } else if (jsonObject.getInt("status") == 1) {
                        if (isface != 2) {
                            upload = 0
                            if (randomlong_list.size > 0 && randomlong_list[0] < timeUtils.last_ss) {
                                randomlong_list.removeAt(0)
                            }
                            // Deleting the uploaded file is what lets getFileName move on; a photo
                            // left in place would be found and uploaded again in the sweep.
                            Utils.deleteFile(filePath)
                        } else {
                            upload_screen = 0
                            if (screenlong_list.size > 0 && screenlong_list[0] < timeUtils.last_ss) {
                                screenlong_list.removeAt(0)
                            }
                        }
                        // A retake photo, marked by is_top 2, resets is_top to 0 once it is bound.
                        if (is_top == 2) { //补拍
                            is_top  = 0
                        }
                        // Continues the submission sweep with the next stored photo only while
                        // is_last is 2.
                        if (is_last == 2) getFileName()
                    }
                }

                override fun onError(response: Response<String>) {
                    hideLoadingDialog()
                    if (isface != 2) {
                        is_last = 0
                    } else {
                        upload_screen = 0
                    }
                }
            }
        )
    }

    /**
     * Submits the paper. datetime is examination_paper.ss minus the time shown in time_text, read
     * as mm:ss or hh:mm:ss. With ss 3600 and "12:30", the shown time is 750 and datetime is 2850;
     * "01:02:03" reads as 3723. Non-numeric parts between the colons throw in toInt.
     */
    fun examination_script1() {
        OkGoUtils.post(
            Urls.Medical_examination, JSONObject()
                .put("act", if (is_examination) "handPaper207" else "simulationPaperSubmit")
                .put("uid", Utils.getUid())
                .put("pid", my_exams_id)
                .put("eid", examination_paper.eid)
                .put("bindType", "3")
                .put("datetime", examination_paper.ss - (
                    findViewById<TextView>(R.id.time_text).text.toString().split(":").let {
                            // Three parts are read as hours, minutes and seconds; any other count
                            // uses the first two parts as minutes and seconds.
                            return@let if (it.size != 3) (it[0].toInt() * 60 + it[1].toInt())
                            else ((it[0].toInt() * 60 + it[1].toInt()) * 60 + it[2].toInt())
                        }
                    )).put("answer", JSONObject().apply {
                        // Every stored answer for this eid becomes one key in "answer"; a repeated
                        // option_id keeps the last value, since JSONObject.put replaces.
                        val arrayList: List<Examination_script?> =
                            DBFlowHelper.findExamination_script_All(mContext, examination_paper.eid)
                        for (mTempData in arrayList) {
                            put(mTempData!!.option_id, mTempData.option_name)
                        }
                    })
                .put("device_params", Utils.getDevice_params())
                .put("version", Utils.getversionName())
                .put("system_version", Utils.getSystemVersion())
                .put("phone_model", Utils.getSystemModel())
                .put("phone_manufacturer", Utils.getDeviceBrand())
                .toString(),

            object : CommonStringLoadingCallback() {
                // total_fen, msg and hasper must be in the reply, since getString throws when a
                // key is missing; score_show and restart_code default to "1", and sub_marking
                // defaults to "0". The result screen gets is_examination under is_mock_exam, and
                // this activity then finishes.
                override fun onSuccess(go: String) {
                    val jsonObject = JSONObject(go)
                    UIToast.showMessage(jsonObject.getString("errorMessage"))
                    val bundle = Bundle()
                    bundle.run {
                        putString("pid", my_exams_id)
                        putString("hand_in_the_papers_point", jsonObject.getString("total_fen"))
                        putString("hand_in_the_papers_text1", jsonObject.getString("msg"))
                        putString("hasper", jsonObject.getString("hasper"))
                        putString("my_exams_id", my_exams_id)
                        putString("my_exams_eid", examination_paper.eid)
                        putBoolean("is_mock_exam", is_examination)
                        putBoolean("is_collegeLearning", false)
                        putString(
                            "score_show",
                            if (jsonObject.has("score_show")) jsonObject.getString("score_show") else "1"
                        )
                        putString(
                            "restart_code",
                            if (jsonObject.has("restart_code")) jsonObject.getString("restart_code") else "1"
                        )
                        putString(
                            "sub_marking",
                            if (jsonObject.has("sub_marking")) jsonObject.getString("sub_marking") else "0"
                        )

                    }
                    val arrayList =
                        DBFlowHelper.findExamination_script_All(mContext, examination_paper.eid)
                    // Local answers are removed only after the server accepts the paper and its
                    // result is read, so a failed submission keeps them for a retry.
                    for (mTempData in arrayList) {
                        DBFlowHelper.deleteExamination_scriptALL(
                            mContext,
                            examination_paper.eid,
                            mTempData!!.option_id
                        )
                    }
                    BaseActivity.runActivity(mContext, Hand_in_the_papers::class.java, bundle)
                    finish()
                }

                // Failure only hides the loading dialog; the answers stay in the local store, and
                // the user can submit again.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                    hideLoadingDialog()
                }
            }
        )
    }

    /**
     * Sends an unlock code, and each reply shows its msg first. Status "101" stores remain into
     * Unlock and closes the unlock popup, clearing unlock_code so a later lock builds a new one;
     * "102" opens the no-code reminder; other statuses show the message again and keep the popup
     * open.
     */
    fun checkCode(code: String) {
        OkGoUtils.post(
            Urls.Medical_examination, JSONObject()
                .put("act", "checkCode")
                .put("uid", Utils.getUid())
                .put("pid", my_exams_id)
                .put("eid", examination_paper.eid)
                .put("code", code)
                .toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(go: String) {
                    val jsonObject = JSONObject(go).getJSONObject("data")
                    UIToast.showMessage(jsonObject.getString("msg"))
                    when (jsonObject.getString("status")) {
                        "101" -> {
                            UIToast.showMessage(jsonObject.getString("msg"))
                            Unlock = jsonObject.getString("remain")
                            unlock_code!!.dismiss()
                            unlock_code = null
                            return
                        }
                        "102" -> {
                            no_code_remind()
                            return
                        }
                        else -> {
                            UIToast.showMessage(
                                jsonObject.getString("msg")
                            )
                        }
                    }
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                    hideLoadingDialog()
                }
            }
        )
    }

    /**
     * super is not called, so Back never closes the screen directly; it only offers to hand in the
     * paper.
     */
    override fun onBackPressed() {
        hand_in_papersXpopup()
    }

    /**
     * SetClipboard_Text runs first; from the second resume on, the camera overlay is restored and
     * the permission check restarts detection. With is_Lock on, a background flag leads to the
     * unlock popup, except after a stored phone hang-up 15 seconds ago or less, which only shows a
     * toast. Both stored values are cleared in both branches. Example: a hang-up 12 seconds before
     * return gives offset 12 and just the toast.
     */
    override fun onResume() {
        SetClipboard_Text(mContext)
        if (iii > 0 && is_Face && is_camera_errer == "0") {
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            params.gravity = Gravity.END
            findViewById<LinearLayout>(R.id.camera_layout).layoutParams =
                params
            findViewById<LinearLayout>(R.id.camera_layout_gone).visibility = View.GONE
            findViewById<FaceDetectView>(R.id.faceDetectView).startCameraPreview()
            applyPermissions()
        }
        if (is_Lock) {
            val whether_or_not_run_backstage = Utils.getWhether_or_not_run_backstage()
            if (whether_or_not_run_backstage) {
//                显示解锁码
                if (Utils.getTelephone_hang_up_time().isNotEmpty()) {
                    val offset = DateUtil.subtract_seconds(
                        DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                        DateUtil.strToDate(Utils.getTelephone_hang_up_time(), "yyyy-MM-dd HH:mm:ss")
                    )
                    if (offset <= 15) {
                        UIToast.showMessage(R.string.label_medical_examination_84)
                    } else {
                        forced_unlock_code()
                    }
                    Utils.saveWhether_or_not_run_backstage(false)
                    Utils.saveTelephone_hang_up_time("")
                } else {
                    forced_unlock_code()
                    Utils.saveWhether_or_not_run_backstage(false)
                    Utils.saveTelephone_hang_up_time("")
                }
            }
        }
        // Incremented before super.onResume, so the next resume sees a non-zero count.
        iii++
        super.onResume()
    }

    /**
     * Stops detection on leaving and resets the overlay to full size with the handle hidden, so
     * onResume can restart the camera from a known layout.
     */
    override fun onPause() {
        iii++
        super.onPause()
        if (is_Face && is_camera_errer == "0") {
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            params.gravity = Gravity.END
            findViewById<LinearLayout>(R.id.camera_layout).layoutParams =
                params
            findViewById<LinearLayout>(R.id.camera_layout_gone).visibility = View.GONE
            endDetect()
        }
    }

    /**
     * The screen recorder is torn down before the activity finishes; onDestroy does the same
     * again.
     */
    override fun finish() {
        ScreenRecordUtil.getInstance().destroy()
        super.finish()
    }

    /**
     * Runs on the main thread and is cancelled in onDestroy, so its jobs end with the screen.
     */
    var coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Cancels coroutines, stops the countdown, and releases the camera view and the recorder
     * before super.onDestroy.
     */
    override fun onDestroy() {
        coroutineScope.cancel()
        timeUtils.stopCountdown()
        if (findViewById<FaceDetectView>(R.id.faceDetectView) != null) {
            findViewById<FaceDetectView>(R.id.faceDetectView).release()
        }
        ScreenRecordUtil.getInstance().destroy()
        super.onDestroy()
    }

    /**
     * eid tags every request and photo folder, problems and mposition drive navigation,
     * answer_status and question_num feed the progress text and answer card, and ss is the total
     * from which submission subtracts the shown time.
     */
    var examination_paper: Examination_paper =
        Examination_paper() //调用接口获得试卷（最外层JSON将被当做这个类）

    /**
     * Shows answered over total as HTML, with the number of entries in answer_status coloured and
     * question_num after the slash.
     */
    fun setschedule_text() {
        val schedule_text = findViewById<TextView>(R.id.schedule_text)
        schedule_text.text = Utils.getHtml(
            "<font  color='#3897f9'>" + examination_paper.answer_status.size + "</font>/" + examination_paper.question_num
        )
    }

    /**
     * Posts the device identifier in mac; CheckOtherDeviceCallback receives this activity to act
     * on the reply.
     */
    fun checkOtherDevice() {
        OkGoUtils.post(
            Urls.Medical_examination, JSONObject()
                .put("act", "checkExamDevice")
                .put("uid", Utils.getUid())
                .put("pid", my_exams_id)
                .put("eid", examination_paper.eid)
                .put("mac", mac)
                .toString(),
            CheckOtherDeviceCallback(this)
        )
    }

    /**
     * Starts from the "Unlock" extra and is replaced by the "remain" value of a "101" checkCode
     * reply.
     */
    var Unlock = "0"

    /**
     * "1" blocks backward swipes and answer-card jumps and turns on progress saving on forward
     * moves.
     */
    var is_slide = "0"
    /**
     * Ascending times in seconds; after each successful photo bind, the first entry is dropped
     * once it is below timeUtils.last_ss.
     */
    val randomlong_list: MutableList<Long> = ArrayList() //存入随机值的集合 第一次默认30s

    /**
     * Handled like randomlong_list, but for screenshots.
     */
    val screenlong_list: MutableList<Long> = ArrayList() //存入随机值的集合 第一次默认180s
    /**
     * Key into examination_paper.mposition, used by Formal_jump.
     */
    var active_num = "0"

    var is_top = 0 //是否开启拍照 0 未拍照， 1 第一次  2 补拍

    var is_camera_errer = "0" //是否打开相机出错，1 出错

    /**
     * Holds a stem and question, or a single question, for single-question mode; setPatternData
     * and init_curr_Problem_data rebuild it, and setmDetectorData reads its serial number for
     * progress saving.
     */
    val curr_Problem_data: MutableList<Problem> = ArrayList()

    /**
     * Its title_serial_number is sent as qid by questionFeedback.
     */
    var error_Section: Problem = Problem()

    /**
     * Passed to timeUtils.startCountdown in onRestart.
     */
    var last_num = 0

    /**
     * A single worker thread, so tasks given to it run one at a time in the order submitted.
     */
    val executorService = Executors.newSingleThreadExecutor()

    /**
     * The click listener receives both the adapter and this activity.
     */
    val error_adapter: BaseQuickAdapter<Problem, BaseViewHolder> =
        ErrorAdapter(this, R.layout.item_practice_error).apply {
            setOnItemClickListener(ErrorItemClickListener(this, this@Formal_examination2))
        }

    //答题卡
    val card_adapter: BaseSectionQuickAdapter<Answer_sheet, BaseViewHolder> =
        object : BaseSectionQuickAdapter<Answer_sheet, BaseViewHolder>(R.layout.card_adapter_1, R.layout.card_adapter_2) {
            // Two-layout section adapter: headers show the title, and children show the title
            // coloured by whether answer_status maps the id to true, so a missing entry looks the
            // same as false.
            override fun convert(holder: BaseViewHolder, item: Answer_sheet) {
                holder.setText(R.id.tv_child, item.title)
                holder.getView<BaseShapeTextView>(R.id.tv_child).setFormal_textColor2(
                    examination_paper.answer_status.containsKey(item.id) && examination_paper.answer_status[item.id] == true
                )
            }

            override fun convertHeader(helper: BaseViewHolder, item: Answer_sheet) {
                helper.setText(R.id.tv_header, item.title)
            }
        }.apply {
            // A tap closes the card, then refuses the jump when is_slide is "1", scrolls in
            // full-list mode, or otherwise rebuilds adapter.data for single-question mode like
            // setmDetectorData. Here a title row takes the next entry by indexOf(problem) + 1, and
            // the empty Problem is added with addData.
            setOnItemClickListener { adapter2, view, i ->
                val answer_sheet = adapter2.getItem(i) as Answer_sheet
                xpopup?.dismiss()
                if (is_slide == "1") {
                    UIToast.showMessage(R.string.label_medical_examination_108)
                } else if (pattern) {
                    findViewById<RecyclerView>(R.id.examination_recycler).smoothScrollToPosition(answer_sheet.position)
                } else {
                    val problem = examination_paper.problems[answer_sheet.position]
                    if (problem.itemType != 0) {
                        adapter.data.clear()
                        val itemType = problem.itemType
                        if (itemType == Question_Types.COMMON_QUESTIONS.type
                            || itemType == Question_Types.COMMON_ANSWER_QUESTIONS.type
                            || itemType == Question_Types.PUBLIC_CASE_ANALYSIS.type
                            || itemType == Question_Types.CASE_ANALYSIS_OBJECTIVE.type
                        ) {
                            adapter.addData(examination_paper.problems[problem.basePosition])
                            adapter.addData(problem)
                        } else if (itemType == Question_Types.COMMON_QUESTIONS_TITLE.type
                            || itemType == Question_Types.COMMON_ANSWER_QUESTIONS_TITLE.type
                            || itemType == Question_Types.PUBLIC_CASE_ANALYSIS_TITLE.type
                            || itemType == Question_Types.CASE_ANALYSIS_OBJECTIVE_TITLE.type
                        ) {
                            adapter.addData(problem)
                            adapter.addData(examination_paper.problems[examination_paper.problems.indexOf(problem) + 1])
                        } else {
                            adapter.addData(problem)
                        }
                        adapter.addData(Problem())
                    }
                }
            }
        }

    /**
     * Shared with setPatternData, which reads the first visible position from it.
     */
    val linearLayout: LinearLayoutManager = LinearLayoutManager(this)

    //题目列表
    val adapter: BaseMultiItemQuickAdapter<Problem, BaseViewHolder> =
        object : BaseMultiItemQuickAdapter<Problem, BaseViewHolder>() {
            // One layout per question type; convert strips HTML once per Problem and then binds by
            // type.
            init {
                addItemType(Question_Types.A1.type, R.layout.item_questions_1)
                addItemType(Question_Types.MCQ.type, R.layout.item_questions_2)
                addItemType(Question_Types.TOFF.type, R.layout.item_questions_3)
                addItemType(Question_Types.COMPLETION.type, R.layout.item_questions_4)
                addItemType(Question_Types.DEFINITION.type, R.layout.item_questions_5)
                addItemType(Question_Types.CASE_ANALYSIS.type, R.layout.item_questions_6)
                addItemType(Question_Types.COMMON_QUESTIONS.type, R.layout.item_questions_7)
                addItemType(Question_Types.COMMON_ANSWER_QUESTIONS.type, R.layout.item_questions_8)
                addItemType(Question_Types.QUESTIONS_AND_ANSWER.type, R.layout.item_questions_9)
                addItemType(Question_Types.SAQ.type, R.layout.item_questions_10)
                addItemType(Question_Types.PUBLIC_CASE_ANALYSIS.type, R.layout.item_questions_11)
                addItemType(Question_Types.A2.type, R.layout.item_questions_12)
                addItemType(Question_Types.CASE_ANALYSIS_OBJECTIVE.type, R.layout.item_questions_13)
                addItemType(Question_Types.COMMON_QUESTIONS_TITLE.type, R.layout.item_questions_107)
                addItemType(Question_Types.COMMON_ANSWER_QUESTIONS_TITLE.type, R.layout.item_questions_108)
                addItemType(Question_Types.PUBLIC_CASE_ANALYSIS_TITLE.type, R.layout.item_questions_111)
                addItemType(Question_Types.CASE_ANALYSIS_OBJECTIVE_TITLE.type, R.layout.item_questions_113)
                addItemType(Question_Types.FOOTERVIEW.type, R.layout.item_questions_0)
            }

            //当前挂在题目列表上的适配器
            private fun problemAdapter(): BaseMultiItemQuickAdapter<Problem, BaseViewHolder> {
                // Looks up the adapter attached to examination_recycler at bind time and casts it;
                // the option and text listeners receive it.
                return findViewById<RecyclerView>(R.id.examination_recycler).adapter as BaseMultiItemQuickAdapter<Problem, BaseViewHolder>
            }

            //单选（multiple 为 true 时为多选）
            private fun bindOptions(holder: BaseViewHolder, item: Problem, multiple: Boolean) {
                // Rows are recycled, so old option views are removed before new ones are built;
                // Multiple_choice handles taps when multiple is true, and Radio_click otherwise.
                val layout = holder.getView<LinearLayout>(R.id.radios_add_layout)
                layout.removeAllViews()
                for (option in item.options) {
                    if (multiple) {
                        val view = Build_options(option, mContext, false)
                        view.setOnClickListener(
                            Multiple_choice(option, item, examination_paper.eid, problemAdapter(), mContext, examination_paper)
                        )
                        layout.addView(view)
                    } else {
                        val view = Build_options(option, mContext)
                        view.setOnClickListener(
                            Radio_click(option, item, examination_paper.eid, problemAdapter(), mContext, examination_paper)
                        )
                        layout.addView(view)
                    }
                }
            }

            //作答编辑框
            private fun bindAnswerEdit(view: EditText, item: Problem) {
                // Each bind resets the text from item.user_answer; the text watcher is built here
                // and given to Edit_FocusChange rather than attached directly.
                view.setText(Editable.Factory.getInstance().newEditable(item.user_answer))
                val watcher = Edit_TextWatcher(item, examination_paper.eid, mContext, problemAdapter(), view, examination_paper)
                view.setOnFocusChangeListener(Edit_FocusChange(watcher))
                view.disableCopyAndPaste()
            }

            //共用题干：有 problem2 时先显示 problem2，再显示小题
            private fun bindSharedProblem(holder: BaseViewHolder, item: Problem) {
                // Example: a problem2 of "   " trims to empty, so radios_problem shows the type
                // text and problem, and radios_problem2 is hidden.
                loadtext(
                    holder.getView(R.id.radios_problem),
                    if (item.problem2.trim().length > 0) item.problem2 else item.question_type_text + item.problem
                )
                loadtext(
                    holder.getView(R.id.radios_problem2),
                    if (item.problem2.trim().length > 0) item.question_type_text + item.problem else ""
                )
                holder.setGone(R.id.radios_problem2, item.problem2.trim().length <= 0)
            }

            //图片
            private fun bindImages(holder: BaseViewHolder, item: Problem) {
                // Uses a four-column grid; with no images the adapter is cleared, so a recycled
                // row does not keep old pictures.
                if (item.img_url.size > 0) {
                    val images = holder.getView<RecyclerView>(R.id.item_images)
                    images.layoutManager = GridLayoutManager(mContext, 4)
                    val image_adapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                    image_adapter.addData(item.img_url)
                    image_adapter.setOnItemClickListener(ImageItemClickListener(image_adapter))
                    images.adapter = image_adapter
                    holder.setGone(R.id.item_images, false)
                } else {
                    holder.getView<RecyclerView>(R.id.item_images).adapter = null
                    holder.setGone(R.id.item_images, true)
                }
            }

            override fun convert(holder: BaseViewHolder, item: Problem) {
                // The item is changed in place and isDelHTML is set, so later binds of the same
                // Problem skip the stripping.
                if (!item.isDelHTML) {
                    item.problem = Utils.delHTMLTag(item.problem)
                    item.problem2 = Utils.delHTMLTag(item.problem2)
                    for (option in item.options) {
                        option.option_value = Utils.delHTMLTag(option.option_text)
                        option.option_text = Utils.delHTMLTag(option.option_text)
                    }
                    item.isDelHTML = true
                }
                // Types not listed here, including FOOTERVIEW, get nothing bound beyond their
                // layout.
                when (item.itemType) {
                    Question_Types.A1.type, Question_Types.TOFF.type, Question_Types.A2.type -> {
                        loadtext(holder.getView(R.id.radios_problem), item.question_type_text + item.problem)
                        bindOptions(holder, item, false)
                        bindImages(holder, item)
                    }
                    // CASE_ANALYSIS_OBJECTIVE uses the multiple-choice binding, like MCQ.
                    Question_Types.MCQ.type, Question_Types.CASE_ANALYSIS_OBJECTIVE.type -> {
                        loadtext(holder.getView(R.id.radios_problem), item.question_type_text + item.problem)
                        bindOptions(holder, item, true)
                        bindImages(holder, item)
                    }
                    Question_Types.COMPLETION.type -> {
                        val view = holder.getView<FillBlankView>(R.id.fbv_content)
                        view.initData(item, 1, problemAdapter(), examination_paper)
                        view.setData()
                        bindImages(holder, item)
                    }
                    Question_Types.DEFINITION.type, Question_Types.CASE_ANALYSIS.type,
                    Question_Types.QUESTIONS_AND_ANSWER.type, Question_Types.SAQ.type -> {
                        loadtext(holder.getView(R.id.radios_problem), item.question_type_text + item.problem)
                        bindAnswerEdit(holder.getView(R.id.janes_answer_editText), item)
                        bindImages(holder, item)
                    }
                    Question_Types.COMMON_QUESTIONS.type -> {
                        bindSharedProblem(holder, item)
                        bindOptions(holder, item, false)
                    }
                    // Options sit in a five-column grid handled by Common_Answer_adapter, whose
                    // item clicks go to NoOpItemClickListener.
                    Question_Types.COMMON_ANSWER_QUESTIONS.type -> {
                        bindSharedProblem(holder, item)
                        val options = holder.getView<RecyclerView>(R.id.item_options)
                        options.layoutManager = GridLayoutManager(mContext, 5)
                        val answer_adapter = Common_Answer_adapter(
                            R.layout.item_common_answer,
                            item,
                            examination_paper.eid,
                            problemAdapter(),
                            examination_paper
                        )
                        answer_adapter.addData(item.options)
                        answer_adapter.setOnItemClickListener(NoOpItemClickListener)
                        options.adapter = answer_adapter
                    }
                    Question_Types.PUBLIC_CASE_ANALYSIS.type -> {
                        bindSharedProblem(holder, item)
                        bindAnswerEdit(holder.getView(R.id.janes_answer_editText), item)
                    }
                    // Shows the title's title_config entries in a vertical list under the text.
                    Question_Types.COMMON_ANSWER_QUESTIONS_TITLE.type -> {
                        loadtext(holder.getView(R.id.radios_problem), item.question_type_text + item.problem)
                        val options = holder.getView<RecyclerView>(R.id.item_options)
                        options.layoutManager = LinearLayoutManager(mContext)
                        val shared_adapter = Shared_Answer_Adapter(R.layout.option_item2)
                        shared_adapter.addData(item.title_config)
                        options.adapter = shared_adapter
                        bindImages(holder, item)
                    }
                    Question_Types.COMMON_QUESTIONS_TITLE.type, Question_Types.PUBLIC_CASE_ANALYSIS_TITLE.type,
                    Question_Types.CASE_ANALYSIS_OBJECTIVE_TITLE.type -> {
                        loadtext(holder.getView(R.id.radios_problem), item.question_type_text + item.problem)
                        bindImages(holder, item)
                    }
                }
            }
        }

    val REQUEST_CODE_DANGEROUS_PERMISSION: Int = 124
    val REQUEST_CODE_DANGEROUS_PERMISSION2: Int = 125

    var face_err_time = ""

}
