/*
 * Shows a paged list of credit records with pull-to-refresh and load-more, fetching each page by
 * posting a JSON request built from the shared status and the current page. A refresh resets page
 * to 1 and replaces the list, while load-more increments page and appends. Every successful
 * response also pushes the total credit to the host, which is cast to MyCreditActivity, so the
 * fragment must be attached to that activity. Tapping a row opens its content URL in a web page,
 * and the row button opens CompleteInfoMsgActivity with that record's ids.
 */
package com.telvoto.ccmtv.yx.activity.ywgcredit

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.ywgcredit.bean.MyCredieBean
import com.lzy.okgo.model.Response
import kotlinx.android.synthetic.main.fragment_mycredit.*
import org.json.JSONObject

class MyCredit2stFragment : BaseFragment() {

    /**
     * 1-based page number sent with each request; 1 makes the response replace the list, and any
     * higher value makes it append.
     */
    var page=1
    override fun getContentLayoutId(): Int {return R.layout.fragment_mycredit }
    companion object{
        var status=""
        /**
         * status lives in the companion object, so it is one value for all instances and the last
         * newInstance call sets it for every fragment of this class.
         */
        fun newInstance(status: String):Fragment {
            this.status=status
            return MyCredit2stFragment()
        }
    }

    override fun initWidget(root: View) {
        super.initWidget(root)

        rv_fg_credit.layoutManager=LinearLayoutManager(activity)
        rv_fg_credit.adapter=adapter
        rv_fg_credit.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))

        // Shown whenever the adapter holds no items.
        adapter.setEmptyView(R.layout.empty_nodata)

        // Resetting to page 1 before fetching makes the success handler call setList instead of
        // addData.
        mrefreshlayout?.setOnRefreshListener {
            page=1
            getData()
        }
        mrefreshlayout?.setOnLoadMoreListener {
            // After pages 1 and 2 have loaded, page becomes 3, and its rows are appended below the
            // existing ones.
            page += 1
            getData()
        }
    }

    override fun onResume() {
        super.onResume()
        // autoRefresh runs the refresh listener, so every return to this fragment reloads from
        // page 1.
        mrefreshlayout?.autoRefresh()
    }

    override fun initData() {
        super.initData()
        getData()
    }
    var adapter: BaseQuickAdapter<MyCredieBean.Data.Data_2.Data_3, BaseViewHolder> = object :BaseQuickAdapter<MyCredieBean.Data.Data_2.Data_3,BaseViewHolder>(R.layout.item_mycredit){
        override fun convert(holder: BaseViewHolder, item: MyCredieBean.Data.Data_2.Data_3) {
            item.apply {
                holder.setText(R.id.tv_mc_title,title)
                    .setText(R.id.tv_mc_socre,"${creditNum}分")

                Glide.with(context).load(picurl).into(holder.getView<ImageView>(R.id.iv_mc_head))

                // Records with contType "5" get a blank button label, but the click listener below
                // is attached in both cases.
                if (contType == "5"){
                    holder.setText(R.id.tv_mc_btn,"")
                }else{
                    holder.setText(R.id.tv_mc_btn,"查看")
                }

                var tvbtn=holder.getView<AppCompatTextView>(R.id.tv_mc_btn)

                tvbtn.setOnClickListener {
                    runActivity(activity,CompleteInfoMsgActivity::class.java,Bundle().apply {
                        putString("ywg_detail_id",ywgDetailId.toString())
                        putString("cloud_id",cloudId?.toString() ?: "")
                    })
                }
            }
        }
    }.apply {
        // data is the adapter's own list, so position indexes the tapped record.
        setOnItemClickListener { adapter, view, position ->

            ARouter.getInstance()
                .build("/ccmtv/webactivity")
                .withString("url", data.get(position).contentUrl.toString())
                .navigation()
        }
    }

    fun getData() {
        val params = JSONObject()
        params.put("act", "getMyCreditList")
        params.put("status", status)
        params.put("page", page)
        params.put("uid", Utils.getUid())
        OkGoUtils.post(Urls.CCMTVAPPTP, params.toString(), object : CommonStringLoadingCallback() {
                override fun onSuccess(s: String) {

                    // Parse or cast failures are caught, so the list keeps its
                    // previous contents.
                    var success = true
                    try {
                        val data1 = Gson().fromJson(s, MyCredieBean::class.java)
                        (activity as MyCreditActivity).reflashTotal(data1.data.data.totalCredit.toString())
                        // On an empty page, page 1 clears the current list, and a later
                        // page marks the end of the data.
                        if (data1.data.data.listData!!.isNotEmpty()) {
                            if (1 == page) {
                                adapter.setList(data1.data.data.listData!!)
                            } else {
                                adapter.addData(data1.data.data.listData!!)
                            }
                        } else {
                            if (page > 1) {
                                mrefreshlayout?.finishLoadMoreWithNoMoreData()
                            } else {
                                adapter.setList(data1.data.data.listData!!)
                            }

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        success = false
                        if (page > 1) page -= 1
                    }finally {
                        // This runs after every branch, including failures, so neither spinner is
                        // left running.
                        mrefreshlayout?.finishRefresh(success)
                        mrefreshlayout?.finishLoadMore(success)
                    }
                }

                override fun onError(response: Response<String?>?) {
                    super.onError(response)
                    if (page > 1) page -= 1
                    // Passing false ends the refresh and load-more indicators in their failed
                    // state.
                    mrefreshlayout?.finishRefresh(false)
                    mrefreshlayout?.finishLoadMore(false)
                }
            })
    }

}
