/*
 * Runs a full-screen comment popup for a guide article that holds text plus at most one
 * attachment: an emoticon picked from a grid, an image compressed and sent to a file server, or a
 * video sent through the Ali upload helper. A PanelSwitchHelper built in the constructor switches
 * between keyboard, emoticon panel and neither, and closes the popup when both are hidden unless
 * isKeyBord is set. Every attachment path writes flag and extra into the shared
 * GuidePostSendCommentRequest, so setData must run before showAtLocation or any click, since those
 * paths use it with !!. The host activity must pass its results to onActivityResult, and clearData
 * readies the popup for the next comment.
 */
package com.demo.guide.dialog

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
import com.demo.guide.R
import com.demo.guide.activity.GuideArticleDetailsActivity
import com.demo.guide.adapter2.ImageAdapter
import com.demo.guide.databinding.DialogCommentBinding
import com.demo.guide.model.CommunityLogic
import com.demo.guide.model.EmoticonResponse
import com.demo.guide.model.GuidePostSendCommentRequest
import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener
import com.effective.android.panel.view.panel.IPanelView
import com.effective.android.panel.view.panel.PanelView
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Base64utils
import com.telvoto.baselibrary.utils.DisplayUtil
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.aliupload.AliuploadInfo
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

import java.io.File
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class GuideCommentDialog : PopupWindow, View.OnClickListener, OnItemClickListener {
    lateinit var communityLogic: CommunityLogic
    lateinit var binding: DialogCommentBinding
    /**
     * Set to true just before opening the friend screen or the gallery, so that onNone does not
     * close the popup while the keyboard hides; cleared in showAtLocation and once the keyboard
     * has been brought back.
     */
    var isKeyBord = false
    /**
     * Null until setData is called; the send, close, emoticon and upload paths all dereference it
     * with !!.
     */
    internal var postSendCommentRequest: GuidePostSendCommentRequest? = null
    lateinit var onViewClick: OnViewClick
    private var mHelper: PanelSwitchHelper? = null
    lateinit var imageAdapter: ImageAdapter

    val mContext: GuideArticleDetailsActivity

    /**
     * Used alone, this constructor leaves the lateinit fields and the content view unset, so only
     * the three-argument constructor gives a usable popup.
     */
    constructor(mContext: GuideArticleDetailsActivity) : super(mContext) {
        this.mContext = mContext
    }

    constructor(
        mContext: GuideArticleDetailsActivity,
        onViewClick: OnViewClick,
        communityLogic: CommunityLogic,
    ) : this(mContext) {
        this.onViewClick = onViewClick
        this.communityLogic = communityLogic
        // Inflated with no parent, so the popup's size comes from the MATCH_PARENT width and
        // height set below, not from the layout's root params.
        val inflate = LayoutInflater.from(mContext)
            .inflate(R.layout.dialog_comment, null, false)
        setFocusable(true)
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        setOutsideTouchable(true) // 设置窗口可触摸
        setBackgroundDrawable(ColorDrawable(0x00000000)) // 设置pop弹出窗体的背景
        // The popup needs the input method and resizes when the keyboard opens, which keeps the
        // input bar above it.
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        contentView = inflate
        binding = DialogCommentBinding.bind(contentView)
        // The helper is tied to the activity window and this content view, and it is built once
        // per popup.
        if (mHelper == null) {
            mHelper = PanelSwitchHelper.Builder(mContext.getWindow(), contentView)
                .addPanelChangeListener(object : OnPanelChangeListener {
                    override fun onKeyboard() {
                        // commentBord is selected only while the emoticon panel is open (onPanel);
                        // onKeyboard and onNone both clear it.
                        binding.commentBord.isSelected = false
                    }

                    // Both keyboard and panel are hidden at this point, which the popup treats as
                    // the user leaving, unless a picker or screen was opened from it.
                    override fun onNone() {
                        binding.commentBord.isSelected = false
                        if (!isKeyBord) {
                            dismiss()
                        }
                    }

                    override fun onPanel(panel: IPanelView?) {
                        binding.commentBord.isSelected = true
                    }

                    // Sizes the emoticon grid to the panel's new dimensions and writes the params
                    // only when they change. For example, a panel that grows to 1080x800 px gives
                    // the grid width 1080 and height 800.
                    override fun onPanelSizeChange(
                        panel: IPanelView?, portrait: Boolean,
                        oldWidth: Int, oldHeight: Int, width: Int, height: Int,
                    ) {
                        if (panel is PanelView) {
                            val id = panel.id
                            if (id == R.id.panel_emotion) {
                                val findViewById = inflate.findViewById<View>(R.id.exp_img_rv)
                                val layoutParams = findViewById.layoutParams as ViewGroup.MarginLayoutParams
                                if (layoutParams.width != width || layoutParams.height != height) {
                                    layoutParams.width = width
                                    layoutParams.height = height
                                    findViewById.layoutParams = layoutParams
                                }
                            }
                        }
                    }
                }).build(false)
        }
        initView()
    }

    /**
     * Sends the clicks of all five views to onClick and then loads the emoticon grid.
     */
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
        // Each of the 4 columns gets an equal share of the screen width after 30dp and 20dp are
        // taken off. For example, a 1080 px screen at density 3 gives (1080 - 90 - 60) / 4 = 232
        // px, since integer division drops the .5.
        val itemWidth =
            (DisplayUtil.getScreenWidthPx(mContext) - DisplayUtil.dip2px(mContext, 30f) - DisplayUtil.dip2px(mContext, 20f)) / 4
        imageAdapter = ImageAdapter(itemWidth)
        expImgRv.addItemDecoration(imageAdapter.ImageItemDecoration())
        expImgRv.adapter = imageAdapter
        imageAdapter.setOnItemClickListener(this)

        // The emoticon load is asynchronous. The grid is filled only when code is "200" and both
        // nested data levels are non-null; in any other case it stays empty and no message is
        // shown.
        communityLogic.getEmoticons(object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                val response = JSON.parseObject(result, EmoticonResponse::class.java)
                if (response.code == "200" && response.data != null && response.data!!.data != null) {
                    imageAdapter.setList(response.data!!.data!!)
                }
            }
        })
    }

    override fun onClick(v: View?) {
        if (v === binding.commentAite) {
            isKeyBord = true
            // Request code 1003 matches the friend branch in onActivityResult. The result reaches
            // this popup only if the activity forwards it.
            ARouter.getInstance().build("/community/FriendActivity").navigation(mContext, 1003)
        } else if (v === binding.commentSend) {
            // A send needs either a drawable in the preview frame or non-empty text.
            if (binding.commentFrameImg.drawable == null && (binding.commentEdit.text == null || binding.commentEdit.text.isEmpty())) {
                UIToast.showMessage("请输入内容")
                return
            }
            // With no attachment extra, flag "1" marks a plain text comment. When an attachment
            // exists, the flag keeps the value its path set: "2" for an image or emoticon, "3" for
            // a video.
            if (postSendCommentRequest!!.extra.isEmpty()) {
                postSendCommentRequest!!.flag = "1"
            }
            postSendCommentRequest!!.content = binding.commentEdit.text.toString().trim()
            onViewClick.onViewClick(v, binding.commentEdit.text.toString().trim())
        } else if (v === binding.commentAlbum) {
            isKeyBord = true
            selectImage()
        } else if (v === binding.commentFrameClose) {
            // Removing the preview also clears the drawable, so the send check no longer counts an
            // attachment, and it puts the request back to flag "1" with an empty extra.
            binding.commentFrame.visibility = View.GONE
            binding.commentFramePlayImg.visibility = View.GONE
            binding.commentFrameImg.setImageResource(0)
            postSendCommentRequest!!.flag = "1"
            postSendCommentRequest!!.extra = ""
        }
    }

    /**
     * Type "0" shows the divider line without the title and type "1" shows the title without the
     * line; any other type keeps the visibility left from an earlier show. isKeyBord is reset so
     * that a stale true does not stop onNone from closing the popup.
     */
    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        if (postSendCommentRequest!!.type == "0") {
            binding.commentBottomTitle.visibility = View.GONE
            binding.commentBottomLine.visibility = View.VISIBLE
        } else if (postSendCommentRequest!!.type == "1") {
            binding.commentBottomTitle.visibility = View.VISIBLE
            binding.commentBottomLine.visibility = View.GONE
        }
        isKeyBord = false
        super.showAtLocation(parent, gravity, x, y)
    }


    /**
     * This is not an Activity override, so the host must call it. Code 1002 is the gallery and
     * 1003 is the friend screen. Any other combination, including a cancelled pick, goes to the
     * last branch, which reopens the keyboard after 400 ms if a picker was launched from here.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            val selectList = PictureSelector.obtainSelectorList(data)
            // Only the first entry is read; selectImage limits the pick to one item.
            val path = selectList[0].realPath
            // The title passed to the video upload is the path without its extension, e.g.
            // /sdcard/a/clip.mp4 gives /sdcard/a/clip.
            if (path.endsWith("mp4")) {
                val substring = path.substring(0, path.lastIndexOf("."))
                uploadVideo(substring, path)
            } else {
                // Luban skips compression for files under 200 KB, and its filter leaves empty
                // paths and .gif files out of compression.
                Luban.with(mContext).load(path).ignoreBy(200).filter { path ->
                    !(TextUtils.isEmpty(path) || path.lowercase(Locale.getDefault()).endsWith(
                        ".gif"
                    ))
                }.setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                        // 压缩开始前调用，可以在方法内启动 loading UI
                    }

                    override fun onSuccess(file: File) {
                        // The compressed file is uploaded with type 0, the image branch of
                        // uploadFile.
                        uploadFile(file, 0)
                    }

                    override fun onError(e: Throwable) {
                        // 当压缩过程出现问题时调用
                        UIToast.showMessage("图片处理失败")
                        // When compression fails the keyboard is reopened after 100 ms so the user
                        // can keep typing.
                        if (isKeyBord) {
                            binding.root.postDelayed({
                                showKeyboard()
                                isKeyBord = false
                            }, 100)
                        }
                    }
                }).launch()
            }
        } else if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            data?.getStringExtra("friendText")
        } else if (isKeyBord) {
            binding.root.postDelayed({
                showKeyboard()
                isKeyBord = false
            }, 400)
        }
    }

    /**
     * Opens the gallery with both images and videos allowed and one item at most; the result comes
     * back with request code 1002.
     */
    private fun selectImage() {
        PictureSelector.create(mContext)
            .openGallery(SelectMimeType.ofAll())
            .setMaxVideoSelectNum(1)
            .setMaxSelectNum(1)
            .isDisplayCamera(false)
            .setImageSpanCount(3)
            .isPageSyncAlbumCount(true)
            .setImageEngine(GlideEngine.createGlideEngine()).forResult(1002)
    }

    fun showKeyboard() {
        mHelper?.toKeyboardState()
    }

    /**
     * When the panel helper says it has taken the call, the popup stays open and only the keyboard
     * or panel closes. The popup then closes through onNone, unless isKeyBord is set.
     */
    override fun dismiss() {
        if (mHelper != null && mHelper!!.hookSystemBackByPanelSwitcher()) {
            return
        }
        super.dismiss()
    }

    /**
     * Picking an emoticon sets flag "2" with the emoticon's icon_url as extra, which replaces any
     * uploaded image or video.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        binding.commentFrame.visibility = View.VISIBLE
        binding.commentFramePlayImg.visibility = View.GONE
        Glide.with(mContext).load(imageAdapter.getItem(position).icon_url)
            .placeholder(R.mipmap.img_default).error(R.mipmap.img_default).into(binding.commentFrameImg)
        postSendCommentRequest!!.flag = "2"
        postSendCommentRequest!!.extra = "${imageAdapter.getItem(position).icon_url}"
    }

    /**
     * The request's data and datacheck fields are each the JSON text Base64-encoded twice, and the
     * response body is decoded twice before it is parsed.
     */
    private fun uploadFile(file: File, i: Int, type: Int = 0) {
        mContext.showLoading(false)
        val dataObj = JSONObject()
        val dataCheckObj = JSONObject()
        dataObj.put("act", "myFileUpload")
        dataCheckObj.put("userAccount", Utils.getAccount())
        dataCheckObj.put("password", Utils.getPassword())
        val postRequest = OkGo.post<String>(Urls.CCMTVAPPTP)
        postRequest.params("file", file)
        postRequest.params("data", Base64utils.getBase64(Base64utils.getBase64(dataObj.toString())))
        postRequest.params(
            "datacheck",
            Base64utils.getBase64(Base64utils.getBase64(dataCheckObj.toString()))
        )
        // A counter local to this upload; the preview is shown only when it equals 1 and the
        // server code is not "0".
        var ipos = 0
        postRequest.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>) {
                val body = response.body()
                val base64 = Base64utils.getFromBase64(Base64utils.getFromBase64(body))
                var jsonObject: JSONObject? = null
                try {
                    jsonObject = JSONObject(base64)
                    val data = jsonObject.getJSONObject("data")
                    LogUtil.e("卡卡西上传", data.toString())
                    when (type) {
                        0 -> {
                            ipos++
                            if ("0" == data.getString("code")) {
                                UIToast.showMessage(data.getString("errorMessage"))
                            } else {
                                val data1 = data.getJSONObject("data")
                                postSendCommentRequest!!.flag = "2"
                                postSendCommentRequest!!.extra = data1.getString("oss_url")
                            }
                            // The preview shows the local compressed file, not the uploaded URL.
                            if (ipos == 1 && "0" != data.getString("code")) {
                                binding.commentFrame.visibility = View.VISIBLE
                                binding.commentFramePlayImg.visibility = View.GONE
                                Glide.with(mContext).load(file.absolutePath).into(binding.commentFrameImg)
                            }
                            if (isKeyBord) {
                                binding.root.postDelayed({
                                    showKeyboard()
                                    isKeyBord = false
                                }, 100)
                            }
                        }
                        2 -> if ("0" == data.getString("code")) {
                            UIToast.showMessage(data.getString("errorMessage"))
                        } else {
                            val data1 = data.getJSONObject("data")
                            data1.getString("oss_url")
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                } finally {
                    mContext.hideLoading()
                }
            }

            // A transport failure only hides the loading view; the request and preview are left as
            // they were.
            override fun onError(response: Response<String>) {
                super.onError(response)
                mContext.hideLoading()
            }

        })
    }

    /**
     * The Ali helper sends the video. On success, flag "3" stores the video id as extra; when
     * aliuploadInfo is null the template turns that into the text "null".
     */
    private fun uploadVideo(title: String? = null, path: String) {
        mContext.showLoading(false)
        AliUploadUtils.getVideoInfo(mContext, title, path, object : AliUploadCallback() {
            override fun onUploadSucceed(uploadFileInfo: UploadFileInfo?, aliuploadInfo: AliuploadInfo?) {
                postSendCommentRequest!!.flag = "3"
                postSendCommentRequest!!.extra = "${aliuploadInfo?.videoid}"
                Glide.with(mContext)
                    .load(path)//传入要加载的视频地址
                    .frame(1000000)//取该时间点(微秒)的视频帧
                    .into(object : CustomTarget<Drawable>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            binding.commentFrame.visibility = View.VISIBLE
                            binding.commentFramePlayImg.visibility = View.VISIBLE
                            binding.commentFrameImg.setImageDrawable(resource)
                        }
                    })
                if (isKeyBord) {
                    binding.root.postDelayed({
                        showKeyboard()
                        isKeyBord = false
                    }, 100)
                }
                // Loading is hidden on success here and in onUploadFailed. The failure path gives
                // no message and does not bring the keyboard back.
                mContext.hideLoading()
            }

            override fun onUploadProgress(uploadFileInfo: Any?, currentSize: Long, totalSize: Long) {
            }

            override fun onUploadFailed(
                uploadFileInfo: Any?,
                code: String?,
                message: String?,
            ) {
                mContext.hideLoading()
            }

            override fun onUploadStarted() {
            }
        })
    }

    /**
     * The popup keeps this reference and changes its flag, extra and content in place, so the
     * caller sees those changes.
     */
    fun setData(postSendCommentRequest: GuidePostSendCommentRequest){
        this.postSendCommentRequest = postSendCommentRequest
    }

    /**
     * Empties the text and preview, resets the panel helper and calls reset on the request, so the
     * same popup can be used for another comment.
     */
    fun clearData() {
        binding.commentEdit.setText("")
        binding.commentFrame.visibility = View.GONE
        binding.commentFrameImg.setImageResource(0)
        mHelper?.resetState()
        postSendCommentRequest?.reset()
    }
}
