package com.telvoto.cloudlibrary.activity.collegeLearning.exam

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.Camera
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.text.Editable
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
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
import com.telvoto.baselibrary.model.Problem
import com.telvoto.baselibrary.model.Problem_img
import com.telvoto.baselibrary.model.Question_Types
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Build_options
import com.telvoto.baselibrary.utils.loadtext
import com.telvoto.baselibrary.utils.onclick_img
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.aliupload.AliUploadCallback
import com.telvoto.baselibrary.utils.aliupload.AliUploadUtils
import com.telvoto.baselibrary.utils.aliupload.AliuploadInfo
import com.telvoto.baselibrary.widget.code.PhoneCode
import com.telvoto.baselibrary.widget.face.FaceDetectTextureView
import com.telvoto.baselibrary.widget.fill_in_the_blanks.FillBlankView
import com.telvoto.baselibrary.widget.textview.BaseShapeTextView
import com.telvoto.cloudlibrary.R
import com.telvoto.cloudlibrary.activity.collegeLearning.exam.timetext.ColleageTimeUtils
import com.telvoto.cloudlibrary.activity.medical_examination.Common_Answer_adapter
import com.telvoto.cloudlibrary.activity.medical_examination.Edit_FocusChange
import com.telvoto.cloudlibrary.activity.medical_examination.Edit_TextWatcher
import com.telvoto.cloudlibrary.activity.medical_examination.Hand_in_the_papers
import com.telvoto.cloudlibrary.activity.medical_examination.Image_adapter
import com.telvoto.cloudlibrary.activity.medical_examination.Multiple_choice
import com.telvoto.cloudlibrary.activity.medical_examination.Radio_click
import com.telvoto.cloudlibrary.activity.medical_examination.Shared_Answer_Adapter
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
import java.util.ArrayList
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlinx.android.synthetic.main.formal_examination_new.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

import org.json.JSONArray
import org.json.JSONObject

class Colleage_Formal_examination2 : BaseActivity() {
    var face_lock_status: Int = 0
    var is_Lock: Boolean = false
    var ScreenRecord_bol: Boolean = false
    var is_hide_camera_display: Boolean = false
    private var startX1: Float = 0f
    private var startY1: Float = 0f
    private var endX1: Float = 0f
    private var endY1: Float = 0f
    private var startTime2: Long = 0
    private var endTime2: Long = 0

    var last_num: Int = 0
    var is_Face: Boolean = false

    var onebyone_display: String = "0"
    var no_back: String = "0"
    var is_examination: Boolean = true
    var my_exams_id: String = ""
    var coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    var pattern: Boolean = true
    var is_last: Int = 0
    var examination_paper: Examination_paper = Examination_paper()
    var timeUtils: ColleageTimeUtils = ColleageTimeUtils()
    var secondTime: Int = 0

    /*滑动是否可以答题 0 可以 1 不可以*/
    var is_slide: String = "0"

    val randomlong_list: MutableList<Long> = ArrayList()
    val screenlong_list: MutableList<Long> = ArrayList()
    var upload: Int = 0
    var upload_screen: Int = 0
    var is_top: Int = 0
    var filePath = ""
    var ImageId = ""
    var ImageURL = ""
    var is_camera_errer = "0"
    var Unlock = "0"
    var Lock = false
    var iii = 0
    var active_num = "0"
    val curr_Problem_data: MutableList<Problem> = ArrayList()
    var error_Section = Problem()
    var mDetector: GestureDetector? = null
    val executorService: ExecutorService = Executors.newSingleThreadExecutor()
    var face_err_time = ""

    /**
     * Adapter used by the error-report popup. It renders questions read-only: Build_options gets
     * no click listener, and COMPLETION is initialised with the view-only flag false.
     */
    val error_adapter: BaseQuickAdapter<Problem, BaseViewHolder> = object : BaseQuickAdapter<Problem, BaseViewHolder>(R.layout.item_practice_error) {
        override fun convert(holder: BaseViewHolder, item: Problem) {
            val radios_add_layout = holder.getView<LinearLayout>(R.id.radios_add_layout)
            /* 答案解析*/
            if (!item.isDelHTML) {
                item.problem = Utils.delHTMLTag(item.problem)
                item.problem2 = Utils.delHTMLTag(item.problem2)
                item.options.forEach { today ->
                    today.option_value = Utils.delHTMLTag(today.option_text)
                    today.option_text = Utils.delHTMLTag(today.option_text)
                }
                item.isDelHTML = true
            }
            radios_add_layout.removeAllViews()
            when (item.itemType) {
                Question_Types.COMPLETION.type -> {
                    val fbv_content: FillBlankView = holder.getView(R.id.fbv_content)
                    fbv_content.initData(item, 2, adapter, examination_paper, false)
                    fbv_content.setData()
                }
                Question_Types.A1.type, Question_Types.MCQ.type, Question_Types.TOFF.type -> {
                    radios_add_layout.removeAllViews()
                    item.options.forEach { options ->
                        loadtext(holder.getView(R.id.radios_problem), item.question_type_text + item.problem)
                        val xam = Build_options(options, mContext, true)
                        radios_add_layout.addView(xam)
                    }
                }
                Question_Types.DEFINITION.type, Question_Types.CASE_ANALYSIS.type, Question_Types.QUESTIONS_AND_ANSWER.type, Question_Types.SAQ.type -> {
                    loadtext(holder.getView(R.id.radios_problem), item.question_type_text + item.problem)
                    val editText = holder.getView<EditText>(R.id.janes_answer_editText)
                    editText.text =
                        Editable.Factory.getInstance().newEditable(item.user_answer)
                }
                Question_Types.COMMON_QUESTIONS.type, Question_Types.COMMON_ANSWER_QUESTIONS.type -> {
                    loadtext(holder.getView(R.id.radios_problem), item.question_type_text + item.problem)
                    radios_add_layout.removeAllViews()
                    item.options.forEach { options ->
                        loadtext(holder.getView(R.id.radios_problem), item.question_type_text + item.problem)
                        val xam = Build_options(options, mContext, false)
                        // Options are added at index 0, so they appear in the reverse of
                        // item.options order.
                        radios_add_layout.addView(xam, 0)
                    }
                }
                Question_Types.PUBLIC_CASE_ANALYSIS.type -> {
                    loadtext(holder.getView(R.id.radios_problem), item.question_type_text + item.problem)
                    val editText = holder.getView<EditText>(R.id.janes_answer_editText)
                    editText.text =
                        Editable.Factory.getInstance().newEditable(item.user_answer)
                }
                Question_Types.A2.type -> {
                    radios_add_layout.removeAllViews()
                    item.options.forEach { options ->
                        val xam = Build_options(options, mContext, true)
                        radios_add_layout.addView(xam)
                    }
                }
                Question_Types.CASE_ANALYSIS_OBJECTIVE.type -> {
                    loadtext(holder.getView(R.id.radios_problem), item.question_type_text + item.problem)
                    radios_add_layout.removeAllViews()
                    item.options.forEach { options ->
                        loadtext(holder.getView(R.id.radios_problem), item.question_type_text + item.problem)
                        val xam = Build_options(options, mContext, false)
                        radios_add_layout.addView(xam, 0)
                    }
                }
            }
        }
    }.apply {
        // The tapped row becomes error_Section, whose title_serial_number is sent by
        // questionFeedback. notifyDataSetChanged redraws the rows so the selection can be shown.
        setOnItemClickListener { _, _, position ->
            error_Section = data[position]
            notifyDataSetChanged()
        }
    }


    val card_adapter: BaseSectionQuickAdapter<Answer_sheet, BaseViewHolder> = object : BaseSectionQuickAdapter<Answer_sheet, BaseViewHolder>(R.layout.card_adapter_1, R.layout.card_adapter_2) {
        override fun convert(helper: BaseViewHolder, item: Answer_sheet) {
            helper.setText(R.id.tv_child, item.title)
            // An answer cell is highlighted only when answer_status holds true for its id. A
            // missing key or false both show as unanswered.
            helper.getView<BaseShapeTextView>(R.id.tv_child)
                    .setFormal_textColor2(examination_paper.answer_status.containsKey(item.id) && examination_paper.answer_status[item.id] == true)
        }

        override fun convertHeader(helper: BaseViewHolder, item: Answer_sheet) {
            helper.setText(R.id.tv_header, item.title)
        }
    }

    init {
        // Handles taps on the answer-sheet grid. In full-list mode it scrolls to the entry. In
        // one-by-one mode it rebuilds the single-question view with the same grouping rules as
        // init_curr_Problem_data.
        card_adapter.setOnItemClickListener { adapter2, _, i ->
            val item = adapter2.getItem(i)
            val answer_sheet = item as Answer_sheet
            xpopup?.dismiss()
            when {
                // When skipping is forbidden ("1"), the sheet only shows status and never
                // navigates.
                is_slide == "1" -> UIToast.showMessage(R.string.label_medical_examination_108)
                pattern -> examination_recycler.smoothScrollToPosition(answer_sheet.position)
                else -> {
                    val basequestion = examination_paper.problems[answer_sheet.position]
                    // Entries with itemType 0 are skipped. The view keeps its current content,
                    // since clear() is called only inside this branch.
                    if (basequestion.itemType != 0) {
                        adapter.data.clear()
                        when (basequestion.itemType) {
                            Question_Types.COMMON_QUESTIONS.type, Question_Types.COMMON_ANSWER_QUESTIONS.type, Question_Types.PUBLIC_CASE_ANALYSIS.type, Question_Types.CASE_ANALYSIS_OBJECTIVE.type -> {
                                adapter.addData(examination_paper.problems[basequestion.basePosition])
                                adapter.addData(basequestion)
                            }
                            Question_Types.COMMON_QUESTIONS_TITLE.type, Question_Types.COMMON_ANSWER_QUESTIONS_TITLE.type, Question_Types.PUBLIC_CASE_ANALYSIS_TITLE.type, Question_Types.CASE_ANALYSIS_OBJECTIVE_TITLE.type -> {
                                adapter.addData(basequestion)
                                // A title's first child is taken as the element after it in
                                // problems. indexOf matches by equals, so an equal earlier Problem
                                // would shift it.
                                adapter.addData(examination_paper.problems[examination_paper.problems.indexOf(basequestion) + 1])
                            }
                            else -> {
                                adapter.addData(basequestion)
                            }
                        }
                        // The empty Problem keeps the footer row at the end of the one-by-one
                        // list.
                        adapter.addData(Problem())
                    }
                }
            }
        }
    }

    val linearLayout = LinearLayoutManager(this)
    /**
     * Main question adapter. Each Question_Types value maps to its own layout, and a type that is
     * not registered cannot be rendered. FOOTERVIEW is the layout for the trailing empty Problem.
     */
    val adapter: BaseMultiItemQuickAdapter<Problem, BaseViewHolder> = object : BaseMultiItemQuickAdapter<Problem, BaseViewHolder>() {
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

        // Rows are recycled, so each branch clears option containers and resets the image grid.
        // Otherwise content from a previous question would stay visible.
        override fun convert(holder: BaseViewHolder, item: Problem) {
            /*去除html脚本*/
            if (!item.isDelHTML) {
                item.problem = Utils.delHTMLTag(item.problem)
                item.problem2 = Utils.delHTMLTag(item.problem2)
                item.options.forEach { today ->
                    today.option_value = Utils.delHTMLTag(today.option_text)
                    today.option_text = Utils.delHTMLTag(today.option_text)
                }
                item.isDelHTML = true
            }
            when {
                item.itemType == Question_Types.A1.type -> {
                    loadtext(holder.getView(R.id.radios_problem), item.question_type_text + item.problem)
                    val radios_add_layout = holder.getView<LinearLayout>(R.id.radios_add_layout)
                    radios_add_layout.removeAllViews()
                    item.options.forEach { options ->
                        val xam = Build_options(options, mContext)
                        // Answer click handlers are built from the adapter currently set on the
                        // RecyclerView, so they update whichever list is shown.
                        xam.setOnClickListener(Radio_click(options, item, examination_paper.eid, examination_recycler.adapter as BaseMultiItemQuickAdapter<Problem, BaseViewHolder>, mContext, examination_paper))
                        radios_add_layout.addView(xam)
                    }
                    /*图片解析*/
                    if (item.img_url.size > 0) {
                        val item_images = holder.getView<RecyclerView>(R.id.item_images)
                        item_images.layoutManager = GridLayoutManager(mContext, 4)
                        val image_adapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                        image_adapter.addData(item.img_url)
                        image_adapter.setOnItemClickListener { _, view, position ->
                            Formal_examnations_images_action(image_adapter, position).onClick(view)
                        }
                        item_images.adapter = image_adapter
                        // The image grid is shown only when the question has image URLs. The else
                        // branch drops the adapter so recycled rows do not keep old images.
                        holder.setGone(R.id.item_images, false)
                    } else {
                        holder.getView<RecyclerView>(R.id.item_images).adapter = null
                        holder.setGone(R.id.item_images, true)
                    }
                }
                item.itemType == Question_Types.MCQ.type -> {
                    loadtext(holder.getView(R.id.radios_problem), item.question_type_text + item.problem)
                    val radios_add_layout = holder.getView<LinearLayout>(R.id.radios_add_layout)
                    radios_add_layout.removeAllViews()
                    item.options.forEach { options ->
                        val xam = Build_options(options, mContext, false)
                        xam.setOnClickListener(Multiple_choice(options, item, examination_paper.eid, examination_recycler.adapter as BaseMultiItemQuickAdapter<Problem, BaseViewHolder>, mContext, examination_paper))
                        radios_add_layout.addView(xam)
                    }
                    /*图片解析*/
                    if (item.img_url.size > 0) {
                        val item_images = holder.getView<RecyclerView>(R.id.item_images)
                        item_images.layoutManager = GridLayoutManager(mContext, 4)
                        val image_adapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                        image_adapter.addData(item.img_url)
                        image_adapter.setOnItemClickListener { _, view, position ->
                            Formal_examnations_images_action(image_adapter, position).onClick(view)
                        }
                        item_images.adapter = image_adapter
                        holder.setGone(R.id.item_images, false)
                    } else {
                        holder.getView<RecyclerView>(R.id.item_images).adapter = null
                        holder.setGone(R.id.item_images, true)
                    }
                }
                item.itemType == Question_Types.TOFF.type -> {
                    loadtext(holder.getView(R.id.radios_problem), item.question_type_text + item.problem)
                    val radios_add_layout = holder.getView<LinearLayout>(R.id.radios_add_layout)
                    radios_add_layout.removeAllViews()
                    item.options.forEach { options ->
                        val xam = Build_options(options, mContext)
                        xam.setOnClickListener(Radio_click(options, item, examination_paper.eid, examination_recycler.adapter as BaseMultiItemQuickAdapter<Problem, BaseViewHolder>, mContext, examination_paper))
                        radios_add_layout.addView(xam)
                    }
                    /*图片解析*/
                    if (item.img_url.size > 0) {
                        val item_images = holder.getView<RecyclerView>(R.id.item_images)
                        item_images.layoutManager = GridLayoutManager(mContext, 4)
                        val image_adapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                        image_adapter.addData(item.img_url)
                        image_adapter.setOnItemClickListener { _, view, position ->
                            Formal_examnations_images_action(image_adapter, position).onClick(view)
                        }
                        item_images.adapter = image_adapter
                        holder.setGone(R.id.item_images, false)
                    } else {
                        holder.getView<RecyclerView>(R.id.item_images).adapter = null
                        holder.setGone(R.id.item_images, true)
                    }
                }
                item.itemType == Question_Types.COMPLETION.type -> {
                    holder.getView<FillBlankView>(R.id.fbv_content).let {
                        it.initData(item, 1, examination_recycler.adapter as BaseMultiItemQuickAdapter<Problem, BaseViewHolder>, examination_paper)
                        it.setData()
                    }
                    /*图片解析*/
                    if (item.img_url.size > 0) {
                        val item_images = holder.getView<RecyclerView>(R.id.item_images)
                        item_images.layoutManager = GridLayoutManager(mContext, 4)
                        val image_adapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                        image_adapter.addData(item.img_url)
                        image_adapter.setOnItemClickListener { _, view, position ->
                            Formal_examnations_images_action(image_adapter, position).onClick(view)
                        }
                        item_images.adapter = image_adapter
                        holder.setGone(R.id.item_images, false)
                    } else {
                        holder.getView<RecyclerView>(R.id.item_images).adapter = null
                        holder.setGone(R.id.item_images, true)
                    }
                }
                item.itemType == Question_Types.DEFINITION.type -> {
                    loadtext(holder.getView(R.id.radios_problem), item.question_type_text + item.problem)
                    val editText = holder.getView<EditText>(R.id.janes_answer_editText)
                    editText.text =
                        Editable.Factory.getInstance().newEditable(item.user_answer)
                    // Free-text answers are saved through a focus listener, not on every key. Text
                    // typed just before submitting may not be stored until focus leaves the field.
                    editText.onFocusChangeListener = Edit_FocusChange(Edit_TextWatcher(item, examination_paper.eid, mContext, examination_recycler.adapter as BaseMultiItemQuickAdapter<Problem, BaseViewHolder>, editText, examination_paper))
                    /*图片解析*/
                    if (item.img_url.size > 0) {
                        val item_images = holder.getView<RecyclerView>(R.id.item_images)
                        item_images.layoutManager = GridLayoutManager(mContext, 4)
                        val image_adapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                        image_adapter.addData(item.img_url)
                        image_adapter.setOnItemClickListener { _, view, position ->
                            Formal_examnations_images_action(image_adapter, position).onClick(view)
                        }
                        item_images.adapter = image_adapter
                        holder.setGone(R.id.item_images, false)
                    } else {
                        holder.getView<RecyclerView>(R.id.item_images).adapter = null
                        holder.setGone(R.id.item_images, true)
                    }
                }
                item.itemType == Question_Types.CASE_ANALYSIS.type -> {
                    loadtext(holder.getView(R.id.radios_problem), item.question_type_text + item.problem)
                    val editText = holder.getView<EditText>(R.id.janes_answer_editText)
                    editText.text =
                        Editable.Factory.getInstance().newEditable(item.user_answer)
                    editText.onFocusChangeListener = Edit_FocusChange(Edit_TextWatcher(item, examination_paper.eid, mContext, examination_recycler.adapter as BaseMultiItemQuickAdapter<Problem, BaseViewHolder>, editText, examination_paper))

                    /*图片解析*/
                    if (item.img_url.size > 0) {
                        val item_images = holder.getView<RecyclerView>(R.id.item_images)
                        item_images.layoutManager = GridLayoutManager(mContext, 4)
                        val image_adapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                        image_adapter.addData(item.img_url)
                        image_adapter.setOnItemClickListener { _, view, position ->
                            Formal_examnations_images_action(image_adapter, position).onClick(view)
                        }
                        item_images.adapter = image_adapter
                        holder.setGone(R.id.item_images, false)
                    } else {
                        holder.getView<RecyclerView>(R.id.item_images).adapter = null
                        holder.setGone(R.id.item_images, true)
                    }
                }
                item.itemType == Question_Types.COMMON_QUESTIONS.type -> {
                    val radios_add_layout = holder.getView<LinearLayout>(R.id.radios_add_layout)
                    holder.getView<TextView>(R.id.radios_problem).let {
                        // When problem2 has text, it becomes the main heading and the type plus
                        // problem moves to the second line. An empty problem2 hides the second
                        // line.
                        loadtext(it, if (item.problem2.trim().isNotEmpty()) item.problem2 else (item.question_type_text + item.problem))
                        loadtext(holder.getView(R.id.radios_problem2), if (item.problem2.trim().isNotEmpty()) item.question_type_text + item.problem else "")
                        holder.setGone(R.id.radios_problem2, item.problem2.trim().isEmpty())
                    }
                    radios_add_layout.removeAllViews()
                    item.options.forEach { options ->
                        val xam = Build_options(options, mContext)
                        xam.setOnClickListener(Radio_click(options, item, examination_paper.eid, examination_recycler.adapter as BaseMultiItemQuickAdapter<Problem, BaseViewHolder>, mContext, examination_paper))
                        radios_add_layout.addView(xam)
                    }
                }
                item.itemType == Question_Types.COMMON_ANSWER_QUESTIONS.type -> {
                    holder.getView<TextView>(R.id.radios_problem).let {
                        loadtext(it, if (item.problem2.trim().isNotEmpty()) item.problem2 else (item.question_type_text + item.problem))
                        loadtext(holder.getView<TextView>(R.id.radios_problem2), if (item.problem2.trim().isNotEmpty()) item.question_type_text + item.problem else "")
                        holder.setGone(R.id.radios_problem2, item.problem2.trim().isEmpty())
                    }
                    val item_options = holder.getView<RecyclerView>(R.id.item_options)
                    // Shared-answer options are laid out five to a row.
                    item_options.layoutManager = GridLayoutManager(mContext, 5)
                    val adapter1 = Common_Answer_adapter(R.layout.item_common_answer, item, examination_paper.eid, examination_recycler.adapter as BaseMultiItemQuickAdapter<Problem, BaseViewHolder>, examination_paper)
                    adapter1.addData(item.options)
                    /*复合题点击事件*/
                    adapter1.setOnItemClickListener { adapter2, _, position ->
                        adapter2 as Common_Answer_adapter
                        adapter2.notifyDataSetChanged()
                    }
                    item_options.adapter = adapter1
                }
                item.itemType == Question_Types.QUESTIONS_AND_ANSWER.type -> {
                    loadtext(holder.getView(R.id.radios_problem), item.question_type_text + item.problem)
                    val editText = holder.getView<EditText>(R.id.janes_answer_editText)
                    editText.text =
                        Editable.Factory.getInstance().newEditable(item.user_answer)
                    editText.onFocusChangeListener = Edit_FocusChange(Edit_TextWatcher(item, examination_paper.eid, mContext, examination_recycler.adapter as BaseMultiItemQuickAdapter<Problem, BaseViewHolder>, editText, examination_paper))

                    /*图片解析*/
                    if (item.img_url.size > 0) {
                        val item_images = holder.getView<RecyclerView>(R.id.item_images)
                        item_images.layoutManager = GridLayoutManager(mContext, 4)
                        val image_adapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                        image_adapter.addData(item.img_url)
                        image_adapter.setOnItemClickListener { _, view, position ->
                            Formal_examnations_images_action(image_adapter, position).onClick(view)
                        }
                        item_images.adapter = image_adapter
                        holder.setGone(R.id.item_images, false)
                    } else {
                        holder.getView<RecyclerView>(R.id.item_images).adapter = null
                        holder.setGone(R.id.item_images, true)
                    }
                }
                item.itemType == Question_Types.SAQ.type -> {
                    loadtext(holder.getView(R.id.radios_problem), item.question_type_text + item.problem)
                    val editText = holder.getView<EditText>(R.id.janes_answer_editText)
                    editText.text =
                        Editable.Factory.getInstance().newEditable(item.user_answer)
                    editText.onFocusChangeListener = Edit_FocusChange(Edit_TextWatcher(item, examination_paper.eid, mContext, examination_recycler.adapter as BaseMultiItemQuickAdapter<Problem, BaseViewHolder>, editText, examination_paper))
                    /*图片解析*/
                    if (item.img_url.size > 0) {
                        val item_images = holder.getView<RecyclerView>(R.id.item_images)
                        item_images.layoutManager = GridLayoutManager(mContext, 4)
                        val image_adapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                        image_adapter.addData(item.img_url)
                        image_adapter.setOnItemClickListener { _, view, position ->
                            Formal_examnations_images_action(image_adapter, position).onClick(view)
                        }
                        item_images.adapter = image_adapter
                        holder.setGone(R.id.item_images, false)
                    } else {
                        holder.getView<RecyclerView>(R.id.item_images).adapter = null
                        holder.setGone(R.id.item_images, true)
                    }
                }
                item.itemType == Question_Types.PUBLIC_CASE_ANALYSIS.type -> {
                    holder.getView<TextView>(R.id.radios_problem).let {
                        loadtext(it, if (item.problem2.trim().isNotEmpty()) item.problem2 else (item.question_type_text + item.problem))
                        loadtext(holder.getView(R.id.radios_problem2), if (item.problem2.trim().isNotEmpty()) item.question_type_text + item.problem else "")
                        holder.setGone(R.id.radios_problem2, item.problem2.trim().isEmpty())
                    }
                    val editText = holder.getView<EditText>(R.id.janes_answer_editText)
                    editText.text =
                        Editable.Factory.getInstance().newEditable(item.user_answer)
                    editText.onFocusChangeListener = Edit_FocusChange(Edit_TextWatcher(item, examination_paper.eid, mContext, examination_recycler.adapter as BaseMultiItemQuickAdapter<Problem, BaseViewHolder>, editText, examination_paper))
                }
                // A2
                item.itemType == Question_Types.A2.type -> {
                    loadtext(holder.getView(R.id.radios_problem), item.question_type_text + item.problem)
                    val radios_add_layout = holder.getView<LinearLayout>(R.id.radios_add_layout)
                    radios_add_layout.removeAllViews()
                    item.options.forEach { options ->
                        val xam = Build_options(options, mContext)
                        xam.setOnClickListener(Radio_click(options, item, examination_paper.eid, examination_recycler.adapter as BaseMultiItemQuickAdapter<Problem, BaseViewHolder>, mContext, examination_paper))
                        radios_add_layout.addView(xam)
                    }
                    /*图片解析*/
                    if (item.img_url.size > 0) {
                        val item_images = holder.getView<RecyclerView>(R.id.item_images)
                        item_images.layoutManager = GridLayoutManager(mContext, 4)
                        val image_adapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                        image_adapter.addData(item.img_url)
                        image_adapter.setOnItemClickListener { _, view, position ->
                            Formal_examnations_images_action(image_adapter, position).onClick(view)
                        }
                        item_images.adapter = image_adapter
                        holder.setGone(R.id.item_images, false)
                    } else {
                        holder.getView<RecyclerView>(R.id.item_images).adapter = null
                        holder.setGone(R.id.item_images, true)
                    }
                }
                item.itemType == Question_Types.CASE_ANALYSIS_OBJECTIVE.type -> {
                    loadtext(holder.getView(R.id.radios_problem), item.question_type_text + item.problem)
                    val radios_add_layout = holder.getView<LinearLayout>(R.id.radios_add_layout)
                    radios_add_layout.removeAllViews()
                    item.options.forEach { options ->
                        val xam = Build_options(options, mContext, false)
                        xam.setOnClickListener(Multiple_choice(options, item, examination_paper.eid, examination_recycler.adapter as BaseMultiItemQuickAdapter<Problem, BaseViewHolder>, mContext, examination_paper))
                        radios_add_layout.addView(xam)
                    }
                    /*图片解析*/
                    if (item.img_url.size > 0) {
                        val item_images = holder.getView<RecyclerView>(R.id.item_images)
                        item_images.layoutManager = GridLayoutManager(mContext, 4)
                        val image_adapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                        image_adapter.addData(item.img_url)
                        image_adapter.setOnItemClickListener { _, view, position ->
                            Formal_examnations_images_action(image_adapter, position).onClick(view)
                        }
                        item_images.adapter = image_adapter
                        holder.setGone(R.id.item_images, false)
                    } else {
                        holder.getView<RecyclerView>(R.id.item_images).adapter = null
                        holder.setGone(R.id.item_images, true)
                    }
                }
                item.itemType == Question_Types.COMMON_QUESTIONS_TITLE.type -> {
                    loadtext(holder.getView(R.id.radios_problem), item.question_type_text + item.problem)
                    /*图片解析*/
                    if (item.img_url.size > 0) {
                        val item_images = holder.getView<RecyclerView>(R.id.item_images)
                        item_images.layoutManager = GridLayoutManager(mContext, 4)
                        val image_adapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                        image_adapter.addData(item.img_url)
                        image_adapter.setOnItemClickListener { _, view, position ->
                            Formal_examnations_images_action(image_adapter, position).onClick(view)
                        }
                        item_images.adapter = image_adapter
                        holder.setGone(R.id.item_images, false)
                    } else {
                        holder.getView<RecyclerView>(R.id.item_images).adapter = null
                        holder.setGone(R.id.item_images, true)
                    }
                }
                item.itemType == Question_Types.COMMON_ANSWER_QUESTIONS_TITLE.type -> {
                    loadtext(holder.getView(R.id.radios_problem), item.question_type_text + item.problem)
                    val item_options = holder.getView<RecyclerView>(R.id.item_options)
                    item_options.layoutManager = LinearLayoutManager(mContext)
                    val adapter1 = Shared_Answer_Adapter(R.layout.option_item2)
                    // This title row lists the shared option texts from title_config, not from
                    // options.
                    adapter1.addData(item.title_config)
                    item_options.adapter = adapter1
                    /*图片解析*/
                    if (item.img_url.size > 0) {
                        val item_images = holder.getView<RecyclerView>(R.id.item_images)
                        item_images.layoutManager = GridLayoutManager(mContext, 4)
                        val image_adapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                        image_adapter.addData(item.img_url)
                        image_adapter.setOnItemClickListener { _, view, position ->
                            Formal_examnations_images_action(image_adapter, position).onClick(view)
                        }
                        item_images.adapter = image_adapter
                        holder.setGone(R.id.item_images, false)
                    } else {
                        holder.getView<RecyclerView>(R.id.item_images).adapter = null
                        holder.setGone(R.id.item_images, true)
                    }
                }
                item.itemType == Question_Types.PUBLIC_CASE_ANALYSIS_TITLE.type -> {
                    loadtext(holder.getView(R.id.radios_problem), item.question_type_text + item.problem)
                    /*图片解析*/
                    if (item.img_url.size > 0) {
                        val item_images = holder.getView<RecyclerView>(R.id.item_images)
                        item_images.layoutManager = GridLayoutManager(mContext, 4)
                        val image_adapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                        image_adapter.addData(item.img_url)
                        image_adapter.setOnItemClickListener { _, view, position ->
                            Formal_examnations_images_action(image_adapter, position).onClick(view)
                        }
                        item_images.adapter = image_adapter
                        holder.setGone(R.id.item_images, false)
                    } else {
                        holder.getView<RecyclerView>(R.id.item_images).adapter = null
                        holder.setGone(R.id.item_images, true)
                    }
                }
                item.itemType == Question_Types.CASE_ANALYSIS_OBJECTIVE_TITLE.type -> {
                    loadtext(holder.getView(R.id.radios_problem), item.question_type_text + item.problem)
                    /*图片解析*/
                    if (item.img_url.size > 0) {
                        val item_images = holder.getView<RecyclerView>(R.id.item_images)
                        item_images.layoutManager = GridLayoutManager(mContext, 4)
                        val image_adapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                        image_adapter.addData(item.img_url)
                        image_adapter.setOnItemClickListener { _, view, position ->
                            Formal_examnations_images_action(image_adapter, position).onClick(view)
                        }
                        item_images.adapter = image_adapter
                        holder.setGone(R.id.item_images, false)
                    } else {
                        holder.getView<RecyclerView>(R.id.item_images).adapter = null
                        holder.setGone(R.id.item_images, true)
                    }
                }
            }
        }
    }

    override fun getContentLayoutId(): Int = R.layout.formal_examination_new

    /**
     * Reads launch flags. no_back feeds is_slide, which doStartPaper may replace later. Lock and
     * is_Lock are true for any value other than "0".
     */
    override fun initArgs(bundle: Bundle): Boolean {
        my_exams_id = bundle.getString("my_exams_id", "")
        is_examination = bundle.getBoolean("is_examination", true)
        /*是否允许跳题(考试/练习） 1 不可以 0属于可以*/
        is_slide = bundle.getString("no_back", "0")
        // The default here is "". The face flow only starts when the value is exactly "0", so a
        // missing extra disables the camera.
        is_camera_errer = bundle.getString("is_camera_errer", "")
        is_Face = bundle.getBoolean("is_Face", false)
        Unlock = bundle.getString("Unlock", "0")
        Lock = bundle.getString("Lock", "0") != "0"
        is_Lock = bundle.getString("is_Lock", "0") != "0"
        return super.initArgs(bundle)
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(R.string.label_medical_examination_8)
        titleBar.setRightImageResource(R.mipmap.examination_instructions_icon30)
        titleBar.setRightVisible(true)
        titleBar.setLeftClickListener {
            hand_in_papersXpopup()
        }
        titleBar.setRightClickListener {
            examination_instructions_timing()
        }
        examination_recycler.layoutManager = linearLayout
        examination_recycler.adapter = adapter
        mDetector = GestureDetector(
                applicationContext,
                object : GestureDetector.SimpleOnGestureListener() {
                    override fun onFling(
                            e1: MotionEvent?,
                            e2: MotionEvent?,
                            velocityX: Float,
                            velocityY: Float
                    ): Boolean {
                        // Flings navigate only in one-by-one mode. A horizontal travel over 100px
                        // with vertical drift under 100px counts: right-to-left goes to the next
                        // question, left-to-right goes back.
                        return if (pattern || e1 == null || e2 == null) {
                            super.onFling(e1, e2, velocityX, velocityY)
                        } else {
                            if (e1.x - e2.x > 100 && Math.abs(e1.y - e2.y) < 100) {
                                setmDetectorData(true)
                            } else if (e1.x - e2.x < -100 && Math.abs(e1.y - e2.y) < 100) {
                                // Going back is refused when skipping is forbidden. Forward
                                // movement is always allowed.
                                if (is_slide == "1") {
                                    UIToast.showMessage(R.string.label_medical_examination_76)
                                } else {
                                    setmDetectorData(false)
                                }
                            }
                            true
                        }
                    }
                }
        )

        last_question.setOnClickListener {
            setmDetectorData(false)
        }

        next_question.setOnClickListener {
            setmDetectorData(true)
        }

        if (Lock) {
            forced_unlock_code()
        }
        if (is_Face && is_camera_errer == "0") {
            initFace()
            camera_layout.visibility = View.VISIBLE
        } else {
            camera_layout.visibility = View.GONE
        }

        hand_in_papers.setOnClickListener {
            hand_in_papersXpopup()
        }

        face_gone.setOnClickListener {
            is_hide_camera_display = true
            // Hiding the camera shrinks it to 1x1 instead of removing it, so preview and detection
            // keep running.
            val layoutParams = FrameLayout.LayoutParams(1, 1)
            layoutParams.gravity = Gravity.BOTTOM
            camera_layout.layoutParams = layoutParams
            camera_layout_gone.visibility = View.VISIBLE
        }

        camera_layout_gone.setOnTouchListener { v, event ->

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    //获取相对屏幕的坐标，即以屏幕左上角为原点
                    startTime2 = System.currentTimeMillis()
                    startX1 = event.rawX
                    startY1 = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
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
            //按下到抬起超过100毫秒则消费事件，否则作为点击处理
            return@setOnTouchListener endTime2 - startTime2 > 100.0
        }

        camera_layout.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    //获取相对屏幕的坐标，即以屏幕左上角为原点
                    startX1 = event.rawX
                    startY1 = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    v.x = v.x + event.rawX - startX1
                    v.y = v.y + event.rawY - startY1
                    startX1 = event.rawX
                    startY1 = event.rawY
                }
                MotionEvent.ACTION_UP -> {
                    endX1 = event.rawX
                    endY1 = event.rawY
                }
            }
            //移动距离小于5时不消费事件
            return@setOnTouchListener !(endX1 - startX1 < 5 && endY1 - startY1 < 5)
        }


        camera_layout_gone.setOnClickListener {
            is_hide_camera_display = false
            val layoutParams = FrameLayout.LayoutParams(Utils.dp2px(mContext, 240f), Utils.dp2px(mContext, 300f))
            layoutParams.gravity = Gravity.END
            layoutParams.topMargin = 100
            camera_layout.layoutParams = layoutParams
            camera_layout_gone.visibility = View.GONE
            faceDetectView.startCameraPreview()
            // Restoring the view asks for permissions only if the detector was never initialised.
            if (!faceDetectView.isHasInit) {
                applyPermissions()
            }
        }
    }

    /**
     * Forced submit: the instruction popup is shown after any lock popups are closed. With face
     * checks on, the stored face photo is uploaded first, and getFileName then submits. Otherwise
     * the paper is submitted at once.
     */
    fun examination_instructions_timing() {
        if (force == null) {
            force = XPopup.Builder(mContext)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(false)
                    .hasStatusBarShadow(false)
                    .asCustom(ExaminationInstructionsTimingPopup(this, mContext))
        }
        if (unlock_code != null && unlock_code!!.isShow) {
            unlock_code!!.dismiss()
        }
        if (lockXpopup != null && lockXpopup!!.isShow) {
            lockXpopup!!.dismiss()
        }
        if (!force!!.isShow) {
            force!!.show()
        }
        if (is_Face && is_camera_errer == "0") {
            showLoadingDialog(false)
            // is_last = 2 lets bindBaseFaceImage call getFileName again after a successful bind.
            // Failure paths reset it to 0.
            is_last = 2
            getFileName()
        } else {
            examination_script1()
        }
    }

    override fun initData() {
        super.initData()
        doPaperStarts()
        examScreenshot()
    }

    fun fScreenRecord_bol() {
        // A screenshot is taken only when recording is enabled and upload_screen is 1. The success
        // handler sets it to 1 again, and failures set it to 0.
        if (ScreenRecord_bol && upload_screen == 1) {
            ScreenShotUtil.getInstance().screenShot(this, object : OnScreenShotListener {
                override fun screenShot(ok: Boolean) {
                    if (!ok) return
                    runOnUiThread {
                        upload_screen = 1
                    }
                    val bitmap = ScreenShotUtil.getInstance().getScreenShot()
                    if (is_Face && bitmap != null) {
                        // Screenshots are saved on the single background executor, so
                        // saves and uploads run one after another.
                        executorService.submit(SavePicRunnable(bitmap, 2))
                    }
                }
            })
        }
    }

    fun showErrorProblem() {
        XPopup.Builder(mContext)
                .hasShadowBg(false)
                .hasStatusBarShadow(false)
                .asCustom(ErrorProblemPopupView(this, mContext))
                .show()
    }

    fun showCard() {
        xpopup = XPopup.Builder(mContext)
                .offsetY(50)
                .hasShadowBg(false)
                .hasStatusBarShadow(false)
                .asCustom(AnswerCardPopup(this, mContext))
                .show()
    }

    fun hand_in_papersXpopup() {
        XPopup.Builder(mContext)
                .hasShadowBg(true)
                .hasStatusBarShadow(false)
                .asCustom(HandInPapersPopup(this, mContext))
                .show()
    }

    var xpopup: BasePopupView? = null
    var unlock_code: BasePopupView? = null
    var lockXpopup: BasePopupView? = null

    fun lockXpopup() {
        if (lockXpopup == null) {
            lockXpopup = XPopup.Builder(mContext)
                    .hasBlurBg(true)/*是否开启毛玻璃*/
                    .hasStatusBarShadow(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(object : CenterPopupView(mContext) {
                        override fun onCreate() {
                            super.onCreate()
                        }

                        override fun getImplLayoutId(): Int {
                            return R.layout.xpopup_lock

                        }
                    })
        }
        if (!lockXpopup!!.isShow) {
            lockXpopup!!.show()
        }
    }

    var force: BasePopupView? = null
    fun setkeylistener(pc_1: PhoneCode) {
        pc_1.isFocusable = true
        pc_1.isFocusableInTouchMode = true
        pc_1.et_code.setOnKeyListener(KeyDeleteListener(pc_1))
    }

    fun forced_unlock_code() {
        if (unlock_code == null) {
            unlock_code = XPopup.Builder(mContext)
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(false)
                    .dismissOnBackPressed(false)
                    .hasStatusBarShadow(false)
                    .asCustom(ForcedUnlockCodePopup(this, mContext))
        }
        if (!unlock_code!!.isShow) {
            unlock_code!!.show()
        }
    }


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
     * Asks the server whether this paper needs screenshots. look_screenshot == 1 turns recording
     * on and builds the schedule. The loading dialog is hidden only on error.
     */
    fun examScreenshot() {
        showLoadingDialog(false)
        OkGoUtils.post(Urls.CollegeLearning, JSONObject().apply {
            put("act", "examScreenshot")
            put("uid", Utils.getUid())
            put("pid", my_exams_id)
            put("source", "Android")
            put("device_params", Utils.getDevice_params())
            put("version", Utils.getversionName())
            put("system_version", Utils.getSystemVersion())
            put("phone_model", Utils.getSystemModel())
            put("phone_manufacturer", Utils.getDeviceBrand())
        }.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                val jsonObject = JSONObject(result)
                // A "code" key in the response marks an error body. Its errorMessage is shown and
                // the rest is skipped.
                if (jsonObject.has("code")) {
                    UIToast.showMessage(jsonObject.getString("errorMessage"))
                    return
                }
                if (jsonObject.getInt("status") == 1) {
                    val data = jsonObject.getJSONObject("data")
                    if (data.has("look_screenshot") && data.getInt("look_screenshot") == 1) {
                        ScreenRecord_bol = true
                        initScreenshot()
                    }
                }
            }

            override fun onError(response: Response<String>) {
                hideLoadingDialog()
            }
        })
    }

    fun doPaperStarts() {
        /*模拟考试开始或者考试开始*/
        showLoadingDialog(false)
        LogUtil.e(
                "我要看的", JSONObject().apply {
            put("act", if (is_examination) "examStart" else "simulationExamStart")
            put("uid", Utils.getUid())
            put("pid", my_exams_id)
            put("source", "Android")
            put("device_params", Utils.getDevice_params())
            put("version", Utils.getversionName())
            put("system_version", Utils.getSystemVersion())
            put("phone_model", Utils.getSystemModel())
            put("phone_manufacturer", Utils.getDeviceBrand())
        }.toString())
        OkGoUtils.post(Urls.CollegeLearning, JSONObject().apply {
            put("act", if (is_examination) "examStart" else "simulationExamStart")
            put("uid", Utils.getUid())
            put("pid", my_exams_id)
            put("source", "Android")
            put("device_params", Utils.getDevice_params())
            put("version", Utils.getversionName())
            put("system_version", Utils.getSystemVersion())
            put("phone_model", Utils.getSystemModel())
            put("phone_manufacturer", Utils.getDeviceBrand())
        }.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                hideLoadingDialog()
                val jsonObject = JSONObject(result)
                if (jsonObject.has("code")) {
                    UIToast.showMessage(jsonObject.getString("errorMessage"))
                    return
                }
                // iii = 1 marks that the start call succeeded. onResume runs its permission and
                // lock checks only after this.
                if (jsonObject.getInt("status") == 1) {
                    jsonObject.getJSONObject("data").apply {
                        last_num = getInt("last_num")
                        iii = 1
                        // ques_mode "1" selects one-by-one mode, and only then does the server's
                        // is_slide replace the launch value.
                        pattern = getString("ques_mode") != "1"
                        /*判断是否可以跳题*/
                        if (!pattern) {
                            is_slide = getString("is_slide")
                        }
                        onebyone_display = getString("onebyone_display")
                        no_back = getString("no_back")
                    }
                    DoPaperStartsSuccessCallback(this@Colleage_Formal_examination2).onSuccess(jsonObject.getJSONObject("data"))
                    setschedule_text()
                }
            }

            override fun onError(response: Response<String>) {
                hideLoadingDialog()
            }
        })
    }

    override fun onRestart() {
        /*回到界面仍然继续计时*/
        super.onRestart()
        // Resuming restarts the countdown from secondTime. If no time is left, the submit time is
        // saved locally and the paper is forced in.
        timeUtils.startCountdown(false, secondTime, time_text, examination_paper.eid, last_num, this)
        if (timeUtils.CURR_COUNT < 1) {
            /*保存交卷时间*/
            DBFlowHelper.saveExamination_script_paper2(BaseApplication.getInstance(), examination_paper.eid, "", examination_paper.ss.toLong())
            examination_instructions_timing()
        }
    }


    /**
     * Switches layouts while keeping the question nearest the top. If the first visible row has
     * scrolled more than 100px out of view, the next row is used instead.
     */
    fun setPatternData() {
        var firstVisibleItem = linearLayout.findFirstVisibleItemPosition()
        val firstVisibleItemY = examination_recycler.getChildAt(0)
        // getChildAt(0) is null when the list has no laid-out children, and .top would then throw.
        if (firstVisibleItemY.top < -100) {
            /*当第一个被遮盖了上半部分,就显示下一个position*/
            if (adapter.itemCount > linearLayout.findFirstVisibleItemPosition() + 1) firstVisibleItem = linearLayout.findFirstVisibleItemPosition() + 1
        }
        var base = adapter.getItem(firstVisibleItem)
        /*滑动到顶部的题目成组刷选*/
        base = if (base.itemType == Question_Types.COMMON_QUESTIONS_TITLE.type) {
            adapter.getItem(firstVisibleItem + 1)
        } else if (base.itemType == Question_Types.COMMON_ANSWER_QUESTIONS_TITLE.type) {
            adapter.getItem(firstVisibleItem + 1)
        } else if (base.itemType == Question_Types.PUBLIC_CASE_ANALYSIS_TITLE.type) {
            adapter.getItem(firstVisibleItem + 1)
        } else if (base.itemType == Question_Types.CASE_ANALYSIS_OBJECTIVE_TITLE.type) {
            adapter.getItem(firstVisibleItem + 1)
        } else {
            adapter.getItem(firstVisibleItem)
        }
        curr_Problem_data.clear()
        // In full-list mode the whole paper is shown. Otherwise only the current question, plus
        // its title for grouped types, is shown. In both cases the footer is appended afterwards.
        adapter.setNewInstance(
                if (pattern) examination_paper.problems else {
                    curr_Problem_data.apply {
                        if (base.itemType == Question_Types.COMMON_QUESTIONS.type) {
                            add(adapter.getItem(base.basePosition))
                            add(base)
                        } else if (base.itemType == Question_Types.COMMON_ANSWER_QUESTIONS.type) {
                            add(adapter.getItem(base.basePosition))
                            add(base)
                        } else if (base.itemType == Question_Types.PUBLIC_CASE_ANALYSIS.type) {
                            add(adapter.getItem(base.basePosition))
                            add(base)
                        } else if (base.itemType == Question_Types.CASE_ANALYSIS_OBJECTIVE.type) {
                            add(adapter.getItem(base.basePosition))
                            add(base)
                        } else {
                            add(base)
                        }
                    }
                }
        )
        adapter.data.add(Problem())
        /*跳到当前是第几题*/
        examination_recycler.smoothScrollToPosition(adapter.getItemPosition(base))
    }

    /**
     * Moves one question in one-by-one mode. is_left == true means next and false means previous.
     * adapter.data always ends with an empty footer Problem(), which is why the indices below skip
     * the last slot.
     */
    fun setmDetectorData(is_left: Boolean): Boolean {
        val problem = if (is_left) {
            // The current question is picked from the visible list by its size. A single question
            // plus footer has size 2. A title plus child plus footer has size 3, and then the
            // child at index 1 is current.
            when (adapter.data.size) {
                1 -> adapter.data[0]
                2 -> adapter.data[0]
                3 -> adapter.data[1]
                else -> adapter.data[adapter.data.size - 2]
            }
        } else {
            if (adapter.data.size > 2) {
                // A child question placed directly after its title (basePosition == its index - 1)
                // makes the title at index 0 the anchor. Stepping back then goes before the whole
                // group rather than onto the title.
                if (examination_paper.problems.indexOf(adapter.data[1]) - 1 == adapter.data[1].basePosition) {
                    adapter.data[0]
                } else {
                    adapter.data[1]
                }
            } else adapter.data[0]
        }
        val position = problem.position
        when {
            !is_left -> if (position <= 0) {
                UIToast.showMessage(R.string.label_medical_examination_74)
                return true
            } else if (position == 1 && examination_paper.problems[position].serial_number == "1") {
                UIToast.showMessage(R.string.label_medical_examination_74)
                return true
            }
            // Only problems.size <= position is checked. When position is the last index, position
            // + 1 is still read and can be out of range.
            is_left -> if (examination_paper.problems.size <= position || examination_paper.problems[position + 1].itemType == 0) {
                UIToast.showMessage(R.string.label_medical_examination_75)
                return true
            }
        }
        // The neighbour is at position ± 1. A neighbour with itemType 0 leaves the list cleared of
        // nothing and only re-adds the footer.
        val child_problem = examination_paper.problems[position + if (is_left) 1 else -1]
        if (child_problem.itemType != 0) {
            adapter.data.clear()
            when (child_problem.itemType) {
                Question_Types.COMMON_QUESTIONS.type, Question_Types.COMMON_ANSWER_QUESTIONS.type, Question_Types.PUBLIC_CASE_ANALYSIS.type, Question_Types.CASE_ANALYSIS_OBJECTIVE.type -> {
                    adapter.addData(examination_paper.problems[child_problem.basePosition])
                    adapter.addData(child_problem)
                }
                Question_Types.COMMON_QUESTIONS_TITLE.type, Question_Types.COMMON_ANSWER_QUESTIONS_TITLE.type, Question_Types.PUBLIC_CASE_ANALYSIS_TITLE.type, Question_Types.CASE_ANALYSIS_OBJECTIVE_TITLE.type -> {
                    adapter.addData(child_problem)
                    // When the neighbour is a title, its first child is shown with it. Going
                    // forward that child is at position + 2. Going back, position itself is used
                    // as the child index.
                    adapter.addData(examination_paper.problems[position + if (is_left) 2 else 0])
                }
                else -> {
                    adapter.addData(child_problem)
                }
            }
            /*答题不可跳题*/
            if (is_left && is_slide == "1") {
                // This step runs only when skipping is forbidden and the move is forward. Progress
                // is saved locally and sent to the server from curr_Problem_data. That list must
                // hold at least one item here, or index 0 throws.
                saveProgress_of_answering_questions(mContext, examination_paper.eid, if (curr_Problem_data.size > 1) curr_Problem_data[1].serial_number else curr_Problem_data[0].serial_number)
                /*保存当前所在的题目*/
                saveExamActiveNum(if (curr_Problem_data.size > 1) curr_Problem_data[1].serial_number else curr_Problem_data[0].serial_number)
            }
        }
        // A fresh empty Problem is appended as the footer. Every path that rebuilds adapter.data
        // ends this way so the footer layout shows last.
        adapter.data.add(Problem())
        return true
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        mDetector!!.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Opens one-by-one mode at the saved question. active_num is a key into mposition. A non-empty
     * key that is absent from the map throws on !!.
     */
    fun Formal_jump() {
        var base: Problem? = null
        if (active_num.isNotEmpty()) {
            base = examination_paper.problems[examination_paper.mposition[active_num]!!.toInt()]
        }
        if (base == null) {
            base = examination_paper.problems[0]
        }
        /*进入初始化题目*/
        curr_Problem_data.clear()
        init_curr_Problem_data(base)


    }

    /**
     * Shows a grouped child with its title before it, or a title with the question at basePosition
     * + 1 after it. Any other type is shown alone. The footer is always appended last.
     */
    fun init_curr_Problem_data(item: Problem) {
        // setNewInstance takes curr_Problem_data itself as the adapter's list. From then on,
        // adapter.data.clear() and add() in other methods also change curr_Problem_data.
        adapter.setNewInstance(curr_Problem_data.apply {
            val base = item
            when (base.itemType) {
                Question_Types.COMMON_QUESTIONS.type -> {
                    add(examination_paper.problems[base.basePosition])
                    add(base)
                }
                Question_Types.COMMON_ANSWER_QUESTIONS.type -> {
                    add(examination_paper.problems[base.basePosition])
                    add(base)
                }
                Question_Types.PUBLIC_CASE_ANALYSIS.type -> {
                    add(examination_paper.problems[base.basePosition])
                    add(base)
                }
                Question_Types.CASE_ANALYSIS_OBJECTIVE.type -> {
                    add(examination_paper.problems[base.basePosition])
                    add(base)
                }
                Question_Types.COMMON_QUESTIONS_TITLE.type -> {
                    add(base)
                    add(examination_paper.problems[base.basePosition + 1])
                }
                Question_Types.COMMON_ANSWER_QUESTIONS_TITLE.type -> {
                    add(base)
                    add(examination_paper.problems[base.basePosition + 1])
                }
                Question_Types.PUBLIC_CASE_ANALYSIS_TITLE.type -> {
                    add(base)
                    add(examination_paper.problems[base.basePosition + 1])
                }
                Question_Types.CASE_ANALYSIS_OBJECTIVE_TITLE.type -> {
                    add(base)
                    add(examination_paper.problems[base.basePosition + 1])
                }
                else -> {
                    add(base)
                }
            }
        })
        adapter.data.add(Problem())
    }

    /**
     * Reports the question the candidate is on, so a later start can reopen it.
     */
    fun saveExamActiveNum(num: String) {
        OkGoUtils.post(Urls.CollegeLearning, JSONObject().apply {
            put("act", "saveExamActiveNum")
            put("uid", Utils.getUid())
            put("pid", my_exams_id)
            put("num", num)
            put("eid", examination_paper.eid)
        }.toString(), SaveExamActiveNumCallback())
    }

    fun setschedule_text() {
        // Shows answered/total. The answered count is the size of answer_status, which counts keys
        // even when their value is false.
        schedule_text.text = Utils.getHtml("<font  color='#3897f9'>" + examination_paper.answer_status.size + "</font>/" + examination_paper.question_num)
    }

    fun questionFeedback(context: String, err1: Boolean, err2: Boolean, err3: Boolean, err4: Boolean, xPopup: BasePopupView) {
        OkGoUtils.post(Urls.CollegeLearning, JSONObject().apply {
            put("act", "questionFeedback")
            put("uid", Utils.getUid())
            put("pid", my_exams_id)
            put("eid", examination_paper.eid)
            put("qid", error_Section.title_serial_number)
            put("content", context)
            /*错误类型，可多选*/
            put("error_types", JSONArray().apply {
                // Each checked box adds its own localized label to error_types, so the server
                // receives translated text, not codes.
                if (err1) put(getString(R.string.label_medical_examination_77))
                if (err2) put(getString(R.string.label_medical_examination_78))
                if (err3) put(getString(R.string.label_medical_examination_79))
                if (err4) put(getString(R.string.label_medical_examination_80))
            })
            put("source", getString(R.string.label_medical_examination_8))
        }.toString(), QuestionFeedbackCallback(xPopup))
    }

    val REQUEST_CODE_DANGEROUS_PERMISSION = 124
    val REQUEST_CODE_DANGEROUS_PERMISSION2 = 125

    /**
     * Back never leaves directly. It always offers to hand in the paper.
     */
    override fun onBackPressed() {
        hand_in_papersXpopup()
    }

    internal fun applyPermissions() {
        AndPermissionHelper.getInstance().init(this)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA")
                .callback(object : PermissionWithOutFinishCallBack() {
                    override fun onSuccess() {
                        startDetect()
                    }
                })
                .apply()
    }

    fun startDetect() {
        faceDetectView.setFramePreViewListener(object : FaceDetectTextureView.IFramePreViewListener {
            override fun ImageNV21(path: Bitmap) {
                executorService.submit(SavePicRunnable(path))
            }

            // A recognised face clears face_err_time. A recognised face with a non-empty id
            // triggers the hand-in popup, and an id other than the current uid also shows a toast.
            override fun isWhetherToEstablishPerson(is_Face: Boolean, ami_Face: String?) {
                if (is_Face) {
                    face_err_time = ""
                }
                if (is_Face && ami_Face != "") {
                    if (ami_Face != Utils.getUid()) {
                        UIToast.showMessage("非同用户照片")
                    }
                    hand_in_papersXpopup()
                }
            }

            override fun FacePath(path: Bitmap) {
                if (is_Face) {
                    executorService.submit(SavePicRunnable(path, 1))
                }
            }
        })
        camera_layout.visibility = View.VISIBLE
        camera_layout_gone.visibility = View.GONE
        val layoutParams = FrameLayout.LayoutParams(Utils.dp2px(mContext, 240f), Utils.dp2px(mContext, 300f))
        layoutParams.gravity = Gravity.END
        layoutParams.topMargin = 100
        camera_layout.layoutParams = layoutParams
        // Camera set-up is delayed 200ms after the layout change. If the user hid the preview
        // meanwhile, it is shrunk back to 1x1 afterwards.
        Handler().postDelayed({
            faceDetectView.initView()
            faceDetectView.initCamera()
            // some config
            faceDetectView.detectConfig.CameraType = Camera.CameraInfo.CAMERA_FACING_FRONT
            faceDetectView.detectConfig.EnableFaceDetect = true
            faceDetectView.detectConfig.MinDetectTime = 100L
            // Simple is 1/5f, which is 0.2. Integer division is avoided by the f suffix.
            faceDetectView.detectConfig.Simple = 1 / 5f
            faceDetectView.detectConfig.MaxDetectTime = 2000L
            faceDetectView.detectConfig.EnableIdleSleepOption = true
            // 10 * 1000L is 10 seconds of idle before the detector sleeps.
            faceDetectView.detectConfig.IdleSleepOptionJudgeTime = 10 * 1000L
            faceDetectView.startCameraPreview()
            if (is_hide_camera_display == true) {
                is_hide_camera_display = false
                is_hide_camera_display = true
                val layoutParams = FrameLayout.LayoutParams(1, 1)
                layoutParams.gravity = Gravity.BOTTOM
                camera_layout.layoutParams = layoutParams
                camera_layout_gone.visibility = View.VISIBLE
            }
        }, 200)
    }

    fun endDetect() {
        faceDetectView?.stopCameraPreview()
        faceDetectView?.faceRectView?.clearBorder()
    }

    override fun onResume() {
        // Nothing runs on the first resume or before the start request. iii is also raised in
        // onPause, so any positive value means a return from background.
        if (iii > 0) {
            if (is_Face && is_camera_errer == "0") {
                applyPermissions()
            }
            if (is_Lock) {
                /*用户是否挂断了电话*/
                val b = Utils.getWhether_or_not_run_backstage()
                if (b) {
                    if (Utils.getTelephone_hang_up_time().isNotEmpty()) {
                        /*切回来计算是否时间间隔大于15秒*/
                        val rint =
                            DateUtil.subtract_seconds(
                                DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                                DateUtil.strToDate(
                                    Utils.getTelephone_hang_up_time(),
                                    "yyyy-MM-dd HH:mm:ss"
                                )
                            )
                        // Returning more than 15 seconds after the recorded hang-up time locks the
                        // exam. Without a recorded hang-up time it always locks. Both flags are
                        // cleared afterwards, so each background trip is judged once.
                        if (rint > 15) {
                            /*强制锁屏*/
                            forced_unlock_code()
                        } else {
                            /*忽略*/
                            UIToast.showMessage(R.string.label_medical_examination_84)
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
            iii += 1
        }
        super.onResume()
    }


    override fun onPause() {
        iii += 1
        super.onPause()
        if (is_Face && is_camera_errer == "0") {
            endDetect()
        }
    }

    override fun finish() {
        ScreenRecordUtil.getInstance().destroy()
        super.finish()
    }

    override fun onDestroy() {
        coroutineScope.cancel()
        timeUtils.stopCountdown()
        if (faceDetectView != null) {
            faceDetectView.release()
        }
        ScreenRecordUtil.getInstance().destroy()
        super.onDestroy()
    }


    /**
     * isface selects the photo kind: 0 is a face snapshot, 1 is a photo with no matching face, 2
     * is a screenshot. Each kind has its own folder and bindType.
     */
    fun SavePicRunnable(bitmap: Bitmap, isface: Int = 0): Runnable {
        return object : Runnable {
            override fun run() {
                saveFacePicToLocal(bitmap, isface)
            }

        }
    }

    fun saveFacePicToLocal(bitmap: Bitmap, isface: Int = 0) {
        val c = GregorianCalendar()
        // File names use second precision, so two saves of the same kind within one second go to
        // the same path.
        val format = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
        val str = format.format(c.getTime())
        val path: String
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            path = when (isface) {
                1 -> Environment.getExternalStorageDirectory().absolutePath + "/ccmtvCache/examination/" + examination_paper.eid + "/noface/"
                2 -> Environment.getExternalStorageDirectory().absolutePath + "/ccmtvCache/examination/" + examination_paper.eid + "/screen/"
                else -> Environment.getExternalStorageDirectory().absolutePath + "/ccmtvCache/examination/" + examination_paper.eid + "/"
            }

        } else {
            // Without mounted storage the path is empty, and the file is created relative to the
            // process directory, which normally fails with IOException.
            path = ""
        }
        val file = File(path, "$str.jpg")
        try {
            val dir = File(path)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            if (!file.exists()) {
                file.createNewFile()
            }
            val fos = FileOutputStream(file)
            val bos = BufferedOutputStream(fos)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bos.flush()
            bos.close()
            // The bitmap is recycled after compressing, so it must not be reused by the caller.
            bitmap.recycle()
            // filePath is shared by every upload. A new save can replace it before an earlier
            // upload or delete reads it.
            filePath = file.path
            inExamCreateUploadImage("jpg", isface)
        } catch (e: IOException) {
            LogUtil.e("人脸识别", "保存失败$e,$file")
            e.printStackTrace()
            if (isface != 2) {
                upload = 1
            } else {
                upload_screen = 0
            }
        }


    }

    /**
     * Uploads the first plain file in the paper's base folder. Subfolders (noface, screen) are
     * skipped, and a missing folder gives null, which is treated as empty.
     */
    fun getFileName() {
        val path = Environment.getExternalStorageDirectory().absolutePath + "/ccmtvCache/examination/" + examination_paper.eid + "/"
        val files = File(path).listFiles()
        for (file in files?.toList() ?: arrayListOf()) {
            if (!file.isDirectory) {
                filePath = file.path
                inExamCreateUploadImage("jpg")
                return
            }
        }
        // Runs only when no photo is left to upload, so the paper is submitted once, after the
        // last bind.
        examination_script1()
    }

    // 申请上传图片
    fun inExamCreateUploadImage(imageExt: String, isface: Int = 0) {
        OkGoUtils.post(Urls.CollegeLearning, JSONObject().apply {
            put("act", "examCreateUploadImage")
            put("uid", Utils.getUid())
            put("imageExt", imageExt)
            put("pid", my_exams_id)
            put("eid", examination_paper.eid)
            put("createType", "3")
        }.toString(), object : CommonStringCallback() {
            override fun onSuccess(body: String) {
                val jsonObject = JSONObject(body)
                if (jsonObject.has("code")) {
                    UIToast.showMessage(jsonObject.getString("errorMessage"))
                    hideLoadingDialog()
                    // On failure, face uploads clear is_last and screenshot uploads clear
                    // upload_screen, so the next trigger can retry.
                    if (isface != 2)
                        is_last = 0
                    else
                        upload_screen = 0
                } else {
                    if (jsonObject.getInt("status") == 1) {
                        val data = jsonObject.getJSONObject("data")
                        ImageId = if (data.has("ImageId")) data.getString("ImageId") else ""
                        ImageURL = if (data.has("ImageURL")) data.getString("ImageURL") else ""
                        uploadFile(data.getString("UploadAuth"), data.getString("UploadAddress"), data.getInt("cateId"), isface)
                    } else {
                        UIToast.showMessage(jsonObject.getString("errorMessage"))
                        if (isface == 2)
                            upload_screen = 0

                    }
                }
            }

            override fun onError(response: Response<String>) {
                hideLoadingDialog()
                if (isface != 2)
                    is_last = 0
                else
                    upload_screen = 0
            }
        })


    }


    /**
     * Sends the local file to the storage service using the one-time auth and address from
     * examCreateUploadImage. Success binds the image to the exam.
     */
    fun uploadFile(UploadAuth: String, UploadAddress: String, cateId: Int, isface: Int = 0) {
        val videoInfo = AliuploadInfo()
        videoInfo.cateid = cateId
        videoInfo.filePath = filePath
        AliUploadUtils.uploadVideo(mContext, UploadAuth, UploadAddress, videoInfo, object : AliUploadCallback {
            override fun onUploadSucceed(info: Any) {
                info as UploadFileInfo
                LogUtil.e("上传图片", "成功" + info.vodInfo)
                LogUtil.e("上传图片", "成功" + info.filePath)
                bindBaseFaceImage(isface)
            }

            override fun onUploadFailed(info: Any?, code: String?, message: String?) {
                LogUtil.e("上传图片", "失败")
                when (isface) {
                    0 -> {
                        UIToast.showMessage("交卷失败，请重新交卷")
                        is_last = 0
                    }
                    2 -> upload_screen = 0

                }
                hideLoadingDialog()
            }

            override fun onUploadProgress(info: Any?, uploadedSize: Long, totalSize: Long) {
                LogUtil.e("上传图片进度", "$uploadedSize/$totalSize")
            }
        })
    }

    fun bindBaseFaceImage(isface: Int = 0) {
        OkGoUtils.post(Urls.CollegeLearning, JSONObject().apply {
            put("act", "bindBaseFaceImage")
            put("uid", Utils.getUid())
            put("ImageId", ImageId)
            put("ImageURL", ImageURL)
            put("pid", my_exams_id)
            put("eid", examination_paper.eid)
            // bindType follows isface: 1 gives "4", 2 gives "5", anything else gives "3".
            put("bindType", when (isface) {
                1 -> {
                    "4"
                }
                2 -> {
                    "5"
                }
                else -> {
                    "3"
                }
            })
        }.toString(), object : CommonStringCallback() {
            override fun onSuccess(body: String) {
                val jsonObject = JSONObject(body)
                if (jsonObject.has("code")) {
                    UIToast.showMessage(jsonObject.getString("errorMessage"))
                    hideLoadingDialog()
                    is_last = 0
                    when (isface) {
                        0 -> {
                            is_last = 0
                        }
                        2 -> upload_screen = 0
                    }
                } else {
                    if (jsonObject.getInt("status") == 1) {
                        when (isface) {
                            0 -> {
                                upload = 0
                                if (randomlong_list.size > 0) {
                                    // A schedule entry is dropped only once the timer value
                                    // last_ss has passed it. Each successful bind removes at most
                                    // one entry.
                                    if (randomlong_list[0] < timeUtils.last_ss) {
                                        randomlong_list.removeAt(0)
                                    }
                                }
                                // The local face photo is deleted only after the server accepts
                                // the bind.
                                Utils.deleteFile(filePath)
                            }
                            2 -> {
                                upload_screen = 0
                                if (screenlong_list.size > 0) {
                                    if (screenlong_list[0] < timeUtils.last_ss) {
                                        screenlong_list.removeAt(0)
                                    }
                                }
                            }
                        }
                        if (is_top == 2) {
                            is_top = 0
                        }
                        if (is_last == 2) {
                            getFileName()
                        }
                    }
                }
            }

            override fun onError(response: Response<String>) {
                hideLoadingDialog()

                when (isface) {
                    0 -> {
                        is_last = 0
                    }
                    2 -> upload_screen = 0
                }
            }
        })
    }

    fun examination_script1() {
        /*交卷*/
        OkGoUtils.post(Urls.CollegeLearning, JSONObject().apply {
            put("act", if (is_examination) "handPaper" else "simulationPaperSubmit")
            put("uid", Utils.getUid())
            put("pid", my_exams_id)
            put("eid", examination_paper.eid)
            put("bindType", "3")
            // The remaining time is parsed from the on-screen timer text. "MM:SS" gives
            // minutes*60+seconds, and "HH:MM:SS" gives hours*3600+minutes*60+seconds. For example,
            // "01:02:03" becomes 3723. Any text that is not made of numbers separated by colons
            // throws here.
            val pause = time_text.text.toString().split(":")
            val base = if (pause.size != 3) {
                (pause[0].toInt() * 60) + pause[1].toInt()
            } else {
                (((pause[0].toInt() * 60) + pause[1].toInt()) * 60) + pause[2].toInt()
            }

            // datetime is the time used: the paper's total ss minus the remaining seconds. With ss
            // = 3600 and "45:00" left, it sends 900.
            put("datetime", examination_paper.ss - base)
            put("answer", JSONObject().apply {
                // The answer object maps option_id to option_name for every locally saved answer
                // of this paper. If the same option_id appears twice, the later row overwrites the
                // earlier one.
                DBFlowHelper.findExamination_script_All(mContext, examination_paper.eid).forEach {
                    put(it.option_id, it.option_name)
                }
            })
            put("device_params", Utils.getDevice_params())
            put("version", Utils.getversionName())
            put("system_version", Utils.getSystemVersion())
            put("phone_model", Utils.getSystemModel())
            put("phone_manufacturer", Utils.getDeviceBrand())

        }.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(body: String) {
                val jsonObject = JSONObject(body)
                UIToast.showMessage(jsonObject.getString("errorMessage"))
                runActivity(mContext, Hand_in_the_papers::class.java, Bundle().apply {
                    putString("pid", my_exams_id)
                    putString("hand_in_the_papers_point", jsonObject.getString("total_fen"))
                    putString("hand_in_the_papers_text1", jsonObject.getString("msg"))
                    putString("hasper", jsonObject.getString("hasper"))
                    putString("my_exams_id", my_exams_id)
                    putString("my_exams_eid", examination_paper.eid)
                    putBoolean("is_mock_exam", is_examination)
                    putBoolean("is_collegeLearning", true)
                    putString("score_show", if (jsonObject.has("score_show")) jsonObject.getString("score_show") else "1")
                    putString("restart_code", if (jsonObject.has("restart_code")) jsonObject.getString("restart_code") else "1")
                    putString("sub_marking", if (jsonObject.has("sub_marking")) jsonObject.getString("sub_marking") else "0")
                })
                // Local answer rows are deleted only after the server accepts the submission and its
                // result is read. A failed submit keeps them, so the paper can be handed in again.
                DBFlowHelper.findExamination_script_All(mContext, examination_paper.eid).apply {
                    forEach {
                        DBFlowHelper.deleteExamination_scriptALL(mContext, examination_paper.eid, it.option_id)
                    }
                }
                // finish() runs after the result screen is launched. finish() also destroys the
                // screen recorder.
                finish()
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                hideLoadingDialog()
            }
        })
    }

    fun checkCode(code: String) {
        OkGoUtils.post(Urls.CollegeLearning, JSONObject().apply {
            put("act", "checkCode")
            put("uid", Utils.getUid())
            put("pid", my_exams_id)
            put("eid", examination_paper.eid)
            put("code", code)
        }.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(body: String) {
                val jsonObject = JSONObject(body)
                val json = jsonObject.getJSONObject("data")
                UIToast.showMessage(json.getString("msg"))
                when (json.getInt("status")) {
                    101 -> {
                        UIToast.showMessage(json.getString("msg"))
                        Unlock = json.getString("remain")
                        // Status 101 means unlocked: remain is stored and the lock popup is
                        // cleared, so the next lock builds a new one. Status 102 means no code is
                        // left.
                        unlock_code!!.dismiss()
                        unlock_code = null
                    }
                    102 -> {
                        no_code_remind()
                    }
                    else -> UIToast.showMessage(json.getString("msg"))
                }

            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                hideLoadingDialog()
            }
        })
    }

    /**
     * Taps on question images open a full-screen viewer at that index, at most once per fast-click
     * window. Long press is not handled.
     */
    private class Formal_examnations_images_action(val adapter: BaseQuickAdapter<*, *>, val position: Int) : View.OnLongClickListener, View.OnClickListener {
        override fun onLongClick(p0: View?): Boolean {
            return false
        }

        override fun onClick(p0: View?) {
            if (Utils.isFastClick()) {
                onclick_img(p0!!, adapter.data as MutableList<Problem_img>, position)
            }
        }

    }

    fun initScreenshot() {
        // The screenshot schedule starts at 180 and adds three random gaps. One possible list is
        // [180, 300, 540, 780]. Entries are dropped from the front in bindBaseFaceImage once they
        // are below timeUtils.last_ss.
        screenlong_list.add(180L)
        for (i in 0..2) {
            // (1 + Math.random() * 5).toInt() yields an integer from 1 to 5, because Math.random()
            // is below 1 and toInt truncates. Each step is therefore 60 to 300 seconds.
            val random = (1 + Math.random() * 5).toInt()//1~5随机间隔
            screenlong_list.add(screenlong_list[screenlong_list.size - 1] + random * 60L)
        }
    }

    fun initFace() {
        // The capture schedule starts at 30. Every later entry adds random*60 + 240, so
        // consecutive entries are 300 to 540 apart. One possible list is [30, 360, 720, 1020].
        randomlong_list.add(30L)
        for (i in 0..2) {
            val random = (1 + Math.random() * 5).toInt()//1~5随机间隔
            // The first random entry is not offset from the 30 seed. It is computed from scratch
            // (random*60 + 240), so it lands between 300 and 540 no matter what the seed is.
            val time = if (i > 0) {
                randomlong_list[randomlong_list.size - 1] + random * 60L + 240L
            } else {
                random * 60L + 240L
            }
            randomlong_list.add(time)
        }
        LogUtil.e("拍照时间", randomlong_list.toString())
        // is_top is set to 1 here. bindBaseFaceImage resets it to 0 only when its value is 2.
        is_top = 1
    }
}
