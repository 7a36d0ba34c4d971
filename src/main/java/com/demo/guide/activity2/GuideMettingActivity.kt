/*
 * Shows a list of guide meetings loaded from the server, with a department tab row and a year tab
 * row that filter it and an image banner above it. initBindData attaches the three adapters to
 * their RecyclerViews. It then sends two independent requests: one for the first page of items and
 * one for the tab entries and banner pictures. Tab clicks and pull-to-refresh set page back to 1,
 * so the response replaces the list. Load-more raises page, so the response is appended. The
 * selected tab indices, the year and ks_name filters, page and the two banner lists are shared by
 * these callbacks.
 */
package com.demo.guide.activity2

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.demo.common.base.BaseBindActivity
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.demo.guide.R
import com.demo.guide.databinding.ActivityGuideMettingBinding
import com.demo.guide.databinding.ItemGuideMettingListBinding
import com.demo.guide.databinding.ItemGuideTabViewBinding
import com.demo.guide.model.GuideMettingResponse
import com.demo.guide.model.GuideMettingYearsResponse
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.glide.GlideImageLoader
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.Transformer

import org.json.JSONObject

class GuideMettingActivity : BaseBindActivity<ActivityGuideMettingBinding>(), OnRefreshLoadMoreListener {

    /**
     * Index of the highlighted tab in each row. Index 0 is the placeholder entry that
     * getPublicationSpecialKsYear puts in front of the server's entries.
     */
    var checkPosition_depart = 0
    var checkPosition_year = 0
    /**
     * An empty string means no filter. Both values go into every list request, so a department
     * choice and a year choice combine.
     */
    var year: String = ""
    var ks_name: String = ""
    /**
     * Page number sent with the list request. When a response arrives, a value of 1 replaces the
     * list and any higher value appends to it.
     */
    var page: Int = 1
    private var requestSeq = 0
    /**
     * images and urlimages are filled from the same rstArr in the same order, so banner position i
     * shows images[i] and opens urlimages[i].url. Both lists are only ever appended to.
     */
    var images = arrayListOf<String>()
    var urlimages = arrayListOf<GuideMettingYearsResponse.Data.Data_2.RstArr>()

    /**
     * Department tabs. A tab is highlighted when its layoutPosition equals checkPosition_depart,
     * so changing the selection needs a full redraw to clear the old tab and mark the new one.
     */
    var adapterdepart: BaseViewBindingAdapter<GuideMettingYearsResponse.Data.Data_2.KeshiArr, ItemGuideTabViewBinding> =
        object : BaseViewBindingAdapter<GuideMettingYearsResponse.Data.Data_2.KeshiArr, ItemGuideTabViewBinding>() {

            override fun convert(
                holder: VBViewHolder<ItemGuideTabViewBinding>,
                item: GuideMettingYearsResponse.Data.Data_2.KeshiArr
            ) {
                val vb = holder.vb;
                if (checkPosition_depart == holder.layoutPosition){
                    vb.tabViewTv.setTextColor(ContextCompat.getColor(context, R.color._3897F9))
                    vb.tabViewLine.visibility = View.VISIBLE
                    vb.tabViewLine.setBackgroundResource(R.drawable.shap_3897f9_4)
                }else{
                    vb.tabViewTv.setTextColor(ContextCompat.getColor(context, R.color._666666))
                    vb.tabViewLine.visibility = View.INVISIBLE
                }
                vb.tabViewTv.text = item.ksName
            }

        }.apply {

            // Tapping the tab that is already selected does nothing. Any other tap stores the new
            // index, redraws, scrolls to the tab, sets ks_name and reloads from page 1. Because
            // the placeholder sits at 0, tapping position 2 sends the ksName of the server's
            // second department.
            setOnItemClickListener { adapter, view, checkPosition ->

                if (checkPosition_depart != checkPosition) {
                    checkPosition_depart = checkPosition
                    notifyDataSetChanged()

                    adapter.recyclerView.scrollToPosition(checkPosition)
                    val arr = adapter.getItem(checkPosition) as GuideMettingYearsResponse.Data.Data_2.KeshiArr
                    // the first tab means no department filter
                    if (checkPosition == 0){
                        ks_name = ""
                    }else{
                        ks_name = arr.ksName
                    }
                    page = 1
                    getPublicationSpecialData()
                }
            }
        }

    /**
     * Year tabs, highlighted against checkPosition_year in the same way as the department row.
     */
    var adapter: BaseViewBindingAdapter<GuideMettingYearsResponse.Data.Data_2.YearArr, ItemGuideTabViewBinding> =
        object : BaseViewBindingAdapter<GuideMettingYearsResponse.Data.Data_2.YearArr, ItemGuideTabViewBinding>() {

            override fun convert(
                holder: VBViewHolder<ItemGuideTabViewBinding>,
                item: GuideMettingYearsResponse.Data.Data_2.YearArr
            ) {
                val vb = holder.vb;
                if (checkPosition_year == holder.layoutPosition){
                    vb.tabViewTv.setTextColor(ContextCompat.getColor(context, R.color._3897F9))
                    vb.tabViewLine.visibility = View.VISIBLE
                    vb.tabViewLine.setBackgroundResource(R.drawable.shap_3897f9_4)
                }else{
                    vb.tabViewTv.setTextColor(ContextCompat.getColor(context, R.color._666666))
                    vb.tabViewLine.visibility = View.INVISIBLE
                }
                vb.tabViewTv.text = item.year
            }

        }.apply {

            // Same flow as the department row, except it sets year. ks_name is left unchanged, so
            // the two filters stay combined.
            setOnItemClickListener { adapter, view, checkPosition ->

                if (checkPosition_year != checkPosition) {
                    checkPosition_year = checkPosition
                    notifyDataSetChanged()

                    adapter.recyclerView.scrollToPosition(checkPosition)
                    val arr = adapter.getItem(checkPosition) as GuideMettingYearsResponse.Data.Data_2.YearArr
                    // the first tab means no year filter
                    if (checkPosition == 0){
                        year = ""
                    }else{
                        year = arr.year
                    }
                    page = 1
                    getPublicationSpecialData()
                }
            }
        }


    /**
     * Main list adapter. Each row shows the title, hit count and favorite count, and its left icon
     * reflects the favorited flag.
     */
    var mainadapter: BaseViewBindingAdapter<GuideMettingResponse.Data.Data_2.GuideMettingItem, ItemGuideMettingListBinding> =
        object :
            BaseViewBindingAdapter<GuideMettingResponse.Data.Data_2.GuideMettingItem, ItemGuideMettingListBinding>() {

            override fun convert(
                holder: VBViewHolder<ItemGuideMettingListBinding>,
                item: GuideMettingResponse.Data.Data_2.GuideMettingItem
            ) {
                val vb = holder.vb;
                vb.tvGuideMettingName.text = item.title
                vb.tvGuidemHits.text = item.hits
                vb.tvGuidemCol.text = item.favoriteCount.toString()

                if (item.favorited) {
                    setTopIconView(R.drawable.ic_guide_collec, vb.tvGuidemCol)
                } else {
                    setTopIconView(R.drawable.ic_guide_collec_false, vb.tvGuidemCol)
                }

                Glide.with(this@GuideMettingActivity.mContext).load(item.picurl).into(vb.ivGuideMetting)
                // holder.layoutPosition is read when the click happens, so specialCollect gets the
                // row's position at that moment. It uses that position to index mainadapter.data.
                vb.tvGuidemCol.setOnClickListener {
                    specialCollect(item.id,holder.layoutPosition)
                }
            }

        }.apply {
            // A row tap opens the shared web route with the item's url.
            setOnItemClickListener { adapter, view, i ->
                val data = adapter.data
                val item: GuideMettingResponse.Data.Data_2.GuideMettingItem =
                    data[i] as GuideMettingResponse.Data.Data_2.GuideMettingItem
                ARouter.getInstance().build("/ccmtv/webactivity")
                    .withString("url", item.url).navigation()
            }
        }

    /**
     * setOnRefreshLoadMoreListener registers both the refresh and the load-more callbacks, so it
     * also covers what setOnRefreshListener sets.
     */
    override fun init() {
        binding.refresh.setOnRefreshListener(this)
        binding.refresh.setOnRefreshLoadMoreListener(this)
    }


    /**
     * The list request starts with empty filters and page 1. The tab request fills other adapters,
     * so the two responses can arrive in either order.
     */
    override fun initBindData() {
        binding.title.titleTv.text = "指南会议"
        initRecyclerView()
        getPublicationSpecialData()
        getPublicationSpecialKsYear()

    }

    /**
     * Sends the act name, uid, current filters and page as a JSON body. page is checked when the
     * response arrives to choose between replace and append. The callback then ends both the
     * refresh and the load-more animations, so whichever gesture started the request is finished.
     */
    private fun getPublicationSpecialData() {
        showLoading()
        val s = Urls.CCMTVAPPTP
        val obj = JSONObject()
        obj.put("act", "getPublicationSpecialData")
        obj.put("uid", Utils.getUid())
        obj.put("year", year)
        obj.put("ks_name",ks_name)
        obj.put("page", page)
        val seq = ++requestSeq
        OkGoUtils.post(s, obj.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                if (seq != requestSeq) return
                val response = JSON.parseObject(result, GuideMettingResponse::class.java)
                if (page == 1){
                    mainadapter.setList(response.data.data.list)
                }else{
                    mainadapter.addData(response.data.data.list)
                }
                hideLoading()
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()

            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                if (seq != requestSeq) return
                hideLoading()
                if (page > 1) page--
                binding.refresh.finishRefresh(false)
                binding.refresh.finishLoadMore(false)
            }
        })
    }

    /**
     * setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set to
     * its minimum size first. The icon goes on the left side.
     */
    fun setTopIconView(i:Int, view: AppCompatTextView) {
        val drawable = ContextCompat.getDrawable(_mActivity, i)!!
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        view.setCompoundDrawables(drawable, null, null, null)
    }

    /**
     * Loads the banner entries and both tab lists. Each tab list gets a placeholder at index 0,
     * which matches the position-0 checks in the click handlers. The banner is built once the
     * lists are in place.
     */
    private fun getPublicationSpecialKsYear() {
        val s = Urls.CCMTVAPPTP
        val obj = JSONObject()
        obj.put("act", "getPublicationSpecialKsYear")
        obj.put("uid", Utils.getUid())
        OkGoUtils.post(s, obj.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                val response = JSON.parseObject(result, GuideMettingYearsResponse::class.java)
                urlimages.addAll(response.data.data.rstArr)
                response.data.data.rstArr.forEach {
                    images.add(it.picurl)
                }
                response.data.data.keshiArr.add(0, GuideMettingYearsResponse.Data.Data_2.KeshiArr("全部"))
                adapterdepart.setList(response.data.data.keshiArr)

                response.data.data.yearArr.add(0, GuideMettingYearsResponse.Data.Data_2.YearArr("时间"))
                adapter.setList(response.data.data.yearArr)

                initBaner()
            }
        })
    }

    /**
     * Toggles the favorite on the server. A response type of "attent" marks the item favorited and
     * adds 1; any other type clears the flag and subtracts 1. For example, a count of 5 with
     * "attent" becomes 6 and the icon switches. Only that row is redrawn, and the server's msg is
     * shown as a toast.
     */
    fun specialCollect(id: String,index:Int) {
        val s = Urls.CCMTVAPPTP
        val obj = JSONObject()
        obj.put("act", "specialCollect")
        obj.put("uid", Utils.getUid())
        obj.put("id", id)
        OkGoUtils.post(s, obj.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                val type = JSON.parseObject(result).getJSONObject("data").getJSONObject("data").getString("type")
                val pos = mainadapter.data.indexOfFirst { it.id == id }
                if (pos >= 0) {
                    val item = mainadapter.data[pos]
                    item.favorited = "attent" == type
                    if ("attent" == type){
                        item.favoriteCount = Integer.parseInt(item.favoriteCount.toString()) + 1
                    }else{
                        item.favoriteCount = Integer.parseInt(item.favoriteCount.toString()) - 1
                    }

                    mainadapter.notifyItemChanged(pos)
                }
                UIToast.showMessage(JSON.parseObject(result).getJSONObject("data").getJSONObject("data").getString("msg"))
            }
        })
    }

    /**
     * Two horizontal rows hold the tabs and a vertical list holds the meetings. emp_view is shown
     * when the meeting list has no items.
     */
    fun initRecyclerView() {
        val meetingDepartManger = LinearLayoutManager(this)
        val meetingYearsManger = LinearLayoutManager(this)
        meetingDepartManger.orientation = RecyclerView.HORIZONTAL
        meetingYearsManger.orientation = RecyclerView.HORIZONTAL
        binding.rvMetDepart.layoutManager = meetingDepartManger
        binding.rvMetYears.layoutManager = meetingYearsManger
        binding.rvMetDepart.adapter = adapterdepart
        binding.rvMetYears.adapter = adapter


        val metListManger = LinearLayoutManager(this)
        binding.rvMetList.layoutManager = metListManger
        binding.rvMetList.adapter = mainadapter

        mainadapter.setEmptyView(R.layout.emp_view)
    }

    /**
     * Configures the banner with a Glide-based loader, auto-play every 5000 ms and a depth-page
     * animation. A click opens the url stored at the same position in urlimages.
     */
    fun initBaner() {
        binding.idConferenceBanner.setBannerStyle(1)
        binding.idConferenceBanner.setImageLoader(GlideImageLoader())
        binding.idConferenceBanner.setImages(images)
        binding.idConferenceBanner.setBannerAnimation(Transformer.DepthPage)
        binding.idConferenceBanner.isAutoPlay(true)
        binding.idConferenceBanner.setDelayTime(5000)
        binding.idConferenceBanner.setOnBannerListener { position ->
            ARouter.getInstance().build("/ccmtv/webactivity")
                .withString("url", urlimages.get(position).url)
                .navigation()
        }
        binding.idConferenceBanner.setIndicatorGravity(6)
        binding.idConferenceBanner.start()
    }
    /**
     * Pull-to-refresh goes back to page 1, so the response replaces the list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getPublicationSpecialData()
    }
    /**
     * The page number is raised before the request, so going from 1 to 2 fetches the next page and
     * appends it.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        getPublicationSpecialData()
    }
}
