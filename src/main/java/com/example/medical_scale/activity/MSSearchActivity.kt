/*
 * Runs the medical-scale search screen: it keeps a history of searched keywords in a Room
 * database, shows them as flex tags, and fetches paged results from the server into a list.
 * History reaches the screen through the observer registered in initBindData, which feeds
 * onChanged, which in turn refreshes the tag adapter and its fold state. A search (button, Enter
 * key or tag tap) goes through searchData, which stores the keyword, resets page to 1 and calls
 * getdata. Refresh and load-more only change page and call getdata again. queryParams reads the
 * shared query, keshi, page and FROMTAG fields, so these must be set before getdata runs.
 */
package com.example.medical_scale.activity

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.welneza.libflextags.view.FlexTags
import com.demo.common.base.BaseBindActivity
import com.demo.common.utils.SoftInputUtil
import com.example.medical_scale.R
import com.example.medical_scale.databinding.ActivityMsSearchBinding
import com.example.medical_scale.databinding.ItemSearchHotTextBinding
import com.example.medical_scale.model.MSMyCollectResponse
import com.example.medical_scale.room.MSDatabase
import com.example.medical_scale.room.MSSearchEntity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * des:量表搜索页面
 */
class MSSearchActivity : BaseBindActivity<ActivityMsSearchBinding>(),
    Observer<List<MSSearchEntity>>, View.OnClickListener, View.OnKeyListener,
    OnRefreshListener, OnRefreshLoadMoreListener {
    /**
     * Keyword sent to the server; it changes only when a search runs, not as the user types, so
     * refresh and load-more reuse the last searched word.
     */
    var query: String = ""
    /**
     * "全部" is sent as an empty string by queryParams; any other value is sent as is.
     */
    var keshi: String = ""
    /**
     * 1-based page number: page 1 replaces the result list, higher pages append to it.
     */
    var page = 1
    /**
     * FROMTAG "1" selects the getMedicalScalesList action; any other value selects
     * getMyMedicalScalesList.
     */
    @JvmField
    var FROMTAG: String = "1"
    /**
     * Lazy, so the database singleton is fetched on first use rather than while the activity is
     * being constructed.
     */
    private val guideDatabase: MSDatabase by lazy {
        MSDatabase.getDatabaseSingleton(_mActivity)
    }
    /**
     * Replaced wholesale in onChanged; the tag adapter indexes into it by position.
     */
    private var historyTags: List<MSSearchEntity> = ArrayList()
    /**
     * Toggled on each call to hisHeight with type 0 when there are more than three rows: false
     * makes the next call fold to three rows, true makes it unfold.
     */
    private var isOpen = false
    private var totalHeight = 0
    /**
     * Height of one tag row; the folded height is three of these and the unfolded height is one
     * per row.
     */
    private var lineHeight = 0
    /* 历史记录的adapter */
    private val historyAdapter = object : FlexTags.Adapter() {
        override fun onCreateView(parent: ViewGroup?): View {
            val binding =
                ItemSearchHotTextBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
            return binding.root
        }

        // position is captured by the click lambdas, so historyTags is read at click time and
        // follows the latest list given to onChanged.
        override fun onBindView(v: View, position: Int) {
            v.findViewById<TextView>(R.id.tv_item_text).text = historyTags[position].keyWord
            // searchData re-reads the edit text and saves the keyword again, so tapping a tag
            // re-stores that keyword as a fresh history entry.
            v.findViewById<LinearLayout>(R.id.ll_bg).setOnClickListener {//展示历史搜索关键词
                binding.msTitle.guideEtWord.setText(historyTags[position].keyWord)
                query = binding.msTitle.guideEtWord.text.toString()
                binding.msTitle.guideEtWord.setSelection(query.length)
                //收起软键盘
                SoftInputUtil.hideSoftInput(binding.msTitle.guideEtWord)
                page = 1
                searchData()
            }
            v.findViewById<ImageView>(R.id.iv_delete).apply {
                visibility = View.GONE//删除关键词控件暂不显示
                setOnClickListener {
                    // The tag row is not removed here; any change to the shown tags comes through
                    // onChanged.
                    lifecycleScope.launch(Dispatchers.IO) {
                        guideDatabase.guideSearchDao().deleteGuideSearchEntity(historyTags[position].keyWord)//删除该历史关键词
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return historyTags.size
        }
    }

    override fun init() {
        binding.msTitle.titleBackImg.setOnClickListener(this)
        binding.btnClear.setOnClickListener(this)
        binding.msTitle.guideEtWord.setOnKeyListener(this)
        //执行搜索
        binding.msTitle.guideTvSearch.setOnClickListener {
            searchData()
        }
        //清空历史搜索
        binding.btnClear.setOnClickListener {
            lifecycleScope.launch(Dispatchers.IO) {
                guideDatabase.guideSearchDao().deleteAll()
            }
        }
        //执行外层标签容器
        binding.flexTagsVideoKind.adapter = historyAdapter
        // Property initializers run during construction, so guidemyAdapter already exists when
        // init runs even though it is declared further down.
        binding.rvGuidesearchResult.layoutManager = LinearLayoutManager(_mActivity)
        binding.rvGuidesearchResult.adapter = guidemyAdapter
        guidemyAdapter.setEmptyView(R.layout.emp_view)//设置暂无数据页面
        binding.refresh.setOnRefreshListener(this)
        binding.refresh.setOnRefreshLoadMoreListener(this)
    }

    /*
     * 适配器 开始
     */
    private var guidemyAdapter = GuideMyAdapter().apply {
        // Each row must be an MSMyCollectData, or the cast throws; its id is passed as the "id"
        // extra to the detail route.
        setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/medicalscale/MSDetailActivity")
                .withString(
                    "id",
                    (adapter.data[position] as MSMyCollectResponse.Data.Data_2.MSMyCollectData).id
                ).navigation()
        }
    }

    /**
     * A null or empty list hides the whole history block instead of showing an empty tag area.
     */
    override fun onChanged(t: List<MSSearchEntity>) {
        if (!t.isNullOrEmpty()) {
            binding.llGuideHis.visibility = View.VISIBLE
            historyTags = t
            historyAdapter.notifyDataSetChanged()
            // With type 1 and more than three rows, hisHeight returns without touching the fold
            // state, so new history data keeps the current fold; with three rows or fewer it still
            // resets to wrap content.
            hisHeight(1)
        } else {
            binding.llGuideHis.visibility = View.GONE
        }
    }

    /**
     * Example: FROMTAG "1", keshi "全部", query "x", page 2 gives act getMedicalScalesList, keshi
     * "", show_channel "2", query "x", page 2, plus the uid.
     */
    private fun queryParams(): JSONObject {
        val json = JSONObject()
        json.put(
            "act", if ("1" == FROMTAG) {
                "getMedicalScalesList"
            } else {
                "getMyMedicalScalesList"
            }
        )
        json.put("uid", Utils.getUid())
        json.put("keshi", if (keshi == "全部") "" else keshi)
        json.put("show_channel", "2")
        json.put("query", query)
        json.put("page", page)
        return json
    }

    fun hisHeight(type: Int = 0) {
        // Delayed by 200 ms so the FlexTags view has laid out its rows before they are counted.
        binding.flexTagsVideoKind.postDelayed({
            // 计算要收起的高度，大于3行的时候才显示
            var linesSize = binding.flexTagsVideoKind.flexLinesInternal
            // Example: 5 rows with lineHeight 40 gives a folded height of 120 and an unfolded
            // height of 200.
            if (linesSize.size > 3) {
                if (type == 1)
                    return@postDelayed
                totalHeight =
                    lineHeight * binding.flexTagsVideoKind.flexLinesInternal.size // 所有需要的全部高
                binding.btnOpenClose.visibility = View.VISIBLE
                if (!isOpen) { // 收起的高度
                    binding.flexTagsVideoKind.layoutParams.height = lineHeight * 3
                    binding.openImg.setImageResource(R.drawable.llclient_show_more_icon_down)
                    binding.openText.text = ("展开")
                    isOpen = true
                } else {// 展开的高度
                    binding.flexTagsVideoKind.layoutParams.height =
                        totalHeight
                    binding.openImg.setImageResource(R.drawable.llclient_show_more_icon_up)
                    binding.openText.text = ("收起")
                    isOpen = false
                }
            } else {
                binding.btnOpenClose.visibility = View.GONE
                binding.flexTagsVideoKind.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                totalHeight = 0
                isOpen = false
            }
        }, 200)
    }

    override fun initBindData() {//从数据库室查询数据（异步）
        // Registers this activity as the observer of the whole history table, so onChanged runs
        // with the current rows and again whenever they change.
        lifecycleScope.launchWhenCreated {
            guideDatabase.guideSearchDao().queryAllUser()
                .observe(_mActivity, this@MSSearchActivity)
        }
        // The first request runs with page 1 and an empty query, before the user has searched.
        getdata()
    }

    //获取数据
    fun getdata() {
        val requestedPage = page
        OkGoUtils.post(
            Urls.CCMTVAPPTP,
            queryParams().toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String) {
                    // The response can arrive after the screen is closed; this check keeps the
                    // code away from the views of a destroyed activity.
                    if (_mActivity != null && !_mActivity.isDestroyed) {
                        val response = JSON.parseObject(result, MSMyCollectResponse::class.java)
                        if (requestedPage == 1) {
                            guidemyAdapter.setList(response.data.data.list)
                            binding.refresh.finishRefresh()
                        } else {
                            // An empty later page marks the end of the data, and page keeps its
                            // increased value.
                            if (response.data.data.list.isEmpty()) {
                                binding.refresh.finishLoadMoreWithNoMoreData()
                            } else {
                                guidemyAdapter.addData(response.data.data.list)
                                binding.refresh.finishLoadMore()
                            }
                        }
                        hideLoading()
                    }
                }
            })
    }


    fun insertData(kewWord: String) {//将搜索关键词数据存入数据库
        val guideSearchEntity =
            MSSearchEntity(keyWord = kewWord)
        lifecycleScope.launch(Dispatchers.IO) {
            // Both calls run in order in the same coroutine, so deleting first leaves a single row
            // per keyword.
            guideDatabase.guideSearchDao().deleteGuideSearchEntity(kewWord)//先删除，避免同一关键词存入多个
            guideDatabase.guideSearchDao().insertSearch(guideSearchEntity)
        }
    }


    override fun onClick(v: View?) {
        when (v) {
            // The back button first clears the typed text and hides the results; it closes the
            // screen only when the field is already empty.
            binding.msTitle.titleBackImg -> if (binding.msTitle.guideEtWord.text.isNotEmpty()) {
                binding.msTitle.guideEtWord.setText("")
                binding.refresh.visibility = View.GONE
            } else {
                finish()
            }
            binding.btnClear -> lifecycleScope.launch(Dispatchers.IO) {
                guideDatabase.guideSearchDao().deleteAll()
            }
        }
    }

    fun searchData() {
        // An empty field hides the results and shows a hint instead of sending a request.
        if (binding.msTitle.guideEtWord.text.toString().isEmpty()) {
            binding.refresh.visibility = View.GONE
            UIToast.showMessage("请输入关键词")
            return
        }
        showLoading()
        // Old results are dropped before the request; the page-1 response then replaces the list
        // through setList.
        guidemyAdapter.data.clear()
        guidemyAdapter.notifyDataSetChanged()
        binding.refresh.visibility = View.VISIBLE
        // query must be set before insertData and getdata, because queryParams reads this field.
        query = binding.msTitle.guideEtWord.text.toString()
        insertData(query)//将搜索关键词数据存入数据库
        page = 1
        SoftInputUtil.hideSoftInput(binding.msTitle.guideEtWord)//隐藏键盘
        getdata()
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the Enter key so the field does not handle it as well.
        return if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event?.action == KeyEvent.ACTION_UP) {
                searchData()
            }
            true
        } else {
            false
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh reloads the first page with the last searched keyword.
        page = 1
        getdata()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // page is raised before the request, so queryParams sends the next page number.
        page++
        getdata()
    }
}
