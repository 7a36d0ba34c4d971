/*
 * Shows one learning task: a two-column grid of task attributes, a list of the task's items, and
 * survey and evaluation buttons, with the layout chosen by the cid extra. initWidget reads the
 * extras and builds the list adapter for that cid before any data arrives. init_Data then posts a
 * getTaskInfo request and hands the response to one result_* parser. That parser refills listdata
 * or uploaddata, sets the bottom buttons through setSurvey_status and rebuilds the grid through
 * topShow. For cid "3" the user can pick a file, which startUploadFile sends through OkUpload; a
 * finished upload posts message 10 to handler, which reloads the task, while row clicks go to
 * jumpActivity.
 */
package com.telvoto.cloudlibrary.activity.learningtask

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.permissions.Permission
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.UploadModel
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.UploadUtils
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.bottom.CRoundedButton
import com.telvoto.cloudlibrary.R
import com.telvoto.cloudlibrary.activity.learningtask.bean.DetailTopInfo
import com.telvoto.cloudlibrary.activity.learningtask.bean.DetailsBean
import com.telvoto.cloudlibrary.activity.learningtask.bean.UploadListBean
import com.telvoto.cloudlibrary.activity.medical_examination.Examination_notes
import com.lzy.okgo.OkGo
import com.lzy.okgo.convert.Converter
import com.lzy.okgo.model.Progress
import com.lzy.okserver.OkUpload
import com.lzy.okserver.upload.UploadListener
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.io.File

import okhttp3.Response

import org.json.JSONArray
import org.json.JSONObject

class TaskDetailActivity : BaseActivity() {
    /**
     * Task id sent as "tid" in every request and passed on to the screens this activity opens;
     * filled from the "taskid" extra in initWidget.
     */
    private var taskid = ""
    /**
     * Selects the task type for the whole screen: "1", "3", "5" or "6" decide which adapter
     * initWidget builds, which parser init_Data calls, whether data loads in initData or onResume,
     * and which screen jumpActivity opens.
     */
    private var cid = ""
    /**
     * Copied from the "expired" extra and forwarded unchanged to the video, document and audio
     * screens; the image-text rows read the extra again directly from the intent instead of this
     * field.
     */
    private var expired = ""
    /**
     * Set by every result_* parser from data.hosid before topShow runs, because topShow and its
     * row-width loop pick different key lists when this equals "343".
     */
    private var hosid = ""
    /**
     * Shared by the video, document and audio layouts, all backed by listdata; stays null for cid
     * "3", which is why init_Data notifies it with a safe call.
     */
    private var task_video_adapter: BaseQuickAdapter<DetailsBean, BaseViewHolder>? = null
    /**
     * Only created for cid "3" and backed by uploaddata; handler and delete_file use it with !!,
     * so they assume the image-text layout is active.
     */
    private var task_img_adapter: BaseQuickAdapter<UploadListBean, BaseViewHolder>? = null
    private var survey_status = ""// 0 问卷暂未开始 1 问卷进行中 2未参与 3已参与
    /**
     * Defaults to "1" and is only replaced by result_video from task_info.breakpoint, then
     * forwarded to NewVideoSignActivity in jumpActivity.
     */
    private var breakpoint = "1"
    /**
     * The same list object is handed to task_video_adapter, so clearing or adding here changes
     * what the adapter shows once it is notified; it must never be replaced by a new list.
     */
    private var listdata = arrayListOf<DetailsBean>()
    /**
     * Backing list of task_img_adapter; the delete listener indexes it by adapter position, so it
     * must stay in step with what the adapter has been told.
     */
    private var uploaddata = arrayListOf<UploadListBean>()
    private var context: Context = this
    /**
     * topShow installs a new span-size lookup on this manager after each rebuild of topInfos, so
     * the grid row widths follow the latest response.
     */
    var layoutManager: GridLayoutManager? = null//网格布局管理器
    /**
     * Only result_video assigns this, so for the document and audio types it stays empty; the
     * video row binder reads it to show the study score instead of the status text when it is "4".
     */
    private var task_type_id = ""
    /**
     * Backing list of quickAdapter; topShow clears and refills it on every response, one entry per
     * key it selected.
     */
    private val topInfos = arrayListOf<DetailTopInfo>()
    private var quickAdapter: BaseQuickAdapter<DetailTopInfo, BaseViewHolder>? = null
    /**
     * Created in initWidget; startUploadFile adds each new upload task to it and handler message 9
     * reloads it.
     */
    private lateinit var studyUploadAdapter: StudyUploadAdapter

    /**
     * Both are written on the main thread in onActivityResult and then read by startUploadFile on
     * a new thread, so a second pick before that thread runs would change the file being uploaded.
     */
    private var filePath: String = ""
    private var fileName: String = ""
    /**
     * Only overwritten when task_info carries after_form_url, so a response without the key leaves
     * the value from an earlier response or the initial empty string.
     */
    private var after_form_url: String = ""//问卷网址

    override fun getContentLayoutId(): Int {
        return R.layout.activity_task_detail_new
    }

    /**
     * Click listeners are set before the extras are read, but they read survey_status, taskid and
     * after_form_url only when clicked, so they see the values the latest response stored.
     */
    override fun initWidget() {
        super.initWidget()
        titleBar!!.rightText = "常见问题"
        titleBar!!.isRightVisible = true
        titleBar!!.title = "任务详情"
        titleBar!!.setBackgroundColor(ContextCompat.getColor(context, R.color.color3897f9))
        titleBar!!.setTitleColor(ContextCompat.getColor(context, R.color.white))
        titleBar!!.setLeftImageResource(R.mipmap.back_inva)
        titleBar!!.setRightBackGroundDrawable(R.drawable.title_right_text_blue_bg)
        titleBar!!.setRightTextColor(ContextCompat.getColor(context, R.color.white))
        // Opens Examination_notes with a fixed "id" of "3"; this does not depend on the task
        // shown.
        titleBar!!.setRightClickListener {
            val dataBundle = Bundle()
            dataBundle.putString("id", "3")
            runActivity(context, Examination_notes::class.java, dataBundle)
        }
        // Passes the current survey_status and the task id; setSurvey_status may later make this
        // button unclickable or hide it, depending on the status.
        findViewById<CRoundedButton>(R.id.tv_enter_research).setOnClickListener {
            val dataBundle = Bundle()
            dataBundle.putString("survey_status", survey_status)
            dataBundle.putString("tid", taskid)
            runActivity(context, TaskResearchActivity::class.java, dataBundle)
        }
        // Navigates the ARouter route with the latest after_form_url, which may still be empty
        // when the response had no such key.
        findViewById<CRoundedButton>(R.id.tv_enter_evaluation).setOnClickListener {
            ARouter.getInstance().build("/ccmtv/webactivity").withString("url", after_form_url).navigation()
        }
        // getStringExtra returns null for a missing extra and Kotlin's toString on null gives the
        // text "null", so a missing cid matches no branch of the when below and no list adapter is
        // created.
        taskid = intent.getStringExtra("taskid").toString()
        cid = intent.getStringExtra("cid").toString()
        expired = intent.getStringExtra("expired").toString()
        // Must run before any response arrives, because topShow uses quickAdapter and
        // layoutManager with !! and would throw if they were still null.
        initTopView()
        // Only these four cid values build an adapter; any other value leaves both list adapters
        // null while onResume still calls init_Data.
        when (cid) {
            //视频/语音/音频
            "1" -> {
                findViewById<LinearLayout>(R.id.ll_task_detail_upload).visibility = View.GONE
                findViewById<TextView>(R.id.task_catename).text = "视频"
                findViewById<ImageView>(R.id.iv_content).background = context.resources.getDrawable(R.mipmap.task_content)
                initVideoItem()
            }
            "3" -> {
                findViewById<TextView>(R.id.task_detail_upload_file).isClickable = true
                findViewById<LinearLayout>(R.id.ll_task_detail_upload).visibility = View.VISIBLE
                findViewById<TextView>(R.id.task_catename).text = "图文"
                findViewById<ImageView>(R.id.iv_content).background = context.resources.getDrawable(R.mipmap.task_upload)
                initItemImage()
            }
            "5" -> {
                initItemAudio()
                findViewById<TextView>(R.id.task_catename).text = "文档"
                findViewById<LinearLayout>(R.id.ll_task_detail_upload).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_content).background = context.resources.getDrawable(R.mipmap.task_content)
            }
            "6" -> {
                initItemAudio()
                findViewById<TextView>(R.id.task_catename).text = "音频"
                findViewById<LinearLayout>(R.id.ll_task_detail_upload).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_content).background = context.resources.getDrawable(R.mipmap.task_content)
            }
        }
        /**
         * isshow
         */
        findViewById<LinearLayout>(R.id.ll_is_show).setOnClickListener {
            // Toggles the description panel and swaps the arrow icon to match; the panel's
            // visibility is the only state, read back from the view on each click.
            if (findViewById<LinearLayout>(R.id.ll_isshow_description).visibility == View.GONE) {
                findViewById<LinearLayout>(R.id.ll_isshow_description).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_up_down).background = context.resources.getDrawable(R.mipmap.stu_task_detail1)
            } else {
                findViewById<LinearLayout>(R.id.ll_isshow_description).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_up_down).background = context.resources.getDrawable(R.mipmap.stu_task_detail)
            }
        }
        //上传列表的Adapter------------------------------------------------------------------------>
        val recyclerView_study_introducer = findViewById<RecyclerView>(R.id.id_uploading_recyclerView_study)
        // Vertical list with a divider between rows showing upload tasks started by
        // startUploadFile.
        recyclerView_study_introducer.layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.id_uploading_recyclerView_study).addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        // studyUploadAdapter is lateinit, so startUploadFile and handler message 9 rely on this
        // line having run before they use it.
        studyUploadAdapter = StudyUploadAdapter(context)
        studyUploadAdapter!!.updateData()
        findViewById<RecyclerView>(R.id.id_uploading_recyclerView_study).adapter = studyUploadAdapter
    }

    /**
     * 任务详情中上面部分内容
     */
    private fun initTopView() {
        // Two spans per row; topShow's span lookup gives each attribute one span for a half-width
        // cell or two for a full row.
        layoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.task_detail_recycler).layoutManager = layoutManager
        // Binds each DetailTopInfo by its key_name: the key picks the label and how name is
        // formatted, so a key that topShow adds but is not handled here shows the layout's default
        // texts.
        quickAdapter = object : BaseQuickAdapter<DetailTopInfo, BaseViewHolder>(R.layout.adapter_top_label, topInfos) {
            override fun convert(helper: BaseViewHolder, item: DetailTopInfo) {
                // Each label is a fixed string; only the keys below are recognised and the else
                // branch binds nothing.
                when (item.key_name) {
                    "bdsz_task_type_str" -> {
                        helper.setText(R.id.tv_key_name, "任务类别：")
                        helper.setText(R.id.task_name, item.name)
                    }

                    "qualified" -> {
                        helper.setText(R.id.tv_key_name, "测试合格率：")
                        helper.setText(R.id.task_name, item.name)
                    }
                    "test_time" -> {
                        helper.setText(R.id.tv_key_name, "测试时长：")
                        // Unit text depends on the task type: for "5" the duration reads as a
                        // whole, e.g. name "30" gives "30分钟", otherwise it is per item, "30分钟/个".
                        if (item.task_type_id.equals("5")) {
                            helper.setText(R.id.task_name, item.name.toString() + "分钟")
                        } else {
                            helper.setText(R.id.task_name, item.name.toString() + "分钟/个")
                        }

                    }
                    "test_num" -> {
                        helper.setText(R.id.tv_key_name, "测试机会：")
                        if (item.task_type_id.equals("5")) {
                            helper.setText(R.id.task_name, item.name.toString() + "次")
                        } else {
                            helper.setText(R.id.task_name, item.name.toString() + "次/个")

                        }
                    }
                    "total_num" -> {
                        helper.setText(R.id.tv_key_name, "必看数量：")
                        // Combines two fields: with finish_num "2" and name "5" the value reads
                        // "2个(共5个)".
                        helper.setText(R.id.task_name, item.finish_num.toString() + "个(共" + item.name + "个)")

                    }
                    "set_category" -> {
                        helper.setText(R.id.tv_key_name, "任务分类：")
                        helper.setText(R.id.task_name, item.name)
                    }
                    "bdsz_hour" -> {
                        helper.setText(R.id.tv_key_name, "目标学时：")
                        helper.setText(R.id.task_name, item.name)
                    }
                    "bdsz_year" -> {
                        helper.setText(R.id.tv_key_name, "所属年份：")
                        helper.setText(R.id.task_name, item.name)
                    }
                    "task_type_id" -> {
                        helper.setText(R.id.tv_key_name, "完成条件：")
                        // The raw condition code is turned into a label; for a code outside "1" to
                        // "4" no value text is set in this call.
                        when (item.name) {
                            "1" -> {
                                helper.setText(R.id.task_name, "单签到")

                            }
                            "2" -> {
                                helper.setText(R.id.task_name, "单测试")
                            }
                            "3" -> {
                                helper.setText(R.id.task_name, "签到+测试")
                            }
                            "4" -> {
                                helper.setText(R.id.task_name, "视频完整播放")
                            }
                            else -> {
                            }
                        }
                    }
                    "time" -> {
                        helper.setText(R.id.tv_key_name, "任务时间：")
                        helper.setText(R.id.task_name, item.name)
                    }
                    "bdsz_study_class" -> {
                        helper.setText(R.id.tv_key_name, "课程分类：")
                        helper.setText(R.id.task_name, item.name)
                    }
                    "task_sign" -> {
                        helper.setText(R.id.tv_key_name, "签到方式：")
                        // Only "1" and "2" set a value text; any other code leaves the value view
                        // untouched.
                        if (item.name.equals("1")) {
                            helper.setText(R.id.task_name, "随机")
                        } else if (item.name.equals("2")) {
                            helper.setText(R.id.task_name, "固定")
                        }
                    }
                    "task_type" -> {
                        helper.setText(R.id.tv_key_name, "完成条件：")
                        helper.setText(R.id.task_name, item.name)
                    }
                    "complete_line" -> {
                        helper.setText(R.id.tv_key_name, "测试合格线：")
                        helper.setText(R.id.task_name, item.name)
                    }
                    "bdsz_all_hour" -> {
                        helper.setText(R.id.tv_key_name, "总学时：")
                        helper.setText(R.id.task_name, item.name)
                    }
                    "sign_num" -> {
                        helper.setText(R.id.tv_key_name, "签到次数：")
                        helper.setText(R.id.task_name, item.name.toString() + "次/个")
                    }
                    "yn_task_study_hour" -> {
                        helper.setText(R.id.tv_key_name, "目标学时：")
                        helper.setText(R.id.task_name, item.name.toString() + "学时")
                    }
                    "yn_task_study_year" -> {
                        helper.setText(R.id.tv_key_name, "所属年份：")
                        helper.setText(R.id.task_name, item.name.toString() + "年")
                    }
                    "progress_bar" -> {
                        helper.setText(R.id.tv_key_name, "控制条允许拖拽：")
                        // Exactly "1" shows "是"; every other value, including an empty one, shows
                        // "否".
                        if (item.name == "1") {
                            helper.setText(R.id.task_name, "是")
                        } else {
                            helper.setText(R.id.task_name, "否")
                        }

                    }
                    "yn_must_complete_hour" -> {
                        helper.setText(R.id.tv_key_name, "总学时：")
                        helper.setText(R.id.task_name, item.name.toString() + "学时")
                    }
                    "gd_must_score" -> {
                        helper.setText(R.id.tv_key_name, "必达学分：")
                        helper.setText(R.id.task_name, item.name.toString() + "分")
                    }
                    "task_grade" -> {
                        helper.setText(R.id.tv_key_name, "审核评分：")
                        helper.setText(R.id.task_name, item.name.toString() + "分")
                    }
                    "breakpoint" -> {
                        helper.setText(R.id.tv_key_name, "允许断点续播：")
                        if (item.name.equals("1")) {
                            helper.setText(R.id.task_name, "是")
                        } else {
                            helper.setText(R.id.task_name, "否")
                        }

                    }
                    else -> {
                    }
                }
            }
        }
        // The adapter is attached while topInfos is still empty; rows appear once topShow fills
        // the list and notifies.
        findViewById<RecyclerView>(R.id.task_detail_recycler).adapter = quickAdapter

    }

    /**
     * 视频任务
     */
    private fun initVideoItem() {
        // Used for cid "1"; nested scrolling is turned off so the list scrolls with its parent
        // rather than on its own.
        val linearLayoutManager = LinearLayoutManager(context!!)
        findViewById<RecyclerView>(R.id.video_list).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.video_list).isNestedScrollingEnabled = false
        // Row binder for video items. Title, aid and cover are bound only when is_show is "0" or
        // "1", and the status badge is chosen by complete_status, with the "ongoing" extra
        // splitting the not-done case.
        task_video_adapter = object : BaseQuickAdapter<DetailsBean, BaseViewHolder>(R.layout.item_task_detail_video_ppt, listdata) {
            override fun convert(helper: BaseViewHolder, item: DetailsBean) {
                val is_show = item.is_show
                // Both accepted is_show values bind the same content; a row with any other value
                // keeps whatever a recycled view held for aid, title and cover.
                if (is_show == "0") {//是
                    helper.setText(R.id.task_aid, item.aid)
                    helper.setText(R.id.task_video_title, item.title)
                    val options = RequestOptions()
                    options.diskCacheStrategy(DiskCacheStrategy.ALL)
                    options.placeholder(R.drawable.ic_default_ccmtv_placeholder)
                    Glide.with(context).load(item.picurl).apply(options).into(helper.getView<ImageView>(R.id.video_image))
                } else if (is_show == "1") {//否
                    helper.setText(R.id.task_aid, item.aid)
                    helper.setText(R.id.task_video_title, item.title)
                    val options = RequestOptions()
                    options.diskCacheStrategy(DiskCacheStrategy.ALL)
                    options.placeholder(R.drawable.ic_default_ccmtv_placeholder)
                    Glide.with(context).load(item.picurl).apply(options).into(helper.getView<ImageView>(R.id.video_image))
                }
                // Reads the field result_video set, so the choice reflects the latest response:
                // for "4", a study_score of 2 shows "学分：2".
                if (task_type_id == "4") {
                    helper.setText(R.id.task_status, "学分：" + item.study_score)
                } else {
                    helper.setText(R.id.task_status, item.task_status_new)
                }
                // Badge by completion code: "0" depends on the "ongoing" extra, "1" shows view in
                // blue text, "2" continue, "3" not passed, "4" ended; other codes leave the badge
                // as bound before.
                if (item.complete_status == "0") {
                    // Read from the intent on every bind: "0" means not started, "1" shows the
                    // go-to-complete badge, and any other value, including a missing extra, shows
                    // ended.
                    val stringExtra = intent.getStringExtra("ongoing")
                    if (stringExtra == "0") {
                        helper.setText(R.id.task_status_image, "未开始")
                        helper.setTextColor(R.id.task_status_image, ContextCompat.getColor(this@TaskDetailActivity, R.color.white))
                        helper.setBackgroundResource(R.id.task_status_image, R.mipmap.video_sign2)
                    } else if (stringExtra == "1") {
                        helper.setText(R.id.task_status_image, "去完成")
                        helper.setTextColor(R.id.task_status_image, ContextCompat.getColor(this@TaskDetailActivity, R.color.white))
                        helper.setBackgroundResource(R.id.task_status_image, R.mipmap.learning_task04)
                    } else {
                        helper.setText(R.id.task_status_image, "已结束")
                        helper.setTextColor(R.id.task_status_image, ContextCompat.getColor(this@TaskDetailActivity, R.color.white))
                        helper.setBackgroundResource(R.id.task_status_image, R.mipmap.video_sign2)
                    }
                } else if (item.complete_status == "1") {
                    helper.setText(R.id.task_status_image, "查看")
                    helper.setTextColor(R.id.task_status_image, ContextCompat.getColor(this@TaskDetailActivity, R.color.color3897f9))
                    helper.setBackgroundResource(R.id.task_status_image, R.mipmap.learning_completed)
                } else if (item.complete_status == "2") {
                    helper.setText(R.id.task_status_image, "继续任务")
                    helper.setTextColor(R.id.task_status_image, ContextCompat.getColor(this@TaskDetailActivity, R.color.white))
                    helper.setBackgroundResource(R.id.task_status_image, R.mipmap.learning_task04)
                } else if (item.complete_status == "3") {
                    helper.setText(R.id.task_status_image, "未通过")
                    helper.setTextColor(R.id.task_status_image, ContextCompat.getColor(this@TaskDetailActivity, R.color.white))
                    helper.setBackgroundResource(R.id.task_status_image, R.mipmap.learning_task04)
                } else if (item.complete_status == "4") {
                    helper.setText(R.id.task_status_image, "已结束")
                    helper.setTextColor(R.id.task_status_image, ContextCompat.getColor(this@TaskDetailActivity, R.color.white))
                    helper.setBackgroundResource(R.id.task_status_image, R.mipmap.video_sign2)
                }
                // An empty string hides the percentage view; any other value shows it with that
                // text.
                if (item.test_percentage_str == "") {
                    helper.setGone(R.id.test_percentage, true)
                } else {
                    helper.setGone(R.id.test_percentage, false)
                    helper.setText(R.id.test_percentage, item.test_percentage_str)
                }
            }
        }
        findViewById<RecyclerView>(R.id.video_list).adapter = task_video_adapter
        // One mItemClickListener per adapter instance; it resolves the clicked position against
        // listdata.
        task_video_adapter!!.setOnItemClickListener(mItemClickListener())
    }

    /**
     * 文本、音频
     */
    private fun initItemAudio() {
        // Used for cid "5" and "6" with the same RecyclerView and listdata as the video list, only
        // with an audio-style row layout.
        val linearLayoutManager = LinearLayoutManager(context!!)
        findViewById<RecyclerView>(R.id.video_list).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.video_list).isNestedScrollingEnabled = false
        task_video_adapter = object : BaseQuickAdapter<DetailsBean, BaseViewHolder>(R.layout.item_task_detail_audio, listdata) {
            override fun convert(helper: BaseViewHolder, item: DetailsBean) {

                val is_show = item.is_show
                // For an audio task every row gets the audio icon; otherwise the item's own cid
                // picks a document icon, and unknown item types fall back to the cover image.
                if (cid == "6") { //音频
                    helper.setImageResource(R.id.video_image_small, R.mipmap.ic_learning_task_audio_item)
                    helper.setGone(R.id.video_image, true)
                    helper.setGone(R.id.video_image_small, false)
                } else {
                    when (item.cid) {
                        "7" -> {
                            helper.setImageResource(R.id.video_image_small, R.mipmap.learning_task05)
                            helper.setGone(R.id.video_image, true)
                            helper.setGone(R.id.video_image_small, false)
                        }
                        "8" -> {
                            helper.setImageResource(R.id.video_image_small, R.mipmap.ic_learning_task_txt_item)
                            helper.setGone(R.id.video_image, true)
                            helper.setGone(R.id.video_image_small, false)
                        }
                        "9" -> {
                            helper.setImageResource(R.id.video_image_small, R.mipmap.word)
                            helper.setGone(R.id.video_image, true)
                            helper.setGone(R.id.video_image_small, false)
                        }
                        "10" -> {
                            helper.setImageResource(R.id.video_image_small, R.mipmap.excel)
                            helper.setGone(R.id.video_image, true)
                            helper.setGone(R.id.video_image_small, false)
                        }
                        "5" -> {
                            helper.setImageResource(R.id.video_image_small, R.mipmap.ppt)
                            helper.setGone(R.id.video_image, true)
                            helper.setGone(R.id.video_image_small, false)
                        }
                        else -> {
                            // Shows the large cover instead of the small icon; unlike the video
                            // rows there is no placeholder, only disk caching.
                            helper.setGone(R.id.video_image_small, true)
                            helper.setGone(R.id.video_image, false)
                            val options = RequestOptions()
                            options.diskCacheStrategy(DiskCacheStrategy.ALL)
                            Glide.with(context!!).load(item.picurl).apply(options).into(helper.getView<ImageView>(R.id.video_image))
                        }
                    }

                }
                // The item's cid and id are written into text views so they are available from the
                // row itself.
                helper.setText(R.id.cid_type, item.cid)

                // Same two-value check as the video rows; here the status text is always
                // task_status_new, with no study-score variant.
                if (is_show == "0") {//是
                    helper.setText(R.id.task_aid, item.aid)
                    helper.setText(R.id.task_video_title, item.title)
                    helper.setText(R.id.task_status, item.task_status_new)
                    helper.setText(R.id.task_id, item.id)


                } else if (is_show == "1") {//否
                    helper.setText(R.id.task_aid, item.aid)
                    helper.setText(R.id.task_video_title, item.title)
                    helper.setText(R.id.task_status, item.task_status_new)
                    helper.setText(R.id.task_id, item.id)
                }
                // Same badge mapping as the video rows, again reading the "ongoing" extra on each
                // bind.
                if (item.complete_status == "0") {
                    val stringExtra = intent.getStringExtra("ongoing")
                    if (stringExtra == "0") {
                        helper.setText(R.id.task_status_image, "未开始")
                        helper.setTextColor(R.id.task_status_image, ContextCompat.getColor(this@TaskDetailActivity, R.color.white))
                        helper.setBackgroundResource(R.id.task_status_image, R.mipmap.video_sign2)
                    } else if (stringExtra == "1") {
                        helper.setText(R.id.task_status_image, "去完成")
                        helper.setTextColor(R.id.task_status_image, ContextCompat.getColor(this@TaskDetailActivity, R.color.white))
                        helper.setBackgroundResource(R.id.task_status_image, R.mipmap.learning_task04)
                    } else {
                        helper.setText(R.id.task_status_image, "已结束")
                        helper.setTextColor(R.id.task_status_image, ContextCompat.getColor(this@TaskDetailActivity, R.color.white))
                        helper.setBackgroundResource(R.id.task_status_image, R.mipmap.video_sign2)
                    }
                } else if (item.complete_status == "1") {
                    helper.setText(R.id.task_status_image, "查看")
                    helper.setTextColor(R.id.task_status_image, ContextCompat.getColor(this@TaskDetailActivity, R.color.color3897f9))
                    helper.setBackgroundResource(R.id.task_status_image, R.mipmap.learning_completed)
                } else if (item.complete_status == "2") {
                    helper.setText(R.id.task_status_image, "继续任务")
                    helper.setTextColor(R.id.task_status_image, ContextCompat.getColor(this@TaskDetailActivity, R.color.white))
                    helper.setBackgroundResource(R.id.task_status_image, R.mipmap.learning_task04)
                } else if (item.complete_status == "3") {
                    helper.setText(R.id.task_status_image, "未通过")
                    helper.setTextColor(R.id.task_status_image, ContextCompat.getColor(this@TaskDetailActivity, R.color.white))
                    helper.setBackgroundResource(R.id.task_status_image, R.mipmap.learning_task04)
                } else if (item.complete_status == "4") {
                    helper.setText(R.id.task_status_image, "已结束")
                    helper.setTextColor(R.id.task_status_image, ContextCompat.getColor(this@TaskDetailActivity, R.color.white))
                    helper.setBackgroundResource(R.id.task_status_image, R.mipmap.video_sign2)
                }
                if (item.test_percentage_str == "") {
                    helper.setGone(R.id.test_percentage, true)
                } else {
                    helper.setGone(R.id.test_percentage, false)
                    helper.setText(R.id.test_percentage, item.test_percentage_str)
                }

            }
        }
        findViewById<RecyclerView>(R.id.video_list).adapter = task_video_adapter
        task_video_adapter!!.setOnItemClickListener(mItemClickListener())
    }

    /**
     * 图文任务
     */
    private fun initItemImage() {
        // Used for cid "3"; the rows are the files already uploaded to the task, held in
        // uploaddata.
        val linearLayoutManager = LinearLayoutManager(context!!)
        findViewById<RecyclerView>(R.id.video_list).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.video_list).isNestedScrollingEnabled = false
        // Rows with an image URL use layout1 with a thumbnail; rows without one use the text-only
        // layout2, and each layout has its own delete control.
        task_img_adapter = object : BaseQuickAdapter<UploadListBean, BaseViewHolder>(R.layout.item_task_detail_image_text, uploaddata) {
            override fun convert(helper: BaseViewHolder, item: UploadListBean) {
                // Read per bind from the intent, not from the expired field; "1" hides the delete
                // control on both layouts.
                val stringExtra = intent.getStringExtra("expired")
                // Both an empty and a null imgurl take the text-only branch.
                if (item.imgurl != "" && item.imgurl != null) {
                    helper.setGone(R.id.layout1, false)
                    helper.setGone(R.id.layout2, true)
                    val options = RequestOptions().error(R.mipmap.img_default)
                    Glide.with(context).load(item.imgurl).apply(options).into(helper.getView<ImageView>(R.id.task_image_text1))
                    helper.setText(R.id.task_image_title, item.filename)
                    helper.setText(R.id.task_uploadtime, item.addtime)
                    // Only the layout being shown has its delete control toggled; the hidden
                    // layout's control is left as it was.
                    if (stringExtra == "1") {
                        helper.setGone(R.id.task_detail_delete, true)
                    } else {
                        helper.setGone(R.id.task_detail_delete, false)
                    }

                } else {
                    helper.setGone(R.id.layout1, true)
                    helper.setGone(R.id.layout2, false)
                    helper.setText(R.id.task_image_title_2, item.filename)
                    helper.setText(R.id.task_uploadtime_2, item.addtime)
                    if (stringExtra == "1") {
                        helper.setGone(R.id.task_detail_delete_2, true)
                    } else {
                        helper.setGone(R.id.task_detail_delete_2, false)
                    }

                }
                // The file id is bound on both layouts so each row carries the id that delete_file
                // sends.
                helper.setText(R.id.task_image_id, item.id)
            }
        }
        findViewById<RecyclerView>(R.id.video_list).adapter = task_img_adapter
        // Child clicks only fire for views registered here, so the two delete controls are the
        // only clickable children.
        task_img_adapter!!.addChildClickViewIds(R.id.task_detail_delete, R.id.task_detail_delete_2)
        // The delete is keyed on the adapter position into uploaddata. The delete controls of
        // both row layouts are registered for clicks.
        task_img_adapter!!.setOnItemChildClickListener { adapter, view, i ->
            val id = uploaddata[i].id
            delete_file(id, i)
        }
    }

    /**
     * Posts a userDelTaskFile request for one file of this task. The list changes only after the
     * server answers with status 1; any other status leaves the row in place with no message, and
     * parse errors are only printed.
     */
    fun delete_file(id: String, position: Int) {
        try {
            val js = JSONObject()
            js.put("act", "userDelTaskFile")
            js.put("uid", Utils.getUid())
            js.put("tid", taskid)
            js.put("id", id)
            // The request is asynchronous; this method returns before the server answers.
            OkGoUtils.post(Urls.Medical_examination, js.toString(), object : CommonStringCallback() {
                override fun onSuccess(result: String?) {
                    try {
                        val json = JSONObject(result)
                        val anInt = json.getInt("status")
                        // Only status 1 counts as success; the row is then dropped from uploaddata
                        // and the whole adapter refreshed.
                        if (anInt == 1) {
                            UIToast.showMessage("成功删除")
                            // The item is removed by its id, so a list change before the
                            // response came back does not remove a different entry.
                            uploaddata.removeAll { it.id == id }
                            task_img_adapter!!.notifyDataSetChanged()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * item点击，打开详情
     */
    inner class mItemClickListener : OnItemClickListener {
        /**
         * When listdata is empty at click time, for example while onResume is reloading, the data
         * is fetched first and the jump happens after parsing, using the same position.
         */
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (listdata.size <= 0) {
                init_Data(true, position)
            } else {
                jumpActivity(position)
            }
        }
    }

    /**
     * Non-image task types reload on every resume so completion badges reflect work done in the
     * screens opened from this list.
     */
    override fun onResume() {
        super.onResume()
        // cid "3" is skipped here; it loads in initData and reloads through handler message 10
        // after an upload finishes.
        if (cid != "3") {
            if (listdata.size > 0) {
                listdata.clear()
                // Clearing before the request empties the list right away, so a row click during
                // the reload takes the fetch-then-jump path in mItemClickListener.
                task_video_adapter?.notifyDataSetChanged()
            }
            init_Data()
        }

    }

    /**
     * Only the image-text type loads here; the others are covered by onResume.
     */
    override fun initData() {
        super.initData()
        if (cid == "3") {
            init_Data()
        }
    }


    /**
     * 全部数据
     */
    fun init_Data(jump: Boolean = false, position: Int = -1) {
        // Fetches the whole task with act getTaskInfo. On success the list for the current type is
        // emptied, the matching parser rebuilds it, and if jump is true jumpActivity runs with
        // position only after parsing has refilled listdata.
        val js = JSONObject()
        js.put("act", "getTaskInfo")
        js.put("uid", Utils.getUid())
        js.put("tid", taskid)
        OkGoUtils.post(Urls.Medical_examination, js.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String?) {
                // Each response replaces the list rather than appending to it, so two overlapping
                // reloads do not produce duplicate rows.
                if (cid == "3") uploaddata.clear() else listdata.clear()
                task_video_adapter?.notifyDataSetChanged()
                task_img_adapter?.notifyDataSetChanged()
                // The parser is picked by cid; for a cid outside these four the response is
                // ignored and only the jump, if asked for, runs.
                when (cid) {
                    //视频/语音/音频
                    "1" -> {
                        result_video(result!!)
                    }
                    //图文
                    "3" -> {
                        result_img(result!!)
                    }
                    //文档
                    "5" -> {
                        result_word(result!!)
                    }
                    //音频
                    "6" -> {
                        result_audio(result!!)
                    }
                }
                if (jump) {
                    jumpActivity(position)
                }
            }
        })
    }

    /**
     * 视频任务的 详情数据
     */
    fun result_video(result: String) {
        // Parses a video task response. Order matters: hosid is stored before topShow reads it,
        // and listdata is filled before the final notify.
        val json = JSONObject(result)
        val data = json.getJSONObject("data")
        // getString throws when a key is missing, so data.hosid and each task_info key read with
        // getString below must be present in the response.
        hosid = data.getString("hosid")
        val json1 = data.getJSONObject("task_info")//task_info
        // Each element of data.video_info becomes one DetailsBean row.
        val json2: JSONArray = data.getJSONArray("video_info")//video_info
        val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        // Entries are appended to listdata, so the caller must clear it first (init_Data does
        // this). Null parses are skipped.
        for (i in 0..json2.length() - 1) {
            val jso2: JSONObject = json2.getJSONObject(i)
            // A new Moshi instance and adapter are built for each call, and the JSON element is
            // turned back into a string so Moshi can parse it.
            val data_bean: DetailsBean? = moshi.adapter(DetailsBean::class.java).fromJson(jso2.toString())
            if (data_bean != null) {
                listdata.add(data_bean)
            }

        }
        // Only the video parser reads breakpoint; the other parsers leave the field at its last
        // value.
        breakpoint = json1.getString("breakpoint")
        survey_status = json1.getString("survey_status")
        val after_form = json1.getString("after_form")
        // after_form_url is optional, unlike after_form, which must be present.
        if(json1.has("after_form_url")){
            after_form_url = json1.getString("after_form_url")
        }
        // Sets the bottom buttons from the two codes just read.
        setSurvey_status(survey_status, after_form)
        // The title is rendered from HTML, while the description is shown as plain text after a
        // fixed prefix.
        findViewById<TextView>(R.id.task_detail_title).text = Html.fromHtml(json1.getString("title"))
        findViewById<TextView>(R.id.task_detail_description).text = "任务说明：" + json1.getString("description")
        // is_start is kept as the text of a view, and jumpActivity reads it back from there to
        // decide whether a row may be opened.
        findViewById<TextView>(R.id.is_start).text = json1.getString("is_start")//是否开始了当前任务
        // Stored for the video row binder, which reads it when the list is redrawn after the
        // notify below.
        task_type_id = json1.getString("task_type_id")//任务类型id
        // The type argument is passed, but topShow selects its branch from task_info's own
        // task_type_id.
        topShow(task_type_id, json1)
        task_video_adapter!!.notifyDataSetChanged()
    }

    /**
     * 图文任务的详情数据
     */
    fun result_img(result: String) {
        // Parses an image-text task response. file_list, is_show and task_grade are read from the
        // top level of the response, not from data, while task_info comes from data.
        val json = JSONObject(result)
        val data = json.getJSONObject("data")
        hosid = data.getString("hosid")
        val json1 = data.getJSONObject("task_info")
        val json2: JSONArray = json.getJSONArray("file_list")
        // Controls the upload button: "0" gives the active background and makes it clickable, any
        // other value greys it and blocks clicks.
        val is_show = json.getString("is_show")//是否显示上传
        if (is_show == "0") {
            findViewById<TextView>(R.id.task_detail_upload_file).setBackgroundResource(R.mipmap.learning_task04)
            findViewById<TextView>(R.id.task_detail_upload_file).isClickable = true
        } else {
            findViewById<TextView>(R.id.task_detail_upload_file).setBackgroundResource(R.mipmap.video_sign2)
            findViewById<TextView>(R.id.task_detail_upload_file).isClickable = false
        }
        // With no uploaded files the header image and the list are hidden instead of showing an
        // empty list.
        if (json2.length() > 0) {
            findViewById<ImageView>(R.id.iv_content).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.video_list).visibility = View.VISIBLE
            val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            for (i in 0..json2.length() - 1) {
                val jso2: JSONObject = json2.getJSONObject(i)
                // Adds "task_is_upload": "no" to every entry before parsing, so each bean built
                // from the server list carries that value.
                jso2.put("task_is_upload", "no")
                val data_bean: UploadListBean? = moshi.adapter(UploadListBean::class.java).fromJson(jso2.toString())
                if (data_bean != null) {
                    uploaddata.add(data_bean)
                }

            }
        } else {
            findViewById<ImageView>(R.id.iv_content).visibility = View.GONE
            findViewById<RecyclerView>(R.id.video_list).visibility = View.GONE
        }
        //取值------------------------------------------------------------------------------------->
        survey_status = json1.getString("survey_status")
        val after_form = json1.getString("after_form")
        if(json1.has("after_form_url")){
            after_form_url = json1.getString("after_form_url")
        }
        setSurvey_status(survey_status, after_form)
        findViewById<TextView>(R.id.task_detail_title).text = Html.fromHtml(json1.getString("title"))
        findViewById<TextView>(R.id.is_start).text = json1.getString("is_start")
        findViewById<TextView>(R.id.task_detail_description).text = "任务说明：" + json1.getString("description")
        // Copies the top-level task_grade into task_info, because topShow reads every key it lists
        // from the task object it receives.
        json1.put("task_grade", json.getString("task_grade"))
        topShow(json1.getString("task_type_id"), json1)
        // uploaddata has already been cleared by init_Data or handler message 10, so this notify
        // shows only the new file list.
        task_img_adapter!!.notifyDataSetChanged()
    }

    /**
     * 文档详情
     */
    fun result_word(result: String) {
        // Parses a document task: the same data.video_info array as the video type feeds listdata,
        // but breakpoint and the task_type_id field are not updated.
        val json = JSONObject(result)
        val data = json.getJSONObject("data")
        hosid = data.getString("hosid")
        val json1 = data.getJSONObject("task_info")//task_info
        val json2: JSONArray = data.getJSONArray("video_info")//video_info
        val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        for (i in 0..json2.length() - 1) {
            val jso2: JSONObject = json2.getJSONObject(i)
            val data_bean: DetailsBean? = moshi.adapter(DetailsBean::class.java).fromJson(jso2.toString())
            if (data_bean != null) {
                listdata.add(data_bean)
            }

        }
        // Bottom buttons and header fields are set exactly as in result_video.
        survey_status = json1.getString("survey_status")
        val after_form = json1.getString("after_form")
        if(json1.has("after_form_url")){
            after_form_url = json1.getString("after_form_url")
        }
        setSurvey_status(survey_status, after_form)
        findViewById<TextView>(R.id.task_detail_title).text = Html.fromHtml(json1.getString("title"))
        findViewById<TextView>(R.id.task_detail_description).text = "任务说明：" + json1.getString("description")
        findViewById<TextView>(R.id.is_start).text = json1.getString("is_start")//是否开始了当前任务
        topShow(json1.getString("task_type_id"), json1)//任务类型id
        task_video_adapter!!.notifyDataSetChanged()
    }

    /**
     * 音频详情
     */
    fun result_audio(result: String) {
        // Parses an audio task; it reads the same keys as result_word and fills the same listdata.
        val json = JSONObject(result)
        val data = json.getJSONObject("data")
        hosid = data.getString("hosid")
        val json1 = data.getJSONObject("task_info")//task_info
        val json2: JSONArray = data.getJSONArray("video_info")//video_info
        val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        for (i in 0..json2.length() - 1) {
            val jso2: JSONObject = json2.getJSONObject(i)
            val data_bean: DetailsBean? = moshi.adapter(DetailsBean::class.java).fromJson(jso2.toString())
            if (data_bean != null) {
                listdata.add(data_bean)
            }
        }
        survey_status = json1.getString("survey_status")
        val after_form = json1.getString("after_form")
        if(json1.has("after_form_url")){
            after_form_url = json1.getString("after_form_url")
        }
        setSurvey_status(survey_status, after_form)
        findViewById<TextView>(R.id.task_detail_title).text = Html.fromHtml(json1.getString("title"))
        findViewById<TextView>(R.id.task_detail_description).text = "任务说明：" + json1.getString("description")
        findViewById<TextView>(R.id.is_start).text = json1.getString("is_start")
        topShow(json1.getString("task_type_id"), json1)
        task_video_adapter!!.notifyDataSetChanged()
    }

    /**
     * @param survey_status :问卷调研的状态  0 问卷暂未开始 1 问卷进行中 2未参与 3已参与
     * @param after_form ：课后评价
     */
    private fun setSurvey_status(survey_status: String, after_form: String) {
        // The bottom bar is hidden only when both codes are "0", and middle_view is shown only
        // when both are non-zero. For example survey "2" with after_form "0" shows the bar with
        // only the research button, clickable, labelled "进入调研".
        if (survey_status == "0" && after_form == "0") {//都不显示
            findViewById<LinearLayout>(R.id.ll_isShow_bottom).visibility = View.GONE
            findViewById<View>(R.id.middle_view).visibility = View.GONE
        } else if (survey_status == "0" && after_form != "0") {//调研不显示，评价要显示
            findViewById<LinearLayout>(R.id.ll_isShow_bottom).visibility = View.VISIBLE
            findViewById<View>(R.id.middle_view).visibility = View.GONE
        } else if (survey_status != "0" && after_form == "0") {//调研显示，评价不显示
            findViewById<LinearLayout>(R.id.ll_isShow_bottom).visibility = View.VISIBLE
            findViewById<View>(R.id.middle_view).visibility = View.GONE
        } else if (survey_status != "0" && after_form != "0") {//调研显示，评价显示
            findViewById<LinearLayout>(R.id.ll_isShow_bottom).visibility = View.VISIBLE
            findViewById<View>(R.id.middle_view).visibility = View.VISIBLE
        }
        // Code "1" shows the button with style "4" but makes it unclickable; "2" and "3" use style
        // "3" and stay clickable; a code outside "0" to "3" leaves the button as it was.
        when (survey_status) {
            "0" -> {//问卷未开始
                findViewById<CRoundedButton>(R.id.tv_enter_research).visibility = View.GONE
            }
            "1" -> {//正常进行
                findViewById<CRoundedButton>(R.id.tv_enter_research).visibility = View.VISIBLE
                findViewById<CRoundedButton>(R.id.tv_enter_research).parseTextStyle("4")
                findViewById<CRoundedButton>(R.id.tv_enter_research).isClickable = false
                findViewById<CRoundedButton>(R.id.tv_enter_research).setTitleText("进入调研")

            }
            "2" -> {//已结束 未参加
                findViewById<CRoundedButton>(R.id.tv_enter_research).visibility = View.VISIBLE
                findViewById<CRoundedButton>(R.id.tv_enter_research).parseTextStyle("3")
                findViewById<CRoundedButton>(R.id.tv_enter_research).isClickable = true
                findViewById<CRoundedButton>(R.id.tv_enter_research).setTitleText("进入调研")
            }
            "3" -> {//已结束 已参加
                findViewById<CRoundedButton>(R.id.tv_enter_research).visibility = View.VISIBLE
                findViewById<CRoundedButton>(R.id.tv_enter_research).parseTextStyle("3")
                findViewById<CRoundedButton>(R.id.tv_enter_research).isClickable = true
                findViewById<CRoundedButton>(R.id.tv_enter_research).setTitleText("查看调研")
            }

        }
        // Same code scheme for the evaluation button: "0" hides it, "1" shows it unclickable, "2"
        // and "3" show it clickable with their own labels.
        when (after_form) {
            "0" -> {
                findViewById<CRoundedButton>(R.id.tv_enter_evaluation).visibility = View.GONE
            }
            "1" -> {//正常进行
                findViewById<CRoundedButton>(R.id.tv_enter_evaluation).visibility = View.VISIBLE
                findViewById<CRoundedButton>(R.id.tv_enter_evaluation).parseTextStyle("4")
                findViewById<CRoundedButton>(R.id.tv_enter_evaluation).isClickable = false
                findViewById<CRoundedButton>(R.id.tv_enter_evaluation).setTitleText("进入评价")

            }
            "2" -> {//已结束 未参加
                findViewById<CRoundedButton>(R.id.tv_enter_evaluation).visibility = View.VISIBLE
                findViewById<CRoundedButton>(R.id.tv_enter_evaluation).parseTextStyle("3")
                findViewById<CRoundedButton>(R.id.tv_enter_evaluation).isClickable = true
                findViewById<CRoundedButton>(R.id.tv_enter_evaluation).setTitleText("进入评价")
            }
            "3" -> {//已结束 已参加
                findViewById<CRoundedButton>(R.id.tv_enter_evaluation).visibility = View.VISIBLE
                findViewById<CRoundedButton>(R.id.tv_enter_evaluation).parseTextStyle("3")
                findViewById<CRoundedButton>(R.id.tv_enter_evaluation).isClickable = true
                findViewById<CRoundedButton>(R.id.tv_enter_evaluation).setTitleText("查看评价")
            }

        }

    }

    /**
     * 完成条件 显示相关
     */
    private fun topShow(type: String, taskObject: JSONObject) {
        // Rebuilds the attribute grid. task_info.task_type_id, cid and hosid pick an ordered list
        // of keys; each key's value is read from the task object with getString, so any listed key
        // missing from the response throws. Each entry is marked half or full width, then the grid
        // is refreshed.
        if (topInfos.size > 0) {
            topInfos.clear()
        }
        // Keys are added in display order; the grid shows them in exactly this order.
        val tids = ArrayList<String>()
        // Branches by completion condition. Types "1" and "2" only add keys for cid "1", "5" or
        // "6", and type "4" only for cid "1", so other combinations leave the grid empty.
        when (taskObject.getString("task_type_id")) {
            //0无条件
            "0" -> {
                tids.add("time")
                tids.add("set_category")
                tids.add("task_grade")
            }
            //1单签到
            "1" -> {
                if (cid == "1") {
                    // bdsz_task_type is only read when hosid is "343" because of the short-circuit
                    // &&, so other responses need not contain that key.
                    if (hosid == "343" && taskObject.getString("bdsz_task_type") == "2") {
                        tids.add("time")
                        tids.add("set_category")
                        tids.add("bdsz_task_type_str")
                        tids.add("bdsz_all_hour")
                        tids.add("bdsz_hour")
                        tids.add("task_type_id")
                        tids.add("progress_bar")
                        tids.add("task_sign")
                        tids.add("sign_num")
                    } else if (hosid == "343" && taskObject.getString("bdsz_task_type") == "3") {
                        tids.add("time")
                        tids.add("set_category")
                        tids.add("bdsz_task_type_str")
                        tids.add("bdsz_year")
                        tids.add("bdsz_study_class")
                        tids.add("bdsz_all_hour")
                        tids.add("bdsz_hour")
                        //完成条件
                        tids.add("task_type_id")
                        tids.add("progress_bar")
                        tids.add("task_sign")
                        tids.add("sign_num")
                    } else {
                        tids.add("time")
                        tids.add("set_category")
                        tids.add("task_type_id")
                        tids.add("progress_bar")
                        // yn_task_type is optional; when it equals "2" the three hour and year
                        // keys are shown instead of total_num.
                        if (taskObject.has("yn_task_type")) {
                            if ((taskObject.getString("yn_task_type") == "2") && (cid == "1")) {
                                tids.add("yn_must_complete_hour")
                                tids.add("yn_task_study_year")
                                tids.add("yn_task_study_hour")
                            }
                        }
                        //必看数量
                        if (!tids.contains("yn_must_complete_hour")) {
                            tids.add("total_num")
                        }
                        //签到方式
                        tids.add("task_sign")
                        tids.add("sign_num")
                    }
                } else if (cid == "5" || cid == "6") {
                    tids.add("time")
                    tids.add("set_category")
                    tids.add("task_type_id")
                    tids.add("total_num")
                    //签到方式
                    tids.add("task_sign")
                    tids.add("sign_num")
                }
            }
            //2单测试
            "2" -> {
                // Single-test tasks follow the same layout choices as single sign-in, with test
                // duration, attempts and pass rate in place of the sign-in keys.
                if (cid == "1") {
                    if (hosid == "343" && taskObject.getString("bdsz_task_type") == "2") {
                        tids.add("time")
                        tids.add("set_category")
                        tids.add("bdsz_task_type_str")
                        tids.add("bdsz_all_hour")
                        tids.add("bdsz_hour")
                        //完成条件
                        tids.add("task_type_id")
                        tids.add("progress_bar")
                        tids.add("test_time")
                        tids.add("test_num")
                        tids.add("qualified")
                    } else if (hosid == "343" && taskObject.getString("bdsz_task_type") == "3") {
                        tids.add("time")
                        tids.add("set_category")
                        tids.add("bdsz_task_type_str")
                        tids.add("bdsz_year")
                        tids.add("bdsz_study_class")
                        tids.add("bdsz_all_hour")
                        tids.add("bdsz_hour")
                        //完成条件
                        tids.add("task_type_id")
                        tids.add("progress_bar")
                        tids.add("test_time")
                        tids.add("test_num")
                        tids.add("qualified")
                    } else {
                        tids.add("time")
                        tids.add("set_category")
                        tids.add("task_type_id")
                        tids.add("progress_bar")

                        if (taskObject.has("yn_task_type")) {
                            if ((taskObject.getString("yn_task_type") == "2") && (cid == "1")) {
                                tids.add("yn_must_complete_hour")
                                tids.add("yn_task_study_year")
                                tids.add("yn_task_study_hour")
                            }
                        }
                        //必看数量
                        if (!tids.contains("yn_must_complete_hour")) {
                            tids.add("total_num")
                        }
                        tids.add("test_time")
                        tids.add("test_num")
                        tids.add("qualified")
                    }

                } else if (cid == "5" || cid == "6") {
                    tids.add("time")
                    tids.add("set_category")
                    tids.add("task_type_id")
                    tids.add("total_num")
                    //测试时长 测试机会
                    tids.add("test_time")
                    tids.add("test_num")
                    tids.add("qualified")
                }
            }
            //3签到+测试
            "3" -> {
                // For sign-in plus test, the hosid "343" branches apply whatever the cid, before
                // the cid checks.
                if (hosid == "343" && taskObject.getString("bdsz_task_type") == "2") {
                    tids.add("time")
                    tids.add("set_category")
                    tids.add("bdsz_task_type_str")
                    tids.add("bdsz_all_hour")
                    tids.add("bdsz_hour")
                    //完成条件
                    tids.add("task_type_id")
                    tids.add("progress_bar")
                    //签到方式
                    tids.add("task_sign")
                    tids.add("sign_num")
                    //测试时长 测试机会
                    tids.add("test_time")
                    tids.add("test_num")
                    tids.add("qualified")
                } else if (hosid == "343" && taskObject.getString("bdsz_task_type") == "3") {
                    tids.add("time")
                    tids.add("set_category")
                    tids.add("bdsz_task_type_str")
                    tids.add("bdsz_year")
                    tids.add("bdsz_study_class")
                    tids.add("bdsz_all_hour")
                    tids.add("bdsz_hour")
                    //完成条件
                    tids.add("task_type_id")
                    tids.add("progress_bar")
                    //签到方式
                    tids.add("task_sign")
                    tids.add("sign_num")
                    //测试时长 测试机会
                    tids.add("test_time")
                    tids.add("test_num")
                    tids.add("qualified")
                } else if (cid == "1") {
                    tids.add("time")
                    tids.add("set_category")
                    tids.add("task_type_id")
                    //控制条允许拖拽
                    tids.add("progress_bar")

                    if (taskObject.has("yn_task_type")) {
                        if (((taskObject.getString("yn_task_type") == "2")) && (cid == "1")) {
                            tids.add("yn_must_complete_hour")
                            tids.add("yn_task_study_year")
                            tids.add("yn_task_study_hour")
                        }
                    }
                    //必看数量
                    if (!tids.contains("yn_must_complete_hour")) {
                        tids.add("total_num")
                    }
                    //签到方式
                    tids.add("task_sign")
                    tids.add("sign_num")

                    //测试时长 测试机会
                    tids.add("test_time")
                    tids.add("test_num")
                    tids.add("qualified")

                } else if (cid == "5" || cid == "6") {
                    tids.add("time")
                    tids.add("set_category")
                    tids.add("task_type_id")
                    tids.add("total_num")
                    //签到方式
                    tids.add("task_sign")
                    tids.add("sign_num")


                    //测试时长 测试机会
                    tids.add("test_time")
                    tids.add("test_num")
                    tids.add("qualified")
                }
            }
            //完成条件为观看视频时的上方信息
            "4" -> {
                // A watch-the-video condition only fills the grid for video tasks; other cids get
                // no rows.
                if (cid == "1") {
                    tids.add("time")
                    tids.add("set_category")
                    tids.add("task_type_id")
                    tids.add("progress_bar")
                    tids.add("gd_must_score")
                    tids.add("breakpoint")
                }
            }
            //全部试卷
            "5" -> {
                // Turns on the paper button; nothing in this method hides it again, so it stays
                // visible after later responses of another type.
                findViewById<TextView>(R.id.tv_all_test).visibility = View.VISIBLE
                tids.add("time")
                tids.add("set_category")
                tids.add("task_type")
                // Only video tasks show whether the progress bar may be dragged.
                if (cid == "1") {
                    tids.add("progress_bar")
                }
                tids.add("total_num")
                //签到方式
                tids.add("task_sign")
                tids.add("sign_num")


                //测试时长 测试机会
                tids.add("test_time")
                tids.add("test_num")
                tids.add("complete_line")
                // paper_button is optional; without it the button stays visible but keeps its
                // previous text and click behaviour.
                if (taskObject.has("paper_button")) {
                    val paper_button = taskObject.getJSONObject("paper_button")
                    findViewById<TextView>(R.id.tv_all_test).text = paper_button.getString("text")
                    val status = paper_button.getString("status")
                    val msg = paper_button.getString("msg")

                    if (status == "1") {
                        findViewById<TextView>(R.id.tv_all_test).background = context.resources.getDrawable(R.drawable.base_blue_button)
                    } else {
                        findViewById<TextView>(R.id.tv_all_test).background = context.resources.getDrawable(R.drawable.base_gray_button)
                    }
                    // A new listener replaces the previous one on each response, and it keeps the
                    // status and msg of this response.
                    findViewById<TextView>(R.id.tv_all_test).setOnClickListener {
                        // Clicks pass only when fastClick() returns true. With status "1" the exam
                        // instructions open for the whole paper of this task; otherwise a
                        // non-empty msg is shown as a toast.
                        if (fastClick()) {
                            if (status == "1") {
                                val intent = Intent(context, Examination_instructions2::class.java)
                                intent.putExtra("aid", "paper")
                                intent.putExtra("tid", taskid)
                                intent.putExtra("type", "one_task_test")
                                intent.putExtra("pptid", "")
                                startActivity(intent)
                            } else {
                                if (msg != "")
                                    UIToast.showMessage(msg)

                            }

                        }

                    }
                }
            }
        }
        // One DetailTopInfo per key, carrying the key, its raw value and the task type that the
        // row binder uses to pick units.
        for (i in tids.indices) {
            val s = tids[i]
            val info = DetailTopInfo()
            info.task_type_id = taskObject.getString("task_type_id")
            info.key_name = s
            // getString throws JSONException when the key is absent, which also stops the grid
            // from being built.
            info.name = taskObject.getString(s)
            // total_num also needs finish_num, because the row binder shows the finished count
            // next to the total.
            if (s == "total_num") {
                info.finish_num = taskObject.getString("finish_num")
            }
            // Width rules follow the same hosid branches as the key selection. For a default
            // single sign-in video task, time, set_category, task_type_id and progress_bar take
            // full rows, while total_num and task_sign share one row and sign_num sits alone in a
            // half row.
            if (hosid == "343" && taskObject.getString("bdsz_task_type") == "2") {
                if (s == "time" || s == "bdsz_task_type_str" || s == "bdsz_all_hour" || s == "bdsz_hour" || s == "task_grade" || s == "task_type_id" || s == "progress_bar" || s == "set_category") {
                    info.type = 2
                } else {
                    info.type = 1
                }

            } else if (hosid == "343" && taskObject.getString("bdsz_task_type") == "3") {
                if (s == "time" || s == "bdsz_study_class" || s == "task_grade" || s == "task_type_id" || s == "progress_bar" || s == "set_category") {
                    info.type = 2
                } else {
                    info.type = 1
                }
            } else {
                // Keys listed here get a full row; every other key gets a half row.
                if (s == "time" || s == "task_type_id" || s == "progress_bar" || s == "gd_must_score" || s == "breakpoint" || s == "task_type" || s == "task_grade" || s == "set_category") {
                    info.type = 2
                } else {
                    info.type = 1
                }
            }
            topInfos.add(info)
        }
        // The adapter is notified before the new lookup is installed; both happen in the same
        // call, so the next layout pass uses the new widths.
        quickAdapter!!.notifyDataSetChanged()
        layoutManager!!.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // topShow sets type to 1 or 2 for every entry, giving one or two of the grid's two
                // spans.
                return when (topInfos[position].type) {
                    1 -> 1
                    2 -> 2
                    else -> -1
                }
            }
        }
    }

    override fun onPause() {
        // Stores an address built from taskid in enterUrl before the base class handles the pause.
        enterUrl = "http://task.example/Task/tid=$taskid"
        super.onPause()
    }

    override fun onDestroy() {
        // Detaches this screen's listener, by its "StudyUploadListener" tag, from every OkUpload
        // task, so uploads that outlive the activity stop posting to its handler.
        OkUpload.getInstance().taskMap.values.forEach { it.unRegister("StudyUploadListener") }
        super.onDestroy()
    }

    /**
     * 跳转页面
     */
    private fun jumpActivity(position: Int) {
        // Rows open only when the is_start text written by a parser is "0"; with any other text,
        // including before the first response, a click does nothing.
        if (findViewById<TextView>(R.id.is_start).text.toString() == "0") {//0已开始
            when (cid) {
                //视频
                "1" -> {
                    // Video rows pass the row's aid, its is_show and the task-level breakpoint to
                    // NewVideoSignActivity.
                    val dataBundle = Bundle()
                    dataBundle.putString("aid", listdata[position].aid)
                    dataBundle.putString("tid", taskid)
                    dataBundle.putString("expired", expired)
                    dataBundle.putString("is_show", listdata[position].is_show)
                    dataBundle.putString("my_our_video", "videosign")
                    dataBundle.putString("breakpoint", breakpoint)
                    runActivity(context, NewVideoSignActivity::class.java, dataBundle)

                }
                //文档
                "5" -> {
                    // Document rows send the row's id as "pptid" together with its title.
                    val dataBundle = Bundle()
                    dataBundle.putString("tid", taskid)
                    dataBundle.putString("pptid", listdata[position].id)
                    dataBundle.putString("expired", expired)
                    dataBundle.putString("title", listdata[position].title)
                    runActivity(context, TXTSignActivity::class.java, dataBundle)
                }
                //音频
                "6" -> {
                    val dataBundle = Bundle()
                    // Audio rows send the row's id under the "aid" key, unlike the video branch,
                    // which sends the row's aid.
                    dataBundle.putString("aid", listdata[position].id)
                    dataBundle.putString("tid", taskid)
                    dataBundle.putString("expired", expired)
                    dataBundle.putString("title", listdata[position].title)
                    runActivity(context, AudioSignActivity::class.java, dataBundle)
                }

            }
        }
    }

    /**
     * 图文上传
     */

    fun upload(view: View) {
        // Asks for the storage permission group first; the file picker opens only from the success
        // callback.
        AndPermissionHelper.getInstance().init(this).permission(Permission.Group.STORAGE).callback(object : PermissionWithOutFinishCallBack() {
            override fun onSuccess() {
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.type = "*/*"
                intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf(
                        "text/*", "image/*", "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                        "application/msword", "application/pdf", "application/vnd.ms-powerpoint",
                        "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                        "application/vnd.ms-excel",
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"))
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                try {
                    // Request code 1 is the only one onActivityResult handles; any exception from
                    // launching the picker ends in a toast.
                    startActivityForResult(intent, 1)
                } catch (ex: Exception) {
                    UIToast.showMessage("没有正确打开文件管理器")
                }
            }
        }).apply()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        /**
         * 选择文件后执行
         */
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or any other request code does nothing.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    // Both the result intent and its Uri are forced with !!, so a successful
                    // result without a Uri throws here.
                    val uri = data!!.data!!
                    // A file-scheme Uri gives its path directly. From SDK 19 on the path is then
                    // always replaced by the result of getPath.
                    if (ContentResolver.SCHEME_FILE.equals(uri.scheme, ignoreCase = true)) {
                        filePath = "${uri.path}"
                    }
                    //4.4及以上系统使用这个方法处理图片，相册图片返回的不再是真实的Uri，而是一个content类型的Uri
                    //4.4以下系统使用这个方法处理图片，相册图片返回的是真实的Uri
                    if (Build.VERSION.SDK_INT >= 19) filePath = getPath(this, uri)
                    else {
                        // Below SDK 19 the path comes from the MediaStore query, and a null result
                        // from it throws here.
                        filePath = getRealPathFromURI(uri)!!
                    }

                    // fileName is the text after the last slash, e.g. ".../docs/plan.pdf" gives
                    // "plan.pdf"; with no slash, lastIndexOf gives -1 and the whole path is kept.
                    fileName = filePath.substring(filePath.lastIndexOf("/") + 1)
                    // The upload is started on a new thread; any exception from building or
                    // starting it is only printed.
                    val runnable = Runnable {

                        try {

                            val json = JSONObject()
                            json.put("uid", Utils.getUid())
                            json.put("tid", taskid)
                            val file = File(filePath)
                            startUploadFile(file)

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                    // The thread reads filePath when it runs, not the value at the time it was
                    // started.
                    Thread(runnable).start()
                }
            }
        }
    }

    /**
     * 根据Uri获取图片真实路径
     *
     * @param context
     * @param uri
     * @return
     */
    fun getPath(context: Context, uri: Uri): String {
        // Delegates the Uri-to-path conversion entirely to UploadUtils.getFileAbsolutePath.
        return UploadUtils.getFileAbsolutePath(context, uri)
    }

    fun isExternalStorageDocument(uri: Uri): Boolean {
        // Compares the Uri authority with the external storage documents provider's authority.
        return "com.android.externalstorage.documents" == uri.authority
    }

    fun isDownloadsDocument(uri: Uri): Boolean {
        // Compares the Uri authority with the downloads documents provider's authority.
        return "com.android.providers.downloads.documents" == uri.authority
    }

    fun isMediaDocument(uri: Uri): Boolean {
        // Compares the Uri authority with the media documents provider's authority.
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * Reads the _data column of the first row the query returns; returns an empty string when
     * there is no cursor or no row, and closes the cursor in the finally block even when
     * getColumnIndexOrThrow throws.
     */
    fun getDataColumn(
            context: Context, uri: Uri?, selection: String?,
            selectionArgs: Array<String>
    ): String {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)

        try {
            cursor = context.contentResolver.query(
                    uri!!, projection,
                    selection, selectionArgs, null
            )
            // Only the first row is used even if the query matches several.
            if (cursor != null && cursor.moveToFirst()) {
                val index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(index)
            }
        } finally {
            if (cursor != null)
                cursor.close()
        }
        return ""
    }

    /**
     * android4.4之前获取文件真实路径
     *
     * @param contentUri 文件uri
     * @return 文件真实路径
     */
    fun getRealPathFromURI(contentUri: Uri?): String? {
        // Queries MediaStore's DATA column for the Uri; returns null when the query gives no
        // cursor or no rows, which the caller then forces with !!.
        var result: String? = null
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = contentResolver.query(contentUri!!, proj, null, null, null)
        // The cursor is closed only on this path; an exception between query and close would skip
        // it.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                val columnIndex = cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                result = cursor.getString(columnIndex)
            }

            cursor.close()
        }

        return result
    }

    fun startUploadFile(file: File) {
        // Builds a multipart POST with the file, task id and user id, registers it with OkUpload
        // and starts it. The upload list row is added before start so the task is already shown
        // when it begins.
        val request = OkGo.post<Any>(Urls.Learning_task1)
                .params("upfile", file)
                .params("tid", taskid)
                .params("uid", Utils.getUid())
                .converter(object : Converter<Any> {
                    // The response body is returned as a string, or an empty string when there is
                    // no body.
                    override fun convertResponse(response: Response): Any {
                        return response.body()?.string() ?: ""
                    }
                })
        val model = UploadModel()
        model.name = fileName
        model.url = filePath
        // The tag is derived from filePath, so picking the same file again produces the same tag;
        // extra1 carries the name and path for the upload list.
        val task = OkUpload.request("image_text_task-$filePath", request)
                .priority(35)
                .extra1(model)//任意绑定的数据
                .extra2(fileName)
                .save()
                .register(StudyUploadListener<Any>())
        // Adds the running task to the list shown under the upload section.
        studyUploadAdapter.add(task)
        task.start()

    }


    /**
     * Its tag, "StudyUploadListener", is the key onDestroy uses to unregister it; only onFinish
     * acts, the other callbacks are empty.
     */
    inner class StudyUploadListener<T> : UploadListener<Any>("StudyUploadListener") {

        override fun onStart(progress: Progress) {}

        override fun onProgress(progress: Progress) {
        }

        /**
         * Posts message 10 rather than touching views, so the reload runs on the handler's thread.
         */
        override fun onFinish(t: Any?, progress: Progress?) {
            handler.sendEmptyMessage(10)
        }

        override fun onError(progress: Progress) {}

        override fun onRemove(progress: Progress) {}
    }


    /**
     * Created with the no-argument Handler constructor during activity construction, so it runs on
     * the looper of the thread that built the activity.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Reloads the upload list rows and redraws the image-text list.
                9 -> {
                    studyUploadAdapter!!.updateData()//重新加载上传的
                    task_img_adapter!!.notifyDataSetChanged()
                }
                // Clears uploaddata first so the list empties right away, then fetches the task
                // again so the new file appears from the server's file_list.
                10 -> {
                    if (uploaddata.size > 0) {
                        uploaddata.clear()
                        task_img_adapter!!.notifyDataSetChanged()
                    }

                    init_Data()

                }
            }
        }
    }
}
