/*
 * Lets the user search a paged list of topics, then pick one or create a new one, and returns the
 * choice to the caller as an activity result. The page and keyword fields hold the request state.
 * Refresh, load-more and every text edit set them and then call initBindData, whose response
 * either replaces or extends the adapter list. Picking a row finishes with topicTitle and topicId
 * extras. The placeholder row with id "0" first asks the server to create the topic.
 */
package com.demo.community.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.common.base.BaseBindActivity
import com.demo.community.R
import com.demo.community.adapter.TopicAdapter
import com.demo.community.databinding.ActivtyTopicBinding
import com.demo.community.model.response.TopicResponse
import com.gyf.barlibrary.ImmersionBar
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.json.JSONObject

class TopicActivity : BaseBindActivity<ActivtyTopicBinding>(),View.OnClickListener, OnItemClickListener, TextWatcher {
    /**
     * Page number sent with each request, starting at 1. Refresh and text edits reset it to 1, and
     * load-more increments it before fetching.
     */
    private var page = 1
    /**
     * Trimmed search text, sent with every request and wrapped in # marks for the create row. Only
     * afterTextChanged changes it.
     */
    private var keyword = ""
    private var requestSeq = 0
    private val topicAdapter = TopicAdapter()
    override fun init() {
        binding.topDetailRv.layoutManager = LinearLayoutManager(_mActivity)
        binding.topDetailRv.adapter = topicAdapter
        binding.topicEdit.addTextChangedListener(this)
        binding.topicCancel.setOnClickListener(this)
        topicAdapter.setOnItemClickListener(this)
        topicAdapter.setEmptyView(R.layout.emp_view)
        // Pull-to-refresh restarts from page 1 and load-more fetches the next page. Both reuse
        // initBindData, which reads page when the request is built.
        binding.refresh.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshlayout: RefreshLayout) {
                page = 1
                initBindData()
            }
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                page++
                initBindData()
            }
        })
    }

    override fun isStatusBar(): Boolean {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColorInt(ContextCompat.getColor(_mActivity,com.demo.common.R.color.white)).statusBarDarkFont(true, 0.2f).init()
        return false
    }

    /**
     * Posts act, keyword and page as a JSON body. Only a response whose code is the string "200"
     * changes the list; a failed request stops the refresh layout and steps page back.
     */
    override fun initBindData() {
        val jsonStr = JSONObject()
        jsonStr.put("act", "getEssayTopic")
        jsonStr.put("keyword",keyword)
        jsonStr.put("page",page)
        val seq = ++requestSeq
        val reqPage = page
        val reqKeyword = keyword
        OkGoUtils.post(Urls.CCMTVAPPTP,jsonStr.toString(),object:CommonStringCallback(){
            override fun onSuccess(result: String?) {
                if (seq != requestSeq) return
                val topicResponse = JSON.parseObject(result, TopicResponse::class.java)
                if("200" == topicResponse.code){
                    // The first page replaces the list. If it is empty, the list is cleared and
                    // one create row is added, with id "0" and the keyword wrapped in #, so
                    // searching abc with no match shows #abc#.
                    if(reqPage==1){
                        if(topicResponse.data?.data?.isNotEmpty()!!){
                            topicAdapter.setList(topicResponse.data?.data)
                        }else{
                            topicAdapter.setList(null)
                            topicAdapter.addData(TopicResponse.Data.Data1("0","创建话题","#"+reqKeyword+"#"))
                        }
                    }else{
                        topicAdapter.addData(topicResponse.data?.data!!)
                    }
                    binding.refresh.finishRefresh()
                    // A page shorter than 20 rows stops further load-more. A full page of 20 keeps
                    // load-more open, so the next page may come back empty.
                    if (topicResponse.data?.data!!.size<20){
                        binding.refresh.finishLoadMoreWithNoMoreData()
                    }else{
                        binding.refresh.finishLoadMore()
                    }
                }
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                if (seq != requestSeq) return
                if (reqPage > 1) page--
                binding.refresh.finishRefresh(false)
                binding.refresh.finishLoadMore(false)
            }
        })
    }

    override fun onClick(v: View?) {
        when(v){
            binding.topicCancel->finish()
        }
    }
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = topicAdapter.getItem(position)
        // Id "0" marks the create row built in initBindData. Any other row is returned at once.
        if("0"==data.id){
            //创建话题
            val jsonStr = JSONObject()
            jsonStr.put("act", "addEssayTopic")
            // Trimming and dropping one leading and one trailing # turns "#abc#" into "abc", the
            // bare title sent to the server.
            jsonStr.put("title", data.title!!.trim().removePrefix("#").removeSuffix("#"))
            OkGoUtils.post(Urls.CCMTVAPPTP,jsonStr.toString(),object:CommonStringCallback(){
                override fun onSuccess(result: String?) {
                    val jsonObject = JSONObject(result)
                    if("200"==jsonObject.getString("code")){
                        val intent = Intent()
                        val data1 = jsonObject.getJSONObject("data").getJSONObject("data")
                        // Overwrites the tapped row's id and title with the server's values, so
                        // the result carries the created topic.
                        data.id = data1.getString("id")
                        data.title = data1.getString("title")
                        intent.putExtra("topicTitle",data.title!!.trim().removePrefix("#").removeSuffix("#"))
                        intent.putExtra("topicId",data.id)
                        setResult(RESULT_OK,intent)
                        finish()
                    }
                }
            })
        }else{
            val intent = Intent()
            intent.putExtra("topicTitle",data.title!!.trim().removePrefix("#").removeSuffix("#"))
            intent.putExtra("topicId",data.id)
            setResult(RESULT_OK,intent)
            finish()
        }
    }
    override fun afterTextChanged(s: Editable?) {
        // Each edit restarts from page 1 and fires a new request. The text is read from the field
        // rather than from s.
        page = 1
        keyword = binding.topicEdit.text.toString().trim()
        initBindData()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
