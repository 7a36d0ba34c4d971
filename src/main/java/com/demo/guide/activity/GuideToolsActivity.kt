/*
 * Shows a filterable, searchable, paged list of guidelines, with shortcuts to the upload, my,
 * liked and download screens. initBindData fetches the filter options, banners and popular queries
 * once, puts an "all" entry at the head of each filter list, then calls initGuideData. After that,
 * every filter tap, search, refresh or load-more changes the shared fields (query, the six
 * filters, page) and calls initGuideData again. initGuideData posts queryParams and either
 * replaces or appends the rows. The depart filter sits in the inline tab row and the other five
 * sit in a popup, and dismissPop lets taps close the popup or the search view before they act.
 */
package com.demo.guide.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.common.base.BaseBindActivity
import com.demo.common.model.request.BannerAdRequest
import com.demo.common.utils.SoftInputUtil
import com.demo.common.widget.OnScrollStageChangedListener
import com.demo.common.widget.OnViewClick
import com.demo.guide.R
import com.demo.guide.adapter.GuideToolsAdapter
import com.demo.guide.adapter.GuideToolsTabAdapter
import com.demo.guide.databinding.ActivityGuideBinding
import com.demo.guide.databinding.ItemGuidePopViewBinding
import com.demo.guide.model.Depart
import com.demo.guide.model.GuideToolsItemResponse
import com.demo.guide.model.GuideToolsListResponse
import com.demo.guide.model.GuideToolsResponse
import com.hjq.permissions.Permission
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.json.JSONObject

/**
 * 指南工具
 */
class GuideToolsActivity : BaseBindActivity<ActivityGuideBinding>(), View.OnClickListener, OnItemClickListener, View.OnFocusChangeListener,
    OnScrollStageChangedListener, OnRefreshLoadMoreListener, View.OnTouchListener, OnViewClick, View.OnKeyListener, TextWatcher {
    /**
     * Adapter for the inline depart row, the only filter row shown outside the popup; the One to
     * Five adapters drive the popup rows for disease, team, year, type and sort.
     */
    private lateinit var guideToolsTabAdapter: GuideToolsTabAdapter
    private lateinit var guideToolsTabAdapterOne: GuideToolsTabAdapter
    private lateinit var guideToolsTabAdapterTwo: GuideToolsTabAdapter
    private lateinit var guideToolsTabAdapterThree: GuideToolsTabAdapter
    private lateinit var guideToolsTabAdapterFour: GuideToolsTabAdapter
    private lateinit var guideToolsTabAdapterFive: GuideToolsTabAdapter
    private lateinit var guideToolsAdapter: GuideToolsAdapter
    private lateinit var itemGuidePopViewBinding: ItemGuidePopViewBinding
    private lateinit var guidePopupWindow: PopupWindow
    /**
     * Banners from initBindData; on page 1 of a non-empty list they become a leading row in the
     * result list.
     */
    private var guideBannerList: MutableList<BannerAdRequest> = ArrayList()

    /**
     * Search keyword; an empty string sends no keyword and is restored when the text box is
     * cleared.
     */
    private var query = ""

    /**
     * Each filter field holds the chosen item's key, or an empty string when the "all" entry at
     * position 0 is selected.
     */
    private var depart = ""

    private var team = ""

    private var disease = ""

    private var year = ""

    private var type = ""

    /**
     * Holds only "", "new" or "hot", mapped from the sort chip's key in onItemClick.
     */
    private var sort = ""

    /**
     * One-based page number; every new search or filter sets it to 1, and only onLoadMore
     * increments it.
     */
    private var page = 1

    /**
     * Read once when the activity object is created and sent with every list query.
     */
    private var uid = Utils.getUid()

    /**
     * Page size sent to the server, and also the threshold below which a response is treated as
     * the last page.
     */
    private val size = 10

    /**
     * The activity itself is the listener for every click source, so onClick and onItemClick tell
     * the sources apart by view or recycler identity.
     */
    override fun init() {
        binding.guideTitle.titleBackImg.setOnClickListener(this)
        // The popup content is inflated without a parent so that its recycler views can be set up
        // before the PopupWindow wraps its root.
        itemGuidePopViewBinding = ItemGuidePopViewBinding.inflate(layoutInflater)

        binding.guideTabRv.layoutManager = LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false)
        itemGuidePopViewBinding.guideTabRv1.layoutManager = LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false)
        itemGuidePopViewBinding.guideTabRv2.layoutManager = LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false)
        itemGuidePopViewBinding.guideTabRv3.layoutManager = LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false)
        itemGuidePopViewBinding.guideTabRv4.layoutManager = LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false)
        itemGuidePopViewBinding.guideTabRv5.layoutManager = LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.guideToolsRv.layoutManager = LinearLayoutManager(_mActivity)

        guideToolsTabAdapter = GuideToolsTabAdapter()
        guideToolsTabAdapterOne = GuideToolsTabAdapter()
        guideToolsTabAdapterTwo = GuideToolsTabAdapter()
        guideToolsTabAdapterThree = GuideToolsTabAdapter()
        guideToolsTabAdapterFour = GuideToolsTabAdapter()
        guideToolsTabAdapterFive = GuideToolsTabAdapter()

        binding.guideTabRv.adapter = guideToolsTabAdapter
        itemGuidePopViewBinding.guideTabRv1.adapter = guideToolsTabAdapterOne
        itemGuidePopViewBinding.guideTabRv2.adapter = guideToolsTabAdapterTwo
        itemGuidePopViewBinding.guideTabRv3.adapter = guideToolsTabAdapterThree
        itemGuidePopViewBinding.guideTabRv4.adapter = guideToolsTabAdapterFour
        itemGuidePopViewBinding.guideTabRv5.adapter = guideToolsTabAdapterFive

        // Full width and content height, so it drops down as a band under the anchor row.
        guidePopupWindow = PopupWindow(itemGuidePopViewBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.searchView.setLifecycleScope(lifecycleScope)

        binding.searchView.setOnViewClick(this)
        // The tab adapters and the list adapter share one item-click handler; onItemClick branches
        // on adapter.recyclerView.
        guideToolsTabAdapter.setOnItemClickListener(this)

        guideToolsTabAdapterOne.setOnItemClickListener(this)
        guideToolsTabAdapterTwo.setOnItemClickListener(this)
        guideToolsTabAdapterThree.setOnItemClickListener(this)
        guideToolsTabAdapterFour.setOnItemClickListener(this)
        guideToolsTabAdapterFive.setOnItemClickListener(this)

        binding.guideTabImage.setOnClickListener(this)
        binding.guideLinearUpload.setOnClickListener(this)
        binding.guideLinearMy.setOnClickListener(this)
        binding.guideLinearLike.setOnClickListener(this)
        binding.guideLinearDownload.setOnClickListener(this)
        binding.guideTitle.guideTvSearch.setOnClickListener(this)
        binding.guideTitle.guideEtWord.setOnClickListener(this)
        binding.guideTitle.guideEtWord.setOnFocusChangeListener(this)
        binding.guideTitle.guideEtWord.setOnKeyListener(this)
        binding.guideTitle.guideEtWord.addTextChangedListener(this)

        guideToolsAdapter = GuideToolsAdapter()
        guideToolsAdapter.setOnItemClickListener(this)

        binding.guideToolsRv.adapter = guideToolsAdapter
        // Any touch on the list first closes the popup or the search view; onTouch returns false
        // so scrolling still works.
        binding.guideToolsRv.setOnTouchListener(this)

        guideToolsAdapter.setEmptyView(R.layout.emp_view)
        guidePopupWindow.setAnimationStyle(R.style.popmenu_animation)

        binding.refresh.setOnRefreshLoadMoreListener(this)
    }


    /**
     * Loads the home data: filter option lists, banners and popular queries. This is the only
     * place that triggers the first list load.
     */
    override fun initBindData() {
        val json = JSONObject()
        json.put("act", "getPublicationHomeData")
        queryParams()
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                // The callback can arrive after the screen is gone, so it returns before touching
                // views.
                if (_mActivity == null || _mActivity.isDestroyed) {
                    return
                }
                val guideToolsResponse = JSON.parseObject(result, GuideToolsResponse::class.java)
                // Only status "1" fills the filters and starts the list load; any other status
                // leaves the filters and list empty until the user pulls to refresh.
                if (guideToolsResponse.data?.status == "1") {
                    val data = guideToolsResponse.data!!.data!!
                    val filters = data.filters!!
                    // Each filter list must be present in the response. An entry with a null key
                    // goes in at index 0, and that is why onItemClick treats position 0 as "no
                    // filter".
                    filters.departs!!.add(0, Depart("全部", null))
                    filters.diseases!!.add(0, Depart("全部", null))
                    filters.teams!!.add(0, Depart("全部", null))
                    filters.years!!.add(0, Depart("全部", null))
                    filters.types!!.add(0, Depart("全部", null))
                    filters.sort_by!!.add(0, Depart("全部", null))

                    guideToolsTabAdapter.setList(filters.departs)

                    guideToolsTabAdapterOne.setList(filters.diseases)
                    guideToolsTabAdapterTwo.setList(filters.teams)
                    guideToolsTabAdapterThree.setList(filters.years)
                    guideToolsTabAdapterFour.setList(filters.types)
                    guideToolsTabAdapterFive.setList(filters.sort_by)

                    // Banners are stored before initGuideData runs so that its first page can
                    // include the banner row.
                    guideBannerList = data.banners!!
                    initGuideData()
                    // Popular queries go to the search view, which shows them as suggestions.
                    binding.searchView.setData(data.most_query)
                }
            }
        })
    }

    /**
     * Requests the current page using the present field values. Page 1 replaces the list, and a
     * higher page appends to it.
     */
    private fun initGuideData() {
        // Clears any earlier no-more-data state so that load-more works again after a new filter
        // or search.
        binding.refresh.resetNoMoreData()
        showLoading()
        OkGoUtils.post(Urls.CCMTVAPPTP, queryParams().toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                if (_mActivity == null || _mActivity.isDestroyed) {
                    return
                }
                hideLoading()
                val guideToolsListResponse = JSON.parseObject(result, GuideToolsListResponse::class.java)

                val list: MutableList<GuideToolsItemResponse> = ArrayList()

                // The banner row counts toward the page-size check. For example, page 1 with
                // banners and 9 guides gives 10 rows, so load-more stays enabled.
                if (guideBannerList.isNotEmpty() && page == 1) {
                    list.add(GuideToolsItemResponse(guideBannerList, 1))
                }
                // On a failed status, page 1 shows only the banner row (or the empty view), and a
                // later page appends nothing.
                if (guideToolsListResponse.data?.status == "1") {
                    val data = guideToolsListResponse.data!!.data
                    val data1 = data?.publication
                    data1?.list?.forEach {
                        list.add(GuideToolsItemResponse(it))
                    }
                }
                if (page == 1) {
                    guideToolsAdapter.setList(list)
                } else {
                    guideToolsAdapter.addData(list)
                }
                // A short page ends paging. For example, page 3 returning 4 rows is below 10, so
                // load-more is disabled until resetNoMoreData runs on the next query.
                if (list.size < size) {
                    binding.refresh.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refresh.finishLoadMore()
                }
                // Runs for every successful response, so a pull-to-refresh spinner always stops
                // here.
                binding.refresh.finishRefresh()
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                hideLoading()
                if (page > 1) page--
                binding.refresh.finishRefresh(false)
                binding.refresh.finishLoadMore(false)
            }
        })
    }


    /**
     * The tab image toggles the popup below guideLinearTab. Any other click while the popup is
     * open only closes it, except that a tap on the text box also reveals the search view.
     */
    override fun onClick(v: View?) {
        if (v == binding.guideTabImage) {
            if (guidePopupWindow.isShowing) {
                guidePopupWindow.dismiss()
            } else {
                guidePopupWindow.showAsDropDown(binding.guideLinearTab, 0, 0)
            }
        } else {
            if (guidePopupWindow.isShowing) {
                guidePopupWindow.dismiss()
                if (v == binding.guideTitle.guideEtWord) {
                    binding.searchView.visibility = View.VISIBLE
                }
            } else {
                if (v == binding.guideTitle.titleBackImg) {
                    finish()
                } else if (v == binding.guideLinearUpload) {//上传指南
                    startActivity(GuideUploadActivity::class.java)
                } else if (v == binding.guideLinearMy) {//我的指南
                    startActivity(GuideMyActivity::class.java)
                } else if (v == binding.guideLinearLike) {//我的喜欢
                    startActivity(GuideLikeFavoriteActivity::class.java)
                } else if (v == binding.guideLinearDownload) {//我的下载
                    // The download screen opens only after the storage permission group is
                    // granted; a refusal leaves the user here.
                    AndPermissionHelper.getInstance()
                        .init(_mActivity)
                        .permission(Permission.Group.STORAGE)
                        .callback(object : PermissionWithOutFinishCallBack() {
                            override fun onSuccess() {
                                startActivity(GuideDownLoadActivity::class.java)
                            }
                        }).apply()
                } else if (v == binding.guideTitle.guideTvSearch) {
                    searchTitle()
                } else if (v == binding.guideTitle.guideEtWord) {
                    // A tap on the text box while nothing is open brings up the search suggestion
                    // view.
                    binding.searchView.showView()
                }
            }
        }
    }


    /**
     * Handles taps on both the guide list and the six filter rows; a filter tap reloads page 1
     * with the new value.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter.recyclerView == binding.guideToolsRv) {
            // While the popup or search view is open, a tap on a row only closes it and does not
            // navigate.
            if (dismissPop()) {
                return
            }
            val item = adapter.getItem(position) as GuideToolsItemResponse
            val guideTools = item.guideTools
            val guideItem = guideTools as GuideToolsListResponse.Data.Data1.Publication.GuideItem

            // The guide id string is converted to Int for the detail route, and a missing id is
            // sent as 0.
            ARouter.getInstance().build("/guide/GuideArticleDetailsActivity").withInt("id", guideItem.id?.toInt() ?: 0).navigation(_mActivity)
        } else {
            val item = adapter.getItem(position) as Depart
            when (adapter.recyclerView) {
                binding.guideTabRv -> {
                    if (guideToolsTabAdapter.checkPosition == position) {
                        return
                    }
                    // Both the old and the new chip are marked changed. Rebinding happens on the
                    // next layout pass, after checkPosition is updated below, so each chip draws
                    // its new checked state.
                    guideToolsTabAdapter.notifyItemChanged(guideToolsTabAdapter.checkPosition)
                    guideToolsTabAdapter.notifyItemChanged(position)
                    guideToolsTabAdapter.recyclerView.scrollToPosition(position)
                    guideToolsTabAdapter.checkPosition = position
                    // Position 0 is the inserted "all" entry, which clears the filter; any other
                    // position sends the item's key.
                    this.depart = if (position == 0) "" else item.key.toString()
                }
                itemGuidePopViewBinding.guideTabRv1 -> {
                    if (guideToolsTabAdapterOne.checkPosition == position) {
                        return
                    }
                    guideToolsTabAdapterOne.notifyItemChanged(guideToolsTabAdapterOne.checkPosition)
                    guideToolsTabAdapterOne.notifyItemChanged(position)
                    guideToolsTabAdapterOne.recyclerView.scrollToPosition(position)
                    guideToolsTabAdapterOne.checkPosition = position
                    this.disease = if (position == 0) "" else item.key.toString()
                }
                itemGuidePopViewBinding.guideTabRv2 -> {
                    if (guideToolsTabAdapterTwo.checkPosition == position) {
                        return
                    }
                    guideToolsTabAdapterTwo.notifyItemChanged(guideToolsTabAdapterTwo.checkPosition)
                    guideToolsTabAdapterTwo.notifyItemChanged(position)
                    guideToolsTabAdapterTwo.recyclerView.scrollToPosition(position)
                    guideToolsTabAdapterTwo.checkPosition = position
                    this.team = if (position == 0) "" else item.key.toString()
                }
                itemGuidePopViewBinding.guideTabRv3 -> {
                    if (guideToolsTabAdapterThree.checkPosition == position) {
                        return
                    }
                    guideToolsTabAdapterThree.notifyItemChanged(guideToolsTabAdapterThree.checkPosition)
                    guideToolsTabAdapterThree.notifyItemChanged(position)
                    guideToolsTabAdapterThree.recyclerView.scrollToPosition(position)
                    guideToolsTabAdapterThree.checkPosition = position
                    this.year = if (position == 0) "" else item.key.toString()
                }
                itemGuidePopViewBinding.guideTabRv4 -> {
                    if (guideToolsTabAdapterFour.checkPosition == position) {
                        return
                    }
                    guideToolsTabAdapterFour.notifyItemChanged(guideToolsTabAdapterFour.checkPosition)
                    guideToolsTabAdapterFour.notifyItemChanged(position)
                    guideToolsTabAdapterFour.recyclerView.scrollToPosition(position)
                    guideToolsTabAdapterFour.checkPosition = position
                    this.type = if (position == 0) "" else item.key.toString()
                }
                itemGuidePopViewBinding.guideTabRv5 -> {
                    if (guideToolsTabAdapterFive.checkPosition == position) {
                        return
                    }
                    guideToolsTabAdapterFive.notifyItemChanged(guideToolsTabAdapterFive.checkPosition)
                    guideToolsTabAdapterFive.notifyItemChanged(position)
                    guideToolsTabAdapterFive.recyclerView.scrollToPosition(position)
                    guideToolsTabAdapterFive.checkPosition = position
                    // The sort chip's key text is mapped to the server's value: "最新" sends "new",
                    // "最热" sends "hot", and any other key sends an empty sort.
                    this.sort = if (position == 0) "" else if ("最新" == item.key.toString()) "new" else if ("最热" == item.key.toString()) "hot" else ""
                }
            }
            // Reached only when the selection changed, since a repeat tap returned above and
            // keeps the page already loaded.
            page = 1
            initGuideData()
        }
    }


    /**
     * When the text box gains focus, the popup closes and the search view opens, the same as a tap
     * on the box.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            if (guidePopupWindow.isShowing) {
                guidePopupWindow.dismiss()
            }
            binding.searchView.showView()
        }
    }


    /**
     * Only type 1 closes the popup; other types are ignored.
     */
    override fun onChanged(type: Int, scrollY: Int, topViewHeight: Int) {
        if (type == 1) {
            if (guidePopupWindow.isShowing) {
                guidePopupWindow.dismiss()
            }
        }
    }

    /**
     * Builds the list request from the current fields at call time. With no filters set, it sends
     * empty strings for the query and all six filters, size 10 and page 1.
     */
    private fun queryParams(): JSONObject {
        val json = JSONObject()
        json.put("act", "queryPublication")
        json.put("query", query)
        json.put("depart", depart)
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
     * Pull-to-refresh keeps the current filters and query and reloads from page 1.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        initGuideData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Page is advanced before the request, so queryParams asks for the next page and the
        // result is appended.
        page++
        initGuideData()
    }

    /**
     * Closes at most one overlay, the popup first and then the search view. Returns true when
     * something was closed, so callers can treat the tap as used up.
     */
    private fun dismissPop(): Boolean {
        if (guidePopupWindow.isShowing) {
            guidePopupWindow.dismiss()
            return true
        } else {
            if (binding.searchView.visibility == View.VISIBLE) {
                binding.searchView.hideView()
                return true
            }
        }
        return false
    }

    /**
     * Returns false so the list still receives the touch after overlays are closed.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        dismissPop()
        return false
    }

    /**
     * Runs when a suggestion or history entry is picked in the search view. It fills the box, runs
     * the search and saves the term to history.
     */
    override fun onViewClick(view: View, data: Any?) {
        // setText fires afterTextChanged; a non-empty suggestion does not trigger a reload there,
        // so the only reload is the one below.
        binding.guideTitle.guideEtWord.setText(data.toString())
        query = binding.guideTitle.guideEtWord.text.toString()
        // Puts the cursor at the end of the inserted text.
        binding.guideTitle.guideEtWord.setSelection(query.length)
        SoftInputUtil.hideSoftInput(binding.guideTitle.guideEtWord)
        page = 1
        binding.searchView.insertData(query)
        initGuideData()
        dismissPop()
    }

    /**
     * Searches with the text box contents. An empty box shows a prompt toast and sends nothing.
     */
    private fun searchTitle() {
        val guideWord = binding.guideTitle.guideEtWord.text
        if (guideWord.isEmpty()) {
            UIToast.showMessage("请输入关键词")
            return
        }
        query = binding.guideTitle.guideEtWord.text.toString()
        page = 1
        binding.searchView.insertData(query)
        initGuideData()
        dismissPop()
        SoftInputUtil.hideSoftInput(binding.guideTitle.guideEtWord)
    }

    /**
     * Enter starts a search and is consumed; all other keys pass through to the text box.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // KeyEvent.KEYCODE_ENTER
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event?.action == KeyEvent.ACTION_UP) searchTitle()
            return true
        }
        return false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Clearing the box drops the keyword and reloads page 1. Non-empty edits wait for an explicit
     * search.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s != null && s.isEmpty()) {
            query = ""
            page = 1
            initGuideData()
        }
    }

    /**
     * Sets the inherited enterUrl field before the base class's pause handling runs.
     */
    override fun onPause() {
        enterUrl = "https://www.medportal.example/upload_files/new_upload_files/medical_guidelines/#/Index"
        super.onPause()
    }

    /**
     * Back closes the popup or the search view first, and only leaves the screen when both are
     * hidden.
     */
    override fun onBackPressed() {
        if (guidePopupWindow.isShowing) {
            guidePopupWindow.dismiss()
        } else if (binding.searchView.visibility == View.VISIBLE) {
            binding.searchView.hideView()
        } else {
            super.onBackPressed()
        }
    }
}
