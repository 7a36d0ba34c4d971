/*
 * Exposes methods to JavaScript running in a WebView so a page can read the user id and device
 * data, open native screens, share links, download files, run a face check and talk back to the
 * page. Calls marked @JavascriptInterface arrive on the WebView's bridge thread, not the main
 * thread, so the methods that touch the WebView or build dialogs switch to the UI thread with
 * runOnUiThread. Many entry points cast the held context to Activity or a subclass, so the object
 * must be built with such a context. Results reach the page through javascript: URLs
 * (FaceVerificationCallback, CameraCallback), activity results and broadcasts.
 */
package com.telvoto.ccmtv.yx.activity.medicffferfragment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView

import cn.finalteam.galleryfinal.GalleryFinal
import cn.finalteam.galleryfinal.model.PhotoInfo
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.svideo.common.utils.FastClickUtil
import com.demo.common.upload.service.MyUploadVideoService
import com.demo.common.upload.service.Upload_Video_Service
import com.hjq.permissions.Permission
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.dialog.LimitDialog
import com.telvoto.baselibrary.dialog.ShareHelper
import com.telvoto.baselibrary.dialog.ShareItem
import com.telvoto.baselibrary.dialog.ShareUI
import com.telvoto.baselibrary.enums.SourceEnum
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack
import com.telvoto.baselibrary.permission.andPermission.util.AndPermission
import com.telvoto.baselibrary.permission.andPermission.util.BaseFileProvider
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Base64utils
import com.telvoto.baselibrary.utils.CameraUtils
import com.telvoto.baselibrary.utils.FaceCompareUtil
import com.telvoto.baselibrary.utils.FaceVerifyUtil
import com.telvoto.baselibrary.utils.GpsUtil
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.SDCard
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.image.BigImageActivity
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.account.LoginActivity
import com.telvoto.ccmtv.yx.activity.account.MyContact_us
import com.telvoto.ccmtv.yx.activity.cashier.Sign_inActivity
import com.telvoto.ccmtv.yx.activity.conference.ConferenceDetailActivity
import com.telvoto.ccmtv.yx.activity.dwaywithyou.ManuscriptManagementActivity
import com.telvoto.ccmtv.yx.activity.dwaywithyou.UploadAuthorMsgActivity
import com.telvoto.ccmtv.yx.activity.dwaywithyou.UploadVideoActivity
import com.telvoto.ccmtv.yx.activity.exchange_code.ExChangeCodeActivity
import com.telvoto.ccmtv.yx.activity.feedback.FeedbackMain
import com.telvoto.ccmtv.yx.activity.gift_card.Gift_CardActivity
import com.telvoto.ccmtv.yx.activity.helptest.HelpTestBuyActivity
import com.telvoto.ccmtv.yx.activity.integral_mall.IntegralMallActivity
import com.telvoto.ccmtv.yx.activity.integral_mall.PurchaseDetailsActivity
import com.telvoto.ccmtv.yx.activity.integration.NewIntegralHomeActivity
import com.telvoto.ccmtv.yx.activity.integration.NewInvitationFriend
import com.telvoto.ccmtv.yx.activity.main.MainActivity2
import com.telvoto.ccmtv.yx.activity.medlineData.Article_details
import com.telvoto.ccmtv.yx.activity.medlineLive.newLook.MedicalLiveRoomActivityNew
import com.telvoto.ccmtv.yx.activity.message.Message_details
import com.telvoto.ccmtv.yx.activity.message.NewMessageActivity
import com.telvoto.ccmtv.yx.activity.official_certification.OfficialCertificationActivity
import com.telvoto.ccmtv.yx.activity.pay.PaymentActivity
import com.telvoto.ccmtv.yx.activity.scan.ScanActivity
import com.telvoto.ccmtv.yx.activity.search.CustomActivity2
import com.telvoto.ccmtv.yx.activity.upload.NewUploadDocumentActivity
import com.telvoto.ccmtv.yx.activity.upload.NewUploadVideoActivity
import com.telvoto.ccmtv.yx.activity.upload.OneUploadAddAuthorActivity
import com.telvoto.ccmtv.yx.activity.upload.UploadAuthorActivity
import com.telvoto.ccmtv.yx.activity.upload.UploadHomeActivity
import com.telvoto.ccmtv.yx.activity.upload.UploadListActivity
import com.telvoto.ccmtv.yx.activity.video.AliVodPlayerActivity
import com.telvoto.ccmtv.yx.activity.vippay.MyOpenMemberActivity
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity
import com.telvoto.ccmtv.yx.activity.ywgcredit.CompleteInfoMsgActivity
import com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.gp_exam.Home_LearningPackageActivity
import com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.gp_exam.LearningPackageActivity
import com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.gp_exam.SingleStationExamActivity
import com.telvoto.ccmtv.yx.old.utils.TextToSpeechUtils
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
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Response

import java.io.File
import java.io.FileNotFoundException
import java.util.ArrayList
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the host context and the WebView it is attached to. IS_NEED_CLAER is a public, mutable
 * flag that redirect sets to true before it loads a new URL.
 */
class YWGJavaScriptinterface constructor(val context: Context,
                                         val webView: WebView,
                                         var IS_NEED_CLAER: Boolean) {
    /**
     * Uptime in milliseconds of the last accepted tap, read and written only by checkDoubleClick.
     * Starting at 0 means the first call passes unless the device has been up for under 500 ms.
     */
    private var lastClickTime: Long=0
    private val REQUEST_CODE_GPS = 111
    private val REQUEST_CODE_ADDRESS = 1

    /**
     * Returns the stored uid, or the fixed fallback string when the stored one is empty, so the
     * page never receives an empty id.
     */
    @JavascriptInterface
    fun getUid():String {
        return if (Utils.getUid().isEmpty()) {
            "10008594"
        }else {
            Utils.getUid()
        }
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun getDEVICE(): String {
        // Builds a flat JSON object and returns it as a string. The model value joins brand and
        // model with no separator, so brand "B" and model "M1" give "BM1". The version key is
        // filled from Utils.packageName(). Because of @Throws, a JSONException from put is
        // declared to Java callers.
        val json = JSONObject()
        json.put("source", "Android")
        json.put("version", Utils.packageName())
        json.put("model", Build.BRAND+ Build.MODEL)
        json.put("systemversion", Build.VERSION.RELEASE)
        json.put("deviceid", Utils.getDeviceId(context))
        return json.toString()
    }
    /**
     * WebView.loadUrl must run on the UI thread, so the work is posted there. A null url1 still
     * sets IS_NEED_CLAER but loads nothing.
     */
    @JavascriptInterface
    fun  redirect(url1:String?) {

        (context as Activity).runOnUiThread{
            IS_NEED_CLAER = true

            url1?.let {
                webView.loadUrl(it)
            }
        }
    }

    /**
     * Sets the static tab index on MainActivity2 to 4 before starting it, so the new instance can
     * read it. The current activity is then finished, so Back does not return to this page.
     */
    @JavascriptInterface
    fun myCenter(){
        MainActivity2.curr_num = 4
        context.startActivity(Intent(context, MainActivity2::class.java))//去首页我的界面
        (context as Activity).finish()
    }
    @JavascriptInterface
    fun MyContact_us(){
        context.startActivity(Intent(context, MyContact_us::class.java))
    }
    @JavascriptInterface
    fun goBack() {
        (context as Activity).finish()
    }

    @JavascriptInterface
    fun palyVideo(aid: String?) {
        val uid: String = Utils.getUid()
        context.startActivity(Intent(context, AliVodPlayerActivity::class.java).putExtra("aid", aid))
    }
    @JavascriptInterface
    fun metting(title_name:String?,bannerid:String?){
        val uid: String = Utils.getUid()
        var intent = Intent(context, ConferenceDetailActivity::class.java)
        intent.putExtra("conferenceId", bannerid)
        intent.putExtra("title", title_name)
        context.startActivity(intent)

    }
    @JavascriptInterface
    fun search(str:String?){
        context.startActivity(Intent(context, CustomActivity2::class.java).putExtra("type", "home").putExtra("custom_title", str).putExtra("mode", "1"))
    }
    //首页栏目页面跳转
    @JavascriptInterface
    fun search2(type:String?,disease_class:String?){
        context.startActivity(Intent(context, CustomActivity2::class.java).putExtra("type", "home").putExtra("video_class", type).putExtra("disease_class", disease_class).putExtra("mode", "6"))
    }
    /**
     * This overload of goBack returns type to the caller through setResult with RESULT_OK. The
     * result is set before finish, because the result has to be in place before the activity
     * finishes for the caller's onActivityResult to receive it.
     */
    @JavascriptInterface
    fun goBack(type: String?) {

        val intent = Intent()
        intent.putExtra("type", type)

        (context as Activity).setResult(Activity.RESULT_OK, intent)
        (context ).finish()
    }

    //扫一扫功能
    @JavascriptInterface
    fun scan() {
        // Asks for camera permission first. Only when it is granted is ScanActivity started, with
        // type "9" and request code 9, so the scan result comes back through the host activity's
        // onActivityResult.
        AndPermissionHelper.getInstance().init(context as Activity).permission(Permission.CAMERA).callback(object : PermissionWithOutFinishCallBack() {
            override fun onSuccess() {
                val intent = Intent(context, ScanActivity::class.java)
                intent.putExtra("type", "9")
                (context as Activity).startActivityForResult(intent, 9)
            }
        }).apply()

    }

    /*
    页面按步数前进或后退，0 时关闭页面
     */
    @JavascriptInterface
    fun goHistory(number: Int) {
        // number is a signed step count: negative steps go back, positive steps go forward and 0
        // closes the activity. The history calls run on the UI thread.
        LogUtil.e("卡卡西jsgoHistory",number.toString())

        (context as Activity).runOnUiThread {
            if (number == 0) {
                (context ).finish()
            } else {
                // A step beyond the available history is ignored rather than clamped. For example,
                // -3 with only two back entries does nothing.
                if (webView.canGoBackOrForward(number)) {
                    webView.goBackOrForward(number)
                }
            }
        }
    }

    /**
     * 跳转到研修包
     * @param pack_id
     */
    @JavascriptInterface
    fun LearningPackage(pack_id:String){
        // A non-empty pack_id opens that package's detail screen with an empty title. An empty id
        // opens the package home list instead.
        if (pack_id.length>0){
            //有id  进入研修包考核题详情页面
            // 创建一个Bundle对象
            val bundle = Bundle()
            // 在Bundle中存入需要更新的数据
            bundle.putString("pack_id", pack_id)
            bundle.putString("pack_title", "")
            context.startActivity(Intent(context, LearningPackageActivity::class.java).putExtras(bundle))
        }else{
            var intent=Intent(context, Home_LearningPackageActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     *支付
     * @param parameter
     */
    @JavascriptInterface
    fun web_pay(parameter:String?){
        // The static PaymentActivity.payfor is set before parsing, so it stays "package" even when
        // the parameters turn out to be invalid.
        PaymentActivity.payfor ="package"
        // parameter is Base64 text of a JSON object. money, vipflg, paytype, cid and paytitle are
        // read with getString, which throws JSONException if a key is missing. That exception
        // lands in the catch below and shows a toast. Only aid is optional.
        var  fromBase64: String =  Base64utils.getFromBase64(parameter)
        try {
                var json= org.json.JSONObject(fromBase64)

            val intent = Intent(context, PaymentActivity::class.java)
            intent.putExtra("money", json.getString("money"))
            // The JSON keys and the extra keys differ: vipflg goes out as vipflg_str and paytitle
            // as viptitle.
            intent.putExtra("vipflg_str", json.getString("vipflg"))
            intent.putExtra("paytype", json.getString("paytype"))
            intent.putExtra("cid", json.getString("cid"))
            if (json.has("aid")){
                intent.putExtra("aid", json.getString("aid"))
            }
            intent.putExtra("viptitle", json.getString("paytitle"))
            intent.putExtra("payfor", "package")
            (context as Activity).startActivity(intent)


        }catch (e: JSONException){
            e.printStackTrace()
            UIToast.showMessage("支付参数错误")
        }
    }

    /**
     * 跳转登录
     */
    @JavascriptInterface
    @JvmOverloads
    fun jump_login(url: String = "") {
        // An empty url starts login with type "" and request code 999. A non-empty url is passed
        // as reloadUrl with request code 998, so the host's result handler can tell the two cases
        // apart by request code.
        LogUtil.e("卡卡西 jump_login", url)
        if (url.isEmpty()) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("type", "")
            (context as Activity).startActivityForResult(intent, 999)
        } else {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("reloadUrl", url)
            (context as Activity).startActivityForResult(intent, 998)
        }
    }

    /**
     * 跳转积分商城
     */
    @JavascriptInterface
    @Throws(ClassNotFoundException::class)
    fun jump_integral_mall() {
        // With no stored uid, the login screen class is looked up by its name with Class.forName,
        // which is why ClassNotFoundException is declared. With a uid, the mall opens for a result
        // with code 999.
        val intent = Intent(context, IntegralMallActivity::class.java)
        if (TextUtils.isEmpty(Utils.getUid())) {
            val clazz = Class.forName("com.telvoto.ccmtv.yx.activity.account.LoginActivity")
            context.startActivity(Intent(context, clazz))
        } else {
            (context as Activity).startActivityForResult(intent, 999)
        }
    }

    /**
     * 跳转积分商城商品详情
     *
     * @param id 商品ID
     */
    @JavascriptInterface
    @Throws(ClassNotFoundException::class)
    fun jump_integral_mallDetail(id: String = "") {
        // The Kotlin default for id does not create an extra overload without @JvmOverloads, so
        // the bridge exposes only the one-argument form. The id is attached only on the logged-in
        // path.
        val intent = Intent(context, PurchaseDetailsActivity::class.java)
        if (TextUtils.isEmpty(Utils.getUid())) {
            val clazz = Class.forName("com.telvoto.ccmtv.yx.activity.account.LoginActivity")
            context.startActivity(Intent(context, clazz))
        } else {
            intent.putExtra("ID_KEY", id)
            (context as Activity).startActivityForResult(intent, 999)
        }
    }

    /**
     * 跳转视频上传界面
     */
    @JavascriptInterface
    fun jump_uploadVideo() {
        // Three gates run in order. First, no uid leads to login. Second, a school-side upload
        // restriction (getUseUpload equal to "1") shows LimitDialog. Third,
        // MyUploadVideoService.is_uploading equal to 1 blocks a second upload with a toast. Only a
        // call that passes all three opens NewUploadVideoActivity with request code 999.
        val intent = Intent()
        if (TextUtils.isEmpty(Utils.getUid())) {
            intent.component = ComponentName(context, LoginActivity::class.java)
            context.startActivity(intent)
        } else {
            if (Utils.getUseUpload()!=null && Utils.getUseUpload()=="1"){
                //  校端权限
                LimitDialog(context,false).show()
            }else{
                if (MyUploadVideoService.is_uploading==1){
                    UIToast.showMessage("有文件正在上传中");
                }else{
                    intent.component = ComponentName(context, NewUploadVideoActivity::class.java)
                    (context as Activity).startActivityForResult(intent, 999)
                }
            }
        }
    }
    /**
     * 跳转文章上传界面
     */
    @JavascriptInterface
    fun jump_uploadDocument() {
        // Uses the same login and school-side restriction gates as jump_uploadVideo, but it has no
        // upload-in-progress check before opening the document upload screen.
        val intent = Intent()
        if (TextUtils.isEmpty(Utils.getUid())) {
            intent.component = ComponentName(context, LoginActivity::class.java)
            context.startActivity(intent)
        } else {
            if (Utils.getUseUpload()!=null && Utils.getUseUpload()=="1"){
                //  校端权限
                LimitDialog(context,false).show()
            }else{
                intent.component = ComponentName(context, NewUploadDocumentActivity::class.java)
                (context as Activity).startActivityForResult(intent, 999)
            }
        }
    }

    /**
     * 跳转我的投稿
     */
    @JavascriptInterface
    fun jump_uploadUserCenter() {
        // Logged-in users get UploadAuthorActivity with type "1" and request code 999. Everyone
        // else is sent to login without a request code.
        val intent = Intent()
        if (TextUtils.isEmpty(Utils.getUid())) {
            intent.component = ComponentName(context, LoginActivity::class.java)
            context.startActivity(intent)
        } else {
            intent.component = ComponentName(context, UploadAuthorActivity::class.java)
            intent.putExtra("type", "1")
            (context as Activity).startActivityForResult(intent, 999)
        }
    }
    /**
     * 跳转投稿选择文章还是视频
     */
    @JavascriptInterface
    fun jump_upload() {
        // The no-argument overload opens the upload chooser with no preselected tag. The
        // logged-out path is the same as in the other upload entry points.
        val intent = Intent()
        if (TextUtils.isEmpty(Utils.getUid())) {
            intent.component = ComponentName(context, LoginActivity::class.java)
            context.startActivity(intent)
        } else {
            intent.component = ComponentName(context, UploadHomeActivity::class.java)
            (context as Activity).startActivityForResult(intent, 999)
        }
    }
    /**
     * 跳转投稿选择文章还是视频
     * 带入默认选择的标签
     */
    @JavascriptInterface
    fun jump_upload(video_tag:String) {
        // Same as the no-argument jump_upload, but it forwards video_tag so the chooser opens with
        // that tag selected.
        val intent = Intent()
        if (TextUtils.isEmpty(Utils.getUid())) {
            intent.component = ComponentName(context, LoginActivity::class.java)
            context.startActivity(intent)
        } else {
            intent.component = ComponentName(context, UploadHomeActivity::class.java)
            intent.putExtra("video_tag", video_tag)
            (context as Activity).startActivityForResult(intent, 999)
        }
    }

    /**
     * 跳转投稿列表
     */
    @JavascriptInterface
    fun jump_uploadManager() {
        val intent = Intent()
        if (TextUtils.isEmpty(Utils.getUid())) {
            intent.component = ComponentName(context, LoginActivity::class.java)
            context.startActivity(intent)
        } else {
            intent.component = ComponentName(context, UploadListActivity::class.java)
            (context as Activity).startActivityForResult(intent, 999)
        }
    }
    /*
    跳转用户消息
     */
    @JavascriptInterface
    fun jump_message(){
        // Opens the message screen through BaseFragment.runActivity, passing true as its third
        // argument.
        BaseFragment.runActivity(context, NewMessageActivity::class.java, true)
    }

    /**
     * 跳转到详情内部H5页面
     * @param url
     */
    @JavascriptInterface
    fun jump_url(url: String, uidflag: String) {
        // An empty uid falls back to the same fixed value that getUid returns.
        var uid: String = Utils.getUid()
        uid = if (uid == "") "10008594" else uid
        // The uid is Base64-encoded twice, and the result is appended to url with no separator.
        // For example, url ".../p?u=" with uidflag "1" becomes ".../p?u=" followed by the
        // double-encoded uid. Any other uidflag passes url unchanged.
        val base64: String = Base64utils.getBase64(Base64utils.getBase64(uid))
        val intent = Intent(context, ActivityWebActivity::class.java)
        if (uidflag == "1") {
            intent.putExtra("url", url + base64)
        } else {
            intent.putExtra("url", url)
        }
        // This overload opens the web screen with an empty title and is_showTitle set to "1".
        intent.putExtra("title", "")
        intent.putExtra("is_showTitle", "1")
        context.startActivity(intent)
    }

    /**
     * This three-argument overload differs in two ways. It sends a fixed title, and navbarDisable
     * equal to "0" adds is_title=true. Any other navbarDisable value leaves that extra out.
     */
    @JavascriptInterface
    fun jump_url(url: String, uidflag: String, navbarDisable: String) {
        var uid: String = Utils.getUid()
        uid = if (uid == "") "10008594" else uid
        val base64: String = Base64utils.getBase64(Base64utils.getBase64(uid))
        val intent = Intent(context, ActivityWebActivity::class.java)
        if (uidflag == "1") {
            intent.putExtra("url", url + base64)
        } else {
            intent.putExtra("url", url)
        }
        intent.putExtra("title", "CCMTV云管家")
        intent.putExtra("is_showTitle", "1")
        if (navbarDisable == "0") {
            intent.putExtra("is_title", true)
        }
        context.startActivity(intent)
    }

    /**
     * 1、跳转到关于投稿
     * 2、跳转到稿件管理
     * 3、跳转到发布视频
     * @param type
     */
    @JavascriptInterface
    fun activity_link(type: String?) {
        // The call goes on only when FastClickUtil.fastClick() returns true. Otherwise the tap is
        // dropped before type is read.
        if (!FastClickUtil.fastClick()) {
            return
        }
        // A null type, or any value other than "1", "2" or "3", does nothing.
        type?.let {
            when (it) {
                "1" -> {
                    val intent = Intent(context, UploadAuthorMsgActivity::class.java)
                    context.startActivity(intent)
                }
                "2" -> {
                    val intent2 = Intent(context, ManuscriptManagementActivity::class.java)
                    context.startActivity(intent2)
                }
                "3" -> {
                    // This branch checks the counter on Upload_Video_Service, which is a different
                    // class from the MyUploadVideoService that jump_uploadVideo checks.
                    if (Upload_Video_Service.is_uploading==1) {
                        UIToast.showMessage("有文件正在上传中")
                    } else {
                        val intent = Intent(context, UploadVideoActivity::class.java)
                        context.startActivity(intent)
                    }
                }
            }
        }

    }

    /**
     * 跳转开通会员界面
     * @param type
     */
    @JavascriptInterface
    fun buy_vip(type: String?) {
        // Uses the same FastClickUtil gate as activity_link, and forwards type unchanged as
        // vip_flg, even when it is null.
        if (!FastClickUtil.fastClick())
            return

        val intent = Intent(context, MyOpenMemberActivity::class.java)
        intent.putExtra("vip_flg", type)
        context.startActivity(intent)
    }


    /**
     * 网页内返回按钮
     */
    @JavascriptInterface
    fun web_go_back(){
        (context as Activity).runOnUiThread{
            // Steps back in the WebView history when possible, and closes the activity only when
            // there is no history left. canGoBack is a WebView call, so it runs inside the
            // UI-thread block.
            if (webView.canGoBack()){
                webView.goBack()
            }else{
                (context).finish()
            }
        }

    }

    /**
     * Shows the page-supplied text as a toast, unchanged.
     */
    @JavascriptInterface
    fun testPlayOver(msg: String) {
        UIToast.showMessage(msg)
    }

    @JavascriptInterface
    fun jump_task_detail(tid: String?, cid: String?, expired: String?, ongoing: String?) {
        // Utils.fastClick gates the launch. All four values are forwarded as they are, nulls
        // included, with request code 3.
        if (Utils.fastClick()) {
            val intent = Intent(context, TaskDetailActivity::class.java)
            intent.putExtra("taskid", tid)
            intent.putExtra("cid", cid)
            intent.putExtra("expired", expired)
            intent.putExtra("ongoing", ongoing)

            (context as Activity).startActivityForResult(intent, 3)
        }
    }

    /**
     * Only "teachers_video" and "teachers_article" build an intent. Any other type, including
     * null, leaves intent null, so nothing starts. Both screens receive tid, aid and status and
     * use request code 3.
     */
    @JavascriptInterface
    fun jump_teachers_detail(tid: String?, aid: String?, status: String?, type: String?) {
        if (Utils.fastClick()) {
            var intent: Intent? = null
            when (type) {
                "teachers_video" -> {
                    intent = Intent(context, VideoTeachTrainActivity::class.java)
                    intent.putExtra("tid", tid)
                    intent.putExtra("aid", aid)
                    intent.putExtra("status", status)
                }
                "teachers_article" -> {
                    intent = Intent(context, TxtTeachTrainActivity::class.java)
                    intent.putExtra("tid", tid)
                    intent.putExtra("aid", aid)
                    intent.putExtra("status", status)
                }
            }
            if (intent != null)
                (context as Activity).startActivityForResult(intent, 3)
        }
    }


    /**
     * Delegates with community "0", so the community target is not offered from this overload.
     */
    @JavascriptInterface
    fun activity_share(title: String, picurl: String?, content: String?, linkurl: String) {
        activity_share(title, picurl, content, linkurl, "0")
    }

    /**
     * A non-empty browse-mode flag blocks sharing entirely. This check runs before the fast-click
     * gate, so blocked taps do not count as clicks.
     */
    @JavascriptInterface
    fun activity_share(title: String, picurl: String?, content: String?, linkurl: String, community: String) {
        LogUtil.e("分享", "activity_share" + title + ">>" + picurl + ">>" + linkurl)
        val flag: String = Utils.getBrowseFlag()
        if (flag.isNotEmpty()) {
            UIToast.showMessage("浏览模式暂不支持该功能")
            return
        }
        if (FastClickUtil.fastClick()) {
            (context as Activity).runOnUiThread {
                // The sheet is built and shown on the UI thread. Its items are added after show(),
                // through setShareData.
                val build = ShareUI(context)
                build.show()
                val list = ArrayList<ShareItem>()

                val sina = ShareItem(R.mipmap.ic_share_weibo, "微博", 5)
                val shareQQ = ShareItem(R.mipmap.ic_share_qq, "QQ", 1)
                val shareQQZone = ShareItem(R.mipmap.ic_share_qzone, "QQ空间", 2)
                val shareWeChatFriend = ShareItem(R.mipmap.ic_share_wechat_friend, "微信", 3)
                val shareWeChatCircle = ShareItem(R.mipmap.ic_share_wechat_circle, "微信朋友圈", 4)
                val copyLink = ShareItem(R.mipmap.ic_share_link, "复制链接", 6)
                val shareCommunity = ShareItem(R.drawable.friend_circle, "社区", 8)

                // The item type ints are what the click handler switches on: 1 QQ, 2 QZone, 3
                // WeChat friend, 4 WeChat moments, 5 Weibo, 6 copy link, 8 community. The display
                // order is set by these adds, not by the ints.
                list.add(shareWeChatFriend)
                list.add(shareWeChatCircle)

                list.add(shareQQ)
                list.add(sina)
                list.add(shareQQZone)
                list.add(copyLink)
                // Only the exact string "1" adds the community target. Every other value,
                // including the "0" from the four-argument overload, hides it.
                if (community == "1")
                    list.add(shareCommunity)
                build.setShareData(list)
                // Each tap creates a fresh ShareHelper with its own listener. Only a completed
                // platform share reports back to the server, through shareFallBackInterface.
                build.setOnItemClickListener { item ->
                    val helper = ShareHelper()
                    helper.initConfig(object : PlatformActionListener {
                        override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
                            shareFallBackInterface(linkurl)
                        }

                        override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
                            // The error text depends on community: with "1" it tells the user the
                            // app is not installed, otherwise it reports a generic failure.
                            if (community == "1") {
                                UIToast.showMessage("对不起，您尚未安装该应用!")
                            } else {
                                UIToast.showMessage("分享失败")
                            }
                        }

                        override fun onCancel(platform: Platform?, i: Int) {
                        }
                    }, null)
                    when (item.type) {
                        2 -> {
                            helper.shareQZone(title, content, picurl, linkurl)
                        }
                        1 -> {
                            helper.shareQQ(title, content, picurl, linkurl)
                        }
                        3 -> {
                            helper.share2WxFriend(title, content, picurl, linkurl)
                        }
                        4 -> {
                            helper.share2WxCircle(title, content, picurl, linkurl)
                        }
                        5 -> {
                            // Weibo takes the link before the picture, and a null picurl is
                            // replaced by "".
                            helper.share2Weibo(title, content, linkurl, picurl ?: "")
                        }
                        6 -> {
                            // Copy link works locally and does not trigger the listener, so it is
                            // never reported through shareFallBackInterface.
                            helper.copy2Clipboard(context, linkurl)
                            UIToast.showMessage("复制成功")
                        }
                        8 -> {
                            // Forwards to the community post screen through an ARouter route, with
                            // FromDetail "1". The six-argument overload sends "2" instead.
                            ARouter.getInstance().build("/community/PostForwardV2Activity").withString("linkurl", linkurl).withString("forwoardtitle",title).withString("FromDetail","1").withString("forwoardimg",picurl).navigation(context)
                        }
                    }
                    // The sheet is dismissed after any tap, including a type that matches no
                    // branch.
                    build.dismiss()
                }
            }
        }
    }

    /**
     * 分享成功后回传服务端
     */
    fun shareFallBackInterface(linkurl: String?) {
        // Posts a JSON body with act "share_success", the shared link and the current uid to
        // Urls.BloodTumor, and ignores the response. The method has no @JavascriptInterface, so
        // pages cannot call it directly.
        var json= JSONObject()
        json.put("act","share_success")
        json.put("linkurl",linkurl)
        json.put("ccmtvuid",Utils.getUid())

        OkGoUtils.post(Urls.BloodTumor,json.toString(),object :CommonStringLoadingCallback(){
            override fun onSuccess(data: String?) {

            }

        })

    }
    @JavascriptInterface
    fun yun_x(type: String,name:String,id:String,url:String) {
        LogUtil.e("网页传值",type+"-type "+name+"-name "+id+"-id "+url+"-url")

        // checkDoubleClick runs before the login check, so even a logged-out tap updates the
        // timing. A second logged-in call within 500 ms builds its intent but does not start it.
        var index = checkDoubleClick()
        //检查登录状态，若未登录，跳转登陆页面
        if (Utils.getUid().length < 1) {
            // Login is judged only by uid length. A logged-out user is sent to login with source
            // "my", whatever the double-click result.
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("source", "my")
            context.startActivity(intent)
        } else {
            var intent: Intent?=null
                // type selects the screen. An unmatched type leaves intent null, so nothing is
                // started. Only some targets receive id and name.
                when(type){
                    "tealist"->{
                        //培训班管理
                        intent = Intent(context, Training_management3::class.java)
                        intent.putExtra("fid", id)
                        intent.putExtra("name", name)
                    }
                    "notice"->{
                        //我的消息
                        intent = Intent(context, NewMessageActivity::class.java)
                    }
                    "my_activities"->{
                        //成长活动
                        intent = Intent(context, Training_management2::class.java)
                        intent.putExtra("fid", id)
                        intent.putExtra("name", name)
                    }
                    "exam"->{
                        //我的考试
                        intent = Intent(context, My_exams_LearningTaskActivity::class.java)
                    }
                    "osce"->{
                        //云客观
                        intent = Intent(context, SingleStationExamActivity::class.java)
                        // "osce" and "stageExam" both open SingleStationExamActivity with fid, and
                        // differ only in the icon extra.
                        intent.putExtra("fid", id)
                        intent.putExtra("icon", "osce")
                    }
                    "task"->{
                        // 我的任务
                        intent=Intent(context, LearningTaskActivity::class.java)
                    }
                    "big_case"->{
                        //云大考
                        intent=Intent(context, BigCaseActivity::class.java)
                        intent.putExtra("fid", id)
                        intent.putExtra("name", name)
                    }
                      "reflect"->{
                        //教学反思
                        intent=Intent(context, FeedbackMain::class.java)
                    }
                      "stageExam"->{
                        //阶段考核
                        intent = Intent(context, SingleStationExamActivity::class.java)
                        intent.putExtra("fid", id)
                        intent.putExtra("icon", "stageExam")
                    }
                    "activities"->{
                        //基地培训管理
                        intent = Intent(context, Training_management::class.java)
                        intent.putExtra("fid", id)
                        intent.putExtra("name", name)
                    }
                }
            // The intent starts only when type matched and the call was not a repeat within 500
            // ms.
            if (intent!= null && !index) {
                context.startActivity(intent)
            }
        }
    }

    /**
     * 医务官使用
     * 判断用户是否开启GPS定位信息
     */
    @JavascriptInterface
    fun userLocation() {
        // When location services are off, an error dialog is shown and nothing else happens. When
        // they are on and the school-side restriction applies, LimitDialog opens with true as its
        // second argument, unlike the upload and face paths, which pass false. Otherwise GpsUtil
        // checks the permission.
        if (!GpsUtil.isLocServiceEnable(context)) {
            GpsUtil.showLocErrorDialog(context as Activity, 0)

        } else {
            if (Utils.getUseLocation()!=null && Utils.getUseLocation() == "1"){
                //  校端权限
                LimitDialog(context,true).show()
            }else{
                GpsUtil.checkGpsPermission(context)
            }
        }
    }

    /**
     * 1.首先检查的内存权限
     * 2.保存图片到相册
     *
     * @param url 图片地址
     */
    @JavascriptInterface
    fun downloadImg(url: String?) {
        // After storage permission is granted, the image is fetched with OkGo into <external files
        // dir>/ccmtvCache/download_file. Once it is stored, it is inserted into the gallery.
        AndPermissionHelper.getInstance().init(context as Activity)
                .permission(*Permission.Group.STORAGE)
                .callback(object : PermissionWithOutFinishCallBack() {
                    override fun onSuccess() {
                        val file = File(context.getExternalFilesDir(null).toString() + File.separator
                                + "ccmtvCache", "download_file")

                        // The folder is created only when missing. mkdir creates only the last
                        // path level.
                        if (!file.exists()) {
                            file.mkdir()
                        }
                        // The file name is the current epoch milliseconds plus ".jpg", so repeated
                        // downloads of the same url get distinct files.
                        val fileName = System.currentTimeMillis().toString() + ".jpg"

                        OkGo.get<File>(url)
                                .execute(object : FileCallback(file.absolutePath, fileName) {
                                    override fun onSuccess(response: Response<File>) {
                                        // The download is saved before the gallery insert, so a
                                        // failed insert leaves the file in app storage.
                                        saveImageToGallery(context, response.body())
                                    }
                                })
                    }
                }).apply()


    }
    /**
     * 1.首先检查的内存权限
     * 2.下载文件
     *
     * @param url 文件地址
     */
    @JavascriptInterface
    fun downloadFile(url: String?, fileName:String?, type:Int = 0) {
        LogUtil.e("卡卡西h5", "downloadFile"+url+"》》名字"+fileName)
        // type 0 uses the context as a plain Activity. Any other type casts it to Message_details,
        // which must then be the host.
        val activity: Activity = if (type == 0)
            context as Activity
        else
            context as Message_details
        AndPermissionHelper.getInstance().init(activity).permission(Permission.Group.STORAGE).callback(object : PermissionWithOutFinishCallBack() {
            override fun onSuccess() {
                val file = File(context.getExternalFilesDir(null)!!.toString() + File.separator +"ccmtvCache", "download_file")
                LogUtil.e("卡卡西h5存储位置", file.absolutePath)

                if (!file.exists()) {
                    file.mkdir()
                }
                // Only the last path segment of fileName is kept, and the current milliseconds are
                // prefixed. For example, "a/b/report.pdf" becomes "<millis>report.pdf". A null
                // fileName makes localName null, and string concatenation then appends "null".
                val localName = fileName?.let { File(it).name }
                OkGo.get<File>(url).execute(object : FileCallback(file.absolutePath, System.currentTimeMillis().toString()+localName) {
                    override fun onSuccess(response: Response<File>) {
                        // The toast shows the absolute path that FileCallback wrote to. The file
                        // is not added to the gallery.
                        UIToast.showMessage("文件已保存到" + response.body().absolutePath)
                    }
                })
            }
        }).apply()

    }

    /**
     * 打开文件
     * @param file
     */
    private fun openFile(file: File) {
        // Opens file in an external viewer through a FileProvider content URI. The authority is
        // packageName + ".file.path.share" and has to match the provider declared in the manifest.
        val intent = Intent()
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Intent.ACTION_VIEW
        // 注意authority参数要和manifest中的对应
        val uri = BaseFileProvider.getUriForFile(context,
                context.packageName + ".file.path.share", file)
        intent.data = uri
        // The grant flags let the receiving app read and write this one URI without broad storage
        // permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)//授予读取权限
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)//授予写入权限
        context.startActivity(intent)
    }


    /**
     * insertImage copies the file into the MediaStore images collection, using the file name as
     * the title. A FileNotFoundException shows a failure toast and returns before the scan
     * broadcast and the success toast.
     */
    fun saveImageToGallery(context: Context, file: File) {
        try {
            android.provider.MediaStore.Images.Media.insertImage(context.contentResolver,
                    file.absolutePath, file.name, null)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            UIToast.showMessage("图片保存失败")
            return
        }

        // Asks the media scanner to index the original file as well, through a URI built by
        // AndPermission.getFileUri.
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, AndPermission.getFileUri(context, file)))

        UIToast.showMessage("图片已经保存到相册")
    }

    /**
     * Returns true for a repeat, meaning a call within 500 ms of the last accepted one. Repeats do
     * not move lastClickTime, so the window counts from the last accepted tap. Example: calls at
     * 1000, 1300 and 1600 ms. 1000 is accepted. 1300 is a repeat, since 1000 >= 800. 1600 is
     * accepted, since 1000 < 1100. uptimeMillis is unaffected by wall-clock changes.
     */
    fun checkDoubleClick(): Boolean {
        val uptimeMillis = SystemClock.uptimeMillis()
        /*拦截间隔时间*/     if (lastClickTime >= uptimeMillis - 500) {
            return true
        }
        // Only an accepted call records its time.
        lastClickTime = uptimeMillis
        return false
    }
    /**
     *
     * @param imgurl 人脸图片
     * @param minSimilarityScore 相似度验证阈值
     */
    @JavascriptInterface
    fun Face_verification(imgurl: String, minSimilarityScore:Int=70) {
        // A school-side face restriction (getUseFace equal to "1") shows LimitDialog and stops
        // there. Otherwise the choice depends on whether imgurl is empty.
        if (Utils.getUseFace()!=null && Utils.getUseFace() == "1"){
            //  校端权限
            LimitDialog(context,false).show()
        }else{
            // A non-empty imgurl requests camera permission, then runs the device checks in
            // isEnvironmental_Science.
            if (imgurl.length > 0) {
                AndPermissionHelper.getInstance().init(context as Activity).permission(Permission.CAMERA).callback(object : PermissionWithOutFinishCallBack() {
                    override fun onSuccess() {
                        isEnvironmental_Science()
                    }
                }).apply()
            } else {
                // An empty imgurl skips verification and opens the baseline assessment screen
                // instead.
                context.startActivity(Intent(context, Baseline_map2::class.java))//去基线评估
            }
        }

    }

    /**
     * Verification starts only if a front camera exists, its first entry opens and there is enough
     * free internal storage. Each failed check shows its own toast and stops.
     */
    fun isEnvironmental_Science() {
        val sizes: List<Int> = CameraUtils.getFontCamera()
        if (sizes.size > 0) {
            val isCameraCanUse = CameraUtils.isCameraCanUse(sizes[0])
            if (isCameraCanUse) { //摄像头可用
                //获取可用内存
                val availableInternalMemorySize: String = SDCard.getAvailableInternalMemorySize(context)

                // The free size is a formatted string with a unit. lastIndexOf(...) <= 0 treats a
                // unit at index 0 the same as a missing unit. If either resource unit, "GB" or
                // "TB" appears later in the string, this whole block is skipped and verification
                // starts. For example, "2 GB" has "GB" at index 2.
                if (availableInternalMemorySize.lastIndexOf(context.getString(R.string.label_medical_examination_49)) <= 0 && availableInternalMemorySize.lastIndexOf(context.getString(R.string.label_medical_examination_50)) <= 0 && availableInternalMemorySize.lastIndexOf("GB") <= 0 && availableInternalMemorySize.lastIndexOf("TB") <= 0) {
                    // For a " M" value, the text before " M" must be a plain integer for parseInt.
                    // For example, "120 M" parses to 120, which is above 49, so verification
                    // starts at once. "30 M" falls through to the next check.
                    if (availableInternalMemorySize.lastIndexOf(" M") > 0) {
                        val str = availableInternalMemorySize.substring(0, availableInternalMemorySize.indexOf(" M"))
                        val size = Integer.parseInt(str)
                        if (size <= 49) {

                        } else {
                            beforeExamDescribeVerifyToken()
                            return
                        }
                    }

                    // Past this point, a value without the label_medical_examination_51 unit, or
                    // with a size of 49 or less before it, shows the low-storage toast. Only a
                    // larger number reaches the call below.
                    if (availableInternalMemorySize.lastIndexOf(context.getString(R.string.label_medical_examination_51)) <= 0) {
                        UIToast.showMessage(R.string.label_medical_examination_52)
                        return
                    }
                    val str = availableInternalMemorySize.substring(0, availableInternalMemorySize.indexOf(context.getString(R.string.label_medical_examination_51)))
                    val size = Integer.parseInt(str)
                    if (size <= 49) {
                        UIToast.showMessage(R.string.label_medical_examination_52)
                        return
                    }
                }
                // Reached when any large unit matched or the unit check passed.
                beforeExamDescribeVerifyToken()
            } else {
                //摄像头不可用
                UIToast.showMessage(R.string.label_medical_examination_53)
            }
        } else {
            UIToast.showMessage(R.string.label_medical_examination_54)
        }
    }

    /*
     考试前人脸验证
     */
    private fun beforeExamDescribeVerifyToken() {
        (context as BaseActivity).runOnUiThread {//人脸识别获取对象
            // context must be a BaseActivity. The verifier is created and started on the UI
            // thread. Captured faces go to authentication. A cancel only shows the message it
            // carries.
            val instance: FaceVerifyUtil = FaceVerifyUtil(context as BaseActivity).instance
            instance.verify(object : FaceVerifyUtil.FaceVerifyListener {
                override fun onResult(faceList: ArrayList<String>) {
                    authentication(faceList, instance)
                }

                override fun onCancel(msg: String) {
                    UIToast.showMessage(msg)
                }
            })


        }
    }
    /**
     * Sends the captured faces to FaceCompareUtil and waits for its callback.
     */
    fun authentication(faceList: java.util.ArrayList<String>, instance: FaceVerifyUtil) {
        FaceCompareUtil.instance.compare(faceList, object : FaceCompareUtil.FaceCompareListener {
            override fun onResult(isPassed: Boolean, score: Double) {
                // The verify UI is dismissed whatever the outcome.
                instance.dismiss()
                // Only a pass notifies the page, by calling FaceVerificationCallback(1). A failure
                // shows a long toast, and the page gets no callback.
                if (isPassed) webView.loadUrl("javascript:FaceVerificationCallback(1);")
                else UIToast.showLongMessage(R.string.label_medical_examination_55)
            }
        })
    }
    /**
     * 跳转到课程详情 并且从某个时间开始播放
     * @param chapter_id 课程id
     * @param play_time 课程播放位置
     */
    @JavascriptInterface
    fun jump_course_detail(chapter_id:String, play_time:String){
        // play_time is passed as a string under POSITION_KEY. This method does not parse it.
        val bundle = Bundle()
        bundle.putString("CHAPTER_ID_KEY", chapter_id)
        bundle.putString("POSITION_KEY", play_time)
        BaseFragment.runActivity(context, CollegeLearningActivity::class.java, bundle)
    }

    /**
     * 跳转到课程考试列表
     */
    @JavascriptInterface
    fun jump_course_exam(){
        // Opens the course exam list with a fixed title.
        val bundle = Bundle()
        bundle.putString("title", "我的考试" )
        BaseFragment.runActivity(context, Colleage_My_exams_LearningTaskActivity::class.java, bundle)
    }
    /**
     * 完善资料
     */
    @JavascriptInterface
    fun  complete_material(){
        // Starts the author-info screen with an empty type and request code 999, with no login
        // check first.
        val intent = Intent(context, OneUploadAddAuthorActivity::class.java)
        intent.putExtra("type", "")
        (context as Activity).startActivityForResult(intent, 999)
    }

    /**
     * 跳转到支付页面
     * @param parameter 支付参数
     */
    @JavascriptInterface
    fun pay(parameter:String?){
        // parameter is forwarded raw as identity. Unlike web_pay, nothing is decoded or parsed
        // here.
        val intent = Intent(context, HelpTestBuyActivity::class.java)
        intent.putExtra("identity", parameter)
        (context as Activity).startActivity(intent)
    }

    /**
     * 打开图片查看类
     * @param img
     */
    @JavascriptInterface
    fun openImage(img:String?) {
        // The image value goes to BigImageActivity unchanged, under the extra "image".
        Log.i("TAG", "响应点击事件!")
        val intent = Intent()
        intent.putExtra("image", img)
        intent.setClass(context, BigImageActivity::class.java)
        context.startActivity(intent)
    }
    /**
     * 打开网页链接
     * @param url  网页链接
     */
    @JavascriptInterface
    fun openHref(url: String?,title:String?){

        // Opens the link in the in-app web screen with sharing off and the close control on.
        val intent=Intent(context, ActivityWebActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        intent.putExtra("is_share", false)
        intent.putExtra("is_close", true)
        (context ).startActivity(intent)

    }

    /**
     * Tag "1" opens the current user's home and ignores uid. Tags "2" and "3" pass uid with
     * different FROM_KEY values. Any other tag shows the share-failure text.
     */
    @JavascriptInterface
    fun jump_userCenter(tag:String,uid:String){
//         tag 1 当前登录用户  2 普通用户  3 大V
        when(tag){
            "1"->{
                ARouter.getInstance().build("/user/UserHomesActivity").withString("FROM_KEY", "FROM_USER").navigation(context)
            }
            "2"->{
                ARouter.getInstance().build("/user/UserHomesActivity").withString("FROM_KEY", "FROM_OTHER").withString("ID_KEY", uid).navigation(context)
            }
            "3"->{
                ARouter.getInstance().build("/user/UserHomesActivity").withString("FROM_KEY", "FROM_EXPERT").withString("ID_KEY", uid).navigation(context)
            }
            else->{  UIToast.showMessage("分享失败")}

        }

    }
    @JavascriptInterface
    fun jump_APP(name:String){
        var packageName:String="";
        // name may be the launcher class of one of four known apps, which maps to its package. Any
        // other value is used as the package name itself.
        packageName=when(name){
         "com.telvoto.ccmtv.yun.activity.splash.SplashActivity"-> "com.telvoto.ccmtv.yun"
                "com.telvoto.ccmtv.learning.LunchActivity"->"com.telvoto.ccmtv.learning"
                "com.telvoto.cloudinteract.SplashActivity"->"com.telvoto.cloudinteract"
                "com.telvoto.ThinkingTrain.LunchActivity"->"com.telvoto.ThinkingTrain"
            else->{
                name
            }

        }
        // An installed package is launched through its launch intent. A missing one sends the user
        // to the app store page.
        if (isAppInstalled(context,packageName)){
            context.startActivity(context.packageManager.getLaunchIntentForPackage(packageName))
        }else{
            // 应用未安装，跳转到应用市场进行下载
            goToMarket(context, packageName)

        }

    }
    /**
     * getPackageInfo with flags 0 throws NameNotFoundException when the package cannot be found
     * for this app, and that is turned into false.
     */
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
    fun goToMarket(context: Context, packageName: String) {
        try {
            val uri = Uri.parse("market://details?id=$packageName")
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            // 未安装应用市场时不做处理
        }
    }

    /**
     * 跳转云文章详情界面
     * @param aid  文章id
     */
    @JavascriptInterface
    fun jump_articleDetail(aid:String){
        val bundle = Bundle()
        bundle.putString("aid", aid)
        // FROMTAG marks the article as opened from this source.
        bundle.putString("FROMTAG", SourceEnum.SOURCE_YWG.value)
        BaseActivity.runActivity(context, Article_details::class.java, bundle)
    }

    /**
     * 跳转个人用户认证
     */
    @JavascriptInterface
    fun jump_official_certification(){
          // Opens the certification screen with an empty Bundle and the true flag of
          // BaseActivity.runActivity.
          BaseActivity.runActivity(context, OfficialCertificationActivity::class.java,Bundle(),true)
    }
    @JavascriptInterface
    fun jump_integralCenter(){
        BaseActivity.runActivity(context, NewIntegralHomeActivity::class.java,true)
    }
    @JavascriptInterface
    fun jump_integralSign(){
        BaseActivity.runActivity(context, Sign_inActivity::class.java,true)
    }
    @JavascriptInterface
    fun jump_inviteFriend(){
        BaseFragment.runActivity(context, NewInvitationFriend::class.java,true)
    }
    @JavascriptInterface
    fun jump_exChange(){
        var bundle= Bundle()
        // type 1 is passed to the exchange-code screen. jump_GiftCard passes the same value to its
        // own screen.
        bundle.putInt("type",1)
        BaseFragment.runActivity(context, ExChangeCodeActivity::class.java,bundle,true)
        //兑换码
    }
    @JavascriptInterface
    fun jump_GiftCard(){
        var bundle= Bundle()
        bundle.putInt("type",1)
        BaseFragment.runActivity(context, Gift_CardActivity::class.java,bundle,true)
        //兑换礼品集合
    }
    @JavascriptInterface
    fun jump_living_room(){
        BaseFragment.runActivity(context, MedicalLiveRoomActivityNew::class.java)
        //跳到直播
    }
    @JavascriptInterface
    fun jump_essay_Detail(eid: String){

        // Opens the community post detail through its ARouter route, with eid as id.
        ARouter.getInstance().build("/community/FollowDetailsV2Activity").withString("id", eid).navigation(context)

    }
    //社区跳转 动态
    @JavascriptInterface
    fun communityActivity(eid: String,title:String,topic_act_id:String){
        LogUtil.e("卡卡西五一","eid>"+eid+">uid>"+title+">topic_act_id>"+topic_act_id)
        // Navigates only when Utils.isLogin() is true. A logged-out call does nothing and gives no
        // feedback.
        val login = Utils.isLogin()
        if (login) {
            ARouter.getInstance().build("/community/PostV2Activity")
                    .withString("eid", eid)
                    .withString("title", title)
                    .withString("topic_act_id", topic_act_id)
                    .navigation(context)
        }

    }
    /**
     * guideItemId.toInt() throws NumberFormatException on non-numeric text before any navigation
     * happens.
     */
    @JavascriptInterface
    fun jump_medical_tool(guideItemId: String){
        //    医药工具详情页面
        //医药答案及详情
        ARouter.getInstance().build("/guide/GuideArticleDetailsActivity")
                .withInt("id", guideItemId.toInt())
                .withString("FROMTAG", SourceEnum.SOURCE_YWG.value).navigation(context)
    }
@JavascriptInterface
fun achieve_research() {

        val intent = Intent()
        // Sends a broadcast with only the action "achieve_research" and no extras. Whatever
        // registered for that action reacts to it.
        intent.action = "achieve_research"
        context.sendBroadcast(intent)

    }
    @JavascriptInterface
    fun jump_examinationAssistant(isfirst: Int) {
        //切题考核
        if (isfirst == 0) {
            // isfirst 0 opens the question main screen. Any other value opens the question bank.
            // With no context, ARouter starts these from its own application context.
            ARouter.getInstance().build("/study/ChoiceQuestionMainActivity").navigation()
        } else {
            ARouter.getInstance().build("/study/ChoiceQuestionBankActivity").navigation()
        }
    }
    //专业量表
    @JavascriptInterface
    fun jump_medicalScales() {
        ARouter.getInstance().build("/medicalscale/MedicalScaleHomeActivity").navigation()
    }
    //    医学助手
    @JavascriptInterface
    fun jump_medicineAssistant() {
        ARouter.getInstance().build("/popular/MedicineMainActivity").navigation()
    }
    //chatgpt
    @JavascriptInterface
    fun jump_gpt() {
        ARouter.getInstance().build("/chatgpt/ChatGPTActivity").navigation()
    }
    //聊天板块js语音播放
    @JavascriptInterface
    fun broadcastMsg(msg: String) {
        // Reads msg aloud through the shared TextToSpeechUtils instance.
        TextToSpeechUtils.getInstance().speak(msg);
    }
    //H5本地跳
    @JavascriptInterface
    fun jump_medicalofficer_web(url1:String){
        LogUtil.e("卡卡西医务官2","jump_medicalofficer_web"+url1)
        // Opens the routed web screen with is_YWG=true.
        ARouter.getInstance().build("/ccmtv/webactivity").withString("url",url1).withBoolean("is_YWG",true).navigation()
    }
    //视频跳转

    @JavascriptInterface
    fun jump_video_detail(aid: String) {

        // Same player as palyVideo, but this one also tags the source through FROMTAG.
        val intent1 = Intent(context, AliVodPlayerActivity::class.java)
        intent1.putExtra("aid", aid)
        intent1.putExtra("FROMTAG", SourceEnum.SOURCE_YWG.value)
        context.startActivity(intent1)
    }
    //跳转完善
    @JavascriptInterface
    fun jump_credits_Information(ywg_detail_id: String){
        // The one-argument overload sends only ywg_detail_id. The three-argument overload below
        // also sends source and cloud_id.
        LogUtil.e("卡卡西跳转医务官完善信息", "jump_medicalofficer_web"+ywg_detail_id)
        val bundle = Bundle()
        bundle.putString("ywg_detail_id",ywg_detail_id)
        BaseFragment.runActivity(context, CompleteInfoMsgActivity::class.java,bundle)
    }

    @JavascriptInterface
    fun jump_credits_Information(ywg_detail_id: String,source :String,cloud_id :String){
        LogUtil.e("卡卡西跳转医务官完善信息source", "jump_medicalofficer_web"+ywg_detail_id)
        val bundle = Bundle()
        bundle.putString("ywg_detail_id",ywg_detail_id)
        bundle.putString("cloud_id",cloud_id)
        bundle.putString("source",source)
        BaseFragment.runActivity(context, CompleteInfoMsgActivity::class.java,bundle)
    }

    /**
     * This six-argument overload differs from the five-argument one in four ways. It requires the
     * host to be ActivityWebActivity, it shows the community target when is_shequ is true, its
     * listener only shows toasts and does not call shareFallBackInterface, and the community
     * forward also sends id as ywg_detail_id.
     */
    @JavascriptInterface
    fun activity_share(title: String, picurl: String?, content: String?, linkurl: String,is_shequ:Boolean,id:String) {
        LogUtil.e("分享", "activity_share" + title + ">>" + picurl + ">>" + linkurl)
        val flag: String = Utils.getBrowseFlag()
        if (flag.isNotEmpty()) {
            UIToast.showMessage("浏览模式暂不支持该功能")
            return
        }
        // Uses the same browse-mode block and FastClickUtil gate as the five-argument overload.
        if (FastClickUtil.fastClick()) {
            (context as ActivityWebActivity).runOnUiThread {
                val build = ShareUI(context)
                build.show()
                val list = ArrayList<ShareItem>()

                val sina = ShareItem(R.mipmap.ic_share_weibo, "微博", 5)
                val shareQQ = ShareItem(R.mipmap.ic_share_qq, "QQ", 1)
                val shareQQZone = ShareItem(R.mipmap.ic_share_qzone, "QQ空间", 2)
                val shareWeChatFriend = ShareItem(R.mipmap.ic_share_wechat_friend, "微信", 3)
                val shareWeChatCircle = ShareItem(R.mipmap.ic_share_wechat_circle, "微信朋友圈", 4)
                val copyLink = ShareItem(R.mipmap.ic_share_link, "复制链接", 6)
                val community = ShareItem(R.drawable.friend_circle, "社区", 8)

                list.add(shareWeChatFriend)
                list.add(shareWeChatCircle)

                list.add(shareQQ)
                list.add(sina)
                list.add(shareQQZone)
                list.add(copyLink)
                // A Boolean switch here, where the five-argument overload compares a string to
                // "1".
                if(is_shequ){
                    list.add(community)

                }
                build.setShareData(list)
                // The item types map to the same platforms as in the five-argument overload. The
                // sheet is dismissed after every tap.
                build.setOnItemClickListener { item ->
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
                    }, null)
                    when (item.type) {
                        2 -> {
                            helper.shareQZone(title, content, picurl, linkurl)
                        }
                        1 -> {
                            helper.shareQQ(title, content, picurl, linkurl)
                        }
                        3 -> {
                            helper.share2WxFriend(title, content, picurl, linkurl)
                        }
                        4 -> {
                            helper.share2WxCircle(title, content, picurl, linkurl)
                        }
                        5 -> {
                            helper.share2Weibo(title, content, linkurl, picurl ?: "")
                        }
                        6 -> {
                            helper.copy2Clipboard(context, linkurl)
                            UIToast.showMessage("复制成功")
                        }
                        8 -> {
                            // FromDetail "2" marks the forward as coming from this overload. The
                            // five-argument overload sends "1".
                            ARouter.getInstance().build("/community/PostForwardV2Activity")
                                .withString("ywg_detail_id", id)
                                .withString("linkurl", linkurl)
                                .withString("forwoardtitle",title).withString("FromDetail","2")
                                .withString("forwoardimg",picurl).navigation(context)
                        }
                    }
                    build.dismiss()
                }
            }
        }
    }
    @JavascriptInterface
    fun  change_follow(){
        LogUtil.e("卡卡西","刷新页面YWG")
        val intent = Intent()
        // Sends a broadcast with only the action "ywg_reflashpage", which receivers registered for
        // it pick up.
        intent.action = "ywg_reflashpage"
        context.sendBroadcast(intent)

    }

    @JavascriptInterface
    fun watch_live(watchId: String,password: String,username:String) {

    }

    companion object {
        //0相机调用 1图片选择
        var photoType :Int=0
    }


    /**
     * 图片选择返回
     */
    private val onHandlerAfterImgPick = object : GalleryFinal.OnHanlderResultCallback {

        // Uses only the first picked photo, so an empty resultList throws on get(0). The Base64
        // text is cut into chunks of 1,048,576 characters.
        override fun onHanlderSuccess(reqeustCode: Int, resultList: List<PhotoInfo>) {
                val img_base64 = Utils.imageToBase64(resultList.get(0).photoPath)
                // num1 counts the full chunks and num0 the leftover characters. For 2,500,000
                // characters, num1 is 2 and num0 is 2,500,000 − 2,097,152 = 402,848, which gives
                // three chunks.
                val num1 = img_base64.length / (1024 * 1024)
                val num0 = img_base64.length - (1024 * 1024 * num1)
            var arr_base64: MutableList<String> = ArrayList<String>()
                // The range 1..num1 is empty when num1 is 0, so short strings produce only the
                // remainder chunk.
                for (k in 1..num1) {
                    arr_base64.add(img_base64.substring(1024 * 1024 * (k - 1), 1024 * 1024 * k))
                }
                // A length that is an exact multiple of the chunk size adds no empty trailing
                // chunk.
                if (num0 != 0) {
                    arr_base64.add(img_base64.substring(img_base64.length - num0, img_base64.length))
                }
            var i =0
                while (i < arr_base64.size) {
                    // Each chunk goes to the page's CameraCallback as (0, total, one-based index,
                    // chunk), in order, so the page can rebuild the image once the index equals
                    // the total.
                    webView.loadUrl("javascript:CameraCallback(" + 0 + "," + arr_base64.size + "," + (i + 1) + ",'" + arr_base64.get(i) + "');")
                    i++
                }

        }

        // Shows the picker's error message as a toast. Nothing is sent to the page.
        override fun onHanlderFailure(requestCode: Int, errorMsg: String) {
            UIToast.showMessage(errorMsg)
        }
    }
}
