/*
 * Hosts a scanning screen that swaps a QR capture fragment and an AR fragment in one container and
 * routes each decoded text to a next screen. Decoded text arrives through the analyze callback set
 * in initWidget. It first checks the launch mode (type "9" or the FROM_KEY extra), which hands the
 * text straight back to the caller. Otherwise it matches the text against fixed strings and
 * substrings in order, and the first match wins. Several branches post JSON through OkGoUtils and
 * open a screen from the reply, while a request error calls retry, which restarts capture after
 * four seconds.
 */
package com.telvoto.ccmtv.yx.activity.scan

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.gyf.barlibrary.ImmersionBar
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.CodeUtils
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.account.LoginActivity
import com.telvoto.ccmtv.yx.activity.book.Video_book_Main
import com.telvoto.ccmtv.yx.activity.video.AliVodPlayerActivity
import com.telvoto.ccmtv.yx.activity.video.RecordAudioForVideoActivity
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity
import com.telvoto.ccmtv.yx.fragment.main.scan.ARFragment
import com.telvoto.cloudlibrary.activity.medical_examination.Examination_instructions
import com.telvoto.cloudlibrary.activity.training_management.Event_Details2
import com.telvoto.cloudlibrary.activity.training_management.Event_utils
import com.telvoto.cloudlibrary.fragment.learningtask.scan.ZxingCaptureFragment
import com.lzy.okgo.model.Response
import com.yuyh.library.imgsel.ISNav
import com.yuyh.library.imgsel.config.ISListConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONObject

class ScanActivity : BaseActivity(), View.OnClickListener {
    companion object {
        /**
         * Boolean extra read in the scan callback; when true and type is not "9", the decoded text
         * goes back to the caller with result_type 1 instead of being routed.
         */
        public const val FROM_KEY = "FROM_KEY"

        public const val FROM_SIGN_KEY = "FROM_SIGN_KEY"
    }
    /**
     * Tracks which fragment sits in fl_my_container so onClick can skip a replace for the tab
     * already shown; it is assigned inside each replace through also.
     */
    lateinit var currentFragment: Fragment
    lateinit var zxingCaptureFragment: ZxingCaptureFragment
    lateinit var arFragment: ARFragment
    /**
     * Launch mode taken from the "type" argument; "9" makes the activity return the scanned text
     * as a "token" extra with result code 9, and it stays empty when the argument is absent.
     */
    private var type = ""
    /**
     * Flash state; closeLight resets it to false together with the toggle icon.
     */
    private var isFlashLight: Boolean = false

    override fun getContentLayoutId(): Int {
        return R.layout.activity_scan
    }


    /**
     * Requires extras: the bundle is unwrapped with !!, and a "type" key whose value is null also
     * fails at the second !!.
     */
    override fun initArgs(bundle: Bundle?): Boolean {
        if (bundle!!.containsKey("type")) {
            type = bundle.getString("type")!!
        } else {
            type = ""
        }
        return super.initArgs(bundle)
    }

    override fun initBefore() {
        super.initBefore()
        hideTitleBar()
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor("#ae252220").init()
        // linear1 and linear2 are the scan and AR tabs handled by onClick.
        findViewById<LinearLayout>(R.id.linear1).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.linear2).setOnClickListener(this)
    }

    override fun initWidget() {
        super.initWidget()
        zxingCaptureFragment = ZxingCaptureFragment()
        arFragment = ARFragment()
        // The capture fragment is shown first, so currentFragment starts as zxingCaptureFragment
        // and the scan tab counts as active.
        supportFragmentManager.beginTransaction().replace(R.id.fl_my_container, zxingCaptureFragment.also { currentFragment = it }).commit()

        // Every decode passes through here; the flash is switched off first, whatever branch
        // follows.
        zxingCaptureFragment.setAnalyzeCallback(object : CodeUtils.AnalyzeCallback {
            override fun onAnalyzeSuccess(mBitmap: Bitmap?, result: String?) {
                closeLight()
                // Null or empty text only shows a toast and the activity stays open for another
                // scan.
                if (result.isNullOrEmpty()) {
                    UIToast.showMessage("扫描失败，请检查二维码是否有效")
                } else {
                    LogUtil.e("============",result)
                    if (type =="9"){
                        var intent =  Intent()
                        val bundle = Bundle()
                        bundle.putString("token", result)
                        intent.putExtras(bundle)
                        // Returns result code 9 with the text under "token", skipping all routing
                        // below.
                        setResult(9, intent)
                        finish()
                    } else if (intent.getBooleanExtra(FROM_KEY, false)) { // the caller signs in with the scanned text
                        setResult(RESULT_OK, Intent().putExtra("result_type", 1).putExtra("result_string", result))
                        finish()
                    }else{
                        // An exact match on one fixed address opens Video_book_Main when a uid
                        // exists, else LoginActivity, and closes the scanner either way.
                        if (result.equals("http://www.scanapp.example//do/appandroid/apptemplete/getapp.php")){
                            val uid = Utils.getUid()
                            if (uid.isNotEmpty()){
                                val intent = Intent(mContext, Video_book_Main::class.java)
                                startActivity(intent)
                            }else{
                                runActivity(mContext,LoginActivity::class.java)
                            }
                            finish()
                        }else if (result.contains("Loginreg/Login/scancode.html") || result.contains("Loginreg/Loginnew/scancode.html")) {
                            scan_valid(result)
                        } else if(result.contains("videodubbing.html")){
                            LogUtil.e("videodubbing",result.toString())
                            // Example: a text ending in "videodubbing.html?aid=42" splits into two
                            // parts and aid becomes "42"; without "?aid=" getOrElse yields "" and
                            // nothing happens, so the scanner stays open.
                            var split:List<String> = result.split("?aid=")
                            LogUtil.e("videodubbing",split.toString())
                            var aid = split.getOrElse(1) { "" }
                            if (!TextUtils.isEmpty(aid)){
                                val mBundle =
                                    Bundle().also { it.putString("AID_KEY", aid) }
                                runActivity(mContext, RecordAudioForVideoActivity::class.java, mBundle).also {
                                    finish()
                                }
                            }
                        }else if(result.contains("video")){
                            // The id is the text between the last "/" and a later last ".", or up
                            // to the end when no dot follows that slash; "a/b/123.html" gives
                            // slash 3, dot 7, id "123", and "a/b/123" also gives "123". The
                            // scanner is not finished afterwards.
                            var index = result.lastIndexOf("/")
                            var lastIndexOf = result.lastIndexOf(".").let { if (it > index) it else result.length }
                            var substring = result.substring(index + 1, lastIndexOf)
                            var intent = Intent(mContext, AliVodPlayerActivity::class.java)
                            intent.putExtra("aid",substring)
                            mContext.startActivity(intent)
                        } else if (result.contains("examByQRcode")){
                            examByQRcode(result)
                        }else if (result.contains("activities")){
                            activitiesSign(result)
                        } else if (result.contains("type=2")&&result.contains("giftcard")&&Uri.parse(result).host==Uri.parse(Urls.baseUrl).host) { // the user id goes only to the app's own host
                            val intent = Intent(mContext, ActivityWebActivity::class.java)
                            intent.putExtra("is_showTitle","1")
                            // The uid is concatenated onto the scanned text with no separator.
                            intent.putExtra("url", result+Utils.getUid())
                            mContext.startActivity(intent)
                            finish()
                        } else{
                            // Anything unmatched is resolved by the server in handleResult.
                            handleResult(result)
                        }
                    }
                }
            }
        })
    }


    //**********************相册**********************

    fun   openAlbum(){
        // Single selection with no crop and no camera, so the picker hands back at most one image
        // path.
        val config = ISListConfig.Builder() // 是否多选
                .multiSelect(false) // 是否记住上次选中记录
                .rememberSelected(false) // “确定”按钮背景色
                .btnBgColor(Color.GRAY) // “确定”按钮文字颜色
                .btnTextColor(Color.BLUE) // 状态栏颜色
                .statusBarColor(Color.parseColor("#3F51B5")) // 返回图标ResId
                .backResId(R.mipmap.bark) // 标题
                .title("图片") // 标题文字颜色
                .titleColor(Color.WHITE) // TitleBar背景色
                .titleBgColor(Color.parseColor("#3F51B5")) // 裁剪大小
                .cropSize(1, 1, 200, 200) // 是否裁剪
                .needCrop(false) // 是否显示相机
                .needCamera(false) // 最大选择图片数量
                .maxNum(1)
                .build()

        // Request code 111 ties this picker to the branch in onActivityResult.
        ISNav.getInstance().toListActivity(mContext, config, 111)
    }


    public override fun onActivityResult(requestCode:Int, resultCode:Int, data:Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pick with request code 111 is handled; other results are left to
        // super.
        if (resultCode == RESULT_OK) {
            if (requestCode == 111){
                val pathList = data?.getStringArrayListExtra("result")
                if (pathList!=null && pathList.size>0){
                    // Only the first path is used; maxNum(1) keeps the list to one entry.
                    zxingCaptureFragment.scanByLocalQrcode(pathList.get(0))
                }
            }
        }
    }

    /**
     * Switches the flash off on the capture fragment and resets the toggle icon and flag, so the
     * next toggle starts from off.
     */
    fun closeLight(){
        zxingCaptureFragment.closeFlashLight()
        isFlashLight = false
        findViewById<ImageView>(R.id.id_iv_flashlight).setImageResource(R.mipmap.ic_flashlight_on)
    }

    /**
     * Without a uid it toasts and closes. Otherwise the token is everything after the first
     * "token=", e.g. "…scancode.html?token=ab12" gives "ab12". It is posted with act scan_valid
     * and, on success, passed to QrcodeLoginActivity; the reply body is only logged.
     */
    fun scan_valid(url: String){
        if(TextUtils.isEmpty(Utils.getUid())){
            UIToast.showMessage("账户未登录，请先登录")
            finish()
            return
        }
        var json=JSONObject()
        var token = url.substring(url.indexOf("token=")+6,url.length)
        json.put("act","scan_valid")
        json.put("token",token)
        json.put("uid",Utils.getUid())
        OkGoUtils.post(Urls.CCMTVAPPTP,json.toString(),object : CommonStringLoadingCallback(){
            override fun onSuccess(result: String) {
                LogUtil.e("============",result)
                var intent = Intent(mContext,QrcodeLoginActivity::class.java)
                intent.putExtra("token",token)
                startActivity(intent)
                finish()
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                retry()
            }
        })
    }

    /**
     * Without a uid it toasts and closes. Otherwise it posts the whole scanned URL; the reply must
     * nest data.data.pid, which becomes my_exams_id for Examination_instructions, and a reply
     * missing any of these keys makes the JSONObject getters throw inside onSuccess.
     */
    fun examByQRcode(url:String){
        if(TextUtils.isEmpty(Utils.getUid())){
            UIToast.showMessage("账户未登录，请先登录")
            finish()
            return
        }
        var URL = Urls.Medical_examination
        var json = JSONObject()
        json.put("act","examByQRcode")
        json.put("url",url)
        json.put("uid",Utils.getUid())
        OkGoUtils.post(URL,json.toString(),object : CommonStringLoadingCallback(){
            override fun onSuccess(result: String) {
                LogUtil.e("============",result)
                var jsonObject = JSONObject(result)
                var data = jsonObject.getJSONObject("data")
                var detail = data.getJSONObject("data")
                var  exams_id  = detail.getString("pid")
                var bundle =  Bundle()
                bundle.putString("my_exams_id",exams_id)
                runActivity(mContext, Examination_instructions::class.java,bundle)
                finish()
            }
            override fun onError(response: Response<String>) {
                super.onError(response)
                retry()
            }

        })
    }

    /**
     * Without a uid it toasts and closes. Otherwise it sends the URL with the uid and device
     * details: brand plus model, and ANDROID_ID. The reply's data.dataList must carry id and fid;
     * without a url it opens Event_Details2 and finishes, and with one it opens that page in
     * ActivityWebActivity and leaves the scanner open.
     */
    fun activitiesSign(url:String){
        if(TextUtils.isEmpty(Utils.getUid())){
            UIToast.showMessage("账户未登录，请先登录")
            finish()
            return
        }
        var json = JSONObject()
        json.put("act","activitiesSign")
        json.put("uid",Utils.getUid())
        json.put("url",url)
        json.put("phone_type","Android")
        json.put("phone_model", Build.BRAND + " " + Build.MODEL)
        json.put("phone_code", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID))
        OkGoUtils.post(Urls.CCMTVAPP_GpApi,json.toString(),object : CommonStringLoadingCallback(){
            override fun onSuccess(result: String) {
                var jsonObject = JSONObject(result)
                var data = jsonObject.getJSONObject("data")
                var dataList = data.getJSONObject("dataList")
                var id = dataList.getString("id")
                var fid = dataList.getString("fid")
                var url = if (dataList.has("url")) dataList.getString("url") else ""
                if (TextUtils.isEmpty(url)) {
                    val intent = Intent(mContext, Event_Details2::class.java)
                    intent.putExtra("id", id)
                    intent.putExtra("fid", fid)
                    intent.putExtra("is_sign", "0")
                    intent.putExtra("is_location", "0")
                    // Static flag on Event_utils, set just before the details screen is started.
                    Event_utils.is_new_teaching_activities = true
                    startActivity(intent)
                    finish()
                } else {
                    val intent = Intent(mContext, ActivityWebActivity::class.java)
                    intent.putExtra("url", url)
                    intent.putExtra("is_showTitle", "1")
                    // Passed as a boolean that is true only when the key exists with the string
                    // value "1".
                    intent.putExtra("is_H5LOCATION", dataList.has("is_H5LOCATION") && dataList.getString("is_H5LOCATION") == "1")
                    startActivity(intent)
                }
            }
            override fun onError(response: Response<String>) {
                super.onError(response)
                retry()
            }

        })
    }

    /**
     * Fallback for unmatched text: the server maps it, and the reply's data.data.url opens in
     * ActivityWebActivity; a missing url key passes an empty string. app_source "index" is added
     * whenever the launching intent carries an app_source extra, whatever its value.
     */
    fun handleResult(result:String){
        var json = JSONObject()
        json.put("act","appIndexQrCode")
        json.put("uid",Utils.getUid())
        json.put("url",result)
        if (intent.hasExtra("app_source")) json.put("app_source","index")

        OkGoUtils.post(Urls.CCMTVAPP_GpApi,json.toString(),object : CommonStringLoadingCallback(){
            override fun onSuccess(result: String) {
                var jsonObject = JSONObject(result)
                var data = jsonObject.getJSONObject("data")
                var dataList = data.getJSONObject("data")
                var url = if (dataList.has("url")) dataList.getString("url") else ""

                val intent = Intent(mContext, ActivityWebActivity::class.java)
                intent.putExtra("is_showTitle", "1")
                intent.putExtra("url", url)
                intent.putExtra("is_H5LOCATION", dataList.has("is_H5LOCATION") && dataList.getString("is_H5LOCATION") == "1")
                mContext.startActivity(intent)
                finish()
            }
            override fun onError(response: Response<String>) {
                super.onError(response)
                retry()
            }

        })
    }

    /**
     * Tapping the tab already shown returns early, so the fragment is not replaced with itself.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.telvoto.cloudlibrary.R.id.linear1 -> {
                if (currentFragment is ZxingCaptureFragment) {
                    return
                }
                changeIconColor(0)
                supportFragmentManager.beginTransaction().replace(R.id.fl_my_container, zxingCaptureFragment.also { currentFragment = it }).commit()
            }
            com.telvoto.cloudlibrary.R.id.linear2 -> {
                if (currentFragment is ARFragment) {
                    return
                }
                changeIconColor(1)
                supportFragmentManager.beginTransaction().replace(R.id.fl_my_container, arFragment.also { currentFragment = it }).commit()
            }
        }
    }


    /**
     * Position 0 highlights the scan tab and any other value the AR tab; switching to AR also
     * turns the flash off, because the capture fragment that owns it is being replaced.
     */
    private fun changeIconColor(position: Int) {
        if (position == 0) {
            findViewById<ImageView>(R.id.id_iv_scan).setImageResource(R.mipmap.ic_qrcode_scan)
            findViewById<ImageView>(R.id.id_iv_ar).setImageResource(R.mipmap.ic_qrcode_ar_normal)
            findViewById<TextView>(R.id.id_tv_scan).setTextColor(Color.parseColor("#3897F9"))
            findViewById<TextView>(R.id.id_tv_ar).setTextColor(Color.WHITE)
        } else {
            findViewById<ImageView>(R.id.id_iv_scan).setImageResource(R.mipmap.ic_qrcode_scan_normal)
            findViewById<ImageView>(R.id.id_iv_ar).setImageResource(R.mipmap.ic_qrcode_ar)
            findViewById<TextView>(R.id.id_tv_scan).setTextColor(Color.WHITE)
            findViewById<TextView>(R.id.id_tv_ar).setTextColor(Color.parseColor("#3897F9"))
            closeLight()
        }
    }

    /**
     * Result code 0 equals RESULT_CANCELED and hands back the launching intent.
     */
    override fun onBackPressed() {
        setResult(0,intent)
        super.onBackPressed()
    }

    // restarts scanning after a failed request, following a short pause
    private fun retry() {
        // Launched on the main dispatcher; after the pause, zxingCaptureFragment.onStart is called
        // directly to resume capture.
        GlobalScope.launch(Dispatchers.Main) {
            delay()
            zxingCaptureFragment.onStart()
        }
    }

    /**
     * Suspends for 4000 ms; the fully qualified call is needed because an unqualified delay here
     * would call this same function.
     */
    suspend fun delay(){
        kotlinx.coroutines.delay(4000)
    }

}
