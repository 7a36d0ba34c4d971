/*
 * Screen for composing and publishing a community post: text with topic and user mentions, plus
 * images, one video, an article or a video collection. Picked images are compressed and uploaded
 * one by one, and each result is written by index into resourceList and tallied in count; when
 * every reply has arrived, the batch is copied into postAdapter's grid. A picked video gets a
 * cover-frame upload and a separate video upload. sendPost derives the post type from the grid
 * items, videocollectlist and the article title, then posts postIssueRequest, which tag, topic and
 * switch handlers fill along the way. After a successful publish the screen either finishes or
 * shows a share dialog and finishes after a completed share.
 */
package com.demo.community.activityv2

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo
import com.aliyun.svideo.common.utils.FastClickUtil
import com.aliyun.svideo.common.utils.PermissionUtils
import com.aliyun.vodplayerview.utils.DeviceUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.common.base.BaseBindActivity
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.demo.common.dialog.PermissionDialog
import com.demo.common.utils.AliUploadCallback
import com.demo.common.utils.AliUploadUtils
import com.demo.common.widget.OnViewClick
import com.demo.community.R
import com.demo.community.activity.FriendActivity
import com.demo.community.activity.LabelActivity
import com.demo.community.activity.TopicActivity
import com.demo.community.adapter.PostAdapter
import com.demo.community.databinding.ActivtiyPostv2Binding
import com.demo.community.databinding.ItemComuVideoBinding
import com.demo.community.databinding.ItemPupTagsBinding
import com.demo.community.databinding.PupComuTagsBinding
import com.demo.community.dialog.PostActShareUI
import com.demo.community.model.request.PostIssueRequestV2
import com.demo.community.model.request.PostResourceData
import com.demo.community.model.request.PostVIdeoCollectRequest
import com.demo.community.model.response.FollowDetailV2Bean
import com.demo.community.model.response.PostShareActResponse
import com.demo.community.model.response.PostShareDataX
import com.demo.community.wiget.GlideEngine
import com.hjq.permissions.Permission
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.dialog.LimitDialog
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
import com.telvoto.baselibrary.utils.loadImage
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.PostRequest
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import love.isuper.at_user_helper.AtUserHelper
import org.json.JSONException
import org.json.JSONObject
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * The activity is its own click, item-callback and switch listener, so init registers this for the
 * publish button, the topic and friend buttons, the tag and add-video links, and both switches.
 */
class PostV2Activity : BaseBindActivity<ActivtiyPostv2Binding>(), View.OnClickListener,
    OnViewClick, CompoundButton.OnCheckedChangeListener {
    @JvmField
    @Autowired(name = "id")
    var id_2: String = ""

    @JvmField
    @Autowired
    var eid: String = ""

    @JvmField
    @Autowired
    var title: String = ""

    @JvmField
    @Autowired
    var iscreate = false
    /**
     * onActivityResult uses these request codes to tell apart the picker, topic, friend, video
     * collection and label results, so the values must stay distinct.
     */
    private val REQUEST_CODE_CHOOSE = 1001
    private val TopCode = 1002
    private val FriendCode = 1003
    private val VideoCode = 1004
    private val LabelCode = 1005
    /**
     * Detail passed in through the "resultData" extra. When it is present, init adds no empty tile
     * to the grid.
     */
    private var resultData: FollowDetailV2Bean.Data.Data_2? = null
    private lateinit var gridLayoutManager: GridLayoutManager
    /**
     * Each grid item is a PostResourceData carrying a path, an upload type and an ossPath. An item
     * with an empty path is the add tile, which opens the picker when it is the last item.
     */
    val postAdapter = PostAdapter(this@PostV2Activity)
    /**
     * The request body is built up across handlers (label result, switches, sendPost) and
     * serialized as a whole on publish.
     */
    private val postIssueRequest = PostIssueRequestV2()
    /**
     * Holds the items of the current pick batch. uploadFile writes each result at its index, so an
     * index must match the order in which the items were added.
     */
    val resourceList: MutableList<PostResourceData> = ArrayList()
    private var topicId = ""

    private lateinit var pupComuTagsBinding: PupComuTagsBinding
    private lateinit var TagPopupWindow: PopupWindow
    var cate: Int = 1

    /**
     * Number of upload replies, successful or failed, received for the current batch. When it
     * equals resourceList.size, the whole batch has answered.
     */
    var count: Int = 0

    override fun init() {
        // Both extras are optional. Without them, resultData stays null and topicId stays empty,
        // and sendPost still sends that empty value as topic_act_id.
        if (intent.hasExtra("resultData")) {
            resultData = intent.getSerializableExtra("resultData") as FollowDetailV2Bean.Data.Data_2
        }
        if (intent.hasExtra("topic_act_id")) {
            topicId = intent.getStringExtra("topic_act_id") as String
        }
        binding.rvComVideo.setLayoutManager(LinearLayoutManager(_mActivity))
        binding.rvComVideo.setAdapter(videoAdapter)

        binding.title.titleTvRight.setVisibility(View.VISIBLE)
        binding.title.titleTvRight.setText("发布")
        binding.title.titleTvRight.setTextSize(14f)
        binding.title.titleTvRight.setPadding(
            DisplayUtil.dip2px(_mActivity, 14F),
            DisplayUtil.dip2px(_mActivity, 5F),
            DisplayUtil.dip2px(_mActivity, 14F),
            DisplayUtil.dip2px(_mActivity, 5F)
        )
        binding.title.titleTvRight.setBackgroundResource(R.drawable.shap_3897f9_14)
        binding.title.titleTvRight.setOnClickListener(this)
        binding.title.titleTvRight.setTextColor(
            ContextCompat.getColor(
                _mActivity,
                R.color.white
            )
        )
        binding.postTopic.setOnClickListener(this)
        binding.postFriends.setOnClickListener(this)
        // The grid has three columns. uploadVideo widens every cell to three spans so a video
        // fills a whole row, and closing the video restores single spans.
        gridLayoutManager = GridLayoutManager(_mActivity, 3)
        binding.postEditRv.setLayoutManager(gridLayoutManager)
        binding.postEditRv.setAdapter(postAdapter)
        binding.postEditRv.addItemDecoration(postAdapter.PostItemDecoration())
        // These fields are the same for every publish request from this screen; sendPost fills in
        // the rest.
        postIssueRequest.act = "upDynamic"
        postIssueRequest.uid = Utils.getUid()
        postIssueRequest.source = DeviceUtils.getDeviceModel()
        // A new post starts with only the add tile, so the grid is [""]. selectImage then allows
        // 10 - 1 = 9 picks.
        if (resultData == null) {
            postAdapter.addData(PostResourceData(""))
        }
        // postTextWatcher is lateinit, so any read of it before this assignment (initBindData,
        // topic and friend results) throws UninitializedPropertyAccessException.
        postTextWatcher = PostTextWatcher()
        AtUserHelper.addSelectionChangeListener(binding.postEdit)
        binding.swComVideo.setOnCheckedChangeListener(this)
        binding.swComArticl.setOnCheckedChangeListener(this)
        binding.tvComuAddvideo.setOnClickListener(this)
        binding.tvComuTag.setOnClickListener(this)
        // The tag popup view and window are built once here. pupAdapter's click handler dismisses
        // TagPopupWindow, so a tap relies on this having run.
        pupComuTagsBinding = PupComuTagsBinding.inflate(layoutInflater)
        pupComuTagsBinding.rvPupComuTags.setLayoutManager(LinearLayoutManager(_mActivity))
        pupComuTagsBinding.rvPupComuTags.setAdapter(pupAdapter)
        TagPopupWindow = PopupWindow(pupComuTagsBinding.root, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        TagPopupWindow.animationStyle = R.style.popmenu_animation

    }

    override fun initBindData() {
        // A local copy shadows the field so '#' can be stripped without changing the field:
        // "#news#" becomes "news". The result is inserted as a topic span whose id is eid, in the
        // same colour as topics picked later.
        var title = title
        if (title.isNotEmpty()) {
            if (title.contains("#")) {
                title = title.replace("#", "")
            }
            AtUserHelper.appendChooseTopic(
                binding.postEdit,
                title,
                eid,
                postTextWatcher,
                ContextCompat.getColor(_mActivity, R.color._3897F9)
            )
        }
    }

    private lateinit var postTextWatcher: PostTextWatcher

    private var fileStr = ""

    override fun onClick(v: View?) {
        if (v == binding.tvComuTag) {
            startActivityForResult(Intent(mContext, LabelActivity::class.java), LabelCode)
        } else if (v == binding.tvComuAddvideo) {
            // Uploads are blocked when Utils.getUseUpload() returns "1": a LimitDialog is shown
            // and navigation stops. A null or any other value lets navigation continue.
            if (Utils.getUseUpload() != null) {
                if (Utils.getUseUpload() == "1") {
                    LimitDialog(this, false).show()
                    return
                }
            }
            ARouter.getInstance().build("/community/ComuUploadVideoActivity")
                .navigation(_mActivity as Activity, VideoCode)

        } else if (v == binding.title.titleTvRight) {
            // sendPost runs only when FastClickUtil.fastClick() returns true, which keeps rapid
            // repeated taps from each sending a post.
            if (FastClickUtil.fastClick()) {
                sendPost()
            }
        } else if (v == binding.postTopic) {
            startActivityForResult(Intent(this, TopicActivity::class.java), TopCode)
        } else if (v == binding.postFriends) {
            startActivityForResult(Intent(this, FriendActivity::class.java), FriendCode)
        }
    }

    /**
     * Works out the post type, checks that the editor has text, then posts the request. On an
     * accepted reply it clears the editor and grid and either finishes or starts the share flow.
     */
    private fun sendPost() {
        // fileStr restarts empty on every call, so image URLs from an earlier attempt are not
        // joined in twice.
        fileStr = ""
        postIssueRequest.arttitle = binding.etPostv2Articaltitle.text.toString()
        postIssueRequest.artcontent = binding.etPostv2Articalcontent.text.toString()
        // Items are visited in order, and later items overwrite type. Example: [image a, image b,
        // add tile] sets type 2 with images "a,b"; the tile keeps that unless videocollectlist or
        // arttitle is non-empty. A grid holding only the tile, with no title or collection, gives
        // type 1 and empty images. A path ending in mp4 gives type 3, with vid taken from that
        // item's video_id.
        for (data in postAdapter.data) {
            if (data.path.isNotEmpty()) {
                if (data.path.endsWith("mp4")) {
                    postIssueRequest.type = "3"
                    postIssueRequest.vid = data.video_id
                } else {
                    // Images whose ossPath is still empty, because the upload is unfinished or
                    // failed, are left out of the comma-joined list.
                    if (data.ossPath.isNotEmpty()) {
                        fileStr =
                            if (fileStr.isEmpty()) data.ossPath else fileStr + "," + data.ossPath
                    }
                    postIssueRequest.type = "2"
                    postIssueRequest.images = fileStr
                }
            } else {
                if (videocollectlist.isNotEmpty()) {
                    postIssueRequest.type = "4"
                } else {
                    if (postIssueRequest.arttitle.isNotEmpty()) {
                        postIssueRequest.type = "5"
                    } else {
                        if (fileStr.isEmpty()) {
                            postIssueRequest.type = "1"
                            postIssueRequest.images = ""
                        }
                    }
                }

            }
        }
        // This check comes after the type loop. An empty editor therefore returns with a toast but
        // leaves type, arttitle and artcontent already set on postIssueRequest.
        if (binding.postEdit.getText().isNullOrEmpty()) {
            UIToast.showMessage("请输入内容")
            return
        }
        // The mention list is read from a new Editable copied from the editor text, not from the
        // live one.
        val editable =
            Editable.Factory.getInstance().newEditable(binding.postEdit.getText())
        postIssueRequest.content = binding.postEdit.getText().toString()
        postIssueRequest.keywords = JSON.toJSONString(AtUserHelper.toAtUserList(editable))
        postIssueRequest.collection = JSON.toJSONString(videocollectlist)
        postIssueRequest.topic_act_id = topicId
        // fastjson serializes the request and org.json reparses that text. The JSON string that is
        // logged and posted therefore carries every serialized request field.
        val jsonObject = JSONObject(JSON.toJSONString(postIssueRequest))
        LogUtil.e("Demo发布", jsonObject.toString())
        OkGoUtils.post(Urls.CCMTVAPPTP, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                val jsonObject = JSONObject(result)
                // Only code "200" together with data.status "1" counts as published; any other
                // reply does nothing here. A missing key makes org.json throw JSONException.
                if (jsonObject.getString("code") == "200") {
                    if (jsonObject.getJSONObject("data").getString("status") == "1") {
                        // This length check runs before setText("") clears the editor. Placed
                        // after the clear, it would always see a length of 0.
                        if (iscreate && binding.postEdit.text.toString().length >= 20) {
                            recordUserOperationLink("1", "go_publish_essay ,submit_essay")
                        }
                        binding.postEdit.setText("")
                        postAdapter.clearData()
                        if (jsonObject.getJSONObject("data").has("errorMessage")) {
                            UIToast.showMessage(jsonObject.getJSONObject("data").getString("errorMessage"))
                        }
                        val intent = Intent()
                        intent.action = "position_home"
                        _mActivity.sendBroadcast(intent)
                        // When is_bill is 1, the new post's eid goes to getCommunityBill, and the
                        // share flow finishes the screen itself. Any other value finishes at once.
                        if (jsonObject.getJSONObject("data").getJSONObject("data")
                                .getInt("is_bill") == 1
                        ) {
                            val eid =
                                jsonObject.getJSONObject("data").getJSONObject("data")
                                    .getString("eid")
                            getCommunityBill(eid)
                        } else {
                            finish()
                        }

                    }
                }
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
            }

        })
    }


    //获取圈子中心图片数据
    fun getCommunityBill(eid: String) {
        // Loads share data for the new post by eid. The reply is parsed twice: into
        // PostShareActResponse for the dialog, and as raw JSON for the share title and link that
        // shareSuccess reports once a platform share completes.
        val url = Urls.CCMTVAPPTP
        val jsonObject = JSONObject()
        jsonObject.put("act", "getcommunityBill")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("eid", eid)
        OkGoUtils.post(url, jsonObject.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                val json = JSONObject(result)
                val postShareActResponse =
                    JSON.parseObject(result, PostShareActResponse::class.java)
                var sharebean: JSONObject =
                    json.getJSONObject("data").getJSONObject("data").getJSONObject("share")
                Postshare(_mActivity, postShareActResponse.data.data) { success ->
                    if (success) {
                        shareSuccess(
                            sharebean.getString("title"),
                            sharebean.getString("linkurl")
                        )
                    }
                }

            }

            override fun onError(response: Response<String>) {
                super.onError(response)
            }

        })
    }

    /**
     * 选择图片或视频
     */
    private fun selectImage() {
        // The picker limits depend on the first grid item. With no items, any type is allowed, up
        // to 10. With a video first, the limit is 10 and maxVideoSelect is 1 - size. With an image
        // first, only images are allowed, up to 10 - size. With the add tile first, any type is
        // allowed, up to 10 - size. Example: [image, image, tile] gives images only, up to 10 - 3
        // = 7.
        var maxVideoSelect = 1
        mimeType = SelectMimeType.ofAll()
        val maxSelecte: Int = if (postAdapter.data.size > 0) {
            val data = postAdapter.data[0]
            if (data.path.isNotEmpty()) {
                if (data.path.lowercase(Locale.getDefault()).endsWith("mp4")) {
                    maxVideoSelect = 1 - postAdapter.data.size
                    10
                } else {
                    mimeType = SelectMimeType.ofImage()
                    10 - postAdapter.data.size
                }
            } else {
                mimeType = SelectMimeType.ofAll()
                10 - postAdapter.data.size
            }

        } else {
            10
        }
        PictureSelector.create(this)
            .openGallery(mimeType)
            .setMaxVideoSelectNum(maxVideoSelect)
            .setMaxSelectNum(maxSelecte)
            .isDisplayCamera(false)
            .setImageSpanCount(3).isPageSyncAlbumCount(true).setImageEngine(GlideEngine.createGlideEngine())
            .forResult(REQUEST_CODE_CHOOSE)
    }

    /**
     * Holds the mime filter chosen by selectImage; selectImage sets it before openGallery reads
     * it.
     */
    private var mimeType = 0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE) {
                val pathSelectList = PictureSelector.obtainSelectorList(data)
                // A new pick starts a fresh batch: resourceList and count are reset, so uploadFile
                // indexes and the completion count both start from zero.
                resourceList.clear()
                count = 0
                // Only the first picked path decides the branch. A path ending in mp4, in any
                // case, is handled as a single video; anything else is handled as a set of images.
                if (pathSelectList[0].realPath.lowercase(Locale.getDefault()).endsWith("mp4")) {
                    val path = pathSelectList[0].realPath
                    showLoadingDialog(false)
                    // The title is the path without its extension: "/a/clip.mp4" gives "/a/clip".
                    val title = path.substring(0, path.lastIndexOf("."))
                    uploadVideo(title, path)
                    // This entry becomes index 0, which the cover upload and the video upload
                    // callbacks write into. Glide delivers the frame asynchronously, so the cover
                    // upload starts after this add.
                    resourceList.add(PostResourceData(path, type = 0))
                } else {
                    showLoadingDialog(false)
                    for (i in pathSelectList.indices) {
                        // Each image is compressed before upload, and its loop index i travels
                        // along so the reply lands on resourceList[i]. Files under the ignoreBy
                        // threshold and paths the filter rejects (empty or ending in .gif) are not
                        // compressed.
                        Luban.with(this)
                            .load(pathSelectList[i].realPath)
                            .ignoreBy(200)
                            .filter { path: String? ->
                                !(TextUtils.isEmpty(path) || path!!.lowercase(
                                    Locale.ROOT
                                ).endsWith(".gif"))
                            }
                            .setCompressListener(object : OnCompressListener {
                                override fun onStart() {
                                    //压缩开始前调用
                                }

                                override fun onSuccess(file: File) {
                                    uploadFile(file, i)
                                    //压缩成功后调用，返回压缩后的图片文件
                                }

                                // A compression failure still uploads the original file. Every
                                // picked image therefore leads to one uploadFile call, which lets
                                // count reach resourceList.size.
                                override fun onError(e: Throwable) {
                                    //当压缩过程出现问题时调用
                                    uploadFile(File(pathSelectList[i].realPath), i)
                                }
                            }).launch()

                        // The entry for i is added in the same loop pass that starts its
                        // compression, and uploadFile's reply later reads resourceList[i].
                        resourceList.add(PostResourceData(pathSelectList[i].realPath, type = 0))
                    }
                }

            } else if (requestCode == TopCode) {
                // 获取返回值
                val topicTitle = data?.getStringExtra("topicTitle")
                // Topic and friend results both insert spans through AtUserHelper, passing
                // postTextWatcher and the same blue used in initBindData.
                val topicId = data?.getStringExtra("topicId")
                AtUserHelper.appendChooseTopic(
                    binding.postEdit,
                    topicTitle,
                    topicId,
                    postTextWatcher,
                    ContextCompat.getColor(_mActivity, R.color._3897F9)
                )
            } else if (requestCode == FriendCode) {
                // 获取返回值
                val text = data?.getStringExtra("friendText")
                val userId = data?.getStringExtra("friendId")
                AtUserHelper.appendChooseUser(
                    binding.postEdit,
                    text,
                    userId,
                    postTextWatcher,
                    ContextCompat.getColor(_mActivity, R.color._3897F9)
                )
            } else if (requestCode == VideoCode) {
                // New collection items are appended to the existing list rather than replacing it.
                // The adapter is refreshed only when the list ends up non-empty.
                val alldata =
                    data!!.getSerializableExtra("alldata") as ArrayList<PostVIdeoCollectRequest>
                if (alldata.size > 0) {
                    videocollectlist.addAll(alldata)
                }
                if (videocollectlist.isNotEmpty()) {
                    videoAdapter.setList(videocollectlist)
                }

            } else if (requestCode == LabelCode) {
                // A result without an "id" clears tag_id instead of keeping an earlier tag.
                val id = data?.getStringExtra("id")
                if (id != null) {
                    postIssueRequest.tag_id = id
                } else {
                    postIssueRequest.tag_id = ""
                }
                binding.tvComuTag.setText(data?.getStringExtra("title"))
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 0 matches the request made from the permission dialog in onViewClick. The
        // permission group is checked again rather than reading grantResults, and the picker opens
        // only when storage access is held.
        if (requestCode == 0 && PermissionUtils.checkPermissionsGroup(
                _mActivity,
                PermissionUtils.PERMISSION_STORAGE
            )
        ) {
            selectImage()
        }
    }

    var permissionDialog: PermissionDialog? = null

    override fun onViewClick(view: View, text: Any?) {
        when (view?.id) {
            // Closes an item, where text is its position. Removing a video first restores one span
            // per cell. Every removal then appends a new add tile at the end.
            R.id.post_img_close -> if (text is Int) {
                if (postAdapter.data[text].path.endsWith("mp4")) {
                    gridLayoutManager.spanSizeLookup =
                        object : GridLayoutManager.SpanSizeLookup() {
                            // 移除视频后恢复每个item占一格
                            override fun getSpanSize(position: Int): Int {
                                return 1
                            }
                        }
                }
                postAdapter.data.remove(postAdapter.data[text])
                postAdapter.notifyItemRemoved(text)
                postAdapter.addData(PostResourceData(""))
            }

            R.id.post_img -> {
                // Same upload limit as the add-video link: "1" shows LimitDialog and stops.
                if (Utils.getUseUpload() != null) {
                    if (Utils.getUseUpload() == "1") {
                        LimitDialog(this, false).show()
                        return
                    }
                }
                if (text is Int) {
                    // Only the last item, when its path is empty, acts as the add tile. It asks
                    // for storage access if needed, otherwise opens the picker, and returns either
                    // way.
                    if (postAdapter.itemCount - 1 == text) {
                        if (postAdapter.data[text].path.isEmpty()) {
                            if (!PermissionUtils.checkPermissionsGroup(
                                    _mActivity,
                                    PermissionUtils.PERMISSION_STORAGE
                                )
                            ) {
                                //先问是否授权
                                permissionDialog =
                                    object : PermissionDialog(
                                        this,
                                        "相机,存储权限",
                                        "发布状态"
                                    ) {
                                        override fun onViewClick() {
                                            permissionDialog!!.dismiss()
                                            //申请存储权限
                                            PermissionUtils.requestPermissions(
                                                _mActivity, PermissionUtils.PERMISSION_STORAGE,
                                                0
                                            )
                                        }

                                        override fun onCancelClick() {}
                                    }
                                permissionDialog!!.show()
                            } else {
                                selectImage()
                            }
                            return
                        }
                    }
                    // type 2 marks a failed upload. Tapping such an item uploads its file again in
                    // mode 1, which updates the grid item directly instead of the batch.
                    if (postAdapter.data[text].type == 2) {
                        uploadFile(File(postAdapter.data[text].path), text, 1)
                    }
                }
            }
        }
    }

    /**
     * @param type 0:选择的图片，1：重新上传失败的图片，2：视频封面
     */
    private fun uploadFile(file: File, index: Int, type: Int = 0) {
        val jsonPut = JSONObject()
        val datacheck = JSONObject()
        jsonPut.put("act", "aliossfileupload")
        jsonPut.put("filetype", "1") // 1 图片
        jsonPut.put("index", index)
        jsonPut.put("path", "communityimg")
        datacheck.put("userAccount", Utils.getAccount())
        datacheck.put("password", Utils.getPassword())
        val postRequest: PostRequest<String> = OkGo.post(Urls.CCMTVAPPTP)
        postRequest.params("files", file)
        // data and datacheck are each base64-encoded twice, and the reply body is decoded twice
        // the same way before parsing.
        postRequest.params("data", Base64utils.getBase64(Base64utils.getBase64(jsonPut.toString())))
        postRequest.params("datacheck", Base64utils.getBase64(Base64utils.getBase64(datacheck.toString())))
        postRequest.execute(object : com.lzy.okgo.callback.StringCallback() {
            override fun onSuccess(response: Response<String>) {
                val body: String? = Base64utils.getFromBase64(Base64utils.getFromBase64(response.body()))
                try {
                    val jsonObject = JSONObject(body)
                    val data = jsonObject.getJSONObject("data")
                    when (type) {
                        0 -> {
                            // In mode 0, count rises on every reply, success or failure. Example:
                            // when three images are picked, the third reply, in whatever order it
                            // arrives, makes count 3, equal to resourceList.size, which triggers
                            // showUploadedImages.
                            count++
                            if (data.getString("status") == "0") {
                                resourceList[index].type = 2
                                UIToast.showMessage(data.getString("errorMessage"))
                            } else {
                                val responseData = data.getJSONObject("data")
                                resourceList[index].type = 1
                                resourceList[index].ossPath = responseData.getString("oss_url")
                            }
                            if (count == resourceList.size) {
                                showUploadedImages()
                            }
                        }

                        1 -> {
                            if (data.getString("status") == "0") {
                                postAdapter.data[index].type = 2
                                UIToast.showMessage(data.getString("errorMessage"))
                            } else {
                                val responseData = data.getJSONObject("data")
                                postAdapter.data[index].type = 1
                                postAdapter.data[index].ossPath = responseData.getString("oss_url")
                                postAdapter.notifyItemChanged(index)
                            }
                        }

                        2 -> {
                            if (data.getString("status") == "0") {
                                resourceList[index].type = 2
                                UIToast.showMessage(data.getString("errorMessage"))
                            } else {
                                val responseData = data.getJSONObject("data")
                                resourceList[index].type = 1
                                resourceList[index].ossPath = responseData.getString("oss_url")
                                // When the cover succeeds, the grid is replaced by resourceList,
                                // which holds the single video entry that uploadVideo's span
                                // lookup shows full width.
                                postAdapter.data.clear()
                                postAdapter.setData(resourceList)
                            }
                        }
                    }
                } catch (exception: JSONException) {
                    exception.printStackTrace()
                } finally {
                    // Mode 2 leaves the loading dialog to the video upload callbacks. The other
                    // modes hide it only when count equals resourceList.size, that is, after the
                    // whole batch has answered.
                    if (type != 2 && count == resourceList.size) {
                        hideLoadingDialog()
                    }
                }
            }

            // Transport errors hide the loading dialog. In mode 0 they also count as a finished,
            // failed item, so the batch can still complete.
            override fun onError(response: Response<String>) {
                super.onError(response)
                hideLoadingDialog()
                if (type == 0) {
                    count++
                    resourceList[index].type = 2
                    if (count == resourceList.size) showUploadedImages()
                }
            }
        })

    }

    /** Once every picked image has answered, shows them in the grid (at most nine). */
    private fun showUploadedImages() {
        // A grid with exactly one item is replaced by the batch, and an add tile follows when
        // there are fewer than nine items. Example: four picks give four items plus the tile, five
        // in all; nine picks give nine items and no tile. A larger grid takes the batch through
        // setAddData, and removeData runs once it holds more than nine items.
        if (postAdapter.itemCount == 1) {
            postAdapter.data.clear()
            postAdapter.setData(resourceList)

            if (resourceList.size < 9) {
                postAdapter.addData(PostResourceData(""))
            }

        } else {
            postAdapter.setAddData(resourceList)
            if (postAdapter.itemCount > 9) {
                postAdapter.removeData()
            }
        }
    }
    private fun uploadVideo(title: String? = null, path: String) {
        // Every cell spans all three columns, so the video preview fills the row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 3
            }
        }
        // Glide's frame argument is in microseconds, so the cover is the frame at one second. It
        // is saved to a timestamped file in filesDir and uploaded in mode 2 at index 0.
        Glide.with(_mActivity).asBitmap() //必须
            .load(path)
            .frame(1000000)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val file =
                        File(_mActivity.filesDir, System.currentTimeMillis().toString() + "+.jpg")
                    BitmapUtil.saveBitmapFile(
                        file,
                        resource
                    )
                    uploadFile(file, 0, 2)

                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        // The video itself is uploaded through AliUploadUtils. On success, the returned videoid is
        // stored on resourceList[0] as video_id.
        AliUploadUtils.getVideoInfo(this, title, path, object : AliUploadCallback() {
            override fun onUploadSucceed(info: UploadFileInfo?, aliuploadinfo: AliuploadInfo?) {
                // A null info or videoid leaves video_id empty. Success and failure both hide the
                // loading dialog opened in onActivityResult.
                resourceList[0].video_id = aliuploadinfo?.videoid ?: ""
                hideLoadingDialog()
            }

            override fun onUploadFailed(info: Any?, code: String?, message: String?) {
                UIToast.showMessage(message)
                hideLoadingDialog()
            }

            override fun onUploadProgress(info: Any?, uploadedSize: Long, totalSize: Long) {

            }


            override fun onUploadStarted() {}
        })
    }


    // 推广分享
    fun shareSuccess(title: String, link: String) {
        // Reports a completed share with its title and link. The screen finishes only when this
        // report gets a successful reply.
        val url = Urls.CCMTVAPPTP
        val queryRequest = JSONObject()
        queryRequest.put("uid", Utils.getUid())
        queryRequest.put("act", "getshareprocessing") //请求参数
        queryRequest.put("title", title)
        queryRequest.put("link", link)
        OkGoUtils.post(url, queryRequest.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                finish()
            }
        })
    }

    //处理分享界面
    fun Postshare(
        context: Context,
        shareActBean: PostShareDataX,
        block: ((Boolean) -> Unit)? = null
    ) {
        // 生成分享页面UI
        val alertcommon = postActcreateUI(context, shareActBean)

        // 生成UI之后配置分享Helper
        val shareHelper = ShareHelper()
        // The share outcome is passed to block. Completion passes true, which getCommunityBill
        // turns into a shareSuccess call, and then finishes. Error and cancel pass false and do
        // not finish.
        shareHelper.initConfig(object : PlatformActionListener {
            override fun onComplete(
                platform: Platform,
                action: Int,
                hashMap: HashMap<String, Any>
            ) {
                // 分享成功回调
                block?.invoke(true)
                UIToast.showMessage("分享成功")
                finish()
            }

            override fun onError(platform: Platform, action: Int, throwable: Throwable) {
                // 分享失败回调
                UIToast.showMessage("分享失败")
                block?.invoke(false)
            }

            override fun onCancel(platform: Platform, action: Int) {
                // 分享取消回调
                UIToast.showMessage("取消分享")
                block?.invoke(false)
            }
        }, context)
        // Tapping the dialog's close handler dismisses it and finishes, so leaving the share step
        // also leaves the screen.
        alertcommon.setOnClickListener {
            // 关闭分享
            alertcommon.dismiss()
            finish()
        }
        alertcommon.setOnItemClickListener {

            // These type codes match the ShareItem codes built in postActcreateUI. Codes 1 to 5
            // share the same title, icon and link to a platform, 1 to 4 also passing the
            // description. Code 6 copies the link, and code 7 saves the card as an image.
            when (it.type) {
                1 -> {
                    // QQ好友
                    shareHelper.shareQQ(
                        shareActBean.share.title,
                        shareActBean.share.description,
                        shareActBean.share.shareicon,
                        shareActBean.share.linkurl
                    )
                }

                2 -> {
                    // QQzone
                    shareHelper.shareQZone(
                        shareActBean.share.title,
                        shareActBean.share.description,
                        shareActBean.share.shareicon,
                        shareActBean.share.linkurl
                    )
                }

                3 -> {
                    // 微信好友
                    shareHelper.share2WxFriend(
                        shareActBean.share.title,
                        shareActBean.share.description,
                        shareActBean.share.shareicon,
                        shareActBean.share.linkurl
                    )
                }

                4 -> {
                    // 微信朋友圈
                    shareHelper.share2WxCircle(
                        shareActBean.share.title,
                        shareActBean.share.description,
                        shareActBean.share.shareicon,
                        shareActBean.share.linkurl
                    )
                }

                5 -> {
                    // 微博
                    shareHelper.share2Weibo(
                        shareActBean.share.title,
                        "DemoTV临床频道:${shareActBean.share.title}~${shareActBean.share.linkurl}",
                        shareActBean.share.shareicon
                    )
                }

                6 -> {
                    // 复制链接
                    shareHelper.copy2Clipboard(context, shareActBean.share.linkurl)
                    UIToast.showMessage("复制成功")
                }

                7 -> {
                    // 保存图片
                    alertcommon.iv_share_close.visibility = View.INVISIBLE
                    saveImageToGallery(this@PostV2Activity, createViewBitmap(alertcommon.fl_share))
                    UIToast.showMessage("保存成功")
                    alertcommon.iv_share_close.visibility = View.VISIBLE
                }
            }

        }

    }

    /**
     * Draws the view at its laid-out size. A view with a width or height of 0 makes
     * Bitmap.createBitmap throw IllegalArgumentException.
     */
    fun createViewBitmap(v: View): Bitmap {
        return Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also {
            v.draw(Canvas(it))
        }
    }

    /**
     * The image is saved only inside the success callback of the storage permission request.
     */
    fun saveImageToGallery(context: Context, bmp: Bitmap) {
        AndPermissionHelper.getInstance()
            .init(this@PostV2Activity)
            .permission(Permission.Group.STORAGE)
            .callback(object : PermissionWithOutFinishCallBack() {
                override fun onSuccess() {
                    // The image goes into a folder under external storage, created if missing,
                    // with a file name taken from the current time in milliseconds.
                    val appDir = File(Environment.getExternalStorageDirectory(), "demotv")
                    if (!appDir.exists()) {
                        appDir.mkdir()
                    }
                    // 首先保存图片
                    val fileNmae = (System.currentTimeMillis()).toString() + ".jpg"
                    val file = File(appDir, fileNmae)
                    // If writing the file fails, a toast is shown and the method returns before
                    // the gallery insert and the scan broadcast.
                    try {
                        FileOutputStream(file).use { fos ->
                            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.flush();
                        }
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace();
                        UIToast.showMessage("保存失败")
                        return
                    } catch (e: IOException) {
                        e.printStackTrace();
                        UIToast.showMessage("保存失败")
                        return
                    }

                    // 其次把文件插入到系统图库
                    try {
                        // insertImage adds a copy of the file to MediaStore. A
                        // FileNotFoundException from it is only logged, and the scan broadcast
                        // still runs.
                        MediaStore.Images.Media.insertImage(
                            context.contentResolver,
                            file.absolutePath,
                            fileNmae,
                            null
                        )
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    }
                    // 最后通知图库更新
                    context.sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(file)
                        )
                    )
                    UIToast.showMessage("图片已保存到相册")
                }

            }).apply()
    }

    // 分享UI生成
    fun postActcreateUI(
        context: Context,
        shareActBean: PostShareDataX,
        hasCopy: Boolean = false
    ): PostActShareUI {
        // The dialog is shown before its items are set. The code given to each ShareItem is the
        // type that Postshare switches on.
        val shareUI = PostActShareUI(context, shareActBean)
        shareUI.show()
        val shareList: MutableList<ShareItem> = ArrayList()
        val weixin = ShareItem(com.telvoto.baselibrary.R.mipmap.ic_share_wechat_friend, "微信", 3)
        val weixinfri = ShareItem(com.telvoto.baselibrary.R.mipmap.ic_share_wechat_circle, "微信朋友圈", 4)
        val saveImg = ShareItem(com.telvoto.baselibrary.R.mipmap.share_save_img, "保存图片", 7)
        val copy = ShareItem(com.telvoto.baselibrary.R.mipmap.ic_share_link, "复制链接", 6)
        val qq = ShareItem(com.telvoto.baselibrary.R.mipmap.ic_share_qq, "QQ", 1)
        val qqzome = ShareItem(com.telvoto.baselibrary.R.mipmap.ic_share_qzone, "QQ空间", 2)
        val wb = ShareItem(R.mipmap.ic_share_weibo, "微博", 5)
        shareList.add(weixin) //微信好友
        shareList.add(weixinfri) //微信朋友圈
        shareList.add(saveImg) //画布形式保存一张图
        shareList.add(copy) //复制URl链接
        shareList.add(qq)
        shareList.add(qqzome)
        shareList.add(wb)
        // hasCopy defaults to false, so the dialog normally lists seven items.
        if (hasCopy) {
            shareList.add(copy)
        }
        shareUI.setShareData(shareList)
        return shareUI
    }

    /**
     * 记录用户操作
     *
     * @param op_type 操作类型
     * @param op_mark 操作标记
     */
    fun recordUserOperationLink(op_type: String, op_mark: String) {
        // The operation record is posted and its reply ignored.
        val queryRequest = JSONObject()
        queryRequest.put("act", "recordUserOperationLink") //请求参数
        queryRequest.put("uid", Utils.getUid())
        queryRequest.put("op_type", op_type)
        queryRequest.put("op_mark", op_mark)
        OkGoUtils.post(Urls.CCMTVAPPTP, queryRequest.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
            }
        })
    }

    /**
     * This property is created at construction, but its click handler reads binding and
     * TagPopupWindow only when a row is tapped. A tap puts the row's text on the tag label and
     * closes the popup.
     */
    var pupAdapter: BaseViewBindingAdapter<String, ItemPupTagsBinding> =
        object : BaseViewBindingAdapter<String, ItemPupTagsBinding>() {
            override fun convert(holder: VBViewHolder<ItemPupTagsBinding>, item: String) {
                holder.vb.tvPuptags.setText(item)
            }
        }.apply {
            setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    binding.tvComuTag.setText(adapter.data[position].toString())
                    TagPopupWindow.dismiss()
                }
            })
        }

    /**
     * Collection items come from the video result. sendPost serializes this list as collection,
     * and a non-empty list makes the add tile set type 4.
     */
    var videocollectlist = arrayListOf<PostVIdeoCollectRequest>()
    var videoAdapter =
        object : BaseViewBindingAdapter<PostVIdeoCollectRequest, ItemComuVideoBinding>() {
            override fun convert(
                holder: VBViewHolder<ItemComuVideoBinding>,
                item: PostVIdeoCollectRequest
            ) {
                holder.vb.ivItemcomuCover.loadImage(item.cover)
                holder.vb.tvItemcomuName.setText(item.title)
                // The delete button removes the row from videoAdapter and from videocollectlist.
                holder.vb.tvItemcomuDel.setOnClickListener {
                    removeAt(holder.layoutPosition)
                    videocollectlist.removeAt(holder.layoutPosition)
                }
            }
        }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {


        // The two switches select exclusive modes. Turning the collection switch on while the
        // article switch is on, or while images, a video id or grid media are present, asks for
        // confirmation. The dialog does not block, so the visibility update below runs at once.
        if (buttonView == binding.swComVideo) {
            binding.llCmVideo.visibility = if (isChecked) View.VISIBLE else View.GONE
            if (isChecked && (binding.swComArticl.isChecked || postIssueRequest.images.isNotEmpty() || postIssueRequest.vid.isNotEmpty() || postAdapter.data.any { it.path.isNotEmpty() })) {
                // 显示确认对话框
                val adb =
                    AlertDialog.Builder(_mActivity)//创建对话框
                adb.setMessage(
                    resources.getString(R.string.comu_posttips)
                )
                adb.setPositiveButton("确定",
                    DialogInterface.OnClickListener { dialog, which ->
                        //清空文章和图片/视频内容，切换为视频合集
                        postIssueRequest.arttitle = ""
                        postIssueRequest.artcontent = ""
                        postIssueRequest.images = ""
                        postIssueRequest.vid = ""
                        gridLayoutManager.spanSizeLookup = GridLayoutManager.DefaultSpanSizeLookup()
                        postAdapter.data.clear()
                        postAdapter.setData(arrayListOf(PostResourceData("")))
                        binding.swComArticl.isChecked = false
                        postIssueRequest.type = "4"
                    })
                // Cancel unchecks this switch, which runs this listener again with false and hides
                // the collection panel.
                adb.setNegativeButton("取消",
                    DialogInterface.OnClickListener { dialog, which ->
                        binding.swComVideo.isChecked = false
                        dialog.dismiss()
                    })
                adb.show()
            }
            // The media grid stays hidden while either mode is on.
            if (isChecked || binding.swComArticl.isChecked) {
                binding.postEditRv.visibility = View.GONE
            } else {
                binding.postEditRv.visibility = View.VISIBLE
            }
        } else if (buttonView == binding.swComArticl) {
            binding.llArticle.visibility = if (isChecked) View.VISIBLE else View.GONE
            // Same confirmation for the article switch, with its own message and the same
            // conditions mirrored.
            if (isChecked && (binding.swComVideo.isChecked || postIssueRequest.images.isNotEmpty() || postIssueRequest.vid.isNotEmpty() || postAdapter.data.any { it.path.isNotEmpty() })) {
                // 显示确认对话框
                val adb =
                    AlertDialog.Builder(_mActivity)//创建对话框
                adb.setMessage(
                    resources.getString(R.string.comu_posttips2)
                )
                // Confirming sets type 5, drops media and the collection list, and unchecks the
                // collection switch, which goes through this listener again.
                adb.setPositiveButton("确定",
                    DialogInterface.OnClickListener { dialog, which ->
                        //清空图片/视频和合集内容，切换为文章
                        postIssueRequest.type = "5"
                        postIssueRequest.images = ""
                        postIssueRequest.vid = ""
                        gridLayoutManager.spanSizeLookup = GridLayoutManager.DefaultSpanSizeLookup()
                        postAdapter.data.clear()
                        postAdapter.setData(arrayListOf(PostResourceData("")))
                        videocollectlist.clear()
                        videoAdapter.setList(videocollectlist)
                        binding.swComVideo.isChecked = false
                    })
                adb.setNegativeButton("取消",
                    DialogInterface.OnClickListener { dialog, which ->
                        binding.swComArticl.isChecked = false
                        dialog.dismiss()
                    })
                adb.show()
            }
            if (isChecked || binding.swComVideo.isChecked) {
                binding.postEditRv.visibility = View.GONE
            } else {
                binding.postEditRv.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Records the text and selection before each edit and the text after it. It then passes both
     * snapshots, the earlier selection and itself to AtUserHelper.isRemoveAt.
     */
    inner class PostTextWatcher : TextWatcher {
        private var afterText: SpannableStringBuilder? = null
        private var beforeText: SpannableStringBuilder? = null
        private var beforeEditStart = 0
        private var beforeEditEnd = 0
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            beforeText = SpannableStringBuilder(s)
            // The selection is read here because, once the change is applied, it has already
            // moved.
            beforeEditStart = binding.postEdit.getSelectionStart()
            beforeEditEnd = binding.postEdit.getSelectionEnd()
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            afterText = SpannableStringBuilder(s)
        }

        override fun afterTextChanged(s: Editable) {
            AtUserHelper.isRemoveAt(
                binding.postEdit,
                postTextWatcher,
                beforeText,
                afterText,
                s,
                beforeEditStart,
                beforeEditEnd
            )
        }
    }
}
