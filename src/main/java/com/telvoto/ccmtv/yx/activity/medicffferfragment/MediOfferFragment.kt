/*
 * Hosts a WebView page whose address comes from a server call and signs the user in through a
 * passport cookie before the page loads. onResume runs initSetting until a load has succeeded
 * (hadload). initWidget runs it again when the view is rebuilt after such a load. initSetting
 * configures the WebView, shows a waiting GIF, calls loadUrl and registers the reload receiver
 * once. loadUrl fetches the link, sets the cookie and loads the page, and broadcasts trigger a new
 * setup or a reload.
 */
package com.telvoto.ccmtv.yx.activity.medicffferfragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.SimpleImmersionOwner
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R

import java.net.URLEncoder

import org.json.JSONObject

import pl.droidsonroids.gif.GifImageView

class MediOfferFragment : BaseFragment(), SimpleImmersionOwner {

    /**
     * Set true only after a successful load in loadUrl. Until then every onResume retries
     * initSetting. After that, a rebuilt view is set up from initWidget instead.
     */
    var hadload: Boolean = false
    /**
     * Lets initSetting, which can run many times, register ywgReceiver only once. onDestroy
     * unregisters it only when this flag is set.
     */
    private var ywgRegistered: Boolean = false
    private val ywgReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Reloads by fetching the address again, which also rewrites the passport cookie
            // before the page loads.
            if ("ywg_reflashpage" == intent.action) {
                loadUrl()
            }
        }
    }
    private val mBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast can arrive while the fragment has no view, and initSetting needs one, so
            // the broadcast is ignored then.
            if (view == null) return
            val action = intent.action
            if (action == "position_home") {
                initSetting()
            }
            if (action == "refresh_home") {
                initSetting()
            }
        }
    }


    companion object {
        fun newInstance(): Fragment {
            return MediOfferFragment()
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_medicywg
    }


    override fun initWidget(root: View) {
        super.initWidget(root)

        //注册广播接收者
        val filter = IntentFilter()
        filter.addAction("refresh_home")
        filter.addAction("position_home")
        // The receiver is registered on the host activity, so onDestroy unregisters it from the
        // activity.
        requireActivity().registerReceiver(mBroadcastReceiver, filter)

        // After a successful load hadload is true, so onResume skips setup, and a recreated view
        // is configured here instead.
        if (hadload) {
            initSetting()
        }
    }

    override fun onResume() {
        super.onResume()
        initImmersionBar()
        if (!hadload) {
            initSetting()
        }
    }

    private fun initSetting() {
        LogUtil.e("卡卡西医务官", "initSetting")
        requireView().findViewById<AppCompatTextView>(R.id.title_tv).text = "医务官"
        // Tapping the title goes back one page in the WebView history and does nothing on the
        // first page.
        requireView().findViewById<AppCompatTextView>(R.id.title_tv).setOnClickListener {
            if (requireView().findViewById<WebView>(R.id.course_webview) != null)
                if (requireView().findViewById<WebView>(R.id.course_webview).canGoBack()) {
                    requireView().findViewById<WebView>(R.id.course_webview).goBack()
                }
        }

        val webSettings = requireView().findViewById<WebView>(R.id.course_webview).settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true
        webSettings.useWideViewPort = true // 将图片调整到适合webview的大小
        webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小

        val uAStirng = webSettings.userAgentString
        // Adds a suffix to the default user agent instead of replacing it.
        webSettings.userAgentString = "$uAStirng;linlicccmtvapp"

        webSettings.setSupportZoom(true) // 支持缩放
        webSettings.defaultFontSize = 16

        // Exposes YWGJavaScriptinterface to page scripts under the global name android.
        requireView().findViewById<WebView>(R.id.course_webview).addJavascriptInterface(YWGJavaScriptinterface(mContext, requireView().findViewById<WebView>(R.id.course_webview), false), "android")
        requireView().findViewById<WebView>(R.id.course_webview).webChromeClient = WebChromeClient()
        requireView().findViewById<WebView>(R.id.course_webview).webViewClient = object : WebViewClient() {
            // Runs for every finished page, so the GIF stays hidden during later navigations until
            // initSetting shows it again.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                if (requireView().findViewById<GifImageView>(R.id.waiting_img) != null)
                    requireView().findViewById<GifImageView>(R.id.waiting_img).visibility = View.GONE
            }
        }


        // The GIF is shown before the request. It is hidden by onPageFinished, or by the
        // parse-failure path in loadUrl.
        if (requireView().findViewById<GifImageView>(R.id.waiting_img) != null)
            requireView().findViewById<GifImageView>(R.id.waiting_img).visibility = View.VISIBLE

        loadUrl()

        //注册广播接收者
        val ywg_filter = IntentFilter()
        ywg_filter.addAction("ywg_reflashpage")
        if (!ywgRegistered) {
            requireActivity().registerReceiver(ywgReceiver, ywg_filter)
            ywgRegistered = true
        }
    }

    /**
     * Posts act=getlearningaddress with type 2 to Urls.CCMTVAPPNEW. Status "1" must come with
     * data.linkurl, any other status shows errorMessage, and a JSON error hides the GIF and shows
     * 加载失败. Exceptions while building the request are only printed.
     */
    fun loadUrl() {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("act", "getlearningaddress")
            jsonObject.put("type", "2")
            OkGoUtils.post(Urls.CCMTVAPPNEW, jsonObject.toString(), object : CommonStringCallback() {
                override fun onSuccess(response: String) {
                    LogUtil.e("卡卡西医务官返回", response)
                    try {
                        val jsObject = JSONObject(response)
                        if (jsObject.getString("status") == "1") {
                            val data = jsObject.getJSONObject("data")
                            url = data.getString("linkurl")
                            val uid = Utils.getUid()
                            val phone = Utils.getPhone()
                            // The passport is uid, phone and seed joined by tabs, and a phone that
                            // is not exactly 11 characters becomes 0. For example, uid 42 with a
                            // 10-character phone gives "42\t0\t<seed>", and URL encoding turns
                            // each tab into %09.
                            val passport = uid + "\t" + (if (Utils.getPhone().length != 11) "0" else phone) + "\t" + Utils.getYwgSeed()
                            val encode = URLEncoder.encode(passport, "UTF-8")
                            CookieSyncManager.createInstance(getActivity())
                            val cookieManager = CookieManager.getInstance()
                            cookieManager.setAcceptCookie(true)
                            // The cookie is set for the .ccmtv.cn domain and flushed before
                            // loadUrl, so the page request sends it.
                            cookieManager.setCookie(".ccmtv.cn", "passport=$encode")
                            cookieManager.flush()
                            requireView().findViewById<WebView>(R.id.course_webview).loadUrl(url)
                            hadload = true

                            LogUtil.e("卡卡西医务官", data.getString("linkurl"))

                        } else {
                            UIToast.showMessage(jsObject.getString("errorMessage"))
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        view?.findViewById<GifImageView>(R.id.waiting_img)?.visibility = View.GONE
                        UIToast.showMessage("加载失败")
                    }

                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initImmersionBar() {
        // Uses top_view as the title bar so that it sits below the status bar. This needs the
        // view, which exists by onResume.
        ImmersionBar.with(this)
                .titleBar(requireView().findViewById<View>(R.id.top_view))
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.black)
                .navigationBarDarkIcon(true)
                .init()//默认状态栏字体颜色为黑色
    }

    override fun immersionBarEnabled(): Boolean {
        return true
    }

    var url = ""


    /**
     * Returns true when the WebView used the back press to go back one page; otherwise the base
     * class decides.
     */
    override fun onBackPressed(): Boolean {
        if (requireView().findViewById<WebView>(R.id.course_webview) != null)
            if (requireView().findViewById<WebView>(R.id.course_webview).canGoBack()) {
                requireView().findViewById<WebView>(R.id.course_webview).goBack()
                return true
            } else
                return super.onBackPressed()
        else
            return super.onBackPressed()

    }

    /**
     * 显示加载框
     */
    fun showLoadingDialog(enableCancel: Boolean) {
        (mContext as BaseActivity).showLoadingDialog(enableCancel)
    }

    /**
     * 隐藏加载框
     */
    fun hideLoadingDialog() {
        (mContext as BaseActivity).hideLoadingDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mBroadcastReceiver != null)
            requireActivity().unregisterReceiver(mBroadcastReceiver)
        // Unregisters only if registration happened, and clears the flag to match.
        if (ywgRegistered) {
            requireActivity().unregisterReceiver(ywgReceiver)
            ywgRegistered = false
        }
    }
}
