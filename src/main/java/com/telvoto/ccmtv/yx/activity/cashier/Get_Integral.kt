/*
 * Shows the signed-in user's points records as a paged list. cashierBill posts the act, uid and
 * page number as JSON, then appends each returned page to the adapter. page and is_ are shared by
 * the refresh and load-more listeners and the request callback. Refresh goes back to page 1 with
 * an empty list, and load-more only advances while the last reply suggested more rows.
 */
package com.telvoto.ccmtv.yx.activity.cashier

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.Get_integral_list_item
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.lzy.okgo.model.Response
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.android.synthetic.main.get_integral.*
import org.json.JSONObject

/**
 *  获取积分
 */
class Get_Integral : BaseActivity() {

    /**
     * Page number sent with the next request; starts at 1 and is reset to 1 on refresh.
     */
    var page: Int = 1

    // 是否还有下一页
    var is_: Boolean = true

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(R.string.label_cashier_62)
        recycler_view_test_rv.layoutManager = LinearLayoutManager(this)
        recycler_view_test_rv.adapter = adapter
        emptyView.bind(recycler_view_test_rv)

        // Rows are cleared before page 1 is requested so the reply is not appended after old rows;
        // finishRefresh runs at once, before the reply arrives.
        refreshLayout.setOnRefreshListener { refreshLayout ->
            page = 1
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            cashierBill()
            refreshLayout.finishRefresh()
        }
        // page advances only while is_ is true, otherwise a toast is shown; finishLoadmore runs
        // either way without waiting for the reply.
        refreshLayout.setOnLoadmoreListener { refreshLayout ->
            if (is_) {
                page++
                cashierBill()
            } else {
                UIToast.showMessage(R.string.label_training_29)
            }
            refreshLayout.finishLoadmore()
        }
    }

    override fun initData() {
        super.initData()
                cashierBill()
    }

    override fun getContentLayoutId(): Int {
        return R.layout.get_integral
    }

    // 收支明细
    fun cashierBill() {
        val url    = Urls.CCMTVAPP
        val object1    = JSONObject()
        object1.put("act","integrationAllRecord")
        object1.put("uid", Utils.getUid())
        object1.put("page", page)

        OkGoUtils.post(url, object1.toString(), object : CommonStringLoadingCallback() {

            override fun onSuccess(result: String) {
                val `object` = JSONObject(result)
                val data = `object`.getJSONArray("data")
                // 10 or more rows sets is_ true so the next load-more asks for page+1; 9 or fewer
                // stops paging.
                is_ = data.length() > 9
                // Parsed items are appended, not replaced; a null parse result throws from !!.
                adapter.addData(Moshi.Builder().build().adapter<MutableList<Get_integral_list_item>>(Types.newParameterizedType(MutableList::class.java,Get_integral_list_item::class.java)).fromJson(data.toString())!!)

                emptyView.triggerOkOrEmpty(adapter.data.size > 0)
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                // Rows already loaded stay, so the empty state shows only if none were loaded.
                emptyView.triggerOkOrEmpty(adapter.data.size > 0)
            }

        })
    }

    override fun onPause() {
        enterUrl = "http://www.medvideo.example/Member/Index.html"
        super.onPause()
    }

    val adapter = object : BaseQuickAdapter<Get_integral_list_item, BaseViewHolder>(R.layout.get_integral_list_item) {

        override fun convert(helper: BaseViewHolder, item: Get_integral_list_item) {

            helper.setText(R.id.text1,item.type)
            helper.setText(R.id.text2,item.money)
            helper.setText(R.id.text3,item.about)

            val posttime    = item.posttime
            // Shows the first 10 characters of posttime; posttime must be at least 10 characters
            // or substring throws.
            val datatime    = posttime.substring(0,10)
            helper.setText(R.id.text4,datatime)
        }

    }



}
