package com.telvoto.ccmtv.yx.activity.hospital_training

import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import org.json.JSONObject

/**
 * One policy or regulation from the hospital-training list (Policies_and_regulations2), by its
 * "aid": title, date and the article's HTML.
 */
class Details_of_policies_and_regulations : BaseActivity() {
    private var aid = ""

    override fun getContentLayoutId(): Int = R.layout.activity_details_of_policies

    override fun initArgs(bundle: Bundle?): Boolean {
        aid = bundle?.getString("aid") ?: ""
        return super.initArgs(bundle)
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(R.string.label_hospital_6)
    }

    override fun initData() {
        super.initData()
        val json = JSONObject()
        json.put("act", "collectionDetail")
        json.put("uid", Utils.getUid())
        json.put("aid", aid)
        OkGoUtils.post(Urls.Hospital_training, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                val data = JSONObject(result).getJSONObject("data")
                findViewById<TextView>(R.id.tv_policy_title).text = data.optString("title")
                findViewById<TextView>(R.id.tv_policy_time).text = data.optString("posttime")
                findViewById<WebView>(R.id.wv_policy_content)
                        .loadDataWithBaseURL(null, data.optString("content"), "text/html", "utf-8", null)
            }
        })
    }
}
