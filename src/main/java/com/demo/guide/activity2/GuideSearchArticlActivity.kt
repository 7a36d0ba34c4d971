/*
 * Runs a keyword search screen for publications. On start it posts one request that fills a
 * related-lookup list and a five-column topic grid, and it subscribes to a Room LiveData of past
 * keywords so the history tag strip redraws whenever that table changes. A search can start from
 * the search button, the Enter key, a history tag or a topic cell: each path ends in searchData,
 * which reads the edit field, records the keyword in history and posts a query built from the
 * filter fields, page and size. Results are wrapped as typed items, and taps on either item list
 * route by the item's tag to one of three destinations.
 */
package com.demo.guide.activity2

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welneza.libflextags.view.FlexTags
import com.demo.common.base.BaseBindActivity
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.demo.common.utils.SoftInputUtil
import com.demo.guide.R
import com.demo.guide.adapter2.GuideHomeToolsAdapter
import com.demo.guide.databinding.ActivityGuideSearcharticlBinding
import com.demo.guide.databinding.ItemGuideSearchHotTextBinding
import com.demo.guide.databinding.ItemGuideSearchTvBinding
import com.demo.guide.model.GuideHomeToolsResponse
import com.demo.guide.model.GuideSearchInitItem
import com.demo.guide.model.GuideSearchInitResponse
import com.demo.guide.model.GuideToolsItemResponse
import com.demo.guide.room.GuideDatabase
import com.demo.guide.room.GuideSearchEntity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.lzy.okgo.model.Response

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 *
 * 文献搜索主页面
 */

class GuideSearchArticlActivity : BaseBindActivity<ActivityGuideSearcharticlBinding>(),
    Observer<List<GuideSearchEntity>?>, View.OnKeyListener,View.OnClickListener, OnItemClickListener {

    //相关查找
    private lateinit var findAdapter: GuideHomeToolsAdapter

    //相关主题
    val containAdapter =
        object :
            BaseViewBindingAdapter<GuideSearchInitResponse.Data.Data_2.Type, ItemGuideSearchTvBinding>() {
            // Binds only the topic's name into the tab text view; taps on these grid cells are
            // handled in onItemClick through containAdapter.getItem.
            override fun convert(
                holder: VBViewHolder<ItemGuideSearchTvBinding>,
                item: GuideSearchInitResponse.Data.Data_2.Type,
            ) {
                holder.setText(R.id.tab_view_tv, item.name)
            }
        }

    //搜索结果列表
    private lateinit var guideToolsAdapter: GuideHomeToolsAdapter

    //判断历史记录打开收起状态
    private var isOpen = false

    //历史记录每行的高度
    private var lineHeight = 0

    //历史记录标签总的高度
    private var totalHeight = 0

    /**
     * Holds the last searched keyword; searchData overwrites it from the edit field before each
     * request, so queryParams always sends the current field text.
     */
    private var query = ""

    /**
     * depart through sort are filter values posted by queryParams; none of them is reassigned in
     * this class, so every request carries their initial values.
     */
    private var depart = ""

    private var team = ""

    private var disease = ""

    private var year = ""

    private var type = ""

    private var sort = ""


    /**
     * One-based page number sent with each request; every search path sets it to 1, which makes
     * onSuccess take the replacing setList branch instead of appending.
     */
    private var page = 1

    /**
     * Read once when the activity is constructed and sent unchanged with every search request.
     */
    private val uid = Utils.getUid()

    /**
     * Serves both as the page size sent to the server and as the threshold in onSuccess: a page
     * with fewer items, say 7, tells the refresh layout there is no more data.
     */
    private val size = 10


    /**
     * Starts empty, so the tag adapter reports zero items until onChanged swaps in the rows
     * delivered by the LiveData.
     */
    private var historyTags: List<GuideSearchEntity> = ArrayList()

    /**
     * Lazy, so the database singleton is fetched on first use rather than at construction; the !!
     * throws if _mActivity is still null at that moment.
     */
    private val guideDatabase: GuideDatabase by lazy {
        GuideDatabase.getDatabaseSingleton(_mActivity!!)
    }

    //标签适配器
    private val historyAdapter: FlexTags.Adapter = object : FlexTags.Adapter() {

        // The count follows historyTags, so after onChanged replaces the list,
        // notifyDataSetChanged redraws exactly the new rows.
        override fun getItemCount(): Int {
            return historyTags.size
        }

        override fun onCreateView(parent: ViewGroup?): View {
            // Inflated with attachToRoot false and returned unattached; adding the view to the
            // strip is left to the FlexTags container.
            val tagBinding = ItemGuideSearchHotTextBinding.inflate(
                LayoutInflater.from(parent?.context), parent, false
            )
            return tagBinding.root
        }

        override fun onBindView(v: View, position: Int) {
            val textView = v.findViewById<TextView>(R.id.tv_item_text)
            // The click lambdas below also read historyTags[position], but only when tapped, so
            // they index whatever list is current at tap time.
            textView.text = historyTags[position].keyWord
            val layout = v.findViewById<LinearLayout>(R.id.ll_bg)
            // A tag tap fills the edit field with its keyword, puts the cursor at the end, hides
            // the keyboard and runs a first-page search; searchData then deletes and reinserts
            // that keyword's history row.
            layout.setOnClickListener { v ->
                binding.guideTitle.guideEtWord.setText(historyTags[position].keyWord)
                query = binding.guideTitle.guideEtWord.text.toString()
                binding.guideTitle.guideEtWord.setSelection(query.length)
                SoftInputUtil.hideSoftInput(binding.guideTitle.guideEtWord)
                page = 1
                searchData()
            }
            val delete = v.findViewById<ImageView>(R.id.iv_delete)
            delete.visibility = View.GONE
            delete.setOnClickListener { v ->
                lifecycleScope.launch(Dispatchers.IO) {
                    guideDatabase.guideSearchDao().deleteGuideSearchEntity(historyTags[position].keyWord)
                }
            }
        }
    }

    /**
     * The three lists all share this activity as their item click listener, and onItemClick tells
     * them apart by comparing adapter.recyclerView with each RecyclerView.
     */
    override fun init() {
        binding.guideTitle.titleBackImg.setOnClickListener(this)
        findAdapter = GuideHomeToolsAdapter()
        binding.rvGuidesearchFind.layoutManager = LinearLayoutManager(_mActivity)
        binding.rvGuidesearchFind.adapter = findAdapter

        binding.rvGuidesearchContain.layoutManager = GridLayoutManager(_mActivity, 5)
        binding.rvGuidesearchContain.adapter = containAdapter
        // The adapter shows this layout while its list is empty, before the init request returns
        // or when it returns no topics.
        containAdapter.setEmptyView(R.layout.emp_view)

        guideToolsAdapter = GuideHomeToolsAdapter()
        guideToolsAdapter.setEmptyView(R.layout.emp_view)


        binding.rvGuidesearchResult.layoutManager = LinearLayoutManager(_mActivity)
        binding.rvGuidesearchResult.adapter = guideToolsAdapter

        guideToolsAdapter.setOnItemClickListener(this)
        findAdapter.setOnItemClickListener(this)
        containAdapter.setOnItemClickListener(this)


        // Sends key events from the edit field to onKey, where Enter starts a search.
        binding.guideTitle.guideEtWord.setOnKeyListener(this)

        binding.guideTitle.guideTvSearch.setOnClickListener {
            searchData()
        }

        // Empties the whole history table off the main thread; the observer then receives an empty
        // list and onChanged hides the history block.
        binding.btnClear.setOnClickListener {
            lifecycleScope.launch(Dispatchers.IO) {
                guideDatabase.guideSearchDao().deleteAll()
            }
        }

        binding.flexTagsVideoKind.adapter =historyAdapter
    }


    /**
     * Starts the suggestion request and the history observation; observe uses _mActivity as
     * lifecycle owner, so updates stop once the activity is destroyed, and launchWhenCreated runs
     * the block once the lifecycle reaches CREATED.
     */
    override fun initBindData() {
        initMyData()
        lifecycleScope.launchWhenCreated {
            guideDatabase.guideSearchDao()
                .queryAllUser()
                .observe(_mActivity, this@GuideSearchArticlActivity)
        }
    }

    /**
     * 执行搜索
     */
    fun searchData() {
        // With an empty field no request is sent: the result area is hidden and a toast asks for a
        // keyword.
        if (binding.guideTitle.guideEtWord.text.toString().isEmpty()) {
            binding.refresh.visibility = View.GONE
            UIToast.showMessage("请输入关键词")
        } else {
            showLoading()
            // Clears the backing list at once so old results are gone while loading; setList in
            // onSuccess later replaces the contents anyway.
            guideToolsAdapter.data.clear()
            guideToolsAdapter.notifyDataSetChanged()
            binding.refresh.visibility = View.VISIBLE
            query = binding.guideTitle.guideEtWord.text.toString()
            page = 1
            // The keyword is saved to history before the request is sent, so history updates even
            // when the request fails.
            insertData(query)
            SoftInputUtil.hideSoftInput(binding.guideTitle.guideEtWord)

            // The body is the JSON text from queryParams, built only after query and page were set
            // above.
            OkGoUtils.post(Urls.CCMTVAPPTP,
                queryParams().toString(), object : CommonStringCallback() {
                    override fun onSuccess(data: String) {
                        try {
                            // The callback can arrive after the screen is gone, so views are
                            // touched only while the activity exists and is not destroyed.
                            if (_mActivity != null && !_mActivity!!.isDestroyed) {
                                val responsionlineActivitys: GuideHomeToolsResponse =
                                    JSON.parseObject(data, GuideHomeToolsResponse::class.java)
                                val dataList: MutableList<GuideToolsItemResponse> = ArrayList()
                                // Items are mapped only when data.status equals "1"; any other
                                // status leaves dataList empty, so page 1 ends up showing the
                                // empty view.
                                if (responsionlineActivitys.data.status == "1") {
                                    for (bean in responsionlineActivitys.data.data.list) {
                                        // The wrapper type comes from the tag's string form: "1"
                                        // gives 1, "2" gives 2, and any other value falls through
                                        // to 3.
                                        if (bean.tag.toString() == "1") {
                                            val bean2 =
                                                GuideToolsItemResponse(bean, 1)
                                            dataList.add(bean2)
                                        } else if (bean.tag.toString() == "2") {
                                            val bean2 =
                                                GuideToolsItemResponse(bean, 2)
                                            dataList.add(bean2)
                                        } else {
                                            val bean2 =
                                                GuideToolsItemResponse(bean, 3)
                                            dataList.add(bean2)
                                        }
                                    }
                                }
                                if (page == 1) {
                                    guideToolsAdapter.setList(dataList)
                                } else {
                                    guideToolsAdapter.addData(dataList)
                                }
                                // The empty view is toggled by hand from the adapter's total data
                                // size after the list was set or appended.
                                if (guideToolsAdapter.data.size > 0) {
                                    guideToolsAdapter.emptyLayout?.visibility = View.GONE
                                } else {
                                    guideToolsAdapter.emptyLayout?.visibility = View.VISIBLE
                                }
                                // With size 10, a full page of 10 calls finishLoadMore, while a
                                // page of 4 calls finishLoadMoreWithNoMoreData.
                                if (dataList.size < size) {
                                    binding.refresh.finishLoadMoreWithNoMoreData()
                                } else {
                                    binding.refresh.finishLoadMore()
                                }
                                binding.refresh.finishRefresh()
                            }
                        } catch (e: Exception) {
                            // Parse errors are logged and swallowed; the finally block still hides
                            // the loading indicator, and onError hides it too, so every
                            // showLoading in searchData is matched.
                            LogUtil.e("数据异常", e.toString())
                        } finally {
                            hideLoading()
                        }
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                        hideLoading()
                    }
                })
        }
    }


    /**
     * 监听键盘点击搜索事件
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Enter starts a search and the event is consumed; other keys return false so the edit
        // field handles them normally.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event?.action == KeyEvent.ACTION_UP) searchData()
            return true
        }
        return false
    }

    /**
     * Deleting any row with the same keyword before inserting keeps each keyword in history once;
     * both steps run in that order inside one IO coroutine.
     */
    fun insertData(kewWord: String) {
        val entity: GuideSearchEntity = GuideSearchEntity(keyWord = kewWord)

        lifecycleScope.launch(Dispatchers.IO) {
            guideDatabase.guideSearchDao().deleteGuideSearchEntity(kewWord)
            guideDatabase.guideSearchDao().insertSearch(entity)
        }
    }

    /**
     * A null or empty list hides the history block; otherwise the tags are swapped, redrawn, and
     * hisHeight(1) recalculates the strip's height after layout.
     */
    override fun onChanged(guideSearchEntities: List<GuideSearchEntity>?) {
        if (guideSearchEntities != null && !guideSearchEntities.isEmpty()) {
            binding.llGuideHis.visibility = View.VISIBLE
            historyTags = guideSearchEntities
            historyAdapter.notifyDataSetChanged()
            hisHeight(1)
        } else {
            binding.llGuideHis.visibility = View.GONE
        }
    }

    /**
     * A tap on the back image first clears a non-empty field and hides the results; only a tap
     * with an empty field finishes the activity.
     */
    override fun onClick(v: View?) {
        if(v==binding.guideTitle.titleBackImg){
            if(binding.guideTitle.guideEtWord.text.isNotEmpty()){
                binding.guideTitle.guideEtWord.setText("")
                binding.refresh.visibility = View.GONE
            }else{
                finish()
            }
        }
    }



    /**
     * Builds a new JSON object per call; act names the server action, and size and page are put as
     * numbers rather than strings.
     */
    private fun queryParams(): JSONObject {
        val params = JSONObject()
        params.put("act", "queryPublicationNew")
        params.put("query", query)
        params.put("depart", depart)
        params.put("team", team)
        params.put("disease", disease)
        params.put("year", year)
        params.put("type", type)
        params.put("sort", sort)
        params.put("size", size)
        params.put("page", page)
        params.put("uid", uid)

        return params
    }

    /**
     * One unpaged request that fills the suggestion lists shown before any search.
     */
    private fun initMyData() {
        val url = Urls.CCMTVAPPTP
        val params = JSONObject()
        params.put("act", "getPublicationSearchData")
        OkGoUtils.post(url, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(data: String) {
                try {
                    val responsionlineActivitys: GuideSearchInitResponse = JSON.parseObject(
                        data,
                        GuideSearchInitResponse::class.java
                    )
                    val dataList: MutableList<GuideToolsItemResponse> = ArrayList()
                    // Each adapter is set only when its part of the response is non-empty, so an
                    // empty part leaves that list as it was.
                    if (responsionlineActivitys.data.data.list.isNotEmpty()) {
                        for (bean in responsionlineActivitys.data.data.list) {
                            if (bean.tag.toString() == "1") {
                                val bean2 = GuideToolsItemResponse(bean, 1)
                                dataList.add(bean2)
                            } else if (bean.tag.toString() == "2") {
                                val bean2 = GuideToolsItemResponse(bean, 2)
                                dataList.add(bean2)
                            } else {
                                val bean2 = GuideToolsItemResponse(bean, 3)
                                dataList.add(bean2)
                            }
                        }
                        findAdapter.setList(dataList)
                    }
                    if (responsionlineActivitys.data.data.type.isNotEmpty()) {
                        containAdapter.setList(responsionlineActivitys.data.data.type)
                    }
                } catch (e: Exception) {
                    LogUtil.e("数据异常", e.toString())
                }
            }
        })
    }

    /**
     * The topic grid fills the field and searches; the find and result lists open the tapped item
     * instead.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if(adapter.recyclerView==binding.rvGuidesearchContain){
            binding.guideTitle.guideEtWord.setText(containAdapter.getItem(position).name)
            query = binding.guideTitle.guideEtWord.text.toString()
            binding.guideTitle.guideEtWord.setSelection(query.length)
            page = 1
            searchData()
        }else if(adapter.recyclerView == binding.rvGuidesearchFind||adapter.recyclerView==binding.rvGuidesearchResult){
            // Both item lists hold GuideToolsItemResponse objects wrapping a GuideSearchInitItem,
            // which these two casts rely on.
            val item=adapter.getItem(position) as GuideToolsItemResponse
            val data: GuideSearchInitItem =
                item.guideTools as GuideSearchInitItem
            // Tag "1" opens the article details with its id, using 0 when id is null; "2" opens
            // the video route with aid; "3" opens the web route with url; any other tag does
            // nothing.
            if (data.tag.toString() == "1") {
                ARouter.getInstance().build("/guide/GuideArticleDetailsActivity")
                    .withInt("id", data.id ?: 0)
                    .navigation(_mActivity)
            } else if (data.tag.toString() == "2") {
                ARouter.getInstance().build("/activity/ccmtv_video")
                    .withString("aid",data.aid)
                    .navigation(mContext)
            } else if (data.tag.toString() == "3") {
                ARouter.getInstance().build("/ccmtv/webactivity")
                    .withString("url", data.url)
                    .navigation()
            }
        }
    }

    /**
     * 打开收起事件
     */
    fun hisHeight(type: Int = 0) {
        // The 200 ms delay lets FlexTags lay out the new tags before the line count is read.
        binding.flexTagsVideoKind.postDelayed({
            //              历史记录超过3行显示打开收起符号
            if (binding.flexTagsVideoKind.getFlexLinesInternal().size > 3) {
                // Called with type 1 from onChanged, the block stops here, leaving the height and
                // the open/close button as they were.
                if (type == 1) {
                    return@postDelayed
                }
                // Full height is lineHeight times the line count: with lineHeight 60 and 5 lines
                // it is 300, while the collapsed height is 60 times 3, or 180.
                totalHeight =
                    lineHeight * binding.flexTagsVideoKind.getFlexLinesInternal().size
                binding.btnOpenClose.visibility = View.VISIBLE
                //                    判断打开或收起状态
                if (!isOpen) {
                    binding.flexTagsVideoKind.getLayoutParams().height = (lineHeight * 3)
                    binding.openImg.setImageResource(R.drawable.llclient_show_more_icon_down)
                    binding.openText.setText("展开")
                    isOpen = true
                } else {
                    binding.flexTagsVideoKind.getLayoutParams().height = (totalHeight)
                    binding.openImg.setImageResource(R.drawable.llclient_show_more_icon_up)
                    binding.openText.setText("收起")
                    isOpen = false
                }
            } else {
                // Three lines or fewer need no toggle: the button is hidden, the strip goes back
                // to wrap_content and the stored height and state are reset.
                binding.btnOpenClose.visibility = View.GONE
                binding.flexTagsVideoKind.getLayoutParams()
                    .height = ViewGroup.LayoutParams.WRAP_CONTENT
                totalHeight = 0
                isOpen = false
            }
        }, 200)
    }
}
