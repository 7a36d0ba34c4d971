/*
 * Shows one category of points-mall items in a two-column grid, where the category comes from the
 * type argument. pullData posts a request carrying that type, fills the adapter with the returned
 * list, switches the empty view, and passes the returned points total to the host activity. The
 * data loads once through initData. After that it reloads on every later onResume. initRecycler
 * reads type to pick the item layout, so initArgs must have set type before it runs.
 */
package com.telvoto.ccmtv.yx.fragment.main.integralMall

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.R as CommonR
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.MedicalCardModel
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.MoshiHelper
import com.telvoto.baselibrary.utils.SpaceItemDecoration
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.integral_mall.IntegralMallActivity
import com.telvoto.ccmtv.yx.activity.integral_mall.PurchaseDetailsActivity
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import kotlinx.android.synthetic.main.fragment_medical_information.*

import org.json.JSONObject

class MedicalInformationFragment : BaseFragment() {
    /**
     * Defaults to TYPE_GIFT. It picks the item layout and is sent as the request's "type" field.
     */
    private var type: Int = 0
    private var pageIndex: Int = 1
    private val size: Int = 10

    private var medicalList: MutableList<MedicalCardModel> = mutableListOf()
    private lateinit var mAdapter: BaseQuickAdapter<MedicalCardModel, BaseViewHolder>

    /**
     * Lets onResume skip the first resume, because initData already loads the list.
     */
    private var firstTime:Boolean=true

    companion object {
        const val TYPE_KEY="TYPE_KEY"
        const val TYPE_GIFT=0
        const val TYPE_MEDICAL=1
        const val TYPE_DAILY=2
        /**
         * Stores the category in the arguments under TYPE_KEY, which initArgs reads back.
         */
        fun newInstance(type:Int) = MedicalInformationFragment().apply {
            arguments = Bundle().apply {putInt(TYPE_KEY, type)}

        }
    }

    override fun initArgs(bundle: Bundle?) {
        super.initArgs(bundle)
        // bundle!! throws if the fragment has no arguments. A bundle without TYPE_KEY falls back
        // to TYPE_GIFT.
        type=bundle!!.getInt(TYPE_KEY, TYPE_GIFT)
        super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int = R.layout.fragment_medical_information

    override fun initWidget(root: View) {
        super.initWidget(root)
        // Binds the empty view to the grid before any data arrives, so pullData can switch between
        // list and empty state.
        mEmptyView.bind(mRecyclerView)
        initRecycler()
        initRefresh()
    }

    override fun initData() {
        super.initData()
        pullData()
    }

    override fun onResume() {
        super.onResume()
        // Later resumes, such as returning from purchase details, fetch the list again.
        if (!firstTime)
            pullData()
        firstTime=false
    }

    private fun initRefresh() {
        mRefreshLayout.setRefreshHeader(ClassicsHeader(mContext).setEnableLastTime(false))
        // Pull-to-refresh and load-more are both off, so the whole list comes from one unpaged
        // request.
        mRefreshLayout.setEnableRefresh(false)
        mRefreshLayout.setEnableLoadmore(false)
        mRefreshLayout.setEnableLoadmoreWhenContentNotFull(false)
    }

    private fun initRecycler() {
        var layout = R.layout.item_integral_mall_medical_list
        // Gift items use their own layout. Medical and daily items share the default.
        if (type==TYPE_GIFT) layout=R.layout.item_integral_mall_medical_list_gift
        mRecyclerView.layoutManager = GridLayoutManager(mContext,2)
        mRecyclerView.addItemDecoration(SpaceItemDecoration(10))
        mAdapter = object : BaseQuickAdapter<MedicalCardModel, BaseViewHolder>(layout) {
            override fun convert(holder: BaseViewHolder, item: MedicalCardModel) {
                holder.getView<ImageView>(CommonR.id.item_iv_icon).loadImage(item.cover_img,false)
                holder.setText(R.id.item_tv_title, item.name)
                holder.setText(R.id.item_tv_description, item.subtitle)


                holder.setText(R.id.item_tv_integral, item.points)


                // Shows the cost with the currency suffix appended to the model's string.
                holder.setText(R.id.item_tv_money, item.cost + "元")
            }
        }
        mRecyclerView.adapter = mAdapter



        mAdapter.setOnItemClickListener { adapter, view, position ->
            runActivity(mContext, PurchaseDetailsActivity::class.java, Bundle().apply {
                // Passes the tapped item's id to the details screen, read from the adapter's
                // current data.
                putString("ID_KEY",mAdapter.data[position].id)
            })
        }

    }

    private fun pullData() {
        val json = JSONObject()
        // The request body holds the action name, the user id and the category type.
        json.put("act", "getpointlist")
        json.put("uid", Utils.getUid())
        json.put("type", type)
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                // The list sits under data.data.list. A missing key throws JSONException, and the
                // adapter is then left unchanged.
                val list = MoshiHelper.getInstance().convertJsonArr(MedicalCardModel::class.java, JSONObject(result).getJSONObject("data").getJSONObject("data").getJSONArray("list").toString())
                mAdapter.setList(list)
                // Shows the list when it has items and the empty view when it has none.
                mEmptyView.triggerOkOrEmpty(mAdapter.data.size>0)
                // Reads the points total from the same nested object. The cast on the next line
                // requires the host to be IntegralMallActivity.
                val totalVal = JSONObject(result).getJSONObject("data").getJSONObject("data").getString("points")
                (mContext as IntegralMallActivity).updateIntegral(totalVal)
            }

        })
    }
}
