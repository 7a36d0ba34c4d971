/*
 * Shows a web page inside a fragment. It sets up one ProgressWebView and loads the URL from
 * Utils.getYunUrl, or a blank page when that URL is empty. initWidget registers a receiver for two
 * broadcast actions and then calls initSetting. Each matching broadcast runs initSetting again,
 * which reapplies the settings, rebinds the JavaScript bridge as "android", clears history and
 * reloads. When a page of the saved URL's host finishes loading and user info is non-empty,
 * refreshToken passes that info to the page's getToken function. The chrome client swaps the web
 * frame for a fullscreen custom view, and back presses step through web history before reaching
 * the host.
 */
package com.telvoto.ccmtv.yx.activity.yun

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.fragment.app.Fragment

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.SimpleImmersionOwner
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.utils.FacePhotoUtil
import com.telvoto.baselibrary.utils.RxFileUtils
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.medicffferfragment.MediOfferFragment
import com.telvoto.ccmtv.yx.old.config.URLConfig
import com.telvoto.ccmtv.yx.old.widget.ProgressWebView

class NewYunFragment : BaseFragment(), SimpleImmersionOwner {
    /**
     * Passed into the JavaScript bridge on each initSetting call and read by
     * doUpdateVisitedHistory; when true, every history update empties the back stack, so
     * onBackPressed falls through to the host.
     */
    private var IS_NEED_CLAER = false
    /**
     * Both actions lead to the same full reinitialisation, so a sender of either broadcast makes
     * the page reload from scratch.
     */
    private val mBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            if (action != null) {
                when (action) {
                    "refresh_home", "position_home" -> {
                        if (view != null) {
                            initSetting()
                        }
                    }
                }
            }
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_new_yun_exam
    }

    override fun initWidget(root: View) {
        super.initWidget(root)
        initImmersionBar()
        val filter = IntentFilter()
        filter.addAction("refresh_home")
        filter.addAction("position_home")
        // Registered on the activity rather than the fragment, so it is paired with the
        // unregisterReceiver call in onDestroy.
        requireActivity().registerReceiver(mBroadcastReceiver, filter)
        // Runs after super.initWidget because initSetting finds every view through requireView,
        // which throws if the fragment has no view yet.
        initSetting()
    }

    override fun onResume() {
        super.onResume()
        // Passes the resume on to the web view; the face photo check then runs on every resume,
        // not only the first.
        requireView().findViewById<ProgressWebView>(R.id.progresswebview)?.onResume()
        getBasePhoto()
    }

    /**
     * Each call adds the bridge again under the same name, so a rerun triggered by a broadcast
     * binds a new interface object that carries the current IS_NEED_CLAER value.
     */
    private fun initSetting() {
        requireView().findViewById<ProgressWebView>(R.id.progresswebview).settings.defaultFontSize = 16
        requireView().findViewById<ProgressWebView>(R.id.progresswebview).addJavascriptInterface(
            YunJavaScriptinterface(
                mContext,
                requireView().findViewById<ProgressWebView>(R.id.progresswebview)as WebView,
                IS_NEED_CLAER
            ), "android"
        )

        requireView().findViewById<ProgressWebView>(R.id.progresswebview).settings.javaScriptEnabled = true // 设置支持javascript脚本
        requireView().findViewById<ProgressWebView>(R.id.progresswebview).settings.cacheMode = WebSettings.LOAD_NO_CACHE // 设置是否缓存
        // 设置webview推荐使用的窗口 设置webview自适应屏幕大小
        requireView().findViewById<ProgressWebView>(R.id.progresswebview).settings.useWideViewPort =
            true
        requireView().findViewById<ProgressWebView>(R.id.progresswebview).settings.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.NORMAL
        requireView().findViewById<ProgressWebView>(R.id.progresswebview).settings.loadWithOverviewMode =
            true // 设置webview加载的页面的模式
        requireView().findViewById<ProgressWebView>(R.id.progresswebview).settings.displayZoomControls =
            false
        requireView().findViewById<ProgressWebView>(R.id.progresswebview).settings.builtInZoomControls =
            true // 支持手势缩放
        requireView().findViewById<ProgressWebView>(R.id.progresswebview).settings.setSupportZoom(
            true) //设置是否支持缩放
        requireView().findViewById<ProgressWebView>(R.id.progresswebview).settings.domStorageEnabled =
            true
        requireView().findViewById<ProgressWebView>(R.id.progresswebview).settings.setJavaScriptCanOpenWindowsAutomatically(
            true
        )
        requireView().findViewById<ProgressWebView>(R.id.progresswebview).settings.loadsImagesAutomatically =
            true // 支持自动加载图片
        requireView().findViewById<ProgressWebView>(R.id.progresswebview).settings.saveFormData =
            true // 设置webview是否保存表单数据
        requireView().findViewById<ProgressWebView>(R.id.progresswebview).settings.allowFileAccess =
            true // 设置webview是否允许访问文件
        requireView().findViewById<ProgressWebView>(R.id.progresswebview).settings.setRenderPriority(
            WebSettings.RenderPriority.HIGH) // 设置webview渲染等级
        requireView().findViewById<ProgressWebView>(R.id.progresswebview).settings.databaseEnabled =
            true
        requireView().findViewById<ProgressWebView>(R.id.progresswebview).settings.setGeolocationEnabled(
            true
        )
        requireView().findViewById<ProgressWebView>(R.id.progresswebview).settings.domStorageEnabled =
            true

        // Appends the marker once to the user agent string the settings hold, and pages then see
        // that suffix in their user agent.
        if (!requireView().findViewById<ProgressWebView>(R.id.progresswebview).settings.userAgentString.endsWith(";linlicccmtvapp")) {
            requireView().findViewById<ProgressWebView>(R.id.progresswebview).settings.userAgentString = requireView().findViewById<ProgressWebView>(R.id.progresswebview).settings.userAgentString + ";linlicccmtvapp"
        }

        requireView().findViewById<ProgressWebView>(R.id.progresswebview)
            .settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        requireView().findViewById<ProgressWebView>(R.id.progresswebview).setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
        requireView().findViewById<ProgressWebView>(R.id.progresswebview).settings.mediaPlaybackRequiresUserGesture = false //视频自动播放

        // Both clients are fields, so every rerun reuses the same instances, and the chrome client
        // keeps its fullscreen state across reloads.
        requireView().findViewById<ProgressWebView>(R.id.progresswebview).webChromeClient = webChromeClient
        requireView().findViewById<ProgressWebView>(R.id.progresswebview)
            .webViewClient = webViewClient
        //清除webview的历史记录
        requireView().findViewById<ProgressWebView>(R.id.progresswebview).clearHistory()
        // History is cleared before the load, so back navigation cannot reach pages from an
        // earlier load.
        loadUrl()
        // Deletes the imgCache directory under the app's base storage path each time the page is
        // set up.
        RxFileUtils.deleteDir(URLConfig.ccmtvapp_basesdcardpath + "/imgCache")
    }

    /**
     * A null or empty URL loads about:blank instead, so the web view always gets a new load that
     * replaces the previous page.
     */
    fun loadUrl(){
        var url = Utils.getYunUrl()
        if (url!=null && url.length>0){
            requireView().findViewById<ProgressWebView>(R.id.progresswebview).loadUrl(url)
        }else{
            requireView().findViewById<ProgressWebView>(R.id.progresswebview).loadUrl("about:blank")
        }
    }

    private fun getBasePhoto() {
        FacePhotoUtil.getInstance().checkPhoto()
    }

    override fun initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).titleBar(requireView().findViewById(R.id.top_view))
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .flymeOSStatusBarFontColor(R.color.black)
            .navigationBarDarkIcon(true)
            .init()
    }

    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler,
            error: SslError?
        ) {
            // Any certificate error cancels the request, so a page whose certificate fails does
            // not load.
            handler.cancel()
        }

        // The token is handed over after every finished page, including in-page navigations,
        // whenever user info is non-empty and the page has the same host as the configured URL.
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            var userInfo = Utils.getNewUserInfo()
            if (userInfo.isNotEmpty() && Uri.parse(url).host != null
                && Uri.parse(url).host == Uri.parse(Utils.getYunUrl() ?: "").host) {
                refreshToken()
            }
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // Only the progress bar is hidden here; the failed page is left as the web view
            // renders it.
            if (requireView().findViewById<ProgressBar?>(R.id.webview_progressbar) != null) {
                requireView().findViewById<ProgressBar>(R.id.webview_progressbar).visibility = View.GONE
            }
        }

        override fun doUpdateVisitedHistory(
            view: WebView?,
            url: String?,
            isReload: Boolean
        ) {
            super.doUpdateVisitedHistory(view, url, isReload)
            // Runs on each new history entry, so with the flag set the history never grows and
            // canGoBack stays false.
            if (IS_NEED_CLAER) {
                //清除此WEBview的历史记录
                view!!.clearHistory()
            }
        }
    }

    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
        // Non-null only while a fullscreen view is shown; onShowCustomView and onHideCustomView
        // use it as the active-session flag.
        var mCustomView: View? = null
        var mCallBack: CustomViewCallback? = null
        override fun onShowCustomView(
            view: View?,
            callback: CustomViewCallback
        ) {
            super.onShowCustomView(view, callback)
            // A second show request during an active session is refused by telling the page its
            // view is already hidden.
            if (mCustomView != null) {
                callback.onCustomViewHidden()
                return
            }
            mCustomView = view
            mCallBack = callback
            // The page's view goes into videoContainer while the web frame and divider are hidden;
            // onHideCustomView reverses these three steps.
            requireView().findViewById<FrameLayout>(R.id.videoContainer).addView(mCustomView)
            requireView().findViewById<FrameLayout>(R.id.fl_web).visibility = View.GONE
            requireView().findViewById<View>(R.id.view_line).visibility = View.GONE
        }

        override fun onHideCustomView() {
            // The web frame is made visible before the null check, so even a hide call with no
            // active view brings it back.
            requireView().findViewById<FrameLayout>(R.id.fl_web).visibility = View.VISIBLE
            if (mCustomView == null) {
                return
            }
            mCustomView!!.visibility = View.GONE
            requireView().findViewById<FrameLayout>(R.id.videoContainer).removeView(mCustomView)
            mCustomView = null
            // A failing callback is only logged, so the divider is still restored and the super
            // call still runs.
            try {
                if (mCallBack != null) {
                    mCallBack!!.onCustomViewHidden()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            requireView().findViewById<View>(R.id.view_line).visibility = View.VISIBLE
            super.onHideCustomView()
        }

        override fun onProgressChanged(
            view: WebView?,
            newProgress: Int
        ) {
            // Values from 0 to 99 show and update the bar, and anything else hides it; for
            // example, 45 sets progress to 45 and 100 hides the bar.
            if (newProgress in 0..99) {
                if (requireView().findViewById<ProgressBar?>(R.id.webview_progressbar) != null) {
                    requireView().findViewById<ProgressBar>(R.id.webview_progressbar).visibility = View.VISIBLE
                }
                if (requireView().findViewById<ProgressBar?>(R.id.webview_progressbar) != null) {
                    requireView().findViewById<ProgressBar>(R.id.webview_progressbar).progress = newProgress
                }
            } else {
                if (requireView().findViewById<ProgressBar?>(R.id.webview_progressbar) != null) {
                    requireView().findViewById<ProgressBar>(R.id.webview_progressbar).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Returns true when web history took the back press; otherwise the decision goes to
     * BaseFragment.
     */
    override fun onBackPressed(): Boolean {
        if (requireView().findViewById<ProgressWebView?>(R.id.progresswebview) != null
            &&
            requireView().findViewById<ProgressWebView>(R.id.progresswebview).canGoBack()) {
            requireView().findViewById<ProgressWebView>(R.id.progresswebview).goBack()
            return true
        }
        return super.onBackPressed()
    }

    override fun immersionBarEnabled(): Boolean {
        return true
    }

    /**
     * Casts the context to BaseActivity, so the host must be one or this throws
     * ClassCastException.
     */
    fun showLoadingDialog(enableCancel: Boolean) {
        (mContext as BaseActivity).showLoadingDialog(enableCancel)
    }

    /**
     * Same cast as showLoadingDialog, with the same requirement on the host.
     */
    fun hideLoadingDialog() {
        (mContext as BaseActivity).hideLoadingDialog()
    }

    fun refreshToken(){
        var userInfo = Utils.getNewUserInfo()
        // escape for use inside a single-quoted JavaScript string literal
        val escapedUserInfo = userInfo?.replace("\\", "\\\\")?.replace("'", "\\'")
        // Backslashes are doubled before quotes are escaped, so the backslashes added for quotes
        // are not doubled again; for example, a'b\c is passed as getToken('a\'b\\c').
        requireView().findViewById<ProgressWebView>(R.id.progresswebview).evaluateJavascript("javascript:getToken('" + escapedUserInfo + "')", null)
    }

    companion object{
        fun newInstance(): Fragment{
            return MediOfferFragment()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initWidget and relies on that registration having been
        // made on the same activity.
        requireActivity().unregisterReceiver(mBroadcastReceiver)
    }
}
