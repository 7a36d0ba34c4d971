package com.telvoto.ccmtv.yx.activity.conference

import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.EmptyView
import com.telvoto.ccmtv.yx.R
import org.json.JSONObject

/**
 * The meetings (home shortcut "4", the meeting collection's empty state): the list of getConferenceList;
 * a tap opens the meeting (ConferenceDetailActivity with conferenceId).
 */
class ConferenceMainActivity : BaseActivity() {

    private val meetings = ArrayList<JSONObject>()

    private val adapter = object : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_cover_title, meetings) {
        override fun convert(holder: BaseViewHolder, item: JSONObject) {
            holder.setText(R.id.tv_title, item.optString("title"))
                .setText(R.id.tv_subtitle, item.optString("starttime"))
            Glide.with(context).load(item.optString("picurl")).error(R.mipmap.img_default)
                .into(holder.getView<ImageView>(R.id.iv_cover))
        }
    }

    override fun getContentLayoutId(): Int = R.layout.activity_conference_main

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(getString(R.string.conference))
        val list = findViewById<RecyclerView>(R.id.rv_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        findViewById<EmptyView>(R.id.empty_view).bind(list)
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, ConferenceDetailActivity::class.java)
                .putExtra("conferenceId", meetings[position].optString("id"))
                .putExtra("title", meetings[position].optString("title")))
        }
    }

    override fun initData() {
        super.initData()
        OkGoUtils.post(Urls.CCMTVAPPTP, JSONObject().apply {
            put("act", "getConferenceList")
            put("uid", Utils.getUid())
        }.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                val array = JSONObject(result).getJSONObject("data").optJSONArray("list")
                meetings.clear()
                for (i in 0 until (array?.length() ?: 0)) {
                    meetings.add(array!!.getJSONObject(i))
                }
                adapter.notifyDataSetChanged()
                findViewById<EmptyView>(R.id.empty_view).triggerOkOrEmpty(meetings.isNotEmpty())
            }
        })
    }
}
