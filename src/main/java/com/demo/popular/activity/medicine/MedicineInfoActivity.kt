/*
 * Loads one medicine's details by id and shows them as a title, a date line, a strip of feature
 * images and a list of sections, each section rendered as HTML inside a WebView. Each section's
 * WebView records its measured height in itemHeightList once its page finishes loading. The
 * horizontal title tabs add up those heights to scroll the NestedScrollView to the tapped section.
 * The content area stays invisible behind a loading dialog until a section finishes loading.
 * Sharing opens a ShareUI sheet whose item types map to ShareHelper calls that read the model's
 * share fields, with this activity receiving the platform results.
 */
package com.demo.popular.activity.medicine

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.popular.R
import com.demo.popular.activity.medicine.bean.Info
import com.demo.popular.activity.medicine.bean.InfoTitle
import com.demo.popular.activity.medicine.bean.MedicineInfoModel
import com.demo.popular.activity.medicine.view.CenterLinearLayoutManager
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.dialog.ShareHelper
import com.telvoto.baselibrary.dialog.ShareItem
import com.telvoto.baselibrary.dialog.ShareUI
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.loadImage
import org.json.JSONObject

class MedicineInfoActivity : BaseActivity(), PlatformActionListener {
    var medicineId = ""
    lateinit var medicineInfoModel: MedicineInfoModel
    /**
     * Heights are stored at each section's index once its WebView finishes loading. The title click handler reads
     * entry i as the height of section i and skips indices that have no entry yet.
     */
    val itemHeightList = ArrayList<Int>()
    /**
     * Assigned only in shareVideo; the share result callbacks dismiss this same instance.
     */
    private lateinit var  shareUI:ShareUI
    val gson = Gson();

    override fun getContentLayoutId(): Int {
        return R.layout.activity_medicine_info
    }

    override fun initArgs(bundle: Bundle): Boolean {
        // Concatenating with an empty string means a missing key becomes the text "null" instead
        // of a null value, so medicineId always holds a String.
        medicineId =""+bundle.getString("medicineId")
        return super.initArgs(bundle)
    }

    override fun initWidget() {
        super.initWidget()
        hideTitleBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .flymeOSStatusBarFontColor(R.color.black)
            .autoDarkModeEnable(true)
            .transparentNavigationBar()
            .navigationBarDarkIcon(true)
            .init();
        // The system title bar is hidden and the status bar is coloured through ImmersionBar, so
        // this view's height is set to the status bar height to reserve that space.
        findViewById<View>(R.id.view_title_bar).layoutParams.height = Utils.getStatusBarHeight(mContext)
        findViewById<ImageView>(R.id.ic_back).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.btn_share).setOnClickListener { shareVideo() }
        findViewById<RecyclerView>(R.id.rv_medicine_info).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.rv_medicine_info).adapter = medicineInfoAdapter
        // Content is kept hidden, with a non-cancelable-style loading dialog shown, until a
        // section WebView's delayed callback makes it visible and hides the dialog.
        findViewById<LinearLayout>(R.id.ll_all).visibility = View.INVISIBLE
        showLoadingDialog(false)
        findViewById<RecyclerView>(R.id.rv_features).layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
        findViewById<RecyclerView>(R.id.rv_features).adapter = mFeaturesAdapter
        // The title strip's smoothScrollToPosition in the click handler goes through this layout
        // manager.
        findViewById<RecyclerView>(R.id.rv_titles).layoutManager = CenterLinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
        findViewById<RecyclerView>(R.id.rv_titles).adapter = mTitlesAdapter
    }

    override fun initData() {
        super.initData()
        var obj = JSONObject()
        obj.put("act", "getMedicineDetail")
        obj.put("id", medicineId)
        OkGoUtils.post(Urls.PATIENTAPP, obj.toString(),object : CommonStringCallback() {
            override fun onSuccess(s: String) {
                // The medicine object sits under data.data.medicine; if any of these keys is
                // missing, org.json throws a JSONException.
                var jsonObject = JSONObject(s).getJSONObject("data").getJSONObject("data").getJSONObject("medicine")
                medicineInfoModel = gson.fromJson(jsonObject.toString(),MedicineInfoModel::class.java) as MedicineInfoModel
                // The same info list feeds both the section adapter and the title tabs, so tab
                // index i and section index i refer to the same entry.
                medicineInfoAdapter.setList(medicineInfoModel.info)
                if (medicineInfoModel.info.isEmpty()) {
                    findViewById<LinearLayout>(R.id.ll_all).visibility = View.VISIBLE
                    hideLoadingDialog()
                }
                var common = medicineInfoModel.common
                mFeaturesAdapter.setList(common!!.features)
                findViewById<TextView>(R.id.medicine_name).text = medicineInfoModel.common!!.name
                // The date line depends on which dates are non-empty. Both empty hides the view,
                // only revised shows the revision label, only approved shows the approval label,
                // and both joins the two labels with spaces. The !! assertions throw if common or
                // either date is null.
                if (medicineInfoModel.common!!.approved_at!!.isEmpty()){
                    if (medicineInfoModel.common!!.revised_at!!.isEmpty()){
                        findViewById<TextView>(R.id.medicine_time).visibility = View.GONE
                    }else{
                        findViewById<TextView>(R.id.medicine_time).text = "修订日期：${medicineInfoModel.common?.revised_at}"
                    }
                }else{
                    if (medicineInfoModel.common!!.revised_at!!.isEmpty()){
                        findViewById<TextView>(R.id.medicine_time).text = "核准日期：${medicineInfoModel.common?.approved_at}"
                    }else{
                        findViewById<TextView>(R.id.medicine_time).text = "核准日期：${medicineInfoModel.common?.approved_at}     修订日期：${medicineInfoModel.common?.revised_at}"
                    }
                }
                // Builds one tab per section and preselects tab 0. addData appends to what the
                // adapter already holds, unlike the setList calls above, which replace it.
                for (i in medicineInfoModel.info.indices) {
                    var infoTitle = InfoTitle()
                    infoTitle.title = "${medicineInfoModel.info[i].title}"
                    if (i == 0){
                        infoTitle.isSelected = true
                    }
                    mTitlesAdapter.addData(infoTitle)
                }
            }
        })
    }
     /**
      * Renders each section as a title plus a WebView sized to its HTML content, and reports each
      * section's height back to the activity.
      */
     val medicineInfoAdapter : BaseQuickAdapter<Info,BaseViewHolder> = object :BaseQuickAdapter<Info,BaseViewHolder>(R.layout.item_medicine_info){
        override fun convert(holder: BaseViewHolder, item: Info) {
            holder.setText(R.id.tv_title,item.title)
            //最外层布局
            var ll_all = holder.getView<LinearLayout>(R.id.ll_all)
            //内容布局
            val webView = holder.getView<WebView>(R.id.web_View)
            webView.isHorizontalScrollBarEnabled = false//水平不显示小方块
            webView.isVerticalScrollBarEnabled = false //垂直不显示
            val webSettings = webView.settings
            // SINGLE_COLUMN with overview mode fits the HTML to the WebView width instead of
            // letting it scroll sideways.
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN//解决自适应
            webSettings.loadWithOverviewMode = true
            webSettings.domStorageEnabled = true
            webSettings.javaScriptEnabled = true
            webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            val content = item.content
            // A null base URL means relative links in the content have nothing to resolve against.
            // appendHtml wraps the fragment in a head that declares UTF-8.
            webView.loadDataWithBaseURL(null, appendHtml(content!!), "text/html", "utf-8", null)
            val index = holder.position
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Images are first capped to the view width. The measurement then waits 500 ms
                    // so the item's height reflects the restyled images before it is recorded.
                    imgReset(webView)
                    webView.postDelayed(Runnable {
                        while (itemHeightList.size <= index) itemHeightList.add(0)
                        itemHeightList[index] = Utils.getLongHeight(ll_all)
                        // Every section runs this when it finishes, so the first section to
                        // complete reveals the page and closes the dialog, and later runs repeat
                        // the same calls.
                        findViewById<LinearLayout>(R.id.ll_all).visibility = View.VISIBLE
                        hideLoadingDialog()
                    },500)
                }
            }
            // Holders are recycled, so the margin is set in both branches. Only the last section
            // keeps the extra 20dp bottom space.
            if (holder.position == data.size - 1) {
                (webView.layoutParams as LinearLayout.LayoutParams).bottomMargin = Utils.dp2px(mContext, 20f)
            } else {
                (webView.layoutParams as LinearLayout.LayoutParams).bottomMargin = 0
            }
        }

    }
     /**
      * Each string is handed to the loadImage extension for its own ImageView in the horizontal
      * feature strip.
      */
     val mFeaturesAdapter : BaseQuickAdapter<String,BaseViewHolder> = object :BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_image){
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<ImageView>(R.id.image).loadImage(item)
        }
    }
     val mTitlesAdapter : BaseQuickAdapter<InfoTitle,BaseViewHolder> = object :BaseQuickAdapter<InfoTitle,BaseViewHolder>(R.layout.item_medicine_info_title){
        override fun convert(holder: BaseViewHolder, item: InfoTitle) {
            var ll_all = holder.getView<LinearLayout>(R.id.ll_all)
            var tv_title = holder.getView<TextView>(R.id.tv_title)
            var indicator = holder.getView<View>(R.id.indicator)
            tv_title.text = item.title
            if (item.isSelected){
                // A selected tab shows bold text in the highlight colour with the indicator
                // visible. An unselected tab uses normal weight, grey text and an invisible
                // indicator that still keeps its space.
                tv_title.setTextColor(Color.parseColor("#1173D6"))
                tv_title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                indicator.visibility = View.VISIBLE
            }else{
                tv_title.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tv_title.setTextColor(Color.parseColor("#FF62676C"))
                indicator.visibility = View.INVISIBLE
            }
            // Only the first tab gets a 15dp left inset; others are reset to 0 because recycled
            // holders keep old params.
            if (holder.position == 0) {
                (ll_all.layoutParams as RecyclerView.LayoutParams).leftMargin = Utils.dp2px(mContext, 15f)
            } else {
                (ll_all.layoutParams as RecyclerView.LayoutParams).leftMargin = 0
            }
        }
    }.apply {
         // Marks only the tapped tab as selected and redraws all tabs. It then scrolls the page to
         // the sum of the heights of earlier sections. For example, tapping position 2 with
         // recorded heights 300 and 500 scrolls to 800.
         setOnItemClickListener { adapter, view, position ->
             val data = adapter.data
             for (i in 0 until data.size){
                 (data[i] as InfoTitle).isSelected = position == i
             }
             adapter.notifyDataSetChanged()
             var height = 0
             for (i in 0 until position){
                 if (i < itemHeightList.size){
                     height+=itemHeightList[i]
                 }
             }
             findViewById<NestedScrollView>(R.id.scroll_view).smoothScrollTo(0,height)
             findViewById<RecyclerView>(R.id.rv_titles).smoothScrollToPosition(position)
         }
    }
     /**
      * Builds a fresh sheet on every tap. Every branch reads medicineInfoModel, which is assigned
      * only in the initData callback.
      */
     fun shareVideo(){
         shareUI =  ShareUI(mContext)
         //显示dialog
         shareUI.show()

         var list = ArrayList<ShareItem>()

         // The third argument is the type matched in the when below. The order of list.add calls,
         // not these numbers, sets the display order.
         var qq = ShareItem(R.mipmap.ic_share_qq, "QQ" , 1)
         var qzone = ShareItem( R.mipmap.ic_share_qzone,"QQ空间", 2)
         var wechat = ShareItem( R.mipmap.ic_share_wechat_friend,"微信", 3)
         var wechatCircle = ShareItem( R.mipmap.ic_share_wechat_circle,"微信朋友圈", 4)
         var weibo = ShareItem( R.mipmap.ic_share_weibo,"微博", 5)
         var copy = ShareItem( R.mipmap.ic_share_link,"复制链接", 6)

         list.add(wechat)
         list.add(wechatCircle)
         list.add(qq)
         list.add(weibo)
         list.add(qzone)
         list.add(copy)
         shareUI.setShareData(list)
         shareUI.setOnItemClickListener { item ->
             var mShare = ShareHelper()
                // Inside this lambda, this still refers to the activity, which implements
                // PlatformActionListener.
                mShare.initConfig(this,mContext)
                 when (item.type) {
                    1 -> {
                        mShare.shareQQ(medicineInfoModel.share.share_title,medicineInfoModel.share.share_subtitle,medicineInfoModel.share.share_image,medicineInfoModel.share.share_url)
                    }
                     2 -> {
                         mShare.shareQZone(medicineInfoModel.share.share_title,medicineInfoModel.share.share_subtitle,medicineInfoModel.share.share_image,medicineInfoModel.share.share_url)
                    }
                    3 -> {
                      mShare.share2WxFriend(medicineInfoModel.share.share_title,medicineInfoModel.share.share_subtitle,medicineInfoModel.share.share_image,medicineInfoModel.share.share_url)
                    }
                    4 -> {
                        mShare.share2WxCircle(medicineInfoModel.share.share_title,medicineInfoModel.share.share_subtitle,medicineInfoModel.share.share_image,medicineInfoModel.share.share_url)
                    }
                    5 -> {
                        // ShareHelper's Weibo call has no link argument, so the link goes into the text.
                        mShare.share2Weibo(medicineInfoModel.share.share_title,medicineInfoModel.share.share_subtitle + "~" + medicineInfoModel.share.share_url,medicineInfoModel.share.share_image)
                    }
                    6 -> {
                        mShare.copy2Clipboard(mContext,medicineInfoModel.share.share_url)
                        UIToast.showMessage("已经复制到剪切板")
                    }
                }
                // The sheet closes right after any choice, including copy. The result callbacks
                // call dismiss again on the same instance.
                shareUI.dismiss()
         }


     }
    /**
     * onComplete, onError and onCancel each show a toast for the share result and close the share
     * sheet.
     */
    override fun onComplete(platform: Platform?, action: Int, res: HashMap<String, Any>?) {
                    UIToast.showMessage("分享成功")
                    shareUI.dismiss()
    }

    override fun onError(platform: Platform?, action: Int, throwable: Throwable) {
                    UIToast.showMessage("分享失败："+throwable.message)
                    shareUI.dismiss()
    }

    override fun onCancel(platform: Platform?, action: Int) {
                    UIToast.showMessage("分享取消")
                    shareUI.dismiss()
    }

    /**
     * Produces a head plus body around the server fragment so the WebView receives an explicit
     * UTF-8 charset.
     */
    private fun appendHtml(content: String): String {
        val header = "<head> " +
                "<meta charset=\"UTF-8\">" +
                "<title> </title>" +
                "</head>"
        return "$header<body>$content</body>"
    }

    /**
     * 调整WebView内部图片大小
     * @param webView
     */
    internal fun imgReset(webView: WebView) {
        // Runs after the page has loaded. It caps every img at the container width with auto
        // height so aspect ratios are kept, which needs the JavaScript enabled in the adapter.
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" + "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" + "})()")
    }
}
