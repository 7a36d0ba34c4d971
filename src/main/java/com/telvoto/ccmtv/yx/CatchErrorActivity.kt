/*
 * Screen shown after an uncaught crash: it displays the error text passed in the intent, sends
 * that same text to the server under the recordAppInfo action, and closes when its button is
 * tapped.
 */
package com.telvoto.ccmtv.yx

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import org.json.JSONObject

class CatchErrorActivity : BaseActivity() {

    override fun getContentLayoutId(): Int {
        return R.layout.activity_carch_error;
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle("信息跑丢啦")
        // This key must match the extra that MyCrashHandler writes, where the value is the
        // toString() text of its device and error map.
        var serviceInfo = intent.getStringExtra("serviceinfo_error")

        findViewById<AppCompatTextView>(R.id.tv_error).setText(serviceInfo)


        val serviceList= Urls.CCMTVAPPTP
        // 创建所需参数
        val params = JSONObject()
        params.put("act", "recordAppInfo")
        params.put("info", serviceInfo)
        // The response body is ignored, and the report is sent each time initWidget runs.
        OkGoUtils.post(serviceList, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
            }
        })
        findViewById<AppCompatButton>(R.id.btn_finish).setOnClickListener{
            finish()
        }
    }

}
