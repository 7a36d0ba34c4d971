/*
 * Shows a paged list of guide publications filtered by a department tab bar and a search query,
 * plus a popup where the user picks which departments to subscribe to and a floating menu of
 * shortcuts. Loading runs initBindData, then getFileData: it fetches the department filters, fills
 * the tab bar and the popup chips, takes the first tab's key as depart, and calls initGuideData.
 * initGuideData posts queryParams and fills guideToolsAdapter. The query, depart and page fields
 * are shared by every request, and each path that changes a filter sets page to 1 before fetching.
 * Clicks and touches first close the popup or search overlay through dismissPop.
 */
package com.demo.guide.activity2

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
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
import com.demo.guide.activity.GuideUploadActivity
import com.demo.guide.adapter.GuideToolsTabAdapter
import com.demo.guide.adapter2.GuideHomeToolsAdapter
import com.demo.guide.databinding.ActivityGuideWindyBinding
import com.demo.guide.databinding.ItemPupKeshiBinding
import com.demo.guide.databinding.PupGuideHomeBinding
import com.demo.guide.model.Depart
import com.demo.guide.model.GuideDepartSearchResponse
import com.demo.guide.model.GuideHomeToolsResponse
import com.demo.guide.model.GuideSearchInitItem
import com.demo.guide.model.GuideToolsItemResponse
import com.demo.guide.model.GuideToolsResponse
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.json.JSONObject

class GuideToolsWindyActivity : BaseBindActivity<ActivityGuideWindyBinding>(), View.OnClickListener, OnItemClickListener,
    View.OnFocusChangeListener, OnScrollStageChangedListener, OnRefreshLoadMoreListener,
    View.OnTouchListener, OnViewClick, View.OnKeyListener,TextWatcher {
    /**
     * Built in init around the popup binding's root, so it must not be touched before init runs.
     */
    private lateinit var guidePopupWindow: PopupWindow
    private lateinit var guideToolsAdapter: GuideHomeToolsAdapter
    private lateinit var guideToolsTabAdapter: GuideToolsTabAdapter
    /**
     * True while the three floating items are shown; only the flMore click flips it.
     */
    var isexpand = false
    var mDistanceY = 0
    private lateinit var pupGuideHomeBinding: PupGuideHomeBinding
    /**
     * Scroll distance in pixels over which the title bar fades in; init sets it to 300.
     */
    var titleheight = 0
    /**
     * Screen Y of the tab bar, captured once in onWindowFocusChanged; 0 means it has not been
     * captured yet.
     */
    var y: Int = 0
    /**
     * When not empty, page 1 of the list gets one banner row in front; only initMyData assigns it.
     */
    private var guideBannerList: List<BannerAdRequest> = mutableListOf()
    /**
     * Department list from getFileData; the popup chips toggle its selected flags in place and the
     * OK button reads them back.
     */
    private var currentDepart: List<Depart> = listOf()
    private var query = ""
    /**
     * Holds "" when the tab whose key is the "全部" label is active (see getFileData and
     * onItemClick).
     */
    private var depart = ""
    private var team = ""
    private var disease = ""
    private var year = ""
    private var type = ""
    private var sort = ""
    /**
     * One-based page number: page 1 replaces the list, later pages append, and onLoadMore
     * increments it.
     */
    private var page = 1
    private var uid = Utils.getUid()
    /**
     * Page size sent to the server, also the threshold that marks the last page in initGuideData.
     */
    private val size = 10
    /**
     * Posts the delayed popup display in onClick.
     */
    val handle = Handler()
    /**
     * Wires every listener and adapter, builds the popup around pupGuideHomeBinding, and sets up
     * the scroll-driven title fade; no data is loaded here.
     */
    override fun init() {
        binding.titleBackImg.setOnClickListener(this)
        pupGuideHomeBinding = PupGuideHomeBinding.inflate(layoutInflater)
        // Joins the keys of all selected departments with commas. For example, selected keys A and
        // C build "A,C," and the trailing comma is cut to give "A,C".
        pupGuideHomeBinding.tvPupOk.setOnClickListener {
            val sb = StringBuilder()
            for (depart in currentDepart) {
                if (depart?.selected ?: "" == 1) {
                    sb.append(depart.key + ",")
                }
            }
            if (sb.isNotEmpty()) {
                val str = sb.substring(0, sb.length - 1)
                subscribeToKs(str)
                dismissPop()
            } else {
                UIToast.showMessage("请至少选择一个")
            }
        }
        pupGuideHomeBinding.tvPupCancel.setOnClickListener {
            dismissPop()
        }

        binding.guideTabRv.layoutManager = LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.guideToolsRv.layoutManager = LinearLayoutManager(_mActivity)
        guideToolsTabAdapter = GuideToolsTabAdapter()
        binding.guideTabRv.setAdapter(guideToolsTabAdapter)
        // The popup is as wide as the screen, and its height follows the chip container.
        guidePopupWindow = PopupWindow(pupGuideHomeBinding.root, ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.searchView.lifecycleScope = lifecycleScope
        binding.searchView.setOnViewClick(this)
        guideToolsTabAdapter.setOnItemClickListener(this)
        binding.guideTabImage.setOnClickListener(this)
        binding.rlTorearch.setOnClickListener(this)
        binding.guideEtWord.setOnClickListener(this)
        guideToolsAdapter = GuideHomeToolsAdapter()
        guideToolsAdapter.setOnItemClickListener(this)
        binding.guideToolsRv.setAdapter(guideToolsAdapter)
        // Any touch on the list closes an open overlay, and onTouch returns false so the list
        // still scrolls.
        binding.guideToolsRv.setOnTouchListener(this)
        guideToolsAdapter.setEmptyView(R.layout.emp_view)
        guidePopupWindow.setAnimationStyle(R.style.popmenu_animation)
        binding.refresh.setOnRefreshLoadMoreListener(this)
        binding.flMore.setOnClickListener(this)
        binding.flUpload.setOnClickListener(this)
        binding.flDownload.setOnClickListener(this)
        binding.flLook.setOnClickListener(this)
        binding.tvDepartsearch.setOnClickListener(this)
        binding.tvAuthorsearch.setOnClickListener(this)
        binding.ctZnjd.setOnClickListener(this)
        binding.ctZnhy.setOnClickListener(this)
        titleheight = 300
        // Fade the title bar in while scrolling through the first titleheight pixels
        binding.mynsv.setOnScrollChangeListener  { scrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY <= titleheight) {
                // Worked example: scrollY 150 gives scale 0.5 and alpha 127, so the bar is blue at
                // about half opacity with half-opaque white text. Past 300 it switches to the
                // solid colours.
                val scale = scrollY.toFloat() / titleheight
                val alpha = (255 * scale).toInt()
                binding.rlTitlebar.setBackgroundColor(Color.argb(alpha, 56, 151, 249))
                binding.titleTv.setTextColor(Color.argb(alpha, 255, 255, 255))
            } else {
                binding.rlTitlebar.setBackgroundResource(R.color.mainBlue)
                binding.titleTv.setTextColor(ContextCompat.getColor(_mActivity, R.color.white))
            }
        }


    }

    /**
     * The two calls run side by side; getFileData's success then calls initGuideData again with
     * the depart taken from the first tab.
     */
    override fun initBindData() {
        getFileData()
        initGuideData()
    }

    /**
     * Fetches home data and puts a "全部" entry first in every filter list. It stores the banners
     * used for page 1 and then reloads the list; nothing happens unless status is "1".
     */
    private fun initMyData() {
        OkGoUtils.post(Urls.CCMTVAPPTP, JSONObject().apply {
            put("act", "getPublicationHomeData")
        }.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String?) {
                // Skips the update once the activity is gone or destroyed.
                if (_mActivity == null || _mActivity?.isDestroyed!!) return
                JSON.parseObject(result, GuideToolsResponse::class.java).run {
                    if (data?.status!="1")return
                    data!!.data!!.filters!!.departs!!.add(0, Depart("全部",null))
                    data!!.data!!.filters!!.diseases!!.add(0, Depart("全部",null))
                    data!!.data!!.filters!!.teams!!.add(0, Depart("全部",null))
                    data!!.data!!.filters!!.years!!.add(0, Depart("全部",null))
                    data!!.data!!.filters!!.types!!.add(0, Depart("全部",null))
                    data!!.data!!.filters!!.sort_by!!.add(0, Depart("全部",null))
                    guideBannerList= data!!.data!!.banners!!
                    initGuideData()
                }
            }
        })
    }

    /**
     * Fetches this user's department filters, which drive the tab bar, the popup chips and the
     * initial depart.
     */
    private fun getFileData() {
        OkGoUtils.post(Urls.CCMTVAPPTP, JSONObject().apply {
            put("act", "getPublicationSelectArr")
            put("uid", Utils.getUid())
        }.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String?) {
                try {
                    JSON.parseObject(
                        result, GuideDepartSearchResponse::class.java
                    ).run {
                        // Assigned before viewFlie, which builds the chips from this list.
                        currentDepart = data.data.publication.filters.departs
                        viewFlie()
                        // With isDeparts 0 every department becomes a tab; otherwise only entries
                        // with selected == 1 do.
                        if (data.data.publication.filters.isDeparts==0){
                            guideToolsTabAdapter.setList(data.data.publication.filters.departs)
                        }else{
                            val tempList = mutableListOf<Depart>()
                            for (depart in data.data.publication.filters.departs) {
                                if (depart.selected!=1)continue
                                tempList.add(depart)
                            }
                            guideToolsTabAdapter.setList(tempList)
                        }
                        // An empty tab list makes data[0] throw; the catch below logs it and the
                        // list request is skipped.
                        depart =
                            if ("全部" == guideToolsTabAdapter.data[0].key) "" else guideToolsTabAdapter.data[0].key
                        page = 1
                        initGuideData()
                    }
                } catch (e: Exception) {
                    LogUtil.e("数据异常", e.toString())
                }
            }
        })
    }

    /**
     * Reloads filters and then the list, used after a subscription change.
     */
    fun reflashdata() {
        getFileData()
    }

    /**
     * Sends the comma-joined keys, shows the server's errorMessage, and reloads the filters so the
     * tabs match the new subscription.
     */
    private fun subscribeToKs(keshi: String) {
        OkGoUtils.post(Urls.CCMTVAPPTP, JSONObject().apply {
            put("act", "subscribeToKs")
            put("uid", Utils.getUid())
            put("keshi", keshi)
        }.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String?) {
                try {
                    UIToast.showMessage(
                        JSON.parseObject(result).getJSONObject("data").getString("errorMessage")
                    )
                    reflashdata()
                } catch (e: Exception) {
                    LogUtil.e("数据异常", e.toString())
                } finally {
                    // Runs whether or not the response parsed, so the popup always closes.
                    if (guidePopupWindow.isShowing) guidePopupWindow.dismiss()
                }
            }
        })
    }

    /**
     * Rebuilds the whole chip container from currentDepart on every call. An entry with selected 0
     * gets the white chip with accent text; any other value gets the blue chip.
     */
    private fun viewFlie() {
        pupGuideHomeBinding.flContain.removeAllViews()
        for (value in currentDepart.withIndex()) {
            val itemPupKeshiBinding = ItemPupKeshiBinding.inflate(layoutInflater)
            itemPupKeshiBinding.tvItemPup.text = value.value.key
            if (value.value?.selected ?: "" == 0) {
                itemPupKeshiBinding.tvItemPup.setTextColor(
                    ContextCompat.getColor(
                        _mActivity, R.color.colorAccent
                    )
                )
                itemPupKeshiBinding.tvItemPup.background = ContextCompat.getDrawable(
                    _mActivity, R.drawable.bg_itempup_keshiwhite
                )
            } else {
                itemPupKeshiBinding.tvItemPup.setTextColor(
                    ContextCompat.getColor(
                        _mActivity, R.color.mainBlue
                    )
                )
                itemPupKeshiBinding.tvItemPup.background = ContextCompat.getDrawable(
                    _mActivity, R.drawable.bg_itempup_keshiblue
                )
            }
            itemPupKeshiBinding.tvItemPup.setOnClickListener {
                // Flips the flag in place and re-renders everything. For example, the chip at
                // index 2 with selected 0 becomes 1 and turns blue, and the OK button will include
                // its key.
                currentDepart[value.index].selected=if (value.value?.selected ?: "" == 0) 1 else 0
                viewFlie()
            }
            pupGuideHomeBinding.flContain.addView(itemPupKeshiBinding.llKeshi)
        }
    }

    /**
     * Posts the current query and turns the response into typed rows: one banner row on page 1,
     * then each item typed 1, 2 or 3 by its tag, where any tag other than "1" or "2" gives 3.
     */
    private fun initGuideData() {
        // Clears a previous no-more-data state so load-more works again after a filter change.
        binding.refresh.resetNoMoreData()
        showLoading()
        OkGoUtils.post(Urls.CCMTVAPPTP, queryParams().toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String?) {
                try {
                    if (_mActivity == null || _mActivity?.isDestroyed!!) return
                    JSON.parseObject(result, GuideHomeToolsResponse::class.java).run {
                        val urls: MutableList<GuideToolsItemResponse> = arrayListOf()
                        if (guideBannerList.isNotEmpty() && page == 1)
                            urls.add(GuideToolsItemResponse(guideBannerList,1))
                        // With a status other than "1", only the banner row, if any, is shown.
                        if (data.status=="1"){
                            for (item in data.data.list) {
                                when(item.tag.toString()){
                                    "1"-> urls.add(GuideToolsItemResponse(item,1))
                                    "2"-> urls.add(GuideToolsItemResponse(item,2))
                                    else-> urls.add(GuideToolsItemResponse(item,3))
                                }
                            }
                        }
                        if (page == 1) {
                            guideToolsAdapter.setList(urls)
                        } else {
                            guideToolsAdapter.addData(urls)
                        }
                        // Fewer rows than size ends paging. For example, page 2 with 7 items gives
                        // 7 < 10 and no more data, while page 1 with a banner and 9 items gives 10
                        // rows and keeps paging open.
                        if (urls.size < size) {
                            binding.refresh.finishLoadMoreWithNoMoreData()
                        } else binding.refresh.finishLoadMore()
                    }
                } catch (e: Exception) {
                    LogUtil.e("数据异常", e.toString())
                } finally {
                    // Always runs after a parsed or failed body, ending the spinner and any
                    // pull-to-refresh.
                    hideLoading()
                    binding.refresh.finishRefresh()
                }
            }

            // On network error the loading indicator is hidden, refresh and load-more are ended,
            // and a load-more page is stepped back so it is requested again.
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
     * The tab image toggles the popup. Any other click while the popup is open only closes it, and
     * a click on the search field also reveals searchView. All other clicks are dispatched by
     * view.
     */
    override fun onClick(v: View?) {
        if (v == binding.guideTabImage) {
            if (guidePopupWindow.isShowing) {
                binding.guideToolsRv.setBackgroundColor(
                    ContextCompat.getColor(
                        _mActivity, R.color.white
                    )
                )
                guidePopupWindow.dismiss()
            } else {
                // Scrolls to the captured tab bar position, then 100 ms later greys the list
                // background and drops the popup below flGuideTtab.
                binding.mynsv.smoothScrollTo(0, y)
                handle.postDelayed({
                    binding.guideToolsRv.setBackgroundColor(
                        ContextCompat.getColor(
                            _mActivity, R.color._EFEFEF
                        )
                    )
                    guidePopupWindow.showAsDropDown(binding.flGuideTtab, 0, 0)
                },100)
            }
            return
        } else if (guidePopupWindow.isShowing) {
            binding.guideToolsRv.setBackgroundColor(
                ContextCompat.getColor(
                    _mActivity, R.color.white
                )
            )
            guidePopupWindow.dismiss()
            if (v == binding.guideEtWord) binding.searchView.visibility = View.VISIBLE
            return
        }

        when (v) {
            binding.titleBackImg -> finish()
            binding.rlTorearch ->searchTitle()
            binding.flMore -> {
                // Shows or hides the three shortcut items with their own show or hide animations
                // and swaps the flMore icon.
                isexpand = !isexpand
                binding.flDownload.visibility = if (isexpand) View.VISIBLE else View.GONE
                binding.flLook.visibility = if (isexpand) View.VISIBLE else View.GONE
                binding.flUpload.visibility = if (isexpand) View.VISIBLE else View.GONE
                var animation: Animation?
                animation = if (isexpand) {
                    AnimationUtils.loadAnimation(_mActivity, R.anim.fab1_show)
                } else {
                    AnimationUtils.loadAnimation(_mActivity, R.anim.fab1_hide)
                }
                binding.flDownload.setAnimation(animation)
                binding.flDownload.startAnimation(animation)
                animation = if (isexpand) {
                    AnimationUtils.loadAnimation(_mActivity, R.anim.fab2_show)
                } else {
                    AnimationUtils.loadAnimation(_mActivity, R.anim.fab2_hide)
                }
                binding.flLook.setAnimation(animation)
                binding.flLook.startAnimation(animation)
                animation = if (isexpand) {
                    AnimationUtils.loadAnimation(_mActivity, R.anim.fab3_show)
                } else {
                    AnimationUtils.loadAnimation(_mActivity, R.anim.fab3_hide)
                }
                binding.flUpload.setAnimation(animation)
                binding.flUpload.startAnimation(animation)
                binding.flMore.setImageDrawable(
                    if (isexpand) ContextCompat.getDrawable(
                        _mActivity, R.drawable.ic_guide_close
                    )
                    else ContextCompat.getDrawable(_mActivity, R.drawable.ic_guide_flot)
                )
            }
            binding.flDownload -> {
                // These items are visible only while expanded, so performClick collapses the menu
                // before navigating.
                binding.flMore.performClick()
                val bundle = Bundle()
                // The same activity opens for both shortcuts; Tagkkx 0 here and 1 under flLook
                // tell them apart.
                bundle.putString("mytitle", "收藏与下载")
                bundle.putInt("Tagkkx", 0)
                startActivity(GuideCollectAndDownActivity::class.java, bundle)
            }
            binding.flUpload -> {
                binding.flMore.performClick()
                startActivity(GuideUploadActivity::class.java)
            }
            binding.flLook -> {
                binding.flMore.performClick()
                val bundle = Bundle()
                bundle.putString("mytitle", "浏览记录")
                bundle.putInt("Tagkkx", 1)
                startActivity(GuideCollectAndDownActivity::class.java, bundle)
            }
            binding.guideEtWord -> startActivity(GuideSearchArticlActivity::class.java)
            binding.tvDepartsearch -> startActivity(GuideDepartmentSearchActivity::class.java)
            binding.tvAuthorsearch -> startActivity(GuideAuthorSearchActivity::class.java)
            // Opens this screen through an ARouter path instead of a class reference.
            binding.ctZnjd ->ARouter.getInstance().build("/app/GuideInterpretationActivity").navigation()
            binding.ctZnhy -> startActivity(GuideMettingActivity::class.java)
        }
    }

    /**
     * A click on a list row first closes any open overlay and stops there; otherwise it routes by
     * the row's tag. A click in any other list is a Depart, which resets to page 1 and reloads.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter.recyclerView == binding.guideToolsRv) {
            if (dismissPop()) return
            (adapter.getItem(position) as GuideToolsItemResponse).run {
                val item: GuideSearchInitItem=  guideTools as GuideSearchInitItem
                // Tag "1" opens the article screen by id, defaulting to 0 when null, "2" the video
                // screen by aid, and "3" the web screen by url; other tags do nothing.
                when (item.tag.toString()) {
                    "1" -> ARouter.getInstance()
                        .build("/guide/GuideArticleDetailsActivity")
                        .withInt("id", item.id?:0).navigation(_mActivity)
                    "2" -> ARouter.getInstance().build("/activity/ccmtv_video")
                        .withString("aid", item.aid).navigation(mContext)
                    "3" -> ARouter.getInstance().build("/ccmtv/webactivity")
                        .withString("url", item.url).navigation()
                    else -> {}
                }
            }
        } else {
            (adapter.getItem(position) as Depart).run {
                if (adapter.recyclerView == binding.guideTabRv) {
                    // A click on the tab already checked does nothing, not even a reload.
                    if (guideToolsTabAdapter.checkPosition == position) {
                        return
                    } else {
                        // Both the old and the new positions are redrawn so the highlight moves.
                        guideToolsTabAdapter.notifyItemChanged(guideToolsTabAdapter.checkPosition)
                        guideToolsTabAdapter.notifyItemChanged(position)
                        guideToolsTabAdapter.getRecyclerView().scrollToPosition(position)
                        guideToolsTabAdapter.checkPosition = position
                        // The "全部" tab sends an empty depart; any other tab sends its key.
                        depart = if ("全部" == key) "" else key.toString()
                    }
                }
                page = 1
                initGuideData()
            }
        }
    }

    /**
     * Gaining focus closes the popup and opens the search overlay.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            if (guidePopupWindow.isShowing) guidePopupWindow.dismiss()
            binding.searchView.showView()
        }
    }


    /**
     * Type 1 from the scroll-stage listener closes the popup.
     */
    override fun onChanged(type: Int, scrollY: Int, topViewHeight: Int) {
        if (type == 1){
            if (guidePopupWindow.isShowing) guidePopupWindow.dismiss()
        }
    }


    /**
     * Reads every filter and page at call time, so callers must set page before calling
     * initGuideData.
     */
    private fun queryParams(): JSONObject {
        val listQueryParam = JSONObject()
        listQueryParam.put("act", "queryPublicationNew")
        listQueryParam.put("query", query)
        listQueryParam.put("depart", depart)
        listQueryParam.put("team", team)
        listQueryParam.put("disease", disease)
        listQueryParam.put("year", year)
        listQueryParam.put("type", type)
        listQueryParam.put("sort", sort)
        listQueryParam.put("size", size)
        listQueryParam.put("page", page)
        listQueryParam.put("uid", uid)
        return listQueryParam
    }


    /**
     * Pull-to-refresh starts from page 1 and reloads filters as well as the list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        initBindData()
    }

    /**
     * Increments first, so the request asks for the next page and initGuideData appends it.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        initGuideData()
    }

    /**
     * Closes at most one overlay, the popup before the search view. It returns true when something
     * closed so callers can consume the event.
     */
    private fun dismissPop():Boolean{
        if (guidePopupWindow.isShowing) {
            binding.guideToolsRv.setBackgroundColor(
                ContextCompat.getColor(
                    _mActivity, R.color.white
                )
            )
            guidePopupWindow.dismiss()
            return true
        } else if (binding.searchView.visibility == View.VISIBLE) {
            binding.searchView.hideView()
            return true
        }
        return false
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        dismissPop()
        return false
    }

    /**
     * A pick from the search view fills the field, records it in the search history and loads page
     * 1 for that text.
     */
    override fun onViewClick(view: View, text: Any?) {
        binding.guideEtWord.setText(text.toString())
        query = binding.guideEtWord.text.toString()
        SoftInputUtil.hideSoftInput(binding.guideEtWord)
        page = 1
        binding.searchView.insertData(query)
        initGuideData()
        dismissPop()

    }

    /**
     * An empty field only shows a toast; otherwise it searches from page 1, records the history
     * entry and hides the keyboard.
     */
    private fun searchTitle() {
        if (binding.guideEtWord.text.toString().isEmpty()) {
            UIToast.showMessage("请输入关键词")
        } else {
            query = binding.guideEtWord.text.toString()
            page = 1
            binding.searchView.insertData(query)
            initGuideData()
            dismissPop()
            SoftInputUtil.hideSoftInput(binding.guideEtWord)
        }
    }

    /**
     * Enter runs the search and is consumed; other keys pass through.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            searchTitle()
            return true
        }
        return false
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Clearing the field drops the query and reloads page 1 unfiltered.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s?.length == 0) {
            query = ""
            page = 1
            initGuideData()
        }

    }

    override fun isStatusBar():Boolean{
        return false
    }

    override fun onPause() {
        enterUrl = "https://www.medguide.example/upload_files/new_upload_files/medical_guidelines/#/Index"
        super.onPause()
    }

    /**
     * An open popup or search overlay is closed first; otherwise the normal back behaviour runs.
     */
    override fun onBackPressed() {
        when {
            guidePopupWindow.isShowing -> dismissPop()
            binding.searchView.visibility == View.VISIBLE -> binding.searchView.hideView()
            else ->super.onBackPressed()
        }
    }

    // Remember the tab bar's screen position once, used to scroll before showing the popup
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val outLocation = IntArray(2)
        // getLocationOnScreen fills the array with x and y, and only y is kept.
        binding.flGuideTtab.getLocationOnScreen(outLocation)
        if (y == 0) y = outLocation[1]
    }

}
