/*
 * Shows a paged list of the user's favorited scales, fetched by POST and bound into a RecyclerView
 * through a view-binding adapter. init reads the department argument and wires the adapter and the
 * refresh layout. The refresh and load-more callbacks reset or advance the shared page field and
 * then call loadData, which builds its request from keshi, query, size and page. A first-page
 * response replaces the list and ends the refresh, while later pages append or end paging. Tapping
 * a row opens the detail screen with that row's id.
 */
package com.example.medical_scale.activity

import android.os.Bundle

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.demo.common.base.BaseBindFragment
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.example.medical_scale.R
import com.example.medical_scale.databinding.FragmentMsMyBinding
import com.example.medical_scale.databinding.ItemMsHomeBinding
import com.example.medical_scale.model.MSMyCollectResponse
import com.example.medical_scale.model.MSMyCollectResponse.Data.Data_2.MSMyCollectData
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Utils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.json.JSONObject

/**
 * Description：个人中心-收藏
 */
class MsMyCollectFragment : BaseBindFragment<FragmentMsMyBinding>(), OnRefreshLoadMoreListener {

    //当前科室
    private var keshi: String? = null

    //搜索
    private var query = ""

    // 我收藏的量表的列表适配器
    private val guideMyAdapter =
        object : BaseViewBindingAdapter<MSMyCollectData, ItemMsHomeBinding>() {
            // Fills one row from a collected item, and picks the collect count's left icon from
            // isFavor.
            override fun convert(holder: VBViewHolder<ItemMsHomeBinding>, item: MSMyCollectData) {
                // 标题
                holder.setText(R.id.ms_tv_title, item.title)
                // 时间
                holder.setText(R.id.ms_tv_date, item.developTime)
                // 阅读量
                holder.setText(R.id.tv_mshome_read, item.hits)
                // 评论量
                holder.setText(R.id.tv_mshome_comment, item.commentNums.toString())
                // 收藏量
                holder.setText(R.id.tv_mshome_collect, item.favors)
                // Only isFavor equal to 1 gets the filled icon; any other value gets the outline
                // icon.
                if (item.isFavor == 1) {
                    setTopIconView(
                        R.drawable.ic_ms_collect,
                        holder.getView(R.id.tv_mshome_collect)
                    )
                } else {
                    setTopIconView(
                        R.drawable.ic_ms_collect_false,
                        holder.getView(R.id.tv_mshome_collect)
                    )
                }
            }
        }.apply {
            // 设置item点击事件，跳转到量表详情
            setOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/medicalscale/MSDetailActivity")
                    .withString("id", data[position].id).navigation()
            }
        }

    //当前页
    private var page = 1

    //一页数据数
    private val size = 10

    /**
     * keshi comes from the "paras" argument that newInstance sets; with no arguments it stays
     * null.
     */
    override fun init() {
        arguments?.let {
            keshi = it.getString("paras")
        }
        // 量表的列表设置布局管理器和适配器
        binding!!.guideMyRv.layoutManager = LinearLayoutManager(_mActivity)
        binding!!.guideMyRv.adapter = guideMyAdapter
        // This layout shows whenever the adapter's list is empty, for example after a first page
        // with no items.
        guideMyAdapter.setEmptyView(R.layout.emp_view)
        // The fragment takes both pull-to-refresh and load-more events, so both paths end in
        // loadData.
        binding!!.refresh.setOnRefreshLoadMoreListener(this)
    }

    override fun loadData() {
        val requestedPage = page
        OkGoUtils.post(Urls.CCMTVAPPTP, queryParams().toString(), object :
            CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                // Drops the response once the host activity is gone, so no views are touched after
                // it is destroyed.
                if (_mActivity == null || _mActivity.isDestroyed) return
                val msMyCollectResponse = JSON.parseObject(result, MSMyCollectResponse::class.java)
                // The page value sent with this request picks replace or append; the results of
                // a page 3 request are appended.
                if (requestedPage == 1) {
                    // 首页
                    guideMyAdapter.setList(msMyCollectResponse.data.data.list)
                    binding!!.refresh.finishRefresh()
                } else {
                    // An empty later page ends paging, and page keeps the number that returned
                    // nothing.
                    if (msMyCollectResponse.data.data.list.isEmpty())
                        binding!!.refresh.finishLoadMoreWithNoMoreData()
                    else {
                        guideMyAdapter.addData(msMyCollectResponse.data.data.list)
                        binding!!.refresh.finishLoadMore()
                    }
                }
            }
        })
    }

    /**
     * 获取请求收藏列表用的参数
     *
     * @return 封装好的json
     */
    private fun queryParams(): JSONObject {
        return JSONObject().apply {
            put("act", "getMyMedicalScalesList")
            put("uid", Utils.getUid())
            // "全部" becomes an empty string so that all departments are requested; a null keshi
            // leaves the key out, because org.json removes a key that is put with null.
            put("keshi", if (keshi == "全部") "" else keshi)
            put("show_channel", "2")
            put("query", query)
            put("size", size)
            put("page", page)
        }
    }

    /**
     * 刷新数据,下拉刷新
     *
     * @param refreshLayout 参数
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reset before the request so that queryParams sends page 1 and onSuccess replaces the
        // list.
        page = 1
        loadData()
    }

    /**
     * 刷新数据,加载更多
     *
     * @param refreshLayout 参数
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request; from page 1 this asks for page 2, the next batch of size
        // 10.
        page++
        loadData()
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String): MsMyCollectFragment {
            // The department is stored under "paras", the same key that init reads back.
            return MsMyCollectFragment().apply {
                arguments = Bundle().apply {
                    putString("paras", param1)
                }
            }
        }
    }

    // 设置图标
    fun setTopIconView(drawbleId: Int, view: AppCompatTextView) {
        // The !! throws if no drawable is found for this id.
        var drawable = ContextCompat.getDrawable(_mActivity, drawbleId)
        drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)//需要显示几何图形，必须setBounds
        view.setCompoundDrawables(drawable, null, null, null)
    }

}
