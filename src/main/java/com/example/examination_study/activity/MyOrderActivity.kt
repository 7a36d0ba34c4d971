/*
 * Shows the user's orders in a paged list with pull-to-refresh and load-more. page and size go
 * into every getdata request. Refresh resets page to 1 and load-more raises it, and getdata checks
 * page to decide whether to replace the rows or append them. Tapping an order opens the
 * answer-sheet route only for orders whose isPackage is 0.
 */
package com.example.examination_study.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.common.base.BaseBindActivity
import com.example.examination_study.adapter.MyOrderAdapter
import com.example.examination_study.databinding.ActivityMyOrderBinding
import com.example.examination_study.model.MyOrderResponse
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.json.JSONObject

class MyOrderActivity:BaseBindActivity<ActivityMyOrderBinding>(),View.OnClickListener,
    OnItemClickListener{
    lateinit var myOrderAdapter:MyOrderAdapter
    /**
     * Page index starting at 1, shared by the listeners and getdata. It is read again when the
     * reply arrives.
     */
    var page=1
    var size=20
    override fun init() {
        binding.title.titleBackImg.setOnClickListener(this)
        binding.title.titleTv.setText("我的订单")
        myOrderAdapter= MyOrderAdapter()
        binding.rvMyOrder.adapter=myOrderAdapter
        val myOrderItemDecoration = myOrderAdapter.MyOrderItemDecoration()
        binding.rvMyOrder.addItemDecoration(myOrderItemDecoration)
        binding.rvMyOrder.layoutManager=LinearLayoutManager(this)
        myOrderAdapter.setOnItemClickListener(this)
    }

    override fun initBindData() {
        // The first load runs with page 1 before the refresh listeners are attached.
        getdata()
        binding.rfMyorder.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page=1
                getdata()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request. After pages 1 and 2 have loaded, for
                // example, the next load-more sends page 3.
                page+=1
                getdata()
            }
        })
    }

    override fun onClick(v: View?) {
        if (v==binding.title.titleBackImg){
            finish()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Orders with isPackage other than 0 do nothing on tap. The others open
        // /study/AnswerSheetActivity with the order id as pagerid and mode_type "1".
        if (myOrderAdapter.data[position].isPackage==0){
            ARouter.getInstance().build("/study/AnswerSheetActivity").withString("pagerid",myOrderAdapter.data[position].id)
                .withString("mode_type","1").navigation(this)
        }
    }

    fun getdata(){
        val url: String = Urls.CCMTVAPP_ExamApi
        val json = JSONObject()
        json.put("act", "getUserorder")
        json.put("uid", Utils.getUid())
        json.put("page", page)
        json.put("size", size)
        OkGoUtils.post(url,json.toString(),object :CommonStringLoadingCallback(){
            override fun onSuccess(result: String?) {
                try {
                    val response: MyOrderResponse = JSON.parseObject(result, MyOrderResponse::class.java)
                    // Page 1 replaces the list and ends the refresh, while later pages append and
                    // end the load-more.
                    if (page==1){
                        myOrderAdapter.setList(response.data.data)
                        binding.rfMyorder.finishRefresh()
                    }else{
                        myOrderAdapter.addData(response.data.data)
                        binding.rfMyorder.finishLoadMore()
                        // An empty later page puts the layout into its no-more-data state, which
                        // stops further load-more requests.
                        if (response.data.data.isEmpty()){
                            binding.rfMyorder.finishLoadMoreWithNoMoreData()
                        }
                    }
                    // The empty view depends on the adapter's total rows, not this page alone, so
                    // an empty page 3 still leaves the earlier orders visible.
                    if (!myOrderAdapter.data.isEmpty()){
                        binding.layoutNodata.visibility=View.GONE
                    }else{
                        binding.layoutNodata.visibility=View.VISIBLE
                    }
                } catch (e: Exception) {
                    // Parse failures leave the current rows unchanged, end the refresh or load-more
                    // and step a failed later page back, so the next load-more asks for it again.
                    LogUtil.e("数据异常", e.toString())
                    if (page == 1) {
                        binding.rfMyorder.finishRefresh(false)
                    } else {
                        binding.rfMyorder.finishLoadMore(false)
                        page--
                    }
                }
            }
        })
    }
}
