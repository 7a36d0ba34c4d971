/*
 * Shows the user's platform notices in a paged, pull-to-refresh list and routes taps to the push
 * handling code. initWidget wires up the RecyclerView, adapter, empty view and refresh listeners.
 * initData posts a getPlatformNoticeList request for the current page and parses the reply into
 * PlatformMegResponse. The page field is shared state: refresh resets it to 1 so the reply
 * replaces the list, and load-more increments it so the reply is appended. Taps build a
 * PushResponse from the item and hand it to PushUtils.
 */
package com.telvoto.ccmtv.yx.activity.message

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.DisplayUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.pushUtil.PushResponse
import com.telvoto.baselibrary.utils.pushUtil.PushUtils
import com.telvoto.ccmtv.yx.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.json.JSONObject

class PlatformMessageFragment : BaseFragment(),OnItemClickListener {

    private var platformMegAdapter: PlatformMegAdapter? = null
    /**
     * Page number sent with each request; 1 means the reply replaces the list, and any higher
     * value means it is appended.
     */
    private var page = 1
    override fun initWidget(root: View?) {
        super.initWidget(root)
        page = 1
        requireView().findViewById<RecyclerView>(R.id.platform_rv).layoutManager = LinearLayoutManager(mContext)
        platformMegAdapter = PlatformMegAdapter()
        requireView().findViewById<RecyclerView>(R.id.platform_rv).adapter = platformMegAdapter
        platformMegAdapter?.setOnItemClickListener(this)
        platformMegAdapter?.setEmptyView(R.layout.emp_view)
        // Both gestures reuse initData, which reads page, so page must be set before the call.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1;
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++;
                initData()
            }

        })
    }

    override fun initData() {
        super.initData()
        val url = Urls.CCMTVAPPTP
        val params = JSONObject()
            params.put("act", "getPlatformNoticeList")
            params.put("uid", Utils.getUid())
            params.put("page", page)
            params.put("limit", "10")
        OkGoUtils.post(url, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(s: String) {
                // Stops when the fragment has no host activity, before any parsing or view
                // lookups.
                if (activity == null){
                    return
                }

                val response = JSON.parseObject(s, PlatformMegResponse::class.java)
                // A reply without a data list leaves the adapter untouched, but the refresh and
                // load-more states below are still finished.
                if (response.data?.data != null) {
                    if (page == 1) {
                        platformMegAdapter?.setList(response.data?.data)
                    } else {
                        platformMegAdapter?.addData(response.data?.data?: mutableListOf())
                    }


                }
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
                // Fewer than a full page means there is nothing more to load
                if ((response.data?.data?.size?: 0)< 10) {
                    // With a limit of 10, a reply of 4 items ends paging here; a reply of exactly
                    // 10 keeps load-more enabled, so one more request is needed to find the end.
                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMoreWithNoMoreData()
                } else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
                }
            }

        })
    }

    /**
     * Binds each notice to item_platform_meg: icon, category name, title, push time, optional
     * picture and content text.
     */
    inner class PlatformMegAdapter  : BaseQuickAdapter<PlatformMegResponse.Data1.Data2, BaseViewHolder>(R.layout.item_platform_meg) {
            override fun convert(holder: BaseViewHolder, item: PlatformMegResponse.Data1.Data2) {
                Glide.with(context).load(item.head_icon).into(holder.getView<ImageView>(R.id.item_platform_msg_img))
                holder.setText(R.id.item_platform_msg_name, item.cate_name)
                holder.setText(R.id.item_platform_msg_title, item.app_title)
                holder.setText(R.id.item_platform_msg_time, item.real_push_time)
                // Both branches set visibility and padding because holders are recycled; a row
                // without a picture must undo the 15dp left padding that a previous row may have
                // set.
                if (!item.app_img_url.isNullOrEmpty()){
                    holder.getView<View>(R.id.item_platform_msg_content_img).visibility = View.VISIBLE
                    holder.getView<View>(R.id.item_platform_msg_content_txt).setPadding(DisplayUtil.dip2px(context,15f),0,0,0)
                    Glide.with(context).load(item.app_img_url).into(holder.getView<ImageView>(R.id.item_platform_msg_content_img))
                }else{
                    holder.getView<View>(R.id.item_platform_msg_content_img).visibility = View.GONE
                    holder.getView<View>(R.id.item_platform_msg_content_txt).setPadding(0,0,0,0)
                }


                holder.setText(R.id.item_platform_msg_content_txt,item.app_content)
            }
        }
    override fun getContentLayoutId(): Int {
        return R.layout.fragment_meg_platform
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as PlatformMegResponse.Data1.Data2
        // Push type "3" items do not open anything
        if ("3" == item.push_type) {
            return
        }

        // Only an empty, non-null url with no push type stops here; a null url makes the
        // comparison false, so that item continues.
        if (item.push_type == null && item.web_jump_url?.isEmpty() == true){
            return
        }


        val pushResponse =
            PushResponse("", "", item.web_jump_url, item.app_mark_key, item.push_type, item.push_id, item.aid)
        // The response is stored on the PushUtils singleton before pushOnlineActivity runs, so
        // this order must be kept.
        PushUtils.getInstance().pushResponse = pushResponse
        PushUtils.getInstance().pushOnlineActivity(mContext)
    }
}
