package com.telvoto.ccmtv.yx.activity.conference

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import org.json.JSONObject

/**
 * One meeting (meeting list, collections, sign-in records, JS metting): the picture, title, time and
 * description of getConferenceDetail for the extra conferenceId; the extra title stands until then.
 */
class ConferenceDetailActivity : BaseActivity() {

    override fun getContentLayoutId(): Int = R.layout.activity_conference_detail

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(intent.getStringExtra("title") ?: getString(R.string.conference))
    }

    override fun initData() {
        super.initData()
        OkGoUtils.post(Urls.CCMTVAPPTP, JSONObject().apply {
            put("act", "getConferenceDetail")
            put("uid", Utils.getUid())
            put("id", intent.getStringExtra("conferenceId") ?: "")
        }.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                val data = JSONObject(result).getJSONObject("data").getJSONObject("data")
                titleBar.setTitle(data.optString("title"))
                findViewById<TextView>(R.id.tv_conference_title).text = data.optString("title")
                findViewById<TextView>(R.id.tv_conference_time).text = data.optString("starttime")
                findViewById<TextView>(R.id.tv_conference_content).text = data.optString("content")
                Glide.with(this@ConferenceDetailActivity).load(data.optString("picurl")).error(R.mipmap.img_default)
                    .into(findViewById<ImageView>(R.id.iv_conference_pic))
            }
        })
    }
}
