/*
 * Shows one video exam's questions, lets the user attach files to each question, uploads them and
 * then submits the paper. getVideoExamQuestion fills the outer adapter at start and reads the size
 * limit for plain attachments. The upload button stores the question in curr_Live_video, asks for
 * storage permission and opens the system document picker with request code 1. onActivityResult
 * turns the picked URI into a path, then sends media files through getCreateUploadVideo,
 * uploadVideo and questionUserUploadFile, and other files through mediaExamAttachmentUpload. A
 * picked file starts with is_upload false, turns true only in those success handlers, and is
 * removed from its question's fileList by every failure handler; the submit button is blocked
 * while any file is still false.
 */
package com.telvoto.cloudlibrary.activity.live_video

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.sdk.android.vod.upload.ResumableVODUploadCallback
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo
import com.alibaba.sdk.android.vod.upload.model.VodInfo
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.permissions.Permission
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.Live_video_file_model
import com.telvoto.baselibrary.model.Live_video_question_model
import com.telvoto.baselibrary.model.Problem_img
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Browse_files
import com.telvoto.baselibrary.utils.GetPathFromUri4kitkat
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.MediaFile
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.onclick_img
import com.telvoto.baselibrary.widget.EmptyView
import com.telvoto.cloudlibrary.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.io.File
import java.io.FileInputStream
import java.util.Date

import org.json.JSONObject

/**
 * Keeps the exam state for the screen. curr_Live_video and curr_live_video_file are shared between
 * the picker result and the upload chain, so they must point at the right question before the
 * picker returns.
 */
class Live_video_Formal_examination : BaseActivity() {
    /**
     * Read from the launching bundle, falling back to an empty string, and sent as "id" when the
     * questions are loaded.
     */
    var my_exams_id: String = ""
    /**
     * Byte limit from the server's file_verify block. It stays 0 until getVideoExamQuestion
     * succeeds, so until then any non-empty, non-media file is over the limit and is rejected with
     * msg.
     */
    var max_file_size: Long = 0
    /**
     * Toast text shown when a non-media file is larger than max_file_size.
     */
    var msg: String = ""
    /**
     * Question that the next picker result is attached to; it is set on the upload click and again
     * in openDirChooseFile.
     */
    var curr_Live_video = Live_video_question_model()
    /**
     * The file model added most recently. getCreateUploadVideo copies it into a local before its
     * request goes out.
     */
    var curr_live_video_file = Live_video_file_model()
    /**
     * Last VideoId returned by the server. uploadVideo takes its id as a parameter instead of
     * reading this field.
     */
    var videoId: String = ""

    override fun initArgs(bundle: Bundle): Boolean {
        // The key name must match the one the launching screen puts into the bundle, or the exam
        // id stays empty.
        my_exams_id = bundle.getString("my_exams_id","")
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_live_video__examination_details
    }

    /**
     * Wires the question list and its empty view to the adapter, and guards the submit button with
     * an upload check and a confirmation dialog.
     */
    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(R.string.label_feedback_21)
        findViewById<RecyclerView>(R.id.live_recycler_view).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.live_recycler_view).adapter = adapter
        // The empty view tracks the question list and is switched by triggerOkOrEmpty once loading
        // finishes or fails.
        findViewById<EmptyView>(R.id.emptyView).bind(findViewById(R.id.live_recycler_view))
        findViewById<LinearLayout>(R.id.examination_instructions_buttpm).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Checks every file of every question. A single file whose is_upload is still
                // false stops submission with a toast. For example, with two questions where the
                // second has one file still uploading, the toast shows and no dialog opens.
                for (i in 0 until adapter.data.size) {
                    for (j in 0 until adapter.data[i].fileList.size) {
                        if (!adapter.data[i].fileList[j].is_upload) {
                            UIToast.showMessage(R.string.label_feedback_32)
                            return
                        }
                    }
                }
                // The paper is submitted only if the user confirms in this dialog; cancelling does
                // nothing.
                XPopup.Builder(mContext).asConfirm(getString(R.string.label_feedback_33), getString(R.string.label_feedback_34),object : OnConfirmListener{
                    override fun onConfirm() {
                        paperUserPostStatus()
                    }
                }).show()
            }
        })
    }

    override fun initData() {
        super.initData()
        // Loading starts here, so the question list is filled once per activity start.
        getVideoExamQuestion()
    }

    /**
     * Loads the questions with one request for page 1 with limit 10. Nothing else requests further
     * pages. The reply's data.data object carries list, is_edit and file_verify.
     */
    private fun getVideoExamQuestion() {
        val url1 = Urls.GpApplyfordelay
        val jsonObject1 = JSONObject()
        jsonObject1.put("act", "getVideoExamQuestion")
        jsonObject1.put("uid", Utils.getUid())
        jsonObject1.put("id", my_exams_id)
        jsonObject1.put("limit", 10)
        jsonObject1.put("page", 1)
        OkGoUtils.post(url1, jsonObject1.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(body: String) {
                val jsonObject = JSONObject(body)
                val jsonObject2 = jsonObject.getJSONObject("data").getJSONObject("data")
                val jsonArray2 = jsonObject2.getJSONArray("list")
                // is_edit controls the submit button and is also copied into every question model.
                val json4 = jsonObject2.getJSONObject("is_edit")
                // An is_show_btn value of exactly "1" shows the button and makes it clickable; any
                // other value or a missing key hides it.
                if (json4.has("is_show_btn") && json4.getString("is_show_btn") == "1") {
                    findViewById<LinearLayout>(R.id.examination_instructions_buttpm).isClickable = true
                    findViewById<LinearLayout>(R.id.examination_instructions_buttpm).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.examination_instructions_buttpm).isClickable = false
                    findViewById<LinearLayout>(R.id.examination_instructions_buttpm).visibility = View.GONE
                }
                // A missing or blank text also hides the button. So the button stays visible only
                // when is_show_btn is "1" and text is non-blank, and the text is then used as its
                // label.
                if (json4.has("text")) {
                    if (json4.getString("text").trim().length > 0) {
                        findViewById<TextView>(R.id.examination_instructions_buttpm_text).text = json4.getString("text")
                    } else {
                        findViewById<LinearLayout>(R.id.examination_instructions_buttpm).visibility = View.GONE
                    }
                } else {
                    findViewById<LinearLayout>(R.id.examination_instructions_buttpm).visibility = View.GONE
                }

                // Each list entry becomes one question model, with arguments passed by position.
                // The three JSON arrays are parsed with Moshi and turned into mutable lists, so
                // files can later be added to or removed from them.
                for (i in 0 until jsonArray2.length()) {
                    val model = jsonArray2.getJSONObject(i)
                    adapter.addData(Live_video_question_model(
                            model.getString("type"),
                            model.getString("pid"),
                            model.getString("qid"),
                            model.getString("number"),
                            model.getString("type_name"),
                            model.getString("name"),
                            model.getString("descrip"),
                            model.getString("total_score"),
                            model.getString("weight"),
                            model.getString("btn_text"),
                            model.getString("question_score"),
                            model.getString("show_form_btn"),
                            model.getString("question_type"),
                            if (json4.has("is_show_btn") && json4.getString("is_show_btn") == "1") true else false,
                            Moshi.Builder().build()
                                    .adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java))
                                    .fromJson(model.getJSONArray("m_img_url").toString())!!.toMutableList(),
                            Moshi.Builder().build()
                                    .adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java))
                                    .fromJson(model.getJSONArray("img_url").toString())!!.toMutableList(),
                            Moshi.Builder().build()
                                    .adapter<List<Live_video_file_model>>(Types.newParameterizedType(List::class.java, Live_video_file_model::class.java))
                                    .fromJson(model.getJSONArray("file_list").toString())!!.toMutableList()
                    ))
                }
                // Switched only after the whole list has been added, so an empty list shows the
                // empty state.
                findViewById<EmptyView>(R.id.emptyView).triggerOkOrEmpty(adapter.data.size > 0)
                // The size limit and its message are read last. They gate non-media files in
                // onActivityResult.
                val file_verify = jsonObject2.getJSONObject("file_verify")
                max_file_size = file_verify.getLong("max_file_size")
                msg = file_verify.getString("msg")
            }

            override fun onError(response: Response<String>?) {
                // The empty view is still switched on failure, so the screen does not stay in its
                // loading state.
                findViewById<EmptyView>(R.id.emptyView).triggerOkOrEmpty(adapter.data.size > 0)
                super.onError(response)
            }
        })
    }

    /**
     * Binds one question row. Each question model carries its own file adapter and image adapter,
     * and these are reattached every time the row is bound.
     */
    val adapter = object : BaseQuickAdapter<Live_video_question_model, BaseViewHolder>(R.layout.adapter_live_video_examination_details) {
        override fun convert(helper: BaseViewHolder, item: Live_video_question_model) {
            helper.setText(R.id.tv_exam_num, item.number)
            helper.setText(R.id.tv_video_type, item.type_name)
            helper.setText(R.id.tv_video_title, item.name)
            helper.setText(R.id.tv_video_describe, item.descrip)
            helper.setText(R.id.total_score, item.total_score)
            // Type "2" shows question_score in the weight row. Any other type hides that row.
            if (item.type == "2") {
                helper.setText(R.id.weight, item.question_score)
                helper.setGone(R.id.item_weight_layout, false)
            } else {
                helper.setGone(R.id.item_weight_layout, true)
            }
            // show_form_btn "1" shows the scoring entry and hides upload, and any other value does
            // the reverse.
            if (item.show_form_btn == "1") {
                helper.setGone(R.id.alivc_screen_lock, false)
                helper.setGone(R.id.upload, true)
            } else {
                helper.setGone(R.id.alivc_screen_lock, true)
                helper.setGone(R.id.upload, false)
            }
            helper.setText(R.id.upload, item.btn_text)
            // The button is gray when its text equals the label_feedback_30 string and blue
            // otherwise.
            helper.setBackgroundResource(R.id.upload, if (item.btn_text == getString(R.string.label_feedback_30)) R.drawable.base_gray_button else R.drawable.base_blue_button)
            // This last call decides whether upload is shown, and it overrides the branch above. A
            // non-blank btn_text shows it even when show_form_btn is "1"; a blank one hides it.
            helper.setGone(R.id.upload, if (item.btn_text.trim().length == 0) true else false)
            // The nested list is given the question's own fileList through setNewInstance. Adding
            // to or removing from fileList therefore shows after notifyDataSetChanged on
            // item.adapter.
            val rv_hand: RecyclerView = helper.getView(R.id.hand)
            rv_hand.layoutManager = LinearLayoutManager(mContext)
            rv_hand.adapter = item.adapter
            item.adapter.setNewInstance(item.fileList)
            item.adapter.addChildClickViewIds(R.id._item_img)
            // The listener is set again on every bind and replaces the earlier one, so it always
            // closes over the row's current item.
            item.adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val file_model = adapter.getItem(position) as Live_video_file_model
                    when (view.id) {
                        // The icon tap sends the delete request through the two-argument overload,
                        // after the fastClick check.
                        R.id._item_img -> {
                            if (fastClick()) {
                                getQuestionUserUploadFileUrl(file_model, item)
                            }
                        }
                    }
                }
            })
            // Tapping a file row opens or plays it through file_click, also after the fastClick
            // check.
            item.adapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val file_model = adapter.getItem(position) as Live_video_file_model
                    if (fastClick()) {
                        file_click(file_model)
                    }
                }
            })
            // The three-column image grid is set up only when there are thumbnails. A tap opens
            // large_imgs at the same position, so the two image lists are expected to be in the
            // same order.
            if (item.small_imgs.size > 0) {
                val ll_pics_rv: RecyclerView = helper.getView(R.id.question_imgs)
                ll_pics_rv.layoutManager = GridLayoutManager(mContext, 3)
                ll_pics_rv.adapter = item.small_imgadapter
                item.small_imgadapter.setNewInstance(item.small_imgs)
                item.small_imgadapter.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                        onclick_img(mContext, item.large_imgs.map { Problem_img(it) }, position)
                    }
                })
            }
            // Hides the whole image block when the question has no thumbnails.
            helper.setGone(R.id.ll_question_imgs, if (item.small_imgs.size < 1) true else false)
        }
    }.apply {
        // Child clicks on the outer rows: upload starts the file picker flow, and
        // alivc_screen_lock opens the scoring view.
        this.addChildClickViewIds(R.id.upload, R.id.alivc_screen_lock)
        this.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val model = adapter.getItem(position) as Live_video_question_model
                when (view.id) {
                    R.id.upload -> {
                        // Stored before the permission request, because the request finishes
                        // asynchronously and onActivityResult reads the field later.
                        curr_Live_video = model
                        AndPermissionHelper.getInstance().init(this@Live_video_Formal_examination)
                                .permission(Permission.Group.STORAGE)
                                .callback(object : PermissionWithOutFinishCallBack() {
                                    override fun onSuccess() {
                                        // The picker opens only after the storage permission group
                                        // has been granted.
                                        openFileMenu(view, model)
                                    }
                                })
                                .apply()
                    }
                    R.id.alivc_screen_lock -> {
                        // Passes pid, qid and number so the scoring screen can find this question.
                        BaseActivity.runActivity(mContext, Live_video_View_scoring::class.java, Bundle().apply {
                            this.putString("pid", model.pid)
                            this.putString("qid", model.qid)
                            this.putString("number", model.number)
                        })
                    }
                }
            }
        })
    }

    /**
     * Returns without opening the picker when the tapped button shows a fixed literal text.
     * Otherwise it opens the picker with request code 1, the only code onActivityResult handles.
     */
    fun openFileMenu(view: View, item: Live_video_question_model) {
        if ((view as TextView).text.toString() == "未上传") {
            return
        }
        openDirChooseFile(1, item)
    }

    fun openDirChooseFile(requestCode: Int, item: Live_video_question_model) {
        val intent1 = Intent("android.intent.action.OPEN_DOCUMENT")
        intent1.addCategory("android.intent.category.OPENABLE")
        intent1.setType("*/*")
        curr_Live_video = item
        // question_type "1" allows video, any other value allows audio, and both allow text,
        // images, Word, PDF, PowerPoint and Excel files.
        if (item.question_type == "1") {
            intent1.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("video/*", "text/*", "image/*", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/msword", "application/pdf", "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"))
        } else {
            intent1.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("audio/*", "text/*", "image/*", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/msword", "application/pdf", "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"))
        }
        // If no activity can handle the intent, startActivityForResult throws and a toast is shown
        // instead.
        try {
            startActivityForResult(intent1, requestCode)
        } catch (e: Exception) {
            UIToast.showMessage(R.string.label_feedback_31)
        }

    }

    /**
     * Returns the current time in milliseconds since the epoch as a decimal string, used as a
     * file-name prefix.
     */
    fun dateToStamp(): String {
        // 获取当前日期
        val date = Date(System.currentTimeMillis())
        // 日期格式化为时间戳字符串
        return date.time.toString()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only handles a successful pick that came back with data. A cancel or request codes other
        // than 1 do nothing here.
        if (data != null && resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                val uri = data!!.data
                var path = ""
                // Turns the URI into a file path. A file URI uses its path directly. Otherwise the
                // helper depends on the SDK level: getFilePathFromURI above N,
                // GetPathFromUri4kitkat above KITKAT, and getRealPathFromURI below that.
                if ("file".equals(uri!!.scheme, true)) {
                    path = uri!!.path!!
                } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                    path = Utils.getFilePathFromURI(this@Live_video_Formal_examination, uri)
                } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                    path = GetPathFromUri4kitkat.getPath(this@Live_video_Formal_examination, uri)

                } else {
                    path = Utils.getRealPathFromURI(uri)
                }
                // Keeps what follows the last slash. With no slash, lastIndexOf gives -1, so the
                // index is 0 and the whole path is kept.
                var fileName = path.substring((path.lastIndexOf("/") + 1))
                // A name containing "image:" or without a dot is taken as unresolved and is
                // resolved again. For example, a path ending in "image:42" is passed through the
                // KitKat helper a second time.
                if (fileName.contains("image:") || !fileName.contains(".")) {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                        path = GetPathFromUri4kitkat.getPath(this@Live_video_Formal_examination, uri)

                    } else {
                        path = Utils.getRealPathFromURI(uri)
                    }
                    fileName = path.substring((path.lastIndexOf("/") + 1))
                }
                // Adds the millisecond prefix, so "clip.mp4" becomes the current millisecond count
                // followed by "clip.mp4". Picking the same file twice at different times gives two
                // different names.
                fileName = dateToStamp() + fileName
                // MediaFile decides the route from the path. Video and audio go to the VOD upload
                // without the exists or size checks; every other file must exist and fit within
                // max_file_size.
                if (MediaFile.isVideoFileType(path) || MediaFile.isAudioFileType(path)) {
                    val live_video_file_model = Live_video_file_model().apply {
                        this.current_progress = 0f
                        this.is_upload = false
                        this.name = fileName
                        this.url = path
                    }
                    // The model is shown with 0 progress before the upload starts.
                    // curr_live_video_file must be set before getCreateUploadVideo, which copies
                    // it.
                    curr_Live_video.fileList.add(live_video_file_model)
                    curr_live_video_file = live_video_file_model
                    curr_Live_video.adapter.notifyDataSetChanged()
                    getCreateUploadVideo(fileName)
                } else {
                    // The exists check runs before getFileSize, so getFileSize is called only for
                    // files that exist.
                    if (!File(path).exists()) {
                        UIToast.showMessage("文件不存在！")
                    } else if (getFileSize(File(path)) > max_file_size) {
                        UIToast.showMessage(msg)
                    } else {
                        val live_video_file_model = Live_video_file_model().apply {
                            this.current_progress = 0f
                            this.is_upload = false
                            this.name = fileName
                            this.url = path
                        }
                        curr_Live_video.fileList.add(live_video_file_model)
                        curr_live_video_file = live_video_file_model
                        curr_Live_video.adapter.notifyDataSetChanged()
                        // Plain attachments are uploaded directly, with no create-upload request
                        // first.
                        mediaExamAttachmentUpload(curr_Live_video, curr_live_video_file)
                    }
                }
            }
        }
    }

    /**
     * Takes the size from available() on a new stream. onActivityResult checks exists() first, so
     * only the first branch runs from there.
     */
    fun getFileSize(file: File): Long {
        return if (file.exists()) {
            FileInputStream(file).use { it.available().toLong() }
        } else {
            file.createNewFile()
            0
        }
    }


    /**
     * Uploads a non-media file as multipart field "file", with the JSON parameters alongside. On
     * success the server's object, url, name, oss and type overwrite the local model, so url now
     * points to the server copy, and is_upload becomes true.
     */
    fun mediaExamAttachmentUpload(curr_pos: Live_video_question_model, file: Live_video_file_model) {
        val url = Urls.GpApplyfordelay
        val json = JSONObject()
        json.put("act", "mediaExamAttachmentUpload")
        json.put("uid", Utils.getUid())
        json.put("pid", curr_pos.pid)
        json.put("qid", curr_pos.qid)
        json.put("userAccount", Utils.getAccount())
        json.put("password", Utils.getPassword())

        OkGoUtils.uploadFile(url, json.toString(), "file", File(file.url),
                object : CommonStringLoadingCallback() {
                    override fun onSuccess(body: String) {
                        val json = JSONObject(body).getJSONObject("data").getJSONObject("data")
                        file.mobject = json.getString("object")
                        file.url = json.getString("url")
                        file.name = json.getString("name")
                        file.is_upload = true
                        file.oss = json.getString("oss")
                        file.type = json.getString("type")
                        curr_pos.adapter.notifyDataSetChanged()
                        // The outer adapter is refreshed too, so the question row is bound again.
                        adapter.notifyDataSetChanged()
                    }

                    override fun onError(response: Response<String>?) {
                        super.onError(response)
                        // A failed upload removes the file from its question, so it no longer
                        // blocks submission.
                        curr_pos.fileList.remove(file)
                        curr_pos.adapter.notifyDataSetChanged()
                    }

                    // Converts bytes to a percentage, for example 512 of 1024 gives 50.
                    override fun uploadProgress(progress: Progress) {
                        val totalSize = progress.totalSize
                        val currentSize = progress.currentSize
                        val v = currentSize.toFloat() / totalSize.toFloat() * 100f

                        LogUtil.e("上传进度", """${v}%""")
                        // Integer division gives 1 only when currentSize equals totalSize, and
                        // progress is then set to exactly 100 rather than the float value.
                        file.current_progress = if (currentSize / totalSize == 1L) 100f else v
                        curr_pos.adapter.notifyDataSetChanged()
                        super.uploadProgress(progress)
                    }
                })
    }


    /**
     * Asks the server for a VideoId, UploadAuth and UploadAddress for the chosen media file. It
     * then hands them to uploadVideo together with curr_Live_video and curr_live_video_file as
     * they are when the request is made.
     */
    fun getCreateUploadVideo(filename: String) {
        val url = Urls.GpApplyfordelay
        val json = JSONObject()
        json.put("act", "getCreateUploadVideo")
        json.put("uid", Utils.getUid())
        json.put("title", filename)
        json.put("filename", filename)
        // The media kind comes from the question's type, where "1" means video and any other value
        // means audio. The picker filter used question_type instead.
        json.put("type", if (curr_Live_video.type == "1") "video" else "audio")
        // Copied into locals so that another pick before this reply arrives, which would overwrite
        // the shared fields, cannot send this upload to a different file.
        val curr_pos = curr_Live_video
        val file = curr_live_video_file
        OkGoUtils.post(url, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(body: String) {
                val json = JSONObject(body)
                val data = json.getJSONObject("data")
                // The shared field is updated, but the id handed to uploadVideo is read again from
                // the reply.
                videoId = data.getString("VideoId")
                uploadVideo(
                        /* uploadAuth = */data.getString("UploadAuth"),
                        /* uploadAddress = */data.getString("UploadAddress"),
                        /* curr_pos = */curr_pos,
                        /* file = */file,
                        /* videoId = */data.getString("VideoId"))
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                // If the upload credentials cannot be obtained, the file is removed from the
                // question's list.
                curr_pos.fileList.remove(file)
                curr_pos.adapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Uploads one media file with a new VOD client for each call. The id is stored on the model
     * first, because questionUserUploadFile sends it after the upload succeeds. Adapter refreshes
     * from the callbacks are posted with runOnUiThread.
     */
    fun uploadVideo(uploadAuth: String, uploadAddress: String, curr_pos: Live_video_question_model, file: Live_video_file_model, videoId: String) {
        file.videoId = videoId
        val uploader = VODUploadClientImpl(applicationContext)
        uploader.init(object : ResumableVODUploadCallback() {
            override fun onUploadSucceed(info: UploadFileInfo) {
                super.onUploadSucceed(info)
                // After the upload to the VOD service, the file must still be registered with the
                // exam server before it counts as uploaded.
                questionUserUploadFile(curr_pos, file)
            }
            override fun onUploadFailed(info: UploadFileInfo, code: String, message: String) {
                super.onUploadFailed(info, code, message)
                runOnUiThread(object : Runnable {
                    override fun run() {
                        // A failed upload removes the file, just like the other failure paths.
                        curr_pos.fileList.remove(file)
                        curr_pos.adapter.notifyDataSetChanged()
                    }
                })
            }
            override fun onUploadProgress(info: UploadFileInfo, uploadedSize: Long, totalSize: Long) {
                super.onUploadProgress(info, uploadedSize, totalSize)
                val v = uploadedSize.toFloat() / totalSize.toFloat() * 100f
                LogUtil.e("上传进度", """${v}%""")
                // Uses the same rounding as the attachment upload: when uploadedSize equals
                // totalSize, progress is set to exactly 100.
                file.current_progress = if (uploadedSize / totalSize == 1L) 100f else v
                runOnUiThread(object : Runnable {
                    override fun run() {
                        curr_pos.adapter.notifyDataSetChanged()
                    }
                })
            }
            override fun onUploadFinished(uploadFileInfo: UploadFileInfo, result: VodUploadResult) {
                super.onUploadFinished(uploadFileInfo, result)
                LogUtil.e("videoId", result.videoid)
            }

            override fun onUploadTokenExpired() {
                super.onUploadTokenExpired()
            }

            override fun onUploadRetry(code: String, message: String) {
                super.onUploadRetry(code, message)
            }

            override fun onUploadRetryResume() {
                super.onUploadRetryResume()
            }

            override fun onUploadStarted(uploadFileInfo: UploadFileInfo) {
                super.onUploadStarted(uploadFileInfo)
                // The server-issued credentials are applied when the upload starts, for the file
                // the client reports as starting.
                uploader.setUploadAuthAndAddress(uploadFileInfo, uploadAuth, uploadAddress)
            }
        })
        // With an empty url no upload starts, and the model keeps is_upload false.
        if (file.url != "") {
            // Title and description both use the prefixed file name; cateId is a fixed category
            // value.
            uploader.addFile(/* filePath = */file.url, /* vodInfo = */VodInfo().apply {
                this.title = file.name
                this.desc = file.name
                this.cateId = 1000143061
            })
            uploader.start()
        }
    }


    /**
     * Links a finished VOD upload to its question by pid, qid and video_id. On success it takes
     * the video_id and type from the server and sets is_upload true; on failure it removes the
     * file.
     */
    fun questionUserUploadFile(curr_pos: Live_video_question_model, file: Live_video_file_model) {
        val url = Urls.GpApplyfordelay
        val json = JSONObject()
        json.put("act", "questionUserUploadFile")
        json.put("uid", Utils.getUid())
        json.put("pid", curr_pos.pid)
        json.put("qid", curr_pos.qid)
        json.put("video_id", file.videoId)
        json.put("file_name", file.name)
        OkGoUtils.post(url, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(body: String) {
                val json = JSONObject(body).getJSONObject("data").getJSONObject("data")
                file.videoId = json.getString("video_id")
                file.type = json.getString("type")
                file.is_upload = true
                // Only the file list is refreshed, which is enough to update that file's row.
                curr_pos.adapter.notifyDataSetChanged()
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                curr_pos.fileList.remove(file)
                curr_pos.adapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Submits the paper, using the first question's pid as the paper id.
     */
    fun paperUserPostStatus() {
        val url = Urls.GpApplyfordelay
        val json = JSONObject()
        json.put("act", "paperUserPostStatus")
        json.put("uid", Utils.getUid())
        // The paper id is taken from the first question, so nothing is sent when the list is
        // empty.
        if (adapter.data.isEmpty()) {
            return
        }
        json.put("pid", adapter.getItem(0).pid)
        OkGoUtils.post(url, json.toString(), object : CommonStringLoadingCallback() {
            // Shows the server's errorMessage field as a toast on success and then closes the
            // screen. Failures are left to the base callback.
            override fun onSuccess(body: String) {
                UIToast.showMessage(JSONObject(body).getJSONObject("data").getString("errorMessage"))
                finish()
            }

        })
    }

    /**
     * A file that is still uploading only shows a toast. Uploaded type "2" files (attachments) are
     * opened from their url, and every other type first fetches a playback url.
     */
    fun file_click(item: Live_video_file_model) {
        if (item.is_upload) {
            if (item.type == "2") {
                Browse_files.open_file(item.url, item.name, mContext)
            } else {
                getQuestionUserUploadFileUrl(item)
            }
        } else {
            UIToast.showMessage("文件正在上传中！")
        }
    }

    /**
     * Asks the server for a playable url for the file's video_id, then opens the "/activity/video"
     * route with that url as videoPath.
     */
    fun getQuestionUserUploadFileUrl(item: Live_video_file_model) {
        val url = Urls.GpApplyfordelay
        val json = JSONObject()
        json.put("act", "getQuestionUserUploadFileUrl")
        json.put("uid", Utils.getUid())
        json.put("video_id", item.videoId)
        OkGoUtils.post(url, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(body: String) {
                val json = JSONObject(body).getJSONObject("data").getJSONObject("data")
                ARouter.getInstance().build("/activity/video").withString("videoPath", json.getString("url")).navigation()
            }
        })
    }

    /**
     * Unlike the one-argument overload, this one asks the server to delete the file, and removes
     * it locally only when the request succeeds.
     */
    fun getQuestionUserUploadFileUrl(item_file: Live_video_file_model, item: Live_video_question_model) {
        val url = Urls.GpApplyfordelay
        val json = JSONObject()
        // Type "2" files take the attachment delete action, and all other types take the video
        // delete action. Both receive the same set of identifiers.
        json.put("act", if (item_file.type == "2") "mediaExamAttachmentDelete" else "questionUserDeleteFile")
        json.put("uid", Utils.getUid())
        json.put("object", item_file.mobject)
        json.put("pid", item.pid)
        json.put("qid", item.qid)
        json.put("url", item_file.url)
        json.put("video_id", item_file.videoId)
        OkGoUtils.post(url, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(body: String) {
                item.fileList.remove(item_file)
                item.adapter.notifyDataSetChanged()
            }
        })
    }
}
