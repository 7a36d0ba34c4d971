/*
 * Screen for composing and publishing a community post: text with highlighted topic and user
 * links, plus either a grid of images or one full-width video. init fills the fixed request fields
 * and the starting grid, and initBindData may prefill from a passed ResultData or append a routed
 * topic. Picked media goes from onActivityResult to uploadFile (images) or uploadVideo (video plus
 * cover frame), with results gathered in resourceList and counted in count before they reach
 * postAdapter. sendPost builds the request from the adapter items and posts it. On success it
 * either finishes or fetches the is_bill share data, shows the share dialog, and reports the share
 * before finishing.
 */
package com.demo.community.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.alibaba.fastjson.JSON
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo
import com.aliyun.svideo.common.utils.FastClickUtil
import com.aliyun.svideo.common.utils.PermissionUtils
import com.aliyun.vodplayerview.utils.DeviceUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.demo.common.base.BaseBindActivity
import com.demo.common.utils.AliUploadCallback
import com.demo.common.utils.AliUploadUtils
import com.demo.common.widget.OnViewClick
import com.demo.community.R
import com.demo.community.adapter.PostAdapter
import com.demo.community.databinding.ActivtiyPostBinding
import com.demo.community.dialog.PostActShareUI
import com.demo.community.model.request.PostIssueRequest
import com.demo.community.model.request.PostResourceData
import com.demo.community.model.response.Follow_model
import com.demo.community.model.response.PostShareActResponse
import com.demo.community.model.response.PostShareDataX
import com.demo.community.wiget.GlideEngine
import com.hjq.permissions.Permission
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.dialog.ShareHelper
import com.telvoto.baselibrary.dialog.ShareItem
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Base64utils
import com.telvoto.baselibrary.utils.BitmapUtil
import com.telvoto.baselibrary.utils.DisplayUtil
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.aliupload.AliuploadInfo
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

import love.isuper.at_user_helper.AtUserHelper

import org.json.JSONException
import org.json.JSONObject

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Handles clicks on the title button, topic and friends rows through onClick, and adapter cell
 * callbacks (post_img, post_img_close) through onViewClick.
 */
class PostActivity : BaseBindActivity<ActivtiyPostBinding>(), View.OnClickListener,
    OnViewClick {
    /**
     * Three columns. Showing a video sets a span lookup of 3 so the single video cell fills the
     * row, and removing a video puts the span back to 1.
     */
    private lateinit var gridLayoutManager: GridLayoutManager
    /**
     * Set by the router injector from the "iscreate" extra. When true and the posted text has at
     * least 20 characters, a successful post also calls recordUserOperationLink.
     */
    @JvmField
    var iscreate: Boolean = false

    /**
     * The three request codes below let onActivityResult tell the picker, topic and friend results
     * apart.
     */
    private val REQUEST_CODE_CHOOSE = 1001
    private val TopCode = 1002
    private val FriendCode = 1003
    /**
     * selectImage sets this from the first adapter item. It keeps its last value when the adapter
     * is empty.
     */
    private var mimeType = 0
    private lateinit var postTextWatcher: PostTextWatcher
    /**
     * Each cell is a PostResourceData, and a cell with an empty path is the tap-to-add
     * placeholder. onViewClick only opens the picker when that placeholder is the last cell.
     */
    val postAdapter: PostAdapter = PostAdapter(this)
    /**
     * Shared request body. init sets the fixed fields, initBindData may set is_transfer and type,
     * and sendPost overwrites the media fields and content on every attempt.
     */
    private val postIssueRequest: PostIssueRequest = PostIssueRequest()
    /**
     * Comes from the "resultData" extra. When it is present, init adds no placeholder and
     * initBindData builds the grid from it instead.
     */
    private var resultData: Follow_model.Data.ResultData? = null
    /**
     * One entry per picked file, in pick order, so the index passed to uploadFile points at the
     * same file. type is 0 while pending, 1 once uploaded with ossPath set, and 2 after a failed
     * upload.
     */
    val resourceList: MutableList<PostResourceData> = mutableListOf()
    /**
     * Comma-joined ossPaths of uploaded images, rebuilt from empty on each sendPost. For example,
     * cells with ossPaths a and b give "a,b".
     */
    private var fileStr: String = "";

    var cate : Int = 1

    /**
     * id_2, eid and title are filled by the router injector. id_2 is copied into the request in
     * init, and eid with title become a topic link in initBindData.
     */
    @JvmField
    var id_2: String = ""

    @JvmField
    var eid: String = ""

    @JvmField
    var title: String = ""

    /**
     * id_2 and cate are read here, so they must already hold their routed values when init runs.
     */
    override fun init() {
        intent.run {
            if (hasExtra("resultData")) {
                // The cast throws if the extra holds any other type.
                resultData = getSerializableExtra("resultData") as Follow_model.Data.ResultData
            }
        }
        binding.title.titleTvRight.visibility = View.VISIBLE
        binding.title.titleTvRight.text = "发布"
        binding.title.titleTvRight.textSize = 14f
        binding.title.titleTvRight.setPadding(DisplayUtil.dip2px(_mActivity, 14f),
            DisplayUtil.dip2px(_mActivity, 5f),
            DisplayUtil.dip2px(_mActivity, 14f), DisplayUtil.dip2px(_mActivity, 5f))
        binding.title.titleTvRight.setBackgroundResource(R.drawable.shap_3897f9_14)
        binding.title.titleTvRight.setOnClickListener(this)
        binding.title.titleTvRight.setTextColor(ContextCompat.getColor(_mActivity, R.color.white))
        binding.postTopic.setOnClickListener(this)
        binding.postFriends.setOnClickListener(this)


        gridLayoutManager = GridLayoutManager(_mActivity, 3)
        binding.postEditRv.layoutManager = gridLayoutManager
        binding.postEditRv.adapter = postAdapter
        binding.postEditRv.addItemDecoration(postAdapter.PostItemDecoration())
        // The fields set here stay fixed for every send. sendPost fills in the rest.
        postIssueRequest.act = "upEssay"
        postIssueRequest.uid = Utils.getUid()
        var getDeviceModel = DeviceUtils.getDeviceModel()
        postIssueRequest.source = getDeviceModel
        postIssueRequest.cate = cate
        postIssueRequest.id = id_2
        // Without prefill data the grid starts as one placeholder cell, so the user can tap it to
        // add media.
        if (resultData == null) {
            postAdapter.addData(PostResourceData(""))
        }




        // The same watcher instance is handed to every AtUserHelper call in this class, together
        // with binding.postEdit.
        postTextWatcher = PostTextWatcher()
        AtUserHelper.addSelectionChangeListener(binding.postEdit)

    }


    /**
     * Prefills the editor from resultData, then appends the routed topic when title is set. The
     * topic step runs whether or not resultData exists.
     */
    override fun initBindData() {
        resultData?.run {

            // essayinfo!! throws NullPointerException when resultData has no essayinfo. topTitle
            // is parsed as HTML before being set.
            binding.postEdit.setText(Html.fromHtml(essayinfo!!.topTitle))
            AtUserHelper.replaceAtUserLink(binding.postEdit, postTextWatcher,
                ContextCompat.getColor(_mActivity, R.color._3897F9))

            postIssueRequest.is_transfer = transferinfo?.is_transfer
            postIssueRequest.type = "${type}"
            // A forwarded post (is_transfer non-null and non-zero) hides the media grid.
            // return@run leaves only this run block, so the topic append below still runs.
            if (transferinfo!!.is_transfer != null && transferinfo!!.is_transfer != 0) {
                binding.postEditRv.visibility = View.GONE
                return@run
            } else {
                binding.postEditRv.visibility = View.VISIBLE
            }
            // "1" is text only and gets a placeholder. "2" shows the image urls as already
            // uploaded (type 1, path and ossPath both set to the url). "3" shows one video cell.
            // Any other type adds no cells.
            when (type) {
                "1" -> postAdapter.addData(PostResourceData(""))
                "2" -> {
                    var TempArrayList = arrayListOf<PostResourceData>()
                    imgurls?.let { urls ->
                        for (index in urls.indices) {
                            TempArrayList.add(PostResourceData("${urls[index]}",
                                    "${urls[index]}",
                                1,
                                ""))
                        }
                    }
                    postAdapter.setData(TempArrayList)
                    // Adds a placeholder when there is room. For example, 4 urls give 5 cells,
                    // while 9 urls give no placeholder.
                    if (TempArrayList.size < 9) {
                        postAdapter.addData(PostResourceData(""))
                    }
                }
                "3" -> {
                    var TempArrayList = arrayListOf<PostResourceData>()
                    TempArrayList.add(PostResourceData("${mvinfo?.mvurl}",
                        "${mvinfo?.video_imgurl}",
                        1,
                        "${mvinfo?.video_id}"))
                    // Makes the single video cell span all three columns.
                    gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return 3
                        }
                    }
                    postAdapter.setData(TempArrayList)
                }
            }
        }

        LogUtil.e("卡卡西发帖", "title>${title}>id>${eid}>${title.replace("#", "")}")
        // Every '#' is stripped before the topic is appended. For example, "#Spring#" is appended
        // as "Spring", linked to eid.
        if (title.isNotEmpty()){
            LogUtil.e("卡卡西活动进入", "title>${title}>id>${eid}>${title.replace("#", "")}")
            AtUserHelper.appendChooseTopic(binding.postEdit, title.replace("#", ""), eid,postTextWatcher,
                ContextCompat.getColor(_mActivity, R.color._3897F9))
        }




    }

    override fun onClick(v: View?) {
        when (v) {
            binding.title.titleTvRight -> {
                // sendPost runs only when fastClick() returns true.
                if (FastClickUtil.fastClick()) {
                    sendPost()
                }
            }
            binding.postTopic -> {
                startActivityForResult(Intent(this, TopicActivity::class.java), TopCode)
            }
            binding.postFriends -> {
                startActivityForResult(Intent(this, FriendActivity::class.java), FriendCode)
            }
        }
    }

    /**
     * Derives the post type and media fields from the adapter cells, checks the text, and posts
     * the request.
     */
    private fun sendPost() {
        fileStr = ""
        // Trace for [image a, image b, placeholder]: type "2" and imgurl "a,b". The placeholder
        // changes nothing because fileStr is no longer empty. With only a placeholder, type
        // becomes "1" and all media fields are cleared. A cell whose path ends in "mp4" sets type
        // "3".
        postAdapter.data.forEachIndexed { index, data ->
            if (data.path.isNotEmpty()) {
                if (data.path.endsWith("mp4")) {
                    postIssueRequest.type = "3"
                    postIssueRequest.video_id = data.video_id
                    postIssueRequest.video_imgurl = data.ossPath
                } else {
                    // Images whose upload failed have no ossPath and are left out of imgurl.
                    if (data.ossPath.isNotEmpty()) {
                        fileStr = "${fileStr}${if (fileStr.isNotEmpty()) ",${data.ossPath}" else data.ossPath}"
                    }
                    postIssueRequest.type = "2"
                    postIssueRequest.imgurl = fileStr
                }
            } else if (fileStr.isEmpty()) {
                postIssueRequest.type = "1"
                postIssueRequest.imgurl = ""
                postIssueRequest.video_id = ""
                postIssueRequest.video_imgurl = ""
            }
        }
        // This check runs after the loop, so an empty text leaves the request fields updated but
        // sends nothing.
        if (binding.postEdit.text.isNullOrEmpty()) {
            return UIToast.showMessage("请输入内容")
        }

        // AtUserHelper gets a copy of the text, and its link list is stored as a JSON string in
        // keywords.
        val editable: Editable =
            Editable.Factory.getInstance().newEditable(binding.postEdit.text)
        postIssueRequest.content = binding.postEdit.text.toString()
        postIssueRequest.keywords = JSON.toJSONString(AtUserHelper.toAtUserList(editable))
        // The request is serialised with fastjson, then is_transfer is written again onto the
        // org.json object. org.json removes the key when the value put is null.
        var postObj = JSONObject(JSON.toJSONString(postIssueRequest))
        postObj.put("is_transfer", postIssueRequest.is_transfer)

        OkGoUtils.post(Urls.CCMTVAPPTP, postObj.toString(), object :
            CommonStringLoadingCallback() {
            override fun onError(response: Response<String>?) {
                super.onError(response)
            }

            override fun onSuccess(result: String?) {
                var json = JSONObject(result.toString())
                //获取发帖成功后的bill


                LogUtil.e("卡卡西五一",json.optJSONObject("data")?.optJSONObject("data")?.optInt("is_bill").toString())
                // Success requires code "200" and data.status "1". Any other response leaves the
                // screen and its content as they are.
                if (json.getString("code")=="200"&&json.getJSONObject("data").getString("status")=="1"){
                    if (iscreate&&binding.postEdit.text.toString().length>=20){
                        recordUserOperationLink("1","go_publish_essay ,submit_essay")
                    }
                    binding.postEdit.setText("")
                    postAdapter.clearData()
                    UIToast.showMessage("发布成功")
                    // RESULT_OK is set before the is_bill branch, so the caller gets it even when
                    // finishing happens later from the share flow.
                    this@PostActivity.setResult(Activity.RESULT_OK);
                    // When is_bill is 1, finishing is deferred to the share dialog, keyed by the
                    // new essay's eid. Otherwise the screen closes at once.
                    if (json.getJSONObject("data").getJSONObject("data").getInt("is_bill")==1){
                        getCommunityBill(json.getJSONObject("data").getJSONObject("data").getString("eid"))
                    }else{
                        finish()
                    }

                }
            }
        })
    }


    /**
     * Sets picker limits from the first cell, counting the placeholder. For example, [image,
     * image, placeholder] has size 3, so images only and maxSelect 7 (nine in total). A lone
     * placeholder allows all types with maxSelect 9.
     */
    private fun selectImage() {
        var maxVideo = 1
        var maxSelect = 10
        if (postAdapter.data.size > 0) {
            val data = postAdapter.data[0]
            if (data.path.isNotEmpty()) {
                if (data.path.lowercase(Locale.getDefault()).endsWith("mp4")) {
                    // With a video first, this gives 0 or fewer videos.
                    maxVideo = 1 - postAdapter.data.size
                } else {
                    mimeType = SelectMimeType.ofImage()
                    maxSelect = 10 - postAdapter.data.size
                }
            } else {
                mimeType = SelectMimeType.ofAll()
                maxSelect = 10 - postAdapter.data.size
            }
        }

        PictureSelector.create(this)
            .openGallery(mimeType) // 选择 mine 选择单类型
            .setMaxVideoSelectNum(maxVideo)  //设置可选视频的个数
            .setMaxSelectNum(maxSelect) //最大选择数量
            .isDisplayCamera(false) // 是否显示拍照按钮
            .setImageSpanCount(3)   // 每行显示个数
            .isPageSyncAlbumCount(true)     // 切换页面时是否同步专辑被选中的图片数量
            .setImageEngine(
                GlideEngine.createGlideEngine())     // 外部传入图片加载引擎，必传项
            .forResult(REQUEST_CODE_CHOOSE)        // 设置 Request Code，用于回调
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE) {
                // Only the first picked file decides the path: a first mp4 uploads just that video
                // and ignores the rest.
                val list: ArrayList<LocalMedia> = PictureSelector.obtainSelectorList(data)
                // Resets the batch state. uploadFile compares count with resourceList.size to know
                // when every file has answered.
                resourceList.clear()
                count = 0
                //首个文件为视频时按视频上传

                if (list[0].realPath.lowercase(Locale.getDefault()).endsWith("mp4")) {
                    var path = list[0].realPath
                    showLoadingDialog(false)
                    // The upload title is the path without its extension. For example, "/x/v.mp4"
                    // becomes "/x/v".
                    uploadVideo(path.substring(0, path.lastIndexOf(".")), path)
                    resourceList.add(PostResourceData(path,type=0))
                } else {
                    showLoadingDialog(false)
                    for (index in list.indices) {
                        // Files under 200 KB are not compressed, and the filter keeps empty paths
                        // and GIFs out of compression. If compression fails, the original file is
                        // uploaded. The loop index ties each answer to its resourceList entry.
                        Luban.with(this) .load(list[index].realPath)
                            .ignoreBy(200)
                            .filter { path ->
                                !(TextUtils.isEmpty(path) || path.lowercase(Locale.ROOT).endsWith(".gif"))
                            }
                            .setCompressListener(object : OnCompressListener {
                                override fun onStart() {

                                }

                                override fun onSuccess(file: File) {
                                    uploadFile(file, index)
                                }

                                override fun onError(e: Throwable) {
                                    uploadFile(File(list[index].realPath), index)
                                }

                            }).launch()
                        // The entry is appended during the loop, in pick order, so
                        // resourceList[index] lines up with the upload started for list[index].
                        resourceList.add(PostResourceData(list[index].realPath, type = 0))
                    }

                }
            } else if (requestCode == TopCode) {
                val topicTitle = data?.getStringExtra("topicTitle")
                val topicId = data?.getStringExtra("topicId")
                AtUserHelper.appendChooseTopic(binding.postEdit, topicTitle, topicId, postTextWatcher,
                    ContextCompat.getColor(_mActivity, R.color._3897F9))
            } else if (requestCode == FriendCode) {
                val friendText =
                    data?.getStringExtra("friendText")
                val friendId =
                    data?.getStringExtra("friendId")
                AtUserHelper.appendChooseUser(binding.postEdit, friendText, friendId,  postTextWatcher,
                    ContextCompat.getColor(_mActivity, R.color._3897F9))
            }
        }
    }

    /**
     * Request code 0 matches the storage request sent from onViewClick. The picker opens only if
     * the storage group is now granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            0 -> {
                if (PermissionUtils.checkPermissionsGroup(_mActivity,
                        PermissionUtils.PERMISSION_STORAGE)
                ) {
                    selectImage()
                }

            }
        }
    }


    /**
     * Tapping the trailing placeholder opens the picker, or first asks for storage permission.
     * Tapping a cell whose upload failed (type 2) retries it in mode 1, which updates that adapter
     * cell in place.
     */
    override fun onViewClick(view: View, any: Any?) {
        when (view?.id) {
            R.id.post_img -> {
                if (any is Int) {
                    if (postAdapter.itemCount - 1 == any && postAdapter.data[any].path.isEmpty()) {
                        if (PermissionUtils.checkPermissionsGroup(_mActivity,
                                PermissionUtils.PERMISSION_STORAGE)
                        ) {
                            selectImage()
                        } else {
                            PermissionUtils.requestPermissions(_mActivity,
                                PermissionUtils.PERMISSION_STORAGE,
                                0)
                        }
                    } else {
                        if (postAdapter.data[any].type == 2) {
                            uploadFile(File(postAdapter.data[any].path), any, 1)
                        }
                    }

                }
            }

            R.id.post_img_close -> {
                if (any is Int) {
                    // Removing a video puts the span back to one column, so image cells share the
                    // row again.
                    if (postAdapter.data[any].path.endsWith("mp4")) {
                        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                return 1
                            }
                        }

                    }
                    // After the cell is removed, a fresh placeholder is appended so more media can
                    // be added.
                    postAdapter.data.remove(postAdapter.data[any])
                    postAdapter.notifyItemRemoved(any)
                    postAdapter.addData(PostResourceData(""))
                }
            }
        }

    }

    /**
     * Counts answered mode-0 uploads, both successes and errors, for the current pick. Modes 1 and
     * 2 never change it.
     */
    var count: Int = 0

    /**
     * Uploads one file. type 0 is a batch image from the picker, updating resourceList[index].
     * type 1 retries postAdapter.data[index]. type 2 is the video cover, stored at
     * resourceList[0].
     */
    private fun uploadFile(file: File, index: Int, type: Int = 0) {
        val jsonObject = JSONObject()
        val data = JSONObject()
        // The request meta and the account check are each Base64-encoded twice. The response body
        // is decoded twice the same way.
        jsonObject.put("act", "aliossfileupload")
        jsonObject.put("filetype", "1") //1图片2视频
        jsonObject.put("index", index)
        jsonObject.put("path", "communityimg") //文件夹名字
        data.put("userAccount", Utils.getAccount())
        data.put("password", Utils.getPassword())
        OkGo.post<String>(Urls.CCMTVAPPTP)
            .params("files",
                file)
            .params("data",
                Base64utils.getBase64(Base64utils.getBase64(jsonObject.toString())))
            .params("datacheck",
                Base64utils.getBase64(Base64utils.getBase64(data.toString())))

            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    val result: String = Base64utils.getFromBase64(Base64utils.getFromBase64(response.body()))
                    try {
                        val body = JSONObject(result).getJSONObject("data")
                        when (type) {
                            0 -> {
                                // The count is incremented before parsing, so an answer counts
                                // even if its body fails. For example, with 3 images the third
                                // answer makes count 3 and triggers showUploadedImages.
                                count++
                                if (body.getString("status") == "0") {
                                    resourceList[index].type = 2
                                    UIToast.showMessage(body.getString("errorMessage"))
                                } else {
                                    val data1 = body.getJSONObject("data")
                                    resourceList[index].type = 1
                                    resourceList[index].ossPath = data1.getString("oss_url")
                                }
                                if (count == resourceList.size) {
                                    showUploadedImages()
                                }
                            }
                            1 -> {
                                if (body.getString("status") == "0") {
                                    postAdapter.data[index].type = 2
                                    UIToast.showMessage(body.getString("errorMessage"))
                                } else {
                                    val data1 = body.getJSONObject("data")
                                    postAdapter.data[index].type = 1
                                    postAdapter.data[index].ossPath = data1.getString("oss_url")
                                    postAdapter.notifyItemChanged(index)
                                }
                            }
                            2 -> {
                                if (body.getString("status") == "0") {
                                    resourceList[index].type = 2
                                    UIToast.showMessage(body.getString("errorMessage"))
                                } else {
                                    val data1 = body.getJSONObject("data")
                                    resourceList[index].type = 1
                                    resourceList[index].ossPath = data1.getString("oss_url")
                                    // The grid is replaced by the single video entry, whose
                                    // ossPath is now the cover url that sendPost sends as
                                    // video_imgurl.
                                    postAdapter.data.clear()
                                    postAdapter.setData(resourceList)
                                }
                            }

                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } finally {
                        // The cover upload (mode 2) never hides the dialog. The video upload
                        // callback does.
                        if (type != 2 && count == resourceList.size) {
                            hideLoadingDialog()
                        }
                    }
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                    // A failed batch image is counted and marked type 2, so the batch can still
                    // finish and show the others.
                    if (type == 0) {
                        count++
                        resourceList[index].type = 2
                        if (count == resourceList.size) showUploadedImages()
                    }
                    // Any error hides the dialog, even while other uploads are still pending.
                    hideLoadingDialog()
                }
            })
    }

    /** Once every picked image has answered, shows them in the grid (at most nine). */
    private fun showUploadedImages() {
        // One cell means only the placeholder is shown, so the grid is replaced. For example, 4
        // uploaded images give 5 cells, and 9 images give no placeholder. Otherwise the adapter's
        // setAddData and, past nine cells, removeData are used.
        if (postAdapter.itemCount == 1) {
            postAdapter.data.clear()
            postAdapter.setData(resourceList)
            if (resourceList.size < 9) {
                postAdapter.addData(PostResourceData(""))
            }
        } else {
            postAdapter.setAddData(resourceList)
            //判断是不是超过九个
            if (postAdapter.itemCount > 9) {
                postAdapter.removeData()
            }
        }
    }

    /**
     * Runs two uploads side by side: the cover frame goes through uploadFile mode 2, and the video
     * itself goes through AliUploadUtils.
     */
    private fun uploadVideo(title: String? = null, path: String) {
        //如果是视频，则只取该一个视频，包括封面和文件
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 3
            }
        }
        Glide.with(_mActivity)
            .asBitmap()
            .load(path)
            .frame(1000000)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?,
                ) {
                    // The cover is saved in the app's private files dir under the current millis
                    // plus a literal "+.jpg".
                    val file = File(_mActivity.filesDir,
                        "${System.currentTimeMillis()}+.jpg")
                    BitmapUtil.saveBitmapFile(file, resource)
                    uploadFile(file, 0, 2)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        AliUploadUtils.getVideoInfo(this,
            title,
            path,
            object : AliUploadCallback() {
                override fun onUploadStarted() {
                }

                override fun onUploadSucceed(uploadFileInfo: UploadFileInfo?, aliUploadInfo: AliuploadInfo?) {
                    // The returned videoid is stored on resourceList[0] and later sent as video_id
                    // by sendPost.
                    resourceList[0].video_id = aliUploadInfo?.videoid ?: ""
                    hideLoadingDialog()
                }

                override fun onUploadFailed(object1: Any?, s: String?, s1: String?) {
                    UIToast.showMessage(s1)
                    hideLoadingDialog()
                }

                override fun onUploadProgress(object1: Any?, i: Long, j: Long) {
                }
            })
    }


    /**
     * Snapshots the text and the cursor selection before a change and the text after it, then
     * gives both snapshots to AtUserHelper.isRemoveAt once the edit is applied.
     */
    inner class PostTextWatcher : TextWatcher {
        private var beforeText: SpannableStringBuilder? = null
        private var afterText: SpannableStringBuilder? = null
        private var beforeEditStart = 0
        private var beforeEditEnd = 0
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            //其实是复制的删除之前的字符串
            beforeText = SpannableStringBuilder(s)
            // The selection is read from postEdit itself, not from the start and count arguments.
            beforeEditStart = binding.postEdit.selectionStart
            beforeEditEnd = binding.postEdit.selectionEnd
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            //其实是删除之后的字符串
            afterText = SpannableStringBuilder(s)
        }

        override fun afterTextChanged(editable: Editable?) {
            //如果删除的是高亮#话题 或者 @人名
            AtUserHelper.isRemoveAt(binding.postEdit,
                postTextWatcher,
                beforeText,
                afterText,
                editable,
                beforeEditStart,
                beforeEditEnd)
        }

    }

    /**
     * Posts act getcommunityBill for the new essay. The response is parsed twice: as
     * PostShareActResponse for the dialog, and as JSON for the share title and link. shareSuccess
     * is reported only when the share completes.
     */
    fun getCommunityBill(eid:String){
        OkGoUtils.post(Urls.CCMTVAPPTP,JSONObject().run {
            put("act","getcommunityBill")
            put("uid",Utils.getUid())
            put("eid",eid)
        }.toString(),object :CommonStringCallback(){

            override fun onSuccess(result: String) {
                var json = JSONObject(result)

                var mListResultData = JSON.parseObject(result, PostShareActResponse::class.java)
                var sharebean = json.getJSONObject("data").getJSONObject("data").getJSONObject("share")
                this@PostActivity.Postshare(_mActivity,mListResultData.data.data){
                    if (it){
                        var title = sharebean.getString("title")
                        var link = sharebean.getString("linkurl")

                        this@PostActivity.shareSuccess(title,link)
                    }
                }
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
            }

        })
    }

    /**
     * Reports the finished share with its title and link. The screen closes only when this call
     * succeeds.
     */
    fun shareSuccess(title:String,link:String){

        OkGoUtils.post(Urls.CCMTVAPPTP, JSONObject().run {
            put("uid",Utils.getUid())
            put("act","getshareprocessing")
            put("title",title)
            put("link",link)

        }.toString(),object :CommonStringCallback(){

            override fun onSuccess(result: String) {
                this@PostActivity.finish()
            }

        })
    }

    /**
     * Builds and shows the share dialog. ShareHelper's completion calls block(true), shows a toast
     * and finishes, while an error or cancel calls block(false). A click on the dialog itself
     * dismisses it and finishes. The item type codes below match those set in postActcreateUI.
     */
    fun Postshare(context: Context, bean: PostShareDataX, block: ((Boolean) -> Unit)? = null) {
        val shareUI = postActcreateUI(context, bean)
        val shareHelper = ShareHelper()
        shareHelper.initConfig(object :PlatformActionListener{
            override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
                block?.invoke(true)
                UIToast.showMessage("分享成功")
                this@PostActivity.finish()
            }

            override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                UIToast.showMessage("分享失败")
                block?.invoke(false)

            }

            override fun onCancel(platform: Platform, i: Int) {
                UIToast.showMessage("取消分享")
                block?.invoke(false)
            }

        },context)
        shareUI.setOnClickListener {
            shareUI.dismiss()
            this@PostActivity.finish()
        }
        shareUI.setOnItemClickListener {
            when (it.type) {
                1 -> {// 分享Qq
                    shareHelper.shareQQ(
                        bean.share.title,
                        bean.share.description,
                        bean.share.shareicon,
                        bean.share.linkurl)
                }
                2 -> {// 分享空间
                    shareHelper.shareQZone(
                        bean.share.title,
                        bean.share.description,
                        bean.share.shareicon,
                        bean.share.linkurl)

                }
                3 -> {// 分享微信
                    shareHelper.share2WxFriend(
                        bean.share.title,
                        bean.share.description,
                        bean.share.shareicon,
                        bean.share.linkurl)

                }
                4 -> {// 分享朋友圈
                    shareHelper.share2WxCircle(
                        bean.share.title,
                        bean.share.description,
                        bean.share.shareicon,
                        bean.share.linkurl)

                }
                5 -> {// 分享微博
                    shareHelper.share2Weibo(bean.share.title,
                        "CCMTV临床频道:${bean.share.title}~${bean.share.linkurl}",
                        bean.share.shareicon)

                }
                6 -> {// 复制分享内容
                    shareHelper.copy2Clipboard(context, bean.share.linkurl)
                    UIToast.showMessage("复制成功")
                }
                7 -> {
                    // The close icon is hidden while fl_share is drawn, so the saved image leaves
                    // it out, and it is shown again afterwards.
                    shareUI.iv_share_close.visibility = View.INVISIBLE
                    val bitmap = createViewBitmap(shareUI.fl_share)!!
                    saveImageToGallery(this@PostActivity, bitmap)
                    UIToast.showMessage("保存成功")
                    shareUI.iv_share_close.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 将指定View内的内容写入位图，关键方法
     */
    fun createViewBitmap(v: View): Bitmap? {
        val bitmap: Bitmap = Bitmap.createBitmap(
            v.width,
            v.height,
            Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        v.draw(canvas)
        return bitmap
    }

    /**
     * Runs only after storage permission is granted. It writes a quality-100 JPEG named by the
     * current millis into a folder on external storage, inserts it into MediaStore, then
     * broadcasts a media scan.
     */
    fun saveImageToGallery(context: Context, bmp: Bitmap) { //固定权限申请代码
        AndPermissionHelper.getInstance().init(this).permission(arrayOf(
                Permission.Group.STORAGE
            )).callback(object : PermissionWithOutFinishCallBack() {
            override fun onSuccess() {
                val appDir = File(Environment.getExternalStorageDirectory(),
                    "ccmtv")
                if (!appDir.exists()) {
                    appDir.mkdir()
                }
                val fileName = System.currentTimeMillis().toString() + ".jpg"
                val file = File(appDir, fileName)
                try {
                    FileOutputStream(file).use { fos ->
                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                        fos.flush()
                    }
                } catch (e: FileNotFoundException) {
                    // A failed write shows a toast and stops before the gallery steps. A failed
                    // insertImage is only printed.
                    e.printStackTrace()
                    UIToast.showMessage("保存失败")
                    return
                } catch (e: IOException) {
                    e.printStackTrace()
                    UIToast.showMessage("保存失败")
                    return
                }
                // 其次把文件插入到系统图库
                try {
                    MediaStore.Images.Media.insertImage(context.contentResolver,
                        file.absolutePath, fileName, null)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }

                // 最后通知图库更新
                context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://${file.absolutePath}")))
                UIToast.showMessage("图片已保存到相册")
            }
        }).apply()
    }

    /**
     * The dialog is shown before its items are set. Each ShareItem's last argument is the type
     * code that Postshare's item listener switches on.
     */
    fun postActcreateUI(
        context: Context,
        bean: PostShareDataX,
        hasCopy: Boolean = false,
    ): PostActShareUI {
        val PostshareActUI = PostActShareUI(context, bean)
        PostshareActUI.show()
        var listData = arrayListOf<ShareItem>()
        val item1 =
            ShareItem(com.telvoto.baselibrary.R.mipmap.ic_share_wechat_friend, "微信", 3)
        val item2 =
            ShareItem(com.telvoto.baselibrary.R.mipmap.ic_share_wechat_circle, "微信朋友圈", 4)
        val item3 =
            ShareItem(com.telvoto.baselibrary.R.mipmap.share_save_img, "保存图片", 7)
        val item4 = ShareItem(com.telvoto.baselibrary.R.mipmap.ic_share_link, "复制链接", 6)
        val item5 = ShareItem(com.telvoto.baselibrary.R.mipmap.ic_share_qq, "QQ", 1)
        val item6 = ShareItem(com.telvoto.baselibrary.R.mipmap.ic_share_qzone, "QQ空间", 2)
        val item7 = ShareItem(com.demo.community.R.mipmap.ic_share_weibo, "微博", 5)

        listData.add(item1)
        listData.add(item2)
        listData.add(item3)
        listData.add(item4)
        listData.add(item5)
        listData.add(item6)
        listData.add(item7)
        if (hasCopy) {
            listData.add(item4)
        }
        PostshareActUI.setShareData(listData)
        return PostshareActUI
    }

    /**
     * Fire-and-forget: the response is ignored.
     */
    fun recordUserOperationLink(op_type:String,op_mark:String){

        OkGoUtils.post(Urls.CCMTVAPPTP, JSONObject().run {
            put("act","recordUserOperationLink")
            put("uid",Utils.getUid())
            put("op_type",op_type)
            put("op_mark",op_mark)
        }.toString(),object :CommonStringCallback(){

            override fun onSuccess(result: String) {

            }

        })
    }
}
