/*
 * Shows a course web page in a WebView. It first asks the server for the page address, then loads
 * it. Each time a page finishes loading, it sends a user token into the page's getIsApp function.
 * Pages call back through a JavaScript bridge registered as "android", which can return the uid,
 * load another URL, open the video player, or open a URL in ActivityWebActivity, and sends the
 * user to login first if no uid is stored. initWidget applies the immersion bar and then
 * initSetting, which configures the WebView and only then calls loadUrl, so the bridge and client
 * are in place for the first page.
 */
package com.telvoto.ccmtv.yx.activity.coursepackage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.SimpleImmersionOwner
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Base64utils
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.account.LoginActivity
import com.telvoto.ccmtv.yx.activity.video.AliVodPlayerActivity
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity

import kotlinx.android.synthetic.main.fragment_course_package.*

import org.json.JSONObject

/**
 * 精品课程
 */
class CoursePackageFragment : BaseFragment(),SimpleImmersionOwner {


    override fun initWidget(root: View) {
        super.initWidget(root)
        initImmersionBar()
        initSetting()
    }

    private fun initSetting() {
        course_webview.settings.javaScriptEnabled = true
        course_webview.settings.javaScriptCanOpenWindowsAutomatically = true
        course_webview.settings.useWideViewPort = true
        course_webview.settings.loadWithOverviewMode = true
        course_webview.settings.setSupportZoom(true)
        course_webview.settings.defaultFontSize = 16
        // Only methods of JavaScriptinterface marked @JavascriptInterface can be called from page
        // script.
        course_webview.addJavascriptInterface(JavaScriptinterface(mContext), "android")
        course_webview.webChromeClient = WebChromeClient()
        course_webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                var uidStr: String
                val uid = Utils.getUid()
                // With no stored uid the page receives "1". Otherwise the uid is Base64-encoded
                // once, and that result is encoded again.
                uidStr = if (uid == "") {
                    "1"
                } else {
                    Base64utils.getBase64(Base64utils.getBase64(uid))
                }
                // This runs after every finished page, including pages reached through the
                // bridge's redirect.
                course_webview.loadUrl("javascript:getIsApp('$uidStr')")
            }

            // Returns the default result, so links keep loading inside this WebView.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        loadUrl()
    }

    fun loadUrl() {
        // Clears the cache, including disk files, before the address is fetched again.
        course_webview.clearCache(true)
        try {
            val httpParams = JSONObject()
            httpParams.put("act", "getlearningaddress")
            // Posts the JSON body {"act":"getlearningaddress"}. A status of "1" loads
            // data.linkurl, and any other status shows errorMessage as a toast. Errors while
            // parsing are only printed.
            OkGoUtils.post(Urls.CCMTVAPPNEW, httpParams.toString(), object : CommonStringCallback() {
                override fun onSuccess(body: String) {
                    try {
                        val valueObject = JSONObject(body)
                        val status = valueObject.getString("status")
                        if (status == "1") {
                            val data = valueObject.getJSONObject("data")
                            course_webview.loadUrl(data.getString("linkurl"))
                        } else {
                            UIToast.showMessage(valueObject.getString("errorMessage"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(top_view).init()
    }
    override fun getContentLayoutId(): Int {
        return R.layout.fragment_course_package
    }

    override fun immersionBarEnabled(): Boolean {
        return true
    }

    /**
     * Stores context, but its methods use the fragment's activity instead.
     */
    inner class JavaScriptinterface(var context: Context) {
        @JavascriptInterface
        fun getUid(): String {
            val uid = Utils.getUid()
            return uid
        }

        @JavascriptInterface
        fun redirect(url1: String?) {
            // Bridge calls arrive off the UI thread, so loadUrl is posted to it. The !! operators
            // throw if the fragment is detached or url1 is null.
            activity!!.runOnUiThread { course_webview.loadUrl(url1!!) }
        }

        @JavascriptInterface
        fun palyVideo(aid: String?) {
            val intent = Intent(activity, AliVodPlayerActivity::class.java)
            // Passes aid to the player unchanged, even when it is null.
            intent.putExtra("aid", aid)
            startActivity(intent)
        }

        @JavascriptInterface
        fun jump_url(url: String, uidflag: String) {
            val uid = Utils.getUid()
            // With no stored uid, opens LoginActivity with an empty source and does nothing else.
            if (uid == "") {
                activity!!.startActivity(Intent(this@CoursePackageFragment.context, LoginActivity::class.java).putExtra("source", ""))
                return
            }
            val uid_base64 = Base64utils.getBase64(Base64utils.getBase64(uid))

            val bundle = Bundle()
            // When uidflag is "1", the double-encoded uid is appended directly to url, so url must
            // already end where the token belongs, for example with a query key and "=".
            if (uidflag == "1") {
                bundle.putString("url", url + uid_base64)
            } else {
                bundle.putString("url", url)
            }
            bundle.putString("course","1")

            runActivity(activity, ActivityWebActivity::class.java, bundle)
        }
    }


    companion object {
        fun newInstance(): Fragment{
            return CoursePackageFragment()
        }
    }
}
