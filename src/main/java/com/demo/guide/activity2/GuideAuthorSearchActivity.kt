/*
 * Loads a list of teams with one POST request (act queryPublicationTeam), tags each entry with the
 * first letter of its team name, sorts the list and shows it in a RecyclerView whose view-type-1
 * rows are pinned as headers. Two side bars move the list. mainSideBar gets its listener only
 * after a response arrives and jumps straight to the first matching row. letterSideBar goes
 * through onSelected and scrolls smoothly. A scroll listener keeps a header label in step with the
 * first visible row, and tapping a row opens GuideAuthorSearchResultActivity for that team.
 */
package com.demo.guide.activity2

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.common.base.BaseBindActivity
import com.demo.common.widget.OnViewClick
import com.demo.guide.R
import com.demo.guide.adapter.PinnedHeaderDecoration
import com.demo.guide.adapter.PreparedAuthorAdapter
import com.demo.guide.adapter2.LetterComparator
import com.demo.guide.databinding.ActivityGuideAuthorSearchBinding
import com.demo.guide.model.GuideAuthorResponse
import com.demo.guide.view.LetterSideBar
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.nanchen.wavesidebar.FirstLetterUtil

import java.util.ArrayList
import java.util.Collections

import org.json.JSONObject

/**
 * 按制定查询
 */
class GuideAuthorSearchActivity : BaseBindActivity<ActivityGuideAuthorSearchBinding>(), View.OnClickListener,
    OnViewClick, OnItemClickListener, LetterSideBar.OnLetterSelectedListener {
    /**
     * Sent as the "query" field of the request; nothing in this class reassigns it, so the initial
     * value is always what gets sent.
     */
    private var query = ""

    lateinit var preparedAuthorAdapter: PreparedAuthorAdapter
    override fun init() {
        binding.title.titleTv.text = "按制定查询"
        binding.rvDepart.layoutManager = LinearLayoutManager(this)
        preparedAuthorAdapter = PreparedAuthorAdapter()
        binding.rvDepart.adapter = preparedAuthorAdapter
        val sectionItemDecoration = PinnedHeaderDecoration()
        // Rows whose adapter view type is 1 are drawn as pinned headers; the predicate ignores its
        // arguments and always returns true.
        sectionItemDecoration.registerTypePinnedHeader(1) { _, _ -> true }
        binding.rvDepart.addItemDecoration(sectionItemDecoration)
        // Shown while the adapter has no rows, including when the response status is not "1",
        // because setList is then never called.
        preparedAuthorAdapter.setEmptyView(R.layout.emp_view);
        preparedAuthorAdapter.setOnItemClickListener(this)
        // Letter picks from this bar are handled by onSelected below, independently of the
        // mainSideBar listener set after loading.
        binding.letterSideBar.setOnLetterSelectedListener(this)
    }

    override fun initBindData() {
        val url = Urls.CCMTVAPPTP // 接口地址
        val json = JSONObject()
        json.put("act", "queryPublicationTeam");
        json.put("uid", Utils.getUid());
        json.put("query", query);
        OkGoUtils.post(url, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(s: String?) {
                // 防止返回数据时，该页面已退出，导致报错
                if (_mActivity == null || _mActivity.isDestroyed) {
                    return
                }
                // datalist is a local list that the side-bar listener below captures, so that
                // listener searches this response's sorted order.
                var json = JSON.parseObject(s, GuideAuthorResponse::class.java);
                var datalist = ArrayList<GuideAuthorResponse.Data.Data1>()
                // Only status "1" fills the list; any other status leaves datalist empty, so the
                // side-bar listener below finds no row to jump to.
                if (json.data?.status == "1") {
                    datalist.addAll(json.data?.data!!)
                    for (data3 in datalist) {
                        // The letter is stored on every item before sorting, so each entry carries
                        // its section letter into the sort and the adapter.
                        data3.index = FirstLetterUtil.getFirstLetter(data3.team) //设置分类首字母
                    }
                    //调用工具类进行排序
                    Collections.sort(datalist, LetterComparator())
                    preparedAuthorAdapter.setList(datalist)
                }
                // Installed anew on each successful load. The listener recomputes each team's
                // first letter and stops at the first equal one. Example: sorted letters A, A, B
                // with s = "B" gives i = 2, and that row is placed at the top with offset 0.
                binding.mainSideBar.setOnSelectIndexItemListener { s -> //根据右侧边栏中的字母设置列表位置
                    for (i in 0 until datalist.size) {
                        if (FirstLetterUtil.getFirstLetter(datalist.get(i).team) == s) { //根据与索引相同的字母进行定位
                            LogUtil.e("字母", "${datalist.get(i).index}>>$s>>$i");
                            val manager = binding.rvDepart.layoutManager as LinearLayoutManager
                            manager.scrollToPositionWithOffset(i, 0)
                            break
                        }
                    }
                }
                // 滚动时在顶部显示首个可见条目的首字母
                binding.rvDepart.setOnScrollChangeListener(object : View.OnScrollChangeListener {
                    override fun onScrollChange(
                        v: View?,
                        scrollX: Int,
                        scrollY: Int,
                        oldScrollX: Int,
                        oldScrollY: Int
                    ) {
                        if (preparedAuthorAdapter.data.size > 0) {
                            binding.authorTvheadIndex.text = FirstLetterUtil.getFirstLetter(
                                preparedAuthorAdapter.data.get((binding.rvDepart.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()).team
                            )
                        }
                    }
                })
            }
        })
    }

    // <editor-fold name="Click">
    override fun onClick(p0: View?) {
    }

    override fun onViewClick(view: View, param: Any?) {
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The tapped row's team is passed under the key "aruthorname", which the result activity
        // reads in initArgs and sends as its "team" filter.
        runActivity(
            this,
            GuideAuthorSearchResultActivity::class.java,
            Bundle().apply {
                putString("aruthorname", preparedAuthorAdapter.data[position].team)
            })
    }

    // </editor-fold>
    /**
     * 选中字母后 列表定位到指定位置
     *
     * @param letter1 选中的字母
     */
    override fun onSelected(letter1: String?) {
        // A null selection does nothing and shows no toast.
        if (letter1 == null) {
            return
        }
        LogUtil.e("卡卡西当前字母", letter1)
        UIToast.showMessage(letter1)
        // Linear scan for the first team whose computed first letter starts with the selected
        // letter. If no row matches, the list does not move, although the toast has already been
        // shown.
        for (letter in preparedAuthorAdapter.data.withIndex()) {
            var firstletter = FirstLetterUtil.getFirstLetter(letter.value.team)
            if (firstletter != null && firstletter!!.startsWith(letter1)) {
                binding.rvDepart.smoothScrollToPosition(letter.index)
                break
            }
        }
    }
}
