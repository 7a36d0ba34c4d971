package com.telvoto.ccmtv.yx.activity.workmate

import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout
import com.telvoto.ccmtv.yx.R
import org.json.JSONObject

/**
 * 搜索用户（粉丝、同事页右上角进入）：按关键词查找，点一行打开该用户的主页 MyFollowDetails。
 */
class UserSearchActivity : BaseActivity() {

    val adapter = object : BaseQuickAdapter<UserSearch, BaseViewHolder>(R.layout.workmate_item) {
        override fun convert(holder: BaseViewHolder, item: UserSearch) {
            Glide.with(this@UserSearchActivity).load(item.icon).into(holder.getView<ImageView>(R.id.iv_headImg))
            holder.setText(R.id.follow_item_title, item.name.ifEmpty { item.username })
            holder.setText(R.id.tv_department, item.keshi)
            holder.setText(R.id.is_attention, if (item.attentionflg == "1") "已关注" else "关注")
        }
    }.apply {
        setOnItemClickListener { _, _, position ->
            startActivity(Intent(this@UserSearchActivity, MyFollowDetails::class.java)
                    .putExtra("Hisuid", data[position].uid)
                    .putExtra("Str_username", data[position].username))
        }
    }

    override fun getContentLayoutId(): Int = R.layout.activity_user_search

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle("搜索用户")
        findViewById<RecyclerView>(R.id.workmate_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.workmate_list).adapter = adapter
        findViewById<TextView>(R.id.search_cancel).setOnClickListener { search() }
    }

    private fun search() {
        val keyword = findViewById<EditText>(R.id.et_search).text.toString().trim()
        if (keyword.isEmpty()) {
            UIToast.showMessage("请输入搜索内容")
            return
        }
        val obj = JSONObject()
        obj.put("act", "searchUser")
        obj.put("uid", Utils.getUid())
        obj.put("keyword", keyword)
        OkGoUtils.post(Urls.CCMTVAPP, obj.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                val list = Moshi.Builder().build().adapter<MutableList<UserSearch>>(
                        Types.newParameterizedType(MutableList::class.java, UserSearch::class.java))
                        .fromJson(JSONObject(result).optJSONArray("data")?.toString() ?: "[]")
                adapter.setNewInstance(list)
                findViewById<NodataEmptyLayout>(R.id.layout_nodata).visibility =
                        if (adapter.data.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
            }
        })
    }
}
