/*
 * Shows the files of one category chosen by the launching bundle (courseware, photos, handbooks,
 * videos, notes, shares or college courseware), lets the user add more, and uploads, opens and
 * deletes them through posts to one API endpoint. The list starts from a shared list in
 * Event_utils, or from a server call for shares, and one adapter renders it with a layout and row
 * binding chosen by category. Every added file passes through takePhoto or onActivityResult and
 * becomes a Courseware row with is_upload false. That row then goes to startUploadFile, which
 * either fills in the server paths and sets is_upload or removes the row. The type flag "1" turns
 * on the add button, the delete icons and record editing, and it makes back and finish refuse to
 * close while any row is still unuploaded.
 */
package com.telvoto.cloudlibrary.activity.training_management

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.permissions.Permission
import com.telvoto.baselibrary.Date.DateUtil
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.Courseware
import com.telvoto.baselibrary.model.FormetFile
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.BitmapUtil
import com.telvoto.baselibrary.utils.Browse_files
import com.telvoto.baselibrary.utils.GetPathFromUri4kitkat
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.RxFileUtils
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.baselibrary.widget.EmptyView
import com.telvoto.baselibrary.widget.dialog.ActionSheetDialog
import com.telvoto.baselibrary.widget.dialog.PermissionTipsDialog
import com.telvoto.baselibrary.widget.progressbar.CustomizedProgressBar
import com.telvoto.cloudlibrary.R
import com.telvoto.cloudlibrary.widget.videopicker.ChooseVideoActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lzy.okgo.model.Response
import com.yanzhenjie.album.Action
import com.yanzhenjie.album.Album

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.io.File

import org.json.JSONObject

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * All screen state lives in fields set from the launching bundle, and each adapter row carries its
 * own upload state through is_upload, file_path and related fields.
 */
class Event_Courseware : BaseActivity() {
    /**
     * Activity already declares getTitle() returning CharSequence, so this property's getter is
     * renamed on the JVM to avoid a clashing signature; Kotlin code still reads it as title.
     */
    @get:JvmName("getTitle_2")
    var title = ""
    /**
     * Prefix joined to relative file paths when loading photo thumbnails and opening files; each
     * successful upload overwrites it with the "http" value from the response.
     */
    var http = ""
    var fid = ""
    var id = ""
    /**
     * Compared only against "1", which enables the add button, delete icons, record editing and
     * the close-while-uploading guard; any other value gives a read-only screen.
     */
    var type = ""
    var remarksTest =""
    /**
     * Read only by selectPhotos: "1" goes straight to the camera, "2" straight to the image
     * picker, and any other value, including the default "0", shows a sheet offering both.
     */
    var open_photo = ""
    /**
     * These values serve both as category values and as request codes for startActivityForResult;
     * only FILE_VIDEO_CODE gets its own branch in onActivityResult, and every other code goes
     * through the shared RESULT_OK branch.
     */
    val FILE_COURSEWARE_CODE = 0 //课件 文件
    val FILE_PHOTOS_CODE = 1 //照片文件
    val FILE_HAND_CODE = 2 // 手册文件
    val FILE_VIDEO_CODE = 3 // 视频文件上传
    val FILE_NOTES_CODE = 4 // 随堂笔记
    val SHARE_CODE = 5// 分享
    val COLLEGE_COURSEWARE_CODE = 6// 学院课件
    /**
     * Chooses the data source, row layout, list manager, upload action and "type", and delete
     * "type"; values outside 0 to 6 fall through to the courseware defaults in each chain.
     */
    var category = 0 //类型 0：课件、1：照片、2：手册、3：视频、4：随堂笔记、5：分享、6：学院课件
    /**
     * Holds the record text between submitActivityRecord sending it and its success callback
     * copying it into the view and Event_utils.
     */
    var activity_record_text = ""

    var cameraDialog: PermissionTipsDialog? = null
    var fileDialog: PermissionTipsDialog? = null
    /**
     * Set by showRecord and dismissed by submitActivityRecord once the server accepts the text.
     */
    var centerPopupView: BasePopupView? = null

    /**
     * Holds the result of the most recent video size check in onActivityResult.
     */
    var formetFile: FormetFile = FormetFile()
    /**
     * Missing keys fall back to empty strings, so an absent id makes startUploadFile omit "id" and
     * makes a row tap open the web page directly instead of calling activitiesFileOssJudge.
     */
    override fun initArgs(bundle: Bundle): Boolean {
        title = bundle.getString("title", "")
        http = bundle.getString("http", "")
        fid = bundle.getString("fid", "")
        id = bundle.getString("id", "")
        type = bundle.getString("type", "")
        remarksTest = bundle.getString("remarks", "")
        open_photo = bundle.getString("open_photo", "0")
        category = bundle.getInt("category", 0)
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.event_details_courseware
    }

    override fun initWidget() {
        super.initWidget()

        // The add button appears only when type is "1". Its click picks the launcher by category,
        // with notes using FILE_HAND_CODE as the request code and unknown categories falling back
        // to the courseware picker.
        titleBar.setRightText(R.string.label_training_15)
        titleBar.setRightVisible(type == "1")
        titleBar.setTitle(title)
        titleBar.setRightClickListener(View.OnClickListener {
            if (category == COLLEGE_COURSEWARE_CODE) {
                openFileMenu(FILE_COURSEWARE_CODE, "*/*")
            } else if (category == FILE_COURSEWARE_CODE) {
                openFileMenu(FILE_COURSEWARE_CODE, "*/*")
            } else if (category == SHARE_CODE) {
                openFileMenu(SHARE_CODE, "*/*")
            } else if (category == FILE_PHOTOS_CODE) {
                selectPhotos()
            } else if (category == FILE_HAND_CODE) {
                openFileMenu(FILE_HAND_CODE, "*/*")
            } else if (category == FILE_VIDEO_CODE) {
                selectVideo()
            } else if (category == FILE_NOTES_CODE) {
                openFileMenu(FILE_HAND_CODE, "*/*")
            } else {
                openFileMenu(FILE_COURSEWARE_CODE, "*/*")
            }
        })

        // Only photos show remarks, and only handbooks show the record area. Editors (type "1")
        // always see the record layout, while viewers see it only when a non-empty record exists,
        // and then the button is relabelled with a view-only caption.
        if (category == FILE_PHOTOS_CODE) {
            findViewById<TextView>(R.id.remarks).text = remarksTest
            findViewById<LinearLayout>(R.id.remarks_layout).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.activity_record_layout).visibility = View.GONE
        } else if (category == FILE_HAND_CODE) {
            findViewById<TextView>(R.id.remarks).text = remarksTest
            findViewById<LinearLayout>(R.id.remarks_layout).visibility = View.GONE
            if (type == "1") {
                if (Event_utils.activity_record_data.trim().isNotEmpty()) {
                    findViewById<TextView>(R.id.activity_record).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.activity_record).text =
                        Event_utils.activity_record_data
                } else {
                    findViewById<TextView>(R.id.activity_record).visibility = View.GONE
                }
                findViewById<LinearLayout>(R.id.activity_record_layout).visibility = View.VISIBLE
            } else {
                if (Event_utils.activity_record_data.trim().isNotEmpty()) {
                    findViewById<TextView>(R.id.activity_record).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.activity_record).text =
                        Event_utils.activity_record_data
                    findViewById<LinearLayout>(R.id.activity_record_layout).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.activity_record_button).text =
                        "查看手动输入内容"
                } else {
                    findViewById<TextView>(R.id.activity_record).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.activity_record_layout).visibility = View.GONE
                }

            }
        } else {
            findViewById<LinearLayout>(R.id.remarks_layout).visibility = View.GONE
            findViewById<LinearLayout>(R.id.activity_record_layout).visibility = View.GONE
        }

        // Photos are laid out three per row in a grid; every other category uses a vertical list.
        findViewById<RecyclerView>(R.id.courseware).layoutManager =
            if (category == FILE_PHOTOS_CODE) GridLayoutManager(this, 3) else LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.courseware).adapter = courseware_adapter
        findViewById<EmptyView>(R.id.emptyView).bind(findViewById<RecyclerView>(R.id.courseware))
        // Shares come from the server, so their empty view is updated inside that request's
        // callbacks. Other categories seed the adapter from the Event_utils list and update the
        // empty view at once.
        if (category == SHARE_CODE) {
            activitiesGetShareList()
        } else {
            courseware_adapter.setNewInstance(getDatas())
            findViewById<EmptyView>(R.id.emptyView).triggerOkOrEmpty(courseware_adapter.data.size > 0)
        }

        // The button opens the record popup, which is editable only when type is "1"; tapping the
        // record text always opens it read-only.
        findViewById<TextView>(R.id.activity_record_button).setOnClickListener { showRecord(type == "1") }

        findViewById<TextView>(R.id.activity_record).setOnClickListener { showRecord(false) }
    }

    /**
     * Maps category to a shared list in Event_utils, and courseware, college courseware and
     * unknown categories all share courseware_data. initWidget never calls this for SHARE_CODE,
     * since shares are fetched from the server instead.
     */
    fun getDatas(): MutableList<Courseware> {
        return if (category == COLLEGE_COURSEWARE_CODE) {
            Event_utils.courseware_data
        }else if (category == FILE_COURSEWARE_CODE) {
            Event_utils.courseware_data
        } else if (category == FILE_PHOTOS_CODE) {
            Event_utils.photos
        } else if (category == FILE_HAND_CODE) {
            Event_utils.hands
        } else if (category == FILE_VIDEO_CODE) {
            Event_utils.videoList
        } else if (category == FILE_NOTES_CODE) {
            Event_utils.accompanying_notes_datas
        } else {
            Event_utils.courseware_data
        }
    }

    /**
     * Photos use a thumbnail item; every other category uses the text row that carries a delete
     * icon and a progress bar.
     */
    fun getLayout(): Int {
        return if (category == FILE_PHOTOS_CODE)
            R.layout.item_photo1
        else
            R.layout.item_coursewares

    }

    /**
     * Built lazily, so getLayout and category are read on first access. category must already hold
     * its final value by then, because the item layout is fixed once the adapter exists.
     */
    val courseware_adapter: BaseQuickAdapter<Courseware, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<Courseware, BaseViewHolder>(getLayout()) {
            @SuppressLint("ResourceAsColor")
            override fun convert(helper: BaseViewHolder, item: Courseware) {
                // Every branch except photos binds the same way. The delete icon is hidden unless
                // type is "1" and the row is uploaded, and the progress bar shows only while the
                // row is not uploaded, so an editor sees progress during an upload and a delete
                // icon after it.
                when (category) {
                    FILE_COURSEWARE_CODE -> {
                        helper.setText(R.id._item_text, item.file_name)
                        helper.setGone(R.id._item_img, type != "1" || !item.is_upload)
                        helper.setGone(R.id._item_progressbar, item.is_upload)
                        helper.getView<CustomizedProgressBar>(R.id._item_progressbar)
                            .currentCount = item.current_progress.toFloat()
                    }
                    // A row whose id is "0" is drawn as the add-picture placeholder and never
                    // shows its delete icon; any other photo loads from http plus its relative
                    // file_path.
                    FILE_PHOTOS_CODE -> {
                        helper.setGone(R.id._item_del, type != "1")
                        if (item.id == "0") {
                            helper.getView<ImageView>(R.id.item_photo)
                                .setImageResource(R.mipmap.upload_addpic)
                            helper.setGone(R.id._item_del, true)
                        } else {
                            helper.getView<ImageView>(R.id.item_photo).loadImage(http + item.file_path)
                        }
                    }
                    FILE_HAND_CODE -> {
                        helper.setText(R.id._item_text, item.file_name)
                        helper.setGone(R.id._item_img, type != "1" || !item.is_upload)
                        helper.setGone(R.id._item_progressbar, item.is_upload)
                        helper.getView<CustomizedProgressBar>(R.id._item_progressbar)
                            .currentCount = item.current_progress.toFloat()
                    }
                    FILE_VIDEO_CODE -> {
                        helper.setText(R.id._item_text, item.file_name)
                        helper.setGone(R.id._item_img, type != "1" || !item.is_upload)
                        helper.setGone(R.id._item_progressbar, item.is_upload)
                        helper.getView<CustomizedProgressBar>(R.id._item_progressbar)
                            .currentCount = item.current_progress.toFloat()
                    }
                    FILE_NOTES_CODE -> {
                        helper.setText(R.id._item_text, item.file_name)
                        helper.setGone(R.id._item_img, type != "1" || !item.is_upload)
                        helper.setGone(R.id._item_progressbar, item.is_upload)
                        helper.getView<CustomizedProgressBar>(R.id._item_progressbar)
                            .currentCount = item.current_progress.toFloat()
                    }
                    SHARE_CODE -> {
                        helper.setText(R.id._item_text, item.file_name)
                        helper.setGone(R.id._item_img, type != "1" || !item.is_upload)
                        helper.setGone(R.id._item_progressbar, item.is_upload)
                        helper.getView<CustomizedProgressBar>(R.id._item_progressbar)
                            .currentCount = item.current_progress.toFloat()
                    }
                    COLLEGE_COURSEWARE_CODE -> {
                        helper.setText(R.id._item_text, item.file_name)
                        helper.setGone(R.id._item_img, type != "1" || !item.is_upload)
                        helper.setGone(R.id._item_progressbar, item.is_upload)
                        helper.getView<CustomizedProgressBar>(R.id._item_progressbar)
                            .currentCount = item.current_progress.toFloat()
                    }
                    else -> {
                        helper.setText(R.id._item_text, item.file_name)
                        helper.setGone(R.id._item_img, type != "1" || !item.is_upload)
                        helper.setGone(R.id._item_progressbar, item.is_upload)
                        helper.getView<CustomizedProgressBar>(R.id._item_progressbar)
                            .currentCount = item.current_progress.toFloat()
                    }
                }
            }
        }.apply {
            // Delete icons are visible only when type is "1". While any row in the list is still
            // uploading, every delete is refused, not only the delete for the tapped row.
            addChildClickViewIds(R.id._item_img, R.id._item_del)
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as Courseware
                if (type == "1") {
                    var bool = false
                    adapter.itemCount.let {
                        for (i in 0 until it) {
                            val qListBean = adapter.getItem(i) as Courseware
                            if (!qListBean.is_upload) {
                                bool = true
                            }
                        }
                        if (bool) {
                            UIToast.showMessage("文件正在上传中，请稍后再试~")
                            return@setOnItemChildClickListener
                        }
                    }
                }
                deleteUpload(item)
            }

            // Tapping a row that is not yet uploaded only shows a toast. Uploaded videos are
            // played through activitiesPlayVideo. College courseware opens the web page when
            // file_path_oss is set and otherwise opens the file itself; other categories use
            // activitiesFileOssJudge when id is set and otherwise the web page.
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as Courseware
                if (category == FILE_VIDEO_CODE) {
                    if (item.is_upload) {
                        activitiesPlayVideo(item.file_video)
                    } else UIToast.showMessage(R.string.label_training_16)
                } else {
                    if (item.is_upload) {
                        if (category == COLLEGE_COURSEWARE_CODE) {
                            if (item.file_path_oss.isNotEmpty()) {
                                ARouter.getInstance().build("/ccmtv/webactivity").withString(
                                    "url",
                                    http + item.file_path_oss
                                ).navigation()
                            } else {
                                val filePath = http + item.file_path
                                // The file name is the text after the last "/". For
                                // "a/b/notes.pdf", lastIndexOf gives 3, so substring(4) is
                                // "notes.pdf"; a path with no slash gives -1 + 1 = 0 and keeps the
                                // whole path.
                                item.file_path.substring(item.file_path.lastIndexOf("/") + 1)
                                    .also {
                                        Browse_files.open_file(
                                            filePath,
                                            it, mContext
                                        )
                                    }
                            }
                        } else if (id.isNotEmpty()) {
                            activitiesFileOssJudge(item)
                        } else {
                            ARouter.getInstance().build("/ccmtv/webactivity").withString(
                                "url",
                                http + item.file_path_oss
                            ).navigation()
                        }
                    } else UIToast.showMessage(R.string.label_learn_note_from_teachere_20)
                }
            }
        }
    }

    /**
     * 选择视频文件或现场录制视频
     */
    fun selectVideo() {
        // 底部弹出框
        val actionSheetDialog = ActionSheetDialog(mContext).builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setTitle(resources.getString(R.string.label_recording_dialog_title))
            .addSheetItem(resources.getString(R.string.label_recording_dialog_file),
                ActionSheetDialog.SheetItemColor.Blue,
                ActionSheetDialog.OnSheetItemClickListener {
                    // Only storage read permission is requested before opening the video chooser.
                    // Its result comes back under FILE_VIDEO_CODE and must carry a "videopath"
                    // extra.
                    AndPermissionHelper.getInstance()
                        .init(mContext as Activity)
                        .permission(Permission.READ_EXTERNAL_STORAGE)
                        .callback(object : PermissionWithOutFinishCallBack() {
                            override fun onSuccess() {
                                startActivityForResult(
                                    Intent(
                                        mContext,
                                        ChooseVideoActivity::class.java
                                    ), FILE_VIDEO_CODE
                                )
                            }
                        }).apply()

                }
            )
        // Recording is offered only to editors and needs camera, microphone and storage-write
        // permissions. Its result uses the same request code and "videopath" extra as the chooser.
        if (type == "1") {
            actionSheetDialog.addSheetItem(resources.getString(R.string.label_recording_dialog_now),
                ActionSheetDialog.SheetItemColor.Blue,
                ActionSheetDialog.OnSheetItemClickListener {
                    AndPermissionHelper.getInstance()
                        .init(mContext as Activity)
                        .permission(
                            Permission.CAMERA,
                            Permission.RECORD_AUDIO,
                            Permission.WRITE_EXTERNAL_STORAGE
                        )
                        .callback(object : PermissionWithOutFinishCallBack() {
                            override fun onSuccess() {
                                startActivityForResult(
                                    Intent(
                                        mContext,
                                        VideoRecordingActivity::class.java
                                    ), FILE_VIDEO_CODE
                                )
                            }

                        }).apply()
                }
            )
        }
        actionSheetDialog.show()
    }

    /**
     * 选择拍照或文件
     */
    fun selectPhotos() {

        // open_photo can skip the sheet; each return keeps the sheet from also appearing after the
        // direct action.
        when (open_photo) {
            "1" -> {
                takePhoto()
                return
            }
            "2" -> {
                openFileMenu(FILE_PHOTOS_CODE, "image/*")
                return
            }
        }

        // 底部弹出框
        val actionSheetDialogNoTitle = ActionSheetDialog(mContext).builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setTitle(resources.getString(R.string.label_oversight_35))
            .addSheetItem(resources.getString(R.string.label_recording_dialog_file),
                ActionSheetDialog.SheetItemColor.Blue,
                ActionSheetDialog.OnSheetItemClickListener {
                    openFileMenu(FILE_PHOTOS_CODE, "image/*")
                }
            )
            .addSheetItem(resources.getString(R.string.label_oversight_42),
                ActionSheetDialog.SheetItemColor.Blue,
                ActionSheetDialog.OnSheetItemClickListener {
                    takePhoto()
                }
            )
        actionSheetDialogNoTitle.show()
    }

    /**
     * 拍照
     */
    private fun takePhoto() {
        // Camera output goes to a portraitView folder under the app's base path, and the name
        // comes from the current milliseconds so separate shots get separate files.
        val baseDir = File(Urls.ccmtvapp_basesdcardpath, "portraitView")
        if (!baseDir.exists()) {
            baseDir.mkdirs()
        }
        val filename: String = System.currentTimeMillis().toString() + ".jpg"
        val outPath = File(baseDir, filename)
        Album.camera(mContext).image().filePath(outPath.path).onResult(object : Action<String> {
            override fun onAction(result: String) {
                // Compression is subscribed on a new thread and the result is observed on the main
                // thread, so the adapter is only changed on the UI thread.
                Flowable.create(FlowableOnSubscribe<String> { emitter ->
                    emitter.onNext(result)
                }, BackpressureStrategy.ERROR)
                    .subscribeOn(Schedulers.newThread()) //指定 subscribe() 发生在新线程
                    .map(object : Function<String, File> {
                        override fun apply(path: String): File {
                            // Passes 3 * 1024 * 1024 = 3,145,728, the value 50, and 400 dp and 800
                            // dp converted to pixels for this screen. The returned file, not the
                            // camera original, is what gets listed and uploaded.
                            return BitmapUtil.Compressor.compressImage(
                                File(path),
                                (3 * 1024 * 1024).toLong(),
                                50, Utils.dp2px(mContext, 400f), Utils.dp2px(mContext, 800f)
                            )
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread()) //指定 Subscriber 的回调发生在主线程
                    .subscribe(object : Consumer<File> {
                        override fun accept(file: File) {
                            RxFileUtils.getFileAllSize(file.absolutePath)
                            // The row starts with is_upload false, so it shows a progress bar and
                            // blocks back and finish until startUploadFile's callback sets it to
                            // true or removes the row.
                            val courseware = Courseware(
                                DateUtil.getCurrDate("yyyy-MM-dd HH:mm:ss"),
                                file_name = file.name,
                                file_path = file.path,
                                is_upload = false
                            )
                            courseware_adapter.addData(courseware)
                            findViewById<EmptyView>(R.id.emptyView).triggerOkOrEmpty(
                                courseware_adapter.data.size > 0
                            )
                            courseware_adapter.notifyDataSetChanged()
                            startUploadFile(courseware, file.path)
                        }
                    })
            }

        }).start()
    }

    /**
     * With bool true the popup shows the edit box and the submit button; with false both are
     * hidden and the stored text is shown in a scroll view. Both modes start from
     * Event_utils.activity_record_data.
     */
    fun showRecord(bool: Boolean) {
        centerPopupView = XPopup.Builder(mContext)
            .asCustom(object : CenterPopupView(mContext) {

                override fun getImplLayoutId(): Int {
                    return com.telvoto.cloudlibrary.R.layout.item_activity_record
                }

                override fun onCreate() {
                    super.onCreate()
                    val title = findViewById<TextView>(com.telvoto.cloudlibrary.R.id.item_title)
                    val close = findViewById<TextView>(com.telvoto.cloudlibrary.R.id.item_close)
                    val submit = findViewById<TextView>(com.telvoto.cloudlibrary.R.id.item_submit)
                    val edit = findViewById<EditText>(com.telvoto.cloudlibrary.R.id.item_edit)
                    val itemView = findViewById<View>(com.telvoto.cloudlibrary.R.id.item_view)
                    val data_sc = findViewById<NestedScrollView>(com.telvoto.cloudlibrary.R.id.item_data_sc)
                    val data = findViewById<TextView>(com.telvoto.cloudlibrary.R.id.item_data)
                    title.paint.isFakeBoldText = true

                    //设置数据
                    edit.setText(Event_utils.activity_record_data)
                    data.text = Event_utils.activity_record_data

                    // Puts the cursor after the loaded text so typing appends to it.
                    edit.setSelection(edit.text.length)
                    close.setOnClickListener {
                        dismiss()
                    }

                    submit.setOnClickListener {
                        // Trims both ends by hand, treating any char code of 32 or below as
                        // whitespace. For "  ab ", i1 moves to 2, then index2 moves from 4 back to
                        // 3, so the kept range is "ab" and the check passes. An all-blank or empty
                        // string leaves an empty range and shows the toast, and the untrimmed text
                        // is what gets submitted.
                        var stringHelper: String = edit.text.toString()
                        // 去除首尾的空白字符
                        var i1 = 0
                        var index1 = false
                        var index2 = stringHelper.length - 1
                        while (i1 <= index2) {
                            val charCode = if (index1) stringHelper[index2].toInt() else stringHelper[i1].toInt()
                            val isWhitespace = charCode <= 32
                            if (index1) {
                                if (!isWhitespace) {
                                    break
                                } else {
                                    index2--
                                }
                            } else {
                                if (!isWhitespace) {
                                    index1 = true
                                } else {
                                    i1++
                                }
                            }
                        }
                        if (stringHelper.subSequence(i1, index2 + 1).toString().length < 1) {
                            UIToast.showMessage("手写记录内容不能为空~")
                        } else {
                            submitActivityRecord(edit.text.toString())
                        }


                    }
                    if (bool) {
                        submit.visibility = View.VISIBLE
                        itemView.visibility = View.VISIBLE
                        edit.visibility = View.VISIBLE
                        data_sc.visibility = View.GONE
                    } else {
                        submit.visibility = View.GONE
                        itemView.visibility = View.GONE
                        edit.visibility = View.GONE
                        data_sc.visibility = View.VISIBLE
                    }
                }
            })
        centerPopupView?.show()
    }

    // 打开文件选择器
    fun openFileMenu(code: Int, setType: String) {
        // Asks for the storage group, then opens any app that can return openable content of the
        // given MIME type. code comes back unchanged as requestCode, and the catch handles a
        // device where the picker cannot be started.
        val andPermissionHelper = AndPermissionHelper.getInstance().init(this@Event_Courseware)
        andPermissionHelper.permission(*Permission.Group.STORAGE)
            .callback(object : PermissionWithOutFinishCallBack() {
                override fun onSuccess() {
                    var intent = Intent()
                    intent.action = Intent.ACTION_GET_CONTENT
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    intent.type = setType
                    try {
                        startActivityForResult(intent, code)
                    } catch (ex: Exception) {
                        UIToast.showMessage("没有正确打开文件管理器")
                    }
                }
            })
            .apply()
    }

    /**
     * Posts the video reference and opens the player route. When all four key fields are present
     * in dataList they are passed through; otherwise only show_video_url is passed as videoPath.
     */
    fun activitiesPlayVideo(file_video: String) {
        OkGoUtils.post(
            Urls.CCMTVAPP_GpApi,
            JSONObject()
                .put("act", "activitiesPlayVideo")
                .put("uid", Utils.getUid())
                .put("file_video", file_video).toString(),
            object :
                CommonStringLoadingCallback() {
                override fun onSuccess(s: String) {
                    val resources = JSONObject(s).getJSONObject("data").getJSONObject("dataList")
                    if (resources.has("ALIVID_KEY") && resources.has("SECURITYTOKEN_KEY") && resources.has(
                            "ACCESSKEYID_KEY"
                        ) && resources.has("ACCESSKEYSECRET_KEY")
                    ) {
                        ARouter.getInstance().build("/activity/video")
                            .withString("ALIVID_KEY", resources.getString("ALIVID_KEY"))
                            .withString(
                                "SECURITYTOKEN_KEY",
                                resources.getString("SECURITYTOKEN_KEY")
                            )
                            .withString("ACCESSKEYID_KEY", resources.getString("ACCESSKEYID_KEY"))
                            .withString(
                                "ACCESSKEYSECRET_KEY",
                                resources.getString("ACCESSKEYSECRET_KEY")
                            ).navigation()
                    } else {
                        ARouter.getInstance().build("/activity/video")
                            .withString("videoPath", resources.getString("show_video_url"))
                            .navigation()
                    }
                }
            })
    }

    /**
     * Reads the is_oss flag from the response. A value of 1 opens http plus file_path_oss in the
     * web view, and any other value opens http plus file_path under its last path segment.
     */
    fun activitiesFileOssJudge(item: Courseware) {
        OkGoUtils.post(
            Urls.CCMTVAPP_GpApi,
            JSONObject()
                .put("act", "activitiesFileOssJudge")
                .put("uid", Utils.getUid())
                .put("url", item.file_path)
                .put("id", id).toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(s: String) {
                    val resources = JSONObject(s).getJSONObject("data").getJSONObject("data")
                    if (resources.getInt("is_oss") == 1) {
                        ARouter.getInstance().build("/ccmtv/webactivity").withString(
                            "url",
                            http + item.file_path_oss
                        ).navigation()
                    } else {
                        val filePath = http + item.file_path
                        val substring = item.file_path.substring(item.file_path.lastIndexOf("/") + 1)
                        Browse_files.open_file(filePath, substring, mContext)
                    }
                }
            })
    }

    // 提交手写记录
    fun submitActivityRecord(record: String) {
        // Stored before posting, so the success callback shows exactly the text that was sent.
        activity_record_text = record
        OkGoUtils.post(
            Urls.CCMTVAPP_GpApi,
            JSONObject()
                .put("act", "submitActivityRecord")
                .put("uid", Utils.getUid())
                .put("id", id)
                .put("record", record).toString(),
            object :
                CommonStringLoadingCallback() {
                override fun onSuccess(s: String) {
                    // centerPopupView is set by showRecord, whose submit button is the only caller
                    // of this method shown here.
                    centerPopupView!!.dismiss()
                    // 更新手写文本
                    findViewById<TextView>(R.id.activity_record).text =  activity_record_text
                    Event_utils.activity_record_data = activity_record_text
                    findViewById<TextView>(R.id.activity_record).visibility = View.VISIBLE
                    UIToast.showMessage(JSONObject(s).getJSONObject("data").getString("errorMessage"))
                }
            })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null Intent skips handling entirely. The video branch is chosen by request code alone;
        // every other request code also needs RESULT_OK.
        data?.let {
            LogUtil.e("数据", "requestCode:$requestCode   resultCode:$resultCode   data:$data")
            if (requestCode == FILE_VIDEO_CODE) {
                val videopath = data.getStringExtra("videopath")
                //文件大小验证
                formetFile =
                    RxFileUtils.FormetFileSize(RxFileUtils.getFileAllSize(videopath))
                // A sizeType 3 result with a size string of "2.10" is refused before any row is
                // added. A sizeType 2 result of "450" only shows a warning, and the upload
                // continues. fileSizeString must parse as a Double.
                if (formetFile.sizeType == 3 && formetFile.fileSizeString
                        .toDouble() >= 2
                ) {
                    UIToast.showMessage("文件不能超过2G,请重新上传~")
                    return
                } else if (formetFile.sizeType == 2 && formetFile.fileSizeString
                        .toDouble() > 300
                ) {
                    UIToast.showMessage("文件过大上传速度慢，请等待")
                }
                // The row keeps the local path in file_video until the upload response replaces it
                // with the server's value or "".
                val uf = File(videopath)
                val courseware = Courseware(
                    DateUtil.getCurrDate("yyyy-MM-dd HH:mm:ss"),
                    file_video = videopath,
                    file_name = uf.name,
                    file_path = uf.path,
                    is_upload = false
                )
                courseware_adapter.addData(courseware)
                courseware_adapter.notifyDataSetChanged()
                findViewById<EmptyView>(R.id.emptyView).triggerOkOrEmpty(courseware_adapter.data.size > 0)
                startUploadFile(courseware, videopath)
            } else if (resultCode == RESULT_OK) {
                // Turns the returned URI into a filesystem path. file: URIs give their path
                // directly; other URIs use a different helper for SDK above 24, above 19, and 19
                // or below.
                val uri: Uri = data.data!!
                var filePath: String
                filePath =
                    if ("file".equals(uri.scheme, ignoreCase = true)) {
                        uri.path!!
                    } else if (Build.VERSION.SDK_INT > 24) { // api > 24
                        Utils.getFilePathFromURI(this, uri)
                    } else if (Build.VERSION.SDK_INT > 19) { // api > 19
                        GetPathFromUri4kitkat.getPath(this, uri)
                    } else { // api <= 19
                        Utils.getRealPathFromURI(uri)
                    }
                LogUtil.e("测试数据", filePath)
                // +1 跳过最后一个斜杠，取出文件名
                val temp = filePath.lastIndexOf("/") + 1
                // Takes the last path segment as the display name;
                // "/storage/emulated/0/Download/report.pdf" gives "report.pdf".
                var time: String = filePath.substring(temp)
                // A segment containing "image:" or lacking a dot is not treated as a real file
                // name, so the path is resolved again with the helper for this SDK level and the
                // name is taken again.
                if (time.contains("image:") || !time.contains(".")) {
                    filePath = if (Build.VERSION.SDK_INT > 19) GetPathFromUri4kitkat.getPath(
                        this,
                        uri
                    ) else Utils.getRealPathFromURI(uri)
                    val tempTime = filePath.lastIndexOf("/") + 1
                    time = filePath.substring(tempTime)
                }

                val courseware = Courseware(
                    DateUtil.getCurrDate("yyyy-MM-dd HH:mm:ss"),
                    file_name = time,
                    file_path = filePath,
                    is_upload = false
                )
                // The row is added before any compression or upload so it shows at once, and the
                // empty view updates when this is the first row.
                courseware_adapter.addData(courseware)
                findViewById<EmptyView>(R.id.emptyView).triggerOkOrEmpty(courseware_adapter.data.size > 0)
                val myFile = File(filePath)

                // Image files are compressed by Luban into the baseline_map cache folder first. On
                // success the row's file_path points at the compressed copy, which is what gets
                // uploaded; on failure the row is removed without any upload.
                if (Utils.isImageFile(filePath)) {
                    val file =
                        File(Environment.getExternalStorageDirectory().absolutePath + "/ccmtvCache/baseline_map/")
                    // Creates the folder that setTargetDir is given below, so the compressed
                    // output has a place to go.
                    if (!file.exists()) {
                        file.mkdirs()
                    }
                    Luban.with(mContext)
                        .load(filePath)
                        .ignoreBy(1024)
                        .setTargetDir(Environment.getExternalStorageDirectory().absolutePath + "/ccmtvCache/baseline_map/")
                        .setCompressListener(object : OnCompressListener {
                            override fun onStart() {}
                            override fun onSuccess(files: File) {
                                courseware.file_path = files.path
                                courseware_adapter.notifyDataSetChanged()
                                startUploadFile(courseware, files.path)
                            }

                            override fun onError(e: Throwable) {
                                courseware_adapter.remove(courseware)
                                findViewById<EmptyView>(R.id.emptyView).triggerOkOrEmpty(
                                    courseware_adapter.data.size > 0
                                )
                            }
                        }).launch()
                } else {
                    courseware_adapter.notifyDataSetChanged()
                    startUploadFile(courseware, filePath)
                }
            }
        }
    }

    /**
     * Sends the file as part "activitiesFile" with a JSON form that names the action by category
     * (video, college courseware or default), plus uid, fid and id when id is set. "type" is 4 for
     * courseware and unknown categories, 1 for photos, 2 for handbooks, 3 for notes and 5 for
     * shares, and it is left out for videos.
     */
    fun startUploadFile(pos: Courseware, file_path: String) {
        OkGoUtils.uploadFile(Urls.CCMTVAPP_GpApi,
            JSONObject()
                .put(
                    "act",
                    if (category == FILE_VIDEO_CODE) "activitiesUploadVideo" else if (category == COLLEGE_COURSEWARE_CODE) "activitysUploadFile" else "activitiesUpload"
                )
                .put("uid", Utils.getUid())
                .put("fid", fid)
                .apply {
                    if (id.isNotEmpty()) {
                        put("id", id)
                    }
                }
                .apply {
                    when (category) {
                        FILE_COURSEWARE_CODE -> {
                            put("type", 4)
                        }
                        FILE_PHOTOS_CODE -> {
                            put("type", 1)
                        }
                        FILE_HAND_CODE -> {
                            put("type", 2)
                        }
                        FILE_VIDEO_CODE -> {
                        }
                        FILE_NOTES_CODE -> {
                            put("type", 3)
                        }
                        SHARE_CODE -> {
                            put("type", 5)
                        }
                        else -> {
                            put("type", 4)
                        }
                    }
                }.toString(),
            "activitiesFile",
            File(file_path),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(s: String) {
                    // Copies the server's record into the row: url becomes file_path and url_name
                    // becomes the display name. show_oss_url, relative_path and file_video fall
                    // back to "" when missing. Setting is_upload to true hides the progress bar,
                    // shows the delete icon and releases this row from the close guard.
                    val resources = JSONObject(s).getJSONObject("data").getJSONObject("dataList")
                    UIToast.showMessage(
                        JSONObject(s).getJSONObject("data").getString("errorMessage")
                    )
                    pos.file_path =
                        resources.getString("url")
                    // 真实URL
                    pos.file_path_oss = if (resources.has("show_oss_url")) {
                        resources.getString("show_oss_url")
                    } else {
                        ""
                    }
                    // 上传文件保存的相对路径
                    pos.file_relative_path = if (resources.has("relative_path")) {
                        resources.getString("relative_path")
                    } else {
                        ""
                    }
                    pos.file_name = resources.getString("url_name")
                    pos.is_upload = true
                    // The activity-wide http is overwritten as well, so later thumbnails and file
                    // opens use the prefix from the most recent upload.
                    http = resources.getString("http")
                    pos.http = resources.getString("http")
                    pos.file_video = if (resources.has("file_video")) {
                        resources.getString("file_video")
                    } else {
                        ""
                    }
                    // Refreshes only this row's view, found by its position in the adapter's list.
                    courseware_adapter.notifyItemChanged(
                        courseware_adapter.data.indexOf(
                            pos
                        )
                    )
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                    // A failed upload removes its row, so it no longer blocks back or finish, and
                    // the empty view updates if it was the last row.
                    courseware_adapter.remove(pos)
                    findViewById<EmptyView>(R.id.emptyView).triggerOkOrEmpty(
                        courseware_adapter.data.size > 0
                    )
                }
            })
    }


    override fun onBackPressed() {
        // When type is "1", back is ignored while any row in the adapter's list is still uploading.
        if (type == "1") {
            var bool = false
            courseware_adapter.data.size.let {
                for (i in 0 until it) {
                    val qListBean = courseware_adapter.data[i]
                    if (!qListBean.is_upload) {
                        bool = true
                    }
                }
                if (bool) {
                    UIToast.showMessage("还有文件正在上传中，请勿关闭此页面！")
                } else {
                    super.onBackPressed()
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Follows the same rule as back: with type "1", finish is refused with a toast while any row
     * has is_upload false, so a direct finish() call is held back too.
     */
    override fun finish() {


        if (type == "1") {
            var bool = false
            courseware_adapter.data.size.let {
                for (i in 0 until it) {
                    val qListBean = courseware_adapter.data[i]
                    if (!qListBean.is_upload) {
                        bool = true
                    }
                }
                if (bool) {
                    UIToast.showMessage("还有文件正在上传中，请勿关闭此页面！")
                } else {
                    super.finish()
                }
            }
        } else {
            super.finish()
        }
    }

    /**
     * The delete "type" differs from the upload "type" for some categories: 4 for courseware and
     * unknown categories, 1 photos, 2 handbooks, 3 notes, 5 videos and 6 shares. College
     * courseware uses its own action, and the file is identified by file_path, which after upload
     * holds the server's url.
     */
    fun deleteUpload(item: Courseware) {
        OkGoUtils.post(
            Urls.CCMTVAPP_GpApi,
            JSONObject()
                .put("act", if (category == COLLEGE_COURSEWARE_CODE) "activitysDeleteFile" else "deleteUpload")
                .put("uid", Utils.getUid())
                .put("id", id)
                .put("fid", fid)
                .put("type", if (category == FILE_COURSEWARE_CODE) {
                    4
                } else

                    when (category) {
                        FILE_PHOTOS_CODE -> {
                            1
                        }
                        FILE_HAND_CODE -> {
                            2
                        }
                        FILE_VIDEO_CODE -> {
                            5
                        }
                        FILE_NOTES_CODE -> {
                            3
                        }
                        SHARE_CODE -> {
                            6
                        }
                        else -> {
                            4
                        }
                    }
                )
                .put("filename", item.file_path).toString(),
            object :
                CommonStringLoadingCallback() {
                override fun onSuccess(s: String) {
                    // The response returns the deleted path as a string, and the first row whose
                    // file_path equals it is removed.
                    val dataList =
                        JSONObject(s).getJSONObject("data").getString("dataList")
                    for (bean in courseware_adapter.data) {
                        if (dataList == bean.file_path) {
                            courseware_adapter.remove(bean)
                            findViewById<EmptyView>(R.id.emptyView).triggerOkOrEmpty(
                                courseware_adapter.data.size > 0
                            )
                            // Stops iterating right after the removal, because the loop is walking
                            // the same list it has just changed.
                            break
                        }
                    }
                }
            })
    }

    /**
     * Each share entry becomes an already-uploaded row. Its id goes in the first constructor
     * argument, the name and path come from the nested "file" object, and type is copied from the
     * entry; rows are appended to whatever the adapter already holds.
     */
    fun activitiesGetShareList() {
        OkGoUtils.post(Urls.CCMTVAPP_GpApi,
            JSONObject()
                .put("act", "activitiesGetShareList")
                .put("uid", Utils.getUid())
                .put("id", id)
                .put("fid", fid)
                .toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(s: String) {
                    val dataList = JSONObject(s).getJSONObject("data").getJSONArray("dataList")
                    for (i in 0 until dataList.length()) {
                        val shares = dataList.getJSONObject(i)
                        courseware_adapter.addData(
                            Courseware(
                                shares.getString("id"),
                                file_name = shares.getJSONObject("file").getString("url_name"),
                                file_path = shares.getJSONObject("file").getString("url"),
                                is_upload = true,
                                type = shares.getInt("type")
                            )
                        )
                    }
                    findViewById<EmptyView>(R.id.emptyView).triggerOkOrEmpty(
                        courseware_adapter.data.size > 0
                    )
                }

                // On failure the empty view still reflects the current row count, so a list with
                // no rows shows its empty state.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                    findViewById<EmptyView>(R.id.emptyView).triggerOkOrEmpty(
                        courseware_adapter.data.size > 0
                    )
                }
            })
    }

}
