/*
 * Builds the home screen: a pull-to-refresh page with an ad carousel, a row of module shortcuts
 * and a pager of department tabs, filled from chained POST requests to Urls.PATIENTAPP. A load
 * runs getHomeData for ads and shortcuts, then getContent for the department list, then
 * getUserData for a signed-in user, and finally dealTab to build the tabs. A failed home or
 * profile request still lets the chain go on, while a failed department request ends it and leaves
 * the old tabs in place. dealTab and the "more department" click handler share kidList, titles and
 * the two disease-id strings, and departmentFragments keeps fragment instances across reloads.
 * Other code can set the companion flag needRefresh to ask for a reload on the next onResume.
 */
package com.demo.popular.fragment_main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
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
import com.demo.popular.activity.LLClientSearchActivity
import com.demo.popular.activity.LLClientSubscribeDepartment
import com.demo.popular.bean.LLClientDataBean
import com.demo.popular.bean.mBanner
import com.demo.popular.fragment_unit.DepartmentFragment
import com.demo.popular.setLLClientAdvertisementClick
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.kevin.slidingtab.SlidingTabLayout
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.youth.banner.Banner
import com.youth.banner.Transformer
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.loader.ImageLoader

import java.io.Serializable

import org.json.JSONArray
import org.json.JSONObject

class HomeFragment : BaseFragment() {

    companion object {
        /**
         * Companion state lives as long as the class, not one fragment instance, so any code can
         * set needRefresh; onResume reads it, starts a refresh and clears it.
         */
        var needRefresh = false
        var currentPosition = 0
        var isRecyclerScroll = false
        var canScroll = true
        var scrollToPosition = 0
        var lastPos = 0
    }

    var pagerAdapter: FragmentAdapter? = null
    private var screenWidth = 0

    /**
     * Holds picture URLs in the same order as the banners list passed to initBanner, so one click
     * position indexes both.
     */
    private val bannerUrls = ArrayList<String>()
    /**
     * Only grows. dealTab reuses the instance at each index and appends new ones when a response
     * has more departments than before. When a response has fewer, the extra instances stay here
     * but are left out of the pager.
     */
    private val departmentFragments = ArrayList<Fragment>()
    private val titles: MutableList<String> = ArrayList()
    val departmentList = java.util.ArrayList<LLClientDataBean>()

    private var currentFragmentNum = 0
    /**
     * Set from getMineData's userinfo. The click handler treats both an empty string and the
     * literal text "null" as absent.
     */
    private var like_disease_ids = ""
    private var choose_disease_ids = ""
    /**
     * Department ids in tab order, rebuilt by each dealTab call and sent to the subscribe screen
     * as the history list.
     */
    private val kidList = ArrayList<String>()

    /**
     * This is the adapter's backing list, so getHomeData clears and refills it in place rather
     * than replacing it.
     */
    private val scrollItems = java.util.ArrayList<mBanner>()
    val common_tools_Adapter: BaseQuickAdapter<mBanner, BaseViewHolder> =
        object : BaseQuickAdapter<mBanner, BaseViewHolder>(
            R.layout.item_ll_client_home_scroll, scrollItems
        ) {
            override fun convert(helper: BaseViewHolder, item: mBanner) {
                helper.setText(R.id._item_text, item.title)
                // The "search_hospital" entry shows a bundled icon instead of its picurl; every
                // other entry loads its remote icon.
                if (item.id == "search_hospital") {
                    loadImage(
                        helper.getView<View>(R.id._item_id_img) as ImageView,
                        R.mipmap.ll_client_search_hospital_logo
                    )
                } else {
                    loadImage(
                        helper.getView<View>(R.id._item_id_img) as ImageView,
                        item.picurl
                    )
                }
                // The second dot view is hidden for every item.
                helper.setGone(R.id._item_id_dot2, true)
            }
        }.apply {
            // position indexes scrollItems directly because it is the same list the adapter
            // displays.
            setOnItemClickListener { adapter, view, position ->
                setLLClientAdvertisementClick(mContext, scrollItems[position])
            }
        }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_llclient_home
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)

        // The title bar spacer takes the status bar's height so the content starts below it.
        requireView().findViewById<View>(R.id.view_title_bar).layoutParams.height =
            Utils.getStatusBarHeight(mContext)

        requireView().findViewById<SmartRefreshLayout>(R.id.rl_refresh)
            .setRefreshHeader(ClassicsHeader(activity).setEnableLastTime(false))

        // A pull runs the full reload chain with this layout, so getContent can call finishRefresh
        // when the department request ends.
        requireView().findViewById<SmartRefreshLayout>(R.id.rl_refresh).setOnRefreshListener { refreshLayout ->
            getHomeData(refreshLayout)
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.rl_refresh).setEnableLoadmore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.rl_refresh)
            .setEnableOverScrollDrag(false)
        // Stored for showDepartmentSelect, which sizes the drawer title at 70 percent of this
        // width.
        screenWidth = Utils.getScreenInfo(mContext as Activity)[0]

        requireView().findViewById<LinearLayout>(R.id.more_department)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    var intent = Intent(activity, LLClientSubscribeDepartment::class.java)
                    // Extras are added only for a signed-in user; a guest opens the screen with
                    // just type 1.
                    if (Utils.getUid().length > 0) {
                        // When the user has chosen departments, the ids of the tabs now shown are
                        // sent as the history list.
                        if (choose_disease_ids.length > 0 && choose_disease_ids != "null") {
                            intent.putExtra("kidList", kidList as Serializable) // 历史科室
                        }
                        // Runs only when there is no chosen list, so at most one kidList extra is
                        // set. For example, like_disease_ids "3,7" is sent as ["3","7"].
                        if ((choose_disease_ids.length == 0 || choose_disease_ids == "null") && like_disease_ids.length > 0 && like_disease_ids != "null") { //猜你喜欢
                            val likes = like_disease_ids.split(',')
                            val likeStr = ArrayList<String>()
                            likeStr.addAll(likes)
                            intent.putExtra(
                                "kidList",
                                likeStr as Serializable
                            ) // 猜你喜欢
                        }
                    }
                    intent.putExtra("type", 1)
                    // Request code 111 is matched in onActivityResult, which rebuilds the tabs
                    // when this screen answers with result code 112.
                    startActivityForResult(intent, 111)
                }
            })

        requireView().findViewById<LinearLayout>(R.id.ll_btn_search)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val bundle = Bundle()
                    bundle.putString("type", "2")
                    runActivity(mContext, LLClientSearchActivity::class.java, bundle)
                }
            })

        requireView().findViewById<AppBarLayout>(R.id.ablAppBar)
            .addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                // Pull-to-refresh works only while the app bar is fully expanded (offset 0), so a
                // pull on a collapsed layout scrolls the content instead.
                override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.rl_refresh)
                        .setEnableRefresh(verticalOffset == 0)
                }
            })

        val options = RequestOptions()
        options.transform(GlideCircleTransform(mContext))
        Glide.with(mContext).load(R.mipmap.ll_client_ccmtv_logo).apply(options)
            .into(requireView().findViewById<ImageView>(R.id.img_head))
    }

    override fun initData() {
        super.initData()
        // The first load passes no refresh layout, so no finishRefresh call is made and only the
        // loading dialog shows progress.
        getHomeData()

    }

    /**
     * Posts act=getHomepageData, adding uid when signed in, and shows the loading dialog, which
     * stays up until dealTab or getContent's error path hides it. The payload sits under data.data
     * as an object holding ad_list and modulenav. Both success and error move on to getContent
     * with the same refresh layout.
     */
    private fun getHomeData(refreshLayout: RefreshLayout? = null) {
        // A fresh list on each call; the carousel click listener set in initBanner captures it.
        val banners = ArrayList<mBanner>()
        val params = JSONObject()
        params.put("act", "getHomepageData")
        if (Utils.getUid().isNotEmpty()) {
            params.put("uid", Utils.getUid())
        }
        (activity as BaseActivity).showLoadingDialog(false)
        OkGoUtils.post(Urls.PATIENTAPP, params.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                val dataStr: String = JSONObject(result).getJSONObject("data").getJSONObject("data")
                    .toString()
                val data = JSONObject(dataStr)

                val adLis: JSONArray = data.getJSONArray("ad_list")
                for (i in 0 until adLis.length()) {
                    banners.add(mBanner().apply {
                        val jsonObject: JSONObject = JSONObject(adLis.get(i).toString())
                        title = jsonObject.getString("title")
                        linkurl = jsonObject.getString("linkurl")
                        id = jsonObject.getString("id")
                        urlflg = jsonObject.getString("urlflg")
                        picurl = jsonObject.getString("picurl")
                    })

                }
                // Cleared before refilling so URLs from an earlier load do not stay in the
                // carousel.
                bannerUrls.clear()
                for (item: mBanner in banners) {
                    bannerUrls.add(item.picurl)
                }
                initBanner(banners)

                scrollItems.clear()
                // modulenav is optional; when it is absent, scrollItems stays empty after the
                // clear.
                if (data.has("modulenav")){
                    val modulenav: JSONArray = data.getJSONArray("modulenav")
                    for (i in 0 until modulenav.length()) {
                        val jsonObject: JSONObject = JSONObject(modulenav.get(i).toString())
                        scrollItems.add(mBanner().apply {
                            id = jsonObject.getString("id")
                            title = jsonObject.getString("title")
                            // The entry's type is stored in urlflg and its icon in picurl, so the
                            // shared click helper reads shortcut entries the same way as ads.
                            urlflg = jsonObject.getString("type")
                            linkurl = jsonObject.getString("linkurl")
                            picurl = jsonObject.getString("icon")
                        })
                    }
                }

                // Up to five shortcuts fit one grid row of five columns; six or more become a
                // horizontally scrolling row. For example, 4 items give the grid and 7 give the
                // horizontal list.
                if (scrollItems.size <= 5) {
                    requireView().findViewById<RecyclerView>(R.id.yun_recycler).layoutManager = GridLayoutManager(mContext, 5, LinearLayoutManager.VERTICAL, false)
                    requireView().findViewById<RecyclerView>(R.id.yun_recycler).adapter = common_tools_Adapter
                }else{
                    requireView().findViewById<RecyclerView>(R.id.yun_recycler).layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                    requireView().findViewById<RecyclerView>(R.id.yun_recycler).adapter = common_tools_Adapter
                }

                getContent(refreshLayout)
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                getContent(refreshLayout)
            }
        })
    }

    /**
     * Fetches the user profile, stores the face icon and ccmtv uid through Utils and saves the two
     * disease-id strings. It then parses the department response already received in pageResult
     * and builds the tabs. On failure it builds the tabs anyway with whatever ids were stored
     * earlier.
     */
    private fun getUserData(pageResult: String) {
        val params = JSONObject()
        params.put("act", "getMineData")
        params.put("uid", Utils.getUid())
        OkGoUtils.post(Urls.PATIENTAPP, params.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                val userinfo: JSONObject =
                    JSONObject(result).getJSONObject("data").getJSONObject("data")
                        .getJSONObject("userinfo")

                Utils.saveLLFaceIcon(userinfo.getString("faceicon"))
                Utils.saveLLCcmtvUid(userinfo.getString("ccmtvuid"))

                this@HomeFragment.choose_disease_ids = userinfo.getString("choose_disease_ids")
                this@HomeFragment.like_disease_ids = userinfo.getString("like_disease_ids")

                // Here the department list sits under data.data as an array, while in the home
                // response data.data is an object.
                val array: JSONArray =
                    JSONObject(pageResult).getJSONObject("data").getJSONArray("data")
                dealTab(array)
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                val array: JSONArray =
                    JSONObject(pageResult).getJSONObject("data").getJSONArray("data")
                dealTab(array)
            }
        })
    }

    /**
     * Posts act=getHomepageDiseaseList and ends the pull animation whether it succeeds or fails.
     * On failure it hides the loading dialog and the chain stops, so the current tabs stay on
     * screen.
     */
    fun getContent(refreshLayout: RefreshLayout? = null) {
        val params = JSONObject()
        params.put("act", "getHomepageDiseaseList")
        if (Utils.getUid().isNotEmpty()) {
            params.put("uid", Utils.getUid())
        }
        OkGoUtils.post(Urls.PATIENTAPP, params.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                refreshLayout?.finishRefresh()
                if (Utils.getUid().isNotEmpty()) {
                    // For a signed-in user, the department list is parsed only after getMineData
                    // succeeds, so choose_disease_ids and like_disease_ids are set before the tabs
                    // are rebuilt. If that request fails, the tabs are built without them.
                    getUserData(result) // 科室
                } else {
                    val array: JSONArray =
                        JSONObject(result).getJSONObject("data").getJSONArray("data")
                    dealTab(array)
                }
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                refreshLayout?.finishRefresh()
                (activity as? BaseActivity)?.hideLoadingDialog()
            }
        })
    }

    /**
     * Hides the loading dialog first so it is dismissed even when the list is empty; in that case
     * it returns early and keeps the current tabs. Otherwise it rebuilds kidList and titles, maps
     * each entry to a DepartmentFragment by index, installs a new adapter and tab strip, and then
     * asks each fragment to load its data.
     */
    private fun dealTab(data: JSONArray) {
        (activity as BaseActivity).hideLoadingDialog()
        if (data.length() < 1) {
            return
        }

        val fragments: MutableList<Fragment> =
            ArrayList<Fragment>()
        kidList.clear()
        titles.clear()
        for (i in 0 until data.length()) {

            val jsonObject = JSONObject(data.get(i).toString())
            kidList.add(jsonObject.getString("id"))

            titles.add(jsonObject.getString("name"))
            // Appends only at indexes not yet in departmentFragments. For example, with 3 stored
            // fragments and 5 entries, i = 3 and 4 create new instances while 0 to 2 are reused.
            if (data.length() > departmentFragments.size && i > departmentFragments.size - 1) {
                departmentFragments.add(
                    DepartmentFragment.newInstance(
                        jsonObject.getString("id")
                    )
                )
            }
            // Reused fragments get the id at their new position, since the order of departments
            // can change between responses.
            fragments.add(departmentFragments[i])
            (departmentFragments[i] as DepartmentFragment).setId(jsonObject.getString("id"))
        }
        requireView().findViewById<ViewPager>(R.id.pager_department).clearDisappearingChildren()
        // A new adapter is built on every call, and its fragments list holds exactly as many pages
        // as this response has entries.
        pagerAdapter =
            FragmentAdapter(childFragmentManager, fragments, titles)
        requireView().findViewById<ViewPager>(R.id.pager_department).adapter = pagerAdapter
        // Keeps up to three pages on each side of the current one attached.
        requireView().findViewById<ViewPager>(R.id.pager_department).offscreenPageLimit = 3
        requireView().findViewById<SlidingTabLayout>(R.id.stl_department)
            .setTabMode(0)
        requireView().findViewById<SlidingTabLayout>(R.id.stl_department)
            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.pager_department))

        // Runs after the pager is set up, once for every page, including reused ones.
        for (i in 0 until data.length()) {
            val jsonObject = JSONObject(data.get(i).toString())
            (fragments[i] as DepartmentFragment).getData(jsonObject.getString("id"))
        }
    }

    /**
     * 初始化Banner
     */
    private fun initBanner(banners: List<mBanner>) {
        requireView().findViewById<Banner>(R.id.banner).setBannerStyle(1)
        // Each slide is loaded with Glide, rounded with radius 6, and shows the default image as a
        // placeholder and on error.
        requireView().findViewById<Banner>(R.id.banner).setImageLoader(object : ImageLoader() {
            override fun displayImage(context: Context, path: Any, imageView: ImageView) {
                val options: RequestOptions =
                    RequestOptions().placeholder(R.mipmap.img_default)
                        .error(R.mipmap.img_default)
                        .transform(GlideRoundTransform(activity, 6))

                Glide.with(context).load(path).apply(options).into(imageView)
            }
        })

        requireView().findViewById<Banner>(R.id.banner).setImages(bannerUrls)
        requireView().findViewById<Banner>(R.id.banner).setBannerAnimation(Transformer.DepthPage)
        requireView().findViewById<Banner>(R.id.banner).isAutoPlay(true)
        // Slides advance every 5000 ms while auto-play is on.
        requireView().findViewById<Banner>(R.id.banner).setDelayTime(5000)
        requireView().findViewById<Banner>(R.id.banner).setOnBannerListener(object : OnBannerListener {
            override fun OnBannerClick(position: Int) {
                // position indexes the banners list from this call, which matches bannerUrls
                // because both were filled in the same order.
                setLLClientAdvertisementClick(mContext, banners[position])
            }
        })
        requireView().findViewById<Banner>(R.id.banner).setIndicatorGravity(6)

        // With no ads the carousel is hidden and never started.
        if (bannerUrls.size > 0) {
            requireView().findViewById<Banner>(R.id.banner).visibility = View.VISIBLE
            requireView().findViewById<Banner>(R.id.banner).start()
        } else {
            requireView().findViewById<Banner>(R.id.banner).visibility = View.GONE
        }
    }

    /**
     * 显示科室列表
     */
    private fun showDepartmentSelect() {
        // Opens a drawer from the right that lists departmentList. Tapping a row flips that item's
        // is_selected flag in place in the shared list and redraws the rows.
        val rightPopupWindow: DrawerPopupView = object : DrawerPopupView(mContext) {

            override fun getImplLayoutId(): Int {
                return R.layout.llclient_dialog_select_department
            }

            override fun onCreate() {
                super.onCreate()
                findViewById<View>(R.id.view_title_bar).layoutParams.height =
                    Utils.getStatusBarHeight(mContext)
                // For example, on a screen 1080 pixels wide the title becomes 756 pixels wide.
                findViewById<TextView>(R.id.tv_title).layoutParams.width = (screenWidth * 0.7).toInt()
                findViewById<RecyclerView>(R.id.rv_department).layoutManager =
                    LinearLayoutManager(mContext)

                val departmentAdapter: BaseQuickAdapter<LLClientDataBean, BaseViewHolder> =
                    object : BaseQuickAdapter<LLClientDataBean, BaseViewHolder>(
                        R.layout.llclient_item_department,
                        departmentList
                    ) {
                        override fun convert(
                            holder: BaseViewHolder,
                            item: LLClientDataBean
                        ) {
                            holder.setText(R.id.tv_title, item.department_name)
                            holder.setVisible(R.id.iv_select, item.is_selected)
                            // Hides the divider under the last row.
                            if (holder.getPosition() == departmentList.size - 1) {
                                holder.getView<View>(R.id.division).setVisibility(View.GONE)
                            }
                        }
                    }
                departmentAdapter.setOnItemClickListener { adapter, view, position ->
                    departmentList[position].is_selected = !departmentList[position].is_selected
                    departmentAdapter.notifyDataSetChanged()
                }
                findViewById<RecyclerView>(R.id.rv_department).adapter = departmentAdapter
            }
        }
        // Sets a transparent navigation bar colour on XPopup before the drawer is shown.
        XPopup.setNavigationBarColor(Color.parseColor("#00000000"))
        XPopup.Builder(context)
            .popupPosition(PopupPosition.Right)
            .hasStatusBarShadow(false)
            .isLightStatusBar(true)
            .asCustom(rightPopupWindow)
            .show()
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
        // autoRefresh fires the refresh listener set in initWidget, which reruns getHomeData;
        // clearing the flag makes the reload happen once per request.
        if (needRefresh) {
            requireView().findViewById<SmartRefreshLayout>(R.id.rl_refresh).autoRefresh()
            needRefresh = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The subscribe screen returns its answer as a JSON string whose new department list sits
        // under data.data.diseases. dealTab then replaces the tabs with that list without making a
        // new request.
        if (requestCode == 111 && resultCode == 112) {
          val  result = data?.getStringExtra("result")
            var array: JSONArray =
                JSONObject(result.toString()).getJSONObject("data").getJSONObject("data")
                    .getJSONArray("diseases")
            dealTab(array)
        }
    }
}
