/*
 * Lists the user's redemption history page by page with pull-to-refresh and load-more. The page
 * field is shared by both swipe actions and initData: refresh resets it to 1, load-more increments
 * it, and initData posts it. The reply replaces the list on page 1 and is appended otherwise.
 */
package com.telvoto.ccmtv.yx.activity.exchange_code

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.json.JSONObject

class ExchangeRecordActivity : BaseActivity() {
    lateinit var exchangeRecordAdapter: ExchangeRecordAdapter
    /**
     * A 1-based page number sent with every request; only the swipe listeners change it.
     */
    var page = 1

    override fun getContentLayoutId(): Int = R.layout.activity_exchange_record

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle("兑换记录")
        findViewById<RecyclerView>(R.id.rv_ex_record).layoutManager =
            LinearLayoutManager(this)
        exchangeRecordAdapter = ExchangeRecordAdapter()
        findViewById<RecyclerView>(R.id.rv_ex_record).adapter = exchangeRecordAdapter
        // The adapter shows this layout while the list holds no items.
        exchangeRecordAdapter.setEmptyView(R.layout.emp_view)
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                // The page is incremented before the request, so initData fetches the next page.
                page += 1
                initData()
            }

            override fun onRefresh(refreshlayout: RefreshLayout) {
                page = 1
                initData()
            }

        })
    }

    override fun initData() {
        super.initData()
        //兑换记录列表
        val url = Urls.CCMTVAPPTP
        val params: JSONObject =
            JSONObject().apply {
                put("act", "getconvertlist")
                put("uid", Utils.getUid())
                put("page", page)

            }
        OkGoUtils.post(url, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String?) {
                val response = JSON.parseObject(
                    result,
                    ExchangeRecordResponse::class.java
                )
                // The list changes only when code is "200" and data.status is "1"; any other reply
                // leaves it as it was.
                if (response.code == "200") {
                    val data = response.data
                    if (data?.status == "1") {
                        if (page == 1) {
                            exchangeRecordAdapter.setList(data.data)
                        } else {
                            exchangeRecordAdapter.addData(data.data!!)
                        }
                    }
                }
                // The refresh indicator is ended on every parsed reply, even one that changed
                // nothing.
                findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()

                // Elvis binds tighter than <, so a missing list counts as 0. A page of 10 keeps
                // load-more open, while 3 items or none marks the end, since a full page is taken
                // to be 10.
                if (response.data?.data?.size ?: 0 < 10) {
                    findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMoreWithNoMoreData()
                } else
                    findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
            }
        })
    }
}
