/*
 * Shows one URL in a web view inside a pull-to-refresh layout and loads it only the first time the
 * fragment becomes visible to the user. newInstance stores the URL in the arguments bundle, and
 * initArgs reads it back. setUserVisibleHint calls loaddata, which sets up the web view, its
 * clients and the refresh layout once and then sets isLoad. Page progress fills the progress bar,
 * a finished page ends the refresh, and pulling down reloads the page only while the web view
 * reports it is at its top.
 */
package com.telvoto.ccmtv.yx.activity.home.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.home.fragment.web.MyWeb
import com.telvoto.ccmtv.yx.activity.web.JavaScriptinterface
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider

/**
 * 首页内嵌 fragment
 */
class HomeWebFragment: BaseFragment(){
    var url:String = ""
    /**
     * Set only by setUserVisibleHint; loaddata returns at once while this is false and sets it
     * back to false after every run.
     */
    var isUIVisible :Boolean=false
    /**
     * Becomes true after the first full setup in loaddata, so later visibility changes neither
     * reload the page nor register the listeners again.
     */
    var isLoad :Boolean=false

    companion object{

        /**
         * The "url" key must match the key initArgs reads back.
         */
        fun newInstance(url:String): HomeWebFragment {
            val args = Bundle()
            args.putString("url",url)
            val fragment = HomeWebFragment()
            fragment.arguments = args
            return fragment
        }

    }

    override fun initArgs(bundle: Bundle) {
        // If the key is missing, getString gives null and toString turns it into the text "null",
        // not an empty string.
        url = bundle.getString("url").toString()
        super.initArgs(bundle)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        LogUtil.e("首页加载周期","setUserVisibleHint")
        // Each time the fragment becomes visible, loaddata is called, but it does the setup only
        // once: on the first call that finds the web view while isLoad is false.
        if (isVisibleToUser) {
            isUIVisible = true;
            loaddata();
        } else isUIVisible = false;
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)
        LogUtil.e("首页加载周期","initWidget")
    }


    private fun loaddata() {
        if (!isUIVisible) {
            return
        }
        LogUtil.e("首页加载周期","loaddata"+requireView().findViewById<MyWeb>(R.id.web_view))

        if (requireView().findViewById<MyWeb>(R.id.web_view)!=null&&!isLoad) {//懒加载，第一次加载数据
            requireView().findViewById<MyWeb>(R.id.web_view).loadUrl(url)
            requireView().findViewById<MyWeb>(R.id.web_view).setWebChromeClient(object : WebChromeClient() {
                override fun onReceivedTitle(webView: WebView?, title: String?) {
                    super.onReceivedTitle(webView, title)
                }

                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // The bar is looked up on each callback through the fragment's view, which is
                    // null once the view is gone, and then the update is skipped.
                    val pb = this@HomeWebFragment.view?.findViewById<ProgressBar>(R.id.pb_load)
                    LogUtil.e("当前进度",newProgress.toString())
                    if(pb!=null) {
                        // For example, 40 keeps the bar shown at 40, and 100 hides it.
                        pb.visibility = if(newProgress==100){View.GONE}else{View.VISIBLE}
                        pb!!.progress = newProgress
                    }
                }
            })
            requireView().findViewById<MyWeb>(R.id.web_view).setWebViewClient(object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Ending the refresh here stops the pull-to-refresh indicator that a reload
                    // from the refresh listener started.
                    val refreshLayo = this@HomeWebFragment.view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                    if (refreshLayo != null) {
                        refreshLayo.finishRefresh()
                    }
                }
            })
            requireView().findViewById<MyWeb>(R.id.web_view).getSettings().setSupportMultipleWindows(true)
            requireView().findViewById<MyWeb>(R.id.web_view).getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
            requireView().findViewById<MyWeb>(R.id.web_view).setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
            requireView().findViewById<MyWeb>(R.id.web_view).getSettings().setJavaScriptEnabled(true)
            // The page sees the default user agent with ";linlicccmtvapp" appended.
            requireView().findViewById<MyWeb>(R.id.web_view).getSettings().setUserAgentString(requireView().findViewById<MyWeb>(R.id.web_view).getSettings().getUserAgentString() + ";linlicccmtvapp")
            // Scripts in the page reach JavaScriptinterface through the global name "android".
            requireView().findViewById<MyWeb>(R.id.web_view).addJavascriptInterface(JavaScriptinterface(mContext, requireView().findViewById<MyWeb>(R.id.web_view), true), "android")
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener { requireView().findViewById<MyWeb>(R.id.web_view).reload() }
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(false)//是否启用上拉加载功能
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableAutoLoadMore(false)
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableOverScrollDrag(false)
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableOverScrollBounce(false)//关闭越界回弹功能
            // A pull-down can start a refresh only while MyWeb.isTop is true, so scrolling up
            // inside the page is not taken as a refresh; loading more is refused, in line with
            // load-more being turned off.
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setScrollBoundaryDecider(object : ScrollBoundaryDecider {
                override fun canRefresh(content: View): Boolean {
                   return  requireView().findViewById<MyWeb>(R.id.web_view).isTop
                }

                override fun canLoadMore(content: View): Boolean {
                    return false
                }
            })
            isLoad=true
        }
        // Cleared so that only the next visible hint can trigger loaddata again.
        isUIVisible=false;

    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_home_web
    }
}
