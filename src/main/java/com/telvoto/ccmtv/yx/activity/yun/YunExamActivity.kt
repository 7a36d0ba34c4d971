package com.telvoto.ccmtv.yx.activity.yun

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.media.FaceDetector
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.core.app.ActivityCompat

import cn.finalteam.galleryfinal.GalleryFinal
import cn.finalteam.galleryfinal.PhotoSelectActivity
import cn.finalteam.galleryfinal.model.PhotoInfo
import cn.finalteam.galleryfinal.utils.MediaScanner
import cn.finalteam.toolsfinal.DeviceUtils
import cn.finalteam.toolsfinal.io.FilenameUtils

import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alipay.face.api.ZIMFacade
import com.amap.api.location.AMapLocationClient
import com.demo.common.dialog.PermissionDialog
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.telvoto.baselibrary.Date.DateUtil
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.dialog.BaseCenterPopup
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonNewCallback
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.AndroidBug5497Workaround
import com.telvoto.baselibrary.utils.CameraUtils
import com.telvoto.baselibrary.utils.GpsUtil
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.RxFileUtils
import com.telvoto.baselibrary.utils.SDCard
import com.telvoto.baselibrary.utils.UploadUtils
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.code.PhoneCode
import com.telvoto.baselibrary.widget.dialog.PermissionTipsDialog
import com.telvoto.baselibrary.widget.face.FaceDetectTextureView
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.old.config.URLConfig
import com.telvoto.ccmtv.yx.old.utils.Base64utils
import com.telvoto.cloudlibrary.activity.medical_examination.NotificationHelper
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.yanzhenjie.permission.AndPermission
import com.yorhp.recordlibrary.ScreenRecordUtil
import com.yorhp.recordlibrary.util.MediaProjectionHelper

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlinx.android.synthetic.main.activity_new_yun_exam.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class YunExamActivity : BaseActivity() {


    /**
     * Read from the "cannotback" extra with "0" as the default; it is only stored here.
     */
    private var cannotback: String = "0"
    private var url = ""
    private var title: String = ""
    /**
     * Path of the most recent file handed to getStsToken, set by saveFacePicToLocal and
     * checkDraftFile.
     */
    private var filePath: String = ""
    private var is_title: Boolean = false
    private var tipDialog: BasePopupView? = null
    /**
     * A single worker thread, so face snapshots submitted from the frame callback are saved and
     * uploaded one at a time, in submission order.
     */
    val executorService: ExecutorService = Executors.newSingleThreadExecutor()
    private var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Pending callback from WebView.onShowFileChooser. It must receive exactly one onReceiveValue
     * call, a result or null, or the page cannot open a chooser again. Every path below clears it
     * after answering.
     */
    var mUploadMessageForAndroid5: ValueCallback<Array<Uri>>? = null
    val FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5: Int = 2
    private val FILE_CHOOSER_RESULT_CODE = 1
    private var locationClient: AMapLocationClient? = null
    private var eid: String = ""
    private var pid: String = ""
    /**
     * 0 means requestLocation may start assistant location again, 1 means it already did. It is
     * reset by back navigation inside the page and by onExit.
     */
    private var hasLocation = 0

    /**
     * Press timestamps and raw coordinates for the draggable camera handle, used by the touch
     * listener in initListener to tell a drag from a tap.
     */
    private var startTime2 = 0L
    private var endTime2 = 0L
    private var startX1 = 0f
    private var startY1 = 0f
    private var endX1 = 0f
    private var endY1 = 0f
    /**
     * True while the user has opened the face preview by tapping the handle. It stops onFaceFrame
     * from collapsing the preview as soon as a face is seen.
     */
    private var clickFace: Boolean = false
    private var javaScriptInterface: ExamJavaScriptinterface? = null
    private var faceDialog: PermissionDialog? = null
    private var screenDialog: PermissionDialog? = null
    /**
     * Set to 1 when saving a face snapshot fails. upload_screen is set to 0 when a screen snapshot
     * (isface 2) fails.
     */
    private var upload: Int = 0
    private var upload_screen: Int = 0
    /**
     * One-shot request set by faceDetect. The next frame delivered to onFaceFrame is saved and the
     * flag is cleared.
     */
    private var needFaceShoot = false
    private var mMediaScanner: MediaScanner? = null
    /**
     * Separate main-thread scopes for face, general UI, screen recording and WebView work.
     * Anything launched in them runs on the UI thread even when the caller is a JavaScript bridge
     * thread.
     */
    private var faceScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    private var mainScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    private var screenScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Only the most recently started OSS upload is kept here, so onExit can cancel that one.
     */
    private var uploadTask: OSSAsyncTask<*>? = null
    private val webViewScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    private var lockXpopup: BasePopupView? = null
    /**
     * Counts onResume calls while screen monitoring is on. The first resume after enabling is
     * skipped, so only later returns to the foreground are checked for background use.
     */
    private var screenMonitorResumeCount = 0
    private var isUploadingShow = false
    /**
     * Passed to ExamJavaScriptinterface and checked in doUpdateVisitedHistory to decide whether to
     * wipe WebView history on each navigation.
     */
    private var IS_NEED_CLAER = false
    /**
     * Whether the current page chooser allows several files
     * (FileChooserParams.MODE_OPEN_MULTIPLE); set in onShowFileChooser.
     */
    private var isMultiple = false
    /**
     * Chooser callback that onRequestPermissionsResult uses to reopen the chooser once the camera
     * permission is granted.
     */
    var uploadMsgTemp: ValueCallback<Array<Uri>>? = null

    override fun initArgs(bundle: Bundle?): Boolean {
        // Resets the persisted face and screen flags before reading extras, so a previous exam's
        // monitoring state does not reach onResume. This only happens when a bundle is present.
        bundle?.run {
            Utils.saveFaceStatus(false)
            Utils.saveScreenStatus(false)
            cannotback = this.getString("cannotback", "0")
            url = this.getString("url", "")
            title = this.getString("title", "")
            is_title = this.getBoolean("is_title", false)
        }
        return super.initArgs(bundle)
    }

    override fun initWidget() {
        super.initWidget()
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .navigationBarColor(R.color.white)
            .flymeOSStatusBarFontColor(R.color.black)
            .init()
        hideTitleBar()
        // initLocation posts its work, so it runs after initWebView's launched block has
        // configured the WebView it attaches to.
        initLocation()
        initWebView()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        notifyService()
        initListener()
        // For this one page title the back key is disabled: onKeyDown consumes it without
        // navigating. goBack turns it back on.
        if (title == "考试详情") {
            keyDown = false
        }
    }

    // 通知栏服务初始化
    private fun notifyService() {
        // Supplies the notification that MediaProjectionHelper shows while recording. It is
        // ongoing, so the user cannot swipe it away, and its text is the page title.
        MediaProjectionHelper.getInstance().setNotificationEngine {
            NotificationHelper.getInstance().createSystem()
                .setOngoing(true)
                .setTicker("录屏中title")
                .setContentText(title)
                .setDefaults(Notification.DEFAULT_ALL)
                .build()
        }
    }

    private fun initWebView() {
        // Launched on the main dispatcher, so setup runs after initWidget returns and before the
        // page loads.
        webViewScope.launch {
            progresswebview.settings.javaScriptEnabled = true
            progresswebview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            progresswebview.settings.useWideViewPort = true
            progresswebview.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            progresswebview.settings.loadWithOverviewMode = true
            progresswebview.settings.displayZoomControls = false
            progresswebview.settings.builtInZoomControls = true
            progresswebview.settings.setSupportZoom(true)
            progresswebview.settings.domStorageEnabled = true
            progresswebview.settings.javaScriptCanOpenWindowsAutomatically = true
            progresswebview.settings.loadsImagesAutomatically = true
            progresswebview.settings.saveFormData = true
            progresswebview.settings.setAllowFileAccess(true)
            progresswebview.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            progresswebview.settings.databaseEnabled = true
            progresswebview.settings.setGeolocationEnabled(true)
            progresswebview.settings.setDomStorageEnabled(true)
            // Appends a fixed marker to the default user agent, giving the page a way to tell this
            // app's WebView apart.
            progresswebview.settings.userAgentString =
                progresswebview.settings.userAgentString + ";linlicccmtvapp"
            // Compatibility mode lets an HTTPS page load some HTTP subresources instead of
            // blocking all of them.
            progresswebview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            progresswebview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
            progresswebview.settings.mediaPlaybackRequiresUserGesture = false
            progresswebview.webChromeClient = webChromeClient
            progresswebview.setWebViewClient(webViewClient)
            // ZIMFacade is installed before the page loads because refreshToken later reads
            // getMetaInfos from it and passes the result to the page.
            ZIMFacade.install(applicationContext)

            progresswebview.clearHistory()
            progresswebview.loadUrl(url)
            javaScriptInterface = ExamJavaScriptinterface(mContext, progresswebview, IS_NEED_CLAER)
            // Exposed to page scripts as window.android. Page calls to this object run on a
            // WebView background thread, which is why several activity methods hop to the UI
            // thread.
            progresswebview.addJavascriptInterface(javaScriptInterface!!, "android")
            // Clears leftover compressed images from a previous session; resultForList recreates
            // the folder when it needs it.
            RxFileUtils.deleteDir(URLConfig.ccmtvapp_basesdcardpath + "/imgCache") //删除压缩文件
        }
    }

    private fun initLocation() {
        val handler = Handler()
        // The privacy-consent calls are made before the AMap client is constructed. The assistant
        // location is stopped before it starts, so repeated calls do not attach it to the WebView
        // twice.
        handler.post {
            AMapLocationClient.updatePrivacyAgree(mContext, true)
            AMapLocationClient.updatePrivacyShow(mContext, true, true)
            if (locationClient == null) {
                locationClient = AMapLocationClient(applicationContext)
            }
            locationClient!!.stopAssistantLocation()
            locationClient!!.startAssistantLocation(progresswebview)
        }

    }

    fun requestLocation() {
        // Runs at most once until hasLocation is reset, so repeated page requests do not restart
        // location.
        if (locationClient != null && hasLocation == 0) {
            hasLocation = 1
            locationClient!!.startAssistantLocation(progresswebview)
        }
    }

    val webViewClient: WebViewClient = object : WebViewClient() {

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(webView: WebView?, url: String): Boolean {
            reload_url = url
            return false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (url != null) {
                reload_url = url.toString()
            }

            // Applied after every page finish, so the keyboard-resize workaround is set up once
            // content exists.
            AndroidBug5497Workaround.assistActivity(mContext as Activity)
        }

        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            super.doUpdateVisitedHistory(view, url, isReload)
            if (IS_NEED_CLAER) {
                view!!.clearHistory()
            }
        }

        // 证书校验失败时中止加载
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler,
            error: SslError?
        ) {
            // Any certificate error cancels the load. There is no path that proceeds past an SSL
            // error.
            handler.cancel()
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            webview_progressbar.visibility = View.GONE
        }
    }
    private val webChromeClient = object : WebChromeClient() {
        private var mCustomView: View? = null
        private var mCallBack: CustomViewCallback? = null
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }

        override fun onGeolocationPermissionsShowPrompt(
            origin: String,
            callback: GeolocationPermissions.Callback
        ) {
            // Grants geolocation to every origin without a prompt. Passing false for retain means
            // the grant is not remembered and is asked again the next time.
            callback.invoke(origin, true, false)
            super.onGeolocationPermissionsShowPrompt(origin, callback)
        }

        /**
         * 进入全屏的时候
         * @param view
         * @param callback
         */
        override fun onShowCustomView(view: View?, callback: CustomViewCallback) {
            super.onShowCustomView(view, callback)
            // Only one fullscreen view is supported. A second request is told at once that it was
            // hidden.
            if (mCustomView != null) {
                callback.onCustomViewHidden()
                return
            }
            mCustomView = view
            mCallBack = callback
            // The fullscreen view, such as a page video, is moved into videoContainer, and the
            // page layout is hidden until onHideCustomView restores it.
            videoContainer.addView(mCustomView)
            fl_web.visibility = View.GONE
            if (is_title) {
                hideTitleBar()
            } else {
                view_line.visibility = View.GONE
            }
        }

        override fun onShowFileChooser(
            webView: WebView,
            uploadMsg: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // MODE_OPEN_MULTIPLE is recorded here. openFileChooseImpleForAndroid and the upload
            // dialog checks read it later.
            isMultiple = fileChooserParams != null && fileChooserParams.mode == FileChooserParams.MODE_OPEN_MULTIPLE
            AndPermissionHelper.getInstance().init(this@YunExamActivity)
                .permission(Permission.Group.STORAGE).callback(
                    YunExamFileChooserCallback(
                        this@YunExamActivity,
                        uploadMsg
                    )
                )
                .apply()
            // Returning true means this app owns uploadMsg and must answer it.
            // YunExamFileChooserCallback gets it after the storage permission request.
            return true
        }

        /**
         * 推出全屏的时候
         */
        override fun onHideCustomView() {
            // The page is shown again before the null check, so it reappears even if no custom
            // view was recorded.
            fl_web.visibility = View.VISIBLE
            if (mCustomView == null) {
                return
            }
            mCustomView?.visibility = View.GONE
            videoContainer.removeView(mCustomView)
            mCustomView = null
            try {
                mCallBack?.onCustomViewHidden()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (is_title) {
                showTitleBar()
            } else {
                view_line.visibility = View.VISIBLE
            }
            super.onHideCustomView()
        }

        /**
         * 网页加载进度监听
         * @param view
         * @param newProgress
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // Values 0 to 99 show the bar; 100, a finished load, hides it.
            if (newProgress in 0..99) {
                webview_progressbar.visibility = View.VISIBLE
                webview_progressbar.progress = newProgress
            } else {
                webview_progressbar.visibility = View.GONE
            }
            // Runs on every progress tick, so getToken, getAliMetaInfo and getDEVICE are pushed to
            // the page many times per load whenever user info exists.
            val newUserInfo = Utils.getNewUserInfo()
            if (newUserInfo.isNotEmpty()) {
                refreshToken()
            }
        }
    }

    /**
     * Single selection always opens the select dialog. Multiple selection is refused while
     * couldUploadImage is false, that is, while an earlier batch is still being compressed or
     * uploaded.
     */
    fun openFileChooseImpleForAndroid(filePathCallback: ValueCallback<Array<Uri>>) {
        if (!isMultiple) {
            // Single mode starts from an empty compressed-result list, so earlier picks are not
            // delivered again.
            pressResult.clear()
            openFileNoMultiple(filePathCallback)
        } else {
            mUploadMessageForAndroid5 = filePathCallback
            if (couldUploadImage) {
                val selectDialog = SelectFileDialog(this, mContext)
                val hasReadStorage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                if (hasReadStorage) {
                    val permissions = arrayOf(Manifest.permission.CAMERA)
                    for (i in permissions.indices) {
                        // Only the camera permission is checked. If it is missing the dialog is
                        // not shown: the callback stays pending and onRequestPermissionsResult
                        // (code 101) reopens the chooser.
                        if (this.checkSelfPermission(permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                            this.requestPermissions(
                                permissions,
                                101
                            )
                            return
                        }
                    }
                }
                XPopup.Builder(mContext)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .hasNavigationBar(false)
                    .asCustom(selectDialog)
                    .show()
            } else {
                // 在上传图片过程中，需要屏蔽选择
                if (countUploadImg == 0) {
                    Handler().postDelayed(Runnable {
                        couldUploadImage = true
                        pressResult.clear()
                        countUploadImg = 0
                    }, 1000)
                    showToast2()
                } else {
                    showToast1()
                }
                // The page is answered with null so its file input can be used again.
                mUploadMessageForAndroid5!!.onReceiveValue(null)
            }
        }
    }

    private var couldShow1 = true
    private fun showToast1() {
        // Shows at most one toast per second. For example, three taps within 1000 ms give one
        // message, because couldShow1 stays false until the delayed reset runs.
        if (couldShow1) {
            UIToast.showMessage("请等待所有图片上传结束")
            couldShow1 = false
            Handler().postDelayed(Runnable {
                couldShow1 = true
            }, 1000)
        }
    }

    private var couldShow2 = true
    private fun showToast2() {
        if (couldShow2) {
            UIToast.showMessage("点太快啦，请重新选择")
            couldShow2 = false
            Handler().postDelayed(Runnable {
                couldShow2 = true
            }, 1000)
        }
    }

    /**
     * Same flow as the multiple branch without the upload gate. The callback is stored first, so a
     * later permission result can still answer it.
     */
    private fun openFileNoMultiple(filePathCallback: ValueCallback<Array<Uri>>) {
        mUploadMessageForAndroid5 = filePathCallback
        val selectDialog = SelectFileDialog(this, mContext)
        val hasReadStorage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        if (hasReadStorage) {
            val permissions = arrayOf(Manifest.permission.CAMERA)
            for (i in permissions.indices) {
                if (this.checkSelfPermission(permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    this.requestPermissions(permissions, 101)
                    return
                }
            }
        }
        XPopup.Builder(mContext)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .hasNavigationBar(false)
            .asCustom(selectDialog)
            .show()
    }

    protected var mScreenWidth: Int = 720
    protected var mScreenHeight: Int = 1280
    /**
     * Counts compression callbacks, both successes and errors, for the current batch in
     * imgComPress. It returns to 0 when the batch completes.
     */
    var i = 0
    var pressSize = 0

    /**
     * GalleryFinal result handler. An empty selection or a failure answers the pending page
     * callback with null, so the chooser can be opened again.
     */
    val mOnHanlderResultCallback: GalleryFinal.OnHanlderResultCallback = object : GalleryFinal.OnHanlderResultCallback {
        override fun onHanlderSuccess(reqeustCode: Int, resultList: MutableList<PhotoInfo>) {
            if (resultList.size > 0) {
                resultForList(reqeustCode, resultList)
            } else {
                mUploadMessageForAndroid5?.onReceiveValue(null)
                mUploadMessageForAndroid5 = null
            }
        }

        override fun onHanlderFailure(requestCode: Int, errorMsg: String) {
            UIToast.showMessage(errorMsg)
            mUploadMessageForAndroid5?.onReceiveValue(null)
            mUploadMessageForAndroid5 = null
        }

    }

    /**
     * Only request code 100, the picture picker, is handled. Other codes leave the page callback
     * unanswered here.
     */
    private fun resultForList(reqeustCode: Int, resultList: MutableList<PhotoInfo>) {
        //选择图片
        if (reqeustCode == 100) {
            if (resultList.size <= 0) {
                // Fallback for an empty list: take URIs from the activity intent's clipData. If
                // there is none, the callback is only cleared.
                val clipData = this.intent.clipData
                if (clipData != null) {
                    val uris: MutableList<Uri> = ArrayList()
                    var i = 0
                    val size: Int = clipData.itemCount
                    while (i < size) {
                        val uri: Uri = clipData.getItemAt(i).uri //获取每个条目的uir
                        uris.add(uri)
                        i++
                    }
                    mUploadMessageForAndroid5!!.onReceiveValue(uris.toTypedArray())
                }
                mUploadMessageForAndroid5 = null
            } else {
                // Blocks further multiple picks until the batch is handed to the page and
                // couldUploadImage is set back elsewhere.
                couldUploadImage = false
                pressSize = resultList.size
                if (isMultiple && isUploadingShow) {
                    showUploadDialog()
                }
                // The cache folder is emptied and recreated before compression, so Luban always
                // has an existing target directory.
                RxFileUtils.deleteDir(URLConfig.ccmtvapp_basesdcardpath + "/imgCache") //删除压缩文件
                val file = File(URLConfig.ccmtvapp_basesdcardpath + "/imgCache")
                if (!file.exists()) file.mkdirs()
                for (i in resultList.indices) {
                    val img_path: String = resultList[i].photoPath
                    // Compression runs per image. Each one reports back through imgComPress's
                    // listener, and the batch size is passed so the listener knows when all have
                    // reported.
                    imgComPress(img_path, resultList.size)
                }
            }
        }
    }

    private fun imgComPress(img_path: String, size: Int) {
        Luban.with(mContext)
            .load(img_path)
            .setTargetDir(URLConfig.ccmtvapp_basesdcardpath + "/imgCache")
            .filter {
                // Empty paths and GIF files are excluded from compression; the check ignores case,
                // so ".GIF" is excluded too.
                !TextUtils.isEmpty(it) && !it.lowercase(Locale.ROOT).endsWith(".gif")
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    // TODO 压缩开始前调用，可以在方法内启动 loading UI
                }

                override fun onSuccess(file: File?) {
                    // TODO 压缩成功后调用，返回压缩后的图片文件
                    i++
                    var info = PhotoInfo()
                    LogUtil.e("压缩", "压缩后" + file!!.path)
                    info.photoPath = file.path
                    pressResult.add(info)
                    // The page gets its answer once, after the last callback. With size 3 and one
                    // failure, i goes 1, 2, 3, and the array holds the URIs of the 2 successful
                    // files plus any entries pressResult already held.
                    if (i == size) {
                        i = 0
                        val array = Array<Uri>(pressResult.size) {
                            Utils.getImageContentUri(
                                mContext,
                                File(pressResult[it].photoPath)
                            )
                        }
                        LogUtil.e("卡卡西压缩", "array压缩后$array")
                        mUploadMessageForAndroid5!!.onReceiveValue(array)
                        mUploadMessageForAndroid5 = null
                    }
                }

                override fun onError(e: Throwable?) {
                    // TODO 当压缩过程出现问题时调用
                    i++
                    if (i == size) {
                        i = 0
                        val array = Array<Uri>(pressResult.size) {
                            Utils.getImageContentUri(
                                mContext,
                                File(pressResult[it].photoPath)
                            )
                        }
                        mUploadMessageForAndroid5?.onReceiveValue(array)
                        mUploadMessageForAndroid5 = null
                    }
                }
            }).launch()
    }

    /**
     * Resets the shared upload state after a file that cannot be resolved: no compressed results,
     * no counted uploads, picking allowed, zero files.
     */
    private fun initUploadData() {
        pressResult = ArrayList()
        countUploadImg = 0
        couldUploadImage = true
        fileListSize = 0
    }

    var uploadDialog: BaseCenterPopup? = null

    /**
     * 显示上传图片提示dialog
     */
    fun showUploadDialog() {
        // The popup is created once. Later calls refresh its data and show the same instance
        // again.
        if (uploadDialog == null) {
            uploadDialog = YunExamUploadPopup(this, mContext)
        } else {
            notifyDialogChange()
        }
        XPopup.Builder(mContext)
            .hasShadowBg(false)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isLightStatusBar(true)
            .hasNavigationBar(true)
            .asCustom(uploadDialog)
            .show()
    }

    private fun notifyDialogChange() {
        // Posted to the UI thread because uploads may report from other threads.
        runOnUiThread(Runnable { if (uploadDialog != null) uploadDialog!!.notifyDataChanged() })
    }

    override fun getContentLayoutId(): Int {
        return com.telvoto.ccmtv.yx.R.layout.activity_new_yun_exam
    }

    var isFirst = true
    override fun onResume() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        progresswebview.onResume()
        // Face monitoring is restored from the field or from the persisted flag, so it survives
        // the activity being recreated. Detection restarts with type "3" if the view reports it is
        // not initialised.
        if (openFace || Utils.getFaceStatus()) {
            openFaceFrame()
            faceDetectView.startCameraPreview()
            if (!faceDetectView.isHasInit) {
                startDetect("3")
            }
        }
        if (openScreen || Utils.getScreenStatus()) {

            // The first resume after screen monitoring starts is skipped. Only later resumes with
            // the persisted background flag set lock the exam and start a type "5" screen record.
            if (screenMonitorResumeCount > 0) {
                val whether_or_not_run_backstage = Utils.getWhether_or_not_run_backstage()
                if (whether_or_not_run_backstage) {
                    val telephone_hang_up_time = Utils.getTelephone_hang_up_time()
                    // With a recorded hang-up time, the lock and record happen only when
                    // DateUtil.subtract_seconds(now, hang-up time) is above -1. Both persisted
                    // values are cleared either way, so each background event is handled once.
                    if (telephone_hang_up_time.isNotEmpty()) {
                        val get = DateUtil.subtract_seconds(
                            DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                            DateUtil.strToDate(
                                Utils.getTelephone_hang_up_time(),
                                "yyyy-MM-dd HH:mm:ss"
                            )

                        )
                        if (get > -1) {
                            forcedUnlockCode()
                            screenRecord("5")
                        }
                        Utils.saveWhether_or_not_run_backstage(false)
                        Utils.saveTelephone_hang_up_time("")
                    } else {
                        forcedUnlockCode()
                        Utils.saveWhether_or_not_run_backstage(false)
                        Utils.saveTelephone_hang_up_time("")
                        screenRecord("5")
                    }

                }
            }
            screenMonitorResumeCount++
        }
        super.onResume()
    }

    override fun onPause() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        progresswebview.onPause()
        if (openFace || Utils.getFaceStatus()) {
            // On pause the camera container is set to full size, the small handle is hidden and
            // detection stops. onResume calls openFaceFrame and restarts the preview.
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            layoutParams.gravity = Gravity.END
            camera_layout.layoutParams = layoutParams
            camera_layout_gone.visibility = View.GONE
            endDetect()
        }
        super.onPause()
    }

    override fun onDestroy() {
        // Screenshots are allowed again and monitoring state is cleared before the activity goes
        // away.
        openCrop()
        if (locationClient != null) {
            locationClient!!.stopAssistantLocation()
        }
        Utils.saveFaceStatus(false)
        Utils.saveScreenStatus(false)
        onExit()
        // shutdown stops new submissions but lets snapshot saves already queued finish.
        executorService.shutdown()
        super.onDestroy()
    }

    /**
     * Shared by the back-key path and onDestroy, so on a back exit these steps run twice.
     */
    private fun onExit() {
        endDetect()
        hasLocation = 0
        ScreenRecordUtil.getInstance().destroy()
        MediaProjectionHelper.getInstance().stopService(this)
        faceDetectView?.release()
        if (uploadTask != null) {
            uploadTask!!.cancel()
            uploadTask = null
        }
    }

    fun closeService() {
        MediaProjectionHelper.getInstance().stopService(this)
    }


    /**
     * Stops the preview and clears the face border. The texture view's init flag is set back to
     * false as well.
     */
    private fun endDetect() {
        faceDetectView?.stopCameraPreview()
        faceDetectView?.faceDetectTextureView?.setHasInit(false)
        faceDetectView?.faceRectView?.clearBorder()
    }

    /**
     * Each value is placed inside a single-quoted JavaScript string literal and passed to a page
     * function by name. The device info is a Gson-encoded map with keys source, version, model,
     * systemversion and deviceid.
     */
    fun refreshToken() {
        val userInfo = Utils.getNewUserInfo()
        progresswebview.loadUrl("javascript:getToken('" + userInfo + "')")
        val alimeta = ZIMFacade.getMetaInfos(applicationContext)
        progresswebview.loadUrl("javascript:getAliMetaInfo('" + alimeta + "')")
        val map: MutableMap<String, String> = HashMap()
        map["source"] = "Android"
        val version = Utils.packageName()
        map["version"] = version
        val model: String = Build.BRAND + Build.MODEL
        map["model"] = model
        val systemversion: String = Build.VERSION.RELEASE
        map["systemversion"] = systemversion
        val deviceid = Utils.getDeviceId(this)
        map["deviceid"] = deviceid
        val gson = Gson()
        val DEVICEINFO = gson.toJson(map)
        progresswebview.loadUrl("javascript:getDEVICE('" + DEVICEINFO + "')")
    }

    /**
     * Turns face monitoring on and persists it, then blocks screenshots.
     */
    fun faceState() {
        openFace = true
        Utils.saveFaceStatus(true)
        closeCrop()
    }

    @JavascriptInterface
    fun QR_code_results(results: String) {
        // 扫码结果作为字符串字面量传入页面
        progresswebview.loadUrl("javascript:QR_code_results(" + JSONObject.quote(results) + ")")
    }

    /**
     * 开始人脸识别
     */
    fun applyFace(type: String = "") {
        // Screenshots are blocked before detection starts. The rest is launched on the main scope
        // because this may be called from the JavaScript bridge thread.
        closeCrop()
        mainScope.launch {
            camera_layout.visibility = View.VISIBLE
            // Camera plus both storage permissions are required. When all are granted, detection
            // starts after a one-second delay.
            if (ActivityCompat.checkSelfPermission(
                    this@YunExamActivity,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(
                    this@YunExamActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(
                    this@YunExamActivity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val handler = Handler()
                handler.postDelayed({
                    startDetect(type)
                }, 1000)
            } else {
                if (faceDialog == null) {
                    faceDialog = FacePermissionDialog(this@YunExamActivity, type)
                }
                // Only one permission dialog is shown at a time. If the screen dialog is open, the
                // face dialog waits for a later call.
                if (screenDialog != null) {
                    if (screenDialog!!.isShowing) {
                        return@launch
                    }
                }
                if (!faceDialog!!.isShowing) {
                    faceDialog!!.setCancelable(false)
                    // The dialog cannot be cancelled, and the listener also consumes the search
                    // key, so it stays until the user acts on it.
                    faceDialog!!.setOnKeyListener { _, keyCode: Int, _ ->
                        keyCode == KeyEvent.KEYCODE_SEARCH
                    }
                    faceDialog!!.show()
                }
            }
        }

    }

    fun faceDetect(
        pid: String = "",
        eid: String = "",
        type: String = ""
    ) {
        this.pid = pid
        this.eid = eid
        // Arms the one-shot capture. The next frame in onFaceFrame is saved and uploaded under
        // this eid.
        openFace = true
        needFaceShoot = true
    }

    /**
     * Returns true only if a front camera exists, the first one can be used, and free internal
     * storage is large enough. Size strings in GB, TB or the label units are accepted, and "M"
     * sizes must be above 49; for example "120 MB" returns true and "30 MB" falls through to
     * false.
     */
    fun checkFontCamera(): Boolean {
        val cameraInfos = CameraUtils.getFontCamera()
        if (cameraInfos.isEmpty()) {
            return false
        } else {
            val cameraInfo = cameraInfos[0]
            if (!CameraUtils.isCameraCanUse(cameraInfo)) {
                return false
            } else {
                val space_1 =
                    SDCard.getAvailableInternalMemorySize(mContext)
                // lastIndexOf(...) > 0 requires the unit to appear after at least one character,
                // so a bare unit with no number does not match.
                if (space_1.lastIndexOf(
                        getString(com.telvoto.ccmtv.yx.R.string.label_medical_examination_49)
                    ) > 0 ||
                    space_1.lastIndexOf(
                        getString(com.telvoto.ccmtv.yx.R.string.label_medical_examination_50)
                    ) > 0 ||
                    space_1.lastIndexOf("GB") > 0 ||
                    space_1.lastIndexOf("TB") > 0
                ) {
                    return true
                }
                // The number before " M" is parsed as an Int. For "50 MB" the substring is "50",
                // and 50 > 49 returns true.
                if (space_1.lastIndexOf(" M") > 0) {
                    val space_2: Int = space_1.substring(
                        0,
                        space_1.indexOf(" M")
                    ).toInt()
                    if (space_2 > 49) {
                        return true
                    }
                }
                if (space_1.lastIndexOf(
                        getString(com.telvoto.ccmtv.yx.R.string.label_medical_examination_51)
                    ) > 0
                ) {
                    val space_2: Int = space_1.substring(
                        0,
                        space_1.indexOf(
                            getString(com.telvoto.ccmtv.yx.R.string.label_medical_examination_51)
                        )
                    ).toInt()
                    if (space_2 > 49) {
                        return true
                    }
                }
                return false
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            // Landscape switches the window to fullscreen; portrait reverses it.
            Configuration.ORIENTATION_LANDSCAPE -> {
                //设置横屏
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN) // 取消标志位
                // 强制全屏
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                //设置竖屏
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN) // 取消标志位 全屏
                // 强制在屏幕上绘制透明区域
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                // A loading popup covers the page for 200 ms after rotating back to portrait, then
                // dismisses and destroys itself.
                val xpopup = LoadingPopup(mContext)
                XPopup.Builder(mContext).hasShadowBg(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .isLightStatusBar(true)
                    .hasNavigationBar(true)
                    .asCustom(xpopup).show()
                val handler = Handler()
                handler.postDelayed({
                    xpopup.dismiss()
                    xpopup.destroy()
                }, 200)
            }
            else -> {
            }
        }
    }

    fun screenRecord(type: String) {
        // screenTask runs on Dispatchers.Default so the capture work stays off the UI thread. The
        // awaited result is converted to a string and not used.
        screenScope.launch {
            val asyncTask = async {
                withContext(Dispatchers.Default) {
                    screenTask(this@YunExamActivity, type)
                }
            }
            asyncTask.await().toString()
        }
    }

    private var openFace = false
    private var openScreen = false
    fun openScreenCrop(
        pid: String,
        eid: String,
        unlockCodeExplain: String,
        isNeedLock: Int
    ) {
        // Records the exam ids, turns screen monitoring on and persists it, stores the unlock
        // explanation text in lockTips, and blocks screenshots. When isNeedLock is 1, the unlock
        // popup appears at once.
        this.pid = pid
        this.eid = eid
        openScreen = true
        Utils.saveScreenStatus(true)
        lockTips = unlockCodeExplain
        closeCrop()
        if (isNeedLock == 1) {
            forcedUnlockCode()
        }
    }

    // 开启录屏
    fun openMediaRecord() {
        // Requires camera plus storage permissions. When they are present, the projection service
        // starts and the page is told status 1; otherwise the screen permission dialog is shown,
        // unless the face dialog is already open.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            MediaProjectionHelper.getInstance().startService(this)
            returnExamScreenStatus(1)
        } else {
            if (screenDialog == null) {
                screenDialog = ScreenPermissionDialog(this)
            }
            if (faceDialog != null) {
                if (faceDialog!!.isShowing) {
                    return
                }
            }
            if (!screenDialog!!.isShowing) {
                screenDialog!!.setCancelable(false)
                screenDialog!!.setOnKeyListener { _, keyCode: Int, _ ->
                    keyCode == KeyEvent.KEYCODE_SEARCH
                }
                screenDialog!!.show()
            }
        }
    }

    private fun returnExamScreenStatus(status: Int) {
        // Reports recording state to the page: 1 started, 0 refused.
        progresswebview.loadUrl("javascript:returnExamScreenStatus('$status')")

    }

    private fun openCrop() {
        // FLAG_SECURE stops screenshots and keeps the window out of non-secure displays. openCrop
        // removes it and closeCrop adds it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    @Synchronized
    private fun closeCrop() {
        // Window flags are changed on the UI thread because callers may be on the JavaScript
        // bridge thread.
        runOnUiThread {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

    }

    var lockTips = ""
    private var unlock_code: BasePopupView? = null
    fun examUnlockCode(code: String) {
        // The page checks the unlock code; the activity only forwards it.
        progresswebview.loadUrl("javascript:Exam_checkUnlockCode('$code')")
    }

    private fun examBindScreen(
        imageId: String,
        imageURL: String,
        bindType: String,
        filePath: String
    ) {
        progresswebview.loadUrl(
            "javascript:Exam_bindScreenshot('" + imageId + "','" + imageURL + "','" + bindType + "','" + filePath + "')"
        )
    }

    /**
     * Registers the frame listener before initialising the camera, so the first detected frames
     * already reach onFaceFrame.
     */
    fun startDetect(type: String = "") {
        faceScope.launch {
            cameraFrame(type)
            initFaceDetectView()
        }

    }

    private fun cameraFrame(type: String = "") {
        faceDetectView.setFramePreViewListener(object : FaceDetectTextureView.IFramePreViewListener {

            override fun onFaceFrame(preFrame: Bitmap, faces: Array<out FaceDetector.Face>): Boolean {
                // While the user has not opened the preview by tapping, any detected face
                // collapses it back to the 1x1 view.
                if (faces.isNotEmpty()) {
                    if (!clickFace) {
                        runOnUiThread {
                            hindFaceFrame()
                        }
                    }
                }
                // Runs once per faceDetect call. The flag is cleared before anything else, so
                // later frames are not saved.
                if (needFaceShoot) {
                    needFaceShoot = false
                    if (faces.isNotEmpty()) {
                        runOnUiThread {
                            // When a face is found, any lock popup held in lockXpopup is closed
                            // before the frame is saved.
                            if (lockXpopup != null) {
                                lockXpopup!!.dismiss()
                                lockXpopup = null
                            }
                            hindFaceFrame()
                            executorService.submit(
                                savePicRunnable(
                                    preFrame,
                                    1,
                                    type
                                )
                            )
                        }
                        // Runs right away on the frame thread. It uploads the first plain file in
                        // the eid folder, which can be an earlier file rather than the snapshot
                        // just queued.
                        checkDraftFile(type)
                    } else {
                        runOnUiThread {
                            executorService.submit(
                                savePicRunnable(
                                    preFrame,
                                    1,
                                    type
                                )
                            )
                        }
                    }
                }
                return true
            }

            override fun onFrame(preFrame: Bitmap?): Boolean {
                // Returning false for plain frames; only onFaceFrame does work.
                return false
            }
        })
    }

    private fun initFaceDetectView() {
        // The view and camera are initialised before the detect config is set, and the preview
        // starts last, after the config.
        faceDetectView.initView()
        faceDetectView.initCamera()
        faceDetectView.detectConfig.CameraType = 1
        faceDetectView.detectConfig.EnableFaceDetect = true
        faceDetectView.detectConfig.MinDetectTime = 100
        faceDetectView.detectConfig.Simple = 0.2f
        faceDetectView.detectConfig.MaxDetectTime = 2000
        faceDetectView.detectConfig.EnableIdleSleepOption = true
        faceDetectView.detectConfig.IdleSleepOptionJudgeTime = 10000
        faceDetectView.startCameraPreview()
    }

    private fun initListener() {
        face_gone.setOnClickListener {
            hindFaceFrame()
        }
        camera_layout_gone.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    // On ACTION_DOWN, endTime2 still holds the previous gesture's time, so the
                    // duration below is usually negative and the press is not consumed.
                    startTime2 = System.currentTimeMillis()
                    startX1 = motionEvent.rawX
                    startY1 = motionEvent.rawY
                }
                MotionEvent.ACTION_UP -> {
                    endX1 = motionEvent.rawX
                    endY1 = motionEvent.rawY
                    endTime2 = System.currentTimeMillis()
                }
                MotionEvent.ACTION_MOVE -> {
                    // Moves the handle by the finger's raw delta since the last event, then makes
                    // the current point the new origin.
                    view.x = view.x + motionEvent.rawX - startX1
                    view.y = view.y + motionEvent.rawY - startY1
                    startX1 = motionEvent.rawX
                    startY1 = motionEvent.rawY
                }
            }
            // 按住超过100毫秒视为拖动，拦截点击
            return@setOnTouchListener endTime2 - startTime2 > 100.0
        }
        camera_layout_gone.setOnClickListener {
            // A tap opens the full preview and sets clickFace, so face detection does not collapse
            // it right away.
            clickFace = true
            openFaceFrame()
            faceDetectView.startCameraPreview()
        }
    }

    private fun openFaceFrame() {
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        params.gravity = Gravity.END
        camera_layout.layoutParams = params
        camera_layout_gone.visibility = View.GONE
    }

    private fun hindFaceFrame() {
        // The camera view is shrunk to 1x1 at the bottom instead of removed, so capture can keep
        // running while only the draggable handle shows.
        val params = FrameLayout.LayoutParams(1, 1)
        params.gravity = Gravity.BOTTOM
        camera_layout.layoutParams = params
        camera_layout_gone.visibility = View.VISIBLE
        clickFace = false
    }

    /**
     * Wraps saving for executorService. isface picks the folder: 1 noface, 2 screen, anything else
     * the cache folder.
     */
    fun savePicRunnable(bitmap: Bitmap, isface: Int = 0, type: String): Runnable {
        return Runnable {
            saveFacePicToLocal(bitmap, isface, type)
        }
    }

    private fun saveFacePicToLocal(bitmap: Bitmap, isface: Int = 0, type: String) {
        val calendar = GregorianCalendar()
        // The file name is the time to the second, so two saves in the same second in one folder
        // write to the same file.
        val format: SimpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
        val filename = format.format(calendar.time)
        var dirPath = ""
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            // An empty eid, or one containing '-', is replaced with a random UUID for the folder
            // name. The new value is also stored in the field.
            if (eid == "" || eid.contains("-")) {
                eid = UUID.randomUUID().toString()
            }
            // Folders 1 and 2 are under app external files, falling back to shared external
            // storage; other values go under the external cache dir.
            dirPath = if (isface == 1) {
                "${getExternalFilesDir(null)?.absolutePath
                    ?: Environment.getExternalStorageDirectory().absolutePath}/ccmtvCache/examination/$eid/noface/"
            } else if (isface == 2) {
                "${getExternalFilesDir(null)?.absolutePath
                    ?: Environment.getExternalStorageDirectory().absolutePath}/ccmtvCache/examination/$eid/screen/"
            } else {
                "${externalCacheDir!!.absolutePath}/ccmtvCache/examination/$eid/"
            }
        }
        val file = File(dirPath, "$filename.jpg")
        try {
            val dir = File(dirPath)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            if (!file.exists()) {
                file.createNewFile()
            }
            val fos = FileOutputStream(file)
            var bos = BufferedOutputStream(fos)
            try {
                // Quality 100 JPEG. The stream is closed in finally even if compress or flush
                // throws, and the bitmap is recycled only after a successful write.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                bos.flush()
            } finally {
                bos.close()
            }
            bitmap.recycle()
            this.filePath = file.path // filePath 文件存储路径

            // The upload starts only after a successful write. An IOException skips it and sets
            // the failure flags below.
            getStsToken(file, type)
        } catch (e: IOException) {
            LogUtil.e("人脸识别", "保存失败${e},$file")
            e.printStackTrace()
            if (isface == 2) { //当为2时候为录屏
                upload_screen = 0
            } else {
                upload = 1
            }
        }
    }

    fun checkDraftFile(type: String) {
        val str: String = "${getExternalFilesDir(null)?.absolutePath
            ?: Environment.getExternalStorageDirectory().absolutePath}/ccmtvCache/examination/$eid/"
        val file = File(str)
        // A missing folder gives an empty list. Subfolders such as noface and screen are skipped,
        // and only the first plain file in listFiles order is uploaded.
        val imgs = file.listFiles()?.toMutableList() ?: mutableListOf()
        for (img in imgs) {
            if (img.isDirectory) {
                continue
            }
            this.filePath = img.path // filePath 文件存储路径
            getStsToken(img, type)
            break
        }
    }

    private fun forcedUnlockCode() {
        // The popup is built once and kept until closeUnlockCode releases it. isShow guards
        // against showing it twice.
        if (unlock_code == null) {
            val xpopup_1 = XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .dismissOnBackPressed(false)
                .hasStatusBarShadow(false)
            unlock_code = xpopup_1.asCustom(UnlockCodePopup(this, mContext))
        }
        if (unlock_code != null && unlock_code!!.isShow.not()) {
            unlock_code!!.show()
        }
    }

    fun closeUnlockCode() {
        // Runs on the main scope so the page can call it from the bridge thread. Setting the field
        // to null makes the next lock build a fresh popup.
        faceScope.launch {
            if (unlock_code != null) {
                if (unlock_code!!.isShow) {
                    unlock_code!!.dismiss()
                    unlock_code = null
                }
            }
        }
    }

    fun showLockError() {
        UIToast.showMessage("解锁码错误，请重新输入")
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Requests handled in this first when either finish on their own or, for 998 and 9999,
        // return. Every other code continues to the data-dependent branch below.
        when (requestCode) {
            10086 -> {
                if (data != null) {
                    // 10086 is the screen-capture consent result. With data the virtual display is
                    // created and the page gets 1; a refusal shows the permission tip and the page
                    // gets 0.
                    MediaProjectionHelper.getInstance().createVirtualDisplay(
                        requestCode,
                        resultCode,
                        data,
                        true,
                        true
                    )
                    returnExamScreenStatus(1)
                } else {
                    val dialog_tips =
                        resources.getString(com.telvoto.ccmtv.yx.R.string.screen_record_permission_tips)
                    showDialog(dialog_tips)
                    returnExamScreenStatus(0)
                }
            }
            999 -> {
                // 返回重载页面
                progresswebview.reload()
            }
            998 -> {
                // No extras means nothing to reload; this return also skips the rest of the
                // method.
                val bundle: Bundle = data?.extras ?: return
                // The user id is Base64-encoded twice with Base64utils and appended to the reload
                // URL taken from the extras.
                val reloadBase64 = Base64utils.getBase64(Base64utils.getBase64(Utils.getUid()))
                val reloadUrl: String = bundle.getString("reloadUrl") + reloadBase64
                // 重新刷新页面
                progresswebview.loadUrl(reloadUrl)
            }
            111 -> {  //GPS请求码
                // While GPS is still off, the settings request is issued again with the same code,
                // so this repeats until GPS is on. Then the permission check runs and the page
                // reloads.
                if (!GpsUtil.isOPen(mContext)) {
                    GpsUtil.openGPS(this, 111)
                } else {
                    GpsUtil.checkGpsPermission(mContext) {
                        progresswebview?.reload()
                    }
                }
            }
            112 -> //GPS请求码
                GpsUtil.checkGpsPermission(mContext) {
                    if (locationClient != null) {
                        locationClient!!.startAssistantLocation(progresswebview)
                    }
                    progresswebview.loadUrl("javascript:returnCheckLocationAuthor('1')")
                    //GPS开启成功后重新加载页面
                    progresswebview?.reload()
                }
            // A successful result with code 100 tells the page the face status is '0' and stops
            // the projection service.
            100 -> if (resultCode == RESULT_OK) {
                progresswebview?.loadUrl("javascript:returnExamFaceStatus('0')")
                closeService()
            }
            9999 -> {
                // 9999 is the camera capture. It always ends with return, so its result never
                // reaches the chooser handling below.
                if (resultCode == RESULT_OK && mTakePhotoUri != null) {
                    // From Android N the URI path is not a file path, so the image path is rebuilt
                    // as app external files dir plus the URI's last path segment.
                    val imgPath: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        mContext.getExternalFilesDir(null)
                            .toString() + "/" + mTakePhotoUri!!.path?.let { File(it).name }
                    } else {
                        mTakePhotoUri!!.path!!
                    }
                    setPhotoOrien(imgPath)
                    if (File(imgPath).exists()) { //防止多图选择 第一次没有开启相机返回undefined
                        val info = PhotoInfo()
                        info.photoId = cn.finalteam.galleryfinal.utils.Utils.getRandom(10000, 99999)
                        info.photoPath = imgPath
                        updateGallery(imgPath)
                        val s = Utils.imageToBase64(info.photoPath)
                        // The Base64 image is sent in 1 MiB chunks. For length 2,500,000, size is
                        // 2 and remainSize is 402,848: chunks cover [0, 1048576), [1048576,
                        // 2097152) and the last 402,848 characters, each sent as CameraCallback(0,
                        // 3, n, chunk).
                        val max_size = 1024 * 1024
                        val maxLength = s.length
                        val size = maxLength / max_size
                        val remainSize = maxLength % max_size
                        val resultListString = mutableListOf<String>()
                        var a = 0
                        (1..size).forEach {
                            resultListString.add(s.substring(a, max_size * it))
                            a += max_size
                        }
                        // An exact multiple of 1 MiB adds no tail chunk. An empty string sends no
                        // calls at all.
                        if (remainSize != 0) {
                            resultListString.add(s.substring(s.length - remainSize, s.length))
                        }
                        resultListString.forEachIndexed { j, resS ->
                            progresswebview.loadUrl("javascript:CameraCallback(" + 0 + "," + resultListString.size + "," + (j + 1) + ",'" + resS + "');")
                        }
                    }
                }
                return
            }
        }
        if (data != null) {
            when (requestCode) {
                9 -> {
                    //扫码
                    if (data.hasExtra("token") && data.getStringExtra("token")!!.isNotEmpty()) {
                        LogUtil.e("我要看的值", data.getStringExtra("token"))
                        QR_code_results(data.getStringExtra("token")!!)
                    }
                }
                FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5 -> {
                    if (mUploadMessageForAndroid5 == null) return
                    // Blocks further picks while the chosen files are handed to the page.
                    couldUploadImage = false
                    if (data.data != null) {
                        val uris = arrayOf(data.data!!)
                        for (i in uris.indices) {
                            val uri = uris[i]
                            // A URI that does not resolve to a file path rejects the whole
                            // selection: the shared upload state is reset and the page gets null.
                            if (UploadUtils.getFileAbsolutePath(mContext, uri) == null) {
                                UIToast.showMessage("文件数据错误，请重新选择")
                                initUploadData()
                                mUploadMessageForAndroid5!!.onReceiveValue(null)
                                return
                            }
                        }
                        fileListSize = 1
                        if (isMultiple && isUploadingShow) {
                            showUploadDialog()
                        }
                        mUploadMessageForAndroid5!!.onReceiveValue(arrayOf(data.data!!))
                    } else {
                        // Several picked files arrive as clipData instead of data. Every item must
                        // resolve to a path before any are passed on.
                        val clipData = data.clipData
                        if (clipData != null) {
                            val uris: MutableList<Uri> = ArrayList()
                            var i = 0
                            val size: Int = clipData.itemCount
                            while (i < size) {
                                val uri: Uri = clipData.getItemAt(i).uri //获取每个条目的uri
                                if (UploadUtils.getFileAbsolutePath(mContext, uri) == null) {
                                    UIToast.showMessage("文件数据错误，请重新选择")
                                    initUploadData()
                                    mUploadMessageForAndroid5!!.onReceiveValue(null)
                                    return
                                }
                                uris.add(uri)
                                i++
                            }
                            fileListSize = clipData.itemCount
                            if (isMultiple && isUploadingShow) {
                                showUploadDialog()
                            }
                            mUploadMessageForAndroid5!!.onReceiveValue(uris.toTypedArray())
                        }
                    }
                    // The callback is cleared after either branch, even when neither data nor
                    // clipData was present.
                    mUploadMessageForAndroid5 = null
                }
                FILE_CHOOSER_RESULT_CODE -> {
                    val result: Uri?
                    if (mUploadMessage == null) return
                    // On KitKat only, the content URI is turned into a file URI through its real
                    // path. A missing file leaves the callback unanswered before it is cleared.
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                        if (data.data == null) {
                            mUploadMessage = null
                            return
                        } else {
                            val temp = data.data
                            val realpath = Utils.getRealPathFromURI(temp!!)
                            val file = File(realpath)
                            if (file.exists()) {
                                result = Uri.fromFile(file)
                                mUploadMessage!!.onReceiveValue(result)
                            }
                        }
                    } else {
                        result = data.data
                        mUploadMessage!!.onReceiveValue(result)
                    }
                    mUploadMessage = null
                }
                3 -> {
                    // Reloads the last URL seen by the WebView client, if any.
                    if (reload_url != "") {
                        progresswebview.loadUrl(reload_url)
                    }
                }
            }
        } else {
            // A cancelled chooser returns no data. The page still gets null so its file input
            // works next time.
            if (requestCode == FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5) {
                mUploadMessageForAndroid5!!.onReceiveValue(null)
            }
        }
    }

    fun showTip() {
        // Posted to the UI thread because it is reached from the bridge. It tells the page the
        // camera is not authorised and shows the tip.
        runOnUiThread(Runnable {
            progresswebview.loadUrl("javascript:returnCheckCameraAuthor('0')")
            showDialog(resources.getString(com.telvoto.ccmtv.yx.R.string.camera_permission_tips))
        })
    }

    /**
     * The popup is built on the first call with that tip. Later calls show the same instance if it
     * is not already showing.
     */
    fun showDialog(tip: String) {
        if (tipDialog == null) {
            val xpopup = XPopup.Builder(mContext)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .hasStatusBarShadow(false)
            tipDialog = xpopup.asCustom(YunExamDialogPopup(tip, this, mContext))
        }
        if (!tipDialog!!.isShow) {
            tipDialog!!.show()
        }
    }

    fun setkeylistener(pc_1: PhoneCode) {
        pc_1.setFocusable(true)
        pc_1.setFocusableInTouchMode(true)
        // A delete key-down removes the last entered digit and consumes the event. With no digits
        // left, false lets default handling run.
        pc_1.et_code.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (pc_1.codes.size > 0) {
                        pc_1.codes.removeAt(pc_1.codes.size - 1)
                        pc_1.showCode()
                        return@setOnKeyListener true
                    }
                }
            }
            false
        }
    }

    private fun getStsToken(file: File?, type: String) {
        // A null file ends here without any request.
        file ?: return
        val url: String = Urls.NEWOSSTOKEN
        // Posts an empty JSON object to the token endpoint. Only code 200 with the data fields
        // leads to an upload; other responses and parse errors end quietly with no upload and no
        // callback.
        OkGoUtils.post(url, JSONObject().toString(), object : CommonNewCallback() {
            override fun onSuccess(result: String?) {
                try {
                    if (result != null && result.isNotEmpty()) {
                        val params = JSONObject(result)
                        if (params.has("code")) {
                            val code = params.getInt("code")
                            if (code == 200) {
                                val data = params.getJSONObject("data")
                                val region = data.getString("region")
                                val accessKeyId = data.getString("AccessKeyId")
                                val accessKeySecret = data.getString("AccessKeySecret")
                                val securityToken = data.getString("SecurityToken")
                                val bucket = data.getString("bucket")
                                // The object key is today's date, a slash and the current millis,
                                // for example "yyyy-MM-dd/<millis>.jpg", so uploads are grouped by
                                // day.
                                val objectKey = currentData() + "/" + System.currentTimeMillis() + ".jpg"
                                NewUploadFile(
                                    region,
                                    accessKeyId,
                                    accessKeySecret,
                                    securityToken,
                                    bucket,
                                    objectKey,
                                    file.path,
                                    type
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        })

    }

    fun NewUploadFile(
        endpoint: String,
        accessKeyId: String,
        accessKeySecret: String,
        securityToken: String,
        bucketName: String,
        objectName: String,
        uploadFilePath: String,
        type: String
    ) {
        val ossEndpoint = String.format("https://oss-cn-shanghai.aliyuncs.com", endpoint)
        // Temporary STS credentials from getStsToken are wrapped in a provider for a new OSSClient
        // on each upload.
        val credentialProvider: OSSCredentialProvider =
            OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)
        val oss = OSSClient(applicationContext, ossEndpoint, credentialProvider)
        val put = PutObjectRequest(bucketName, objectName, uploadFilePath)
        // The progress callback is empty, so no progress is reported.
        put.setProgressCallback { _, _, _ -> }
        httpClient(oss, put, bucketName, objectName, uploadFilePath, type)
    }

    private fun httpClient(
        oss: OSSClient,
        put: PutObjectRequest,
        bucketName: String,
        objectName: String,
        uploadFilePath: String,
        type: String
    ) {
        // asyncPutObject returns at once. The result goes to UploadCallback, which receives this
        // activity, the object name, the local path, the bucket and the type.
        uploadTask = oss.asyncPutObject(
            put,
            UploadCallback(
                objectName,
                uploadFilePath,
                bucketName,
                this,
                type
            )
        )
    }


    private fun currentData(): String {
        return DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()).toString()
    }

    private fun setPhotoOrien(path: String) {
        // Screen size limits the rotated bitmap's dimensions. Only images whose EXIF rotation is
        // not 0 are rewritten, in place, as JPEG for jpg and jpeg extensions and as PNG for any
        // other.
        val pix = DeviceUtils.getScreenPix(this)
        mScreenWidth = pix.widthPixels
        mScreenHeight = pix.heightPixels
        val degree: Int = cn.finalteam.galleryfinal.utils.Utils.readPictureDegree(path)
        if (degree != 0) {
            val bitmap: Bitmap =
                cn.finalteam.galleryfinal.utils.Utils.rotateBitmap(path, degree, mScreenWidth, mScreenHeight)
            val ext: String = FilenameUtils.getExtension(path)
            var format = Bitmap.CompressFormat.PNG
            if (ext.equals("jpg", ignoreCase = true) || ext.equals("jpeg", ignoreCase = true)) {
                format = Bitmap.CompressFormat.JPEG
            }
            cn.finalteam.galleryfinal.utils.Utils.saveBitmap(bitmap, format, File(path))
        }
    }

    fun reloadWebview() {
        progresswebview?.reload()
    }

    private fun updateGallery(filePath: String) {
        // A single MediaScanner is created lazily and reused, so the captured photo appears in the
        // gallery.
        if (mMediaScanner == null) {
            mMediaScanner = MediaScanner(mContext)
        }
        mMediaScanner!!.scanFile(filePath, "image/jpeg")
    }

    fun notifyPage(imageId: String, imageURL: String, bindType: String, filePath: String) {
        // Launched on the main scope, so upload callbacks can call it from any thread.
        mainScope.launch {
            progresswebview.loadUrl(
                "javascript:Exam_bindScreenshot('" +
                        imageId + "', '" + imageURL + "', '" + bindType + "','" + filePath + "');"
            )
        }
    }

    /**
     * When false, the back key is consumed without navigating. goBack sets it to true again.
     */
    private var keyDown: Boolean = true

    private var reload_url: String = ""

    /**
     * Called by the page to leave: it goes back in WebView history if possible, otherwise it
     * finishes with RESULT_OK. Back-key handling is switched on again first.
     */
    fun goBack() {
        if (!keyDown) {
            keyDown = true
        }
        runOnUiThread {
            if (progresswebview.canGoBack()) {
                progresswebview.goBack()
            } else {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 101 is the camera permission for file choosing. Any denial opens a dialog whose button
        // answers the page callback with null; choosing settings (124) opens app settings.
        if (requestCode == 101) {
            for (i in grantResults.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    val dialog: PermissionTipsDialog =
                        PermissionTipsDialog.Builder().init(mContext)
                            .addTitle("权限申请")
                            .addContent("在设置-应用-权限中开启相机，以正常使用")
                            .addConfirm("设置")
                            .builder()
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setClickListener { result ->
                        mUploadMessageForAndroid5!!.onReceiveValue(null)
                        if (result == 124) {
                            // 启动系统设置应用
                            AndPermission.with(mContext).runtime().setting()
                                .start(101)

                        } else {
                            UIToast.showMessage("需要授权才能使用该功能")

                        }
                        dialog.dismiss()
                    }
                    dialog.show()
                    return
                }
            }
            // All granted: the chooser reopens with the saved callback, and
            // PhotoSelectActivity.noResume is set to true.
            if (uploadMsgTemp != null) openFileChooseImpleForAndroid(uploadMsgTemp!!)
            PhotoSelectActivity.noResume = true
        } else if (requestCode == 102) {
            for (i in grantResults.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    val dialog: PermissionTipsDialog =
                        PermissionTipsDialog.Builder().init(mContext)
                            .addTitle("权限申请")
                            .addContent("在设置-应用-权限中开启相机，以正常使用")
                            .addConfirm("设置")
                            .builder()
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setClickListener { result ->
                        if (result == 124) {
                            // 启动系统设置应用
                            AndPermission.with(mContext).runtime().setting()
                                .start(101)

                        } else {
                            UIToast.showMessage("需要授权才能使用该功能")

                        }
                        dialog.dismiss()
                    }
                    dialog.show()
                    return
                }
            }
            javaScriptInterface!!.openCamera(ExamJavaScriptinterface.photoType)
        } else if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (locationClient != null) {
                    //GPS开启成功后重新加载定位
                    locationClient!!.startAssistantLocation(progresswebview)
                }
                //执行js返回授权
                progresswebview.loadUrl("javascript:returnCheckLocationAuthor('1')")
                progresswebview?.reload()
            } else {
                GpsUtil.showLocErrorDialog(this, 1)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 物理按键拦截
        when (keyCode) {
            // The back key is always consumed. Navigation happens only when keyDown is true, and a
            // history step resets hasLocation so the previous page can request location again.
            KeyEvent.KEYCODE_BACK -> {
                if (keyDown) {
                    if (progresswebview.canGoBack()) {
                        progresswebview.goBack()
                        hasLocation = 0
                    } else {
                        // At the first page, monitoring is torn down first, then onBackPressed
                        // finds no history and finishes the activity.
                        onExit()
                        onBackPressed()
                    }
                }
                return true
            }

        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        if (progresswebview.canGoBack()) {
            progresswebview.goBack()
            return
        }
        super.onBackPressed()
    }

    /**
     * Shared across the process, not per activity, so the values outlive a single exam screen
     * until initUploadData or the chooser paths reset them. mTakePhotoUri must hold the capture
     * target before result 9999 arrives.
     */
    companion object {
        var couldUploadImage: Boolean = true
        var countUploadImg:Int=0
        var fileListSize: Int = 0
        var pressResult = ArrayList<PhotoInfo>()
        var mTakePhotoUri: Uri? = null
    }
}
