/*
 * Builds a form for uploading a new video or re-editing an existing one, then sends the video's
 * metadata to the server. On start it loads the type-"7" label list. When that list arrives and a
 * gid was passed in, getVideoInfo fills the form and preselects labels, so the labels must exist
 * before the record is applied. The confirm button runs upload_video. If no new local file was
 * picked, it posts the metadata with the existing video id. Otherwise it fetches upload
 * credentials, keeps them in fields, and binds MyUploadVideoService, whose connection callback
 * starts the upload and feeds progress back through handler.
 */
package com.telvoto.ccmtv.yx.activity.upload

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.base.Application
import com.demo.common.upload.entry.VideoUpload
import com.demo.common.upload.service.MyUploadVideoService
import com.demo.common.utils.AliUploadUtils
import com.donkingliang.labels.LabelsView
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BindingBaseActivity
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
import com.telvoto.ccmtv.yx.activity.dwaywithyou.ChooseItem
import com.telvoto.ccmtv.yx.activity.upload.adapter.UploadTypeGridViewAdapter
import com.telvoto.ccmtv.yx.activity.upload.dialog.VideoPriceDialog
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity
import com.telvoto.ccmtv.yx.databinding.ActivityNewUploadVideoBinding
import com.lzy.okgo.model.Response
import com.yanzhenjie.album.Action
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumFile

import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements VideoPriceDialog.OnItemViewClick so that the price typed into the dialog comes back
 * through onItemView.
 */
class NewUploadVideoActivity : BindingBaseActivity(), VideoPriceDialog.OnItemViewClick {
    lateinit var binding: ActivityNewUploadVideoBinding
    lateinit var context: Context
    private var uploadTypeGridViewAdapter: UploadTypeGridViewAdapter? = null
    private var bottomPopupView: MyBottomPopupView? = null
    private var madapter: BaseQuickAdapter<ChooseItem, BaseViewHolder>? = null
    private var big_kid = ""
    private var small_kid = ""
    /**
     * Holds the ids of the selected labels, joined with commas and rebuilt from idlist on each
     * label click; for example, idlist ["3","8"] gives "3,8". An empty value blocks submission.
     */
    var videoTypeId = ""//视频标键Id拼接
    /**
     * When non-empty, the form is filled from the server, the submit request carries "id", and a
     * finished upload closes the screen without showing the success page.
     */
    var gid = ""//传入视频gid 代表是重新编辑
    /**
     * Set by getAuthor or by the author page's result; upload_video refuses to submit while it is
     * empty.
     */
    private var aeid = "" //作者Id

    var video_path = "" //截图本地路径

    /**
     * A non-empty path means a new file must be uploaded. When it is empty but VideoId is set,
     * only the metadata of an already uploaded video is sent.
     */
    var vpath = "" //视频本地路径

    /**
     * These three credential fields are filled from the credentials response before the service is
     * bound, and onServiceConnected reads them, so they must be set first.
     */
    var UploadAuth: String = ""
    var UploadAddress: String = ""
    var VideoId: String = ""
    var videoService: MyUploadVideoService? = null
    /**
     * The finished submit payload, handed to the service together with the upload.
     */
    var moJsonObject: JSONObject? = null

    /**
     * Ids of the selected labels in the order they were selected. Label clicks toggle entries, and
     * getVideoInfo seeds it from the stored record.
     */
    val idlist: ArrayList<String> = ArrayList()

    /**
     * Department id from the chooser (request code 2) or from the loaded record; required before
     * submit.
     */
    private var kid = ""
    /**
     * "0" means free and "1" means paid. In the shown code only a loaded paid record sets "1",
     * which stops the programmatic check of rb_shou from reopening the price dialog; rb_free
     * resets it to "0".
     */
    private var is_free = "0"
    private var videoPriceDialog: VideoPriceDialog? = null
    /**
     * Cleared when free is chosen, so a free video is submitted with an empty money value.
     */
    private var priceText = ""
    /**
     * The most recently loaded column list. getVideoInfo uses it to turn stored class ids into
     * label positions.
     */
    var listdata = ArrayList<ChooseItem>()

    /**
     * Inflates the layout through data binding; every later use of binding depends on this having
     * run.
     */
    override fun initBindingLayout() {
        super.initBindingLayout()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_upload_video)
    }

    /**
     * Sets up the title bar, whose right action opens the author page with request code 1. It then
     * creates the price dialog, wires all listeners, and starts loading the label list.
     */
    override fun initWidget() {
        super.initWidget()
        context = this
        AndroidBug5497Workaround.assistActivity(this)
        binding.mTitle.publicTitle.setDefaultTitlebar(this)
        binding.mTitle.publicTitle.setTitle("上传视频")
        binding.mTitle.publicTitle.setRightVisible(true)
        binding.mTitle.publicTitle.setRightText("作者资料")
        binding.mTitle.publicTitle.setRightTextColor(resources.getColor(R.color.color_bule_3897f9))
        // Both this action and llPerfectFile1 open OneUploadAddAuthorActivity with type "1" and
        // request code 1; onActivityResult handles the returned author id.
        binding.mTitle.publicTitle.setRightClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (fastClick()) {
                    val Intent = Intent(this@NewUploadVideoActivity, OneUploadAddAuthorActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("type", "1")
                    Intent.putExtras(bundle)
                    startActivityForResult(Intent, 1)
                }
            }
        })
        videoPriceDialog = VideoPriceDialog(mContext)
        videoPriceDialog!!.setOnItemViewClick(this)
        initClick()
        // Only the type "7" call builds the labels, and its success handler is also where an edit
        // load starts, so the labels exist before the record is applied.
        getChooseList("7", "")
    }

    /**
     * A missing bundle or missing key leaves gid empty, which means a new upload.
     */
    override fun initArgs(bundle: Bundle?): Boolean {
        if (bundle != null) {
            gid = bundle.getString("gid", "")//视频id 表示编辑
        }
        return super.initArgs(bundle)
    }

    override fun initData() {
        super.initData()
        getAuthor()
    }

    /**
     * Fetches the stored record for gid and copies it into the form. It is called only from the
     * type "7" branch of getChooseList, so listdata already holds the labels to match against.
     */
    fun getVideoInfo() {
        val jsonObject: JSONObject = JSONObject()
        jsonObject.put("act", "getcreatorupload")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("id", gid)
        OkGoUtils.post(
            Urls.CCMTVAPPTP,
            jsonObject.toString(),
            object : CommonStringCallback() {
                override fun onSuccess(resultJson: String) {
                    val jsonObject1 = JSONObject(resultJson)
                        .getJSONObject("data")
                        .getJSONObject("data")
                    binding.etVideoTitle.setText(jsonObject1.getString("mvtitle"))
                    binding.etBiao.setText(jsonObject1.getString("ksname"))
                    val mvdescription = jsonObject1.getString("mvdescription")
                    val imgurl = jsonObject1.getString("imgurl")
                    binding.tvKeshiNew.text = jsonObject1.getString("kishiname")
                    kid = jsonObject1.getString("ksid")
                    VideoId = jsonObject1.getString("ali_video_id")
                    videoTypeId = jsonObject1.getString("videoclass_ids")
                    val rmb = jsonObject1.getString("mvmoney")
                    // The money string may have a decimal part, such as "9.9", so it is parsed
                    // as a double.
                    if (rmb.toDouble() > 0) {
                        // For example, "9.9" marks the video paid, sets priceText to "9.9" and
                        // labels the button 收费：9.9元, while "0" or "0.00" selects free.
                        is_free = "1"
                        priceText = rmb
                        // Checking the button runs the group's listener. Because is_free was set
                        // to "1" just above, the listener does not open the price dialog.
                        binding.rbShou.isChecked = true
                        binding.rbShou.text = String.format("收费：%s元", rmb)
                    } else {
                        binding.rbFree.isChecked = true
                        binding.rbShou.text = "收费"
                    }
                    // An empty stored description leaves the field untouched.
                    if (mvdescription.length > 0) {
                        binding.personalIntroduce.setText(jsonObject1.getString("mvdescription"))
                    }
                    // Shows the remote cover in place of the pick prompt. vpath stays empty, so
                    // submitting takes the metadata-only path unless a new file is picked.
                    binding.llUploadSelectVideoHint.visibility = View.GONE
                    binding.llImgDoc.visibility = View.VISIBLE
                    val options = RequestOptions()
                        .placeholder(R.mipmap.img_default)
                        .error(R.mipmap.img_default)
                        .transform(GlideRoundTransform(this@NewUploadVideoActivity, 4))
                    Glide.with(this@NewUploadVideoActivity).load(imgurl).apply(options)
                        .into(binding.uploadSelectVideoThumbnail)
                    // Each stored class id is added to idlist and matched to its position in
                    // listdata. For example, listdata ids ["2","5","9"] and stored ids ["9","2"]
                    // give choose [2,0], which then selects those labels.
                    val videoclasslist: JSONArray = jsonObject1.getJSONArray("videoclasslist")
                    val choose: ArrayList<Int> = ArrayList()
                    for (i in 0 until videoclasslist.length()) {
                        val jsonObject2: JSONObject = videoclasslist.getJSONObject(i)
                        idlist.add(jsonObject2.getString("id"))
                        for (j in 0 until listdata.size) {
                            if (jsonObject2.getString("id") == listdata.get(j).id) {
                                choose.add(j)
                            }
                        }
                    }
                    binding.labels.setSelects(choose)
                }
            })
    }

    /**
     * Asks the server for the user's creator profile. A non-empty aid hides the "complete author
     * info" prompt, an empty one shows it, and an empty data object changes nothing.
     */
    fun getAuthor() {
        var jsonObject: JSONObject = JSONObject()
        jsonObject.put("act", "getusercreatorexpert")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("type", "1")
        OkGoUtils.post(
            Urls.CCMTVAPPTP,
            jsonObject.toString(),
            object : CommonStringCallback() {
                override fun onSuccess(resultJson: String) {
                    val jsonObject1 = JSONObject(resultJson).getJSONObject("data").getJSONObject("data")
                    if (jsonObject1.length() > 0) {
                        aeid = jsonObject1.getString("aid")
                        if (aeid.length > 0) {
                            binding.llShowAuthor1.visibility = View.GONE
                        } else {
                            binding.llShowAuthor1.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                }
            })
    }

    /**
     * Wires every listener on the form. It runs in initWidget before any server data can arrive,
     * so the radio listener is already active when getVideoInfo checks a button.
     */
    fun initClick() {
        // Opens a single-choice video picker with camera support and stores the first picked
        // file's thumbnail path and file path, then swaps the prompt for the thumbnail.
        binding.llUploadSelectVideoHint.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Album.video(this@NewUploadVideoActivity)
                    .singleChoice()
                    .camera(true)
                    .columnCount(4)
                    .onResult(object : Action<ArrayList<AlbumFile?>> {
                        override fun onAction(result: ArrayList<AlbumFile?>) {
                            video_path = result.get(0)?.thumbPath.toString()
                            vpath = result.get(0)?.path.toString()
                            binding.llUploadSelectVideoHint.visibility = View.GONE
                            binding.llImgDoc.visibility = View.VISIBLE
                            val options = RequestOptions()
                                .placeholder(R.mipmap.img_default)
                                .transform(GlideRoundTransform(this@NewUploadVideoActivity, 4))
                            Glide.with(this@NewUploadVideoActivity).load(video_path).apply(options)
                                .into(binding.uploadSelectVideoThumbnail)
                        }
                    })
                    .onCancel(object : Action<String> {
                        override fun onAction(result: String) {
                            LogUtil.e("取消选择", result)
                        }
                    })
                    .start()
            }
        })
        // Tapping the thumbnail reopens the picker to replace the file. It overwrites vpath, so
        // during an edit, picking a file switches submit to the full upload path.
        binding.uploadSelectVideoThumbnail.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Album.video(this@NewUploadVideoActivity)
                    .singleChoice()
                    .camera(true)
                    .columnCount(4)
                    .onResult(object : Action<ArrayList<AlbumFile?>> {
                        override fun onAction(result: ArrayList<AlbumFile?>) {
                            video_path = result.get(0)?.getThumbPath().toString()
                            vpath = result.get(0)?.path.toString()
                            val options = RequestOptions()
                                .placeholder(R.mipmap.img_default)
                                .error(R.mipmap.img_default)
                                .transform(GlideRoundTransform(this@NewUploadVideoActivity, 4))
                            Glide.with(this@NewUploadVideoActivity).load(result.get(0)?.thumbPath)
                                .apply(options)
                                .into(binding.uploadSelectVideoThumbnail)
                        }
                    })
                    .onCancel(object : Action<String> {
                        override fun onAction(result: String) {
                        }
                    })
                    .start()
            }
        })
        // Submit requires the agreement box to be ticked, then passes fastClick. It also refuses
        // to start while the service's static is_uploading flag equals 1.
        binding.idTvUploadVideoSure.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (binding.tvCheck.isChecked()) {
                    if (fastClick()) {
                        if (MyUploadVideoService.is_uploading == 1) {
                            UIToast.showMessage("有文件正在上传中")
                        } else {
                            upload_video()
                        }
                    }
                } else {
                    UIToast.showMessage("请勾选用户上传协议")
                }
            }
        })
        // Opens the department chooser; its name and id return under request code 2.
        binding.llTvKeshi.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(context, UploadChooseKeshiActivity::class.java)
                startActivityForResult(intent, 2)
            }
        })
        // Shows the upload agreement page (Urls.uploadprivacy) in the web activity.
        binding.tvXieyi.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (fastClick()) {
                    val bundle = Bundle()
                    bundle.putString("title", getString(R.string.label_setting_22))
                    bundle.putString("url", Urls.uploadprivacy)
                    runActivity(mContext, ActivityWebActivity::class.java, bundle)
                }
            }
        })
        binding.llPerfectFile1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (fastClick()) {
                    val Intent = Intent(this@NewUploadVideoActivity, OneUploadAddAuthorActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("type", "1")
                    Intent.putExtras(bundle)
                    startActivityForResult(Intent, 1)
                }
            }
        })
        // rb_free clears the price and resets the paid button's label and color. rb_shou
        // highlights the button and opens the price dialog unless is_free is already "1".
        binding.videoGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when (checkedId) {
                    R.id.rb_free -> {
                        binding.rbFree.isChecked = true;
                        binding.rbShou.text = "收费";
                        binding.rbShou.setTextColor(Color.parseColor("#333333"))
                        is_free = "0";
                        priceText = ""
                    }
                    R.id.rb_shou -> {
                        binding.rbShou.isChecked = true;
                        binding.rbShou.setTextColor(Color.parseColor("#3897F9"));
                        // onItemView does not change is_free, so for a new upload the dialog opens
                        // every time paid is checked again.
                        if ("1" != is_free) {
                            videoPriceDialog!!.show();
                        }
                    }
                }
            }
        })
    }

    /**
     * Cancelled results are ignored. Code 1 receives the author id from the author page, and code
     * 2 receives the department name and id.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_CANCELED) {
            return
        }
        when (requestCode) {
            1 -> {
                try {
                    // The author id is kept only when the page returns "data" equal to "1". If
                    // "aeid" is absent, the !! throws, the catch prints it, and aeid stays
                    // unchanged.
                    if (data != null && data!!.hasExtra("data")) {
                        if (data!!.getStringExtra("data") == "1") {
                            aeid = data!!.getStringExtra("aeid")!!
                            binding.llShowAuthor1.visibility = View.GONE
                        }
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            2 -> try {
                binding.tvKeshiNew.text = data!!.getStringExtra("kname")
                kid = data.getStringExtra("kid").toString()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * Posts getcolumntypelist with the given type, adding pid only when it is non-empty, and
     * replaces listdata with the returned id and name pairs.
     */
    fun getChooseList(type: String, pid: String) {
        val jsonObject: JSONObject = JSONObject()
        jsonObject.put("act", "getcolumntypelist")
        jsonObject.put("type", type)
        if (pid != "") {
            jsonObject.put("pid", pid)
        }
        OkGoUtils.post(
            Urls.CCMTVAPPTP,
            jsonObject.toString(),
            object : CommonStringCallback() {
                override fun onSuccess(resultJson: String) {
                    val jsonArray: JSONArray = JSONObject(resultJson)
                        .getJSONObject("data")
                        .getJSONArray("data")
                    // Clearing before refilling keeps repeated calls from piling items onto
                    // earlier results.
                    if (listdata.size > 0) {
                        listdata.clear()
                    }
                    for (i in 0 until jsonArray.length()) {
                        val jsonobj: JSONObject = jsonArray.getJSONObject(i)
                        val item = ChooseItem()
                        item.id = jsonobj.getString("id")
                        item.name = jsonobj.getString("name")
                        listdata.add(item)
                    }
                    // For type "7" a second list, videoTypeList, is built in the same order as the
                    // label texts. The click listener captures it, so a clicked position maps
                    // straight to an id.
                    if (type == "7") {
                        var videoTypeList: ArrayList<ChooseItem> = ArrayList<ChooseItem>()
                        var strarray: ArrayList<String> = ArrayList<String>()
                        for (i in 0 until jsonArray.length()) {
                            val jsonobj: JSONObject = jsonArray.getJSONObject(i)
                            val item = ChooseItem()
                            item.id = jsonobj.getString("id")
                            item.name = jsonobj.getString("name")
                            videoTypeList.add(item)
                            strarray.add(jsonobj.getString("name"))
                        }
                        binding.labels.setLabels(strarray)
                        binding.labels.setOnLabelClickListener(object : LabelsView.OnLabelClickListener {
                            override fun onLabelClick(label: TextView?, data: Any?, position: Int) {
                                // Toggles the clicked id and rebuilds the joined string. For
                                // example, with idlist ["4"], clicking id "7" gives "4,7", and
                                // clicking "4" again gives "7". Removing every id leaves "", which
                                // upload_video rejects.
                                val idArray = videoTypeList[position].id
                                if (idlist.contains(idArray)) {
                                    idlist.remove(idArray)
                                } else {
                                    idlist.add(idArray)
                                }
                                var videoTypeBuild = StringBuilder()
                                for (i in 0 until idlist.size) {
                                    if (videoTypeBuild.length > 0) {
                                        videoTypeBuild.append(",")
                                    }
                                    videoTypeBuild.append(idlist.get(i))
                                }
                                videoTypeId = videoTypeBuild.toString()
                            }
                        })
                        // The edit load starts only after listdata and the labels are in place, so
                        // getVideoInfo can preselect labels.
                        if (gid != "") {
                            getVideoInfo()
                        }
                    }
                }
            })
    }

    /**
     * Checks, in order: a picked file or an existing VideoId, a title, a department, at least one
     * video type, the description length, and an author id. Each failure shows a toast and stops.
     */
    fun upload_video() {
        if (vpath != "" || VideoId != "") {
            var title = binding.etVideoTitle.text.toString()
            if (title != "") {
                if (kid == "") {
                    UIToast.showMessage("请选择科室")
                    return
                }
                if (videoTypeId == "") {
                    UIToast.showMessage("请选择视频类型")
                    return
                }
                var mvdescription = binding.personalIntroduce.text.toString()
                // An empty description is allowed and 30 or more characters pass, while 1 to 29
                // are rejected; for example, a 12-character text shows the toast.
                if (1 <= mvdescription.length && 30 > mvdescription.length) {
                    UIToast.showMessage("视频介绍内容不能少于30个字")
                } else {
                    if (aeid == "") {
                        UIToast.showMessage("请完善作者信息")
                        return
                    }
                    var jsoObject: JSONObject = JSONObject()
                    jsoObject.put("act", "editcreatoruploadedvideo")
                    jsoObject.put("uid", Utils.getUid())
                    // The id is included only when editing, so the server can tell an edit from a
                    // new entry.
                    if (gid != "") {
                        jsoObject.put("id", gid)
                    }
                    jsoObject.put("mvtitle", binding.etVideoTitle.text.toString())
                    jsoObject.put("mvdescription", mvdescription)
                    jsoObject.put("ksid", kid)
                    jsoObject.put("ksname", binding.etBiao.text.toString())
                    // priceText is set by the price dialog, or from the stored price when an
                    // existing paid video is loaded for editing.
                    jsoObject.put("money", priceText)
                    jsoObject.put("aeid", aeid)
                    jsoObject.put("videoclass_ids", videoTypeId)
                    // With no new file, the existing VideoId is attached and only metadata is
                    // posted. Status "1" closes the screen; otherwise the server's errorMessage is
                    // shown.
                    if (vpath == "") {
                        jsoObject.put("ali_video_id", VideoId)
                        OkGoUtils.post(
                            Urls.CCMTVAPPTP,
                            jsoObject.toString(),
                            object : CommonStringLoadingCallback() {
                                override fun onSuccess(resultJson: String) {
                                    val jsonObject1 = JSONObject(resultJson).getJSONObject("data")
                                    val status = jsonObject1.getString("status")
                                    if ("1" == status) {
                                        finish()
                                    } else {
                                        UIToast.showMessage(jsonObject1.getString("errorMessage"))
                                    }
                                }
                            })
                    } else {
                        // With a new file, a type "1" VideoUpload is sent through
                        // AliUploadUtils.getAliVideoInfo to get upload credentials. The same
                        // cateId and templategroupid values are repeated in onServiceConnected.
                        val videoUpload = VideoUpload()
                        videoUpload.type = "1"
                        videoUpload.cateId = 1000195821
                        videoUpload.templategroupid = "feb4b41b09f3bf5bfdaf5c9cdad22ced"
                        videoUpload.videoTitle = title
                        videoUpload.videoName = vpath
                        videoUpload.videoId = ""
                        AliUploadUtils.getAliVideoInfo(
                            context,
                            videoUpload,
                            object : AliUploadUtils.OnResultListener {
                                override fun getResult(`object`: Any?) {
                                    try {
                                        val jsonObject = JSONObject("" + `object`.toString())
                                        // On status "1" the credentials and VideoId are stored,
                                        // VideoId is added to the payload, and the payload is kept
                                        // in moJsonObject before binding, because
                                        // onServiceConnected reads all of these. Parse errors are
                                        // caught and printed.
                                        if (jsonObject.getString("status") == "1") {
                                            val jsonObject1 = jsonObject
                                                .getJSONObject("data")
                                            UploadAuth = jsonObject1.getString("UploadAuth")
                                            UploadAddress = jsonObject1.getString("UploadAddress")
                                            VideoId = jsonObject1.getString("VideoId")
                                            jsoObject.put("ali_video_id", VideoId)
                                            moJsonObject = jsoObject
                                            val intent = Intent(
                                                this@NewUploadVideoActivity,
                                                MyUploadVideoService::class.java
                                            )
                                            // BIND_AUTO_CREATE creates the service if it is not
                                            // already running; the upload begins in conn once the
                                            // binding connects.
                                            bindService(intent, conn, Context.BIND_AUTO_CREATE)
                                        } else {
                                            UIToast.showMessage(jsonObject.getString("errorMessage"))
                                        }
                                    } catch (exception: Exception) {
                                        exception.printStackTrace()
                                    }
                                }
                            })
                    }
                }
            } else {
                UIToast.showMessage("请输入标题")
            }
        } else {
            UIToast.showMessage("请选择上传视频")
        }
    }


    /**
     * Picks the largest unit the size reaches and prints one decimal, or none once the value
     * passes 100. For example, 512 gives "512 B", 153600 gives "150 KB" and 5242880 gives "5.0
     * MB".
     */
    private fun byteToMB(size: Long): String? {
        val kb = (1024).toLong()
        val mb = kb * 1024
        val gb = mb * 1024
        var result = ""
        // GB and MB use >= but KB uses >, so exactly 1024 bytes prints "1024 B".
        result = if (size >= gb) {
            String.format("%.1f GB", size.toFloat() / gb)
        } else if (size >= mb) {
            val f = size.toFloat() / mb
            String.format(if (f > 100) "%.0f MB" else "%.1f MB", f)
        } else if (size > kb) {
            val f = size.toFloat() / kb
            String.format(if (f > 100) "%.0f KB" else "%.1f KB", f)
        } else {
            String.format("%d B", size)
        }
        return result
    }

    /**
     * Message 1 carries the uploaded and total sizes. The bytes added since before_size count as
     * the per-second speed, because each message is posted about one second after its progress
     * callback. The remaining seconds come from long division: 10,000,000 bytes left at 1,048,576
     * per step shows "1.0 MB/s" and 9 seconds.
     */
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> try {
                    val jsonObject = JSONObject(msg.obj.toString())
                    val uploadedsize = jsonObject.getString("uploadedsize")
                    val uploadedsizes = uploadedsize.toLong()
                    val totalsize = jsonObject.getString("totalsize")
                    val totalsizes = totalsize.toLong()
                    val curr_size = uploadedsizes - before_size
                    // If no bytes arrived since the last message, the long division by zero
                    // throws, and the catch leaves the previous text.
                    val remaining: Long = (((totalsizes - uploadedsizes) / curr_size))
                    binding.tvUploadSpeed.text =
                        byteToMB(curr_size)!!.toString() + "/s" + "预计还需" + Math.round(remaining.toFloat()) + "秒"
                    before_size = uploadedsizes
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    /**
     * The uploaded size from the previous message. It starts at 0, so the first speed shown is
     * everything uploaded so far.
     */
    private var before_size: Long = 0

    //上传服务的连接
    private val conn: ServiceConnection = object : ServiceConnection {
        // Casts the binder to MyUploadVideoService.MyBinder and builds a type "2" VideoUpload from
        // the stored credentials and the form. It shows the progress panel, scrolls to the top,
        // starts the upload with the saved payload, registers the progress listener, and passes
        // the binder to Application.setBinder.
        override fun onServiceConnected(
            name: ComponentName,
            service: IBinder
        ) {
            val myBinder: MyUploadVideoService.MyBinder =
                service as MyUploadVideoService.MyBinder
            val videoUpload = VideoUpload()
            videoUpload.uploadAuth = UploadAuth
            videoUpload.uploadAddress = UploadAddress
            videoUpload.videoId = VideoId
            videoUpload.filePath = vpath
            videoUpload.cateId = 1000195821
            videoUpload.templategroupid = "feb4b41b09f3bf5bfdaf5c9cdad22ced"
            videoUpload.type = "2"
            videoUpload.videoTitle = binding.etVideoTitle.text.toString()
            videoUpload.describe = binding.personalIntroduce.text.toString()
            videoService = myBinder.getService()
            binding.llUploadProgress.visibility = View.VISIBLE
            binding.scrollViewVideo.smoothScrollTo(0, 0)
            videoService!!.uploadVideo(context, videoUpload, moJsonObject)
            videoService!!.setOnProgressListener(object : MyUploadVideoService.ProgressListener {
                override fun Progress(uploadedSize: Long, totalSize: Long) {
                    // Float division keeps the fraction, so 3,000,000 of 12,000,000 gives 25.0 and
                    // the bar shows 25.
                    var progress = (uploadedSize / totalSize.toFloat()) * 100
                    val text = progress.toInt()
                    binding.updateProgress.progress = text
                    runOnUiThread(object : Runnable {
                        override fun run() {
                            binding.tvCurrentPercent.text = "$text%"
                        }
                    })
                    val jsonObject = JSONObject()
                    jsonObject.put("uploadedsize", uploadedSize)
                    jsonObject.put("totalsize", totalSize)
                    // Each callback snapshots both sizes and posts a message one second later for
                    // handler to turn into speed and remaining time.
                    handler.postDelayed(object : Runnable {
                        override fun run() {
                            val message = Message()
                            message.what = 1
                            message.obj = jsonObject.toString()
                            handler.sendMessage(message)
                        }
                    }, 1000)
                }

                // An edited video just closes the screen, while a new upload first opens
                // UploadSuccessfulActivity.
                override fun UploadSucceed() {
                    if (gid != "") {
                        finish()
                    } else {
                        runActivity(
                            context,
                            UploadSuccessfulActivity::class.java,
                            Bundle()
                        )
                        finish()
                    }
                }
            })
            Application.setBinder(myBinder)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            LogUtil.e("连接失败", "----失败----")
        }
    }

    /**
     * Called by the price dialog. It stores the entered price and shows it on the paid button; for
     * example, "20" becomes 收费：20元. is_free is left unchanged.
     */
    override fun onItemView(v: View, text: String) {
        priceText = text
        binding.rbShou.text = String.format("收费：%s元", priceText)
    }
}
