package com.telvoto.ccmtv.yx.activity.follow

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.squareup.moshi.Moshi
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.user_statistics.UserHomesActivity
import org.json.JSONObject

/**
 * 我的关注: the users that "Str_username" follows (getfollowusers with type "follow"), each row opening
 * that user's home page; the button on a row unfollows or follows again through attention.
 */
class MyFollowActivity : BaseActivity() {
    private val followAdapter = FollowListJsonAdapter(Moshi.Builder().build())
    private lateinit var adapter: BaseQuickAdapter<FollowList, BaseViewHolder>
    private val followed = HashMap<String, Boolean>()

    override fun initBefore() {
        super.initBefore()
        titleBar.setTitle("我的关注")
    }

    override fun initWidget() {
        super.initWidget()
        adapter = object : BaseQuickAdapter<FollowList, BaseViewHolder>(R.layout.item_my_follow) {
            override fun convert(holder: BaseViewHolder, item: FollowList) {
                holder.setText(R.id.tv_follow_name, item.username)
                holder.setText(R.id.tv_follow_keshi, item.keshi)
                holder.setText(R.id.tv_follow_state, if (followed[item.uid] != false) "已关注" else "+ 关注")
                Glide.with(this@MyFollowActivity).load(item.icon).into(holder.getView<ImageView>(R.id.iv_follow_icon))
            }
        }
        adapter.addChildClickViewIds(R.id.tv_follow_state)
        adapter.setOnItemChildClickListener { _, _, position -> attention(adapter.getItem(position), position) }
        adapter.setOnItemClickListener { _, _, position ->
            BaseActivity.runActivity(mContext, UserHomesActivity::class.java, Bundle().apply {
                putString("FROM_KEY", "FROM_OTHER")
                putString("ID_KEY", adapter.getItem(position).uid)
            })
        }
        val list = findViewById<RecyclerView>(R.id.rv_follow_list)
        list.layoutManager = LinearLayoutManager(mContext)
        list.adapter = adapter
    }

    override fun initData() {
        super.initData()
        val json = JSONObject()
        json.put("act", "getfollowusers")
        json.put("uid", Utils.getUid())
        json.put("username", intent.getStringExtra("Str_username") ?: "")
        json.put("type", "follow")
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                val rows = JSONObject(result).getJSONObject("data").getJSONArray("data")
                val list = (0 until rows.length()).mapNotNull { followAdapter.fromJson(rows.getJSONObject(it).toString()) }
                adapter.setList(list)
                findViewById<View>(R.id.tv_follow_empty).visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            }
        })
    }

    private fun attention(item: FollowList, position: Int) {
        val json = JSONObject()
        json.put("act", "attention")
        json.put("uid", Utils.getUid())
        json.put("auid", item.uid)
        OkGoUtils.post(Urls.CCMTVAPP, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                // The reply's data is the new state: "1" following, anything else not.
                followed[item.uid] = "1" == JSONObject(result).optString("data")
                adapter.notifyItemChanged(position)
            }
        })
    }

    override fun getContentLayoutId(): Int = R.layout.activity_my_follow
}
