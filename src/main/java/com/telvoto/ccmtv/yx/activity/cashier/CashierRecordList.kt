package com.telvoto.ccmtv.yx.activity.cashier

import androidx.recyclerview.widget.LinearLayoutManager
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
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.android.synthetic.main.activity_cashier_record.*
import org.json.JSONObject

/**
 *  A cashier record list: the pages of one act's records (ten to a full page) in get_integral_list_item rows;
 *  Cashier_records_of_consumption (消费记录) and Cashier_present_record (提现记录) give the title, act, model and row.
 */
abstract class CashierRecordList<T>(private val recordTitle: String, private val act: String, private val model: Class<T>,
                                    private val row: (BaseViewHolder, T) -> Unit) : BaseActivity() {

    var page: Int = 1

    // 是否还有下一页
    var is_: Boolean = true

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(recordTitle)
        recycler_view_test_rv.layoutManager = LinearLayoutManager(this)
        recycler_view_test_rv.adapter = adapter
        emptyView.bind(recycler_view_test_rv)

        refreshLayout.setOnRefreshListener { refreshLayout ->
            page = 1
            adapter.data.clear()
            loadRecords()
            refreshLayout.finishRefresh()
        }
        refreshLayout.setOnLoadmoreListener { refreshLayout ->
            if (is_) {
                page++
                loadRecords()
            } else {
                UIToast.showMessage(R.string.label_training_29)
            }
            refreshLayout.finishLoadmore()
        }
    }

    override fun initData() {
        super.initData()
        loadRecords()
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_cashier_record
    }

    fun loadRecords() {
        val object1 = JSONObject()
        object1.put("act", act)
        object1.put("uid", Utils.getUid())
        object1.put("page", page)
        OkGoUtils.post(Urls.CCMTVAPP, object1.toString(), object : CommonStringLoadingCallback() {

            override fun onSuccess(result: String) {
                val data = JSONObject(result).getJSONArray("data")
                is_ = data.length() > 9
                adapter.addData(Moshi.Builder().build().adapter<MutableList<T>>(Types.newParameterizedType(MutableList::class.java, model)).fromJson(data.toString())!!)
                emptyView.triggerOkOrEmpty(adapter.data.size > 0)
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                emptyView.triggerOkOrEmpty(adapter.data.size > 0)
            }
        })
    }

    val adapter = object : BaseQuickAdapter<T, BaseViewHolder>(R.layout.get_integral_list_item) {

        override fun convert(helper: BaseViewHolder, item: T) = row(helper, item)
    }
}
