/*
 * This screen lets the user prepare one or more videos for posting, each with a title, a cover
 * image and a keshi selection. Each video is uploaded through AliUploadUtils as soon as it is
 * picked. Each row in datalist is shown by the binding adapter, and the row's callbacks write the
 * video id, cover URL and title back into that row's own entry, and the keshi into it by position. Cover templates and
 * the rules HTML are fetched when the screen starts. The save action checks that every row is
 * complete and returns the whole list to the caller as the "alldata" extra with RESULT_OK.
 */
package com.demo.community.activityv2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.common.base.BaseBindActivity
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.demo.common.upload.service.MyUploadVideoService
import com.demo.common.utils.AliUploadCallback
import com.demo.common.utils.AliUploadUtils
import com.demo.community.R
import com.demo.community.adapter.ComuTemCoverAdapter
import com.demo.community.databinding.ActivityComuuploadviderBinding
import com.demo.community.databinding.FootAddviewBinding
import com.demo.community.databinding.ItemCoumUpvideocollectionBinding
import com.demo.community.model.request.PostVIdeoCollectRequest
import com.demo.community.model.response.TemResponse
import com.demo.community.model.response.UploadCoverResponse
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.DataCleanManager
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.aliupload.AliuploadInfo
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
import com.lxj.xpopup.XPopup
import com.lzy.okgo.model.Progress
import com.yanzhenjie.album.Action
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumFile
import java.io.File
import java.util.Locale
import kotlin.math.roundToInt
import org.json.JSONObject
import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Implements View.OnClickListener only for the title bar's right-hand save button; init registers
 * this activity as that button's listener.
 */
class ComuUploadVideoActivity : BaseBindActivity<ActivityComuuploadviderBinding>(), View.OnClickListener {
    /**
     * Reassigned each time a row is bound, so it holds the cover-template adapter of the row bound
     * most recently.
     */
    lateinit var temCoverAdapter: ComuTemCoverAdapter
    /**
     * Created lazily by dialog_rules and reused for later showings; cleared when the rules arrive
     * so it is rebuilt with them.
     */
    private var uploadRuleDialog: UploadRuleDialog? = null
    /**
     * Row position saved before opening the keshi chooser, so onActivityResult knows which
     * datalist entry to fill.
     */
    var currentkeshiindex = 0
    override fun init() {
        binding.title.titleTv.setText("上传视频")
        binding.title.titleTvRight.setText("保存")
        binding.title.titleTvRight.setOnClickListener(this)
    }

    /**
     * Starts two independent requests: the cover templates, which also build the row list, and the
     * upload-rules HTML, which is kept for the rules dialog.
     */
    override fun initBindData() {
        getTemResource()
        val params1 = JSONObject()
        params1.put("act", "getUploadNewRules")
        OkGoUtils.post(
            Urls.CCMTVAPPTP,
            params1.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String) {
                    try {
                        val jsonObject = JSONObject(result)
                        val data = jsonObject.getJSONObject("data")
                        if (data.getInt("status") == 1) {
                            // Stored for UploadRuleDialog.appendHtml. If the dialog opens before
                            // this response arrives, it renders an empty body.
                            dataString = data.getString("data")
                            uploadRuleDialog = null
                        } else {
                            UIToast.showMessage(data.getString("errorMessage"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    private var videoService: MyUploadVideoService? = null
    private var moJsonObject: JSONObject? = null
    private var videoTypeId = ""

    /**
     * Set to the chosen template's type, or 0 when a custom cover is picked.
     */
    private var index = 0
    private var video_path = ""
    private var vpath = ""
    private var UploadAuth = ""
    private var UploadAddress = ""
    private var kid = ""

    /**
     * Latest cover URL from either a template or a custom upload; each row's own value is kept in
     * its datalist entry's cover.
     */
    var imgurl = ""


    private var dataString = ""

    /**
     * Uploaded byte count at the most recent progress callback of any upload.
     */
    var before_size: Long = 0
    /**
     * Created while the activity is being constructed, so it posts to the main thread's looper;
     * upload callbacks go through it to touch row views.
     */
    val handler = Handler()

    /**
     * One entry per visible row, with list index equal to adapter position; a row's callbacks take
     * its entry when they start, so an upload still under way fills its own row after a row above
     * it is deleted.
     */
    var datalist = ArrayList<PostVIdeoCollectRequest>()

    /**
     * Cover templates from getTemResource, shown in every row's cover grid.
     */
    var imgcoverlist: List<TemResponse.Data.Data1.Video> = emptyList()

    @SuppressLint("SetTextI18n")
    var adapter = object : BaseViewBindingAdapter<PostVIdeoCollectRequest, ItemCoumUpvideocollectionBinding>() {
        override fun convert(
            holder: VBViewHolder<ItemCoumUpvideocollectionBinding>, item: PostVIdeoCollectRequest
        ) {
            val binding = holder.vb
            val indexRow = holder.layoutPosition
            // A non-empty alivid means this row's video has already finished uploading, so a
            // rebind restores the finished state instead of the empty picker hint.
            if (item.alivid.length > 0) {
                uploadSucceed(binding)
            } else {
                binding.llUploadSelectVideoHint.setVisibility(View.VISIBLE)
                binding.uploadLayoutLoading.setVisibility(View.GONE)
                binding.uploadProgress.setVisibility(View.GONE)
            }

            // Both the empty hint and the percentage label, which reads as the re-upload label
            // once an upload is done, start a new pick and upload for this row.
            binding.llUploadSelectVideoHint.setOnClickListener {
                uploadVideo(binding, indexRow)
            }
            binding.tvUploadPercentage.setOnClickListener {
                uploadVideo(binding, indexRow)
            }
            // The chooser's result comes back through onActivityResult with request code
            // KeShiCode.
            binding.llTvKeshi.setOnClickListener {
                currentkeshiindex = indexRow
                ARouter.getInstance().build("/app/UploadChooseKeshiActivity")
                    .navigation(_mActivity as Activity, KeShiCode)
            }

            binding.tvKeshiNew.setText(item.keshiname)
            binding.etVideoTitle.setText(item.title)
            // Copies the edited title into datalist. It is attached only while the field has
            // focus, so the setText above, which runs before any focus change, does not write back
            // into the list.
            val watcher: TextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    item.title = s.toString() + ""
                }
            }
            binding.etVideoTitle.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) binding.etVideoTitle.addTextChangedListener(watcher)
                else binding.etVideoTitle.removeTextChangedListener(watcher)
            }

            // 设置视频封面样式
            temCoverAdapter = ComuTemCoverAdapter()
            temCoverAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val bean = adapter.getItem(position) as TemResponse.Data.Data1.Video
                    val title = binding.etVideoTitle.getText()
                    // Template covers are generated on the server from the title, so a template
                    // cannot be chosen until a title is entered; the field's hint is shown as the
                    // prompt instead.
                    if (title!!.length == 0) {
                        UIToast.showMessage(binding.etVideoTitle.getHint().toString())
                        return
                    }
                    // Requests the cover for this template type and the current title; the
                    // resulting URL becomes this row's cover.
                    getCoverResource(binding, temCoverAdapter.getItem(position).type!!, indexRow)
                    val coverAdapter = adapter as ComuTemCoverAdapter
                    coverAdapter.checkPosition = position
                    coverAdapter.itemType = -1
                    index = bean.type ?: 0
                    coverAdapter.notifyDataSetChanged()
                }
            })
            binding.rvUploadCover.setLayoutManager(GridLayoutManager(_mActivity, 3))
            binding.rvUploadCover.setAdapter(temCoverAdapter)
            // Every row gets its own ComuTemCoverAdapter filled with the same shared template
            // list.
            temCoverAdapter.setList(imgcoverlist)
            if (binding.rvUploadCover.itemDecorationCount == 0) {
                binding.rvUploadCover.addItemDecoration(ComuTemCoverAdapter.TemItemDecoration())
            }

            // 自定义上传封面
            binding.uploadCover.setOnClickListener { uploadCover(binding, indexRow) }
            //上传规则
            binding.uploadInstructions.setOnClickListener { dialog_rules(binding) }


            // Removes the row from the adapter and from datalist, keeping the two lists in step by
            // position.
            binding.tvCoumDel.setOnClickListener {
                removeAt(holder.layoutPosition)
                datalist.removeAt(holder.layoutPosition)

            }

        }
    }

      /**
       * Save handler. It returns the list only if there is at least one row and every row has a
       * video id, title, cover and keshi.
       */
      override fun onClick(v: View?) {
        if (v == binding.title.titleTvRight) {
            LogUtil.e("卡卡西提交", JSON.toJSONString(datalist))
            if (datalist.size > 0) {
                var block = false
                // block ends up true only when the loop finishes without breaking. For example,
                // with two rows where the second has an empty cover, the loop breaks on the second
                // row with block false, and the "incomplete" toast is shown.
                root@ for (bean in datalist) {
                    if (bean.alivid.length == 0 || bean.title.length == 0 || bean.cover.length == 0 || bean.keshi.length == 0) {
                        block = false
                        break@root
                    }
                    block = true
                }
                if (block) {
                    val bundle = Bundle()
                    // datalist is an ArrayList, so it can go into the bundle as Serializable. It
                    // is attached to the intent this activity was started with and returned as the
                    // result.
                    bundle.putSerializable("alldata", datalist)
                    intent.putExtras(bundle)
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    UIToast.showMessage("请完善信息")
                }
            } else {
                UIToast.showMessage("请完善信息")
            }
        }
    }

    /**
     * Request code shared by the keshi chooser launch and the check in onActivityResult.
     */
    val KeShiCode = 1001
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == KeShiCode) {
                // Writes the chosen name and id into the row recorded in currentkeshiindex, then
                // resets the adapter list so the row rebinds and shows the new name.
                datalist.get(currentkeshiindex).keshiname = data!!.getStringExtra("kname") + ""
                datalist.get(currentkeshiindex).keshi = data!!.getStringExtra("kid") + ""
                adapter.setList(datalist)
                LogUtil.e("卡卡西科室","当前"+currentkeshiindex +":kid"+data!!.getStringExtra("kid"))
            }
        }
    }


    /**
     * Shows the upload-rules popup, which can be dismissed by touching outside it or pressing
     * back.
     */
    fun dialog_rules(binding: ItemCoumUpvideocollectionBinding) {
        if (uploadRuleDialog == null) {
            uploadRuleDialog = UploadRuleDialog()
        }
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(uploadRuleDialog)
            .show()

    }


    /**
     * Opens a single-choice video picker with a camera option. The picked file is uploaded at
     * once, and the upload callbacks drive this row's progress views and its alivid.
     */
    fun uploadVideo(binding: ItemCoumUpvideocollectionBinding, indexRow: Int) {
        val row = datalist.get(indexRow)
        Album.video(this)
            .singleChoice()
            .camera(true)
            .columnCount(4)
            .onResult(object : Action<ArrayList<AlbumFile?>> {
                override fun onAction(result: ArrayList<AlbumFile?>) {
                    // Only the first item is read, which matches singleChoice.
                    video_path = result.get(0)?.thumbPath.toString()
                    vpath = result.get(0)?.path.toString()
                    // The file name keeps its leading slash: for example, "/sdcard/DCIM/a.mp4"
                    // gives "/a.mp4".
                    val filename = vpath.substring(vpath.lastIndexOf("/"))
                    val callback: AliUploadCallback = object : AliUploadCallback() {
                        private var lastUploadedSize: Long = 0

                        override fun onUploadSucceed(
                            uploadFileInfo: UploadFileInfo?,
                            aliuploadInfo: AliuploadInfo?
                        ) {
                            // The uploaded video's id marks this row as having a video; the save
                            // check and the rebind logic in convert both rely on it.
                            row.alivid = aliuploadInfo!!.videoid

                            handler.post {
                                uploadSucceed(binding)
                            }
                        }

                        // Clears the row's video id so the row fails validation, and returns the
                        // row to the empty picker hint.
                        override fun onUploadFailed(uploadFileInfo: Any?, code: String?, message: String?) {
                            UIToast.showMessage(message)
                            vpath = ""
                            row.alivid = ""
                            binding.llUploadSelectVideoHint.setVisibility(View.VISIBLE)
                            binding.uploadLayoutLoading.setVisibility(View.GONE)
                            binding.uploadProgress.setVisibility(View.GONE)
                        }

                        override fun onUploadProgress(uploadFileInfo: Any?, uploadedSize: Long, totalSize: Long) {
                            handler.post {
                                // For example, 2,500,000 of 10,000,000 bytes uploaded gives 25.
                                val percent = (uploadedSize.toFloat() / totalSize * 100).toInt()
                                binding.uploadProgress.setProgress(percent)
                                binding.tvUploadPercentage.setText(String.format("%s%s", percent, "%"))

                                // The bytes uploaded since the previous callback are shown as the
                                // per-second speed. With the previous count at 1,000,000 and uploadedSize
                                // at 2,500,000, the speed is 1,500,000. The remaining estimate is
                                // then (10,000,000 − 2,500,000) / 1,500,000 = 5 by integer
                                // division.
                                val speed = uploadedSize - lastUploadedSize
                                val speedInSeconds = speed
                                val remainingTime = if (speedInSeconds > 0) (totalSize - uploadedSize) / speedInSeconds else 0L
                                binding.tvUploadSpeed.setText(
                                    String.format(
                                        "%s/s预计还需%s秒",
                                        DataCleanManager.getFormatSize(speedInSeconds),
                                        remainingTime.toDouble().roundToInt()
                                    )
                                )

                                // 更新before_size为当前上传的大小
                                before_size = uploadedSize
                                lastUploadedSize = uploadedSize
                            }
                        }

                        // Clears alivid first, so a row being re-uploaded counts as incomplete
                        // until the new upload succeeds.
                        override fun onUploadStarted() {
                            row.alivid = ""
                            // The re-upload label that uploadSucceed sets tells a repeat upload
                            // apart from a first one. A repeat resets the finished styling back to
                            // the in-progress look, and a first upload swaps the picker hint for
                            // the progress views.
                            if (binding.tvUploadPercentage.getText() == "重新上传") {
                                binding.uploadProgress.setProgress(0)
                                binding.uploadTvMiddle.setText("上传中")
                                binding.uploadTvMiddle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.upload_middle, 0, 0, 0)
                                binding.uploadTvMiddle.setTextColor(ContextCompat.getColor(_mActivity, R.color._3897F9))
                                binding.tvUploadPercentage.setTextColor(ContextCompat.getColor(_mActivity, R.color._666666))
                                binding.tvUploadSpeed.setVisibility(View.VISIBLE)
                            } else {
                                binding.llUploadSelectVideoHint.setVisibility(View.GONE)
                                binding.uploadLayoutLoading.setVisibility(View.VISIBLE)
                                binding.uploadProgress.setVisibility(View.VISIBLE)
                            }
                        }
                    }
                    // Hands the file name, path and callbacks to AliUploadUtils, which runs the
                    // upload and calls back into the callbacks above.
                    AliUploadUtils.getVideoInfo(_mActivity, filename, vpath, callback)
                }
            }).onCancel(object : Action<String?> {
                override fun onAction(result: String?) {
                    LogUtil.e("取消选择", result!!)
                }
            }).start()
    }

    /**
     * 上传完成
     */
    @SuppressLint("SetTextI18n")
    fun uploadSucceed(binding: ItemCoumUpvideocollectionBinding) {
        // Puts the row into its finished state. It is called after a successful upload and on
        // every rebind of a row that already has an alivid.
        binding.uploadTvMiddle.setText("上传完成")
        binding.uploadTvMiddle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.upload_finish, 0, 0, 0)
        binding.uploadTvMiddle.setTextColor(ContextCompat.getColor(_mActivity, R.color._999999))
        binding.uploadTvMiddle.setTextColor(ContextCompat.getColor(_mActivity, R.color._999999))
        binding.tvUploadPercentage.setText("重新上传")
        binding.tvUploadPercentage.setTextColor(ContextCompat.getColor(_mActivity, R.color._3897F9))
        binding.uploadLayoutLoading.setVisibility(View.VISIBLE)
        binding.uploadProgress.setVisibility(View.VISIBLE)
        // Fills the progress bar. The percentage label now reads as the re-upload label, which
        // onUploadStarted checks when the user uploads again.
        binding.uploadProgress.setProgress(1000)
        binding.tvUploadSpeed.setVisibility(View.GONE)
        binding.llUploadSelectVideoHint.setVisibility(View.GONE)
    }


    /**
     * Lets the user pick a custom cover image, shows it at once, compresses it with Luban and
     * uploads it. The uploaded URL becomes this row's cover.
     */
    fun uploadCover(binding: ItemCoumUpvideocollectionBinding, indexRow: Int) {
        val row = datalist.get(indexRow)
        Album.image(this) // Image selection.
            .singleChoice()
            .camera(true)
            .columnCount(4)
            .onResult(object : Action<ArrayList<AlbumFile?>> {
                override fun onAction(result: ArrayList<AlbumFile?>) {
                    val path = result.get(0)?.path
                    // A custom cover clears any template selection, so no template stays
                    // highlighted.
                    index = 0
                    val coverAdapter = binding.rvUploadCover.adapter as ComuTemCoverAdapter
                    coverAdapter.checkPosition = -1
                    coverAdapter.itemType = -1
                    coverAdapter.notifyDataSetChanged()
                    Glide.with(_mActivity as FragmentActivity).load(path).into(binding.imageCover)
                    // Luban skips compressing files under 200 KB. The filter also leaves empty
                    // paths and GIFs uncompressed.
                    Luban.with(_mActivity).load(path).ignoreBy(200)
                        .filter(CompressionPredicate { path: String? ->
                            !(TextUtils.isEmpty(path) || path!!.lowercase(Locale.ROOT).endsWith(".gif"))
                        })
                        .setCompressListener(object : OnCompressListener {
                            override fun onStart() {}
                            override fun onSuccess(file: File?) {
                                val jsonobj = JSONObject()
                                jsonobj.put("act", "aliossfileupload")
                                jsonobj.put("filetype", "1")
                                jsonobj.put("path", "author_cover")
                                // The compressed file goes to storage under "author_cover". The
                                // row's cover is set only in onSuccess, so a failed upload leaves
                                // the previous cover in place.
                                AliUploadUtils.uploadFile(file, jsonobj, object : AliUploadUtils.FileInterface {
                                    override fun onSuccess(oss_url: String?, relative_path: String?, progress: Progress?) {
                                        imgurl = oss_url + ""
                                        row.cover = imgurl
                                    }

                                    override fun onError(o: Any?) {
                                        UIToast.showMessage(o.toString() + "")
                                    }

                                    override fun onStart() {}
                                })
                            }

                            override fun onError(e: Throwable?) {
                                if (path != null) onSuccess(File(path))
                            }
                        }).launch()
                }
            }).onCancel(object : Action<String?> {
                override fun onAction(result: String?) {
                    LogUtil.e("取消选择", result!!)
                }
            }).start()
    }


    /**
     * Loads the cover templates, then builds the row list. Rows only appear once this succeeds
     * with status "1".
     */
    private fun getTemResource() {
        val url = Urls.CCMTVAPPTP
        val jsonobj = JSONObject()
        jsonobj.put("act", "getTemResource")
        OkGoUtils.post(url, jsonobj.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(str: String?) {
                val temResponse = JSON.parseObject(str, TemResponse::class.java)
                if (temResponse.data?.status == "1") {
                    imgcoverlist = temResponse.data?.data?.video!!
                    binding.rvComuUpvodeos.setLayoutManager(LinearLayoutManager(_mActivity))
                    binding.rvComuUpvodeos.setAdapter(adapter)
                    // Footer view that adds another empty row each time it is tapped; the adapter
                    // is then given the list again.
                    val room = FootAddviewBinding.inflate(layoutInflater!!)
                    // Starts with one empty row for the first video.
                    datalist.add(PostVIdeoCollectRequest())
                    room.root.setOnClickListener {
                        datalist.add(PostVIdeoCollectRequest())
                        adapter.setList(datalist)
                    }
                    adapter.addFooterView(room.root)
                    adapter.setList(datalist)
                } else {
                    UIToast.showMessage(temResponse.data?.errorMessage)
                }
            }
        })
    }

    /**
     * Asks the server for a cover built from the current title and the template type. The returned
     * path is stored as the row's cover and shown in its image view.
     */
    fun getCoverResource(binding: ItemCoumUpvideocollectionBinding, type: Int, indexRow: Int) {
        val row = datalist.get(indexRow)
        val url = Urls.CCMTVAPPTP
        val jsonobj = JSONObject()
            .put("act", "getCoverResource")
            .put("title", binding.etVideoTitle.getText())
            .put("type", type)
            .put("flag", "1")
        OkGoUtils.post(url, jsonobj.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(str: String?) {
                val imgUrlResponse = JSON.parseObject(str, UploadCoverResponse::class.java)
                val coverData = imgUrlResponse.data?.data ?: return
                imgurl = coverData.path + ""
                row.cover = imgurl
                Glide.with(_mActivity as FragmentActivity).load(imgurl).into(binding.imageCover)
            }
        })
    }


    /**
     * Popup that shows the rules HTML fetched in initBindData inside a WebView.
     */
    inner class UploadRuleDialog : BaseCenterPopupView(this@ComuUploadVideoActivity, R.layout.dialog_comurules) {

        override fun initPopupContent() {
            super.initPopupContent()

            val titanic_tv = findViewById<WebView>(R.id.rules_dialog)
            val cancel = findViewById<ImageView>(R.id.iv_cancle_rules)
            // Sets the WebView's starting zoom to 220 percent.
            titanic_tv.setInitialScale(220)
            val s = appendHtml(dataString)
            titanic_tv.loadDataWithBaseURL(null, s, "text/html", "utf-8", null)
            cancel.setOnClickListener {
                dismiss()
            }
        }

        /**
         * Wraps the rules body in an HTML page. The style block hides the video download button
         * and widens the video controls panel. A script then sets the body's line height to 1.5.
         */
        private fun appendHtml(content: String): String {
            val sb = StringBuilder()
            sb.append("<html><head>")
            sb.append(" <style>")
            sb.append(
                "video::-internal-media-controls-download-button {\n" +
                        "    display:none;\n" +
                        "}\n" +
                        "video::-webkit-media-controls-enclosure {\n" +
                        "    overflow:hidden;\n" +
                        "}\n" +
                        "video::-webkit-media-controls-panel {\n" +
                        "    width: calc(100% + 50px); \n" +
                        "}"
            )
            sb.append("</style>")
            sb.append("</head><body>")
            sb.append(content)
            sb.append(" <script>  document.body.style.lineHeight = 1.5;</script> \n")
            sb.append("</body>")
            sb.append("</html>")
            return sb.toString()
        }

    }


}
