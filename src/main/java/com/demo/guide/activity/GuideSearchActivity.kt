/*
 * Searches guides by keyword and returns the chosen guide to the caller as an activity result. The
 * search button or the Enter key stores the title-bar text in query. initBindData then posts a
 * queryRelatedPublication request. Each returned publication item is wrapped in a
 * GuideToolsItemResponse before the list is set on the adapter. Tapping a row unwraps that item,
 * puts its id and title on the activity's own intent as preSearchId and preSearchText, and
 * finishes with RESULT_OK.
 */
package com.demo.guide.activity

import android.view.KeyEvent
import android.view.View
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.common.base.BaseBindActivity
import com.demo.common.databinding.EmpViewBinding
import com.demo.common.utils.SoftInputUtil
import com.demo.guide.adapter.GuideToolsAdapter
import com.demo.guide.databinding.ActivityGuideSearchBinding
import com.demo.guide.model.GuideToolsItemResponse
import com.demo.guide.model.GuideToolsListResponse
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import org.json.JSONObject

class GuideSearchActivity : BaseBindActivity<ActivityGuideSearchBinding>(), View.OnClickListener, View.OnKeyListener, OnItemClickListener {

    private lateinit var guideToolsAdapter: GuideToolsAdapter
    private var query = ""
    // Set after the first successful load, so the initial hint stays until a real search
    private var isLoad = false
    /**
     * Kept as a field so initBindData can swap the empty view's text after a search returns
     * nothing.
     */
    private lateinit var empViewBinding: EmpViewBinding
    override fun init() {
        guideToolsAdapter = GuideToolsAdapter()
        binding.guideSearchRv.adapter = guideToolsAdapter
        empViewBinding = EmpViewBinding.inflate(layoutInflater)
        // The empty view first shows a search prompt; initBindData replaces that text only after
        // an earlier load has already succeeded.
        empViewBinding.empText.text = "请搜索关键字查询指南"
        guideToolsAdapter.setEmptyView(empViewBinding.root)
        binding.guideTitle.guideTvSearch.setOnClickListener(this)
        binding.guideTitle.guideEtWord.setOnKeyListener(this)
        guideToolsAdapter.setOnItemClickListener(this)
    }

    override fun initBindData() {
        val url = Urls.CCMTVAPPTP
        val jsonObject = JSONObject()
        jsonObject.put("act", "queryRelatedPublication")
        jsonObject.put("query", query)
        OkGoUtils.post(url, jsonObject.toString(), object : CommonStringLoadingCallback(){
            override fun onSuccess(result: String?) {
                if (_mActivity == null || _mActivity.isDestroyed)return
                val parseObject = JSON.parseObject(result, GuideToolsListResponse::class.java)
                // Built fresh on every response, so a non-"1" status still clears the list to
                // empty instead of keeping the old rows.
                val arrayList = ArrayList<GuideToolsItemResponse>()
                if (parseObject.data?.status == "1"){
                    parseObject.data!!.data?.publication?.list?.forEach {
                        arrayList.add(GuideToolsItemResponse(it))
                    }
                    // Swaps in the no-data text only when total is 0 and isLoad is already true.
                    // For example, an empty first successful response keeps the prompt, while an
                    // empty second one shows the no-data text. Nothing in this class sets the
                    // prompt back afterwards.
                    if (parseObject.data?.data?.publication?.total == 0 && isLoad)empViewBinding.empText.text = "暂无数据"
                    isLoad = true
                }
                guideToolsAdapter.setList(arrayList)
            }
        })
    }

    override fun onClick(v: View?) {
        if (v === binding.guideTitle.guideTvSearch) {
            searchTitle(v)
        }
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event?.action == KeyEvent.ACTION_UP) searchTitle(v)
            return true
        }
        return false
    }

    private fun searchTitle(v: View?) {
        // Empty input shows a toast and sends no request.
        if (binding.guideTitle.guideEtWord.length() == 0) {
            UIToast.showMessage("请输入关键词")
            return
        }
        query = binding.guideTitle.guideEtWord.text.toString()
        SoftInputUtil.hideSoftInput(v)
        initBindData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rows hold wrapped items, so the click unwraps guideTools back to the GuideItem that came
        // from the response list.
        val gItem: GuideToolsItemResponse = adapter.getItem(position) as GuideToolsItemResponse
        val it:GuideToolsListResponse.Data.Data1.Publication.GuideItem = gItem.guideTools as GuideToolsListResponse.Data.Data1.Publication.GuideItem
        intent.putExtra("preSearchId", it.id)
        intent.putExtra("preSearchText", it.title)
        // Reuses the activity's starting intent as the result, so any extras it already had are
        // returned along with the search choice.
        setResult(RESULT_OK, intent)
        finish()
    }
}
