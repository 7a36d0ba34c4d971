/*
 * Runs a timed formal or mock exam screen. It loads the paper from the server and restores the
 * remaining time and the current question from server and local records. It shows the questions
 * either as one scrolling list or one page at a time, where a page is a question with its shared
 * stem. It submits the locally stored answers when time runs out or the user confirms. Control
 * starts in initArgs, which reads the launch extras; then init wires the views, the swipe detector
 * and the buttons, and initBindData calls doPaperStarts. Every paper list and page ends with an
 * empty Problem(), and the end-of-paper checks rely on its itemType being 0.
 */
package com.example.examination_study.activity.medicalexams

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Environment
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.base.BaseBindActivity
import com.example.examination_study.R
import com.example.examination_study.databinding.ActivityExamsFormalBinding
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.db.DBFlowHelper
import com.telvoto.baselibrary.db.getProgress_of_answering_questions
import com.telvoto.baselibrary.db.saveProgress_of_answering_questions
import com.telvoto.baselibrary.model.Answer_sheet
import com.telvoto.baselibrary.model.Examination_paper
import com.telvoto.baselibrary.model.Problem
import com.telvoto.baselibrary.model.Question_Types
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lzy.okgo.model.Response
import com.squareup.moshi.Moshi
import com.yuyh.library.imgsel.utils.StatusBarCompat

import java.io.File
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * @description :正式考试
 *
 */
class ExamsFormalActivity : BaseBindActivity<ActivityExamsFormalBinding>(), View.OnClickListener, OnItemClickListener {
    /**
     * 是否逐题显示 1是 0否
     */
    var onebyone_display: String = "0"

    /**
     * Filled from the examStart response, but page navigation checks is_slide instead.
     */
    var no_back: String = "0" //禁止返回 0 可以，1 禁止
    var my_exams_id: String = "" //考试ID
    var pid: String = ""//清单id   从清单进入时
    var is_examination: Boolean = false//是否是正式考试
    /**
     * Read from the testmodel extra; init uses it only to choose which bottom bar is visible, and
     * any other value leaves both as laid out.
     */
    var testmodel = 0 //0、2 显示点评模式，1 显示测试模式

    /**
     * Forced to false when the paper sets onebyone_display to 1; otherwise taken from
     * Utils.getPattern(). Swipe paging works only while it is false.
     */
    var pattern: Boolean = false //模式 阅览式 true 顺序式 false
    /**
     * Bound to the main dispatcher, so blocks launched from network callbacks touch views on the
     * UI thread after the current callback returns.
     */
    var coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    var examination_paper: Examination_paper = Examination_paper() //试卷

    /**
     * Drives the countdown shown in titleRight; checkOtherDevice stops it when the server reports
     * status 0.
     */
    var timeUtils = TimeUtils()

    /**
     * Seconds left when the countdown starts, computed in doPaperStarts; a value of zero or less
     * goes straight to the submission notice.
     */
    var secondTime: Int = 0

    var xpopup: BasePopupView? = null

    var lockXpopup: BasePopupView? = null

    /**
     * Set from the no_back launch extra. When 1, backward swipes and answer-sheet jumps are
     * refused, and each forward step saves progress.
     */
    var is_slide = "0"//0 可以左右滑动大题，  1不可以
    val randomlong_list: MutableList<Long> = ArrayList() //人脸随机振动
    val screenlong_list: MutableList<Long> = ArrayList() //随机截屏
    var last_num: Int = 0

    /*交卷等待*/
    var is_last: Int = 0

    var is_top: Int = 0

    var upload = 0
    var upload_screen: Int = 0

    /**
     * 获取图片文件路径
     */
    var filePath: String = ""

    /**
     * When non-empty it must be a key of examination_paper.mposition, since Formal_jump looks it
     * up with !!.
     */
    var active_num: String = "0" //当前题目序号

    var is_Face = false
    var ImageId: String = ""
    var ImageURL: String = ""

    var toast = false //默认没有离座弹框
    var noFaceLockToast: Boolean = true

    var is_camera_errer = "0"

    var Unlock: String = "0" //已解锁 0 没有 1有

    var Lock: Boolean = false

    /**
     * 是否是强制锁
     */
    var is_Lock: Boolean = false

    var iii = 0

    var mDetector: GestureDetector? = null

    /**
     * In one-by-one mode this list is handed to the adapter by setNewInstance, so later edits to
     * adapter.data change this same list, which is how the progress save in setmDetectorData reads
     * the new page.
     */
    val curr_Problem_data: MutableList<Problem> =
        ArrayList() //当前显示的题目
    var error_Section: Problem =
        Problem() //选中的错题
    var ScreenRecord_bol: Boolean = false //录屏 ：true，不录屏：false
    var force: BasePopupView? = null//考试须知计时弹框
    var unlock_code: BasePopupView? = null
    val executorService: ExecutorService = Executors.newSingleThreadExecutor()

    var is_two_seat = false
    var screenshot: Boolean = false

    /**
     * Taken from the examStart response and passed to the countdown together with mac.
     */
    private var interval_seconds = 0

    /**
     * 错题adapter
     */
    val error_adapter: BaseQuickAdapter<Problem, BaseViewHolder> = ExamsFormalActivityErrorAdapter(this,
        R.layout.item_practice_error).apply {
        // Stores the tapped wrong question, then rebinds every row so they are drawn against the
        // new selection.
        setOnItemClickListener { adapter, view, position ->
            error_Section = getItem(position)
            notifyDataSetChanged()
        }
    }
    val card_adapter: BaseSectionQuickAdapter<Answer_sheet, BaseViewHolder> = ExamsFormalActivityCardAdapter(this,
        R.layout.card_adapter_1,
        R.layout.card_adapter_2).apply {
        // Answer-sheet tap closes the sheet popup (xpopup) first. In reading mode it scrolls the
        // long list; in one-by-one mode it rebuilds the page the same way setmDetectorData does,
        // using answer_sheet.position as an index into examination_paper.problems.
        setOnItemClickListener { adapter2, view, position ->
            val answer_sheet = adapter2.getItem(position) as Answer_sheet
            xpopup?.dismiss()
            if (is_slide == "1") {
                UIToast.showMessage(R.string.label_medical_examination_108)
            } else {
                if (pattern) {
                    /*阅览式*/
                    binding.examinationRecycler.smoothScrollToPosition(answer_sheet.position)
                } else {
                    val problems = examination_paper.problems[answer_sheet.position]
                    // An itemType of 0 is the trailing empty entry, which is not a page, so the
                    // tap changes nothing.
                    if (problems.itemType != Question_Types.FOOTERVIEW.type) {
                        adapter.data.clear()
                        adapter.data.let {
                            when (problems.itemType) {
                                // A question under a shared stem is shown after the stem found at
                                // basePosition; for example, a question at index 7 with
                                // basePosition 5 shows problems[5] then problems[7].
                                Question_Types.COMMON_QUESTIONS.type,
                                Question_Types.COMMON_ANSWER_QUESTIONS.type,
                                Question_Types.PUBLIC_CASE_ANALYSIS.type,
                                Question_Types.CASE_ANALYSIS_OBJECTIVE.type,
                                -> {
                                    adapter.addData(examination_paper.problems[problems.basePosition])
                                    adapter.addData(problems)
                                }
                                // A stem is shown with the entry right after it in the paper list.
                                Question_Types.COMMON_QUESTIONS_TITLE.type,
                                Question_Types.COMMON_ANSWER_QUESTIONS_TITLE.type,
                                Question_Types.PUBLIC_CASE_ANALYSIS_TITLE.type,
                                Question_Types.CASE_ANALYSIS_OBJECTIVE_TITLE.type,
                                -> {
                                    adapter.addData(problems)
                                    adapter.addData(examination_paper.problems[examination_paper.problems.indexOf(
                                        problems) + 1])
                                }
                                else -> {
                                    adapter.addData(problems)
                                }
                            }
                        }
                        /*最后一条*/
                        adapter.addData(Problem())
                    }
                }

            }
        }
    }

    /**
     * 题目adapter
     */
    val adapter: BaseMultiItemQuickAdapter<Problem, BaseViewHolder> = ExamsFormalActivityAdapter(this)

    /**
     * Kept as a field because setPatternData reads the first visible position from it.
     */
    val linearLayout = LinearLayoutManager(this)

    /**
     * Device identifier returned by examStart; it is sent back by checkOtherDevice and handed to
     * the countdown.
     */
    private var mac: String = ""


    /**
     * 解决部分手机沉浸式导致标题显示不全
     */
    fun setfullhead(view: View) {
        //适配全面屏
        val statusH = StatusBarCompat.getStatusBarHeight(this)
        //获取父布局得LayoutParams
        val irParams = view.layoutParams as RelativeLayout.LayoutParams
        //动态设置父布局右上角位置
        irParams.topMargin = statusH + binding!!.root.paddingTop
        //设置父布局得LayoutParams
        view.layoutParams = irParams
    }

    /**
     * Only the back image acts here; it finishes the activity without submitting, and titleRight
     * has no click action.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.titleBackImg -> {//返回按钮
                finish()
            }
            binding.titleRight -> {

            }
        }
    }

    /**
     * 考试须知。计时弹框
     */
    fun examination_instructions_timing() {
        // The blocking notice is built once and reused; back and outside touches cannot close it,
        // and its only button opens the confirm-submit dialog.
        if (force == null) {
            force =
                XPopup.Builder(mContext)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(false)
                    .hasStatusBarShadow(false)
                    .asCustom(object : BasePopupView(mContext) {
                        override fun getInnerLayoutId(): Int {
                            return R.layout.examination_instructions_timing
                        }

                        override fun onCreate() {
                            super.onCreate()
                            val item_submit = findViewById<TextView>(R.id.item_submit)
                            item_submit.setOnClickListener { hand_in_papersXpopup() }
                        }
                    })
        }

        // The unlock-code and lock popups are closed first, so the submit notice is the only
        // dialog left on screen.
        if (unlock_code?.isShow == true) {/*输入解锁码*/
            //如果这个弹窗正在显示,隐藏
            unlock_code?.dismiss()
        }
        if (lockXpopup?.isShow == true) {
            //如果这个弹窗正在显示,隐藏
            lockXpopup?.dismiss()
        }
        // show() is skipped when the notice is already visible, so repeated calls don't stack it.
        if (!force!!.isShow()) {
            force!!.show()
        }
        /*以上为开启交卷禁止操作提示*/

        if (is_Face && is_camera_errer == "0") {
            showLoadingDialog(false)
            is_last = 2
            getFileName()
        } else {
            examination_script1()
        }
    }

    /**
     * Submits the whole answer set kept in the local database, then deletes those rows and closes
     * the screen. is_examination chooses the formal or the mock submit action.
     */
    fun examination_script1() {
        val url = Urls.Medical_examination
        val json = JSONObject()
        json.put("act", if (is_examination) "handPaper207" else "simulationPaperSubmit")
        json.put("uid", Utils.getUid())
        json.put("pid", my_exams_id)
        json.put("eid", examination_paper.eid)
        json.put("bindType", "3") //绑定类型
        // Elapsed time comes from the countdown text: "H:M:S" or "M:S" is turned into seconds left
        // and subtracted from ss. Example: ss 5400 (90 minutes) with text 01:00:00 gives 5400 -
        // 3600 = 1800 seconds used; text 45:30 gives 5400 - 2730 = 2670.
        val x = binding.titleRight.text.toString().split(":")
        json.put("datetime",
            examination_paper.ss -
                    (if (x.size == 3) x[0].toInt() * 60 * 60 + x[1].toInt() * 60 + x[2].toInt()
                    else x[0].toInt() * 60 + x[1].toInt())) //已用时间（秒）
        val answer = JSONObject()
        val examination_scripts = DBFlowHelper.findExamination_script_All(mContext,
            examination_paper.eid) //试卷答案

        // Answers are sent as an object keyed by option_id, so a later row with the same option_id
        // overwrites an earlier one.
        for (i in examination_scripts) { //答案
            answer.put(i.option_id, i.option_name)
        }

        json.put("answer", answer)
        json.put("device_params", Utils.getDevice_params())
        json.put("version", Utils.getversionName())
        json.put("system_version", Utils.getSystemVersion())
        json.put("phone_model", Utils.getSystemModel())
        json.put("phone_manufacturer", Utils.getDeviceBrand())
        OkGoUtils.post(url, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                val json = JSONObject(result)
                // The server's errorMessage field is shown as the result text on success as well.
                UIToast.showMessage(json.getString("errorMessage")) //提交成功

                // Local answers are re-read and deleted row by row only after the server accepts
                // them, so a failed upload keeps them on the device.
                val examination_scripts = DBFlowHelper.findExamination_script_All(mContext,
                    examination_paper.eid) //试卷答案
                for (i in examination_scripts) { //清空答案
                    DBFlowHelper.deleteExamination_scriptALL(mContext, examination_paper.eid, i.option_id)
                }
                finish()
            }

            // On failure only the loading dialog closes; the screen and the blocking notice stay
            // open.
            override fun onError(response: Response<String>?) {
                super.onError(response)
                hideLoadingDialog()
            }

        })
    }

    /**
     * 交卷二次询问弹框
     */
    fun hand_in_papersXpopup() {
        // A new dialog is built on every call, and the activity itself is handed to
        // ExamsFormalActivityHandInPapersPopup.
        XPopup.Builder(mContext)
            .hasShadowBg(true)
            .hasStatusBarShadow(false)
            .asCustom(ExamsFormalActivityHandInPapersPopup(this@ExamsFormalActivity, mContext))
            .show()
    }

    /**
     * 提交试卷 获取文件名
     */
    fun getFileName() {
        // Looks in this paper's folder on external storage and keeps the path of the first plain
        // file that listFiles returns, in no defined order. A missing folder makes listFiles
        // return null, which is treated as empty and leaves filePath unchanged.
        val path = Environment.getExternalStorageDirectory().absolutePath + "/ccmtvCache/examination/" +
                examination_paper.eid + "/"
        val file = File(path)

        for (f in file.listFiles()?.toList() ?: ArrayList()) {
            if (!f.isDirectory) {
                filePath = f.path
                break
            }
        }
        // Submission follows whether or not a file was found.
        examination_script1()
    }

    /*检查考试是否在其他设备进行*/
    fun checkOtherDevice() {
        // Asks the server whether the exam is still bound to this device's mac. Status 0 stops the
        // countdown and shows a quit dialog that outside taps cannot close; status 1 leaves the
        // exam running.
        val url = Urls.Medical_examination
        val json = JSONObject()
        json.put("act", "checkExamDevice")
        json.put("uid", Utils.getUid())
        json.put("pid", my_exams_id)
        json.put("eid", examination_paper.eid)
        json.put("mac", mac)
        OkGoUtils.post(url, json.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                val json = JSONObject(result)
                val data = json.getJSONObject("data")
                if (data.getString("status") == "0") { //当前设备退出
                    timeUtils.stopCountdown()
                    val popView = ExamsFormalActivityCheckOtherDeviceOnSuccessPopView(json, this@ExamsFormalActivity, mContext,
                        R.layout.dialog_other_device_quit)
                    XPopup.Builder(mContext).dismissOnBackPressed(true)
                        .dismissOnTouchOutside(false)
                        .hasShadowBg(true)
                        .asCustom(popView)
                        .show()
                } else if (data.getString("status") == "1") {
                }

            }

            // The failure path reads the exception message as a JSON body and reacts to status 0
            // the same way, but passes only the data object to the dialog.
            override fun onError(response: Response<String>?) {
                val json = response!!.exception.message
                val data = try {
                    JSONObject(json).getJSONObject("data")
                } catch (e: Exception) {
                    return
                }
                if (data.getString("status") == "0") { //当前设备退出
                    timeUtils.stopCountdown()
                    val popView = ExamsFormalActivityCheckOtherDeviceOnErrorPopView(data, this@ExamsFormalActivity, mContext,
                        R.layout.dialog_other_device_quit)
                    XPopup.Builder(mContext).dismissOnBackPressed(true)
                        .dismissOnTouchOutside(false)
                        .hasShadowBg(true)
                        .asCustom(popView)
                        .show()
                }
            }
        })
    }

    /**
     * 设置答卷进度
     */
    fun setschedule_text() {
        // Shows the answered count over question_num, for example 12/100, with the count wrapped
        // in a font colour tag and rendered as HTML.
        binding?.scheduleText?.text =
            Utils.getHtml("<font  color='#3897f9'>" + examination_paper.answer_status.size + "</font>/" + examination_paper.question_num)
    }

    @SuppressLint("NotifyDataSetChanged")
    /**
     * 请求试卷
     */
    fun doPaperStarts() {
        // The loading dialog cannot be cancelled; either callback closes it.
        showLoadingDialog(false)
        val json = JSONObject()
        /*仅用于日志输出*/
        json.put("act", if (is_examination) "examStart" else "simulationExamStart")
        json.put("uid", Utils.getUid())
        json.put("pid", my_exams_id)
        json.put("source", "Android")
        json.put("device_params", Utils.getDevice_params())
        json.put("version", Utils.getversionName())
        json.put("system_version", Utils.getSystemVersion())
        json.put("phone_model", Utils.getSystemModel())
        json.put("phone_manufacturer", Utils.getDeviceBrand())
        LogUtil.e("我要看的", "$json")

        val url = Urls.Medical_examination
        val json1 = JSONObject()

        json1.put("act", if (is_examination) "examStart" else "simulationExamStart")
        json1.put("uid", Utils.getUid())
        json1.put("pid", my_exams_id)
        json1.put("source", "Android")
        json1.put("device_params", Utils.getDevice_params())
        json1.put("version", Utils.getversionName())
        json1.put("system_version", Utils.getSystemVersion())
        json1.put("phone_model", Utils.getSystemModel())
        json1.put("phone_manufacturer", Utils.getDeviceBrand())
        OkGoUtils.post(url, json1.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                val json = JSONObject(result)
                // interval_seconds and mac are required fields, since getInt and getString throw
                // when they are absent.
                interval_seconds = json.getInt("interval_seconds")
                mac = json.getString("mac")
                // The whole response is parsed into the paper with Moshi; a null result fails the
                // !! assertion.
                examination_paper =
                    (Moshi.Builder().build().adapter(Examination_paper::class.java).fromJson(json.toString()))!!
                // The end checks in setmDetectorData and the card adapter's itemType test rely on
                // this trailing entry.
                examination_paper.problems.add(Problem())//末尾空元素

                val q_types =
                    if (json.has("q_types")) json.getJSONObject("q_types") else JSONObject()
                examination_paper.initData(mContext, examination_paper.eid, q_types) //初始化数据

                // Both refreshes are posted to the main dispatcher and run after this callback
                // returns, so they see the answer sheet added below.
                coroutineScope.launch {
                    //刷新答题进度
                    setschedule_text()
                }
                coroutineScope.launch {
                    //刷新答题卡
                    card_adapter.notifyDataSetChanged()
                }

                card_adapter.addData(examination_paper.answer_sheet)
                titleBar.setTitle(examination_paper.paper_name)

                onebyone_display = if (json.has("onebyone_display")) json.getString("onebyone_display") else "0"
                no_back = if (json.has("no_back")) json.getString("no_back") else "0"
                // One-by-one display overrides the saved preference and forces paged mode.
                pattern = if (onebyone_display == "1") false else Utils.getPattern()

                val find_fromid =
                    getProgress_of_answering_questions(mContext, examination_paper.eid) //试卷进度获取
                // A non-empty active_num from the server wins over the locally saved progress.
                active_num = if (json.has("active_num") && json.getString("active_num").isNotEmpty()) {
                    json.getString("active_num")
                } else {
                    find_fromid.current
                }

                // Paged mode shows one page built around active_num; reading mode puts every
                // entry, including the trailing empty one, into the adapter.
                if (!pattern) {
                    Formal_jump()
                } else {
                    adapter.addData(examination_paper.problems)
                }

                val findExamination_script_paper = DBFlowHelper.findExamination_script_paper(mContext,
                    examination_paper.eid)
                LogUtil.e("时间", if (is_examination) "${json.optString("remain_time")}" else "${json.getString("paper_mins")}")
                // ss is the full paper length in seconds and is the base for both the remaining
                // and the elapsed time.
                examination_paper.ss = json.getInt("paper_mins") * 60
                // Remaining seconds: when the server sends a limit (remain_time for a formal exam,
                // paper_mins for a mock) and a local record exists, the smaller of the local value
                // and the server limit is used. Example: ss 5400 minus datetiem_count 1000 gives
                // 4400; remain_time 4000 starts at 4000, while 5000 starts at 4400. Without the
                // server field, the local value or the full ss is used.
                secondTime = if (if (is_examination) json.has("remain_time") else json.has("paper_mins")) {
                    if (findExamination_script_paper != null && findExamination_script_paper.eid.isNotEmpty()) {
                        val datetiem = examination_paper.ss - findExamination_script_paper.datetiem_count.toInt()
                        if (datetiem >= if (is_examination) json.getInt("remain_time") else
                                json.getInt("paper_mins") * 60) {
                            if (is_examination) json.getInt("remain_time") else
                                json.getInt("paper_mins") * 60
                        } else {
                            datetiem
                        }
                    } else {
                        if (is_examination) json.getInt("remain_time") else
                            json.getInt("paper_mins") * 60
                    }
                } else {
                    if (findExamination_script_paper != null && findExamination_script_paper.eid.isNotEmpty()) {
                        examination_paper.ss - findExamination_script_paper.datetiem_count.toInt()
                    } else {
                        examination_paper.ss
                    }
                }


                // A countdown at zero or below means the time is used up, so submission starts at
                // once.
                if (secondTime > 0) { //剩余时间大于0开始倒计时
                    timeUtils.startCountdown(true,
                        secondTime,
                        binding.titleRight,
                        examination_paper.eid,
                        last_num,
                        this@ExamsFormalActivity,
                        mac,
                        interval_seconds,
                    )
                } else {
                    examination_instructions_timing()
                }
                hideLoadingDialog()
            }

            // Any failure to load the paper closes the screen.
            override fun onError(response: Response<String>) {
                super.onError(response)
                LogUtil.e("获取考卷失败", "${response.message()}")
                hideLoadingDialog()
                finish()
            }
        })
    }

    /**
     * Finds the entry for active_num through mposition, or takes the first entry when active_num
     * is empty, then rebuilds the single-question page from it.
     */
    fun Formal_jump() {
        val Problem: Problem
        if (active_num.isNotEmpty()) {
            Problem = examination_paper.problems[examination_paper.mposition[active_num]!!] //点击跳转至 第几题
        } else {
            Problem = examination_paper.problems[0]
        }

        curr_Problem_data.clear()
        init_curr_Problem_data(Problem)
    }

    /**
     * Builds the paged view into curr_Problem_data, which the caller clears first. A question
     * under a shared stem comes after its stem at basePosition; a stem with basePosition 3 is
     * followed by problems[4]; any other entry stands alone.
     */
    fun init_curr_Problem_data(item: Problem) {
        val getadapter = adapter
        val problems = curr_Problem_data
        when (item.itemType) {//加载题目
            Question_Types.COMMON_QUESTIONS.type -> {
                problems.add(examination_paper.problems[item.basePosition])
                problems.add(item)
            }
            Question_Types.COMMON_ANSWER_QUESTIONS.type -> {
                problems.add(examination_paper.problems[item.basePosition])
                problems.add(item)
            }
            Question_Types.PUBLIC_CASE_ANALYSIS.type -> {
                problems.add(examination_paper.problems[item.basePosition])
                problems.add(item)
            }
            Question_Types.CASE_ANALYSIS_OBJECTIVE.type -> {
                problems.add(examination_paper.problems[item.basePosition])
                problems.add(item)
            }
            Question_Types.COMMON_QUESTIONS_TITLE.type -> {
                problems.add(item)
                problems.add(examination_paper.problems[item.basePosition + 1])
            }
            Question_Types.COMMON_ANSWER_QUESTIONS_TITLE.type -> {
                problems.add(item)
                problems.add(examination_paper.problems[item.basePosition + 1])
            }
            Question_Types.PUBLIC_CASE_ANALYSIS_TITLE.type -> {
                problems.add(item)
                problems.add(examination_paper.problems[item.basePosition + 1])
            }
            Question_Types.CASE_ANALYSIS_OBJECTIVE_TITLE.type -> {
                problems.add(item)
                problems.add(examination_paper.problems[item.basePosition + 1])
            }
            else -> {
                problems.add(item)
            }
        }

        // setNewInstance makes this list the adapter's data, and the empty trailing entry is then
        // appended to it.
        getadapter.setNewInstance(problems)
        adapter.data.add(Problem())
    }

    /**
     * 阅览式
     */
    fun setPatternData() {
        // Takes the first visible row, or the next row once the first has scrolled more than 100
        // px above the top and a next row exists.
        val position = if (binding.examinationRecycler.getChildAt(0).top < -100 && adapter.itemCount
            > linearLayout.findFirstVisibleItemPosition() + 1
        ) {
            linearLayout.findFirstVisibleItemPosition() + 1
        } else linearLayout.findFirstVisibleItemPosition()
        // A stem row is replaced by the row after it, so the page is built around a question.
        val firstVisibleItem =
            if (adapter.getItem(position).itemType == Question_Types.COMMON_QUESTIONS_TITLE.type) {
                adapter.getItem(position + 1)
            } else if (adapter.getItem(position).itemType == Question_Types.COMMON_ANSWER_QUESTIONS_TITLE.type) {
                adapter.getItem(position + 1)
            } else if (adapter.getItem(position).itemType == Question_Types.PUBLIC_CASE_ANALYSIS_TITLE.type) {
                adapter.getItem(position + 1)
            } else if (adapter.getItem(position).itemType == Question_Types.CASE_ANALYSIS_OBJECTIVE_TITLE.type) {
                adapter.getItem(position + 1)
            } else {
                adapter.getItem(position)
            }
        curr_Problem_data.clear()
        val getadapter = adapter
        val problems: MutableList<Problem>
        // In reading mode the whole paper list becomes the adapter data. Otherwise the page is
        // rebuilt as in init_curr_Problem_data, except that the stem is read from the adapter at
        // basePosition.
        if (pattern) {
            problems = examination_paper.problems
        } else {
            problems = curr_Problem_data
            when (firstVisibleItem.itemType) {
                /*加载题目*/
                Question_Types.COMMON_QUESTIONS.type -> {
                    problems.add(adapter.getItem(firstVisibleItem.basePosition))
                    problems.add(firstVisibleItem)
                }
                Question_Types.COMMON_ANSWER_QUESTIONS.type -> {
                    problems.add(adapter.getItem(firstVisibleItem.basePosition))
                    problems.add(firstVisibleItem)
                }
                Question_Types.PUBLIC_CASE_ANALYSIS.type -> {
                    problems.add(adapter.getItem(firstVisibleItem.basePosition))
                    problems.add(firstVisibleItem)
                }
                Question_Types.CASE_ANALYSIS_OBJECTIVE.type -> {
                    problems.add(adapter.getItem(firstVisibleItem.basePosition))
                    problems.add(firstVisibleItem)
                }
                else -> {
                    problems.add(firstVisibleItem)
                }
            }
        }
        getadapter.setNewInstance(problems)
        adapter.data.add(Problem())
        // Scrolls to wherever the chosen entry sits in the new data.
        binding.examinationRecycler.smoothScrollToPosition(adapter.getItemPosition(firstVisibleItem))
    }

    /**
     * 上一题／下一题
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setmDetectorData(is_left: Boolean): Boolean {
        // Picks the current question from the page. Going forward (is_left true), it takes the
        // last real entry before the trailing empty one: [stem, question, empty] gives data[1],
        // and larger pages give data[size - 2]. Going back, data[0] is used when data[1] directly
        // follows its stem in the paper, so the step lands before the stem.
        val section1 = when (is_left) { //  当前题目
            true -> when (adapter.data.size) {
                1 -> adapter.data[0]
                2 -> adapter.data[0]
                3 -> adapter.data[1]
                else -> adapter.data[adapter.data.size - 2]
            }
            else -> if (adapter.data.size > 2) {
                if (examination_paper.problems.indexOf(adapter.data[1]) - 1 == adapter.data[1].basePosition) {
                    adapter.data[0]
                } else {
                    adapter.data[1]
                }
            } else {
                adapter.data[0]
            }
        }
        // The entry's position is used as its index into examination_paper.problems.
        val position: Int = section1.position

        // Going back stops at index 0, or at index 1 when that entry's serial number is 1.
        if (!is_left) { //第一个的几种情况
            if (position <= 0) {
                UIToast.showMessage(R.string.label_medical_examination_74)
                return true
            } else if (position == 1 && examination_paper.problems[position].serial_number == "1") {
                UIToast.showMessage(R.string.label_medical_examination_74)
                return true
            }
        } else { //最后一题
            // Going forward stops when the next entry has itemType 0, which the trailing empty
            // Problem supplies at the end of the paper.
            if (examination_paper.problems.size <= position || examination_paper.problems[position + 1].itemType == Question_Types.FOOTERVIEW.type) {
                UIToast.showMessage(R.string.label_medical_examination_75)
                return true
            }
        }

        /**
         * 上一题／下一题跳转对应数字
         */
        val index = position + if (is_left) 1 else -1

        // Example: going forward from index 5 loads index 6; if that entry is a stem, the page
        // becomes problems[6] followed by problems[7].
        val section = examination_paper.problems[index]
        if (section.itemType != Question_Types.FOOTERVIEW.type) {//0不拼接
            // When curr_Problem_data was given to setNewInstance, clearing adapter.data clears
            // that list too, so the page is rebuilt in place.
            adapter.data.clear()
            adapter.data.let {
                when (section.itemType) {
                    Question_Types.COMMON_QUESTIONS.type,
                    Question_Types.COMMON_ANSWER_QUESTIONS.type,
                    Question_Types.PUBLIC_CASE_ANALYSIS.type,
                    Question_Types.CASE_ANALYSIS_OBJECTIVE.type,
                    -> {
                        adapter.addData(examination_paper.problems[section.basePosition])
                        adapter.addData(section)
                    }
                    Question_Types.COMMON_QUESTIONS_TITLE.type,
                    Question_Types.COMMON_ANSWER_QUESTIONS_TITLE.type,
                    Question_Types.PUBLIC_CASE_ANALYSIS_TITLE.type,
                    Question_Types.CASE_ANALYSIS_OBJECTIVE_TITLE.type,
                    -> {
                        adapter.addData(section)
                        adapter.addData(examination_paper.problems[index + 1])
                    }
                    else -> {
                        adapter.addData(section)
                    }
                }
            }
            /*保存答题进度*/
            if (is_left && is_slide == "1") {
                // Only forward steps under is_slide 1 save progress, both locally and through
                // saveExamActiveNum. The saved serial number is that of the new page's question,
                // which is the second entry when a stem leads.
                saveProgress_of_answering_questions(
                    mContext,
                    examination_paper.eid,
                    if (curr_Problem_data.size > 1) curr_Problem_data[1].serial_number else
                        curr_Problem_data[0].serial_number
                )
                saveExamActiveNum(if (curr_Problem_data.size > 1) curr_Problem_data[1].serial_number else
                    curr_Problem_data[0].serial_number)
            }
        }
        // Restores the trailing empty entry after the page is rebuilt.
        adapter.data.add(Problem()) //末尾空元素
        // Returns true on every path, so the fling is reported as handled.
        return true
    }

    /**
     * Every touch goes to the swipe detector before normal dispatch, so swipes over the list still
     * page; mDetector must be created in init before the first touch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        mDetector!!.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 保存当前题号
     */
    fun saveExamActiveNum(num: String) {
        // The response is ignored. doPaperStarts prefers a non-empty active_num from examStart
        // over local progress.
        val url = Urls.Medical_examination
        val json = JSONObject()
        json.put("act", "saveExamActiveNum")
        json.put("uid", Utils.getUid())
        json.put("pid", my_exams_id)
        json.put("num", num)
        json.put("eid", examination_paper.eid)
        OkGoUtils.post(url, json.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
            }
        })
    }

    fun fScreenRecord_bol() {}

    /**
     * Runs before the paper loads: it attaches the list adapter, sets up swipes and buttons, and
     * picks the bottom bar from testmodel.
     */
    override fun init() {
        // Applies the same top offset as setfullhead, here to the back image.
        val statusH = StatusBarCompat.getStatusBarHeight(this)
        //获取父布局得LayoutParams
        val irParams = binding!!.titleBackImg.layoutParams as RelativeLayout.LayoutParams
        //动态设置父布局右上角位置
        irParams.topMargin = statusH + binding!!.root.paddingTop
        //设置父布局得LayoutParams
        binding!!.titleBackImg.layoutParams = irParams
        binding!!.titleBackImg.setOnClickListener(this)
        setfullhead(binding?.titleTv!!)
        setfullhead(binding!!.titleRight)
        binding?.titleTv?.text = "皮肤科目"
        binding!!.titleRight.setOnClickListener(this)
        binding.examinationRecycler.layoutManager = linearLayout
        binding.examinationRecycler.adapter = adapter
        // A fling counts as horizontal when it moves more than 100 px sideways and less than 100
        // px vertically. Swiping left goes to the next question; swiping right goes back unless
        // is_slide is 1. In reading mode the default handling is used.
        mDetector = GestureDetector(applicationContext, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
                return if (!pattern && e1 != null && e2 != null) {
                    if (e1.x - e2.x > 100f && abs((e1.y - e2.y)) < 100f) {
                        setmDetectorData(true)
                    } else if (e1.x - e2.x < -100f && abs((e1.y - e2.y)) < 100f) {
                        if (is_slide == "1") {
                            UIToast.showMessage(R.string.label_medical_examination_76)
                            true
                        } else {
                            setmDetectorData(false)
                        }
                    } else {
                        true
                    }
                } else super.onFling(e1, e2, velocityX, velocityY)
            }
        })
        // The buttons share the stepping code used by swipes.
        binding.lastQuestion.setOnClickListener { setmDetectorData(false) }
        binding.nextQuestion.setOnClickListener { setmDetectorData(true) }

        when (testmodel) {
            0, 2 -> {
                binding.llCommentmodel.visibility = View.VISIBLE
                binding.llTestmodel.visibility = View.GONE
            }
            1 -> {
                binding.llCommentmodel.visibility = View.GONE
                binding.llTestmodel.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    override fun initArgs(bundle: Bundle): Boolean {
        if (bundle.containsKey("pid")) {
            pid = bundle.getString("pid", "")
        }
        if (bundle.containsKey("testmodel")) {
            testmodel = bundle.getInt("testmodel", 0)
            LogUtil.e("卡卡西答题", "模式${testmodel}")
        }

        // A missing my_exams_id leaves an empty id, which is sent as pid in every request.
        my_exams_id = bundle.getString("my_exams_id", "")
        // The screen is a formal exam unless the caller passes false.
        is_examination = bundle.getBoolean("is_examination", true)
        // is_slide comes from the no_back extra and is separate from the no_back field read from
        // the server.
        is_slide = bundle.getString("no_back", "0")
        // The default is empty rather than "0", so the face-file lookup before submission needs
        // the caller to pass "0" explicitly.
        is_camera_errer = bundle.getString("is_camera_errer", "")
        is_Face = bundle.getBoolean("is_Face", false)
        toast = bundle.getBoolean("toast", false)
        noFaceLockToast = bundle.getBoolean("noFaceLockToast", true)
        Unlock = bundle.getString("Unlock", "0")
        // Lock flags arrive as strings, and any value other than "0" means true.
        Lock = bundle.getString("Lock", "0") != "0"
        is_Lock = bundle.getString("is_Lock", "0") != "0"
        if (bundle.containsKey("is_two_seat")) {
            is_two_seat = bundle.getBoolean("is_two_seat")
        }
        if (bundle.containsKey("screenshot")) {
            screenshot = bundle.getBoolean("screenshot")
        }
        return super.initArgs(bundle)
    }

    /**
     * Loading starts after init has set up the list, so the callbacks can fill the adapters.
     */
    override fun initBindData() {
        doPaperStarts()
    }

    override fun isStatusBar(): Boolean {
        return false
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    private var startX1 = 0f
    private var startY1 = 0f
    private var endX1 = 0f
    private var endY1 = 0f
    private var startTime2 = 0L
    private var endTime2 = 0L

}
