/*
 * Shows guideline publications filtered by department, sort order and type, as a paged list that
 * can be refreshed and extended. The first request fetches the filter options, and FirstInitData
 * builds the three option lists from them. It also wires one shared PopupWindow to the three
 * filter bars, and then loads page one. Choosing an option stores it in a field, resets page to 1
 * and calls getData. getData sends the fields built by queryParams, then replaces or appends the
 * adapter's items and updates the refresh footer. Tapping an item opens its detail page by id
 * through ARouter, unless the popup is open, in which case the tap only closes it.
 */
package com.demo.guide.activity2

import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.base.BaseBindActivity
import com.demo.guide.R
import com.demo.guide.adapter2.GuideHomeToolsAdapter
import com.demo.guide.databinding.ActivityGuideDepartmentSearchBinding
import com.demo.guide.databinding.PupDetartSearchBinding
import com.demo.guide.model.GuideDepartSearchResponse
import com.demo.guide.model.GuideHomeToolsResponse
import com.demo.guide.model.GuideSearchInitItem
import com.demo.guide.model.GuideToolsItemResponse
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.json.JSONObject

/**
 * 指南聚合 - 按科室查询
 */
class GuideDepartmentSearchActivity : BaseBindActivity<ActivityGuideDepartmentSearchBinding>(),
    OnItemClickListener,
    OnRefreshLoadMoreListener {
    /**
     * Holds the result list; getData fills it with items wrapped as view types 1, 2 or 3.
     */
    private lateinit var guideToolsAdapter: GuideHomeToolsAdapter
    /**
     * One popup is shared by all three filter bars; only its height, adapter and anchor change per
     * bar. It is created only after the filter request succeeds.
     */
    private lateinit var guidePopupWindow: PopupWindow
    /**
     * Positions last chosen in the department, sort and type lists; each bar's click scrolls the
     * popup list back to its own position.
     */
    var current1 = 0
    var current2 = 0
    var current3 = 0
    /**
     * Records which bar (1, 2 or 3) last opened the popup, so a tap on a different bar can close
     * it and reopen it under itself.
     */
    var pupindex = 0
    /**
     * Request fields sent by queryParams; only depart, type and sort are changed in this class,
     * all by the popup lists.
     */
    private var query = ""
    private var depart = ""
    private var team = ""
    private var disease = ""
    private var year = ""
    private var type = ""
    private var sort = ""
    /**
     * One-based page number: set to 1 by any filter choice or refresh, and incremented by
     * load-more.
     */
    private var page = 1
    private var uid = Utils.getUid()
    /**
     * Page size sent to the server, and also the threshold for deciding that no more pages exist.
     */
    private val size = 10
    /**
     * Text of the chosen option per filter; each popup row is drawn blue when its text equals this
     * value.
     */
    var currentkey1 = ""
    var currentkey2 = ""
    var currentkey3 = ""
    /**
     * The popup's content view, inflated once in init so that FirstInitData can build the popup
     * around it.
     */
    private lateinit var pupGuideHomeBinding: PupDetartSearchBinding

    /**
     * Sets up the list, its empty view and the refresh and load-more callbacks before initBindData
     * triggers any request.
     */
    override fun init() {
        binding.title.titleTv.text = "按科室查询"
        guideToolsAdapter = GuideHomeToolsAdapter()
        binding.rvDepart.layoutManager = LinearLayoutManager(_mActivity)
        binding.rvDepart.adapter = guideToolsAdapter
        guideToolsAdapter.setOnItemClickListener(this)
        guideToolsAdapter.setEmptyView(R.layout.emp_view)
        binding.sfGdReflash.setOnRefreshLoadMoreListener(this)
        pupGuideHomeBinding = PupDetartSearchBinding.inflate(layoutInflater)
    }

    /**
     * popu调用，以及获取初始数据，并且获取筛选数据
     */
    override fun initBindData() {
        // Requests the filter options; if parsing or building fails, the error is only logged, so
        // the popup is never created and the filter bars get no click handlers.
        val json = JSONObject()
        json.put("act", "getPublicationSelectArr")
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String?) {
                try {
                    val parseObject = JSON.parseObject(result, GuideDepartSearchResponse::class.java)
                    FirstInitData(parseObject)
                } catch (e: Exception) {
                    LogUtil.e("数据异常", e.toString())
                }
            }
        })
    }

    /**
     * 数据初始化， 根据parseObject（数据）,通过data位置获取到科室数据
     */
    private fun FirstInitData(parseObject: GuideDepartSearchResponse) {
        // The three option arrays sit under the nested data.data.publication.filters path of the
        // response.
        val departs = parseObject.data.data.publication.filters.departs
        val sortBy = parseObject.data.data.publication.filters.sortBy
        val types = parseObject.data.data.publication.filters.types
        // Only each option's key string is kept; it serves both as the text shown and as the value
        // sent to the server.
        val list = ArrayList<String>()
        for (i in departs.indices) {
            list.add(departs[i].key)
        }
        // The width is taken from the first filter bar as measured when the response arrives; the
        // height of 500 px is replaced on every bar click.
        guidePopupWindow =
            PopupWindow(pupGuideHomeBinding.root, binding.llSx1.width, 500)
        val rvPup = pupGuideHomeBinding.rvPup
        rvPup.layoutManager = LinearLayoutManager(_mActivity)
        /**
         * 科室的筛选
         */
        binding.llSx1.setOnClickListener {
            // The department list gets 160dp, the sort list 70dp and the type list 160dp.
            guidePopupWindow.height = Utils.dp2px(_mActivity, 160f)
            // For example, with the sort popup open (pupindex 2), a tap here closes it, so the
            // toggle below finds it hidden and reopens it under this bar. A second tap here
            // (pupindex 1) skips this and the toggle closes it.
            if (pupindex != 1) {
                if (guidePopupWindow.isShowing) {
                    guidePopupWindow.dismiss()
                }
            }
            // A new adapter is built on each click and attached to the shared RecyclerView, so the
            // rows and their highlight always come from the current list and currentkey1.
            val guideSortLeftAdapter =
                object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_guide_depart_search, list) {
                    override fun convert(helper: BaseViewHolder, item: String) {
                        helper.setText(R.id.tv_itemsearch, item)
                        if (currentkey1 == item) {
                            helper.setTextColor(
                                R.id.tv_itemsearch,
                                ContextCompat.getColor(_mActivity, R.color.mainBlue)
                            )
                        } else {
                            helper.setTextColor(
                                R.id.tv_itemsearch,
                                ContextCompat.getColor(_mActivity, R.color._333333)
                            )
                        }
                    }
                }
            // A pick updates the bar label and the request field, closes the popup, and reloads
            // from page 1 so the old pages are replaced.
            guideSortLeftAdapter.setOnItemClickListener { adapter, view, position ->
                binding.spGuideDepart.text = list[position]
                depart = list[position]
                guidePopupWindow.dismiss()
                current1 = position
                currentkey1 = depart
                page = 1
                getData()
            }

            rvPup.adapter = guideSortLeftAdapter
            // Brings the last chosen department back into view; this is 0 until something is
            // picked.
            rvPup.scrollToPosition(current1)
            if (guidePopupWindow.isShowing) {
                guidePopupWindow.dismiss()
            } else {
                pupindex = 1
                guidePopupWindow.showAsDropDown(binding.llSx1, 0, 0)
            }
        }
        /**
         * 获取排序选项
         */
        val list1 = ArrayList<String>()
        // Sort options become the second bar's list, with the same key-as-label rule.
        for (i in sortBy.indices) {
            list1.add(sortBy[i].key)
        }
        /**
         * 点击排序
         */
        binding.llSx2.setOnClickListener {
            // Shorter popup for the sort list.
            guidePopupWindow.height = Utils.dp2px(_mActivity, 70f)
            if (pupindex != 2) {
                if (guidePopupWindow.isShowing) {
                    guidePopupWindow.dismiss()
                }
            }
            val guideSortLeftAdapter =
                object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_guide_depart_search, list1) {
                    override fun convert(helper: BaseViewHolder, item: String) {
                        helper.setText(R.id.tv_itemsearch, item)
                        if (currentkey2 == item) {
                            helper.setTextColor(
                                R.id.tv_itemsearch,
                                ContextCompat.getColor(_mActivity, R.color.mainBlue)
                            )
                        } else {
                            helper.setTextColor(
                                R.id.tv_itemsearch,
                                ContextCompat.getColor(_mActivity, R.color._333333)
                            )
                        }
                    }
                }
            guideSortLeftAdapter.setOnItemClickListener { adapter, view, position ->
                binding.spGuideSort.text = list1[position]
                sort = list1[position]
                guidePopupWindow.dismiss()
                current2 = position
                currentkey2 = sort
                page = 1
                getData()
            }

            rvPup.adapter = guideSortLeftAdapter
            //滚动到当前选中位置
            rvPup.scrollToPosition(current2)
            if (guidePopupWindow.isShowing) {
                guidePopupWindow.dismiss()
            } else {
                pupindex = 2
                guidePopupWindow.showAsDropDown(binding.llSx2, 0, 0)
            }
        }

        //数据的类型
        val list2 = ArrayList<String>()
        // Type options become the third bar's list.
        for (i in types.indices) {
            list2.add(types[i].key)
        }
        binding.llSx3.setOnClickListener {
            guidePopupWindow.height = Utils.dp2px(_mActivity, 160f)
            if (pupindex != 3) {
                if (guidePopupWindow.isShowing) {
                    guidePopupWindow.dismiss()
                }
            }
            val guideSortLeftAdapter =
                object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_guide_depart_search, list2) {
                    override fun convert(helper: BaseViewHolder, item: String) {
                        helper.setText(R.id.tv_itemsearch, item)
                        if (currentkey3 == item) {
                            helper.setTextColor(
                                R.id.tv_itemsearch,
                                ContextCompat.getColor(_mActivity, R.color.mainBlue)
                            )
                        } else {
                            helper.setTextColor(
                                R.id.tv_itemsearch,
                                ContextCompat.getColor(_mActivity, R.color._333333)
                            )
                        }
                    }
                }
            guideSortLeftAdapter.setOnItemClickListener { adapter, view, position ->
                binding.spGuideType.text = list2[position]
                type = list2[position]
                guidePopupWindow.dismiss()
                current3 = position
                currentkey3 = type
                page = 1
                getData()
            }

            rvPup.adapter = guideSortLeftAdapter
            rvPup.scrollToPosition(current3)
            if (guidePopupWindow.isShowing) {
                guidePopupWindow.dismiss()
            } else {
                //当前页面执行相应的popupindex，showAsDropDown显示
                pupindex = 3
                guidePopupWindow.showAsDropDown(binding.llSx3, 0, 0)
            }
        }

        //主页面
        binding.llMain.setOnClickListener(View.OnClickListener {
            if (guidePopupWindow.isShowing) {
                guidePopupWindow.dismiss()
            }
        })
        //加载数据
        getData()
    }

    /**
     * 获取首页数据，并且跟重置footer的数据情况
     */
    fun getData() {
        // Re-enables the load-more footer, because an earlier response may have marked it as
        // having no more data.
        binding.sfGdReflash.resetNoMoreData()
        showLoading()
        OkGoUtils.post(Urls.CCMTVAPPTP, queryParams().toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                try {
                    // If the activity is finishing or gone by the time the response arrives, it
                    // returns before any view is touched.
                    if (_mActivity == null || _mActivity.isDestroyed) return
                    hideLoading()
                    val response = JSON.parseObject(result, GuideHomeToolsResponse::class.java)
                    val itemData = ArrayList<GuideToolsItemResponse>()
                    // Items are taken only when status is "1"; otherwise itemData stays empty,
                    // which on page 1 clears the list and shows the empty view.
                    if (response.data.status == "1") {
                        for (i in response.data.data.list) {
                            // The tag picks the row style: "1" gives type 1, "2" gives type 2, and
                            // any other value, null included, gives type 3.
                            if (i.tag.toString() == "1") {
                                //具体的使用样式
                                itemData.add(GuideToolsItemResponse(i, 1))
                            } else if (i.tag.toString() == "2") {
                                itemData.add(GuideToolsItemResponse(i, 2))
                            } else {
                                itemData.add(GuideToolsItemResponse(i, 3))
                            }
                        }
                    }
                    // Page 1 replaces the list, which covers the first load, refresh and filter
                    // changes; later pages are appended.
                    if (page == 1) {
                        guideToolsAdapter.setList(itemData)
                    } else {
                        guideToolsAdapter.addData(itemData)
                    }
                    // A short page ends paging: with size 10, 7 items show "no more data". Exactly
                    // 10 items still allow another load-more, which may then return 0 items.
                    if (itemData.size < size) {
                        binding.sfGdReflash.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.sfGdReflash.finishLoadMore()
                    }
                    binding.sfGdReflash.finishRefresh()
                } catch (e: Exception) {
                    LogUtil.e("数据异常", e.toString())
                    binding.sfGdReflash.finishLoadMore()
                    binding.sfGdReflash.finishRefresh()
                }
            }

            // On failure the loading dialog is hidden, the refresh and load-more indicators are
            // finished, and an advanced page number is stepped back.
            override fun onError(response: Response<String>) {
                super.onError(response)
                hideLoading()
                if (page > 1) page--
                binding.sfGdReflash.finishRefresh()
                binding.sfGdReflash.finishLoadMore()
            }
        })
    }

    /**
     * 参数
     */
    private fun queryParams(): JSONObject {
        // The act name selects the list query on the same endpoint that served the filter options.
        val json = JSONObject()
        json.put("act", "queryPublicationNew")
        json.put("query", query)
        // If the chosen department is the literal label 全部, depart is sent as an empty string,
        // while the label itself stays on the bar.
        json.put("depart", if (depart == "全部") "" else depart)
        json.put("team", team)
        json.put("disease", disease)
        json.put("year", year)
        json.put("type", type)
        json.put("sort", sort)
        json.put("size", size)
        json.put("page", page)
        json.put("uid", uid)
        return json
    }

    /**
     * 点击条目条转详情页面
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // the popup only exists once the filter data has loaded
        if (::guidePopupWindow.isInitialized && guidePopupWindow.isShowing) {
            guidePopupWindow.dismiss()
        } else {
            // List items are wrapped responses whose guideTools is cast to GuideSearchInitItem; a
            // null id is sent as 0.
            val get = adapter.getItem(position) as GuideToolsItemResponse
            val item = get.guideTools as GuideSearchInitItem
            //文章详情页面
            ARouter.getInstance()
                .build("/guide/GuideArticleDetailsActivity")
                .withInt("id", item.id ?: 0)
                .navigation(_mActivity)
        }
    }

    /**
     * 刷新监听
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh keeps the current filters and only restarts from page 1.
        page = 1
        getData()
    }

    /**
     * 加载列表
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request, so getData asks for the next page and appends
        // it.
        page++
        getData()
    }
}
