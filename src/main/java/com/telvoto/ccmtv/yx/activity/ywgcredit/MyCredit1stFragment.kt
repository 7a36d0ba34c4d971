/*
 * Shows the user's credit items as a paged list that can be refreshed by pulling down and extended
 * by scrolling to the end. Pulling to refresh resets the page to 1 and load-more adds one; both
 * then call getData, which posts the request and fills the adapter. Each successful response also
 * passes the total credit up to the host MyCreditActivity. newInstance stores the status filter in
 * the fragment's arguments; the shared value in the companion object is used only when an instance
 * has no status argument.
 */
package com.telvoto.ccmtv.yx.activity.ywgcredit

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import org.json.JSONObject

class MyCredit1stFragment :BaseFragment(){
    /**
     * 1-based page sent with each request, changed only by the refresh and load-more listeners
     * before they fetch.
     */
    var page = 1
    override fun getContentLayoutId(): Int {
        return R.layout.fragment_mycredit
    }

    override fun initWidget(root: View) {
        super.initWidget(root)
        // The adapter field is created when the fragment is constructed, so it already exists
        // here; the empty layout appears whenever the list has no items.
        val rv = view!!.findViewById<RecyclerView>(R.id.rv_fg_credit)
        rv.layoutManager = LinearLayoutManager(activity)
        rv.adapter  = adapter
        rv.addItemDecoration(DividerItemDecoration(activity,DividerItemDecoration.VERTICAL))
        adapter!!.setEmptyView(R.layout.empty_nodata)
        view!!.findViewById<SmartRefreshLayout>(R.id.mrefreshlayout)?.setOnRefreshListener {
                page = 1
                getData()
        }
        view!!.findViewById<SmartRefreshLayout>(R.id.mrefreshlayout)?.setOnLoadMoreListener {
                page ++
                getData()
        }
    }

    override fun onResume() {
        super.onResume()
        // autoRefresh fires the refresh listener, so every resume reloads page 1; initData also
        // fetches once when the fragment is set up.
        view!!.findViewById<SmartRefreshLayout>(R.id.mrefreshlayout)?.autoRefresh()
    }
    override fun initData() {
        super.initData()
        getData()

    }
    /**
     * Sends act, the status, page and uid as one JSON body to the same URL for every page.
     */
    fun getData(){
        val url = Urls.CCMTVAPPTP
        val obj = JSONObject()
        obj.put("act","getMyCreditList")
        obj.put("status",arguments?.getString("status") ?: status)
        obj.put("page",page)
        obj.put("uid",Utils.getUid())

        OkGoUtils.post(url,obj.toString(),object : CommonStringLoadingCallback() {
            override fun onError(response: Response<String>?) {
                super.onError(response)
                // Stops both indicators in their failed state, since the request may have come
                // from either gesture.
                if (page > 1) page--
                view?.findViewById<SmartRefreshLayout>(R.id.mrefreshlayout)?.finishRefresh(false)
                view?.findViewById<SmartRefreshLayout>(R.id.mrefreshlayout)?.finishLoadMore(false)
            }
            override fun onSuccess(result: String) {
                // The refresh and load-more indicators are stopped whatever the outcome
                try {
                    try{

                        // Any Exception here, such as null nested data or a host that is not
                        // MyCreditActivity, is printed and leaves the list unchanged.
                        val gson = Gson()
                        val bean = gson.fromJson(result,MyCredieBean::class.java)
                        (activity as MyCreditActivity).reflashTotal(bean.data.data.totalCredit.toString())
                        if (bean.data.data.listData!!.isNotEmpty() || page == 1){
                            // Example: page 1 replaces the list, page 2 appends to it, and an
                            // empty page 2 ends loading with no more data; an empty page 1 clears
                            // the old rows.
                            if (page == 1){
                                adapter!!.setList(bean.data.data.listData!!)
                            }else {
                                adapter!!.addData(bean.data.data.listData!!)
                            }
                        }else{
                            if (page>1){
                                view?.findViewById<SmartRefreshLayout>(R.id.mrefreshlayout)?.finishLoadMoreWithNoMoreData()
                            }
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }catch (e:Throwable){
                    // Only Errors get here, since the inner catch takes every Exception; both
                    // indicators stop before the throwable is rethrown.
                    view?.findViewById<SmartRefreshLayout>(R.id.mrefreshlayout)?.finishRefresh()
                    view?.findViewById<SmartRefreshLayout>(R.id.mrefreshlayout)?.finishLoadMore()
                    throw e
                }
                view?.findViewById<SmartRefreshLayout>(R.id.mrefreshlayout)?.finishRefresh()
                view?.findViewById<SmartRefreshLayout>(R.id.mrefreshlayout)?.finishLoadMore()
            }

        })
    }

    var adapter: BaseQuickAdapter<MyCredieBean.Data.Data_2.Data_3, BaseViewHolder> = object : BaseQuickAdapter<MyCredieBean.Data.Data_2.Data_3,BaseViewHolder>(R.layout.item_mycredit){

        override fun convert(holder: BaseViewHolder, item: MyCredieBean.Data.Data_2.Data_3) {
            // Score text is the item's creditNum with the points suffix added.
            holder.setText(R.id.tv_mc_title,item.title).setText(R.id.tv_mc_socre,item.creditNum + "分")
            Glide.with(context).load(item.picurl)
                .into(holder.getView<ImageView>(R.id.iv_mc_head))
            val btn = holder.getView<AppCompatTextView>(R.id.tv_mc_btn)
            // A contType of "5" gives the button empty text, but the click handler below is
            // attached in every case.
            if (item.contType == "5"){
                btn.text = ""
            }else{
                btn.text = "完善"
            }
            btn.setOnClickListener{
                BaseActivity.runActivity(activity,CompleteInfoMsgActivity::class.java,Bundle().apply {
                    // Both ids are passed as strings through toString, so a null ywg_detail_id is
                    // sent as the text "null"; a null cloud_id is sent empty.
                    putString("ywg_detail_id", item.ywgDetailId.toString())
                    putString("cloud_id", item.cloudId?.toString() ?: "")
                })
            }
        }
    }.apply {
        setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/ccmtv/webactivity").withString("url",data[position].contentUrl.toString()).navigation()
        }
    }
    companion object{
        /**
         * Shared by all instances and set by newInstance or setStatus; getData reads it only when
         * the instance has no status argument.
         */
        private var status :String = ""
        fun getStatus(): String {
            return status
        }
        fun setStatus(mstatus: String) {
            status = mstatus
        }
        fun newInstance(status:String): Fragment {
            setStatus(status)
            return MyCredit1stFragment().apply { arguments = Bundle().apply { putString("status", status) } }
        }
    }
}
