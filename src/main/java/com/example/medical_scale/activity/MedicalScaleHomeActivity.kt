/*
 * Shows a scrollable list of medical scales that can be filtered by department tab and by one of
 * three sort buttons, with paging through a pull-to-refresh layout. Startup calls getFileData,
 * which loads the department list, picks which departments become tabs, sets keshi and then calls
 * getMedicalScalesList. That list request reads the shared fields query, page, sort and keshi, so
 * every tab, sort button or refresh handler changes one of them before refetching. A drop-down
 * popup lets the user toggle department subscriptions, which are posted by subscribeToKs and then
 * reloaded through getFileData. While the popup is open, most taps only close it.
 */
package com.example.medical_scale.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.demo.common.base.BaseBindActivity
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.example.medical_scale.R
import com.example.medical_scale.databinding.ActivityMediaclscalehomeBinding
import com.example.medical_scale.databinding.ItemMsHomeBinding
import com.example.medical_scale.databinding.ItemMsTabViewBinding
import com.example.medical_scale.databinding.ItemPupKeshiBinding
import com.example.medical_scale.databinding.PupMsHomeBinding
import com.example.medical_scale.model.MSHomeDepartResponse
import com.example.medical_scale.model.MSHomeListResponse
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.json.JSONObject

class MedicalScaleHomeActivity : BaseBindActivity<ActivityMediaclscalehomeBinding>(),
    View.OnClickListener,
    OnRefreshListener, OnRefreshLoadMoreListener {
    /**
     * Screen Y of flGuideTtab, recorded once in onWindowFocusChanged and used as the scroll target
     * when the tab image is tapped; 0 means not yet measured.
     */
    var y: Int = 0
    private lateinit var guidePopupWindow: PopupWindow
    private lateinit var pupMSHomeBinding: PupMsHomeBinding
    /**
     * Scroll distance in pixels over which the title bar fades from transparent to opaque.
     */
    var titleheight: Int = 300
    /**
     * Page number sent with the list request; 1 replaces the adapter contents and any higher value
     * appends.
     */
    var page = 1
    /**
     * Sort value sent to the server, set by the three filter buttons in onClick; empty for the
     * first button.
     */
    var sort = ""
    var query = ""
    /**
     * Department name sent as the list filter; empty means no department filter.
     */
    var keshi = ""
    /**
     * Departments with selected == 1, shown as tabs when at least one exists.
     */
    private var currentDepart = ArrayList<MSHomeDepartResponse.Data.Data_2>()
    /**
     * Every department from the server, shown as toggle chips in the popup; the chips change
     * selected on these same objects.
     */
    private var allDepart = ArrayList<MSHomeDepartResponse.Data.Data_2>()

    /**
     * Binds one list row and shows the filled or empty collect icon depending on whether isFavor
     * is 1.
     */
    var adapter =
        object : BaseViewBindingAdapter<MSHomeListResponse.Data.Data_2.MSHomeListData, ItemMsHomeBinding>() {
            override fun convert(
                holder: VBViewHolder<ItemMsHomeBinding>,
                item: MSHomeListResponse.Data.Data_2.MSHomeListData
            ) {
                holder.setText(R.id.ms_tv_title, item.title)
                holder.setText(R.id.ms_tv_date, item.developTime)
                holder.setText(R.id.tv_mshome_read, item.hits)
                holder.setText(R.id.tv_mshome_comment, item.commentNums.toString())
                holder.setText(R.id.tv_mshome_collect, item.favors)
                if (item.isFavor == 1) {
                    setTopIconView(R.drawable.ic_ms_collect, holder.getView(R.id.tv_mshome_collect))
                } else {
                    setTopIconView(
                        R.drawable.ic_ms_collect_false,
                        holder.getView(R.id.tv_mshome_collect)
                    )
                }

            }
        }.apply {
            // While the popup is showing, a row tap only dismisses it; otherwise it opens the
            // detail screen with the row's id.
            setOnItemClickListener { adapter, view, position ->
                if (guidePopupWindow.isShowing) {
                    guidePopupWindow.dismiss()
                    return@setOnItemClickListener
                }
                ARouter.getInstance()
                    .build("/medicalscale/MSDetailActivity")
                    .withString(
                        "id",
                        (adapter.data[position] as MSHomeListResponse.Data.Data_2.MSHomeListData).id
                    )
                    .navigation()
            }
        }

    /**
     * Department tabs; checkPosition is the adapter position drawn bold, in the accent color and
     * with the underline drawable.
     */
    var tabadapter =
        object : BaseViewBindingAdapter<MSHomeDepartResponse.Data.Data_2, ItemMsTabViewBinding>() {
            var checkPosition = 0
            override fun convert(
                holder: VBViewHolder<ItemMsTabViewBinding>,
                item: MSHomeDepartResponse.Data.Data_2
            ) {
                var ivb = holder.vb
                // Rows are compared by layoutPosition, so highlighting follows position in the
                // list, not department identity.
                if (checkPosition == holder.layoutPosition) {

                    ivb.tabViewTv.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color._3897F9
                        )
                    )
                    ivb.tabViewTv.setTypeface(Typeface.DEFAULT_BOLD)
                    ivb.tabViewLine.setBackgroundResource(R.drawable.shap_3897f9_4)
                } else {
                    ivb.tabViewTv.setTypeface(Typeface.DEFAULT)
                    ivb.tabViewLine.setBackgroundResource(0)
                    ivb.tabViewTv.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color._333333
                        )
                    )
                }
                ivb.tabViewTv.setText(item.ksName)
            }

            // A new tab list starts on its first tab, the one getFileData sets keshi to.
            override fun setList(list: Collection<MSHomeDepartResponse.Data.Data_2>?) {
                checkPosition = 0
                super.setList(list)
            }
        }.apply {
            // Tapping the already selected tab does nothing. Any other tab sets keshi, with the
            // tab named 全部 mapped to empty, and starts autoRefresh. That triggers onRefresh, which
            // resets page to 1 and reloads the list. notifyDataSetChanged then redraws the
            // highlight.
            setOnItemClickListener { adapter, view, position ->
                if (guidePopupWindow.isShowing) {
                    guidePopupWindow.dismiss()
                    return@setOnItemClickListener
                }
                if (this.checkPosition == position) return@setOnItemClickListener
                keshi =
                    (adapter.data[position] as MSHomeDepartResponse.Data.Data_2).ksName
                if ("全部" == keshi) keshi = ""
                this.checkPosition = position
                binding.refresh.autoRefresh()
                this.notifyDataSetChanged()
            }
        }


    override fun init() {
        binding.titleBackImg.setOnClickListener(this)//返回
        binding.msTabImage.setOnClickListener(this)//分区
        binding.ivMsSc.setOnClickListener(this)//我的收藏
        binding.guideEtWord.setOnClickListener(this)//搜索
        binding.tvMshFille1.setOnClickListener(this)//最新
        binding.tvMshFille2.setOnClickListener(this)//最热
        binding.tvMshFille3.setOnClickListener(this)//收藏最多
        // The tab strip scrolls horizontally; msToolsRv keeps the layout manager set in its layout
        // file.
        binding.msTabRv.layoutManager = LinearLayoutManager(_mActivity, RecyclerView.HORIZONTAL, false)
        binding.msTabRv.adapter = tabadapter
        binding.msToolsRv.adapter = adapter
        adapter.setEmptyView(R.layout.emp_view)

        // Fades the title bar in as the page scrolls. For example, scrollY 150 with titleheight
        // 300 gives 150 / 300 * 255 = 127.5, truncated to alpha 127. Past titleheight the bar uses
        // solid colors.
        binding.mynsv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY <= titleheight) {
                val alpha =
                    (scrollY.toFloat() / titleheight * 255).toInt() //按滑动距离与标题高度的比例换算透明度

                binding.rlTitlebar.setBackgroundColor(
                    Color.argb(
                        alpha,
                        56,
                        151,
                        249
                    )
                ) //这里也是，滑动完全的时候，透明度为255就是不透明的状态
                binding.titleTv.setTextColor(Color.argb(alpha, 255, 255, 255))
            } else {
                binding.rlTitlebar.setBackgroundResource(R.color.mainBlue)
                binding.titleTv.setTextColor(
                    ContextCompat.getColor(
                        _mActivity,
                        R.color.white
                    )
                )
            }
        })
        binding.refresh.setOnRefreshListener(this)
        binding.refresh.setOnRefreshLoadMoreListener(this)
        pupMSHomeBinding = PupMsHomeBinding.inflate(layoutInflater)
        // Joins the names of every selected department with commas and drops the trailing comma,
        // so selecting A and B sends "A,B". With none selected it only shows a toast and keeps the
        // popup open.
        pupMSHomeBinding.tvPupOk.setOnClickListener {
            val sf = StringBuilder()
            for (da in allDepart) {
                if (da.selected == 1) {
                    sf.append(da.ksName + ",")
                }
            }
            if (sf.isNotEmpty()) {
                val substring = sf.substring(0, sf.length - 1)
                subscribeToKs(substring)
                hidepupwindow()
            } else UIToast.showMessage("请至少选择一个")
        }
        pupMSHomeBinding.tvPupCancel.setOnClickListener { hidepupwindow() }
        // Created last in init. Both adapters' click handlers and onClick read this lateinit
        // field, which is only safe because they are attached in this same method.
        guidePopupWindow = PopupWindow(
            pupMSHomeBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        guidePopupWindow.setAnimationStyle(R.style.popmenu_animation)
    }

    override fun initBindData() {
        getFileData()
    }

    /**
     * Reloads departments and the list each time the activity returns from the stopped state, so
     * subscription changes made on other screens show up.
     */
    override fun onRestart() {
        super.onRestart()
        initBindData()
    }

    override fun isStatusBar(): Boolean {
        return false
    }

    /**
     * Window focus first arrives after layout, so the tab bar position can be measured here.
     * Keeping the first non-zero value stops later focus changes from overwriting it once the page
     * has scrolled.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val location = IntArray(2)
        binding.flGuideTtab.getLocationOnScreen(location)
        if (y == 0) y = location[1]
    }

    /**
     * Created during construction on the main thread, so posted actions run on the UI thread.
     */
    val handle = Handler()

    override fun onClick(v: View?) {
        // The tab image scrolls the tab bar to the top and toggles the popup. Showing it 100 ms
        // later lets the smooth scroll start before the popup is anchored to flGuideTtab.
        if (v == binding.msTabImage) {
            binding.mynsv.smoothScrollTo(0, y)
            if (guidePopupWindow.isShowing) {
                guidePopupWindow.dismiss()
            } else {
                handle.postDelayed({
                    guidePopupWindow.showAsDropDown(binding.flGuideTtab, 0, 0)
                }, 100)
            }
            return
        }
        // For every other view, a click while the popup is open only closes it and performs no
        // action.
        if (guidePopupWindow.isShowing) {
            guidePopupWindow.dismiss()
            return
        }
        if (v == binding.titleBackImg) finish()
        else if (v == binding.ivMsSc) {
            ARouter.getInstance().build("/medicalscale/MsMyCollectActivity").navigation()
        }
        // 搜索
        else if (v == binding.guideEtWord) {
            ARouter.getInstance()
                .build("/medicalscale/MSSearchActivity")
                .withString("FROMTAG", "1")
                .navigation()
        }
        //最新
        else if (v == binding.tvMshFille1) {
            // Each filter button sets sort and then calls updateTvFile, which restyles the buttons
            // and refetches the list.
            sort = ""
            updateTvFile("1")
        }
        //最热
        else if (v == binding.tvMshFille2) {
            sort = "1"
            updateTvFile("2")
        }
        //收藏
        else if (v == binding.tvMshFille3) {
            sort = "2"
            updateTvFile("3")
        }
    }

    /**
     * slesct is "1", "2" or "3". The matching button gets the blue background and text, and the
     * other two are greyed. The list is then refetched from page 1 with the current query, sort and
     * keshi.
     */
    fun updateTvFile(slesct: String) {
        binding.tvMshFille1.background = if (slesct == "1")
            ContextCompat.getDrawable(_mActivity, R.drawable.shape_ms_mainblue_4)
        else ContextCompat.getDrawable(_mActivity, R.drawable.shape_ms_grey_4)
        binding.tvMshFille2.background = if (slesct == "2")
            ContextCompat.getDrawable(_mActivity, R.drawable.shape_ms_mainblue_4)
        else ContextCompat.getDrawable(_mActivity, R.drawable.shape_ms_grey_4)
        binding.tvMshFille3.background = if (slesct == "3")
            ContextCompat.getDrawable(_mActivity, R.drawable.shape_ms_mainblue_4)
        else ContextCompat.getDrawable(_mActivity, R.drawable.shape_ms_grey_4)
        binding.tvMshFille1.setTextColor(
            if (slesct == "1") ContextCompat.getColor(
                _mActivity,
                R.color.mainBlue
            ) else ContextCompat.getColor(_mActivity, R.color.ab_face_dialog_positive)
        )
        binding.tvMshFille2.setTextColor(
            if (slesct == "2") ContextCompat.getColor(
                _mActivity,
                R.color.mainBlue
            ) else ContextCompat.getColor(_mActivity, R.color.ab_face_dialog_positive)
        )
        binding.tvMshFille3.setTextColor(
            if (slesct == "3") ContextCompat.getColor(
                _mActivity,
                R.color.mainBlue
            ) else ContextCompat.getColor(_mActivity, R.color.ab_face_dialog_positive)
        )
        page = 1
        getMedicalScalesList()
    }

    fun hidepupwindow() {
        if (guidePopupWindow.isShowing) guidePopupWindow.dismiss()
    }

    /**
     * Rebuilds every chip from allDepart on each call. A chip tap flips that department's selected
     * between 0 and 1 and re-runs this method, so the colors always match the data. Nothing is
     * sent to the server until the confirm button is pressed.
     */
    private fun viewFlie() {
        pupMSHomeBinding.flContain.removeAllViews()
        for ((index, da) in allDepart.withIndex()) {
            val inflate = ItemPupKeshiBinding.inflate(layoutInflater)
            inflate.tvItemPup.text = da.ksName
            if (da.selected == 0) {
                inflate.tvItemPup.setTextColor(
                    ContextCompat.getColor(
                        _mActivity,
                        R.color.colorAccent
                    )
                )
                inflate.tvItemPup.background = ContextCompat.getDrawable(
                    _mActivity,
                    R.drawable.bg_itempup_keshiwhite
                )
            } else {
                inflate.tvItemPup.setTextColor(
                    ContextCompat.getColor(
                        _mActivity,
                        R.color.mainBlue
                    )
                )
                inflate.tvItemPup.background = ContextCompat.getDrawable(
                    _mActivity,
                    R.drawable.bg_itempup_keshiblue
                )
            }
            inflate.tvItemPup.setOnClickListener {
                allDepart[index].selected = if (da.selected == 0) 1 else 0
                viewFlie()
            }
            pupMSHomeBinding.flContain.addView(inflate.llKeshi)

        }
    }

    /**
     * Requests the department list. On a non-empty result, allDepart becomes the parsed list and
     * currentDepart collects the subscribed entries. If nobody is subscribed, all departments
     * become tabs with no filter. Otherwise only subscribed ones are tabs and keshi starts as the
     * first one's name. The chips and list are then rebuilt. On an empty result both lists are
     * cleared but tabs and list are left unchanged.
     */
    private fun getFileData() {
        var url = Urls.CCMTVAPPTP
        var json = JSONObject()
        json.put("act", "getMedicalScalesKeshi")
        json.put("uid", Utils.getUid())
        OkGoUtils.post(url, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                try {
                    var fromJson = JSON.parseObject(result, MSHomeDepartResponse::class.java)
                    // Cleared before reassignment, so the previous list object is emptied rather
                    // than left holding stale entries.
                    allDepart.clear()
                    currentDepart.clear()
                    if (fromJson.data.data.isNotEmpty()) {
                        allDepart = fromJson.data.data
                        for (da in allDepart) {
                            if (da.selected == 1)
                                currentDepart.add(da)
                        }
                        if (currentDepart.isEmpty()) {
                            tabadapter.setList(allDepart)
                            keshi = ""
                        } else {
                            keshi = currentDepart[0].ksName
                            tabadapter.setList(currentDepart)
                        }
                        viewFlie()
                        page = 1
                        getMedicalScalesList()
                    }
                } catch (e: Exception) {
                    LogUtil.e("数据异常", e.toString())
                }
            }
        })
    }

    /**
     * Posts the comma-joined department names, shows the server's errorMessage as a toast and
     * reloads departments so the tabs reflect the new subscriptions. The popup is closed whether
     * or not the response parses.
     */
    private fun subscribeToKs(keshi: String) {
        var url = Urls.CCMTVAPPTP
        var json = JSONObject()
        json.put("act", "MedicalSubscribeToKs")
        json.put("uid", Utils.getUid())
        json.put("keshi", keshi)
        OkGoUtils.post(url, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                try {
                    var fromJson = JSON.parseObject(result)
                    UIToast.showMessage(fromJson.getJSONObject("data").getString("errorMessage"))
                    getFileData()
                } catch (e: Exception) {
                    LogUtil.e("数据异常", e.toString())
                } finally {
                    hidepupwindow()
                }
            }
        })
    }


    /**
     * Fetches one page of 20 items with the current query, page, sort and keshi.
     */
    private fun getMedicalScalesList() {

        var url = Urls.CCMTVAPPTP
        var json = JSONObject()
        json.put("act", "getMedicalScalesList")
        json.put("uid", Utils.getUid())
        json.put("query", query)
        json.put("page", page)
        json.put("size", "20")
        json.put("show_channel", "2")
        json.put("sort", sort)
        // A department named 全部 is sent as empty, the same as no filter.
        json.put("keshi", if (keshi == "全部") "" else keshi)
        val requestedPage = page
        OkGoUtils.post(url, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                try {
                    var fromJson = JSON.parseObject(result, MSHomeListResponse::class.java)
                    // Page 1 replaces the list. Later pages append, and an empty later page marks
                    // the end so load-more stops. Both refresh and load-more indicators are
                    // finished afterwards, because this one request serves either gesture.
                    if (1 == requestedPage) {
                        adapter.setList(fromJson.data.data.list)
                    } else {
                        if (fromJson.data.data.list.isNotEmpty())
                            adapter.addData(fromJson.data.data.list)
                        else binding.refresh.finishLoadMoreWithNoMoreData()
                    }
                    binding.refresh.finishRefresh()
                    binding.refresh.finishLoadMore()
                } catch (e: Exception) {
                    LogUtil.e("数据异常", e.toString())
                    if (page > 1) page -= 1
                    binding.refresh.finishRefresh(false)
                    binding.refresh.finishLoadMore(false)
                }
            }
        })
    }

    override fun onRefresh(
        refreshLayout: RefreshLayout
    ) {
        page = 1
        getMedicalScalesList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advances before fetching, so the request asks for the next page.
        page += 1
        getMedicalScalesList()
    }

    /**
     * setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
     * first; the icon is placed to the left of the text.
     */
    fun setTopIconView(resId: Int, view: AppCompatTextView) {
        val drawable = ContextCompat.getDrawable(_mActivity, resId)!!
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        view.setCompoundDrawables(drawable, null, null, null)
    }
}
