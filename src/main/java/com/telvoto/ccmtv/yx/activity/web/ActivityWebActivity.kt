/*
 * Shows one web page in a WebView and connects it to native features: file and photo uploads, QR
 * results, location, and a broadcast that reloads the page. The base class first calls initArgs to
 * read the bundle, then initBefore, and then initWidget, which sets up the title bar, WebView
 * settings, clients and the "android" bridge before loading url. Each pending file-chooser
 * callback is kept in mUploadMessage or mUploadMessageForAndroid5 until a result arrives, and is
 * cleared once answered. Back navigation goes through WebView history first, then finishes or
 * opens a main screen depending on fromSplash and is_amin.
 */
package com.telvoto.ccmtv.yx.activity.web

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.webkit.DownloadListener
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebBackForwardList
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import cn.finalteam.galleryfinal.GalleryFinal
import cn.finalteam.galleryfinal.PhotoSelectActivity
import cn.finalteam.galleryfinal.model.PhotoInfo

import com.amap.api.location.AMapLocationClient
import com.demo.popular.activity.main.LLClientMainActivity
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.AndroidBug5497Workaround
import com.telvoto.baselibrary.utils.GpsUtil
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.dialog.PermissionTipsDialog
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.main.MainActivity2
import com.telvoto.ccmtv.yx.old.utils.Base64utils
import com.telvoto.ccmtv.yx.old.utils.SharedPreferencesTools
import com.lxj.xpopup.XPopup
import com.yanzhenjie.permission.AndPermission

import java.io.File

import kotlinx.android.synthetic.main.activity_webview.*

import org.json.JSONObject

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 用于处理H5页面的Activity
 *
 * is_title true 展示默认标题栏
 * is_title if(true):is_close true，可以关闭
 * is_H5LOCATION true 为网页开启定位
 *
 * 页面加载完成后调用 javascript:getIsApp(-----base64加密的字符串---);
 * 扫描二维码后回调函数
 * QR_code_results(data)
 */
class ActivityWebActivity : BaseActivity() {
    /**
     * When true, doUpdateVisitedHistory clears WebView history after every visit.
     * JavaScriptinterface gets this Boolean's value when it is built in initWidget, so later
     * changes to this field do not reach that object through its constructor argument.
     */
    var IS_NEED_CLAER: Boolean = false
    /**
     * 无权限跳转H5时为true，回退特殊处理
     */
    var hasAuth: Boolean = false

    /**
     * Counts finished compressions in imgComPress. It goes back to 0 when the count reaches the
     * batch size.
     */
    var i: Int = 0 //压缩图片数量
    var is_H5LOCATION: Boolean = false
    var is_close: Boolean = false
    var is_title: Boolean = false
    /**
     * Created only when is_H5LOCATION is set, and stopped in onDestroy.
     */
    var locationClient: AMapLocationClient? = null
    var backListUrl: WebBackForwardList? = null
    /**
     * The single-Uri upload callback for the old chooser path. It is answered in onActivityResult
     * with FILE_CHOOSER_RESULT_CODE and then set to null.
     */
    var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * The multi-Uri upload callback. The gallery, compression, onActivityResult, onResume and
     * permission paths each answer it and clear it.
     */
    var mUploadMessageForAndroid5: ValueCallback<Array<Uri>>? = null
    // The page's bridge; JumingVerifyUtil hands the face check's result back through its web view.
    var javaScriptInterface: JavaScriptinterface? = null

    var title: String = ""

    /**
     * Read from the bundle. initWidget replaces it with arouter_url when that field is not empty.
     */
    var url: String = ""

    /**
     * The last URL passed to shouldOverrideUrlLoading. A result with request code 3 loads it
     * again.
     */
    var reload_url: String = ""
    /**
     * Taken from the intent extra "is_amin" in initWidget. When it is "1", pressing back at the
     * start of history opens a main screen.
     */
    var is_amin: String = "0"

    val FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5: Int = 2
    val FILE_CHOOSER_RESULT_CODE: Int = 1
    /**
     * When empty, initBefore applies AndroidBug5497Workaround.
     */
    var course: String = ""
    @JvmField
    var arouter_url: String = ""

    /**
     * The page's navigation hooks. They share url, reload_url and IS_NEED_CLAER with the activity.
     */
    val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // getIsApp is injected only when the finished page has the same host as the starting
            // url. A page on any other host gets no call.
            if (url == null || Uri.parse(url).host != Uri.parse(this@ActivityWebActivity.url).host) {
                return
            }
            // The uid is Base64-encoded twice, so the page's getIsApp must decode twice to read
            // it.
            val deviceId = Base64utils.getBase64(SharedPreferencesTools.getUidONnull(mContext))
            val deviceId1 = Base64utils.getBase64(deviceId)
            progresswebview.loadUrl("javascript:getIsApp('" + deviceId1 + "')")
        }

        // Returning false lets the WebView load the URL itself. The only side effect is recording
        // it in reload_url.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            reload_url = url
            return false
        }

        // With IS_NEED_CLAER set, history is wiped on each update, so canGoBack stays false and
        // back presses take the no-history branch.
        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            super.doUpdateVisitedHistory(view, url, isReload)
            if (IS_NEED_CLAER) {
                view!!.clearHistory()
            }
        }

        // Any certificate error cancels the load, so no page with a failed certificate check is
        // shown.
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
            handler.cancel()
        }
    }
    val webChromeClient: WebChromeClient = ActivityWebChromeClient(this@ActivityWebActivity)


    /**
     * Reloads the page when the "video of message" broadcast arrives. It is registered in
     * initWidget and unregistered in onDestroy, and these two calls must stay paired.
     */
    private val mBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "video of message") {
                progresswebview.reload()
            }
        }
    }

    /**
     * Switches between portrait and landscape. On manufacturer "meizu" or "Meizu", the switch back
     * to portrait runs through a Handler 100 ms later instead of at once.
     */
    internal fun fullScreen() {
        val resources = getResources()
        if (resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            LogUtil.e("ToVmp", "横屏")
        } else {//横屏
            if (Build.MANUFACTURER == "meizu" || Build.MANUFACTURER == "Meizu") {
                android.os.Handler().postDelayed(object : Runnable {
                    override fun run() {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        LogUtil.e("ToVmp", "竖屏")
                    }
                }, 100)
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                LogUtil.e("ToVmp", "竖屏")
            }
        }
    }


    /**
     * Missing keys fall back to empty strings or false. course and fromSplash are changed only
     * when their key is present, so the shared fromSplash keeps its earlier value otherwise.
     */
    override fun initArgs(bundle: Bundle): Boolean {
        url = bundle.getString("url", "")
        title = bundle.getString("title", "")
        is_close = bundle.getBoolean("is_close", false)
        is_title = bundle.getBoolean("is_title", false)
        is_H5LOCATION = bundle.getBoolean("is_H5LOCATION", false)
        if (bundle.containsKey("course")) {
            course = bundle.getString("course", "")
        }
        hasAuth = bundle.getBoolean("hasAuth", false)
        if (bundle.containsKey("fromSplash")) {
            fromSplash = bundle.getBoolean("fromSplash")
        }
        return super.initArgs(bundle)
    }

    override fun initBefore() {
        super.initBefore()
        if (course == "") {
            AndroidBug5497Workaround.assistActivity(this)
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_webview
    }

    /**
     * is_amin comes from the intent extras, not from the bundle read in initArgs.
     */
    override fun initWidget() {
        super.initWidget()
        if (getIntent().hasExtra("is_amin")) {
            is_amin = getIntent().getStringExtra("is_amin").toString()
        } else {
            is_amin = "0"
        }
        // With is_title set, the title bar shows title, a close icon appears only when is_close is
        // also set, and view_line is hidden. Without is_title, the title bar is hidden and
        // view_line is shown.
        if (is_title) {
            getTitleBar().setTitle(title)
            if (is_close) {
                getTitleBar().setRightVisible(true)
                getTitleBar().setRightImageResource(R.mipmap.x_icon03)
                getTitleBar().setRightClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        this@ActivityWebActivity.finish()
                    }
                })
            }
            findViewById<View>(R.id.view_line).visibility = View.GONE
        } else {
            findViewById<View>(R.id.view_line).visibility = View.VISIBLE
            hideTitleBar()
        }
        // The SDK's privacy consent calls are made before the AMapLocationClient is constructed.
        // Assistant location is then attached to this WebView.
        if (is_H5LOCATION) {
            AMapLocationClient.updatePrivacyAgree(mContext, true)
            AMapLocationClient.updatePrivacyShow(mContext, true, true)
            locationClient = AMapLocationClient(mContext)
            locationClient?.startAssistantLocation(progresswebview)
        }

        // A non-empty arouter_url takes priority over the bundle's url.
        if (arouter_url.length > 0) {
            url = arouter_url
        } else {
            url = url
        }
        val webSettings = progresswebview.getSettings()
        //设置样式
        webSettings.setJavaScriptEnabled(true)
        // LOAD_NO_CACHE fetches every resource from the network on each load.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        webSettings.setUseWideViewPort(true)
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
        webSettings.setLoadWithOverviewMode(true)
        webSettings.setDisplayZoomControls(false)
        webSettings.setBuiltInZoomControls(true)
        webSettings.setSupportZoom(true)
        webSettings.setDomStorageEnabled(true)
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.setLoadsImagesAutomatically(true)
        webSettings.setSaveFormData(true)
        webSettings.setAllowFileAccess(true)
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webSettings.setDatabaseEnabled(true)
        webSettings.setGeolocationEnabled(true)
        webSettings.setDomStorageEnabled(true)
        // Appends ";linlicccmtvapp" to the default user agent. Every request and the page's script
        // can see it.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + ";linlicccmtvapp")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Android 5.0 起默认不允许 http 与 https 混合内容，这里放开
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)
        }
        progresswebview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
        // Lets page media start without a user tap. This setting exists from API 17 onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings.setMediaPlaybackRequiresUserGesture(false)
        }
        // Only http and https downloads are passed to an external ACTION_VIEW activity. Any other
        // scheme is ignored without notice.
        progresswebview.setDownloadListener(object : DownloadListener {
            override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }
        })

        // Both clients are set before loadUrl so the first page already goes through them.
        progresswebview.setWebChromeClient(webChromeClient)
        progresswebview.setWebViewClient(webViewClient)
        progresswebview.clearHistory()
        progresswebview.loadUrl(url)
        javaScriptInterface = JavaScriptinterface(mContext, progresswebview, IS_NEED_CLAER)
        progresswebview.addJavascriptInterface(javaScriptInterface!!, "android")
        // Registered here and unregistered in onDestroy.
        val intentFilter = IntentFilter()
        intentFilter.addAction("video of message")
        registerReceiver(mBroadcastReceiver, intentFilter)
    }

    /**
     * Stores the callback and opens a system chooser for any MIME type. The pick comes back
     * through onActivityResult with FILE_CHOOSER_RESULT_CODE.
     */
    internal fun openFileChooserImpl(uploadMsg: ValueCallback<Uri>) {
        mUploadMessage = uploadMsg
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.setType("*/*")
        startActivityForResult(
                Intent.createChooser(i, "File Chooser"),
                FILE_CHOOSER_RESULT_CODE)
    }

    /**
     * Stores the callback, then shows SelectFileDialog as a popup that neither an outside touch
     * nor the back key can close, so the choice must be made inside it.
     */
    internal fun onenFileChooseImpleForAndroid(filePathCallback: ValueCallback<Array<Uri>>) {
        mUploadMessageForAndroid5 = filePathCallback
        val popupView = SelectFileDialog(this, mContext, R.layout.dialog_select_file_type)
        XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .hasNavigationBar(false)
                .asCustom(popupView)
                .show()
    }

    /**
     * A non-empty selection goes on to resultForList. An empty one only clears
     * mUploadMessageForAndroid5. A failure shows the message and leaves the callback pending.
     */
    val mOnHanlderResultCallback = object : GalleryFinal.OnHanlderResultCallback {
        override fun onHanlderSuccess(reqeustCode: Int, resultList: MutableList<PhotoInfo>) {
            if (resultList.size > 0) {
                resultForList(reqeustCode, resultList)
            } else {
                mUploadMessageForAndroid5 = null
            }
        }

        override fun onHanlderFailure(requestCode: Int, errorMsg: String) {
            UIToast.showMessage(errorMsg)
        }
    }

    /**
     * Only request code 100 is handled. Each selected path goes to imgComPress with the full list
     * size, so the compressor knows when the batch is complete.
     */
    private fun resultForList(reqeustCode: Int, resultList: List<PhotoInfo>) {
        if (reqeustCode == 100) {
            val resultSize = resultList.size
            if (resultSize <= 0) {
                val intent = getIntent()
                val clipData = intent.getClipData()
                if (null != clipData) {
                    val uris = arrayOfNulls<Uri>(clipData.getItemCount())
                    for (i in 0..clipData.getItemCount() - 1) {
                        val uri = clipData.getItemAt(i).getUri()
                        uris[i] = uri
                    }
                    mUploadMessageForAndroid5!!.onReceiveValue(uris as Array<Uri>)
                    mUploadMessageForAndroid5 = null
                    return
                }
                mUploadMessageForAndroid5 = null
                return
            } else {
                for (i in 0 until resultSize) {
                    val photoInfo = resultList.get(i)
                    val image_address = photoInfo.getPhotoPath()
                    imgComPress(image_address, resultList.size)
                }
            }
        }
    }

    /**
     * lock and pressResult are shared by every compression started from one batch. pressResult
     * gathers finished files until all of them arrive.
     */
    val lock = Any()
    var pressResult = ArrayList<PhotoInfo>()
    /**
     * Luban skips compression for files under 2000 KB (ignoreBy is in kilobytes). onError passes
     * the original file to onSuccess so the count still goes up. Example with size 3: i goes 1, 2,
     * 3; at 3 it resets to 0, three content URIs are delivered in the order the files finished,
     * and pressResult is emptied.
     */
    fun imgComPress(img_path: String, size: Int) {
        synchronized(lock) {
            Luban.with(mContext).load(img_path).ignoreBy(2000).filter(ImgCompressPredicate).setCompressListener(object: OnCompressListener {
                override fun onError(e: Throwable?) {
                    onSuccess(File(img_path))
                }

                override fun onStart() {
                }

                override fun onSuccess(file : File?) {
                    i = i + 1
                    val photoinfo = PhotoInfo()
                    photoinfo.setPhotoPath(file!!.getPath())
                    pressResult.add(photoinfo)
                    if (i == size) {
                        i = 0
                        val uris = arrayOfNulls<Uri>(pressResult.size)
                        for (i in pressResult.indices) {
                            val file = File(pressResult.get(i).getPhotoPath())
                            uris[i] = Utils.getImageContentUri(mContext, file)
                        }
                        mUploadMessageForAndroid5!!.onReceiveValue(uris as Array<Uri>)
                        mUploadMessageForAndroid5 = null
                        pressResult.clear()
                    }
                }
            }).launch()
        }
    }

    /**
     * First, the request code alone picks an action. Then, if an intent came back, file, QR and
     * reload results are handled from it. resultCode is never examined.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            // For request code 111, GPS is opened again while it is still off. Once it is on,
            // permission is checked. Request code 112 checks permission directly.
            111 -> if (!GpsUtil.isOPen(mContext)) {
                GpsUtil.openGPS(this, 111)
            } else {
                GpsUtil.checkGpsPermission(mContext)
            }
            112 -> GpsUtil.checkGpsPermission(mContext)
            999 -> {
                progresswebview.reload()
            }
            998 -> {
                // The double-Base64 uid is added straight to the end of reloadUrl with no
                // separator, so reloadUrl must end exactly where the value belongs.
                val bundle = intent?.getExtras() ?: return
                val reloadUrl = bundle.getString("reloadUrl")
                val a_uid_1 = Base64utils.getBase64(Utils.getUid())
                val a_uid_2 = Base64utils.getBase64(a_uid_1)
                val finalUrl = reloadUrl + a_uid_2
                progresswebview.loadUrl(finalUrl)
            }
        }
        if (intent != null) {
            val uri = intent.getData()
            if (requestCode == FILE_CHOOSER_RESULT_CODE) {
                if (null == this.mUploadMessage) {
                    return
                }
                // Only on API 19 is the content URI turned into a file path through MediaStore and
                // sent as a file URI. If that file does not exist, the callback is never called
                // but is still cleared.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                    if (null == intent.getData()) {
                        this.mUploadMessage = null
                        return
                    }
                    val selectedImage = intent.getData()
                    val picPath = getRealPathFromURI(selectedImage!!)
                    val pictureFile = File(picPath!!)
                    if (pictureFile.exists()) {
                        val uriFromFile = Uri.fromFile(pictureFile)
                        this.mUploadMessage!!.onReceiveValue(uriFromFile)
                    }
                } else {
                    mUploadMessage!!.onReceiveValue(uri)
                }
                this.mUploadMessage = null
            } else if (requestCode == FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5) {
                if (null == this.mUploadMessageForAndroid5) {
                    return
                }
                // A single pick arrives as data. A multiple pick arrives as clipData, and its URIs
                // are copied in item order.
                if (uri != null) {
                    mUploadMessageForAndroid5!!.onReceiveValue(arrayOf(uri))
                } else {
                    val clipData = intent.getClipData()
                    if (null != clipData) {
                        val uris = arrayOfNulls<Uri>(clipData.getItemCount())
                        for (i in 0..clipData.getItemCount() - 1) {
                            val uri = clipData.getItemAt(i).getUri()
                            uris[i] = uri
                        }
                        mUploadMessageForAndroid5!!.onReceiveValue(uris as Array<Uri>)
                    }
                }
                this.mUploadMessageForAndroid5 = null
            } else if (requestCode == 9) {
                if (intent.hasExtra("token")) {
                    if (intent.getStringExtra("token")!!.length > 0) {
                        QR_code_results(intent.getStringExtra("token")!!)
                    }
                }
            } else if (requestCode == 3) {
                if (!reload_url.equals("")) {
                    progresswebview.loadUrl(reload_url)
                }
            }
        } else {
            // Answering null tells the WebView the pick ended with nothing chosen, which lets the
            // page's file input open a chooser again.
            if (requestCode == FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5) {
                mUploadMessageForAndroid5!!.onReceiveValue(null)
            }
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }


    /**
     * Reads the MediaStore DATA column from the first row. It returns null when the query has no
     * rows.
     */
    fun getRealPathFromURI(contentUri: Uri): String? {
        var result: String? = null
        val proj = arrayOf<String>(MediaStore.Images.Media.DATA)
        val cursor = mContext.getContentResolver().query(contentUri, proj, null, null, null)
        if (cursor!!.moveToFirst()) {
            val idx = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            result = cursor.getString(idx)
        }
        cursor.close()
        return result
    }

    //扫码二维码接口的回掉
    @JavascriptInterface
    fun QR_code_results(results: String) {
        // JSONObject.quote escapes the text and wraps it in double quotes, so quotes in the result
        // cannot break the script. For example, a"b becomes "a\"b".
        progresswebview.loadUrl("javascript:QR_code_results(" + JSONObject.quote(results) + ")")
    }


    /**
     * Loading about:blank stops the page's scripts and media after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (locationClient != null) {
            locationClient!!.stopAssistantLocation()
        }
        unregisterReceiver(mBroadcastReceiver)
        progresswebview.loadUrl("about:blank")
    }

    /**
     * If PhotoSelectActivity.hasSelect is false and a multi-Uri callback is still pending, it is
     * answered with null. hasSelect is then set to true so this happens only once for that return.
     */
    override fun onResume() {
        progresswebview.onResume()
        if (PhotoSelectActivity.hasSelect === false) {
            if (mUploadMessageForAndroid5 != null) {
                mUploadMessageForAndroid5!!.onReceiveValue(null)
                PhotoSelectActivity.hasSelect = true
            }
        }

        super.onResume()
    }

    override fun onPause() {
        progresswebview.onPause()
        super.onPause()
    }

    /**
     * A launch from the splash screen leaves for a main screen on the first back press:
     * LLClientMainActivity when getCurrentSystem() is 2, otherwise MainActivity2 with uri "0".
     * fromSplash is then cleared because it is shared by all instances.
     */
    override fun onBackPressed() {
        if (fromSplash) {
            if (Utils.getCurrentSystem() === 2) {
                val intent3 = Intent(this@ActivityWebActivity, LLClientMainActivity::class.java)
                startActivity(intent3)
                finish()
                fromSplash = false
                return
            }
            runActivity(mContext, MainActivity2::class.java, Bundle().apply{
                putString("uri", "0")
            })
            finish()
            fromSplash = false
            return
        }

        // With hasAuth set, being at history index 1 finishes the activity instead of going back.
        // For example, history [A, B] at B finishes, while [A, B, C] at C goes back to B.
        if (progresswebview.canGoBack()) {
            //数据表征权限问题
            if (hasAuth) {
                val webBackForwardList = progresswebview.copyBackForwardList()
                val currentIndex = webBackForwardList.getCurrentIndex()
                if (currentIndex == 1) { // 若当前是第二次访问的，则直接finish
                    finish()
                    return
                }
            }
            progresswebview.goBack()
        } else {
            // For the MainActivity2 route, the launching intent's is_search_patch, message and
            // push_url extras are passed along. The code then still falls through to
            // super.onBackPressed.
            if (is_amin == "1") {
                if (Utils.getCurrentSystem() === 2) {
                    val intent3 = Intent(this@ActivityWebActivity, LLClientMainActivity::class.java)

                    startActivity(intent3)

                    finish()
                    return
                }
                val intent2 = Intent(this@ActivityWebActivity, MainActivity2::class.java)
                intent2.putExtra("uri", "0")
                intent2.putExtra("is_search_patch", getIntent().getStringExtra("is_search_patch"))
                intent2.putExtra("message", getIntent().getStringExtra("message"))
                intent2.putExtra("push_url", getIntent().getStringExtra("push_url"))
                startActivity(intent2)
                finish()

            }
            super@ActivityWebActivity.onBackPressed()
        }
    }

    /**
     * Works like onBackPressed but without the fromSplash step. When there is no history, it
     * always ends with finish.
     */
    fun back(view: View?) {

        if (progresswebview.canGoBack()) {
            //数据表征权限问题
            if (hasAuth) {
                val webBackForwardList = progresswebview.copyBackForwardList()
                val currentIndex = webBackForwardList.getCurrentIndex()
                if (currentIndex == 1) { // 若当前是第二次访问的，则直接finish
                    finish()
                    return
                }
            }
            progresswebview.goBack()
        } else {
            if (is_amin == "1") {
                if (Utils.getCurrentSystem() === 2) {
                    val intent2 = Intent(this, LLClientMainActivity::class.java)
                    startActivity(intent2)
                    finish()
                    return
                }
                val intent2 = Intent(this@ActivityWebActivity, MainActivity2::class.java)
                intent2.putExtra("uri", "0")
                intent2.putExtra("is_search_patch", getIntent().getStringExtra("is_search_patch"))
                intent2.putExtra("message", getIntent().getStringExtra("message"))
                intent2.putExtra("push_url", getIntent().getStringExtra("push_url"))
                startActivity(intent2)
            }
            finish()

        }}

    fun onfinish(view: View) {
        finish()
    }


    override fun onStart() {
        super.onStart()
    }

    /**
     * For request code 1, an empty result or a denied first permission shows the location error
     * dialog.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 ->  //定位权限
                if (grantResults.size <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    GpsUtil.showLocErrorDialog(this, 1)
                }
            // For request code 101, any pending multi-Uri callback is answered with null first.
            // The first denied permission then shows a dialog: which == 124 opens app permission
            // settings with request code 101, and anything else shows a toast. If all permissions
            // were granted, the user is asked to pick the image again.
            101 -> {
                if (mUploadMessageForAndroid5 != null) {
                    mUploadMessageForAndroid5!!.onReceiveValue(null)
                }
                for (i in 0 until grantResults.size) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        val mContent = "在设置-应用-权限中开启相机，以正常使用"
                        val mConfirm = "设置"
                        val dialog = PermissionTipsDialog.Builder().init(mContext).addTitle("权限申请").addContent(mContent).addConfirm(mConfirm).builder()
                        dialog.setCanceledOnTouchOutside(false)
                        val cancelClickListener: PermissionTipsDialog.DialogClickListener = object : PermissionTipsDialog.DialogClickListener {
                            override fun onClick(which: Int) {
                                if (which == 124) {
                                    AndPermission.with(mContext).runtime().setting().start(101)
                                } else {
                                    UIToast.showMessage("需要授权才能使用该功能")
                                }
                                dialog.dismiss()
                            }
                        }
                        dialog.setClickListener(cancelClickListener)
                        dialog.show()
                        return
                    }
                }
                UIToast.showMessage("请重新选择图片")
            }
            else -> {
            }
        }
    }

    /**
     * fromSplash lives here, so every instance shares one value. initArgs sets it, and the
     * fromSplash branch of onBackPressed clears it.
     */
    companion object {
        var fromSplash: Boolean = false
    }

}
