/*
 * Lists the users followed by the current account, loads them page by page from one endpoint, and
 * lets each row be followed or unfollowed in place. getData posts a followPage request with page
 * and page_size, and its reply either replaces or extends list, which the adapter shows.
 * Pull-to-refresh resets page to 1 and load-more increments it, and both then call getData.
 * saveAttent posts one row's follow change and, on success, flips that row's isConcern and redraws
 * only that row. A row tap goes to login, a web page or a personal home page, depending on login
 * state and user type.
 */
package com.telvoto.ccmtv.yx.fragment.yunyntpage

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.community.activity.PersonalHomeActivity
import com.google.gson.Gson
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.account.LoginActivity
import com.telvoto.ccmtv.yx.fragment.yunyntpage.bean.YunYntAttentBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import org.json.JSONObject

class YunYntListAttentionFragment : BaseFragment() {
    /**
     * Holds the rows shared by the adapter, the click handlers and both request callbacks; rows
     * are addressed by their index in this list.
     */
    var list:MutableList<YunYntAttentBean.Data.DataList> = ArrayList()
    /**
     * getData sends this value as it stands, so the caller must set it first: refresh resets it to
     * 1 and load-more increments it.
     */
    var page: Int = 1
    /**
     * Sent as page_size, and also the threshold for the last page: a load-more reply with fewer
     * rows, for example 12 of 20, ends paging.
     */
    var limit: Int = 20
    var adapter: BaseQuickAdapter<YunYntAttentBean.Data.DataList, BaseViewHolder> =
        object : BaseQuickAdapter<YunYntAttentBean.Data.DataList, BaseViewHolder>(R.layout.item_yunlist_attent, null) {
            // Binds the avatar, name, signature and three counters, then styles the follow button.
            // isConcern is tested both as a number and as a string, so 0 or "0" gives the blue
            // "+关注" style and any other value gives the gray one.
            override fun convert(holder: BaseViewHolder, item: YunYntAttentBean.Data.DataList) {
                Glide.with(this@YunYntListAttentionFragment.mContext).load(item.userAvatar).into(
                    (holder.getView<ImageView>(R.id.ci_yr_nameicon))
                )

                // 未关注时显示"+关注"蓝色样式, 否则显示"已关注"灰色样式
                holder?.setText(R.id.tv_itematt_title, item.userName)?.setText(R.id.tv_itematt_subtitle, item.signInfo)
                    ?.setText(R.id.tv_itematt_btn1, item.dtCount.toString())
                    ?.setText(R.id.tv_itematt_btn2, item.fansCount.toString())
                    ?.setText(R.id.tv_itematt_btn3, item.readCount.toString())?.setText(
                        R.id.tv_btn_sub,
                        if (item.isConcern == 0 || item.isConcern.toString() == "0") "+关注" else "已关注"
                    )?.getView<AppCompatTextView>(R.id.tv_btn_sub)?.background = ContextCompat.getDrawable(
                    context,
                    if (item.isConcern == 0 || item.isConcern.toString() == "0") R.drawable.shape_blue_read
                    else R.drawable.shape_gray_read
                )
                // The text colour uses the same isConcern test as the button text and background
                // above, so all three must be changed together.
                holder.getView<AppCompatTextView>(R.id.tv_btn_sub)?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (item.isConcern == 0 || item.isConcern.toString() == "0") R.color.blue
                        else R.color._999999)
                )
                //关注/取消关注点击事件
                holder.getView<AppCompatTextView>(R.id.tv_btn_sub).setOnClickListener{
                    // The index is looked up in list at click time, so saveAttent updates whatever
                    // position the item holds when it is tapped.
                    saveAttent(item.uid.toString(), list.indexOf(item))
                }
            }
        }

    init {
        // An anonymous user goes to login, a userType of 4 opens the row's shequUrl as a web page,
        // and any other user opens the personal home page with the row's uid passed as auid.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (!Utils.isLogin()) {
                runActivity(activity, LoginActivity::class.java)
            } else if ("4" == list[position].userType.toString()){
                ARouter.getInstance().build("/ccmtv/webactivity").withString("url",list[position].shequUrl).navigation(activity)
            }else {
                val bundle = Bundle()
                bundle.putString("auid", list[position].uid.toString())
                BaseActivity.runActivity(context, PersonalHomeActivity::class.java, bundle)
            }
        }
    }

    companion object {
        fun newInstance(): Fragment {
            return YunYntListAttentionFragment()
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_yunyntlist
    }

    override fun initWidget(root: View) {
        super.initWidget(root)
        // Refresh restarts at page 1, so getData clears list before it adds the reply.
        requireView().findViewById<SmartRefreshLayout>(R.id.yun_reflash).setOnRefreshListener {
            page = 1
            getData()
        }
        // Load-more asks for the next page, and the reply is appended to list.
        requireView().findViewById<SmartRefreshLayout>(R.id.yun_reflash).setOnLoadMoreListener {
            page++
            getData()
        }
    }

    override fun initData() {
        super.initData()
        requireView().findViewById<RecyclerView>(R.id.rv_yunlist).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rv_yunlist).adapter = adapter
        // The empty layout is shown whenever the adapter holds no rows, including before the first
        // reply arrives.
        adapter.setEmptyView(R.layout.empty_nodata)
        requireView().findViewById<RecyclerView>(R.id.rv_yunlist).addItemDecoration(
            DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL)
        )
        // The first load uses the starting page value of 1.
        getData()
    }

    //关注/取消关注接口请求
    fun saveAttent(auid: String,index:Int) {
        val url: String = Urls.CCMTVAPPTP
        val json = JSONObject()
        json.put("act", "saveAttent")
        json.put("auid", auid)
        // uid is added only for a logged-in user; otherwise the request carries only act and auid.
        if (Utils.isLogin()) {
            json.put("uid", Utils.getUid())
        }
        OkGoUtils.post(url, json.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String) {
                    LogUtil.e("卡卡西院内通首页关注", result+"索引${index}")
                    try {
                        val json = JSONObject(result)
                        // The local state is flipped on the assumption that the request toggled
                        // it: 1 becomes 0, and 0 or any other value becomes 1.
                        list[index].isConcern = if (list[index].isConcern == 1) 0 else 1
                        // Only the changed row is rebound, which runs convert again and restyles
                        // its button.
                        adapter.notifyItemChanged(index)
                        UIToast.showMessage(json.getJSONObject("data").getString("msg"))
                    } catch (e: Exception) {
                        LogUtil.e("卡卡西院内通首页关注数据异常", e.toString())
                    }
                }
            })
    }
    //卡卡西院内通关注页面接口请求
    fun getData() {
        val url: String = Urls.CCMTVAPPTP
        val json = JSONObject()
        json.put("act", "followPage")
        if (Utils.isLogin()) {
            json.put("uid", Utils.getUid())
        }
        // page and limit together select the slice: page 3 with limit 20 asks for rows 41 to 60.
        json.put("page", page)
        json.put("page_size", limit)
        OkGoUtils.post(url, json.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(data: String) {
                    LogUtil.e("卡卡西院内通关注", data)
                    try {
                        try {
                            val result = Gson().fromJson(data, YunYntAttentBean::class.java)

                            // Page 1 replaces the list. Later pages are appended, after the code
                            // decides whether paging can continue.
                            if (page == 1) { // 第一页时清空
                                list.clear()
                            } else {
                                // Only load-more pages are checked against limit. With limit 20, a
                                // reply of exactly 20 rows keeps load-more enabled, and 19 or
                                // fewer marks that there is no more data.
                                if (result.data.list.size < limit) {
                                    requireView().findViewById<SmartRefreshLayout>(R.id.yun_reflash)
                                        .finishLoadMoreWithNoMoreData()
                                } else {
                                    requireView().findViewById<SmartRefreshLayout>(R.id.yun_reflash)
                                        .finishLoadMore()
                                }
                            }
                            list.addAll(result.data.list)
                            // The adapter is reset from list after every parsed reply, so its
                            // positions match the indexes the click handlers use.
                            adapter.setList(list)


                        } catch (e: Exception) {
                            // A reply that fails to parse leaves list and the adapter unchanged.
                            LogUtil.e("数据异常", e.toString())
                        }
                    } finally {
                        // This runs whether or not parsing succeeded. For a page 1 reply, where
                        // the try block does not close the footer, this is the only place where
                        // loading or refreshing ends.
                        val refresh = view?.findViewById<SmartRefreshLayout>(R.id.yun_reflash)
                        if (refresh?.isLoading == true) {
                            refresh?.finishLoadMore()
                        }
                        if (refresh?.isRefreshing == true) {
                            refresh?.finishRefresh()

                        }
                    }
                }
            })
    }

    /**
     * Adds nothing beyond the base class teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
