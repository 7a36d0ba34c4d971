/*
 * Lists the user's comments on medical scales (route /medicalscale/MSMyCommentListActivity; the
 * extra "id" narrows it to one scale, an empty one lists all), ten a page, with pull to refresh
 * and load more. A row opens its replies; its delete button, shown where can_del is 1, deletes
 * the comment and reloads the first page.
 */
package com.example.medical_scale.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.demo.common.base.BaseBindActivity
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.example.medical_scale.databinding.ActivityMscommentlistBinding
import com.example.medical_scale.databinding.ItemMsCommentBinding
import com.example.medical_scale.model.MsMyCommentListResponse
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.loadImage
import org.json.JSONObject

class MSMyCommentListActivity : BaseBindActivity<ActivityMscommentlistBinding>(), OnRefreshLoadMoreListener {
    var id: String = ""
    var page = 1

    val adapter = object : BaseViewBindingAdapter<MsMyCommentListResponse.Data.Data, ItemMsCommentBinding>() {
        override fun convert(holder: VBViewHolder<ItemMsCommentBinding>, item: MsMyCommentListResponse.Data.Data) {
            holder.vb.run {
                myMyhead.loadImage(item.icon)
                tvName.text = item.username
                tvTime.text = item.commentTime
                tvContent.text = item.content
                tvPl.text = if (item.comNums.isEmpty() || item.comNums == "0") "回复" else item.comNums
                tvDel.visibility = if (item.canDel == 1) View.VISIBLE else View.GONE
                tvDel.setOnClickListener { deleteComment(item.id) }
                llCollectComment.visibility = View.GONE
            }
        }
    }.apply {
        setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/medicalscale/MSMyCommentDetailActivity")
                .withString("id", data[position].id).navigation()
        }
    }

    override fun init() {
        id = intent.getStringExtra("id") ?: ""
        binding.title.titleTv.text = "我的评论"
        binding.collectComrv.adapter = adapter
        binding.mrefreshlayout.setOnRefreshLoadMoreListener(this)
    }

    override fun initBindData() {
        getList()
    }

    override fun onRestart() {
        super.onRestart()
        page = 1
        getList()
    }

    fun getList() {
        val json = JSONObject()
        json.put("act", "getMyMedicalScalesComment")
        json.put("uid", Utils.getUid())
        json.put("medical_scales_id", id)
        json.put("page", page)
        json.put("size", 10)
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                if (isDestroyed) return
                try {
                    val list = JSON.parseObject(result, MsMyCommentListResponse::class.java).data.data
                    if (page == 1) {
                        adapter.setList(list)
                        binding.mrefreshlayout.finishRefresh()
                    } else if (list.isEmpty()) {
                        binding.mrefreshlayout.finishLoadMoreWithNoMoreData()
                    } else {
                        adapter.addData(list)
                        binding.mrefreshlayout.finishLoadMore()
                    }
                    binding.layoutNodata.visibility = if (adapter.data.isEmpty()) View.VISIBLE else View.GONE
                } catch (e: Exception) {
                    LogUtil.e("数据异常", e.toString())
                }
            }
        })
    }

    fun deleteComment(commentId: String) {
        val json = JSONObject()
        json.put("act", "delMedicalScalesComment")
        json.put("uid", Utils.getUid())
        json.put("id", commentId)
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                try {
                    UIToast.showMessage(JSONObject(result).getJSONObject("data").getString("errorMessage"))
                } catch (e: Exception) {
                    LogUtil.e("数据异常", e.toString())
                }
                page = 1
                getList()
            }
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        getList()
    }
}
