/*
 * Scans a QR code with an embedded capture fragment and redeems the code it carries. initWidget
 * adds the fragment and registers the analyze callback; a result containing "ccmtvcode" has its
 * value cut out, Base64-decoded twice and posted with tag "2". onActivityResult hands a picked
 * image path to the same fragment, so it relies on initWidget having set zxingCaptureFragment
 * first.
 */
package com.telvoto.ccmtv.yx.activity.exchange_code

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Base64utils
import com.telvoto.baselibrary.utils.CodeUtils
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.cloudlibrary.fragment.learningtask.scan.ZxingCaptureFragment

import org.json.JSONObject

/**
 * 兑换码扫描页面
 */
class ExChangeCodeScanActivity : BaseActivity() {
    lateinit var zxingCaptureFragment: ZxingCaptureFragment

    override fun getContentLayoutId(): Int = R.layout.activity_exchange_code_scan

    override fun initWidget() {
        super.initWidget()
        titleBar.visibility = View.GONE
        zxingCaptureFragment = ZxingCaptureFragment()
        // commitAllowingStateLoss lets the add go through even after the activity state has been
        // saved, at the cost of that transaction not being restored.
        supportFragmentManager.beginTransaction().add(R.id.code_frame, zxingCaptureFragment)
            .commitAllowingStateLoss()
        zxingCaptureFragment.setAnalyzeCallback(object : CodeUtils.AnalyzeCallback {
            override fun onAnalyzeSuccess(mBitmap: Bitmap?, result: String?) {
                zxingCaptureFragment.closeFlashLight()
                if (result.isNullOrEmpty()) {
                    UIToast.showMessage("扫描失败，请检查二维码是否有效")
                    return
                }
                // Results without the "ccmtvcode" marker are dropped silently, with no toast.
                if (result.contains("ccmtvcode")) {
                    // For "a?ccmtvcode=XYZ" this yields "XYZ"; with no "=", lastIndexOf gives -1
                    // and the whole string is kept.
                    val code = result.substring(result.lastIndexOf("=") + 1)
                    // The output of the inner decode is the input of the outer decode.
                    val decodeCode = Base64utils.getFromBase64(Base64utils.getFromBase64(code))
                    val url = Urls.CCMTVAPPTP
                    val params: JSONObject =
                        JSONObject().apply {
                            put("act", "getconvert")
                            put("uid", Utils.getUid())
                            put("code", decodeCode)
                            put("tag", "2")
                        }
                    OkGoUtils.post(url, params.toString(), object : CommonStringLoadingCallback() {
                        // This result shadows the scan result: it is the response body, and its
                        // data.errorMessage is toasted as is.
                        override fun onSuccess(result: String?) {
                            UIToast.showMessage(
                                org.json.JSONObject(result).getJSONObject("data")
                                    .getString("errorMessage")
                            )
                        }
                    })
                }
            }

        })
    }

    override fun initData() {
        super.initData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 111 with RESULT_OK is handled; a null intent or an empty "result" list
        // does nothing, and only the first path is scanned.
        if (Activity.RESULT_OK == resultCode && requestCode == 111) {
            if (data == null) {
                return
            }
            val ls = data.getStringArrayListExtra("result")
            if (ls != null && ls.isNotEmpty()) {
                val path = ls[0]
                zxingCaptureFragment.scanByLocalQrcode(path)
            }
        }
    }

}
