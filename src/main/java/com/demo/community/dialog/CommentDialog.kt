/*
 * Shows a full-screen popup where the user writes a reply on FollowDetailsActivity and can attach
 * one emoticon, one compressed and uploaded image, or one uploaded video. PanelSwitchHelper
 * switches between the soft keyboard and the emoticon panel, and its listener closes the popup
 * once both are hidden, unless isKeyBord says the user has only stepped away to another screen or
 * an upload. Clicks and uploads write the attachment into the PostSendCommentRequest given by
 * setData: flag "1" with no extra, "2" with an image URL, or "3" with a video id. setData must
 * come before showAtLocation or any click, because those read the request with !!, and the host
 * activity must forward its results here through onActivityResult.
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
import com.demo.community.activity.FollowDetailsActivity
import com.demo.community.adapter.ImageAdapter
import com.demo.community.databinding.DialogCommentBinding
import com.demo.community.model.CommunityLogic
import com.demo.community.model.request.PostSendCommentRequest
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
import com.luck.picture.lib.entity.LocalMedia
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.PostRequest
import org.json.JSONException
import org.json.JSONObject
import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.util.Locale

/**
 * 回复下弹框
 *
 */
class CommentDialog : PopupWindow, View.OnClickListener,OnItemClickListener {
    /**
     * Stores only the activity. The three-argument constructor delegates here first and then sets
     * binding, onViewClick, communityLogic and the panel helper.
     */
    constructor(mContext: FollowDetailsActivity) : super(mContext){
        this.mContext = mContext
    }
    lateinit var binding: DialogCommentBinding
    val mContext: FollowDetailsActivity
    lateinit var communityLogic: CommunityLogic
    private var postSendCommentRequest: PostSendCommentRequest? = null
    private var mHelper: PanelSwitchHelper? = null
    lateinit var imageAdapter: ImageAdapter
    /**
     * Set to true before leaving for the friend picker or the media picker. While it is true,
     * onNone does not dismiss the popup, and the keyboard is reopened on return. It is cleared
     * after that reopen and on every showAtLocation.
     */
    var isKeyBord = false
    lateinit var onViewClick: OnViewClick
    constructor(mContext: FollowDetailsActivity, onViewClick: OnViewClick, communityLogic: CommunityLogic):this(mContext){
        this.onViewClick = onViewClick
        this.communityLogic = communityLogic
        // The commentBord button is selected only while the emoticon panel is shown, so its state
        // follows the panel and not the keyboard.
        var listener = object : OnPanelChangeListener{
            override fun onKeyboard() {
                binding.commentBord.isSelected = false
            }

            // Runs when neither the keyboard nor a panel is visible. With isKeyBord false, that
            // means the user closed input, so the whole popup goes away.
            override fun onNone() {
                binding.commentBord.isSelected = false
                if (!isKeyBord){
                    dismiss()
                }
            }

            override fun onPanel(panel: IPanelView?) {
                binding.commentBord.isSelected = true
            }

            // Sizes the emoticon RecyclerView to the new size of the emoticon panel. The
            // layoutParams are reassigned only when width or height actually changed, which avoids
            // a layout pass on every callback.
            override fun onPanelSizeChange(
                panelView: IPanelView?,
                portrait: Boolean,
                oldWidth: Int,
                oldHeight: Int,
                width: Int,
                height: Int
            ) {
                if (panelView is PanelView) {
                    if (panelView.id == R.id.panel_emotion) {
                        val layoutParams = contentView.findViewById<View>(R.id.exp_img_rv)
                            .layoutParams as ViewGroup.MarginLayoutParams
                        if (layoutParams.width != width || layoutParams.height != height) {
                            layoutParams.width = width
                            layoutParams.height = height
                            contentView.findViewById<View>(R.id.exp_img_rv).layoutParams =
                                layoutParams
                        }
                    }
                }
            }
        }


        // This local shadows PopupWindow.contentView. The listener above and initData read the
        // popup's property, which only points at this view after setContentView below.
        var contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_comment, null, false)
        // 设置可以获取集点
        isFocusable = true;
        // 设置宽度
        width = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置高度
        height = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置可以点击
        isOutsideTouchable = true;
        // 设置透明背景
        setBackgroundDrawable(
            ColorDrawable(0x00000000)
        );
        // INPUT_METHOD_NEEDED lets the popup take the soft keyboard, and ADJUST_RESIZE shrinks the
        // content to sit above it.
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        softInputMode =
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        // setContentView details 设置视图
        setContentView(contentView);
        // Binds to the same inflated view, so binding.root, the popup contentView and the helper's
        // view are one tree.
        binding = DialogCommentBinding.bind(contentView)
        // The helper is built on the activity window and this content view, with the listener
        // above. mHelper is always null here because this runs once, in the constructor.
        if (mHelper==null) {
            mHelper = PanelSwitchHelper.Builder(mContext.window, contentView)
                .addPanelChangeListener(listener)
                .build(false)
        }

        // Must run after binding is assigned, because initView and initData use it.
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

    /**
     * Builds the four-column emoticon grid. Example item width: on a 1080 px screen at density 3,
     * (1080 - 90 - 60) / 4 = 232 px. The emoticon list is filled only when the response code is
     * "200" and the nested data list is non-null; otherwise the grid stays empty.
     */
    fun initData(){
        contentView.findViewById<RecyclerView>(R.id.exp_img_rv).let {
            it.layoutManager = GridLayoutManager(mContext,4)
            val itemWidth: Int = (DisplayUtil.getScreenWidthPx(mContext) - DisplayUtil.dip2px(mContext,30f) - DisplayUtil.dip2px(mContext,20f)) / 4
            imageAdapter = ImageAdapter(itemWidth)
            it.addItemDecoration(imageAdapter.ImageItemDecoration())
            it.adapter = imageAdapter
            imageAdapter.setOnItemClickListener(this)
            communityLogic.getEmoticons(object: CommonStringCallback(){
                override fun onSuccess(result: String) {
                    val emoticonResponse: EmoticonResponse =
                        JSON.parseObject(result, EmoticonResponse::class.java)
                    if("200" == emoticonResponse?.code){
                        emoticonResponse?.data?.let {
                            if(it.data!=null){
                                imageAdapter.setList(
                                    it.data
                                )
                            }
                        }
                    }
                }
            })
        }
    }

    override fun onClick(v: View?) {
        if(v==binding.commentAite){
            isKeyBord = true
            // Opens the friend picker with request code 1003, so the result comes back through
            // onActivityResult.
            ARouter.getInstance().build("/community/FriendActivity").navigation(mContext,1003)
        }else if(v==binding.commentSend){ // 回复评论，未选择附件内容时flag传1
            // A reply needs either a preview image or non-empty text. The preview drawable is set
            // by an emoticon, an uploaded image or a video thumbnail, and it is cleared by the
            // close button.
            if(binding.commentFrameImg.drawable==null&&(binding.commentEdit.text==null||binding.commentEdit.text!!.isEmpty())){
                UIToast.showMessage("请输入内容")
                return
            }
            // Flag "1" is forced only when there is no attachment. An attachment keeps the flag it
            // was given, such as "2" or "3".
            if (postSendCommentRequest!!.extra.isEmpty()){
                postSendCommentRequest!!.flag = "1";
            }
            postSendCommentRequest!!.content = binding.commentEdit.text.toString().trim()
            // The request's content field is written before the callback runs, and the same
            // trimmed text is passed to the callback as an argument.
            onViewClick.onViewClick(v,binding.commentEdit.text.toString().trim())
        }else if(v==binding.commentAlbum){
            isKeyBord = true
            selectImage()
        }else if(v==binding.commentFrameClose){
            // Removing the attachment hides the preview and its play icon, clears the drawable so
            // the empty-reply check sees no attachment, and resets the request to the
            // no-attachment flag.
            binding.commentFrame.visibility = View.GONE
            binding.commentFramePlayImg.visibility= View.GONE
            binding.commentFrameImg.setImageResource(0)
            postSendCommentRequest!!.flag = "1"
            postSendCommentRequest!!.extra = ""
        }
    }

    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        // Type "0" shows the divider line without the title, and type "1" shows the title without
        // the line. Any other type leaves both views as they were.
        if(postSendCommentRequest!!.type == "0"){
            binding.commentBottomTitle.visibility = View.GONE
            binding.commentBottomLine.visibility = View.VISIBLE
        }else if(postSendCommentRequest!!.type == "1"){
            binding.commentBottomTitle.visibility = View.VISIBLE
            binding.commentBottomLine.visibility = View.GONE
        }
        isKeyBord = false
        super.showAtLocation(parent, gravity, x, y)

    }




    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1001 is the media picker. Only the first item is used, since selectImage
        // allows a single pick.
        if(requestCode==1001&&resultCode== Activity.RESULT_OK){
            val selectList: List<LocalMedia> = PictureSelector.obtainSelectorList(data)
            val path = selectList.get(0).realPath
            if (!PictureMimeType.isHasVideo(selectList.get(0).mimeType)) { //图片
                Luban.with(mContext)
                    .load(path)
                    .ignoreBy(200)
                    .filter(object : CompressionPredicate {
                        override fun apply(path: String): Boolean {
                            return !(TextUtils.isEmpty(path)
                                    || path.lowercase(Locale.ROOT)
                                .endsWith(".gif"))
                        }
                    })
                    .setCompressListener(object : OnCompressListener {
                        override fun onStart() {}
                        override fun onSuccess(file: File) {
                            // 压缩成功后调用，返回压缩后的图片文件
                            uploadFile(file, 0)
                        }

                        override fun onError(e: Throwable) {
                            showUploadFailure("图片处理失败")
                        }
                    }).launch()
            } else { //视频
                // The title is the path without its extension, e.g. "/sdcard/DCIM/a.mp4" becomes
                // "/sdcard/DCIM/a".
                val title = path.substring(
                    0,
                    path.lastIndexOf(".")
                )
                uploadVideo(title,path)
            }
        }else if(requestCode==1003&&resultCode== Activity.RESULT_OK){
            data?.let {
                it.getStringExtra("friendText")
            }
        }else{
            // Any other result, such as a cancelled picker, only reopens the keyboard if the user
            // left from this popup. The 400 ms delay lets the popup's window settle after the
            // returning screen.
            if(isKeyBord){
                binding.root.postDelayed(Runnable {
                    showKeyboard()
                    isKeyBord = false
                },400)

            }
        }
    }

    private fun selectImage() {
        // Opens a gallery of images and videos without the camera item, limited to one pick of
        // either kind, and returns it under request code 1001.
        PictureSelector.create(mContext)
            .openGallery(SelectMimeType.ofAll())
            .setMaxVideoSelectNum(1) // 视频最大选择数量
            .setMaxSelectNum(1) //最大选择数量
            .isDisplayCamera(false) // 是否显示拍照按钮
            .setImageSpanCount(3) // 每行显示个数
            .isPageSyncAlbumCount(true)
            .setImageEngine(GlideEngine.createGlideEngine()) // 图片加载引擎
            .forResult(1001)
    }

    fun showKeyboard() {
        // Asks the panel helper to switch to the soft keyboard. It does nothing if the helper was
        // never built.
        mHelper?.toKeyboardState()
    }

    /** Tells that the picked file could not be sent and brings the keyboard back if it was up. */
    private fun showUploadFailure(message: String) {
        UIToast.showMessage(message)
        if(isKeyBord){
            binding.root.postDelayed(Runnable {
                showKeyboard()
                isKeyBord = false
            },100)
        }
    }

    override fun dismiss() {
        // super.dismiss runs only when hookSystemBackByPanelSwitcher does not return true.
        // Otherwise the popup stays open.
        if (mHelper?.hookSystemBackByPanelSwitcher() != true) {
            super.dismiss()
        }
    }
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // An emoticon is attached by its remote URL with no upload. The preview loads that URL,
        // and the request gets flag "2" with the URL as extra.
        binding.commentFrame.visibility = View.VISIBLE
        binding.commentFramePlayImg.visibility = View.GONE
        Glide.with(mContext)
            .load(imageAdapter.getItem(position).icon_url)
            .placeholder(R.mipmap.img_default)
            .error(R.mipmap.img_default)
            .into(binding.commentFrameImg)
        postSendCommentRequest!!.flag = "2"
        postSendCommentRequest!!.extra = imageAdapter.getItem(position).icon_url.toString()
    }

    //上传图片
    private fun uploadFile(file: File, i: Int, type: Int=0) {
        // Uploads one image file in a multipart POST and, on success, stores the returned oss_url
        // as a flag-"2" attachment. The loading indicator shown here is hidden in every path: in
        // finally after a response, or in onError.
        mContext.showLoading(false)
        val jsonObject = JSONObject()
        val datacheck = JSONObject()
        jsonObject.put("act", "aliossfileupload") //附件上传
        jsonObject.put("filetype", "1") //1为图片
        // The index i is sent in the request body. uploadFile is only called with 0 here.
        jsonObject.put("index", i)
        jsonObject.put("path", "communityimg")
        datacheck.put("userAccount", Utils.getAccount())
        datacheck.put("password", Utils.getPassword())
        val post: PostRequest<String> = OkGo.post<String>(Urls.CCMTVAPPTP)
        //参数经过两次Base64编码
        post.params("files", file) //文件二进制
        // The request JSON and the credentials JSON are each Base64-encoded twice, and the
        // response body is decoded twice at the top of onSuccess.
        post.params("data", Base64utils.getBase64(Base64utils.getBase64(jsonObject.toString())))
        post.params("datacheck", Base64utils.getBase64(Base64utils.getBase64(datacheck.toString())))
        // Counts type-0 responses. The preview is drawn only for the first response whose status
        // is not "0".
        var num = 0

        post.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>) {
                val decoded = Base64utils.getFromBase64(Base64utils.getFromBase64(response.body()))
                try {
                    val json = JSONObject(decoded)
                    val datas = json.getJSONObject("data")
                    when (type) {
                        // Status "0" means failure: the server's errorMessage is shown and the
                        // request is left as it was.
                        0 -> {
                            num++
                            if ("0" == datas.getString("status")) { //返回失败
                                UIToast.showMessage(datas.getString("errorMessage"))
                            } else {
                                val data = datas.getJSONObject("data")
                                postSendCommentRequest!!.flag = "2"
                                postSendCommentRequest!!.extra = data.getString("oss_url")
                            }
                            if (num == 1 && "0" != datas.getString("status")) {
                                binding.commentFrame.visibility = View.VISIBLE
                                binding.commentFramePlayImg.visibility = View.GONE
                                // The preview shows the local compressed file, not the uploaded
                                // URL.
                                Glide.with(mContext)
                                    .load(file.absolutePath)
                                    .into(binding.commentFrameImg)
                            }
                            if(isKeyBord){
                                binding.root.postDelayed(Runnable {
                                    showKeyboard()
                                    isKeyBord = false
                                },100)
                            }
                        }
                        2 -> {
                            if ("0" == datas.getString("status")) { //返回失败
                                UIToast.showMessage(datas.getString("errorMessage"))
                            } else {
                                datas.getJSONObject("data").getString("oss_url")
                            }
                        }
                    }
                } catch (e: JSONException) {
                    // A body that cannot be parsed only prints the stack trace. The finally block
                    // still hides the loading indicator.
                    e.printStackTrace()
                } finally {
                    mContext.hideLoading()
                }
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                mContext.hideLoading()
                // Shows the failure toast and reopens the keyboard if the user had left for the
                // picker.
                showUploadFailure("图片上传失败")
            }
        })
    }

    //上传阿里云视频
    private fun uploadVideo(title: String? = null, path: String) {
        // Uploads the picked video through AliUploadUtils and, on success, stores the returned
        // video id as a flag-"3" attachment, with a frame of the local file as the preview.
        mContext.showLoading(false)
        AliUploadUtils.getVideoInfo(mContext, title, path, object : AliUploadCallback(){
            override fun onUploadSucceed(info: UploadFileInfo?, resultInfo: AliuploadInfo?) {
                postSendCommentRequest!!.flag = "3"
                postSendCommentRequest!!.extra = resultInfo?.videoid.toString()
                Glide.with(mContext)
                    .load(path)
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
                // The keyboard reopen is scheduled right after the thumbnail load starts, without
                // waiting for onResourceReady.
                if(isKeyBord){
                    binding.root.postDelayed(Runnable {
                        showKeyboard()
                        isKeyBord = false
                    },100)
                }
                mContext.hideLoading()
            }

            override fun onUploadFailed(
                info: Any?,
                code: String?,
                message: String?
            ) {
                // Hides the loading indicator before the shared failure handler toasts and reopens
                // the keyboard.
                mContext.hideLoading()
                showUploadFailure("视频上传失败")
            }

            override fun onUploadProgress(
                info: Any?,
                uploadedSize: Long,
                totalSize: Long
            ) {

            }

            override fun onUploadStarted() {

            }
        })
    }

    fun setData(postSendCommentRequest: PostSendCommentRequest){
        // Stores the request object that showAtLocation and every click later read and modify in
        // place.
        this.postSendCommentRequest = postSendCommentRequest
    }
    fun clearData(){
        // Clears the text, hides the preview, returns the panel helper to its initial state and
        // resets the shared request.
        binding.commentEdit.setText("")
        binding.commentFrame.visibility = View.GONE
        binding.commentFrameImg.setImageResource(0)
        mHelper?.resetState()
        postSendCommentRequest?.reset()
    }
}
