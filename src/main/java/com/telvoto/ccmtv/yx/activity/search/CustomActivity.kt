package com.telvoto.ccmtv.yx.activity.search

import android.os.Bundle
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
import com.telvoto.ccmtv.yx.activity.video.AliVodPlayerActivity
import org.json.JSONObject

/**
 * A list of videos (home shortcut "7" the surgery demos, the video collection's empty state,
 * downloads): the videos of video_class in list mode, fetched with getCustomVideoList; a tap plays
 * one. Extras: type ("home", "my"), video_class, mode, custom_title (a searched word), disease_class.
 */
open class CustomActivity : BaseActivity() {

    private val videos = ArrayList<JSONObject>()

    private val adapter = object : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_cover_title, videos) {
        override fun convert(holder: BaseViewHolder, item: JSONObject) {
            holder.setText(R.id.tv_title, item.optString("title"))
                .setText(R.id.tv_subtitle, item.optString("hits"))
            Glide.with(context).load(item.optString("picurl")).error(R.mipmap.img_default)
                .into(holder.getView<ImageView>(R.id.iv_cover))
        }
    }

    override fun getContentLayoutId(): Int = R.layout.activity_custom

    override fun initWidget() {
        super.initWidget()
        val title = intent.getStringExtra("custom_title") ?: intent.getStringExtra("video_class")
        titleBar.setTitle(if (title.isNullOrEmpty()) getString(R.string.videos) else title)
        val list = findViewById<RecyclerView>(R.id.rv_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        findViewById<EmptyView>(R.id.empty_view).bind(list)
        adapter.setOnItemClickListener { _, _, position ->
            runActivity(this, AliVodPlayerActivity::class.java, Bundle().apply {
                putString("aid", videos[position].optString("aid"))
            })
        }
    }

    override fun initData() {
        super.initData()
        OkGoUtils.post(Urls.CCMTVAPPNEW, JSONObject().apply {
            put("act", "getCustomVideoList")
            put("uid", Utils.getUid())
            put("type", intent.getStringExtra("type") ?: "")
            put("video_class", intent.getStringExtra("video_class") ?: "")
            put("mode", intent.getStringExtra("mode") ?: "")
            put("keyword", intent.getStringExtra("custom_title") ?: "")
            put("disease_class", intent.getStringExtra("disease_class") ?: "")
        }.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                val array = JSONObject(result).getJSONObject("data").optJSONArray("list")
                videos.clear()
                for (i in 0 until (array?.length() ?: 0)) {
                    videos.add(array!!.getJSONObject(i))
                }
                adapter.notifyDataSetChanged()
                findViewById<EmptyView>(R.id.empty_view).triggerOkOrEmpty(videos.isNotEmpty())
            }
        })
    }
}
