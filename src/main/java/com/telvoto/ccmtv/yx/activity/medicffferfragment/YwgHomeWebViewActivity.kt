/*
 * Hosts a web page in a WebView and lets that page's script open a native share sheet. initWidget
 * reads an optional "ywgurl" extra, enables JavaScript, tags the user agent, registers the script
 * bridge and shows a waiting gif before calling loadUrl. loadUrl posts to the server; on status
 * "1" it keeps the passed url or takes the returned linkurl, sets a passport cookie built from
 * Utils.getUid, Utils.getPhone and Utils.getYwgSeed, then loads the page. The gif is hidden when a
 * page finishes or the response cannot be parsed. Back steps through WebView history before
 * leaving the activity.
 */
package com.telvoto.ccmtv.yx.activity.medicffferfragment

import android.content.Context
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.svideo.common.utils.FastClickUtil
import com.gyf.immersionbar.ImmersionBar
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.dialog.ShareHelper
import com.telvoto.baselibrary.dialog.ShareItem
import com.telvoto.baselibrary.dialog.ShareUI
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import org.json.JSONObject
import pl.droidsonroids.gif.GifImageView
import java.net.URLEncoder
import java.util.ArrayList
import java.util.HashMap

class YwgHomeWebViewActivity : BaseActivity() {


    /**
     * Stays empty until filled from the extra or the server; loadUrl only overwrites it while
     * empty, so a passed extra takes priority over the server's linkurl.
     */
    var url : String = ""

    /**
     * Reapplies the status and navigation bar styling each time the activity comes back to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        initImmersionBar()
    }
    override fun initWidget() {
        super.initWidget()

        // An absent extra leaves the url empty so the address is fetched from the server
        url = intent.getStringExtra("ywgurl") ?: ""

        hideTitleBar()

        val webSettings: WebSettings = findViewById<WebView>(R.id.wb_ywghome).getSettings()
        webSettings.setJavaScriptEnabled(true)//设置WebView属性，运行执行js脚本
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.setUseWideViewPort(true);//将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        // Appends ";linlicccmtvapp" to the WebView's default user agent, so every request from
        // this WebView carries that marker.
        webSettings.userAgentString = webSettings.userAgentString + ";linlicccmtvapp"

        webSettings.setSupportZoom(true); //支持缩放，默认为true。
        webSettings.setDefaultFontSize(16)

        findViewById<WebView>(R.id.wb_ywghome).webChromeClient = WebChromeClient()
        // Page script reaches the bridge as window.android; only its @JavascriptInterface methods
        // can be called from the page.
        findViewById<WebView>(R.id.wb_ywghome).addJavascriptInterface(
            JavaScriptinterface(
                mContext
            ),
            "android"
        ) //添加js监听 这样html就能调用客户端


        findViewById<WebView>(R.id.wb_ywghome).webViewClient = object : WebViewClient(){

            // Runs for every completed page load, including later navigations inside the WebView,
            // so the gif is hidden each time.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                if (findViewById<GifImageView>(R.id.waiting_img) != null){
                    findViewById<GifImageView>(R.id.waiting_img).visibility = View.GONE
                }
            }

        }

        // Shown before the request starts, so the gif covers both the server round trip and the
        // first page load.
        if (findViewById<GifImageView>(R.id.waiting_img) != null){
            findViewById<GifImageView>(R.id.waiting_img).visibility = View.VISIBLE
        }
        loadUrl()
    }


    /**
     * Fetches the page address and the login cookie from the server, then loads the page; the
     * server call must finish first because both the url and the cookie come from its response.
     */
    fun loadUrl(){

        // Passing true also clears disk-cached files, so the page is fetched fresh rather than
        // from an earlier visit.
        findViewById<WebView>(R.id.wb_ywghome).clearCache(true)

        try {
            var param : JSONObject = JSONObject()
            param.put("act","getlearningaddress")
            param.put("type","2")
            // The body is the JSON text {"act":"getlearningaddress","type":"2"}; only onSuccess is
            // overridden here.
            OkGoUtils.post(Urls.CCMTVAPPNEW, param.toString(),object : CommonStringCallback(){
                override fun onSuccess(response: String) {
                    LogUtil.e("卡卡西医务官返回",response)
                    try {
                        var res : JSONObject = JSONObject(response)
                        // Status is compared as the string "1"; any other value shows the server's
                        // errorMessage and loads nothing.
                        if (res.getString("status") == "1"){
                            var data : JSONObject = res.getJSONObject("data")

                            if (url.isEmpty()){
                                url = data.getString("linkurl")
                            }

                            // Joins uid, phone and seed with tabs and URL-encodes the result; for
                            // example uid "123", phone "13800000000" and seed "abc" give
                            // "123%0913800000000%09abc", while a phone that is not exactly 11
                            // characters long is sent as "0".
                            var uidStr: String = URLEncoder.encode(Utils.getUid() + "\t" +
                                    (if (Utils.getPhone().length == 11) Utils.getPhone() else "0") + "\t" +
                                    Utils.getYwgSeed(), "UTF-8")


                            var cookieManager : CookieManager
                            // Called before CookieManager.getInstance() is used.
                            CookieSyncManager.createInstance(this@YwgHomeWebViewActivity)

                            cookieManager = CookieManager.getInstance()
                            cookieManager.setAcceptCookie(true)
                            // The leading dot scopes the cookie to that domain and its subdomains;
                            // flush writes it out before loadUrl, so the first request already
                            // carries it.
                            cookieManager.setCookie(".medportal.example", "passport=$uidStr")
                            cookieManager.flush()
                            LogUtil.e("卡卡西医务官当前页面",url)
                            findViewById<WebView>(R.id.wb_ywghome).loadUrl(url)

                        }else{
                            UIToast.showMessage(res.getString("errorMessage"))
                        }

                    }catch (e : Exception){
                        // Reached when status, data or linkurl is missing or the body is not JSON;
                        // the gif is hidden and a failure toast is shown.
                        e.printStackTrace()
                        findViewById<GifImageView>(R.id.waiting_img)?.visibility = View.GONE
                        UIToast.showMessage("加载失败")
                    }
                }
            })
        }catch (e : Exception){
            // Catches failures while building the request parameters or starting the post.
            e.printStackTrace()
        }


    }

    override fun initData() {
        super.initData()
    }

    override fun onBackPressed() {
        // Walks back through pages visited inside the WebView; super runs only when there is no
        // history left.
        if (findViewById<WebView>(R.id.wb_ywghome) != null && findViewById<WebView>(R.id.wb_ywghome).canGoBack()){
            findViewById<WebView>(R.id.wb_ywghome).goBack()
        }else{
            super.onBackPressed()
        }
    }

    /**
     * The context is cast to YwgHomeWebViewActivity in activity_share, so it must be this
     * activity.
     */
    inner class JavaScriptinterface(var context : Context){

        /**
         * The four-argument form from page script delegates with community "0".
         */
        @JavascriptInterface
        fun activity_share(title : String,picurl : String?,content : String?,linkurl :String){
            LogUtil.e("医务官分享1","activity_share")
            activity_share(title, picurl,content, linkurl,"0")
        }


        @JavascriptInterface
        fun activity_share(title : String,picurl : String?,content : String?,linkurl :String,community: String){

            LogUtil.e("医务官分享12","activity_share${title}>>${picurl}>>${linkurl}")
            // Any non-empty browse flag blocks sharing and shows a toast.
            if (Utils.getBrowseFlag().length > 0){
                UIToast.showMessage("浏览模式暂不支持该功能")
                return
            }
            // The sheet opens only when FastClickUtil.fastClick() returns true.
            if (FastClickUtil.fastClick()) {
                (context as YwgHomeWebViewActivity).runOnUiThread {
                    val shareUI = ShareUI(context)
                    shareUI.show()


                    val data: MutableList<ShareItem> = ArrayList<ShareItem>()

                    // The third argument is the type that the when below switches on; the six
                    // items carry types 1 to 6.
                    val share_weixin_friend = ShareItem(R.mipmap.ic_share_wechat_friend, "微信", 3)
                    val share_moments_friend = ShareItem(R.mipmap.ic_share_wechat_circle, "微信朋友圈", 4)
                    val share_qq = ShareItem(R.mipmap.ic_share_qq, "QQ", 1)
                    val share_weibo = ShareItem(R.mipmap.ic_share_weibo, "微博", 5)
                    val share_zone = ShareItem(R.mipmap.ic_share_qzone, "QQ空间", 2)
                    val share_link = ShareItem(R.mipmap.ic_share_link, "复制链接", 6)

                    data.add(share_weixin_friend)
                    data.add(share_moments_friend)
                    data.add(share_qq)
                    data.add(share_weibo)
                    data.add(share_zone)
                    data.add(share_link)
                    shareUI.setShareData(data)

                    shareUI.setOnItemClickListener { shareItem: ShareItem ->

                        val shareHelper = ShareHelper()
                        // A new helper and result listener are made for each tap; the listener
                        // reports success, cancel or error with a toast.
                        shareHelper.initConfig(object : PlatformActionListener {
                            override fun onComplete(
                                platform: Platform,
                                i: Int,
                                hashMap: HashMap<String, Any>
                            ) {
                                UIToast.showMessage("分享成功")
                            }

                            override fun onCancel(platform: Platform, i: Int) {
                                UIToast.showMessage("取消分享")
                            }

                            override fun onError(
                                platform: Platform,
                                i: Int,
                                throwable: Throwable
                            ) {
                                UIToast.showMessage("分享失败")
                            }
                        },null)
                        when (shareItem.type) {

                            1 ->                            //分享到qq
                                shareHelper.shareQQ(title, content,  picurl, linkurl)


                            2 ->                            //分享到qq空间
                                shareHelper.shareQZone(title, content,  picurl, linkurl)


                            3 ->                            //分享到微信好友
                                shareHelper.share2WxFriend(title, content,  picurl, linkurl)


                            4 ->                            //分享到朋友圈
                                shareHelper.share2WxCircle(title, content, picurl, linkurl)


                            // Weibo takes the link before the picture and needs a non-null
                            // picture, so a null picurl becomes "".
                            5 ->                            //分享到微博
                                shareHelper.share2Weibo(title, content, linkurl,  picurl ?: "")


                            6 ->  {                          //分享到链接
                                shareHelper.copy2Clipboard(context, linkurl)
                                UIToast.showMessage("复制成功")

                                }



                            // Type 8 opens the community forwarding screen through ARouter,
                            // passing the title, picture and link with tranfertype "4".
                            8 ->                           // 转发到社区
                            ARouter.getInstance().build("/community/PostForwardActivity")
                                .withString("forwoardtitle", title)
                                .withString("forwoardimg", picurl)
                                .withString("linkurl", linkurl)
                                .withString("tranfertype", "4")
                                .navigation(context)
                        }
                        // Runs after any tapped item, including types that match no branch.
                        shareUI.dismiss()
                    }
                }
            }
        }



    }



    /**
     * The base activity inflates this layout, which holds the WebView, waiting gif and top view
     * found by id.
     */
    override fun getContentLayoutId(): Int {
        return R.layout.activity_ywghomewebview
    }

    /**
     * Pads top_view below the status bar and sets dark status bar text with a white navigation bar
     * and dark navigation icons.
     */
    fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(findViewById<View>(R.id.top_view))
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .flymeOSStatusBarFontColor(R.color.black)
            .navigationBarDarkIcon(true)
            .init()
    }
}
