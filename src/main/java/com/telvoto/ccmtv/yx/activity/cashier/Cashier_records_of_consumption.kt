package com.telvoto.ccmtv.yx.activity.cashier

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.Cashier_records_os_consumption_model
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.lzy.okgo.model.Response
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.android.synthetic.main.activity_cashier_record.*
import org.json.JSONObject

/**
 *  消费记录（收支明细）
 */
class Cashier_records_of_consumption : BaseActivity() {

    var page: Int = 1

    // 是否还有下一页
    var is_: Boolean = true

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle("消费记录")
        recycler_view_test_rv.layoutManager = LinearLayoutManager(this)
        recycler_view_test_rv.adapter = adapter
        emptyView.bind(recycler_view_test_rv)

        refreshLayout.setOnRefreshListener { refreshLayout ->
            page = 1
            adapter.data.clear()
            cashierBill()
            refreshLayout.finishRefresh()
        }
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
        return R.layout.activity_cashier_record
    }

    fun cashierBill() {
        val object1 = JSONObject()
        object1.put("act", "cashierBill")
        object1.put("uid", Utils.getUid())
        object1.put("page", page)
        OkGoUtils.post(Urls.CCMTVAPP, object1.toString(), object : CommonStringLoadingCallback() {

            override fun onSuccess(result: String) {
                val data = JSONObject(result).getJSONArray("data")
                is_ = data.length() > 9
                adapter.addData(Moshi.Builder().build().adapter<MutableList<Cashier_records_os_consumption_model>>(Types.newParameterizedType(MutableList::class.java, Cashier_records_os_consumption_model::class.java)).fromJson(data.toString())!!)
                emptyView.triggerOkOrEmpty(adapter.data.size > 0)
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                emptyView.triggerOkOrEmpty(adapter.data.size > 0)
            }
        })
    }

    val adapter = object : BaseQuickAdapter<Cashier_records_os_consumption_model, BaseViewHolder>(R.layout.get_integral_list_item) {

        override fun convert(helper: BaseViewHolder, item: Cashier_records_os_consumption_model) {
            helper.setText(R.id.text1, item.dealrecord)
            helper.setText(R.id.text2, item.mvmoney)
            helper.setText(R.id.text3, item.state)
            helper.setText(R.id.text4, item.currenttime)
        }
    }
}
