package com.telvoto.ccmtv.yx.activity.video

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import cn.sharesdk.framework.PlatformActionListener
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.dialog.BaseCenterPopup
import com.telvoto.baselibrary.enums.VideoLabelEnum
import com.telvoto.baselibrary.model.HomeVideoInfo
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.zhy.view.flowlayout.TagFlowLayout
import java.net.URLEncoder

class AliVodPlayerActivity : BaseActivity(), View.OnClickListener, PlatformActionListener {
    lateinit var mHomeVideoInfo: HomeVideoInfo

    lateinit var needxdialog: BasePopupView
    lateinit var needChangePwdDialog: BaseCenterPopup

    private var is_show_credit_form =0//是否展示问卷,1展示0不展示
    private var ywgtime: String? = null
    private var ywg_detail_id: String? = null
    private var nums: String? = null
    private var ywgcredittime: String? = null
    private var credinums: String? = null
    private var credit_get_rule: String? = null
    private var credit_question_linkurl: String = ""

    private fun updateUI() {
        //判断当前学习中心的标签，然后放置标签对应图标
        val resByLabel = VideoLabelEnum.findResByLabel(mHomeVideoInfo.label)
        if (resByLabel > 0) {
            val ssb = SpannableString("  ${mHomeVideoInfo.title}")
            val drawable = resources.getDrawable(resByLabel) // resource，是图片的id
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val span = ImageSpan(drawable, ImageSpan.ALIGN_CENTER)
            ssb.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) // 开始索引，结束索引
            findViewById<TextView>(R.id.tv_title_name).text = ssb
        } else {
            findViewById<TextView>(R.id.tv_title_name).text = mHomeVideoInfo.title
        }
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mAdView.setDetailIsShow(mHomeVideoInfo.adurl.isNotEmpty())
        findViewById<ImageView>(R.id.iv_star).setImageResource(if (mHomeVideoInfo.zanflg == "1") R.mipmap.video_paly3_21 else R.mipmap.video_paly3_05)
        findViewById<ImageView>(R.id.iv_star).tag = if (mHomeVideoInfo.zanflg == "1") "cancelZan" else "zan"
        findViewById<TextView>(R.id.tv_star_num).text = mHomeVideoInfo.digg_num
        findViewById<ImageView>(R.id.video_icon_collection_img).setImageResource(if (mHomeVideoInfo.collectionflg == "1") R.mipmap.video_paly3_20 else R.mipmap.video_paly3_07)
        findViewById<LinearLayout>(R.id.video_icon_collection_layout).tag = if (mHomeVideoInfo.collectionflg == "1") "cancelCollection" else "collection"
        findViewById<ImageView>(R.id.iv_video_download).setImageResource(if (mHomeVideoInfo.flag == "5") R.mipmap.video_download2 else R.mipmap.video_download1)//注意：flag是本地下载的标识来自接口字段，不是video_ndownload
        findViewById<LinearLayout>(R.id.float_layout).visibility = if (mHomeVideoInfo.audiourl.isEmpty()) View.GONE else View.VISIBLE
        //设置数据
        findViewById<TextView>(R.id.video_play_count).text = Utils.intChange2Str(mHomeVideoInfo.hits.toInt())
        findViewById<TextView>(R.id.tv_video_title).text = mHomeVideoInfo.title
        findViewById<WebView>(R.id.video_abstract).loadDataWithBaseURL(null, Utils.getHtmlData(mHomeVideoInfo.introduction), "text/html", "utf-8", null)//格式化显示简介
        if (mHomeVideoInfo.keywords.isNotEmpty()) {
            val mVals = ArrayList<String>()
            mVals.add("关键词:")
            mVals.addAll(mHomeVideoInfo.keywords.split(" "))
            findViewById<TagFlowLayout>(R.id.mTagFlowLayout).adapter = KeywordTagAdapter(mVals, this)
        }
        //云文馆问卷挂图、挂题相关内容
        val info = mHomeVideoInfo.ywg_info
        if(info != null){
            ywg_detail_id = info.id
        }
        //校验后台视频是否挂了积分
        val is_points=mHomeVideoInfo.is_ywg_set_points
        if(is_points!=null &&  is_points==1){//是否挂了积分
            val get_points=mHomeVideoInfo.ywg_info
            if(get_points!=null && get_points.points!="0"){//是否设置了积分数值
                findViewById<AppCompatTextView>(R.id.tv_ywg_point).visibility =View.VISIBLE
                findViewById<AppCompatImageView>(R.id.iv_ywg_ques).visibility =View.VISIBLE
                //规则点击弹出
                findViewById<AppCompatImageView>(R.id.iv_ywg_ques).setOnClickListener {
                    ARouter.getInstance().build("/app/IntegralMallActivity").navigation(mContext)
                }
                //是否领取积分
                val is_points=mHomeVideoInfo.is_get_points
                if(is_points!=null &&  is_points==1){//1已获取
                    findViewById<AppCompatTextView>(R.id.tv_ywg_point).text ="已领取"
                    findViewById<AppCompatTextView>(R.id.tv_ywg_point).setTextColor(ContextCompat.getColor(this, R.color.gray_normal))
                    findViewById<AppCompatTextView>(R.id.tv_ywg_point).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_ywg_point_false, 0, 0, 0)
                }else{
                    findViewById<AppCompatTextView>(R.id.tv_ywg_point).text ="+"+get_points.points+"积分"
                    ywgtime = get_points.question_show_time//弹窗时间
                    nums =get_points.points
                }
            }
        }

        //1是 0否是否挂了学分
        val is_credit=mHomeVideoInfo.is_ywg_set_credit
        if(is_credit!=null &&  is_credit==1){//是否挂了学分
            val get_points=mHomeVideoInfo.ywg_info
            if(get_points!=null && get_points.credit_num!="0"){//是否设置了学分数值
                findViewById<AppCompatTextView>(R.id.tv_ywg_credit).visibility =View.VISIBLE
                findViewById<AppCompatImageView>(R.id.iv_ywg_creditques).visibility =View.VISIBLE
                //点击弹出规则
                findViewById<AppCompatImageView>(R.id.iv_ywg_creditques).setOnClickListener {
                    var manyLocsPopup = MDialog(this)
                    XPopup.Builder(this)
                            .dismissOnTouchOutside(true)
                            .dismissOnBackPressed(true)
                            .asCustom(manyLocsPopup)
                            .show()
                }
                //是否获取学分
                val is_credit=mHomeVideoInfo.is_get_credit
                if(is_credit!=null &&  is_credit==1){//1已获取
                    findViewById<AppCompatTextView>(R.id.tv_ywg_credit).text ="已领取"
                    findViewById<AppCompatTextView>(R.id.tv_ywg_credit).setTextColor(ContextCompat.getColor(this, R.color.gray_normal))
                    findViewById<AppCompatTextView>(R.id.tv_ywg_credit).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_ywg_credit_false, 0, 0, 0)
                }else{
                    findViewById<AppCompatTextView>(R.id.tv_ywg_credit).text ="+"+get_points.credit_num+"学分"//学分弹窗的进度
                    ywgcredittime = get_points.credit_video_progress
                    is_show_credit_form=mHomeVideoInfo.is_show_credit_form?: 0//是否展示问卷,1展示0不展示
                    credinums =get_points.credit_num//学分数值
                    credit_get_rule=get_points.credit_get_rule//规则
                    credit_question_linkurl=get_points.credit_question_linkurl!!//云文馆问卷路径
                }
            }
        }

    }
    //关闭签到dialog
    fun dismissywgdialog() {
        if (needChangePwdDialog.isShow) needChangePwdDialog.dismiss()
    }

    /*
    * 签到提问dialog展示
    * */
    private fun popYWGdialog() {
        if(mHomeVideoInfo.ywg_info == null) return
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).pause()
        val info = mHomeVideoInfo.ywg_info!!
        val url =info.question_linkurl //云文馆第三方的路径
        LogUtil.e("卡卡西当前", url)
        val wb = WebView(this)
        val webSettings = wb.settings
        webSettings.javaScriptEnabled = true
        webSettings.userAgentString = webSettings.userAgentString + ";linlicccmtvapp" //添加请求请求信息

        //客户端代码构建数据拼接
        val uid =Utils.getUid()
        var phones = Utils.getPhone()
        if (phones.length != 11) phones = "0"

        val param2 = URLEncoder.encode("$uid\t$phones\t${Utils.getYwgSeed()}", "UTF-8")

        CookieSyncManager.createInstance(this)
        var cm= CookieManager.getInstance()
        cm.setAcceptCookie(true)
        cm.setCookie(".ccmtv.cn","passport=$param2")


        cm.flush()

        needChangePwdDialog = PwdChangeDialog(wb, mContext)
        wb.addJavascriptInterface(object {
            @JavascriptInterface
            fun jump_medicalofficer_questpoints() {
                LogUtil.e("接口医务官问卷提交","jump_medicalofficer_questpoints")
                doGetPoints("7")
            }
        }, "android")
        wb.loadUrl(url)
        needxdialog= XPopup.Builder(mContext)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .hasShadowBg(true)
                .hasNavigationBar(false)
                .asCustom(needChangePwdDialog)
                .show()


    }

    var mhandler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            if(msg.what ==0){//云文馆关闭问卷延时
                if (needxdialog?.isShow!!) {
                    needxdialog?.postDelayed({
                        needxdialog?.dismiss()
                    },3000)

                }
            }

        }
    }


}
