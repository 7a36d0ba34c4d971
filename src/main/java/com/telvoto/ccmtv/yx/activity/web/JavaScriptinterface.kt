/*
 * Serves as the bridge a WebView page calls through @JavascriptInterface, turning page calls into
 * native actions. Most methods copy their string arguments into Intent extras and start a screen,
 * some with request codes the host activity's onActivityResult receives. The WebView calls these
 * methods on a background thread, so any call that touches the WebView is posted with
 * runOnUiThread. Longer chains go permission request, then download, then a dialog or gallery
 * insert, and face verification goes camera permission, device checks, token request, verification
 * SDK, result query, then a javascript: call back into the page. Between calls, only the
 * double-click timestamp and a few static flags on other classes are kept.
 */
package com.telvoto.ccmtv.yx.activity.web

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.TextView

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.alibaba.security.realidentity.RPConfig
import com.alibaba.security.realidentity.RPEventListener
import com.alibaba.security.realidentity.RPResult
import com.alibaba.security.realidentity.RPVerify
import com.aliyun.svideo.common.utils.FastClickUtil
import com.demo.common.upload.service.Upload_Video_Service
import com.hjq.permissions.Permission
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.dialog.BaseCenterPopup
import com.telvoto.baselibrary.dialog.ShareHelper
import com.telvoto.baselibrary.dialog.ShareItem
import com.telvoto.baselibrary.dialog.ShareUI
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack
import com.telvoto.baselibrary.permission.andPermission.util.AndPermission
import com.telvoto.baselibrary.permission.andPermission.util.FileProvider
import com.telvoto.baselibrary.permission.andPermission.util.PermissionConstants
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Base64utils
import com.telvoto.baselibrary.utils.CameraUtils
import com.telvoto.baselibrary.utils.GpsUtil
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.SDCard
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.image.BigImageActivity
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.account.LoginActivity
import com.telvoto.ccmtv.yx.activity.account.MyContact_us
import com.telvoto.ccmtv.yx.activity.conference.ConferenceDetailActivity
import com.telvoto.ccmtv.yx.activity.dwaywithyou.ManuscriptManagementActivity
import com.telvoto.ccmtv.yx.activity.dwaywithyou.UploadAuthorMsgActivity
import com.telvoto.ccmtv.yx.activity.dwaywithyou.UploadVideoActivity
import com.telvoto.ccmtv.yx.activity.download.DownLoadVideoActivity
import com.telvoto.ccmtv.yx.activity.feedback.Feedback_Main
import com.telvoto.ccmtv.yx.activity.helptest.HelpTestBuyActivity
import com.telvoto.ccmtv.yx.activity.integral_mall.IntegralMallActivity
import com.telvoto.ccmtv.yx.activity.main.MainActivity2
import com.telvoto.ccmtv.yx.activity.message.Message_details
import com.telvoto.ccmtv.yx.activity.message.NewMessageActivity
import com.telvoto.ccmtv.yx.activity.pay.PaymentActivity
import com.telvoto.ccmtv.yx.activity.scan.ScanActivity
import com.telvoto.ccmtv.yx.activity.search.CustomActivity2
import com.telvoto.ccmtv.yx.activity.upload.OneUploadAddAuthorActivity
import com.telvoto.ccmtv.yx.activity.video.AliVodPlayerActivity
import com.telvoto.ccmtv.yx.activity.vippay.MyOpenMemberActivity
import com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.gp_exam.Home_LearningPackageActivity
import com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.gp_exam.LearningPackageActivity
import com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.gp_exam.SingleStationExamActivity
import com.telvoto.ccmtv.yx.old.widget.ProgressWebView
import com.telvoto.cloudlibrary.activity.baseline_map.Baseline_map2
import com.telvoto.cloudlibrary.activity.bigcase.BigCaseActivity
import com.telvoto.cloudlibrary.activity.collegeLearning.CollegeLearningActivity
import com.telvoto.cloudlibrary.activity.collegeLearning.exam.Colleage_My_exams_LearningTaskActivity
import com.telvoto.cloudlibrary.activity.learningtask.LearningTaskActivity
import com.telvoto.cloudlibrary.activity.learningtask.TaskDetailActivity
import com.telvoto.cloudlibrary.activity.medical_examination.My_exams_LearningTaskActivity
import com.telvoto.cloudlibrary.activity.teachtrain.TxtTeachTrainActivity
import com.telvoto.cloudlibrary.activity.teachtrain.VideoTeachTrainActivity
import com.telvoto.cloudlibrary.activity.training_management.Training_management
import com.telvoto.cloudlibrary.activity.training_management.Training_management2
import com.telvoto.cloudlibrary.activity.training_management.Training_management3
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.pelvador.business.PelvadorSDK
import com.pelvador.business.data.UserInfo
import com.pelvador.business.data.source.UserInfoDataSource
import com.pelvador.uilibs.Param
import com.pelvador.uilibs.watch.WatchActivity

import java.io.File
import java.io.FileNotFoundException
import java.util.ArrayList
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

/**
 * The context must be an Activity for most methods, and an ActivityWebActivity for the ones that
 * cast to it; webView is the view this bridge drives for navigation calls.
 */
class JavaScriptinterface (val context: Context, val webView: WebView, var IS_NEED_CLAER : Boolean){

    /**
     * Uptime in milliseconds of the last call that checkDoubleClick accepted; zero until the first
     * accepted call.
     */
    private var lastClickTime: Long = 0

    private val REQUEST_CODE_GPS = 111
    private val REQUEST_CODE_ADDRESS = 1
    
    
    /**
     * Returns Utils.getUid() unchanged; the other methods here treat an empty uid as not logged
     * in.
     */
    @JavascriptInterface
    fun getUid():String{
        var uid = Utils.getUid()
        return uid
    }
    
    /**
     * Builds a small JSON object describing the device and returns it as a string, so the page can
     * parse it with JSON.parse.
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun getDEVICE():String{
        var obj : JSONObject = JSONObject()
        obj.put("source","Android")
        obj.put("version",Utils.packageName())
        // Brand and model are joined with no separator, so brand "abc" and model "X1" give
        // "abcX1".
        obj.put("model",android.os.Build.BRAND+android.os.Build.MODEL)
        obj.put("systemversion","${android.os.Build.VERSION.RELEASE}")
        
        return obj.toString()
    }

    /**
     * The WebView may only be driven from the UI thread, so the flag change and the load are
     * posted there; a null url still sets the flag but loads nothing.
     */
    @JavascriptInterface
    fun redirect(url: String?) {
        (context as Activity).runOnUiThread { 
            // This sets this bridge's own property, so only code holding this instance sees the
            // change.
            IS_NEED_CLAER = true
            url?.let { webView.loadUrl(it) }
        }
    }

    /**
     * The static tab index is set before startActivity so it is already in place when
     * MainActivity2 is launched, and the current activity is then finished.
     */
    @JavascriptInterface
    fun myCenter() {
        MainActivity2.curr_num = 4
        context.startActivity(Intent(context, MainActivity2::class.java))
        (context as Activity).finish()
    }

    @JavascriptInterface
    fun MyContact_us() {
        context.startActivity(Intent(context, MyContact_us::class.java))
    }

    /**
     * Closes the host activity without a result; the one-argument goBack below also hands a result
     * back to the caller.
     */
    @JavascriptInterface
    fun goBack() {
        (context as Activity).finish()
    }

    @JavascriptInterface
    fun palyVideo(aid: String) {
        var uid: String
        uid = Utils.getUid()
        val intent = Intent(context, AliVodPlayerActivity::class.java)
        intent.putExtra("aid", aid)
        context.startActivity(intent)

    }

    @JavascriptInterface
    fun metting(title_name: String, bannerid: String) {
        var uid: String
        uid = Utils.getUid()
        val intent = Intent(context, ConferenceDetailActivity::class.java)
        intent.putExtra("conferenceId", bannerid)
        intent.putExtra("title", title_name)
        context.startActivity(intent)
    }

    @JavascriptInterface
    fun search(keyword: String) {
        val intent = Intent(context, CustomActivity2::class.java)
        intent.putExtra("type", "home")
        intent.putExtra("custom_title", keyword)
        intent.putExtra("mode", "1")
        context.startActivity(intent)

    }

    @JavascriptInterface
    fun search2(type: String, disease_class: String) {
        val intent = Intent(context, CustomActivity2::class.java)
        intent.putExtra("type", "home")
        intent.putExtra("video_class", type)
        intent.putExtra("disease_class", disease_class)
        intent.putExtra("mode", "6")
        context.startActivity(intent)
    }

    /**
     * Returns RESULT_OK with the page-supplied "type" extra, so whichever screen started this one
     * with startActivityForResult can read it.
     */
    @JavascriptInterface
    fun goBack(type: String) {
        val intent = Intent()
        intent.putExtra("type", type)
        (context as Activity).setResult(Activity.RESULT_OK, intent)
        (context as Activity).finish()
    }

    /**
     * Opens the scanner only after the camera permission is granted; the scan result comes back to
     * the host activity under request code 9, and the same value is passed as the "type" extra.
     */
    @JavascriptInterface
    fun scan() {
        //动态申请相机权限
        AndPermissionHelper.getInstance()?.init(context as Activity)
            ?.permission(Manifest.permission.CAMERA)?.callback(object : PermissionWithOutFinishCallBack() {
                override fun onSuccess() {
                    val intent1 = Intent(context, ScanActivity::class.java)
                    intent1.putExtra("type", "9")

                    (context as Activity).startActivityForResult(intent1, 9)
                }

            })?.apply()


    }

    /**
     * A number of 0 means leave this page; any other number is a history offset for the WebView,
     * negative for back and positive for forward.
     */
    @JavascriptInterface
    fun goHistory(number: Int) {
        (context as Activity).runOnUiThread {
            if (number == 0) {
                // With is_amin "1" the main screen is opened on uri "0", and the is_search_patch
                // and message extras from the current intent are forwarded to it before this
                // activity finishes.
                if ((context as ActivityWebActivity).is_amin == "1") {


                    context.startActivity(Intent(context, MainActivity2::class.java).apply { putExtra("uri","0")
                    putExtra("is_search_patch", (context as ActivityWebActivity).intent.getStringExtra("is_search_patch"))
                    putExtra("message", (context as ActivityWebActivity).intent.getStringExtra("message"))})
                    (context as ActivityWebActivity).finish()
                } else {
                    (context as ActivityWebActivity).finish()
                }

            } else {
                // An offset beyond the history, for example -3 with only two earlier pages, fails
                // canGoBackOrForward, and the call then does nothing.
                if (webView.canGoBackOrForward(number)) {
                    webView.goBackOrForward(number)
                }
            }

        }
    }

    /**
     * An empty pack_id opens the package home list; any other id opens that package's detail
     * screen with an empty title.
     */
    @JavascriptInterface
    fun LearningPackage(pack_id : String){
        if (pack_id.length > 0){
            var bundle = Bundle()
            bundle.putString("pack_id",pack_id)
            bundle.putString("pack_title","")
            context.startActivity(Intent(context, LearningPackageActivity::class.java).putExtras(bundle))
        }else{
            val pack = Intent(context, Home_LearningPackageActivity::class.java)
            context.startActivity(pack)
        }
       
    }

    /**
     * 会员支付
     */
    @JavascriptInterface
    fun web_pay(parameter: String?) {

        // The static payfor value is set before parsing, so it stays set even when the JSON below
        // fails to parse and no payment screen opens.
        PaymentActivity.payfor = "package"

        // The page sends the payment JSON Base64-encoded, and it is decoded here before parsing.
        val from = Base64utils.getFromBase64(parameter)
        try {
            val json1 = JSONObject(from)
            val intent = Intent(context, PaymentActivity::class.java)

            // money, vipflg, paytype, cid and paytitle are required, and a missing one throws
            // JSONException, which is caught below so no screen starts; vipflg and paytitle are
            // renamed to vipflg_str and viptitle in the extras.
            intent.putExtra("money",json1.getString("money"))
            intent.putExtra("vipflg_str",json1.getString("vipflg"))
            intent.putExtra("paytype",json1.getString("paytype"))
            intent.putExtra("cid",json1.getString("cid"))
            // aid is optional and is only forwarded when the page includes it.
            if (json1.has("aid")){
                intent.putExtra("aid",json1.getString("aid"))
            }
            intent.putExtra("viptitle",json1.getString("paytitle"))
            intent.putExtra("payfor","package")
            (context as Activity).startActivity(intent)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    /**
     * 跳转登录
     */

    @JavascriptInterface
    @JvmOverloads
    fun jump_login(url : String = ""){

        // The two request codes let onActivityResult tell the cases apart: 999 for a plain login,
        // and 998 when a reloadUrl is passed so the page can be reloaded after login.
        if (url.length == 0){
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("type","")
            (context as Activity).startActivityForResult(intent,999)
        }else{
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("reloadUrl",url)
            (context as Activity).startActivityForResult(intent,998)
        }

    }

    /**
     * 跳转积分商城
     */
    @JavascriptInterface
    @Throws(ClassNotFoundException::class)
    fun jump_integral_mall(){
        val intent = Intent(context, IntegralMallActivity::class.java)
        // With no uid the login screen is opened instead, found by class name, and the
        // already-built mall intent is dropped.
        if (TextUtils.isEmpty(Utils.getUid())) {
            val headerClass = Class.forName("com.telvoto.ccmtv.yx.activity.account.LoginActivity")
            context.startActivity(Intent(context, headerClass))
            return
        }
        (context as Activity).startActivityForResult(intent,999)
    }

    /**
     * 跳转网页
     */
    @JavascriptInterface
    fun jump_url(url : String,uidflag : String){
        val uid: String = Utils.getUid()
        // A user who is not logged in gets no response at all; nothing opens and no message is
        // shown.
        if (uid == ""){
            return
        }

        // The uid is Base64-encoded twice before it is put in the URL.
        val uidstr = Base64utils.getBase64(Base64utils.getBase64(uid))

        val intent = Intent(context, ActivityWebActivity::class.java)
        // The encoded uid is appended right after url with no separator, so the page must pass a
        // url that already ends where the value belongs; any uidflag other than "1" leaves the url
        // unchanged.
        if (uidflag == "1"){
            intent.putExtra("url",url + uidstr)
        }else{
            intent.putExtra("url",url)
        }

        intent.putExtra("title","")
        intent.putExtra("is_showTitle","1")
        context.startActivity(intent)
    }




    /**
     * 类型	1个人资料 2我的稿件 3上传视频
     */
    @JavascriptInterface
    fun activity_link(type : String?){

        // Runs only when FastClickUtil.fastClick() returns true; a type other than "1", "2" or
        // "3", including null, does nothing.
        if (FastClickUtil.fastClick()) {
            when(type){
                "1" -> {
                    val intent = Intent(context, UploadAuthorMsgActivity::class.java)
                    context.startActivity(intent)
                }
                "2" -> {
                    val intent = Intent(context, ManuscriptManagementActivity::class.java)
                    context.startActivity(intent)
                }
                "3" -> {
                    // While the upload service reports is_uploading == 1, a second upload screen
                    // is refused and a toast is shown instead.
                    if (Upload_Video_Service.is_uploading == 1){
                        UIToast.showMessage("有文件正在上传中")
                        return
                    }
                    val intent = Intent(context, UploadVideoActivity::class.java)
                    context.startActivity(intent)
                }
            }
        }
    }

    /**
     * 开通会员
     */
    @JavascriptInterface
    fun buy_vip(type : String?){
        if (FastClickUtil.fastClick()) {
            val intent = Intent(context, MyOpenMemberActivity::class.java)
            // type may be null, and is then passed to the screen as a null vip_flg extra.
            intent.putExtra("vip_flg",type)
            context.startActivity(intent)
        }
    }

    /**
     * 返回
     */
    @JavascriptInterface
    fun web_go_back(){
        // When the page was opened from the splash screen, back goes to the main screen on uri "0"
        // instead of through web history.
        if (ActivityWebActivity.fromSplash){
            (context as Activity).runOnUiThread {
                BaseActivity.runActivity(context,MainActivity2::class.java,Bundle().apply {
                    putString("uri","0")
                })
            }
            // The flag is cleared on the calling thread right away, before the posted launch runs,
            // so a second back press takes the normal history path.
            ActivityWebActivity.fromSplash = false
        }else{
            (context as Activity).runOnUiThread {
                // The WebView history is tried first, and the activity is closed only when there
                // is no earlier page.
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    (context as Activity).finish()
                }
            }
        }
    }


    /**
     * Shows the page's text as a native toast.
     */
    @JavascriptInterface
    fun testPlayOver(msg : String){
        UIToast.showMessage(msg)
    }


    /**
     * 跳转任务详情页
     */
    @JavascriptInterface
    fun jump_task_detail(tid : String?,cid : String?,expired : String?,ongoing : String?){
        // Runs only when Utils.fastClick() returns true; all four values may be null and are
        // passed through as extras, with request code 3 for the result.
        if (Utils.fastClick()){
            val intent = Intent(context,TaskDetailActivity::class.java)
            intent.putExtra("taskid",tid)
            intent.putExtra("cid",cid)
            intent.putExtra("expired",expired)
            intent.putExtra("ongoing",ongoing)
            (context as Activity).startActivityForResult(intent,3)
        }
    }

    /**
     * 跳转教学查房
     */
    @JavascriptInterface
    fun jump_teachers_detail(tid : String?,aid : String?,status : String?,type : String?){
        if (Utils.fastClick()){
            var intent: Intent? = null
            // Only "teachers_video" and "teachers_article" choose a screen; any other type leaves
            // intent null, and nothing is started.
            if (type == "teachers_video"){
                intent = Intent(context,VideoTeachTrainActivity::class.java)
                intent!!.putExtra("tid",tid)
                intent!!.putExtra("aid",aid)
                intent!!.putExtra("status",status)
            }else if (type == "teachers_article"){
                intent = Intent(context,TxtTeachTrainActivity::class.java)
                intent!!.putExtra("tid",tid)
                intent!!.putExtra("aid",aid)
                intent!!.putExtra("status",status)
            }
            intent?.let { (context as Activity).startActivityForResult(it,3) }
        }
    }

    /*
      分享
     */
    @JavascriptInterface
    fun activity_share(title : String, picurl : String?, content : String?, linkurl : String){

        // The share panel is a view, so it is built on the UI thread; the context must be an
        // ActivityWebActivity here.
        if (FastClickUtil.fastClick()) {
            (context as ActivityWebActivity).runOnUiThread {

                // The panel is shown first and filled with setShareData afterwards.
                var ui = ShareUI(context)
                ui.show()
                var weibo = ShareItem(R.mipmap.ic_share_weibo,"微博",5)
                var qq = ShareItem(R.mipmap.ic_share_qq,"QQ",1)//1
                var qq_zone = ShareItem(R.mipmap.ic_share_qzone,"QQ空间",2)//2
                var wx_div = ShareItem(R.mipmap.ic_share_wechat_friend,"微信",3)  //3
                var zho = ShareItem(R.mipmap.ic_share_wechat_circle,"微信朋友圈",4)   //4


                var link = ShareItem(R.mipmap.ic_share_link,"复制链接",6)

                // The list order sets the display order, which differs from the type numbers: 3,
                // 4, 1, 5, 2, 6.
                var list = ArrayList<ShareItem>().apply {

                    add(wx_div)
                    add(zho)
                    add(qq)
                    add(weibo)
                    add(qq_zone)

                    add(link)
                }

                ui.setShareData(list)
                ui.setOnItemClickListener(object : ShareUI.onItemClickListener {
                    override fun click(item: ShareItem) {
                        // A new ShareHelper is set up on each click, so the success, error and
                        // cancel toasts always belong to the current share.
                        val helper = ShareHelper()
                        helper.initConfig(object : PlatformActionListener {
                            override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
                                UIToast.showMessage("分享成功")
                            }

                            override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                                UIToast.showMessage("分享失败")
                            }

                            override fun onCancel(platform: Platform, i: Int) {
                                UIToast.showMessage("取消分享")
                            }

                        }, context)

                        // Each type number picks one share target, and the strings the page passed
                        // are handed on unchanged.
                        when (item.type) {
                            1 -> {
                                helper.shareQQ(title, content, picurl, linkurl)
                            }
                            2 -> {
                                helper.shareQZone(title, content, picurl, linkurl)
                            }
                            3 -> {
                                helper.share2WxFriend(title, content, picurl, linkurl)
                            }
                            4 -> {
                                helper.share2WxCircle(title, content, picurl, linkurl)
                            }
                            5 -> {
                                // This target takes a single text, so the content and the link are
                                // joined after a fixed prefix with "~" between them, and the title
                                // is passed separately.
                                helper.share2Weibo(title, "CCMTV临床频道:"+content+"~"+linkurl, picurl)
                            }
                            6 -> {
                                helper.copy2Clipboard(context, linkurl)
                                UIToast.showMessage("复制成功")
                            }
                        }
                        // The panel closes after any item, including a type that matches no
                        // branch.
                        ui.dismiss()
                    }

                })
            }

        }


    }

    /**
     * 同步JS类型数据
     * 类型	tealist 教学查房
     * my_activities 我的活动
     * reflect 反馈
     * task 学习任务
     * exam 我的考试
     * osce OSCE考试（准备）
     * stageExam 阶段考试
     * big_case 大病例
     * notice 通知
     */
    @JavascriptInterface
    fun yun_x(type : String,name:String,id : String,url : String){
        // id and name are only forwarded for the types that use them; reflect, task, exam and
        // notice ignore both.
        LogUtil.e("网页传值",type+"-type "+name+"-name " + id+"-id " +url+"-url")

        // The double-click check runs before the login check, so it records the time even when the
        // call then goes to login.
        val checkDoubleClick = checkDoubleClick()

        // An empty uid sends the user to login with source "my" and opens none of the requested
        // screens.
        if (Utils.getUid().length < 1) {
            val intent1 = Intent(context, LoginActivity::class.java)
            intent1.putExtra("source", "my")
            context.startActivity(intent1)
            return
        }


        var intent : Intent? = null

        when(type){
            "tealist" -> {//教学查房
                intent = Intent(context,Training_management3::class.java)
                intent.putExtra("fid",id)
                intent.putExtra("name",name)
            }
            "my_activities" -> {//我的培训
                intent = Intent(context,Training_management2::class.java)
                intent.putExtra("fid",id)
                intent.putExtra("name",name)
            }
            "reflect" -> {//反馈
                intent = Intent(context,Feedback_Main::class.java)
            }
            "task" -> {//学习任务
                intent =  Intent(context,LearningTaskActivity::class.java)
            }
            "exam" -> {//我的考试
                intent = Intent(context,My_exams_LearningTaskActivity::class.java)
            }
            "osce" -> {
                intent =  Intent(context,SingleStationExamActivity::class.java)
                intent.putExtra("fid",id)
                intent.putExtra("icon","osce")
            }
            "stageExam" -> {
                intent =  Intent(context,SingleStationExamActivity::class.java)
                intent.putExtra("fid",id)
                intent.putExtra("icon","stageExam")
            }
            "big_case" -> {
                intent = Intent(context,BigCaseActivity::class.java)
                intent.putExtra("fid",id)
                intent.putExtra("name",name)
            }
            "notice" -> {
                intent = Intent(context,NewMessageActivity::class.java)
            }
            "activities" -> {
                intent = Intent(context,Training_management::class.java)
                intent.putExtra("fid",id)
                intent.putExtra("name",name)
            }
        }

        // A type that matches no branch leaves intent null, so nothing opens; a call within 500 ms
        // of the last accepted one is also dropped.
        if (intent != null) {
            if (!checkDoubleClick) context.startActivity(intent!!)
        }
    }




    /**
     * 地图需求
     */
    @JavascriptInterface
    fun userLocation(){
        // 先判断是否可以开启
        if (!GpsUtil.isLocServiceEnable(context)) {
            // When the location service is off, an error dialog is shown with argument 0 and the
            // permission check is skipped.
            GpsUtil.showLocErrorDialog(context as Activity,0)
        } else {
            GpsUtil.checkGpsPermission(context)
        }
    }

    @JavascriptInterface
    fun downloadImg(url: String) {
        // The download only starts after the storage permission group is granted.
        AndPermissionHelper.getInstance()?.init(context as ActivityWebActivity)?.permission(*Permission.Group.STORAGE)?.callback(object : PermissionWithOutFinishCallBack() {
            override fun onSuccess() {
                // Files go into ccmtvCache/download_file under external storage; only that last
                // folder is created if missing.
                val videoCache = File(Environment.getExternalStorageDirectory().toString() + File.separator + "ccmtvCache", "download_file")
                if (!videoCache.exists()) {
                    videoCache.mkdir()
                }

                // The name comes from the current time in milliseconds, so a value of 12345 gives
                // "12345.jpg", and downloads in different milliseconds get different names.
                val name = System.currentTimeMillis().toString() + ".jpg"

                OkGo.get<File>(url)
                        .execute(object : FileCallback(videoCache.absolutePath, name) {
                            override fun onStart(request: Request<File, out Request<*, *>>?) {
                                super.onStart(request)
                            }

                            override fun onSuccess(response: Response<File>) {
                                // Once the file is on disk, it is copied into the system gallery.
                                saveImageToGallery(context, response.body())
                            }

                            override fun onError(response: Response<File>) {
                                super.onError(response)
                                UIToast.showMessage(response.exception.message)
                            }
                        })




            }

        })?.apply()
    }


    /**
     * 下载文件
     */
    @JavascriptInterface
    @JvmOverloads
    fun downloadFile(url: String?,fileName : String?,type : Int = 0) {
        // type 0 means the host is an ActivityWebActivity, and any other value means a
        // Message_details screen; JavaScript callers use the default 0.
        AndPermissionHelper.getInstance()?.init(if (type == 0) context as ActivityWebActivity else context as Message_details)?.permission(Permission.Group.STORAGE)?.callback(object : PermissionWithOutFinishCallBack() {
            override fun onSuccess() {
                val videoCache = File(Environment.getExternalStorageDirectory().toString() + File.separator + "ccmtvCache", "download_file")
                if (!videoCache.exists()) {
                    videoCache.mkdir()
                }
                // A fileName that resolves outside the cache folder, such as "../x", ends the call
                // silently before any request is made.
                if (!isInsideFolder(videoCache, fileName)) {
                    return
                }
                OkGo.get<File>(url)
                        .execute(object : FileCallback(videoCache.absolutePath, fileName) {
                            override fun onSuccess(response: Response<File>) {
                                // On success a centered dialog asks whether to open the offline
                                // cache screen; touching outside or pressing back also closes it.
                                XPopup.Builder(context).dismissOnBackPressed(true).dismissOnTouchOutside(true).hasShadowBg(true).asCustom(object  : BaseCenterPopup(context,R.layout.dialog_quit){
                                    override fun initPopupContent() {
                                        super.initPopupContent()

                                        val tv_title =  findViewById<TextView>(com.demo.common.R.id.tv_title)
                                        tv_title.text = "文件已下载，可在“我的>离线缓存”中查看，是否立即前往"
                                        val tv_con = findViewById<TextView>(R.id.tv_confirm)
                                        val tv_cancel = findViewById<TextView>(R.id.tv_canal)

                                        tv_con.setOnClickListener {

                                            val bundle = Bundle()
                                            bundle.putString("type","web")
                                            // The "web" type tells the download screen which list
                                            // to show.
                                            BaseActivity.runActivity(context, DownLoadVideoActivity::class.java, bundle)
                                            dismiss()
                                        }

                                        tv_cancel.setOnClickListener { dismiss() }

                                    }
                                }).show()
                            }

                            override fun onError(response: Response<File>) {
                                super.onError(response)
                                UIToast.showMessage(response.exception.message)
                            }
                        })
            }

        })?.apply()
    }

    /**
     * An empty or null name counts as inside, so the download then uses the name the FileCallback
     * picks.
     */
    private fun isInsideFolder(folder: File, name: String?): Boolean {
        if (name.isNullOrEmpty()) {
            return true
        }
        // Canonical paths resolve ".." and links, so "a/../b.pdf" is checked as "b.pdf".
        val base = folder.canonicalFile
        val target = File(base, name).canonicalFile
        // The separator is added so a sibling folder is not matched: with a base of
        // /x/download_file, the path /x/download_file2/a fails, while /x/download_file/a passes.
        return target.path.startsWith(base.path + File.separator)
    }

    /**
     * 打开文件
     * @param file
     */
    private fun openFile(file: File) {
        // Builds a view intent that lets another app open the file through a content URI and not a
        // file path.
        val intent = Intent()
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Intent.ACTION_VIEW

        //设置intent的data
        val uri = FileProvider.getUriForFile(context, context.packageName+".file.path.share", file)

        intent.data = uri

        // The read and write grants apply only to the URI in this intent, so the opening app can
        // access the file without storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

        //跳转
        context.startActivity(intent)


    }

    /**
     * Inserts the downloaded file into the MediaStore images collection under its own file name,
     * then broadcasts a media-scan request for the file so the gallery picks it up.
     */
    fun saveImageToGallery(context: Context,file: File) {
        try {
            // A FileNotFoundException from insertImage is printed and swallowed, and the steps
            // below still run.
            MediaStore.Images.Media.insertImage(context?.getContentResolver(), file.getAbsolutePath(), file.getName(), null)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

        // 最后通知图库更新
        context!!.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, AndPermission.getFileUri(context!!, file)))

        UIToast.showMessage("图片已经保存到相册")
    }

    /**
     * Returns true when the call comes within 500 ms of the last accepted one. For example, a
     * first call at uptime 10000 is 10000 ms after 0, so it is recorded and returns false; a call
     * at 10300 is 300 ms later and returns true without moving the timestamp.
     */
    fun checkDoubleClick(): Boolean {
        val now = SystemClock.uptimeMillis()
        val timeD: Long = now - lastClickTime
        // A rejected call does not update lastClickTime, so quick repeated taps stay blocked until
        // 500 ms after the last accepted one.
        return if (timeD <= 500) {
            true
        } else {
            lastClickTime = now
            false
        }
    }


    @JavascriptInterface
    fun watch_live(watchId: String,password : String,username : String){
        // Runs only when Utils.fastClick() returns true; the same watchId is used both as the
        // watch page id and as the webinar id.
        if (Utils.fastClick()){

            val param = Param()
            param.watchId = watchId //观看页id
            param.webinar_id = watchId
            param.key = password

            // All four permission groups must be granted before the SDK login is attempted; the
            // context must be an ActivityWebActivity.
            AndPermissionHelper.getInstance()?.init(context as ActivityWebActivity)?.permission(
                    PermissionConstants.Group.MICROPHONE,
                    PermissionConstants.Group.PHONE,
                    PermissionConstants.Group.CAMERA,
                    PermissionConstants.Group.STORAGE
            )?.callback(object : PermissionWithOutFinishCallBack(){
                override fun onSuccess() {
                    // The username is passed as both the third-party id and the display name,
                    // together with the current user's icon; the watch screen opens only after
                    // this login succeeds.
                    PelvadorSDK.loginByThirdId(username, username,Utils.getUserIcon(), object : UserInfoDataSource.UserInfoCallback {
                        override fun onSuccess(userInfo: UserInfo) {
                            // type 1 and the serialized Param are what the watch screen reads to
                            // join the room.
                            BaseActivity.runActivity(context, WatchActivity::class.java,Bundle().apply { putInt("type",1)
                            putSerializable("param",param) })
                        }

                        override fun onError(errorCode: Int, reason: String) {
                            // The SDK's reason text is shown as it is when login fails.
                            UIToast.showMessage(reason)
                        }

                    })
                }

            })?.apply()

        }
    }

    /**
     * 人脸识别
     */
    @JavascriptInterface
    @JvmOverloads
    fun Face_verification(imgurl : String,minSimilarityScore : Int = 70){
        // With no imgurl the baseline screen opens instead; otherwise the camera permission is
        // requested and, once granted, the device checks run with the given minimum score, which
        // defaults to 70.
        if (imgurl.length > 0) {
            AndPermissionHelper.getInstance()?.init(context as Activity)?.permission(Manifest.permission.CAMERA)?.callback(object : PermissionWithOutFinishCallBack() {
                override fun onSuccess() {
                    isEnvironmental_Science(minSimilarityScore)
                }
            })?.apply()
        }else{
            val intent = Intent(context, Baseline_map2::class.java)
            context.startActivity(intent)
        }

    }

    /**
     * 判断是否满足实名认证的必要环节,若满足就开始申请认证token
     */
    fun isEnvironmental_Science(minSimilarityScore: Int) {
        // Verification needs a front camera: an empty list shows one message, and an unusable
        // first camera shows another.
        val fontCamera = CameraUtils.getFontCamera()
        if (fontCamera.size > 0) {
            if (CameraUtils.isCameraCanUse(fontCamera[0])) {
                val sdcard_space: String = SDCard.getAvailableInternalMemorySize(context)
                // The free-space text is matched on its unit suffix; the unit must come after at
                // least one character (index > 0), and the two resource units, GB and TB, are all
                // taken as enough space.
                if (sdcard_space.lastIndexOf(context.getString(R.string.label_medical_examination_49)) > 0
                        || sdcard_space.lastIndexOf(context.getString(R.string.label_medical_examination_50)) > 0
                        || sdcard_space.lastIndexOf("GB") > 0 || sdcard_space.lastIndexOf("TB") > 0) {
                    beforeExamDescribeVerifyToken(minSimilarityScore)
                } else if (sdcard_space.lastIndexOf(" M") > 0) {
                    // For a " M" value the text before the unit must be a plain integer for
                    // Integer.parseInt; for example, "120 MB" gives 120, which is above 49, so
                    // verification starts.
                    var s : String = sdcard_space.substring(0, sdcard_space.indexOf(" M"))
                    if (Integer.parseInt(s) > 49) {
                        beforeExamDescribeVerifyToken(minSimilarityScore)
                    } else {
                        // A value of 49 or less in " M" form is tested again against the
                        // label_medical_examination_51 unit before the low-space message is shown.
                        if (sdcard_space.lastIndexOf(context.getString(R.string.label_medical_examination_51)) > 0) {
                            s = sdcard_space.substring(0, sdcard_space.indexOf(context.getString(R.string.label_medical_examination_51)))
                            if (Integer.parseInt(s) > 49) {
                                beforeExamDescribeVerifyToken(minSimilarityScore)
                            } else {
                                UIToast.showMessage(R.string.label_medical_examination_52)
                            }
                        } else {
                            UIToast.showMessage(R.string.label_medical_examination_52)
                        }
                    }
                } else { 
                    // Any other unit gets the same label_medical_examination_51 test: more than 49
                    // proceeds, and anything else shows the low-space message.
                    if (sdcard_space.lastIndexOf(context.getString(R.string.label_medical_examination_51)) > 0) {
                        val s : String = sdcard_space.substring(0, sdcard_space.indexOf(context.getString(R.string.label_medical_examination_51)))
                        if (Integer.parseInt(s) > 49) {
                            beforeExamDescribeVerifyToken(minSimilarityScore)
                        } else {
                            UIToast.showMessage(R.string.label_medical_examination_52)
                        }
                    } else {
                        UIToast.showMessage(R.string.label_medical_examination_52)
                    }
                }
            } else {
                UIToast.showMessage(R.string.label_medical_examination_53)
            }
        } else {
            UIToast.showMessage(R.string.label_medical_examination_54)
        }
    }

    /**
     * 启动认证,获取认证token
     */
    fun  beforeExamDescribeVerifyToken(minSimilarityScore : Int) {
        (context as ActivityWebActivity).showLoadingDialog(false)
        // Asks the exam service for a verification token for the current uid; the loading dialog
        // shown above stays up until a later step hides it.
        val url = Urls.Medical_examination
        val obj = JSONObject()
        obj.put("act", "beforeExamDescribeVerifyToken")
        obj.put("uid",Utils.getUid())
        OkGoUtils.post<String>(url, obj.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                LogUtil.e("查看", result)
                val json = JSONObject(result)
                // The token, the two biz values and the request id are all read from the "data"
                // object, and a missing key throws inside this callback.
                val VerifyToken = json.getJSONObject("data").getString("VerifyToken")

                val requestId = json.getJSONObject("data").getString("RequestId")
                val BizType = json.getJSONObject("data").getString("BizType")
                val BizId = json.getJSONObject("data").getString("BizId")

                // The verification SDK is configured with sound turned off.
                val config = RPConfig(RPConfig.Builder().apply {
                    setNeedSound(false)
                })
                // BizType, BizId and the minimum score travel inside the listener, so the result
                // query below can use them once verification finishes.
                RPVerify.start(context, VerifyToken, config, getRPEventListener(BizType,BizId,minSimilarityScore))
            }

            override fun onError(response: Response<String>) {
                val msg = response.exception.message
                // The error message may itself be JSON with an errorMessage field; when it is not,
                // the raw message is shown. The loading dialog is hidden in both cases.
                try {
                    UIToast.showMessage(JSONObject(msg!!).getString("errorMessage"))
                } catch (e: Exception) {
                    UIToast.showMessage(msg)
                }
                (context as ActivityWebActivity).hideLoadingDialog()
            }
        })
    }

    /**
     * Only the three results checked here are acted on: a pass goes on to the server result query
     * with the dialog still showing, and a fail or not-verified result shows a message and hides
     * the dialog.
     */
    fun  getRPEventListener(BizType: String, BizId: String,minSimilarityScore: Int): RPEventListener {
        return object : RPEventListener {
            override fun onFinish(auditResult: RPResult, code: String, msg: String) {
                if (auditResult === RPResult.AUDIT_PASS) {
                    beforeExamDescribeVerifyResult(BizType, BizId,minSimilarityScore)
                } else if (auditResult === RPResult.AUDIT_FAIL) {
                    UIToast.showMessage(R.string.label_medical_examination_55)
                    (context as ActivityWebActivity).hideLoadingDialog()
                } else if (auditResult === RPResult.AUDIT_NOT) {
                    UIToast.showMessage(R.string.label_medical_examination_55)
                    (context as ActivityWebActivity).hideLoadingDialog()
                }
            }
        }
    }

    /*
     * 查询认证结果
     */
    fun   beforeExamDescribeVerifyResult(BizType: String, BizId: String,minSimilarityScore: Int) {
        val url = Urls.Medical_examination
        var obj = JSONObject()
        obj.put("act", "examDescribeVerifyResult")
        obj.put("uid",Utils.getUid())
        obj.put("BizType", BizType)
        obj.put("BizId", BizId)
        OkGoUtils.post<String>(url, obj.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                val json = JSONObject(result)
                val data = json.getJSONObject("data")
                val boolean = data.has("VerifyStatus")
                // Counts as passed only when VerifyStatus is present and equals "1"; otherwise the
                // failure message is shown.
                if (boolean && data.getString("VerifyStatus") == "1" ) {
                    val similar_Status = data.getInt("FaceComparisonScore")

                    // The comparison is inclusive: with a minimum of 70, a score of 70 or 82
                    // passes and 65 fails. On a pass the page's returnFaceStatus('1') is called on
                    // the ProgressWebView found in the activity layout, not on this bridge's
                    // webView field.
                    if ( minSimilarityScore <= similar_Status) {
                        (context as ActivityWebActivity).findViewById<ProgressWebView>(R.id.progresswebview).loadUrl("javascript:returnFaceStatus('1')")
                        (context as ActivityWebActivity).hideLoadingDialog()
                    } else {
                        UIToast.showMessage(R.string.label_medical_examination_55)
                        (context as ActivityWebActivity).hideLoadingDialog()
                    }

                } else {
                    UIToast.showMessage(R.string.label_medical_examination_55)
                    (context as ActivityWebActivity).hideLoadingDialog()
                }
            }

            override fun onError(response: Response<String>) {
                val msg = response.exception.message
                try {
                    UIToast.showMessage(JSONObject(msg!!).getString("errorMessage"))
                } catch (e: Exception) {
                    UIToast.showMessage(msg)
                }
                (context as ActivityWebActivity).hideLoadingDialog()
            }
        })
    }



    /**
     * 结束定位
     */
    @JavascriptInterface
    fun stopAssistantLocation(){
        // The activity's locationClient may be null, for example before location was started, and
        // the stop is then skipped.
        var locationClient = (context as ActivityWebActivity).locationClient
        locationClient?.let { it.stopAssistantLocation() }
    }


    /**
     * 跳转课程内部详情(播放课程)
     */
    @JavascriptInterface
    fun jump_course_detail(chapter_id : String,play_time : String){
        // The chapter id and the play position are passed as strings under the keys the course
        // screen reads.
        BaseFragment.runActivity(context, CollegeLearningActivity::class.java, Bundle().apply {
            putString("CHAPTER_ID_KEY",chapter_id)
            putString("POSITION_KEY",play_time)
        } )

    }


    /**
     * 跳转我的考试
     */
    @JavascriptInterface
    fun jump_course_exam(){
        // Opens the exam list with a fixed title.
        BaseFragment.runActivity(context, Colleage_My_exams_LearningTaskActivity::class.java, Bundle().apply {
            putString("title","我的考试")
        } )

    }

    /**
     * 填写补充资料
     */
    @JavascriptInterface
    fun complete_material(){
        // Uses request code 999, the same code the plain login and mall calls use, so
        // onActivityResult cannot tell these apart by code alone.
        val intent = Intent(context, OneUploadAddAuthorActivity::class.java)
        intent.putExtra("type","")
        (context as Activity).startActivityForResult(intent,999)
    }

    @JavascriptInterface
    fun pay(parameter: String?) {
        // The raw parameter string is forwarded as the "identity" extra without any parsing.
        val intent = Intent(context, HelpTestBuyActivity::class.java)
        intent.putExtra("identity",parameter)
        (context as Activity).startActivity(intent)
    }

    @JavascriptInterface
    fun openImage(img: String?) {
        Log.i("TAG", "响应点击事件!")
        val intent = Intent()
        // The image value from the page is passed to the viewer unchanged, and may be null.
        intent.putExtra("image", img)
        intent.setClass(context, BigImageActivity::class.java)
        context.startActivity(intent)
    }

    @JavascriptInterface
    fun openHref(url: String?,title: String?){
        // Opens the link in a new web screen with sharing turned off ("is_share" "0") and the
        // "is_close" flag set to "1".
        val intent = Intent(context, ActivityWebActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        intent.putExtra("is_share", "0")
        intent.putExtra("is_close","1")
        context.startActivity(intent)
    }

}
