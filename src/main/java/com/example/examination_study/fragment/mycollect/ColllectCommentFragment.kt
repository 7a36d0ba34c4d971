/*
 * Shows the user's collected comments in a pull-to-refresh list, loaded by posting act
 * "getCollectionList" with the user id and reading data.data.commentList from the reply. init must
 * run before loadData, because the lateinit adapter it creates is used by getdata. Item callbacks
 * send detail taps to MyCommentDetailActivity, like taps to saveUserAssist and collect taps to
 * UserCollection. Both of those show the server's errorMessage and then call autoRefresh, which
 * fires the refresh listener and so reruns getdata, reloading the list.
 */
package com.example.examination_study.fragment.mycollect

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.demo.common.base.BaseBindActivity
import com.demo.common.base.BaseBindFragment
import com.example.examination_study.activity.MyCommentDetailActivity
import com.example.examination_study.adapter.MyCollectCommentAdapter
import com.example.examination_study.databinding.FragmentCollectCommentBinding
import com.example.examination_study.model.CollectionListResponse
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.recyclerview.DividerItemDecoration
import com.scwang.smart.refresh.header.ClassicsHeader

import org.json.JSONObject

class ColllectCommentFragment:BaseBindFragment<FragmentCollectCommentBinding>(),View.OnClickListener {
    /**
     * Assigned in init; getdata and the item callbacks throw if they run before that.
     */
    private lateinit var collectCommentAdapter: MyCollectCommentAdapter
    override fun init() {
        collectCommentAdapter= MyCollectCommentAdapter()
        binding.collectComrv.adapter=collectCommentAdapter
        binding.collectComrv.addItemDecoration(DividerItemDecoration(LinearLayoutManager.VERTICAL))
    }

    override fun loadData() {
        binding.mrefreshlayout.setRefreshHeader(ClassicsHeader(_mActivity).setEnableLastTime(false))
        // The request carries no page parameter and the whole list comes back in one call, so only
        // pull-down refresh is enabled.
        binding.mrefreshlayout.setEnableLoadMore(false)
        /**
         * 列表下拉刷新重新请求数据
         */
        binding.mrefreshlayout.setOnRefreshListener {
            // The like and collect handlers reach this listener too, through autoRefresh.
            getdata()
        }
        //加载数据
        getdata()
    }


    /**
     * 获取列表数据
     */
    fun getdata(){
        // The body is a JSON string such as {"act":"getCollectionList","uid":<user id>} sent to
        // the shared exam endpoint.
        OkGoUtils.post(Urls.CCMTVAPP_ExamApi, JSONObject().apply {
            put("act","getCollectionList")
            put("uid",Utils.getUid())
        }.toString(), object :  CommonStringLoadingCallback(){
            override fun onSuccess(result: String?) {
                try {
                    // If the reply is null or any nested level is missing, the exception is caught
                    // below, and the list and empty view stay as they were.
                    val obj= JSON.parseObject(result, CollectionListResponse::class.java)
                    // Shows the empty-state layout only when the server returns zero comments.
                    if (obj.data.data.commentList.isNotEmpty()){
                        binding.layoutNodata.visibility=View.GONE
                    }else{
                        binding.layoutNodata.visibility=View.VISIBLE
                    }
                    collectCommentAdapter.setList(obj.data.data.commentList)
                    // The click listener is set again on every successful load, together with the
                    // new list.
                    collectCommentAdapter.setonItemTvClick(object : MyCollectCommentAdapter.CommentPl{
                        override fun CommentPlClick(id: String) {
                            val bundle=Bundle().apply {
                                putString("id",id)
                                putString("id",id)
                                putString("id",id)
                                putString("id",id)
                            }
                            // Opens the detail screen with the tapped comment's id under the key
                            // "id".
                            BaseBindActivity.runActivity(_mActivity,MyCommentDetailActivity::class.java,bundle)
                        }

                        override fun CommentZanClick(id: String, operation: String) {
                            saveUserAssist(id,operation)
                        }

                        override fun CommentCollectClick(
                            qid: String,
                            operation: String,
                            ctype: String
                        ) {
                            UserCollection(qid,operation,ctype)
                        }


                    })
                }catch (e:Exception){
                    LogUtil.e("数据异常",e.toString());
                }finally {
                    // Runs even when parsing throws, so the refresh header always stops after a
                    // reply arrives.
                    binding.mrefreshlayout.finishRefresh()
                }
            }

        })


    }

    /**
     * 用户点赞
     */
    fun saveUserAssist(id:String,operation:String){
        // The id and operation come straight from the adapter's like callback and are sent
        // unchanged.
        OkGoUtils.post(Urls.CCMTVAPP_ExamApi, JSONObject().apply {
            put("act","saveUserAssist")
            put("uid",Utils.getUid())
            put("id",id)
            put("operation",operation)
        }.toString(), object : CommonStringLoadingCallback(){
            override fun onSuccess(result: String?) {
                try {
                    // Expects {"data":{"errorMessage":...}}; the message is shown whatever it
                    // says, and a null reply throws and is only logged.
                    val obj =JSONObject(result!!)
                    val Data= obj.getJSONObject("data")
                    val errorMessage=Data.getString("errorMessage")
                    UIToast.showMessage(errorMessage)
                    // Reloads the list so the like state shown matches the server.
                    binding.mrefreshlayout.autoRefresh()
                }catch (e:Exception){
                    LogUtil.e("数据异常",e.toString());
                }

            }

        })

    }


    /**
     * 用户收藏/取消收藏
     */
    fun UserCollection(qid:String,operation:String,ctype:String){
        // qid, operation and ctype are passed through from the adapter's collect callback without
        // change.
        OkGoUtils.post(Urls.CCMTVAPP_ExamApi, JSONObject().apply {
            put("act","userCollection")
            put("uid",Utils.getUid())
            put("qid",qid)
            put("operation",operation)
            put("ctype",ctype)
        }.toString(), object : CommonStringLoadingCallback(){
            override fun onSuccess(result: String?) {
                try {
                    val obj = JSONObject(result!!)
                    val Data = obj.getJSONObject("data")
                    val errorMessage = Data.getString("errorMessage")
                    UIToast.showMessage(errorMessage)
                    // Reloads the list so it reflects the new collection state.
                    binding.mrefreshlayout.autoRefresh()
                }catch (e:Exception){
                    LogUtil.e("数据异常",e.toString());
                }
            }

        })

    }

    override fun onClick(v: View?) {
    }

    companion object {

        /**
         * Returns a new fragment with an empty arguments bundle; no parameters are passed in.
         */
        @JvmStatic
        fun newInstance(): ColllectCommentFragment {
            val fragment =ColllectCommentFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }


    }
}
