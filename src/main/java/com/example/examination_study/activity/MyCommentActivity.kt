/*
 * Shows a paged list of comments on exam questions from the exam API, where the user can like or
 * collect a row or open its detail screen. initData, onRestart and the refresh layout's
 * pull-to-refresh and load-more all call getQuestionCommentList. That method posts the current
 * page, size, is_mine and an optional qid, then replaces or appends the adapter's rows and
 * installs the row click handlers. The like and collect handlers change the tapped row's flag and
 * count locally, redraw it and post saveUserAssist or UserCollection. Those two methods show the
 * server's reply as a toast.
 */
package com.example.examination_study.activity

import android.os.Bundle
import android.util.Log
import android.view.View

import com.alibaba.fastjson.JSON
import com.demo.common.base.BaseBindActivity
import com.example.examination_study.adapter.CollectCommentAdapter
import com.example.examination_study.databinding.ActivityMyCommentBinding
import com.example.examination_study.model.MyCommentResponse
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.recyclerview.DividerItemDecoration
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.json.JSONException
import org.json.JSONObject

/**
 * 模拟题-评论  我的评论
 */
class MyCommentActivity : BaseBindActivity<ActivityMyCommentBinding>(), View.OnClickListener {
    /**
     * Assigned in initBindData, so initBindData must run before any list reply is handled.
     */
    lateinit var collectCommentAdapter: CollectCommentAdapter
    /**
     * Holds every row the adapter shows once a list reply is handled; the like and collect
     * handlers index it by adapter position.
     */
    lateinit var dataList: List<MyCommentResponse.Data.Data_2>
    /**
     * Question filter: when empty, no qid key is sent and setKkxKaoshi(true) is not called.
     */
    @JvmField
    var qid = ""

    /**
     * Sent unchanged as the is_mine request field; defaults to "0" unless replaced from the
     * "is_mine" extra.
     */
    @JvmField
    var is_mine = "0"

    /**
     * Page number starting at 1; a reply is compared against 1 to decide between replacing and
     * appending rows.
     */
    var page = 1
    /**
     * Page size sent with every list request; nothing in this class changes it.
     */
    var size = 20
    override fun init() {
        val TAG = "卡卡西"
        Log.d(TAG, "init: ")
    }

    val TAG = "卡卡西"
    /**
     * Wires the back button, the title, the adapter, the divider and the refresh header with its
     * last-time text turned off; no fetch is made here, as the first load comes from initData.
     */
    override fun initBindData() {
        Log.d(TAG, "initBindData: ")
        binding.title.titleBackImg.setOnClickListener(this)
        binding.title.titleTv.setText("评论")
        collectCommentAdapter = CollectCommentAdapter()
        binding.collectComrv.setAdapter(collectCommentAdapter)
        binding.collectComrv.addItemDecoration(DividerItemDecoration(1))
        binding.mrefreshlayout.setRefreshHeader(
            ClassicsHeader(mContext).setEnableLastTime(false)
        )

        binding.mrefreshlayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting before the request sends the reply down the replace branch, which ends
                // with finishRefresh.
                page = 1
                getQuestionCommentList(qid)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request, for example from 1 to 2, so the reply is
                // appended and ends with finishLoadMore.
                page++
                getQuestionCommentList(qid)
            }
        })
    }

    override fun onClick(v: View?) {
        if (v == binding.title.titleBackImg) {
            finish()
        }
    }

    /**
     * Reloads whenever the activity returns from being stopped, for example after the detail
     * screen opened from a row closes; the list is reloaded from page 1.
     */
    override fun onRestart() {
        super.onRestart()
        page = 1
        getQuestionCommentList(qid)
    }

    override fun initData() {
        super.initData()
        getQuestionCommentList(qid)
    }

    /**
     * The qid parameter shadows the field; the qid checks inside the success callback read this
     * parameter.
     */
    fun getQuestionCommentList(qid: String) {
        val url: String = Urls.CCMTVAPP_ExamApi
        val jsonObject = JSONObject()
        jsonObject.put("act", "getQuestionCommentList")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("is_mine", is_mine)
        jsonObject.put("page", page)
        jsonObject.put("size", size)
        // An empty qid leaves the key out of the request entirely rather than sending an empty
        // value.
        if (qid.length > 0) {
            jsonObject.put("qid", qid)
        }
        // Only the success path is handled in this class.
        OkGoUtils.post(url, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String?) {
                try {
                    val response: MyCommentResponse =
                        JSON.parseObject(result, MyCommentResponse::class.java)
                    // A parse failure or missing data throws into the catch below, which logs it
                    // and finishes the refresh or load-more indicator.
                    dataList = response.data.data
                    if (qid.length > 0) {
                        collectCommentAdapter.setKkxKaoshi(true)
                    }
                    // Page 1 replaces all rows. Later pages append, and an empty page ends
                    // load-more: for example, page 4 returning no items stops further load-more
                    // calls.
                    if (page== 1) {
                        collectCommentAdapter.setList(dataList)
                        binding.mrefreshlayout.finishRefresh()
                    } else {
                        binding.mrefreshlayout.finishLoadMore()
                        collectCommentAdapter.addData(dataList)
                        if (dataList.isEmpty()) {
                            binding.mrefreshlayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                    dataList = collectCommentAdapter.data
                    // The empty-state view depends on all the rows the adapter holds, so appending
                    // an empty page 2 after 20 rows keeps it hidden.
                    if (!collectCommentAdapter.data.isEmpty()) {
                        binding.layoutNodata.setVisibility(View.GONE)
                    } else {
                        binding.layoutNodata.setVisibility(View.VISIBLE)
                    }
                    // Installed again on every successful reply, replacing the previous handler
                    // object.
                    collectCommentAdapter.setonItemTvClick(object : CollectCommentAdapter.CommentPl {
                        override fun CommentPlClick(id: String, position: Int) {
                            // Opens the detail screen, passing the row's comment id under the key
                            // "id".
                            runActivity(mContext, MyCommentDetailActivity::class.java, Bundle().apply {
                                putString("id", id)
                            })
                        }

                        override fun CommentZanClick(
                            id: String,
                            operation: String,
                            position: Int
                        ) {
                            // Optimistic update. Operation "1" sets the flag and adds one to the
                            // count. Any other value subtracts one, but never below zero: for
                            // example, "5" becomes "4" while "0" stays "0".
                            dataList.get(position).isAssist = operation.toInt()
                            if (operation == "1") {
                                dataList.get(position).assistNums =
                                    (dataList.get(position).assistNums
                                        .toInt() + 1).toString()
                            } else if (dataList.get(position).assistNums
                                    .toInt() > 0
                            ) {
                                dataList.get(position).assistNums =
                                    (dataList.get(position).assistNums
                                        .toInt() - 1).toString()
                            }
                            // The row is redrawn before the server call, and the local change is
                            // kept whatever the request returns.
                            collectCommentAdapter.notifyItemChanged(position)
                            saveUserAssist(id, operation)
                        }

                        override fun CommentCollectClick(
                            qid: String,
                            operation: String,
                            ctype: String,
                            position: Int
                        ) {
                            // Uses the same counting rule as likes: "1" adds one, and any other
                            // value subtracts one only while the count is above zero.
                            dataList.get(position).isCollect = operation.toInt()
                            if (operation == "1") {
                                dataList.get(position).collectNum =
                                    (dataList.get(position).collectNum
                                        .toInt() + 1).toString()
                            } else if (dataList.get(position).collectNum
                                    .toInt() > 0
                            ) {
                                dataList.get(position).collectNum =
                                    (dataList.get(position).collectNum
                                        .toInt() - 1).toString()
                            }
                            collectCommentAdapter.notifyItemChanged(position)
                            // Sends the qid passed in by the adapter for this row, which shadows
                            // the activity's qid field.
                            UserCollection(qid, operation, ctype)
                        }
                    })
                } catch (e: java.lang.Exception) {
                    LogUtil.e("数据异常", e.toString())
                    if (page == 1) {
                        binding.mrefreshlayout.finishRefresh(false)
                    } else {
                        binding.mrefreshlayout.finishLoadMore(false)
                        page--
                    }
                }
            }
        })
    }

    /**
     * 保存用户点赞操作
     *
     * @param id
     * @param operation
     */
    fun saveUserAssist(id: String, operation: String) {
        // Posts the like or unlike. The reply's data.errorMessage is shown as a toast, and a null
        // or malformed reply is only logged.
        val url: String = Urls.CCMTVAPP_ExamApi
        val jsonObject = JSONObject()
        jsonObject.put("act", "saveUserAssist")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("id", id)
        jsonObject.put("operation", operation)
        OkGoUtils.post(url, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String?) {
                try {
                    UIToast.showMessage(
                        JSONObject(result!!).getJSONObject("data")
                            .getString("errorMessage")
                    )
                } catch (e: java.lang.Exception) {
                    LogUtil.e("数据异常", e.toString())
                }
            }
        })
    }

    /**
     * 用户收藏取消
     *
     * @param qid       问题id
     * @param operation   1:收藏
     * @param ctype
     */
    fun UserCollection(qid: String, operation: String, ctype: String) {
        // Uses the same pattern as saveUserAssist, adding ctype and sending the question id as
        // qid.
        val url: String = Urls.CCMTVAPP_ExamApi
        val jsonObject = JSONObject()
        jsonObject.put("act", "userCollection")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("qid", qid)
        jsonObject.put("operation", operation)
        jsonObject.put("ctype", ctype)
        OkGoUtils.post(url, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String?) {
                try {
                    UIToast.showMessage(
                        JSONObject(result!!).getJSONObject("data")
                            .getString("errorMessage")
                    )
                } catch (e: java.lang.Exception) {
                    LogUtil.e("数据异常", e.toString())
                }
            }
        })
    }

    /**
     * 用户评论
     */
    @Throws(JSONException::class)
    fun UserComment(qid: String, content: String, dialog: BottomSheetDialog, to_reply_id: String) {
        // The loading dialog is shown before posting. Both the success and the error path hide it
        // and dismiss the bottom sheet.
        showLoadingDialog(false)
        val url: String = Urls.CCMTVAPP_ExamApi
        val jsonObject = JSONObject()
        jsonObject.put("act", "userComment")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("content", content)
        // Passed through exactly as the caller gives it.
        jsonObject.put("to_reply_id", to_reply_id)
        OkGoUtils.post(url, jsonObject.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                try {
                    UIToast.showMessage(
                        JSONObject(result).getJSONObject("data")
                            .getString("errorMessage")
                    )
                } catch (e: java.lang.Exception) {
                    LogUtil.e("数据异常", e.toString())
                }
                // Runs after the try/catch, so a malformed reply still closes both dialogs.
                hideLoadingDialog()
                dialog.dismiss()
            }

            // On a failed request the sheet is dismissed without showing a toast from this class.
            override fun onError(response: Response<String>) {
                super.onError(response)
                hideLoadingDialog()
                dialog.dismiss()
            }
        })
    }
}
