/*
 * Shows the current user's points history as a paged list with pull-to-refresh and load-more.
 * initWidget builds a vertical RecyclerView whose adapter reads the shared listData, and it wires
 * the refresh and load-more gestures. Each gesture adjusts page and calls initData. initData posts
 * an integrationAllRecord request with Utils.getUid() and the page, appends the parsed
 * IntegralBean rows to listData, notifies the adapter and toggles the empty view. count holds the
 * size of the last page received and decides whether load-more asks for another page.
 */
package com.telvoto.ccmtv.yx.activity.integration

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.lzy.okgo.model.Response
import kotlinx.android.synthetic.main.activity_new_integral_details.*
import org.json.JSONObject

class IntegralDetailsActivity : BaseActivity() {
    /**
     * The same list instance is handed to the adapter, so adds and clears made here show up after
     * notifyDataSetChanged.
     */
    private var listData = ArrayList<IntegralBean>()
    private var madapter: BaseQuickAdapter<IntegralBean, BaseViewHolder>? = null
    private lateinit var context: Context
    /**
     * One-based page number sent with each request; refresh resets it to 1 and load-more
     * increments it.
     */
    private var page = 1
    /**
     * Number of records in the most recent successful page, starting at 0.
     */
    var count = 0
    override fun getContentLayoutId(): Int {
        return R.layout.activity_new_integral_details
    }

    override fun initWidget() {
        super.initWidget()
        context = this

        titleBar.setTitle("积分详情")

        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        rl_integral.layoutManager = linearLayoutManager

        empty_View.bind(rl_integral)

        //适配器
        madapter = object : BaseQuickAdapter<IntegralBean, BaseViewHolder>(R.layout.item_integral_details, listData) {
            override fun convert(helper: BaseViewHolder, item: IntegralBean) {
                helper.setText(R.id.tv_content, item.about)
                helper.setText(R.id.tv_times, item.posttime)
                // Positive amounts get a plus sign and red text; zero or negative amounts show as
                // they are in green, e.g. 5 becomes "+5" and -3 stays "-3".
                if (item.money > 0) {
                    helper.setTextColor(R.id.text_integral, ContextCompat.getColor(context, R.color.color_red_ff4040))
                    helper.setText(R.id.text_integral, "+" + item.money.toString())
                } else {
                    helper.setTextColor(R.id.text_integral, ContextCompat.getColor(context, R.color.color_green_009664))
                    helper.setText(R.id.text_integral, item.money.toString())
                }
            }
        }

        rl_integral.adapter = madapter

        //刷新
        refresh_Layout.setOnRefreshListener { refreshLayout ->    //RefreshLayout
            page = 1
            // Refresh drops all loaded rows and refetches from page 1, notifying the adapter at
            // once so the list empties before the new page arrives.
            if (listData.size > 0) listData.clear()
            madapter?.notifyDataSetChanged()
            initData()
            // finishRefresh runs right after the request is sent, not when the response arrives.
            refreshLayout.finishRefresh()
        }

        //加载更多
        refresh_Layout.setOnLoadmoreListener { refreshLayout ->
            if (count < 20) {
                // A page shorter than 20 records is treated as the end: a last page of 13 rows
                // shows this toast and sends nothing, while exactly 20 moves on to the next page.
                UIToast.showMessage(R.string.label_training_29)
            } else {
                page++
                initData()
            }
            refreshLayout.finishLoadmore()
        }
    }

    override fun initData() {
        super.initData()
        val params = JSONObject()
        params.put("act", "integrationAllRecord")
        params.put("uid", Utils.getUid())
        params.put("page", page)
        OkGoUtils.post(Urls.CCMTVAPPTP, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(data: String?) {
                // The response holds an outer "data" object with "status". When status is "1" it
                // also carries a "data" array, otherwise an "errorMessage". A missing key makes
                // these getters throw JSONException.
                val str = JSONObject(data)
                val jsonObject = str.getJSONObject("data")
                val status = jsonObject.getString("status")
                if (status == "1") {
                    val arr = jsonObject.getJSONArray("data")
                    // This is stored before the loop so that load-more can judge whether this page
                    // was full.
                    count = arr.length()
                    for (i in 0 until arr.length()) {
                        val obj = arr.getJSONObject(i)
                        val bean = IntegralBean()
                        bean.orderId = obj.getString("orderId")
                        bean.about = obj.getString("about")
                        bean.posttime = obj.getString("posttime")
                        bean.money = obj.getInt("money")
                        // Rows are appended, so from page 2 on the earlier records stay above the
                        // new ones.
                        listData.add(bean)
                    }
                    // The !! relies on initWidget having created the adapter before any response
                    // arrives.
                    madapter!!.notifyDataSetChanged()
                    // The empty view shows only when no rows have been loaded across all pages so
                    // far.
                    empty_View.triggerOkOrEmpty(listData.size > 0)
                } else {
                    val errorMessage = jsonObject.getString("errorMessage")
                    UIToast.showMessage(errorMessage)
                }
            }

            // On error, listData is left as it was, and page keeps any increment that load-more
            // made before the request.
            override fun onError(response: Response<String>?) {
                super.onError(response)
            }
        })
    }

    override fun onPause() {
        enterUrl = "http://www.portal.example/Member/Index.html"
        super.onPause()
    }
}
