/*
 * Lists the items the user has bought and lets them pick one. On initData it posts
 * "examstarhasbought", turns each entry of the response's data.data array into an AlBuyBean and
 * hands the list to the adapter. It then tells the EmptyView bound to the list whether anything
 * arrived. Tapping a row posts "updateexamstarchoice" with that item's id, and a successful reply
 * opens HelpTestActivity.
 */
package com.telvoto.ccmtv.yx.activity.helptest

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.EmptyView
import com.telvoto.ccmtv.yx.R

import android.widget.ImageView

import org.json.JSONObject

class AlBuyFragment : BaseFragment() {


    /**
     * Filled by pullData and passed to the adapter as its data list.
     */
    private var alBuyList: ArrayList<AlBuyBean> = ArrayList()
    /**
     * Reuses the auxiliary node title row with the expand icon hidden, so each row shows only the
     * item name.
     */
    private val mListAdapter =
        object : BaseQuickAdapter<AlBuyBean, BaseViewHolder>(R.layout.item_auxiliary_node_title) {
            override fun convert(holder: BaseViewHolder, item: AlBuyBean) {
                holder.getView<ImageView>(R.id.iv_expand).visibility = View.GONE
                holder.setText(com.demo.common.R.id.tv_title, item.name)
            }
        }.apply {
            // The row's id is sent to the server as the chosen item before any navigation happens.
            setOnItemClickListener { adapter, view, i ->
                val item = adapter.getItem(i) as AlBuyBean
                updateSubjectSelect(item.id)
            }
        }

    override fun initWidget(root: View?) {
        super.initWidget(root)
        // Binding the EmptyView to treeList before the request lets it switch between the list and
        // the empty state once data arrives.
        view!!.findViewById<EmptyView>(R.id.emptyView).bind(view!!.findViewById(R.id.treeList))
        view!!.findViewById<RecyclerView>(R.id.treeList).let {
            it.layoutManager = LinearLayoutManager(mContext)
            it.adapter = mListAdapter
        }
    }

    override fun initData() {
        super.initData()
        pullData()
    }

    private fun pullData() {

        val result = JSONObject()
        result.put("act", "examstarhasbought")
        result.put("uid", Utils.getUid())

        OkGoUtils.post(Urls.TestHelpStar, result.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                LogUtil.e("pullData", result)

                // The reply is expected to hold data.data as an array of objects with string id
                // and name; getJSONObject and getString throw JSONException when a key is missing.
                val data = JSONObject(result).getJSONObject("data")
                val array = data.getJSONArray("data")
                for (index in 0 until array.length()) {
                    val jsonObject = array.getJSONObject(index)
                    alBuyList.add(AlBuyBean(jsonObject.getString("id"), jsonObject.getString("name")))

                }

                mListAdapter.setNewInstance(alBuyList)
                // The count is read from the adapter after setNewInstance. For example, an empty
                // array gives 0, so triggerOkOrEmpty(false) shows the empty state with its text.
                val size = mListAdapter.data.size
                // view is read again after the request; it is null if the fragment's view was
                // destroyed before the response came back, and the empty state is then skipped.
                view?.findViewById<EmptyView>(R.id.emptyView)?.triggerOkOrEmpty(size > 0)
                view?.findViewById<EmptyView>(R.id.emptyView)?.setEmptyText("暂无购买项")
            }
        })

    }

    private fun updateSubjectSelect(subjectId: String) {

        val result = JSONObject()
        result.put("act", "updateexamstarchoice")
        result.put("uid", Utils.getUid())
        result.put("id", subjectId)

        OkGoUtils.post(Urls.TestHelpStar, result.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                LogUtil.e("pullData", result)
                // The reply body is only logged, not inspected; any successful response opens
                // HelpTestActivity.
                BaseFragment.runActivity(mContext, HelpTestActivity::class.java)
            }
        })
    }

    override fun getContentLayoutId(): Int = R.layout.fragment_al_buy
}
