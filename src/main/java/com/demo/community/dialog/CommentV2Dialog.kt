/*
 * A full-screen popup for writing a comment on a post, with typed text plus at most one
 * attachment: an emoticon picked from a grid, an image that is compressed and uploaded, or an
 * uploaded video. The caller hands in a request object through setData before showing the popup.
 * Emoticon taps, finished uploads and the preview's close button write that object's flag and
 * extra, and the send button fills its content and passes the trimmed text to onViewClick. A panel
 * switcher moves between the keyboard and the emoticon panel and closes the popup once both are
 * hidden, unless isKeyBord shows that a picker or upload is still in progress. The host activity
 * must forward its onActivityResult here so that picked media and returns from the friend picker
 * are handled.
 */
package com.demo.community.dialog

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.common.utils.AliUploadCallback
import com.demo.common.utils.AliUploadUtils
import com.demo.common.widget.OnViewClick
import com.demo.community.R
import com.demo.community.activityv2.FollowDetailsV2Activity
import com.demo.community.adapter.ImageAdapter
import com.demo.community.databinding.DialogCommentBinding
import com.demo.community.model.CommunityLogicv2
import com.demo.community.model.request.PostSendCommentRequestV2
import com.demo.community.model.response.EmoticonResponse
import com.demo.community.wiget.GlideEngine
import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener
import com.effective.android.panel.view.panel.IPanelView
import com.effective.android.panel.view.panel.PanelView
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Base64utils
import com.telvoto.baselibrary.utils.DisplayUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.aliupload.AliuploadInfo
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response

import java.io.File
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Only the secondary constructor sets the lateinit fields, so the popup has to be built through
 * it; binding, onViewClick and communityLogic are read on every click and would throw if unset.
 */
class CommentV2Dialog(val mContext: FollowDetailsV2Activity) : PopupWindow(mContext), View.OnClickListener,
    OnItemClickListener {
    /**
     * Receives the send button's view together with the trimmed comment text.
     */
    lateinit var onViewClick: OnViewClick
    lateinit var binding: DialogCommentBinding
    lateinit var communityLogic: CommunityLogicv2
    /**
     * Null until setData runs. The send, close, emoticon, upload and showAtLocation paths all
     * dereference it with !!, so setData must come before the popup is shown.
     */
    private var postSendCommentRequest: PostSendCommentRequestV2? = null
    lateinit var imageAdapter: ImageAdapter
    /**
     * Created once in the constructor; showKeyboard and dismiss both check it for null before use.
     */
    private var mHelper: PanelSwitchHelper? = null

    // Set while a picker or upload is pending, so hiding the keyboard doesn't close the popup
    var isKeyBord: Boolean = false

    constructor(mContext: FollowDetailsV2Activity, onViewClick: OnViewClick, communityLogic: CommunityLogicv2) : this(
        mContext
    ) {
        this.onViewClick = onViewClick
        this.communityLogic = communityLogic
        // The layout is inflated without a parent, and the popup's own width and height settings
        // below decide its size.
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_comment, null, false)
        isFocusable = true
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isOutsideTouchable = true
        // A background drawable is set so that outside touches take effect; colour 0 keeps the
        // background fully transparent.
        setBackgroundDrawable(ColorDrawable(0))
        // The popup asks for the keyboard and resizes its content to make room, so the input row
        // stays visible above the keyboard.
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        setContentView(contentView)
        binding = DialogCommentBinding.bind(getContentView())
        if (mHelper == null) {
            mHelper = PanelSwitchHelper.Builder(mContext.window, contentView)
                .addPanelChangeListener(object : OnPanelChangeListener {
                    override fun onKeyboard() {
                        binding.commentBord.isSelected = false
                    }

                    // Neither keyboard nor panel is showing. Opening the gallery or the friend
                    // picker also hides the keyboard, so the popup only closes when isKeyBord is
                    // false.
                    override fun onNone() {
                        binding.commentBord.isSelected = false
                        if (!isKeyBord) {
                            dismiss()
                        }
                    }

                    // The selected state of commentBord marks that a panel is open, and both other
                    // callbacks clear it.
                    override fun onPanel(panel: IPanelView?) {
                        binding.commentBord.isSelected = true
                    }

                    override fun onPanelSizeChange(
                        panel: IPanelView?,
                        portrait: Boolean,
                        oldWidth: Int,
                        oldHeight: Int,
                        width: Int,
                        height: Int
                    ) {
                        // Sizes the emoticon grid to the emotion panel's new size. Layout params
                        // are written only when the size changed, so equal sizes trigger no new
                        // layout pass.
                        if (panel is PanelView) {
                            val panelView = panel as PanelView?
                            if (panelView!!.id == R.id.panel_emotion) {
                                val expImgRv = contentView.findViewById<View>(R.id.exp_img_rv)
                                val layoutParams = expImgRv.layoutParams as ViewGroup.MarginLayoutParams
                                if (layoutParams.width != width || layoutParams.height != height) {
                                    layoutParams.width = width
                                    layoutParams.height = height
                                    expImgRv.layoutParams = layoutParams
                                }
                            }
                        }
                    }
                }).build(false)
        }
        initView()
    }

    fun initView() {
        binding.commentAite.setOnClickListener(this)
        binding.commentSend.setOnClickListener(this)
        binding.commentBottom.setOnClickListener(this)
        binding.commentAlbum.setOnClickListener(this)
        binding.commentFrameClose.setOnClickListener(this)
        initData()
    }


    fun initData() {
        val expImgRv = contentView.findViewById<RecyclerView>(R.id.exp_img_rv)
        expImgRv.layoutManager = GridLayoutManager(mContext, 4)
        // Four columns share the screen width minus 30dp and 20dp of spacing. For example, a
        // 1080px screen at density 3 gives (1080 - 90 - 60) / 4 = 232px per cell.
        val imgSize =
            (DisplayUtil.getScreenWidthPx(mContext) - DisplayUtil.dip2px(mContext, 30f) - DisplayUtil.dip2px(
                mContext,
                20f
            )) / 4
        imageAdapter = ImageAdapter(imgSize)
        expImgRv.addItemDecoration(imageAdapter.ImageItemDecoration())
        expImgRv.adapter = imageAdapter
        imageAdapter.setOnItemClickListener(this)
        // Emoticons are fetched again each time the popup is built. The list is filled only when
        // code is "200" and both data levels are non-null; otherwise the grid stays empty.
        communityLogic.getEmoticons(object : CommonStringCallback() {
            override fun onSuccess(result: String?) {
                val response = JSON.parseObject(result, EmoticonResponse::class.java)
                if (response.code == "200" && response.data != null && response.data!!.data != null) {
                    imageAdapter.setList(response.data!!.data)
                }
            }
        })
    }

    override fun onClick(v: View?) {
        when (v) {
            // isKeyBord is set before leaving the popup so the keyboard hiding does not dismiss
            // it; the picker answers with request code 1003.
            binding.commentAite -> {
                isKeyBord = true
                ARouter.getInstance().build("/community/FriendActivity")
                    .navigation(mContext, 1003)
            }

            binding.commentSend -> {
                // Text may be empty when a preview image is showing, so an attachment alone can be
                // sent.
                if (binding.commentFrameImg.drawable == null) {
                    if (binding.commentEdit.text == null || binding.commentEdit.text.isEmpty()) {
                        UIToast.showMessage("请输入内容")
                        return
                    }
                }
                // With no attachment recorded, the request is marked as flag "1".
                if (postSendCommentRequest!!.extra.isEmpty()){
                    postSendCommentRequest!!.flag = "1"
                }
                postSendCommentRequest!!.content = binding.commentEdit.text.toString().trim()
                onViewClick.onViewClick(v, binding.commentEdit.text.toString().trim())

            }

            binding.commentAlbum -> {
                isKeyBord = true
                selectImage()

            }

            // Removes the attachment: hides the preview and puts the request back to flag "1" with
            // an empty extra.
            binding.commentFrameClose -> {
                binding.commentFrame.visibility = View.GONE
                binding.commentFramePlayImg.visibility = View.GONE
                binding.commentFrameImg.setImageResource(0)
                postSendCommentRequest!!.flag = "1"
                postSendCommentRequest!!.extra = ""
            }
        }
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        // Type "0" shows the divider line and type "1" shows the bottom title. Any other value
        // leaves both views as they were.
        if (postSendCommentRequest!!.type == "0") {
            binding.commentBottomTitle.visibility = View.GONE
            binding.commentBottomLine.visibility = View.VISIBLE
        } else if (postSendCommentRequest!!.type == "1") {
            binding.commentBottomTitle.visibility = View.VISIBLE
            binding.commentBottomLine.visibility = View.GONE
        }
        // Clears any flag left over from an earlier session, so hiding the keyboard can close the
        // popup again.
        isKeyBord = false
        super.showAtLocation(parent, gravity, x, y)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // The picker allows one item, so the first entry is the user's choice. Videos go to
            // the video upload and everything else to compression and then the file upload.
            val media = PictureSelector.obtainSelectorList(data)[0]
            val result = media.realPath
            if (PictureMimeType.isHasVideo(media.mimeType)) {
                // Drops the extension from the path to form the upload title, for example
                // "/sdcard/DCIM/clip.mp4" becomes "/sdcard/DCIM/clip".
                val title = result.substring(0, result.lastIndexOf("."))
                uploadVideo(title, result)
            } else {
                // Luban skips files under 200 KB. Paths that fail the filter (empty ones and GIFs)
                // are passed on without compression, and every result goes to uploadFile with
                // index 0.
                Luban.with(mContext)
                    .load(result)
                    .ignoreBy(200)
                    .filter { path: String ->
                        !(TextUtils.isEmpty(path) || path.lowercase(Locale.ROOT).endsWith(".gif"))
                    }
                    .setCompressListener(object : OnCompressListener {
                        override fun onStart() {
                        }

                        override fun onSuccess(file: File) {
                            uploadFile(file, 0)
                        }

                        override fun onError(e: Throwable) {
                            showUploadFailure("图片处理失败")
                        }
                    }).launch()
            }
        } else if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            data?.getStringExtra("friendText")
        } else {
            if (isKeyBord) {
                binding.root.postDelayed({
                    showKeyboard()
                    isKeyBord = false
                }, 400)
            }
        }
    }

    private fun selectImage() {
        // Opens the gallery for one image or one video, without a camera entry; request code 1001
        // matches the first branch of onActivityResult.
        PictureSelector.create(mContext as AppCompatActivity)
            .openGallery(SelectMimeType.ofAll())
            .setMaxVideoSelectNum(1)
            .setMaxSelectNum(1)
            .isDisplayCamera(false)
            .setImageSpanCount(3)
            .isPageSyncAlbumCount(true)
            .setImageEngine(GlideEngine.createGlideEngine() as ImageEngine?)
            .forResult(1001)
    }


    /**
     * Lets the panel switcher open the keyboard; it does nothing when no switcher exists.
     */
    fun showKeyboard() {
        if (mHelper != null) {
            mHelper!!.toKeyboardState()
        }
    }

    /** Tells that the picked file could not be sent and brings the keyboard back if it was up. */
    private fun showUploadFailure(message: String) {
        UIToast.showMessage(message)
        if (isKeyBord) {
            binding.root.postDelayed({
                showKeyboard()
                isKeyBord = false
            }, 100)
        }
    }

    /**
     * If the panel switcher reports true, the popup stays open; otherwise it closes as usual. The
     * onNone callback calls dismiss again once both keyboard and panel are hidden.
     */
    override fun dismiss() {
        if (mHelper != null) {
            if (mHelper!!.hookSystemBackByPanelSwitcher()) {
                return
            }
        }
        super.dismiss()
    }

    /**
     * Picking an emoticon replaces any earlier image or video. The preview shows the icon without
     * a play badge, and the request records flag "2" with the icon URL as extra.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        binding.commentFrame.visibility = View.VISIBLE
        binding.commentFramePlayImg.visibility = View.GONE
        Glide.with(mContext).load(imageAdapter.getItem(position).icon_url)
            .placeholder(R.mipmap.img_default).error(R.mipmap.img_default).into(binding.commentFrameImg)
        postSendCommentRequest!!.flag = "2"
        postSendCommentRequest!!.extra = imageAdapter.getItem(position).icon_url.toString()

    }


    /**
     * Sends the file with a JSON job description and the account credentials, each Base64-encoded
     * twice. The reply is decoded the same way before parsing. In this class it is only called
     * with type 0.
     */
    private fun uploadFile(
        file: File,
        index: Int,
        type: Int = 0
    ) {
        // The loading view shown here is hidden in the finally block on success and in onError on
        // failure.
        mContext.showLoading(false)
        val filejson = JSONObject()
        val data = JSONObject()
        filejson.put("act", "aliossfileupload")
        filejson.put("filetype", "1")
        filejson.put("index", index)
        filejson.put("path", "communityimg")
        data.put("userAccount", Utils.getAccount())
        data.put("password", Utils.getPassword())
        val postRequest = OkGo.post<String>(Urls.CCMTVAPPTP)
        postRequest.params("files", file)
        postRequest.params("data", Base64utils.getBase64(Base64utils.getBase64(filejson.toString())))
        postRequest.params("datacheck", Base64utils.getBase64(Base64utils.getBase64(data.toString())))
        // Counts responses for this one call, so the preview is drawn only on the first successful
        // reply.
        var num = 0
        postRequest.execute(object : com.lzy.okgo.callback.StringCallback() {
            override fun onSuccess(response: Response<String>) {
                val data =
                    Base64utils.getFromBase64(Base64utils.getFromBase64(response.body()))
                try {
                    val jsonObject = JSONObject(data)
                    val jsonObj = jsonObject.getJSONObject("data")
                    when (type) {
                        0 -> {
                            num++
                            if (jsonObj.getString("status") == "0") {
                                UIToast.showMessage(jsonObj.getString("errorMessage"))
                            } else {
                                val data = jsonObj.getJSONObject("data")
                                postSendCommentRequest!!.flag = "2"
                                postSendCommentRequest!!.extra = data.getString("oss_url")
                            }
                            if (num == 1 && jsonObj.getString("status") != "0") {
                                binding.commentFrame.visibility = View.VISIBLE
                                binding.commentFramePlayImg.visibility = View.GONE
                                Glide.with(mContext).load(file.absolutePath)
                                    .into(binding.commentFrameImg)

                            }
                            // The keyboard comes back after 100 ms whether the upload succeeded or
                            // was refused, as long as a picker had set isKeyBord.
                            if (isKeyBord) {
                                binding.root.postDelayed({
                                    showKeyboard()
                                    isKeyBord = false
                                }, 100)
                            }
                        }

                        2 -> {
                            if (jsonObj.getString("status") == "0") {
                                UIToast.showMessage(jsonObj.getString("errorMessage"))
                            } else {
                                val data = jsonObj.getJSONObject("data")
                                data.getString("oss_url")
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                } finally {
                    mContext.hideLoading()
                }
            }

            // On a network or HTTP failure the loading view is hidden and showUploadFailure
            // reports it and restores the keyboard.
            override fun onError(response: Response<String>) {
                super.onError(response)
                mContext.hideLoading()
                showUploadFailure("图片上传失败")
            }
        })
    }

    private fun uploadVideo(title: String? = null, path: String) {
        mContext.showLoading(false)
        // The upload helper reads the video's details and uploads it; only the success and failure
        // callbacks act.
        AliUploadUtils.getVideoInfo(mContext, title, path, object : AliUploadCallback() {
            override fun onUploadStarted() {

            }

            override fun onUploadSucceed(
                uploadFileInfo: UploadFileInfo?,
                aliUploadInfo: AliuploadInfo?
            ) {
                // A finished video is recorded as flag "3", with the returned video id as extra.
                postSendCommentRequest!!.flag = "3"
                postSendCommentRequest!!.extra = aliUploadInfo?.videoid.toString()
                // frame takes microseconds, so the frame at one second becomes the preview
                // thumbnail, shown with the play badge.
                Glide.with(mContext).load(path)
                    .frame(1000000)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            binding.commentFrame.visibility = View.VISIBLE
                            binding.commentFramePlayImg.visibility = View.VISIBLE
                            binding.commentFrameImg.setImageDrawable(resource)

                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                    })
                if (isKeyBord) {
                    binding.root.postDelayed({
                        showKeyboard()
                        isKeyBord = false
                    }, 100)
                }
                // The loading view is hidden right away, before the thumbnail has finished
                // loading.
                mContext.hideLoading()
            }

            override fun onUploadFailed(uploadFileInfo: Any?, code: String?, message: String?) {
                mContext.hideLoading()
                showUploadFailure("视频上传失败")
            }

            override fun onUploadProgress(
                uploadFileInfo: Any?,
                uploadedSize: Long,
                totalSize: Long
            ) {

            }

        })
    }


    /**
     * Keeps a reference, not a copy. Later clicks and uploads change the caller's object directly.
     */
    fun setData(postSendCommentRequest: PostSendCommentRequestV2) {
        this.postSendCommentRequest = postSendCommentRequest
    }

    /**
     * Empties the text and preview, returns the panel switcher to its first state and resets the
     * request object, ready for the next comment.
     */
    fun clearData() {
        binding.commentEdit.setText("")
        binding.commentFrame.visibility = View.GONE
        binding.commentFrameImg.setImageResource(0)
        mHelper?.resetState()
        postSendCommentRequest?.reset()
    }
}
