package com.telvoto.ccmtv.yx.activity.web

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.webkit.JavascriptInterface

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.alibaba.security.realidentity.RPConfig
import com.alibaba.security.realidentity.RPEventListener
import com.alibaba.security.realidentity.RPResult
import com.alibaba.security.realidentity.RPVerify
import com.aliyun.svideo.common.utils.FastClickUtil
import com.amap.api.location.AMapLocationClient
import com.demo.common.upload.service.Upload_Video_Service
import com.hjq.permissions.Permission
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.dialog.ShareHelper
import com.telvoto.baselibrary.dialog.ShareItem
import com.telvoto.baselibrary.dialog.ShareUI
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionCallBack
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack
import com.telvoto.baselibrary.permission.andPermission.util.AndPermission
import com.telvoto.baselibrary.permission.andPermission.util.PermissionConstants
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Base64utils
import com.telvoto.baselibrary.utils.CameraUtils
import com.telvoto.baselibrary.utils.GpsUtil
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.SDCard
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.account.LoginActivity
import com.telvoto.ccmtv.yx.activity.account.MyContact_us
import com.telvoto.ccmtv.yx.activity.conference.ConferenceDetailActivity
import com.telvoto.ccmtv.yx.activity.dwaywithyou.ManuscriptManagementActivity
import com.telvoto.ccmtv.yx.activity.dwaywithyou.UploadAuthorMsgActivity
import com.telvoto.ccmtv.yx.activity.dwaywithyou.UploadVideoActivity
import com.telvoto.ccmtv.yx.activity.feedback.Feedback_Main
import com.telvoto.ccmtv.yx.activity.main.MainActivity2
import com.telvoto.ccmtv.yx.activity.message.NewMessageActivity
import com.telvoto.ccmtv.yx.activity.pay.PaymentActivity
import com.telvoto.ccmtv.yx.activity.scan.ScanActivity
import com.telvoto.ccmtv.yx.activity.search.CustomActivity2
import com.telvoto.ccmtv.yx.activity.video.AliVodPlayerActivity
import com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.gp_exam.Home_LearningPackageActivity
import com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.gp_exam.LearningPackageActivity
import com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.gp_exam.SingleStationExamActivity
import com.telvoto.ccmtv.yx.old.widget.ProgressWebView
import com.telvoto.cloudlibrary.activity.baseline_map.Baseline_map2
import com.telvoto.cloudlibrary.activity.bigcase.BigCaseActivity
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
import com.lzy.okgo.request.base.Request
import com.tencent.smtt.sdk.WebView
import com.pelvador.business.PelvadorSDK
import com.pelvador.business.data.UserInfo
import com.pelvador.business.data.source.UserInfoDataSource
import com.pelvador.uilibs.Param
import com.pelvador.uilibs.watch.WatchActivity

import java.io.File
import java.io.FileNotFoundException

import org.json.JSONException
import org.json.JSONObject

class JavaScriptinterface2(
    val context: Context,
    val webView: WebView,
    var IS_NEED_CLAER:Boolean
) {
    /**
     * Uptime, in milliseconds, of the last yun_x call that checkDoubleClick accepted. Starting at
     * 0 lets the first call through whenever device uptime already exceeds 500 ms.
     */
    private var lastClickTime: Long = 0

    /**
     * Request code handed to GpsUtil.openGPS, so the hosting activity's onActivityResult can tell
     * which result came back from the GPS settings screen.
     */
    private val REQUEST_CODE_GPS = 111

    /**
     * Other methods here treat an empty uid as signed out: jump_url returns on "" and yun_x sends
     * the user to login when the length is below 1.
     */
    @JavascriptInterface
    fun getUid(): String {
        return Utils.getUid()
    }

    /**
     * A new JSON object is built on each call and returned as text, such as
     * {"source":"Android","version":…,"model":…,"systemversion":…}.
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun getDEVICE(): String {
        var jsonObject= JSONObject()
        jsonObject.put("source","Android");
        // "version" carries whatever Utils.packageName() returns, unchanged.
        jsonObject.put("version",Utils.packageName());

        // Brand and model are joined with no separator, so brand "Acme" and model "X1" give
        // "AcmeX1".
        jsonObject.put("model",Build.BRAND + Build.MODEL);
        jsonObject.put("systemversion",Build.VERSION.RELEASE);

        return jsonObject.toString()
    }

    /**
     * Bridge calls arrive on a background thread rather than the UI thread, and WebView methods
     * must run on the UI thread, so both the flag write and the load are posted with
     * runOnUiThread.
     */
    @JavascriptInterface
    fun redirect(url:String?) {
        (context as Activity).runOnUiThread{
            // The flag is set to true before the load starts. Nothing in this class sets it back
            // to false.
            IS_NEED_CLAER = true
            webView.loadUrl(url)
        }
    }


    /**
     * 进入我的tab
     */
    @JavascriptInterface
    fun myCenter() {
        // This static field must be written before startActivity so that MainActivity2 can read it
        // when it starts. The web activity then finishes, so Back does not return to it.
        MainActivity2.curr_num = 4
        context.startActivity(Intent(context, MainActivity2::class.java))
        (context as Activity).finish()
    }


    /**
     * 跳转到联系我们
     */
    @JavascriptInterface
    fun MyContact_us() {
        // Within this class, the name MyContact_us::class refers to the imported activity, even
        // though this method has the same name.
        var intent: Intent = Intent(context, MyContact_us::class.java)
        context.startActivity(intent)
    }

    /**
     * 关闭界面
     */
    @JavascriptInterface
    fun goBack() {
        (context as Activity).finish()
    }

    /**
     * Opens the player with the page's aid passed through as it is, including null.
     */
    @JavascriptInterface
    fun palyVideo(aid: String?) {
        val uid: String = Utils.getUid()
        val intent = Intent(context, AliVodPlayerActivity::class.java)
        intent.putExtra("aid", aid)
        context.startActivity(intent)
    }

    /**
     * The page's bannerid becomes the conferenceId extra, and title_name becomes the title shown
     * on the detail screen.
     */
    @JavascriptInterface
    fun metting(title_name: String?, bannerid: String?) {
        val uid: String = Utils.getUid()
        val intent = Intent(context, ConferenceDetailActivity::class.java)
        intent.putExtra("conferenceId", bannerid)
        intent.putExtra("title", title_name)
        context.startActivity(intent)
    }

    /**
     * Opens the search screen in mode "1" with the page's text as custom_title.
     */
    @JavascriptInterface
    fun search(str: String?) {
        val intent = Intent(context, CustomActivity2::class.java)
        intent.putExtra("type", "home")
        intent.putExtra("custom_title", str)
        intent.putExtra("mode", "1")
        context.startActivity(intent)
    }

    /**
     * 首页【全部】-【所有】 直接跳转到专病-某一栏目
     * @param type 视频类型的参数 
     * @param disease_class 疾病主题的参数
     *
     */
    @JavascriptInterface
    fun search2(type: String?, disease_class: String?) {
        // Same screen as search, but in mode "6", keyed by video and disease class instead of free
        // text.
        val intent = Intent(context, CustomActivity2::class.java)
        intent.putExtra("type", "home")
        intent.putExtra("video_class", type)
        intent.putExtra("disease_class", disease_class)
        intent.putExtra("mode", "6")
        context.startActivity(intent)
    }

    /**
     * Hands "type" back to whichever activity started this one for a result, using RESULT_OK, and
     * then closes this one.
     */
    @JavascriptInterface
    fun goBack(type: String?) {
        val intent = Intent()
        intent.putExtra("type", type)
        (context as Activity).setResult(Activity.RESULT_OK, intent)
        (context as Activity).finish()
    }

    /**
     * 扫一扫
     */
    @JavascriptInterface
    fun scan() {
        // ScanActivity starts only after camera permission is granted. It is started for result
        // with code 9, so the scan result returns to the hosting activity, not to the page.
        AndPermissionHelper.getInstance()
            .init(context as Activity)
            .permission(Manifest.permission.CAMERA)
            .callback(object : PermissionWithOutFinishCallBack() {
                override fun onSuccess() {
                    var intent: Intent = Intent(context, ScanActivity::class.java)
                    intent.putExtra("type", "9")
                    (context as Activity).startActivityForResult(intent, 9)
                }
            })
            .apply()
    }

    /**
     *  调回上一级界面
     */
    @JavascriptInterface
    fun goHistory(number: Int) {

        (context as Activity).runOnUiThread(Runnable {
            // A step count of 0 means leaving the web screen instead of moving through its
            // history.
            if (number == 0) {
                // When the host's is_amin is "1", a MainActivity2 is started first. It gets uri
                // "0" plus the host's own is_search_patch and message extras, and then the host
                // finishes. Any other value just finishes.
                if ((context as ActivityWebActivity).is_amin == "1") {
                    var intent = Intent(context, MainActivity2::class.java)
                    intent.putExtra("uri", "0")
                    intent.putExtra("is_search_patch",((context as ActivityWebActivity).intent.getStringExtra("is_search_patch")))
                    intent.putExtra("message",   ((context as ActivityWebActivity).intent.getStringExtra("message")))
                    context.startActivity(intent)
                    (context as ActivityWebActivity).finish()
                } else {
                    (context as ActivityWebActivity).finish()
                }
            } else {
                // A negative count moves back and a positive count moves forward; for example, -2
                // goes two pages back. The canGoBackOrForward check turns an out-of-range step
                // into a no-op.
                if (webView.canGoBackOrForward(number)) {
                    webView.goBackOrForward(number)
                }
            }
        })
    }

    /**
     * 首页 【专业资讯】查看更多
     */
    @JavascriptInterface
    fun LearningPackage(pack_id: String) {

        // A non-empty id opens that package with a blank title. An empty id opens the package list
        // on the home screen instead.
        if(pack_id.length>0) {
            val bundle: Bundle = Bundle()
            bundle.putString("pack_id", pack_id)
            bundle.putString("pack_title", "")
            var intentq = Intent(context, LearningPackageActivity::class.java)

            context.startActivity(intentq.putExtras(bundle));
        }else{
            var intentq = Intent(context, Home_LearningPackageActivity::class.java)
            context.startActivity(intentq)
        }
    }

    /**
     * h5支付
     * webview调用支付界面函数
     */

    @JavascriptInterface
    public fun web_pay(parameter: String?) {
        // The static payfor is written before decoding. It therefore reads "package" even when the
        // JSON below cannot be parsed and no payment screen opens.
        PaymentActivity.payfor = "package"

        // The parameter is Base64 text of a JSON object, decoded here before parsing.
        val str = Base64utils.getFromBase64(parameter)
        // Malformed JSON, or a missing money, vipflg, paytype, cid or paytitle key, throws
        // JSONException. It is caught below and printed, and no activity starts. aid is the only
        // optional key.
        try {
            var json_body = JSONObject(str)

            var pay_intent2 = Intent(context, PaymentActivity::class.java)

            pay_intent2.putExtra("money",(json_body.getString("money")))
            pay_intent2.putExtra("vipflg_str", (json_body.getString("vipflg")))//vip级别
            pay_intent2.putExtra("paytype", (json_body.getString("paytype")))//支付项目
            pay_intent2.putExtra("cid", (json_body.getString("cid")))//支付项目id
            if(json_body.has("aid")){
                pay_intent2.putExtra("aid", (json_body.getString("aid")))//支付项目id
            }
            // The JSON key paytitle is sent under the extra name viptitle.
            pay_intent2.putExtra("viptitle", (json_body.getString("paytitle")))

            // "package" is also sent as an extra, in addition to the static field set above.
            pay_intent2.putExtra("payfor", "package")

            (context as Activity).startActivity(pay_intent2);

        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }
    /**
     * 跳转到登录界面
     */
    @JavascriptInterface
    fun jump_login() {
        // Opens login with no extras, on top of the current screen.
        val intent = Intent(context, LoginActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * 在内部网页展示传入的URL
     */
    @JavascriptInterface
    fun jump_url(url: String, uidflag: String) {
        // Without a uid the call does nothing at all, whatever uidflag says.
        var uid = Utils.getUid()
        if (uid.equals("")) {
            return
        }

        // The uid is Base64-encoded twice. With uidflag "1" it is appended to url by plain
        // concatenation, so the page's url must already end where the encoded value belongs.
        var  urls = Base64utils.getBase64(Base64utils.getBase64(uid))

        val intent = Intent(context, ActivityWebActivity::class.java)
        if (uidflag.equals("1")) {
            intent.putExtra("url", url + urls)
        }else{
            intent.putExtra("url", url)
        }
        // A new web screen opens with an empty title and is_showTitle "1".
        intent.putExtra("title", "")
        intent.putExtra("is_showTitle", "1")
        context.startActivity(intent)
    }

    /**
     * 作者入口和视频上传入口
     */
    @JavascriptInterface
    fun activity_link(type: String?) {
        // The body runs only when FastClickUtil.fastClick() returns true.
        if (FastClickUtil.fastClick()) {
            // Type "1" opens the author entry, "2" opens manuscript management and "3" opens the
            // upload screen. Any other type does nothing.
            if (type.equals("1")) { //作者入口
                val intent = Intent(context, UploadAuthorMsgActivity::class.java)
                context.startActivity(intent)
            } else if (type.equals("2")) { //稿件管理
                val intent = Intent(context, ManuscriptManagementActivity::class.java)
                context.startActivity(intent)
            } else if (type.equals("3")) { //跳转到上传稿件页面
                // The static is_uploading equal to 1 marks an upload in progress. The user gets a
                // toast and the upload screen does not open, so a second upload cannot start
                // alongside it.
                if (Upload_Video_Service.is_uploading == 1) {
                    UIToast.showMessage("有文件正在上传中")
                    return
                }
                //跳转到上传界面
                var intent = Intent(context, UploadVideoActivity::class.java)
                context.startActivity(intent)
            }
        }

    }

    /**
     * 处理网页，只有一个历史的处理方式
     */
    @JavascriptInterface
    fun web_go_back(){
        (context as Activity).runOnUiThread {
            // Steps back one page while history remains, and closes the screen once there is none.
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                (context as Activity).finish()
            }
        }
    }

    /**
     * Shows the page's message as a toast.
     */
    @JavascriptInterface
    fun testPlayOver( msg:String) {
        UIToast.showMessage(msg)

    }

    /**
     * 跳转到任务详情界面
     */
    @JavascriptInterface
    fun jump_task_detail(tid:String?,cid:String?,expired:String?,ongoing:String?) {

        // TaskDetailActivity is started for result with request code 3, so its result reaches the
        // hosting activity.
        if(Utils.fastClick()){
            val intent = Intent(context, TaskDetailActivity::class.java)
            intent.putExtra("taskid", tid)
            intent.putExtra("cid", cid)
            intent.putExtra("expired", expired)
            intent.putExtra("ongoing", ongoing)


            (context as Activity).startActivityForResult(intent,3);
        }

    }

    /**
     * 细胞课详情界面（视频和文章）
     * 视频 teachers_video 文章 teachers_article
     */
    @JavascriptInterface
    fun jump_teachers_detail(tid:String?,aid:String?,status:String?,type:String?) {

        if(Utils.fastClick()){
            var intent:Intent? = null
            // type picks the video or the article screen, and both get the same three extras. Any
            // other type leaves intent null, so nothing starts.
            if(type.equals("teachers_video")){
                intent = Intent(context, VideoTeachTrainActivity::class.java)
                intent.putExtra("tid", tid)
                intent.putExtra("aid", aid)
                intent.putExtra("status", status)
            }else if(type.equals("teachers_article")){
                intent = Intent(context, TxtTeachTrainActivity::class.java)
                intent.putExtra("tid", tid)
                intent.putExtra("aid", aid)
                intent.putExtra("status", status)
            }

            if(intent!=null) {
                (context as Activity).startActivityForResult(intent,3);
            }
        }
    }

    /**
     *  展示分享界面
     *  @param title 标题
     *  @param picurl 图片
     *  @param content 内容
     *  @param linkurl 链接
     */
    @JavascriptInterface
    fun activity_share(title:String,picurl:String?,content:String?,linkurl:String) {

        // The body runs only when FastClickUtil.fastClick() returns true. The dialog is then built
        // on the UI thread, because bridge calls arrive off it.
        if (FastClickUtil.fastClick()) {

            // Copied into a local so the Runnable below can capture it.
            var sharePicture = picurl

            (context as ActivityWebActivity).runOnUiThread(Runnable {
                // The dialog is shown first and filled afterwards by setShareData.
                var shareUI = ShareUI(context)
                shareUI.show()
                // The order of adds below sets the order on screen: WeChat friend, WeChat moments,
                // QQ, Weibo, QZone, copy link.
                var glist: MutableList<ShareItem> = arrayListOf()
                // The third constructor argument is the type that the when block below matches: 1
                // QQ, 2 QZone, 3 WeChat friend, 4 WeChat moments, 5 Weibo, 6 copy link.
                var weiboItem: ShareItem =
                    ShareItem(R.mipmap.ic_share_weibo, "微博", 5)
                var qqItem: ShareItem =
                    ShareItem(R.mipmap.ic_share_qq, "QQ", 1)
                var qzoneitem: ShareItem =
                    ShareItem(R.mipmap.ic_share_qzone, "QQ空间", 2)
                var wechatFriend: ShareItem =
                    ShareItem(R.mipmap.ic_share_wechat_friend, "微信", 3)
                var wechatCircle: ShareItem = ShareItem(
                    R.mipmap.ic_share_wechat_circle,
                    "微信朋友圈",
                    4
                )

                var copyItem: ShareItem =
                    ShareItem(R.mipmap.ic_share_link, "复制链接", 6)


                glist.add(wechatFriend)
                glist.add(wechatCircle)
                glist.add(qqItem)
                glist.add(weiboItem)
                glist.add(qzoneitem)

                glist.add(copyItem)

                // These locals shadow the parameters with the same values. The click listener
                // captures these copies.
                var title = title
                var content = content
                var sharePicture = sharePicture
                var linkurl = linkurl

                shareUI.setShareData(glist)

                shareUI.setOnItemClickListener(object : ShareUI.onItemClickListener {
                    override fun click(item: ShareItem) {
                        // A new ShareHelper is made for each click. initConfig must receive the
                        // listener before any share call, so that the success, failure and cancel
                        // toasts fire.
                        var helper: ShareHelper = ShareHelper()
                        var listener = object : PlatformActionListener {
                            override fun onComplete(
                                platform: Platform,
                                i: Int,
                                hashMap: HashMap<String, Any>
                            ) {
                                UIToast.showMessage("分享成功")
                            }

                            override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                                UIToast.showMessage("分享失败")
                            }

                            override fun onCancel(platform: Platform, i: Int) {
                                UIToast.showMessage("取消分享")
                            }

                        }

                        helper.initConfig(listener,context)

                        // Each platform call gets title, content, picture and link. Weibo is the
                        // exception and gets a single composed text.
                        when (item.type) {
                            3 -> { //微信
                                helper.share2WxFriend(title, content, sharePicture, linkurl)
                            }
                            4 -> { //微信朋友圈
                                helper.share2WxCircle(title, content, sharePicture, linkurl)
                            }
                            1 -> { //qq
                                helper.shareQQ(title, content, sharePicture, linkurl)
                            }
                            2 -> { //qqzone
                                helper.shareQZone(title, content, sharePicture, linkurl)
                            }
                            5 -> { //weibo
                                // Weibo gets a prefix, the content, "~" and the link as one
                                // string; for example, content "abc" and link "u" end in ":abc~u".
                                // The picture passed here is picurl, the same value as
                                // sharePicture.
                                helper.share2Weibo(title, "CCMTV临床频道:${content}~$linkurl", picurl)
                            }
                            6 -> { //复制链接
                                helper.copy2Clipboard(context, linkurl)
                                // Copying involves no platform listener, so the success toast is
                                // shown straight away.
                                UIToast.showMessage("复制成功")
                            }
                            else ->{}
                        }
                        // The dialog closes after any item, including a type that matched nothing.
                        shareUI.dismiss()
                    }
                })
            })
        }

    }

    /**
     * 入口
     * @param type 区分入口
     */
    @JavascriptInterface
    fun yun_x(type: String,name: String,id: String,url: String){
        // All four arguments are logged before any check runs.
        LogUtil.e("网页传值",
            "${type}-type $name-name $id-id $url-url")

        // The double-click check runs before the login check. An accepted call therefore updates
        // lastClickTime even when it then goes to login.
        var isfastClick:Boolean = checkDoubleClick()

        var intent: Intent? = null
        // A signed-out user is sent to login with source "my" whatever the type is, and the
        // double-click result is ignored on this path.
        if(Utils.getUid().length<1){
            intent = Intent(context, LoginActivity::class.java)
            intent!!.putExtra("source", "my");
            context.startActivity(intent)
            return;
        }
        // type selects the target screen. Any type not listed leaves intent null, so nothing
        // opens.
        when (type) {
            "big_case" -> {//大病例
                intent = Intent(context, BigCaseActivity::class.java)
                intent!!.putExtra("fid", id);
                intent!!.putExtra("name", name);

            }
            "activities" -> {//临床实践
                intent = Intent(context, Training_management::class.java)
                intent!!.putExtra("fid", id);
                intent!!.putExtra("name", name);

            }
            "my_activities" -> {//我的临床实践
                intent = Intent(context, Training_management2::class.java)
                intent!!.putExtra("fid", id);
                intent!!.putExtra("name", name);
            }
            "tealist" -> {//专业资讯
                intent = Intent(context, Training_management3::class.java)
                intent!!.putExtra("fid", id);
                intent!!.putExtra("name", name);
            }
            "task" -> {//学习任务


                // The task and exam screens receive no extras, so id and name are dropped for
                // them.
                intent = Intent(context, LearningTaskActivity::class.java)
            }
            "exam" -> {//考试
                intent = Intent(context, My_exams_LearningTaskActivity::class.java)
            }
            "osce" -> {//OSCE考试

                // OSCE and stage exams share one screen, and the "icon" extra tells them apart.
                intent = Intent(context, SingleStationExamActivity::class.java)
                intent!!.putExtra("fid", id);
                intent!!.putExtra("icon", "osce");
            }
            "stageExam" -> {//阶段考试

                intent = Intent(context, SingleStationExamActivity::class.java)
                intent!!.putExtra("fid", id);
                intent!!.putExtra("icon", "stageExam");
            }
            "notice" -> {//通知
                intent = Intent(context, NewMessageActivity::class.java)
            }
            "reflect" -> {//心得反思
                intent = Intent(context, Feedback_Main::class.java)
            }
        }
        // A screen starts only if a type matched and checkDoubleClick did not reject the call.
        if(intent!=null){
            if(!isfastClick) {
                context.startActivity(intent)
            }
        }
    }

    /**
     * 获取用户位置信息
     */
    @JavascriptInterface
    fun userLocation(){
        // Nothing is returned to the page. After location permission is granted, GPS settings open
        // with REQUEST_CODE_GPS only when GPS is off; otherwise nothing more happens.
        AndPermissionHelper.getInstance()
            .init(context as Activity)
            .permission(PermissionConstants.Group.LOCATION)
            .callback(object : PermissionCallBack() {
                override fun onSuccess() {
                    if (!GpsUtil.isOPen(context)) {
                        GpsUtil.openGPS(context as Activity, REQUEST_CODE_GPS)
                    }
                }
            })
            .apply()
    }

    /**
     * 下载图片
     */
    @JavascriptInterface
    public fun downloadImg(url: String?) {
        // The spread operator passes the STORAGE permission group array as separate permissions.
        AndPermissionHelper.getInstance()
            .init(context as ActivityWebActivity)
            .permission(*Permission.Group.STORAGE)
            .callback(object : PermissionWithOutFinishCallBack() {
                override fun onSuccess() {
                    // Downloads go to a fixed folder under external storage. The folder is created
                    // if it is absent before the download writes into it.
                    var file = File(
                        Environment.getExternalStorageDirectory()
                            .toString() + File.separator + "ccmtvCache",
                        "download_file"
                    )
                    if (!file.exists()) {
                        file.mkdir()
                    }
                    // The file name is the current time in milliseconds; for example, a time of
                    // 123456 gives 123456.jpg. Two downloads within the same millisecond get the
                    // same name.
                    var currentTime = System.currentTimeMillis()
                    var imgName = "${currentTime}.jpg"

                    OkGo.get<File>(url)
                        .execute(object : FileCallback(file.absolutePath,imgName){
                            override fun onSuccess(response: Response<File>) {
                                // The written file is handed to saveImageToGallery, which copies
                                // it into the system gallery.
                                saveImageToGallery(context, response.body()!!)
                            }

                            // This override only calls super.
                            override fun onStart(request: Request<File, out Request<*, *>>?) {
                                super.onStart(request)
                            }

                            override fun onError(response: Response<File>) {
                                super.onError(response)
                                // A failed download shows the exception's message as a toast.
                                UIToast.showMessage(response.exception.message)
                            }

                        })
                }
            }).apply()
    }

    /**
     * save image to gallery
     */
    internal fun saveImageToGallery(context: Context, file: File) {
        // 把文件插入到系统图库
        try {
            // insertImage copies the file into MediaStore, using its name as the title. A
            // FileNotFoundException is printed, and the broadcast and toast below still run.
            MediaStore.Images.Media.insertImage(context.contentResolver, file.absolutePath, file.name, null)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

        // 通知图库更新
        context.sendBroadcast(
            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, AndPermission.getFileUri(context, file)))
        // This toast appears even when the insert above threw.
        UIToast.showMessage("图片已经保存到相册")
    }

    /**
     * Returns true when this call comes within 500 ms of the last accepted one. A rejected call
     * does not move lastClickTime. For example, with lastClickTime 10000, a call at 10300 sees
     * 10000 >= 9800 and returns true. A call at 10600 sees 10000 < 10100, is accepted, and stores
     * 10600.
     */
    fun checkDoubleClick():Boolean {
        var time:Long = SystemClock.uptimeMillis();
        if (lastClickTime>=time-500) {
            return true
        }
        lastClickTime = time
        return false
    }


    /**
     * The body runs only when Utils.fastClick() returns true.
     */
    @JavascriptInterface
    fun watch_live(watchId: String, password: String, username: String) {
        if (Utils.fastClick()) {

            // The page's watchId fills both watchId and webinar_id, and the password becomes the
            // key.
            var param = Param()
            param.watchId = watchId
            param.webinar_id = watchId
            param.key = password

            // Microphone, phone, camera and storage are requested together, and the live flow
            // continues only once they are granted. The username is then passed as both identity
            // arguments to the SDK login, along with the user's icon. WatchActivity opens only
            // from the login's success callback, with type 1 and the Param in the bundle.
            AndPermissionHelper.getInstance()
                .init(context as ActivityWebActivity)
                .permission(
                    PermissionConstants.Group.MICROPHONE,
                    PermissionConstants.Group.PHONE,
                    PermissionConstants.Group.CAMERA,
                    PermissionConstants.Group.STORAGE
                )
                .callback(object : PermissionWithOutFinishCallBack() {
                    override fun onSuccess() {
                        PelvadorSDK.loginByThirdId(
                            username,
                            username,
                            Utils.getUserIcon(),
                            object :
                                UserInfoDataSource.UserInfoCallback {
                                // The SDK login succeeded, so the watch screen can open with the
                                // prepared Param.
                                override fun onSuccess(userInfo: UserInfo) {
                                    val bundle = Bundle()
                                    bundle.putInt("type", 1)
                                    bundle.putSerializable("param", param)
                                    BaseActivity.runActivity(context, WatchActivity::class.java,bundle)
                                }

                                // The SDK's reason text is shown as a toast, and the watch screen
                                // does not open.
                                override fun onError(errorCode: Int, reason: String) {
                                    UIToast.showMessage(reason)
                                }
                            })
                    }
                })
                .apply()
        }
    }


    /**
     * Kotlin emits one instance method taking both parameters, so page script must pass the score;
     * the default 70 applies only to Kotlin callers. imgurl is used only to choose a branch.
     * Non-empty runs the camera permission and then the device checks. Empty opens Baseline_map2.
     */
    @JavascriptInterface
    fun Face_verification(imgurl:String,minSimilarityScore: Int=70){
        if(imgurl.length>0){
            AndPermissionHelper.getInstance()
                .init(context as Activity)
                .permission(Manifest.permission.CAMERA)
                .callback(object : PermissionWithOutFinishCallBack() {
                    override fun onSuccess() {
                        //判断相机权限
                        isEnvironmental_Science(minSimilarityScore)
                    }
                }).apply()
        }else{ //跳转到审核
            var intent = Intent(context, Baseline_map2::class.java)
            context.startActivity(intent)
        }
    }

    //判断设备环境
    fun isEnvironmental_Science(minSimilarityScore:Int){

        /**
         * 获取前后置摄像头的数据
         */
        var facecamera = CameraUtils.getFontCamera()


        // With no front camera reported, a toast is shown and verification does not start.
        // Otherwise only the first camera is tested for use.
        if(facecamera.size>0) { //获取到设备的信息
            //开始调用相机
            var bool = CameraUtils.isCameraCanUse(facecamera.get(0))
            if (bool) {
                // The free-space text is tested by unit. The two resource labels, "GB" and "TB",
                // each pass straight through when found past index 0.
                var stotal = SDCard.getAvailableInternalMemorySize(context)

                //剩余存储空间不低于 50M
                if(  stotal.lastIndexOf(context.getString(R.string.label_medical_examination_49))>0
                    ||stotal.lastIndexOf(context.getString(R.string.label_medical_examination_50))>0
                    ||stotal.lastIndexOf("GB")>0
                    ||stotal.lastIndexOf("TB")>0){

                }else {
                    // For a text in " M", the number before the unit must exceed 49. For example,
                    // "120 M" gives avail "120" and starts verification at once. "30 M" fails this
                    // test and falls through to the label_51 check.
                    if(stotal.lastIndexOf(" M")>0) {
                        // The text before the unit must be a plain integer, because
                        // Integer.parseInt throws NumberFormatException on input such as "12.5".
                        var avail = stotal.substring(0, stotal.indexOf(" M", 0, false))

                        if (Integer.parseInt(avail) > 49) {
                            beforeExamDescribeVerifyToken(minSimilarityScore)
                            return
                        }
                    }
                    // Without label_51 in the text, the low-space toast is shown. With it, the
                    // number before label_51 must exceed 49 to reach the call below.
                    if( stotal.lastIndexOf(context.getString(R.string.label_medical_examination_51))<=0){
                        UIToast.showMessage(R.string.label_medical_examination_52)
                        return
                    }else{
                        var avai = stotal.substring(0, stotal.indexOf(context.getString(R.string.label_medical_examination_51),0,false))
                        if (Integer.parseInt(avai) > 49) {
                        }else{
                            UIToast.showMessage(R.string.label_medical_examination_52)
                            return
                        }
                    }
                }

                // Reached after a larger-unit match, or after the label_51 number exceeds 49.
                beforeExamDescribeVerifyToken(minSimilarityScore)
            } else {
                UIToast.showMessage(R.string.label_medical_examination_53)
            }

        }else{
            UIToast.showMessage(R.string.label_medical_examination_54)
        }
    }


    /**
     * 阿里云eKYC授权验证 - 进入验证界面
     */
    public fun beforeExamDescribeVerifyToken(minSimilarityScore: Int){
        (context as ActivityWebActivity).showLoadingDialog(false)

        // Asks the server for a verification token with act beforeExamDescribeVerifyToken and the
        // uid. The loading dialog shown above stays up through the face flow, and only the
        // listener and result branches hide it.
        var url = Urls.Medical_examination
        var params = JSONObject()
        params.put("act", "beforeExamDescribeVerifyToken")
        params.put("uid", Utils.getUid())

        // On error, the exception message is first read as JSON with an errorMessage key. When
        // that fails, the raw message is shown, and the dialog is hidden in both cases.
        OkGoUtils.post(url, params.toString(), object : CommonStringCallback() {

            override fun onError(response: com.lzy.okgo.model.Response<String>) {
                var errorMsg = response.exception?.message
                try {
                    UIToast.showMessage(JSONObject(errorMsg).getString("errorMessage"))
                } catch (e: Exception) {
                    UIToast.showMessage(errorMsg)
                }
                (context as ActivityWebActivity).hideLoadingDialog()
            }

            override fun onSuccess(result: String) {
                // data must contain VerifyToken, BizType and BizId. The token starts the face SDK,
                // while BizType, BizId and the score travel in the listener for the later result
                // query.
                var data = JSONObject(result)
                // 验证秘钥
                var VerifyToken = data.getJSONObject("data").getString("VerifyToken");
                // 请求唯一标识码
                var RequestId = data.getJSONObject("data").getString("RequestId");
                // eKYC ID
                var BizType = data.getJSONObject("data").getString("BizType");
                // eKYC 验证编号
                var BizId = data.getJSONObject("data").getString("BizId");


                // SDK可选配置
                var rpConfigBuilder = RPConfig.Builder()
                // Sound recording is turned off for the face capture.
                rpConfigBuilder.setNeedSound(false); //设置录制语音拍摄功能开启或关闭（录制语音拍摄默认不开启）
                var config = RPConfig(rpConfigBuilder)

                // 启动刷脸流程
                RPVerify.start(context, VerifyToken, config, getRPEventListener(BizType,BizId,minSimilarityScore));

            }
        })

    }

    /**
     * 阿里云eKYC授权验证 - 开始视频认证
     */
    public fun getRPEventListener(bizType: String, bizId: String, minSimilarityScore: Int): RPEventListener {

        // AUDIT_PASS queries the server result and leaves the dialog up for that request.
        // AUDIT_FAIL and AUDIT_NOT show the failure toast and hide the dialog. Any other RPResult
        // leaves the dialog as it is.
        return object : RPEventListener {
            override fun onFinish(auditResult: RPResult, code: String, msg: String) {
                if (auditResult == RPResult.AUDIT_PASS) {
                    // eKYC 验证结果查询
                    beforeExamDescribeVerifyResult(bizType,bizId,minSimilarityScore)

                } else if (auditResult == RPResult.AUDIT_FAIL) {
                    UIToast.showMessage(R.string.label_medical_examination_55)
                    (context as ActivityWebActivity).hideLoadingDialog()
                } else if (auditResult == RPResult.AUDIT_NOT) {
                    UIToast.showMessage(R.string.label_medical_examination_55)
                    (context as ActivityWebActivity).hideLoadingDialog()
                }
            }
        }
    }


    /**
     * 阿里云eKYC授权验证 - eKYC 验证结果
     */
    public fun beforeExamDescribeVerifyResult(bizType: String,bizId: String,minSimilarityScore: Int){

        // Posts act examDescribeVerifyResult with the uid and the BizType and BizId from the token
        // step.
        var url = Urls.Medical_examination
        var params = JSONObject()
        params.put("act", "examDescribeVerifyResult")
        params.put("uid", Utils.getUid())
        params.put("BizType", bizType)
        params.put("BizId", bizId)

        // Error handling matches the token request: a JSON errorMessage if one can be parsed,
        // otherwise the raw message, and the dialog is hidden either way.
        OkGoUtils.post(url, params.toString(), object : CommonStringCallback() {

            override fun onError(response: com.lzy.okgo.model.Response<String>) {
                var errorMsg = response.exception?.message
                try {
                    UIToast.showMessage(JSONObject(errorMsg).getString("errorMessage"))
                } catch (e: Exception) {
                    UIToast.showMessage(errorMsg)
                }
                (context as ActivityWebActivity).hideLoadingDialog()
            }

            // Success requires VerifyStatus "1" and a FaceComparisonScore at least
            // minSimilarityScore. For example, with a minimum of 70, a score of 82 passes and 65
            // shows the failure toast.
            override fun onSuccess(result: String) {
                var data = JSONObject(result).getJSONObject("data")
                if (data.has("VerifyStatus")) {
                    var VerifyStatus = data.getString("VerifyStatus") // eKYC 验证结果
                    if(VerifyStatus=="1"){
                        var FaceComparisonScore = data.getInt("FaceComparisonScore")// 用户 Face 对比现有人脸库的分值

                        // On a pass, the page's returnFaceStatus('1') runs in the view found by
                        // R.id.progresswebview, not in the webView field. Every branch of this
                        // method hides the dialog.
                        if(minSimilarityScore<=FaceComparisonScore){ //同意 调取
                            (context as ActivityWebActivity).findViewById<ProgressWebView>(R.id.progresswebview).loadUrl("javascript:returnFaceStatus('1')");
                            (context as ActivityWebActivity).hideLoadingDialog()
                        }else{ //不同意
                            UIToast.showMessage(R.string.label_medical_examination_55)
                            (context as ActivityWebActivity).hideLoadingDialog()
                        }
                    }else{
                        //不同意
                        UIToast.showMessage(R.string.label_medical_examination_55)
                        (context as ActivityWebActivity).hideLoadingDialog()
                    }
                }else{
                    //不同意
                    UIToast.showMessage(R.string.label_medical_examination_55)
                    (context as ActivityWebActivity).hideLoadingDialog()
                }

            }
        })

    }

    //    停止获取 获取中心点坐标
    @JavascriptInterface
    fun stopAssistantLocation(){
        // The host owns the location client. When it is null, the call does nothing.
        val locationClient: AMapLocationClient? = (context as ActivityWebActivity).locationClient
        if (locationClient != null) {
            locationClient.stopAssistantLocation()
        }
    }

}
