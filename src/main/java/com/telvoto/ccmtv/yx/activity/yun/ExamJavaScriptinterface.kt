/*
 * Connects JavaScript in a WebView to native screens and device features. Each method marked
 * @JavascriptInterface can be called from page script. Most of them turn their string arguments
 * into an Intent or an ARouter path and start it from the held context. Many of them cast that
 * context to Activity or to YunExamActivity, so the host has to be that kind of activity. Answers
 * go back to the page through webView.loadUrl with "javascript:" URLs, wrapped in runOnUiThread
 * because bridge calls arrive on a WebView background thread. The shared state is small:
 * lastClickTime feeds checkDoubleClick, boundScreenshotPaths links Exam_bindScreenshot to
 * Exam_bindScreenshotResult, and the companion photoType is written by openCamera.
 */
package com.telvoto.ccmtv.yx.activity.yun

import android.Manifest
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
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView

import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider

import cn.finalteam.galleryfinal.CoreConfig
import cn.finalteam.galleryfinal.FunctionConfig
import cn.finalteam.galleryfinal.GalleryFinal
import cn.finalteam.galleryfinal.ThemeConfig
import cn.finalteam.galleryfinal.model.PhotoInfo
import cn.finalteam.toolsfinal.DateUtils
import cn.finalteam.toolsfinal.DeviceUtils
import cn.finalteam.toolsfinal.io.FileUtils
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.svideo.common.utils.FastClickUtil
import com.aliyun.vodplayerview.utils.download.StorageUtil
import com.demo.common.dialog.PermissionDialog
import com.demo.common.upload.service.MyUploadVideoService
import com.demo.common.upload.service.Upload_Video_Service
import com.demo.community.activity.PersonalHomeActivity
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
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack
import com.telvoto.baselibrary.permission.andPermission.util.AndPermission
import com.telvoto.baselibrary.permission.andPermission.util.BaseFileProvider
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Base64utils
import com.telvoto.baselibrary.utils.CameraUtils
import com.telvoto.baselibrary.utils.FaceCompareUtil
import com.telvoto.baselibrary.utils.FaceVerifyUtil
import com.telvoto.baselibrary.utils.GlideImageLoader
import com.telvoto.baselibrary.utils.GpsUtil
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.SDCard
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.image.BigImageActivity
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.account.LoginActivity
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
import com.telvoto.ccmtv.yx.activity.ywgcredit.CompleteInfoMsgActivity
import com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.gp_exam.Home_LearningPackageActivity
import com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.gp_exam.LearningPackageActivity
import com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.gp_exam.SingleStationExamActivity
import com.telvoto.ccmtv.yx.old.utils.TextToSpeechUtils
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
import com.lzy.okgo.OkGo

import java.io.File
import java.io.FileNotFoundException
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.HashSet

import org.json.JSONException
import org.json.JSONObject

/**
 * 描述    与js交互接口
 */
open class ExamJavaScriptinterface (context: Context, webView: WebView, IS_NEED_CLAER: Boolean){
    /**
     * Host screen behind every navigation call; methods cast it to Activity, YunExamActivity,
     * BaseActivity or Message_details as they need, and a host of the wrong type throws
     * ClassCastException at that cast.
     */
    val context: Context
    /**
     * The WebView whose script calls into this object; replies to the page are delivered by
     * loading "javascript:" URLs into it, which must happen on the UI thread.
     */
    val webView: WebView
    /**
     * Set to true by redirect just before a new URL is loaded; nothing in this class reads it, so
     * its meaning lies with whoever inspects the public property.
     */
    var IS_NEED_CLAER: Boolean
    /**
     * Uptime in milliseconds of the last tap that checkDoubleClick accepted; starting at 0 means
     * the first call is accepted unless the device has been up for less than half a second.
     */
    private var lastClickTime: Long = 0
    /**
     * Files whose paths were handed to the page by Exam_bindScreenshot; Exam_bindScreenshotResult
     * deletes a file only if its path is still here, and the synchronized wrapper lets adds and
     * removes come from different threads.
     */
    private val boundScreenshotPaths: MutableSet<String> = Collections.synchronizedSet(HashSet<String>())

    companion object{
        // Kept in the companion, so every instance shares one value; openCamera writes it before
        // checking the camera permission, so the requested mode is still stored when the method
        // returns early to ask for that permission.
        var photoType: Int =0 //权限申请类型 0是相册  1是拍照
    }

    /**
     * Copies the constructor arguments into the properties; IS_NEED_CLAER starts with the caller's
     * value and only redirect changes it afterwards.
     */
    init {
        this.context = context
        this.webView=webView
        this.IS_NEED_CLAER=IS_NEED_CLAER
    }

    /**
     * Returns the stored user id, or a fixed fallback id when the stored one is empty, so the page
     * never receives an empty string here.
     */
    @JavascriptInterface
    public fun getUid(): String {
        return if (Utils.getUid().length == 0) "10008594" else Utils.getUid()
    }

    /**
     * Builds a JSON text with five keys (source, version, model, systemversion, deviceid); model
     * joins brand and model with no separator, so a brand "Acme" and model "X1" give "AcmeX1".
     */
    @JavascriptInterface
    public fun getDEVICE(): String {

        val `object` = JSONObject()
        `object`.put("source", "Android")//来源
        `object`.put("version", Utils.packageName())//版本
        `object`.put("model", Build.BRAND + Build.MODEL)//手机型号
        `object`.put("systemversion", Build.VERSION.RELEASE)//系统版本
        `object`.put("deviceid", Utils.getDeviceId(context))//当前手机唯一标识

        return `object`.toString()

    }

    /**
     * Bridge calls arrive off the UI thread, so both the flag change and loadUrl run inside
     * runOnUiThread; a null url still sets the flag but loads nothing.
     */
    @JavascriptInterface
    public fun redirect(url: String?) {
        (context as Activity).runOnUiThread(Runnable {
            IS_NEED_CLAER = true
            if (null != url) {
                webView.loadUrl(url)
            }
        })
    }

    /**
     * 跳转到我的页面
     */
    @JavascriptInterface
    public fun myCenter() {
        // The static tab index is written before startActivity so the value is already in place
        // when the main screen starts; the current host is then finished, so this page does not
        // stay on the back stack.
        MainActivity2.curr_num = 4;
        context.startActivity(Intent(context, MainActivity2::class.java))
        (context as Activity).finish()
    }

    /**
     * 返回
     */
    @JavascriptInterface
    public fun goBack(){
        // The page can call goBack with no argument or with one; the bridge tells the two
        // overloads apart by argument count, and this one just closes the host without a result.
        LogUtil.e("devtag","goBack")
        (context as Activity).finish()


    }

    /**
     * 视频播放
     */
    @JavascriptInterface
    public fun palyVideo(aid: String?){
        val uid: String = Utils.getUid()
        // Only the video id goes to the player; compare jump_video_detail, which also adds a
        // FROMTAG source value.
        var intent = Intent(context, AliVodPlayerActivity::class.java)
        intent.putExtra("aid",aid)
        context.startActivity(intent)
    }

    /**
     * 会议播放
     */
    @JavascriptInterface
    public fun metting(title_name:String?,bannerid :String?){
        val uid: String = Utils.getUid()
        // The page's banner id is passed on as the conference id, and title_name becomes the
        // screen title.
        var intent = Intent(context,ConferenceDetailActivity::class.java)
        intent.putExtra("conferenceId",bannerid)
        intent.putExtra("title",title_name)
        context.startActivity(intent)
    }

    /**
     * 搜索
     */
    @JavascriptInterface
     public fun search(customTitle:String?){
        // Opens the search screen in mode "1" with a caller-given title; search2 opens the same
        // screen in mode "6" with video and disease class filters instead.
        var intent = Intent(context,CustomActivity2::class.java)
        intent.putExtra("type","home")
        intent.putExtra("custom_title",customTitle)
        intent.putExtra("mode","1")
        context.startActivity(intent)
    }

    @JavascriptInterface
    public fun search2(type:String?,disease_class:String?){
        var intent = Intent(context,CustomActivity2::class.java)
        intent.putExtra("type","home")
        intent.putExtra("video_class",type)
        intent.putExtra("disease_class",disease_class)
        intent.putExtra("mode","6")
        context.startActivity(intent)

    }

    /**
     * 刷新
     */
    @JavascriptInterface
    public fun reloadWebview(){
        // Reloads only when the host is a YunExamActivity; in any other host the call does
        // nothing.
        if(context is YunExamActivity){
            (context as YunExamActivity).reloadWebview()
        }
    }

    /**
     * 返回并把type回传给上一页面
     */
    @JavascriptInterface
    public fun goBack(type: String?){
        // setResult has to come before finish for the caller to receive RESULT_OK with the "type"
        // extra; a null type is stored as a null extra.
        var intent1 = Intent()
        intent1.putExtra("type",type)
        (context as Activity).setResult(Activity.RESULT_OK, intent1)
        (context as Activity).finish()
    }

    /**
     * 扫一扫
     */
    @JavascriptInterface
    public fun scan() {
        // Asks for the camera permission first; only onSuccess is overridden here, so a refusal
        // starts nothing from this method.
        AndPermissionHelper.getInstance()
            .init(context as Activity)
            .permission(Manifest.permission.CAMERA)
            .callback(object : PermissionWithOutFinishCallBack() {
                @Override
                override fun onSuccess() {
                    // 成功
                    val intent = Intent(this@ExamJavaScriptinterface.context, ScanActivity::class.java)
                    // The scan screen is started for a result with request code 9 and the matching
                    // "type" extra, so the host's onActivityResult has to handle code 9.
                    intent.putExtra("type", "9")
                    (this@ExamJavaScriptinterface.context as Activity).startActivityForResult(intent, 9)
                }
            }).apply()
    }

    /**
     * 跳转到历史记录
     * number   要跳转的历史记录页 -1     如果是 0  调用页面的返回
     */
    @JavascriptInterface
    public fun goHistory(number: Int) {
        // Zero means "leave the page" and goes through the host's own goBack, without a thread
        // switch; any other value is a history step, for example -2 goes back two entries.
        if (number == 0) {
            if (context is YunExamActivity) {
                (context as YunExamActivity).goBack()
            }
        } else {
            (context as Activity).runOnUiThread {
                // When the history does not have that many entries in the asked direction, nothing
                // happens; the check and the move both run on the UI thread because they touch the
                // WebView.
                if (webView.canGoBackOrForward(number)) {
                    webView.goBackOrForward(number)
                }
            }
        }
    }

    /**
     * 跳转到学习包
     */
    @JavascriptInterface
    public fun LearningPackage(pack_id: String) {
        //pack_id不为空，表示指定学习包；为空，表示全部学习包
        if (pack_id.length > 0) {
            // A non-empty id opens that one package with an empty title; an empty id falls through
            // to the screen that lists all packages.
            val bundle = Bundle()
            bundle.putString("pack_id", pack_id)
            bundle.putString("pack_title", "")
            context.startActivity(
                Intent(context, LearningPackageActivity::class.java).putExtras(bundle)
            )
        } else {
            val intent = Intent(context, Home_LearningPackageActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * 调起支付宝
     * 筛选器互动大屏调起支付宝： 参数   base64编码的json字符串：{"money":"动态价格","paytitle":"互动大屏筛选器权限","paytype":"alipay","cid":"互动大屏缴费对应的id","vipflg":"WEB_JOINDLC"}
     */
    @JavascriptInterface
    public fun web_pay(parameter: String?) {
        // The static payfor value is set before decoding, so it changes even when the JSON later
        // fails to parse and no payment screen opens.
        PaymentActivity.payfor = "package"
        // The argument is Base64 text that wraps the JSON object described above; it is decoded
        // first, then parsed.
        val parameter_new: String = Base64utils.getFromBase64(parameter)
        try {
            // getString throws JSONException for any missing key among money, vipflg, paytype, cid
            // and paytitle; the catch only prints it, so a missing field means no screen opens.
            // Note the renamed extras: vipflg becomes "vipflg_str" and paytitle becomes
            // "viptitle".
            val json = JSONObject(parameter_new)
            val intent = Intent(context, PaymentActivity::class.java)
            intent.putExtra("money", json.getString("money"))//对应字段money，价格
            intent.putExtra("vipflg_str", json.getString("vipflg"))//对应字段vipflg
            intent.putExtra("paytype", json.getString("paytype"))//对应字段paytype，支付方式（微信或支付宝）
            intent.putExtra("cid", json.getString("cid"))//对应字段cid
            // aid is the only optional field; it is copied only when present, so a payload without
            // it still goes through.
            if (json.has("aid")) {
                intent.putExtra("aid", json.getString("aid"))//对应字段aid,视频id
            }
            intent.putExtra("viptitle", json.getString("paytitle"))//对应字段paytitle,支付标题
            intent.putExtra("payfor", "package")
            (context as Activity).startActivity(intent)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Kotlin default values do not produce a JVM overload here, so the bridge cannot see
     * jump_login(url) with zero arguments; this explicit overload gives page script a no-argument
     * form that passes an empty url.
     */
    @JavascriptInterface
    public fun jump_login() {
        jump_login("")
    }

    /**
     * 跳转到登陆页面
     * reloadUrl 是点击哪一个模块需要登陆的  登陆完成之后  重新请求对应模块的H5
     */
    @JavascriptInterface
    public fun jump_login(url: String = "") {
        // The two paths use different request codes, 999 without a reload url and 998 with one, so
        // the host's onActivityResult can tell whether a page has to be reloaded after login.
        LogUtil.e("devtag jump_login",url)
        // An empty url sends an empty "type" extra; a non-empty one is passed as "reloadUrl" so
        // the module that asked for login can be requested again afterwards.
        if (url.length == 0) {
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
     * 跳转到积分首页
     */
    @JavascriptInterface
    public fun jump_integral_mall() {
        // The intent is built first but used only when a user id exists; without one, the login
        // screen opens with a plain startActivity, so no result comes back to the host.
        val intent1 = Intent(context, IntegralMallActivity::class.java)
        if (TextUtils.isEmpty(Utils.getUid())) {
            // The login class is looked up by its full name string, which has to match
            // LoginActivity's real package and name or Class.forName throws
            // ClassNotFoundException.
            val c = Class.forName("com.telvoto.ccmtv.yx.activity.account.LoginActivity")
            context.startActivity(Intent(context, c))
        } else {
            //需要传一个标识，判断改页面返回的时候是哪个类型
            (context as Activity).startActivityForResult(intent1, 999)
        }
    }

    /**
     * 跳转到积分商品详情
     */
    @JavascriptInterface
    public fun jump_integral_mallDetail(id: String = "") {
        // Same login gate as jump_integral_mall; the product id travels as "ID_KEY", and the
        // bridge needs the id argument because the Kotlin default is not exposed to it.
        val intent = Intent(context, PurchaseDetailsActivity::class.java)
        if (TextUtils.isEmpty(Utils.getUid())) {
            val c = Class.forName("com.telvoto.ccmtv.yx.activity.account.LoginActivity")
            context.startActivity(Intent(context, c))
        } else {
            //需求传一个商品id过去，接口请求详情用
            intent.putExtra("ID_KEY", id)
            //需要传一个标识，判断改页面返回的时候是哪个类型
            (context as Activity).startActivityForResult(intent, 999)
        }
    }

    /**
     * 跳转到上传视频
     */
    @JavascriptInterface
    public fun jump_uploadVideo() {
        // Three gates are checked in order: no user id opens login; an upload-limit flag of "1"
        // shows the limit dialog; an upload already running shows a toast. Only when all three
        // pass does the upload screen start, with request code 999.
        val intent = Intent()
        if (TextUtils.isEmpty(Utils.getUid())) {
            //没有登录的情况
            intent.setComponent(ComponentName(context, LoginActivity::class.java))
            context.startActivity(intent)
        } else {
            // The null check comes first so that the string comparison only runs on a value that
            // was actually returned.
            if (null != Utils.getUseUpload() && Utils.getUseUpload() == "1") {
                val limitDialog = LimitDialog(context, false)
                limitDialog.show()
                return
            }
            // Reads a static flag on MyUploadVideoService; the value 1 blocks a second upload from
            // being started from this page.
            if (MyUploadVideoService.is_uploading == 1) {
                UIToast.showMessage("有文件正在上传中")
                return
            }
            intent.setComponent(ComponentName(context, NewUploadVideoActivity::class.java))
            //需要传一个标识，判断改页面返回的时候是哪个类型
            (context as Activity).startActivityForResult(intent, 999)
        }
    }

    /**
     * 跳转到上传文档
     */
    @JavascriptInterface
    public fun jump_uploadDocument() {
        // Same login and limit gates as jump_uploadVideo, but there is no check for an upload
        // already in progress before the document upload screen opens.
        val intent = Intent()
        if (TextUtils.isEmpty(Utils.getUid())) {
            //没有登录的情况
            intent.setComponent(ComponentName(context, LoginActivity::class.java))
            context.startActivity(intent)
        } else {
            if (null != Utils.getUseUpload() && Utils.getUseUpload() == "1") {
                val limitDialog = LimitDialog(context, false)
                limitDialog.show()
                return
            }
            intent.setComponent(ComponentName(context, NewUploadDocumentActivity::class.java))
            //需要传一个标识，判断改页面返回的时候是哪个类型
            (context as Activity).startActivityForResult(intent, 999)
        }
    }

    /**
     * 跳转到上传详情
     */
    @JavascriptInterface
    public fun jump_uploadUserCenter() {
        // The author screen is opened with type "1"; like the other upload entries it uses request
        // code 999 once the user is logged in.
        val intent = Intent()
        if (TextUtils.isEmpty(Utils.getUid())) {
            //没有登录的情况
            intent.setComponent(ComponentName(context, LoginActivity::class.java))
            context.startActivity(intent)
        } else {
            intent.setComponent(ComponentName(context, UploadAuthorActivity::class.java))
            intent.putExtra("type", "1")
            //需要传一个标识，判断改页面返回的时候是哪个类型
            (context as Activity).startActivityForResult(intent, 999)
        }
    }

    /**
     * 跳转到上传首页
     */
    @JavascriptInterface
    public fun jump_upload() {
        // This no-argument form and the one-argument form below are separate bridge methods; the
        // page chooses one by how many arguments it passes.
        val intent = Intent()
        if (TextUtils.isEmpty(Utils.getUid())) {
            //没有登录的情况
            intent.setComponent(ComponentName(context, LoginActivity::class.java))
            context.startActivity(intent)
        } else {
            intent.setComponent(ComponentName(context, UploadHomeActivity::class.java))
            //需要传一个标识，判断改页面返回的时候是哪个类型
            (context as Activity).startActivityForResult(intent, 999)
        }
    }

    /**
     * 跳转到上传首页
     */
    @JavascriptInterface
    public fun jump_upload(video_tag: String) {
        // Same as jump_upload() but forwards video_tag as an extra for the upload home screen.
        val intent = Intent()
        if (TextUtils.isEmpty(Utils.getUid())) {
            //没有登录的情况
            intent.setComponent(ComponentName(context, LoginActivity::class.java))
            context.startActivity(intent)
        } else {
            intent.setComponent(ComponentName(context, UploadHomeActivity::class.java))
            intent.putExtra("video_tag", video_tag)
            //需要传一个标识，判断改页面返回的时候是哪个类型
            (context as Activity).startActivityForResult(intent, 999)
        }
    }

    /**
     * 跳转到上传管理
     */
    @JavascriptInterface
    public fun jump_uploadManager() {
        val intent = Intent()
        if (TextUtils.isEmpty(Utils.getUid())) {
            //没有登录的情况
            intent.setComponent(ComponentName(context, LoginActivity::class.java))
            context.startActivity(intent)
        } else {
            intent.setComponent(ComponentName(context, UploadListActivity::class.java))
            //需要传一个标识，判断改页面返回的时候是哪个类型
            (context as Activity).startActivityForResult(intent, 999)
        }
    }

    /**
     * 通用的跳转链接
     * uidflag 是否需要传uid   如果传1   需要把uid传给后台
     */
    @JavascriptInterface
    public fun jump_url(url: String, uidflag: String) {
        // An empty user id is replaced by the same fixed fallback that getUid uses, then Base64 is
        // applied twice to the id.
        val uid: String = Utils.getUid()
        // The encoded id is appended straight onto url with no separator, so the url has to end
        // where the value belongs, for example with "?uid=".
        val base64Uid: String = Base64utils.getBase64(Base64utils.getBase64(if (uid == "") "10008594" else uid))
        val intent1 = Intent(context, YunExamActivity::class.java)
        // Only the exact string "1" adds the id; any other uidflag opens the url unchanged, with
        // an empty title and the title bar shown.
        if (uidflag == "1")  //需要传uid
            intent1.putExtra("url", url + base64Uid)
        else
            intent1.putExtra("url", url)
        intent1.putExtra("title", "")
        intent1.putExtra("is_showTitle", "1")
        context.startActivity(intent1)
    }

    /**
     * 通用的跳转链接
     * params uidflag 是否需要传uid   navbarDisable
     */
    @JavascriptInterface
    public fun jump_url(url: String, uidflag: String, navbarDisable: String) {
        // Same uid handling as the two-argument jump_url, but with a fixed title, and "is_title"
        // is set to true only when navbarDisable is exactly "0".
        val uid: String = Utils.getUid()
        val base64Uid: String = Base64utils.getBase64(Base64utils.getBase64(if (uid == "") "10008594" else uid))
        val intent1 = Intent(context, YunExamActivity::class.java)
        if (uidflag == "1")  //需要传uid
            intent1.putExtra("url", url + base64Uid)
        else
            intent1.putExtra("url", url)
        intent1.putExtra("title", "CCMTV云管家")
        intent1.putExtra("is_showTitle", "1")
        // For any navbarDisable other than "0" the extra is left out, so the opened screen falls
        // back to its own default for it.
        if (navbarDisable == "0") {
            intent1.putExtra("is_title", true)
        }
        context.startActivity(intent1)
    }

    @JavascriptInterface
    public fun activity_link(type: String?) {
        // The whole method runs only when FastClickUtil.fastClick() returns true; null or unknown
        // types ("1", "2" and "3" are the known ones) start nothing.
        if (FastClickUtil.fastClick()) {
            if (type != null) {
                when (type) {
                    "1" -> {
                        val intent = Intent(context, UploadAuthorMsgActivity::class.java)
                        context.startActivity(intent)
                    }
                    "2" -> {
                        val intent = Intent(context, ManuscriptManagementActivity::class.java)
                        context.startActivity(intent)
                    }
                    "3" -> {
                        // This checks Upload_Video_Service's flag, not the MyUploadVideoService
                        // flag that jump_uploadVideo reads; while it is 1, a toast is shown and no
                        // screen opens.
                        if (Upload_Video_Service.is_uploading == 1) {
                            UIToast.showMessage("有文件正在上传中")
                            return
                        }
                        val intent = Intent(context, UploadVideoActivity::class.java)
                        context.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * 跳转到会员开通
     */
    @JavascriptInterface
    public fun buy_vip(type: String?) {
        // Passes the page's type through as "vip_flg", possibly null, and runs only when
        // FastClickUtil.fastClick() returns true.
        if (FastClickUtil.fastClick()) {
            val intent = Intent(context, MyOpenMemberActivity::class.java)
            intent.putExtra("vip_flg", type)
            context.startActivity(intent)
        }
    }

    /**
     * 调用底层的返回方法
     */
    @JavascriptInterface
    public fun web_go_back() {
        (context as Activity).runOnUiThread {
            // Goes back one history entry when there is one; otherwise it closes the host, so the
            // first page's back action leaves the screen.
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                (context as Activity).finish()
            }
        }
    }

    /**
     * 答题播放完回调
     * msg = "微课文章播放完成"
     */
    @JavascriptInterface
    public fun testPlayOver(msg: String) {
        // Shows whatever text the page sends; the doc comment gives an example message.
        UIToast.showMessage(msg)
    }

    /**
     * 跳转任务详情
     */
    @JavascriptInterface
    public fun jump_task_detail(
        tid: String?,
        cid: String?,
        expired: String?,
        ongoing: String?
    ) {
        // Uses Utils.fastClick, a different helper from FastClickUtil; all four values go through
        // as nullable extras, and request code 3 comes back to the host.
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
     * 跳转教师演训
     * type = "teachers_video"
     * type = "teachers_article"
     */
    @JavascriptInterface
    public fun jump_teachers_detail(tid: String?, aid: String?, status: String?, type: String?) {
        // Only the two listed types create an intent; any other type leaves it null, so nothing
        // starts.
        if (Utils.fastClick()) {
            var intent: Intent? = null
            when (type) {
                "teachers_video" -> {
                    intent = Intent(context, VideoTeachTrainActivity::class.java)
                    intent!!.putExtra("tid", tid)
                    intent!!.putExtra("aid", aid)
                    intent!!.putExtra("status", status)
                }
                "teachers_article" -> {
                    intent = Intent(context, TxtTeachTrainActivity::class.java)
                    intent!!.putExtra("tid", tid)
                    intent!!.putExtra("aid", aid)
                    intent!!.putExtra("status", status)
                }
            }
            // Both detail screens are started with request code 3, the same code jump_task_detail
            // uses.
            if (intent != null)
                (context as Activity).startActivityForResult(intent, 3)
        }
    }

    /**
     * Four-argument form for pages that never show the community target; it calls the
     * five-argument form with community "0".
     */
    @JavascriptInterface
    public fun activity_share(
        title: String,
        picurl: String?,
        content: String?,
        linkurl: String
    ) {
        //自定义分享内容
        activity_share(title, picurl, content, linkurl, "0")
    }

    /**
     * The bridge chooses among the four-, five- and six-argument activity_share overloads by
     * argument count; this one takes the community flag as a string and only "1" shows the
     * community target.
     */
    @JavascriptInterface
    public fun activity_share(
        title: String,
        picurl: String?,
        content: String?,
        linkurl: String,
        community: String
    ) {
        //参数 title 标题，picurl 图片链接，content 内容，linkurl 分享url
        //自定义分享内容
        LogUtil.e("分享5个参数", "activity_share" + title + ">>" + picurl + ">>" + linkurl + "》》"+community)
        // A non-empty browse flag stops sharing before any dialog appears, with a toast.
        val reTurnBrowseFlag: String = Utils.getBrowseFlag()
        if (reTurnBrowseFlag.isNotEmpty()) {
            UIToast.showMessage("浏览模式暂不支持该功能")
            return
        }
        // The dialog is built on the UI thread, and the host has to be a YunExamActivity or the
        // cast throws.
        if (FastClickUtil.fastClick()) {
            (context as YunExamActivity).runOnUiThread(Runnable {
                val shareUI = ShareUI(
                    context
                )

                //展示dialog
                shareUI.show()

                //设置分享图标（该方法可传入任意资源，这里已传入一个本地图标，可由使用者自由替换）
                val randomData: MutableList<ShareItem> =
                    ArrayList()
                // Each item carries a type code that onItemClick switches on: 1, 2, 3, 4 and 5 are
                // the share platforms, 6 copies the link and 8 forwards to the community.
                val shareWeibo = ShareItem(
                    R.mipmap.ic_share_weibo,
                    "微博",
                    5
                )
                val shareQQ = ShareItem(
                    R.mipmap.ic_share_qq,
                    "QQ",
                    1
                )
                val shareQZone = ShareItem(
                    R.mipmap.ic_share_qzone,
                    "QQ空间",
                    2
                )
                val shareWxFriend = ShareItem(
                    R.mipmap.ic_share_wechat_friend,
                    "微信",
                    3
                )
                val shareWxCircle = ShareItem(
                    R.mipmap.ic_share_wechat_circle,
                    "微信朋友圈",
                    4
                )

                //复制链接
                val shareCopy = ShareItem(
                    R.mipmap.ic_share_link,
                    "复制链接",
                    6
                )

                //新加分享到社区
                val shareCommunity = ShareItem(
                    R.drawable.friend_circle,
                    "社区",
                    8
                )
                // The order of these add calls is the order shown in the dialog and does not
                // follow the type codes; for example, code 3 comes first.
                randomData.add(shareWxFriend)
                randomData.add(shareWxCircle)
                randomData.add(shareQQ)
                randomData.add(shareWeibo)
                randomData.add(shareQZone)
                randomData.add(shareCopy)
                // The community item, code 8, is added only for the exact string "1", so "0",
                // "true" or an empty string all hide it.
                if (community == "1"){
                    randomData.add(shareCommunity)
                }
                shareUI.setShareData(randomData)
                //分享条目监听
                shareUI.setOnItemClickListener(object : ShareUI.OnItemClickListener {
                    // Every tap creates a fresh ShareHelper, shares once and then dismisses the
                    // dialog; a tap on a type code that no branch matches only dismisses it.
                    override fun onItemClick(data: ShareItem) { //data 为之前设置进来的ShareItem对象
                        val shareHelper = ShareHelper()
                        // ExamShareListener receives the community flag, this instance and the
                        // link, so results of a platform share are handled there rather than here.
                        shareHelper.initConfig(
                            ExamShareListener(
                                community,
                                this@ExamJavaScriptinterface,
                                linkurl
                            ), null
                        )
                        //点击某个分享item的回调
                        //可根据分享item的不同类型来执行不同的逻辑
                        when (data.type) {
                            // For code 5 the helper takes the link before the picture, unlike
                            // codes 1 to 4, which take the picture before the link.
                            5 -> shareHelper.share2Weibo(
                                title,
                                content,
                                linkurl,
                                picurl.toString()
                            ) //分享到新浪微博

                            4 -> shareHelper.share2WxCircle(
                                title,
                                content,
                                picurl,
                                linkurl
                            ) //分享到微信朋友圈

                            3 -> shareHelper.share2WxFriend(
                                title,
                                content,
                                picurl,
                                linkurl
                            ) //分享到微信好友

                            1 -> shareHelper.shareQQ(
                                title,
                                content,
                                picurl,
                                linkurl
                            ) //分享到QQ

                            2 -> shareHelper.shareQZone(
                                title,
                                content,
                                picurl,
                                linkurl
                            ) //分享到QQ空间
                            // Copying needs no platform SDK, so the success toast is shown here
                            // right away.
                            6 ->{ //复制链接
                                shareHelper.copy2Clipboard(context, linkurl)
                                UIToast.showMessage("复制成功")
                            }
                            // Forwards through the router with FromDetail "1"; the six-argument
                            // overload sends "2" and an extra id.
                            8 ->{
                                ARouter.getInstance().build("/community/PostForwardV2Activity")//只转发
                                    .withString("linkurl",linkurl)
                                    .withString("forwoardtitle",title)
                                    .withString("FromDetail","1")
                                    .withString("forwoardimg", picurl)
                                    .navigation(context)
                            }
                        }
                        shareUI.dismiss()
                    }
                })
            })
        }
    }

    /**
     * 分享成功后回调
     */
    public fun shareFallBackInterface(linkurl: String?){
        // Not a bridge method, so page script cannot call it; it posts the JSON text {act:
        // share_success, linkurl, ccmtvuid} to Urls.BloodTumor, and ExamShareFallBackCallback
        // handles the reply.
        val `object` = JSONObject()
        `object`.put("act", "share_success")
        `object`.put("linkurl", linkurl)
        `object`.put("ccmtvuid", Utils.getUid())
        OkGoUtils.post(Urls.BloodTumor, `object`.toString(), ExamShareFallBackCallback())
    }

    @JavascriptInterface
    public fun yun_x(type:String,name:String,id:String,url:String) {
        // Logs all four values before any check, so calls that are rejected later still show up in
        // the log.
        LogUtil.e("网页传值",type+"-type "+name+"-name "+id+"-id "+url+"-url")
        // The double-click check runs before the login check, so it updates lastClickTime even for
        // calls that end at the login screen.
        var isDoubleClick=checkDoubleClick()
        // An empty user id opens login with source "my" and ends the method, whatever the type.
        if (Utils.getUid().length<1) {
            var intent1 = Intent(context,LoginActivity::class.java)
            intent1.putExtra("source","my")
            context.startActivity(intent1)
            return
        }

        var intent1: Intent? = null
        // Maps the page's type to a screen; tealist, my_activities, big_case and activities pass
        // id and name, osce and stageExam pass id plus an icon marker, and notice, exam, task and
        // reflect pass nothing.
        when (type) {
            "tealist"-> {
                intent1 = Intent(context,Training_management3::class.java)
                intent1.putExtra("fid",id)
                intent1.putExtra("name",name)
            }
            "notice"-> intent1 = Intent(context, NewMessageActivity::class.java)

            "my_activities"-> {
                intent1 = Intent(context,Training_management2::class.java)
                intent1.putExtra("fid",id)
                intent1.putExtra("name",name)
            }
            "exam"-> intent1 = Intent(context,My_exams_LearningTaskActivity::class.java)
            "osce"-> {
                intent1 = Intent(context,SingleStationExamActivity::class.java)
                intent1.putExtra("fid",id)
                intent1.putExtra("icon","osce")
            }
            "task"-> intent1 = Intent(context,LearningTaskActivity::class.java)
            "big_case"-> {
                intent1 = Intent(context,BigCaseActivity::class.java)
                intent1.putExtra("fid",id)
                intent1.putExtra("name",name)
            }
            "reflect" -> intent1 = Intent(context, FeedbackMain::class.java)
            "stageExam"-> {
                intent1 = Intent(context,SingleStationExamActivity::class.java)
                intent1.putExtra("fid",id)
                intent1.putExtra("icon","stageExam")
            }
            "activities"-> {
                intent1 = Intent(context,Training_management::class.java)
                intent1.putExtra("fid",id)
                intent1.putExtra("name",name)
            }
        }

        // An unknown type leaves the intent null and nothing happens; a known type is dropped when
        // the previous accepted call was within 500 ms.
        if(intent1!=null){
            if (isDoubleClick)
                return
            context.startActivity(intent1)
        }
    }

    /**
     * A disabled location service shows an error dialog and stops; when checkGpsPermission returns
     * false, nothing else happens in this method.
     */
    @JavascriptInterface
    public fun userLocation(){
        // 获取位置信息
        if (!GpsUtil.isLocServiceEnable(context)) {
            GpsUtil.showLocErrorDialog(context as Activity, 0)
            return
        }
        // The rest runs only when the host is a YunExamActivity, on its UI thread.
        if (GpsUtil.checkGpsPermission(context)) {
            if (context is YunExamActivity){
                (context as YunExamActivity).runOnUiThread(Runnable {
                    // A limit flag of "1" shows the limit dialog. Otherwise the page is told
                    // returnCheckLocationAuthor('1') through the ProgressWebView found by id, not
                    // through the webView property, and then the host requests a location.
                    if (null != Utils.getUseLocation() && Utils.getUseLocation() == "1") {
                        val limitDialog =
                            LimitDialog(context, true)
                        limitDialog.show()
                    } else {
                        (context as YunExamActivity).findViewById<ProgressWebView>(R.id.progresswebview).loadUrl("javascript:returnCheckLocationAuthor('1')")
                        (context as YunExamActivity).requestLocation()
                    }
                })
            }
        }
    }

    /**
     * The host has to be a YunExamActivity; the download starts only after the storage permission
     * is granted.
     */
    @JavascriptInterface
    open fun downloadImg(url: String?){
        //保存文件
        AndPermissionHelper.getInstance()
            .init((context as YunExamActivity))
            .permission(*Permission.Group.STORAGE)
            .callback(object : PermissionWithOutFinishCallBack() {
                @Override
                override fun onSuccess() {
                    // 成功
                    var path =
                        File("${this@ExamJavaScriptinterface.context.getExternalFilesDir(null)}" + File.separator + "ccmtvCache")
                    var imageFile =
                        File(path, "download_file")
                    if (!imageFile.exists()){
                        imageFile.mkdir()
                    }
                    // The saved name is the current epoch milliseconds followed by ".jpg", inside
                    // <external files dir>/ccmtvCache/download_file; ExamDownloadImgCallback
                    // receives that name, this instance and the folder path.
                    val fileName = (System.currentTimeMillis()).toString() + ".jpg"
                    OkGo.get<File>(url)
                        .execute(ExamDownloadImgCallback(fileName,this@ExamJavaScriptinterface, imageFile.absolutePath))
                }
            }).apply()
    }

    /**
     * 下载文件
     */
    @JavascriptInterface
    public fun downloadFile(url: String?, fileName: String?, type: Int = 0){//0是云管家

        // type 0 means the host is a YunExamActivity and any other value means Message_details;
        // the bridge cannot use the Kotlin default, so page script passes all three arguments.
        LogUtil.e("devtagh5","downloadFile"+url+"》》名字"+fileName)
        //保存文件
        var url_params:String? = url
        var fileName_params:String? =fileName
        var activity: BaseActivity? = null
        // A type that does not match the real host throws ClassCastException here, before any
        // permission is requested.
        if (type == 0){
             activity =(context as YunExamActivity)
        }else{
             activity =(context as Message_details)
        }
        AndPermissionHelper.getInstance()
            .init((activity))
            .permission(Permission.Group.STORAGE)
            .callback(object : PermissionWithOutFinishCallBack() {
                @Override
                override fun onSuccess() {

                    // 成功
                    val externalFilesDir = this@ExamJavaScriptinterface.context.getExternalFilesDir(null)!!
                    var path =
                        File(externalFilesDir.toString() + File.separator + "ccmtvCache")
                    var imageFile =
                        File(path, "download_file")
                    LogUtil.e("devtagh5存储位置",imageFile.absolutePath)
                    if (!imageFile.exists()){
                        imageFile.mkdir()
                    }
                    // The timestamp is put straight in front of the caller's name with no
                    // separator, so "report.pdf" becomes "<millis>report.pdf"; a null fileName
                    // gives "<millis>null".
                    var fileName= (System.currentTimeMillis()).toString() + fileName_params


                    OkGo.get<File>(url_params)
                        .execute(ExamDownloadFileCallback(
                            this@ExamJavaScriptinterface,
                            imageFile.absolutePath,
                            fileName
                        ));
                }
            }).apply()

    }

    /**
     * Opens a file in another app through a content URI; the authority is the package name plus
     * ".file.path.share", which has to match a provider declared in the manifest.
     */
    private fun openFile(file: File) {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Intent.ACTION_VIEW

        intent.data = BaseFileProvider.getUriForFile(context, context.getPackageName() + ".file.path.share", file)
        // 给目标应用一个临时授权
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        context.startActivity(intent)
    }
    /**
     * Copies the file into the system image store; a FileNotFoundException is only printed, and
     * the scan broadcast and toast still follow.
     */
    public fun saveImageToGallery(context: Context, file: File) {
        try {
            MediaStore.Images.Media.insertImage(
                context.contentResolver,
                file.absolutePath,
                file.name,
                null
            )
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        // 最后通知图库更新
        context.sendBroadcast(
            Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                AndPermission.getFileUri(context, file)
            )
        )
        // The toast shows on every call, including one where insertImage failed and only printed
        // its exception.
        UIToast.showMessage("图片已经保存到相册")


    }

    /**
     * Returns true when the previous accepted call was at most 500 ms ago; uptimeMillis does not
     * jump when the wall clock is changed.
     */
    fun checkDoubleClick(): Boolean {
        val curClickTime = SystemClock.uptimeMillis()
        // Only accepted calls move the timestamp, so taps at 1000, 1400 and 1800 ms give accept,
        // reject (1000 ≥ 900), accept (1000 < 1300).
        if (lastClickTime >= curClickTime - 500L) {
            return true
        }
        // Reached only when the call is accepted; that call becomes the new reference point for
        // the next one.
        lastClickTime = curClickTime
        return false
    }

    // region face验证

    /**
     * 人脸验证
     */
    @JavascriptInterface
    public fun Face_verification(imgurl: String, minSimilarityScore: Int = 70) {
            //无权限的情况
            val useFace = Utils.getUseFace()
            // A face-limit flag of "1" shows the limit dialog and stops; this is checked before
            // the image url or the camera is looked at.
            if (null != useFace && Utils.getUseFace() == "1") {
                val limitDialog = LimitDialog(context, false)
                limitDialog.show()
                return
            }

        // A non-empty image url means a base face exists, so the camera permission is requested
        // and the device checks follow; an empty url opens the base-face screen instead.
        if (imgurl.length > 0) {
            AndPermissionHelper.getInstance()
                .init(context as Activity)
                .permission(Manifest.permission.CAMERA)
                .callback(object : PermissionWithOutFinishCallBack() {
                    @Override
                    override fun onSuccess() {
                        // 成功
                        isEnvironmental_Science()
                    }
                }).apply()
        } else {
            // Started with a plain startActivity, so no result returns to the host;
            // Exam_faceVerification starts the same screen for a result with code 100.
            val intent = Intent(context, Baseline_map2::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Runs after the camera permission is granted; it needs a front camera, and the first one
     * listed has to be usable. It also needs enough free internal storage before face verification
     * starts.
     */
    fun isEnvironmental_Science() {
        // Only the first id in the list is tested; an empty list leads straight to the last else
        // branch and its toast.
        val cameraIds: List<Int> = CameraUtils.getFontCamera()
        if (cameraIds.size > 0) {
            val canUse: Boolean = CameraUtils.isCameraCanUse(cameraIds.get(0))
            if (canUse) {
                //缓存空间>50MB
                val availableSize: String = SDCard.getAvailableInternalMemorySize(context)
                // The free-space text is checked by its unit. The two resource units, "GB" and
                // "TB" pass at once. A " M" value or the third resource unit passes only when the
                // number in front is above 49, so "120 M" passes and "30 M" fails.
                if (availableSize.lastIndexOf(context.getString(R.string.label_medical_examination_49)) > 0 ||
                    availableSize.lastIndexOf(context.getString(R.string.label_medical_examination_50)) > 0 ||
                    availableSize.lastIndexOf("GB") > 0 ||
                    availableSize.lastIndexOf("TB") > 0
                ) {

                } else if (availableSize.lastIndexOf(" M") > 0 &&
                    Integer.parseInt(availableSize.substring(0, availableSize.indexOf(" M"))) > 49
                ) {

                } else if (availableSize.lastIndexOf(context.getString(R.string.label_medical_examination_51)) > 0 &&
                    Integer.parseInt(
                        availableSize.substring(0, availableSize.indexOf(context.getString(R.string.label_medical_examination_51)))
                    ) > 49
                ) {

                } else {
                    // Reached when no unit check passed; the toast is shown and verification is
                    // not started.
                    UIToast.showMessage(R.string.label_medical_examination_52)
                    return
                }

                // The empty branches above all mean "enough space" and fall through to this call.
                beforeExamDescribeVerifyToken()
            } else {
                // The front camera exists but CameraUtils reports that it cannot be used, so
                // verification does not start.
                UIToast.showMessage(R.string.label_medical_examination_53)
            }
        } else {
            // No front camera was found, so only this toast is shown.
            UIToast.showMessage(R.string.label_medical_examination_54)
        }
    }

    /**
     * Runs on the host's UI thread, which has to be a YunExamActivity, and verifies the face with
     * a listener that holds this instance and the same FaceVerifyUtil.
     */
    private fun beforeExamDescribeVerifyToken() {
        (context as YunExamActivity).runOnUiThread(Runnable {
            val faceVerifyUtil =
                FaceVerifyUtil(
                    context as BaseActivity
                ).instance
            // ExamBeforeVerifyListener receives this instance and the util, so it can call methods
            // such as authentication after the check.
            faceVerifyUtil.verify(ExamBeforeVerifyListener(this, faceVerifyUtil))
        })
    }

    /**
     * 调用人脸识别接口
     * @param faceList 待比对的人脸列表
     * @param faceVerifyUtil 人脸验证工具
     */
    public fun authentication(faceList: ArrayList<String>, faceVerifyUtil: FaceVerifyUtil) {
        // 调用人脸识别接口
        FaceCompareUtil.instance.compare(faceList, ExamFaceCompareListener(faceVerifyUtil, this))
    }

    //endregion

    /**
     * 从考试界面进学习详情
     */
    @JavascriptInterface
    public fun jump_course_detail(chapter_id: String, play_time: String) {
        // Both values stay strings: the chapter id and the play position go under CHAPTER_ID_KEY
        // and POSITION_KEY.
        BaseFragment.runActivity(context, CollegeLearningActivity::class.java, Bundle().apply {
            putString("CHAPTER_ID_KEY", chapter_id)
            putString("POSITION_KEY", play_time)
        })
    }

    /**
     * 从课程主页跳转到考试
     */
    @JavascriptInterface
    public fun jump_course_exam() {
        // Opens the exam list with a fixed title.
        BaseFragment.runActivity(context, Colleage_My_exams_LearningTaskActivity::class.java, Bundle().apply {
            putString("title", "我的考试")
        })
    }

    /**
     * 云管家跳转至个人信息完善处
     */
    @JavascriptInterface
    public fun complete_material(){
        // Opens the author-info screen with request code 999, the same code the upload entries
        // use.
        var intent = Intent(context, OneUploadAddAuthorActivity::class.java)
        intent.putExtra("type", "")
        (context as Activity).startActivityForResult(intent, 999)
    }

    @JavascriptInterface
    public fun pay(parameter: String?){
        // Unlike web_pay, the argument is passed on as it arrives, without Base64 decoding, under
        // the "identity" key.
        val intent = Intent(context, HelpTestBuyActivity::class.java)
        intent.putExtra("identity",parameter)
        (context as Activity).startActivity(intent)
    }


    /**
     * 打开图片浏览器
     */
    @JavascriptInterface
    public fun  openImage(img: String?) {
        // Sends the image argument unchanged as the "image" extra of the big-image screen.
        Log.i("TAG", "响应点击事件!")
        val intent = Intent()
        intent.putExtra("image", img)
        intent.setClass(context, BigImageActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * 进入指定的url
     */
    @JavascriptInterface
    public fun openHref(url: String?, title: String?) {
        // Opens a new YunExamActivity for the url, with sharing off and the close control on.
        var intent = Intent(context, YunExamActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        intent.putExtra("is_share", false)
        // is_share and is_close are booleans here, while jump_url uses string flags such as
        // is_showTitle "1".
        intent.putExtra("is_close", true)
        context.startActivity(intent)
    }

    /**
     * 跳转用户个用户主页（自己、别人、专家）
     * 进入方式 1个人中心点击头像 2文章列表点击头像 3文章列表点击名字
     */
    @JavascriptInterface
    public fun jump_userCenter(tag: String, uid: String) {
        //  进入方式 1个人中心点击头像 2文章列表点击头像 3文章列表点击名字
        when (tag) {
            "1" -> {
                // Tag "1" opens the user's own home and ignores the uid argument; tags "2" and "3"
                // pass it as ID_KEY.
                ARouter.getInstance().build("/user/UserHomesActivity").withString(
                    "FROM_KEY",
                    "FROM_USER"
                ).navigation(context)
                return
            }
            "2" -> {
                // Tags "2" and "3" differ only in their FROM_KEY value.
                ARouter.getInstance().build("/user/UserHomesActivity").withString(
                    "FROM_KEY",
                    "FROM_OTHER"
                ).withString("ID_KEY", uid).navigation(context)
                return
            }
            "3" -> {
                ARouter.getInstance().build("/user/UserHomesActivity").withString(
                    "FROM_KEY",
                    "FROM_EXPERT"
                ).withString("ID_KEY", uid).navigation(context)
                return
            }
        }
        // Any tag other than "1", "2" or "3" gets past the when without returning and ends with
        // this toast.
        UIToast.showMessage("分享失败")
    }

    /**
     * 跳转app
     */
    @JavascriptInterface
    public fun jump_APP(name: String) {
        // Four known launcher class names are replaced by their package names; any other value is
        // used as a package name unchanged.
        var name_str = name

        when (name) {
            "com.telvoto.ccmtv.yun.activity.splash.SplashActivity" -> name_str = "com.telvoto.ccmtv.yun"
            "com.telvoto.ccmtv.learning.LunchActivity" -> name_str = "com.telvoto.ccmtv.learning"
            "com.telvoto.cloudinteract.SplashActivity" -> name_str = "com.telvoto.cloudinteract"
            "com.telvoto.ThinkingTrain.LunchActivity" -> name_str = "com.telvoto.ThinkingTrain"
        }

        // An installed package is launched through its launch intent; otherwise the store page for
        // the same package name is opened.
        if (isAppInstalled(context, name_str)) {
            val intent1 = context.packageManager.getLaunchIntentForPackage(name_str)

            context.startActivity(intent1)
        } else {
            goToMarket(context, name_str)
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, and that becomes false;
     * on Android 11 and later the answer also depends on which packages the manifest declares it
     * can see.
     */
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        val pm = context.packageManager
        var installed = false
        try {
            pm.getPackageInfo(packageName, 0)
            installed = true
        } catch (e: PackageManager.NameNotFoundException) {
            installed = false
        }
        return installed
    }

    /**
     * 跳转到应用市场App详情界面
     *
     * @param packageName
     */
    fun goToMarket(context: Context, packageName: String) {
        try {
            val uri = Uri.parse("market://details?id=$packageName")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(goToMarket)
        } catch (activityNotFoundException: ActivityNotFoundException) {
        }
    }


    //region  --------------------------考勤--------------------------
    private val onHandlerAfterImgPick: GalleryFinal.OnHanlderResultCallback = object : GalleryFinal.OnHanlderResultCallback {

        // Only the first photo picked is used. Its Base64 text is split into parts of 1,048,576
        // characters each: 2,500,000 characters give two full parts and a tail of 402,848. An
        // empty string produces no parts, and then the page is not called.
        @Override
        override fun onHanlderSuccess(reqeustCode: Int, resultList: List<PhotoInfo>) {
            //照片字符串拼接
            val bitmap_str = Utils.imageToBase64(resultList.get(0).getPhotoPath())
            //base64  传 1M（1048576）
            val base = 1048576
            // Integer division gives the count of full parts and the modulo gives the tail length;
            // the two together cover the string exactly.
            var baseCount: Int = bitmap_str.length / base
            var remainder = bitmap_str.length % base

            var base64List: MutableList<CharSequence> =
                ArrayList()
            // After the loop, start equals length minus remainder, so the tail slice below begins
            // right where the last full part ended.
            var start = 0//截取base64字符串
            for (i in 1..baseCount) {
                var subSequence: CharSequence = bitmap_str.subSequence(start, i * base)
                base64List.add(subSequence)
                start += base
            }
            // The tail is added only when it is non-empty, so a length that is an exact multiple
            // of the part size gets no empty extra part.
            if (remainder != 0) {
                var subSequence: CharSequence =
                    bitmap_str.subSequence(bitmap_str.length - remainder, bitmap_str.length)
                base64List.add(subSequence)
            }
            //分段调用h5
            for (i in 0 until base64List.size) {
                // Each call sends 0, the total part count, a 1-based index and the part in single
                // quotes; parts go out in order, so the page can join them once the index equals
                // the total.
                webView.loadUrl("javascript:CameraCallback(" + 0 + "," + base64List.size + "," + (i + 1) + ",'" + base64List.get(i) as String + "');")
            }

        }

        @Override
        override fun onHanlderFailure(requestCode: Int, errorMsg: String) {
            // Shows the picker's error text; nothing is sent to the page.
            UIToast.showMessage(errorMsg)
        }
    }


    /**
     * 拍照  ·调用系统相机··
     */
    @JavascriptInterface
    public fun openCamera(type: Int) {
        // type 0 opens the gallery picker with camera support and type 1 starts the system camera;
        // any other value only records photoType.
        LogUtil.e("考勤","openCamera")

        // Stored before the permission check, so the requested mode is kept even when this call
        // returns early to ask for the permission.
        photoType =  type;
        var PERMISSIONS_CAMERA = arrayOf(
            Manifest.permission.CAMERA
        )
        //检查相机权限
        var permission = 0
        for (i in PERMISSIONS_CAMERA.indices) {
            permission = context.checkSelfPermission(PERMISSIONS_CAMERA[i])
            // A missing permission is requested with code 102 and the method returns; nothing here
            // resumes the flow, so the page has to call openCamera again once the permission is
            // granted.
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有相机权限，去申请，会弹出对话框
                (context as Activity).requestPermissions(PERMISSIONS_CAMERA, 102)
                return
            }
        }


        // The when expression chooses between the two modes the doc comment names: gallery pick or
        // direct camera.
        when (type) {
            // GalleryFinal is set up each time, then one photo is picked with request code 100;
            // the result goes to onHandlerAfterImgPick.
            0 -> {
                val builder_0 =
                    FunctionConfig.Builder()
                builder_0.setSelected(ArrayList<PhotoInfo>())
                //配置多选数量
                builder_0.setMutiSelectMaxSize(100)
                //获取拍照功能
                builder_0.setEnableCamera(true)
                val functionConfig_0 = builder_0.build()
                //配置imageloader
                val imageloader_0 = GlideImageLoader()
                val theme_0 =
                    ThemeConfig.DEFAULT
                val coreConfig_0 =
                    CoreConfig.Builder(context, imageloader_0, theme_0)
                        .setFunctionConfig(functionConfig_0).build()
                GalleryFinal.init(coreConfig_0)
                // The 100 here is GalleryFinal's request code, passed back as reqeustCode in the
                // callback.
                GalleryFinal.openGallerySingle(100, functionConfig_0, onHandlerAfterImgPick)
            }
            // Direct capture needs external storage, so the mode stops with a toast when
            // DeviceUtils reports no card.
            1 -> {
                //直接拍照
                if (!DeviceUtils.existSDCard()) {
                    UIToast.showMessage("没有储存卡！")
                    return
                }
                //拍照的配置
                val builder_1 =
                    FunctionConfig.Builder()
                builder_1.setSelected(ArrayList<PhotoInfo>())
                //配置多选数量
                builder_1.setMutiSelectMaxSize(100)
                //获取拍照功能
                builder_1.setEnableCamera(true)
                val functionConfig_1 = builder_1.build()
                //配置imageloader
                val imageloader_1 = GlideImageLoader()
                val theme_1 =
                    ThemeConfig.DEFAULT
                val coreConfig_1 =
                    CoreConfig.Builder(context, imageloader_1, theme_1)
                        .setFunctionConfig(functionConfig_1).build()
                GalleryFinal.init(coreConfig_1)

                //调用拍照  ·调用系统相机··
                val filepath = context.getExternalFilesDir(null)
                // The output file is created only when the folder exists or could be made;
                // otherwise only a log line is written and the camera is not opened.
                val isSucceedCreateFolder: Boolean = FileUtils.mkdirs(filepath)
                // The name is "IMG" plus the current time as yyyyMMddHHmmss plus ".jpg", so two
                // captures in the same second get the same name.
                val mCameraImageFile =
                    File(
                        filepath, "IMG"
                                + DateUtils.format(
                            Date(),
                            "yyyyMMddHHmmss"
                        ) + ".jpg"
                    )
                LogUtil.e(
                    "js:takePhoto",
                    "create folder=" + mCameraImageFile.getAbsolutePath()
                )
                // The camera runs only after the folder check passes; the URI is put into a static
                // field of YunExamActivity because the photo only exists after this method has
                // returned.
                if (isSucceedCreateFolder) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //适配android7.0 file uri问题，使用FileProvider
                        YunExamActivity.mTakePhotoUri = FileProvider.getUriForFile(
                            context,
                            "com.telvoto.ccmtv.yx.fileprovider",
                            mCameraImageFile
                        )
                    } else {
                        // Older versions accept a plain file URI for the camera's output.
                        YunExamActivity.mTakePhotoUri = Uri.fromFile(mCameraImageFile)
                    }
                    // The camera app writes the photo straight to the given URI, and the host gets
                    // the result with request code 9999.
                    val intent = Intent("android.media.action.IMAGE_CAPTURE")
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, YunExamActivity.mTakePhotoUri)
                    (context as Activity).startActivityForResult(
                        intent,
                        9999
                    )
                } else {
                    LogUtil.e("js:takePhoto", "create file failure")
                }

            }
        }
    }


    //endregion  --------------------------考勤-------------------------

    /**
     * 跳转到文章详情
     */
    @JavascriptInterface
    public fun jump_articleDetail(aid: String){

        // Passes only the article id under "aid".
        val bundle = Bundle().apply {
            putString("aid", aid)
        }
        BaseActivity.runActivity(context, Article_details::class.java, bundle)
    }

    /**
     * 跳转到认证中心
     */
    @JavascriptInterface
    public fun jump_official_certification(){
        // Opens the certification screen with an empty bundle and the extra boolean flag that the
        // runActivity overloads take.
        BaseActivity.runActivity(
            context,
            OfficialCertificationActivity::class.java,
            Bundle(),
            true
        )
    }

    /**
     * 跳转到个人积分
     */
    @JavascriptInterface
    public fun jump_integralCenter(){
         // Both integral screens use the runActivity overload that takes only a class and a flag,
         // with no bundle.
         BaseActivity.runActivity(context,NewIntegralHomeActivity::class.java,true)
    }

    /**
     * 跳转到积分签到
     */
    @JavascriptInterface
    public fun jump_integralSign(){
        BaseActivity.runActivity(context,Sign_inActivity::class.java,true)
    }

    /**
     * 跳转到邀请好友
     */
    @JavascriptInterface
    public fun jump_inviteFriend(){
        BaseFragment.runActivity(context, NewInvitationFriend::class.java, true)
    }

    /**
     * 兑换码
     */
    @JavascriptInterface
    public fun jump_exChange(){
        BaseFragment.runActivity(context, ExChangeCodeActivity::class.java, Bundle().apply {
            this.putInt("type",1)//跳转到积分兑换码
        }, true)
    }

    /**
     * 礼品卡
     */
    @JavascriptInterface
    public fun jump_GiftCard(){
        BaseFragment.runActivity(context, Gift_CardActivity::class.java, Bundle().apply {
            this.putInt("type",1)
        }, true)
    }

    @JavascriptInterface
    public fun jump_living_room(){
        BaseFragment.runActivity(context, MedicalLiveRoomActivityNew::class.java)
    }

    /**
     * 跳转到社区
     */
    @JavascriptInterface
    public fun jump_essay_Detail(eid:String){
        // Passes the community item id under "id" to the route.
        ARouter.getInstance().build("/community/FollowDetailsV2Activity").withString("id",eid).navigation(context)
    }

    /**
     * 跳转到社区发布
     */
    @JavascriptInterface
    public fun communityActivity(eid:String,title:String,topic_act_id :String){
        LogUtil.e("devtag五一","eid>"+eid+">uid>"+title+">topic_act_id>"+topic_act_id)
        // Nothing happens when the user is not logged in; there is no login redirect and no toast.
        var login: Boolean = Utils.isLogin()
        if (login) {
            ARouter.getInstance().build("/community/PostV2Activity")
                .withString("eid",eid)
                .withString("title", title)
                .withString("topic_act_id",topic_act_id).navigation(context)
        }
    }

    /**
     * 跳转到消息
     */
    @JavascriptInterface
    public fun jump_message(){
        BaseFragment.runActivity(context, NewMessageActivity::class.java, true)
    }

    /**
     * 跳转到工具详情
     */
    @JavascriptInterface
    public fun jump_medical_tool(guideItemId: String){
        // guideItemId has to be a decimal integer string, since toInt throws NumberFormatException
        // otherwise; the source tag marks the call as coming from this module.
        ARouter.getInstance()
            .build("/guide/GuideArticleDetailsActivity")
            .withInt("id", guideItemId.toInt())
            .withString("FROMTAG", SourceEnum.SOURCE_YWG.value)
            .navigation(context)
    }
    /**
     * 跳转到成果首页
     */
    @JavascriptInterface
    public fun achieve_research(){
        // Sends an implicit broadcast with only an action and no extras; only receivers registered
        // for "achieve_research" get it.
        val intent = Intent()
        intent.setAction("achieve_research")
        context.sendBroadcast(intent)
    }
    /**
     * 选择题库列表:isfirst 0首次更新试题库1普通进入题库
     */
    @JavascriptInterface
    public fun jump_examinationAssistant(isfirst : Int){
        // Exactly 0 opens the main question screen; any other number opens the question bank.
        if (isfirst == 0){
            ARouter.getInstance().build("/study/ChoiceQuestionMainActivity").navigation()
        }else{
            ARouter.getInstance().build("/study/ChoiceQuestionBankActivity").navigation()
        }

    }

    /**
     * 跳转到常用量表
     */
    @JavascriptInterface
    public fun jump_medicalScales(){
        ARouter.getInstance().build("/medicalscale/MedicalScaleHomeActivity").navigation()
    }

    /**
     * 跳转到常用药品
     */
    @JavascriptInterface
    public fun jump_medicineAssistant(){
        ARouter.getInstance().build("/popular/MedicineMainActivity").navigation()
    }

    /**
     * 跳转到chatGpt
     */
    @JavascriptInterface
    public fun jump_gpt(){
        ARouter.getInstance().build("/chatgpt/ChatGPTActivity").navigation()
    }

    /**
     * 语音播报
     */
    @JavascriptInterface
    public fun broadcastMsg(msg: String){
        // Passes the page's text to the shared text-to-speech helper.
        TextToSpeechUtils.getInstance().speak(msg)
    }

    /**
     * 跳转到视频详情
     */
    @JavascriptInterface
    public fun jump_video_detail(aid: String){
        val intent = Intent(context, AliVodPlayerActivity::class.java)
        intent.putExtra("aid", aid)
        // Unlike palyVideo, the source tag is added so the player can tell where the call came
        // from.
        intent.putExtra("FROMTAG", SourceEnum.SOURCE_YWG.value)
        context.startActivity(intent)
    }

    /**
     * 跳转到医务官
     */
    @JavascriptInterface
    public fun jump_medicalofficer_web(url:String){
        LogUtil.e("devtag医务官2","jump_medicalofficer_web"+url)
        // Calls navigation() with no context, so the router uses its own default context for the
        // launch.
        ARouter.getInstance().build("/ccmtv/webactivity").withString("url", url).withBoolean("is_YWG", true).navigation()
    }

    /**
     * 跳转到医务官 完善信息
     */
    @JavascriptInterface
    public fun jump_credits_Information(ywg_detail_id:String){
        LogUtil.e("devtag跳转医务官完善信息","jump_medicalofficer_web"+ywg_detail_id)
        BaseFragment.runActivity(context, CompleteInfoMsgActivity::class.java, Bundle().apply {
            this.putString("ywg_detail_id",ywg_detail_id)
        })
    }

    /**
     * 跳转到医务官 完善信息
     */
    @JavascriptInterface
    public fun jump_credits_Information(ywg_detail_id:String,source:String,cloud_id:String){
        // The one- and three-argument overloads share a name; the bridge picks one by argument
        // count, and this one also passes cloud_id and source.
        LogUtil.e("devtag跳转医务官完善信息source","jump_medicalofficer_web"+ywg_detail_id)
        BaseFragment.runActivity(context, CompleteInfoMsgActivity::class.java, Bundle().apply {
            this.putString("ywg_detail_id",ywg_detail_id)
            this.putString("cloud_id",cloud_id)
            this.putString("source",source)
        })
    }


    /**
     * Six-argument form: community is a boolean, and id goes with a community forward. Results are
     * only shown as toasts from an inline listener, with no ExamShareListener and no server
     * callback.
     */
    @JavascriptInterface
    public fun activity_share(
        title: String,
        picurl: String?,
        content: String?,
        linkurl: String,
        community: Boolean, //是否需要分享到社区图标标志位
        id:String

    ) {
        //参数 title 标题，picurl 图片链接，content 内容，linkurl 分享url
        //自定义分享内容
        LogUtil.e("分享6个参数", "activity_share" + title + ">>" + picurl + ">>" + linkurl + ">>"+community + ">>"+id)
        // The same browse-mode gate as the five-argument overload stops sharing before the dialog
        // is built.
        val reTurnBrowseFlag: String = Utils.getBrowseFlag()
        if (reTurnBrowseFlag.isNotEmpty()) {
            UIToast.showMessage("浏览模式暂不支持该功能")
            return
        }
        if (FastClickUtil.fastClick()) {
            (context as YunExamActivity).runOnUiThread(Runnable {
                val shareUI = ShareUI(
                    context
                )

                //展示dialog
                shareUI.show()

                //设置分享图标（该方法可传入任意资源，这里已传入一个本地图标，可由使用者自由替换）
                val randomData: MutableList<ShareItem> =
                    ArrayList()
                val shareWeibo = ShareItem(
                    R.mipmap.ic_share_weibo,
                    "微博",
                    5
                )
                val shareQQ = ShareItem(
                    R.mipmap.ic_share_qq,
                    "QQ",
                    1
                )
                val shareQZone = ShareItem(
                    R.mipmap.ic_share_qzone,
                    "QQ空间",
                    2
                )
                val shareWxFriend = ShareItem(
                    R.mipmap.ic_share_wechat_friend,
                    "微信",
                    3
                )
                val shareWxCircle = ShareItem(
                    R.mipmap.ic_share_wechat_circle,
                    "微信朋友圈",
                    4
                )

                //复制链接
                val shareCopy = ShareItem(
                    R.mipmap.ic_share_link,
                    "复制链接",
                    6
                )

                //新加分享到社区
                val shareCommunity = ShareItem(
                    R.drawable.friend_circle,
                    "社区",
                    8
                )
                randomData.add(shareWxFriend)
                randomData.add(shareWxCircle)
                randomData.add(shareQQ)
                randomData.add(shareWeibo)
                randomData.add(shareQZone)
                randomData.add(shareCopy)
                // A boolean from the page controls the community item, instead of the string "1"
                // the five-argument form checks.
                if (community ){
                    randomData.add(shareCommunity)
                }
                shareUI.setShareData(randomData)
                //分享条目监听
                shareUI.setOnItemClickListener(object : ShareUI.OnItemClickListener {
                    override fun onItemClick(data: ShareItem) { //data 为之前设置进来的ShareItem对象
                        val shareHelper = ShareHelper()
                        // onComplete, onError and onCancel each show only a toast; nothing is
                        // posted to the server after a share.
                        shareHelper.initConfig(object : PlatformActionListener {
                            override fun onComplete(
                                platform: Platform,
                                action: Int,
                                hashMap: HashMap<String, Any>
                            ) {
                                UIToast.showMessage("分享成功")
                            }

                            override fun onError(
                                platform: Platform,
                                action: Int,
                                throwable: Throwable
                            ) {
                                UIToast.showMessage("分享失败")
                            }

                            override fun onCancel(platform: Platform, action: Int) {
                                UIToast.showMessage("取消分享")

                            }
                        }, null)
                        //点击某个分享item的回调
                        //可根据分享item的不同类型来执行不同的逻辑
                        when (data.type) {
                            5 -> shareHelper.share2Weibo(
                                title,
                                content,
                                linkurl,
                                picurl.toString()
                            ) //分享到新浪微博

                            4 -> shareHelper.share2WxCircle(
                                title,
                                content,
                                picurl,
                                linkurl
                            ) //分享到微信朋友圈

                            3 -> shareHelper.share2WxFriend(
                                title,
                                content,
                                picurl,
                                linkurl
                            ) //分享到微信好友

                            1 -> shareHelper.shareQQ(
                                title,
                                content,
                                picurl,
                                linkurl
                            ) //分享到QQ

                            2 -> shareHelper.shareQZone(
                                title,
                                content,
                                picurl,
                                linkurl
                            ) //分享到QQ空间
                            6 ->{ //复制链接
                                shareHelper.copy2Clipboard(context, linkurl)
                                UIToast.showMessage("复制成功")
                            }
                            8 ->{
                                // Unlike the five-argument overload, the forward carries
                                // ywg_detail_id and FromDetail "2".
                                ARouter.getInstance().build("/community/PostForwardV2Activity")//只转发
                                    .withString("ywg_detail_id",id)
                                    .withString("linkurl",linkurl)
                                    .withString("forwoardtitle",title)
                                    .withString("FromDetail","2")
                                    .withString("forwoardimg", picurl)
                                    .navigation(context)
                            }

                        }
                        shareUI.dismiss()
                    }
                })
            })
        }
    }

    /**
     *     刷新页面
     */
    @JavascriptInterface
    public fun change_follow(){
        // Sends the "ywg_reflashpage" broadcast with no extras; receivers registered for that
        // action decide what to refresh.
        LogUtil.e("devtag","刷新页面")
        //发送广播
        var intent = Intent();
        //设置意图的Action属性
        intent.setAction("ywg_reflashpage");
        //发送隐式广播
        context.sendBroadcast(intent);
    }

    /**
     * Same pattern with the "ywg_finish_tocompinfo" action and no extras.
     */
    @JavascriptInterface
    public fun jump_medicalofficer_credits(){
        LogUtil.e("devtag问卷jump_medicalofficer_credits","")
        //发送广播
        var intent = Intent();
        //设置意图的Action属性
        intent.setAction("ywg_finish_tocompinfo");
        //发送隐式广播
        context.sendBroadcast(intent);
    }

    /**
     * 跳转到个人主页
     */
    @JavascriptInterface
    public fun jump_community_personhome(auid:String,index:Int){
        // Starts the personal home with auid and then finishes the current host, so back does not
        // return to this page.
        BaseFragment.runActivity(context, PersonalHomeActivity::class.java, Bundle().apply {
            this.putString("auid",auid)
        }, true)
        (context as Activity).finish()
    }

    /**
     * 跳转到拨打电话
     * @param number string
     */
    @JavascriptInterface
    public fun dial_telephone(number: String){
        // An empty number does nothing; ACTION_DIAL only fills in the dialer and needs no call
        // permission.
        if (number.length>0){
            // The number is put after "tel:" without any escaping.
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:" + number)
            intent.data = data
            context.startActivity(intent)
        }
    }

    /**
     * 进入考试
     * @param url string
     */
    @JavascriptInterface
    public fun Exam_start(url: String){
        // Opens a new exam page through the router with request code 100 and location turned on
        // for it.
        ARouter.getInstance().build("/yun/YunExamActivity")
            .withString("title","考试详情")
            .withString("url",url)
            .withBoolean("is_H5LOCATION",true)
            .navigation((context as Activity),100, null)

        // The backstage flag is saved as false right after navigation is requested.
        Utils.saveWhether_or_not_run_backstage(false)
    }

    /**
     * 申请相机权限
     */
    @JavascriptInterface
    public fun applyCameraAuthorization() : String{
        //请求权限
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            //无权限的情况

            val permissionDialog = object : PermissionDialog(
                context,
                "相机权限",
                "考试监控"
            ) {
                // The dialog is dismissed before the permission request, and
                // ExamCameraPermissionCallback receives this instance to handle the outcome.
                override fun onViewClick() {
                    dismiss()
                    AndPermissionHelper.getInstance()
                        .init(this@ExamJavaScriptinterface.context as Activity)
                        .permission(Manifest.permission.CAMERA)
                        .callback(ExamCameraPermissionCallback(this@ExamJavaScriptinterface))
                        .apply()

                }

                // Cancelling shows the host's tip only when the host is a YunExamActivity;
                // otherwise cancel does nothing.
                override fun onCancelClick() {
                    if (this@ExamJavaScriptinterface.context is YunExamActivity)
                        (this@ExamJavaScriptinterface.context as YunExamActivity).showTip()
                }
            }
            // Shown only when not already visible; when the permission is already granted, no
            // dialog is built.
            if (!permissionDialog.isShowing()) {
                permissionDialog.show()
            }
        }
        // Always returns an empty string; the page gets no permission result from the return
        // value.
        return ""
    }

    /**
     * 检测相机权限
     */
    @JavascriptInterface
    public fun checkCameraAuthorization(){
        //请求权限
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            //无获得开启权限
            (context as Activity).runOnUiThread(Runnable {
                // The permission state goes to the page as '0' (not granted) or '1' (granted)
                // through returnCheckCameraAuthor, on the UI thread.
                webView.loadUrl("javascript:returnCheckCameraAuthor('0')")
            })
        }else{
            (context as Activity).runOnUiThread(Runnable {
                webView.loadUrl("javascript:returnCheckCameraAuthor('1')")
            })
        }
    }

    /**
     * Opens this app's system settings page, identified by "package:" plus the app's package name.
     */
    private fun permissionSetting() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.setData(Uri.parse("package:" + context.getPackageName()))
        context.startActivity(intent)
    }

    /**
     * 检测设备存储剩余大小（单位KB）
     */
    @JavascriptInterface
    public fun checkDeviceFreeDisikSize(){
        // Integer division by 1024 drops any remainder, so 1,050,000 becomes 1025 before it is
        // sent to the page as a quoted string.
        val freeDiskSize: Long = StorageUtil.getAvailableExternalMemorySize() / 1024
        (context as Activity).runOnUiThread {
            webView.loadUrl("javascript:returnDeviceFreeDisikSize('" + freeDiskSize + "')");
        }
    }

    //-----------补充考试方法------------

    /**
     *@param isHaveBaseFace 是否有底片 0无底片 1有底片
     *@param certifyId 底片id
     */
    @JavascriptInterface
    public fun Exam_faceVerification(isHaveBaseFace: String, certifyId: String){
        // The cast comes first, so a host that is not a YunExamActivity throws before any check
        // runs.
        val yunExamActivity = context as YunExamActivity

        // A face-limit flag of "1" shows the limit dialog, tells the page
        // returnExamFaceStatus('0') and closes the host's service, all before returning.
        val useFace = Utils.getUseFace()
        if (null != useFace && Utils.getUseFace() == "1") {
            //无权限的情况
            val limitDialog = LimitDialog(context, false)
            limitDialog.show()
            yunExamActivity.runOnUiThread(Runnable {
                yunExamActivity.findViewById<ProgressWebView>(R.id.progresswebview).loadUrl("javascript:returnExamFaceStatus('0')")
                yunExamActivity.closeService()
            })
            return
        }
        // A non-empty certifyId means a base face exists, so verification runs on the UI thread
        // with a listener that gets this instance, the util and the host.
        if (certifyId.length > 0) {
            yunExamActivity.runOnUiThread(Runnable {
                val faceVerifyUtil = FaceVerifyUtil(
                        context as BaseActivity
                    )
                        .instance

                faceVerifyUtil.verify(
                    ExamFaceVerifyListener(
                        this,
                        faceVerifyUtil,
                        yunExamActivity
                    )
                )
            })
        } else {
            // With no base face, the capture screen starts for a result with request code 100.
            val settingIntent = Intent(context, Baseline_map2::class.java)
            (context as YunExamActivity).startActivityForResult(
                settingIntent,
                100
            )
        }
    }

    /**
     * 申请考试监控权限
     * @param pid 考试id
     * @param eid 考试记录id
     * @param unlockCodeExplain 解锁码说明
     * @param isNeedLock 是否需要开启锁屏 1是 2否
     */
    @JavascriptInterface
    public fun Exam_screenMonitor(pid: String, eid: String, unlockCodeExplain: String, isNeedLock: Int){
        //截屏  异常抓拍
        if (context is YunExamActivity) {
            (context as YunExamActivity).openScreenCrop(pid,eid,unlockCodeExplain,isNeedLock)
        }
    }

    /**
     * 开启音频录屏服务
     */
    @JavascriptInterface
    public fun Exam_screenService(){
        // The exam monitoring entries hand straight over to YunExamActivity and do nothing in any
        // other host.
        if (context is YunExamActivity){
            (context as YunExamActivity).openMediaRecord()
        }
    }

    /**
     * p屏幕截屏
     * @param bindType 1是ocr 2是p
     */
    @JavascriptInterface
    public fun Exam_deviceScreenshot(bindType: String){
        //截屏
        if (context is YunExamActivity) {
            (context as YunExamActivity).screenRecord(bindType)
        }
    }

    /**
     * ocr图片文字识别上传
     * @param imageId
     * @param imageURL
     * @param bindType ocr or p屏 1是ocr 2是p
     * @param filePath 文件路径
     */
    fun Exam_bindScreenshot(imageId: String, imageURL: String, bindType: String, filePath: String){
        // Not a bridge method. The path is recorded before the page is told about it, so a fast
        // Exam_bindScreenshotResult still finds it; as it calls loadUrl, it has to be called on
        // the UI thread.
        boundScreenshotPaths.add(filePath)
        // The four values are put between single quotes in the script as they are, in the order
        // imageId, imageURL, bindType, filePath.
        webView.loadUrl(
            "javascript:Exam_bindScreenshot('" +
                    imageId + "','" + imageURL + "','" + bindType + "','" +
                    filePath + "')"
        )
    }

    /**
     * 交卷回传
     */
    @JavascriptInterface
    public fun Exam_handPaperResult(){
        // Hands submission back to the host's goBack.
        if (context is YunExamActivity){
            (context as YunExamActivity).goBack()
        }
    }

    /**
     * 检查解锁码状态回传
     * @param status
     * @param msg
     */
    @JavascriptInterface
    public fun Exam_checkUnlockCodeResult(status: String, msg: String){
        // Status "1" closes the unlock-code view; any other status shows the lock error.
        if (status == "1") {
            if (context is YunExamActivity) {
                (context as YunExamActivity).closeUnlockCode()
            }
        } else {
            if (context is YunExamActivity) {
                (context as YunExamActivity).showLockError()
            }
        }
    }

    /**
     * bindScreenshotResult  绑定截屏、指针结果
     * @param status
     * @param msg
     * @param filePath 文件路径
     */
    @JavascriptInterface
    public fun Exam_bindScreenshotResult(status: String, msg: String, filePath: String){
        // The file is deleted only for status "1" and only if this object sent that path. remove
        // returns false after the first match, so a repeated success deletes nothing. A failed
        // status leaves both the file and the entry in place, so a later success can still delete
        // it.
        if (status == "1" && boundScreenshotPaths.remove(filePath))
            Utils.deleteFile(filePath)
    }

    /**
     * 开启人像抓拍定时器
     */
    @JavascriptInterface
    public fun Exam_faceMonitor(){
        // Starts the face-capture timer in the host with mode "3".
        if (context is YunExamActivity){
            (context as YunExamActivity).applyFace("3")
        }
    }

    /**
     * 人像抓拍
     * @param pid
     * @param eid
     * @param type
     */
    @JavascriptInterface
    public fun Exam_faceScreenshot(pid: String, eid: String, type: String){
        // Delegates to the host's faceDetect with pid, eid and a fixed mode "3".
        if (context is YunExamActivity){
            (context as YunExamActivity).faceDetect(pid, eid, "3")
        }
    }

    //-----------END 补充考试方法------------

    @JavascriptInterface
    public fun MyContact_us(){
    }

    @JavascriptInterface
    public fun countUploadImg(){
    }

    @JavascriptInterface
    public fun stopAssistantLocation(){
    }

    /**
     * 上传开始结束回调
     * @param show 0开始 1结束
     */
    @JavascriptInterface
    public fun uploadLoading(show: String){
    }

    /**
     * @param watchId 直播房间ID
     * @param password 观看密码
     * @param username 用户名称
     */
    @JavascriptInterface
    public fun watch_live(watchId:String, password: String, username: String){
    }

}
