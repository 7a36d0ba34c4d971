/*
 * Shows the user's exchange records in a list. initWidget attaches the adapter to the RecyclerView
 * and binds the empty view, then initData calls exchange, which posts an "exchange" request with
 * the user id. On success the "data" array is parsed with Moshi and replaces the adapter's rows.
 * Both the success and error paths switch the empty view according to whether the adapter holds
 * any rows. Tapping a row opens Order_details with that record's id.
 */
package com.telvoto.ccmtv.yx.activity.integral_mall

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.Exchange_record_entity
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.EmptyView
import com.telvoto.ccmtv.yx.R
import com.lzy.okgo.model.Response
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.android.synthetic.main.exchange_record.*
import org.json.JSONArray
import org.json.JSONObject

/**
 *  兑换记录
 */
class Exchange_record: BaseActivity() {
    val adapter: BaseQuickAdapter<Exchange_record_entity, BaseViewHolder> = object : BaseQuickAdapter<Exchange_record_entity, BaseViewHolder>(R.layout.exchange_record_item) {
        protected override fun convert(helper: BaseViewHolder, item: Exchange_record_entity) {
            // posttime is split into its date and time parts
            helper.setText(R.id.data, Utils.getChatTimeStr(item.posttime.toLong()).split(" ").get(0))
            // The formatted time must parse from a numeric posttime and contain a space, since
            // index 1 of the split is read for the time part.
            helper.setText(R.id.time, Utils.getChatTimeStr(item.posttime.toLong()).split(" ").get(1))
            helper.setText(R.id.course, item?.money)
            helper.setText(R.id.integral, item?.about)
        }
    }.apply {
        this.setOnItemClickListener { quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val item = quickAdapter.getItem(position) as Exchange_record_entity

            val bundle = Bundle()
            // Only the record id goes in the Bundle, under the key "id".
            bundle.putString("id",item.id)
            runActivity(mContext, Order_details::class.java, bundle)
        }
    }

    override fun getContentLayoutId(): Int =
        R.layout.exchange_record

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(R.string.label_integral_3)

        recycler_view_test_rv.layoutManager = LinearLayoutManager(this)
        recycler_view_test_rv.adapter = adapter
        // Binding lets triggerOkOrEmpty switch between the list and the empty state.
        emptyView.bind(recycler_view_test_rv)
    }

    override fun initData() {
        super.initData()
        exchange()
    }


    fun exchange() {

        OkGoUtils.post(Urls.CCMTVAPP_Commodity, JSONObject().apply {
            this.put("act", "exchange")
            this.put("uid", Utils.getUid())
        }.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                var jsonObject = JSONObject(result)
                // A reply without "data" falls back to an empty array, so the list is cleared and
                // the empty state is shown.
                val datas = if (jsonObject.has("data")) jsonObject.getJSONArray("data") else JSONArray()
                val moshi = Moshi.Builder().build()
                val type = Types.newParameterizedType(List::class.java, Exchange_record_entity::class.java)
                val jsonAdapter: JsonAdapter<List<Exchange_record_entity>> = moshi.adapter(type)
                val list = jsonAdapter.fromJson(datas.toString())

                // setNewInstance replaces the earlier rows rather than appending to them.
                adapter.setNewInstance(list as MutableList<Exchange_record_entity>?)
                emptyView.triggerOkOrEmpty(adapter.data.size > 0)
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                // On error the adapter is left unchanged, so rows from an earlier load stay
                // visible and decide the state.
                emptyView.triggerOkOrEmpty(adapter.data.size > 0)
            }
        })
    }


}
