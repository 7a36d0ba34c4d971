/*
 * Builds the home screen: a banner carousel and a row of shortcut entries from a home-page
 * payload, plus a tabbed pager with one DepartmentFragment per department. Loading runs as a
 * chain. getHomeData draws any cached home-page JSON and posts for fresh data, then always calls
 * getContent. getContent either draws the department list itself or passes the raw response to
 * getUserData, which stores the user's disease ids before drawing. Both payloads are cached as
 * strings and redrawn only when the fresh string differs, and a department choice returned to
 * onActivityResult rebuilds the tabs through dealTab.
 */
package com.demo.popular.activity.main.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import cn.finalteam.toolsfinal.adapter.FragmentAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.utils.GlideCircleTransform
import com.demo.popular.R
import com.demo.popular.activity.main.LLClientSubscribeDepartment
import com.demo.popular.bean.mBanner
import com.demo.popular.activity.main.fragment.unit.DepartmentFragment
import com.demo.popular.activity.search.LLClientSearchActivity
import com.demo.popular.bean.LLClientDataBean
import com.demo.popular.setLLClientAdvertisementClick
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.kevin.slidingtab.SlidingTabLayout
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.youth.banner.Banner
import com.youth.banner.Transformer
import com.youth.banner.loader.ImageLoader

import org.json.JSONArray
import org.json.JSONObject

class HomeFragment : BaseFragment() {
    private var currentFragmentNum = 0
    /**
     * Replaced with a new adapter on every dealTab call, so never hold on to an older instance.
     */
    var pagerAdapter: FragmentAdapter? = null
    /**
     * Filled in initWidget and used only to size the drawer title in showDepartmentSelect.
     */
    private var screenWidth = 0
    /**
     * Rebuilt in dealWithHomePage in the same order as the banner list, so a carousel position
     * indexes both lists alike.
     */
    private val bannerUrls = ArrayList<String>()
    /**
     * Pool of tab fragments reused across dealTab calls: it only grows, and index i is handed the
     * id of the i-th department through setId.
     */
    private val departmentFragments = arrayListOf<Fragment>()
    /**
     * Tab titles, kept parallel to the fragment list given to each FragmentAdapter.
     */
    private var titles = mutableListOf<String>()
    /**
     * Backs the drawer adapter in showDepartmentSelect, whose clicks flip is_selected on these
     * items in place.
     */
    private val departmentList = ArrayList<LLClientDataBean>()
    /**
     * Comma-separated ids from getUserData; runToSelectDepartment treats an empty string or the
     * literal "null" as absent.
     */
    private var like_disease_ids = ""
    private var choose_disease_ids = ""
    /**
     * Ids of the current tabs in tab order, rewritten by every dealTab call and sent as the
     * preselection to the department screen.
     */
    private val kidList = ArrayList<String>()

    /**
     * Flags shared by every instance of this fragment; the three need* flags are cleared here
     * after one use.
     */
    companion object {
        var scrollToPosition = 0
        var lastPos = 0
        var canScroll = true
        var currentPosition = 0
        var isRecyclerScroll = false
        // When true, getContent takes the user-data path even without a uid.
        var needRefreshUserData = false
        // When true, dealTab runs once even if the department list matches the cache.
        var needInitTab = false
        // When true, the next onResume starts an automatic refresh.
        var needRefresh = false
    }

    /**
     * Must stay the same list instance given to common_tools_Adapter, because the item click
     * listener indexes into it directly.
     */
    private val scrollItems = ArrayList<mBanner>()
    /**
     * Shortcut row adapter; dealWithHomePage refills scrollItems and reattaches it with a layout
     * chosen by item count.
     */
    val common_tools_Adapter: BaseQuickAdapter<mBanner, BaseViewHolder> =
        object : BaseQuickAdapter<mBanner, BaseViewHolder>(
            R.layout.item_ll_client_home_scroll, scrollItems
        ) {
            // Badge choice by sub_status: "1" shows the hot image, "2" the new image, and "0" or
            // any other value hides it; the second dot is always hidden.
            protected override fun convert(helper: BaseViewHolder, item: mBanner) {
                helper.setText(R.id._item_text, item.title)
                val imgUrl = helper.getView<ImageView>(R.id._item_id_img)
                Glide.with(mContext).load(item.picurl).into(imgUrl)
                helper.setGone(R.id._item_id_dot2, true)
                val newLogo = helper.getView<ImageView>(R.id.img_new_logo)
                when (item.sub_status) {
                    "0" -> newLogo.visibility = View.GONE
                    "1" -> {
                        newLogo.visibility = View.VISIBLE
                        newLogo.setImageResource(R.mipmap.small_hot_logo)
                    }
                    "2" -> {
                        newLogo.visibility = View.VISIBLE
                        newLogo.setImageResource(R.mipmap.small_new_logo)
                    }
                    else -> newLogo.visibility = View.GONE
                }
            }
        }.apply {
            // The click position maps straight onto scrollItems, which is the adapter's own data
            // list.
            setOnItemClickListener { adapter, view, position ->
                setLLClientAdvertisementClick(mContext, scrollItems[position])
            }
        }

    /**
     * The status and navigation bar style is reapplied on every resume. autoRefresh fires the
     * listener set in initWidget, which calls getHomeData with the layout, so the spinner is
     * closed later in getContent.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
        if (needRefresh) {
            requireView().findViewById<SmartRefreshLayout?>(R.id.rl_refresh).autoRefresh()
            needRefresh = false
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_llclient_home
    }

    /**
     * Wires the pull-to-refresh, the buttons and the header; it runs before initData, so the views
     * exist when cached data is drawn.
     */
    override fun initWidget(root: View?) {
        super.initWidget(root)
        // Makes the placeholder bar as tall as the status bar, so the content starts below it.
        requireView().findViewById<View>(R.id.view_title_bar).layoutParams.height =
            Utils.getStatusBarHeight(mContext)
        requireView().findViewById<SmartRefreshLayout>(R.id.rl_refresh)
            .setRefreshHeader(ClassicsHeader(activity).setEnableLastTime(false))
        requireView().findViewById<SmartRefreshLayout>(R.id.rl_refresh)
            .setOnRefreshListener { refreshLayout ->
                getHomeData(refreshLayout)
            }
        // Only pull-down refresh is used; load-more is turned off.
        requireView().findViewById<SmartRefreshLayout>(R.id.rl_refresh).setEnableLoadMore(false)
        //滑动到顶部后上拉不出现红区
        requireView().findViewById<SmartRefreshLayout>(R.id.rl_refresh).setEnableOverScrollDrag(false)
        // Keeps the first value of getScreenInfo as the width; the cast needs mContext to be an
        // Activity.
        screenWidth = Utils.getScreenInfo(mContext as Activity)[0]
        requireView().findViewById<LinearLayout>(R.id.more_department).setOnClickListener {
            runToSelectDepartment()
        }
        requireView().findViewById<LinearLayout>(R.id.more_department_top).setOnClickListener {
            runToSelectDepartment()
        }
        requireView().findViewById<LinearLayout>(R.id.ll_btn_search).setOnClickListener {
            val bundle = Bundle()
            // The search screen is opened with type "2" in its bundle.
            bundle.putString("type", "2")
            BaseFragment.runActivity(mContext, LLClientSearchActivity::class.java, bundle)
        }
        // Refresh is allowed only when the app bar is fully expanded (offset 0). Otherwise a
        // downward drag would trigger a refresh instead of expanding the header.
        requireView().findViewById<AppBarLayout>(R.id.ablAppBar).addOnOffsetChangedListener { _, verticalOffset ->
            requireView().findViewById<SmartRefreshLayout?>(R.id.rl_refresh)
                .setEnableRefresh(verticalOffset == 0)
        }
        // Loads the bundled logo through a circle transform for the round header image.
        val options = RequestOptions()
        options.transform(GlideCircleTransform(mContext))
        Glide.with(mContext)
            .load(R.mipmap.ll_client_ccmtv_logo)
            .apply(options)
            .into(requireView().findViewById<ImageView>(R.id.img_head))
    }

    /**
     * Opens the department screen with type 1 and request code 111, which onActivityResult checks.
     * For a logged-in user with chosen ids, the current tab ids in kidList are sent. If no ids are
     * chosen but the liked ids are "3,7", the list ["3","7"] is sent. A guest gets no
     * preselection.
     */
    private fun runToSelectDepartment() {
        val intent = Intent(activity, LLClientSubscribeDepartment::class.java)
        if (Utils.getUid().isNotEmpty()) {
            if (choose_disease_ids.isNotEmpty() && choose_disease_ids != "null") {
                intent.putExtra("kidList", kidList)
            }
            if (choose_disease_ids.isEmpty() || choose_disease_ids == "null") {
                if (like_disease_ids.isNotEmpty() && like_disease_ids != "null") {
                    val array = ArrayList<String>()
                    array.addAll(like_disease_ids.split(','))
                    intent.putExtra("kidList", array)
                }
            }
        }
        intent.putExtra("type", 1)
        startActivityForResult(intent, 111)
    }

    /**
     * Draws cached tabs first so the pager is not blank while the network chain started by
     * getHomeData runs.
     */
    override fun initData() {
        super.initData()
        if (Utils.getLLCcmtvMainCache().isNotEmpty()) {
            val cacheMainContent = JSONArray(Utils.getLLCcmtvMainCache())
            dealTab(cacheMainContent)
        }
        getHomeData()
    }

    /**
     * Makes a new banner list for each call, filled from the cache and then cleared and refilled
     * by the network result. initBanner's click listener holds this same list, so clicks resolve
     * against whatever it holds last. getContent runs after both success and error so the chain
     * always goes on.
     */
    private fun getHomeData(refreshLayout: RefreshLayout? = null) {
        val banners = ArrayList<mBanner>()
        if (Utils.getLLCcmtvHomePageCache().isNotEmpty()) {
            val cacheHomePageContent = JSONObject(Utils.getLLCcmtvHomePageCache())
            dealWithHomePage(cacheHomePageContent, banners)
        }
        val requestId: JSONObject = JSONObject()
        requestId.put("act", "getHomepageData")
        // The uid is sent only when logged in; otherwise the request is anonymous.
        if (Utils.getUid().isNotEmpty()) {
            requestId.put("uid", Utils.getUid())
        }
        OkGoUtils.post(Urls.PATIENTAPP, requestId.toString(), object : CommonStringCallback() {
            override fun onSuccess(res: String) {
                LogUtil.e("卡卡西getHomepageData", res)
                val json = JSONObject(res)
                // The response nests the payload as data.data.
                val result = json.getJSONObject("data")
                val recommend = result.getJSONObject("data")
                // Redraws only when the fresh payload differs from the cached string, which avoids
                // restarting the carousel on unchanged data; the cache is overwritten either way.
                if (Utils.getLLCcmtvHomePageCache().isEmpty() || Utils.getLLCcmtvHomePageCache() != recommend.toString())
                    dealWithHomePage(recommend, banners)
                Utils.saveLLCcmtvHomePageCache(recommend.toString())
                getContent(refreshLayout)
            }

            override fun onError(response: Response<String?>) {
                super.onError(response)
                getContent(refreshLayout)
            }
        })
    }

    /**
     * pageResult is the raw getHomepageDiseaseList response passed on by getContent. The user
     * fields are saved before any tab work, so runToSelectDepartment sees current ids. With a null
     * pageResult only the user data is updated.
     */
    fun getUserData(pageResult: String? = null) {
        val requestId: JSONObject = JSONObject()
        requestId.put("act", "getMineData")
        requestId.put("uid", Utils.getUid())
        OkGoUtils.post(Urls.PATIENTAPP, requestId.toString(), object : CommonStringCallback() {
            override fun onSuccess(res: String) {
                LogUtil.e("卡卡西getUserData", res)
                val json = JSONObject(res)
                val result = json.getJSONObject("data").getJSONObject("data")
                val userInfo = result.getJSONObject("userinfo")
                Utils.saveLLFaceIcon(userInfo.getString("faceicon"))
                Utils.saveLLCcmtvUid(userInfo.getString("ccmtvuid"))
                // getString puts these fields in as text, so a JSON null arrives as "null", which
                // runToSelectDepartment checks for.
                choose_disease_ids = userInfo.getString("choose_disease_ids")
                like_disease_ids = userInfo.getString("like_disease_ids")
                if (pageResult != null) {
                    val resultObject = JSONObject(pageResult)
                    val dataArray =
                        resultObject.getJSONObject("data").getJSONArray("data")
                    //判断是否需要刷新
                    if (Utils.getLLCcmtvMainCache().isEmpty() || Utils.getLLCcmtvMainCache() != dataArray.toString()) {
                        dealTab(dataArray)
                    } else {
                        // When the data is unchanged, needInitTab still forces one rebuild and is
                        // then cleared.
                        if (needInitTab) {
                            dealTab(dataArray)
                            needInitTab = false
                        }
                    }
                    // The cache is saved whether or not the tabs were redrawn, so the next
                    // comparison uses this response.
                    Utils.saveLLCcmtvMainCache(dataArray.toString())
                }
            }

            override fun onError(response: Response<String?>) {
                super.onError(response)
                if (pageResult != null) {
                    val dataArray =
                        JSONObject(pageResult).getJSONObject("data").getJSONArray("data")
                    if (Utils.getLLCcmtvMainCache() != dataArray.toString() || needInitTab) {
                        dealTab(dataArray)
                        needInitTab = false
                    }
                    Utils.saveLLCcmtvMainCache(dataArray.toString())
                }
            }
        })
    }

    /**
     * Fetches the department list and sends it down one of two paths; finishRefresh runs first so
     * the spinner stops whichever path is taken.
     */
    fun getContent(refreshLayout: RefreshLayout? = null) {
        val requestId: JSONObject = JSONObject()
        requestId.put("act", "getHomepageDiseaseList")
        if (Utils.getUid().isNotEmpty()) {
            requestId.put("uid", Utils.getUid())
        }
        OkGoUtils.post(Urls.PATIENTAPP, requestId.toString(), object : CommonStringCallback() {
            override fun onSuccess(res: String) {
                LogUtil.e("卡卡西getContent", res)
                //请求数据结束后
                refreshLayout?.finishRefresh()
                // Guests with no forced user refresh draw the list at once. In all other cases
                // getUserData draws it, after the user's ids are loaded.
                if (Utils.getUid().isEmpty() && !needRefreshUserData) {
                    val resultObject = JSONObject(res)
                    val dataArray =
                        resultObject.getJSONObject("data").getJSONArray("data")
                    if (Utils.getLLCcmtvMainCache().isEmpty() || Utils.getLLCcmtvMainCache() != dataArray.toString())
                        dealTab(dataArray)
                    Utils.saveLLCcmtvMainCache(dataArray.toString())
                } else {
                    getUserData(res)
                    // Cleared as soon as the request is sent, not when its response arrives.
                    needRefreshUserData = false
                }
            }

            // The error path stops the spinner and hides the host's loading dialog when the host
            // activity is a BaseActivity.
            override fun onError(response: Response<String?>) {
                super.onError(response)
                refreshLayout?.finishRefresh()
                (activity as? BaseActivity)?.hideLoadingDialog()
            }
        })
    }

    /**
     * Parses "ad_list" into carousel banners and the optional "modulenav" into shortcut items,
     * then redraws both. "ad_list" is required: getJSONArray throws if it is absent. Each shortcut
     * takes its urlflg from "type" and its picurl from "icon".
     */
    private fun dealWithHomePage(dataObject: JSONObject, banners: ArrayList<mBanner>) {
        // 同一列表会先后用于缓存和网络数据，先清空避免重复
        banners.clear()
        val ad_list: JSONArray =
            dataObject.getJSONArray("ad_list")
        val len10: Int = ad_list.length()
        for (i in 0 until len10) {
            val banner = mBanner()
            val item = JSONObject(ad_list[i].toString())
            banner.title = item.getString("title")
            banner.linkurl = item.getString("linkurl")
            banner.id = item.getString("id")
            banner.urlflg = item.getString("urlflg")
            banner.picurl = item.getString("picurl")
            banners.add(banner)
        }
        // Picture urls are rebuilt from the freshly parsed banners before initBanner reads them.
        bannerUrls.clear()
        for (banner in banners) {
            bannerUrls.add(banner.picurl)
        }
        initBanner(banners)
        // The list is cleared even when "modulenav" is missing, so the shortcut row then ends up
        // empty.
        scrollItems.clear()
        if (dataObject.has("modulenav")) {
            val modulenavArray: JSONArray =
                dataObject.getJSONArray("modulenav")
            val len11: Int = modulenavArray.length()
            for (i in 0 until len11) {
                val itemJson = JSONObject(modulenavArray[i].toString())
                val bean = mBanner()
                bean.id = itemJson.getString("id")
                bean.title = itemJson.getString("title")
                bean.urlflg = itemJson.getString("type")
                bean.linkurl = itemJson.getString("linkurl")
                bean.picurl = itemJson.getString("icon")
                // sub_status is optional; without it the bean keeps its default value.
                if (itemJson.has("sub_status"))
                    bean.sub_status = itemJson.getString("sub_status")
                scrollItems.add(bean)
            }
        }
        // More than five items scroll sideways in one row. Five or fewer fill a five-column grid,
        // so 4 items sit in one grid row and 7 items give a scrolling row.
        if (scrollItems.size > 5) {
            requireView().findViewById<RecyclerView>(R.id.yun_recycler).layoutManager =
                LinearLayoutManager(
                    mContext,
                    LinearLayoutManager.HORIZONTAL,
                    false,
                )
            requireView().findViewById<RecyclerView>(R.id.yun_recycler).adapter =
                common_tools_Adapter
        } else {
            requireView().findViewById<RecyclerView>(R.id.yun_recycler).layoutManager =
                GridLayoutManager(mContext, 5, LinearLayoutManager.VERTICAL, false)
            requireView().findViewById<RecyclerView>(R.id.yun_recycler).adapter =
                common_tools_Adapter
        }

    }

    /**
     * Rebuilds the department pager from a JSON array of {id, name}. An empty array yields one
     * fallback tab with id "0", hides the tab strip and shows the top "more" button. Otherwise
     * there is one tab per entry, reusing pooled fragments by index. Each fragment loads its data
     * only after the new adapter is attached.
     */
    fun dealTab(data: JSONArray) {
        val fragments = arrayListOf<Fragment>()
        val len1: Int = data.length()
        if (len1 < 1) {
            // The pool may already hold fragments from an earlier call; only an empty pool gets a
            // new one.
            if (departmentFragments.size < 1) {
                departmentFragments.add(DepartmentFragment.newInstance("0"))
            }
            fragments.add(departmentFragments[0])
            (departmentFragments[0] as DepartmentFragment).id_2 = "0"
            // Clears disappearing child views from the pager before the old adapter is replaced.
            requireView().findViewById<ViewPager>(R.id.pager_department).clearDisappearingChildren()
            titles.clear()
            kidList.clear()

            // The fallback tab's title is the same "0" used as its id.
            titles.add("0")
            pagerAdapter = FragmentAdapter(childFragmentManager, fragments, titles)
            requireView().findViewById<ViewPager>(R.id.pager_department).adapter = pagerAdapter
            requireView().findViewById<SlidingTabLayout?>(R.id.stl_department).setTabMode(0)
            requireView().findViewById<SlidingTabLayout?>(R.id.stl_department)
                .setupWithViewPager(requireView().findViewById<ViewPager?>(R.id.pager_department))
            val fragment: DepartmentFragment = fragments[0] as DepartmentFragment
            fragment.getData("0", mContext)
            // With a single fallback tab the tab strip is hidden and the top "more" button takes
            // its place.
            requireView().findViewById<LinearLayout>(R.id.ll_tab).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.more_department_top).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_tab).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.more_department_top).visibility = View.GONE
            kidList.clear()
            titles.clear()
            val len: Int = data.length()
            for (i in 0 until len) {
                val item = JSONObject(data[i].toString())
                kidList.add(item.getString("id"))
                titles.add(item.getString("name"))
                // Creates a fragment only for indices past the pool's end. With 2 pooled and 4
                // entries, indices 2 and 3 are created. With 1 entry, only index 0 is used and the
                // extra pooled fragment stays out of the adapter.
                if (data.length() > departmentFragments.size && i > departmentFragments.size - 1)
                    departmentFragments.add(DepartmentFragment.newInstance(item.getString("id")))
                fragments.add(departmentFragments[i])
                (departmentFragments[i] as DepartmentFragment).id_2 = item.getString("id")
            }
            requireView().findViewById<ViewPager>(R.id.pager_department).clearDisappearingChildren()
            pagerAdapter = FragmentAdapter(childFragmentManager, fragments, titles)
            requireView().findViewById<ViewPager>(R.id.pager_department).adapter = pagerAdapter
            // Keeps up to three pages on each side of the current page alive.
            requireView().findViewById<ViewPager>(R.id.pager_department).setOffscreenPageLimit(3)
            requireView().findViewById<SlidingTabLayout?>(R.id.stl_department).setTabMode(0)
            requireView().findViewById<SlidingTabLayout?>(R.id.stl_department)
                .setupWithViewPager(requireView().findViewById<ViewPager?>(R.id.pager_department))
            // A second pass asks each tab for its data with its own id, once the tabs are bound to
            // the pager.
            for (i in 0 until len) {
                val item = JSONObject(data[i].toString())
                val fragment: DepartmentFragment = fragments[i] as DepartmentFragment
                fragment.getData(item.getString("id"), mContext)
            }
        }
    }

    /**
     * Sets up the carousel's loader, images, animation, five-second autoplay and click handling.
     * It starts only when there is at least one url and otherwise hides the whole banner frame.
     * Clicks resolve against the banners list passed in, which lines up with bannerUrls by
     * position.
     */
    private fun initBanner(banners: List<mBanner>) {
        requireView().findViewById<Banner>(R.id.banner).setBannerStyle(1)
        //设置图片加载器
        requireView().findViewById<Banner>(R.id.banner).setImageLoader(object : ImageLoader() {
            override fun displayImage(context: Context, path: Any, imageView: ImageView) {
                // Each image shows a default picture while loading or on error, with rounded
                // corners through GlideRoundTransform.
                val options = RequestOptions()
                options
                    .placeholder(R.mipmap.img_default)
                    .error(R.mipmap.img_default)
                    .transform(GlideRoundTransform(activity, 6))
                Glide.with(context).load(path).apply(options).into(imageView)
            }
        })
        //设置图片集合
        requireView().findViewById<Banner>(R.id.banner).setImages(bannerUrls)
        //设置banner动画效果
        requireView().findViewById<Banner>(R.id.banner).setBannerAnimation(Transformer.DepthPage)
        //设置自动轮播
        requireView().findViewById<Banner>(R.id.banner).isAutoPlay(true)
        //设置轮播时间
        requireView().findViewById<Banner>(R.id.banner).setDelayTime(5000)
        requireView().findViewById<Banner>(R.id.banner)
            .setOnBannerListener { position ->
                setLLClientAdvertisementClick(mContext, banners[position])
            }
        //设置指示器位置（当banner模式中有指示器时）
        requireView().findViewById<Banner>(R.id.banner).setIndicatorGravity(6)
        if (bannerUrls.size > 0) {
            requireView().findViewById<FrameLayout>(R.id.fl_banner).visibility = View.VISIBLE
            //banner设置方法全部调用完毕时最后调用
            requireView().findViewById<Banner>(R.id.banner).start()
        } else {
            requireView().findViewById<FrameLayout>(R.id.fl_banner).visibility = View.GONE
        }
    }

    /**
     * Builds a right-side drawer that lists departmentList with a check mark per selected item.
     * The title is set to 70% of screenWidth, and a tap flips an item's is_selected and redraws
     * the list.
     */
    private fun showDepartmentSelect() {
        val popupView: DrawerPopupView = object : DrawerPopupView(mContext) {
            override fun getImplLayoutId(): Int {
                return R.layout.llclient_dialog_select_department
            }

            override fun onCreate() {
                super.onCreate()
                findViewById<View?>(R.id.view_title_bar).layoutParams.height =
                    Utils.getStatusBarHeight(mContext)
                findViewById<TextView>(R.id.tv_title).layoutParams.width =
                    (screenWidth * 0.7).toInt()
                val rvDepartment = findViewById<RecyclerView?>(R.id.rv_department)
                rvDepartment.layoutManager = LinearLayoutManager(mContext)
                val adapter = object : BaseQuickAdapter<LLClientDataBean, BaseViewHolder>(
                    R.layout.llclient_item_department,
                    departmentList
                ) {
                    override fun convert(helper: BaseViewHolder, item: LLClientDataBean) {
                        helper.setText(R.id.tv_title, item.department_name)
                        helper.setVisible(R.id.iv_select, item.is_selected)
                        // Hides the divider under the last row only; the holder position is
                        // checked against the list size.
                        if (helper.position == departmentList.size - 1) {
                            helper.getView<View>(R.id.division).visibility = View.GONE
                        }
                    }
                }
                adapter.setOnItemClickListener { _, _, position ->
                    departmentList[position].is_selected = !departmentList[position].is_selected
                    adapter.notifyDataSetChanged()
                }
                rvDepartment.adapter = adapter
            }
        }
        XPopup.setNavigationBarColor(Color.parseColor("#00000000"));
        // The drawer opens from the right with no status-bar shadow and light status-bar icons.
        XPopup.Builder(context)
                .popupPosition(PopupPosition.Right)
                .hasStatusBarShadow(false)
                .isLightStatusBar(true)
                .asCustom(popupView)
                .show()
    }

    /**
     * Acts only on request code 111 with result code 112. It reads the "result" extra as JSON with
     * the path data.data.diseases and rebuilds the tabs from that array, without writing the
     * department cache.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111 && resultCode == 112) {
            val res = data?.getStringExtra("result")
            val jsonO = JSONObject(res.toString())
            val result = jsonO.getJSONObject("data")
            val dataObj = result.getJSONObject("data")
            val dataArray = dataObj.getJSONArray("diseases")
            dealTab(dataArray)
        }
    }
}
