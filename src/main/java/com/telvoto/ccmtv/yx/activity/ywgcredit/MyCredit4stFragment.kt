/*
 * Shows one page of the user's credit list, whose status filter comes from the companion object,
 * and keeps pagination in page. Pull-to-refresh resets page to 1 and load-more increments it; both
 * then call getData, which posts the request and fills the adapter. Each successful response also
 * pushes the total credit to the host MyCreditActivity, so the fragment must only be hosted by
 * that activity. Rows show the title, the credit amount and any return reason, and tapping a row
 * opens its content URL in the web route.
 */
package com.telvoto.ccmtv.yx.activity.ywgcredit

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.ywgcredit.bean.MyCredieBean
import com.lzy.okgo.model.Response
import kotlinx.android.synthetic.main.fragment_mycredit.*

import org.json.JSONObject

class MyCredit4stFragment : BaseFragment() {
    /**
     * Page number sent to the server; 1 means the list is replaced, anything higher means results
     * are appended.
     */
    var page = 1
    override fun getContentLayoutId(): Int {
        return R.layout.fragment_mycredit
    }

    override fun initWidget(root: View) {
        super.initWidget(root)
        rv_fg_credit.layoutManager = LinearLayoutManager(activity)
        rv_fg_credit.adapter = adapter
        rv_fg_credit.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))

        adapter.setEmptyView(R.layout.empty_nodata)

        mrefreshlayout?.setOnRefreshListener {
            page = 1
            getData()
        }
        mrefreshlayout?.setOnLoadMoreListener { page++;getData() }
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the fragment comes back into view, so edits made in
        // CompleteInfoMsgActivity show up on return.
        mrefreshlayout?.autoRefresh()
    }
    override fun initData() {
        super.initData()
        getData()
    }

    /**
     * Binds one credit entry per row.
     */
    var adapter = object : BaseQuickAdapter<MyCredieBean.Data.Data_2.Data_3, BaseViewHolder>(R.layout.item_mycredit) {
        override fun convert(helper: BaseViewHolder, item: MyCredieBean.Data.Data_2.Data_3) {
            helper.setText(R.id.tv_mc_title, item.title)
                    .setText(R.id.tv_mc_socre, item.creditNum + "分")

            // The button text reads 编辑 only when contType is "5"; for other types the text is
            // empty, but the click listener below is still attached.
            if(item.contType=="5"){
                helper.setText(R.id.tv_mc_btn, "编辑")
            }else{
                helper.setText(R.id.tv_mc_btn, "")
            }
            helper.getView<AppCompatTextView>(R.id.tv_mc_btn).setOnClickListener {
                BaseActivity.runActivity(context, CompleteInfoMsgActivity::class.java, Bundle().apply {
                    putString("ywg_detail_id", item.ywgDetailId)
                    putString("cloud_id", item.cloudId)
                })
            }
            // The reason view is hidden for both a null and an empty returnReason, and otherwise
            // shown with the 退回原因： prefix.
            if(item.returnReason.isNullOrEmpty()){
                helper.setGone(R.id.tv_mc_resoun, true)
            }else{
                helper.setVisible(R.id.tv_mc_resoun, true)
                helper.setText(R.id.tv_mc_resoun, "退回原因：" + item.returnReason)
            }


            Glide.with(context).load(item.picurl).into(helper.getView<ImageView>(R.id.iv_mc_head))
        }
    }.apply<BaseQuickAdapter<MyCredieBean.Data.Data_2.Data_3, BaseViewHolder>> {
        // Reads the row from the adapter's current data, so after several load-more calls position
        // indexes the whole appended list.
        setOnItemClickListener { adapter, view, position ->

            ARouter.getInstance().build("/ccmtv/webactivity")
                    .withString("url", data[position].contentUrl + "")
                    .navigation()
        }
    }

    companion object {
        /**
         * Shared by every instance of this class; the last newInstance call decides the status
         * that all of them send.
         */
        var status = ""
        fun newInstance(status: String): Fragment {
            MyCredit4stFragment.status = status
            return MyCredit4stFragment()
        }
    }

    /**
     * Posts the list request and updates the adapter based on the current page. For example, if
     * page is 3 and the list comes back empty, nothing is added and load-more is marked as having
     * no more data. If page is 1, the list is replaced with whatever came back.
     */
    fun getData() {

        OkGoUtils.post<String>(Urls.CCMTVAPPTP, JSONObject().apply {
            put("act", "getMyCreditList")
            put("status", status)
            put("page", page)
            put("uid", Utils.getUid())
        }.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                try {
                    try {
                        val data: MyCredieBean = Gson().fromJson<MyCredieBean>(result, MyCredieBean::class.java)
                        // A null listData leaves both the adapter and the total as they were.
                        if (data.data.data.listData != null) {


                            (activity as MyCreditActivity).reflashTotal(data.data.data.totalCredit.toString())

                            val list = data.data.data.listData!!
                            if (list.isNotEmpty()) {
                                if (1 == page) {
                                    adapter.setList(list)
                                } else {
                                    adapter.addData(list)
                                }
                            } else {
                                // An empty first page does not stop load-more; it clears the
                                // previous rows so the adapter's empty view is shown.
                                if (1 == page) adapter.setList(list)
                                if (page > 1) mrefreshlayout?.finishLoadMoreWithNoMoreData()
                            }

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } finally {
                    // Runs even when parsing throws, so the refresh and load-more spinners always
                    // stop after a success callback.
                    mrefreshlayout?.finishRefresh()
                    mrefreshlayout?.finishLoadMore()
                }
            }
            override fun onError(response: Response<String>?) {
                super.onError(response)
                // Passing false ends the indicators in their failed state. page is rolled
                // back, so the next load-more requests the failed page again.
                if (page > 1) page--
                mrefreshlayout?.finishRefresh(false)
                mrefreshlayout?.finishLoadMore(false)
            }
        })
    }
}
