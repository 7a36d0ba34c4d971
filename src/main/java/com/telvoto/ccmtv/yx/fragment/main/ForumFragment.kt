/*
 * Shows a list of either followed or discussion entries, chosen by type, and fills it from one
 * POST request. initWidget attaches the adapter that matches type and wires the empty view, whose
 * retry calls pullData just as initData does. pullData sends act, uid, type and an empty keyWord,
 * parses each element of the reply's data array into a Follow_model or Discuss_model with Moshi,
 * and appends it to the matching adapter. It then chooses between an end footer and enabling
 * load-more, and sets the empty view from whether the adapter holds rows.
 */
package com.telvoto.ccmtv.yx.fragment.main

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.EmptyView
import com.telvoto.ccmtv.yx.R
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.squareup.moshi.Moshi

import org.json.JSONObject

class ForumFragment : BaseFragment() {

    //type 1:关注   type:2讨论
    var type = 1

    /**
     * Inflated on first use, so one footer view instance serves every later load.
     */
    val iview by lazy {
        View.inflate(mContext, R.layout.list_footer, null)
    }

    override fun initWidget(root: View) {
        super.initWidget(root)
        requireView().findViewById<AppCompatImageView>(R.id.icon_email).setOnClickListener { }
        requireView().findViewById<AppCompatImageView>(R.id.icon_search).setOnClickListener { }
        requireView().findViewById<RecyclerView>(R.id.my_recycler).layoutManager =
            LinearLayoutManager(mContext)
        // The adapter attached at start is chosen by type.
        requireView().findViewById<RecyclerView>(R.id.my_recycler).adapter =
            if (type == 1) follow_adapter else discuss_adapter
        requireView().findViewById<EmptyView>(R.id.emptyView).bind(
            requireView().findViewById<RecyclerView>(R.id.my_recycler),
                requireView().findViewById<SmartRefreshLayout>(R.id.pull_refresh_scrollview)
        )
        // A retry reissues the same request, and its results are appended after any rows the
        // adapter already holds.
        requireView().findViewById<EmptyView>(R.id.emptyView).setRetryListener(object :
            EmptyView.RetryListener {
            override fun retry() {
                pullData()
            }
        })
    }

    override fun initData() {
        super.initData()
        pullData()
    }

    /**
     * Called on first load and from the empty view's retry.
     */
    private fun pullData() {
        val params = JSONObject()
        params.put("act", "getPaperList")
        params.put("uid", Utils.getUid())
        params.put("type",type)
        // keyWord is always sent empty.
        params.put("keyWord", "")
        OkGoUtils.post(Urls.Medical_examination, params.toString(), object :
            CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                // The reply can arrive after the fragment's view is gone. requireView below would
                // throw then, so the callback stops.
                if (this@ForumFragment.view == null) return
                val mResponse = JSONObject(result)
                // getJSONArray throws if data is missing or is not an array.
                val array = mResponse.getJSONArray("data")
                // type is read again here, so changing type while the request is pending sends the
                // reply to the other adapter.
                val adapter = if (type==1) follow_adapter else discuss_adapter
                // Each element is turned back into a string and parsed by Moshi, which picks the
                // generated adapter for the model class.
                for (i in 0 until array.length()) {
                    if (type==1){
                        follow_adapter.addData(
                            Moshi.Builder().build().adapter(Follow_model::class.java)
                                .fromJson(array.getJSONObject(i).toString())!!
                        )
                    }else{
                        discuss_adapter.addData(
                            Moshi.Builder().build().adapter(Discuss_model::class.java)
                                .fromJson(array.getJSONObject(i).toString())!!
                        )
                    }
                }
                adapter.notifyDataSetChanged()
                // A reply of fewer than 10 entries with a non-empty list counts as the end, and
                // the footer is added once at the last position. Otherwise, for example with 10
                // entries or with no rows at all, footers are removed and load-more is turned on.
                if (adapter.data.size > 0 && array.length()<10) {
                    if (!adapter.hasFooterLayout()) {
                        adapter.setFooterView(iview, adapter.getItemCount())
                    }
                } else {
                    adapter.removeAllFooterView()
                    requireView().findViewById<SmartRefreshLayout>(R.id.pull_refresh_scrollview).setEnableLoadmore(true)
                }
                adapter.notifyDataSetChanged()
                // The empty view shows content only if at least one row exists after appending.
                requireView().findViewById<EmptyView>(R.id.emptyView).triggerOkOrEmpty(adapter.data.size > 0)
            }

            // super.onError runs whether or not the view still exists. The adapter!! relies on
            // initWidget having attached an adapter.
            override fun onError(response: Response<String>) {
                // On failure the empty state is judged on the adapter attached to the list, the
                // one that type chose.
                if (this@ForumFragment.view != null)
                requireView().findViewById<EmptyView>(R.id.emptyView).triggerOkOrEmpty(
                    requireView().findViewById<RecyclerView>(R.id.my_recycler).adapter!!.itemCount>0)
                super.onError(response)
            }
        })
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_forum_main
    }

    /**
     * Both adapters are built with the fragment, before initWidget attaches one of them, and the
     * shown code never swaps the attached adapter afterwards.
     */
    val follow_adapter: BaseQuickAdapter<Follow_model, BaseViewHolder> =
        object : BaseQuickAdapter<Follow_model, BaseViewHolder>(
            R.layout.item_follow_adapter) {
            override fun convert(holder: BaseViewHolder, item: Follow_model) {

            }
        }

    val discuss_adapter: BaseQuickAdapter<Discuss_model, BaseViewHolder> =
        object : BaseQuickAdapter<Discuss_model, BaseViewHolder>(
            R.layout.item_discuss_adapter) {
            override fun convert(holder: BaseViewHolder, item: Discuss_model) {

            }
        }

}
