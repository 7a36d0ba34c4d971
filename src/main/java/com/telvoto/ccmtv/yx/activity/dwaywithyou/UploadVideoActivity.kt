/*
 * Lets a user pick a local video, fill in title, description, department, tags and video types,
 * and then either submit a new upload or edit an earlier one. At start it fetches the type "7"
 * list into the LabelsView and loads the author record. When a gid arrived in the bundle, the
 * earlier video's fields are loaded, but only after that list is in place. On submit, the checked
 * fields go into one "edituploadedvideo" request: with no newly picked file it is posted directly;
 * otherwise upload credentials are fetched, Upload_Video_Service is bound, and the request goes to
 * the service with the file. Progress callbacks drive a progress bar and, through a delayed
 * Handler message, a speed and time-left label.
 */
package com.telvoto.ccmtv.yx.activity.dwaywithyou

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.upload.entry.VideoUpload
import com.demo.common.upload.service.Upload_Video_Service
import com.demo.common.utils.AliUploadUtils
import com.donkingliang.labels.LabelsView
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.AndroidBug5497Workaround
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.dialog.MyBottomPopupView
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.upload.adapter.UploadTypeGridViewAdapter
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity
import com.lxj.xpopup.XPopup
import com.lzy.okgo.model.Response
import com.yanzhenjie.album.Action
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumFile
import org.json.JSONObject

/**
 * Form state lives in the mutable fields below and is read only when the submit button runs
 * upload_video, so every picker and network callback just writes into them.
 */
class UploadVideoActivity : BaseActivity() {
    private var uploadTypeGridViewAdapter: UploadTypeGridViewAdapter? = null
    lateinit var context: Context
    lateinit var videoService: Upload_Video_Service
    lateinit var madapter: BaseQuickAdapter<ChooseItem, BaseViewHolder>
    /**
     * The prepared edit request, stored once upload credentials arrive so the service connection
     * can pass it to the upload service.
     */
    var moJsonObject: JSONObject? = null
    /**
     * Id chosen in the type "1" bottom sheet; the type "2" list is only requested once this is
     * non-empty and is fetched with this id as pid.
     */
    var big_kid = ""
    /**
     * Id chosen in the type "2" sheet, or loaded from "kishiid" when editing; upload_video refuses
     * to submit while it is empty.
     */
    var small_kid = ""
    /**
     * Comma-joined ids of the selected labels, rebuilt from idlist on each label click or loaded
     * from "videoclass_ids"; an empty value blocks submit.
     */
    var videoTypeId = ""
    /**
     * Non-empty only when editing: it triggers getVideoInfo, is sent as "id" in the edit request
     * and, after a successful upload, makes the screen finish without the success screen.
     */
    var gid = ""
    /**
     * Author id from getAuthor or from the author screen's result; a description of ten or more
     * characters is still rejected while it is empty.
     */
    private var aeid = ""
    private lateinit var bottomPopupView: MyBottomPopupView
    /**
     * Thumbnail path of the picked file, used only to show the preview.
     */
    var video_path = ""
    /**
     * Path of the newly picked file; when it is empty the edit request is posted with the stored
     * VideoId instead of uploading a file.
     */
    var vpath = ""
    /**
     * These three are filled from the credential response in upload_video and read when the
     * service connects, so they must be set before bindService is called.
     */
    var UploadAuth = ""
    var UploadAddress = ""
    var VideoId = ""
    /**
     * Selected label ids in click order; getVideoInfo appends the earlier video's ids, and each
     * label click toggles one id in or out.
     */
    val idlist = ArrayList<String>()

    /**
     * A missing bundle or missing key leaves gid empty, which puts the screen in new-upload mode.
     */
    override fun initArgs(bundle: Bundle?): Boolean {
        bundle?.let {
            gid = bundle.getString("gid", "")
        }
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_upload_video
    }

    /**
     * Both the title bar action and ll_perfect_file open the author screen with request code 1,
     * whose result is handled in onActivityResult.
     */
    override fun initWidget() {
        super.initWidget()
        context = this@UploadVideoActivity
        AndroidBug5497Workaround.assistActivity(this)
        this.titleBar.setTitle("上传视频")
        this.titleBar.setRightVisible(true)
        this.titleBar.setRightText("作者资料")
        this.titleBar.setRightTextColor(resources.getColor(R.color.color_bule_3897f9))
        this.titleBar.setRightClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (BaseActivity.fastClick()) {
                    val intent =
                        Intent(this@UploadVideoActivity, UploadAuthorMsgActivity::class.java)
                    startActivityForResult(intent, 1)
                }
            }

        })
        initClick()
        // Loads the type "7" list for the labels; in edit mode this response is also what starts
        // getVideoInfo.
        getChooseList("7", "")
    }

    override fun initData() {
        super.initData()
        // Decides whether the author prompt is shown, based on the stored author record.
        getAuthor()
    }

    /**
     * Called only from the type "7" response, because it converts the returned class ids into
     * label positions by searching listdata, which must still hold that list at this point.
     */
    fun getVideoInfo() {
        val odd = JSONObject()
        odd.put("act", "getuploadedvideo")
        odd.put("uid", Utils.getUid())
        odd.put("id", gid)
        OkGoUtils.post(Urls.CCMTVAPPTP, odd.toString(), object : CommonStringCallback() {
            override fun onSuccess(data: String?) {
                // The response nests the record under data.data; any missing key throws inside
                // this callback, and the rest of the form is then left unfilled.
                val jsonObject =
                    JSONObject(data.toString()).getJSONObject("data").getJSONObject("data")
                this@UploadVideoActivity.findViewById<EditText>(R.id.id_et_upload_video_title)
                    .setText(jsonObject.getString("mvtitle"))
                this@UploadVideoActivity.findViewById<EditText>(R.id.et_biaoqian)
                    .setText(jsonObject.getString("ksname"))
                val mvdescription = jsonObject.getString("mvdescription")
                val upload_video_paths = jsonObject.getString("imgurl")
                this@UploadVideoActivity.findViewById<TextView>(R.id.video_keshi_one)
                    .setText(jsonObject.getString("keshilbname"))
                this@UploadVideoActivity.findViewById<TextView>(R.id.video_keshi_two)
                    .setText(jsonObject.getString("kishiname"))
                small_kid = jsonObject.getString("kishiid")
                // A stored VideoId lets upload_video pass its "choose a video" check and post the
                // edit request without a new file.
                VideoId = jsonObject.getString("alivid")
                videoTypeId = jsonObject.getString("videoclass_ids")
                // Description is only filled when non-empty, so the field's hint stays visible
                // otherwise.
                if (mvdescription.length > 0) this@UploadVideoActivity.findViewById<EditText>(R.id.id_et_upload_video_describe)
                    .setText(jsonObject.getString("mvdescription"))

                // Swaps the picker hint for the thumbnail area, just as a fresh pick does, so
                // tapping the thumbnail can replace the video.
                this@UploadVideoActivity.findViewById<LinearLayout>(R.id.id_ll_upload_select_video_hint)
                    .visibility = View.GONE
                this@UploadVideoActivity.findViewById<LinearLayout>(R.id.ll_img).visibility =
                    View.VISIBLE
                val mRequestOptions = RequestOptions()
                    .placeholder(R.mipmap.img_default)
                    .error(R.mipmap.img_default)
                    .transform(GlideRoundTransform(this@UploadVideoActivity, 4))// 圆角

                val manager2 = Glide.with(this@UploadVideoActivity)
                manager2.load(upload_video_paths)
                    .apply(mRequestOptions)
                    .into(this@UploadVideoActivity.findViewById<ImageView>(R.id.id_iv_upload_select_video_thumbnail))
                // Matches each returned class id against listdata by id; for example, listdata ids
                // [a, b, c] and returned [c] give listCheck [2], so only the third label is shown
                // as selected.
                val video_type = jsonObject.getJSONArray("videoclasslist")
                val listCheck: java.util.ArrayList<Int> = java.util.ArrayList<Int>()
                for (i in 0 until video_type.length()) {
                    val jsonObject = video_type.getJSONObject(i)
                    idlist.add(jsonObject.getString("id"))
                    for (e in 0 until listdata.size) {
                        if (jsonObject.getString("id") == listdata.get(e).id) {
                            listCheck.add(e)
                        }
                    }
                }
                this@UploadVideoActivity.findViewById<LabelsView>(R.id.labels).setSelects(listCheck)
            }

        })
    }

    /**
     * If the returned record has any keys, its "aid" becomes aeid and the author prompt
     * ll_show_author is hidden when the id is non-empty, otherwise shown; an empty record leaves
     * the prompt as the layout defines it.
     */
    fun getAuthor() {
        val odd = JSONObject()
        odd.put("act", "getauthorexpert")
        odd.put("uid", Utils.getUid())
        OkGoUtils.post(Urls.CCMTVAPPTP, odd.toString(), object : CommonStringCallback() {
            override fun onSuccess(data: String?) {
                val ja = JSONObject(data.toString()).getJSONObject("data").getJSONObject("data")
                if (ja.length() > 0) {
                    aeid = ja.getString("aid")
                    if (aeid.length > 0) {
                        this@UploadVideoActivity.findViewById<LinearLayout>(R.id.ll_show_author).visibility =
                            View.GONE
                    } else {
                        this@UploadVideoActivity.findViewById<LinearLayout>(R.id.ll_show_author).visibility =
                            View.VISIBLE
                    }
                }

            }

            override fun onError(response: Response<String?>?) {
                super.onError(response)
            }
        })
    }

    /**
     * Holds whichever list getChooseList fetched last (types "7", "1" or "2"); the bottom sheet
     * adapter and getVideoInfo both read it.
     */
    var listdata: ArrayList<ChooseItem> = ArrayList()
    /**
     * Wires the video pickers, the submit button, both department pickers, the agreement link and
     * the author profile entry.
     */
    fun initClick() {
        this@UploadVideoActivity.findViewById<LinearLayout>(R.id.id_ll_upload_select_video_hint)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    Album.video(this@UploadVideoActivity)
                        .singleChoice()
                        .camera(true)
                        .columnCount(4)
                        .onResult(object : Action<java.util.ArrayList<AlbumFile>> {
                            override fun onAction(result: java.util.ArrayList<AlbumFile>) {
                                // The picker is single-choice, so only the first result is read;
                                // the thumbnail path goes to the preview and the file path goes to
                                // vpath for the upload.
                                video_path = result[0]?.getThumbPath().toString()
                                vpath = result[0]?.getPath().toString()
                                this@UploadVideoActivity.findViewById<LinearLayout>(R.id.id_ll_upload_select_video_hint).visibility =
                                    View.GONE
                                this@UploadVideoActivity.findViewById<LinearLayout>(R.id.ll_img).visibility =
                                    View.VISIBLE
                                val mRequestOptions = RequestOptions()
                                    .placeholder(R.mipmap.img_default)
                                    .transform(GlideRoundTransform(this@UploadVideoActivity, 4))// 圆角

                                val manager2 = Glide.with(this@UploadVideoActivity)
                                manager2.load(video_path)
                                    .apply(mRequestOptions)
                                    .into(this@UploadVideoActivity.findViewById<ImageView>(R.id.id_iv_upload_select_video_thumbnail))
                            }
                        })
                        .onCancel(object : Action<String> {
                            override fun onAction(result: String) {
                                // 用户取消了操作。
                                LogUtil.e("取消选择", result)
                            }
                        })
                        .start()
                }

            })

        // Tapping the preview picks again; the hint is already hidden here, so only the paths and
        // the image change.
        this@UploadVideoActivity.findViewById<ImageView>(R.id.id_iv_upload_select_video_thumbnail)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    Album.video(this@UploadVideoActivity)
                        .singleChoice()
                        .camera(true)
                        .columnCount(4)
                        .onResult(object : Action<java.util.ArrayList<AlbumFile>> {
                            override fun onAction(result: java.util.ArrayList<AlbumFile>) {
                                video_path = result[0]?.getThumbPath().toString()
                                vpath = result[0]?.getPath().toString()
                                val mRequestOptions = RequestOptions()
                                    .placeholder(R.mipmap.img_default)
                                    .error(R.mipmap.img_default)
                                    .transform(GlideRoundTransform(this@UploadVideoActivity, 4))// 圆角

                                val manager2 = Glide.with(this@UploadVideoActivity)
                                manager2.load(result!![0]?.getThumbPath())
                                    .apply(mRequestOptions)
                                    .into(this@UploadVideoActivity.findViewById<ImageView>(R.id.id_iv_upload_select_video_thumbnail))
                            }
                        })
                        .onCancel(object : Action<String> {
                            override fun onAction(result: String) {
                                // 用户取消了操作。
                            }
                        })
                        .start()
                }

            })

        this@UploadVideoActivity.findViewById<TextView>(R.id.id_tv_upload_video_sure)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val tv_check = findViewById<CheckBox>(R.id.tv_check)
                    // The agreement checkbox is checked first, so the toast shows even on rapid
                    // taps; fastClick only throttles the real submit.
                    if (tv_check.isChecked()) {
                        if (BaseActivity.fastClick()) {
                            upload_video()
                        }
                    } else {
                        UIToast.showMessage("请勾选用户上传协议")
                    }

                }

            })
        this@UploadVideoActivity.findViewById<LinearLayout>(R.id.ll_video_keshi_one)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    getChooseList("1", "")
                }

            })
        this@UploadVideoActivity.findViewById<LinearLayout>(R.id.ll_video_keshi_two)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The second-level list needs a parent id, so the tap does nothing until a
                    // type "1" item has been chosen.
                    if (big_kid != "") {
                        getChooseList("2", big_kid)
                    }
                }

            })
        this@UploadVideoActivity.findViewById<TextView>(R.id.tv_xieyi)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (fastClick()) {
                        BaseActivity.runActivity(
                            mContext, ActivityWebActivity::class.java, Bundle()
                                .apply {
                                    putString(
                                        "title",
                                        getString(R.string.label_setting_22)
                                    )
                                    putString("url", Urls.uploadprivacy)
                                })
                    }
                }

            })
        // Same author screen as the title bar action; its result updates aeid but does not change
        // ll_show_author.
        this@UploadVideoActivity.findViewById<LinearLayout>(R.id.ll_perfect_file)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (fastClick()) {
                        val intent =
                            Intent(this@UploadVideoActivity, UploadAuthorMsgActivity::class.java)
                        startActivityForResult(intent, 1)
                    }
                }

            })
    }

    /**
     * Result code 0 is Activity.RESULT_CANCELED, so a cancelled author screen leaves aeid
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 0) {
            return
        }
        try {
            if (requestCode == 1) {
                data?.let {
                    // Only a "success" marker from request code 1 replaces aeid; a missing "aeid"
                    // extra makes the !! throw, which the catch below logs.
                    if (data.hasExtra("data") && data.getStringExtra("data") == "success") {
                        aeid = data.getStringExtra("aeid")!!
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }


    /**
     * type "7" fills the labels, while types "1" and "2" open a bottom sheet; pid is sent only
     * when non-empty, as with type "2" where it is big_kid.
     */
    fun getChooseList(type: String, pid: String) {
        val jsonObject = JSONObject()
        jsonObject.put("act", "getcolumntypelist")
        jsonObject.put("type", type)
        if (pid != "") {
            jsonObject.put("pid", pid)
        }
        OkGoUtils.post(Urls.CCMTVAPPTP, jsonObject.toString(), object : CommonStringCallback() {
            override fun onSuccess(data: String?) {
                val jsonObject = JSONObject(data.toString()).getJSONObject("data")
                val data = jsonObject.getJSONArray("data")
                // listdata is replaced on every response, so the bottom sheet always shows the
                // list just fetched.
                if (listdata.size > 0) {
                    listdata.clear()
                }
                for (i in 0 until data.length()) {
                    val jsonObject = data.getJSONObject(i)
                    val item = ChooseItem()
                    item.id = jsonObject.getString("id")
                    item.name = jsonObject.getString("name")
                    listdata.add(item)
                }
                // The labels get their own list, so later type "1" or "2" responses that replace
                // listdata do not shift label positions.
                if (type == "7") {
                    val list = ArrayList<ChooseItem>()
                    val list2 = ArrayList<String>()
                    for (i in 0 until data.length()) {
                        val jsonObject = data.getJSONObject(i)
                        val item = ChooseItem()
                        item.id = jsonObject.getString("id")
                        item.name = jsonObject.getString("name")
                        list.add(item)
                        list2.add(jsonObject.getString("name"))
                    }

                    findViewById<LabelsView>(R.id.labels).setLabels(list2)
                    findViewById<LabelsView>(R.id.labels).setOnLabelClickListener(object :
                        LabelsView.OnLabelClickListener {
                        override fun onLabelClick(label: TextView?, data: Any?, position: Int) {
                            // Toggles the clicked label's id and joins the ids in order; for
                            // example, idlist ["3"] plus a click on id "5" gives videoTypeId
                            // "3,5", and clicking "3" again gives "5".
                            val chooseItem = list[position]
                            if (idlist.contains(chooseItem.id)) {
                                idlist.remove(chooseItem.id)
                            } else {
                                idlist.add(chooseItem.id)
                            }
                            val stringBuilder = StringBuilder()
                            for (i in 0 until idlist.size) {
                                if (stringBuilder.isNotEmpty()) {
                                    stringBuilder.append(",")
                                }
                                stringBuilder.append(idlist[i])
                            }
                            videoTypeId = stringBuilder.toString()

                        }

                    })
                    // Loading edit data here, after setLabels, lets setSelects mark labels that
                    // already exist.
                    if (gid != "") {
                        getVideoInfo()
                    }
                } else {
                    // An empty list opens no sheet, so the department text stays as it was.
                    if (listdata.size > 0)
                        choose_dialog(listdata, type)
                }

            }
        })

    }

    /**
     * Shows a bottom sheet listing the items; picking one closes the sheet and stores the id and
     * name into the first or second department field depending on type.
     */
    fun choose_dialog(listdata: ArrayList<ChooseItem>, type: String) {
        bottomPopupView = object : MyBottomPopupView(context, R.layout.dialog_bottom_recyclerview) {

            override fun onCreate() {
                super.onCreate()

                val rc_close = findViewById<RecyclerView>(R.id.recycler_choose_list)

                val manager = LinearLayoutManager(this@UploadVideoActivity)
                manager.orientation = LinearLayoutManager.VERTICAL
                rc_close.layoutManager = manager
                // The adapter is given the caller's list itself, so the positions clicked below
                // index that same list.
                madapter = object : BaseQuickAdapter<ChooseItem, BaseViewHolder>(
                    R.layout.item_upload_choose,
                    listdata
                ) {
                    override fun convert(helper: BaseViewHolder, item: ChooseItem) {
                        helper.setText(R.id.tv_name, item.name)
                    }
                }
                rc_close.adapter = madapter
                madapter.setOnItemClickListener { adapter, view, position ->
                    dismiss()
                    if (type == "1") {
                        big_kid = listdata.get(position).id
                        this@UploadVideoActivity.findViewById<TextView>(R.id.video_keshi_one)
                            .setText(listdata.get(position).name)
                    } else if (type == "2") {
                        small_kid = listdata.get(position).id
                        this@UploadVideoActivity.findViewById<TextView>(R.id.video_keshi_two)
                            .setText(listdata.get(position).name)
                    }
                }
            }
        }
        // Drag is disabled, so the sheet closes only on selection or through the library's own
        // dismissal.
        XPopup.Builder(this).enableDrag(false)
            .hasShadowBg(true)
            .asCustom(bottomPopupView)
            .show()
    }


    /**
     * Checks run in a fixed order and the first failure shows its toast and stops: video, title,
     * department, video types, then description and author.
     */
    fun upload_video() {
        // Either a new file path or an earlier video's id is enough; edit mode passes this check
        // through VideoId.
        if (vpath == "" && VideoId == "") {
            UIToast.showMessage("请选择上传视频")
            return
        }
        var title = findViewById<EditText>(R.id.id_et_upload_video_title).text.toString()

        if (title == "") {
            UIToast.showMessage("请输入标题")
            return
        }
        if (small_kid == "") {
            UIToast.showMessage("请选择科室")
            return
        }
        if (videoTypeId == "") {
            UIToast.showMessage("请选择视频类型")
            return
        }
        var describe = findViewById<EditText>(R.id.id_et_upload_video_describe).text.toString()
        // An empty description is caught here, so the range check below can only reject lengths 1
        // to 9; for example, 9 characters get the "at least 10" toast and 10 characters go on.
        if (describe.length == 0) {
            UIToast.showMessage("请输入视频介绍内容（不少于10个字）")
            return
        }
        if (describe.length !in 1..9) {
            if (aeid == "") {
                UIToast.showMessage("请完善作者信息")
                return
            }
            val odd = JSONObject()
            odd.put("act", "edituploadedvideo")
            odd.put("uid", Utils.getUid())
            // Without a gid the request has no "id", which marks it as a new entry rather than an
            // edit.
            if (gid != "") {
                odd.put("id", gid)
            }
            odd.put("title", findViewById<EditText>(R.id.id_et_upload_video_title).text.toString())
            odd.put("mvdescription", describe)
            odd.put("kishiid", small_kid)
            odd.put("ksname", findViewById<EditText>(R.id.et_biaoqian).text.toString())
            odd.put("aeid", aeid)
            odd.put("videoclass_ids", videoTypeId)
            // With no new file, the stored VideoId is sent as "alivid" and the request is posted
            // at once; the screen closes only when data.status is "1".
            if (vpath == "") {
                odd.put("alivid", VideoId)
                OkGoUtils.post(
                    Urls.CCMTVAPPTP,
                    odd.toString(),
                    object : CommonStringLoadingCallback() {
                        override fun onSuccess(data: String?) {
                            val jsonObject = JSONObject(data.toString())
                            val resultJ = jsonObject.getJSONObject("data")
                            if (resultJ.getString("status") == "1") {
                                finish()
                            } else {
                                UIToast.showMessage(resultJ.getString("errorMessage"))
                            }
                        }
                    })
            } else {
                // Type "1" on this object is the credential request; the service connection later
                // builds a type "2" object for the real file upload.
                val info = VideoUpload()
                info.type = "1"
                info.cateId = 1000195821
                info.templategroupid = "YOUR_TEMPLATE_GROUP_ID"
                info.videoTitle = title
                info.videoName = vpath
                info.videoId = ""
                AliUploadUtils.getAliVideoInfo(context, info, object : AliUploadUtils.OnResultListener {
                    override fun getResult(data: Any?) {
                        try {
                            val jsonObject = JSONObject("" + data.toString())
                            // Status "1" gives UploadAuth, UploadAddress and VideoId. The new
                            // VideoId is added to the edit request, the request is stored, and the
                            // service is bound, so the upload begins in onServiceConnected.
                            if (jsonObject.getString("status") == "1") {
                                val info = jsonObject.getJSONObject("data")
                                UploadAuth = info.getString("UploadAuth")
                                UploadAddress = info.getString("UploadAddress")
                                VideoId = info.getString("VideoId")
                                odd.put("alivid", VideoId)
                                moJsonObject = odd
                                val intent = Intent(this@UploadVideoActivity, Upload_Video_Service::class.java)
                                bindService(intent, conn, BIND_AUTO_CREATE)
                            } else {
                                UIToast.showMessage(jsonObject.getString("errorMessage"))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }


                })
            }
        } else {
            UIToast.showMessage("视频介绍内容不能少于10个字")
        }

    }

    /**
     * Runs the upload once the bound service connects, using the credentials and request that
     * upload_video stored just before binding.
     */
    private val conn = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val mBinder = service as Upload_Video_Service.MyBinder
            // Builds the upload job from the stored credentials, vpath and the form's current
            // title and description.
            var info = VideoUpload()
            info.setUploadAuth(UploadAuth);
            info.setUploadAddress(UploadAddress);
            info.setVideoId(VideoId);
            info.setFilePath(vpath);
            info.setCateId(1000195821);
            info.setTemplategroupid("YOUR_TEMPLATE_GROUP_ID");
            info.setType("2");
            info.setVideoTitle(findViewById<EditText>(R.id.id_et_upload_video_title).text.toString());
            info.setDescribe(findViewById<EditText>(R.id.id_et_upload_video_describe).text.toString());
            videoService = mBinder.getService()
            findViewById<LinearLayout>(R.id.ll_upload_progress).visibility = View.VISIBLE
            // The service gets the stored edit request along with the file, and the success
            // callback below reads its data.status.
            videoService.uploadVideo(context, info, moJsonObject)
            videoService.setOnProgressListener(object : Upload_Video_Service.ProgressListener {
                override fun Progress(uploadedSize: Long, totalSize: Long) {
                    // Percent of bytes sent; for example, 26,214,400 of 104,857,600 bytes gives
                    // 25, shown as "25%".
                    val p = uploadedSize.toFloat() / totalSize.toFloat() * 100
                    findViewById<ProgressBar>(R.id.update_progress).progress = p.toInt()
                    runOnUiThread {
                        findViewById<TextView>(R.id.tv_current_percent).text = p.toInt().toString() + "%"
                    }
                    // Each progress report queues a message a second later, and the handler uses
                    // it to work out speed and time left.
                    val jsonObject = JSONObject()
                    jsonObject.put("uploadedsize", uploadedSize)
                    jsonObject.put("totalsize", totalSize)
                        handler.postDelayed(object:Runnable{
                            override fun run() {
                                val message = Message()
                                message.what = 1
                                message.obj = jsonObject.toString()
                                handler.sendMessage(message)
                            }

                        },1000)
                }

                // data.status "1" ends the screen: edits just finish, while new uploads first open
                // SubmittedSuccessfulActivity; any other status shows errorMessage and keeps the
                // form.
                override fun UploadSucceed(data: String?) {
                    runOnUiThread {
                        findViewById<LinearLayout>(R.id.ll_upload_progress).visibility = View.GONE
                    }
                    val resultJ = JSONObject(data.toString()).getJSONObject("data")

                    if (resultJ.getString("status") == "1") {
                        if (gid != "") {
                            finish()
                        } else {
                            runActivity(
                                this@UploadVideoActivity,
                                SubmittedSuccessfulActivity::class.java,
                                Bundle()
                            )
                            finish()
                        }

                    } else {
                        UIToast.showMessage(resultJ.getString("errorMessage"))
                    }
                }

            })
            // Passes the service binder to Application.setBinder once listeners are set.
            com.demo.common.base.Application.setBinder(mBinder)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            LogUtil.e("连接失败", "----失败----")
        }
    }
    /**
     * Created with the no-argument constructor during activity construction, so it runs on the
     * main thread's looper.
     */
    val handler = object : Handler(){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if(msg.what==1){
                try {
                    val jsonObject = JSONObject(msg.obj.toString())
                    val uploadedsize = jsonObject.getString("uploadedsize").toLong()
                    val totalsize = jsonObject.getString("totalsize").toLong()
                    // Speed is the bytes sent since the last handled message, shown as a
                    // per-second rate. For example, before_size 0 and uploadedsize 2,097,152 give
                    // "2.0 MB/s", and with totalsize 10,485,760 the time left is 8,388,608 /
                    // 2,097,152 = 4 seconds.
                    val speed = (uploadedsize-before_size)
                    // Integer division by a zero speed throws, and the catch below then leaves the
                    // label and before_size unchanged.
                    val time = (totalsize - uploadedsize) / speed
                    this@UploadVideoActivity.findViewById<TextView>(R.id.tv_upload_speed).setText(byteToMB(speed) + "/s"+"预计还需" + Math.round(time.toFloat()) + "秒")
                    // Updating the baseline after each message makes the next speed a difference
                    // between two reports.
                    before_size = uploadedsize
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    /**
     * Bytes already counted by the previous speed calculation; it starts at 0 for each screen
     * instance.
     */
    private var before_size = 0L
    /**
     * Formats bytes with 1024-based units: GB with one decimal, MB and KB with one decimal up to
     * 100 and none above. For example, 1536 gives "1.5 KB" and 157,286,400 gives "150 MB".
     */
    private fun byteToMB( size:Long):String {
        val m_size=1024L
        val MB_SIZE = m_size * m_size
        val GB_SIZE = m_size * MB_SIZE

        if (size >= GB_SIZE) {
            val result = String.format("%.1f GB", size.toFloat() / GB_SIZE.toFloat())
            return result
        } else if (size >= MB_SIZE) {
            val result = (size.toFloat() / MB_SIZE.toFloat()).toFloat()
            return String.format(
                if (result > 100) "%.0f MB" else "%.1f MB",
                result
            )
        } else if (size > m_size) {
            val result = (size.toFloat() / m_size.toFloat()).toFloat()
            return String.format(
                if (result > 100) "%.0f KB" else "%.1f KB",
                result
            )
        } else {
            return String.format("%d B", size)
        }
    }
}
