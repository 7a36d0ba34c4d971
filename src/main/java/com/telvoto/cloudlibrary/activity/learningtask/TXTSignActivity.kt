/*
 * Shows a learning-task courseware file and runs timed sign-in checkpoints while the user reads
 * it. initData fetches the task details and picks one of three displays: a web preview, a list of
 * slide images, or a downloaded document in the reader view. When sign-in is unfinished it also
 * loads the checkpoint times into slist. The display paths call startTime, which starts the
 * countdown view and the once-per-second timeRunable; when the elapsed time matches a checkpoint,
 * Sign_Dialog opens a popup whose sign button goes through getTaskPptInfo and sign_result to post
 * or count the sign-in and update the counters. A missed checkpoint can lead to isReStart, which
 * resets all of this and calls initData again.
 */
package com.telvoto.cloudlibrary.activity.learningtask

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.os.Handler
import android.os.Vibrator
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
import com.telvoto.cloudlibrary.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.tencent.smtt.sdk.TbsReaderView

import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import kotlinx.android.synthetic.main.activity_txt_sign_new.*

import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements the reader callback so the document reader view can be created with this activity as
 * its listener; all timing and sign-in state below lives only as long as this instance.
 */
class TXTSignActivity : BaseActivity(),TbsReaderView.ReaderCallback {
    override fun onCallBackAction(p0: Int?, p1: Any?, p2: Any?) {
        TODO("Not yet implemented")
    }

    /**
     * Set to this activity in initWidget; later code dereferences it with !!, so it must not be
     * read before initWidget runs.
     */
    var context: Context? = null
    /*限时规定*/
    private var currentSecond: Long = 0//当前毫秒数

    /*签到*/
    private var popupView: BaseCenterPopupView? = null

    /**
     * Handle of the popup that is showing, kept so sign_result can dismiss it; each Sign_Dialog
     * call replaces it.
     */
    private var basePopupView: BasePopupView? = null
    /**
     * Built only for ppt and pptx files that have no web preview.
     */
    private var adapter: BaseQuickAdapter<String, BaseViewHolder>? = null
    /**
     * Task and courseware ids, both read from the launching intent in initWidget and sent with
     * every request.
     */
    var tid = ""
    var pptid = ""
    /**
     * Total number of checkpoints as text from the server; several comparisons parse it with
     * toInt, so it must hold digits.
     */
    var sign_num = ""
    /**
     * Only "0" (unfinished) loads checkpoints and starts the timer; initData falls back to "2"
     * when the field is absent.
     */
    var is_sign: String = ""
    /**
     * Signed count reported by the server, defaulting to "0"; the live count shown to the user is
     * kept in video_s3.
     */
    var be_sign_number: String = ""
    var is_miss = "0" //0:不可以漏签,1:可以漏签
    /**
     * Each entry is a one-key map, for example "2" to "90", meaning checkpoint 2 fires after 90
     * seconds; timeRunable scans every entry on each tick.
     */
    var slist = ArrayList<Map<String, Any>?>() //存储签到序号及对应的签到时间点(秒)
    /**
     * Remote document path taken from filePath; used only for non-slide files without a web
     * preview.
     */
    var PDF_url: String = ""
    private var page = 0
    /**
     * Local cache folder; initDoc looks here first and the download callback writes here.
     */
    private val download = Environment.getExternalStorageDirectory().toString() + "/download/test/document/"
    /**
     * Path returned by FixFileName after a download, or null when that helper returned null.
     */
    private var fixpath: String? = null
    /**
     * Index of the next sign-in, starting at 1. It is the key written into Json, and when skipping
     * is allowed it is compared with sign_num to decide when to post. Both sign_result paths that
     * record a sign-in increment it.
     */
    private var signCount = 1 //流水点击次数

    /**
     * Checkpoint key of the popup being answered; set when the user taps sign and sent as signnum
     * in single sign-in requests.
     */
    private var signnum: String = ""
    /**
     * "1" pauses the timer while the popup waits for the user; any other value shows a 60-second
     * countdown instead.
     */
    private var tips_time: String? = null
    /**
     * The popup's 60-second countdown, or null when none exists; Sign_Dialog creates one only when
     * this is null.
     */
    private var timer1: CountDownTimer? = null
    /**
     * "1" is flow mode and "2" is total mode; getTaskPptInfo and sign_result branch on it, and
     * getTaskPptInfo posts nothing for any other value.
     */
    private var task_sign: String? = null

    /*计时*/
    private var isPause: Boolean = false //是否暂停
    /**
     * Scratch folder handed to the reader as tempPath; displayFile creates it when it is absent.
     */
    private val tbsReaderTemp = (Environment.getExternalStorageDirectory().toString() + "/TbsReaderTemp")
    /**
     * Created with the activity on the main thread, so timeRunable runs on the UI thread and may
     * touch views.
     */
    val mhandle = Handler()
    private var mTbsReaderView: TbsReaderView? = null
    override fun getContentLayoutId()= R.layout.activity_txt_sign_new

    /**
     * Creates the reader view and reads tid and pptid, which initData and the display paths depend
     * on.
     */
    override fun initWidget() {
        super.initWidget()
        context = this@TXTSignActivity
        hideTitleBar()
        mTbsReaderView = TbsReaderView(context, this)
        val linearLayoutManager = LinearLayoutManager(context)
        rl_recycler_ppt.layoutManager = linearLayoutManager
        tid = intent.getStringExtra("tid")
        pptid = intent.getStringExtra("pptid")
    }

    /**
     * Posts getTaskPptInfo. The success callback fills the header, configures the test button by
     * task_ppt_type, chooses a display and loads the checkpoints. isReStart calls this again on
     * the same views after clearing slist.
     */
    override fun initData() {
        super.initData()
        val requstjson = JSONObject()
        requstjson.put("act", "getTaskPptInfo")
        requstjson.put("uid", Utils.getUid())
        requstjson.put("tid", tid)
        requstjson.put("pptid", pptid)
        OkGoUtils.post(Urls.Medical_examination, requstjson.toString(),object : CommonStringCallback(){
            override fun onSuccess(result: String?) {
                val objj = JSONObject(result)
                var task_info = objj.getJSONObject("task_info")
                ppt_sign_title.text = task_info.getString("tasktitle")
                ppt_sign_starttime.text = task_info.getString("starttime")
                ppt_sign_endtime.text = task_info.getString("endtime")
                ppt_time.text = task_info.getString("ppt_time")
                video_s1.text = task_info.getString("sign_num")
                // The server's signed count seeds both the on-screen counter and the saved value;
                // a missing field means nothing is signed yet.
                video_s3.text = if (objj!!.has("be_sign_number")) objj.getString("be_sign_number") else "0"
                Utils.saveSign(if (objj!!.has("be_sign_number")) objj.getString("be_sign_number") else "0")
                Utils.saveSign_in_num("0") //签到完成将正在签到置0
                sign_num = task_info.getString("sign_num") //签到总数
                tips_time = task_info.getString("tips_time") //是否显示倒计时 0:显示 1:不显示
                is_sign = if (objj!!.has("sign")) objj.getString("sign") else "2" //是否签到完成
                be_sign_number = if (objj!!.has("be_sign_number")) objj.getString("be_sign_number") else "0"
                is_miss = task_info.getString("is_miss") //是否可以漏签 0：不可以1：可以
                task_sign = task_info.getString("task_sign") //是否流水签到 1：流水2:总数
                //课件签到样式
                val task_ppt_type = task_info.getString("task_ppt_type")
                // Type 3 enables the test button only when the signed count text equals the total,
                // for example 3 of 3. Type 2 enables it unconditionally and hides ll_s1, and type
                // 1 hides the button.
                if (task_ppt_type == "3") {
                    video_sign_i1.visibility = View.VISIBLE
                    if (video_s1.text.toString() == video_s3.text.toString()) {
                        video_sign_i1.setBackgroundResource(R.mipmap.learning_task04)
                        tv_text_test.setTextColor(context!!.resources.getColor(R.color.white))
                        video_sign_i1.isClickable = true
                        video_sign_i1.setOnClickListener {
                            val intent = Intent(context, Examination_instructions2::class.java)
                            intent.putExtra("aid", pptid)
                            intent.putExtra("tid", tid)
                            intent.putExtra("type", "ppt")
                            intent.putExtra("pptid", pptid)
                            startActivity(intent)
                        }
                    } else {
                        video_sign_i1.setBackgroundResource(R.mipmap.video_sign2)
                        video_sign_i1.isClickable = false
                    }
                } else if (task_ppt_type == "2") {
                    ll_s1.visibility = View.GONE
                    video_sign_i1.visibility = View.VISIBLE
                    video_sign_i1.setBackgroundResource(R.mipmap.learning_task04)
                    tv_text_test.setTextColor(context!!.resources.getColor(R.color.white))
                    video_sign_i1.isClickable = true
                    video_sign_i1.setOnClickListener {
                        val intent = Intent(context, Examination_instructions2::class.java)
                        intent.putExtra("aid", pptid)
                        intent.putExtra("tid", tid)
                        intent.putExtra("type", "ppt")
                        intent.putExtra("pptid", pptid)
                        startActivity(intent)
                    }
                } else if (task_ppt_type == "1") {
                    video_sign_i1.visibility = View.GONE
                }
                val ppt_img_url = objj.getJSONArray("ppt_img_url")
                val filetype = objj.getString("filetype")
                var list = ArrayList<String>()
                // A non-empty preview URL takes priority over filetype, so even slide files that
                // have a preview are shown in the web view.
                val aliPreviewUrl = if (objj.has("aliPreviewUrl")) objj.getString("aliPreviewUrl") else ""
                if (!TextUtils.isEmpty(aliPreviewUrl)) {
                    //有在线预览地址时直接用webview打开
                    preViewAliUrl(aliPreviewUrl)
                } else if (filetype == "pptx" || filetype == "ppt") {
                    // The findViewById guard skips tbsView when the current layout has no such
                    // view.
                    if (findViewById<RelativeLayout>(R.id.tbsView) != null) {
                        tbsView.visibility = View.GONE
                    }
                    rl_recycler_ppt.visibility = View.VISIBLE
                    for (i in 0 until ppt_img_url.length()) {
                        list.add(ppt_img_url.get(i).toString())
                    }
                    adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_document_pptx_ppt, list) {
                        override fun convert(helper: BaseViewHolder, item: String) {
                            val img = helper.getView<ImageView>(R.id.iv_item_pptx_img)
                            val requestOptions = RequestOptions()
                            requestOptions.placeholder(R.mipmap.img_default)
                            Glide.with(this@TXTSignActivity)
                                    .load(item)
                                    .apply(requestOptions)
                                    .into(img)
                        }
                    }
                    rl_recycler_ppt!!.adapter = adapter
                    // Starting the timer here, before slist is filled below, still works:
                    // timeRunable first runs one second later on this same thread, after this
                    // callback has returned.
                    startTime()
                } else {
                     if (findViewById<RelativeLayout>(R.id.tbsView) != null) {
                         tbsView.visibility = View.VISIBLE
                     }
                    rl_recycler_ppt.visibility = View.GONE
                    PDF_url = objj.getString("filePath")
                    // Reuses a cached copy or downloads the file, then opens it in the reader; the
                    // timer starts only once the reader accepts the file type.
                    initDoc(PDF_url)
                }
                // Each key of data becomes its own one-entry map in slist. If data is missing, the
                // catch leaves slist empty and no checkpoint ever fires.
                if (is_sign == "0") {
                    try {
                        val data = objj.getJSONObject("data")
                        val it = data.keys()
                        while (it.hasNext()) {
                            val `in`: MutableMap<String, Any> = HashMap()
                            val temp = it.next()
                            val temp1 = data.getString(temp)
                            `in`[temp] = temp1
                            slist.add(`in`)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        })


    }

    /**
     * Shows the server's preview page with scripting, zoom and DOM storage enabled, then starts
     * the timer at once rather than waiting for the page to load.
     */
    private fun preViewAliUrl(aliPreviewUrl: String) {
        webview.visibility = View.VISIBLE
        webview.settings.javaScriptEnabled = true
        // LOAD_NO_CACHE makes the preview load fresh from the network each time.
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
        webview.getSettings().javaScriptEnabled = true
        webview.getSettings().useWideViewPort = false//适应分辨率
        webview.getSettings().layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webview.getSettings().loadWithOverviewMode = true //适应屏幕
        webview.getSettings().displayZoomControls = false
        webview.getSettings().builtInZoomControls = true //设置内置的缩放控件。 若为false，则该WebView不可缩放
        webview.getSettings().setSupportZoom(true) //支持缩放
        webview.getSettings().domStorageEnabled = true //开启 DOM storage API 功能
        webview.getSettings().javaScriptCanOpenWindowsAutomatically = true //支持通过JS打开新窗口
        webview.getSettings().loadsImagesAutomatically = true //支持自动加载图片
        webview.getSettings().saveFormData = true //保存表单数据
        webview.getSettings().allowFileAccess = true
        webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH)
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY) //滚动条风格
        // setMediaPlaybackRequiresUserGesture exists from API 17, hence the version check.
        if (Build.VERSION.SDK_INT >= 17) {
            webview.getSettings().setMediaPlaybackRequiresUserGesture(false) //设置为false为可自动播放
        }
        webview.loadUrl(aliPreviewUrl)

        startTime()
    }

    /**
     * Takes the part after the last slash as the file name, so .../a.pdf gives a.pdf. A cached
     * copy is shown directly; otherwise the file is downloaded under the same name with an mfix
     * prefix and renamed afterward.
     */
    private fun initDoc(netfileName: String) {
        //截取最后一个"/"之后的文件名
        val fileName: String = netfileName.substring(netfileName.lastIndexOf("/") + 1, netfileName.length)
        val fileNamePdf = File(download, fileName)
        if (fileNamePdf.exists()) {
            // Any cached path containing mfix is not treated as usable, so the download runs
            // again.
            if (!fileNamePdf.path.contains("mfix")) {
                val savefilename = fileNamePdf.toString()
                displayFile(savefilename, fileName)
                return
            }
        }
        //本地没有则下载
        OkGo.get<File>(netfileName)
                .tag(this)
                .execute(object : FileCallback(download, "mfix$fileName") {
                    override fun onSuccess(response: Response<File>) {
                        LogUtil.e("文件", response.body().name)
                        LogUtil.e("地址", response.body().path)
                        // Strips the prefix and then the extension: mfixa.pdf becomes a.pdf and
                        // then a, so FixFileName renames the file to a.pdf, which the cache check
                        // above finds next time.
                        val responseName = response.body().name.replace("mfix", "")
                        val endIndexName = responseName.lastIndexOf(".")
                        val responseNameF = responseName.substring(0, endIndexName)
                        val responsePath = response.body().path
                        fixpath = FixFileName(responsePath, responseNameF)

                        // Passes the unprefixed name so getFileType sees the real extension.
                        displayFile(fixpath.toString(), responseName)
                    }

                    override fun onError(response: Response<File>) {
                        super.onError(response)
                        UIToast.showMessage("文件加载失败")
                    }

                    override fun downloadProgress(progress: Progress) {
                        super.downloadProgress(progress)
                        LogUtil.e("下载进度", progress.currentSize.toString() + "")
                    }
                })
    }

    //重命名文件
    fun FixFileName(filePath: String?, newFileName: String?): String? {
        // Builds the new path from the parent folder plus newFileName and keeps the old extension
        // only for files, so /d/mfixa.pdf with a gives /d/a.pdf, while a folder /d/x with y gives
        // /d/y. Returns null when the source does not exist, when the name is empty, or when
        // renaming throws.
        val f = File(filePath)
        //判断文件是否存在,不存在或者新名字为空，则无法操作
        if (!f.exists()) {
            return null
        } else if (newFileName == null || newFileName == "") {
            return null
        }
        //新文件名字赋值与文件路径获取是否操作文件夹，文件夹操作直接重命名，不需要加后缀类型
        val resultPath: String
        if (f.isDirectory) {
            val indexPath = filePath!!.lastIndexOf("/")
            val fileNamePath = filePath.substring(0, indexPath)
            resultPath = "$fileNamePath/$newFileName"
        } else {
            val indexPath = filePath!!.lastIndexOf("/")
            val fileNamePath = filePath.substring(0, indexPath)
            val indexType = filePath.lastIndexOf(".")
            val fileType = filePath.substring(indexType)
            resultPath = "$fileNamePath/$newFileName$fileType"
        }
        val newFile = File(resultPath)
        //重命名
        return try {
            f.renameTo(newFile)
            resultPath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Opens filePath in the reader, using the extension of fileName. The reader is attached to
     * tbsView whether or not preOpen accepted the type, but the timer starts only when it did.
     */
    internal fun displayFile(filePath:String,fileName: String) {
        val tbsReaderTemp: String = tbsReaderTemp
        val bsReaderTemp = File(tbsReaderTemp)

        // mkdir creates only the last folder level, so the parent must already exist.
        if (!bsReaderTemp.exists()) {
            bsReaderTemp.mkdir()
        }
        val bundle = Bundle()
        bundle.putString("filePath", filePath)
        bundle.putString("tempPath", tbsReaderTemp)

        if (mTbsReaderView!!.preOpen(getFileType(fileName), false)) {
            mTbsReaderView?.openFile(bundle)
            startTime()
        }
        if (findViewById<RelativeLayout>(R.id.tbsView) != null) {
            // -1 by -1 is MATCH_PARENT in both directions, so the reader fills tbsView.
            tbsView.addView(mTbsReaderView, RelativeLayout.LayoutParams(-1, -1))
        }
    }

    /**
     * Returns the text after the last dot, so a.pdf gives pdf; an empty name or a name without a
     * dot gives an empty string.
     */
    private fun getFileType(paramString: String): String {
        var str = ""
        if (TextUtils.isEmpty(paramString)) {
            return str
        }
        val i = paramString.lastIndexOf('.')
        if (i <= -1) {
            return str
        }
        str = paramString.substring(i + 1)
        return str
    }

    /**
     * Resets the footer, then starts the timer only if the task is not expired and sign-in is
     * unfinished. An expired task disables the test button and shows time_empty. Any expired value
     * other than "1", null included, is treated as "2".
     */
    internal fun startTime() {
        var expired = intent.getStringExtra("expired")
        if (expired != "1") { //是否过期
            expired = "2"
        }
        initSet()
        if (expired == "1") {
            time_empty.visibility = View.VISIBLE
            video_sign_i1.setBackgroundResource(R.mipmap.video_sign2)
            video_sign_i1.isClickable = false
        } else {
            if (is_sign == "0") { //是否签到  0未完成
                startTimer()
                time_empty.visibility = View.GONE
            } else {
                time_empty.visibility = View.VISIBLE
            }
        }
    }

    //初始化底部
    private fun initSet() {
        // The page is always reset to 1. If pdf_pageNum is missing from the layout, the catch
        // shows a toast instead of crashing.
        page = 1
        ppt_sign_image.setImageResource(R.mipmap.learning_task03)
     try{
        pdf_pageNum.text = "$page"
        }catch(e:NullPointerException){
            e.printStackTrace()
            UIToast.showMessage("暂无数据，请稍后尝试")
        }
    }


    //开始计时
    fun startTimer() {
        // Converts ppt_time minutes to milliseconds, so 30 gives 1,800,000, and loads that into
        // the timer view. timeRunable is posted only when the timer was not already running, so a
        // repeated call does not post it again. A non-numeric ppt_time lands in the catch and
        // nothing starts.
        try {
            val msec = java.lang.Long.valueOf(ppt_time.text.toString()) * 60 * 1000
            timer.setTimes(msec)
            if (!timer.isRun()) {
                timer.start()
                mhandle.postDelayed(timeRunable, 1000) //打开累计时间，并触发时间点数据
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Holds sign-in index to epoch-second pairs, for example keys 1 and 2 after two sign-ins. It
     * is a val that no code in this class clears.
     */
    private val Json = JSONObject()
    /**
     * Adds 1000 to currentSecond on each run and opens Sign_Dialog for any checkpoint whose
     * seconds times 1000 equal it exactly. So 90 or 90.0 fires on the 90th tick, while 90.5 never
     * matches. It reposts itself every second until removeCallbacks is called.
     */
    internal val timeRunable: Runnable = object : Runnable {
        override fun run() {
            currentSecond += 1000
            //从“slist”里面取出时间和数
            for (obj in this@TXTSignActivity.slist) {
                if (obj != null) {
                    for (f in obj.keys) {
                        if (obj.containsKey(f)) {
                            val f2: Double = obj[f].toString().toDouble()
                            val l2: Long = (f2.times(1000)).toLong()
                            if (l2 == currentSecond) {
                                Sign_Dialog(f)
                            }
                        }
                    }
                }
            }
            mhandle.postDelayed(this, 1000)
        }
    }

    fun getPopupView(): BaseCenterPopupView? {
        return popupView
    }

    fun setPopupView(popupView: BaseCenterPopupView?) {
        this.popupView = popupView
    }

    fun getBasePopupView(): BasePopupView? {
        return basePopupView
    }

    fun setBasePopupView(basePopupView: BasePopupView?) {
        this.basePopupView = basePopupView
    }

    /*提示框*/
    private fun Sign_Dialog(key: String) {
        // Builds the popup for checkpoint key. It ignores outside touches and the back key, so it
        // closes only through its buttons, the countdown end or a sign-in result. The counts it
        // shows are read from video_s3 and sign_num when it opens.
        popupView = object : BaseCenterPopupView(this@TXTSignActivity, R.layout.dialog_leakage_sign) {
            override fun initPopupContent() {
                super.initPopupContent()
                val tvAlreadySigned: TextView = findViewById(R.id.tv_already_signed) //已签到
                val tvTotalSign: TextView = findViewById(R.id.tv_total_sign) //签到总数
                val tvCare: TextView = findViewById(R.id.tv_care) //关怀标题
                val tvCountdown: TextView? = findViewById(R.id.tv_countdown) //警告框倒计时60秒
                val llSign: LinearLayout = findViewById(R.id.ll_sign) //继续学习
                val llSignWarn: LinearLayout = findViewById(R.id.ll_sign_warn) //警告框
                val llAboutSign: LinearLayout = findViewById(R.id.ll_about_sign) //是否继续学习
                val tvCancel: TextView = findViewById(R.id.tv_cancel) //是否继续学习取消
                val tvConfirm: TextView = findViewById(R.id.tv_confirm) //是否继续学习确认
                shake_sign()
                tvAlreadySigned.text = video_s3.text.toString()
                tvTotalSign.text = sign_num
                // With tips_time "1" the study timer halts until the user responds; otherwise the
                // timer keeps running under a 60-second countdown.
                if (tips_time == "1") {
                    llSignWarn.visibility = View.GONE
                    tvCare.visibility = View.VISIBLE
                    timer.stop()
                    isPause = true
                } else {
                    //倒计时
                    llSignWarn.visibility = View.VISIBLE
                    tvCare.visibility = View.GONE
                    if (timer1 == null) {
                        // Counts down from 60 seconds in one-second ticks, showing the whole
                        // seconds left.
                        timer1 = object : CountDownTimer(60 * 1000, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                tvCountdown?.text = "" + millisUntilFinished / 1000 + "s"
                            }

                            // In flow mode without skipping, the restart prompt appears only if
                            // this was the final checkpoint and the count is still short, for
                            // example key 3 of 3 with 2 signed; otherwise the popup closes. Flow
                            // mode with skipping names the missed checkpoint, and total mode
                            // always prompts. The countdown is released in every case.
                            override fun onFinish() {
                                if (task_sign == "1") {
                                    if (is_miss == "0") { //不可以漏签是否重新学习
                                        val video_sign_s3 = video_s3.text.toString().toInt()
                                        if ((key.toInt() == sign_num.toInt()) && (video_sign_s3 < sign_num.toInt())) {
                                            isshowPrompt()
                                            tv_content.text = "您有签到点漏签，是否重新开始学习此任务？"
                                        } else {
                                            dismiss()
                                            cancleDialog()
                                        }
                                    } else {
                                        isshowPrompt()
                                        tv_content.text = "您错过了第" + key + "次签到，是否重新开始学习此任务？"
                                    }
                                } else if (task_sign == "2") {
                                    isshowPrompt()
                                    tv_content.text = "您有签到点漏签，是否重新开始学习此任务？"
                                }
                                cancleTime()
                            }
                        }.start()
                    }
                }
                // Declining the restart resumes the timer and reschedules timeRunable; removing it
                // first keeps only one pending copy.
                tvCancel.setOnClickListener {
                    timer.start()
                    isPause = false
                    mhandle.removeCallbacks(timeRunable)
                    mhandle.postDelayed(timeRunable, 1000)
                    dismiss()
                    cancleDialog()
                }
                // Confirming clears the popup and starts the task over through isReStart.
                tvConfirm.setOnClickListener {
                    //重新学习
                    dismiss()
                    cancleDialog()
                    isReStart()
                }
                llSign.setOnClickListener {
                    //点击签到
                    if (BaseActivity.fastClick()) {
                        // signnum must be set before getTaskPptInfo, which sends it.
                        signnum = key
                        getTaskPptInfo() //提交签到
                        //重新开始计时
                        if (tips_time == "1") {
                            timer.start()
                            isPause = false
                            mhandle.removeCallbacks(timeRunable)
                            mhandle.postDelayed(timeRunable, 1000)
                        } else {
                            cancleTime()
                        }
                    }
                }
            }
        }
        // The shown handle is kept in basePopupView so sign_result can dismiss it later.
        basePopupView = XPopup.Builder(this@TXTSignActivity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .maxWidth(1000)
                .asCustom(popupView)
                .show()
    }

    /**
     * The pattern waits 500 ms and vibrates 1000 ms, three times over, for 4.5 seconds in all; -1
     * plays it once.
     */
    internal fun shake_sign() {
        //获取系统震动服务
        val vib = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        val pattern = longArrayOf(500, 1000, 500, 1000, 500, 1000) // 停止 开启 停止 开启
        vib.vibrate(pattern, -1) //-1 表示不重复
    }

    //警告框确认弹框
    internal fun isshowPrompt() {
        // Stops the timer and swaps the sign section for the restart question; the caller then
        // sets tv_content.
        timer.stop()
        isPause = true
        ll_about_sign.visibility = View.GONE
        ll_about_prompt.visibility = View.VISIBLE
    }

    //关闭60秒计时器
    internal fun cancleTime() {
        // Does nothing when no countdown exists. Otherwise it cancels the countdown and nulls it,
        // so the next popup creates a fresh one.
        if (timer1 != null) {
            timer1!!.cancel()
            timer1 = null
        }
    }

    //关闭弹框
    internal fun cancleDialog() {
        // Only drops the reference; the callers close the popup with dismiss before calling this.
        if (popupView != null) {
            popupView = null
        }
    }

    //重新学习
    internal fun isReStart() {
        // The reader, its views, the timer, the elapsed count and timeRunable are all reset before
        // initData runs, so the reloaded display counts from zero against the new checkpoint list.
        signCount = 1 //重置为1
        slist.clear()
        mTbsReaderView!!.onStop()
        tbsView.removeAllViews()
        if (timer.isRun()) {
            timer.stop() //停止计时操作
        }
        currentSecond = 0
        isPause = false
        mhandle.removeCallbacks(timeRunable)
        //重新获取数据，重新开始显示
        initData()
    }

    /**
     * Records the current sign-in in Json as signCount mapped to epoch seconds, then posts
     * according to mode. Flow mode without skipping and total mode send the single checkpoint key.
     * Flow mode with skipping sends the whole accumulated array only at the last sign-in, for
     * example signCount 3 of 3; earlier sign-ins are counted locally through sign_result with
     * no_save.
     */
    internal fun getTaskPptInfo() {
        val array = JSONArray()
        Json.put("" + signCount.toString(), getSecondTimestamp(Date()))
        array.put(Json)
        if (task_sign == "1") { //流水
            if (is_miss == "0") { //不可以漏签
                val requstjson = JSONObject()
                requstjson.put("act", "taskVideoSign")
                requstjson.put("uid", Utils.getUid())
                requstjson.put("tid", tid)
                requstjson.put("aid", pptid)
                requstjson.put("signnum", signnum)
                OkGoUtils.post(Urls.Medical_examination, requstjson.toString(),object : CommonStringCallback(){
                    override fun onSuccess(result: String?) {
                        if (result != null) {
                            sign_result(result)
                        }
                    }

                })
            } else {
                if (signCount >= sign_num.toInt()) { //可以漏签点最后一次签到
                    val requstjson = JSONObject()
                    requstjson.put("act", "taskVideoSign")
                    requstjson.put("uid", Utils.getUid())
                    requstjson.put("tid", tid)
                    requstjson.put("aid", pptid)
                    requstjson.put("signnum", array)
                    OkGoUtils.post(Urls.Medical_examination, requstjson.toString(),object : CommonStringCallback(){
                        override fun onSuccess(result: String?) {
                            if (result != null) {
                                sign_result(result)
                            }
                        }

                    })
                } else {
                    sign_result("no_save")
                }
            }
        } else if (task_sign == "2") { //总数
            val requstjson = JSONObject()
            requstjson.put("act", "taskVideoSign")
            requstjson.put("uid", Utils.getUid())
            requstjson.put("tid", tid)
            requstjson.put("aid", pptid)
            requstjson.put("signnum", signnum)
            OkGoUtils.post(Urls.Medical_examination, requstjson.toString(),object : CommonStringCallback(){
                override fun onSuccess(result: String?) {
                    if (result != null) {
                        sign_result(result)
                    }
                }

            })
        }
    }

    /**
     * Handles either the local no_save marker or a server reply. Each success path adds one to the
     * visible count and advances signCount, then either shows the restart prompt or closes the
     * popup.
     */
    fun sign_result(m_result: String) {
        // A local count with no request behind it; the test button is disabled.
        if (m_result == "no_save") {
            var sstext = (video_s3.text.toString().toInt() + 1).toString() + ""
            //签到后文字变为浅灰色且不让点击
            video_s3.text = "$sstext"
            Utils.saveSign(video_s3.text.toString())
            Utils.saveSign_in_num("0") //签到完成将正在签到置0
            UIToast.showMessage("签到成功")
            video_sign_i1!!.setBackgroundResource(R.mipmap.video_sign2)
            tv_text_test!!.setTextColor(context!!.resources.getColor(R.color.color_test))
            video_sign_i1!!.isClickable = false
            signCount++
            val video_sign_s3 = video_s3.text.toString().toInt()
            if (task_sign == "1") { //流水
                if (is_miss == "0") { //不可以漏签
                    // The restart prompt appears only when the final checkpoint was just signed
                    // yet the count is still below the total, for example checkpoint 3 of 3 with 2
                    // signed.
                    if (signnum.toInt() == sign_num.toInt() && video_sign_s3 < sign_num.toInt()) {
                        isshowPrompt()
                        tv_content.text = "您有签到点漏签，是否重新开始学习此任务？"
                    } else {
                        basePopupView!!.dismiss()
                        cancleDialog()
                    }
                } else {
                    basePopupView!!.dismiss()
                    cancleDialog()
                }
            } else {
                basePopupView!!.dismiss()
                cancleDialog()
            }
        } else {
            // A reply whose status is not 1 shows errorMessage and leaves the counts and the popup
            // as they are.
            val result = JSONObject(m_result)
            val type = result.getString("type")
            if (result.getInt("status") == 1) {
                Utils.saveSign_in_num("0") //签到完成将正在签到置0
                // Type 1 re-enables the test button and caps the shown count at the total, so 3 of
                // 3 stays at 3. Type 0 keeps the button disabled.
                if (type == "1") {
                    val sstext = (video_s3.text.toString().toInt() + 1).toString() + ""
                    if (sstext.toInt() > sign_num.toInt()) {
                        video_s3.text = sign_num
                    } else {
                        video_s3.text = "$sstext"
                    }
                    Utils.saveSign(sstext)
                    UIToast.showMessage("签到成功")
                    video_sign_i1!!.setBackgroundResource(R.mipmap.learning_task04)
                    tv_text_test!!.setTextColor(context!!.resources.getColor(R.color.white))
                    video_sign_i1!!.isClickable = true
                    video_sign_i1!!.setOnClickListener {
                        val intent = Intent(context, Examination_instructions2::class.java)
                        intent.putExtra("aid", pptid)
                        intent.putExtra("tid", tid)
                        intent.putExtra("type", "ppt")
                        intent.putExtra("pptid", pptid)
                        startActivity(intent)
                    }
                } else if (type == "0") {
                    val sstext = video_s3.text.toString().toInt() + 1
                    video_s3.text = "$sstext"
                    Utils.saveSign(video_s3.text.toString())
                    UIToast.showMessage("签到成功")
                    video_sign_i1!!.setBackgroundResource(R.mipmap.video_sign2)
                    tv_text_test!!.setTextColor(context!!.resources.getColor(R.color.color_test))
                    video_sign_i1!!.isClickable = false
                }
                signCount++
                val video_sign_s3 = video_s3.text.toString().toInt()
                if (task_sign == "1") { //流水
                    if (is_miss == "0") { //不可以漏签
                        // Applies the same final-checkpoint check as the no_save path.
                        if (signnum.toInt() == sign_num.toInt() && video_sign_s3 < sign_num.toInt()) {
                            isshowPrompt()
                            tv_content.text = "您有签到点漏签，是否重新开始学习此任务？"
                        } else {
                            basePopupView!!.dismiss()
                            cancleDialog()
                        }
                    } else {
                        basePopupView!!.dismiss()
                        cancleDialog()
                    }
                } else {
                    basePopupView!!.dismiss()
                    cancleDialog()
                }
            } else {
                UIToast.showMessage(result.getString("errorMessage"))
            }
        }
    }

    //转化为秒为单位的时间戳
    fun getSecondTimestamp(date: Date?): Int {
        // Drops the last three digits of the millisecond time, which is integer division by 1000,
        // so 123456 gives 123. A null date, or a value of three digits or fewer, gives 0.
        if (null == date) {
            return 0
        }
        val timestamp = date.time.toString()
        var length = timestamp.length
        return if (length > 3) {
            timestamp.substring(0, length - 3).toInt()
        } else {
            0
        }
    }

    /**
     * Stores a task address built from tid in BaseActivity.enterUrl each time the screen pauses.
     */
    override fun onPause() {
        BaseActivity.enterUrl = "http://yy.medtask.example/Task/tid=$tid"
        super.onPause()
    }

    /**
     * Has the View signature of a click handler and simply finishes the activity.
     */
    fun back(view: View?) {
        finish()
    }


    /**
     * Stops the reader and removes pending timeRunable posts, so the handler no longer calls into
     * a destroyed activity.
     */
    override fun onDestroy() {
        mTbsReaderView!!.onStop()
        mhandle.removeCallbacks(timeRunable)
        super.onDestroy()
    }


}
