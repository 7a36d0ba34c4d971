/*
 * Shows the upload home screen: it routes taps on its rows to the author, video upload, document
 * upload and upload list screens, and fetches the upload rules text when the screen starts.
 * initData posts a request and keeps the returned "data" string in dataString. Tapping the title
 * later opens a popup whose WebView renders that string wrapped by appendHtml. The fetch is
 * asynchronous, so a tap before the reply arrives shows the wrapper around an empty body.
 */
package com.telvoto.ccmtv.yx.activity.upload

import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.demo.common.upload.service.MyUploadVideoService
import com.telvoto.baselibrary.base.BindingBaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.databinding.ActivityUploadHomeBinding
import com.lxj.xpopup.XPopup

import org.json.JSONObject

class UploadHomeActivity : BindingBaseActivity() {
    /**
     * Assigned in initBindingLayout; initClick reads every row from it, so reaching initClick
     * before that assignment throws an uninitialized lateinit error.
     */
    private lateinit var bind_layout: ActivityUploadHomeBinding
    private lateinit var context: Context
    private lateinit var m_dialog: BaseCenterPopupView
    /**
     * Rules HTML fragment from the server; it stays empty until a reply with status 1 arrives, and
     * a failed request leaves it unchanged.
     */
    var dataString = ""
    override fun initBindingLayout() {
        super.initBindingLayout()
        bind_layout = DataBindingUtil.setContentView(this, R.layout.activity_upload_home)
    }

    override fun initWidget() {
        super.initWidget()
        context = this
        titleBar.setBackgroundColor(ContextCompat.getColor(context, R.color.color_gray_f5f6f7))
        initClick()
    }

    override fun initData() {
        super.initData()
        val jsonObject = JSONObject()
        jsonObject.put("act", "getUploadNewRules")
        // The request body is the JSON text {"act":"getUploadNewRules"}.
        OkGoUtils.post(Urls.ccmtvapp_Myphoto, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                try {
                    val jsonObject = JSONObject(result)
                    // Status 1 means success; any other value shows the server's errorMessage
                    // instead. A missing key or a non-JSON reply throws inside the try block and
                    // is only printed.
                    if (jsonObject.getInt("status") == 1) {
                        dataString = jsonObject.getString("data")
                    } else {
                        UIToast.showMessage(jsonObject.getString("errorMessage"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    fun initClick() {
        bind_layout.llAuthorData.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("type", "1")
            runActivity(context, OneUploadAddAuthorActivity::class.java, bundle)
        }
        bind_layout.llUploadVideo.setOnClickListener {
            // is_uploading is a shared static flag on the upload service; while it equals 1 a
            // second video upload screen cannot be opened.
            if (MyUploadVideoService.is_uploading == 1) {
                UIToast.showMessage("有文件正在上传中")
                return@setOnClickListener
            }
            runActivity(context, NewUploadVideoActivity::class.java)
        }
        bind_layout.llUploadDoc.setOnClickListener { runActivity(context, NewUploadDocumentActivity::class.java) }
        bind_layout.llUploadManger.setOnClickListener { runActivity(context, UploadListActivity::class.java) }
        bind_layout.arrowBack.setOnClickListener { finish() }
        bind_layout.activityTitleName.setOnClickListener {
            // fastClick filters rapid repeat taps so several rules popups are not stacked.
            if (fastClick()) {
                dialog_rules()
            }
        }
    }

    fun dialog_rules() {
        // A new popup is built on every call and replaces the previous m_dialog reference.
        m_dialog = object : BaseCenterPopupView(this, R.layout.dialog_rules) {
            override fun initPopupContent() {
                super.initPopupContent()
                val webView = findViewById<WebView>(R.id.rules_dialog)
                val iv_dialog_close = findViewById<ImageView>(R.id.iv_cancle_rules)
                // WebView initial scale is a percentage, so 220 opens the rules at 220% zoom.
                webView.setInitialScale(220)
                val strhtml = appendHtml(dataString)
                // No base URL is given, so relative paths in the fragment have nothing to resolve
                // against.
                webView.loadDataWithBaseURL(null, strhtml, "text/html", "utf-8", null)
                iv_dialog_close.setOnClickListener { dismiss() }
            }
        }
        XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(m_dialog)
                .show()
    }

    override fun onPause() {
        // The inherited enterUrl is assigned before delegating to super.onPause, so the value is
        // already set while the base class handles the pause.
        enterUrl = "https://www.medvideo.example/app/upload"
        super.onPause()
    }

    /**
     * 自定义样式
     */
    internal fun appendHtml(content: String): String {
        // The CSS hides the video download button and widens the control panel by 50px so that the
        // enclosure clips its overflow; the trailing script sets the body line height to 1.5. The
        // content is inserted without escaping.
        return "<html><head> <style>" +
                "video::-internal-media-controls-download-button {\n" +
                "    display:none;\n" +
                "}\n" +
                "video::-webkit-media-controls-enclosure {\n" +
                "    overflow:hidden;\n" +
                "}\n" +
                "video::-webkit-media-controls-panel {\n" +
                "    width: calc(100% + 50px); \n" +
                "}</style></head><body>" + content +
                " <script>  document.body.style.lineHeight = 1.5</script> \n" +
                "</body></html>"
    }


}
