/*
 * Shows a paged list of the current user's friends and hands the tapped friend's name and id back
 * to the calling activity as its result. init wires the list, empty view and pull-to-refresh, and
 * both refresh and load-more adjust page before calling initBindData. initBindData posts a
 * getMyFriends request and, by the value of page, either replaces the list or appends to it.
 * FriendAdapter draws each row, and onItemClick ends the screen with RESULT_OK.
 */
package com.demo.community.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.common.base.BaseBindActivity
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.demo.community.R
import com.demo.community.databinding.ActivtyFriendBinding
import com.demo.community.databinding.ItemFriendViewBinding
import com.demo.community.model.response.FriendResponse
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.Utils
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.json.JSONObject

class FriendActivity:BaseBindActivity<ActivtyFriendBinding>(),OnItemClickListener {
    private val friendAdapter = FriendAdapter()
    /**
     * One-based page counter shared by the refresh listener and initBindData; page 1 means replace
     * the list, any higher page means append.
     */
    private var page = 1
    override fun init() {
        binding.title.titleTv.text = "联系人"
        binding.friendDetailRv.layoutManager =
            LinearLayoutManager(_mActivity)
        binding.friendDetailRv.adapter = friendAdapter
        friendAdapter.setOnItemClickListener(this)
        friendAdapter.setEmptyView(R.layout.emp_view)
        binding.refresh.setOnRefreshLoadMoreListener(object:OnRefreshLoadMoreListener{
            override fun onRefresh(refreshlayout: RefreshLayout) {
                page = 1
                initBindData()
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                page += 1
                initBindData()
            }
        })
    }

    override fun initBindData() {
        val json = JSONObject()
        json.put("act", "getMyFriends")
        json.put("uid", Utils.getUid())
        json.put("keyword", "")
        json.put("page", page)
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), object : CommonStringCallback() {
            override fun onSuccess(response: String) {
                val friendResponse = JSON.parseObject(response, FriendResponse::class.java)

                // Only a code of "200" with data.status "1" updates the list and finishes the
                // refresh and load-more indicators.
                if (friendResponse.code == "200"){
                    if (friendResponse.data?.status == "1"){
                        // Page 1 (first load or pull-to-refresh) swaps in the new rows, and later
                        // pages are added after the existing ones.
                        if (page == 1){
                            friendAdapter.setList(friendResponse.data?.data)
                        }else{
                            friendAdapter.addData(friendResponse.data?.data!!)
                        }

                        binding.refresh.finishRefresh()
                        // A page with fewer than 20 rows counts as the last one. For example, 13
                        // rows calls finishLoadMoreWithNoMoreData and stops further load-more,
                        // while exactly 20 rows keeps load-more enabled.
                        if (friendResponse.data?.data!!.size < 20){
                            binding.refresh.finishLoadMoreWithNoMoreData()
                        }else{
                            binding.refresh.finishLoadMore()
                        }

                    }
                }
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                if (page > 1) page -= 1
                binding.refresh.finishRefresh(false)
                binding.refresh.finishLoadMore(false)
            }
        })
    }

    /**
     * Binds a friend to a row: the avatar is loaded with Glide, with img_default2 as both
     * placeholder and error image, and the name and badge are styled from dent and auth.
     */
    inner class FriendAdapter : BaseViewBindingAdapter<FriendResponse.Data.Data1, ItemFriendViewBinding>(){
        override fun convert(
            holder: VBViewHolder<ItemFriendViewBinding>,
            item: FriendResponse.Data.Data1
        ) {
            val vb = holder.vb!!
            Glide.with(context).load(item.icon).placeholder(R.mipmap.img_default2).error(R.mipmap.img_default2).into(vb.itemFriendImg)
            vb.itemFriendText.text = item.username

            // dent 1 gets _B57700, dent 2 and 3 share _E80115, and any other value falls back to
            // _333333.
            if(item.dent == 1) vb.itemFriendText.setTextColor(ContextCompat.getColor(context,R.color._B57700))
            else if(item.dent == 2 || item.dent == 3) vb.itemFriendText.setTextColor(
                ContextCompat.getColor(context,R.color._E80115))
            else vb.itemFriendText.setTextColor(ContextCompat.getColor(context,R.color._333333))

            when(item.auth){
                1 -> vb.itemFriendDentImg.setImageResource(R.drawable.follow_authent_dr)
                2 -> vb.itemFriendDentImg.setImageResource(R.drawable.follow_authent_hs)
                3 -> vb.itemFriendDentImg.setImageResource(R.drawable.follow_authent_ped)
                else->{
                    // Clearing the badge with resource 0 stops a recycled row from keeping the
                    // icon of an earlier item that had an auth value.
                    vb.itemFriendDentImg.setImageResource(0)
                }
            }

        }
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = friendAdapter.getItem(position)
        val intent = Intent()
        intent.putExtra("friendText", bean.username)
        intent.putExtra("friendId", bean.uid)
        // The caller reads the friend from the friendText and friendId extras, and the screen
        // closes after a single pick.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
