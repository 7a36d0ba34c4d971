/*
 * Shows a paged, pull-to-refresh list of hospital articles for the category passed in as bigType.
 * initArgs stores bigType, initWidget wires the list and the refresh and load-more gestures, and
 * initData requests the first page. trainVideoList posts the current page, replaces the list on
 * page 1 or appends otherwise, and then updates the empty view. Tapping a row opens the details
 * screen with that article's aid.
 */
package com.telvoto.ccmtv.yx.activity.hospital_training

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.Hospital_artic_model
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.ccmtv.yx.R
import com.lzy.okgo.model.Response
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.android.synthetic.main.policies_and_regulations.*
import org.json.JSONObject

class Policies_and_regulations2 : BaseActivity() {

    /**
     * Only used to build the URL stored in onPause.
     */
    private val fid = "9527"
    var bigType = ""


    override fun initArgs(bundle: Bundle): Boolean {
        // Falls back to an empty string when the caller passes no bigType, so the request still
        // includes the key.
        bigType = bundle.getString("bigType", "")
        return super.initArgs(bundle)


    }

    override fun initWidget() {
        super.initWidget()

        titleBar.setTitle(R.string.label_hospital_6)
        gift_list.layoutManager = LinearLayoutManager(this)
        gift_list.adapter = adapter3


        // finishRefresh runs right after the request is started, not when it completes.
        refreshLayout.setOnRefreshListener {
            page = 1
            adapter3.data.clear()
            adapter3.notifyDataSetChanged()
            trainVideoList()
            it.finishRefresh()
        }

        refreshLayout.setOnLoadmoreListener {
            // Assumes full pages of 10 items. With page 2 and 20 items, page becomes 3. With 17
            // items, the last page was short, so the end-of-list message is shown instead.
            if (adapter3.data.size == page * 10) {
                page++
                trainVideoList()
            } else
                UIToast.showMessage(R.string.label_training_29)
            it.finishLoadmore()
        }

    }

    override fun initData() {
        super.initData()
        trainVideoList()
    }


    val adapter3 = object : BaseQuickAdapter<Hospital_artic_model, BaseViewHolder>(R.layout.hospital_training_main_list_item) {
        override fun convert(helper: BaseViewHolder, item: Hospital_artic_model) {
            helper.setText(R.id.departemnt_item_title, item.title)
            helper.setText(R.id.department_id, item.aid)
            helper.setText(R.id.department_on_demand, item.digg_num)
            helper.setText(R.id.department_times, item.posttime)//显示时间
            helper.getView<ImageView>(R.id.departemnt_item_img).loadImage(item.picurl)
            helper.setImageResource(R.id.department_on_demand_img,
                    if (item.is_digg() == "0") {
                        R.mipmap.assist_icon02
                    } else {
                        R.mipmap.assist_icon03
                    })
        }
    }


    /**
     * Property initializers and init blocks run in declaration order. adapter3 is declared above
     * this block, so it already exists when the listener is attached.
     */
    init {
        adapter3.setOnItemClickListener(OnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as Hospital_artic_model
            val bundle =Bundle()
            bundle.putString("aid", item.aid)
            runActivity(mContext, Details_of_policies_and_regulations::class.java, bundle)
        })
    }

    var page = 1

    /**
     * 取点播列表
     */
    fun trainVideoList() {
        val url = Urls.Hospital_training
        val paramsRoot = JSONObject()
        paramsRoot.put("act", "collectionList")
        paramsRoot.put("uid", Utils.getUid())
        paramsRoot.put("page", page)
        paramsRoot.put("bigType", bigType)
        OkGoUtils.post(url, paramsRoot.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                val jsonData = JSONObject(result).getJSONArray("data")
                // On the first page the response replaces any rows still in the list instead of
                // adding to them.
                if (page == 1) {
                    adapter3.data.clear()
                }
                // Moshi turns the "data" array into a list of article models, which is appended
                // after the existing rows.
                adapter3.addData(Moshi.Builder().build().adapter<List<Hospital_artic_model>>(Types.newParameterizedType(List::class.java, Hospital_artic_model::class.java)).fromJson(jsonData.toString())!!)
                // The empty view is shown only when no rows exist after the merge.
                emptyView.triggerOkOrEmpty(adapter3.data.size > 0)
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                // On failure, rows already loaded are kept, and the empty view depends on whether
                // any exist.
                emptyView.triggerOkOrEmpty(adapter3.data.size > 0)
            }
        })
    }

    override fun onPause() {
        // enterUrl is set before super.onPause runs. It uses this screen's fixed fid.
        enterUrl = "http://www.video-portal.example/article/$fid/.html"
        super.onPause()
    }


    override fun getContentLayoutId(): Int {
        return R.layout.policies_and_regulations
    }
}
